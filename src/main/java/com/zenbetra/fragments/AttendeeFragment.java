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

public class AttendeeFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {
    private SearchView searchView;
    private CustomAdapterAttendeeList adapterAttendeeList;
    private CustomAdapterAttendeeListConnection adapterAttendeeListConn;
    private CustomAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomAdapterAttendeeListZA adapterAttendeeListZA;
    private CustomAdapterAttendeeListRecent adapterAttendeeListRecent;
    private LinearLayout linearAttendeeList, linearAttendeeListRecent;
    private LinearLayout linearAttendeeAZ, linearAttendeeZA, linearAttendeePeople;
    private LinearLayout linearAttendeeConnection, linearNotData;
    private ListView lvAttendeeList;
    private RecyclerView lvAttendeePeopleView, lvAttendeeAZ, lvAttendeeZA, lvAttendeeListRecent, lvAttendeeConnection;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence, usearLoginPrefrenceUtil;
    private FloatingActionMenu float_menu_attendee;
    private FloatingActionButton fb_connection, fb_people_viewed, fb_AZ, fb_ZA, fb_recently;
    private RelativeLayout relAttendee;
    private Context context;
    private GeneralHelper generalHelper;
    private EventDataiIO eventDetailio;
    private ActivityIndicator activityIndicator;
    private AttendeeInformation attendeeInformation = new AttendeeInformation();
    private RelativeLayout relFloat;
    private CustomRecyclerViewAdapterAttendeeListRecent customRecyclerViewAdapterAttendeeListRecent;
    private DataBaseHelper dataBaseHelper;
    private CustomRecyclerViewAdapterAttendeeListZA customRecyclerViewAdapterAttendeeListZA;
    private CustomRecyclerViewAdapterAttendeeListAZ customRecyclerViewAdapterAttendeeListAZ;
    private Realm realm;
    /**
     * These flags carry state from the lookup stage of parceAttendeeData to its write stage,
     * telling which newly built objects still need copyToRealm.
     */
    private boolean flagExist = false, flagMain = false, flagAttendeeInfo = false;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * This starts as an unmanaged RealmList and is later replaced by lists of detached copies
     * taken from the cache.
     */
    List<AttendeeInfo> attendeeInfos = new RealmList<>();
    /**
     * This is the shared target of parceAttendeeConnectionAndView and is reset by each task before
     * it parses.
     */
    List<AttendeeInfo> attendeeConnectionView = new ArrayList<>();
    private View viewNoConnection;

