/*
 * Shows the attendees of the current event in one of five lists chosen from a floating action
 * menu: recently added, A-Z, Z-A, and a people list and a connection list requested with filter
 * values "1" and "2". Pages of attendees come from a web service through AsyncTasks, each row is
 * upserted into a Realm store by the parce methods, and the visible list is filled from Realm in
 * chunks of 200 starting at startID. Paging progress lives in shared preferences under keys such
 * as "attendee_last_page" and "attendee_total_pages", mirrored by the static LAST_PAGE counters,
 * and is reset to page 0 on view creation, pull-to-refresh and every list switch. The Offline
 * tasks prefetch later pages in the background and chain through pendingPageRequests, while
 * isWSRunning keeps a scroll from starting a second foreground fetch.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.l4digital.fastscroll.FastScrollStateChangeListener;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;
import com.torritra.floatingbutton.FloatingActionButton;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomAdapterAttendeeList;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.io.EventDataiIO;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SearchView.OnQueryTextListener so the action-bar search box reports to
 * onQueryTextChange and onQueryTextSubmit, and View.OnClickListener so the five floating buttons
 * share one onClick switch keyed on view id. The buttons get this listener in onMenuExpanded,
 * through setClickOn, and lose it in setClickOff, which every onScrolled call and every onClick
 * case runs. A button therefore has a listener only from a menu expansion until the next scroll
 * step or button choice.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Public and static, so one reference is shared by every instance of this fragment and is
     * reachable from other classes. onCreateView reassigns it on each inflation, and the paging
     * scroll listener, the refresh logic and AttendeeListAsyncRecent all reach the recently-added
     * list through this field rather than through a local.
     */
    public static RecyclerView lvAttendeeListRecent;
    /**
     * Last page number fetched for the recently-added, A-Z and Z-A lists, set after each
     * successful main-list page and written back into the "attendee_last_page" preference by
     * onQueryTextChange. Static, so the value is shared by all instances; onCreateView, every list
     * switch and pull-to-refresh reset it to 0.
     */
    private static int LAST_PAGE_RECENT_CALLED = 0;
    /**
     * Same role as LAST_PAGE_RECENT_CALLED for the people list, whose page is saved under
     * "attendee_last_page_people"; the two people tasks set it whenever they advance a page.
     */
    private static int LAST_PAGE_PEOPLE_CALLED = 0;
    /**
     * Same role for the connection list; onQueryTextChange restores it into
     * "attendee_last_page_connection" on each change of the search text.
     */
    private static int LAST_PAGE_CONN_CALLED = 0;
    /**
     * Chunk size constant; it equals the count of 200 passed to every getByCount, getByCountPeople
     * and getByCountConnection read in this class.
     */
    public static final int PER_PAGE_TOTAL_ATTENDEES = 200;

    //Prefrences
    private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
    /**
     * Second instance of the same login helper. The people and connection request builders ask
     * this one whether registration is complete and read the logged-in user id from it, while the
     * onClick cases ask usearLoginPrefrenceUtil the same registration question.
     */
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;

    /**
     * Created in onCreateView and used for every preference read and write, including all page
     * counters and the colour lookups, so nothing that touches paging or colours can run before
     * the view has been created.
     */
    private GeneralHelper generalHelper;
    /**
     * Scratch flags for the three parce methods. Each records that the object at its level (parent
     * record, event list, attendee) was not found and was built in memory, so it has to be copied
     * into Realm before the commit; the method clears it right after copying. As fields they are
     * shared by every worker thread that runs those methods.
     */
    private boolean flagExist, flagMain, flagAttendeeInfo = false;

    private Context context;
    /**
     * Parent record most recently queried by the UI code. Each reader assigns it from a fresh
     * query instead of reusing an earlier value, because an object read from a Realm instance is
     * no longer valid once that instance is closed.
     */
    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Attendee list of the current event, reached through the parent record with the event id
     * saved under UtilityEventApp.EVENT_ID; like the parent it is only valid until the Realm it
     * came from is closed, so readers look it up again each time.
     */
    private AttendeeInfoListRealm attendeeInfoListRealm;
    /**
     * Queue of page numbers, kept as strings, that background prefetch tasks still have to fetch.
     * A scroll appends one when a prefetch is already running; a finished prefetch drops its own
     * page and starts a task for the head entry. onCreateView, pull-to-refresh and every list
     * switch replace it with a new empty list, and all three prefetch kinds share it.
     */
    private ArrayList<String> pendingPageRequests;

    private CustomAdapterAttendeeList adapterAttendeeList;
    private CustomRecyclerViewAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomRecyclerViewAdapterAttendeeListZA adapterAttendeeListZA;
    /**
     * Adapters for the three lists filled from the main attendee chunks read with getByCount; each
     * is rebuilt when its list is chosen from the menu and is appended to by scrolling or by
     * AttendeeListAsyncRecent.
     */
    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListPeople;
    /**
     * The connection list uses the same adapter class as the people list; only the Realm read
     * (getByCountConnection), the page preference and the request filter differ.
     */
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListConn;

    /**
     * Public and static like lvAttendeeListRecent; the key, touch, scroll and options handlers
     * test isOpened on it to decide whether an input should close the menu or pass through.
     */
    public static FloatingActionMenu float_menu_attendee;
    private FloatingActionButton fb_AZ;
    private FloatingActionButton fb_ZA;
    private FloatingActionButton fb_recently;
    private FloatingActionButton fb_people_viewed;
    private FloatingActionButton fb_connection;

    private ListView lvAttendeeList;
    private FastScrollRecyclerView lvAttendeeAZ;
    private FastScrollRecyclerView lvAttendeeZA;
    private RecyclerView lvAttendeePeopleView;
    private RecyclerView lvAttendeeConnection;
    private RelativeLayout linearAttendeeAZ;
    private RelativeLayout linearAttendeeZA;
    private LinearLayout linearAttendeeListRecent;
    private LinearLayout linearAttendeePeople;
    private LinearLayout linearAttendeeConnection;
    private LinearLayout linearNotData, linearAttendeeList, linearProgress;
    private RelativeLayout relFloat, relAttendee;

    private View viewNoConnection;

    private SearchView searchView;
    private ProgressBar progressBarLoading;
    private EventDataiIO eventDetailio;

    /**
     * Set true in onMenuExpanded and false in onMenuCollapsed; being static it reflects the last
     * menu change of any instance.
     */
    public static boolean isMenuOpen = false;
    private ArrayList<AttendeeInfo> attendeeInfosRecentAll = new ArrayList<>();

    /**
     * Static guard for foreground page fetches. The paging scroll listeners skip loading more rows
     * while it is true; it is set before AttendeeListAsyncRecent, AttendeePeopleViewedAsync or
     * AttendeeConnectionAsync is started from a scroll or a button and cleared in their
     * onPostExecute. Pull-to-refresh cancels all six tasks and clears it itself, since a cancelled
     * AsyncTask does not reach onPostExecute.
     */
    public static boolean isWSRunning = false;
    /**
     * True while the search box holds any text. While it is set the three paging scroll listeners
     * return early and pull-to-refresh only stops its spinner; onClose, an empty query and each
     * list switch set it back to false.
     */
    public static boolean isSearchOn = false;

    /**
     * Page last queued for background prefetch, or -1 after a reset. When no prefetch is running,
     * a scroll copies the saved page into it before starting one; while one runs, each scroll adds
     * one and queues the result. With page 3 saved, the first scroll starts a task for page 3 and
     * the next two queue "4" and "5".
     */
    int lastPageBackground = -1;

    /**
     * Set by whichever task finds that the saved page has reached the page total; the three paging
     * scroll listeners stop asking for rows once it is true. Pull-to-refresh and each list switch
     * set it back to false. It is one flag for all lists, so a people or connection task can set
     * it too.
     */
    private boolean isLastPage = false;
    /**
     * Set only by pull-to-refresh. While true, AttendeePeopleViewedAsync and
     * AttendeeConnectionAsync skip their progress dialog and AttendeeListAsyncRecent builds a new
     * adapter instead of appending to the old one. Every foreground task clears it when it
     * finishes, and each list switch clears it as well.
     */
    private boolean isSwipeToRefreshCalled = false;
    /**
     * Handles to the six task kinds, kept so pull-to-refresh and the list switches can cancel one
     * still running; each start overwrites its handle, so only the most recent task of a kind can
     * be cancelled through it.
     */
    private AttendeeListAsyncRecent asyncRecent;
    private AttendeeListAsyncRecentOffline asyncRecentOffline;
    private AttendeePeopleViewedAsync asyncPeople;
    private AttendeePeopleViewedOfflineAsync asyncPeopleOffline;
    private AttendeeConnectionAsync asyncConnection;
    private AttendeeConnectionAsyncOffline asyncConnectionOffline;

    private boolean isFirst = true;
    /**
     * Set true whenever a task advances to a further page and false when the last page is reached.
     */
    private boolean showLoadingForNextPage = true;
    /**
     * Decides whether AttendeeListAsyncRecent shows its progress dialog when constructed.
     * onCreateView sets it true and the first onScrolled of any list sets it false, so pages
     * fetched after the user starts scrolling load without the dialog.
     */
    private boolean showLoader = true;
    /**
     * Holds the dx of the latest onScrolled call of any of the five lists.
     */
    int mLastFirstVisibleItem = 0;
    /**
     * Offset passed with a count of 200 to the getByCount, getByCountPeople and
     * getByCountConnection reads. After each fill it is set to the item count of the adapter just
     * filled, so the next read asks for the rows after them: 200 rows on screen set it to 200 and
     * the next read passes 200. Every list switch and refresh puts it back to 0, and all five
     * lists share it.
     */
    int startID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /*
     * A simple {@link Fragment} subclass.
     * This Screen Is Working For Pagination Facility.
     */

    /* Custom LayoutManager Class For Disable Scrolling When FAB Menu Is Opend... */
    class CustomLinearLayoutManager extends LinearLayoutManager {
        /**
         * Switched off for all five lists by onMenuExpanded and the open branch of relFloat's
         * first touch handler, and back on by onMenuCollapsed and every onClick case.
         */
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Vertical scrolling needs both this flag and the base class's own answer. With the
            // flag off the list ignores scroll gestures but its rows still receive touches, which
            // is why the menu handlers toggle setClickable on the lists separately.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendee_pagination_event_app, container, false);

        // Registers for option-menu callbacks. onCreateOptionsMenu is where searchView is created,
        // so the touch, key and click handlers that call searchView depend on the menu having been
        // built first.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        // The hosting activity is the context and is cast to HomeActivityOrganizerEvents
        // throughout; hosting this fragment in any other activity makes those casts throw
        // ClassCastException.
        context = getActivity();
        generalHelper = new GeneralHelper(context);
        eventDetailio = new EventDataiIO(context);
        this.usearLoginPrefrenceUtil = new UsaerLoginPreferenceUtil(context);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable
                (Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        usaerLoginPrefrence = new UsaerLoginPreferenceUtil(context);
        //view init
        lvAttendeeList = (ListView) view.findViewById(R.id.lvAttendeeList);

        lvAttendeeListRecent = (RecyclerView) view.findViewById(R.id.lvAttendeeListRecent);
        //PERFORMANCE...
        lvAttendeeListRecent.setHasFixedSize(true);
        // Keeps 20 off-screen rows bound for reuse, and setHasFixedSize above lets RecyclerView
        // skip re-measuring the list itself when rows change; the same four settings are repeated
        // for the A-Z, Z-A, connection and people lists.
        lvAttendeeListRecent.setItemViewCacheSize(20);
        lvAttendeeListRecent.setDrawingCacheEnabled(true);
        lvAttendeeListRecent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // Every list gets a CustomLinearLayoutManager because the scroll, touch, menu and click
        // handlers cast getLayoutManager() back to that type; any other layout manager on these
        // lists would make those casts throw ClassCastException.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        lvAttendeeListRecent.setLayoutManager(layoutManager);

        // One SwipeRefreshLayout serves all five lists. Each list's scroll listener disables it
        // while the list is dragged or scrolled and enables it again when the list settles or goes
        // idle, and the fast-scroll listeners do the same around a thumb drag.
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

        // The A-Z list is a FastScrollRecyclerView; its fast-scroll state listener below also
        // switches the refresh gesture.
        lvAttendeeAZ = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeeAZ);
        lvAttendeeAZ.setLayoutManager(new CustomLinearLayoutManager(context));
        lvAttendeeAZ.setHasFixedSize(true);
        lvAttendeeAZ.setItemViewCacheSize(20);
        lvAttendeeAZ.setDrawingCacheEnabled(true);
        lvAttendeeAZ.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        lvAttendeeZA = (FastScrollRecyclerView) view.findViewById(R.id.lvAttendeeZA);
        lvAttendeeZA.setLayoutManager(new CustomLinearLayoutManager(context));
        lvAttendeeZA.setHasFixedSize(true);
        lvAttendeeZA.setItemViewCacheSize(20);
        lvAttendeeZA.setDrawingCacheEnabled(true);
        lvAttendeeZA.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        lvAttendeeConnection = (RecyclerView) view.findViewById(R.id.lvAttendeeConnection);
        lvAttendeePeopleView = (RecyclerView) view.findViewById(R.id.lvAttendeePeopleView);
        lvAttendeeConnection.setLayoutManager(new CustomLinearLayoutManager(context));
        lvAttendeeConnection.setHasFixedSize(true);
        lvAttendeeConnection.setItemViewCacheSize(20);
        lvAttendeeConnection.setDrawingCacheEnabled(true);
        lvAttendeeConnection.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        lvAttendeePeopleView.setLayoutManager(new CustomLinearLayoutManager(context));
        lvAttendeePeopleView.setHasFixedSize(true);
        lvAttendeePeopleView.setItemViewCacheSize(20);
        lvAttendeePeopleView.setDrawingCacheEnabled(true);
        lvAttendeePeopleView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        relFloat = (RelativeLayout) view.findViewById(R.id.relFloat);
        linearProgress = (LinearLayout) view.findViewById(R.id.linearProgress);
        progressBarLoading = (ProgressBar) view.findViewById(R.id.progressLoading);
        // The spinner is tinted by multiplying its drawable with the colour parsed from the string
        // stored under the preference key "#eb7023". The action bar, the menu button and the
        // floating buttons use the same lookup, and Color.parseColor throws
        // IllegalArgumentException if the stored string is not a colour.
        progressBarLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
        // The inline progress row starts hidden; AttendeeListAsyncRecent hides it again when it
        // finishes.
        linearProgress.setVisibility(View.GONE);
        linearAttendeeList = (LinearLayout) view.findViewById(R.id.linearAttendeeList);
        linearAttendeeListRecent = (LinearLayout) view.findViewById(R.id.linearAttendeeListRecent);
        linearAttendeeAZ = (RelativeLayout) view.findViewById(R.id.linearAttendeeAZ);
        linearAttendeeZA = (RelativeLayout) view.findViewById(R.id.linearAttendeeZA);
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
        float_menu_attendee.setMenuButtonColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        float_menu_attendee.setMenuButtonColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        // Gives the five buttons the preference colour for their normal, pressed and ripple
        // states; it is called again after most menu, touch and scroll events, which also undoes
        // the white ripple set in onMenuExpanded.
        setFABColor();

        // Lets a tap outside the expanded menu close it through the menu library; the touch
        // listeners below also close it by hand.
        float_menu_attendee.setClosedOnTouchOutside(true);

        //Recently Added...
        lvAttendeeListRecent.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Idle brings the menu button back and allows pull-to-refresh; settling also allows
            // refresh, and dragging forbids it, so the refresh gesture is only live when the
            // finger is not moving this list.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float_menu_attendee.showMenu(true);
                    setFABColor();

                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            // Runs for every scroll step. It disables refresh, strips the buttons' listeners,
            // hides the menu and clears showLoader; then, for a list that has an adapter and is
            // neither searching nor finished, it decides whether to add a loading footer and
            // whether to load the next chunk from Realm or from the server.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                // && binds tighter than ||, so this reads dy > 0 || (dy < 0 && isShown()):
                // scrolling down, say dy 12, hides the menu in every case; scrolling up, dy -12,
                // hides it only while it is shown; dy 0 leaves it alone.
                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;

                // No adapter yet means the first load has not finished, so there is nothing to
                // extend.
                if (lvAttendeeListRecent.getAdapter() == null)
                    return;
                // Filtered search results and a list whose last page has been fetched are not
                // extended by scrolling.
                if (isSearchOn || isLastPage)
                    return;

                CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager();
                // findLastCompletelyVisibleItemPosition returns RecyclerView.NO_POSITION, which is
                // -1, when no row is fully on screen; that value matches neither of the tests
                // below.
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int numItems = lvAttendeeListRecent.getAdapter().getItemCount();

                /**
                 * Current & Total Page Checker In Here...
                 * This Condition Is For Scrolling Trigger...
                 * */
                int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                // currentPage above is parsed from the saved page string, which every reset writes
                // as "0". getTotalPages gives 0 until a main-list response has stored
                // "attendee_total_pages", so before then currentPage < totalPges is false and no
                // paging happens.
                int totalPges = getTotalPages();

                // Adds the loading footer when the last fully visible row is two or three from the
                // end and more pages exist online; with 200 rows that is position 198 or 197. The
                // static isLoadingAdded flag on the adapter class keeps the next scroll step from
                // adding a second footer.
                if ((pos == numItems - 2 || pos == numItems - 3) && currentPage < totalPges && InternetReachability.hasConnection(context)) {

                    if (!CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                        ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).addLoadingFooter();
                }

                // The list grows only when its very last row is fully visible, position 199 of
                // 200, and no foreground fetch is running. The saved page must still be below the
                // total; otherwise the footer added earlier is removed.
                if (pos == numItems - 1 && !isWSRunning) {

                    if (currentPage < totalPges) {

                        /**
                         * For Pagination & Scrolling Loader while navigating with pages...
                         * */
                        List<AttendeeInfo> attendeeInfos = new RealmList<>();
                        // An unmanaged RealmList above serves as a plain list. The Realm opened
                        // here on the UI thread is closed a few lines below, and copyFromRealm
                        // gives detached copies, so the rows handed to the adapter stay readable
                        // after the close.
                        Realm realm = Realm.getDefaultInstance();

                        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                        if (staticEventRelatedRealmData != null) {
                            attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                            if (attendeeInfoListRealm != null) {
                                // Reads the next chunk of up to 200 rows from startID in the
                                // cached list for this event.
                                ArrayList<AttendeeInfo> temp = attendeeInfoListRealm.getByCount(startID, 200);
                                if (temp != null && temp.size() > 0) {
                                    for (int i = 0; i < temp.size(); i++) {
                                        AttendeeInfo attendeeInfo1 = temp.get(i);
                                        AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfo1);
                                        attendeeInfos.add(attendeeInfo);
                                    }
                                }
                            }
                        }
                        realm.close();
                        // Nothing cached beyond startID, so the rows must come from the server and
                        // a foreground fetch starts for the saved page.
                        if (attendeeInfos == null || (attendeeInfos != null && attendeeInfos.size() == 0)) {
                            // Set before the task is created, so later scroll steps that reach the
                            // bottom while it runs do not start a second one.
                            isWSRunning = true;
                            //WebService Call For Retrieve More Data From Server...
                            if (InternetReachability.hasConnection(context)) {
                                asyncRecent = new AttendeeListAsyncRecent(getActivity(), getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            } else {
                                // Offline: the guard is released at once, the footer added earlier
                                // is taken off and the user is told; the next scroll to the bottom
                                // tries again.
                                isWSRunning = false;
                                if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                                    ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
                                Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            final List<AttendeeInfo> finalAttendeeInfos = attendeeInfos;
                            startID += finalAttendeeInfos.size();
                            // A Handler created without a looper binds to the current thread, here
                            // the UI thread, so the delayed append runs where adapter changes are
                            // allowed.
                            Handler handler = new Handler();
                            // The cached chunk is appended after a 500 ms delay. startID has
                            // already moved past this chunk, and then moves to the new item count
                            // so the next read continues where this one stopped.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).updateResults(finalAttendeeInfos);

                                    //Refresh StartID...
                                    startID = lvAttendeeListRecent.getAdapter().getItemCount();
                                    //Refresh Last Loading Bar Status...
                                    ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).isLoadingAdded = false;
                                }
                            }, 500);
                            // Rows came from the cache, yet while online a background prefetch
                            // still runs so the store keeps filling ahead of the list: it is
                            // chained behind a running prefetch through the queue, or started
                            // directly for the saved page.
                            if (InternetReachability.hasConnection(context)) {
                                // Example: with page 3 saved and a prefetch still running from the
                                // previous scroll, lastPageBackground goes from 3 to 4 and "4" is
                                // queued; that prefetch's onPostExecute later saves "4" and starts
                                // the next task for it.
                                if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    lastPageBackground++;
                                    pendingPageRequests.add(String.valueOf(lastPageBackground));
                                } else {
                                    //Getting Last Attendee Saved Last Page From Preference...
                                    lastPageBackground = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));

                                    // getAttendeeRequest reads the same saved page that was just
                                    // copied into lastPageBackground, so this task fetches that
                                    // page.
                                    asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                                    asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                            }
                        }
                    } else {
                        // The saved page has reached the total: no more rows exist online, so only
                        // the footer added above is taken away.
                        if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                            ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
                    }
                }
            }
        });

        //From A Z
        lvAttendeeAZ.setFastScrollStateChangeListener(new FastScrollStateChangeListener() {
            // Refresh is disabled while the A-Z fast-scroll thumb is being dragged and enabled
            // again when the drag stops.
            @Override
            public void onFastScrollStart() {
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onFastScrollStop() {
                swipeRefreshLayout.setEnabled(true);
            }
        });

        // Same scroll handling as the recently-added list, applied to the A-Z list and its adapter
        // type; startID, the page preferences, isWSRunning and the prefetch queue are the same
        // shared state.
        lvAttendeeAZ.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float_menu_attendee.showMenu(true);
                    setFABColor();

                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;

                if (lvAttendeeAZ.getAdapter() == null)
                    return;
                if (isSearchOn || isLastPage)
                    return;

                CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager();
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int numItems = lvAttendeeAZ.getAdapter().getItemCount();

                /**
                 * Current & Total Page Checker In Here...
                 * This Condition Is For Scrolling Trigger...
                 * */
                int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                int totalPges = getTotalPages();

                if ((pos == numItems - 2 || pos == numItems - 3) && currentPage < totalPges && InternetReachability.hasConnection(context)) {

                    if (!CustomRecyclerViewAdapterAttendeeListAZ.isLoadingAdded)
                        ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).addLoadingFooter();
                }

                if (pos == numItems - 1 && !isWSRunning) {

                    if (currentPage < totalPges) {

                        /**
                         * For Pagination & Scrolling Loader while navigating with pages...
                         * */
                        List<AttendeeInfo> attendeeInfos = new RealmList<>();
                        Realm realm = Realm.getDefaultInstance();

                        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                        if (staticEventRelatedRealmData != null) {
                            attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                            if (attendeeInfoListRealm != null) {
                                ArrayList<AttendeeInfo> temp = attendeeInfoListRealm.getByCount(startID, 200);
                                if (temp != null && temp.size() > 0) {
                                    for (int i = 0; i < temp.size(); i++) {
                                        AttendeeInfo attendeeInfo1 = temp.get(i);
                                        AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfo1);
                                        attendeeInfos.add(attendeeInfo);
                                    }
                                }
                            }
                        }
                        realm.close();

                        if (attendeeInfos == null || (attendeeInfos != null && attendeeInfos.size() == 0)) {
                            isWSRunning = true;
                            //WebService Call For Retrieve More Data From Server...
                            if (InternetReachability.hasConnection(context)) {
                                // The foreground task here receives the fragment's context field,
                                // the same activity that getActivity() gives the recently-added
                                // listener.
                                asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            } else {
                                isWSRunning = false;
                                if (CustomRecyclerViewAdapterAttendeeListAZ.isLoadingAdded)
                                    ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).removeLoadingFooter();
                                Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Unlike the recently-added listener, startID is not advanced before
                            // the delay; it changes only when the Runnable sets it to the
                            // adapter's new count 500 ms later.
                            final List<AttendeeInfo> finalAttendeeInfos = attendeeInfos;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).updateResults(finalAttendeeInfos);

                                    //Refresh StartID...
                                    startID = lvAttendeeAZ.getAdapter().getItemCount();
                                    //Refresh Last Loading Bar Status...
                                    ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).isLoadingAdded = false;
                                }
                            }, 500);
                            // Background prefetch is chained or started exactly as for the
                            // recently-added list, using the same queue and lastPageBackground.
                            if (InternetReachability.hasConnection(context)) {
                                if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    lastPageBackground++;
                                    pendingPageRequests.add(String.valueOf(lastPageBackground));
                                } else {
                                    //Getting Last Attendee Saved Last Page From Preference...
                                    lastPageBackground = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));

                                    asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                                    asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                            }
                        }
                    } else {
                        if (CustomRecyclerViewAdapterAttendeeListAZ.isLoadingAdded)
                            ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).removeLoadingFooter();
                    }
                }
            }
        });

        //From Z to A
        lvAttendeeZA.setFastScrollStateChangeListener(new FastScrollStateChangeListener() {
            // Refresh is off while the Z-A fast-scroll thumb is held, as for the A-Z list.
            @Override
            public void onFastScrollStart() {
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onFastScrollStop() {
                swipeRefreshLayout.setEnabled(true);
            }
        });

        // Z-A copy of the A-Z handler: it reads the same getByCount chunks, appends them to the
        // Z-A adapter and uses the same footer, fetch and prefetch steps.
        lvAttendeeZA.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float_menu_attendee.showMenu(true);
                    setFABColor();

                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;

                if (lvAttendeeZA.getAdapter() == null)
                    return;
                if (isSearchOn || isLastPage)
                    return;

                CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager();
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int numItems = lvAttendeeZA.getAdapter().getItemCount();

                /**
                 * Current & Total Page Checker In Here...
                 * This Condition Is For Scrolling Trigger...
                 * */
                int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                int totalPges = getTotalPages();

                if ((pos == numItems - 2 || pos == numItems - 3) && currentPage < totalPges && InternetReachability.hasConnection(context)) {

                    if (!CustomRecyclerViewAdapterAttendeeListZA.isLoadingAdded)
                        ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).addLoadingFooter();
                }

                if (pos == numItems - 1 && !isWSRunning) {

                    if (currentPage < totalPges) {

                        /**
                         * For Pagination & Scrolling Loader while navigating with pages...
                         * */
                        List<AttendeeInfo> attendeeInfos = new RealmList<>();
                        Realm realm = Realm.getDefaultInstance();

                        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                        if (staticEventRelatedRealmData != null) {
                            attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                            if (attendeeInfoListRealm != null) {
                                ArrayList<AttendeeInfo> temp = attendeeInfoListRealm.getByCount(startID, 200);
                                if (temp != null && temp.size() > 0) {
                                    for (int i = 0; i < temp.size(); i++) {
                                        AttendeeInfo attendeeInfo1 = temp.get(i);
                                        AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfo1);
                                        attendeeInfos.add(attendeeInfo);
                                    }
                                }
                            }
                        }
                        realm.close();

                        if (attendeeInfos == null || (attendeeInfos != null && attendeeInfos.size() == 0)) {
                            isWSRunning = true;
                            //WebService Call For Retrieve More Data From Server...
                            if (InternetReachability.hasConnection(context)) {
                                asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            } else {
                                isWSRunning = false;
                                if (CustomRecyclerViewAdapterAttendeeListZA.isLoadingAdded)
                                    ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).removeLoadingFooter();
                                Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // As in the A-Z list, startID moves only in the delayed Runnable, 500
                            // ms after the chunk was read.
                            final List<AttendeeInfo> finalAttendeeInfos = attendeeInfos;
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).updateResults(finalAttendeeInfos);

                                    //Refresh StartID...
                                    startID = lvAttendeeZA.getAdapter().getItemCount();
                                    //Refresh Last Loading Bar Status...
                                    ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).isLoadingAdded = false;
                                }
                            }, 500);
                            if (InternetReachability.hasConnection(context)) {
                                if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    lastPageBackground++;
                                    pendingPageRequests.add(String.valueOf(lastPageBackground));
                                } else {
                                    //Getting Last Attendee Saved Last Page From Preference...
                                    lastPageBackground = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));

                                    asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                                    asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                }
                            }
                        }
                    } else {
                        if (CustomRecyclerViewAdapterAttendeeListZA.isLoadingAdded)
                            ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).removeLoadingFooter();
                    }
                }
            }
        });

        //People View Me
        lvAttendeePeopleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // The people list is not paged on scroll: its handlers only manage the menu button,
            // the buttons' listeners and the refresh gesture.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float_menu_attendee.showMenu(true);
                    setFABColor();

                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            // Scroll steps here clear showLoader and strip the buttons' listeners like the other
            // lists, but never add a footer or load more rows.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;
            }
        });

        //Connection
        lvAttendeeConnection.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Connection list scroll handling, identical to the people list: menu, button
            // listeners and refresh state only.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    float_menu_attendee.showMenu(true);
                    setFABColor();
                    //This line Help to Swipe to Refresh Enabled & Disabled...
                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    swipeRefreshLayout.setEnabled(true);
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;
            }
        });

        /*
		WEBSERVICE CALL FOR DATA PULL TO REFRESH..
		 */
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Pull-to-refresh entry. While searching it only stops the spinner; otherwise running
            // tasks are cancelled, all paging state goes back to page 0, the cached rows of the
            // visible list are deleted, and a foreground fetch for that list starts from page 0.
            @Override
            public void onRefresh() {
                if (isSearchOn) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    // cancel(true) may interrupt a task's thread, and a cancelled AsyncTask gets
                    // onCancelled instead of onPostExecute, so none of these tasks will clear
                    // isWSRunning; it is cleared here instead.
                    if (isWSRunning) {
                        //Cancel running calls...
                        if (asyncRecent != null) {
                            asyncRecent.cancel(true);
                        }
                        if (asyncRecentOffline != null) {
                            asyncRecentOffline.cancel(true);
                        }
                        if (asyncPeople != null) {
                            asyncPeople.cancel(true);
                        }
                        if (asyncPeopleOffline != null) {
                            asyncPeopleOffline.cancel(true);
                        }
                        if (asyncConnection != null) {
                            asyncConnection.cancel(true);
                        }
                        if (asyncConnectionOffline != null) {
                            asyncConnectionOffline.cancel(true);
                        }
                        isWSRunning = false;
                    }
                    if (!isWSRunning) {
                        if (InternetReachability.hasConnection(context)) {
                            /**
                             * When Ever Pull Refresh To Load, "last_page" Param Values Should Be Reset As Follow...
                             * */
                            isSwipeToRefreshCalled = true;

                            // The prefetch queue and its counter are reset together with the
                            // pages, so page numbers queued before the refresh are dropped.
                            pendingPageRequests = new ArrayList<>();
                            lastPageBackground = -1;

                            isFirst = true;
                            startID = 0;
                            isLastPage = false;
                            LAST_PAGE_RECENT_CALLED = 0;
                            LAST_PAGE_CONN_CALLED = 0;
                            LAST_PAGE_PEOPLE_CALLED = 0;
                            // All three saved pages go back to "0", so the request built below
                            // asks for page 0 of whichever list is refreshed.
                            generalHelper.savePreferences("attendee_last_page", "0");
                            generalHelper.savePreferences("attendee_last_page_people", "0");
                            generalHelper.savePreferences("attendee_last_page_connection", "0");

                            //Let's delete old data Which Are Stored In Realm DataBase...
                            Realm realm = Realm.getDefaultInstance();
                            staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (staticEventRelatedRealmData != null) {
                                attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                if (attendeeInfoListRealm != null) {
                                    // Any transaction left open on this thread's Realm is
                                    // cancelled first, since Realm's beginTransaction throws when
                                    // a transaction is already open.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    // The visible container decides what is cleared. The three
                                    // main lists share one cached list, cleared with
                                    // deleteAttendee, and one fetch task; the people and
                                    // connection lists each have their own delete method and task.
                                    // Each delete is committed before the task starts, so the task
                                    // writes into an emptied store.
                                    if (linearAttendeeListRecent.getVisibility() == View.VISIBLE) {
                                        realm.beginTransaction();
                                        attendeeInfoListRealm.deleteAttendee();
                                        realm.commitTransaction();

                                        //Recall Webservice...
                                        asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                        asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    } else if (linearAttendeeAZ.getVisibility() == View.VISIBLE) {
                                        realm.beginTransaction();
                                        attendeeInfoListRealm.deleteAttendee();
                                        realm.commitTransaction();

                                        //Recall Webservice...
                                        asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                        asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    } else if (linearAttendeeZA.getVisibility() == View.VISIBLE) {
                                        realm.beginTransaction();
                                        attendeeInfoListRealm.deleteAttendee();
                                        realm.commitTransaction();

                                        //Recall Webservice...
                                        asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                        asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    } else if (linearAttendeePeople.getVisibility() == View.VISIBLE) {
                                        realm.beginTransaction();
                                        attendeeInfoListRealm.deleteAttendeePeople();
                                        realm.commitTransaction();

                                        //Recall Webservice...
                                        asyncPeople = new AttendeePeopleViewedAsync(context, getAttendeePeopleRequest());
                                        asyncPeople.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    } else if (linearAttendeeConnection.getVisibility() == View.VISIBLE) {
                                        realm.beginTransaction();
                                        attendeeInfoListRealm.deleteAttendeeConnection();
                                        realm.commitTransaction();

                                        //Recall Webservice...
                                        asyncConnection = new AttendeeConnectionAsync(context, getAttendeeConnRequest());
                                        asyncConnection.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                    } else {
                                        // No list container is visible: nothing to refresh, so
                                        // only the spinner is stopped.
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                } else {
                                    // No cached list for this event: the spinner stops and no
                                    // fetch starts, so refresh only reloads a list that has been
                                    // stored before.
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                            } else {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            // Closed after every branch of the online path; the tasks started
                            // above open their own Realm instances on their worker threads.
                            realm.close();
                        } else {
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // Puts the screen in its closed-menu state: action bar colour, full opacity, unlocked
        // drawer and clickable lists, then closes the menu.
        if (float_menu_attendee.isOpened() == false) {
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable
                    (Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
            relAttendee.setAlpha(1.0f);
            HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            lvAttendeeAZ.setClickable(true);
            lvAttendeeZA.setClickable(true);
            lvAttendeeList.setClickable(true);
            lvAttendeePeopleView.setClickable(true);
            lvAttendeeConnection.setClickable(true);

            setFABColor();

            float_menu_attendee.close(true);
        }
        // With the menu open the action bar's home button is disabled.
        if (float_menu_attendee.isOpened() == true) {
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setHomeButtonEnabled(false);
            setFABColor();
        }

        /* Floating Action Menu Item Setting */
        fb_connection.setImageDrawable(getResources().getDrawable(R.drawable.connections_icon));
        fb_people_viewed.setImageDrawable(getResources().getDrawable(R.drawable.people_viewed_me_icon));
        fb_ZA.setImageDrawable(getResources().getDrawable(R.drawable.z_a_icon));
        fb_AZ.setImageDrawable(getResources().getDrawable(R.drawable.a_z_icon));
        fb_recently.setImageDrawable(getResources().getDrawable(R.drawable.recently_added_icon));


        // The root view must be focusable in touch mode to receive key events, which is how the
        // back key reaches the listener below.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of the back key is handled, so one press acts once; every other
                // key returns false and goes on to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    // Back with the menu open closes the menu and restores search and the drawer
                    // instead of leaving the screen.
                    if (float_menu_attendee.isOpened() == true) {
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                        relAttendee.setAlpha(1.0f);

                        float_menu_attendee.close(true);
                        searchView.setVisibility(View.VISIBLE);

                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                        return true;
                    } else {
                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                        // Back with the menu closed switches the activity to drawer item 1, marks
                        // item 1 selected in the drawer adapter and redraws the drawer's inner
                        // list if it exists; returning true keeps the default back handling from
                        // running.
                        NavigationDrawerAdapter.selected_item = 1;
                        FragmentDrawerOrganizerEvents drawerFragment = HomeActivityOrganizerEvents.drawerFragment;
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner != null) {
                            FragmentDrawerOrganizerEvents drawerFragment1 = HomeActivityOrganizerEvents.drawerFragment;
                            if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null) {
                                FragmentDrawerOrganizerEvents drawerFragment2 = HomeActivityOrganizerEvents.drawerFragment;
                                FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                            }
                        }
                        return true;
                    }
                } else {
                    return false;
                }
            }
        });
        // Floating Action Menu
        float_menu_attendee.setOnTouchListener(new View.OnTouchListener() {
            // Touching the menu while it is open closes it and consumes the touch by returning
            // true; when it is closed the buttons are made unclickable and the touch is passed on
            // by returning false, so the menu can still handle it.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened() == true) {
                    setFABColor();
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                    relAttendee.setAlpha(1.0f);

                    float_menu_attendee.close(true);
                    searchView.setVisibility(View.VISIBLE);

                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                    return true;
                } else {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    setFABColor();

                }
                return false;
            }
        });
        // First relFloat handler; onMenuExpanded replaces it with a smaller one, so this body only
        // runs until the menu first expands. Open: closes the menu, restores lists and search,
        // turns scrolling off and consumes the touch. Closed: keeps the buttons unclickable, turns
        // scrolling on and passes the touch on.
        relFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (float_menu_attendee.isOpened() == true) {
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                    relAttendee.setAlpha(1.0f);
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);

                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);

                    ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(false);
                    ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(false);
                    ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(false);
                    ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(false);
                    ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(false);


                    setFABColor();
                    float_menu_attendee.close(true);

                    return true;
                } else {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);

                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);

                    ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                    ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                    ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                    ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                    ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);

                    setFABColor();

                }
                return false;
            }
        });
        // Touch on the content area. With the menu open it closes the menu, restores row clicks
        // and search and consumes the touch; with the menu closed it only resets clickability and
        // passes the touch on.
        relAttendee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (float_menu_attendee.isOpened() == true) {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);

                    relAttendee.setAlpha(1.0f);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);
                    float_menu_attendee.close(true);

                    setFABColor();

                    return true;
                } else {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);
                    setFABColor();

                }
                return false;
            }
        });

        // Same open and closed handling as relAttendee, installed on the connection list itself.
        lvAttendeeConnection.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened() == true) {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    relAttendee.setAlpha(1.0f);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);
                    float_menu_attendee.close(true);

                    setFABColor();

                    return true;
                } else {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    setFABColor();

                }
                return false;
            }
        });

        // Same handler for the people list; the three main lists get no touch handler of their
        // own.
        lvAttendeePeopleView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened() == true) {
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                    relAttendee.setAlpha(1.0f);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    lvAttendeeList.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    lvAttendeeListRecent.setClickable(true);
                    float_menu_attendee.close(true);

                    setFABColor();

                    return true;
                } else {
                    setFABColor();
                    fb_AZ.setClickable(false);
                    fb_recently.setClickable(false);
                    fb_connection.setClickable(false);
                    fb_ZA.setClickable(false);
                    fb_people_viewed.setClickable(false);
                }
                return false;
            }
        });

        /* Floating Action Menu Click */
        float_menu_attendee.setOnClickListener(this);
        // The expand and collapse callbacks do the actual state switching. Expanding wires the
        // buttons to onClick, freezes and disables the lists, hides search, locks the drawer and
        // dims the content to alpha 0.3; collapsing undoes each of these. onClick has no case for
        // the menu's own id, so a click on the menu falls through its switch.
        float_menu_attendee.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {

            @Override
            public void onMenuExpanded() {

                setFABColor();
                isMenuOpen = true;
                setClickOn();
                fb_AZ.setClickable(true);
                fb_recently.setClickable(true);
                fb_connection.setClickable(true);
                fb_ZA.setClickable(true);
                fb_people_viewed.setClickable(true);
                fb_AZ.setOnClickListener(AttendeeFragmentPaginationEventApp.this);
                fb_recently.setOnClickListener(AttendeeFragmentPaginationEventApp.this);
                fb_connection.setOnClickListener(AttendeeFragmentPaginationEventApp.this);
                fb_ZA.setOnClickListener(AttendeeFragmentPaginationEventApp.this);
                fb_people_viewed.setOnClickListener(AttendeeFragmentPaginationEventApp.this);

                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(false);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(false);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(false);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(false);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(false);

                // Rows stop being clickable while the menu is open; onMenuCollapsed turns them
                // back on.
                lvAttendeeConnection.setClickable(false);
                lvAttendeeZA.setClickable(false);
                lvAttendeeAZ.setClickable(false);
                lvAttendeeListRecent.setClickable(false);
                lvAttendeePeopleView.setClickable(false);

                // #99FFFFFF is white at alpha 0x99, 153 of 255, a translucent ripple while the
                // menu is open; the next setFABColor call puts the buttons' ripple back to the
                // preference colour.
                fb_AZ.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_ZA.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_recently.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_connection.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_people_viewed.setColorRipple(Color.parseColor("#99FFFFFF"));
                float_menu_attendee.setMenuButtonColorRipple(Color.parseColor("#99FFFFFF"));
                // Replaces relFloat's first touch handler for the rest of this view's life. With
                // the menu open a touch closes it, restores row clicks, search and scrolling, and
                // is consumed; otherwise the touch passes through untouched.
                relFloat.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        if (float_menu_attendee.isOpened() == true) {
                            setFABColor();
                            fb_AZ.setClickable(false);
                            fb_recently.setClickable(false);
                            fb_connection.setClickable(false);
                            fb_ZA.setClickable(false);
                            fb_people_viewed.setClickable(false);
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

                            ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                            ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                            ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                            ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                            ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);

                            return true;
                        }
                        return false;
                    }
                });

                // Search is hidden while the menu is open; the close handlers make it visible
                // again.
                searchView.setVisibility(View.GONE);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setClickable(false);
                HomeActivityOrganizerEvents.drawer.setFocusable(false);
                HomeActivityOrganizerEvents.drawer.setEnabled(false);
                // LOCK_MODE_LOCKED_CLOSED keeps the navigation drawer shut and ignores edge swipes
                // until a close handler sets LOCK_MODE_UNLOCKED.
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                relAttendee.setAlpha(.3f);
            }

            // Undoes onMenuExpanded: scrolling and row clicks come back, the buttons lose
            // clickability, search reappears, alpha returns to 1 and the drawer unlocks; close is
            // then called on the menu again.
            @Override
            public void onMenuCollapsed() {
                setFABColor();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                fb_AZ.setClickable(false);
                fb_recently.setClickable(false);
                fb_connection.setClickable(false);
                fb_ZA.setClickable(false);
                fb_people_viewed.setClickable(false);
                lvAttendeeConnection.setClickable(true);
                lvAttendeeZA.setClickable(true);
                lvAttendeeAZ.setClickable(true);
                lvAttendeeListRecent.setClickable(true);
                lvAttendeePeopleView.setClickable(true);
                isMenuOpen = false;
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1.0f);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });

        /**
         * HERE, SET HERE THE DEFAULT VIEW IN BEGINNING...
         * */
        final ActivityIndicator activityIndicator = new ActivityIndicator(context);
        // Initial load. The progress dialog is shown and the menu button hidden at once, and the
        // actual work is posted 200 ms later on the UI thread; every branch of that Runnable
        // dismisses the dialog.
        this.showLoader = true;
        activityIndicator.show();
        float_menu_attendee.setVisibility(View.GONE);
        // The queue must exist before any scroll or task touches it; this is its first assignment.
        pendingPageRequests = new ArrayList<>();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearNotData.setVisibility(View.GONE);
                // Paging starts from scratch each time the view is created: offset 0, all three
                // counters 0 and the main saved page "0"; the people and connection saved pages
                // are left as they were.
                startID = 0;
                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;
                generalHelper.savePreferences("attendee_last_page", "0");
                List<AttendeeInfo> attendeeInfos = new ArrayList<>();
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                    if (attendeeInfoListRealm != null) {
                        // First chunk of up to 200 cached rows for this event.
                        ArrayList<AttendeeInfo> temp = attendeeInfoListRealm.getByCount(startID, 200);

                        // Cached rows exist: they are shown at once with the menu button, startID
                        // is set to their count, and while online a background prefetch of page 0
                        // starts so the store is updated and extended.
                        if (temp != null && temp.size() > 0) {
                            for (int i = 0; i < temp.size(); i++) {
                                AttendeeInfo attendeeInfo1 = temp.get(i);
                                AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfo1);
                                attendeeInfos.add(attendeeInfo);
                            }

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

                            adapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                            lvAttendeeListRecent.setAdapter(adapterAttendeeListRecent);
                            activityIndicator.dismiss();

                            //Refresh StartID...
                            startID = adapterAttendeeListRecent.getItemCount();

                            if (InternetReachability.hasConnection(context)) {
                                asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                                asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            }
                        } else {
                            // Cache is empty. Online, a foreground fetch starts and this dialog is
                            // dismissed right away, AttendeeListAsyncRecent showing its own dialog
                            // while showLoader is true; offline, only the no-connection view is
                            // shown.
                            if (InternetReachability.hasConnection(context)) {
                                asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                                activityIndicator.dismiss();
                            } else {
                                viewNoConnection.setVisibility(View.VISIBLE);
                                float_menu_attendee.setVisibility(View.GONE);
                                float_menu_attendee.close(true);
                                ((HomeActivityOrganizerEvents) context).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                relAttendee.setAlpha(1.0f);
                                linearAttendeeList.setVisibility(View.GONE);
                                linearAttendeePeople.setVisibility(View.GONE);
                                linearAttendeeListRecent.setVisibility(View.GONE);
                                linearAttendeeConnection.setVisibility(View.GONE);
                                linearAttendeeAZ.setVisibility(View.GONE);
                                linearAttendeeZA.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.GONE);
                                activityIndicator.dismiss();
                            }
                        }
                    } else {
                        // No list for this event in the store: the same online and offline choice
                        // as for an empty cache.
                        if (InternetReachability.hasConnection(context)) {
                            asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                            asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            activityIndicator.dismiss();
                        } else {
                            viewNoConnection.setVisibility(View.VISIBLE);
                            float_menu_attendee.setVisibility(View.GONE);
                            float_menu_attendee.close(true);
                            ((HomeActivityOrganizerEvents) context).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                            HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            relAttendee.setAlpha(1.0f);
                            linearAttendeeList.setVisibility(View.GONE);
                            linearAttendeePeople.setVisibility(View.GONE);
                            linearAttendeeListRecent.setVisibility(View.GONE);
                            linearAttendeeConnection.setVisibility(View.GONE);
                            linearAttendeeAZ.setVisibility(View.GONE);
                            linearAttendeeZA.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.GONE);
                            activityIndicator.dismiss();
                        }
                    }
                } else {
                    // No parent record at all: the same choice again.
                    if (InternetReachability.hasConnection(context)) {
                        asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                        asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                        activityIndicator.dismiss();
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        float_menu_attendee.setVisibility(View.GONE);
                        float_menu_attendee.close(true);
                        ((HomeActivityOrganizerEvents) context).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        relAttendee.setAlpha(1.0f);
                        linearAttendeeList.setVisibility(View.GONE);
                        linearAttendeePeople.setVisibility(View.GONE);
                        linearAttendeeListRecent.setVisibility(View.GONE);
                        linearAttendeeConnection.setVisibility(View.GONE);
                        linearAttendeeAZ.setVisibility(View.GONE);
                        linearAttendeeZA.setVisibility(View.GONE);
                        linearNotData.setVisibility(View.GONE);
                        activityIndicator.dismiss();
                    }
                }
                // Closed after every branch; the rows handed to the adapter are detached copies.
                realm.close();
            }
        }, 200);

        return view;
    }

    /*
     * Attendee list fragment. Covers the options menu and search handling, the
     * request builders for the paginated attendee lists, and the query text
     * callbacks that pass the search text to each list adapter.
     */

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * menu.clear() drops earlier items. With the floating menu open nothing is inflated, so there
     * is no search item and searchView keeps whatever it referred to before; otherwise the search
     * item is inflated and searchView is rebuilt with this fragment as its query listener.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            relAttendee.setAlpha(1.0f);
            ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        } else {
            getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);
            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            // Get the SearchView and set the searchable configuration
            MenuItem searchItem = menu.findItem(R.id.df_search);
            searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            // Assumes current activity is the searchable activity
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            final int cursorId = R.drawable.cursor;
            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            // Set a custom cursor drawable on the search field through the private TextView field
            try {
                // If the private field is missing or cannot be set, the exception is swallowed and
                // the search field keeps its default cursor.
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchTextView, cursorId);
            } catch (Exception e) {
            }
            searchView.setOnQueryTextListener(this);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {

                // Closing the search box resets only the adapters whose containers are visible,
                // then clears isSearchOn so scrolling can page again; returning false lets
                // SearchView carry out its own close handling.
                @Override
                public boolean onClose() {
                    if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && adapterAttendeeListRecent != null) {
                        adapterAttendeeListRecent.resetSearch();
                    }
                    if(linearAttendeeAZ.getVisibility() == View.VISIBLE && adapterAttendeeListAZ != null) {
                        adapterAttendeeListAZ.resetSearch();
                    }
                    if(linearAttendeeZA.getVisibility() == View.VISIBLE && adapterAttendeeListZA != null) {
                        adapterAttendeeListZA.resetSearch();
                    }
                    if (linearAttendeePeople.getVisibility() == View.VISIBLE && adapterAttendeeListPeople != null) {
                        adapterAttendeeListPeople.resetSearch();
                    }

                    if (linearAttendeeConnection.getVisibility() == View.VISIBLE && adapterAttendeeListConn != null) {
                        adapterAttendeeListConn.resetSearch();
                    }
                    isSearchOn=false;
                    return false;
                }

            });
        }

    }


    /**
     * With the floating menu open any action-bar item only closes the menu and disables the search
     * view; otherwise only the home item is looked at, and in both cases the superclass result is
     * returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            searchView.clearFocus();
            relAttendee.setAlpha(1.0f);
            searchView.setClickable(false);
            searchView.setEnabled(false);
            searchView.setFocusable(false);
        } else {
            switch (item.getItemId()) {
                case android.R.id.home:
                    // This installs a listener for later clicks on the home item; it does not
                    // change what this call returns.
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem arg0) {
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
     * Builds the request URL for the main attendee list: a JSON object with the event id, the
     * logged-in user id, filter "" and the page saved under "attendee_last_page", URL-encoded by
     * GeneralHelper.uriEncoding and appended to URL_FOR_ATTENDEE_LIST_PAGINATION. The page is read
     * at call time, so callers save the page they want first, as the prefetch's onPostExecute
     * does.
     */
    private String getAttendeeRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id",generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("filter","");
            // Sent as the saved string, for example "2", not as a number.
            jsonObject.put("page",generalHelper.loadPreferences("attendee_last_page"));
            value=jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }

    /**
     * Same request shape for the connection list: filter "2" and the page saved under
     * "attendee_last_page_connection".
     */
    private String getAttendeeConnRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            // A user who has not completed registration is sent with an empty user_id; every other
            // field is the same in both branches.
            if (usaerLoginPrefrence.isRegisterCompleately()) {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
                jsonObject.put("filter", "2");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_connection"));
            } else {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", "");
                jsonObject.put("filter", "2");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_connection"));
            }
            value = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }

    /**
     * People-list request: filter "1" and the page saved under "attendee_last_page_people", with
     * the same registered and unregistered split.
     */
    private String getAttendeePeopleRequest() {
        JSONObject jsonObject = null;
        String value = "";
        try {
            jsonObject = new JSONObject();
            if (usaerLoginPrefrence.isRegisterCompleately()) {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
                jsonObject.put("filter", "1");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_people"));
            } else {
                jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("user_id", "");
                jsonObject.put("filter", "1");
                jsonObject.put("page", generalHelper.loadPreferences("attendee_last_page_people"));

            }
            value = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("Attendee", "Request Params "+value);
        value = UtilityEventApp.URL_FOR_ATTENDEE_LIST_PAGINATION + GeneralHelper.uriEncoding(value);
        return value;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs on every change of the search text. It records whether a search is active, writes the
     * three last-fetched page counters back into their page preferences, and passes the text to
     * the adapter of each visible list: empty text resets that adapter's search, any other text
     * filters it.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        if (newText.length() > 0) {
            isSearchOn = true;
        } else {
            isSearchOn = false;
        }
        // The saved pages go back to the last page each list actually fetched, for example
        // LAST_PAGE_RECENT_CALLED 4 saves "4", so the request builders resume from there once the
        // search ends.
        generalHelper.savePreferences("attendee_last_page", String.valueOf(LAST_PAGE_RECENT_CALLED));
        generalHelper.savePreferences("attendee_last_page_people", String.valueOf(LAST_PAGE_PEOPLE_CALLED));
        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(LAST_PAGE_CONN_CALLED));
        // The ListView adapter is filtered through the standard Filterable path instead of search
        // and resetSearch.
        if (linearAttendeeList.getVisibility() == View.VISIBLE) {
            adapterAttendeeList.getFilter().filter(newText);
        }
        if (linearAttendeePeople.getVisibility() == View.VISIBLE && adapterAttendeeListPeople != null) {
            if (newText.length() == 0) {
                adapterAttendeeListPeople.resetSearch();
            } else {
                adapterAttendeeListPeople.search(newText);
            }
        }
        if(linearAttendeeZA.getVisibility()==View.VISIBLE && adapterAttendeeListZA!=null){
            if(newText.length()==0){
                adapterAttendeeListZA.resetSearch();
            }else{
                adapterAttendeeListZA.search(newText);
            }
        }
        if (linearAttendeeConnection.getVisibility() == View.VISIBLE && adapterAttendeeListConn != null) {
            if (newText.length() == 0) {
                adapterAttendeeListConn.resetSearch();
            } else {
                adapterAttendeeListConn.search(newText);
            }
        }

        if(linearAttendeeAZ.getVisibility()==View.VISIBLE && adapterAttendeeListAZ!=null){
            if(newText.length()==0){
                adapterAttendeeListAZ.resetSearch();
            }else{
                adapterAttendeeListAZ.search(newText);
            }
        }

        if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && adapterAttendeeListRecent != null) {
            if (newText.length() == 0) {
                adapterAttendeeListRecent.resetSearch();
            } else {
                adapterAttendeeListRecent.search(newText);
            }
        }

        return true;
    }

    /**
     * Returning false leaves submit handling to SearchView itself; filtering already happens in
     * onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String arg0) {
        return false;
    }

    // Click handling for the attendee filter buttons resets paging state, loads attendees from
    // the local Realm store and starts the matching network tasks.

    @Override
    public void onClick(View view) {
        // Every case follows the same order: clear and collapse search, reset paging state and
        // flags, close the menu and restore the chrome, show only the chosen container, read the
        // first 200 cached rows, then either show them with a background prefetch from page 0 or
        // deal with an empty cache.
        switch (view.getId()) {
            case R.id.fb_recently_added: {
                // setQuery with submit false clears the text without submitting, and
                // setIconified(true) collapses the box back to its icon.
                searchView.setQuery("", false);
                searchView.setIconified(true);
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                // Paging state goes back to its start values before the cache is read, so the read
                // below begins at offset 0.
                isFirst = true;
                startID = 0;
                isLastPage = false;
                isSearchOn = false;
                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);

                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1f);
                ((HomeActivityOrganizerEvents) getActivity())
                        .getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color
                                        .parseColor(generalHelper
                                                .loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        // First chunk of up to 200 cached rows for the event.
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCount(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                if (realm != null)
                    realm.close();
                // With no cached rows this case shows the no-data view and starts no fetch; rows
                // appear here only after another path has filled the store.
                if (attendeeInfos.size() == 0) {
                    linearAttendeeListRecent.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                    viewNoConnection.setVisibility(View.GONE);
                } else {
                    viewNoConnection.setVisibility(View.GONE);
                    adapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(
                            getActivity(), attendeeInfos
                    );

                    lvAttendeeListRecent.setAdapter(adapterAttendeeListRecent);
                    // isLoadingAdded is static on the adapter class, so clearing it through this
                    // instance also clears it for the scroll listener's checks.
                    adapterAttendeeListRecent.isLoadingAdded = false;
                    // startID becomes the count just shown, for example 200, so the next scroll
                    // read takes the rows after them.
                    startID = adapterAttendeeListRecent.getItemCount();
                    if (InternetReachability.hasConnection(context)) {
                        // A prefetch still running for an older page is cancelled, the saved page
                        // is set to "0" and a new prefetch starts, so it requests page 0.
                        if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                            asyncRecentOffline.cancel(true);
                        }

                        generalHelper.savePreferences("attendee_last_page", "0");
                        asyncRecentOffline = new AttendeeListAsyncRecentOffline(getActivity(), getAttendeeRequest());
                        asyncRecentOffline.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
                // Queue and counter are reset after the prefetch starts; the new task's own page
                // is not in the queue, so it only chains pages added by later scrolls.
                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                // Removes the buttons' listeners; the next menu expansion wires them up again.
                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }

            // Same flow as recently added, for the A-Z container and adapter; this adapter also
            // receives the list's layout manager.
            case R.id.fb_AZ: {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                isFirst = true;
                startID = 0;
                isLastPage = false;
                isSearchOn = false;

                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;

                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);

                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity())
                        .getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color
                                        .parseColor(generalHelper
                                                .loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1f);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.VISIBLE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);

                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCount(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                if (realm != null)
                    realm.close();
                // Empty cache: no-data view and no fetch, as in the recently-added case.
                if (attendeeInfos.size() == 0) {
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                    viewNoConnection.setVisibility(View.GONE);
                } else {
                    viewNoConnection.setVisibility(View.GONE);
                    adapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(
                            getActivity(), attendeeInfos, lvAttendeeAZ.getLayoutManager()
                    );
                    lvAttendeeAZ.setAdapter(adapterAttendeeListAZ);
                    adapterAttendeeListAZ.isLoadingAdded = false;
                    startID = adapterAttendeeListAZ.getItemCount();
                    if (InternetReachability.hasConnection(context)) {
                        if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                            asyncRecentOffline.cancel(true);
                        }

                        // Page 0 is saved before getAttendeeRequest reads it, so the prefetch asks
                        // for page 0.
                        generalHelper.savePreferences("attendee_last_page", "0");
                        asyncRecentOffline = new AttendeeListAsyncRecentOffline(getActivity(), getAttendeeRequest());
                        asyncRecentOffline.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }

            // Same flow again for the Z-A container and adapter.
            case R.id.fb_ZA: {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                isFirst = true;
                startID = 0;
                isLastPage = false;
                isSearchOn = false;
                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;
                float_menu_attendee.close(true);
                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);
                ((HomeActivityOrganizerEvents) getActivity())
                        .getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color
                                        .parseColor(generalHelper
                                                .loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                relAttendee.setAlpha(1f);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.VISIBLE);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);

                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCount(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                if (realm != null)
                    realm.close();
                if (attendeeInfos.size() == 0) {
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.VISIBLE);
                    viewNoConnection.setVisibility(View.GONE);
                } else {
                    viewNoConnection.setVisibility(View.GONE);
                    adapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(
                            getActivity(), attendeeInfos, lvAttendeeZA.getLayoutManager()
                    );
                    lvAttendeeZA.setAdapter(adapterAttendeeListZA);
                    adapterAttendeeListZA.isLoadingAdded = false;
                    startID = adapterAttendeeListZA.getItemCount();
                    if (InternetReachability.hasConnection(context)) {
                        if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                            asyncRecentOffline.cancel(true);
                        }

                        generalHelper.savePreferences("attendee_last_page", "0");
                        asyncRecentOffline = new AttendeeListAsyncRecentOffline(getActivity(), getAttendeeRequest());
                        asyncRecentOffline.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }

            // People list: reads its own cached rows with getByCountPeople and, unlike the main
            // lists, shows them only to a user with completed registration and a
            // "user_community_exist" value of "1".
            case R.id.fb_people_viewed: {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                isSearchOn = false;

                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                isFirst = true;
                startID = 0;
                isLastPage = false;
                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;
                float_menu_attendee.close(true);
                relAttendee.setAlpha(1f);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                ((HomeActivityOrganizerEvents) getActivity())
                        .getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color
                                        .parseColor(generalHelper
                                                .loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                relAttendee.setAlpha(1f);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.VISIBLE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);

                // Queue and counter are reset before the read here, while the main cases reset
                // them after starting their prefetch.
                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        // getByCountPeople reads the people rows of the same event list from
                        // offset 0.
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCountPeople(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                if (realm != null)
                    realm.close();

                // The saved people page goes to "0" before either branch builds a request.
                generalHelper.savePreferences("attendee_last_page_people", "0");
                // Cached rows are shown only to a registered user whose community flag is "1",
                // with a background people prefetch while online; a registered user without that
                // flag is asked to join and an unregistered one to log in, and both get the
                // no-data view.
                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                    if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            adapterAttendeeListPeople = new CustomRecyclerViewAdapterAttendeeListPeople(
                                    getActivity(), attendeeInfos
                            );
                            lvAttendeePeopleView.setAdapter(adapterAttendeeListPeople);
                            adapterAttendeeListPeople.isLoadingAdded = false;
                            startID = adapterAttendeeListPeople.getItemCount();
                            if (InternetReachability.hasConnection(context)) {
                                if (asyncPeopleOffline != null && asyncPeopleOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    asyncPeopleOffline.cancel(true);
                                }

                                // The running people prefetch, if any, is cancelled first; the new
                                // one fetches page 0.
                                asyncPeopleOffline = new AttendeePeopleViewedOfflineAsync(context, getAttendeePeopleRequest());
                                asyncPeopleOffline.executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else {
                            linearAttendeePeople.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                            Toast.makeText(context,
                                    "Please Join the community",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        linearAttendeePeople.setVisibility(View.GONE);
                        linearNotData.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "You need to login",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    // No cached rows: offline shows the no-connection view; online, the same
                    // registration and community checks decide between a foreground fetch and the
                    // no-data view with a message.
                    if (InternetReachability.hasConnection(context)) {
                        if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                                if (InternetReachability.hasConnection(context)) {
                                    // Marks a foreground fetch as running;
                                    // AttendeePeopleViewedAsync clears it in onPostExecute.
                                    isWSRunning = true;

                                    asyncPeople = new AttendeePeopleViewedAsync(context, getAttendeePeopleRequest());
                                    asyncPeople.executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    linearAttendeePeople.setVisibility(View.GONE);
                                    viewNoConnection.setVisibility(View.VISIBLE);
                                    InternetReachability
                                            .showConnectionErrorMessage(getActivity());
                                }
                            } else {
                                linearAttendeePeople.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                                Toast.makeText(context,
                                        "Please Join the community",
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            linearAttendeePeople.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "You need to login",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        linearAttendeePeople.setVisibility(View.GONE);
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability
                                .showConnectionErrorMessage(getActivity());
                    }
                }

                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }

            // Connection list: same flow as the people case, with getByCountConnection, the
            // connection page preference, the connection tasks and adapterAttendeeListConn.
            case R.id.fb_connection: {
                searchView.setQuery("", false);
                searchView.setIconified(true);
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);
                isFirst = true;
                startID = 0;
                isLastPage = false;

                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;

                isSearchOn = false;
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity())
                        .getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color
                                        .parseColor(generalHelper
                                                .loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1f);
                searchView.setVisibility(View.VISIBLE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.VISIBLE);
                linearNotData.setVisibility(View.GONE);
                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCountConnection(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                if (realm != null)
                    realm.close();

                generalHelper.savePreferences("attendee_last_page_connection", "0");
                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                    if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            adapterAttendeeListConn = new CustomRecyclerViewAdapterAttendeeListPeople(
                                    getActivity(), attendeeInfos
                            );
                            lvAttendeeConnection.setAdapter(adapterAttendeeListConn);
                            adapterAttendeeListConn.isLoadingAdded = false;
                            startID = adapterAttendeeListConn.getItemCount();

                            if (InternetReachability.hasConnection(context)) {
                                if (asyncConnectionOffline != null && asyncConnectionOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    asyncConnectionOffline.cancel(true);
                                }
                                // Cancels a connection prefetch still running and starts one for
                                // page 0; it shares the queue with the other lists.
                                asyncConnectionOffline = new AttendeeConnectionAsyncOffline(context, getAttendeeConnRequest());
                                asyncConnectionOffline.executeOnExecutor(
                                        AsyncTask.THREAD_POOL_EXECUTOR
                                );
                            }
                        } else {
                            linearAttendeeConnection.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                            Toast.makeText(context,
                                    "Please Join the community",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        linearAttendeeConnection.setVisibility(View.GONE);
                        linearNotData.setVisibility(View.VISIBLE);
                        Toast.makeText(context, "You need to login",
                                Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (InternetReachability.hasConnection(context)) {
                        if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                                if (InternetReachability.hasConnection(context)) {
                                    // Marks a foreground fetch as running; AttendeeConnectionAsync
                                    // clears it when done.
                                    isWSRunning = true;

                                    asyncConnection = new AttendeeConnectionAsync(context, getAttendeeConnRequest());
                                    asyncConnection.executeOnExecutor(
                                            AsyncTask.THREAD_POOL_EXECUTOR);
                                } else {
                                    linearAttendeeConnection.setVisibility(View.GONE);
                                    viewNoConnection.setVisibility(View.VISIBLE);
                                    InternetReachability
                                            .showConnectionErrorMessage(getActivity());
                                }
                            } else {
                                linearAttendeeConnection.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                                Toast.makeText(context,
                                        "Please Join the community",
                                        Toast.LENGTH_LONG).show();
                            }
                        } else {
                            linearAttendeeConnection.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                            Toast.makeText(context, "You need to login",
                                    Toast.LENGTH_LONG).show();
                        }
                    } else {
                        linearAttendeeConnection.setVisibility(View.GONE);
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability
                                .showConnectionErrorMessage(getActivity());
                    }
                }

                // As in every case, the buttons lose their listeners and all five lists can scroll
                // again.
                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }
        }
    }


    /**
     * Get total number of pages per data.
     *
     * @return the total pages
     */
    public int getTotalPages() {
        // Returns the total stored under "attendee_total_pages" as an int, so "7" gives 7, and 0
        // when the stored string is empty. Only the main-list tasks write this key; the people and
        // connection totals live under their own keys.
        return !generalHelper.loadPreferences("attendee_total_pages").equalsIgnoreCase("") && generalHelper.loadPreferences("attendee_total_pages") != null ?
                Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages")) : 0;
    }

    /**
     * Gives all five buttons this fragment as click listener and makes them clickable;
     * onMenuExpanded calls it.
     */
    public void setClickOn() {
        fb_AZ.setOnClickListener(this);
        fb_recently.setOnClickListener(this);
        fb_connection.setOnClickListener(this);
        fb_ZA.setOnClickListener(this);
        fb_people_viewed.setOnClickListener(this);

        fb_AZ.setClickable(true);
        fb_recently.setClickable(true);
        fb_connection.setClickable(true);
        fb_ZA.setClickable(true);
        fb_people_viewed.setClickable(true);
    }


    /**
     * Reverses setClickOn. Every onScrolled call and every onClick case runs it, so the buttons
     * lose their listeners as soon as a list moves or a choice is made.
     */
    public void setClickOff() {
        fb_AZ.setOnClickListener(null);
        fb_recently.setOnClickListener(null);
        fb_connection.setOnClickListener(null);
        fb_ZA.setOnClickListener(null);
        fb_people_viewed.setOnClickListener(null);

        fb_AZ.setClickable(false);
        fb_recently.setClickable(false);
        fb_connection.setClickable(false);
        fb_ZA.setClickable(false);
        fb_people_viewed.setClickable(false);
    }


    /**
     * Applies the colour from the "#eb7023" preference key to the normal, pressed and ripple
     * states of all five buttons, reading and parsing the preference fifteen times per call.
     * Because it also sets the ripple, a call after onMenuExpanded replaces the translucent white
     * ripple set there.
     */
    public void setFABColor() {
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

        fb_AZ.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_ZA.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_recently.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_connection.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_people_viewed.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
    }


    /**
     * Inserts or updates one attendee from a JSON row into the current event's list and returns
     * it. Missing keys leave existing fields untouched. The transaction is committed when no
     * JSONException is thrown and cancelled otherwise; the Realm is closed on both paths.
     */
    private AttendeeInfo parceAttendeeData(JSONObject jsonData) {

        // Only called from doInBackground, so getDefaultInstance returns a Realm for the worker
        // thread; each call opens and closes its own instance, one per JSON row.
        Realm realm = Realm.getDefaultInstance();

        // Unlike the connection and people variants, the transaction is opened here before the
        // parent record and list are looked up, and no open transaction is cancelled first.
        realm.beginTransaction();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        // No parent record yet: an unmanaged one is built, and flagMain marks it to be copied into
        // Realm at the end.
        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        // No list for the current event id yet: a new unmanaged list keyed by that id is built,
        // and flagExist marks it for copying.
        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        AttendeeInfo attendeeInfo = null;

        // Looks up an existing attendee by user_id. A row without user_id prints the exception and
        // is treated as new here, but the later getString("user_id") throws again, so that row's
        // transaction is cancelled and nothing is saved.
        try {
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // An attendee not found is built in memory and flagAttendeeInfo marks it for copyToRealm.
        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            // Only keys present in the row are written, so an update keeps the stored values of
            // fields the server left out.
            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            // copyToRealm returns the managed copy; reassigning the variable makes the list below
            // hold the stored object and makes the method return it.
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                attendeeInfo = realm.copyToRealm(attendeeInfo);
            }

            // Adds the attendee to the event list under its user_id; what happens on a repeated id
            // is up to addAttendeeData.
            attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"), attendeeInfo);

            // The list is copied only when it was new, and copyToRealm returns the managed list,
            // which the parent record then receives.
            if (flagExist) {
                flagExist = false;
                attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
            }

            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            // A new parent record is copied last, after the list has been added to it.
            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            // Commit and close happen only after every write succeeded; a JSONException jumps to
            // the catch, which cancels the whole row.
            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING error " + e.getMessage());
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return attendeeInfo;
    }

    /**
     * Connection variant of the same upsert, reading and writing the connection rows of the event
     * list. The parent record and event list are looked up before the transaction, and a
     * transaction still open on this thread's Realm is cancelled before a new one begins.
     */
    private AttendeeInfo parceAttendeeDataConnection(JSONObject jsonData) {

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // Cancelling an open transaction first keeps beginTransaction below from throwing on
        // nesting.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        AttendeeInfo attendeeInfo = null;

        try {
            // Looks up the user_id among the connection rows of the list; a row without user_id is
            // treated as new and later fails in the second try, cancelling the transaction.
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfoConnection(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING CONNECTION user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            // A new connection attendee is copied into Realm before it is added to the list, as in
            // parceAttendeeData.
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                attendeeInfo = realm.copyToRealm(attendeeInfo);
            }

            attendeeInfoListRealm.addAttendeeDataConnection(jsonData.getString("user_id"), attendeeInfo);

            if (flagExist) {
                flagExist = false;
                attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
            }

            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            // One commit per row; each JSON row of a page costs one Realm open, one transaction
            // and one close.
            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING CONNECTION error " + e.getMessage());
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return attendeeInfo;
    }

    /**
     * People variant of the same upsert, using the people rows of the list and the same
     * cancel-then-begin transaction order as the connection variant.
     */
    private AttendeeInfo parceAttendeeDataPeople(JSONObject jsonData) {

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        AttendeeInfo attendeeInfo = null;

        try {
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfoPeople(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING PEOPLE user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                attendeeInfo = realm.copyToRealm(attendeeInfo);
            }

            // Adds the attendee to the people rows under its user_id.
            attendeeInfoListRealm.addAttendeeDataPeople(jsonData.getString("user_id"), attendeeInfo);

            if (flagExist) {
                flagExist = false;
                attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
            }

            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING PEOPLE error " + e.getMessage());
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return attendeeInfo;
    }

    /**
     * Background prefetch for the people list: no dialog, fetches the saved people page, stores
     * its rows, advances the saved page and then starts a task for the next queued page. It shares
     * pendingPageRequests with the main and connection prefetchers.
     */
    public class AttendeePeopleViewedOfflineAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeePeopleViewedOfflineAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            Log.e("AttendeeAsyncPeople", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page_people") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String res1 = null;

            // A task cancelled before it runs makes no network call and returns null.
            if (!isCancelled()) {
                // GeneralHelper.callWS runs the request on this worker thread; the response is
                // parsed only when it is not empty and the task was not cancelled in the meantime.
                res1 = GeneralHelper.callWS(requestBody);
                if (!res1.isEmpty() && !isCancelled()) {
                    AttendeeInfo attendeeInfo = new AttendeeInfo();
                    try {
                        JSONObject jsonObject = new JSONObject(res1);
                        // Only a "status" of "Success", in any letter case, stores data; the page
                        // total and row count are saved first, so the page test below uses this
                        // response's total.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages_people", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total_people", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    // Each row of "communitylist" is upserted into the people
                                    // rows, one Realm transaction per row.
                                    attendeeInfo = parceAttendeeDataPeople(jsonData);

                                }
                            }

                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_people"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_people"));

                            // The page just fetched is removed from the queue if it was queued, so
                            // chaining does not fetch it a second time.
                            if (pendingPageRequests.contains(String.valueOf(currentPage))) {
                                pendingPageRequests.remove(String.valueOf(currentPage));
                            }

                            // Same test as currentPage < totalPages. Saved page 2 of 5 gives 2 <=
                            // 4, so "3" is saved; at saved page 4, 4 <= 4 saves "5"; at 5 the test
                            // fails and the list is marked as finished.
                            if (currentPage <= (totalPages - 1)) {

                                showLoadingForNextPage = true;
                                currentPage = currentPage + 1;
                                generalHelper.savePreferences("attendee_last_page_people", String.valueOf(currentPage));
                                LAST_PAGE_PEOPLE_CALLED = currentPage;
                                Log.e("AttendeeAsyncPeople", "foreground Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            return res1;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Continue with the next queued page request.
            if (pendingPageRequests.size() > 0 && !isCancelled()) {
                // The head page is saved before getAttendeePeopleRequest reads it, so the new task
                // fetches exactly that page and becomes asyncPeopleOffline, the handle list
                // switches cancel.
                String page = pendingPageRequests.remove(0);
                generalHelper.savePreferences("attendee_last_page_people", page);
                asyncPeopleOffline = new AttendeePeopleViewedOfflineAsync(context, getAttendeePeopleRequest());
                asyncPeopleOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }
    }


    /**
     * Foreground fetch for the people list: stores the saved page's rows in doInBackground, then
     * in onPostExecute reloads the first chunk from Realm into a new adapter and advances the
     * saved page. The people button starts it on an empty cache, and pull-to-refresh starts it for
     * a visible people list.
     */
    public class AttendeePeopleViewedAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeePeopleViewedAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            // The dialog is created and shown in the constructor, so the task has to be built on
            // the UI thread; during pull-to-refresh the spinner is shown instead of the dialog.
            this.activityIndicator = new ActivityIndicator(this.context);
            if (!isSwipeToRefreshCalled) {
                this.activityIndicator.show();
            }
            Log.e("AttendeeAsyncPeople", "Foreground Calling Page No " + generalHelper.loadPreferences("attendee_last_page_people") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                // Unlike the people prefetch, this task leaves the page number alone in the
                // background; it advances in onPostExecute.
                jsonResult = GeneralHelper.callWS(this.requestBody);
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        generalHelper.savePreferences("attendee_total_pages_people", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_people", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            parceAttendeeDataPeople(jsonData);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jsonResult = null;
                    }
                } else {
                    // An empty response becomes null, which onPostExecute treats as nothing to
                    // show.
                    jsonResult = null;
                }
            }

            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Only a non-empty, not cancelled "Success" response updates the list; another status
            // or a missing status shows the no-data view, and a JSONException leaves the views as
            // they are.
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    List<AttendeeInfo> attendeeList = new ArrayList<AttendeeInfo>();
                                    linearAttendeePeople.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    Realm myRealm = Realm.getDefaultInstance();
                                    staticEventRelatedRealmData = myRealm.where(StaticEventRelatedRealmData.class).findFirst();
                                    if (staticEventRelatedRealmData != null) {
                                        attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                        if (attendeeInfoListRealm != null) {
                                            // Reads up to 200 people rows from startID, which is 0
                                            // on both paths that start this task.
                                            ArrayList<AttendeeInfo> peopleAttInfoListFromDB = attendeeInfoListRealm.getByCountPeople(startID, 200);
                                            if (peopleAttInfoListFromDB != null && peopleAttInfoListFromDB.size() > 0) {

                                                AttendeeInfo attendeeInfoFromDB;
                                                AttendeeInfo attendeeInfo;
                                                for (int i = 0; i < peopleAttInfoListFromDB.size(); i++) {
                                                    attendeeInfoFromDB = peopleAttInfoListFromDB.get(i);
                                                    attendeeInfo = myRealm.copyFromRealm(attendeeInfoFromDB);
                                                    attendeeList.add(attendeeInfo);
                                                }
                                            }
                                        }
                                    }
                                    myRealm.close();
                                    if ((attendeeList != null && attendeeList.size() > 0) || (attendeeList != null && attendeeList.size() > 0 && isSwipeToRefreshCalled)) {
                                        adapterAttendeeListPeople = new CustomRecyclerViewAdapterAttendeeListPeople(getActivity(), attendeeList);
                                        lvAttendeePeopleView.setAdapter(adapterAttendeeListPeople);
                                        startID = adapterAttendeeListPeople.getItemCount();
                                        // Page arithmetic as in the prefetch: saved page 0 with 3
                                        // pages saves "1" and sets LAST_PAGE_PEOPLE_CALLED to 1;
                                        // at saved page 3 the test 3 <= 2 fails and isLastPage is
                                        // set.
                                        int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_people")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_people"));
                                        if (mPageNo <= (mTotalPageNo - 1)) {
                                            showLoadingForNextPage = true;
                                            mPageNo++;
                                            generalHelper.savePreferences("attendee_last_page_people", String.valueOf(mPageNo));
                                            LAST_PAGE_PEOPLE_CALLED = mPageNo;
                                            Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + mPageNo);
                                        } else {
                                            isLastPage = true;
                                            showLoadingForNextPage = false;
                                        }
                                    } else {
                                        linearAttendeePeople.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    linearAttendeePeople.setVisibility(View.GONE);
                                    linearNotData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                linearAttendeePeople.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Cleanup runs whatever the response was: dialog dismissed, fetch guard and refresh
            // flag cleared, refresh spinner stopped.
            if (this.activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
            isWSRunning = false;
            isSwipeToRefreshCalled = false;
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * Foreground fetch for the connection list. Unlike the people task, the page number advances
     * in doInBackground right after the rows are stored, and onPostExecute only rebuilds the
     * adapter from Realm.
     */
    public class AttendeeConnectionAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeeConnectionAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            this.activityIndicator = new ActivityIndicator(this.context);
            if (!isSwipeToRefreshCalled) {
                this.activityIndicator.show();
            }
            Log.e("AttendeeAsyncConnection", "Foreground Calling Page No " + generalHelper.loadPreferences("attendee_last_page_connection") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                jsonResult = GeneralHelper.callWS(this.requestBody);
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        generalHelper.savePreferences("attendee_total_pages_connection", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_connection", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            parceAttendeeDataConnection(jsonData);
                                        }
                                    }
                                    // Saved connection page 1 with 4 pages gives 1 <= 3, so "2" is
                                    // saved and LAST_PAGE_CONN_CALLED becomes 2; saved page 4
                                    // fails the test and sets isLastPage.
                                    int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_connection")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_connection"));
                                    if (mPageNo <= (mTotalPageNo - 1)) {
                                        showLoadingForNextPage = true;
                                        mPageNo++;
                                        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(mPageNo));
                                        LAST_PAGE_CONN_CALLED = mPageNo;
                                        Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + mPageNo);
                                    } else {
                                        isLastPage = true;
                                        showLoadingForNextPage = false;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jsonResult = null;
                    }
                } else {
                    jsonResult = null;
                }
            }

            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    List<AttendeeInfo> attendeeList = new ArrayList<AttendeeInfo>();
                                    linearAttendeeConnection.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    Realm myRealm = Realm.getDefaultInstance();
                                    staticEventRelatedRealmData = myRealm.where(StaticEventRelatedRealmData.class).findFirst();

                                    if (staticEventRelatedRealmData != null) {
                                        attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                        if (attendeeInfoListRealm != null) {
                                            // First chunk of up to 200 connection rows from
                                            // startID, which is 0 on both paths that start this
                                            // task.
                                            ArrayList<AttendeeInfo> peopleAttInfoListFromDB = attendeeInfoListRealm.getByCountConnection(startID, 200);
                                            if (peopleAttInfoListFromDB != null && peopleAttInfoListFromDB.size() > 0) {

                                                AttendeeInfo attendeeInfoFromDB;
                                                AttendeeInfo attendeeInfo;
                                                for (int i = 0; i < peopleAttInfoListFromDB.size(); i++) {
                                                    attendeeInfoFromDB = peopleAttInfoListFromDB.get(i);
                                                    attendeeInfo = myRealm.copyFromRealm(attendeeInfoFromDB);
                                                    attendeeList.add(attendeeInfo);
                                                }
                                            }
                                        }
                                    }
                                    myRealm.close();
                                    if ((attendeeList != null && attendeeList.size() > 0) || (attendeeList != null && attendeeList.size() > 0 && isSwipeToRefreshCalled)) {
                                        adapterAttendeeListConn = new CustomRecyclerViewAdapterAttendeeListPeople(getActivity(), attendeeList);
                                        lvAttendeeConnection.setAdapter(adapterAttendeeListConn);
                                        startID = adapterAttendeeListConn.getItemCount();
                                    } else {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-Success status shows the no-data view only when there
                                    // is no adapter or it is empty, so rows already on screen stay
                                    // visible; a missing status hides the list in every case.
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                linearAttendeeConnection.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Same unconditional cleanup as the people task.
            if (this.activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
            isWSRunning = false;
            isSwipeToRefreshCalled = false;
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * Background prefetch for the connection list: stores the saved page's rows, removes that page
     * from the shared queue, advances the saved page, and chains the next queued page in
     * onPostExecute. It shows no dialog.
     */
    public class AttendeeConnectionAsyncOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeeConnectionAsyncOffline(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            Log.e("AttendeeAsyncConnection", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page_connection") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                jsonResult = GeneralHelper.callWS(this.requestBody);
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        generalHelper.savePreferences("attendee_total_pages_connection", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_connection", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            parceAttendeeDataConnection(jsonData);
                                        }
                                    }
                                    int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_connection")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_connection"));
                                    // The page just fetched leaves the queue before the saved page
                                    // advances, as in the people prefetch.
                                    if (pendingPageRequests.contains(String.valueOf(mPageNo))) {
                                        pendingPageRequests.remove(String.valueOf(mPageNo));
                                    }
                                    if (mPageNo <= (mTotalPageNo - 1)) {
                                        showLoadingForNextPage = true;
                                        mPageNo++;
                                        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(mPageNo));
                                        LAST_PAGE_CONN_CALLED = mPageNo;
                                        Log.e("AttendeeAsyncConnection", "foreground Page No updated ! new Page " + mPageNo);
                                    } else {
                                        isLastPage = true;
                                        showLoadingForNextPage = false;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    linearAttendeeConnection.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    // After a successful prefetch the container is shown, then
                                    // swapped for the no-data view when the adapter is missing or
                                    // empty; the adapter itself is not updated here, so the new
                                    // rows appear only on a later read from Realm.
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Fetch the next queued page, one request at a time
            if (pendingPageRequests.size() > 0) {
                if (!isCancelled()) {
                    // Saving the head page before building the request makes
                    // getAttendeeConnRequest ask for it; the new task becomes
                    // asyncConnectionOffline, the handle pull-to-refresh and list switches cancel.
                    String mPageNo = pendingPageRequests.remove(0);
                    generalHelper.savePreferences("attendee_last_page_connection", mPageNo);
                    asyncConnectionOffline = new AttendeeConnectionAsyncOffline(context, getAttendeeConnRequest());
                    asyncConnectionOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            }
        }
    }
    /**
     * Foreground fetch for the three main lists. doInBackground stores the saved page's rows in
     * Realm; onPostExecute reads the chunk from startID, hands it to whichever of the
     * recently-added, A-Z or Z-A containers is visible, then advances the saved page. It serves
     * the first load, an exhausted cache while scrolling and pull-to-refresh.
     */
    public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private ActivityIndicator activityIndicator;
        private Context context;

        public AttendeeListAsyncRecent(Context mContext, String mRequestBody) {
            context = mContext;
            requestBody = mRequestBody;

            activityIndicator = new ActivityIndicator(context);


            // The dialog shows only while showLoader is true, so fetches started after the first
            // scroll run without it.
            if (showLoader && !isCancelled())
                activityIndicator.show();

            Log.e("AttendeeAsync", "Calling 1st Time Page No " + generalHelper.loadPreferences("attendee_last_page") + " !");

        }

        @Override
        protected String doInBackground(Void... arg0) {

            String response;

            // Returns null at once if the task was cancelled before its background step began.
            if (!isCancelled()) {

                response = GeneralHelper.callWS(requestBody);

                if (!response.isEmpty() && !isCancelled()) {

                    new AttendeeInfo();

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Only a "Success" response stores the totals and rows; the page number is
                        // left to onPostExecute.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                Log.e("Attendee Foregraound", "Inserting");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    // Each row is upserted through parceAttendeeData, one
                                    // transaction per row.
                                    parceAttendeeData(jsonData);

                                }

                                Log.e("Attendee Foregraound", "Inserted");

                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                return null;
            }

            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The result is parsed a second time on the UI thread; a null result skips straight to
            // the cleanup at the end.
            if (result != null && !isCancelled()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.has("status")) {

                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            List<AttendeeInfo> attendeeInfos = new ArrayList<>();
                            ArrayList<AttendeeInfo> arrayList;

                            Realm realm = Realm.getDefaultInstance();

                            staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                            if (staticEventRelatedRealmData != null) {
                                attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                                if (attendeeInfoListRealm != null) {

                                    // Reads up to 200 rows from startID. After a scroll found the
                                    // cache exhausted, startID already equals the rows on screen,
                                    // so this read picks up the rows just stored.
                                    arrayList = attendeeInfoListRealm.getByCount(startID, 200);

                                    if (arrayList != null && arrayList.size() > 0) {

                                        for (int i = 0; i < arrayList.size(); i++) {
                                            AttendeeInfo attendeeInfoFromDB = arrayList.get(i);
                                            AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfoFromDB);
                                            attendeeInfos.add(attendeeInfo);
                                        }
                                    }

                                }


                            }

                            realm.close();


                            // The visible container decides which adapter receives the rows; with
                            // none of the three visible the rows are not shown, but the page still
                            // advances below.
                            if (linearAttendeeListRecent.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                                    // Normally the chunk is appended to the existing adapter;
                                    // after a pull-to-refresh, or with no adapter yet, a new
                                    // adapter replaces it so rows deleted by the refresh are not
                                    // kept.
                                    if (adapterAttendeeListRecent != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                                        lvAttendeeListRecent.setAdapter(adapterAttendeeListRecent);
                                    }
                                    // startID follows the adapter count: appending 200 rows to 200
                                    // on screen gives 400.
                                    startID = lvAttendeeListRecent.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();
                                    // The footer flag is cleared through the instance; it is
                                    // static on the adapter class.
                                    adapter.isLoadingAdded = false;

                                } else {
                                    // No rows came back: the no-data view replaces the list only
                                    // when nothing is on screen yet.
                                    if (adapterAttendeeListRecent != null) {
                                        if (adapterAttendeeListRecent.getItemCount() == 0) {
                                            linearAttendeeListRecent.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeListRecent.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else if (linearAttendeeAZ.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeAZ.setVisibility(View.VISIBLE);
                                    if (adapterAttendeeListAZ != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(getActivity(), attendeeInfos, lvAttendeeAZ.getLayoutManager());
                                        lvAttendeeAZ.setAdapter(adapterAttendeeListAZ);
                                    }
                                    startID = lvAttendeeAZ.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListAZ adapter = (CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter();
                                    adapter.isLoadingAdded = false;

                                } else {
                                    if (adapterAttendeeListAZ != null) {
                                        if (adapterAttendeeListAZ.getItemCount() == 0) {
                                            linearAttendeeAZ.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeAZ.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else if (linearAttendeeZA.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeZA.setVisibility(View.VISIBLE);
                                    if (adapterAttendeeListZA != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos, lvAttendeeZA.getLayoutManager());
                                        lvAttendeeZA.setAdapter(adapterAttendeeListZA);
                                    }
                                    startID = lvAttendeeZA.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListZA adapter = (CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter();
                                    adapter.isLoadingAdded = false;

                                } else {
                                    if (adapterAttendeeListZA != null) {
                                        if (adapterAttendeeListZA.getItemCount() == 0) {
                                            linearAttendeeZA.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeZA.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            // Page arithmetic for the main lists: saved page 0 with 3 pages saves
                            // "1" and sets LAST_PAGE_RECENT_CALLED to 1; at saved page 3 the test
                            // fails and isLastPage is set.
                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages"));

                            Log.e("AttendeeAsync", "foreground Page No old Page " + currentPage);

                            if (currentPage < totalPages) {
                                showLoadingForNextPage = true;
                                generalHelper.savePreferences("attendee_last_page", String.valueOf(++currentPage));
                                LAST_PAGE_RECENT_CALLED = currentPage;
                                Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }


                        } else {

                            // A failed status on the very first page hides all three main
                            // containers and shows no-data; on later pages the rows already shown
                            // stay.
                            if (generalHelper.loadPreferences("attendee_last_page").equalsIgnoreCase("0")) {
                                linearAttendeeAZ.setVisibility(View.GONE);
                                linearAttendeeListRecent.setVisibility(View.GONE);
                                linearAttendeeZA.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {

                        if (generalHelper.loadPreferences("attendee_last_page").equalsIgnoreCase("0")) {
                            linearAttendeeAZ.setVisibility(View.GONE);
                            linearAttendeeListRecent.setVisibility(View.GONE);
                            linearAttendeeZA.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Cleanup: dialog and inline progress hidden, fetch guard and refresh flag cleared,
            // spinner stopped.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            if (linearProgress.getVisibility() == View.VISIBLE)
                linearProgress.setVisibility(View.GONE);

            AttendeeFragmentPaginationEventApp.isWSRunning = false;
            // The menu button hidden at the start of onCreateView is shown once any main-list
            // fetch finishes.
            float_menu_attendee.setVisibility(View.VISIBLE);

            isSwipeToRefreshCalled = false;

            swipeRefreshLayout.setRefreshing(false);

        }

    }

    /**
     * Background prefetch for the main attendee list: stores the saved page's rows, drops that
     * page from the shared queue, advances the saved page and chains the next queued page. It
     * shows no dialog and updates no view; the lists see these rows only on later Realm reads.
     */
    public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;

        public AttendeeListAsyncRecentOffline(Context mContext, String mRequestBody) {
            context = mContext;
            requestBody = mRequestBody;

            Log.e("AttendeeAsync", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page") + " !");

        }

        @Override
        protected String doInBackground(Void... arg0) {

            String response;

            if (!isCancelled()) {

                response = GeneralHelper.callWS(requestBody);

                if (!response.isEmpty() && !isCancelled()) {

                    new AttendeeInfo();

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                Log.e("Attendee Background", "Inserting");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    parceAttendeeData(jsonData);

                                }

                                Log.e("Attendee Background", "Inserted");
                            }

                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages"));

                            Log.e("AttendeeAsync", "background Page No old Page " + currentPage);

                            // The fetched page leaves the queue before the saved page moves, so
                            // chaining does not repeat it: after fetching page 3 with "4" queued,
                            // the saved page becomes "4" and onPostExecute then takes "4" from the
                            // queue.
                            if (pendingPageRequests.contains(String.valueOf(currentPage)))
                                pendingPageRequests.remove(String.valueOf(currentPage));

                            // Page 3 of 5 saves "4" and sets LAST_PAGE_RECENT_CALLED to 4; once
                            // the saved page equals the total, isLastPage is set and the scroll
                            // listeners stop paging.
                            if (currentPage < totalPages) {
                                showLoadingForNextPage = true;

                                generalHelper.savePreferences("attendee_last_page", String.valueOf(++currentPage));
                                LAST_PAGE_RECENT_CALLED = currentPage;
                                Log.e("AttendeeAsync", "Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } else {
                return null;
            }

            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Continue with the next queued page, if any
            if (pendingPageRequests.size() > 0 && !isCancelled()) {

                // The head page is saved before getAttendeeRequest reads it, and the new task
                // becomes asyncRecentOffline, the handle the scroll listeners check for a running
                // prefetch and the list switches cancel.
                String page = pendingPageRequests.remove(0);

                generalHelper.savePreferences("attendee_last_page", page);

                asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }
    }
}
