/*
 * Shows the attendee list of the current event in one of five panels (recently added, A–Z, Z–A,
 * connections, people who viewed), switched from a floating action menu. The event's attendees are
 * cached in Realm under one StaticEventRelatedRealmData root, per event id; the view shows that
 * cache when present, otherwise AttendeeListAsyncRecent fetches the list, stores each record
 * through parceAttendeeData and reloads the panel from Realm. On each resume,
 * AttendeeListAsyncRecentOffline rebuilds the stored list on a worker thread without touching the
 * UI. Connections and people-viewed are fetched on every click and kept only in
 * attendeeConnectionView. While the menu is open the content is dimmed, lists are unclickable,
 * search is hidden and the drawer is locked; touch, back-key and collapse handlers restore that
 * state.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torritra.floatingbutton.FloatingActionButton;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomAdapterAttendeeList;
import com.zenbetra.adapter.CustomAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomAdapterAttendeeListConnection;
import com.zenbetra.adapter.CustomAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomAdapterAttendeeListZA;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.adapterorganization.NavigationDrawerAdapterOrganizer;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.AttendeeInformation;
import com.zenbetra.social.helper.DataBaseHelper;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own search-text listener and the single click listener for the floating menu
 * and its five buttons, so both onQueryTextChange and onClick read the panel fields to decide what
 * to act on.
 */
