/*
 * Lists the logged-in user's tickets for the current event in a RecyclerView, reading them from
 * the Realm cache via StaticEventRelatedRealmData.getTicketData(event id, user id) and copying
 * each ticket out of Realm before handing the list to TravelHotelLaisonAdapter. When the cache
 * holds nothing and the device is online, TravelHotelLaisonOfficerAsync is started with the URL
 * from getRequestParams; when it completes, anInterface reads the cache again and either rebuilds
 * the adapter or shows the no-data view. Offline with no cache shows the no-connection view. A
 * refresh request is also started on every online creation, and releasing the back key toggles the
 * drawer's static lists around navigation to item 1.
 */
package com.zenbetra.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenbetra.adapter.TravelHotelLaisonAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.TravelHotelLaisonOfficerAsync;
import com.melvonia.StaticEventRelatedRealmData;
import com.melvonia.TicketMapRealm;
import com.melvonia.TicketRealm;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TravelFragment extends Fragment {

    private Context mContext;
    private UsaerLoginPreferenceUtil userLoginPref;
    private GeneralHelper generalHelper;
    private ProgressBar progressBar;
    private RecyclerView listMyTravel;
    private View noConnection, noData;
    private WebView webView;
    private TravelHotelLaisonAdapter adapter;
    /**
     * Declared as a RealmList but filled only with unmanaged copies; it is replaced by ArrayList
     * instances when a refresh starts and in the completion callback.
     */
    private List<TicketRealm> ticketRealmList = new RealmList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel, container, false);
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        mContext = getActivity();
        userLoginPref = new UsaerLoginPreferenceUtil(getActivity());
        generalHelper = new GeneralHelper(getActivity());

        noConnection = (View) view.findViewById(R.id.viewNoConnection);
        noData = (View) view.findViewById(R.id.viewNoLink);
        noData.setBackground(getResources().getDrawable(R.drawable.no_invitationcode_icon));
        listMyTravel = (RecyclerView) view.findViewById(R.id.listMyTravel);
        listMyTravel.setLayoutManager(new LinearLayoutManager(mContext));

        webView = (WebView) view.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        // The spinner uses the app theme color, while the action bar below uses the color read
        // from preferences.
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.theme_color), PorterDuff.Mode.MULTIPLY);

        // Initial state: list and spinner visible, both message panels hidden; the branches below
        // switch to the final state.
        noData.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        listMyTravel.setVisibility(View.VISIBLE);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        // Show cached tickets for the logged-in user and event, or fetch them when none are stored
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when no StaticEventRelatedRealmData row exists; a missing row, a
        // missing ticket map and an empty ticket list all take the same fetch-or-offline path,
        // written out three times.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null) {
            TicketMapRealm ticketMapRealm = staticEventRelatedRealmData.getTicketData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), generalHelper.loadPreferences("logged_in_user_id"));
            if (ticketMapRealm != null) {
                RealmList<TicketRealm> ticketRealms = ticketMapRealm.getTicketRealms();
                if (ticketRealms != null && ticketRealms.size() > 0) {
                    for (int i = 0; i < ticketRealms.size(); i++) {
                        TicketRealm ticketRealmFromDB = ticketRealms.get(i);
                        // copyFromRealm produces a detached object, needed because realm is closed
                        // further down and the adapter keeps using these tickets afterwards.
                        TicketRealm ticketRealmFromDB1 = realm.copyFromRealm(ticketRealmFromDB);
                        ticketRealmList.add(ticketRealmFromDB1);
                    }
                    // The "tickets" string matches the type sent in getRequestParams.
                    adapter = new TravelHotelLaisonAdapter(mContext, ticketRealmList, null, null, "tickets");
                    listMyTravel.setAdapter(adapter);
                    // The list is already visible from the initial state, so only the spinner
                    // needs hiding.
                    progressBar.setVisibility(View.GONE);

                } else {
                    if (InternetReachability.hasConnection(mContext)) {
                        // Results reach the screen through anInterface, which reads the cache
                        // again instead of receiving data directly.
                        TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "tickets", anInterface);
                        travelHotelLaisonOfficerAsync.execute();
                    } else {
                        progressBar.setVisibility(View.GONE);
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);

                    }
                }
            } else {
                if (InternetReachability.hasConnection(mContext)) {
                    TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "tickets", anInterface);
                    travelHotelLaisonOfficerAsync.execute();
                } else {
                    progressBar.setVisibility(View.GONE);
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);

                }
            }
        } else {
            if (InternetReachability.hasConnection(mContext)) {
                TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "tickets", anInterface);
                travelHotelLaisonOfficerAsync.execute();
            } else {
                progressBar.setVisibility(View.GONE);
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);

            }
        }
        // Closing invalidates any managed Realm objects from this instance; only the detached
        // copies in ticketRealmList stay usable.
        realm.close();


        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener() {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event ) {
                if( keyCode == KeyEvent.KEYCODE_BACK )
                {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // The drawer's static lists are dereferenced without null checks, so they
                        // must exist before back is pressed. recyclerViewInner is visible while
                        // item 1 is selected, then the two inner lists are swapped back.
                        FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
                        FragmentDrawerOrganizerEvents.recyclerViewInner2.setVisibility(View.GONE);
                        FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                        FragmentDrawerOrganizerEvents.recyclerViewInner2.setVisibility(View.VISIBLE);
                        FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.GONE);
                        return true;
                    }

                }
                return false;
            }
        });

        // Refresh the tickets from the server whenever online
        if (InternetReachability.hasConnection(mContext)) {
            // Replacing the field does not change an adapter already set from the cache; that
            // adapter keeps its old list until the callback installs a new adapter.
            ticketRealmList = new ArrayList<>();
            TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "tickets", anInterface);
            // When online and the cache is empty, this is a second request alongside the one
            // started above; each completion rebuilds the list and the adapter from the cache.
            travelHotelLaisonOfficerAsync.execute();
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
    }

    /**
     * Because it changes views directly, this callback must be invoked on the UI thread. It opens
     * and closes its own Realm instance and repeats the same lookup chain as onCreateView.
     */
    private TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface anInterface = new TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface() {
        @Override
        public void onCompleteAsync() {
            Realm realm = Realm.getDefaultInstance();
            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
            if (staticEventRelatedRealmData != null) {
                TicketMapRealm ticketMapRealm = staticEventRelatedRealmData.getTicketData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), generalHelper.loadPreferences("logged_in_user_id"));
                if (ticketMapRealm != null) {
                    RealmList<TicketRealm> ticketRealms = ticketMapRealm.getTicketRealms();
                    if (ticketRealms != null && ticketRealms.size() > 0) {
                        // A fresh list per completion means two completions do not stack duplicate
                        // tickets; each one replaces the adapter wholesale.
                        ticketRealmList = new ArrayList<>();
                        for (int i = 0; i < ticketRealms.size(); i++) {
                            TicketRealm ticketRealmFromDB = ticketRealms.get(i);
                            TicketRealm ticketRealmFromDB1 = realm.copyFromRealm(ticketRealmFromDB);
                            ticketRealmList.add(ticketRealmFromDB1);
                        }
                        adapter = new TravelHotelLaisonAdapter(mContext, ticketRealmList, null, null, "tickets");
                        listMyTravel.setAdapter(adapter);
                        progressBar.setVisibility(View.GONE);
                    } else {
                        // After a completed request, an empty result shows the no-data image
                        // rather than the no-connection view.
                        progressBar.setVisibility(View.GONE);
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                }
            } else {
                progressBar.setVisibility(View.GONE);
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
            }
            realm.close();
        }
    };

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }


    /**
     * Builds a JSON object with keys event_id, user_id and type, URI-encodes its text and appends
     * it to URL_FOR_LEISURE_CORP. For example, event id "12" and user id "7" yield event_id "12",
     * user_id "7", type "tickets", encoded onto the base URL. If a JSONException occurs, the text
     * stays empty and only the encoded empty string is appended.
     */
    public String getRequestParams() {
        String url = "";
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("type", "tickets");
            url = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged at error level on every call, so the request text appears in the log.
        Log.e("Travel", "Request Params " + url);
        return UtilityEventApp.URL_FOR_LEISURE_CORP + GeneralHelper.uriEncoding(url);
    }


}
