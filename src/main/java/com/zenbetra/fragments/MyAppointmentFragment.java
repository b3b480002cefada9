/*
 * Shows a signed-in user's meeting appointments for one event in three tabs. Two tabs list
 * approved and pending meetings, filled by MyAppointmentListAsync through two callbacks. The third
 * is a grid of forty-eight quarter-hour slots that the user can block or reopen. onCreateView
 * reads cached lists through EventDataiIO, opens one tab and, when online, starts
 * MyAppointmentAsync; its result fills requestTime, approvedMap and cancel_time and then builds
 * the row of date buttons. Tapping a date stores it in dateSelected and repaints the grid for that
 * day. Tapping a slot runs OpenMeetingSlotsAsync or CancelMeetingSlotsAsync, which record the
 * outcome in SharedPreferences under the slot label plus that date.
 */
package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.MyAppointmentApprovedAdapter;
import com.zenbetra.adapter.MyAppointmentPendingAdapter;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.been.MyAppointmentInfo;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;
import com.quabelix.social.async.MyAppointmentListAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the fragment's view and state fields, and the two callbacks that receive
 * loaded appointment data for the approved and pending lists.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {
    private ActivityIndicator activityIndicator;
    /**
     * Kept so onDetach can cancel the initial load. It stays null when onCreateView found no
     * connection, and onDetach checks for null before cancelling.
     */
    private MyAppointmentAsync myAppointmentAsync;
    /**
     * Cached approved (appointmentAccDate) and pending (pendingAccDate) lists, read when the view
     * is created. While one is null, its tab goes straight to a network fetch.
     */
    private ArrayList<MyAppointmentAccDate> appointmentAccDate;
    private ArrayList<MyAppointmentAccDate> pendingAccDate;
    private UsaerLoginPreferenceUtil usaerLoginPref;
    private EventDataiIO eventDataiIO;
    private GeneralHelper generalHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    /**
     * Event bounds as yyyy-MM-dd strings. onCreateView reads them from preferences before it
     * starts the initial load, so the empty defaults are replaced before getDates receives them at
     * the end of that load.
     */
    private String eventStartDate = "";
    private String eventEndDate = "";

    /**
     * Tab containers and placeholders. The date-button handler tests whether
     * linearAppointmentApproved or linearAppointmentPending is visible to decide which list to
     * refill, so these visibilities also record which tab is current.
     */
    private LinearLayout linearAppointmentSlots, linearAppointmentSlotsMark, linDateAppointment,
            linearAppointmentApproved,linearAppointmentPending,linearNoInternet,linearNoAppointment;

    /**
     * Preferences file holding one boolean per slot and date, keyed as slot label followed by the
     * yyyy-MM-dd date; true means the user blocked that slot. Both slot tasks write through this
     * one editor and commit after each successful reply, and onClick reads the flags back.
     */
    private SharedPreferences preference;
    private SharedPreferences.Editor editor;
    private Typeface typeFace;
    /**
     * Six range headers over the slot grid, drawn bold in the preference-driven colour and given
     * no click listener. tvMonthAppointment shows the full month name of the selected day.
     */
    private TextView tv02_04,tv04_06,tv06_08,tv08_10,tv10_12,tv12_02,
            tvMonthAppointment;
    /**
     * Days from event start to event end, both included, filled by MyAppointmentAsync. Position i
     * is both the tag of date button i and the index read from mArrayMyAppointmentDate when that
     * button is tapped.
     */
    private ArrayList<Date> arraydate = new ArrayList<>();
    private HorizontalScrollView horizontalAppointment;
    private Button btnPending;
    private Button btnAppointment;
    private Button btnSlots;

    /**
     * Maps each meeting's request_time string to its is_approved value. approvePendingSlots looks
     * entries up by the same string found in requestTime, paints "1" as approved and anything else
     * as pending. Each MyAppointmentAsync result replaces the map, and when two meetings share a
     * request time the later one's value wins.
     */
    private HashMap<String, String> approvedMap;
    /**
     * Blocked times from the initial load, each a date and a 24-hour time separated by whitespace.
     * cancelTimeSlot splits each entry on that whitespace and paints matching slots in the blocked
     * colour.
     */
    private ArrayList<String> cancel_time = new ArrayList<>();

    /**
     * Request times of the user's meetings, in the same date-and-time form as cancel_time. Null
     * until the first MyAppointmentAsync result assigns a fresh list; approvePendingSlots walks it
     * only after that result exists.
     */
    private ArrayList<String> requestTime;
    /**
     * One view per quarter-hour slot, forty-eight in all. Each view's text is both the slot label
     * sent to the open and cancel tasks and the prefix of its preference key; the labels, not
     * these field names, decide which request a slot matches.
     */
    private TextView tv01PM, tv02PM, tv03PM, tv04PM, tv05PM, tv06PM, tv07PM, tv08PM, tv09PM, tv10PM, tv11PM, tv12PM,
            tv0115PM, tv0130PM, tv0145PM, tv0215PM, tv0230PM, tv0245PM, tv0315PM, tv0330PM, tv0345PM, tv0415PM, tv0430PM, tv0445PM,
            tv0515PM, tv0530PM, tv0545PM, tv0615PM, tv0630PM, tv0645PM, tv0715PM, tv0730PM, tv0745PM, tv0815PM, tv0830PM, tv0845PM,
            tv0915PM, tv0930PM, tv0945PM, tv1015PM, tv1030PM, tv1045PM, tv1115PM, tv1130PM, tv1145PM,
            tv1215PM, tv1230PM, tv1245PM;
    /**
     * Index of the date button tapped most recently; it is compared with
     * mArrayMyAppointmentDate.size() before being used as a list index.
     */
    int getTag;
    /**
     * The selected day as yyyy-MM-dd. Set to the first event day when the date buttons are built
     * and updated on each date tap. It is appended to slot labels to form preference keys and sent
     * as "date" in open and cancel requests; null until the buttons exist.
     */
    private String dateSelected;

    /**
     * Appointment data by day, indexed by the same position as the date buttons. Starts as an
     * empty list and is later replaced by a reference to a loaded list, not a copy.
     */
    private ArrayList<MyAppointmentAccDate> mArrayMyAppointmentDate = new ArrayList<>();

    /**
     * Approved and pending lists; each shows one day's entries at a time, the day being the one
     * whose date button was tapped or day 0 after a load.
     */
    private ListView lvAppointmentApproved, lvAppointmentPending;


    /**
     * Receives the approved list. The second argument is indexed by day in the same order as the
     * date buttons, and day 0 decides whether the list or the empty placeholder shows.
     */
    private MyAppointmentListAsync.onLoadMyAppointmentInterface appointmentInterface = new MyAppointmentListAsync.onLoadMyAppointmentInterface() {
        @Override
        public void myAppointmentData(ArrayList<MyAppointmentInfoBeen> appointmentInfoBeens, ArrayList<MyAppointmentAccDate> arrayMyAppointmentAccDate) {
            // Assigned before any check, so later date taps index this fresh reply rather than the
            // cached list the tab showed first.
            mArrayMyAppointmentDate = arrayMyAppointmentAccDate;
            if (arrayMyAppointmentAccDate != null && arrayMyAppointmentAccDate.size() > 0) {
                // Only the first day's entries decide the view here. A reply whose first day is
                // empty shows the placeholder even when later days have meetings, until one of
                // those dates is tapped.
                if (arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment().size() != 0) {

                    lvAppointmentApproved.setVisibility(View.VISIBLE);
                    linearNoAppointment.setVisibility(View.GONE);

                    // Caches the whole per-day reply under the event id, replacing what
                    // onCreateView read. This callback writes the cache only when day 0 has
                    // entries, so a reply with an empty first day leaves the earlier cache in
                    // place.
                    eventDataiIO.writeAppointmentData(generalHelper.
                                    loadPreferences(UtilityEventApp.EVENT_ID),
                            arrayMyAppointmentAccDate);
                    lvAppointmentApproved.setVisibility(View.VISIBLE);
                    // The adapter is built from day 0, which matches the first date button that
                    // dateContainer selects at start.
                    lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(),
                            arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment()));


                } else {
                    lvAppointmentApproved.setVisibility(View.GONE);
                    linearNoAppointment.setVisibility(View.VISIBLE);
                }
            } else {
                lvAppointmentApproved.setVisibility(View.GONE);
                linearNoAppointment.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * Same flow as the approved callback but drives lvAppointmentPending and the pending cache.
     * Both callbacks assign mArrayMyAppointmentDate, so whichever reply arrives last decides what
     * a later date tap reads.
     */
    private MyAppointmentListAsync.onLoadMyAppointmentInterface appointmentInterfacePending = new MyAppointmentListAsync.onLoadMyAppointmentInterface() {
        @Override
        public void myAppointmentData(ArrayList<MyAppointmentInfoBeen> appointmentInfoBeens, ArrayList<MyAppointmentAccDate> arrayMyAppointmentAccDate) {
            mArrayMyAppointmentDate = arrayMyAppointmentAccDate;
            if (arrayMyAppointmentAccDate != null && arrayMyAppointmentAccDate.size() > 0) {
                if (arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment().size() != 0) {

                    lvAppointmentPending.setVisibility(View.VISIBLE);
                    linearNoAppointment.setVisibility(View.GONE);

                    // Writes under the event id with "_pending", apart from the approved list, so each
                    // tab shows its own cached list first.
                    eventDataiIO.writeAppointmentData(generalHelper.
                                    loadPreferences(UtilityEventApp.EVENT_ID) + "_pending",
                            arrayMyAppointmentAccDate);
                    lvAppointmentPending.setVisibility(View.VISIBLE);
                    // Day 0 of the pending reply, again matching the first date button.
                    lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(),
                            arrayMyAppointmentAccDate.get(0).getArrayListMyAppointment()));


                } else {
                    lvAppointmentPending.setVisibility(View.GONE);
                    linearNoAppointment.setVisibility(View.VISIBLE);
                }
            } else {
                lvAppointmentPending.setVisibility(View.GONE);
                linearNoAppointment.setVisibility(View.VISIBLE);
            }
        }
    };

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		// Builds the screen: wires views and listeners, reads the cached approved and pending
		// lists, starts the initial load when online, then opens either the pending or the
		// approved tab and returns the inflated view.
		View view = inflater.inflate(R.layout.fragment_event_appointment,
				container, false);
		// Keeps the fragment in the options-menu callbacks; onCreateOptionsMenu then clears the
		// host's menu while this screen shows.
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
		.show();

		// Helpers bound to the host activity. generalHelper supplies every preference read in this
		// class, including event id, user id, event bounds and the theme colour.
		generalHelper = new GeneralHelper(getActivity());
		activityIndicator = new ActivityIndicator(getActivity());
		eventDataiIO = new EventDataiIO(getActivity());
		// isRegisterCompleately on this helper gates both request colouring and the slot actions
		// in onClick.
		usaerLoginPref = new UsaerLoginPreferenceUtil(getActivity());
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));  

		// The view must be focusable and focused to receive key events, so the back-key listener
		// below depends on these two calls.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		// Back key returns to the first drawer item
		view.setOnKeyListener( new View.OnKeyListener()
		{ @Override public boolean onKey( View v, int keyCode, KeyEvent event ) 
		{ if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
		KeyEvent.ACTION_UP ) { 
			((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
			// Refreshes the drawer's inner list so it redraws for the new selection. The static
			// recycler or its adapter may not exist yet, hence the null checks.
			if (FragmentDrawerOrganizerEvents.recyclerViewInner != null
					&& FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null) {
				FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
			}
			
			// Marks drawer item 1 as selected for the adapter's later binds, matching the item
			// passed to onDrawerItemSelected just above.
			NavigationDrawerAdapter.selected_item = 1;
			// Consuming the key-up keeps the host from also handling back. Key-down and any other
			// key return false and pass on unchanged.
			return true; 
		} return false; } });

		
		// Private file holding the per-slot flags that onClick reads and the two slot tasks write.
		preference = getActivity().getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		editor = preference.edit();

		// linDateAppointment inside this scroll view receives one wrapper per event day from
		// dateContainer; tvMonthAppointment above it names the selected month.
		horizontalAppointment = (HorizontalScrollView) view
				.findViewById(R.id.horizontalAppointment);
		tvMonthAppointment = (TextView) view
				.findViewById(R.id.tvMonthAppointment);
		linDateAppointment = (LinearLayout) view
				.findViewById(R.id.linDateAppointment);
		linearAppointmentApproved = (LinearLayout) view
				.findViewById(R.id.linearAppointmentApproved);
		linearAppointmentPending = (LinearLayout) view
				.findViewById(R.id.linerAppointmentPending);
		linearAppointmentSlots = (LinearLayout) view
				.findViewById(R.id.linearAppointmentSlots);
		lvAppointmentApproved = (ListView) view
				.findViewById(R.id.lvAppointmentApproved);
		lvAppointmentPending = (ListView) view
				.findViewById(R.id.lvAppointmentPending);
		linearNoAppointment = (LinearLayout) view
				.findViewById(R.id.linearNoAppointment);
		linearNoInternet = (LinearLayout) view.findViewById(R.id.linearNoInternet);
		
		linearAppointmentSlotsMark = (LinearLayout) view.findViewById(R.id.linearAppointmentSlotsMark);
		

		// Range headers. tv12_02 is bound to the id tv12_2, whose spelling differs from the field
		// name.
		tv10_12 = (TextView) view.findViewById(R.id.tv10_12);
		tv12_02 = (TextView) view.findViewById(R.id.tv12_2);
		tv02_04 = (TextView) view.findViewById(R.id.tv02_04);
		tv04_06 = (TextView) view.findViewById(R.id.tv04_06);
		tv06_08 = (TextView) view.findViewById(R.id.tv06_08);
		tv08_10 = (TextView) view.findViewById(R.id.tv08_10);
		// Binds all forty-eight slot views. A slot added to the layout has to be bound here,
		// styled, given a listener, reset in the date handler, and given its own case in onClick,
		// cancelTimeSlot and approvePendingSlots.
		tv10PM = (TextView) view.findViewById(R.id.tv10PM);
		tv1015PM = (TextView) view.findViewById(R.id.tv1015PM);
		tv1030PM = (TextView) view.findViewById(R.id.tv1030PM);
		tv1045PM = (TextView) view.findViewById(R.id.tv1045PM);
		tv11PM = (TextView) view.findViewById(R.id.tv11PM);
		tv1115PM = (TextView) view.findViewById(R.id.tv1115PM);
		tv1130PM = (TextView) view.findViewById(R.id.tv1130PM);
		tv1145PM = (TextView) view.findViewById(R.id.tv1145PM);
		tv12PM = (TextView) view.findViewById(R.id.tv12PM);
		tv1215PM = (TextView) view.findViewById(R.id.tv1215PM);
		tv1230PM = (TextView) view.findViewById(R.id.tv1230PM);
		tv1245PM = (TextView) view.findViewById(R.id.tv1245PM);
		
		tv01PM = (TextView) view.findViewById(R.id.tv01PM);
		tv0115PM = (TextView) view.findViewById(R.id.tv0115PM);
		tv0130PM = (TextView) view.findViewById(R.id.tv0130PM);
		tv0145PM = (TextView) view.findViewById(R.id.tv0145PM);
		tv02PM = (TextView) view.findViewById(R.id.tv02PM);
		tv0215PM = (TextView) view.findViewById(R.id.tv0215PM);
		tv0230PM = (TextView) view.findViewById(R.id.tv0230PM);
		tv0245PM = (TextView) view.findViewById(R.id.tv0245PM);
		tv03PM = (TextView) view.findViewById(R.id.tv03PM);
		tv0315PM = (TextView) view.findViewById(R.id.tv0315PM);
		tv0330PM = (TextView) view.findViewById(R.id.tv0330PM);
		tv0345PM = (TextView) view.findViewById(R.id.tv0345PM);
		tv04PM = (TextView) view.findViewById(R.id.tv04PM);
		tv0415PM = (TextView) view.findViewById(R.id.tv0415PM);
		tv0430PM = (TextView) view.findViewById(R.id.tv0430PM);
		tv0445PM = (TextView) view.findViewById(R.id.tv0445PM);
		tv05PM = (TextView) view.findViewById(R.id.tv05PM);
		tv0515PM = (TextView) view.findViewById(R.id.tv0515PM);
		tv0530PM = (TextView) view.findViewById(R.id.tv0530PM);
		tv0545PM = (TextView) view.findViewById(R.id.tv0545PM);
		tv06PM = (TextView) view.findViewById(R.id.tv06PM);
		tv0615PM = (TextView) view.findViewById(R.id.tv0615PM);
		tv0630PM = (TextView) view.findViewById(R.id.tv0630PM);
		tv0645PM = (TextView) view.findViewById(R.id.tv0645PM);
		tv07PM = (TextView) view.findViewById(R.id.tv07PM);
		tv0715PM = (TextView) view.findViewById(R.id.tv0715PM);
		tv0730PM = (TextView) view.findViewById(R.id.tv0730PM);
		tv0745PM = (TextView) view.findViewById(R.id.tv0745PM);
		tv08PM = (TextView) view.findViewById(R.id.tv08PM);
		tv0815PM = (TextView) view.findViewById(R.id.tv0815PM);
		tv0830PM = (TextView) view.findViewById(R.id.tv0830PM);
		tv0845PM = (TextView) view.findViewById(R.id.tv0845PM);
		tv09PM = (TextView) view.findViewById(R.id.tv09PM);
		tv0915PM = (TextView) view.findViewById(R.id.tv0915PM);
		tv0930PM = (TextView) view.findViewById(R.id.tv0930PM);
		tv0945PM = (TextView) view.findViewById(R.id.tv0945PM);

		// Headers are bold; the slots below keep the regular weight of the same typeface.
		tv10_12.setTypeface(typeFace, Typeface.BOLD);
		tv12_02.setTypeface(typeFace, Typeface.BOLD);
		tv02_04.setTypeface(typeFace, Typeface.BOLD);
		tv04_06.setTypeface(typeFace, Typeface.BOLD);
		tv06_08.setTypeface(typeFace, Typeface.BOLD);
		tv08_10.setTypeface(typeFace, Typeface.BOLD);
		
		tv10PM.setTypeface(typeFace);
		tv1015PM.setTypeface(typeFace);
		tv1030PM.setTypeface(typeFace);
		tv1045PM.setTypeface(typeFace);
		tv11PM.setTypeface(typeFace);
		tv1115PM.setTypeface(typeFace);
		tv1130PM.setTypeface(typeFace);
		tv1145PM.setTypeface(typeFace);
		tv12PM.setTypeface(typeFace);
		tv1215PM.setTypeface(typeFace);
		tv1230PM.setTypeface(typeFace);
		tv1245PM.setTypeface(typeFace);
		
		tv01PM.setTypeface(typeFace);
		tv0115PM.setTypeface(typeFace);
		tv0130PM.setTypeface(typeFace);
		tv0145PM.setTypeface(typeFace);
		tv02PM.setTypeface(typeFace);
		tv0215PM.setTypeface(typeFace);
		tv0230PM.setTypeface(typeFace);
		tv0245PM.setTypeface(typeFace);
		tv03PM.setTypeface(typeFace);
		tv0315PM.setTypeface(typeFace);
		tv0330PM.setTypeface(typeFace);
		tv0345PM.setTypeface(typeFace);
		tv04PM.setTypeface(typeFace);
		tv0415PM.setTypeface(typeFace);
		tv0430PM.setTypeface(typeFace);
		tv0445PM.setTypeface(typeFace);
		tv05PM.setTypeface(typeFace);
		tv0515PM.setTypeface(typeFace);
		tv0530PM.setTypeface(typeFace);
		tv0545PM.setTypeface(typeFace);
		tv06PM.setTypeface(typeFace);
		tv0615PM.setTypeface(typeFace);
		tv0630PM.setTypeface(typeFace);
		tv0645PM.setTypeface(typeFace);
		tv07PM.setTypeface(typeFace);
		tv0715PM.setTypeface(typeFace);
		tv0730PM.setTypeface(typeFace);
		tv0745PM.setTypeface(typeFace);
		tv08PM.setTypeface(typeFace);
		tv0815PM.setTypeface(typeFace);
		tv0830PM.setTypeface(typeFace);
		tv0845PM.setTypeface(typeFace);
		tv09PM.setTypeface(typeFace);
		tv0915PM.setTypeface(typeFace);
		tv0930PM.setTypeface(typeFace);
		tv0945PM.setTypeface(typeFace);
		
		// onClick handles every slot tap by view id; a slot left without a listener here stays
		// inert even if onClick has a case for it.
		tv10PM.setOnClickListener(this);
		tv1015PM.setOnClickListener(this);
		tv1030PM.setOnClickListener(this);
		tv1045PM.setOnClickListener(this);
		tv11PM.setOnClickListener(this);
		tv1115PM.setOnClickListener(this);
		tv1130PM.setOnClickListener(this);
		tv1145PM.setOnClickListener(this);
		tv12PM.setOnClickListener(this);
		tv1215PM.setOnClickListener(this);
		tv1230PM.setOnClickListener(this);
		tv1245PM.setOnClickListener(this);
		
		tv01PM.setOnClickListener(this);
		tv0115PM.setOnClickListener(this);
		tv0130PM.setOnClickListener(this);
		tv0145PM.setOnClickListener(this);
		tv02PM.setOnClickListener(this);
		tv0215PM.setOnClickListener(this);
		tv0230PM.setOnClickListener(this);
		tv0245PM.setOnClickListener(this);
		tv03PM.setOnClickListener(this);
		tv0315PM.setOnClickListener(this);
		tv0330PM.setOnClickListener(this);
		tv0345PM.setOnClickListener(this);
		tv04PM.setOnClickListener(this);
		tv0415PM.setOnClickListener(this);
		tv0430PM.setOnClickListener(this);
		tv0445PM.setOnClickListener(this);
		tv05PM.setOnClickListener(this);
		tv0515PM.setOnClickListener(this);
		tv0530PM.setOnClickListener(this);
		tv0545PM.setOnClickListener(this);
		tv06PM.setOnClickListener(this);
		tv0615PM.setOnClickListener(this);
		tv0630PM.setOnClickListener(this);
		tv0645PM.setOnClickListener(this);
		tv07PM.setOnClickListener(this);
		tv0715PM.setOnClickListener(this);
		tv0730PM.setOnClickListener(this);
		tv0745PM.setOnClickListener(this);
		tv08PM.setOnClickListener(this);
		tv0815PM.setOnClickListener(this);
		tv0830PM.setOnClickListener(this);
		tv0845PM.setOnClickListener(this);
		tv09PM.setOnClickListener(this);
		tv0915PM.setOnClickListener(this);
		tv0930PM.setOnClickListener(this);
		tv0945PM.setOnClickListener(this);
		
		// Each header colour is the value stored under the preference key "#eb7023", parsed by
		// Color.parseColor, which throws IllegalArgumentException for a string it cannot read as a
		// colour.
		tv10_12.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv12_02.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv02_04.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv04_06.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv06_08.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv08_10.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

		// Three tab buttons at the bottom: approved, pending and slots.
		btnAppointment = (Button) view.findViewById(R.id.btnAppointment);
		btnPending = (Button) view.findViewById(R.id.btnPending);
		btnSlots = (Button) view.findViewById(R.id.btnSlots);

		tvMonthAppointment.setTypeface(typeFace);

		// Tab buttons share the fragment's onClick with the slots; their ids select the three tab
		// cases at its end.
		btnAppointment.setOnClickListener(this);
		btnPending.setOnClickListener(this);
		btnSlots.setOnClickListener(this);

		// getDates parses these bounds as yyyy-MM-dd; the separate millisecond forms read in
		// dateContainer place the greyed days around them.
		eventStartDate = generalHelper.loadPreferences("event_start_date");
		eventEndDate = generalHelper.loadPreferences("event_end_date");

		// Cached per-day lists from an earlier visit. Either may be null, and then that tab skips
		// the cached view and waits for the network reply.
		appointmentAccDate = eventDataiIO
				.getAppointmentData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		// The pending cache lives under the event id plus "_pending", the same key the pending
		// callback writes.
		pendingAccDate = eventDataiIO.getAppointmentData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID) + "_pending");

		// The initial load, which also builds the date buttons, starts only when online; when
		// offline no date buttons are built in this view.
		if (InternetReachability.hasConnection(getActivity())) {
			// White backgrounds on the date row and month label while online.
			horizontalAppointment.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
			tvMonthAppointment.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
			// Its constructor shows a progress indicator at once on the UI thread, before execute
			// is called.
			myAppointmentAsync = new MyAppointmentAsync(getActivity());
			myAppointmentAsync.execute();
		}

		// Flag kept on UtilityEventApp, outside this fragment, so it outlives this view. The first
		// creation while it is false opens the pending tab and sets it; later creations open the
		// approved tab.
		if (!UtilityEventApp.appointmentScreen) {
			UtilityEventApp.appointmentScreen = true;

			// Pending tab visible; linearAppointmentSlotsMark stays hidden until a date is tapped.
			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.VISIBLE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearNoInternet.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);

			// The selected tab gets the selected background and the unselected text colour, so the
			// two colours swap between background and text. Every tab switch in this class repeats
			// the same pattern.
			btnAppointment.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnSlots.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));

			btnAppointment.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));
			btnSlots.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));

			// With a cache, day 0 of it shows at once and a refresh follows. Without one, only the
			// refresh runs and the list stays blank until its callback.
			if (InternetReachability.hasConnection(getActivity())){
				if (pendingAccDate != null) {
					// The shared day list now points at the cached pending data, so date taps
					// before the refresh returns read the cache.
					mArrayMyAppointmentDate = pendingAccDate;
					
					if (mArrayMyAppointmentDate!=null) {
						// Shows day 0 of the cache, matching the first date button.
						lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(),	mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						// Refresh for the pending list; its callback replaces the adapter and the
						// shared list and rewrites the cache.
						new MyAppointmentListAsync(getActivity(), pendingRequestBody(), appointmentInterfacePending).execute();
						
					}
					
				}else{
					new MyAppointmentListAsync(getActivity(), pendingRequestBody(), appointmentInterfacePending).execute();	
				}
			}else{
				// Offline: both lists hide and the no-internet panel shows, with a connection
				// message from InternetReachability.
				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}

		} else {

			// Approved tab on later creations. It mirrors the pending branch above with the
			// approved cache, request body and callback.
			linearAppointmentApproved.setVisibility(View.VISIBLE);
			linearAppointmentPending.setVisibility(View.GONE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearNoInternet.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);
			
			btnAppointment.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnPending.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnSlots.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));

			btnAppointment.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));
			btnPending.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnSlots.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));

			
			if (InternetReachability.hasConnection(getActivity())) {
				// A cached approved list shows day 0 at once; the refresh then replaces it through
				// appointmentInterface.
				if (appointmentAccDate != null) {
					mArrayMyAppointmentDate = appointmentAccDate;
					
					if (mArrayMyAppointmentDate != null) {
						lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						new MyAppointmentListAsync(getActivity(), approvedRequestBody(), appointmentInterface).execute();
					}
					
				}else{
					// No approved cache: only the network request runs and the list stays empty
					// until the callback fills it.
					new MyAppointmentListAsync(getActivity(), approvedRequestBody(), appointmentInterface).execute();
				}
			} else {
				// Offline: the no-internet panel replaces both lists.
				linearNoInternet.setVisibility(View.VISIBLE);
				lvAppointmentApproved.setVisibility(View.GONE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
		}
		
		return view;
	}

	//===========================================
	// Fragment Life cycle Start
	//===========================================
		
	@Override
	public void onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clears the host's menu items while this fragment is shown; nothing is inflated in their
		// place.
		menu.clear();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// df_search is consumed with no action; other items go to the default handling.
		switch (item.getItemId()) {

		case R.id.df_search:
			return true;

		default:
			break;
		}

		return super.onOptionsItemSelected(item);

	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onDetach() {
		if (myAppointmentAsync != null) {
			// cancel(false) lets a request already running finish on its thread but skips
			// onPostExecute. onCancelled then dismisses the progress indicator, and the date
			// buttons are not built.
			myAppointmentAsync.cancel(false);
		}
		super.onDetach();

	}

	@Override
	public void onResume() {
		super.onResume();

	}

	@Override
	public void onPause() {
		super.onPause();

	}
	
	// Fragment Life cycle End
	//===========================================
	
	//===========================================
	// Date And Line Create
	//===========================================
	
	// Date buttons, with disabled dates before the event start and after the event end
	public void dateContainer(final ArrayList<Date> totalDays) {
		
		// Sized from the argument while the loop runs over arraydate; the only call passes
		// arraydate itself, so both lengths match.
		final Button[] btnDate=new Button[totalDays.size()];
				
		// One wrapper layout per event day holds that day's button. The first wrapper also holds
		// two greyed days before the event and the last holds three greyed days after it. For a
		// three-day event the row reads B2 B1 d0, d1, d2 A1 A2 A3; for a one-day event the single
		// wrapper holds all six buttons.
		for (int i = 0; i < arraydate.size(); i++) {

			// WRAP_CONTENT wrapper, so its width grows with the one to six buttons it holds.
			final LinearLayout linDateAndLine=new LinearLayout(getActivity());
			LinearLayout.LayoutParams layoutParamsForlinDateAndLine=new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			
			// 55 by 80 dip converted for this device; at density 2.0 that is 110 by 160 pixels.
			LinearLayout.LayoutParams layoutParamsForDateButton=new LinearLayout.LayoutParams(
					convertDipToPixels(getActivity(),55), convertDipToPixels(getActivity(),80));
			LinearLayout.LayoutParams layoutParamsForDateButton1=new LinearLayout.LayoutParams(
					convertDipToPixels(getActivity(),55), convertDipToPixels(getActivity(),80));

			// The greyed neighbour buttons are built on each pass but attached only on the first
			// and last passes.
			Button buttonB1=new Button(getActivity());
			Button buttonB2=new Button(getActivity());

			Button buttonA1=new Button(getActivity());
			Button buttonA2=new Button(getActivity());
			Button buttonA3=new Button(getActivity());

			//........................ Two dates before the event start..................

			SimpleDateFormat formatter = null;
			Calendar calendar = null;
			// 86400000 ms is one day (24 × 60 × 60 × 1000). So iDate1 is the day before the stored
			// event start and iDate2 the day before that; the start is stored as a millisecond
			// timestamp string.
			long iDate1=Long.parseLong(generalHelper.loadPreferences("event_start_date_milli"))-86400000;
			long iDate2=iDate1-86400000;
			// Pattern gives the short weekday name, a blank line, then the two-digit day of the
			// month, such as "Mon", an empty line, then "07".
			formatter=new SimpleDateFormat("EEE\n\ndd");		
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(iDate1);

			SimpleDateFormat formatter1=new SimpleDateFormat("EEE\n\ndd");
			Calendar calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(iDate2);

			String strDate1=formatter.format(calendar.getTime());
			String strDate2=formatter1.format(calendar1.getTime());

			// B1 is the day just before the start and B2 the day before that; they are added B2
			// first so the row reads in date order.
			buttonB1.setText(strDate1);
			buttonB2.setText(strDate2);

			//...Date Text Size
			buttonB1.setTextSize(13);
			buttonB2.setTextSize(13);

			buttonB1.setTypeface(typeFace);
			buttonB2.setTypeface(typeFace);

			//....Gravity and padding
			buttonB1.setGravity(Gravity.CENTER);
			buttonB2.setPadding(0, 5, 0, 0);
			
			//....Disabled text color
			buttonB1.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonB2.setTextColor(getResources().getColor(R.color.gray_view_disable));

			//....Button Back Gound
			buttonB1.setBackgroundResource(R.drawable.button_date);
			buttonB2.setBackgroundResource(R.drawable.button_date);

			// Not clickable and given no listener, so taps on the greyed days do nothing.
			buttonB1.setClickable(false);
			buttonB2.setClickable(false);
			//================================================================

			//........................ Three dates after the event end................

			iDate1=Long.parseLong(generalHelper.loadPreferences("event_end_date_milli"))+86400000;
			// After the event: the end plus one, two and three days, reusing iDate1, formatter and
			// calendar from the days before.
			long iDate2_=iDate1+86400000;
			long iDate3=iDate2_+86400000;

			formatter=new SimpleDateFormat("EEE\n\ndd");		
			calendar = Calendar.getInstance();
			calendar.setTimeInMillis(iDate1);

			formatter1=new SimpleDateFormat("EEE\n\ndd");
			calendar1 = Calendar.getInstance();
			calendar1.setTimeInMillis(iDate2_);
			
			
			SimpleDateFormat formatter2=new SimpleDateFormat("EEE\n\ndd");	
			Calendar calendar2 = Calendar.getInstance();
			calendar2.setTimeInMillis(iDate3);
			
			strDate1=formatter.format(calendar.getTime());
			strDate2=formatter1.format(calendar1.getTime());
			String strDate3=formatter2.format(calendar2.getTime());

			// A1 to A3 follow the last event day in order and are appended after its button.
			buttonA1.setText(strDate1);
			buttonA2.setText(strDate2);
			buttonA3.setText(strDate3);

			//...Date Text Size
			buttonA1.setTextSize(13);
			buttonA2.setTextSize(13);
			buttonA3.setTextSize(13);

			//...Date Type Face
			buttonA1.setTypeface(typeFace);
			buttonA2.setTypeface(typeFace);
			buttonA3.setTypeface(typeFace);

			
			
			//....Gravity
			buttonA1.setGravity(Gravity.CENTER);
			buttonA2.setGravity(Gravity.CENTER);
			buttonA3.setGravity(Gravity.CENTER);


			//....Disabled text color
			buttonA1.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonA2.setTextColor(getResources().getColor(R.color.gray_view_disable));
			buttonA3.setTextColor(getResources().getColor(R.color.gray_view_disable));

			buttonA1.setBackgroundResource(R.drawable.button_date);
			buttonA2.setBackgroundResource(R.drawable.button_date);
			buttonA3.setBackgroundResource(R.drawable.button_date);

			buttonA1.setClickable(false);
			buttonA2.setClickable(false);
			buttonA3.setClickable(false);

			//================================================================

			btnDate[i]=new Button(getActivity());
			btnDate[i].setTypeface(typeFace);

			// android.text.format.DateFormat formats in the device's default time zone, the same
			// zone getDates used when stepping through the days.
			String dateToShow = (String)DateFormat.format("EEE\n\ndd", arraydate.get(i));

			btnDate[i].setText(dateToShow);

			btnDate[i].setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			btnDate[i].setBackgroundResource(R.drawable.button_date);

			//Date First
			btnDate[0].setTypeface(Typeface.DEFAULT, Typeface.BOLD);
			// Day 0 is restyled as selected on each pass; later passes style only their own button
			// afterwards.
			btnDate[0].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

			// Selected Month TextView Set
			if(i==0){
				
				
				// The first day starts selected: its month fills tvMonthAppointment and its
				// yyyy-MM-dd form becomes dateSelected before the slots are painted.
				String monthToShow = (String)DateFormat.format("MMMM", arraydate.get(i));
				final String dateToCompare = (String)DateFormat.format("yyyy-MM-dd", arraydate.get(i));				
				
				dateSelected=dateToCompare;
				
				// Writes the first selected date to standard output.
				System.out.println("Date To compare --- "+dateToCompare);
				
				//==========================================
				// Call cancelTimeSlot and approvePendingSlots function
				//==========================================

				cancelTimeSlot(dateToCompare);
				// Request colours need a fully registered user whose "user_community_exist"
				// preference is "1"; blocked slots from cancelTimeSlot are painted for any user.
				// Blocked slots are painted first, so a slot that has both a block and a request
				// ends in the request colour.
				if(usaerLoginPref.isRegisterCompleately()){
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
						approvePendingSlots(dateToCompare);
					}
				}

				

				// Month label follows day 0; a tap on a day in another month updates it again.
				tvMonthAppointment.setText(monthToShow);
				btnDate[i].setBackgroundResource(R.drawable.button_date);

				btnDate[i].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
				btnDate[i].setTypeface(Typeface.DEFAULT, Typeface.BOLD);

			}else{
				// Other days start in black regular text; the click handler toggles these styles
				// as dates are picked.
				btnDate[i].setBackgroundResource(R.drawable.button_date);
				btnDate[i].setTextColor(Color.BLACK);
				btnDate[i].setTypeface(typeFace, Typeface.NORMAL);
			}

			btnDate[i].setGravity(Gravity.CENTER);
			btnDate[i].setPadding(0, 5, 0, 0);
			btnDate[i].setTypeface(typeFace);
			btnDate[i].setTextSize(13);
			// Tag is a boxed Integer of i, read back by the click handler to find the tapped day.
			btnDate[i].setTag(i);


			// Neighbour days go only into the first and last wrappers; with one event day both
			// branches run on the same pass.
			if(i==0){
				linDateAndLine.addView(buttonB2, layoutParamsForDateButton);
				linDateAndLine.addView(buttonB1, layoutParamsForDateButton);
			}

			// The real day button sits between the leading greyed days and the trailing ones
			// inside its wrapper.
			linDateAndLine.addView(btnDate[i], layoutParamsForDateButton1);

			if(i==arraydate.size()-1){
				linDateAndLine.addView(buttonA1, layoutParamsForDateButton);
				linDateAndLine.addView(buttonA2, layoutParamsForDateButton);
				linDateAndLine.addView(buttonA3, layoutParamsForDateButton);
			}

			// Each wrapper is appended to the scrolling row in event order.
			linDateAppointment.addView(linDateAndLine, layoutParamsForlinDateAndLine);

			// Handles a date tap. It restyles the buttons, swaps the current tab's list to that
			// day, resets the slot grid and then repaints blocked and requested slots for that
			// day.
			btnDate[i].setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					// Scans every day so the tapped one is highlighted and all others return to
					// black regular text in one pass.
					for (int j = 0; j < arraydate.size(); j++) {
						// Compares tag objects by reference. For the tapped button, v and
						// btnDate[j] are the same view, so its tag matches itself; every other
						// button's tag holds a different index.
						if((Integer)v.getTag()==btnDate[j].getTag()){


							// Month and highlight for the tapped day, the same styling
							// dateContainer gives day 0 at start.
							String monthToShow = (String)DateFormat.format("MMMM", arraydate.get(j));							

							tvMonthAppointment.setText(monthToShow);

							btnDate[j].setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
							btnDate[j].setTypeface(Typeface.DEFAULT, Typeface.BOLD);

							// dateSelected changes before the slot repaint, so later slot taps and
							// their preference keys refer to this day.
							String dateToCompare = (String)DateFormat.format("yyyy-MM-dd", arraydate.get(j));
							
							dateSelected=dateToCompare;

							// mArrayMyAppointmentDate is whichever list the current tab last
							// loaded, indexed by day. A list shorter than the date row leaves the
							// panel for the tapped day unchanged.
							getTag=(Integer)v.getTag();
							//================================
							//Check For Approved id Visible true Then Set Adapter
							//=================================

							if(linearAppointmentApproved.getVisibility()==View.VISIBLE && mArrayMyAppointmentDate.size()>getTag){

								// Shows linearAppointmentSlotsMark on this tab as well and clears
								// both placeholders before checking whether the day has entries.
								lvAppointmentApproved.setVisibility(View.VISIBLE);								
								linearNoAppointment.setVisibility(View.GONE);
								linearNoInternet.setVisibility(View.GONE);
								linearAppointmentSlotsMark.setVisibility(View.VISIBLE);

								// A day with no entries hides the list and shows the
								// no-appointment placeholder instead.
								if(mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment().size()!=0){

									lvAppointmentApproved.setVisibility(View.VISIBLE);
									
									lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(),mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment()));

								}else{
									lvAppointmentApproved.setVisibility(View.GONE);
									linearNoAppointment.setVisibility(View.VISIBLE);
								}
							}
							//=======================================
							//Check For Pending id Visible true Then Set Adapter
							//==========================================

							if(linearAppointmentPending.getVisibility()==View.VISIBLE && mArrayMyAppointmentDate.size()>getTag){

								// Pending tab: the same day lookup against the same shared list,
								// feeding the pending adapter.
								lvAppointmentPending.setVisibility(View.VISIBLE);								
								linearNoAppointment.setVisibility(View.GONE);
								linearNoInternet.setVisibility(View.GONE);
								linearAppointmentSlotsMark.setVisibility(View.VISIBLE);

								if(mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment().size()!=0){

									lvAppointmentPending.setVisibility(View.VISIBLE);
									
									lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(),mArrayMyAppointmentDate.get(getTag).getArrayListMyAppointment()));

								}else{
									// Empty pending day: list hidden, no-appointment placeholder
									// shown, no-internet panel kept hidden.
									lvAppointmentPending.setVisibility(View.GONE);
									linearNoInternet.setVisibility(View.GONE);
									linearAppointmentSlotsMark.setVisibility(View.VISIBLE);
									linearNoAppointment.setVisibility(View.VISIBLE);
								}
							}

							// Resets every slot to a white background and enabled.
							// approvePendingSlots disables slots that have a request, so without
							// this reset a slot taken on one day would stay coloured and
							// untappable on another.
							tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv10PM.setEnabled(true);
							tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1015PM.setEnabled(true);
							tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1030PM.setEnabled(true);
							tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1045PM.setEnabled(true);
							tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv11PM.setEnabled(true);
							tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1115PM.setEnabled(true);
							tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1130PM.setEnabled(true);
							tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1145PM.setEnabled(true);
							tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv12PM.setEnabled(true);
							tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1215PM.setEnabled(true);
							tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1230PM.setEnabled(true);
							tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv1245PM.setEnabled(true);
							tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv01PM.setEnabled(true);
							tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0115PM.setEnabled(true);
							tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0130PM.setEnabled(true);
							tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0145PM.setEnabled(true);
							tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv02PM.setEnabled(true);
							tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0215PM.setEnabled(true);
							tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0230PM.setEnabled(true);
							tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0245PM.setEnabled(true);
							tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv03PM.setEnabled(true);
							tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0315PM.setEnabled(true);
							tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0330PM.setEnabled(true);
							tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0345PM.setEnabled(true);
							tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv04PM.setEnabled(true);
							tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0415PM.setEnabled(true);
							tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0430PM.setEnabled(true);
							tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0445PM.setEnabled(true);
							tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv05PM.setEnabled(true);
							tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0515PM.setEnabled(true);
							tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0515PM.setEnabled(true);
							tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0530PM.setEnabled(true);
							tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0545PM.setEnabled(true);
							tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv06PM.setEnabled(true);
							tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0615PM.setEnabled(true);
							tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0630PM.setEnabled(true);
							tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0645PM.setEnabled(true);
							tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv07PM.setEnabled(true);
							tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0715PM.setEnabled(true);
							tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0730PM.setEnabled(true);
							tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0745PM.setEnabled(true);
							tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv08PM.setEnabled(true);
							tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0815PM.setEnabled(true);
							tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0830PM.setEnabled(true);
							tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0845PM.setEnabled(true);
							tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv09PM.setEnabled(true);
							tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0915PM.setEnabled(true);
							tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0930PM.setEnabled(true);
							tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
							tv0945PM.setEnabled(true);

							// Text colour resets too, undoing the white text approvePendingSlots
							// sets on requested slots.
							tv10PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1015PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1030PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1045PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv11PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1115PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1130PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1145PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv12PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1215PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1230PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv1245PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv01PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0115PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0130PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0145PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv02PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0215PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0230PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0245PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv03PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0315PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0330PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0345PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv04PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0415PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0430PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0445PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv05PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0515PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0530PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0545PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv06PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0615PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0630PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0645PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv07PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0715PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0730PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0745PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv08PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0815PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0830PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0845PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv09PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0915PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0930PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
							tv0945PM.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));

							//==========================================
							// Call cancelTimeSlot and approvePendingSlots function
							//==========================================							

							cancelTimeSlot(dateToCompare);
							// Same order as at start: blocked slots first, then request colours,
							// under the same registration and community gate.
							if(usaerLoginPref.isRegisterCompleately()){
								if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")){
									approvePendingSlots(dateToCompare);
								}
							}
							

						}else{
							btnDate[j].setTextColor(Color.BLACK);
							btnDate[j].setTypeface(typeFace, Typeface.NORMAL);

						}
					}
				}
			});



		}

	}

	private int convertDipToPixels(Context c, float dips)
	{
		// Adding 0.5 before the int cast rounds to the nearest pixel: 55 dip at density 1.5 gives
		// 82.5 + 0.5 = 83, and at density 2.0 gives 110.5, cast to 110.
		return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
	}
	
	//====================================================================
	// Creating a function to get list of dates between two given dates
	//====================================================================
	
	 private static List<Date> getDates(String dateString1, String dateString2){
          
	        // Returns every day from the first date to the second, both included, as midnight Date
	        // values in the default zone. A three-day span gives three entries, and an end before
	        // the start gives an empty list.
	        ArrayList<Date> dates = new ArrayList<Date>();
	        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
	          
	        Date date1 = null;
	        Date date2 = null;
	  
	        try {
	            date1 = df1.parse(dateString1);
	            date2 = df1.parse(dateString2);
	        } catch (ParseException e) {
	            // A parse failure is printed and the date concerned is left null.
	            e.printStackTrace();
	        }  
	          
	        // cal1 walks forward one day at a time until it passes cal2.
	        Calendar cal1 = Calendar.getInstance();
	        cal1.setTime(date1);
	  
	        Calendar cal2 = Calendar.getInstance();
	        cal2.setTime(date2);
	  
	        //getting days in between.
	        while (!cal1.after(cal2))
	        {
	            // getTime returns a new Date on each pass, so the entries stay distinct even
	            // though cal1 keeps changing.
	            dates.add(cal1.getTime());
	            // Calendar.DATE steps by calendar day, which keeps the entries at midnight across
	            // daylight-saving changes, where adding 86400000 ms would drift by an hour.
	            cal1.add(Calendar.DATE, 1);
	        }
	        return dates;
	    }	
	
	//===========================================
	// Approved request body
	//===========================================
	
	private String approvedRequestBody(){
			
		// Builds the fetch URL for approved meetings: a JSON object with event id, user id and
		// type, URI-encoded and appended to the base URL. If building the JSON throws, an empty
		// body is encoded instead.
		String requestBody="";
		try{
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));			
			// The type value selects the approved list; pendingRequestBody differs only in this
			// value.
			jsonObject.put("type","approved");
			requestBody=jsonObject.toString();

		}catch(JSONException e){
			e.printStackTrace();
		}
		return UtilityEventApp.URL_MYAPPOINTMENT_SPECIFIC_DATA+GeneralHelper.uriEncoding(requestBody);
	}
	
	//===========================================
	// Pending request body
	//===========================================
	
	private String pendingRequestBody(){
			
		// Same as approvedRequestBody except for type "pending". MyAppointmentListAsync receives
		// the whole URL, not just the body.
		String requestBody="";
		try{
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));			
			jsonObject.put("type","pending");
			requestBody=jsonObject.toString();

		}catch(JSONException e){
			e.printStackTrace();
		}
		return UtilityEventApp.URL_MYAPPOINTMENT_SPECIFIC_DATA+GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * One handler for the forty-eight slots and the three tab buttons, dispatched by view id. Each
	 * slot case ends in one of four outcomes: reopen, block, a join-community toast or a login
	 * toast.
	 */
	@Override
	public void onClick(View v)
	{
		// A slot flagged in preferences for the selected date is reopened; any other slot is cancelled.
		switch (v.getId()) 
		{
		// Example: if this slot's label plus dateSelected forms a key that CancelMeetingSlotsAsync
		// set to true, the tap sends an open request. On a fresh install the key is absent,
		// getBoolean returns the default false, and the tap sends a cancel request.
		case R.id.tv12PM:
			// Boolean.valueOf only boxes the primitive, which the if then unboxes; the lookup key
			// is the view's text plus dateSelected.
			if(Boolean.valueOf(preference.getBoolean(tv12PM.getText().toString()+dateSelected, false)))
			{
				// Both paths need full registration, then community membership ("1", compared
				// case-insensitively). If either gate fails, a toast shows and no request is sent.
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						// The label text is the time sent to the server; the task's constructor
						// takes the date from dateSelected.
						new OpenMeetingSlotsAsync(getActivity(), tv12PM.getText().toString()).execute();
						// The slot turns white at once, before the server replies. If the reply is
						// not a success, the flag stays true while the slot looks open until the
						// next repaint.
						tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						// The join message uses LENGTH_LONG, while the login message uses
						// LENGTH_SHORT.
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						// Cancel request for this label; the flag becomes true only after a
						// "Success" status arrives.
						new CancelMeetingSlotsAsync(getActivity(), tv12PM.getText().toString()).execute();
						// Painted with the blocked colour at once, the same colour cancelTimeSlot
						// uses for blocks loaded from the server.
						tv12PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Same flow for tv1215PM. The key is this view's own text plus dateSelected, so two slot
		// views with identical text would share one flag.
		case R.id.tv1215PM:
			if(Boolean.valueOf(preference.getBoolean(tv1215PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1215PM.getText().toString()).execute();
						tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1215PM.getText().toString()).execute();
						tv1215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1230PM:
			if(Boolean.valueOf(preference.getBoolean(tv1230PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1230PM.getText().toString()).execute();
						tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1230PM.getText().toString()).execute();
						tv1230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1245PM:
			if(Boolean.valueOf(preference.getBoolean(tv1245PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1245PM.getText().toString()).execute();
						tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1245PM.getText().toString()).execute();
						tv1245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// The cases run in a different order from the grid, but dispatch is by id, so their order
		// has no effect.
		case R.id.tv10PM:
			if(Boolean.valueOf(preference.getBoolean(tv10PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv10PM.getText().toString()).execute();
						tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv10PM.getText().toString()).execute();
						tv10PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1015PM:
			if(Boolean.valueOf(preference.getBoolean(tv1015PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1015PM.getText().toString()).execute();
						tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1015PM.getText().toString()).execute();
						tv1015PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1030PM:
			if(Boolean.valueOf(preference.getBoolean(tv1030PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1030PM.getText().toString()).execute();
						tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1030PM.getText().toString()).execute();
						tv1030PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1045PM:
			if(Boolean.valueOf(preference.getBoolean(tv1045PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1045PM.getText().toString()).execute();
						tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1045PM.getText().toString()).execute();
						tv1045PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv11PM:
			if(Boolean.valueOf(preference.getBoolean(tv11PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv11PM.getText().toString()).execute();
						tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv11PM.getText().toString()).execute();
						tv11PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1115PM:
			if(Boolean.valueOf(preference.getBoolean(tv1115PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1115PM.getText().toString()).execute();
						tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1115PM.getText().toString()).execute();
						tv1115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1130PM:
			if(Boolean.valueOf(preference.getBoolean(tv1130PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1130PM.getText().toString()).execute();
						tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1130PM.getText().toString()).execute();
						tv1130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv1145PM:
			if(Boolean.valueOf(preference.getBoolean(tv1145PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv1145PM.getText().toString()).execute();
						tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv1145PM.getText().toString()).execute();
						tv1145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Like every slot case, this reads its own TextView's text. Changing a label in the layout
		// therefore changes both the preference key and the time sent to the server.
		case R.id.tv01PM:
			if(Boolean.valueOf(preference.getBoolean(tv01PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv01PM.getText().toString()).execute();
						tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv01PM.getText().toString()).execute();
						tv01PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0115PM:
			if(Boolean.valueOf(preference.getBoolean(tv0115PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0115PM.getText().toString()).execute();
						tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0115PM.getText().toString()).execute();
						tv0115PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0130PM:
			if(Boolean.valueOf(preference.getBoolean(tv0130PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0130PM.getText().toString()).execute();
						tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0130PM.getText().toString()).execute();
						tv0130PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0145PM:
			if(Boolean.valueOf(preference.getBoolean(tv0145PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0145PM.getText().toString()).execute();
						tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0145PM.getText().toString()).execute();
						tv0145PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv02PM:
			if(Boolean.valueOf(preference.getBoolean(tv02PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv02PM.getText().toString()).execute();
						tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv02PM.getText().toString()).execute();
						tv02PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0215PM:
			if(Boolean.valueOf(preference.getBoolean(tv0215PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0215PM.getText().toString()).execute();
						tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0215PM.getText().toString()).execute();
						tv0215PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0230PM:
			if(Boolean.valueOf(preference.getBoolean(tv0230PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0230PM.getText().toString()).execute();
						tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0230PM.getText().toString()).execute();
						tv0230PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0245PM:
			if(Boolean.valueOf(preference.getBoolean(tv0245PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0245PM.getText().toString()).execute();
						tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0245PM.getText().toString()).execute();
						tv0245PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv03PM:
			if(Boolean.valueOf(preference.getBoolean(tv03PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv03PM.getText().toString()).execute();
						tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv03PM.getText().toString()).execute();
						tv03PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0315PM:
			if(Boolean.valueOf(preference.getBoolean(tv0315PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0315PM.getText().toString()).execute();
						tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0315PM.getText().toString()).execute();
						tv0315PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0330PM:
			if(Boolean.valueOf(preference.getBoolean(tv0330PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0330PM.getText().toString()).execute();
						tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0330PM.getText().toString()).execute();
						tv0330PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0345PM:
			if(Boolean.valueOf(preference.getBoolean(tv0345PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0345PM.getText().toString()).execute();
						tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0345PM.getText().toString()).execute();
						tv0345PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv04PM:
			if(Boolean.valueOf(preference.getBoolean(tv04PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv04PM.getText().toString()).execute();
						tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv04PM.getText().toString()).execute();
						tv04PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0415PM:
			if(Boolean.valueOf(preference.getBoolean(tv0415PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0415PM.getText().toString()).execute();
						tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0415PM.getText().toString()).execute();
						tv0415PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0430PM:
			if(Boolean.valueOf(preference.getBoolean(tv0430PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0430PM.getText().toString()).execute();
						tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0430PM.getText().toString()).execute();
						tv0430PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0445PM:
			if(Boolean.valueOf(preference.getBoolean(tv0445PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0445PM.getText().toString()).execute();
						tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0445PM.getText().toString()).execute();
						tv0445PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Flags are found only under the label text current when they were saved; a key that is
		// not found reads as false, so the tap takes the cancel path.
		case R.id.tv05PM:
			if(Boolean.valueOf(preference.getBoolean(tv05PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv05PM.getText().toString()).execute();
						tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv05PM.getText().toString()).execute();
						tv05PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0515PM:
			if(Boolean.valueOf(preference.getBoolean(tv0515PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0515PM.getText().toString()).execute();
						tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0515PM.getText().toString()).execute();
						tv0515PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0530PM:
			if(Boolean.valueOf(preference.getBoolean(tv0530PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0530PM.getText().toString()).execute();
						tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0530PM.getText().toString()).execute();
						tv0530PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0545PM:
			if(Boolean.valueOf(preference.getBoolean(tv0545PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0545PM.getText().toString()).execute();
						tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0545PM.getText().toString()).execute();
						tv0545PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv06PM:
			if(Boolean.valueOf(preference.getBoolean(tv06PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv06PM.getText().toString()).execute();
						tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv06PM.getText().toString()).execute();
						tv06PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0615PM:
			if(Boolean.valueOf(preference.getBoolean(tv0615PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0615PM.getText().toString()).execute();
						tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0615PM.getText().toString()).execute();
						tv0615PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0630PM:
			if(Boolean.valueOf(preference.getBoolean(tv0630PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0630PM.getText().toString()).execute();
						tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0630PM.getText().toString()).execute();
						tv0630PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0645PM:
			if(Boolean.valueOf(preference.getBoolean(tv0645PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0645PM.getText().toString()).execute();
						tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0645PM.getText().toString()).execute();
						tv0645PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv07PM:
			if(Boolean.valueOf(preference.getBoolean(tv07PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv07PM.getText().toString()).execute();
						tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv07PM.getText().toString()).execute();
						tv07PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0715PM:
			if(Boolean.valueOf(preference.getBoolean(tv0715PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0715PM.getText().toString()).execute();
						tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0715PM.getText().toString()).execute();
						tv0715PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0730PM:
			if(Boolean.valueOf(preference.getBoolean(tv0730PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0730PM.getText().toString()).execute();
						tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0730PM.getText().toString()).execute();
						tv0730PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0745PM:
			if(Boolean.valueOf(preference.getBoolean(tv0745PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0745PM.getText().toString()).execute();
						tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0745PM.getText().toString()).execute();
						tv0745PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv08PM:
			if(Boolean.valueOf(preference.getBoolean(tv08PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv08PM.getText().toString()).execute();
						tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv08PM.getText().toString()).execute();
						tv08PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0815PM:
			if(Boolean.valueOf(preference.getBoolean(tv0815PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0815PM.getText().toString()).execute();
						tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0815PM.getText().toString()).execute();
						tv0815PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0830PM:
			if(Boolean.valueOf(preference.getBoolean(tv0830PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0830PM.getText().toString()).execute();
						tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0830PM.getText().toString()).execute();
						tv0830PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0845PM:
			if(Boolean.valueOf(preference.getBoolean(tv0845PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0845PM.getText().toString()).execute();
						tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0845PM.getText().toString()).execute();
						tv0845PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv09PM:
			if(Boolean.valueOf(preference.getBoolean(tv09PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv09PM.getText().toString()).execute();
						tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv09PM.getText().toString()).execute();
						tv09PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0915PM:
			if(Boolean.valueOf(preference.getBoolean(tv0915PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0915PM.getText().toString()).execute();
						tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0915PM.getText().toString()).execute();
						tv0915PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		case R.id.tv0930PM:
			if(Boolean.valueOf(preference.getBoolean(tv0930PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0930PM.getText().toString()).execute();
						tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0930PM.getText().toString()).execute();
						tv0930PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Last slot case. A new slot needs its own case here, because the default branch ignores
		// unknown ids.
		case R.id.tv0945PM:
			if(Boolean.valueOf(preference.getBoolean(tv0945PM.getText().toString()+dateSelected, false)))
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new OpenMeetingSlotsAsync(getActivity(), tv0945PM.getText().toString()).execute();
						tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				if (usaerLoginPref.isRegisterCompleately()) 
				{
					if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
					{
						new CancelMeetingSlotsAsync(getActivity(), tv0945PM.getText().toString()).execute();
						tv0945PM.setBackgroundColor(getActivity().getResources().getColor(R.color.cancel_slot));
					}
					else
					{
						Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();
					}
				}
				else
				{
					Toast.makeText(getActivity(), "You need to login first", Toast.LENGTH_SHORT).show();
				}
			}

			break;

		// Approved tab: shows its container, hides the others and linearAppointmentSlotsMark, then
		// loads the list in the same cache-then-refresh way as onCreateView.
		case R.id.btnAppointment:
			linearAppointmentApproved.setVisibility(View.VISIBLE);
			linearAppointmentPending.setVisibility(View.GONE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);
			
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			// Online check at tap time. Offline shows the no-internet panel and hides both lists
			// but keeps the tab selection.
			if (InternetReachability.hasConnection(getActivity())) 
			{

				if (appointmentAccDate!=null) 
				{
					// Date taps read the cached approved data until the refresh callback replaces
					// it.
					mArrayMyAppointmentDate=appointmentAccDate;
					if (mArrayMyAppointmentDate!=null) 
					{
						// Day 0 of the cache shows first, matching the initial selection made in
						// dateContainer.
						lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						// Refresh; appointmentInterface replaces the adapter with day 0 of the
						// reply.
						new MyAppointmentListAsync(getActivity(),approvedRequestBody(),appointmentInterface).execute();

					}
					
				}
				else
				{
					// No cache: the list keeps its previous adapter until the reply arrives.
					new MyAppointmentListAsync(getActivity(),approvedRequestBody(),appointmentInterface).execute();
				}
			}
			else
			{

				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			break;

		// Pending tab: mirrors the approved case with the pending cache, body and callback.
		case R.id.btnPending:
			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.VISIBLE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			
			if (InternetReachability.hasConnection(getActivity())) 
			{
				if (pendingAccDate!=null) 
				{
					mArrayMyAppointmentDate=pendingAccDate;
					if (mArrayMyAppointmentDate!=null) 
					{
						// Cached pending day 0 shows while the refresh runs.
						lvAppointmentPending.setAdapter(new MyAppointmentPendingAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						new MyAppointmentListAsync(getActivity(),pendingRequestBody(),appointmentInterfacePending).execute();
					}
					
				}
				else
				{
					// No pending cache: only the refresh runs, and appointmentInterfacePending
					// fills the list.
					new MyAppointmentListAsync(getActivity(),pendingRequestBody(),appointmentInterfacePending).execute();
				}
			
			}
			else
			{
				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
			
			break;

		// Slots tab: no network request. The grid keeps whatever colours the last date tap or
		// initial build painted.
		case R.id.btnSlots:
			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.GONE);
			linearAppointmentSlots.setVisibility(View.VISIBLE);
			linearNoAppointment.setVisibility(View.GONE);
			
			// linearAppointmentSlotsMark follows the connection state at tap time.
			if (InternetReachability.hasConnection(getActivity())) 
			{
				linearAppointmentSlotsMark.setVisibility(View.VISIBLE);
			}
			else
			{
				linearAppointmentSlotsMark.setVisibility(View.GONE);
			}
			
			// Slots tab selected: the same background and text colour swap as the other tabs.
			btnAppointment.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
			btnSlots.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
			
			btnAppointment.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
			btnSlots.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
			
			break;

		default:
			break;
		}

	}

	/**
	 * Colours every time slot whose label matches a cancelled time on the given date.
	 * Each cancelled entry holds a date and a 24-hour time separated by whitespace.
	 */
	public void cancelTimeSlot(String dateToCompare) {

		// Entries for other dates are skipped after parsing. Painting never clears a slot, so the
		// date handler resets the grid before calling this.
		for (int c = 0; c < cancel_time.size(); c++) {

			// \s+ splits on runs of whitespace, so one or several spaces both give two parts. Each
			// entry must contain whitespace between date and time; without it splitted has one
			// element and reading index 1 throws.
			String[] splitted = cancel_time.get(c).split("\\s+");
			String dateCancel = splitted[0];
			String timeCancel = splitted[1];

			String stringTime = "";
			// kk is the 1–24 hour field, so a 24-hour time such as 13:15:00 parses; only the hour
			// and minute survive the reformat below.
			SimpleDateFormat format1 = new SimpleDateFormat("kk:mm:ss");

			Date dateObj;
			try {
				dateObj = format1.parse(timeCancel);
				// Converts to the label form: 13:15:00 becomes "01:15 PM". The replace calls
				// upper-case a lower-case am or pm marker so the text can equal a label exactly.
				stringTime = new SimpleDateFormat("hh:mm aa").format(dateObj)
						.replace("am", "AM").replace("pm", "PM");
			} catch (ParseException e) {
				// On a parse failure stringTime stays empty, so the entry matches no slot unless a
				// label is empty.
				e.printStackTrace();
			}

			// Case-insensitive comparison of the yyyy-MM-dd part with the selected day.
			if (dateCancel.equalsIgnoreCase(dateToCompare)) {

				// Each slot is checked independently. Text equality is exact, so a label differing
				// by a space or a leading zero does not match.
				if (tv10PM.getText().equals(stringTime)) {
					tv10PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1015PM.getText().equals(stringTime)) {
					tv1015PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1030PM.getText().equals(stringTime)) {
					tv1030PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1045PM.getText().equals(stringTime)) {
					tv1045PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv11PM.getText().equals(stringTime)) {
					tv11PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1115PM.getText().equals(stringTime)) {
					tv1115PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1130PM.getText().equals(stringTime)) {
					tv1130PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1145PM.getText().equals(stringTime)) {
					tv1145PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv12PM.getText().equals(stringTime)) {
					tv12PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1215PM.getText().equals(stringTime)) {
					tv1215PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1230PM.getText().equals(stringTime)) {
					tv1230PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv1245PM.getText().equals(stringTime)) {
					tv1245PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv01PM.getText().equals(stringTime)) {
					tv01PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0115PM.getText().equals(stringTime)) {
					tv0115PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0130PM.getText().equals(stringTime)) {
					tv0130PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0145PM.getText().equals(stringTime)) {
					tv0145PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv02PM.getText().equals(stringTime)) {
					tv02PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0215PM.getText().equals(stringTime)) {
					tv0215PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0230PM.getText().equals(stringTime)) {
					tv0230PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0245PM.getText().equals(stringTime)) {
					tv0245PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv03PM.getText().equals(stringTime)) {
					tv03PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0315PM.getText().equals(stringTime)) {
					tv0315PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0330PM.getText().equals(stringTime)) {
					tv0330PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0345PM.getText().equals(stringTime)) {
					tv0345PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv04PM.getText().equals(stringTime)) {
					tv04PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0415PM.getText().equals(stringTime)) {
					tv0415PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0430PM.getText().equals(stringTime)) {
					tv0430PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0445PM.getText().equals(stringTime)) {
					tv0445PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv05PM.getText().equals(stringTime)) {
					tv05PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0515PM.getText().equals(stringTime)) {
					tv0515PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0530PM.getText().equals(stringTime)) {
					tv0530PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0545PM.getText().equals(stringTime)) {
					tv0545PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv06PM.getText().equals(stringTime)) {
					tv06PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0615PM.getText().equals(stringTime)) {
					tv0615PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0630PM.getText().equals(stringTime)) {
					tv0630PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0645PM.getText().equals(stringTime)) {
					tv0645PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv07PM.getText().equals(stringTime)) {
					tv07PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0715PM.getText().equals(stringTime)) {
					tv0715PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0730PM.getText().equals(stringTime)) {
					tv0730PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0745PM.getText().equals(stringTime)) {
					tv0745PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv08PM.getText().equals(stringTime)) {
					tv08PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0815PM.getText().equals(stringTime)) {
					tv0815PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0830PM.getText().equals(stringTime)) {
					tv0830PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0845PM.getText().equals(stringTime)) {
					tv0845PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv09PM.getText().equals(stringTime)) {
					tv09PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0915PM.getText().equals(stringTime)) {
					tv0915PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0930PM.getText().equals(stringTime)) {
					tv0930PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}

				if (tv0945PM.getText().equals(stringTime)) {
					tv0945PM.setBackgroundColor(getActivity().getResources()
							.getColor(R.color.cancel_slot));
				}
				
			}
		}

	}

	// Colors and disables every slot on the given date that already has a request:
	// approved requests ("1") get the approved color, all others the pending color.
	private void approvePendingSlots(String dateToCompare) {
		// Called only from dateContainer and its click handler, which exist only after
		// MyAppointmentAsync has assigned requestTime and approvedMap.
		for (int i = 0; i < requestTime.size(); i++) {

			String stringTime = "", dateSplit = "", timeSplit = "";

			// Same date-and-time split and label conversion as cancelTimeSlot, applied to request
			// times.
			String[] splitted = requestTime.get(i).split("\\s+");

			dateSplit = splitted[0];
			timeSplit = splitted[1];

			// kk parsing, as in cancelTimeSlot.
			SimpleDateFormat format1 = new SimpleDateFormat("kk:mm:ss");

			Date dateObj;
			try {
				dateObj = format1.parse(timeSplit);
				// For example, a request at 14:30:00 becomes "02:30 PM" and can colour only the
				// slot whose label is exactly that text.
				stringTime = new SimpleDateFormat("hh:mm aa").format(dateObj)
						.replace("am", "AM").replace("pm", "PM");

			} catch (ParseException e) {
				e.printStackTrace();
			}

			if (dateSplit.equalsIgnoreCase(dateToCompare)) {

				if (tv10PM.getText().equals(stringTime)) {

					// Looks up approval by the full request_time string, the same key
					// MyAppointmentAsync stored; "1" in any letter case paints approved.
					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv10PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						// White text on the coloured background. setEnabled(false) keeps slots
						// that have a request from reaching onClick until the next date tap
						// re-enables them.
						tv10PM.setTextColor(Color.WHITE);
						tv10PM.setEnabled(false);
					} else {
						tv10PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv10PM.setTextColor(Color.WHITE);
						tv10PM.setEnabled(false);
					}

				}

				if (tv1015PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1015PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1015PM.setTextColor(Color.WHITE);
						tv1015PM.setEnabled(false);
					} else {
						tv1015PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1015PM.setTextColor(Color.WHITE);
						tv1015PM.setEnabled(false);
					}

				}

				if (tv1030PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1030PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1030PM.setTextColor(Color.WHITE);
						tv1030PM.setEnabled(false);
					} else {
						tv1030PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1030PM.setTextColor(Color.WHITE);
						tv1030PM.setEnabled(false);
					}

				}

				if (tv1045PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1045PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1045PM.setTextColor(Color.WHITE);
						tv1045PM.setEnabled(false);
					} else {
						tv1045PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1045PM.setTextColor(Color.WHITE);
						tv1045PM.setEnabled(false);
					}

				}

				if (tv11PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv11PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv11PM.setTextColor(Color.WHITE);
						tv11PM.setEnabled(false);
					} else {
						tv11PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv11PM.setTextColor(Color.WHITE);
						tv11PM.setEnabled(false);
					}

				}

				if (tv1115PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1115PM.setTextColor(Color.WHITE);
						tv1115PM.setEnabled(false);
					} else {
						tv1115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1115PM.setTextColor(Color.WHITE);
						tv1115PM.setEnabled(false);
					}

				}

				if (tv1130PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1130PM.setTextColor(Color.WHITE);
						tv1130PM.setEnabled(false);
					} else {
						tv1130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1130PM.setTextColor(Color.WHITE);
						tv1130PM.setEnabled(false);
					}

				}

				if (tv1145PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1145PM.setTextColor(Color.WHITE);
						tv1145PM.setEnabled(false);
					} else {
						tv1145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1145PM.setTextColor(Color.WHITE);
						tv1145PM.setEnabled(false);
					}

				}

				if (tv12PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv12PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv12PM.setTextColor(Color.WHITE);
						tv12PM.setEnabled(false);
					} else {
						tv12PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv12PM.setTextColor(Color.WHITE);
						tv12PM.setEnabled(false);
					}

				}

				if (tv1215PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						// In a few slots the enable and colour calls come in the other order; both
						// calls run, so the result is the same.
						tv1215PM.setEnabled(false);
						tv1215PM.setTextColor(Color.WHITE);
					} else {
						tv1215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1215PM.setEnabled(false);
						tv1215PM.setTextColor(Color.WHITE);
					}
				}

				if (tv1230PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1230PM.setEnabled(false);
						tv1230PM.setTextColor(Color.WHITE);
					} else {
						tv1230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1230PM.setEnabled(false);
						tv1230PM.setTextColor(Color.WHITE);
					}
				}

				if (tv1245PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv1245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv1245PM.setTextColor(Color.WHITE);
						tv1245PM.setEnabled(false);
					} else {
						tv1245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv1245PM.setTextColor(Color.WHITE);
						tv1245PM.setEnabled(false);
					}

				}

				if (tv01PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv01PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv01PM.setTextColor(Color.WHITE);
						tv01PM.setEnabled(false);
					} else {
						tv01PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv01PM.setTextColor(Color.WHITE);
						tv01PM.setEnabled(false);
					}

				}

				if (tv0115PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0115PM.setTextColor(Color.WHITE);
						tv0115PM.setEnabled(false);
					} else {
						tv0115PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0115PM.setTextColor(Color.WHITE);
						tv0115PM.setEnabled(false);
					}

				}

				if (tv0130PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0130PM.setTextColor(Color.WHITE);
						tv0130PM.setEnabled(false);
					} else {
						tv0130PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0130PM.setTextColor(Color.WHITE);
						tv0130PM.setEnabled(false);
					}

				}

				if (tv0145PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0145PM.setTextColor(Color.WHITE);
						tv0145PM.setEnabled(false);
					} else {
						tv0145PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0145PM.setTextColor(Color.WHITE);
						tv0145PM.setEnabled(false);
					}

				}

				if (tv02PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv02PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv02PM.setTextColor(Color.WHITE);
						tv02PM.setEnabled(false);
					} else {
						tv02PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv02PM.setTextColor(Color.WHITE);
						tv02PM.setEnabled(false);
					}

				}

				if (tv0215PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0215PM.setTextColor(Color.WHITE);
						tv0215PM.setEnabled(false);
					} else {
						tv0215PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0215PM.setTextColor(Color.WHITE);
						tv0215PM.setEnabled(false);
					}

				}

				if (tv0230PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0230PM.setTextColor(Color.WHITE);
						tv0230PM.setEnabled(false);
					} else {
						tv0230PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0230PM.setTextColor(Color.WHITE);
						tv0230PM.setEnabled(false);
					}

				}

				if (tv0245PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0245PM.setTextColor(Color.WHITE);
						tv0245PM.setEnabled(false);
					} else {
						tv0245PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0245PM.setTextColor(Color.WHITE);
						tv0245PM.setEnabled(false);
					}

				}

				if (tv03PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv03PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv03PM.setTextColor(Color.WHITE);
						tv03PM.setEnabled(false);
					} else {
						tv03PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv03PM.setTextColor(Color.WHITE);
						tv03PM.setEnabled(false);
					}

				}

				if (tv0315PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0315PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0315PM.setTextColor(Color.WHITE);
						tv0315PM.setEnabled(false);
					} else {
						tv0315PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0315PM.setTextColor(Color.WHITE);
						tv0315PM.setEnabled(false);
					}

				}

				if (tv0330PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0330PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0330PM.setTextColor(Color.WHITE);
						tv0330PM.setEnabled(false);
					} else {
						tv0330PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0330PM.setTextColor(Color.WHITE);
						tv0330PM.setEnabled(false);
					}

				}

				if (tv0345PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0345PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0345PM.setTextColor(Color.WHITE);
						tv0345PM.setEnabled(false);
					} else {
						tv0345PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0345PM.setEnabled(false);
						tv0345PM.setTextColor(Color.WHITE);
					}

				}

				if (tv04PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv04PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv04PM.setTextColor(Color.WHITE);
						tv04PM.setEnabled(false);
					} else {
						tv04PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv04PM.setTextColor(Color.WHITE);
						tv04PM.setEnabled(false);
					}

				}

				if (tv0415PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0415PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0415PM.setEnabled(false);
						tv0415PM.setTextColor(Color.WHITE);
					} else {
						tv0415PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0415PM.setEnabled(false);
						tv0415PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0430PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0430PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0430PM.setEnabled(false);
						tv0430PM.setTextColor(Color.WHITE);
					} else {
						tv0430PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0430PM.setEnabled(false);
						tv0430PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0445PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0445PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0445PM.setEnabled(false);
						tv0445PM.setTextColor(Color.WHITE);
					} else {
						tv0445PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0445PM.setEnabled(false);
						tv0445PM.setTextColor(Color.WHITE);
					}

				}

				if (tv05PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv05PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv05PM.setTextColor(Color.WHITE);
						tv05PM.setEnabled(false);
					} else {
						tv05PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv05PM.setEnabled(false);
						tv05PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0515PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0515PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0515PM.setEnabled(false);
						tv0515PM.setTextColor(Color.WHITE);
					} else {
						tv0515PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0515PM.setEnabled(false);
						tv0515PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0530PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0530PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0530PM.setEnabled(false);
						tv0530PM.setTextColor(Color.WHITE);
					} else {
						tv0530PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0530PM.setEnabled(false);
						tv0530PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0545PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0545PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0545PM.setTextColor(Color.WHITE);
						tv0545PM.setEnabled(false);
					} else {
						tv0545PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0545PM.setEnabled(false);
						tv0545PM.setTextColor(Color.WHITE);
					}

				}

				if (tv06PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv06PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv06PM.setTextColor(Color.WHITE);
						tv06PM.setEnabled(false);
					} else {
						tv06PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv06PM.setEnabled(false);
						tv06PM.setTextColor(Color.WHITE);
					}

				}

				if (tv0615PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0615PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0615PM.setEnabled(false);
						tv0615PM.setTextColor(Color.WHITE);
					} else {
						tv0615PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0615PM.setTextColor(Color.WHITE);
						tv0615PM.setEnabled(false);
					}

				}

				if (tv0630PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0630PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0630PM.setEnabled(false);
						tv0630PM.setTextColor(Color.WHITE);
					} else {
						tv0630PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0630PM.setTextColor(Color.WHITE);
						tv0630PM.setEnabled(false);
					}

				}

				if (tv0645PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0645PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0645PM.setTextColor(Color.WHITE);
						tv0645PM.setEnabled(false);
					} else {
						tv0645PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0645PM.setEnabled(false);
						tv0645PM.setTextColor(Color.WHITE);
					}

				}

				if (tv07PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv07PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv07PM.setTextColor(Color.WHITE);
						tv07PM.setEnabled(false);
					} else {
						tv07PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv07PM.setTextColor(Color.WHITE);
						tv07PM.setEnabled(false);
					}

				}

				if (tv0715PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0715PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0715PM.setTextColor(Color.WHITE);
						tv0715PM.setEnabled(false);
					} else {
						tv0715PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0715PM.setTextColor(Color.WHITE);
						tv0715PM.setEnabled(false);
					}

				}

				if (tv0730PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0730PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0730PM.setTextColor(Color.WHITE);
						tv0730PM.setEnabled(false);
					} else {
						tv0730PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0730PM.setTextColor(Color.WHITE);
						tv0730PM.setEnabled(false);
					}

				}

				if (tv0745PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0745PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0745PM.setTextColor(Color.WHITE);
						tv0745PM.setEnabled(false);
					} else {
						tv0745PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0745PM.setTextColor(Color.WHITE);
						tv0745PM.setEnabled(false);
					}

				}

				if (tv08PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv08PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv08PM.setTextColor(Color.WHITE);
						tv08PM.setEnabled(false);
					} else {
						tv08PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv08PM.setTextColor(Color.WHITE);
						tv08PM.setEnabled(false);
					}

				}

				if (tv0815PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0815PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0815PM.setTextColor(Color.WHITE);
						tv0815PM.setEnabled(false);
					} else {
						tv0815PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0815PM.setTextColor(Color.WHITE);
						tv0815PM.setEnabled(false);
					}

				}

				if (tv0830PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0830PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0830PM.setTextColor(Color.WHITE);
						tv0830PM.setEnabled(false);
					} else {
						tv0830PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0830PM.setTextColor(Color.WHITE);
						tv0830PM.setEnabled(false);
					}

				}

				if (tv0845PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0845PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0845PM.setTextColor(Color.WHITE);
						tv0845PM.setEnabled(false);
					} else {
						tv0845PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0845PM.setTextColor(Color.WHITE);
						tv0845PM.setEnabled(false);
					}

				}

				if (tv09PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv09PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.approved_slot));
						tv09PM.setTextColor(Color.WHITE);
						tv09PM.setEnabled(false);
					} else {
						tv09PM.setBackgroundColor(getActivity().getResources()
								.getColor(R.color.pending_slot));
						tv09PM.setTextColor(Color.WHITE);
						tv09PM.setEnabled(false);
					}

				}

				if (tv0915PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0915PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0915PM.setTextColor(Color.WHITE);
						tv0915PM.setEnabled(false);
					} else {
						tv0915PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0915PM.setTextColor(Color.WHITE);
						tv0915PM.setEnabled(false);
					}

				}

				if (tv0930PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0930PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0930PM.setTextColor(Color.WHITE);
						tv0930PM.setEnabled(false);
					} else {
						tv0930PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0930PM.setTextColor(Color.WHITE);
						tv0930PM.setEnabled(false);
					}

				}

				if (tv0945PM.getText().equals(stringTime)) {

					if (approvedMap.get(requestTime.get(i))
							.equalsIgnoreCase("1")) {
						tv0945PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.approved_slot));
						tv0945PM.setTextColor(Color.WHITE);
						tv0945PM.setEnabled(false);
					} else {
						tv0945PM.setBackgroundColor(getActivity()
								.getResources()
								.getColor(R.color.pending_slot));
						tv0945PM.setTextColor(Color.WHITE);
						tv0945PM.setEnabled(false);
					}

				}

			}

		}

	}

	// Reopens a previously cancelled meeting slot for the selected date.
	private class OpenMeetingSlotsAsync extends AsyncTask<Void, Void, String>{
		
		/**
		 * Full request URL, built in the constructor so doInBackground only performs the call.
		 */
		private String url;
		private Activity mActivity;
		/**
		 * Slot label as sent; reused in onPostExecute to form the preference key.
		 */
		private String timeCanceled="";
		
		public OpenMeetingSlotsAsync(Activity activity,String time) {
			this.mActivity=activity;
			this.timeCanceled=time;
			// The body carries user, event, slot label and the value of dateSelected at
			// construction. The JSON building and URI encoding run on the UI thread.
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("time", timeCanceled);
				jobject.put("date", dateSelected);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The open endpoint's base URL with the encoded JSON appended.
			url=UtilityEventApp.URL_MYAPPOINTMENT_OPEN_SLOT+GeneralHelper.uriEncoding(jobject.toString());
		}
		@Override
		protected String doInBackground(Void... params) {
			// Runs on a worker thread; GeneralHelper.callWS returns the reply as a string.
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// An empty reply is ignored. Malformed JSON is printed and ignored, so the flag stays
			// as it was and the colour stays as set at tap time.
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					String status="";
					if(jobject.has("status")){
						status=jobject.getString("status");
						// Status compared case-insensitively with "Success"; any other status
						// leaves the flag unchanged and shows no message.
						if(status.equalsIgnoreCase("Success")){
							// Clears the blocked flag. The key reads dateSelected when the reply
							// arrives rather than reusing the date captured for the request.
							editor.putBoolean(timeCanceled+dateSelected, false);
							// commit writes synchronously and returns once the value is stored.
							editor.commit();
							// The toast uses the activity passed at construction.
							Toast.makeText(mActivity, "Your time slot is successfully opened", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// Cancels (blocks) a meeting slot for the selected date.
	private class CancelMeetingSlotsAsync extends AsyncTask<Void, Void, String>{
		
		private String url;
		private Activity mActivity;
		private String timeCanceled="";
		
		/**
		 * Mirror of OpenMeetingSlotsAsync with the cancel URL. On success it sets the flag to
		 * true, so the next tap on that slot sends an open request.
		 */
		public CancelMeetingSlotsAsync(Activity activity,String time) {
			this.mActivity=activity;
			this.timeCanceled=time;
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("time", timeCanceled);
				jobject.put("date", dateSelected);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The cancel endpoint's base URL with the encoded JSON appended.
			url=UtilityEventApp.URL_MYAPPOINTMENT_CANCEL_SLOT+GeneralHelper.uriEncoding(jobject.toString());
		}
		@Override
		protected String doInBackground(Void... params) {
			// Worker-thread call, the same as the open task.
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// Empty or malformed replies leave the flag false while the slot shows the blocked
			// colour from the tap.
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					String status="";
					if(jobject.has("status")){
						status=jobject.getString("status");
						if(status.equalsIgnoreCase("Success")){
							// Sets the flag that onClick reads as label plus dateSelected.
							editor.putBoolean(timeCanceled+dateSelected, true);
							editor.commit();
							Toast.makeText(mActivity, "Your time slot is successfully cancelled", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// Loads the user's meetings and cancelled times, then builds the event's date list.
	class MyAppointmentAsync extends AsyncTask<Void, Void, String>{
		
		private Activity activity;
		private String url;
		/**
		 * Its own helper and indicator, which shadow the fragment's fields; this helper is bound
		 * to the activity passed in.
		 */
		private GeneralHelper generalHelper;
		private ActivityIndicator activityIndicator;
		
		public MyAppointmentAsync(Activity mActivity) {
			this.activity=mActivity;
			this.generalHelper=new GeneralHelper(activity);
			activityIndicator = new ActivityIndicator(activity);
			// The indicator appears when the task is constructed and is dismissed in onCancelled
			// or at the end of onPostExecute.
			activityIndicator.show();
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The request body carries only the event and user ids; the reply provides meetingList
			// and cancel_time.
			url=UtilityEventApp.URL_MYAPPOINTMENT+GeneralHelper.uriEncoding(jobject.toString());
		}
		
		@Override
		protected String doInBackground(Void... params) {
			// Network call off the UI thread.
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onCancelled() {
			// Reached instead of onPostExecute after onDetach cancels the task.
			super.onCancelled();
			if(activityIndicator.isShowing())
				activityIndicator.dismiss();
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			ArrayList<MyAppointmentInfo> myAppointmentArray=new ArrayList<MyAppointmentInfo>();
			// requestTime and approvedMap are replaced before parsing, so an empty or failed reply
			// leaves them empty rather than null for approvePendingSlots.
			requestTime=new ArrayList<String>();
			approvedMap=new HashMap<String, String>();
			// An empty reply skips parsing, but the date row is still built below from the stored
			// event bounds.
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					// One MyAppointmentInfo per meeting. The top-level status is set on the first
					// bean only, and each bean is replaced after being added.
					MyAppointmentInfo info=new MyAppointmentInfo();
					if(jobject.has("status")){
						info.setStatus(jobject.getString("status"));
					}
					if(jobject.has("meetingList")){
						JSONArray outerArray=jobject.getJSONArray("meetingList");
						// Each meeting copies only the fields present; absent fields keep the
						// bean's defaults.
						for(int count=0;count<outerArray.length();count++){
							JSONObject jobjnest=outerArray.getJSONObject(count);
							if(jobjnest.has("id")){
								info.setId(jobjnest.getString("id"));
							}
							if(jobjnest.has("user_id")){
								info.setSender_id(jobjnest.getString("user_id"));
							}
							if(jobjnest.has("receiver_user_id")){
								info.setRecevier_id(jobjnest.getString("receiver_user_id"));
							}
							if(jobjnest.has("meeting_title")){
								info.setMeeting_title(jobjnest.getString("meeting_title"));
							}
							if(jobjnest.has("request_time")){
								info.setRequest_time(jobjnest.getString("request_time"));
								// request_time also feeds requestTime, which approvePendingSlots
								// walks.
								requestTime.add(jobjnest.getString("request_time"));
							}
							if(jobjnest.has("is_approved")){
								info.setIs_approved(jobjnest.getString("is_approved"));
							}
							// Unlike the guarded reads, getString throws JSONException when
							// request_time or is_approved is missing. The catch below then ends
							// parsing, leaving the remaining meetings and the cancel list unread.
							approvedMap.put(jobjnest.getString("request_time"), jobjnest.getString("is_approved"));
							if(jobjnest.has("accept_time")){
								info.setAccept_time(jobjnest.getString("accept_time"));
							}
							if(jobjnest.has("sender_firstname")){
								info.setSender_firstname(jobjnest.getString("sender_firstname"));
							}
							if(jobjnest.has("sender_lastname")){
								info.setSender_lastname(jobjnest.getString("sender_lastname"));
							}
							if(jobjnest.has("sender_profile_img")){
								info.setSender_profile_img(jobjnest.getString("sender_profile_img"));
							}
							if(jobjnest.has("sender_designation")){
								info.setSender_designation(jobjnest.getString("sender_designation"));
							}
							if(jobjnest.has("sender_organization")){
								info.setSender_organization(jobjnest.getString("sender_organization"));
							}
							if(jobjnest.has("receiver_firstname")){
								info.setReceiver_firstname(jobjnest.getString("receiver_firstname"));
							}
							if(jobjnest.has("receiver_lastname")){
								info.setReceiver_lastname(jobjnest.getString("receiver_lastname"));
							}
							if(jobjnest.has("receiver_profile_img")){
								info.setReceiver_profile_img(jobjnest.getString("receiver_profile_img"));
							}
							if(jobjnest.has("receiver_designation")){
								info.setReceiver_designation(jobjnest.getString("receiver_designation"));
							}
							if(jobjnest.has("receiver_organization")){
								info.setReceiver_organization(jobjnest.getString("receiver_organization"));
							}
							if(jobjnest.has("formatted_time")){
								info.setFormatted_time(jobjnest.getString("formatted_time"));
							}
							
							
							myAppointmentArray.add(info);
							// A fresh bean per meeting, so entries already in the list are not
							// overwritten.
							info=new MyAppointmentInfo();
							
							
						}
					}
					// Blocked times are appended to the fragment's cancel_time list as raw "date
					// time" strings for cancelTimeSlot.
					if(jobject.has("cancel_time")){
						JSONArray cancelArray=jobject.getJSONArray("cancel_time");
						for(int count=0;count<cancelArray.length();count++){
							String time=cancelArray.getString(count);
							cancel_time.add(time);
						}
					}
				} catch (JSONException e) {
					// Parse errors are printed. Whatever was parsed before the error stays in
					// requestTime, approvedMap and cancel_time.
					e.printStackTrace();
				}
			}
			
			// Dismissed before the date row is built, whether or not parsing succeeded.
			if(activityIndicator.isShowing())
				activityIndicator.dismiss();
			// Expands the event bounds into one Date per day and appends them to arraydate.
			// dateContainer turns these into buttons and selects the first day, which sets
			// dateSelected and paints the slots.
			List<Date> dates=MyAppointmentFragment.getDates(eventStartDate,eventEndDate);
			for(Date strDate:dates){
				arraydate.add(strDate);
			}
			// Runs on the UI thread after parsing, so cancel_time, requestTime and approvedMap are
			// ready when day 0 is painted.
			dateContainer(arraydate);
			
			
		}
		
	}
}
