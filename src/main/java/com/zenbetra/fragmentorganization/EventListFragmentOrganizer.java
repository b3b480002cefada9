/*
 * Shows an organizer's events in three tabbed panels (upcoming, past and my events), each backed
 * by a ListView and paired with a "none found" panel, with three bottom buttons switching between
 * them. On view creation it reads the first OrganizerEventListRealm stored in the default Realm
 * and, when its status is "Success", fills three adapters from detached copies of its lists. When
 * nothing is stored and a connection exists, it fetches through OrganiserEventListAsyncRealm
 * instead, and the callback fills the adapters the same way. Three boolean flags record whether
 * each list is empty or unusable, and onClick reads them to pick the list or the empty panel,
 * while the search box filters whichever list panel is visible. The Realm opened in onCreateView
 * is closed in onDestroyView, and a static helper logs and returns base64 digests of the app's
 * signing certificates.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.util.Base64;
import android.util.Log;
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
import android.widget.Toast;

import com.zenbetra.adapterorganization.CustomAdapterMyEvents;
import com.zenbetra.adapterorganization.CustomAdapterPastEvents;
import com.zenbetra.adapterorganization.CustomAdapterUpcomingEvents;
import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.been.EventPastInfo;
import com.zenbetra.social.been.OrganizerEventListInfo;
import com.zenbetra.social.helper.DataBaseHelper;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.OrganiserEventListAsync;
import com.quabelix.social.async.OrganiserEventListAsyncOffline;
import com.quabelix.social.async.OrganiserEventListAsyncRealm;
import com.melvonia.EventUpcomingInfoRealm;
import com.melvonia.OrganizerEventListRealm;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

/**
 * This organizer version event lists with three buttons: upcoming, past and my events.
 * 
 */
