/*
 * Shows the supporters of the event whose id is kept in preferences, with a search box that
 * filters the list. When the view is built it first reads the supporters cached in Realm; only
 * when that cache is missing at any level does it fetch them from the web service, and it shows a
 * no-connection view when offline. Each supporter in a fetched response goes through
 * parseSupporterData, which merges it into Realm by supporter id; SupporterListAsync then reads
 * the cache back into supportersInfoArray and binds the adapter. On resume, when the list already
 * has data and the device is online, SupporterAsyncOffline clears the cached supporters and
 * rewrites them from the server on a background thread.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.CustomAdapterPartnersList;
import com.zenbetra.social.been.SupportersInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.StaticEventRelatedRealmData;
import com.melvonia.SupporterInfoListRealm;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.lang.reflect.Field;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that load the partner list
 */

public class SupporterFragment extends Fragment implements SearchView.OnQueryTextListener {

    private ListView listPartners;
    /**
     * An unmanaged RealmList that holds detached copies of the cached supporters, so the adapter
     * never touches live Realm objects; each fetch replaces it with a fresh empty list.
     */
    private List<SupportersInfo> supportersInfoArray = new RealmList<>();
    private GeneralHelper generalHelper;
    private CustomAdapterPartnersList partnersAdapter;
    private SearchView searchView;
    private ActivityIndicator activityIndicator;
    private LinearLayout linearNotDataPartners;
    private View viewNoConnection;

    /**
     * Opened on the main thread in onCreateView and reused by SupporterListAsync.onPostExecute,
     * which also runs on the main thread.
     */
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    /**
     * JSON keys read from each supporter object in the web service response.
     */
    private String STATUS = "status";
    private String SUPPORTER_ID = "supporter_id";
    private String SUPPORTER_EMAIL = "supporter_emailid";
    private String SUPPORTER_NAME = "supporter_name";
    private String SUPPORTER_LOGO = "supporter_logo_img";
    private String SUPPORTER_DES = "supporter_description";
    private String SUPPORTER_WESITE = "supporter_website";
    private String SUPPORTER_TWITTER = "supporter_twitter";
    private String SUPPORTER_FB = "supporter_fb";
    private String SUPPORTER_TITLE = "supporter_title";
    private String SUPPORTER_POSITION = "supporter_position";
    private String SUPPORTER_CATEGORY = "supporter_category";
    private String SUPPORTER_BORCHURE = "supporter_brochure";

