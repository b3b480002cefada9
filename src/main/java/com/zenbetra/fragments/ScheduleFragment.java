/*
 * Shows an event's agenda as a horizontal strip of day buttons above two lists: the full schedule
 * for the selected day, and the items the user has liked ("My Schedule"). On creation, or when the
 * Schedule tab is pressed while online, ScheduleListAsync runs and calls
 * onLoadEventFestivalAgendaListioner. That listener reads the first StaticEventRelatedRealmData
 * record from Realm, takes the schedule for the saved event id, binds the day at index currentDate
 * to the list and rebuilds the day strip with fillScroll. Tapping a day button stores its index in
 * currentDate and rebuilds both list adapters from that day's items. The My Schedule list keeps
 * only items whose isLike is "1"; a like toggle there calls the like web service, writes the new
 * state into Realm and re-runs the My Schedule listener, and all these paths share the realm
 * field, currentDate, flagSchedule and the mArrayList fields.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.CustomAdapterForScheduleList;
import com.zenbetra.adapter.CustomAdapterForMyScheduleList;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.async.apibeen.OnLoadEventFestivalAgendaListioner;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.EventDaysInfo;
import com.zenbetra.social.been.ScheduleLike;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;
import com.zenbetra.social.ws_helper.AgendaHelper;
import com.quabelix.social.async.MyScheduleListAsync;
import com.quabelix.social.async.ScheduleListAsync;
import com.melvonia.EventDaysInfoRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for the two tab buttons. onCreateView and the back-key
 * handler cast getActivity() to HomeActivityOrganizerEvents, so the fragment can only be hosted by
 * that activity.
 */
public class ScheduleFragment extends Fragment implements View.OnClickListener
{
	private ActivityIndicator activityIndicator;
	private ListView lvSchedule, lvMySchedule;
	private Button btnSchedule, btnMySchedule;

	private CustomAdapterForScheduleList adapterForScheduleList;
	private Typeface typeFace;
	private GeneralHelper generalHelper;

	/**
	 * Index of the day button tapped last; the day-button handler copies it straight into
	 * currentDate.
	 */
	int getTag;

	private LinearLayout linDateContainer;
	private TextView tvMonth;
	private LinearLayout linearNoMySch;
	private View viewNoConnection;
	private TableRow tableMonth;
	private View viewSch;
	private RelativeLayout relLaySchedule;
	private RelativeLayout relSchBottom;
	/**
	 * Starts false, matching the Schedule tab that onCreateView shows first; the day-button
	 * handler reads it to choose which list and empty state to show.
	 */
	private boolean flagSchedule = false;
	private Context mContext;
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    private EventDataiIO eventDataiIO;

    /**
     * Index into the event's stored day list of the selected day, starting at the first day. All
     * three load listeners call get(currentDate) on the Realm day list, so it must stay below the
     * number of stored days for the current event.
     */
    private int currentDate = 0;
    private ArrayList<EventDaysInfo> eventDaysInfos;
    private ArrayList<EventAgendaInfo> eventAgendaInfos;
    /**
     * Replaced on each fillScroll call with one EventDaysInfo per stored day, in Realm order, each
     * with its own date Button. The tag fillScroll puts on each button is its index in this list,
     * which is how a tap is matched to a day.
     */
    private ArrayList<EventDaysInfo> mArrayListEventDaysInfo = new ArrayList<>();
    /**
     * Every agenda item of every day, joined in day order. fillScroll reads the first item's start
     * time and the last item's end time from it to label the padding buttons at both ends of the
     * strip.
     */
    private ArrayList<EventAgendaInfo> mArrayListTotalEventAgedaInfo = new ArrayList<>();


    private AgendaHelper agendaHelper ;
    /**
     * A single Realm instance, opened when the fragment is created and read by every listener on
     * the main thread. The like callback closes it, and the My Schedule listener assigns a new
     * instance to this field.
     */
    private Realm realm = Realm.getDefaultInstance();

