package com.zenbetra.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomRecyclerAdapterAttendeeListConnection;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;
import java.util.ArrayList;
import java.util.List;

// Click handling for the attendee filter buttons resets paging state, loads attendees from
// the local Realm store and starts the matching network tasks.
public class AttendeeFragmentPaginationEventApp extends Fragment implements
        SearchView.OnQueryTextListener, View.OnClickListener {
    public static boolean isWSRunning = false;
    public static boolean isSearchOn = false;
    private Context context;
    private SearchView searchView;
    int lastPageBackground = -1;
    private LinearLayout linearNotData;
    private RelativeLayout linearAttendeeAZ;
    private FastScrollRecyclerView lvAttendeeAZ;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean isSwipeToRefreshCalled = false;
    private LinearLayout linearAttendeeList;
    private RelativeLayout linearAttendeeZA;
    private FastScrollRecyclerView lvAttendeeZA;
    private RecyclerView lvAttendeePeopleView;
    private LinearLayout linearAttendeePeople;
    private RelativeLayout relAttendee;
    private RecyclerView lvAttendeeConnection;
    private LinearLayout linearAttendeeConnection;
    private LinearLayout linearAttendeeListRecent;

    private static int LAST_PAGE_RECENT_CALLED = 0;
    private static int LAST_PAGE_PEOPLE_CALLED = 0;
    private static int LAST_PAGE_CONN_CALLED = 0;

    public static FloatingActionMenu float_menu_attendee;
    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;
    public static RecyclerView lvAttendeeListRecent;
    private CustomRecyclerAdapterAttendeeListConnection adapterAttendeeListConn;
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomRecyclerViewAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomRecyclerViewAdapterAttendeeListZA adapterAttendeeListZA;
    private View viewNoConnection;
    private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
    private boolean isFirst = true;
    private boolean isLastPage = false;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    private AttendeeInfoListRealm attendeeInfoListRealm;
    int startID = 0;

    private ArrayList<String> pendingPageRequests;
    private GeneralHelper generalHelper;
    private AttendeeListAsyncRecentOffline asyncRecentOffline;
    private AttendeePeopleViewedOfflineAsync asyncPeopleOffline;
    private AttendeePeopleViewedAsync asyncPeople;
    private AttendeeConnectionAsync asyncConnection;
    private AttendeeConnectionAsyncOffline asyncConnectionOffline;

    /**
     * Layout manager whose vertical scrolling can be switched off without replacing it. Every
     * click case below casts the five list views' managers to this class, so each of those lists
     * must be given a CustomLinearLayoutManager or the cast throws ClassCastException.
     */
    class CustomLinearLayoutManager extends LinearLayoutManager {
        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Takes effect on the next scroll attempt; the filter clicks reset it to true on all five
         * lists, so any lock placed elsewhere is dropped whenever the user picks a filter.
         */
        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Scrolling is allowed only when the flag is set and the base manager would allow it
            // anyway, so this flag can block vertical scrolling but never force it on.
            return isScrollEnabled && super.canScrollVertically();
        }
    }

    /**
     * Each floating-menu button switches the attendee screen to one list: it clears search, resets
     * paging state, shows only that list's container, fills it from the local Realm copy and then,
     * if online, starts a task to bring the list up to date.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fb_recently_added: {
                // The query is cleared without submitting it, so onQueryTextSubmit is not
                // triggered while switching filters.
                searchView.setQuery("", false);
                searchView.setIconified(true);
                // The adapter receives a RealmList that is never managed, so it acts as a plain
                // in-memory list; items added below are detached copies.
                List<AttendeeInfo> attendeeInfos = new RealmList<>();
                // Paging restarts from offset 0; startID is moved to the adapter's item count once
                // the local page is shown, so later pages continue after it.
                isFirst = true;
                startID = 0;
                isLastPage = false;
                isSearchOn = false;
                isSwipeToRefreshCalled = false;
                swipeRefreshLayout.setEnabled(true);

                // These counters are static and shared by every instance of this fragment, so all
                // three lists' paging restarts whichever filter is chosen.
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
                // The drawer is a static field on the activity; unlocking it here undoes any lock
                // set while search or the menu was open.
                HomeActivityOrganizerEvents.drawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                // Each call to getDefaultInstance must be matched by close on this thread, which
                // is why the instance is closed right after reading.
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    // The cached attendee list is looked up for the event id stored in
                    // preferences, so switching events shows a different cached list or none.
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        // At most 200 cached attendees are read at offset startID, which is 0
                        // here, so the first screen holds up to 200 entries.
                        ArrayList<AttendeeInfo> feedRealms = attendeeInfoListRealm.getByCount(startID, 200);
                        if (feedRealms != null && feedRealms.size() > 0) {
                            for (int i = 0; i < feedRealms.size(); i++) {
                                AttendeeInfo attendeeInfo = feedRealms.get(i);
                                // Copied out of Realm because the managed objects become invalid
                                // once the realm is closed below; the adapter keeps only the
                                // detached copies.
                                attendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(attendeeInfo);
                            }
                        }
                    }
                }

                // Closed before any adapter use; touching a managed object after this would throw,
                // which the copies above prevent.
                if (realm != null)
                    realm.close();
                // With nothing cached the empty view is shown and no network task starts, so an
                // empty cache is not refreshed from the network here.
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
                    // The adapter starts without a loading footer row, so getItemCount on the next
                    // line counts only real attendees.
                    adapterAttendeeListRecent.isLoadingAdded = false;
                    // Next page offset equals rows shown, for example 200 cached rows give startID
                    // 200.
                    startID = adapterAttendeeListRecent.getItemCount();
                    if (InternetReachability.hasConnection(context)) {
                        // A still-running refresh from an earlier click is cancelled so two
                        // refreshes cannot both write results into the list.
                        if (asyncRecentOffline != null && asyncRecentOffline.getStatus() == AsyncTask.Status.RUNNING) {
                            asyncRecentOffline.cancel(true);
                        }

                        // Resets the saved last-page marker so the refresh task starts from the
                        // first page.
                        generalHelper.savePreferences("attendee_last_page", "0");
                        asyncRecentOffline = new AttendeeListAsyncRecentOffline(getActivity(), getAttendeeRequest());
                        // Run on the thread pool rather than the default serial executor so it
                        // does not wait behind other AsyncTasks in the app.
                        asyncRecentOffline.executeOnExecutor(
                                AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
                // Replacing the list drops any page requests queued for the previous filter.
                pendingPageRequests = new ArrayList<String>();
                // -1 means no background page has been loaded yet for the new filter.
                lastPageBackground = -1;
                // setClickOff is called after the list is set up, so its effect applies to the
                // newly shown list.
                setClickOff();
                ((CustomLinearLayoutManager) lvAttendeeConnection.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeePeopleView.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeListRecent.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeAZ.getLayoutManager()).setScrollEnabled(true);
                ((CustomLinearLayoutManager) lvAttendeeZA.getLayoutManager()).setScrollEnabled(true);
                break;
            }

            // A to Z uses the same cached slice and the same refresh task as the recent list; only
            // the adapter and container differ.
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
                        // This case reuses the recent-list task field, so switching between
                        // recent, A to Z and Z to A cancels the refresh started by the one before.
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

            // Z to A follows the same steps as A to Z, with the Z to A adapter and container.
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
                        // Shares asyncRecentOffline with the recent and A to Z cases, so only one
                        // of these three refreshes runs at a time.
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

            // People-viewed differs from the three lists above: it needs a completed registration
            // and community membership, and with an empty cache it fetches from the network
            // instead of showing the empty view.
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

                // Paging state is reset before the cache read here, while the earlier cases reset
                // it at the end; either way it is cleared before any task starts.
                pendingPageRequests = new ArrayList<String>();
                lastPageBackground = -1;
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    attendeeInfoListRealm = staticEventRelatedRealmData
                            .getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (attendeeInfoListRealm != null) {
                        // Reads from a separate cached slice for people who viewed, again up to
                        // 200 rows from offset 0.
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

                // Its own last-page marker is reset, apart from the recent list's marker.
                generalHelper.savePreferences("attendee_last_page_people", "0");
                // Cached rows are shown only to a user who is fully registered and has joined the
                // community; otherwise the empty view and a toast are shown even when the cache
                // holds data.
                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                    if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                        // The membership flag counts as set only for the string "1", matched
                        // without regard to case.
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
                    // With an empty cache the network is the only source, so no connection shows
                    // the no-connection view instead of the empty view.
                    if (InternetReachability.hasConnection(context)) {
                        if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                                // Connectivity is checked a second time, so a connection lost
                                // between the two checks is still caught before the task starts.
                                if (InternetReachability.hasConnection(context)) {
                                    // Static flag, visible across instances, marking that a full
                                    // web-service load is running; it is set before the task
                                    // starts.
                                    isWSRunning = true;

                                    // Unlike the cached path, no earlier asyncPeople is cancelled
                                    // before this one starts.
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

            // Connections follow the same rules as people-viewed: registration and community
            // membership gate the list, and an empty cache triggers a full network load.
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
                        // Reads the cached connection slice, up to 200 rows from offset 0.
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

                // The connection list keeps a last-page marker of its own.
                generalHelper.savePreferences("attendee_last_page_connection", "0");
                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                    if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            adapterAttendeeListConn = new CustomRecyclerAdapterAttendeeListConnection(
                                    getActivity(), attendeeInfos
                            );
                            lvAttendeeConnection.setAdapter(adapterAttendeeListConn);
                            adapterAttendeeListConn.isLoadingAdded = false;
                            startID = adapterAttendeeListConn.getItemCount();

                            if (InternetReachability.hasConnection(context)) {
                                // Only the previous connection refresh is cancelled; refreshes for
                                // other lists keep running.
                                if (asyncConnectionOffline != null && asyncConnectionOffline.getStatus() == AsyncTask.Status.RUNNING) {
                                    asyncConnectionOffline.cancel(true);
                                }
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
                                // Checked again in case the connection dropped after the outer
                                // check.
                                if (InternetReachability.hasConnection(context)) {
                                    // Marks a full load as running; the flag is static, so every
                                    // instance of this fragment sees it.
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

}