    public AttendeeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_event_attendee, container, false);

        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        context = getActivity();
        generalHelper = new GeneralHelper(context);
        eventDetailio = new EventDataiIO(context);
        usearLoginPrefrenceUtil = new UsaerLoginPreferenceUtil(context);
        activityIndicator = new ActivityIndicator(context);
        // For this one event id, the community-membership preference is reset on every view
        // creation. It is derived from the registration state, and the connection and
        // people-viewed buttons check it later.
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
        viewNoConnection = view.findViewById(R.id.viewNoConnection);
        float_menu_attendee = (FloatingActionMenu) view.findViewById(R.id.float_menu_attendee);
        fb_connection = (FloatingActionButton) view.findViewById(R.id.fb_connection);
        fb_people_viewed = (FloatingActionButton) view.findViewById(R.id.fb_people_viewed);
        fb_ZA = (FloatingActionButton) view.findViewById(R.id.fb_ZA);
        fb_AZ = (FloatingActionButton) view.findViewById(R.id.fb_AZ);
        fb_recently = (FloatingActionButton) view.findViewById(R.id.fb_recently_added);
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

        float_menu_attendee.setClosedOnTouchOutside(true);

        // The menu starts closed in a fresh view, so this block normally runs and restores the
        // unlocked, fully opaque, clickable state.
        if (!float_menu_attendee.isOpened()) {
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
            relAttendee.setAlpha(1);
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


        // The root view has to hold focus, otherwise its key listener never receives the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key release is handled, so one press produces one action and not two.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    // While the floating menu is open, back only closes it and restores the normal
                    // screen. The confirmation dialog appears only when the menu is already
                    // closed.
                    if (float_menu_attendee.isOpened()) {
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                        relAttendee.setAlpha(1);
                        float_menu_attendee.close(true);
                        searchView.setVisibility(View.VISIBLE);
                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Confirmation");
                        builder.setMessage("Go Back to event list");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int id) {
                                activityIndicator.show();

                                // A new home activity is started and this one finished, which
                                // replaces the screen rather than stacking a copy on top.
                                getActivity().startActivity(
                                        new Intent(getActivity(), HomeActivityOrganizerEvents.class));
                                getActivity().finish();
                            }
                        });
                        builder.setNegativeButton("Cancel", null);
                        builder.show();
                    }
                    // Returning true consumes back, so the activity's default back handling never
                    // runs here.
                    return true;
                }
                return false;
            }
        });

        // Touches on the overlay close an open menu. They are consumed only in that case, so
        // normal scrolling and taps pass through when the menu is closed.
        relFloat.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (float_menu_attendee.isOpened()) {
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    relAttendee.setAlpha(1);
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    lvAttendeeAZ.setClickable(true);
                    lvAttendeeZA.setClickable(true);
                    searchView.setVisibility(View.VISIBLE);
                    lvAttendeeList.setClickable(true);
                    lvAttendeePeopleView.setClickable(true);
                    lvAttendeeConnection.setClickable(true);
                    float_menu_attendee.close(true);
                    return true;
                } else return false;
            }

        });

        relAttendee.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1);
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
                } else return false;
            }
        });

        // The recycler views get the same close-on-touch handling. Otherwise a touch on a list
        // while the menu is open would reach the list instead of dismissing the menu.
        lvAttendeeConnection.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1);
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
                } else return false;
            }
        });

        lvAttendeePeopleView.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (float_menu_attendee.isOpened()) {
                    relAttendee.setAlpha(1);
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
                } else return false;
            }
        });


        float_menu_attendee.setOnClickListener(this);
        fb_connection.setOnClickListener(this);
        fb_people_viewed.setOnClickListener(this);
        fb_ZA.setOnClickListener(this);
        fb_AZ.setOnClickListener(this);
        fb_recently.setOnClickListener(this);

        float_menu_attendee.setOnFloatingActionsMenuUpdateListener(new FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // The overlay listener is re-registered every time the menu expands. It matches
                // the one installed above and closes the menu on the next touch.
                relFloat.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View arg0, MotionEvent arg1) {
                        if (float_menu_attendee.isOpened()) {

                            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                            relAttendee.setAlpha(1);
                            HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                            lvAttendeeAZ.setClickable(true);
                            lvAttendeeZA.setClickable(true);
                            lvAttendeeList.setClickable(true);
                            lvAttendeePeopleView.setClickable(true);
                            lvAttendeeConnection.setClickable(true);
                            searchView.setVisibility(View.VISIBLE);
                            float_menu_attendee.close(true);
                            return true;
                        } else return false;
                    }

                });
                // While the menu is open, the lists are made non-clickable and the search view is
                // hidden, so background taps cannot change the list being shown.
                lvAttendeeList.setClickable(false);
                lvAttendeeAZ.setClickable(false);
                lvAttendeeZA.setClickable(false);
                lvAttendeeConnection.setClickable(false);

                searchView.setVisibility(View.GONE);
                lvAttendeePeopleView.setClickable(false);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setClickable(false);
                HomeActivityOrganizerEvents.drawer.setFocusable(false);
                HomeActivityOrganizerEvents.drawer.setEnabled(false);
                // The drawer is locked closed while the menu is open and unlocked again on every
                // path that closes the menu.
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // The dimmed alpha of 0.3 is undone by setting alpha back to 1 wherever the menu
                // closes.
                relAttendee.setAlpha((float) 0.3);
            }

            @Override
            public void onMenuCollapsed() {
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        });

        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData != null) {
            // The cache is checked at three levels: the root object, the list for this event, and
            // its attendee map. A miss at any level forces a network load. The cached list is
            // rendered directly only when all three exist, and then no request is made from here.
            if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) == null) {
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    float_menu_attendee.setVisibility(View.VISIBLE);
                    float_menu_attendee.close(true);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                            .setBackgroundDrawable(
                                    new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    relAttendee.setAlpha(1);
                    linearAttendeeList.setVisibility(View.GONE);
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.GONE);
                    new AttendeeListAsyncRecent(context, getAttendeeRequest())
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
                        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                                .setBackgroundDrawable(new ColorDrawable(
                                        Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                        HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                        relAttendee.setAlpha(1);
                        linearAttendeeList.setVisibility(View.GONE);
                        linearAttendeePeople.setVisibility(View.GONE);
                        linearAttendeeListRecent.setVisibility(View.VISIBLE);
                        linearAttendeeConnection.setVisibility(View.GONE);
                        linearAttendeeAZ.setVisibility(View.GONE);
                        linearAttendeeZA.setVisibility(View.GONE);
                        linearNotData.setVisibility(View.GONE);
                        new AttendeeListAsyncRecent(context, getAttendeeRequest())
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        float_menu_attendee.setVisibility(View.GONE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                } else {
                    viewNoConnection.setVisibility(View.GONE);
                    float_menu_attendee.setVisibility(View.VISIBLE);
                    float_menu_attendee.close(true);
                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                            .setBackgroundDrawable(
                                    new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    relAttendee.setAlpha(1);
                    linearAttendeeList.setVisibility(View.GONE);
                    linearAttendeePeople.setVisibility(View.GONE);
                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                    lvAttendeeListRecent.setVisibility(View.VISIBLE);
                    linearAttendeeConnection.setVisibility(View.GONE);
                    linearAttendeeAZ.setVisibility(View.GONE);
                    linearAttendeeZA.setVisibility(View.GONE);
                    linearNotData.setVisibility(View.GONE);
                    // A fresh list of detached copies is built from the cache for the adapter, in
                    // stored order.
                    attendeeInfos = new RealmList<>();
                    for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                        AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                        AttendeeInfo newAttendeeInfo = realm.copyFromRealm(attendeeInfo);
                        attendeeInfos.add(newAttendeeInfo);
                    }
                    // An empty cached map leaves the recycler without an adapter, so
                    // onQueryTextChange would find customRecyclerViewAdapterAttendeeListRecent
                    // still null.
                    if (!attendeeInfos.isEmpty()) {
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
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                        .setBackgroundDrawable(
                                new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                new AttendeeListAsyncRecent(context, getAttendeeRequest())
                        .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                float_menu_attendee.setVisibility(View.GONE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler();
        // The refresh is delayed by 500 ms after every resume and runs only with a connection.
        // attendeeInfos is initialised at declaration, so this check passes unless the field was
        // set to null elsewhere.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (attendeeInfos != null && InternetReachability.hasConnection(getActivity())) {
                    new AttendeeListAsyncRecentOffline(context, getAttendeeRequest())
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }
        }, 500);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Items are cleared first so the activity's menu entries and earlier inflations do not
        // pile up. With the floating menu open, the menu is left empty and searchView keeps its
        // previous instance.
        menu.clear();
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            relAttendee.setAlpha(1);
            ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        } else {
            getActivity().getMenuInflater().inflate(R.menu.attendee_menu, menu);

            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            MenuItem searchItem = menu.findItem(R.id.df_search);
            searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
            AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
            // Swap the search field's cursor drawable through reflection
            try {
                // mCursorDrawableRes is a private TextView field reached only by reflection. Any
                // failure is swallowed, and the search field then keeps its default cursor.
                Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                mCursorDrawableRes.setAccessible(true);
                mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
            } catch (Exception e) {
            }
            // The search view is recreated on each inflation, so the query listener has to be
            // attached again every time.
            searchView.setOnQueryTextListener(this);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With the floating menu open, an action-bar tap only closes it and disables the search
        // view instead of acting on the item.
        if (float_menu_attendee.isOpened()) {
            float_menu_attendee.close(true);
            searchView.clearFocus();
            relAttendee.setAlpha(1);
            searchView.setClickable(false);
            searchView.setEnabled(false);
            searchView.setFocusable(false);
        } else {
            int id = item.getItemId();
            switch (id) {
                case android.R.id.home:
                    item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem menuItem) {
                            Toast.makeText(getActivity(), "dasdasd", Toast.LENGTH_LONG).show();
                            return true;
                        }
                    });
                    break;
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

    /**
     * Builds the GET URL for the unfiltered attendee list. The JSON body is URI-encoded and
     * appended to the base URL. For example, {"event_id":"E","user_id":"U","filter":""} becomes
     * URL_FOR_ATTENDEE_LIST followed by the encoded form of that text.
     */
    private String getAttendeeRequest() {
        // If a put fails, the body stays "" and the URL is sent with an empty encoded payload.
        String requestBody = "";
        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("filter", "");
            requestBody = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Request for the connection list, which is filter "2". Unregistered users send an empty
     * user_id. The user id is read through the login preference helper, not through generalHelper
     * as in getAttendeeRequest.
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
     * Request for the people-viewed list, which is filter "1". This method has the same user_id
     * rule as the connection request.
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
        return UtilityEventApp.URL_FOR_ATTENDEE_LIST + GeneralHelper.uriEncoding(requestBody);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Background refresh of the attendee cache. It downloads the full list for the current event,
     * replaces the cached entries and logs timing. It does not redraw any list; the UI picks up
     * the new data the next time a sort button reads from Realm.
     */
    public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private int version = 1;
        private ActivityIndicator activityIndicator;
        private DataBaseHelper dataBaseHelper;

        public AttendeeListAsyncRecentOffline(Context mContext, String requestBody) {
            this.context = mContext;
            this.requestBody = requestBody;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            System.out.println("Start time -- " + System.currentTimeMillis());
            // The network call runs off the main thread. Its response is parsed and written to
            // Realm here as well, so this refresh never touches views.
            String response = GeneralHelper.callWS(requestBody);

            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);

                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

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

                    // Drop the cached attendees of this event before storing the fresh list
                    AttendeeInfoListRealm attendeeInfoListRealm = null;
                    // This runs on a background thread, and Realm instances are confined to the
                    // thread that opened them. So a separate default instance is opened here
                    // instead of using the fragment's realm field.
                    Realm realm = Realm.getDefaultInstance();
                    StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                            .findFirst();
                    // If nothing is cached yet there is no list to clear, but the transaction
                    // below still begins and commits with no changes.
                    if (staticEventRelatedRealmData != null)
                        attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    // The cached attendees of the current event are emptied before the response is
                    // parsed, so anyone the server no longer returns disappears from the cache.
                    // Clearing happens only after the status check passed, so a failed response
                    // never wipes the cache.
                    if (attendeeInfoListRealm != null)
                        attendeeInfoListRealm.getAttendeeMapRealms().clear();
                    realm.commitTransaction();
                    realm.close();


                    if (jsonObject.has("communitylist")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            parceAttendeeData(jsonData);
                        }
                    }
                }
                // Any response that parses as JSON yields "Success", even when status is missing
                // or not "Success". Only a JSONException leads to null.
                return "Success";
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                if (result.contains("Success")) {
                    System.out.println("End time -- " + System.currentTimeMillis());
                    System.out.println("Attendee Offline working -- ");
                }

            }
        }
    }


    /**
     * Foreground load of the attendee list. It shows a progress indicator, fetches the list,
     * stores every attendee in Realm and then renders the cached copy in the "recent" list.
     */
    public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeeListAsyncRecent(Context mContext, String requestBody) {
            this.context = mContext;
            this.requestBody = requestBody;
            // The indicator is shown from the constructor. The task must therefore be created on
            // the UI thread, before executeOnExecutor moves the network call off it.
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
            // The response string must not be null here; an empty string skips all parsing but
            // still falls through to dismissing the indicator.
            if (!result.isEmpty()) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(result);
                    // A response without a status key changes no visibility. The list and the
                    // no-data view stay as they were when the task started.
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

                            linearNotData.setVisibility(View.GONE);
                            linearAttendeeListRecent.setVisibility(View.VISIBLE);
                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");


                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    parceAttendeeData(jsonData);
                                }
                                // parceAttendeeData commits through its own Realm instances on
                                // this same thread. Re-querying through the fragment's realm then
                                // sees those commits, so the list is rebuilt from the cache rather
                                // than from the JSON.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                if (staticEventRelatedRealmData != null) {
                                    if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                        if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                                            // A fresh list is built on every refresh, so entries
                                            // from an earlier load are never carried over.
                                            attendeeInfos = new RealmList<AttendeeInfo>();
                                            for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                                                AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                                                // copyFromRealm gives detached plain objects. The
                                                // adapter can then hold them after this Realm
                                                // instance changes or closes, and edits to them are
                                                // not written back.
                                                AttendeeInfo newAttendeeInfo = realm.copyFromRealm(attendeeInfo);
                                                attendeeInfos.add(newAttendeeInfo);
                                            }
                                        }
                                    }
                                }

                                // attendeeInfos is reassigned to a new list above and never set to
                                // null in the shown code, so the no-data branch here is reached
                                // only if it was nulled elsewhere. An empty list still gets an
                                // adapter, which shows nothing.
                                if (attendeeInfos != null) {
                                    viewNoConnection.setVisibility(View.GONE);
                                    float_menu_attendee.setVisibility(View.VISIBLE);
                                    float_menu_attendee.close(true);
                                    ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                                            .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                                    HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                                    relAttendee.setAlpha(1);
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
                            // An explicit non-success status hides the list and shows the no-data
                            // view.
                            linearAttendeeListRecent.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The indicator is dismissed on every path, including parse failures and empty
            // responses.
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Loads the user's connections (request filter "2"). The results are kept only in memory in
     * attendeeConnectionView and are not cached in Realm.
     */
    public class AttendeeConnectionAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeeConnectionAsync(Context mContext, String requestBody) {
            this.context = mContext;
            this.requestBody = requestBody;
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
                JSONObject jsonObject = null;
                new AttendeeInfo();
                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
                            linearAttendeeConnection.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);
                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
                                // The shared list is replaced before parsing, because
                                // parceAttendeeConnectionAndView appends to whatever list the
                                // field holds at that moment. Without this, repeated taps would
                                // accumulate duplicates.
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
                                // The same adapter field is reused for the connection list. After
                                // this, search input filters whichever list this field was last
                                // assigned to.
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
     * Loads the people who viewed the user (request filter "1"). It shares attendeeConnectionView
     * with the connection task, so results from whichever task finishes last replace the other's.
     */
    public class AttendeePeopleViewedAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeePeopleViewedAsync(Context mContext, String requestBody) {
            this.context = mContext;
            this.requestBody = requestBody;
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
                JSONObject jsonObject = null;
                new AttendeeInfo();

                try {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
                            linearAttendeePeople.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);

                            if (jsonObject.has("communitylist")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");
                                // The shared list is reset here too, so this view never shows
                                // entries left over from the connection task.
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

    /**
     * Parses one attendee into attendeeConnectionView without touching Realm. The result reaches
     * callers only through that list; the return value is always null.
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
            // The bookmark flag is stored as the raw string in both branches.
            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                } else {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                }
            }
            // The record is appended only when no JSONException occurred. Since every read above
            // is guarded by has(), in practice every element of the array is added.
            attendeeConnectionView.add(attendeeInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Stores one attendee JSON object in the Realm cache under the current event. It creates the
     * event container, the per-event list or the attendee record when one is missing. Each call
     * opens and closes its own Realm instance and runs in its own transaction, so a list of N
     * attendees costs N separate commits.
     */
    private synchronized AttendeeInfo parceAttendeeData(JSONObject jsonData) {
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                .findFirst();
        // With no StaticEventRelatedRealmData stored yet, an unmanaged one is built here. flagMain
        // marks that it still has to be copied into Realm before the commit.
        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }
        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        // The same pattern applies one level down. A missing per-event list is created unmanaged,
        // and flagExist tells the later step to copy it into Realm.
        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // Realm throws if beginTransaction is called while a transaction is already open on this
        // thread. Any leftover open transaction is therefore cancelled first, and its uncommitted
        // writes are dropped.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        AttendeeInfo attendeeInfo = null;
        try {
            // Looking the attendee up by user_id first means a user_id that repeats, within one
            // response or across refreshes, updates the stored record in place. A duplicate entry
            // is not added. If the JSON has no user_id, the exception is logged and a new record
            // is built instead.
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A freshly constructed AttendeeInfo is unmanaged. flagAttendeeInfo records that it must
        // go through copyToRealm, whereas a record found in the cache is already managed and is
        // edited directly inside the open transaction.
        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }
        try {
            // Every field is optional, and an absent key leaves the existing value untouched. A
            // cached attendee therefore keeps its old value for any key the server omits.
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
            // Both branches store the raw server value. Any value, "0" or otherwise, is kept as
            // the string it arrived as.
            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0")) {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                } else {
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                }
            }
            // The flag is reset before copying, so the next call starts from false whatever this
            // call found.
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                attendeeInfo = realm.copyToRealm(attendeeInfo);
            }
            // The attendee is keyed by user_id in the per-event list. When it is re-added under
            // the same id, the entry keeps pointing at the record updated above.
            attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"), attendeeInfo);
            // Copy the per-event list only when this call created it. Copying an already managed
            // list again is avoided by clearing the flag here.
            if (flagExist) {
                flagExist = false;
                attendeeInfoListRealm = realm.copyToRealm(attendeeInfoListRealm);
            }
            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);
            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            // Commit and close happen only on the success path. If a JSONException is thrown in
            // the try block above, the transaction stays open and the next call's isInTransaction
            // check cancels it.
            realm.commitTransaction();
            realm.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attendeeInfo;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Search filters only the list whose container is visible. Several branches use
        // customRecyclerViewAdapterAttendeeListRecent, which holds whichever list was assigned to
        // it most recently.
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
            customRecyclerViewAdapterAttendeeListAZ.getFilter().filter(newText);
        }
        if (linearAttendeeListRecent.getVisibility() == View.VISIBLE && customRecyclerViewAdapterAttendeeListRecent != null) {
            customRecyclerViewAdapterAttendeeListRecent.getFilter().filter(newText);
        }
        // Returning true marks the text change as handled.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String arg0) {
        // Returning false leaves submit handling to the SearchView default.
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fb_ZA:
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                relAttendee.setAlpha(1);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.VISIBLE);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);


                // Each sort button re-reads the cache through the fragment's realm, so it reflects
                // the latest commit from either network task.
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                        if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                            attendeeInfos = new RealmList<AttendeeInfo>();
                            for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                                AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                                AttendeeInfo newAttendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(newAttendeeInfo);
                            }
                        }
                    }
                }
                // This check passes even when nothing is cached, because the field keeps the list
                // from the previous load. The button then shows that older data rather than an
                // empty list.
                if (attendeeInfos != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lvAttendeeZA.setLayoutManager(layoutManager);
                    customRecyclerViewAdapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos);
                    lvAttendeeZA.setAdapter(customRecyclerViewAdapterAttendeeListZA);
                }
                break;


            case R.id.fb_AZ:
                float_menu_attendee.close(true);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                relAttendee.setAlpha(1);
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
                            attendeeInfos = new RealmList<AttendeeInfo>();
                            for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                                AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                                AttendeeInfo newAttendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(newAttendeeInfo);
                            }
                        }
                    }
                }
                if (attendeeInfos != null) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    lvAttendeeAZ.setLayoutManager(layoutManager);
                    // The A–Z adapter sorts the list by first name.
                    customRecyclerViewAdapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(getActivity(), attendeeInfos);
                    lvAttendeeAZ.setAdapter(customRecyclerViewAdapterAttendeeListAZ);
                }
                break;

            case R.id.fb_recently_added:
                float_menu_attendee.close(true);
                searchView.setVisibility(View.VISIBLE);
                relAttendee.setAlpha(1);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);

                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.VISIBLE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);

                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                if (staticEventRelatedRealmData != null) {
                    if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                        if (staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms() != null) {
                            attendeeInfos = new RealmList<AttendeeInfo>();
                            for (int i = 0; i < staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().size(); i++) {
                                AttendeeInfo attendeeInfo = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getAttendeeMapRealms().get(i).getAttendeeInfo();
                                AttendeeInfo newAttendeeInfo = realm.copyFromRealm(attendeeInfo);
                                attendeeInfos.add(newAttendeeInfo);
                            }
                        }
                    }
                }
                if (attendeeInfos != null) {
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
                relAttendee.setAlpha(1);
                searchView.setVisibility(View.VISIBLE);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                linearAttendeeAZ.setVisibility(View.GONE);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeConnection.setVisibility(View.VISIBLE);
                linearNotData.setVisibility(View.GONE);
                // Connections require a completed registration and community membership, in that
                // order. An unregistered user sees the no-data view and a login prompt. A
                // registered non-member gets only a toast, and the list container stays visible
                // but empty.
                if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                        if (InternetReachability.hasConnection(getActivity())) {
                            new AttendeeConnectionAsync(context, getAttendeeConnRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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
                relAttendee.setAlpha(1);
                linearAttendeeAZ.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
                HomeActivityOrganizerEvents.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                linearAttendeeZA.setVisibility(View.GONE);
                linearAttendeeListRecent.setVisibility(View.GONE);
                relAttendee.setAlpha(1);
                linearAttendeeList.setVisibility(View.GONE);
                linearAttendeePeople.setVisibility(View.VISIBLE);
                linearAttendeeConnection.setVisibility(View.GONE);
                linearNotData.setVisibility(View.GONE);
                // This uses the same gate as connections, but offline only the error message is
                // shown, without the no-data view.
                if (usearLoginPrefrenceUtil.isRegisterCompleately()) {
                    if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                        if (InternetReachability.hasConnection(getActivity())) {
                            new AttendeePeopleViewedAsync(context, getAttendeePeopleRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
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

        }
    }
}
