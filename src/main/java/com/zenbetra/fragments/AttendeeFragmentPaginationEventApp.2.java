package com.zenbetra.fragments;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.torritra.floatingbutton.FloatingActionButton;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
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
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.l4digital.fastscroll.FastScrollStateChangeListener;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * This Screen Is Working For Pagination Facility.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    private ListView lvAttendeeList;
    public static RecyclerView lvAttendeeListRecent;
    private RecyclerView lvAttendeeConnection, lvAttendeePeopleView;
    private LinearLayout linearNotData, linearProgress;
    private ProgressBar progressBarLoading;
    private LinearLayout linearAttendeeList, linearAttendeeListRecent, linearAttendeePeople, linearAttendeeConnection;
    private FastScrollRecyclerView lvAttendeeAZ, lvAttendeeZA;
    private RelativeLayout linearAttendeeAZ;
    private RelativeLayout linearAttendeeZA;
    /**
     * These counters are static, so their values outlive this fragment instance. They are reset on
     * pull-to-refresh and on the initial load.
     */
    private static int LAST_PAGE_RECENT_CALLED = 0, LAST_PAGE_PEOPLE_CALLED = 0, LAST_PAGE_CONN_CALLED = 0;
    private GeneralHelper generalHelper;
    private Context context;
    private RelativeLayout relFloat;
    public static FloatingActionMenu float_menu_attendee;
    private FloatingActionButton fb_connection, fb_people_viewed, fb_AZ, fb_ZA, fb_recently;
    private RelativeLayout relAttendee;
    private EventDataiIO eventDetailio;
    /**
     * A value of -1 means no background page has been counted yet. It is set from the saved last
     * page when a store task starts.
     */
    int lastPageBackground = -1;
    private boolean isLastPage = false;
    private boolean isFirst = true;
    public static boolean isMenuOpen = false;
    private SearchView searchView;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;
    private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
    /**
     * isWSRunning is static and shared by all five lists. While it is true, none of the lists
     * starts another fetch.
     */
    public static boolean isWSRunning = false;
    private AttendeeListAsyncRecent asyncRecent;
    private AttendeeConnectionAsync asyncConnection;
    private AttendeePeopleViewedAsync asyncPeople;
    public static boolean isSearchOn = false;
    private boolean showLoader = true;

    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;

    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    private AttendeeInfoListRealm attendeeInfoListRealm;
    /**
     * Holds page numbers, as strings, queued while a background store task was busy.
     */
    private ArrayList<String> pendingPageRequests;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isSwipeToRefreshCalled = false;

    //Async Calls For Storing Data Into Realm DB...
    private AttendeeListAsyncRecentOffline asyncRecentOffline;
    private AttendeePeopleViewedOfflineAsync asyncPeopleOffline;
    private AttendeeConnectionAsyncOffline asyncConnectionOffline;
    private View viewNoConnection;
    int mLastFirstVisibleItem = 0;
    /**
     * startID is the offset in the local cache of the next chunk to read. It is shared by the
     * recent, A-Z and Z-A lists.
     */
    int startID = 0;

    /* Custom LayoutManager Class For Disable Scrolling When FAB Menu Is Opend... */
    class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Scrolling is allowed only when both this flag and the base manager permit it.
            // Setting the flag to false freezes the list while the menu is open.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_attendee_pagination_event_app, container, false);

        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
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
        // A cache of 20 off-screen rows lets views be reused without binding them again. The same
        // settings are applied to every list below.
        lvAttendeeListRecent.setItemViewCacheSize(20);
        lvAttendeeListRecent.setDrawingCacheEnabled(true);
        lvAttendeeListRecent.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(context);
        lvAttendeeListRecent.setLayoutManager(layoutManager);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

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
        progressBarLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.loadPreferences("#eb7023")), PorterDuff.Mode.MULTIPLY);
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

        setFABColor();

        float_menu_attendee.setClosedOnTouchOutside(true);

        //Recently Added...
        lvAttendeeListRecent.setOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // Dragging disables pull-to-refresh so a drag inside the list is not taken as
                    // a refresh gesture.
                    swipeRefreshLayout.setEnabled(false);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Swipe-to-refresh is disabled on every scroll step so the list's own scrolling
                // does not start a refresh. The state listener re-enables it on IDLE or SETTLING.
                swipeRefreshLayout.setEnabled(false);
                setClickOff();
                setFABColor();

                // && binds tighter than ||, so this reads dy > 0 || (dy < 0 && shown). The menu
                // hides on any downward scroll, and on an upward scroll only while it is visible.
                if (dy > 0 || dy < 0 && float_menu_attendee.isShown()) {
                    float_menu_attendee.hideMenu(true);
                }

                mLastFirstVisibleItem = dx;
                showLoader = false;

                if (lvAttendeeListRecent.getAdapter() == null)
                    return;
                // While searching, or once the last page is reached, scrolling never loads more
                // data.
                if (isSearchOn || isLastPage)
                    return;

                CustomLinearLayoutManager layoutManager = (CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager();
                int pos = layoutManager.findLastCompletelyVisibleItemPosition();
                int numItems = lvAttendeeListRecent.getAdapter().getItemCount();

                /**
                 * Current & Total Page Checker In Here...
                 * This Condition Is For Scrolling Trigger...
                 * */
                int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                int totalPges = getTotalPages();

                // The loading footer is added when the last fully visible row is two or three rows
                // from the end, just before the bottom is reached. For example, with 200 items
                // this fires at position 197 or 198. It is added only while more server pages
                // exist and a connection is present. The isLoadingAdded check stops a second
                // footer being added.
                if ((pos == numItems - 2 || pos == numItems - 3) && currentPage < totalPges && InternetReachability.hasConnection(context)) {

                    if (!CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                        ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).addLoadingFooter();
                }

                // Fetching happens only when the very last row is fully visible and no server call
                // is in flight. This keeps one scroll gesture from starting several loads at once.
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
                                // The next chunk of up to 200 cached attendees is read starting at
                                // offset startID. For example, after the first 200 rows are shown,
                                // startID is 200 and this reads rows 200 to 399.
                                ArrayList<AttendeeInfo> temp = attendeeInfoListRealm.getByCount(startID, 200);
                                if (temp != null && temp.size() > 0) {
                                    for (int i = 0; i < temp.size(); i++) {
                                        AttendeeInfo attendeeInfo1 = temp.get(i);
                                        // Each row is copied out of Realm because realm.close()
                                        // below invalidates managed objects. The adapter receives
                                        // these unmanaged copies.
                                        AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfo1);
                                        attendeeInfos.add(attendeeInfo);
                                    }
                                }
                            }
                        }
                        realm.close();
                        // Nothing is left in the local cache, so the next page must come from the
                        // server. isWSRunning is set first so further scroll callbacks skip this
                        // block until the call ends.
                        if (attendeeInfos == null || (attendeeInfos != null && attendeeInfos.size() == 0)) {
                            isWSRunning = true;
                            //WebService Call For Retrieve More Data From Server...
                            if (InternetReachability.hasConnection(context)) {
                                asyncRecent = new AttendeeListAsyncRecent(getActivity(), getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            } else {
                                // Without a connection the flag is cleared again so a later scroll
                                // can retry. The pending footer is removed so it is not left
                                // spinning.
                                isWSRunning = false;
                                if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                                    ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
                                Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            final List<AttendeeInfo> finalAttendeeInfos = attendeeInfos;
                            Handler handler = new Handler();
                            // The cached chunk is appended after a 500 ms delay. startID then
                            // moves to the new item count so the next read continues where this
                            // one stopped.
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
                            if (InternetReachability.hasConnection(context)) {
                                // Only one background store task runs at a time. While one is
                                // running, the next page number is queued in pendingPageRequests
                                // instead of starting a parallel task.
                                if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    // lastPageBackground counts the pages already queued. For
                                    // example, if it holds 3 and two more requests arrive during a
                                    // run, pages "4" and "5" are queued.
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
                        // All server pages are already loaded, so only a leftover loading footer
                        // is cleared.
                        if (CustomRecyclerViewAdapterAttendeeListRecent.isLoadingAdded)
                            ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).removeLoadingFooter();
                    }
                }
            }
        });

        //From A Z
        lvAttendeeAZ.setFastScrollStateChangeListener(new FastScrollStateChangeListener() {
            // The fast-scroll thumb disables pull-to-refresh while it is dragged and enables it
            // again on release.
            @Override
            public void onFastScrollStart() {
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onFastScrollStop() {
                swipeRefreshLayout.setEnabled(true);
            }
        });

        // Same paging logic as the recent list, applied to the A-Z list. This list shares startID,
        // isWSRunning and the same recent-list server task, so paging state is common to all three
        // sorted views.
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
                                asyncRecent = new AttendeeListAsyncRecent(context, getAttendeeRequest());
                                asyncRecent.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            } else {
                                isWSRunning = false;
                                if (CustomRecyclerViewAdapterAttendeeListAZ.isLoadingAdded)
                                    ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).removeLoadingFooter();
                                Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                            }
                        } else {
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
            @Override
            public void onFastScrollStart() {
                swipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onFastScrollStop() {
                swipeRefreshLayout.setEnabled(true);
            }
        });

        // Same paging logic again for the Z-A list, with the same shared state.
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
            @Override
            public void onRefresh() {
                // A refresh during search is ignored, and the spinner is stopped at once.
                if (isSearchOn) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    // Every running task is cancelled, and isWSRunning is cleared so the reload
                    // below can start.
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

                            // Paging state is reset so the reload starts again from page 0 and
                            // cache offset 0. lastPageBackground is set to -1 to mean no
                            // background page has been queued yet.
                            pendingPageRequests = new ArrayList<>();
                            lastPageBackground = -1;

                            isFirst = true;
                            startID = 0;
                            isLastPage = false;
                            LAST_PAGE_RECENT_CALLED = 0;
                            LAST_PAGE_CONN_CALLED = 0;
                            LAST_PAGE_PEOPLE_CALLED = 0;
                            // The saved last-page values go back to "0" so the scroll checks
                            // compare from the first page again.
                            generalHelper.savePreferences("attendee_last_page", "0");
                            generalHelper.savePreferences("attendee_last_page_people", "0");
                            generalHelper.savePreferences("attendee_last_page_connection", "0");

                            //Let's delete old data Which Are Stored In Realm DataBase...
                            Realm realm = Realm.getDefaultInstance();
                            staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (staticEventRelatedRealmData != null) {
                                attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                if (attendeeInfoListRealm != null) {
                                    // Any open transaction is cancelled first, because
                                    // beginTransaction cannot run inside an existing one.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    // Only the data behind the visible list is deleted and fetched
                                    // again. The recent, A-Z and Z-A lists all clear the same
                                    // attendee store. The people and connection lists each clear
                                    // their own store.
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
                                    }
                                }
                            }
                            // The Realm instance is closed on every path, including when no stored
                            // data was found.
                            realm.close();
                        } else {
                            // Without a connection nothing is reset and no cache is deleted. Only
                            // the spinner stops.
                            swipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(context, "Please check your internet connection !", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });

        // This runs when the view is created with the menu closed. It restores full opacity,
        // unlocks the drawer and makes the lists clickable.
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


        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled so that one back press acts once instead of twice.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    // When the menu is open, back only closes the menu and restores the screen.
                    // The press is consumed.
                    if (float_menu_attendee.isOpened() == true) {
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

                        relAttendee.setAlpha(1.0f);

                        float_menu_attendee.close(true);
                        searchView.setVisibility(View.VISIBLE);

                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

                        return true;
                    } else {
                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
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
                    // Other keys are left for the system to handle.
                    return false;
                }
            }
        });
        // Floating Action Menu
        float_menu_attendee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on the open menu button closes the menu and consumes the touch. The
                // child buttons are made unclickable until onMenuExpanded enables them again.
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
                // Returning false lets the menu's own touch handling continue when it was closed.
                return false;
            }
        });
        relFloat.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // A touch on the overlay while the menu is open closes it and consumes the touch.
                // The lists are first set non-scrollable here. Scrolling is turned back on by
                // onMenuCollapsed or by the listener that replaces this one.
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

                    // Consuming the touch keeps it from reaching the list underneath.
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
                // With the menu closed, the touch passes through to the views below.
                return false;
            }
        });
        relAttendee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                // The touch listeners on the content area and on both lists close an open menu and
                // swallow that touch, so it does not also select a row.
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
        float_menu_attendee.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {

            @Override
            public void onMenuExpanded() {

                setFABColor();
                // isMenuOpen is static, so its value is shared with other classes and other
                // instances of this fragment.
                isMenuOpen = true;
                setClickOn();
                fb_AZ.setClickable(true);
                fb_recently.setClickable(true);
                fb_connection.setClickable(true);
                fb_ZA.setClickable(true);
                fb_people_viewed.setClickable(true);
                // Click listeners are attached to the child buttons only once the menu expands,
                // and they are clickable only while it is open.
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

                lvAttendeeConnection.setClickable(false);
                lvAttendeeZA.setClickable(false);
                lvAttendeeAZ.setClickable(false);
                lvAttendeeListRecent.setClickable(false);
                lvAttendeePeopleView.setClickable(false);

                fb_AZ.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_ZA.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_recently.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_connection.setColorRipple(Color.parseColor("#99FFFFFF"));
                fb_people_viewed.setColorRipple(Color.parseColor("#99FFFFFF"));
                float_menu_attendee.setMenuButtonColorRipple(Color.parseColor("#99FFFFFF"));
                // This replaces the overlay listener set earlier. From now on an outside touch
                // also turns list scrolling back on when it closes the menu.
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

                // While the menu is open, the search box is hidden and the drawer is locked
                // closed. The content is dimmed to 30% opacity.
                searchView.setVisibility(View.GONE);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setClickable(false);
                HomeActivityOrganizerEvents.drawer.setFocusable(false);
                HomeActivityOrganizerEvents.drawer.setEnabled(false);
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                relAttendee.setAlpha(.3f);
            }

            @Override
            public void onMenuCollapsed() {
                // Every change made in onMenuExpanded is undone here: scrolling, clickability,
                // search visibility, opacity and the drawer lock.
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
        // The menu stays hidden until cached data or the server result decides what to show.
        this.showLoader = true;
        activityIndicator.show();
        float_menu_attendee.setVisibility(View.GONE);
        pendingPageRequests = new ArrayList<>();
        Handler handler = new Handler();
        // The initial load runs 200 ms after the view is created, not during onCreateView.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearNotData.setVisibility(View.GONE);
                startID = 0;
                LAST_PAGE_RECENT_CALLED = 0;
                LAST_PAGE_CONN_CALLED = 0;
                LAST_PAGE_PEOPLE_CALLED = 0;
                // Page counters and the saved "attendee_last_page" are reset to "0" before any
                // list has an adapter. The scroll listeners call Integer.parseInt on that
                // preference, so it must already hold a numeric string by the time they can run.
                generalHelper.savePreferences("attendee_last_page", "0");
                List<AttendeeInfo> attendeeInfos = new ArrayList<>();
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

                            // Cached attendees are shown at once. startID is then set to the
                            // number shown so paging continues after them.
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

                            // When online, a background task also refreshes the stored data even
                            // though the cache was already shown.
                            if (InternetReachability.hasConnection(context)) {
                                asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                                asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                            }
                        } else {
                            // The store exists but is empty. When online the first page is
                            // requested from the server. When offline the no-connection view is
                            // shown and every list is hidden.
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
                        // No attendee store exists for this event. The same online and offline
                        // handling applies as for an empty store.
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
                    // No stored event data exists at all. The same online and offline handling
                    // applies.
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
                // This single close covers every branch of the initial load.
                realm.close();
            }
        }, 200);

        return view;
    }
}