    private final String DAY_LIST = "daylist";
    private final String AGENDA_LIST = "agendaList";
    private final String DATE_ = "date";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

	}

	/**
	 * Inflates the layout, creates the helpers, colors the action bar, styles the tab buttons with
	 * Schedule selected and installs the back-key handler. It then starts the first schedule load,
	 * or shows the offline view when there is no connection.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{

		View v = inflater.inflate(R.layout.fragment_event_schedule, container,
				false);

		// Makes onCreateOptionsMenu run for this fragment, which clears the menu so this screen
		// shows no option items.
		setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        mContext = getActivity();
		activityIndicator = new ActivityIndicator(mContext);
        eventDataiIO = new EventDataiIO(mContext);
		generalHelper = new GeneralHelper(mContext);
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mContext);
        agendaHelper = new AgendaHelper(getActivity());

		// Roboto typeface used for the month label, the tab buttons and every day button that
		// fillScroll builds.
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
				.setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(generalHelper
								.loadPreferences("#eb7023"))));


        lvSchedule = (ListView) v.findViewById(R.id.lvSchdule);
		lvMySchedule = (ListView) v.findViewById(R.id.lvMySchedule);

		btnSchedule = (Button) v.findViewById(R.id.btnSchedule);
		btnMySchedule = (Button) v.findViewById(R.id.btnMySchedule);

		linDateContainer = (LinearLayout) v.findViewById(R.id.linDateContainer);
		tvMonth = (TextView) v.findViewById(R.id.tvMonth);

		linearNoMySch = (LinearLayout) v.findViewById(R.id.linearNoMySch);

		viewNoConnection = v.findViewById(R.id.viewNoConnection);
		tableMonth = (TableRow) v.findViewById(R.id.tableMonth);

		viewSch = v.findViewById(R.id.viewSch);

		relLaySchedule = (RelativeLayout) v.findViewById(R.id.relLaySchedule);
		relLaySchedule.setAlpha((float) 1.0);

		relSchBottom = (RelativeLayout) v.findViewById(R.id.relSchBottom);



		// The root view must be focusable and focused, or its key listener would not receive the
		// back key while this fragment is shown.
		v.setFocusableInTouchMode(true);
		v.requestFocus();
		// Acts on the back key only when it is released: it selects drawer item 1 in the host
		// activity, redraws the drawer list and records item 1 as selected. Returning true
		// consumes that release; the key-down event and all other keys return false and keep their
		// default handling.
		v.setOnKeyListener(new View.OnKeyListener()
		{

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{

				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_UP)
				{

					((HomeActivityOrganizerEvents) getActivity())
							.onDrawerItemSelected(null, 1);

					// Both null checks cover the case where the drawer list or its adapter does
					// not exist yet; when present, notifyDataSetChanged makes it redraw its rows.
					if (FragmentDrawerOrganizerEvents.recyclerViewInner != null)
						if (FragmentDrawerOrganizerEvents.recyclerViewInner
								.getAdapter() != null)
							FragmentDrawerOrganizerEvents.recyclerViewInner
									.getAdapter().notifyDataSetChanged();

					// Static field of the drawer adapter, set to 1 to match the item selected just
					// above.
					NavigationDrawerAdapter.selected_item = 1;

					return true;
				}
				return false;

			}
		});

		tvMonth.setTypeface(typeFace, Typeface.BOLD);
		btnSchedule.setTypeface(typeFace);
		btnMySchedule.setTypeface(typeFace);

		// Initial state: the Schedule list is shown and My Schedule hidden, which agrees with
		// flagSchedule starting false.
		lvSchedule.setVisibility(View.VISIBLE);
		lvMySchedule.setVisibility(View.GONE);

		btnSchedule.setOnClickListener(this);
		btnMySchedule.setOnClickListener(this);

		// The selected tab gets the selected color as background and the unselected color as text,
		// and the other tab the reverse. onClick swaps these same two color pairs when the tabs
		// change.
		btnSchedule.setBackgroundDrawable(getActivity().getResources()
				.getDrawable(R.color.button_bottom_selected));
		btnMySchedule.setBackgroundDrawable(getActivity().getResources()
				.getDrawable(R.color.button_bottom_unselected));
		btnSchedule.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_unselected));
		btnMySchedule.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_selected));


		// With a connection the schedule load runs on the thread-pool executor, so it does not
		// wait behind other AsyncTasks, and its listener fills the list and day strip. Without
		// one, the no-connection view replaces the month row, the divider and the bottom tab bar,
		// and no load is started.
		if (InternetReachability.hasConnection(getActivity()))
		{
			viewNoConnection.setVisibility(View.GONE);
			relSchBottom.setVisibility(View.VISIBLE);

			new ScheduleListAsync(mContext,
					onLoadEventFestivalAgendaListioner, true)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else
		{
			viewNoConnection.setVisibility(View.VISIBLE);
			tableMonth.setVisibility(View.GONE);
			tvMonth.setVisibility(View.GONE);
			viewSch.setVisibility(View.GONE);
			relSchBottom.setVisibility(View.GONE);

			InternetReachability.showConnectionErrorMessage(getActivity());
		}

		return v;
	}

	/**
	 * Turns a yyyy-MM-dd string into day-button text: the short weekday name, a blank line, then
	 * the two-digit day of month. In an English locale a date on the fifth of a month that falls
	 * on a Saturday becomes "Sat\n\n05". Parsing reads only the leading date, so trailing text is
	 * ignored; a string that does not parse returns "", leaving its button blank.
	 */
	private String convertDateToShortDate(String date) {

		SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		String dateForButton;
		try
		{
			Date mDate = currentDateFormat.parse(date);
			AppUtill.showLog("returning, millis = " + mDate.getTime()
					+ "\n date = " + mDate);

			SimpleDateFormat formatAfterConverting = new SimpleDateFormat(
					"EEE\n\ndd");
			dateForButton = formatAfterConverting.format(mDate);

			AppUtill.showLog("returing date for setting button = "
					+ dateForButton);

		} catch (ParseException e)
		{
			e.printStackTrace();
			AppUtill.showLog("ERROR WHILE CONVERING DATE IN TO MILLIS,");
			e.printStackTrace();
			dateForButton = "";
		}

		return dateForButton;
	}

	@Override
	public void onResume()
	{
		super.onResume();

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
	{

		// Removes every item already placed in the menu, so no action-bar options appear while
		// this fragment is shown.
		menu.clear();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// action_settings is consumed with no action taken; any other item goes to the default
		// fragment handling.
		int id = item.getItemId();
		if (id == R.id.action_settings)
		{
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
	}

	@Override
	public void onDetach()
	{
		super.onDetach();
	}

	// BTN CLICK LISTENER FOR MY SCHEDULE
	CustomAdapterForMyScheduleList.BtnClickListener btnClickListenerMYShc = new CustomAdapterForMyScheduleList.BtnClickListener()
	{

		// Called by the My Schedule adapter with the tapped row's position and that adapter's
		// list. Only users whose registration is complete may toggle a like; everyone else gets a
		// toast and no request is made.
		@Override
		public void onBtnClick(final int position,
								RealmList<EventAgendaInfo> realmList1)
		{
			if (usaerLoginPreferenceUtil.isRegisterCompleately())
			{
                // Declared inside the handler so that it can use the position and realmList1
                // parameters together with the fragment's realm, generalHelper and My Schedule
                // listener.
                class ScheduleLikeAsync extends AsyncTask<Void, Void, String>
                {
                    private ActivityIndicator activityIndicator;
                    private Context context;
                    private String url;
                    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

                    /**
                     * The constructor runs on the caller's main thread: it shows the progress
                     * indicator and builds the full request URL before execution starts, so
                     * doInBackground has only the network call to make.
                     */
                    public ScheduleLikeAsync(Context context)
                    {
                        this.context = context;
                        activityIndicator = new ActivityIndicator(context);
                        activityIndicator.show();

                        // Request body holds the saved event id, the logged-in user id and the
                        // tapped item's agenda id. A JSONException only prints its trace; the
                        // request is still built and sent with whatever keys were added.
                        JSONObject requestMyLike = new JSONObject();
                        try
                        {
                            requestMyLike.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            requestMyLike.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                            requestMyLike.put("agenda_id", realmList1.get(position).getAgendaID());
                        } catch (JSONException e)
                        {
                            e.printStackTrace();
                        }
                        System.out.println("in async, requestBody = " + requestMyLike.toString());
                        // The JSON text is URI-encoded and appended directly to the like endpoint,
                        // so the whole request travels in the URL.
                        url = UtilityEventApp.URL_FOR_SCHEDULE_LIKE
                                + GeneralHelper.uriEncoding(requestMyLike
                                .toString());
                    }

                    @Override
                    protected String doInBackground(Void... params)
                    {
                        // Runs on a worker thread; the raw response, which may be null or empty,
                        // is handed unchanged to onPostExecute.
                        String json = GeneralHelper.callWS(url);
                        return json;
                    }

                    @Override
                    protected void onPostExecute(String result)
                    {
                        super.onPostExecute(result);

                        JSONObject jObj = null;
                        ScheduleLike obj = null;
                        boolean newVal = false;
                        // Realm does not allow a second beginTransaction on an instance whose
                        // transaction is still open, so any open transaction is cancelled first,
                        // discarding its uncommitted changes.
                        if(realm.isInTransaction() )

                            realm.cancelTransaction();

                        // The transaction is opened before the response is read because the items
                        // in realmList1 can be Realm-managed objects, whose setters only work
                        // inside a write transaction.
                        realm.beginTransaction();

                        // A null or empty response skips parsing entirely, leaving obj null and
                        // newVal false.
                        if (result != null && !result.isEmpty())
                        {


                            try
                            {
                                jObj = new JSONObject(result);
                                obj = new ScheduleLike();
                                if (jObj.has("status"))
                                {
                                    obj.setStatus(jObj.getString("status"));

                                }

                                // Only an isLike value of "1", in any letter case, counts as
                                // liked; any other value records the item as not liked on both the
                                // row and the ScheduleLike object.
                                if (jObj.has("isLike"))
                                {

                                    if (jObj.getString("isLike")
                                            .equalsIgnoreCase("1"))
                                    {

                                        obj.setIsLike(jObj
                                                .getString("isLike"));
                                        realmList1.get(position).setLiked(true);
                                        newVal = true;
                                        obj.setLiked(true);

                                    } else
                                    {
                                        obj.setIsLike(jObj
                                                .getString("isLike"));
                                        realmList1.get(position).setLiked(false);
                                        newVal = false;
                                        obj.setLiked(false);

                                    }
                                }
                            } catch (JSONException e)
                            {
                                e.printStackTrace();
                            }

                        }

                        // The progress indicator is dismissed for every response, empty or not.
                        if (activityIndicator.isShowing())
                            activityIndicator.dismiss();



                        // Walks every stored day of the current event to find the first item whose
                        // agenda id matches the tapped row's, ignoring case, then sets its liked
                        // flag and its isLike string ("1" or "0") to newVal. Setting flagMyRelam
                        // stops both the inner and the outer loop after that first match.
                        boolean flagMyRelam = false;
                        StaticEventRelatedRealmData eventRelatedStaticData = null;
                        // Only the first StaticEventRelatedRealmData record is read; when it, the
                        // event's schedule or its day list is absent, nothing is changed in Realm.
                        eventRelatedStaticData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                        if(eventRelatedStaticData != null)
                        {
                            ScheduleMapRealm scheduleMapRealm = eventRelatedStaticData.getSchedule( generalHelper.loadPreferences(UtilityEventApp.EVENT_ID) );
                            if(scheduleMapRealm != null)
                            {
                                if(scheduleMapRealm.getEventDaysInfoRealm() != null)
                                {
                                    RealmList<EventDaysInfoRealm> eventDaysInfoRealms = scheduleMapRealm.getEventDaysInfoRealm();
                                    for(EventDaysInfoRealm infoRealm : eventDaysInfoRealms)
                                    {
                                        for(EventAgendaInfo agendaInfo : infoRealm.getArrayListeventAgendaInfo())
                                        {
                                            if( agendaInfo.getAgendaID().equalsIgnoreCase(realmList1.get(position).getAgendaID()) )
                                            {
                                                agendaInfo.setLiked(newVal);
                                                if(newVal)
                                                    agendaInfo.setIsLike("1");
                                                else
                                                    agendaInfo.setIsLike("0");

                                                flagMyRelam = true;
                                                break;
                                            }
                                        }
                                        if(flagMyRelam)
                                            break;
                                    }
                                }

                            }

                        }



                        // Commits the liked changes made above. The field is then closed, and the
                        // My Schedule listener called below assigns a fresh instance to it before
                        // reading.
                        realm.commitTransaction();
                        realm.close();
                        if (obj != null)
                            Log.e("Schedule like", " stored to db ! new value of like is " + obj.isLiked() + " value of isLike " + obj.getIsLike());


                        // CALLING LISTENER TO UPDATE MY SCHEDULE LIST WITH NEW VALUES
                        // CALLING BECAUSE WE STORED VALUES IN REALM FOR MY SCHEDULE LIST
                        OnLoadEventFestivalAgendaListionerMySch.onLoadAgenda(new ArrayList<EventDaysInfo>(), new ArrayList<EventAgendaInfo>());
                    }


                }

                // Runs on the thread-pool executor so the request does not wait behind other
                // AsyncTasks on the default serial executor.
                new ScheduleLikeAsync(mContext)
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

			} else
			{
				Toast.makeText(mContext, "You need to Login first",
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/**
	 * Switches tabs by the id of the clicked button. Each branch sets flagSchedule, swaps the tab
	 * colors and shows one list; Schedule always needs a connection to reload, while My Schedule
	 * reloads online and otherwise rebuilds from Realm.
	 */
	@Override
	public void onClick(final View v)
	{

		switch (v.getId())
		{
		case R.id.btnSchedule:

			flagSchedule = false;
			lvSchedule.setVisibility(View.VISIBLE);
			lvMySchedule.setVisibility(View.GONE);
			linearNoMySch.setVisibility(View.GONE);
			viewNoConnection.setVisibility(View.GONE);
			btnSchedule.setBackgroundColor(getResources().getColor(
					R.color.button_bottom_selected));
			btnMySchedule.setBackgroundColor(getResources().getColor(
					R.color.button_bottom_unselected));
			btnSchedule.setTextColor(getResources().getColor(
					R.color.button_bottom_unselected));
			btnMySchedule.setTextColor(getResources().getColor(
					R.color.button_bottom_selected));

			// Online, the month row, divider and bottom tabs are made visible again, since an
			// earlier offline state may have hidden them, and the schedule is fetched anew.
			// Offline, both lists and the empty message are hidden so that only the no-connection
			// view remains.
			if (InternetReachability.hasConnection(getActivity()))
			{

				viewNoConnection.setVisibility(View.GONE);
				relSchBottom.setVisibility(View.VISIBLE);
				tableMonth.setVisibility(View.VISIBLE);
				tvMonth.setVisibility(View.VISIBLE);
				viewSch.setVisibility(View.VISIBLE);

				new ScheduleListAsync(mContext,
						onLoadEventFestivalAgendaListioner, true)
						.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

			} else
			{
				viewNoConnection.setVisibility(View.VISIBLE);
				tableMonth.setVisibility(View.GONE);
				tvMonth.setVisibility(View.GONE);

				lvSchedule.setVisibility(View.GONE);
				lvMySchedule.setVisibility(View.GONE);
				linearNoMySch.setVisibility(View.GONE);
				viewSch.setVisibility(View.GONE);
				relSchBottom.setVisibility(View.GONE);

				InternetReachability.showConnectionErrorMessage(getActivity());
			}

			break;
		case R.id.btnMySchedule:

			// Opening My Schedule sets flagSchedule. Returning to the Schedule tab resets it.
			flagSchedule = true;
			lvSchedule.setVisibility(View.GONE);
			lvMySchedule.setVisibility(View.VISIBLE);
			linearNoMySch.setVisibility(View.GONE);

			btnSchedule.setBackgroundColor(getResources().getColor(
					R.color.button_bottom_unselected));
			btnMySchedule.setBackgroundColor(getResources().getColor(
					R.color.button_bottom_selected));

			btnSchedule.setTextColor(getResources().getColor(
					R.color.button_bottom_selected));
			btnMySchedule.setTextColor(getResources().getColor(
					R.color.button_bottom_unselected));

            // Online, MyScheduleListAsync fetches and then calls the My Schedule listener.
            // Offline, the listener is called directly with empty lists; it ignores its arguments
            // and builds the liked list from Realm, so likes already stored still show.
            if (InternetReachability.hasConnection(getActivity()))
            {
                MyScheduleListAsync myScheduleListAsync = new MyScheduleListAsync(
                        getActivity(),
                        OnLoadEventFestivalAgendaListionerMySch, true);

                myScheduleListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else{
                OnLoadEventFestivalAgendaListionerMySch.onLoadAgenda(new ArrayList<EventDaysInfo>(), new ArrayList<EventAgendaInfo>());
            }

			break;


		}

	}


    /**
     * Converts dp to pixels by multiplying by the display density and rounding to nearest through
     * the +0.5 and the int cast. At density 2.0, 55 dp gives 55 * 2.0 + 0.5 = 110.5, cast to 110
     * px; at density 1.5 it gives 82.5 + 0.5 = 83.0, so 83 px.
     */
    private int convertDipToPixels(Context context, float dpi)
    {
        float pixels;
        float scale = context.getResources().getDisplayMetrics().density;
        pixels = dpi * scale + 0.5f;
        return (int) pixels;
    }


    /**
     * Rebuilds the horizontal day strip from Realm. It copies every stored day of the current
     * event into mArrayListEventDaysInfo with its own date button, then adds one row per day that
     * has items. The first row also gets two greyed, unclickable buttons for the days before the
     * first item, and the last row three for the days after the last item.
     */
    private void fillScroll()
    {
        // The old buttons are removed and both lists replaced before anything is added, so calling
        // this again does not duplicate days.
        linDateContainer.removeAllViews();
        mArrayListEventDaysInfo = new ArrayList<>();
        mArrayListTotalEventAgedaInfo = new ArrayList<>();



        StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if(staticRealmDataList != null)
        {
            ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences( UtilityEventApp.EVENT_ID ));
            if(scheduleMapRealm != null)
            {
                if(scheduleMapRealm.getEventDaysInfoRealm() != null)
                {
                    RealmList<EventDaysInfoRealm> eventDaysInfoRealms = scheduleMapRealm.getEventDaysInfoRealm();

                    for(EventDaysInfoRealm infoRealm : eventDaysInfoRealms)
                    {
                        // Each stored day is copied into a plain EventDaysInfo whose agenda list
                        // is a new ArrayList holding the same item objects as the Realm list.
                        EventDaysInfo eventDaysInfo = new EventDaysInfo();

                        eventDaysInfo.setCurrentDate(infoRealm.getCurrentDate());

                        ArrayList<EventAgendaInfo> agendaInfoList = new ArrayList<EventAgendaInfo>();
                        agendaInfoList.addAll(infoRealm.getArrayListeventAgendaInfo());
                        eventDaysInfo.setEventAgendaInfoArray(agendaInfoList);

                        // The button text comes from convertDateToShortDate, so a date that fails
                        // to parse gives a blank button.
                        Button btn = new Button(getContext());
                        btn.setText( convertDateToShortDate( infoRealm.getCurrentDate() ) );

                        eventDaysInfo.setBtnDate( btn );

                        mArrayListEventDaysInfo.add( eventDaysInfo );
                        mArrayListTotalEventAgedaInfo.addAll(infoRealm.getArrayListeventAgendaInfo());

                    }

                }

            }

        }


        // With no items on any day the strip is left empty; this return also keeps the get(0)
        // calls below from running on an empty list.
        if (mArrayListTotalEventAgedaInfo.isEmpty())
            return;

        // Builds one LinearLayout row per day. The month label and padding buttons are computed on
        // each pass from the same first and last items, while only the first and last passes place
        // the padding buttons in a row.
        for (int i = 0; i < mArrayListEventDaysInfo.size(); i++)
        {
            LinearLayout linDateAndLine = new LinearLayout(getActivity());
            LinearLayout.LayoutParams linearParamDateAndLine = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            Button buttonB1, buttonB2, buttonA1, buttonA2, buttonA3;

            buttonB1 = new Button(mContext);
            buttonB2 = new Button(mContext);

            buttonA1 = new Button(mContext);
            buttonA2 = new Button(mContext);
            buttonA3 = new Button(mContext);

            String strStartDate, strEndDate;


            // The month label comes from the first item's start time across all days, read as
            // epoch milliseconds; tapping a day later replaces it with that day's month.
            long milli = Long
                    .parseLong(mArrayListTotalEventAgedaInfo.get(0)
                            .getStart_time_mili());

            SimpleDateFormat formatter = new SimpleDateFormat("MMMM");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(milli);
            String strMonth = formatter.format(calendar.getTime());
            tvMonth.setText(strMonth.toUpperCase());
            if (!mArrayListTotalEventAgedaInfo.get(0).getStart_time_mili()
                    .equalsIgnoreCase(""))
            {

                long milli2 = Long
                        .parseLong(mArrayListTotalEventAgedaInfo.get(0)
                                .getStart_time_mili());

                // 86400000 ms is 24 hours, so B1 shows one day before the first item's start and
                // B2 two days before. B2 is added to the row first, so the strip reads two days
                // before, one day before, then the first real day.
                long iDate2 = milli2 - 86400000;

                long iDate3 = iDate2 - 86400000;
                SimpleDateFormat formatter2 = new SimpleDateFormat(
                        "EEE\n\ndd");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(iDate2);

                SimpleDateFormat formatter3 = new SimpleDateFormat(
                        "EEE\n\ndd");
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(iDate3);

                strStartDate = formatter2.format(calendar2.getTime());
                strEndDate = formatter3.format(calendar3.getTime());

                buttonB1.setText(strStartDate);
                buttonB2.setText(strEndDate);

                buttonB1.setTextSize(13);
                buttonB2.setTextSize(13);
                buttonB1.setTypeface(typeFace);
                buttonB2.setTypeface(typeFace);
                buttonB1.setGravity(Gravity.CENTER);
                buttonB2.setPadding(0, 5, 0, 0);
                buttonB1.setTextColor(getResources().getColor(R.color.gray_view));
                buttonB2.setTextColor(getResources().getColor(R.color.gray_view));

                buttonB1.setBackgroundResource(R.drawable.button_date);
                buttonB2.setBackgroundResource(R.drawable.button_date);

                buttonB1.setClickable(false);
                buttonB2.setClickable(false);

            }

            if (!mArrayListTotalEventAgedaInfo.get(mArrayListTotalEventAgedaInfo.size() - 1)
                    .getEnd_time_mili().equalsIgnoreCase(""))
            {

                long milli2 = Long
                        .parseLong(mArrayListTotalEventAgedaInfo.get(mArrayListTotalEventAgedaInfo.size() - 1)
                                .getEnd_time_mili());

                // A1, A2 and A3 show one, two and three days after the last item's end time, and
                // are added in that order after the last real day.
                long iDate2 = milli2 + 86400000;

                long iDate3 = iDate2 + 86400000;
                long iDate4 = iDate3 + 86400000;

                SimpleDateFormat formatter2 = new SimpleDateFormat(
                        "EEE\n\ndd");
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeInMillis(iDate2);

                SimpleDateFormat formatter3 = new SimpleDateFormat(
                        "EEE\n\ndd");
                Calendar calendar3 = Calendar.getInstance();
                calendar3.setTimeInMillis(iDate3);

                SimpleDateFormat formatter4 = new SimpleDateFormat(
                        "EEE\n\ndd");
                Calendar calendar4 = Calendar.getInstance();
                calendar4.setTimeInMillis(iDate4);

                strStartDate = formatter2.format(calendar2.getTime());
                strEndDate = formatter3.format(calendar3.getTime());
                String str2 = formatter4.format(calendar4.getTime());

                buttonA1.setText(strStartDate);
                buttonA2.setText(strEndDate);
                buttonA3.setText(str2);

                buttonA1.setTextSize(13);
                buttonA2.setTextSize(13);
                buttonA3.setTextSize(13);

                buttonA1.setTypeface(typeFace);
                buttonA2.setTypeface(typeFace);
                buttonA3.setTypeface(typeFace);


                buttonA1.setGravity(Gravity.CENTER);
                buttonA2.setGravity(Gravity.CENTER);
                buttonA3.setGravity(Gravity.CENTER);


                buttonA1.setTextColor(getResources().getColor(R.color.gray_view));
                buttonA2.setTextColor(getResources().getColor(R.color.gray_view));
                buttonA3.setTextColor(getResources().getColor(R.color.gray_view));

                buttonA1.setBackgroundResource(R.drawable.button_date);
                buttonA2.setBackgroundResource(R.drawable.button_date);
                buttonA3.setBackgroundResource(R.drawable.button_date);

                buttonA1.setClickable(false);
                buttonA2.setClickable(false);
                buttonA3.setClickable(false);
            }

            // The day's own button, created in the copy loop above.
            Button btnDate = mArrayListEventDaysInfo.get(i).getBtnDate();
            btnDate.setBackgroundResource(R.drawable.button_date);

            // Every date button, real or padding, is given 55 dp by 80 dp; for example at density
            // 2.0 that is 110 by 160 px.
            final LinearLayout.LayoutParams layoutParamsForB1B2 = new LinearLayout.LayoutParams(
                    convertDipToPixels(mContext, 55),
                    convertDipToPixels(mContext, 80));

            final LinearLayout.LayoutParams layoutParamsForA1A2 = new LinearLayout.LayoutParams(
                    convertDipToPixels(mContext, 55),
                    convertDipToPixels(mContext, 80));


            mArrayListEventDaysInfo.get(i)
                    .getBtnDate()
                    .setTypeface(Typeface.DEFAULT, Typeface.BOLD);


            // The selected day (currentDate, the first day by default) starts highlighted in the theme
            // color.
            mArrayListEventDaysInfo.get(currentDate)
                    .getBtnDate()
                    .setTextColor(
                            Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            // Marks the selected day with a bold typeface; the text color set just above is what
            // still tells it apart after the shared styling below.
            mArrayListEventDaysInfo.get(currentDate)
                    .getBtnDate()
                    .setTypeface(Typeface.DEFAULT, Typeface.BOLD);




            // Text color is what marks the selected day, since every button later gets the same
            // typeface, size and padding regardless of this branch.
            if (i == currentDate)
            {
                mArrayListEventDaysInfo.get(i)
                        .getBtnDate()
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD);

                mArrayListEventDaysInfo.get(i)
                        .getBtnDate()
                        .setTextColor(
                                Color.parseColor(generalHelper.loadPreferences("#eb7023")));
                mArrayListEventDaysInfo.get(i)
                        .getBtnDate()
                        .setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            } else
            {

                // Days other than the selected one start unhighlighted, in black with normal weight.
                btnDate.setBackgroundResource(R.drawable.button_date);
                // Black text is how an unselected day looks; the tap handler resets non-tapped
                // days to this same color.
                btnDate.setTextColor(Color.BLACK);
                btnDate.setTypeface(typeFace, Typeface.NORMAL);

            }
            btnDate.setGravity(Gravity.CENTER);
            btnDate.setPadding(0, 5, 0, 0);
            btnDate.setTypeface(typeFace);
            btnDate.setTextSize(13);
            // The tag is the day's index; the click handler compares it against each button's tag
            // and copies it into currentDate.
            btnDate.setTag(i);

            try
            {
                mArrayListEventDaysInfo.get(i).setBtnDate(btnDate);
            } catch (Exception e1)
            {
                AppUtill.showLog(e1);
            }

            View view = new View(getActivity());


            ArrayList<EventAgendaInfo> eventAgendaInfosArray = mArrayListEventDaysInfo
                    .get(i)
                    .getArrayListeventAgendaInfo();
            // Days with no items get no row and no click handler, so they do not appear in the
            // strip; when the first or last day is empty, its padding buttons are not shown
            // either.
            if (eventAgendaInfosArray != null
                    && eventAgendaInfosArray.size() > 0)
            {
                view.setBackgroundColor(getActivity().getResources()
                        .getColor(R.color.white));


                if(i == 0)
                {
                    linDateAndLine.addView(buttonB2, layoutParamsForB1B2);
                    linDateAndLine.addView(buttonB1, layoutParamsForB1B2);
                }
                linDateAndLine.addView(btnDate, layoutParamsForA1A2);
                if(i == mArrayListEventDaysInfo.size()-1 )
                {
                    linDateAndLine.addView(buttonA1, layoutParamsForB1B2);
                    linDateAndLine.addView(buttonA2, layoutParamsForB1B2);
                    linDateAndLine.addView(buttonA3, layoutParamsForB1B2);
                }



                // Rows are added to the strip container in day order, matching the indices used as
                // tags.
                linDateContainer.addView(linDateAndLine, linearParamDateAndLine);

                // Highlights the tapped day and shows its month, resets every other day to black
                // normal text, then rebuilds both lists from the tapped day's items and shows the
                // one that belongs to the active tab.
                btnDate.setOnClickListener(new View.OnClickListener()
                {

                    @Override
                    public void onClick(View v)
                    {
                        for (int j = 0; j < mArrayListEventDaysInfo.size(); j++)
                        {
                            // Tags are the integer day indices set in fillScroll, so equal tags
                            // identify the tapped day's entry.
                            if ((int) v.getTag() == (int) mArrayListEventDaysInfo
                                    .get(j).getBtnDate().getTag())
                            {
                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setBackgroundResource(R.drawable.button_date);

                                // The month label for the tapped day is taken from its yyyy-MM-dd
                                // date rather than from an item's time; if parsing fails the
                                // previous label stays.
                                String month =  mArrayListEventDaysInfo.get(j).getCurrentDate();


                                SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date mDate = new Date();
                                try
                                {
                                    mDate = currentDateFormat.parse(month);
                                    long milli = mDate.getTime();

                                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM");
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(milli);
                                    String strMonth = formatter.format(calendar.getTime());
                                    tvMonth.setText(strMonth.toUpperCase());

                                } catch (ParseException e)
                                {
                                    e.printStackTrace();
                                }

                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setTextColor(Color.parseColor(generalHelper
                                                .loadPreferences("#eb7023")));
                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setTypeface(typeFace, Typeface.BOLD);
                                if (mArrayListEventDaysInfo.get(j).getBtnDate().getTextColors()
                                        .equals(Color.parseColor(generalHelper
                                                .loadPreferences("#eb7023"))))
                                {
                                    tvMonth.setVisibility(View.VISIBLE);
                                }
                            } else
                            {
                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setBackgroundResource(R.drawable.button_date);
                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setTypeface(typeFace, Typeface.NORMAL);


                                String month =  mArrayListEventDaysInfo.get(j).getCurrentDate();

                                SimpleDateFormat currentDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date mDate = new Date();
                                String strMonth = "";
                                try
                                {
                                    mDate = currentDateFormat.parse(month);
                                    long milli = mDate.getTime();

                                    SimpleDateFormat formatter = new SimpleDateFormat("MMMM");
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(milli);
                                    strMonth = formatter.format(calendar.getTime());


                                } catch (ParseException e)
                                {
                                    e.printStackTrace();
                                }

                                mArrayListEventDaysInfo.get(j).getBtnDate()
                                        .setTextColor(getActivity().getResources().getColor
                                                (R.color.black));

                            }

                        }

                        // Stores the tapped index in currentDate so that later reloads by the
                        // three listeners read this same day.
                        getTag = (int) v.getTag();
                        currentDate = getTag;

                        try
                        {
                            RealmList<EventAgendaInfo> realmList1 = new RealmList<EventAgendaInfo>();
                            RealmList<EventAgendaInfo> realmList2 = new RealmList<EventAgendaInfo>();

                            // realmList1 holds all of the day's items and realmList2 the subset
                            // whose isLike is "1". A RealmList built with the no-argument
                            // constructor is unmanaged, an ordinary in-memory list.
                            realmList1.addAll(mArrayListEventDaysInfo.get(getTag).getArrayListeventAgendaInfo());



                            for (EventAgendaInfo eventAgendaInfo : realmList1)
                            {
                                if (eventAgendaInfo.getIsLike()
                                        .equalsIgnoreCase("1"))
                                {
                                    realmList2.add(eventAgendaInfo);
                                }
                            }

                            // Both adapters are replaced on every tap, so each list always
                            // reflects the tapped day; only the My Schedule adapter gets the
                            // like-toggle listener.
                            lvSchedule
                                    .setAdapter(new CustomAdapterForScheduleList(
                                            getActivity(),
                                            realmList1, typeFace,
                                            updateScheduleList));
                            lvMySchedule
                                    .setAdapter(new CustomAdapterForMyScheduleList(
                                            getActivity(), realmList2, typeFace,
                                            btnClickListenerMYShc));

                            // flagSchedule is set while the My Schedule tab is open. Then a day
                            // tap decides the empty state from the liked items rather than
                            // all items.
                            if (flagSchedule)
                            {
                                if (realmList2.size() > 0)
                                {
                                    linearNoMySch.setVisibility(View.GONE);
                                    lvMySchedule.setVisibility(View.VISIBLE);
                                } else
                                {
                                    linearNoMySch.setVisibility(View.VISIBLE);
                                    lvMySchedule.setVisibility(View.GONE);
                                }

                            } else
                            {
                                // On the Schedule tab a day with no items shows the same empty
                                // view as My Schedule and hides both lists.
                                if (realmList1.size() > 0)
                                {
                                    linearNoMySch.setVisibility(View.GONE);
                                    lvSchedule.setVisibility(View.VISIBLE);
                                    lvMySchedule.setVisibility(View.GONE);
                                } else
                                {
                                    linearNoMySch.setVisibility(View.VISIBLE);
                                    lvSchedule.setVisibility(View.GONE);
                                    lvMySchedule.setVisibility(View.GONE);
                                }

                            }

                        } catch (Exception e)
                        {

                            // Any exception while rebuilding the lists is logged and the rest of
                            // this rebuild is skipped.
                            AppUtill.showLog(e);
                        }
                    }
                });

            } else
            {
                AppUtill.showLog("No Data Found");
            }
        }

    }


    // INTERFACE TO MANAGE CLICK ON BUTTONS
    CustomAdapterForScheduleList.btnUpdateScheduleList updateScheduleList = new CustomAdapterForScheduleList.btnUpdateScheduleList()
    {

        @Override
        public void updateScheduleList()
        {


        }
    };


		/**
		 * Listener for the full schedule load. It ignores its arguments and reads the event from
		 * Realm instead; on success it binds the selected day's items to the Schedule list and
		 * rebuilds the strip, and when the record, the event's schedule or its day list is missing
		 * it shows the empty view.
		 */
		private OnLoadEventFestivalAgendaListioner onLoadEventFestivalAgendaListioner = new OnLoadEventFestivalAgendaListioner() {
	        @Override
	        public void onLoadAgenda(ArrayList<EventDaysInfo> eventDaysInfos, ArrayList<EventAgendaInfo> eventAgendaInfos) {

	            // FETCHING DATA FROM REALM DB

                StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();

                if(staticRealmDataList != null)
                {
                    ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences( UtilityEventApp.EVENT_ID ));

                    if(scheduleMapRealm != null)
                    {
                        if(scheduleMapRealm.getEventDaysInfoRealm() != null)
                        {
                            // currentDate indexes the stored day list directly, so a reload after
                            // a day tap keeps that day selected; the index must be within the
                            // list.
                            EventDaysInfoRealm eventDaysInfoRealm = scheduleMapRealm.getEventDaysInfoRealm().get(currentDate);

                            RealmList<EventAgendaInfo> eventAgendaInfoRealms = eventDaysInfoRealm.getArrayListeventAgendaInfo();

                            linearNoMySch.setVisibility(View.GONE);
                            lvSchedule.setVisibility(View.VISIBLE);
                            lvMySchedule.setVisibility(View.GONE);

                            // The adapter is given the Realm list itself, whereas the day-tap
                            // handler gives it an unmanaged copy.
                            lvSchedule.setAdapter(new CustomAdapterForScheduleList(getActivity(),
                                    eventAgendaInfoRealms, typeFace, updateScheduleList));

                            // Runs after the adapter is set and rebuilds the strip with the day at
                            // currentDate highlighted.
                            fillScroll();

                            Log.e("ScheduleFragment", "GOT EventDaysInfo Object setting adapter!");
                        }
                        else
                        {
                            linearNoMySch.setVisibility(View.VISIBLE);
                            lvSchedule.setVisibility(View.GONE);
                            lvMySchedule.setVisibility(View.GONE);

                            Log.e("ScheduleFragment", "EventDaysInfo Object is null!");
                        }
                    }
                    else
                    {
                        linearNoMySch.setVisibility(View.VISIBLE);
                        lvSchedule.setVisibility(View.GONE);
                        lvMySchedule.setVisibility(View.GONE);

                        Log.e("ScheduleFragment", "scheduleMapRealm Object is null!");
                    }
                }
                else
                {
                    linearNoMySch.setVisibility(View.VISIBLE);
                    lvSchedule.setVisibility(View.GONE);
                    lvMySchedule.setVisibility(View.GONE);

                    Log.e("ScheduleFragment", "staticRealmDataList Object is null!");
                }
	        }

	        @Override
	        public void onFailed() {

	        }
	    };



	// GETTING ALL DATA AND UPDATE AS CALLED
	private OnLoadEventFestivalAgendaListioner onLoadEventFestivalAgendaListionerSimple = new OnLoadEventFestivalAgendaListioner()
	{

		// Does the same Realm read as the main schedule listener, except that on success it leaves
		// the visibility of both lists unchanged, and on each missing-data path it hides only the
		// Schedule list.
		@Override
		public void onLoadAgenda(ArrayList<EventDaysInfo> eventDaysInfos,
								 ArrayList<EventAgendaInfo> eventAgendaInfos)
		{
            // FETCHING DATA FROM REALM DB

            StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();

            if(staticRealmDataList != null)
            {
                ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences( UtilityEventApp.EVENT_ID ));

                if(scheduleMapRealm != null)
                {
                    if(scheduleMapRealm.getEventDaysInfoRealm() != null)
                    {
                        EventDaysInfoRealm eventDaysInfoRealm = scheduleMapRealm.getEventDaysInfoRealm().get(currentDate);
                        RealmList<EventAgendaInfo> eventAgendaInfoRealms = eventDaysInfoRealm.getArrayListeventAgendaInfo();

                        linearNoMySch.setVisibility(View.GONE);
                        lvSchedule.setAdapter( new CustomAdapterForScheduleList(getActivity(),
                                eventAgendaInfoRealms, typeFace, updateScheduleList));


                        fillScroll();

                        Log.e("ScheduleFragment", "GOT EventDaysInfo Object setting adapter!");
                    }
                    else
                    {
                        linearNoMySch.setVisibility(View.VISIBLE);
                        lvSchedule.setVisibility(View.GONE);

                        Log.e("ScheduleFragment", "EventDaysInfo Object is null!");
                    }

                }
                else
                {
                    linearNoMySch.setVisibility(View.VISIBLE);
                    lvSchedule.setVisibility(View.GONE);

                    Log.e("ScheduleFragment", "scheduleMapRealm Object is null!");
                }
            }
            else
            {
                linearNoMySch.setVisibility(View.VISIBLE);
                lvSchedule.setVisibility(View.GONE);

                Log.e("ScheduleFragment", "staticRealmDataList Object is null!");
            }



		}

		@Override
		public void onFailed()
		{

		}
	};



    private OnLoadEventFestivalAgendaListioner OnLoadEventFestivalAgendaListionerMySch = new OnLoadEventFestivalAgendaListioner() {

        // Listener for My Schedule, also called directly when offline and after a like toggle. It
        // ignores its arguments, gives the realm field a new instance, collects the selected day's
        // items whose isLike is "1", and shows them or the empty view.
        @Override
        public void onLoadAgenda(ArrayList<EventDaysInfo> eventDaysInfos, ArrayList<EventAgendaInfo> eventAgendaInfos) {

            RealmList<EventAgendaInfo>  eventAgendaInfoRealms = new RealmList<EventAgendaInfo>();

            linearNoMySch.setVisibility(View.GONE);

            // Gives the shared field a fresh instance; the like callback closes the previous one
            // just before calling this listener.
            realm = Realm.getDefaultInstance();

            // FETCHING DATA FROM REALM DB
            StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();

            if(staticRealmDataList != null)
            {
                ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences( UtilityEventApp.EVENT_ID ));

                if(scheduleMapRealm != null)
                {
                    if(scheduleMapRealm.getEventDaysInfoRealm() != null)
                    {
                        EventDaysInfoRealm eventDaysInfoRealm = scheduleMapRealm.getEventDaysInfoRealm().get(currentDate);

                        RealmList<EventAgendaInfo> agendaInfoRealmLists = eventDaysInfoRealm.getArrayListeventAgendaInfo();

                        for(EventAgendaInfo agendaInfo : agendaInfoRealmLists)
                        {
                            // Only an isLike of "1", in any letter case, counts; the like callback
                            // writes "1" or "0" here to keep it in step with the liked flag.
                            if(agendaInfo.getIsLike().equalsIgnoreCase("1"))
                                eventAgendaInfoRealms.add(agendaInfo);
                        }


                        Log.e("ScheduleFragment", "GOT EventDaysInfo Object setting adapter!");
                    }
                    else
                    {
                        linearNoMySch.setVisibility(View.VISIBLE);
                        lvMySchedule.setVisibility(View.GONE);

                        Log.e("ScheduleFragment", "EventDaysInfo Object is null!");
                    }

                }
                else
                {
                    linearNoMySch.setVisibility(View.VISIBLE);
                    lvMySchedule.setVisibility(View.GONE);

                    Log.e("ScheduleFragment", "scheduleMapRealm Object is null!");
                }
            }
            else
            {
                linearNoMySch.setVisibility(View.VISIBLE);
                lvMySchedule.setVisibility(View.GONE);

                Log.e("ScheduleFragment", "staticRealmDataList Object is null!");
            }

            // An empty result covers both a day with no likes and missing Realm data, and either
            // way the empty view shows. fillScroll runs only when at least one item is liked.
            if(eventAgendaInfoRealms.size()>0)
            {
                lvMySchedule.setAdapter(new CustomAdapterForMyScheduleList(getActivity(),
                        eventAgendaInfoRealms, typeFace,btnClickListenerMYShc));


                fillScroll();

                linearNoMySch.setVisibility(View.GONE);
                lvMySchedule.setVisibility(View.VISIBLE);

            } else
            {
                linearNoMySch.setVisibility(View.VISIBLE);
                lvMySchedule.setVisibility(View.GONE);
            }

        }

        @Override
        public void onFailed() {
            // A failed load shows the empty view in place of the My Schedule list.
            linearNoMySch.setVisibility(View.VISIBLE);
            lvMySchedule.setVisibility(View.GONE);
        }
    };


}
