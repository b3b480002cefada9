/*
 * Shows an event's attendees in one of several sections (a paged recently-added list, A–Z and Z–A
 * views, connections and profile viewers) and keeps the attendee records for the current event id
 * in Realm. Pages come from a web service through AttendeeListAsyncRecent. Its background step
 * writes each row into Realm through parceAttendeeData and then reloads the whole stored list,
 * which onPostExecute pours into the shared attendeeInfos list behind the recent adapter. A scroll
 * listener asks for the next page when the user nears the end, guarded by the loading flag, the
 * stored page count and the static isSearchOn flag. The floating action menu switches sections in
 * onClick, and while it is open the fragment dims the content, locks the drawer and hides the
 * search view, which onCreateOptionsMenu must have created before those handlers run.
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
 * Fragment that is its own search-text listener and click listener for the floating menu buttons,
 * so onQueryTextChange and onClick below receive those events. State is spread across fields
 * shared by the async tasks and the UI callbacks: the page counter, the loading guard, the
 * attendee lists and one recent-list adapter field that three sections reuse.
 */
public class AttendeeFragmentPaginationOrganizer extends Fragment implements SearchView.OnQueryTextListener,
        View.OnClickListener {
    /**
     * Page size constant; the request built by getAttendeeRequest sends only a page index and no
     * size, so this value does not reach the server from the code here.
     */
    public static final int PER_PAGE_TOTAL_ATTENDEES = 200;
    private LinearLayout linearAttendeeList, linearAttendeeAZ, linearAttendeeZA, linearAttendeePeople, linearAttendeeConnection, linearNotData,linearAttendeeListRecent;
    private Context context;
    private GeneralHelper generalHelper;
    private ListView lvAttendeeList;
    private RecyclerView lvAttendeeAZ, lvAttendeeZA, lvAttendeePeopleView, lvAttendeeConnection,lvAttendeeListRecent;
    private FloatingActionButton fb_AZ, fb_ZA, fb_recently, fb_connection, fb_people_viewed;
    private CustomAdapterAttendeeList adapterAttendeeList;
    private CustomAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomAdapterAttendeeListRecent adapterAttendeeListRecent;
    private CustomAdapterAttendeeListZA adapterAttendeeListZA;
    private CustomRecyclerViewAdapterAttendeeListAZ customRecyclerViewAdapterAttendeeListAZ;
    private CustomAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomRecyclerViewAdapterAttendeeListZA customRecyclerViewAdapterAttendeeListZA;
    private CustomAdapterAttendeeListConnection adapterAttendeeListConn;
    /**
     * Static, so it is shared by every instance of this fragment and outlives a recreated one. It
     * is set to true on any search text change and back to false when the search view closes, and
     * while true the scroll listener will not request further pages.
     */
    public static boolean isSearchOn = false;
    private SearchView searchView;
    private FloatingActionMenu float_menu_attendee;
    private RelativeLayout relFloat, relAttendee;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;
    private DataBaseHelper dataBaseHelper;
    private EventDataiIO eventDetailio;
    private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
    private ActivityIndicator activityIndicator;
    private View viewNoConnection;
    public static boolean isWSRunning = false;

    private int startID = 0;
    /**
     * Decides whether AttendeeListAsyncRecent shows its blocking indicator in its constructor:
     * true for the first load from onCreateView, false for scroll-triggered loads, which show a
     * footer row instead.
     */
    private boolean showActivityIndicator = true;

    // Pagination
    private LinearLayoutManager layoutManagerRecent;
    /**
     * Set true when a page request is scheduled. It is cleared in onPostExecute, or when the
     * device is offline at request time, which blocks overlapping scroll-triggered loads.
     */
    private boolean loading;
    /**
     * Item count of the recent list's layout manager, refreshed on each scroll state change and
     * compared against the last visible position to decide whether to load more.
     */
    private int totalItemCount;
    /**
     * Last visible position at the moment a page load was triggered; it is reset to 0 whenever the
     * user switches section and is otherwise only logged.
     */
    private int previousScrollPosition = 0;
    /**
     * This one adapter field is assigned by the recent list and also by the connection and
     * profile-viewer tasks, so search filtering and the pagination refresh act on whichever of
     * those adapters was assigned last.
     */
    private CustomRecyclerViewAdapterAttendeeListRecent customRecyclerViewAdapterAttendeeListRecent;

    // Realm
    private Realm realm;
    /**
     * Root Realm object, re-queried from the default instance whenever the stored attendee list is
     * needed; only its first instance is used.
     */
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    private AttendeeInformation attendeeInformation = new AttendeeInformation();
    /**
     * Three flags that parceAttendeeData sets when the root object, the event's attendee list or
     * the attendee itself is new and unmanaged, and clears again right after copying that object
     * into Realm.
     */
    private boolean flagExist = false;
    private boolean flagMain = false;
    private boolean flagAttendeeInfo = false;
    /**
     * List shared with the recent adapter: AttendeeListAsyncRecent clears and refills this same
     * object, so the adapter built on it can be refreshed with notifyDataSetChanged instead of
     * being rebuilt.
     */
    List<AttendeeInfo> attendeeInfos = new RealmList<>();
    /**
     * Collects rows parsed by parceAttendeeConnectionAndView; each connection or viewer request
     * replaces it with a fresh list before parsing.
     */
    List<AttendeeInfo> attendeeConnectionView=new ArrayList<>();

    // Pagination Working
    private int currentPageCalled = 0;
    /**
     * How close to the end the last visible row must be to trigger a load: with 200 items,
     * position 198 gives 200 <= 198 + 2 and loads, while 197 gives 200 <= 199 and does not.
     */
    private int visibleThreshold = 2;
    /**
     * False until the first page result has built the recent adapter; from then on later results
     * only notify the adapter, and the shown code never sets it back to false.
     */
    private boolean flagNotifyAdapter=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_attendee, container, false);
        // Registers this fragment for options menu callbacks, which is what makes
        // onCreateOptionsMenu create the search view used by the touch and menu handlers below.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        // Context is taken from the host activity, so this and the helpers built from it are only
        // valid while the fragment is attached.
        context = getActivity();
        generalHelper = new GeneralHelper(context);
        eventDetailio = new EventDataiIO(context);
        usearLoginPrefrenceUtil = new UsaerLoginPreferenceUtil(context);
        activityIndicator = new ActivityIndicator(context);
        // The first load started from this method uses the blocking indicator; scroll-triggered
        // loads turn it off before starting their task.
        showActivityIndicator = true;
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        // Records the page counter at creation time, which is 0 for a new fragment, under the same
        // preference key that each completed page request updates.
        generalHelper.savePreferences("last_page_attendee_list", String.valueOf(currentPageCalled));

        usaerLoginPrefrence = new UsaerLoginPreferenceUtil(context);
        lvAttendeeList = (ListView) view.findViewById(R.id.lvAttendeeList);
        lvAttendeeListRecent = (RecyclerView) view.findViewById(R.id.lvAttendeeListRecent);
        // The recent list's layout manager is kept in a field because the scroll listener reads
        // its item count and last visible position.
        layoutManagerRecent = new LinearLayoutManager(getContext());
        lvAttendeeListRecent.setLayoutManager(layoutManagerRecent);

        // These views are cast to the fast-scroll RecyclerView type, so the layout must declare
        // that class for these ids or the cast throws ClassCastException.
        lvAttendeeAZ = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeeAZ);
        lvAttendeeZA = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeeZA);
        lvAttendeeConnection = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeeConnection);
        lvAttendeePeopleView = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeePeopleView);
        relFloat = (RelativeLayout) view.findViewById(R.id.relFloat);
        linearAttendeeList = (LinearLayout) view.findViewById(R.id.linearAttendeeList);
        linearAttendeeListRecent=(LinearLayout)view.findViewById(R.id.linearAttendeeListRecent);
        linearAttendeeAZ = (LinearLayout) view.findViewById(R.id.linearAttendeeAZ);
        linearAttendeeZA = (LinearLayout) view.findViewById(R.id.linearAttendeeZA);
        linearAttendeePeople = (LinearLayout) view.findViewById(R.id.linearAttendeePeople);
        linearAttendeeConnection = (LinearLayout) view.findViewById(R.id.linearAttendeeListConnection);
        linearNotData = (LinearLayout) view.findViewById(R.id.linearNotData);
        relAttendee = (RelativeLayout) view.findViewById(R.id.relAttendee);
        viewNoConnection = view.findViewById(R.id.viewNoConnection);

        float_menu_attendee = (FloatingActionMenu) view.findViewById(R.id.float_menu_attendee);
        fb_connection = (FloatingActionButton) view.findViewById(R.id.fb_connection);
        fb_people_viewed = (FloatingActionButton) view.findViewById(R.id.fb_people_viewed);
        fb_ZA = (FloatingActionButton) view.findViewById(R.id.fb_ZA);
        fb_AZ = (FloatingActionButton) view.findViewById(R.id.fb_AZ);
        fb_recently = (FloatingActionButton) view.findViewById(R.id.fb_recently_added);

        // Each color here is the value returned by generalHelper.loadPreferences for the given
        // argument, parsed with Color.parseColor, which throws IllegalArgumentException for a
        // string it cannot parse.
        float_menu_attendee.setMenuButtonColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        float_menu_attendee.setMenuButtonColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        // Setting Color to Floating menu for Attendee list Page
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

        // Lets a touch outside the expanded menu collapse it, which in turn runs onMenuCollapsed
        // below to restore the dimmed content.
        float_menu_attendee.setClosedOnTouchOutside(true);

        // A freshly inflated menu is normally closed, so this branch puts the screen into its
        // normal state: full alpha, drawer unlocked and lists clickable.
        if (!float_menu_attendee.isOpened()) {
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
            relAttendee.setAlpha(1.0f);
            HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            lvAttendeeAZ.setClickable(true);
            lvAttendeeZA.setClickable(true);
            lvAttendeeList.setClickable(true);
            lvAttendeePeopleView.setClickable(true);
            lvAttendeeConnection.setClickable(true);
            float_menu_attendee.close(true);
        }

        if (float_menu_attendee.isOpened()) {
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
        }

        fb_connection.setImageDrawable(getResources().getDrawable(R.drawable.connections_icon));
        fb_people_viewed.setImageDrawable(getResources().getDrawable(R.drawable.people_viewed_me_icon));
        fb_ZA.setImageDrawable(getResources().getDrawable(R.drawable.z_a_icon));
        fb_AZ.setImageDrawable(getResources().getDrawable(R.drawable.a_z_icon));
        fb_recently.setImageDrawable(getResources().getDrawable(R.drawable.recently_added_icon));

        // The root view must be focusable in touch mode to receive key events, otherwise the
        // back-key listener below would never fire.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // A back press delivers both a down and an up event; reacting only to ACTION_UP
                // handles each press once.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // With the menu open, back only collapses it and restores the screen, and
                    // returning true keeps the activity from handling the same press.
                    if (float_menu_attendee.isOpened()) {
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                        relAttendee.setAlpha(1.0f);
                        float_menu_attendee.close(true);

                        searchView.setVisibility(View.VISIBLE);
                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        return true;
                    } else {
                        // With the menu closed, back asks for confirmation instead of popping the
                        // fragment; Cancel with a null listener just dismisses the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Confirmation");
                        builder.setMessage("Go Back to event list");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int id) {

                                // OK shows the indicator, starts a new home activity and finishes
                                // the current one, so the user lands on the event list rather than
                                // the previous screen.
                                activityIndicator.show();
                                getActivity().startActivity(new Intent(getActivity(), HomeActivityOrganizerEvents.class));
                                getActivity().finish();
                            }
                        });
                        builder.setNegativeButton("Cancel", null);
                        builder.show();
                        return true;
                    }
                }
                // Any other key, or a back key down event, is left to the default handling.
                return false;
            }
        });

        // Touches on the floating container close an open menu and are consumed; with the menu
        // closed it returns false so the touch reaches the views underneath.
        relFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Same restore steps as the other touch handlers: full alpha, drawer unlocked,
                // lists clickable, search visible, then close the menu.
                if (float_menu_attendee.isOpened()) {
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    relAttendee.setAlpha(1.0f);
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


        // Same close-on-touch rule for the main content area; consuming the touch while the menu
        // is open stops it from selecting a list row.
        relAttendee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1.0f);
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

        // The connection list gets its own touch handler because a RecyclerView handles touches
        // itself and would not pass them to the content area's listener.
        lvAttendeeConnection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1.0f);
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

        // Same handling for the profile-viewer list: first touch with the menu open only closes
        // the menu.
        lvAttendeePeopleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1.0f);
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


        // All five buttons and the menu share one listener; onClick tells them apart by view id.
        float_menu_attendee.setOnClickListener(this);
        fb_connection.setOnClickListener(this);
        fb_people_viewed.setOnClickListener(this);
        fb_ZA.setOnClickListener(this);
        fb_AZ.setOnClickListener(this);
        fb_recently.setOnClickListener(this);

        // Keeps the rest of the screen in step with the menu: expanding dims and locks everything,
        // collapsing restores it.
        float_menu_attendee.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {

                // On each expansion relFloat's touch listener is replaced by one with the same
                // close-and-restore steps, so touching that area collapses the menu.
                relFloat.setOnTouchListener(new View.OnTouchListener() {

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (float_menu_attendee.isOpened()) {
                            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                            relAttendee.setAlpha(1.0f);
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

                // While the menu is open the lists are made non-clickable and the search view is
                // hidden, so only the menu buttons react.
                lvAttendeeList.setClickable(false);
                lvAttendeeAZ.setClickable(false);
                lvAttendeeZA.setClickable(false);
                lvAttendeeConnection.setClickable(false);
                searchView.setVisibility(View.GONE);
                lvAttendeePeopleView.setClickable(false);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                // The navigation drawer is a static view of the home activity; locking it closed
                // keeps a swipe from opening it over the expanded menu.
                HomeActivityOrganizerEvents.drawer.setClickable(false);
                HomeActivityOrganizerEvents.drawer.setFocusable(false);
                HomeActivityOrganizerEvents.drawer.setEnabled(false);
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Dims the content to 30 percent opacity while the menu is open; every close path
                // sets it back to 1.0.
                relAttendee.setAlpha(0.3f);

            }

            @Override
            public void onMenuCollapsed() {

                // Runs when the menu collapses for any reason, including a touch outside it, and
                // undoes the dimming and drawer lock set on expansion.
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1.0f);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

            }
        });

        // Scroll Listener for Load More..
        lvAttendeeListRecent.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // The load-more check runs on each scroll state change, such as when a drag starts or
            // the list settles.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Item count includes the loading footer when one has been added, so the footer
                // row also counts toward the end-of-list test.
                totalItemCount = layoutManagerRecent.getItemCount();
                int lastVisibleItem = layoutManagerRecent.findLastVisibleItemPosition();

                // Loads the next page only if pages remain, no search is active, no load is
                // pending and the end is within visibleThreshold rows. The stored page count must
                // parse as an integer, as Integer.parseInt throws NumberFormatException otherwise.
                // With 3 pages stored, requests go out for pages 0, 1 and 2; after the third
                // result the counter is 3 and 3 < 3 stops further loads.
                if(currentPageCalled<Integer.parseInt(generalHelper.loadPreferences("total_pages_attendee_list")) && !isSearchOn && !loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                    // End has been reached
                    previousScrollPosition = lastVisibleItem;

                    Log.e("AttendeeRequest","Previous Scroll Position "+previousScrollPosition);
                    // Set before the delayed request is posted, so further scroll events during
                    // the one-second delay and the request itself do not schedule a second load.
                    loading = true;
                    // Scroll-triggered loads show the footer row instead of the blocking
                    // indicator.
                    showActivityIndicator=false;
                    CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();

                    // The footer flag is static on the adapter class, so it is checked to avoid
                    // adding a second footer. This cast assumes the recent list already holds a
                    // CustomRecyclerViewAdapterAttendeeListRecent.
                    if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded==false) {
                        ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).addLoadingFooter();
                    }
                    // The request is delayed by one second after the footer is shown. When
                    // offline, the footer is removed again and loading is cleared, so a later
                    // scroll can request the page again.
                    Handler handler = new Handler();
                    // The runnable reads currentPageCalled when it runs, so it requests whatever
                    // page the counter points to after the delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (InternetReachability.hasConnection(getContext())) {
                                Log.e("AttendeeRequest","On Scroll Recent");
                                // The task sends the page index through getAttendeeRequest; the
                                // counter only moves forward once the task's background step has
                                // parsed the response.
                                new AttendeeListAsyncRecent(context,getAttendeeRequest(currentPageCalled)).execute();
                            }else {
                                // Clearing loading here lets a later scroll try the same page
                                // again once a connection is available.
                                loading = false;
                                InternetReachability.showConnectionErrorMessage(getContext());

                                CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();

                                if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded==true) {
                                    ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
                                }

                            }
                        }
                    }, 1000);

                }
            }
        });

        // Realm Stuff
        realm = Realm.getDefaultInstance();
        // This instance is opened on the UI thread and kept in the realm field for onClick, which
        // re-reads the stored attendee list from it.
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData != null) {     // Checking if database object is created or not

            //Check if attendee static realm object is created or not
            if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) == null) { // Means attendee realm object is not created yet.
                // No stored list for this event yet, so the first page is fetched from the server
                // when online; offline, only the no-connection view is shown and the menu is
                // hidden.
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    float_menu_attendee.setVisibility(View.VISIBLE);
                    float_menu_attendee.close(true);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    relAttendee.setAlpha(1.0f);
                    linearAttendeeList.setVisibility(View.GONE);
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.GONE);

                    showActivityIndicator=true;
                    // First page request: currentPageCalled is 0 on a new fragment and
                    // showActivityIndicator is true, so the blocking indicator appears.
                    new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled)).execute();

                } else {
                    // Offline with nothing stored: the floating menu is hidden, so no section can
                    // be opened until the fragment is created again.
                    viewNoConnection.setVisibility(View.VISIBLE);
                    float_menu_attendee.setVisibility(View.GONE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }

            } else { // Attendee realm object is already created

                // Now check map list in attendee realm data
                if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() == null) { // If map list is null then means no attendee data present

                    // The event's list object exists but has no map entries, which is handled like
                    // no data: fetch page 0 when online.
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        float_menu_attendee.setVisibility(View.VISIBLE);
                        float_menu_attendee.close(true);
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        relAttendee.setAlpha(1.0f);
                        linearAttendeeList.setVisibility(View.GONE);
                        linearAttendeePeople.setVisibility(View.GONE);
                        linearAttendeeListRecent.setVisibility(View.VISIBLE);
                        linearAttendeeConnection.setVisibility(View.GONE);
                        linearAttendeeAZ.setVisibility(View.GONE);
                        linearAttendeeZA.setVisibility(View.GONE);
                        linearNotData.setVisibility(View.GONE);

                        showActivityIndicator=true;

                        new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled)).execute();

                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        float_menu_attendee.setVisibility(View.GONE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }

                } else { // If map list is not null then attendee data is present, so show it from the database
                    // Stored data exists, so it is shown straight from Realm and no request is
                    // made here; currentPageCalled stays 0 and the first scroll that meets the
                    // load condition fetches page 0.
                    viewNoConnection.setVisibility(View.GONE);
                    float_menu_attendee.setVisibility(View.VISIBLE);
                    float_menu_attendee.close(true);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    relAttendee.setAlpha(1.0f);
                    linearAttendeeList.setVisibility(View.GONE);
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    lvAttendeeListRecent.setVisibility(View.VISIBLE);
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.GONE);

                    // A local list shadows the field here, so the adapter built below holds a list
                    // that AttendeeListAsyncRecent never refills; because flagNotifyAdapter is
                    // still false, the first page result replaces this adapter with one on the
                    // field list.
                    List<AttendeeInfo> attendeeInfos = new RealmList<>();

                    // Now make array for recycler view and show it
                    Log.e("AttendeePagination", "Got "+staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size()+" attendees from database !");
                    // Each pass re-resolves the event's list from the root object; the order of
                    // the map list is the order shown.
                    for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                        AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                        // copyFromRealm makes a detached copy, so the adapter's items stay
                        // readable without an open Realm transaction and are not changed by later
                        // writes.
                        AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
                        attendeeInfos.add(attendeeInfo1);
                    }

                    // With an empty map list no adapter is set here, and the recent list stays
                    // empty until a request result arrives.
                    if (!attendeeInfos.isEmpty()) {
                        customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                        lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
                    }

                }

            }


        } else {

            // No root Realm object at all, such as on first use: same path as the other empty
            // cases, fetch page 0 when online.
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                float_menu_attendee.setVisibility(View.VISIBLE);
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1.0f);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);

                showActivityIndicator=true;

                new AttendeeListAsyncRecent(context, getAttendeeRequest(currentPageCalled)).execute();

            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                float_menu_attendee.setVisibility(View.GONE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }

        }

        // The same view carries the key listener set above, so the back handling lives as long as
        // this view.
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        Handler handler = new Handler();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is cleared first so items from the activity or an earlier pass do not stack up
        // with this fragment's items.
        menu.clear();
        // While the floating menu is open no items are inflated, so this pass only closes the menu
        // and does not create or replace the search view.
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            relAttendee.setAlpha(1.0f);
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        } else {
            // The search action is inflated from the fragment's own menu resource using the
            // activity's inflater.
            getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);

            SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

            // The search view comes from the df_search item's action view; the touch and menu
            // handlers above read this field, so they rely on this branch having run at least
            // once.
            searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
            // Ties the view to the activity's searchable configuration as registered with the
            // SearchManager.
            searchView.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));

            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            try {
                // Replace the search field's cursor drawable via reflection
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                // The private field of TextView is made accessible and given R.drawable.cursor;
                // any exception, such as the field not existing on a platform version, is
                // swallowed and the default cursor stays.
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
            } catch (Exception e) {
            }
            // Text changes go to onQueryTextChange below, which filters the visible section.
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {

                @Override
                public boolean onClose() {
                    // Turns scroll pagination back on when the search closes. Returning false lets
                    // the SearchView carry out its own close behaviour.
                    isSearchOn = false;
                    return false;
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With the floating menu open, any options item only collapses the menu and clears focus;
        // the search view is also disabled here.
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            searchView.clearFocus();
            relAttendee.setAlpha(1.0f);
            searchView.setClickable(false);
            searchView.setEnabled(false);
            searchView.setFocusable(false);
        } else {

            // The home item only gets a menu item click listener registered in this call; no other
            // item id is handled here.
            switch (item.getItemId()) {

                case android.R.id.home:

                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem arg0) {
                            Toast.makeText(getActivity(), "dasdasd", Toast.LENGTH_LONG).show();
                            return true;
                        }
                    });
                    break;

                default:
                    break;
            }

        }
        // The item is always passed on to the superclass, so the activity can still handle it.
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
     * Fetches one attendee page and writes it into Realm off the UI thread, then updates the
     * recent list on the UI thread. It reads and writes the fragment's currentPageCalled, loading,
     * flagNotifyAdapter and attendeeInfos fields.
     */
    public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        private List<AttendeeInfo> loaded;

        /**
         * The request URL is built by the caller before construction, so the page index is fixed
         * when the task is created; the loaded field stays null unless the background step reloads
         * the stored list.
         */
        public AttendeeListAsyncRecent(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            activityIndicator = new ActivityIndicator(context);
            // The indicator is shown here, on the thread that constructs the task, only for the
            // first load; scroll loads rely on the footer row.
            if (showActivityIndicator)
                activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // An empty response skips parsing entirely, so the page counter does not advance and
            // onPostExecute keeps the current list.
            String result = GeneralHelper.callWS(requestBody);
            if (!result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Rows are stored only for a status of Success, compared without case; any
                    // other status is just logged.
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            // The server's page count is stored as a string under the key that the
                            // scroll listener parses; a response without it keeps the earlier
                            // value.
                            if (jsonObject.has("pages")) {
                                generalHelper.savePreferences("total_pages_attendee_list", String.valueOf(jsonObject.getInt("pages")));
                            }

                            System.out.println("Total pages attendee list -- " + generalHelper.loadPreferences("total_pages_attendee_list"));

                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    // Each row is written into Realm inside its own transaction,
                                    // one per row, and is not added to attendeeInfos directly.
                                    parceAttendeeData(jsonData);
                                    System.out.println("Something is happening here  " + i);
                                }

                                System.out.println("Something is happening here total attendee sizr "+attendeeInfos.size());
                                System.out.println("Something is happening here current page called "+currentPageCalled);

                                // A fresh instance is opened on this background thread, since
                                // Realm instances can only be used on the thread that opened them.
                                Realm realm = Realm.getDefaultInstance();
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                // Instead of appending the new page, the full stored list for the
                                // event, earlier pages included, is read back and copied out as
                                // detached objects. For example, after pages 0 and 1 of 200 rows
                                // each, loaded holds 400 items.
                                if (staticEventRelatedRealmData!=null&&staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))!=null&&staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms()!=null) {

                                        loaded = new ArrayList<>();
                                        for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                                            AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                                            AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
                                            loaded.add(attendeeInfo1);

                                        }


                                }

                            }

                        } else {
                            System.out.println("recent async status : fail");
                        }
                    }

                    // The counter advances whenever the response parses as JSON, even when the
                    // status is not Success or is missing, and the new value is also saved under
                    // the last-page key.
                    currentPageCalled++;
                    generalHelper.savePreferences("last_page_attendee_list", String.valueOf(currentPageCalled));

                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The result string is always empty; onPostExecute works from the loaded field and the
            // shared fields instead.
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Dismisses the blocking indicator if this task showed one; scroll loads never showed
            // it.
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();

            }
            // The shared list is emptied and refilled in place, so the field keeps the same list
            // object the adapter was built on; when loaded is null the list keeps its old
            // contents.
            if (loaded != null) {
                attendeeInfos.clear();
                attendeeInfos.addAll(loaded);
            }
            CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();

            // The footer is removed on every completion, success or not, so it never stays after a
            // finished request.
            if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded==true) {
                ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
            }

            // The first completed load builds and attaches the adapter and switches the screen to
            // the recent section; both branches clear loading so the next scroll can request
            // another page.
            if(flagNotifyAdapter==false){
                loading = false;

                if(attendeeInfos!=null) {
                    flagNotifyAdapter=true;
                    linearNotData.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    viewNoConnection.setVisibility(View.GONE);
                    float_menu_attendee.setVisibility(View.VISIBLE);
                    float_menu_attendee.close(true);
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    relAttendee.setAlpha(1.0f);
                    linearAttendeeList.setVisibility(View.GONE);
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.GONE);

                    // The adapter is built on the shared attendeeInfos list, which later pages
                    // refill in place.
                    customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                    lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
                }else{
                    linearNotData.setVisibility(View.VISIBLE);
                }

            }else{
                loading = false;
                // Later loads only notify the adapter currently held in
                // customRecyclerViewAdapterAttendeeListRecent, which may be the adapter a
                // connection or viewer task assigned last.
                customRecyclerViewAdapterAttendeeListRecent.notifyDataSetChanged();
            }

        }
    }

    /**
     * Replaces the stored attendee list for the event with a server response: it empties the
     * event's map list in Realm and then stores each returned row through parceAttendeeData. Its
     * result only drives log output.
     */
    public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;
        private int version = 1;
        private DataBaseHelper dataBaseHelper;


        public AttendeeListAsyncRecentOffline(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            activityIndicator = new ActivityIndicator(context);
        }

        @Override
        protected String doInBackground(Void... arg0) {

            System.out.println("Start time -- " + System.currentTimeMillis());
            // The response goes straight into new JSONObject; an empty or non-JSON response throws
            // JSONException, which is caught and makes the result null.
            String response = GeneralHelper.callWS(requestBody);
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has("status")) {
                    if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                        AttendeeInfoListRealm attendeeInfoListRealm = null;
                        Realm realm = Realm.getDefaultInstance();
                        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                        if (staticEventRelatedRealmData != null) {

                            attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                        }


                        // Any transaction left open on this instance is cancelled before starting
                        // a new one, since beginTransaction cannot be nested.
                        if (realm.isInTransaction())
                            realm.cancelTransaction();
                        realm.beginTransaction();
                        if (attendeeInfoListRealm != null) {

                            // Only the map list entries are cleared; the event's list object
                            // itself stays, so parceAttendeeData finds it and adds the new rows to
                            // it.
                            attendeeInfoListRealm.getAttendeeMapRealms().clear();

                        }
                        realm.commitTransaction();
                        // This instance is closed before parsing because parceAttendeeData opens
                        // and closes its own instance for each row.
                        realm.close();

                        // Each row is stored in its own transaction, one per row, so rows stored
                        // before a failing one remain in Realm.
                        if (jsonObject.has("communitylist")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject jsonData = jsonArray.getJSONObject(i);
                                parceAttendeeData(jsonData);
                            }

                        }


                    }
                }
                // Returned whenever the response parses as JSON, even if the status was not
                // Success.
                return "Success";


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached only after a JSONException; onPostExecute treats null as nothing to log.
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a result containing Success is logged, together with the end time to compare
            // with the start time printed in the background step.
            if (result != null && !result.isEmpty()) {
                if (result.contains("Success")) {
                    System.out.println("End time -- " + System.currentTimeMillis());
                    System.out.println("Attendee Offline working -- ");
                }
            }

        }
    }

    /**
     * ===================================================================================================================
     ***************************************** JSON Parsing Part(Attendee..)********************************************
     * ===================================================================================================================
     */

    private String getAttendeeRequest(int currentPageCalled) {
        // Builds the paged list URL: event id and logged-in user id from preferences, an empty
        // filter and the page index as a string, serialized and URI-encoded onto the pagination
        // base URL. If building the JSON fails, the empty body is encoded instead.
        String requestBody = "";

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("filter", "");
            // The page is sent as a string, so page 0 becomes "page":"0" in the body.
            jsonObject.put("page", String.valueOf(currentPageCalled));
            requestBody = jsonObject.toString();
            Log.e("AttendeeRequest", "request params => " + requestBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encoded body is appended directly to the base URL, so the base must already end
        // where the parameters begin.
        return UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(requestBody);

    }



    /**
     * Builds the connection request with filter "2" against the non-paged list URL; the user id is
     * sent only for a fully registered user and is empty otherwise.
     */
    private String getAttendeeConnRequest() {
        String requestBody = "";

        try {
            JSONObject jsonObject = new JSONObject();
            // Both branches send the same event id and filter and differ only in the user id.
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
        // This request uses URL_FOR_ATTENDEE_LIST, while the page and viewer requests use
        // URL_FOR_ATTENDEE_LIST_PAGINATION.
        return UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Builds the profile-viewer request like the connection one but with filter "1" and the
     * pagination base URL; no page index is sent.
     */
    private String getAttendeePeopleRequest() {
        String requestBody = "";

        try {
            JSONObject jsonObject = new JSONObject();
            if (usaerLoginPrefrence.isRegisterCompleately()) {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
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
        // The body is URI-encoded in the same way as the other requests before being appended.
        return UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(requestBody);
    }


    /**
     * Fetches the profile-viewer list and shows it in the people section. Unlike the recent list,
     * the rows are kept only in memory in attendeeConnectionView and are not written to Realm.
     */
    public class AttendeePeopleViewedAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeePeopleViewedAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            activityIndicator = new ActivityIndicator(context);
            // The indicator is shown for the whole request, from construction until onPostExecute.
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... arg0) {

            // The raw response is handed to onPostExecute, which parses it on the UI thread.
            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty response leaves the section as onClick set it and only dismisses the
            // indicator.
            if (!result.isEmpty()) {
                AttendeeInfo attendeeInfoViewCo = new AttendeeInfo();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            linearAttendeePeople.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);
                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
                                // The shared list is replaced before parsing, so rows from an
                                // earlier connection or viewer request do not carry over.
                                attendeeConnectionView = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    // The parser appends each row to attendeeConnectionView
                                    // itself; its return value is not used.
                                    parceAttendeeConnectionAndView(jsonData);

                                }

                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                    lvAttendeePeopleView.setLayoutManager(layoutManager);
                                    // A recent-list adapter is reused for this section and stored
                                    // in the shared adapter field, so search filtering then
                                    // applies to this list.
                                    customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeConnectionView);
                                    lvAttendeePeopleView.setAdapter(customRecyclerViewAdapterAttendeeListRecent);

                            }

                        } else {
                            // A non-Success status swaps the section for the no-data view.
                            linearAttendeePeople.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Dismissed on every path, including an empty response or a JSONException.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();

        }
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Fetches the connection list for the connections section, with the same flow as the
     * profile-viewer task: parse rows into attendeeConnectionView and show them with a recent-list
     * adapter.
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

            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!result.isEmpty()) {
                AttendeeInfo attendeeInfoViewCo = new AttendeeInfo();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            linearAttendeeConnection.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);
                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                // A fresh list per request, so the section shows only the latest
                                // response.
                                attendeeConnectionView = new ArrayList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    parceAttendeeConnectionAndView(jsonData);

                                }

                                // The first entry is logged only when at least one row was parsed,
                                // which avoids get(0) on an empty list.
                                if (!attendeeConnectionView.isEmpty()) {
                                    System.out.println("Connection Attendee -- " + attendeeConnectionView.get(0).getFirstname() + attendeeConnectionView.get(0).getLastname());
                                }

                                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                lvAttendeeConnection.setLayoutManager(layoutManager);

                                // This also reassigns the shared adapter field, so a later
                                // pagination refresh or search filter acts on the connection list.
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

            if (activityIndicator.isShowing())
                activityIndicator.dismiss();

        }
    }

    /**
     * Copies the known keys of one row into a new in-memory AttendeeInfo and appends it to
     * attendeeConnectionView; missing keys leave the matching fields unset. A JSONException stops
     * the copy before the append, so that row is skipped.
     */
    private AttendeeInfo parceAttendeeConnectionAndView(JSONObject jsonData) {
        AttendeeInfo attendeeInfo = new AttendeeInfo();
        try {
            // COMMUNITYLIST===================================================================================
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

            // The is_bookmark value is stored as the received string in both branches.
            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                } else {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                }


            }

            // The row reaches callers only through this shared list; it is added after all present
            // keys are copied.
            attendeeConnectionView.add(attendeeInfo);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always returns null; callers read the parsed row from attendeeConnectionView.
        return null;
    }

    /**
     * ===================================================================================================================
     ***************************************** Realm Stuff(Attendee)********************************************
     * ===================================================================================================================
     */

    private AttendeeInfo parceAttendeeData(JSONObject jsonData) {
        // Opens its own instance for each row, so it can be called from a background thread; it is
        // closed after the commit.
        Realm realm = Realm.getDefaultInstance();
        AttendeeInfo attendeeInfo;

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        // With no root object yet, an unmanaged one is built and flagMain marks it for copying
        // into Realm at the end.
        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        // At STATIC realm DATA ====> USER AREA ====> Check Attendee List Realm Data
        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        // With no list for this event id, an unmanaged one keyed by the event id is built and
        // flagExist marks it for copying.
        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }


        // Any transaction left open on this instance is cancelled first, since transactions cannot
        // be nested.
        if (realm.isInTransaction())
            realm.cancelTransaction();
        // The transaction opens before any setter runs, because changing a managed object that
        // already exists in Realm is only allowed inside a write transaction.
        realm.beginTransaction();

        // At Attendee List Realm Data ====> Check Attendee Info Realm Data
        attendeeInfo = null;
        try {
            // Looks the attendee up by user_id, so an id already stored is updated in place; if
            // the row has no user_id, getString throws, the error is logged and a new object is
            // built.
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // flagAttendeeInfo marks a new, unmanaged attendee that still has to be copied into Realm.
        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {
            // COMMUNITYLIST===================================================================================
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
            // If flagAttendeeInfo is true then copy attendeeInfo to Realm
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                // copyToRealm returns the managed copy, and that copy, not the unmanaged one, is
                // what gets added to the list.
                attendeeInfo = realm.copyToRealm(attendeeInfo);
            }
            // The attendee is added to the event's list under its user_id.
            attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"), attendeeInfo);
            // If flagExists is true then copy attendeeListData to Realm
            if (flagExist) {
                flagExist = false;
                // Copying happens after the attendee is added, so the managed list keeps that
                // entry; clearing the flag lets the next row reuse the stored list.
                attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
            }
            // The list is attached to the root object before the root is copied, so a new root is
            // stored with the list in place.
            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);
            // If flagMain is true then copy staticEventRelatedRealmData to Realm
            if (flagMain) {
                flagMain = false;
                // The root is copied last, after its list is attached; each flag is cleared after
                // its copy so the next row starts from false.
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // One commit per row, so a row is persisted even if a later row fails.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Returns the managed attendee for a new row or the looked-up one; the instance it belongs
        // to has been closed by now.
        return attendeeInfo;
    }


    /**
     * ===================================================================================================================
     ***************************************** Attendee Stuff********************************************
     * ===================================================================================================================
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Any text change, including clearing the text, marks search as active and blocks scroll
        // pagination until the search view closes.
        isSearchOn = true;

        // Only the adapter of a visible section is filtered; a section whose adapter was never
        // built is skipped.
        if (linearAttendeeList.getVisibility() == View.VISIBLE) {
            if (adapterAttendeeList != null)
                adapterAttendeeList.getFilter().filter(newText);
        }
        // The people, connection and recent sections all filter through the same adapter field,
        // which holds the adapter assigned most recently.
        if (linearAttendeePeople.getVisibility() == View.VISIBLE) {
            if (customRecyclerViewAdapterAttendeeListRecent != null)
                customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);

        }

        if (linearAttendeeZA.getVisibility() == View.VISIBLE) {
            if (customRecyclerViewAdapterAttendeeListZA != null)
                customRecyclerViewAdapterAttendeeListZA.getFilter().filter(newText);
        }

        // Only one section is visible at a time after onClick, so in practice one branch filters.
        if (linearAttendeeConnection.getVisibility() == View.VISIBLE) {
            if (customRecyclerViewAdapterAttendeeListRecent != null)
                customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
        }
        if (linearAttendeeAZ.getVisibility() == View.VISIBLE) {
            if (customRecyclerViewAdapterAttendeeListAZ != null)
                customRecyclerViewAdapterAttendeeListAZ.getFilter().filter(newText);
        }
        if (linearAttendeeListRecent.getVisibility() == View.VISIBLE) {
            if (customRecyclerViewAdapterAttendeeListRecent != null)
                customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
        }

        // Returning true marks the text change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    @Override
    public void onClick(View view) {

        // Each button closes the menu, restores the screen, shows one section and hides the
        // others, then fills that section.
        switch (view.getId()) {

            case R.id.fb_ZA:
                // Resetting the stored scroll position is the first step of every section switch.
                previousScrollPosition=0;
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                relAttendee.setAlpha(1.0f);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.VISIBLE);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);

                // The A–Z, Z–A and recent sections are rebuilt from Realm through the UI-thread
                // instance opened in onCreateView, with no request to the server.
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                    // The field is replaced by a new list of detached copies; when nothing is
                    // stored, it keeps whatever it held before, such as rows from an earlier page
                    // load.
                    attendeeInfos = new RealmList<>();
                    for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                        AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                        AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
                        attendeeInfos.add(attendeeInfo1);
                    }
                }
                // The Z–A adapter gets its own layout manager on each click, and a new adapter is
                // built from the freshly read list.
                if (attendeeInfos != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lvAttendeeZA.setLayoutManager(layoutManager);

                    customRecyclerViewAdapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos);
                    lvAttendeeZA.setAdapter(customRecyclerViewAdapterAttendeeListZA);
                } else {
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.fb_AZ:

                previousScrollPosition=0;
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1.0f);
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


                if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                    // Same read as for Z–A; the A–Z and Z–A adapters receive the same list order
                    // from Realm.
                    attendeeInfos = new RealmList<>();
                    for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                        AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                        AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
                        attendeeInfos.add(attendeeInfo1);
                    }
                }
                if (attendeeInfos != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lvAttendeeAZ.setLayoutManager(layoutManager);

                    customRecyclerViewAdapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(getActivity(), attendeeInfos);
                    lvAttendeeAZ.setAdapter(customRecyclerViewAdapterAttendeeListAZ);
                } else {
                    linearAttendeeAZ.setVisibility(View.GONE);
                    lvAttendeeAZ.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                }
                break;

            // Rebuilding the recent adapter on the new attendeeInfos list keeps the pagination
            // refill and the adapter on the same list object.
            case R.id.fb_recently_added:
                previousScrollPosition=0;
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1.0f);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);

                // Checking in the realm instance
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null && staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                    attendeeInfos = new RealmList<>();
                    for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                        AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                        AttendeeInfo attendeeInfo1 = realm.copyFromRealm(attendeeInfo);
                        attendeeInfos.add(attendeeInfo1);
                    }

                }
                // The new adapter becomes the shared adapter field, so later page results notify
                // this one.
                if (attendeeInfos != null) {
                    customRecyclerViewAdapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                    lvAttendeeListRecent.setAdapter(customRecyclerViewAdapterAttendeeListRecent);
                } else {
                    linearAttendeeListRecent.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                }

                break;

            // The connection and viewer sections need a fully registered user and a stored
            // community flag of "1" before any request is made.
            case R.id.fb_connection:
                previousScrollPosition=0;
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1.0f);
                searchView.setVisibility(View.VISIBLE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.VISIBLE);
                linearNotData.setVisibility(View.GONE);

                if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                    // A registered user whose community flag is not "1" only gets a toast, and the
                    // empty section stays visible.
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {

                        // Offline, the section shows the no-data view together with the connection
                        // error.
                        if (InternetReachability.hasConnection(getActivity())) {

                            new AttendeeConnectionAsync(context, getAttendeeConnRequest()).execute();
                        } else {
                            linearNotData.setVisibility(View.VISIBLE);
                            InternetReachability.showConnectionErrorMessage(getActivity());
                        }


                    } else {
                        // No request is made in this case, so the connection list shows nothing
                        // new.
                        Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
                    }
                } else {
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "You need to login", Toast.LENGTH_LONG).show();
                }


                break;

            // Same checks as connections; offline, only the error message is shown and the people
            // section stays visible.
            case R.id.fb_people_viewed:
                previousScrollPosition=0;
                float_menu_attendee.close(true);
                relAttendee.setAlpha(1.0f);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                relAttendee.setAlpha(1.0f);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.VISIBLE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                // An unregistered user gets the no-data view and a login toast, and no request is
                // sent.
                if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {

                        if (InternetReachability.hasConnection(getActivity())) {
                            new AttendeePeopleViewedAsync(context, getAttendeePeopleRequest()).execute();
                        } else {
                            InternetReachability.showConnectionErrorMessage(getActivity());
                        }

                    } else {
                        Toast.makeText(context, "Please Join the community", Toast.LENGTH_LONG).show();
                    }
                } else {
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                    Toast.makeText(context, "You need to login", Toast.LENGTH_LONG).show();
                }

                break;

        }

    }
}
