package com.zenbetra.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.torritra.floatingbutton.FloatingActionButton;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomAdapterAttendeeList;
import com.zenbetra.adapter.CustomRecyclerAdapterAttendeeListConnection;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.io.EventDataiIO;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import java.util.ArrayList;

/**
 * Fragment that holds the attendee list views, their adapters and the background tasks, and
 * listens for search text and clicks.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Static fields live on the class, not on one fragment, so their values are shared by every
     * instance and outlast a recreated fragment until set again.
     */
    public static RecyclerView lvAttendeeListRecent;
    /**
     * Starts at 0 and, being static, is not reset when a new instance of this fragment is made.
     */
    private static int LAST_PAGE_RECENT_CALLED = 0;
    private static int LAST_PAGE_PEOPLE_CALLED = 0;
    private static int LAST_PAGE_CONN_CALLED = 0;
    /**
     * Fixed page size of 200 attendees; being public, other classes can read it.
     */
    public static final int PER_PAGE_TOTAL_ATTENDEES = 200;

    //Prefrences
    private UsaerLoginPreferenceUtil usearLoginPrefrenceUtil;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;

    private GeneralHelper generalHelper;
    /**
     * Only flagAttendeeInfo has an explicit initializer, but all three start as false because
     * boolean fields default to false.
     */
    private boolean flagExist, flagMain, flagAttendeeInfo = false;

    private Context context;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    private SwipeRefreshLayout swipeRefreshLayout;

    private AttendeeInfoListRealm attendeeInfoListRealm;
    private ArrayList<String> pendingPageRequests;

    private CustomAdapterAttendeeList adapterAttendeeList;
    private CustomRecyclerViewAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomRecyclerViewAdapterAttendeeListZA adapterAttendeeListZA;
    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomRecyclerAdapterAttendeeListConnection adapterAttendeeListConn;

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
     * Static, so the open state is shared across instances of this fragment.
     */
    public static boolean isMenuOpen = false;
    private ArrayList<AttendeeInfo> attendeeInfosRecentAll = new ArrayList<>();

    /**
     * Static like isMenuOpen, so the value stays set even after the fragment that set it is gone.
     */
    public static boolean isWSRunning = false;
    public static boolean isSearchOn = false;

    /**
     * Starts at -1, which no page counted up from 0 can equal.
     */
    int lastPageBackground = -1;

    /**
     * Instance fields below start fresh with each new fragment, unlike the static ones above.
     */
    private boolean isLastPage = false;
    private boolean isSwipeToRefreshCalled = false;
    private AttendeeListAsyncRecent asyncRecent;
    private AttendeeListAsyncRecentOffline asyncRecentOffline;
    private AttendeePeopleViewedAsync asyncPeople;
    private AttendeePeopleViewedOfflineAsync asyncPeopleOffline;
    private AttendeeConnectionAsync asyncConnection;
    private AttendeeConnectionAsyncOffline asyncConnectionOffline;

    private boolean isFirst = true;
    private boolean showLoadingForNextPage = true;
    private boolean showLoader = true;
    int mLastFirstVisibleItem = 0;
    int startID = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Only the superclass setup runs here; this method sets none of the fields.
        super.onCreate(savedInstanceState);

    }

}
