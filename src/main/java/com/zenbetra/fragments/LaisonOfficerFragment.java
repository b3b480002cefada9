/*
 * Shows the liaison officers assigned to the logged-in user for the current event, using data
 * cached in Realm when it has any and fetching from the server only when it does not. onCreateView
 * looks up the cached record keyed by the stored event and user ids, copies the officers into an
 * unmanaged list and binds that list to TravelHotelLaisonAdapter. When nothing is cached, it
 * starts TravelHotelLaisonOfficerAsync with the URL from getRequestParams if online, or shows the
 * no-connection view if not. The async callback repeats the same Realm lookup and falls back to
 * the no-data view. The fragment also tints the action bar and progress bar, empties the options
 * menu and routes the back key to the organizer drawer.
 */
package com.zenbetra.fragments;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenbetra.adapter.TravelHotelLaisonAdapter;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.TravelHotelLaisonOfficerAsync;
import com.melvonia.LaisonOfficerMapRealm;
import com.melvonia.LaisonOfficerRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LaisonOfficerFragment extends Fragment {
    private View noData;
    private View noConnection;
    private RecyclerView listMyTravel;
    private TravelHotelLaisonAdapter adapter;
    private Context mContext;
    private WebView webView;
    private ProgressBar progressBar;
    private GeneralHelper generalHelper;
    /**
     * Unmanaged list that holds detached copies of the cached officers; both the first load and
     * the async callback append to it, and it is the list the adapter shows.
     */
    private List<LaisonOfficerRealm> ticketRealmList = new RealmList();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_travel, container, false);
        // Needed so that onCreateOptionsMenu below is called, which clears the menu.
        setHasOptionsMenu(true);
        // The host activity must be HomeActivityOrganizerEvents; any other host makes this cast
        // throw ClassCastException.
        ActionBar bar = ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar();
        bar.show();
        mContext = getActivity();
        generalHelper = new GeneralHelper(getActivity());
        noConnection = view.findViewById(R.id.viewNoConnection);
        noData = view.findViewById(R.id.viewNoLink);
        noData.setBackground(getResources().getDrawable(R.drawable.no_laiconofficer_icon));

        listMyTravel = (RecyclerView) view.findViewById(R.id.listMyTravel);
        listMyTravel.setLayoutManager(new LinearLayoutManager(mContext));

        webView = (WebView) view.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        // MULTIPLY keeps the spinner's shape and alpha while tinting it with the theme colour.
        progressBar.getIndeterminateDrawable().setColorFilter(
                getResources().getColor(R.color.theme_color), android.graphics.PorterDuff.Mode.MULTIPLY);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences( "#eb7023"))));

        // Starts in the list state; each branch below either switches to the no-connection view or
        // leaves the list visible while data loads.
        noData.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        listMyTravel.setVisibility(View.VISIBLE);

        // This Realm is closed at the end of the method, so only detached copies of its objects
        // may be used after that.
        Realm realm=Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData=realm.where(StaticEventRelatedRealmData.class).findFirst();
        // Three nested checks must all pass before cached data is used: a stored event-data
        // record, a map entry for the saved event and user ids, and a non-empty officer list; each
        // failing check takes the same fetch-or-offline path.
        if(staticEventRelatedRealmData!=null) {

            LaisonOfficerMapRealm laisonOfficerMapRealm=staticEventRelatedRealmData.getLaisonData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID),
                    generalHelper.loadPreferences("logged_in_user_id"));

            if(laisonOfficerMapRealm!=null) {
                RealmList<LaisonOfficerRealm> laisonOfficerRealmList=laisonOfficerMapRealm.getLaisonOfficerRealms();
                if(laisonOfficerRealmList!=null && laisonOfficerRealmList.size()>0){
                    LaisonOfficerRealm ticketRealm;
                    for (int i = 0; i < laisonOfficerRealmList.size(); i++) {

                        ticketRealm = laisonOfficerRealmList.get(i);
                        // copyFromRealm detaches the officer so the adapter can still read it
                        // after realm.close() below, when a managed object would no longer be
                        // valid.
                        LaisonOfficerRealm item=realm.copyFromRealm(ticketRealm);
                        ticketRealmList.add(item);
                    }
                    adapter = new TravelHotelLaisonAdapter(mContext, null,null,ticketRealmList,"laison_officer");
                    listMyTravel.setAdapter(adapter);
                    // The spinner is hidden only once the adapter is set; on the fetch path it
                    // keeps spinning until onCompleteAsync handles the result.
                    progressBar.setVisibility(View.GONE);
                }else {
                    // No cached officers, so a network fetch is started if a connection exists.
                    if (InternetReachability.hasConnection(mContext)) {
                        TravelHotelLaisonOfficerAsync myTravelAsyncApp = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "laison_officer", anInterface);
                        myTravelAsyncApp.execute();
                    } else {
                        // Offline: the no-connection view replaces both list and spinner, and
                        // nothing here retries later.
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }else {
                // Same fetch-or-offline handling, for an event record that has no map entry for
                // this event and user.
                if (InternetReachability.hasConnection(mContext)) {
                    TravelHotelLaisonOfficerAsync myTravelAsyncApp = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "laison_officer", anInterface);
                    myTravelAsyncApp.execute();
                } else {
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            // Same fetch-or-offline handling, for when no event data has been stored at all.
            if (InternetReachability.hasConnection(mContext)) {
                TravelHotelLaisonOfficerAsync myTravelAsyncApp = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "laison_officer", anInterface);
                myTravelAsyncApp.execute();
            } else {
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
        realm.close();

        // The key listener only fires while this view holds focus, so it is made focusable in
        // touch mode and given focus right away.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Back key returns to the organizer drawer's item list
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Matching only ACTION_UP handles each press once, since both the down and up
                // events reach this listener; returning true keeps the activity's own back
                // handling from running.
                if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    HomeActivityOrganizerEvents.drawerFragment.recyclerView.setVisibility(View.GONE);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.setVisibility(View.GONE);
                    // The drawer's first inner list is visible only while
                    // onDrawerItemSelected(null, 1) runs; afterwards the second inner list is
                    // shown and the first hidden.
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.setVisibility(View.VISIBLE);
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.setVisibility(View.VISIBLE);
                    HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the action bar again every time the fragment returns to the foreground, not only
        // when its view is first created.
        ActionBar bar = ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar();
        bar.show();
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing after super leaves this screen with no option items, whatever the activity
        // added.
        menu.clear();
    }

    /**
     * Called by the async task when it finishes; instead of taking the response directly, it reads
     * the cached data from Realm again.
     */
    private TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface anInterface = new TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface() {

        @Override
        public void onCompleteAsync() {
            Realm realm=Realm.getDefaultInstance();
            StaticEventRelatedRealmData staticEventRelatedRealmData=realm.where(StaticEventRelatedRealmData.class).findFirst();
            if(staticEventRelatedRealmData!=null) {

                LaisonOfficerMapRealm laisonOfficerMapRealm=staticEventRelatedRealmData.getLaisonData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID),
                        generalHelper.loadPreferences("logged_in_user_id"));

                if(laisonOfficerMapRealm!=null) {
                    RealmList<LaisonOfficerRealm> laisonOfficerRealmList=laisonOfficerMapRealm.getLaisonOfficerRealms();
                    // After a fetch, any failing check means no officers exist for this user, so
                    // the no-data view is shown rather than the no-connection one.
                    if(laisonOfficerRealmList!=null && laisonOfficerRealmList.size()>0){
                        LaisonOfficerRealm ticketRealm;
                        for (int i = 0; i < laisonOfficerRealmList.size(); i++) {

                            ticketRealm = laisonOfficerRealmList.get(i);
                            // Detached for the same reason as in onCreateView, because
                            // realm.close() follows.
                            LaisonOfficerRealm item=realm.copyFromRealm(ticketRealm);
                            ticketRealmList.add(item);
                        }
                        adapter = new TravelHotelLaisonAdapter(mContext, null,null,ticketRealmList,"laison_officer");
                        listMyTravel.setAdapter(adapter);
                        progressBar.setVisibility(View.GONE);
                    }else {
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                }else {
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            } else {
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            realm.close();
        }
    };

    /**
     * Builds the fetch URL: a JSON object with the saved event id, the user id and the fixed type
     * is serialised, URL-encoded and appended to the base URL.
     */
    public String getRequestParams() {
        String requestParams = "";
        try {
            JSONObject reqParams = new JSONObject();
            reqParams.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            reqParams.put("user_id", generalHelper.loadPreferences( "logged_in_user_id"));
            reqParams.put("type", "laison_officer");
            requestParams = reqParams.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the unencoded JSON at error level under the tag Travel.
        Log.e("Travel", "Request Params " + requestParams);
        return UtilityEventApp.URL_FOR_LEISURE_CORP + GeneralHelper.uriEncoding(requestParams);
    }
}