    /**
     * Set inside parseSupporterData when it creates an object that is not yet in Realm, so that
     * the same call knows to copyToRealm it; flagExist and flagSupporterInfo are reset right after
     * that copy.
     */
    private boolean flagMain, flagExist, flagSupporterInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_partners, container, false);
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        activityIndicator = new ActivityIndicator(getActivity());
        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        listPartners = (ListView) view.findViewById(R.id.listViewPartners);
        linearNotDataPartners = (LinearLayout) view.findViewById(R.id.linearNotDataPartners);
        viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);

        // The root view must be focusable in touch mode to receive key events, otherwise the Back
        // listener below never fires.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-up of Back is consumed: it asks the activity to select drawer item
                // 1 and refreshes the drawer's list. The key-down and all other keys return false
                // and pass on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);

                        if (FragmentDrawer.recyclerView != null) {
                            if (FragmentDrawer.recyclerView.getAdapter() != null) {
                                FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        realm = Realm.getDefaultInstance();
        // A single StaticEventRelatedRealmData row holds the cached supporter lists of every
        // event, each looked up by event id.
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData != null) {
            if (staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms() != null) {
                    // Each supporter is copied out with copyFromRealm, so the list holds plain
                    // objects; with 3 cached supporters the loop adds 3 detached copies.
                    for (int j = 0; j < staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms().size(); j++) {
                        SupportersInfo supportersInfo = staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms().get(j).getSupportersInfo();
                        SupportersInfo supportersInfoCopy = realm.copyFromRealm(supportersInfo);
                        supportersInfoArray.add(supportersInfoCopy);
                    }

                    System.out.println("Supporter Data -- " + supportersInfoArray);
                    partnersAdapter = new CustomAdapterPartnersList(getActivity(), supportersInfoArray);
                    listPartners.setAdapter(partnersAdapter);

                } else if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    // The constructor shows a progress indicator at once; onPostExecute dismisses
                    // it.
                    new SupporterListAsync(getContext(), getPartnerRequest()).execute();
                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            } else if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                new SupporterListAsync(getContext(), getPartnerRequest()).execute();
            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        } else if (InternetReachability.hasConnection(getActivity())) {
            viewNoConnection.setVisibility(View.GONE);
            new SupporterListAsync(getContext(), getPartnerRequest()).execute();
        } else {
            viewNoConnection.setVisibility(View.VISIBLE);
            InternetReachability.showConnectionErrorMessage(getActivity());
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Handler handler = new Handler();
        // Runs 100 ms after resume and refreshes only when online and the list already holds data,
        // that is, when it came from the cache or an earlier fetch; an empty list is left to
        // onCreateView's own fetch.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (InternetReachability.hasConnection(getActivity()) && !supportersInfoArray.isEmpty()) {
                    new SupporterAsyncOffline(getActivity(), getPartnerRequest()).execute();
                }

            }
        }, 100);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already in the menu before inflating this fragment's search menu.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.sponsor_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Sets TextView's private cursor drawable field through reflection; if the field
            // cannot be found or set, the exception is swallowed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //Sets the custom cursor drawable on the search text field
        } catch (Exception e) {
        }
        searchView.setOnQueryTextListener(this);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Called only from onOptionsItemSelected, and only when there are supporters to filter.
     */
    private void setupSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The search item is consumed whether or not setup ran, so an empty list shows an
        // unconfigured search view.
        if (item.getItemId() == R.id.df_search) {
            if (supportersInfoArray.size() != 0) {
                setupSearchView();
            }
            return true;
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
     * Background refresh of the cache that has no onPostExecute, so the list on screen stays as it
     * was bound.
     */
    private class SupporterAsyncOffline extends AsyncTask<Void, Void, String> {

        private Context context;
        private String getRequestBody;

        public SupporterAsyncOffline(Context mContext, String mGetRequestBody) {
            this.context = mContext;
            this.getRequestBody = mGetRequestBody;
        }

        @Override
        protected String doInBackground(Void... params) {

            String response = GeneralHelper.callWS(getRequestBody);
            // A null response means nothing is cleared, so the old cache survives a failed call.
            if (response == null) {
                return null;
            }
            try {
                JSONObject jsonObject = new JSONObject(response);
                if (jsonObject.has(STATUS)) {
                    // The status value must equal the string "Success"; any other value leaves the
                    // cache unchanged.
                    if (jsonObject.get(STATUS).equals("Success")) {
                        if (jsonObject.has("data")) {

                            // Opens a separate instance because Realm instances are confined to
                            // the thread that opened them, and this code runs off the main thread.
                            Realm realm = Realm.getDefaultInstance();
                            StaticEventRelatedRealmData mStaticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            SupporterInfoListRealm temp = null;
                            if (mStaticEventRelatedRealmData != null) {
                                temp = mStaticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            }
                            // beginTransaction cannot be nested, so any open transaction is
                            // cancelled first.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            if (temp != null) {
                                // Empties this event's supporter map in its own committed
                                // transaction; parseSupporterData then adds every supporter of the
                                // response back one by one.
                                temp.getSupporterMapRealms().clear();
                            }
                            realm.commitTransaction();
                            realm.close();

                            // The field is replaced with an empty list; the parse loop writes to
                            // Realm only and adds nothing to it.
                            supportersInfoArray = new RealmList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);
                                parseSupporterData(jsonData);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Fetch used when nothing is cached: parses on the main thread in onPostExecute, then reloads
     * the list from Realm. Its own indicator field hides the fragment's.
     */
    private class SupporterListAsync extends AsyncTask<Void, Void, String> {

        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SupporterListAsync(Context mContext, String mGetRequestBody) {
            this.context = mContext;
            this.getRequestBody = mGetRequestBody;
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(getRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty response skips parsing, but the indicator below is still dismissed.
            if (result != null && !result.isEmpty()) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has(STATUS)) {
                        if (jsonObject.get(STATUS).equals("Success")) {
                            if (jsonObject.has("data")) {
                                supportersInfoArray = new RealmList<>();
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    parseSupporterData(jsonData);
                                }

                                // This query uses the realm field opened in onCreateView on
                                // the main thread; parseSupporterData uses its own instance.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                if (staticEventRelatedRealmData != null) {
                                    if (staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                        if (staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms() != null) {
                                            for (int j = 0; j < staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms().size(); j++) {
                                                SupportersInfo supportersInfo = staticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSupporterMapRealms().get(j).getSupportersInfo();
                                                SupportersInfo supportersInfoCopy = realm.copyFromRealm(supportersInfo);
                                                supportersInfoArray.add(supportersInfoCopy);
                                            }

                                            // The list is bound only when the supporter map
                                            // exists; a map with zero entries binds an empty
                                            // adapter and does not show the no-data layout.
                                            System.out.println("Supporter Data -- " + supportersInfoArray);
                                            partnersAdapter = new CustomAdapterPartnersList(getActivity(), supportersInfoArray);
                                            listPartners.setAdapter(partnersAdapter);
                                        } else {
                                            // Each missing cache level after a successful save
                                            // hides the list and shows the no-data layout.
                                            listPartners.setVisibility(View.GONE);
                                            linearNotDataPartners.setVisibility(View.VISIBLE);

                                        }
                                    } else {
                                        listPartners.setVisibility(View.GONE);
                                        linearNotDataPartners.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    listPartners.setVisibility(View.GONE);
                                    linearNotDataPartners.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A status other than "Success" shows the no-data layout; a missing
                            // status or data key leaves the views as they are.
                            listPartners.setVisibility(View.GONE);
                            linearNotDataPartners.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Reached after every outcome except an uncaught runtime exception, so the indicator
            // does not stay on screen after a failed parse.
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }

        }
    }

    /**
     * Builds the GET URL: the supporters-list base plus the URI-encoded JSON {"event_id": id}. For
     * an event id "12" the body is {"event_id":"12"} before encoding.
     */
    private String getPartnerRequest() {
        String jsonRequest = "";
        try {
            JSONObject requestObject = new JSONObject();
            requestObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonRequest = requestObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String mGetrequestBody = UtilityEventApp.URL_FOR_SUPPORTERS_LIST + GeneralHelper.uriEncoding(jsonRequest);

        return mGetrequestBody;
    }

    /**
     * Inserts or updates one supporter, keyed by supporter_id, in this event's list under the
     * single root row, creating the root row and the event list when they are missing. All writes
     * happen in one transaction, and callers in this class ignore the returned object.
     */
    private SupportersInfo parseSupporterData(JSONObject jsonData) {
        SupportersInfo responseClass = null;

        // Its own instance, closed again at the end of this method, so it works on whichever thread
        // calls it, including the background thread of SupporterAsyncOffline.
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData mStaticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if (mStaticEventRelatedRealmData == null) {
            flagMain = true;
            mStaticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        // The event id is read from preferences on every call, so all supporters of one response
        // land in the same event list.
        SupporterInfoListRealm temp = mStaticEventRelatedRealmData.getSupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if (temp == null) {
            flagExist = true;
            temp = new SupporterInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();
        try {
            // An existing supporter with this id is updated in place; a missing supporter_id key
            // prints the error and leaves responseClass null, so a new object is made.
            responseClass = temp.getSupporter(jsonData.getString(SUPPORTER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (responseClass == null) {
            flagSupporterInfo = true;
            responseClass = new SupportersInfo();
        }

        try {

            // Only keys present in the JSON are written, so an update keeps the old values of
            // fields the response leaves out.
            if (jsonData.has(SUPPORTER_ID)) {
                responseClass.setSponcerId(jsonData.getString(SUPPORTER_ID));
            }
            if (jsonData.has(SUPPORTER_NAME)) {
                responseClass.setSupporter_name(jsonData.getString(SUPPORTER_NAME));
            }
            if (jsonData.has(SUPPORTER_EMAIL)) {
                responseClass.setEmailId(jsonData.getString(SUPPORTER_EMAIL));
            }
            if (jsonData.has(SUPPORTER_LOGO)) {
                responseClass.setLogoImage(jsonData.getString(SUPPORTER_LOGO));
            }
            if (jsonData.has(SUPPORTER_DES)) {
                responseClass.setDescription(jsonData.getString(SUPPORTER_DES));
            }
            if (jsonData.has(SUPPORTER_WESITE)) {
                responseClass.setWebSite(jsonData.getString(SUPPORTER_WESITE));
            }
            if (jsonData.has(SUPPORTER_TWITTER)) {
                responseClass.setTwitterPublicProfile(jsonData.getString(SUPPORTER_TWITTER));
            }
            if (jsonData.has(SUPPORTER_FB)) {
                responseClass.setFacebookWebSite(jsonData.getString(SUPPORTER_FB));
            }
            if (jsonData.has(SUPPORTER_TITLE)) {
                responseClass.setSupporterTitle(jsonData.getString(SUPPORTER_TITLE));
            }
            if (jsonData.has(SUPPORTER_POSITION)) {
                responseClass.setSupporterPosition(jsonData.getString(SUPPORTER_POSITION));
            }
            if (jsonData.has(SUPPORTER_CATEGORY)) {
                responseClass.setSupporterCat(jsonData.getString(SUPPORTER_CATEGORY));
            }
            if (jsonData.has(SUPPORTER_BORCHURE)) {
                // org.json's getString turns a JSON null into the text "null", so
                // {"supporter_brochure": null} is stored as an empty string instead of "null".
                if (jsonData.getString(SUPPORTER_BORCHURE).equalsIgnoreCase("null")) {
                    responseClass.setSupporterBrochure("");
                } else {
                    responseClass.setSupporterBrochure(jsonData.getString(SUPPORTER_BORCHURE));
                }
            }

            // Only a newly created supporter is copied into Realm; an existing one is already
            // managed and changes inside the open transaction.
            if (flagSupporterInfo) {
                flagSupporterInfo = false;
                realm.copyToRealm(responseClass);
            }

            temp.addSupporter(jsonData.getString(SUPPORTER_ID), responseClass);

            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(temp);
            }

            // Runs on every call so that a newly created event list is attached to the root row.
            mStaticEventRelatedRealmData.addSupporterListData(temp);
            if (flagMain) {
                realm.copyToRealm(mStaticEventRelatedRealmData);
            }

            // The commit and close happen only when no JSONException is thrown before them.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return responseClass;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets the SearchView run its default submit action; filtering happens as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters only while the list is showing and an adapter exists; the no-data and
        // no-connection states ignore typing, and true marks the change as handled.
        if (listPartners.getVisibility() == View.VISIBLE) {
            if (partnersAdapter != null) {
                partnersAdapter.getFilter().filter(newText);
            }
        }
        return true;
    }


}
