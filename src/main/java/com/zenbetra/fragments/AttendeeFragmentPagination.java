/*
 * Shows the attendee list of the event whose id is stored in preferences. The list is fetched page
 * by page from a web service, cached in Realm and shown in one of several list sections picked
 * from a floating action menu. onCreateView either shows the cached attendees at once or starts
 * AttendeeListAsyncRecent for page 0. Each response is written record by record into Realm through
 * parceAttendeeData, and then the whole cached list for the event is copied out and displayed. A
 * scroll listener on the recent list asks for the next page near the end of the list; the loading
 * flag, the static isSearchOn flag and the page count saved in preferences gate it. The AZ, ZA and
 * recent buttons rebuild their lists from the cache, while the connection and people-viewed
 * buttons fetch lists that stay in memory only.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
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
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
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
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;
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
 * Listens to the SearchView text and to clicks on the floating menu and its five buttons. State
 * lives in instance fields shared by the UI callbacks and the inner AsyncTask classes, plus two
 * public static flags.
 */
public class AttendeeFragmentPagination extends Fragment implements
		SearchView.OnQueryTextListener, View.OnClickListener {

	private FloatingActionMenu float_menu_attendee;
	private FloatingActionButton fb_AZ, fb_ZA, fb_connection,
			fb_people_viewed, fb_recently;
	/**
	 * lvAttendeeList is the only ListView; every other section list is a RecyclerView.
	 */
	private ListView lvAttendeeList;
	private RecyclerView lvAttendeeListRecent;
	private RecyclerView lvAttendeePeopleView,lvAttendeeConnection,
			lvAttendeeAZ, lvAttendeeZA;

	/**
	 * Each section has its own LinearLayout. The click handlers and load paths make one section
	 * visible and hide the others, and linearNotData is the empty-state view shown in place of a
	 * section.
	 */
	private LinearLayout linearAttendeeList, linearAttendeePeople,
			linearAttendeeListRecent, linearAttendeeConnection,
			linearAttendeeAZ, linearAttendeeZA, linearNotData;
	/**
	 * relAttendee is the content area that is dimmed to 0.3 alpha while the floating menu is open;
	 * touches on it or on relFloat close an open menu.
	 */
	private RelativeLayout relFloat, relAttendee;
	private DataBaseHelper dataBaseHelper;
	private ActivityIndicator activityIndicator;
	private Context context;
	/**
	 * Replaces the content when the first load finds neither a connection nor a cached list; the
	 * floating menu is hidden along with it.
	 */
	private View viewNoConnection;

	private CustomAdapterAttendeeList adapterAttendeeList;
	private CustomAdapterAttendeeListPeople adapterAttendeeListPeople;
	private CustomAdapterAttendeeListRecent adapterAttendeeListRecent;
	private CustomAdapterAttendeeListConnection adapterAttendeeListConn;
	private CustomAdapterAttendeeListAZ adapterAttendeeListAZ;
	private CustomAdapterAttendeeListZA adapterAttendeeListZA;

	private SearchView searchView;


	public static boolean isWSRunning = false;

	private GeneralHelper generalHelper;
	private EventDataiIO eventDetailio;

	private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
	private UsaerLoginPreferenceUtil usaerLoginPrefrence;

	private CustomRecyclerViewAdapterAttendeeListZA customRecyclerViewAdapterAttendeeListZA;
	private CustomRecyclerViewAdapterAttendeeListAZ customRecyclerViewAdapterAttendeeListAZ;
	private CustomRecyclerViewAdapterAttendeeListRecent customRecyclerViewAdapterAttendeeListRecent;

	/**
	 * Realm instance obtained on the main thread in onCreateView and used again by onClick to read
	 * the cached attendees.
	 */
	private Realm realm;

	/**
	 * Root cache record. It is looked up again with findFirst before each use rather than trusted
	 * from an earlier lookup.
	 */
	private StaticEventRelatedRealmData staticEventRelatedRealmData;

	private int startID = 0;

	/**
	 * Static. onQueryTextChange sets it to true on every text change, and only the SearchView
	 * close listener sets it back to false. While it is true the scroll listener requests no
	 * further pages, so a filtered list is never extended.
	 */
	public static boolean isSearchOn = false;
	/**
	 * True for the first page load, so the AttendeeListAsyncRecent constructor shows the
	 * ActivityIndicator. The scroll listener sets it to false, so later pages show only the list's
	 * loading footer.
	 */
	private boolean showActivityIndicator = true;
	/**
	 * Last visible row position at the moment a further page was triggered. Every section switch
	 * in onClick resets it to 0; otherwise it is only logged.
	 */
	private int previousScrollPosition = 0;

	private AttendeeInformation attendeeInformation = new AttendeeInformation();
	//Realm variables for this class
	private boolean flagExist = false;
	/**
	 * flagExist, flagMain and flagAttendeeInfo tell parceAttendeeData which objects it created in
	 * memory during the current call: the event list, the root record and the attendee. Only those
	 * objects are copied into Realm, and each flag is cleared right after its copy.
	 */
	private boolean flagMain = false;
	private boolean flagAttendeeInfo = false;

	/**
	 * Detached copies of the cached attendees of the current event. Declared as a RealmList, it is
	 * filled only with copyFromRealm results and so is used as a plain in-memory list. The recent
	 * adapter built on the first page response is given this list, and later responses refill its
	 * contents before notifyDataSetChanged.
	 */
	List<AttendeeInfo> attendeeInfos = new RealmList<>();
	/**
	 * In-memory result of the connection or people-viewed request. It is replaced by a new list
	 * before each response is parsed, filled by parceAttendeeConnectionAndView, and never written
	 * to Realm.
	 */
	List<AttendeeInfo> attendeeConnectionView = new ArrayList<AttendeeInfo>();

	/**
	 * Zero-based number of the next page to request. It starts at 0, is advanced in
	 * AttendeeListAsyncRecent.doInBackground after each body that parses as JSON, and is copied
	 * into the last_page_attendee_list preference.
	 */
	private int currentPageCalled = 0;

	public static final int PER_PAGE_TOTAL_ATTENDEES = 200;

	private LinearLayoutManager layoutManagerRecent;
	/**
	 * Item count of layoutManagerRecent at the last scroll-state change; it is compared with the
	 * last visible position to decide when to page.
	 */
	private int totalItemCount;
	/**
	 * Number of rows from the end that trigger the next page. Example: with 200 rows loaded, a
	 * last visible position of 198 gives 200 <= 198 + 2, which starts a load; position 197 gives
	 * 200 <= 199, which does not.
	 */
	private int visibleThreshold = 2;
	/**
	 * Set before a page request is scheduled. It is cleared when the response is handled or when
	 * the delayed check finds no connection, so scroll events in between start no second request.
	 */
	private boolean loading;

	/**
	 * False until the first AttendeeListAsyncRecent result has created the recent adapter; after
	 * that, results only notify the adapter held in customRecyclerViewAdapterAttendeeListRecent.
	 */
	private boolean flagNotifyAdapter = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Builds the screen and starts the first data load. It casts the host to
	 * HomeActivityOrganizerEvents and uses that class's static drawer, so the fragment can only
	 * run inside that activity.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_event_attendee,
				container, false);
		// Needed for onCreateOptionsMenu to be called, and that method is the only place
		// searchView is assigned.
		setHasOptionsMenu(true);
		((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
				.show();

		// The hosting activity serves as the context for the helpers and for every AsyncTask
		// started later from this fragment.
		context = getActivity();
		generalHelper = new GeneralHelper(context);
		eventDetailio = new EventDataiIO(context);
		usearLoginPrefrenceUtil = new UsaerLoginPreferenceUtil(context);
		activityIndicator = new ActivityIndicator(context);

		showActivityIndicator = true;

		((HomeActivityOrganizerEvents) getActivity())
				.getSupportActionBar()
				.setBackgroundDrawable(
						new ColorDrawable(Color.parseColor(generalHelper
								.loadPreferences("#eb7023"))));

		// Records page 0 as the last requested page before any request goes out;
		// AttendeeListAsyncRecent overwrites the same key after each parsed response.
		generalHelper.savePreferences("last_page_attendee_list", String.valueOf(currentPageCalled)); // it will only stores the integer value, will need to parse it later to get int value out of it..

		usaerLoginPrefrence = new UsaerLoginPreferenceUtil(context);

		lvAttendeeList = (ListView) view
				.findViewById(R.id.lvAttendeeList);
		lvAttendeeListRecent = (RecyclerView) view
				.findViewById(R.id.lvAttendeeListRecent);

		// Only the recent list gets its layout manager here, because the scroll listener reads
		// positions from layoutManagerRecent. The AZ, ZA, connection and people lists get theirs
		// when their adapters are set.
		layoutManagerRecent = new LinearLayoutManager(getContext());
		lvAttendeeListRecent.setLayoutManager(layoutManagerRecent);

		// These four views are cast to FastScrollRecyclerView but are held in RecyclerView fields.
		lvAttendeeAZ = (FastScrollRecyclerView) view
				.findViewById(R.id.lvAttendeeAZ);
		lvAttendeeZA = (FastScrollRecyclerView) view
				.findViewById(R.id.lvAttendeeZA);
		lvAttendeeConnection = (FastScrollRecyclerView) view
				.findViewById(R.id.lvAttendeeConnection);
		lvAttendeePeopleView = (FastScrollRecyclerView) view
				.findViewById(R.id.lvAttendeePeopleView);

		// Linking layouts
		relFloat = (RelativeLayout) view
				.findViewById(R.id.relFloat);
		linearAttendeeList = (LinearLayout) view
				.findViewById(R.id.linearAttendeeList);
		linearAttendeeListRecent = (LinearLayout) view
				.findViewById(R.id.linearAttendeeListRecent);
		linearAttendeeAZ = (LinearLayout) view
				.findViewById(R.id.linearAttendeeAZ);
		linearAttendeeZA = (LinearLayout) view
				.findViewById(R.id.linearAttendeeZA);
		linearAttendeePeople = (LinearLayout) view
				.findViewById(R.id.linearAttendeePeople);
		linearAttendeeConnection = (LinearLayout) view
				.findViewById(R.id.linearAttendeeListConnection);
		linearNotData = (LinearLayout) view
				.findViewById(R.id.linearNotData);
		relAttendee = (RelativeLayout) view
				.findViewById(R.id.relAttendee);
		viewNoConnection = (View) view
				.findViewById(R.id.viewNoConnection);

		float_menu_attendee = (FloatingActionMenu) view
				.findViewById(R.id.float_menu_attendee);

		fb_connection = (FloatingActionButton) view
				.findViewById(R.id.fb_connection);
		fb_people_viewed = (FloatingActionButton) view
				.findViewById(R.id.fb_people_viewed);
		fb_ZA = (FloatingActionButton) view
				.findViewById(R.id.fb_ZA);
		fb_AZ = (FloatingActionButton) view
				.findViewById(R.id.fb_AZ);
		fb_recently = (FloatingActionButton) view
				.findViewById(R.id.fb_recently_added);

		// Every menu and button color, like the action bar color, is the string loadPreferences
		// returns for the same key, parsed by Color.parseColor. That call throws
		// IllegalArgumentException if the string is not a valid color.
		float_menu_attendee.setMenuButtonColorNormal(Color
				.parseColor(generalHelper.loadPreferences("#eb7023")));
		float_menu_attendee.setMenuButtonColorPressed(Color
				.parseColor(generalHelper.loadPreferences("#eb7023")));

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



		float_menu_attendee.setClosedOnTouchOutside(true);
		// While the menu is closed this applies the same reset the touch handlers use: full
		// opacity, an unlocked drawer and clickable lists.
		if (!float_menu_attendee.isOpened()) {

			((HomeActivityOrganizerEvents) getActivity())
					.getSupportActionBar()
					.setBackgroundDrawable(
							new ColorDrawable(Color
									.parseColor(generalHelper
											.loadPreferences("#eb7023"))));
			relAttendee.setAlpha((float) 1.0);

			HomeActivityOrganizerEvents.drawer
					.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

			lvAttendeeAZ.setClickable(true);
			lvAttendeeZA.setClickable(true);
			lvAttendeeList.setClickable(true);
			lvAttendeePeopleView.setClickable(true);
			lvAttendeeConnection.setClickable(true);
			float_menu_attendee.close(true);
		}

		// To Hide the home button when floating menu button is open
		if (float_menu_attendee.isOpened()) {
			((HomeActivityOrganizerEvents) getActivity())
					.getSupportActionBar().setHomeButtonEnabled(false);
		}

		fb_connection.setImageDrawable(getResources().getDrawable(
				R.drawable.connections_icon));
		fb_people_viewed.setImageDrawable(getResources().getDrawable(
				R.drawable.people_viewed_me_icon));
		fb_ZA.setImageDrawable(getResources().getDrawable(
				R.drawable.z_a_icon));
		fb_AZ.setImageDrawable(getResources().getDrawable(
				R.drawable.a_z_icon));
		fb_recently.setImageDrawable(getResources().getDrawable(
				R.drawable.recently_added_icon));

		// The root view has to be focusable in touch mode to receive key events, and the back-key
		// listener below depends on that.
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {

				// Only the key-up of BACK is handled, so one press acts once. With the menu open,
				// back just closes it and restores the screen; otherwise a confirmation dialog
				// decides whether to leave.
				if (keyCode == KeyEvent.KEYCODE_BACK
						&& event.getAction() == KeyEvent.ACTION_UP) {

					if (float_menu_attendee.isOpened()) {
						((HomeActivityOrganizerEvents) getActivity())
								.getSupportActionBar()
								.setBackgroundDrawable(
										new ColorDrawable(
												Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
						relAttendee.setAlpha((float) 1.0);
						float_menu_attendee.close(true);
						searchView.setVisibility(View.VISIBLE);
						HomeActivityOrganizerEvents.drawer
								.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
						return true;
					}

					else {
						// Confirming shows the indicator, starts a new HomeActivityOrganizerEvents
						// and finishes the current activity.
						AlertDialog.Builder builder = new AlertDialog.Builder(
								getActivity(), R.style.AppCompatAlertDialogStyle);
						builder.setTitle("Confirmation");
						builder.setMessage("Go Back to event list");

						builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
											int id) {
								activityIndicator.show();
								getActivity()
										.startActivity(
												new Intent(
														getActivity(),
														HomeActivityOrganizerEvents.class));
								getActivity().finish();
							}
						});
						// Cancel with a null listener only dismisses the dialog. Both branches
						// return true, which consumes the key so no other back handling runs.
						builder.setNegativeButton("Cancel", null);
						builder.show();

						return true;
					}

				}
				return false;

			}
		});

		// Float action Button On Touch Listeners
		relFloat.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// While the floating menu is open, a touch restores the action bar, opacity,
				// drawer, search view and list clicks, closes the menu, and is consumed by
				// returning true. While the menu is closed, returning false lets normal scrolling
				// and clicks go through.
				if (float_menu_attendee.isOpened()) {
					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					relAttendee.setAlpha((float) 1.0);
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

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
		// Same close-and-consume rule for touches on the content area behind the menu.
		relAttendee.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);

					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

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
		// Same rule for the connection list, so a touch there while the menu is open closes the
		// menu instead of scrolling or clicking.
		lvAttendeeConnection.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);

					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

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
		// Same rule for the people-viewed list.
		lvAttendeePeopleView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (float_menu_attendee.isOpened()) {
					relAttendee.setAlpha((float) 1.0);

					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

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
		float_menu_attendee.setOnClickListener(this);
		fb_connection.setOnClickListener(this);
		fb_people_viewed.setOnClickListener(this);
		fb_ZA.setOnClickListener(this);
		fb_AZ.setOnClickListener(this);
		fb_recently.setOnClickListener(this);

		float_menu_attendee
				.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
					// On expand, relFloat's touch listener is replaced by an equivalent one. Then
					// every list stops taking clicks, the search view is hidden, the drawer is
					// locked closed and the content is dimmed, so only the menu stays usable.
					@Override
					public void onMenuExpanded() {
						relFloat.setOnTouchListener(new View.OnTouchListener() {
							@Override
							public boolean onTouch(View v, MotionEvent event) {
								if (float_menu_attendee.isOpened()) {
									((HomeActivityOrganizerEvents) getActivity())
											.getSupportActionBar()
											.setBackgroundDrawable(
													new ColorDrawable(
															Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
									relAttendee.setAlpha((float) 1.0);
									HomeActivityOrganizerEvents.drawer
											.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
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

						// These clickable flags are set back to true by the touch handlers above,
						// not by the collapse callback below.
						lvAttendeeList.setClickable(false);
						lvAttendeeAZ.setClickable(false);
						lvAttendeeZA.setClickable(false);
						lvAttendeeConnection.setClickable(false);
						searchView.setVisibility(View.GONE);
						lvAttendeePeopleView.setClickable(false);

						((HomeActivityOrganizerEvents) getActivity())
								.getSupportActionBar()
								.setBackgroundDrawable(
										new ColorDrawable(
												Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
						HomeActivityOrganizerEvents.drawer.setClickable(false);
						HomeActivityOrganizerEvents.drawer.setFocusable(false);
						HomeActivityOrganizerEvents.drawer.setEnabled(false);
						HomeActivityOrganizerEvents.drawer
								.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

						// 0.3 alpha leaves the content at 30% opacity while the menu is expanded.
						relAttendee.setAlpha((float) 0.3);
					}

					// Collapse shows the search view again, restores opacity and the bar color,
					// and unlocks the drawer so it can be swiped open again.
					@Override
					public void onMenuCollapsed() {
						float_menu_attendee.close(true);
						searchView.setVisibility(View.VISIBLE);
						relAttendee.setAlpha((float) 1.0);
						((HomeActivityOrganizerEvents) getActivity())
								.getSupportActionBar()
								.setBackgroundDrawable(
										new ColorDrawable(
												Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
						// To Show the Slider when floating menu button is collapsed
						HomeActivityOrganizerEvents.drawer
								.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					}
				});


		// Recycler view scroll listener
		lvAttendeeListRecent
				.setOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);

						// Runs on scroll-state changes, such as when a drag starts or scrolling
						// comes to rest, not on every scrolled pixel. Paging needs three things:
						// currentPageCalled below the saved page count, no active search, and no
						// request in flight.
						totalItemCount = layoutManagerRecent.getItemCount();
						int lastVisibleItem = layoutManagerRecent.findLastVisibleItemPosition();
						// Integer.parseInt reads the pages value AttendeeListAsyncRecent saved
						// from the last response. Example: with pages = 3, three parsed responses
						// leave currentPageCalled at 3 and no further request is made.
						if (currentPageCalled < Integer.parseInt(generalHelper.loadPreferences("total_pages_attendee_list"))) { //only when the current page number to load is less than that of total pages existing
							if(!isSearchOn){ // search is not going on
								if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) { //when the total item count is <= last visible item in the available list // means when the list would be non visual to the user
									previousScrollPosition = lastVisibleItem;
									Log.e("AttendeeRequest", "Previous Scroll Position " + previousScrollPosition);
									// load more attendees / create and call api for a new page and append the results to the list
									Toast.makeText(getActivity(), "Loading more attendees... ", Toast.LENGTH_LONG).show();
									// loading is set at once, before the delayed request, so
									// further scroll-state changes during the wait are ignored.
									loading = true;
									// Later pages are shown only through the list footer; the
									// AttendeeListAsyncRecent constructor reads this flag when the
									// task is created.
									showActivityIndicator = false;
									CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();

									// The footer is added only once; isLoadingAdded stays true
									// until removeLoadingFooter runs after the response or on the
									// offline path below.
									if (!adapter.isLoadingAdded)
										((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).addLoadingFooter();

									// The request is posted on a Handler and runs 1000 ms later;
									// the connection is checked only when the Runnable runs, not
									// at scroll time.
									Handler handler = new Handler();
									/**
									 * Call servers API from handler
									 */
									handler.postDelayed(new Runnable() {
										@Override
										public void run() {
											// getAttendeeRequest reads currentPageCalled when the
											// Runnable runs, so the request is for the page after
											// the last one that parsed.
											if (InternetReachability.hasConnection(getContext())) {
												Log.e("AttendeeRequest", "On Scroll Recent");
												AttendeeListAsyncRecent offers = new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled));
												offers.execute();
											} else {
												// Offline: loading is cleared and the footer dropped
												// so a later scroll can retry. currentPageCalled was
												// not advanced, so the retry asks for the same page.
												InternetReachability.showConnectionErrorMessage(getContext());
												loading = false;
												CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent
														.getAdapter();
												if (adapter.isLoadingAdded)
													((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent
														.getAdapter())
														.removeLoadingFooter();
											}
										}
									}, 1000);
								}
							} // search is not going on
						}
					} // On scroll listener finishes

				}); //End of Recycler view scroll listener

		// The root cache record is looked up once through the fragment's main-thread Realm to
		// decide between showing the cache and loading from the network.
		realm = Realm.getDefaultInstance();
		staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

		// When online, three cases start a load of page 0: no root record, no list for this event,
		// or a list whose attendee map is null. Offline, the same cases show the no-connection
		// view. Only an existing map is shown directly, with no request.
		if(staticEventRelatedRealmData!=null) {
			// getAttendeeInfoListRealmData is called again with the event id from preferences each
			// time, here and throughout the file, instead of being held in a local variable.
			if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) == null) {
				if (InternetReachability.hasConnection(getActivity())) {
					viewNoConnection.setVisibility(View.GONE);
					float_menu_attendee.setVisibility(View.VISIBLE);

					float_menu_attendee.close(true);
					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper
													.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					relAttendee.setAlpha((float) 1.0);

					linearAttendeeList.setVisibility(View.GONE);
					linearAttendeePeople.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					linearAttendeeConnection.setVisibility(View.GONE);
					linearAttendeeAZ.setVisibility(View.GONE);
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.GONE);

					// The first page shows the ActivityIndicator. Page 0 is requested because
					// currentPageCalled is still 0 at this point.
					showActivityIndicator = true;
					AttendeeListAsyncRecent offers = new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled));
					offers.execute();

				} else {
					// Offline with nothing cached: the no-connection view replaces the content and
					// the floating menu is hidden, so no section can be chosen.
					viewNoConnection.setVisibility(View.VISIBLE);
					float_menu_attendee.setVisibility(View.GONE);
					InternetReachability
							.showConnectionErrorMessage(getActivity());
				}

			}
			else if(staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() == null){
				// Same load-or-offline handling as above, for an event list that exists but has no
				// attendee map yet.
				if (InternetReachability.hasConnection(getActivity())) {
					viewNoConnection.setVisibility(View.GONE);
					float_menu_attendee.setVisibility(View.VISIBLE);

					float_menu_attendee.close(true);
					((HomeActivityOrganizerEvents) getActivity())
							.getSupportActionBar()
							.setBackgroundDrawable(
									new ColorDrawable(
											Color.parseColor(generalHelper
													.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					relAttendee.setAlpha((float) 1.0);

					linearAttendeeList.setVisibility(View.GONE);
					linearAttendeePeople.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					linearAttendeeConnection.setVisibility(View.GONE);
					linearAttendeeAZ.setVisibility(View.GONE);
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.GONE);

					showActivityIndicator = true;
					AttendeeListAsyncRecent offers = new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled));
					offers.execute();
				}
				else {
					viewNoConnection.setVisibility(View.VISIBLE);
					float_menu_attendee.setVisibility(View.GONE);
					InternetReachability.showConnectionErrorMessage(getActivity());
				}
			}
			else{
				// Cached path: no request is made, so currentPageCalled and flagNotifyAdapter keep
				// their initial values for whatever load the scroll listener starts next.
				viewNoConnection.setVisibility(View.GONE);
				float_menu_attendee.setVisibility(View.VISIBLE);

				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				relAttendee.setAlpha((float) 1.0);

				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.VISIBLE);
				lvAttendeeListRecent.setVisibility(View.VISIBLE);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearAttendeeAZ.setVisibility(View.GONE);
				linearAttendeeZA.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);

				// Each managed record is detached with copyFromRealm, so the adapter works with
				// plain objects that are not tied to this Realm instance.
				List<AttendeeInfo> attendeeInfos1 = new RealmList<>();

				Log.e("AttendeePagination", "Got " + staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size() + " attendees from database !");
				for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
					AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
					AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
					attendeeInfos1.add(attendeeInfo1);
				}

				// An empty cached map leaves the recent list with no adapter, and linearNotData
				// stays hidden.
				if(!attendeeInfos1.isEmpty()) {
					customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos1);
					lvAttendeeListRecent
							.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
				}
			}
		}
		else {
			if (InternetReachability.hasConnection(getActivity())) {
				viewNoConnection.setVisibility(View.GONE);
				float_menu_attendee.setVisibility(View.VISIBLE);

				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				relAttendee.setAlpha((float) 1.0);

				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.VISIBLE);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearAttendeeAZ.setVisibility(View.GONE);
				linearAttendeeZA.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);

				showActivityIndicator = true;
				AttendeeListAsyncRecent offers = new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled));
				offers.execute();

			} else {
				viewNoConnection.setVisibility(View.VISIBLE);
				float_menu_attendee.setVisibility(View.GONE);
				InternetReachability
						.showConnectionErrorMessage(getActivity());
			}

		}


		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		Handler handler = new Handler();
	}


	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is cleared and rebuilt each time the options menu is created.
		menu.clear();
		// With the floating menu open, the menu stays empty after the floating menu closes, so
		// this pass creates no search item and searchView keeps the instance from an earlier pass.
		if(float_menu_attendee.isOpened()){
			float_menu_attendee.close(true);
			relAttendee.setAlpha((float) 1.0);
			((HomeActivityOrganizerEvents) getActivity())
					.getSupportActionBar()
					.setBackgroundDrawable(
							new ColorDrawable(
									Color.parseColor(generalHelper
											.loadPreferences("#eb7023"))));

		}
		else{
			getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);

			// Associate searchable configuration with the SearchView
			SearchManager searchManager = (SearchManager) getActivity()
					.getSystemService(Context.SEARCH_SERVICE);

			// searchView is assigned only here. The touch, collapse, back-key and click handlers
			// that show or hide it depend on this having run at least once.
			searchView = (SearchView) MenuItemCompat
					.getActionView(menu.findItem(R.id.df_search));
			searchView.setSearchableInfo(searchManager
					.getSearchableInfo(getActivity().getComponentName()));
			AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView
					.findViewById(R.id.search_src_text);

			// Sets the search field's cursor drawable by writing TextView's private
			// mCursorDrawableRes field through reflection. Any exception is swallowed, and the
			// default cursor then stays.
			try {
				Field mCursorDrawableRes = TextView.class
						.getDeclaredField("mCursorDrawableRes");
				mCursorDrawableRes.setAccessible(true);
				mCursorDrawableRes
						.set(searchTextView, R.drawable.cursor); // This sets the cursor drawable
			} catch (Exception e) {
			}

			searchView.setOnQueryTextListener(this);

			// Closing the search box clears isSearchOn, which lets the scroll listener page again.
			// Returning false keeps SearchView's default close behaviour.
			searchView
					.setOnCloseListener(new SearchView.OnCloseListener() {

						@Override
						public boolean onClose() {

							isSearchOn = false;
							return false;
						}
					});
		}

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// While the floating menu is open, any toolbar item closes it, clears focus from the
		// search view and disables it, instead of acting. The item is still passed to the
		// superclass afterwards.
		if(float_menu_attendee.isOpened()){
			float_menu_attendee.close(true);
			searchView.clearFocus();
			relAttendee.setAlpha((float) 1.0);
			searchView.setClickable(false);
			searchView.setEnabled(false);
			searchView.setFocusable(false);
		}

		else{
			switch (item.getItemId()) {
				case android.R.id.home:
					// For the home item only a click listener is attached to the MenuItem; the
					// selection is still handed to the superclass below.
					item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
						@Override
						public boolean onMenuItemClick(MenuItem item) {
							Toast.makeText(getActivity(),"dasdasd",Toast.LENGTH_LONG).show();
							return true;
						}
					});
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

	/**
	 * Builds the paged list URL. The JSON body holds the event id and user id from preferences, an
	 * empty filter and the page number as a string; it is URI-encoded and appended to the
	 * pagination URL. Example: page 2 adds "page":"2" to the body. If a put throws JSONException,
	 * only the stack trace is printed and requestBody keeps its initial value.
	 */
	private String getAttendeeRequest(int currentPageCalled) {
		String requestBody = "";

		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
			jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
			jsonObject.put("filter", "");
			jsonObject.put("page", String.valueOf(currentPageCalled));
			requestBody = jsonObject.toString();

			Log.e("AttendeeRequest", "request params => " + requestBody);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Same body shape as getAttendeeRequest, but with filter "2", no page field, and the non-paged
	 * list URL. The logged-in user id is sent only once registration is complete; otherwise
	 * user_id is sent empty.
	 */
	private String getAttendeeConnRequest() {
		String requestBody = "";

		try {
			JSONObject jsonObject = new JSONObject();
			if (usaerLoginPrefrence.isRegisterCompleately()) {
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
				jsonObject.put("filter", "2");
			} else {
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("user_id", "");
				jsonObject.put("filter", "2");
			}
			requestBody = jsonObject.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
	}

	/**
	 * Same body as getAttendeeConnRequest with filter "1", sent to the pagination URL without a
	 * page field.
	 */
	private String getAttendeePeopleRequest() {
		String requestBody = "";

		try {
			JSONObject jsonObject = new JSONObject();
			if (usaerLoginPrefrence.isRegisterCompleately()) {
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("user_id",usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
				jsonObject.put("filter", "1");
			} else {
				jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jsonObject.put("user_id", "");
				jsonObject.put("filter", "1");
			}
			requestBody = jsonObject.toString();

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(requestBody);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Refreshes the Realm cache for the current event from one web-service call and does not touch
	 * the UI. On a Success status it first empties the event's stored attendee map in its own
	 * transaction, then writes each communitylist entry through parceAttendeeData.
	 */
	public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {

		private ActivityIndicator activityIndicator;

		private Context context;
		private String requestBody;
		private DataBaseHelper dataBaseHelper;
		private int version = 1;

		public AttendeeListAsyncRecentOffline(Context context,String requestBody) {
			this.context = context;
			this.requestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
		}

		@Override
		protected String doInBackground(Void... params) {

			System.out.println("Start time -- "+System.currentTimeMillis());
			String response = GeneralHelper.callWS(requestBody);
			// outcome becomes "Success" whenever the body parses as JSON, even if status is
			// missing or not Success; only a JSONException leaves it null, and onPostExecute then
			// logs nothing.
			String outcome = null;
			try {
				JSONObject jsonObject = new JSONObject(response);
				if(jsonObject.has("status")){
					if(jsonObject.getString("status").equalsIgnoreCase("Success")){
						AttendeeInfoListRealm attendeeInfoListRealm = null;
						Realm realm = Realm.getDefaultInstance();
						StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
						if(staticEventRelatedRealmData!=null){
							attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
						}
						// A transaction left open on this thread's Realm is cancelled first,
						// because Realm's beginTransaction throws while another transaction is
						// active on the same instance.
						if (realm.isInTransaction()) {
							realm.cancelTransaction();
						}
						realm.beginTransaction();
						// Clearing happens only when the event already has a list; otherwise the
						// first parceAttendeeData call creates that list.
						if(attendeeInfoListRealm!=null)
							attendeeInfoListRealm.getAttendeeMapRealms().clear();
						realm.commitTransaction();
						// This instance is closed before parsing because parceAttendeeData opens
						// and closes its own Realm instance for every record.
						realm.close();

						if(jsonObject.has("communitylist")){
							JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
							for(int i=0; i<jsonArray.length(); i++){
								JSONObject jsonData = jsonArray.getJSONObject(i);
								parceAttendeeData(jsonData);
							}
						}


					}
				}
				outcome = "Success";
			}
			catch (JSONException e) {
				e.printStackTrace();
			}

			return outcome;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			if (result != null && !result.isEmpty() && result.contains("Success")) {
				System.out.println("End time -- "+System.currentTimeMillis());
				System.out.println("Attendee Offline working -- ");
			}
		}
	}

	/***
	 * Here we have added the logic for the pagination
	 */
	public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {

		private ActivityIndicator activityIndicator;

		private Context context;
		private String requestBody;

		/**
		 * Filled in doInBackground with detached copies of the whole cached list. It stays null
		 * when the body is empty, does not parse, has no Success status or has no communitylist,
		 * and onPostExecute then keeps attendeeInfos as it was.
		 */
		private List<AttendeeInfo> fetchedInfos;

		/**
		 * The indicator is shown from the constructor, so the task has to be created on the main
		 * thread; whether it shows depends on showActivityIndicator at that moment.
		 */
		public AttendeeListAsyncRecent(Context context, String requestBody) {
			this.context = context;
			this.requestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			if (showActivityIndicator)
				activityIndicator.show();
		}

		/**
		 * Runs the request, writes each returned attendee into Realm, then reads back the whole
		 * cached map for the event. fetchedInfos therefore also holds entries stored by earlier
		 * pages, because this task removes nothing from the cache.
		 */
		@Override
		protected String doInBackground(Void... params) {
			String result = GeneralHelper.callWS(requestBody);

			// An empty body skips parsing and does not advance the page counter.
			if (!result.isEmpty()) {

				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("status")) {
						if(jsonObject.getString("status").equalsIgnoreCase("Success")) {

							// The page count saved here is what the scroll listener compares with
							// currentPageCalled. If a response omits pages, the earlier value
							// stays.
							if(jsonObject.has("pages")){
								generalHelper.savePreferences("total_pages_attendee_list", String.valueOf(jsonObject.getInt("pages")));
							}

							System.out.println("Total pages attendee list -- "+generalHelper.loadPreferences("total_pages_attendee_list"));
							if (jsonObject.has("communitylist")) {
								JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray.getJSONObject(i);
									parceAttendeeData(jsonData);
									System.out.println("Something is happening here  "+i);
								}
								System.out.println("Something is happening here total attendee sizr "+attendeeInfos.size());
								System.out.println("Something is happening here current page called "+currentPageCalled);

								// A separate Realm instance is opened on this background thread,
								// because Realm instances and their managed objects are confined
								// to the thread that opened them. Each record is detached with
								// copyFromRealm before it reaches onPostExecute on the main
								// thread.
								Realm realm = Realm.getDefaultInstance();
								staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
								if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null
										&& staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
									fetchedInfos = new ArrayList<AttendeeInfo>();
									for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
										AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
										AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
										fetchedInfos.add(attendeeInfo1);
									}
								}
							}
						}
						else{
							System.out.println("recent async status : fail");
						}
					}

					// Advanced whenever the body parsed as JSON, even with a non-Success status. A
					// JSONException skips this line, so the next trigger asks for the same page
					// again.
					currentPageCalled++;
					generalHelper.savePreferences("last_page_attendee_list",String.valueOf(currentPageCalled)); // it will only stores the integer value, will need to parse it later to get int value out of it..

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} // end of result non empty

			// The return value is not used; onPostExecute works from fetchedInfos instead.
			return "";
		}

		/**
		 * Runs on the main thread. It dismisses the indicator, removes the footer if one was
		 * added, swaps in the new data and clears loading so the next page can be requested.
		 */
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (activityIndicator.isShowing()) {
				activityIndicator.dismiss();
			}

			CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();

			// isLoadingAdded is read through the class name here, so it is a static flag shared by
			// every CustomRecyclerViewAdapterAttendeeListRecent instance.
			if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded == true)
				((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();

			// The contents are replaced rather than appended, because fetchedInfos already holds
			// every cached page. The list object itself is kept, so the adapter given it on the
			// first response sees the new rows after notifyDataSetChanged.
			if (fetchedInfos != null) {
				attendeeInfos.clear();
				attendeeInfos.addAll(fetchedInfos);
			}
			loading = false;

			/**
			 * The adapter is created on the first response; later pages only refresh it.
			 */
			if (!flagNotifyAdapter) {
				// On the first response the content screen is restored and a new recent adapter is
				// built over attendeeInfos, even when the list is empty.
				if (attendeeInfos != null) {
					flagNotifyAdapter = true;
					linearNotData.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					viewNoConnection.setVisibility(View.GONE);
					float_menu_attendee.setVisibility(View.VISIBLE);

					float_menu_attendee.close(true);
					((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
							new ColorDrawable(
									Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
					HomeActivityOrganizerEvents.drawer
							.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
					relAttendee.setAlpha((float) 1.0);
					linearAttendeeList.setVisibility(View.GONE);
					linearAttendeePeople.setVisibility(View.GONE);
					linearAttendeeListRecent.setVisibility(View.VISIBLE);
					linearAttendeeConnection.setVisibility(View.GONE);
					linearAttendeeAZ.setVisibility(View.GONE);
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.GONE);

					customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(),attendeeInfos);
					lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
				} else {
					linearNotData.setVisibility(View.VISIBLE);
				}
			} else {
				// Later responses notify whichever adapter
				// customRecyclerViewAdapterAttendeeListRecent holds at that moment. The
				// connection, people-viewed and recently-added paths also assign that field.
				customRecyclerViewAdapterAttendeeListRecent.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Inserts or updates one attendee JSON object in the Realm cache for the current event and
	 * returns that attendee. Missing parents are created in memory and copied in bottom-up order,
	 * all in one transaction: the attendee first, then the event list that now refers to it, then
	 * the root record.
	 */
	private AttendeeInfo parceAttendeeData(JSONObject jsonData) {

		/**
		 * Realm instances are thread-confined, so a fresh one is taken on every call.
		 */
		Realm realm = Realm.getDefaultInstance();
		StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
		// No root record yet: one is built in memory and flagMain marks it to be copied into Realm
		// at the end.
		if(staticEventRelatedRealmData==null){
			flagMain = true;
			staticEventRelatedRealmData = new StaticEventRelatedRealmData();
		}

		AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		// No list for this event yet: one is created for the event id and flagExist marks it for
		// copying.
		if(attendeeInfoListRealm == null) {
			flagExist = true;
			attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
		}

		// Any transaction left open on this thread is cancelled before a new one begins, because
		// Realm throws on a nested beginTransaction.
		if(realm.isInTransaction()) {
			realm.cancelTransaction();
		}
		realm.beginTransaction();

		AttendeeInfo attendeeInfo = null;
		// When getAttendeeInfo finds an attendee for this user_id, that object is updated in
		// place; otherwise a new one is created and flagged. A missing user_id key is only logged
		// here.
		try {
			attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if(attendeeInfo==null) {
			flagAttendeeInfo = true;
			attendeeInfo = new AttendeeInfo();
		}

		// Each field is set only when its key is present, so a key missing from the response keeps
		// the value already stored, or the default of a new object.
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
				attendeeInfo.setLinkedin_public_url(jsonData
						.getString("linkedin_public_url"));
			}
			if (jsonData.has("fb_id")) {
				attendeeInfo.setFb_id(jsonData.getString("fb_id"));
			}
			if (jsonData.has("twitter_public_url")) {
				attendeeInfo.setTwitter_public_url(jsonData
						.getString("twitter_public_url"));
			}
			if (jsonData.has("create_time_mili")) {
				attendeeInfo.setCreate_time_mili(jsonData
						.getString("create_time_mili"));
			}
			if (jsonData.has("is_bookmark")) {
				if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
					attendeeInfo.setIs_bookmark(jsonData
							.getString("is_bookmark"));
				} else {
					attendeeInfo.setIs_bookmark(jsonData
							.getString("is_bookmark"));
				}
			}
			// copyToRealm returns the managed copy. That copy, not the in-memory object, is what
			// gets linked into the event list and returned.
			if(flagAttendeeInfo) {
				flagAttendeeInfo = false;
				attendeeInfo = realm.copyToRealm(attendeeInfo);
			}
			attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"),attendeeInfo);
			// The three flags are fields reset right after use, so each call starts with all of
			// them false.
			if(flagExist) {
				flagExist = false;
				attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
			}
			staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);
			if(flagMain) {
				flagMain = false;
				realm.copyToRealm(staticEventRelatedRealmData);
			}
			realm.commitTransaction();

			realm.close();

		}catch (JSONException e) {
			e.printStackTrace();
		}
		return attendeeInfo;
	}

	/**
	 * Fetches one in-memory list from the web service and shows it in the connection section. The
	 * ActivityIndicator is shown at construction and dismissed after the response is handled,
	 * whatever the status.
	 */
	public class AttendeeConnectionAsync extends
			AsyncTask<Void, Void, String> {

		private ActivityIndicator activityIndicator;

		private Context context;
		private String requestBody;

		public AttendeeConnectionAsync(Context context, String requestBody) {
			this.context = context;
			this.requestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = GeneralHelper.callWS(requestBody);
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// An empty body goes straight to dismissing the indicator and leaves the section as it
			// was.
			if (!result.isEmpty()) {
				AttendeeInfo attendeeInfo = new AttendeeInfo();
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase(
								"Success")) {

							linearAttendeeConnection.setVisibility(View.VISIBLE);
							linearNotData.setVisibility(View.GONE);
							if (jsonObject.has("communitylist")) {

								JSONArray jsonArray = jsonObject
										.getJSONArray("communitylist");
								// A new list is created before parsing, because
								// parceAttendeeConnectionAndView appends to this field and returns
								// only null.
								attendeeConnectionView = new ArrayList<AttendeeInfo>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);

									AttendeeInfo attendee = parceAttendeeConnectionAndView(jsonData);

								}
								if (!attendeeConnectionView.isEmpty()) {
									System.out.println("Connection Attendee -- "+attendeeConnectionView.get(0).getFirstname()+""+attendeeConnectionView.get(0).getLastname());
								}
								// Each response gets a fresh vertical layout manager and a new
								// adapter. The adapter is stored in the shared
								// customRecyclerViewAdapterAttendeeListRecent field, so
								// onQueryTextChange filters this list while the connection section
								// is visible.
								LinearLayoutManager layoutManager
										= new LinearLayoutManager(getActivity());
								layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
								lvAttendeeConnection.setLayoutManager(layoutManager);
								customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeConnectionView);
								lvAttendeeConnection
										.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
							}


						} else {

							// Any status other than Success replaces the section with the no-data
							// view.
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
	 * Same flow as AttendeeConnectionAsync, but for the people-viewed section and its list.
	 */
	public class AttendeePeopleViewedAsync extends
			AsyncTask<Void, Void, String> {

		private ActivityIndicator activityIndicator;

		private Context context;
		private String requestBody;

		public AttendeePeopleViewedAsync(Context context, String requestBody) {
			this.context = context;
			this.requestBody = requestBody;
			activityIndicator = new ActivityIndicator(context);
			activityIndicator.show();
		}

		@Override
		protected String doInBackground(Void... params) {
			String result = GeneralHelper.callWS(requestBody);
			return result;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (!result.isEmpty()) {
				AttendeeInfo attendeeInfo = new AttendeeInfo();
				try {
					JSONObject jsonObject = new JSONObject(result);
					if (jsonObject.has("status")) {
						if (jsonObject.getString("status").equalsIgnoreCase(
								"Success")) {

							linearAttendeePeople.setVisibility(View.VISIBLE);
							linearNotData.setVisibility(View.GONE);
							if (jsonObject.has("communitylist")) {

								JSONArray jsonArray = jsonObject
										.getJSONArray("communitylist");
								attendeeConnectionView = new ArrayList<AttendeeInfo>();
								for (int i = 0; i < jsonArray.length(); i++) {
									JSONObject jsonData = jsonArray
											.getJSONObject(i);

									AttendeeInfo attendee = parceAttendeeConnectionAndView(jsonData);

								}
								LinearLayoutManager layoutManager
										= new LinearLayoutManager(getActivity());
								layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
								lvAttendeePeopleView.setLayoutManager(layoutManager);
								// Storing the adapter in the shared field lets onQueryTextChange
								// filter this list while the people section is visible.
								customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeConnectionView);
								lvAttendeePeopleView
										.setAdapter(customRecyclerViewAdapterAttendeeListRecent);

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

	/**
	 * Copies the same fields as parceAttendeeData into a new in-memory AttendeeInfo and appends it
	 * to attendeeConnectionView; nothing is written to Realm. The method always returns null, so
	 * callers read the list instead of the return value.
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
				attendeeInfo.setLinkedin_public_url(jsonData
						.getString("linkedin_public_url"));
			}
			if (jsonData.has("fb_id")) {
				attendeeInfo.setFb_id(jsonData.getString("fb_id"));
			}
			if (jsonData.has("twitter_public_url")) {
				attendeeInfo.setTwitter_public_url(jsonData
						.getString("twitter_public_url"));
			}
			if (jsonData.has("create_time_mili")) {
				attendeeInfo.setCreate_time_mili(jsonData
						.getString("create_time_mili"));
			}
			if (jsonData.has("is_bookmark")) {
				if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
					attendeeInfo.setIs_bookmark(jsonData
							.getString("is_bookmark"));
				} else {
					attendeeInfo.setIs_bookmark(jsonData
							.getString("is_bookmark"));
				}
			}

			// The entry is appended only when every field read succeeded; a JSONException drops
			// it.
			attendeeConnectionView.add(attendeeInfo);

		} catch (JSONException e) {

			e.printStackTrace();

		}

		return null;
	}

	// Filter Options
	@Override
	public boolean onQueryTextChange(String newText) {

		// Every text change, including clearing the box, marks search as active and so stops
		// paging until the box is closed. Each visible section filters its own adapter. The
		// people, connection and recent sections all use
		// customRecyclerViewAdapterAttendeeListRecent, which holds whichever of those adapters was
		// assigned last.
		isSearchOn = true;
		if (linearAttendeeList.getVisibility() == View.VISIBLE && adapterAttendeeList != null) {
			adapterAttendeeList.getFilter().filter(newText);
		}
		if (linearAttendeePeople.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListRecent != null) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		if (linearAttendeeZA.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListZA != null) {
			customRecyclerViewAdapterAttendeeListZA.getFilter().filter(newText);
		}
		if (linearAttendeeConnection.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListRecent != null) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		if (linearAttendeeAZ.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListAZ != null) {
			customRecyclerViewAdapterAttendeeListAZ.getFilter().filter(newText);
		}

		if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListRecent != null) {
			customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
		}
		// Returning true tells SearchView the text change was handled here.
		return true;
	}

	/**
	 * Returning false lets SearchView carry out its default submit action.
	 */
	@Override
	public boolean onQueryTextSubmit(String query) {
		return false;
	}

	@Override
	public void onClick(View v) {
		// Each of the five buttons resets previousScrollPosition, closes the menu, restores the
		// screen and shows only its own section. A click from another registered view, such as the
		// menu itself, matches no case and does nothing.
		switch (v.getId()) {

			case R.id.fb_ZA:
				previousScrollPosition = 0;
				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.GONE);
				relAttendee.setAlpha((float) 1.0);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.GONE);
				linearAttendeeZA.setVisibility(View.VISIBLE);
				linearAttendeeAZ.setVisibility(View.GONE);
				searchView.setVisibility(View.VISIBLE);

				// Re-reads the cache through the fragment's main-thread Realm and replaces
				// attendeeInfos with a new list of detached copies. When the event has no cached
				// map, attendeeInfos keeps its previous contents.
				staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
				if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null
						&& staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
					attendeeInfos = new RealmList<>();
					for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
						AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
						AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
						attendeeInfos.add(attendeeInfo1);
					}
				}

				// Each click builds a new layout manager and adapter, so this list's scroll
				// position starts over.
				if (attendeeInfos != null) {
					LinearLayoutManager layoutManager
							= new LinearLayoutManager(getActivity());
					layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
					lvAttendeeZA.setLayoutManager(layoutManager);
					customRecyclerViewAdapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos);
					lvAttendeeZA
							.setAdapter(customRecyclerViewAdapterAttendeeListZA);
				} else {
					linearAttendeeZA.setVisibility(View.GONE);
					linearNotData.setVisibility(View.VISIBLE);

				}

				break;
			case R.id.fb_AZ:
				previousScrollPosition = 0;
				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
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
				// Same cache reload as the ZA case, feeding the AZ adapter.
				staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
				if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null
						&& staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
					attendeeInfos = new RealmList<>();
					for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
						AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
						AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
						attendeeInfos.add(attendeeInfo1);
					}
				}

				if (attendeeInfos != null) {
					LinearLayoutManager layoutManager
							= new LinearLayoutManager(getActivity());
					layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
					lvAttendeeAZ.setLayoutManager(layoutManager);
					customRecyclerViewAdapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(getActivity(), attendeeInfos);
					lvAttendeeAZ
							.setAdapter(customRecyclerViewAdapterAttendeeListAZ);
				} else {
					linearAttendeeAZ.setVisibility(View.GONE);
					lvAttendeeAZ.setVisibility(View.GONE);
					linearNotData.setVisibility(View.VISIBLE);

				}

				break;

			case R.id.fb_recently_added:
				previousScrollPosition = 0;
				float_menu_attendee.close(true);
				searchView.setVisibility(View.VISIBLE);
				relAttendee.setAlpha((float) 1.0);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				// show only the recent attendee list
				linearAttendeeZA.setVisibility(View.GONE);

				linearAttendeeAZ.setVisibility(View.GONE);
				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.VISIBLE);
				linearAttendeePeople.setVisibility(View.GONE);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);

				// Rebuilds the recent list from the cache without a request. The new adapter is
				// stored in the shared field, so later page responses, with flagNotifyAdapter
				// already true, notify this adapter.
				staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
				if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null
						&& staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
					attendeeInfos = new RealmList<>();
					for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
						AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
						AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
						attendeeInfos.add(attendeeInfo1);
					}
				}

				if (attendeeInfos != null) {

					customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
					lvAttendeeListRecent
							.setAdapter(customRecyclerViewAdapterAttendeeListRecent);

				} else {
					linearAttendeeListRecent.setVisibility(View.GONE);
					linearNotData.setVisibility(View.VISIBLE);

				}
				break;
			case R.id.fb_connection:
				previousScrollPosition = 0;
				float_menu_attendee.close(true);
				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				relAttendee.setAlpha((float) 1.0);
				searchView.setVisibility(View.VISIBLE);
				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.GONE);
				linearAttendeeAZ.setVisibility(View.GONE);
				linearAttendeeZA.setVisibility(View.GONE);
				linearAttendeeConnection.setVisibility(View.VISIBLE);
				linearNotData.setVisibility(View.GONE);

				// Connections need three things: a completed registration, a user_community_exist
				// preference equal to "1" ignoring case, and a connection. Each missing one shows
				// a toast, the connection error or the no-data view instead of making a request.
				if (usearLoginPrefrenceUtil.isRegisterCompleately()) {

					if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {

						if (InternetReachability.hasConnection(getActivity())) {
							AttendeeConnectionAsync attendeeConnectionAsync = new AttendeeConnectionAsync(
									context, getAttendeeConnRequest());
							attendeeConnectionAsync.execute();
						} else {
							linearNotData.setVisibility(View.VISIBLE);
							InternetReachability
									.showConnectionErrorMessage(getActivity());
						}

					} else {

						Toast.makeText(context,
								"Please Join the community", Toast.LENGTH_LONG)
								.show();

					}

				} else {
					linearAttendeeConnection.setVisibility(View.GONE);
					linearNotData.setVisibility(View.VISIBLE);
					Toast.makeText(context, "You need to login",
							Toast.LENGTH_LONG).show();

				}
				break;
			case R.id.fb_people_viewed:
				previousScrollPosition = 0;
				float_menu_attendee.close(true);
				relAttendee.setAlpha((float) 1.0);
				linearAttendeeAZ.setVisibility(View.GONE);
				searchView.setVisibility(View.VISIBLE);

				((HomeActivityOrganizerEvents) getActivity())
						.getSupportActionBar()
						.setBackgroundDrawable(
								new ColorDrawable(
										Color.parseColor(generalHelper
												.loadPreferences("#eb7023"))));
				HomeActivityOrganizerEvents.drawer
						.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				linearAttendeeZA.setVisibility(View.GONE);
				linearAttendeeListRecent.setVisibility(View.GONE);
				relAttendee.setAlpha((float) 1.0);
				linearAttendeeList.setVisibility(View.GONE);
				linearAttendeePeople.setVisibility(View.VISIBLE);
				linearAttendeeConnection.setVisibility(View.GONE);
				linearNotData.setVisibility(View.GONE);
				// Same three checks as the connection case; offline, this case shows only the
				// connection error message.
				if (usearLoginPrefrenceUtil.isRegisterCompleately()) {

					if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {

						if (InternetReachability.hasConnection(getActivity())) {
							AttendeePeopleViewedAsync attendeePeopleViewedAsync = new AttendeePeopleViewedAsync(
									context, getAttendeePeopleRequest());
							attendeePeopleViewedAsync.execute();

						} else {
							InternetReachability
									.showConnectionErrorMessage(getActivity());
						}

					} else {

						Toast.makeText(context,
								"Please Join the community", Toast.LENGTH_LONG)
								.show();

					}

				} else {
					linearAttendeePeople.setVisibility(View.GONE);
					linearNotData.setVisibility(View.VISIBLE);
					Toast.makeText(context, "You need to login",
							Toast.LENGTH_LONG).show();

				}

				break;

		}
	}
}
