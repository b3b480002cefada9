/*
 * Shows the hotel list for the current event and logged-in user, preferring data already stored in
 * Realm over a network request. onCreateView reads the first StaticEventRelatedRealmData record
 * and asks it for the hotel map for the event id and user id held in preferences. If hotels are
 * found, it copies them out of Realm and shows them in the RecyclerView. If not, it starts
 * TravelHotelLaisonOfficerAsync with the URL from getRequestParams when online, or shows the
 * no-connection view when offline. When the task reports completion, anInterface.onCompleteAsync
 * reads Realm again and fills the list or shows the no-data view, using the view fields and list
 * field that onCreateView set up.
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
import com.melvonia.HotelMapRealm;
import com.melvonia.HotelRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelFragment extends Fragment {

    private UsaerLoginPreferenceUtil userLoginPref;
    private GeneralHelper generalHelper;
    private Context mContext;
    private RecyclerView listMyTravel;
    private View noConnection;
    private View noData;
    private TravelHotelLaisonAdapter adapter;
    private WebView webView;
    private ProgressBar progressBar;
    /**
     * Holds unmanaged copies so the data outlives the Realm instance closed at the end of
     * onCreateView and onCompleteAsync; onCreateView clears it before copying the stored hotels.
     */
    private List<HotelRealm> hotelRealmList = new RealmList<>();
    /**
     * Three different misses all lead to the same network-or-offline branch: no static record, no
     * hotel map for this event and user, or an empty hotel list.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_travel, container,false);
        // Needed so that onCreateOptionsMenu is called, which empties the menu for this screen.
        this.setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        mContext = getActivity();
        userLoginPref = new UsaerLoginPreferenceUtil(getActivity());
        generalHelper = new GeneralHelper(getActivity());
        noConnection = rootview.findViewById(R.id.viewNoConnection);
        noData = rootview.findViewById(R.id.viewNoLink);
        noData.setBackground(getResources().getDrawable(R.drawable.no_hotel_icon));
        listMyTravel = (RecyclerView) rootview.findViewById(R.id.listMyTravel);
        listMyTravel.setLayoutManager(new LinearLayoutManager(mContext));
        webView = (WebView) rootview.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        progressBar = (ProgressBar) rootview.findViewById(R.id.progressBar);
        progressBar.setIndeterminate(true);
        // The progress bar stays visible until a later step hides it: a cached list is shown, the
        // device is offline, or the async callback runs.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.theme_color), PorterDuff.Mode.MULTIPLY);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        // The starting state has the list visible and both empty-state views hidden; the offline
        // and no-data branches reverse this.
        noData.setVisibility(View.GONE);
        noConnection.setVisibility(View.GONE);
        listMyTravel.setVisibility(View.VISIBLE);

        // This instance is closed before the method returns, so any hotel that outlives this
        // method must be a detached copy rather than a managed object.
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null) {
            // The lookup uses the same two preference values that getRequestParams sends as
            // event_id and user_id, so the cached data and the request cover the same event and
            // user.
            HotelMapRealm hotelRealm = staticEventRelatedRealmData.getHotelData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID),generalHelper.loadPreferences("logged_in_user_id"));
            if (hotelRealm != null) {
                // This local list hides the field of the same name; the loop reads from the
                // managed local list and writes into the field through this.
                RealmList<HotelRealm> hotelRealmList = hotelRealm.getHotelRealms();
                if (hotelRealmList != null && hotelRealmList.size() > 0) {
                    // Keep unmanaged copies of the stored hotels
                    this.hotelRealmList.clear();
                    for (int i = 0; i < hotelRealmList.size(); i++) {
                        HotelRealm item = hotelRealmList.get(i);
                        // copyFromRealm returns a detached object whose fields can still be read
                        // after realm.close().
                        HotelRealm unManagedPrimitiveObject = realm.copyFromRealm(item);
                        this.hotelRealmList.add(unManagedPrimitiveObject);
                    }
                    adapter = new TravelHotelLaisonAdapter(mContext, null, this.hotelRealmList, null, "hotels");
                    listMyTravel.setAdapter(adapter);
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (InternetReachability.hasConnection(mContext)) {
                        // The result does not come back here; it arrives through anInterface, and
                        // until then the progress bar keeps spinning.
                        TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "hotels", anInterface);
                        travelHotelLaisonOfficerAsync.execute();
                    } else {
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.VISIBLE);
                        noData.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
            } else {
                if (InternetReachability.hasConnection(mContext)) {
                    TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "hotels", anInterface);
                    travelHotelLaisonOfficerAsync.execute();
                } else {
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.VISIBLE);
                    noData.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                }
            }
        } else {
            if (InternetReachability.hasConnection(mContext)) {
                TravelHotelLaisonOfficerAsync travelHotelLaisonOfficerAsync = new TravelHotelLaisonOfficerAsync(mContext, getRequestParams(), "hotels", anInterface);
                travelHotelLaisonOfficerAsync.execute();
            } else {
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.VISIBLE);
                noData.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        }
        // Reached on every branch, after all copies are made; onCompleteAsync opens and closes its
        // own instance.
        realm.close();

        // The root view has to hold focus, or the key listener below never receives the back key.
        rootview.setFocusableInTouchMode(true);
        rootview.requestFocus();
        rootview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of back is handled and consumed by returning true; every other
                // key and action returns false and goes on to the default handling.
                if( keyCode == KeyEvent.KEYCODE_BACK ) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        // Order matters: recyclerViewInner is shown while
                        // onDrawerItemSelected(null, 1) runs, and afterwards the two inner lists
                        // swap back so that recyclerViewInner2 is the visible one.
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
        return rootview;
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
    }

    /**
     * Clears every item, so this screen shows no options menu entries.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
    }


    /**
     * Builds a JSON object with event_id, user_id and the fixed type "hotels", URI-encodes it with
     * GeneralHelper.uriEncoding and appends it to URL_FOR_LEISURE_CORP. For example, event id 12
     * and user 7 give an object with those two values plus type hotels, which is then encoded and
     * appended to the base URL.
     */
    public String getRequestParams() {
        JSONObject jsonObject;
        String requestParam = "";
        try {
            jsonObject = new JSONObject();
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("type", "hotels");

            requestParam = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logs the JSON before encoding, at error level, under the tag "Travel".
        Log.e("Travel", "Request Params " + requestParam);
        return UtilityEventApp.URL_FOR_LEISURE_CORP + GeneralHelper.uriEncoding(requestParam);
    }

    /**
     * This field is created with the fragment, before onCreateView runs, but its callback uses the
     * views and the context that onCreateView assigns.
     */
    private TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface anInterface = new TravelHotelLaisonOfficerAsync.TravelHotelLaisonOfficerInterface() {
        @Override
        public void onCompleteAsync() {
            // Follows the same lookup path as onCreateView, but every miss here shows the no-data
            // view rather than no-connection, because the request has already been made.
            Realm realm = Realm.getDefaultInstance();
            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
            if (staticEventRelatedRealmData!=null){
                HotelMapRealm hotelRealm = staticEventRelatedRealmData.getHotelData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID),generalHelper.loadPreferences("logged_in_user_id"));
                if (hotelRealm != null) {
                    RealmList<HotelRealm> hotelRealmList = hotelRealm.getHotelRealms();
                    if (hotelRealmList != null && hotelRealmList.size() > 0) {
                        // Appends detached copies to the shared field list, and the new adapter
                        // then shows that list.
                        for (int i = 0; i < hotelRealmList.size(); i++) {
                            HotelRealm item = hotelRealmList.get(i);
                            HotelRealm unManagedPrimitiveObject = realm.copyFromRealm(item);
                            HotelFragment.this.hotelRealmList.add(unManagedPrimitiveObject);
                        }
                        adapter = new TravelHotelLaisonAdapter(mContext, null, HotelFragment.this.hotelRealmList, null, "hotels");
                        listMyTravel.setAdapter(adapter);
                        progressBar.setVisibility(View.GONE);
                    }else{
                        // Empty result: the list and no-connection view are hidden and only the
                        // no-data view is shown.
                        listMyTravel.setVisibility(View.GONE);
                        noConnection.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    }
                    }else{
                    listMyTravel.setVisibility(View.GONE);
                    noConnection.setVisibility(View.GONE);
                    noData.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }else{
                listMyTravel.setVisibility(View.GONE);
                noConnection.setVisibility(View.GONE);
                noData.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
            // Closed only after every copy has been taken from this instance.
            realm.close();
        }
    };
}
