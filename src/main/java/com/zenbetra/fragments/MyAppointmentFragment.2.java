package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.MyAppointmentApprovedAdapter;
import com.zenbetra.adapter.MyAppointmentPendingAdapter;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;
import com.quabelix.social.async.MyAppointmentListAsync;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;
import java.util.ArrayList;

/**
 * Fragment for the organizer's appointment screen. Its content is built in onCreateView: one of
 * two modes (pending or approved) is chosen from the static flag
 * UtilityEventApp.appointmentScreen, the matching panel is shown, and the matching list request is
 * started.
 */
@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment  extends Fragment implements View.OnClickListener {

	private GeneralHelper generalHelper;
	private Button btnAppointment, btnPending, btnSlots;
	private UsaerLoginPreferenceUtil usaerLoginPref;
	private Typeface typeFace;
	private ActivityIndicator activityIndicator;
	private HorizontalScrollView horizontalAppointment;
	private EventDataiIO eventDataiIO;
	private SharedPreferences preference;
	private SharedPreferences.Editor editor;
	private TextView tvMonthAppointment;
	private String eventStartDate = "", eventEndDate = "";
	private LinearLayout linDateAppointment, linearAppointmentApproved,
			linearAppointmentPending, linearAppointmentSlots, linearNoAppointment, linearNoInternet, linearAppointmentSlotsMark;
	private ListView lvAppointmentApproved, lvAppointmentPending;
	private ArrayList<MyAppointmentAccDate> appointmentAccDate;
	
	private ArrayList<MyAppointmentAccDate> mArrayMyAppointmentDate = new ArrayList<MyAppointmentAccDate>();
	
	private TextView tv10_12, tv12_02, tv02_04, tv04_06, tv06_08, tv08_10,
			tv10PM, tv1015PM, tv1030PM, tv1045PM, tv11PM, tv1115PM, tv1130PM,
			tv1145PM, tv12PM, tv1215PM, tv1230PM, tv1245PM,tv01PM,tv0115PM,tv0130PM,tv0145PM,tv02PM,
			tv0215PM,tv0230PM,tv0245PM,tv03PM,tv0315PM,tv0330PM,tv0345PM,tv04PM,tv0415PM,tv0430PM,tv0445PM,
			tv05PM,tv0515PM,tv0530PM,tv0545PM,tv06PM,tv0615PM,tv0630PM,tv0645PM,tv07PM,tv0715PM,tv0730PM,
			tv0745PM,tv08PM,tv0815PM,tv0830PM,tv0845PM,tv09PM,tv0915PM,tv0930PM,tv0945PM;

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_event_appointment,
				container, false);
		// getActivity() is cast to HomeActivityOrganizerEvents. This fragment must only be
		// attached to that activity, otherwise a ClassCastException is thrown.
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
		.show();

		generalHelper = new GeneralHelper(getActivity());
		activityIndicator = new ActivityIndicator(getActivity());
		eventDataiIO = new EventDataiIO(getActivity());
		usaerLoginPref = new UsaerLoginPreferenceUtil(getActivity());
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));  

		// The root view has to be focusable and hold focus, otherwise the key listener below never
		// receives the back key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		// Back key returns to the first drawer item
		view.setOnKeyListener( new View.OnKeyListener()
		{ @Override public boolean onKey( View v, int keyCode, KeyEvent event ) 
		{ if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() ==
		KeyEvent.ACTION_UP ) { 
			((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
			// recyclerViewInner is a static field that may not be initialised yet, so both the
			// view and its adapter are checked before the drawer list is refreshed.
			if (FragmentDrawerOrganizerEvents.recyclerViewInner != null
					&& FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null) {
				FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
			}
			
			// The static selection index is set to 1 to match the drawer item that was just
			// opened, so the highlighted drawer row matches the screen being shown.
			NavigationDrawerAdapter.selected_item = 1;
			// The event is consumed only on ACTION_UP of the back key. ACTION_DOWN and all other
			// keys fall through with false, so the system still handles them.
			return true; 
		} return false; } });

		
		// The editor is created once and kept for later writes. Changes made through it only take
		// effect after apply or commit.
		preference = getActivity().getSharedPreferences("MyPref",
				Context.MODE_PRIVATE);
		editor = preference.edit();

		horizontalAppointment = (HorizontalScrollView) view
				.findViewById(R.id.horizontalAppointment);
		tvMonthAppointment = (TextView) view
				.findViewById(R.id.tvMonthAppointment);
		linDateAppointment = (LinearLayout) view
				.findViewById(R.id.linDateAppointment);
		linearAppointmentApproved = (LinearLayout) view
				.findViewById(R.id.linearAppointmentApproved);
		// The id is spelled linerAppointmentPending and must match the layout exactly.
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
		

		tv10_12 = (TextView) view.findViewById(R.id.tv10_12);
		// The field and id names differ here (tv12_02 is read from tv12_2). When renaming, keep
		// them in step with the layout.
		tv12_02 = (TextView) view.findViewById(R.id.tv12_2);
		tv02_04 = (TextView) view.findViewById(R.id.tv02_04);
		tv04_06 = (TextView) view.findViewById(R.id.tv04_06);
		tv06_08 = (TextView) view.findViewById(R.id.tv06_08);
		tv08_10 = (TextView) view.findViewById(R.id.tv08_10);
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
		
		// The six range headers are bold and use the theme colour. The quarter-hour cells below
		// stay in the regular weight, and each one routes its clicks to this fragment's onClick.
		tv10_12.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv12_02.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv02_04.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv04_06.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv06_08.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		tv08_10.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

		btnAppointment = (Button) view.findViewById(R.id.btnAppointment);
		btnPending = (Button) view.findViewById(R.id.btnPending);
		btnSlots = (Button) view.findViewById(R.id.btnSlots);

		tvMonthAppointment.setTypeface(typeFace);

		btnAppointment.setOnClickListener(this);
		btnPending.setOnClickListener(this);
		btnSlots.setOnClickListener(this);

		// The event start and end dates are read from preferences as strings and replace the empty
		// defaults. Nothing in this method reads them again.
		eventStartDate = generalHelper.loadPreferences("event_start_date");
		eventEndDate = generalHelper.loadPreferences("event_end_date");

		// The cached appointments are read by event id before the network check. The result can be
		// null, and the branches below handle that case by going straight to the network request.
		appointmentAccDate = eventDataiIO
				.getAppointmentData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

		// The white backgrounds are only applied when online, so the offline layout keeps its
		// default colours.
		if (InternetReachability.hasConnection(getActivity())) {
			horizontalAppointment.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
			tvMonthAppointment.setBackgroundColor(getActivity().getResources().getColor(R.color.white));
			// This separate async task is started before the mode branch runs, and only when
			// online. It runs independently of the list request that is started further down.
			new MyAppointmentAsync(getActivity()).execute();
		}

		// The mode flag is static and lives outside this fragment. The first time the view is
		// created (flag false), the pending panel is shown. The flag is then set to true, so every
		// later creation shows the approved panel until other code resets it. If the set is moved
		// or removed, the screen will stay on pending every time.
		if (!UtilityEventApp.appointmentScreen) {
			UtilityEventApp.appointmentScreen = true;

			linearAppointmentApproved.setVisibility(View.GONE);
			linearAppointmentPending.setVisibility(View.VISIBLE);
			linearAppointmentSlots.setVisibility(View.GONE);
			linearNoAppointment.setVisibility(View.GONE);
			linearNoInternet.setVisibility(View.GONE);
			linearAppointmentSlotsMark.setVisibility(View.GONE);

			// setBackgroundDrawable and Resources.getDrawable/getColor without a theme are
			// deprecated on newer APIs, but they still behave as expected here.
			btnAppointment.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));
			btnPending.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_selected));
			btnSlots.setBackgroundDrawable(getActivity().getResources()
					.getDrawable(R.color.button_bottom_unselected));

			// The text colours are the reverse of the background colours. The selected button uses
			// the unselected colour as its text colour and the unselected buttons use the selected
			// colour, so the labels stay readable. If both sets are changed together, this
			// contrast is lost.
			btnAppointment.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));
			btnPending.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_unselected));
			btnSlots.setTextColor(getActivity().getResources().getColor(
					R.color.button_bottom_selected));

			if (InternetReachability.hasConnection(getActivity())){
				if (appointmentAccDate != null) {
					// The cached list is only used when the device is online. When offline, the
					// no-internet panel is shown instead, even if cached data exists.
					mArrayMyAppointmentDate = appointmentAccDate;
					
					if (mArrayMyAppointmentDate!=null) {
						// This reads the first date entry without checking its size. An empty
						// cached list throws IndexOutOfBoundsException here. The inner null check
						// is always true, because the outer branch has already checked the same
						// reference.
						lvAppointmentApproved.setAdapter(new MyAppointmentPendingAdapter(getActivity(),	mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						// The cached list is shown first for an immediate display, then the
						// network request runs. The appointmentInterfacePending callback receives
						// the fresh result.
						new MyAppointmentListAsync(getActivity(), pendingRequestBody(), appointmentInterfacePending).execute();
						
					}
					
				}else{
					new MyAppointmentListAsync(getActivity(), pendingRequestBody(), appointmentInterfacePending).execute();	
				}
			}else{
				// When offline, both lists are hidden and only the no-internet panel is shown,
				// along with the connection error message.
				lvAppointmentApproved.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				linearNoInternet.setVisibility(View.VISIBLE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}

		} else {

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
				if (appointmentAccDate != null) {
					mArrayMyAppointmentDate = appointmentAccDate;
					
					if (mArrayMyAppointmentDate != null) {
						// Same pattern as the pending branch: an empty cached list throws here.
						// The approved adapter is bound to lvAppointmentApproved, and
						// appointmentInterface receives the refreshed data.
						lvAppointmentApproved.setAdapter(new MyAppointmentApprovedAdapter(getActivity(), mArrayMyAppointmentDate.get(0).getArrayListMyAppointment()));
						new MyAppointmentListAsync(getActivity(), approvedRequestBody(), appointmentInterface).execute();
					}
					
				}else{
					new MyAppointmentListAsync(getActivity(), approvedRequestBody(), appointmentInterface).execute();
				}
			} else {
				linearNoInternet.setVisibility(View.VISIBLE);
				lvAppointmentApproved.setVisibility(View.GONE);
				linearAppointmentSlotsMark.setVisibility(View.GONE);
				lvAppointmentPending.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
		}
		
		return view;
	}

}