public class EventListFragmentOrganizer extends Fragment implements
		SearchView.OnQueryTextListener, View.OnClickListener {
	/**
	 * Set from getActivity() in onCreateView, which runs before onResume reads it to start the
	 * background refresh.
	 */
	private Context context;
	private ListView lvUpcomingEvents, lvPastEvents, lvMyEvents;
	private GeneralHelper generalHelper;
	private UsaerLoginPreferenceUtil usaerLoginPrefUtil;
	private Typeface typeFace;
	/**
	 * Three list panels and three "none found" panels. Each visibility update in this class sets
	 * all six, so after an update only one of them is visible.
	 */
	private LinearLayout linearUpcomingEvents, linearPastEvents, linearMyEvents,
			linearNoPastFound, linearNoUpcomingFound, linearNoMyEventsFound;
	private DataBaseHelper dataBaseHelper;
	private SearchView searchView;
	private String latestVersion;
	/**
	 * Opened in onCreateView and closed and nulled in onDestroyView, so it is only usable while
	 * the view exists.
	 */
	private Realm realm;
	private OrganizerEventListRealm organizerEventListRealm;
	private Button btnUpcomingEvents, btnPastEvents, btnMyEvents;
	private CustomAdapterUpcomingEvents customAdapterUpcomingEvents;
	private CustomAdapterPastEvents customAdapterPastEvents;
	private CustomAdapterMyEvents customAdapterMyEvents;
	
	/**
	 * True means the matching list was empty or the data had no usable status. onClick reads these
	 * to choose the empty panel over the list. They start false, so a tab tapped before any data
	 * arrives shows its list panel, which is still empty.
	 */
	private boolean myEventOrNo =  false, upcomingOrNo = false , pastOrNo = false;
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_event_list, container,
				false);

		//To go back and view only navigation 
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				if (keyCode == KeyEvent.KEYCODE_BACK) {
					// Only the key-up half of Back is handled, so the key-down event returns false
					// and passes on, and the drawer switch happens once per press.
					if (event.getAction() == KeyEvent.ACTION_UP) {

						( (HomeActivityOrganizerEvents) getActivity())
								.onDrawerItemSelected(null, 1);
						// The shared static selection is set to 1 along with the activity call,
						// and the drawer's adapter is refreshed so its highlighted row matches.
						// The null checks cover a drawer list that has not been built yet.
						NavigationDrawerAdapterOrganizer.selected_item = 1;
						if (FragmentDrawerOrganizerEvents.recyclerView != null
								&& FragmentDrawerOrganizerEvents.recyclerView
										.getAdapter() != null)
							FragmentDrawerOrganizerEvents.recyclerView.getAdapter()
									.notifyDataSetChanged();

						return true;
					}
				}
				return false;
			}
		});

		// Needed for onCreateOptionsMenu to be called, which installs the search view.
		setHasOptionsMenu(true);
		( (HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
		context = getActivity();

		generalHelper = new GeneralHelper(context);
		usaerLoginPrefUtil = new UsaerLoginPreferenceUtil(context);
		typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

		( (HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
				new ColorDrawable(Color.parseColor(generalHelper
						.loadPreferences("#eb7023"))));
		linearUpcomingEvents = (LinearLayout) view
				.findViewById(R.id.linearUpcomingEvents);
		linearPastEvents = (LinearLayout) view
				.findViewById(R.id.linearPastEvents);
		linearMyEvents = (LinearLayout) view.findViewById(R.id.linearMyEvents);

		linearNoMyEventsFound = (LinearLayout) view.findViewById(R.id.linearNoMyEventsFound);
		linearNoUpcomingFound = (LinearLayout) view.findViewById(R.id.linearNoUpcomingFound);
		linearNoPastFound = (LinearLayout) view.findViewById(R.id.linearNoPastFound);

		lvUpcomingEvents = (ListView) view.findViewById(R.id.lvUpcomingEvents);
		lvPastEvents = (ListView) view.findViewById(R.id.lvPastEvents);
		lvMyEvents = (ListView) view.findViewById(R.id.lvMyEvents);

		btnUpcomingEvents = (Button) view.findViewById(R.id.btnUpcomingEvents);
		btnPastEvents = (Button) view.findViewById(R.id.btnPastEvents);
		btnMyEvents = (Button) view.findViewById(R.id.btnMyEvents);

		// Upcoming starts as the selected tab. Note the pairing: a selected tab gets
		// button_bottom_selected as its background and button_bottom_unselected as its text color,
		// and unselected tabs get the reverse. Every restyle below keeps this pairing.
		btnUpcomingEvents.setBackgroundDrawable(getActivity().getResources().getDrawable(
				R.color.button_bottom_selected));
		btnPastEvents.setBackgroundDrawable(getActivity().getResources().getDrawable(
				R.color.button_bottom_unselected));
		btnMyEvents.setBackgroundDrawable(getActivity().getResources().getDrawable(
				R.color.button_bottom_unselected));

		btnUpcomingEvents.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_unselected));
		btnPastEvents.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_selected));
		btnMyEvents.setTextColor(getActivity().getResources().getColor(
				R.color.button_bottom_selected));

		btnUpcomingEvents.setOnClickListener(this);
		btnPastEvents.setOnClickListener(this);
		btnMyEvents.setOnClickListener(this);

		/*
		 * realm get event list offline data for no internet connection
		 */
		realm = Realm.getDefaultInstance();

		// Only the first stored record is read; findFirst gives null when none is stored, which
		// leads to the network branch below.
		organizerEventListRealm = realm.where(OrganizerEventListRealm.class)
				.findFirst();

		if (organizerEventListRealm != null) {

			if (organizerEventListRealm.getStatus() != null) 
			{
				// Only a "Success" status, in any letter case, fills the lists; any other status
				// or a null status sets all three flags true and leaves panel visibility as the
				// layout defines it.
				if (organizerEventListRealm.getStatus().equalsIgnoreCase("Success"))
				{
					// isEmpty decides each flag: for example, with 0 my-events, 2 upcoming and 0
					// past, myEventOrNo and pastOrNo become true and upcomingOrNo false.
					if(organizerEventListRealm.getEventMyEventsInfos().isEmpty()){
						myEventOrNo = true;
					}else{
						myEventOrNo = false;
					}
					
					if(organizerEventListRealm.getEventUpcomingInfos().isEmpty()){
						upcomingOrNo = true;
					}else{
						upcomingOrNo = false;
					}
					
					if(organizerEventListRealm.getEventPastInfos().isEmpty()){
						pastOrNo = true;
					}else{
						pastOrNo = false;
					}
					
					// The screen always opens on the upcoming tab. If upcoming is empty but past
					// has items, the "no upcoming" panel is shown, and the past items appear only
					// when the Past button is tapped.
					if(upcomingOrNo){
						linearUpcomingEvents.setVisibility(View.GONE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.VISIBLE);
						linearNoPastFound.setVisibility(View.GONE);
					}else{
						linearUpcomingEvents.setVisibility(View.VISIBLE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.GONE);
						linearNoPastFound.setVisibility(View.GONE);
					}

					// Restyles the buttons so the upcoming tab looks selected, matching the
					// upcoming panel chosen just above.
					btnUpcomingEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
							R.color.button_bottom_selected));
					btnPastEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
							R.color.button_bottom_unselected));
					btnMyEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
							R.color.button_bottom_unselected));

					btnUpcomingEvents.setTextColor((getActivity()).getResources().getColor(
							R.color.button_bottom_unselected));
					btnPastEvents.setTextColor((getActivity()).getResources().getColor(
							R.color.button_bottom_selected));
					btnMyEvents.setTextColor((getActivity()).getResources().getColor(
							R.color.button_bottom_selected));

					// copyFromRealm returns unmanaged copies, so the adapters keep valid data
					// after onDestroyView closes the Realm.
					List<EventUpcomingInfoRealm> eventUpcomingInfos = realm.copyFromRealm(organizerEventListRealm.getEventUpcomingInfos());
					List<EventPastInfo> eventPastInfos = realm.copyFromRealm(organizerEventListRealm.getEventPastInfos());
					List<EventMyEventsInfo> eventMyEventsInfos = realm.copyFromRealm(organizerEventListRealm.getEventMyEventsInfos());

					// Prints the upcoming count and contents to standard output.
					System.out.println("Event list offline Upcoming frag -- " + organizerEventListRealm.getEventUpcomingInfos().size()
							+ " " + organizerEventListRealm.getEventUpcomingInfos());

					customAdapterUpcomingEvents = new CustomAdapterUpcomingEvents(
							getActivity(), eventUpcomingInfos);
					customAdapterPastEvents = new CustomAdapterPastEvents(
							getActivity(), eventPastInfos);
					// The my-events adapter takes both the activity and the fragment's context,
					// unlike the other two.
					customAdapterMyEvents = new CustomAdapterMyEvents(
							getActivity(), getContext(),
							eventMyEventsInfos);
					
					lvUpcomingEvents.setAdapter(customAdapterUpcomingEvents);
					lvPastEvents.setAdapter(customAdapterPastEvents);
					lvMyEvents.setAdapter(customAdapterMyEvents);
				}
				else
				{
					// A record whose status is not "Success" leaves every tab to show its "none
					// found" panel when tapped.
					myEventOrNo = true;
					upcomingOrNo = true;
					pastOrNo = true;
				}
			}
			else
			{
				myEventOrNo = true;
				upcomingOrNo = true;
				pastOrNo = true;
			}
		}
		else
		{
			// No stored record: fetch with a callback if online; if offline, an error message is
			// shown and the flags stay false, so the tabs show empty lists.
			if(InternetReachability.hasConnection(context)){
				new OrganiserEventListAsyncRealm(
						context, organizerEventListInterfaceRealm
						).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}else{
				InternetReachability.showConnectionErrorMessage(context);
			}

		}
		return view;

	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroyView() {
		// The Realm is closed here rather than in onDestroy because onCreateView opens a new
		// instance each time the view is rebuilt; nulling it prevents a second close.
		super.onDestroyView();
		if (realm != null) {
			realm.close();
			realm = null;
		}
	}

	OrganizerEventListInfo organizerEventListInfo = new OrganizerEventListInfo();
	int version = 1;

	@Override
	public void onResume() {
		super.onResume();

		// Starts a background refresh on every resume while connected. It gets no callback from
		// this fragment, so any effect on the lists shown here comes only through the data it
		// stores.
		if (InternetReachability.hasConnection(getActivity())) {
			new OrganiserEventListAsyncOffline(context).execute();
		}
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing removes items that other components have already added, so only this fragment's
		// menu is shown; it is inflated with the activity's inflater rather than the one passed
		// in.
		menu.clear();
		getActivity().getMenuInflater().inflate(R.menu.event_info_menu, menu);

		MenuItem item = menu
				.findItem(R.id.item_search);

		searchView = (SearchView) MenuItemCompat
				.getActionView(item);
		// Typing in the search box calls onQueryTextChange on this fragment.
		searchView.setOnQueryTextListener(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		int id = menuItem.getItemId();

		if (id == R.id.item_search) {

			// The toast is shown, and the event still goes on to the superclass, because this
			// method does not return true itself.
			Toast.makeText(getActivity(), "Search button clicked",
					Toast.LENGTH_SHORT).show();

		}

		return super.onOptionsItemSelected(menuItem);
	}

	/**
	 * Receives the result started in onCreateView when no stored record existed, and applies it
	 * using the same rules as the stored-data path.
	 */
	private OrganiserEventListAsyncRealm.OrganizerEventListInterfaceRealm organizerEventListInterfaceRealm = new OrganiserEventListAsyncRealm.OrganizerEventListInterfaceRealm() {

		@Override
		public void getOrganizerEventListData(
				OrganizerEventListRealm organizerEventListRealm) {
			// The task can finish after the fragment has detached; without an activity,
			// getResources and the adapter constructors below would fail, so nothing is applied.
			if (getActivity() == null) {
				return;
			}
			
			// The flags are reset before the checks below, so no value from an earlier load
			// carries over.
			myEventOrNo =  false;
			upcomingOrNo = false ;
			pastOrNo = false;
			if (organizerEventListRealm != null) 
			{
				if (organizerEventListRealm.getStatus() != null) 
				{
					if (organizerEventListRealm.getStatus().equalsIgnoreCase("Success"))
					{
						if(organizerEventListRealm.getEventMyEventsInfos().isEmpty()){
							myEventOrNo = true;
						}else{
							myEventOrNo = false;
						}
						
						if(organizerEventListRealm.getEventUpcomingInfos().isEmpty()){
							upcomingOrNo = true;
						}else{
							upcomingOrNo = false;
						}
						
						if(organizerEventListRealm.getEventPastInfos().isEmpty()){
							pastOrNo = true;
						}else{
							pastOrNo = false;
						}
						
						if(upcomingOrNo){
							linearUpcomingEvents.setVisibility(View.GONE);
							linearPastEvents.setVisibility(View.GONE);
							linearMyEvents.setVisibility(View.GONE);	
							linearNoMyEventsFound.setVisibility(View.GONE);
							linearNoUpcomingFound.setVisibility(View.VISIBLE);
							linearNoPastFound.setVisibility(View.GONE);
						}else{
							linearUpcomingEvents.setVisibility(View.VISIBLE);
							linearPastEvents.setVisibility(View.GONE);
							linearMyEvents.setVisibility(View.GONE);	
							linearNoMyEventsFound.setVisibility(View.GONE);
							linearNoUpcomingFound.setVisibility(View.GONE);
							linearNoPastFound.setVisibility(View.GONE);
						}

						btnUpcomingEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
								R.color.button_bottom_selected));
						btnPastEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
								R.color.button_bottom_unselected));
						btnMyEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
								R.color.button_bottom_unselected));

						btnUpcomingEvents.setTextColor((getActivity()).getResources().getColor(
								R.color.button_bottom_unselected));
						btnPastEvents.setTextColor((getActivity()).getResources().getColor(
								R.color.button_bottom_selected));
						btnMyEvents.setTextColor((getActivity()).getResources().getColor(
								R.color.button_bottom_selected));

						System.out.println("Event list offline Upcoming frag -- " + organizerEventListRealm.getEventUpcomingInfos()
								+ " " + organizerEventListRealm.getEventUpcomingInfos());
						// Unlike the stored-data path, these lists are passed as returned by the
						// callback, not through copyFromRealm.
						customAdapterUpcomingEvents = new CustomAdapterUpcomingEvents(
								getActivity(), organizerEventListRealm.getEventUpcomingInfos());
						customAdapterPastEvents = new CustomAdapterPastEvents(
								getActivity(), organizerEventListRealm.getEventPastInfos());
						customAdapterMyEvents = new CustomAdapterMyEvents(
								getActivity(), getContext(),
								organizerEventListRealm.getEventMyEventsInfos());

						lvUpcomingEvents.setAdapter(customAdapterUpcomingEvents);
						lvPastEvents.setAdapter(customAdapterPastEvents);
						lvMyEvents.setAdapter(customAdapterMyEvents);
					}
					else
					{
						// For a non-"Success" status, only the "no my events" panel is made
						// visible, while the flags still mark all three tabs as empty.
						linearUpcomingEvents.setVisibility(View.GONE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoUpcomingFound.setVisibility(View.GONE);
						linearNoPastFound.setVisibility(View.GONE);
						
						linearMyEvents.setVisibility(View.GONE);						
						linearNoMyEventsFound.setVisibility(View.VISIBLE);
						myEventOrNo = true;
						upcomingOrNo = true;
						pastOrNo = true;
					}
				}
				else
				{
					myEventOrNo = true;
					upcomingOrNo = true;
					pastOrNo = true;
				}
			}
			else
			{
				myEventOrNo = true;
				upcomingOrNo = true;
				pastOrNo = true;
			}
		}
	};

	
	/**
	 * Reacts to an OrganizerEventListInfo result by updating the flags and panels, and then
	 * reattaches the adapters already held in the fields. The received lists are used only for the
	 * emptiness checks.
	 */
	private OrganiserEventListAsync.OrganizerEventListInterface organizerEventListInterface = new OrganiserEventListAsync.OrganizerEventListInterface() {

		@Override
		public void organizerEventListMethod(
				OrganizerEventListInfo organizerEventListInfo) {

			// A null status changes nothing, so the flags keep their previous values.
			if (organizerEventListInfo.getStatus() != null) {
				if (organizerEventListInfo.getStatus().equalsIgnoreCase(
						"Success")) {

					if(organizerEventListInfo.getMyEventsInfos().isEmpty()){
						myEventOrNo = true;
					}else{
						myEventOrNo = false;
					}
					
					if(organizerEventListInfo.getUpcomingInfos().isEmpty()){
						upcomingOrNo = true;
					}else{
						upcomingOrNo = false;
					}
					
					if(organizerEventListInfo.getPastInfos().isEmpty()){
						pastOrNo = true;
					}else{
						pastOrNo = false;
					}
					
					// The upcoming block below runs afterwards and sets all six panels again, so
					// the visibility left on screen is decided by upcomingOrNo. For example, with
					// past items but no upcoming ones, the "no upcoming" panel is what ends up
					// visible.
					if(pastOrNo){
						linearUpcomingEvents.setVisibility(View.GONE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.GONE);
						linearNoPastFound.setVisibility(View.VISIBLE);
					}else{
						linearUpcomingEvents.setVisibility(View.GONE);
						linearPastEvents.setVisibility(View.VISIBLE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.GONE);
						linearNoPastFound.setVisibility(View.GONE);
					}
					
					if(upcomingOrNo){
						linearUpcomingEvents.setVisibility(View.GONE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.VISIBLE);
						linearNoPastFound.setVisibility(View.GONE);
					}else{
						linearUpcomingEvents.setVisibility(View.VISIBLE);
						linearPastEvents.setVisibility(View.GONE);
						linearMyEvents.setVisibility(View.GONE);	
						linearNoMyEventsFound.setVisibility(View.GONE);
						linearNoUpcomingFound.setVisibility(View.GONE);
						linearNoPastFound.setVisibility(View.GONE);
					}

					lvUpcomingEvents.setAdapter(customAdapterUpcomingEvents);
					lvPastEvents.setAdapter(customAdapterPastEvents);
					lvMyEvents.setAdapter(customAdapterMyEvents);
					
				} else {
					
					// A status other than "Success" only marks all tabs empty; the panels and
					// adapters stay as they were.
					myEventOrNo = true;
					upcomingOrNo = true;
					pastOrNo = true;
				}
			}
		}
	};

	@Override
	public boolean onQueryTextChange(String newText) {

		
		// Only the visible list panel is filtered. When a "none found" panel is showing, or its
		// adapter has not been built yet, the text is ignored. Returning true tells the SearchView
		// the change was handled.
		if(linearUpcomingEvents.getVisibility() == View.VISIBLE){
			if(customAdapterUpcomingEvents != null){
				customAdapterUpcomingEvents.getFilter().filter(newText);
			}
				
		}
		else if (linearPastEvents.getVisibility() == View.VISIBLE){
			if(customAdapterPastEvents != null){
				customAdapterPastEvents.getFilter().filter(newText);
			}
				
		}else if(linearMyEvents.getVisibility() == View.VISIBLE){
			if(customAdapterMyEvents != null)
				customAdapterMyEvents.getFilter().filter(newText);
		}
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String searchText) {

		// Returning false lets the SearchView run its default submit behavior; filtering happens
		// only as the text changes.
		return false;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btnUpcomingEvents:
			
			// The panel choice depends only on the flag set when data was last applied. Because
			// data is loaded only on view creation or in the callback, a refresh started from
			// onResume does not change these flags.
			if(upcomingOrNo){
				linearUpcomingEvents.setVisibility(View.GONE);
				linearPastEvents.setVisibility(View.GONE);
				linearMyEvents.setVisibility(View.GONE);	
				linearNoMyEventsFound.setVisibility(View.GONE);
				linearNoUpcomingFound.setVisibility(View.VISIBLE);
				linearNoPastFound.setVisibility(View.GONE);
			}else{
				linearUpcomingEvents.setVisibility(View.VISIBLE);
				linearPastEvents.setVisibility(View.GONE);
				linearMyEvents.setVisibility(View.GONE);	
				linearNoMyEventsFound.setVisibility(View.GONE);
				linearNoUpcomingFound.setVisibility(View.GONE);
				linearNoPastFound.setVisibility(View.GONE);
			}
				

			btnUpcomingEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_selected));
			btnPastEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnMyEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));

			btnUpcomingEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_unselected));
			btnPastEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));
			btnMyEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));

			break;
		case R.id.btnPastEvents:

			// Same pattern as the upcoming tab: the "no past" panel when pastOrNo is true,
			// otherwise the past list, with the Past button styled as selected.
			if(pastOrNo){
				linearUpcomingEvents.setVisibility(View.GONE);
				linearPastEvents.setVisibility(View.GONE);
				linearMyEvents.setVisibility(View.GONE);	
				linearNoMyEventsFound.setVisibility(View.GONE);
				linearNoUpcomingFound.setVisibility(View.GONE);
				linearNoPastFound.setVisibility(View.VISIBLE);
			}else{
				linearUpcomingEvents.setVisibility(View.GONE);
				linearPastEvents.setVisibility(View.VISIBLE);
				linearMyEvents.setVisibility(View.GONE);	
				linearNoMyEventsFound.setVisibility(View.GONE);
				linearNoUpcomingFound.setVisibility(View.GONE);
				linearNoPastFound.setVisibility(View.GONE);
			}
				

			btnUpcomingEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnPastEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_selected));
			btnMyEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));

			btnUpcomingEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));
			btnPastEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_unselected));
			btnMyEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));
			break;
		case R.id.btnMyEvents:
			
			// Shows "no my events" or the my-events list, and sets the button colors so only My
			// Events appears selected.
			if(myEventOrNo){
				linearUpcomingEvents.setVisibility(View.GONE);
				linearPastEvents.setVisibility(View.GONE);
				linearMyEvents.setVisibility(View.GONE);	
				linearNoUpcomingFound.setVisibility(View.GONE);
				linearNoPastFound.setVisibility(View.GONE);
				linearNoMyEventsFound.setVisibility(View.VISIBLE);
				
			}else{
				linearUpcomingEvents.setVisibility(View.GONE);
				linearPastEvents.setVisibility(View.GONE);
				linearNoMyEventsFound.setVisibility(View.GONE);
				linearNoUpcomingFound.setVisibility(View.GONE);
				linearNoPastFound.setVisibility(View.GONE);
				linearMyEvents.setVisibility(View.VISIBLE);
				
			}
			
			btnUpcomingEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnPastEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_unselected));
			btnMyEvents.setBackgroundDrawable((getActivity()).getResources().getDrawable(
					R.color.button_bottom_selected));

			btnUpcomingEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));
			btnPastEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_selected));
			btnMyEvents.setTextColor((getActivity()).getResources().getColor(
					R.color.button_bottom_unselected));
			break;

		default:
			break;
		}
	}

	/**
	 * Getting key hash of the app signatures
	 */
	public static String printKeyHash(Activity context) {
		// Logs the package name and, for each signing certificate, a base64 digest. It returns the
		// last digest computed, or null if the package lookup or hashing fails before any digest
		// is made.
		PackageInfo packageInfo;
		String key = null;
		try {
			// 1. Getting an authorized package-name of the
			// application.

			String packageName = context.getApplicationContext()
					.getPackageName();

			// 2. Getting the app infos associated with the
			// signature.

			packageInfo = context.getPackageManager().getPackageInfo(
					packageName, PackageManager.GET_SIGNATURES);

			Log.e("Package Name=", context.getApplicationContext()
					.getPackageName());

			// The key is overwritten on each pass, so with several signatures only the last one's
			// hash is returned; all are logged.
			for (Signature signature : packageInfo.signatures) {

				// "SHA" resolves to SHA-1 in the standard Java security providers, so each digest
				// is 20 bytes before encoding.
				MessageDigest md = MessageDigest
						.getInstance("SHA");

				md.update(signature.toByteArray());

				// Flag 0 is Base64.DEFAULT, which adds a line terminator, so the returned string
				// can end with a newline that callers may need to trim.
				key = new String(Base64.encode(md.digest(), 0));

				Log.e("Key Hash=", key);
			}

		} catch (PackageManager.NameNotFoundException e1) {
			Log.e("Name not found", e1.toString());

		} catch (NoSuchAlgorithmException e) {
			Log.e("No such an algorithm", e.toString());
		} catch (Exception e) {
			Log.e("Exception", e.toString());
		}

		// Prints the final key, or "null", to standard output in addition to the log lines above.
		System.out.println(key);

		return key;
	}

}