public class AttendeeFragmentOrganizer extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

	private ActivityIndicator activityIndicator;
	private Context context;
	private DataBaseHelper dataBaseHelper;
	private View viewNoConnection;
	/**
	 * Two UsaerLoginPreferenceUtil instances exist: usaerLoginPrefrence is used to build the
	 * connection and people requests, usearLoginPrefrenceUtil to check registration in
	 * onCreateView and onClick.
	 */
	private UsaerLoginPreferenceUtil usaerLoginPrefrence;
	private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
	private LinearLayout linearAttendeeList;
	private LinearLayout linearAttendeeListRecent;
	private LinearLayout linearAttendeeAZ;
	private LinearLayout linearAttendeeZA;
	private LinearLayout linearNotData;
	private LinearLayout linearAttendeePeople;
	private LinearLayout linearAttendeeConnection;
	private CustomAdapterAttendeeList adapterAttendeeList;
	private CustomAdapterAttendeeListConnection adapterAttendeeListConn;
	private CustomAdapterAttendeeListPeople adapterAttendeeListPeople;
	private CustomAdapterAttendeeListRecent adapterAttendeeListRecent;
	private CustomAdapterAttendeeListAZ adapterAttendeeListAZ;
	private CustomAdapterAttendeeListZA adapterAttendeeListZA;
	private ListView lvAttendeeList;
	private FloatingActionButton fb_connection;
	private FloatingActionButton fb_people_viewed;
	private FloatingActionButton fb_ZA;
	private FloatingActionButton fb_AZ;
	private FloatingActionButton fb_recently;
	private FloatingActionMenu float_menu_attendee;
	private RecyclerView lvAttendeeListRecent;
	private RecyclerView lvAttendeeZA;
	private RecyclerView lvAttendeeAZ;
	private RecyclerView lvAttendeePeopleView;
	private RecyclerView lvAttendeeConnection;
	private RelativeLayout relAttendee;
	private RelativeLayout relFloat;
	private GeneralHelper generalHelper;
	private EventDataiIO eventDetailio;
	private AttendeeInformation attendeeInformation = new AttendeeInformation();
	private SearchView searchView;
	private Realm realm;
	private StaticEventRelatedRealmData staticEventRelatedRealmData;
	/**
	 * These three flags are shared by every parceAttendeeData call; they are set when that call
	 * creates a new object and cleared when it is copied into Realm, which is one reason that
	 * method is synchronized.
	 */
	private boolean flagExist = false;
	private boolean flagMain = false;
	private boolean flagAttendeeInfo = false;
	/**
	 * Holds detached copies of the stored attendees. It starts as an empty list and is only ever
	 * replaced by new lists, so the null checks on it in onResume and onClick always pass.
	 */
	List<AttendeeInfo> attendeeInfos = new RealmList<>();
	/**
	 * Rebuilt by each connection or people-viewed response and filled only through
	 * parceAttendeeConnectionAndView; whichever of the two tasks finishes last leaves its list
	 * here.
	 */
	List<AttendeeInfo> attendeeConnectionView = new ArrayList<>();
	/**
	 * One field shared by the recent, A–Z, connection and people panels; it holds whichever of
	 * their adapters was created last, and onQueryTextChange filters through it.
	 */
	private CustomRecyclerViewAdapterAttendeeListRecent customRecyclerViewAdapterAttendeeListRecent;
	private CustomRecyclerViewAdapterAttendeeListZA customRecyclerViewAdapterAttendeeListZA;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The layout must contain every panel, list and floating button looked up below;
		// findViewById returns null for a missing id and the first call on it would fail.
		View view = inflater.inflate(R.layout.fragment_event_attendee, container, false);
		// Needed so the framework calls onCreateOptionsMenu, which is the only place searchView is
		// assigned; the touch and click handlers below use searchView.
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
		context = getActivity();
		generalHelper = new GeneralHelper(context);
		eventDetailio = new EventDataiIO(context);
		usearLoginPrefrenceUtil = new UsaerLoginPreferenceUtil(context);
		activityIndicator = new ActivityIndicator(context);
		// Only for this one hard-coded event id, the "user_community_exist" preference is set to
		// "1" when registration is complete and to empty otherwise; onClick requires "1" before it
		// loads connections or people-viewed.
		if (generalHelper.loadPreferences(UtilityEventApp.EVENT_ID).equalsIgnoreCase("1437")) {
			if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
				generalHelper.savePreferences("user_community_exist", "1");
			} else {
				generalHelper.savePreferences("user_community_exist", "");
			}
		}
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		usaerLoginPrefrence = new UsaerLoginPreferenceUtil(context);
		lvAttendeeList = (ListView) view.findViewById(R.id.lvAttendeeList);
		lvAttendeeListRecent = (RecyclerView) view.findViewById(R.id.lvAttendeeListRecent);
		lvAttendeeAZ = (RecyclerView) view.findViewById(R.id.lvAttendeeAZ);
		lvAttendeeZA = (RecyclerView) view.findViewById(R.id.lvAttendeeZA);
		lvAttendeeConnection = (RecyclerView) view.findViewById(R.id.lvAttendeeConnection);
		lvAttendeePeopleView = (RecyclerView) view.findViewById(R.id.lvAttendeePeopleView);
		relFloat = (RelativeLayout) view.findViewById(R.id.relFloat);
		linearAttendeeList = (LinearLayout) view.findViewById(R.id.linearAttendeeList);
		linearAttendeeListRecent = (LinearLayout) view.findViewById(R.id.linearAttendeeListRecent);
		linearAttendeeAZ = (LinearLayout) view.findViewById(R.id.linearAttendeeAZ);
		linearAttendeeZA = (LinearLayout) view.findViewById(R.id.linearAttendeeZA);
		linearAttendeePeople = (LinearLayout) view.findViewById(R.id.linearAttendeePeople);
		linearAttendeeConnection = (LinearLayout) view.findViewById(R.id.linearAttendeeListConnection);
		linearNotData = (LinearLayout) view.findViewById(R.id.linearNotData);
		relAttendee = (RelativeLayout) view.findViewById(R.id.relAttendee);
		viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);
		float_menu_attendee = (FloatingActionMenu) view.findViewById(R.id.float_menu_attendee);
		fb_connection = (FloatingActionButton) view.findViewById(R.id.fb_connection);
		fb_people_viewed = (FloatingActionButton) view.findViewById(R.id.fb_people_viewed);
		fb_ZA = (FloatingActionButton) view.findViewById(R.id.fb_ZA);
		fb_AZ = (FloatingActionButton) view.findViewById(R.id.fb_AZ);
		fb_recently = (FloatingActionButton) view.findViewById(R.id.fb_recently_added);
		// The menu and all five buttons take the same colour, parsed from the preference stored
		// under that key; Color.parseColor throws IllegalArgumentException if the stored value is
		// not a colour string, so that preference must hold one before this view is created.
		float_menu_attendee.setMenuButtonColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		float_menu_attendee.setMenuButtonColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

		fb_AZ.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_ZA.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_recently.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_connection.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_people_viewed.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

		fb_AZ.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_ZA.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_recently.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_connection.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		fb_people_viewed.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
		// Lets a tap outside the expanded menu close it, which triggers onMenuCollapsed and its
		// restore steps.
		float_menu_attendee.setClosedOnTouchOutside(true);

		// When the menu is closed, the undimmed state is applied: full alpha, drawer unlocked and
		// every list clickable, matching what the close handlers set.
		if (!float_menu_attendee.isOpened()) {

			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			relAttendee.setAlpha((float) 1.0);
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			lvAttendeeAZ.setClickable(true);
			lvAttendeeZA.setClickable(true);
			lvAttendeeList.setClickable(true);
			lvAttendeePeopleView.setClickable(true);
			lvAttendeeConnection.setClickable(true);
			float_menu_attendee.close(true);
		}

		// The home button is disabled only if the menu is already open at this point.
		if (float_menu_attendee.isOpened()) {
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
		}
		// --set icons in menu
		fb_connection.setImageDrawable(getResources().getDrawable(R.drawable.connections_icon));
		fb_people_viewed.setImageDrawable(getResources().getDrawable(R.drawable.people_viewed_me_icon));
		fb_ZA.setImageDrawable(getResources().getDrawable(R.drawable.z_a_icon));
		fb_AZ.setImageDrawable(getResources().getDrawable(R.drawable.a_z_icon));
		fb_recently.setImageDrawable(getResources().getDrawable(R.drawable.recently_added_icon));

		// The root view must be focusable and focused, or the key listener below never receives
		// the back key.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
		view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Back is handled only on key-up. With the menu open it closes the menu and
				// restores the screen; otherwise it asks the activity to show drawer item 1. Both
				// branches return true so the activity's default back handling does not also run;
				// key-down returns false.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
					if (float_menu_attendee.isOpened()) {
						((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
						relAttendee.setAlpha((float) 1.0);
						float_menu_attendee.close(true);
						searchView.setVisibility(View.VISIBLE);
						HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
						return true;
					} else {
						((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
						// The static selection index is set to the same item and the drawer
						// adapter is refreshed, so the drawer highlights the item that was just
						// opened.
						NavigationDrawerAdapterOrganizer.selected_item = 1;
						if (FragmentDrawerOrganizerEvents.recyclerView != null) {
							if (FragmentDrawerOrganizerEvents.recyclerView.getAdapter() != null) {
								FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
							}
						}
						return true;
					}

				} else {
					return false;
				}
			}
		});

		// While the menu is open, any touch on this container closes it and restores the screen;
		// returning true consumes the touch so it does not reach the views underneath. With the
		// menu closed the touch passes through.
		relFloat.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					relAttendee.setAlpha((float) 1.0);
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					lvAttendeeAZ.setClickable(true);
					lvAttendeeZA.setClickable(true);
					searchView.setVisibility(View.VISIBLE);
					lvAttendeeList.setClickable(true);
					lvAttendeePeopleView.setClickable(true);
					lvAttendeeConnection.setClickable(true);
					float_menu_attendee.close(true);
					return true;
				}
				return false;
			}
		});

		// Same close-and-restore rule as the container above, so a tap on the dimmed content
		// closes the menu instead of acting on it.
		relAttendee.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					lvAttendeeAZ.setClickable(true);
					searchView.setVisibility(View.VISIBLE);
					lvAttendeeZA.setClickable(true);
					lvAttendeeList.setClickable(true);
					lvAttendeePeopleView.setClickable(true);
					lvAttendeeConnection.setClickable(true);
					float_menu_attendee.close(true);
					return true;
				}
				return false;
			}
		});

		// The connection list gets the same touch rule, because setClickable(false) alone does not
		// stop a RecyclerView from receiving touches.
		lvAttendeeConnection.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					lvAttendeeAZ.setClickable(true);
					lvAttendeeZA.setClickable(true);
					lvAttendeeList.setClickable(true);
					searchView.setVisibility(View.VISIBLE);
					lvAttendeePeopleView.setClickable(true);
					lvAttendeeConnection.setClickable(true);
					float_menu_attendee.close(true);
					return true;
				}
				return false;
			}
		});

		// The people-viewed list gets the same touch rule as the connection list.
		lvAttendeePeopleView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					lvAttendeeAZ.setClickable(true);
					lvAttendeeZA.setClickable(true);
					lvAttendeeList.setClickable(true);
					searchView.setVisibility(View.VISIBLE);
					lvAttendeePeopleView.setClickable(true);
					lvAttendeeConnection.setClickable(true);
					float_menu_attendee.close(true);
					return true;
				}
				return false;
			}
		});

		// get_items_from_floating_menu
		float_menu_attendee.setOnClickListener(this);
		fb_connection.setOnClickListener(this);
		fb_people_viewed.setOnClickListener(this);
		fb_ZA.setOnClickListener(this);
		fb_AZ.setOnClickListener(this);
		fb_recently.setOnClickListener(this);

		float_menu_attendee.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
			@Override
			public void onMenuExpanded() {

				// On each expansion the closing touch listener on relFloat is set again, replacing
				// the one installed earlier; it behaves the same way.
				relFloat.setOnTouchListener(new View.OnTouchListener() {

					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if (float_menu_attendee.isOpened()) {
							((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
							relAttendee.setAlpha((float) 1.0);
							HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
							lvAttendeeAZ.setClickable(true);
							lvAttendeeZA.setClickable(true);
							lvAttendeeList.setClickable(true);
							lvAttendeePeopleView.setClickable(true);
							lvAttendeeConnection.setClickable(true);
							searchView.setVisibility(View.VISIBLE);
							float_menu_attendee.close(true);
							return true;
						}
						return false;
					}
				});

				// Lists are made unclickable and the search view is hidden while the menu is open;
				// every close path makes them clickable and shows search again.
				lvAttendeeList.setClickable(false);
				lvAttendeeAZ.setClickable(false);
				lvAttendeeZA.setClickable(false);
				lvAttendeeConnection.setClickable(false);
				searchView.setVisibility(View.GONE);
				lvAttendeePeopleView.setClickable(false);

				((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
				// The drawer is disabled and locked closed so it cannot be swiped open over the
				// dimmed screen; close paths set LOCK_MODE_UNLOCKED to release it.
				HomeActivityOrganizerEvents.drawer.setClickable(false);
				HomeActivityOrganizerEvents.drawer.setFocusable(false);
				HomeActivityOrganizerEvents.drawer.setEnabled(false);

				HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
				// An alpha of 0.3 dims the content behind the open menu; the close paths set it
				// back to 1.0.
				relAttendee.setAlpha((float) 0.3);
			}

			@Override
			public void onMenuCollapsed() {
				float_menu_attendee.close(true);
				searchView.setVisibility(View.VISIBLE);
				relAttendee.setAlpha((float) 1.0);
				((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			}
		});

		// local database
		realm = Realm.getDefaultInstance();
		// The first StaticEventRelatedRealmData object is the single root that holds one attendee
		// list per event id.
		staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
		// Four cases: no root, no list for this event, or a list whose attendee map is null all
		// lead to a network fetch when connected, or to the no-connection view with the menu
		// hidden when not; only a stored map is shown straight from the cache.
		if (staticEventRelatedRealmData != null) {
			if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) == null) {
				if (InternetReachability.hasConnection(getActivity())) {
					viewNoConnection.setVisibility(View.GONE);
					float_menu_attendee.setVisibility(View.VISIBLE);
					float_menu_attendee.close(true);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					relAttendee.setAlpha((float) 1.0);
					linearAttendeeList.setVisibility(View.GONE);
					linearAttendeePeople.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					linearAttendeeConnection.setVisibility(View.GONE);
					linearAttendeeAZ.setVisibility(View.GONE);
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.GONE);
					// Creating the task shows its progress indicator on this thread; the request
					// URL carries an empty filter, so the full list is fetched.
					AttendeeListAsyncRecent attendeeListAsyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
					attendeeListAsyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				} else {
					viewNoConnection.setVisibility(View.VISIBLE);
					float_menu_attendee.setVisibility(View.GONE);
					InternetReachability.showConnectionErrorMessage(getActivity());
				}
			} else {
				if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() == null) {
					if (InternetReachability.hasConnection(getActivity())) {
						viewNoConnection.setVisibility(View.GONE);
						float_menu_attendee.setVisibility(View.VISIBLE);
						float_menu_attendee.close(true);
						((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
						HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
						relAttendee.setAlpha((float) 1.0);
						linearAttendeeList.setVisibility(View.GONE);
						linearAttendeePeople.setVisibility(View.GONE);
						linearAttendeeListRecent.setVisibility(View.VISIBLE);
						linearAttendeeConnection.setVisibility(View.GONE);
						linearAttendeeAZ.setVisibility(View.GONE);
						linearAttendeeZA.setVisibility(View.GONE);
						linearNotData.setVisibility(View.GONE);
						AttendeeListAsyncRecent attendeeListAsyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
						attendeeListAsyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						viewNoConnection.setVisibility(View.VISIBLE);
						float_menu_attendee.setVisibility(View.GONE);
						InternetReachability.showConnectionErrorMessage(getActivity());
					}
				} else {
					// Cached path: the recent panel is shown and filled from Realm without a
					// network call; onResume still refreshes the store afterwards.
					viewNoConnection.setVisibility(View.GONE);
					float_menu_attendee.setVisibility(View.VISIBLE);
					float_menu_attendee.close(true);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					relAttendee.setAlpha((float) 1.0);
					linearAttendeeList.setVisibility(View.GONE);
					linearAttendeePeople.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					lvAttendeeListRecent.setVisibility(View.VISIBLE);
					linearAttendeeConnection.setVisibility(View.GONE);
					linearAttendeeAZ.setVisibility(View.GONE);
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.GONE);
					// Each stored attendee is copied with copyFromRealm into a plain object, so
					// the adapter holds data not tied to this Realm instance or thread. For three
					// stored attendees the loop runs with i = 0, 1 and 2 and the list ends with
					// three copies.
					attendeeInfos = new RealmList<>();
					for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
						AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
						AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
						attendeeInfos.add(attendeeInfo1);
					}

					// The adapter is set only for a non-empty list; with an empty cache no adapter
					// is set and customRecyclerViewAdapterAttendeeListRecent stays null, which the
					// recent-panel search check guards against.
					if (!(attendeeInfos == null || attendeeInfos.isEmpty())) {
						LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
						layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
						lvAttendeeListRecent.setLayoutManager(layoutManager);
						customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
						lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
					}
				}
			}
		} else {
			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnection.setVisibility(View.GONE);
				float_menu_attendee.setVisibility(View.VISIBLE);
				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				relAttendee.setAlpha((float) 1.0);
				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.VISIBLE);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearAttendeeAZ.setVisibility(View.GONE);
				linearAttendeeZA.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);
				AttendeeListAsyncRecent attendeeListAsyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
				attendeeListAsyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				viewNoConnection.setVisibility(View.VISIBLE);
				float_menu_attendee.setVisibility(View.GONE);
				InternetReachability.showConnectionErrorMessage(getActivity());
			}
		}
		return view;
	}

	/**
	 * Each resume, including the first, schedules a background refresh of the stored list.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Handler handler = new Handler();
		// The refresh waits 500 ms on the main thread's handler, and then runs only when a
		// connection is available.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				if (attendeeInfos != null) {
					if (InternetReachability.hasConnection(getActivity())) {
						// This task can run at the same time as AttendeeListAsyncRecent on a first
						// visit; both write through parceAttendeeData, which is synchronized, so
						// their records are stored one at a time.
						new AttendeeListAsyncRecentOffline(context, getAttendeeRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					}
				}
			}
		}, 500);

	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is cleared first so repeated calls do not stack items.
		menu.clear();
		// With the floating menu open, no items are inflated; the menu is closed instead, and
		// searchView keeps whatever it referred to before.
		if (float_menu_attendee.isOpened()) {
			float_menu_attendee.close(true);
			relAttendee.setAlpha((float) 1.0);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
		} else {
			getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);
			SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
			// searchView is taken from the df_search action view and tied to this activity's
			// searchable configuration.
			searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
			searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
			AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
			// A non-public TextView field is set by reflection to give the search text a custom
			// cursor drawable; any exception is swallowed, and the search box then keeps its
			// default cursor.
			try {
				Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
				mCursorDrawableRes.setAccessible(true);
				mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
			} catch (Exception e) {
			}
			// Typing is routed to onQueryTextChange, which filters the visible panel.
			searchView.setOnQueryTextListener(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// While the floating menu is open, any action-bar item only closes the menu and makes the
		// search view unfocused, unclickable and disabled.
		if (float_menu_attendee.isOpened()) {
			float_menu_attendee.close(true);
			searchView.clearFocus();
			relAttendee.setAlpha((float) 1.0);
			searchView.setClickable(false);
			searchView.setEnabled(false);
			searchView.setFocusable(false);
		} else {
			switch (item.getItemId()) {
			// For home, a click listener is attached to the item for later clicks, and control
			// falls through into default; in every case super is still called.
			case android.R.id.home:
				item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
					@Override
					public boolean onMenuItemClick(MenuItem arg0) {
						Toast.makeText(getActivity(), "dasdasd", 1).show();
						return true;
					}
				});
			default:
				break;
			}
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	// ---get attendee request--present user
	private String getAttendeeRequest() {
		// Builds a URL-encoded JSON body appended to the attendee-list URL. For event id "42" and
		// user "7" the body is {"event_id":"42","user_id":"7","filter":""} before encoding. If
		// building fails, requestBody stays empty and the bare URL is returned.
		String requestBody = "";
		try {

			JSONObject holder = new JSONObject();
			holder.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			// The user id here is read through generalHelper, while the two request builders below
			// read it through usaerLoginPrefrence.
			holder.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
			holder.put("filter", "");

			requestBody = holder.toString();
		} catch (JSONException e) {

			e.printStackTrace();
		}
		String url = UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
		return url;
	}

	// ---get attendee request--connection user
	private String getAttendeeConnRequest() {
		String requestBody = "";
		try {

			JSONObject holder = new JSONObject();
			// Connections use filter "2"; the user id is sent only when registration is complete,
			// and as an empty string otherwise.
			if (usaerLoginPrefrence.isRegisterCompleately()) {
				holder.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				holder.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
				holder.put("filter", "2");
			} else {
				holder.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				holder.put("user_id", "");
				holder.put("filter", "2");
			}
			requestBody = holder.toString();
		} catch (JSONException e) {

			e.printStackTrace();
		}
		String url = UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
		return url;
	}

	// ---get attendee request--people user
	private String getAttendeePeopleRequest() {
		String requestBody = "";
		try {

			JSONObject holder = new JSONObject();
			// People-viewed uses filter "1", with the same user-id rule as the connection request.
			if (usaerLoginPrefrence.isRegisterCompleately()) {
				holder.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				holder.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
				holder.put("filter", "1");
			} else {
				holder.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				holder.put("user_id", "");
				holder.put("filter", "1");
			}
			requestBody = holder.toString();
		} catch (JSONException e) {

			e.printStackTrace();
		}
		String url = UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
		return url;

	}

	/**
	 * Fetches the full attendee list, merges each record into Realm on the UI thread, then
	 * rebuilds the recent panel from everything stored for the event. Its context and indicator
	 * fields hide the fragment's fields of the same names.
	 */
	public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {
		private Context context;
		private String requestBody;
		private ActivityIndicator activityIndicator;

		public AttendeeListAsyncRecent(Context mContext, String mRequestBody) {
			this.context = mContext;
			this.requestBody = mRequestBody;
			// The indicator is created and shown in the constructor, on the thread that creates
			// the task; onPostExecute dismisses it on every path.
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// callWS takes the full request URL built by getAttendeeRequest and runs off the UI
			// thread.
			String response = GeneralHelper.callWS(requestBody);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// An empty response skips all parsing, leaves the panels as they are and only
			// dismisses the indicator.
			if (!result.isEmpty()) {
				JSONObject jsonObject;
				try {
					jsonObject = new JSONObject(result);
					// A response without "status" changes nothing; any status other than "Success"
					// hides the recent panel and shows the no-data view.
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							// The event start and end times are saved as given, or as empty
							// strings when absent, so stale values from another event are
							// overwritten.
							if (jsonObject.has("start_time")) {
								generalHelper.savePreferences("event_start_date_milli", jsonObject.getString("start_time"));
							} else {
								generalHelper.savePreferences("event_start_date_milli", "");
							}
							if (jsonObject.has("end_time")) {
								generalHelper.savePreferences("event_end_date_milli", jsonObject.getString("end_time"));
							} else {
								generalHelper.savePreferences("event_end_date_milli", "");
							}
							linearNotData.setVisibility(View.GONE);
							linearAttendeeListRecent.setVisibility(View.VISIBLE);
							// Each record goes through parceAttendeeData, one Realm transaction
							// per record. Nothing is cleared first, so attendees stored earlier
							// but missing from this response stay in the list.
							if (jsonObject.has("communitylist")) {
								JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray.getJSONObject(i);
									parceAttendeeData(jsonData);
								}
								// The panel is then rebuilt from Realm rather than from the
								// response, so it shows every stored attendee for the event as
								// detached copies.
								staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
								if (staticEventRelatedRealmData != null) {
									if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
										if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
											attendeeInfos = new RealmList<>();
											for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
												AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
												AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
												attendeeInfos.add(attendeeInfo1);
											}
										}
									}
								}
								// attendeeInfos is never assigned null, so this branch always
								// runs; an empty list yields an empty recycler rather than the
								// no-data view.
								if (attendeeInfos != null) {
									viewNoConnection.setVisibility(View.GONE);
									float_menu_attendee.setVisibility(View.VISIBLE);
									float_menu_attendee.close(true);
									((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
									HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
									relAttendee.setAlpha((float) 1.0);
									linearAttendeeList.setVisibility(View.GONE);
									linearAttendeePeople.setVisibility(View.GONE);
									linearAttendeeListRecent.setVisibility(View.VISIBLE);
									linearAttendeeConnection.setVisibility(View.GONE);
									linearAttendeeAZ.setVisibility(View.GONE);
									linearAttendeeZA.setVisibility(View.GONE);
									linearNotData.setVisibility(View.GONE);
									LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
									layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
									lvAttendeeListRecent.setLayoutManager(layoutManager);
									customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
									lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
								} else {
									linearNotData.setVisibility(View.VISIBLE);
								}

							}

						} else {
							linearAttendeeListRecent.setVisibility(View.GONE);
							linearNotData.setVisibility(View.VISIBLE);
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			// The indicator is dismissed after the try block, so it also closes after a
			// JSONException or an empty response.
			if (activityIndicator.isShowing()) {
				activityIndicator.dismiss();
			}
		}
	}

	/**
	 * Fetches the user's connections with filter "2"; results are not stored in Realm and are
	 * shown only in the connection panel.
	 */
	public class AttendeeConnectionAsync extends AsyncTask<Void, Void, String> {
		private Context context;
		private String requestBody;
		private ActivityIndicator activityIndicator;

		public AttendeeConnectionAsync(Context mContext, String mRequestBody) {
			this.context = mContext;
			this.requestBody = mRequestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			String response = GeneralHelper.callWS(requestBody);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (!result.isEmpty()) {
				JSONObject jsonObject;
				AttendeeInfo attendeeInfo = new AttendeeInfo();
				try {
					jsonObject = new JSONObject(result);
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							// The panel is shown on success even before the list is read; without
							// "communitylist" it stays visible with no new adapter.
							linearAttendeeConnection.setVisibility(View.VISIBLE);
							linearNotData.setVisibility(View.GONE);
							if (jsonObject.has("communitylist")) {
								JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
								// A new list is created per response, so results do not accumulate
								// across clicks.
								attendeeConnectionView = new ArrayList<>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray.getJSONObject(i);
									parceAttendeeConnectionAndView(jsonData);

								}
								if (!attendeeConnectionView.isEmpty()) {
									System.out.println("Connection Attendee -- " + attendeeConnectionView.get(0).getFirstname() + attendeeConnectionView.get(0).getLastname());
								}
								LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
								layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
								lvAttendeeConnection.setLayoutManager(layoutManager);
								// The connection panel uses the recent adapter class and the
								// shared adapter field, so search in this panel filters the
								// connection list.
								customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeConnectionView);
								lvAttendeeConnection.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
							}

						} else {
							linearAttendeeConnection.setVisibility(View.GONE);
							linearNotData.setVisibility(View.VISIBLE);

						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (activityIndicator.isShowing()) {
				activityIndicator.dismiss();
			}
		}
	}

	/**
	 * Same flow as the connection task, with filter "1" and the people-viewed panel; it writes the
	 * same attendeeConnectionView list and shared adapter field.
	 */
	public class AttendeePeopleViewedAsync extends AsyncTask<Void, Void, String> {
		private Context context;
		private String requestBody;
		private ActivityIndicator activityIndicator;

		public AttendeePeopleViewedAsync(Context mContext, String mRequestBody) {
			this.context = mContext;
			this.requestBody = mRequestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... arg0) {
			String response = GeneralHelper.callWS(requestBody);
			return response;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (!result.isEmpty()) {
				JSONObject jsonObject;
				AttendeeInfo attendeeInfo = new AttendeeInfo();
				try {
					jsonObject = new JSONObject(result);
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
							linearAttendeePeople.setVisibility(View.VISIBLE);
							linearNotData.setVisibility(View.GONE);
							if (jsonObject.has("communitylist")) {
								JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
								// Replaces the shared list, so a connection request finishing
								// after this one would overwrite it.
								attendeeConnectionView = new ArrayList<>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray.getJSONObject(i);
									parceAttendeeConnectionAndView(jsonData);
								}
								LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
								layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
								lvAttendeePeopleView.setLayoutManager(layoutManager);
								customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeConnectionView);
								lvAttendeePeopleView.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
							}

						} else {
							linearAttendeePeople.setVisibility(View.GONE);
							linearNotData.setVisibility(View.VISIBLE);
						}

					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			if (activityIndicator.isShowing()) {
				activityIndicator.dismiss();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Copies each known key that is present into a new AttendeeInfo and appends it to
	 * attendeeConnectionView; absent keys leave that field unset. The result reaches callers only
	 * through that list, as the method itself returns null.
	 */
	private AttendeeInfo parceAttendeeConnectionAndView(JSONObject jsonData) {
		AttendeeInfo attendeeInfo = new AttendeeInfo();
		try {
			if (jsonData.has("user_id")) {
				attendeeInfo.setUser_id(jsonData.getString("user_id"));
			}
			if (jsonData.has("user_mongo_id")) {
				attendeeInfo.set_id(jsonData.getString("user_mongo_id"));
			}
			if (jsonData.has("firstname")) {
				attendeeInfo.setFirstname(jsonData.getString("firstname"));
			}
			if (jsonData.has("lastname")) {
				attendeeInfo.setLastname(jsonData.getString("lastname"));
			}
			if (jsonData.has("profile_img")) {
				attendeeInfo.setProfile_img(jsonData.getString("profile_img"));
			}
			if (jsonData.has("aboutme")) {
				attendeeInfo.setAboutme(jsonData.getString("aboutme"));
			}
			if (jsonData.has("designation")) {
				attendeeInfo.setDesignation(jsonData.getString("designation"));
			}
			if (jsonData.has("organization")) {
				attendeeInfo.setOrganization(jsonData.getString("organization"));
			}
			if (jsonData.has("linkedin_public_url")) {
				attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
			}
			if (jsonData.has("fb_id")) {
				attendeeInfo.setFb_id(jsonData.getString("fb_id"));
			}
			if (jsonData.has("twitter_public_url")) {
				attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));
			}
			if (jsonData.has("create_time_mili")) {
				attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));
			}
			// Both branches store the same string, so is_bookmark is copied exactly as received,
			// whether "0" or anything else.
			if (jsonData.has("is_bookmark")) {
				if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
					attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
				} else {
					attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
				}
			}
			// The add comes after all reads, so a record that throws JSONException part-way is not
			// added at all.
			attendeeConnectionView.add(attendeeInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Synchronized because the three flag fields are shared and the method runs on both the UI
	 * thread and a worker thread. It opens the default Realm for the calling thread, finds or
	 * creates the root, the event's list and the attendee by user_id, updates the attendee's
	 * fields, and stores them in one transaction.
	 */
	private synchronized AttendeeInfo parceAttendeeData(JSONObject jsonData) {
		Realm realm = Realm.getDefaultInstance();
		StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
		// With no root yet, a new unmanaged root is created and flagMain marks it for copying into
		// Realm below.
		if (staticEventRelatedRealmData == null) {
			flagMain = true;
			staticEventRelatedRealmData = new StaticEventRelatedRealmData();
		}
		AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		// With no list for this event yet, a new one is created for the current event id and
		// flagExist marks it for copying.
		if (attendeeInfoListRealm == null) {
			flagExist = true;
			attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		}
		// Realm does not allow nested transactions on one instance, so a transaction left open on
		// this thread is cancelled before a new one begins.
		if (realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();
		AttendeeInfo attendeeInfo = null;
		try {
			// A record without user_id makes getString throw, attendeeInfo stays null and a new
			// object is built; the later getString("user_id") then throws before the commit, so
			// the transaction stays open until the check above cancels it on the next call on this
			// thread.
			attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Only an attendee not found by user_id is new; a found one is already managed and is
		// changed in place inside the open transaction.
		if (attendeeInfo == null) {
			flagAttendeeInfo = true;
			attendeeInfo = new AttendeeInfo();
		}
		try {
			if (jsonData.has("user_id")) {
				attendeeInfo.setUser_id(jsonData.getString("user_id"));
			}
			if (jsonData.has("user_mongo_id")) {
				attendeeInfo.set_id(jsonData.getString("user_mongo_id"));
			}
			if (jsonData.has("firstname")) {
				attendeeInfo.setFirstname(jsonData.getString("firstname"));
			}
			if (jsonData.has("lastname")) {
				attendeeInfo.setLastname(jsonData.getString("lastname"));
			}
			if (jsonData.has("profile_img")) {
				attendeeInfo.setProfile_img(jsonData.getString("profile_img"));
			}
			if (jsonData.has("aboutme")) {
				attendeeInfo.setAboutme(jsonData.getString("aboutme"));
			}
			if (jsonData.has("designation")) {
				attendeeInfo.setDesignation(jsonData.getString("designation"));
			}
			if (jsonData.has("organization")) {
				attendeeInfo.setOrganization(jsonData.getString("organization"));
			}
			if (jsonData.has("linkedin_public_url")) {
				attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
			}
			if (jsonData.has("fb_id")) {
				attendeeInfo.setFb_id(jsonData.getString("fb_id"));
			}
			if (jsonData.has("twitter_public_url")) {
				attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));
			}
			if (jsonData.has("create_time_mili")) {
				attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));
			}
			if (jsonData.has("is_bookmark")) {
				if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
					attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
				} else {
					attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
				}
			}
			// The flags record which objects were created in this call. Only those are copied into
			// Realm; objects read from the store are already managed. Each flag is reset once used
			// so the next record starts clean.
			if (flagAttendeeInfo) {
				flagAttendeeInfo = false;
				attendeeInfo = realm.copyToRealm(attendeeInfo);
			}
			// The attendee is passed to the event's list with its user_id as the key argument.
			attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"), attendeeInfo);
			if (flagExist) {
				flagExist = false;
				attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
			}
			// The list is handed to the root on every call, whether or not either object is new.
			staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);
			if (flagMain) {
				flagMain = false;
				realm.copyToRealm(staticEventRelatedRealmData);
			}
			// Commit and close run only when no JSONException was raised in this block.
			realm.commitTransaction();
			realm.close();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Returns the managed attendee after a successful store; callers in this fragment ignore
		// the result.
		return attendeeInfo;
	}

	/**
	 * Background-only refresh started from onResume. It fetches the full list, clears the event's
	 * stored attendees and stores each record again on the worker thread. It shows no indicator
	 * and changes no view; panels see the new data the next time they rebuild from Realm, such as
	 * on a floating-button click.
	 */
	public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {
		private Context context;
		private String requestBody;
		private ActivityIndicator activityIndicator;
		private DataBaseHelper dataBaseHelper;
		private int version = 1;

		public AttendeeListAsyncRecentOffline(Context mContext, String mRequestBody) {
			this.context = mContext;
			this.requestBody = mRequestBody;
		}

		@Override
		protected String doInBackground(Void... arg0) {
			// The start and end prints bracket the whole refresh, from the request to
			// onPostExecute.
			System.out.println("Start time -- " + System.currentTimeMillis());
			// Parsing happens here in doInBackground, so a long list does not block the UI thread;
			// generalHelper.savePreferences is also called on this worker thread.
			String response = GeneralHelper.callWS(requestBody);
			JSONObject jsonObject;
			try {
				jsonObject = new JSONObject(response);
				if (jsonObject.has("status")) {
					if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
						if (jsonObject.has("start_time")) {
							generalHelper.savePreferences("event_start_date_milli", jsonObject.getString("start_time"));
						} else {
							generalHelper.savePreferences("event_start_date_milli", "");
						}
						if (jsonObject.has("end_time")) {
							generalHelper.savePreferences("event_end_date_milli", jsonObject.getString("end_time"));
						} else {
							generalHelper.savePreferences("event_end_date_milli", "");
						}
						AttendeeInfoListRealm attendeeInfoListRealm = null;
						// A separate Realm instance is needed because the fragment's realm field
						// belongs to the UI thread and Realm instances cannot cross threads.
						Realm realm = Realm.getDefaultInstance();
						StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
						if (staticEventRelatedRealmData != null) {
							attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
						}
						if (realm.isInTransaction()) {
							realm.cancelTransaction();
						}
						realm.beginTransaction();
						// The stored map is cleared first so attendees missing from the new
						// response are dropped; between this commit and the loop below, the stored
						// list for the event is empty.
						if (attendeeInfoListRealm != null) {
							attendeeInfoListRealm.getAttendeeMapRealms().clear();
						}
						realm.commitTransaction();
						realm.close();
						if (jsonObject.has("communitylist")) {
							JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
							for (int i = 0; i < jsonArray.length(); i++) {
								JSONObject jsonData = jsonArray.getJSONObject(i);

								// parceAttendeeData opens its own Realm for this worker thread and
								// commits one transaction per record.
								parceAttendeeData(jsonData);
							}
						}
					}
				}
				// "Success" is returned whenever the body parses as JSON, including a non-success
				// status; only a JSONException leads to null.
				return "Success";
			} catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result only drives timing and log output; no view is updated here.
			if (result != null && !result.isEmpty()) {
				if (result.contains("Success")) {
					System.out.println("End time -- " + System.currentTimeMillis());
					System.out.println("Attendee Offline working -- ");
				}
			}
		}
	}

	@Override
	public boolean onQueryTextChange(String newText) {
		// Filters whichever panels are visible. The people, connection, A–Z and recent checks all
		// use the shared recent adapter field, so they filter whichever of those adapters was
		// built last.
		if (linearAttendeeList.getVisibility() == View.VISIBLE) {
			adapterAttendeeList.getFilter().filter(newText);
		}
		if (linearAttendeePeople.getVisibility() == View.VISIBLE) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		if (linearAttendeeZA.getVisibility() == View.VISIBLE) {
			customRecyclerViewAdapterAttendeeListZA.getFilter().filter(newText);
		}
		if (linearAttendeeConnection.getVisibility() == View.VISIBLE) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		if (linearAttendeeAZ.getVisibility() == View.VISIBLE) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		// Only the recent-panel check tests the adapter for null, because the cached path leaves
		// it unset when the stored list is empty.
		if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListRecent != null) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		// Returning true marks the text change as handled by this fragment.
		return true;
	}

	@Override
	public boolean onQueryTextSubmit(String arg0) {
		// Returning false leaves submission to the SearchView's default handling.
		return false;
	}

	@Override
	public void onClick(View view) {
		// Every button closes the menu, restores the undimmed screen and shows one panel. Z–A, A–Z
		// and recent rebuild from the Realm cache; connection and people-viewed go to the network.
		switch (view.getId()) {
		case R.id.fb_ZA:
			float_menu_attendee.close(true);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			linearAttendeeList.setVisibility(View.GONE);
			linearAttendeePeople.setVisibility(View.GONE);
			relAttendee.setAlpha((float) 1.0);
			linearAttendeeConnection.setVisibility(View.GONE);
			linearNotData.setVisibility(View.GONE);
			linearAttendeeListRecent.setVisibility(View.GONE);
			linearAttendeeZA.setVisibility(View.VISIBLE);
			linearAttendeeAZ.setVisibility(View.GONE);
			searchView.setVisibility(View.VISIBLE);
			// The cache is read again on each click, so the panel reflects any refresh that
			// finished since the view was created.
			staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
			if (staticEventRelatedRealmData != null) {
				if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
					if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
						// If the root, list or map is missing, attendeeInfos keeps the previous
						// list and that list is shown.
						attendeeInfos = new RealmList<>();
						for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
							AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
							AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
							attendeeInfos.add(attendeeInfo1);
						}
					}
				}
			}
			// attendeeInfos is never null, so a new adapter is always built, even for an empty
			// list.
			if (!(attendeeInfos == null)) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				lvAttendeeZA.setLayoutManager(layoutManager);
				// The list is passed in stored order; nothing in this method sorts it.
				customRecyclerViewAdapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos);
				lvAttendeeZA.setAdapter(customRecyclerViewAdapterAttendeeListZA);
			}
			break;
		case R.id.fb_AZ:
			float_menu_attendee.close(true);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			relAttendee.setAlpha((float) 1.0);
			linearAttendeeList.setVisibility(View.GONE);
			linearAttendeePeople.setVisibility(View.GONE);
			linearAttendeeListRecent.setVisibility(View.GONE);
			linearAttendeeConnection.setVisibility(View.GONE);
			linearAttendeeAZ.setVisibility(View.VISIBLE);
			lvAttendeeAZ.setVisibility(View.VISIBLE);
			searchView.setVisibility(View.VISIBLE);
			linearAttendeeZA.setVisibility(View.GONE);
			linearNotData.setVisibility(View.GONE);
			staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
			if (staticEventRelatedRealmData != null) {
				if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
					if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
						attendeeInfos = new RealmList<>();
						for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
							AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
							AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
							attendeeInfos.add(attendeeInfo1);
						}
					}
				}
			}
			if (!(attendeeInfos == null)) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				lvAttendeeAZ.setLayoutManager(layoutManager);
				// The A–Z panel uses the recent adapter class and is stored in the shared field,
				// so search in this panel filters it through that field.
				customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
				lvAttendeeAZ.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
			}
			break;

		case R.id.fb_recently_added:
			float_menu_attendee.close(true);
			searchView.setVisibility(View.VISIBLE);
			relAttendee.setAlpha((float) 1.0);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			linearAttendeeZA.setVisibility(View.GONE);
			linearAttendeeAZ.setVisibility(View.GONE);
			linearAttendeeList.setVisibility(View.GONE);
			linearAttendeeListRecent.setVisibility(View.VISIBLE);
			linearAttendeePeople.setVisibility(View.GONE);
			linearAttendeeConnection.setVisibility(View.GONE);
			linearNotData.setVisibility(View.GONE);
			// Same cache rebuild as Z–A and A–Z, shown in the recently-added panel.
			staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
			if (staticEventRelatedRealmData != null) {
				if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
					if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
						attendeeInfos = new RealmList<>();
						for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
							AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
							AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
							attendeeInfos.add(attendeeInfo1);
						}
					}
				}
			}
			if (!(attendeeInfos == null)) {
				LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
				layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
				lvAttendeeListRecent.setLayoutManager(layoutManager);
				customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
				lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
			}
			break;
		case R.id.fb_connection:
			float_menu_attendee.close(true);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			relAttendee.setAlpha((float) 1.0);
			searchView.setVisibility(View.VISIBLE);
			linearAttendeeList.setVisibility(View.GONE);
			linearAttendeePeople.setVisibility(View.GONE);
			linearAttendeeListRecent.setVisibility(View.GONE);
			linearAttendeeAZ.setVisibility(View.GONE);
			linearAttendeeZA.setVisibility(View.GONE);
			linearAttendeeConnection.setVisibility(View.VISIBLE);
			linearNotData.setVisibility(View.GONE);
			// Three gates in order: completed registration, the "user_community_exist" preference
			// equal to "1", then a network connection. Without registration the no-data view and a
			// toast are shown; without the community flag only a toast is shown and the panel
			// stays visible.
			if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
				if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
					if (InternetReachability.hasConnection(getActivity())) {
						// The task fills the connection panel, or shows no-data if the status is
						// not "Success".
						AttendeeConnectionAsync attendeeConnectionAsync = new AttendeeConnectionAsync(context, getAttendeeConnRequest());
						attendeeConnectionAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						linearNotData.setVisibility(View.VISIBLE);
						InternetReachability.showConnectionErrorMessage(getActivity());
					}
				} else {
					Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
				}
			} else {
				linearNotData.setVisibility(View.VISIBLE);
				Toast.makeText(context, "You need to login", Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.fb_people_viewed:
			float_menu_attendee.close(true);
			relAttendee.setAlpha((float) 1.0);
			linearAttendeeAZ.setVisibility(View.GONE);
			searchView.setVisibility(View.VISIBLE);
			((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
			HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			linearAttendeeZA.setVisibility(View.GONE);
			linearAttendeeListRecent.setVisibility(View.GONE);
			relAttendee.setAlpha((float) 1.0);
			linearAttendeeList.setVisibility(View.GONE);
			linearAttendeePeople.setVisibility(View.VISIBLE);
			linearAttendeeConnection.setVisibility(View.GONE);
			linearNotData.setVisibility(View.GONE);
			// Same gates as for connections, except that with no connection only the error message
			// is shown and the panel stays visible and empty.
			if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
				if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
					if (InternetReachability.hasConnection(getActivity())) {
						AttendeePeopleViewedAsync peopleViewedAsync = new AttendeePeopleViewedAsync(context, getAttendeePeopleRequest());
						peopleViewedAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
					} else {
						InternetReachability.showConnectionErrorMessage(getActivity());
					}
				} else {
					Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
				}
			} else {
				linearNotData.setVisibility(View.VISIBLE);
				Toast.makeText(context, "You need to login", Toast.LENGTH_LONG).show();
			}

			break;

		// The floating menu's own clicks land here and do nothing; its expand and collapse are
		// handled by the update listener.
		default:
			break;
		}
	}
}
