/*
 * Shows the exhibitor list of the event whose id is stored in preferences, filling a ListView from
 * exhibitor records stored in Realm and fetching them from the server when none are stored for
 * that event. onCreateView copies stored records into exhibitorInfoList. When any level of the
 * stored data for the event is missing, it starts ExhibitorListAsync instead, which requests the
 * list, writes each item through parseExhibitorInfo and then reads the stored records back into
 * the list. onResume later runs ExhibitorListOffline when a list is already shown; it clears the
 * event's stored exhibitors and writes the server's copy again without touching the adapter.
 * Typing in the action-bar SearchView filters the adapter.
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

import com.zenbetra.adapter.CustomAdapterForExhibitorList;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.ExhibitorListRealm;
import com.melvonia.ExhibitorMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnQueryTextListener so the SearchView created in onCreateOptionsMenu reports each
 * edit of the query to this fragment.
 */
public class ExhibitorsFragment extends Fragment implements SearchView.OnQueryTextListener{

    private View viewNoConnection;
    private ListView listviewExhibitor;
    private LinearLayout linearNotDataExhibitor;
    private SearchView searchView;

    private GeneralHelper generalHelper;
    private ActivityIndicator activityIndicator;

    /**
     * Default Realm opened in onCreateView and used again on the main thread by
     * ExhibitorListAsync.onPostExecute to read back what was just stored.
     */
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * Set by parseExhibitorInfo when it has built a new unmanaged object that has to be copied
     * into Realm inside the transaction it holds open.
     */
    private boolean flagExist,flagMain,flagExhibitorInfo;


    /**
     * Stays null until a list has been loaded, so onQueryTextChange checks it before filtering.
     */
    private CustomAdapterForExhibitorList exhibitorAdapter;
    /**
     * Holds unmanaged copies made with copyFromRealm, so items stay readable after the Realm they
     * came from is closed. Both loaders append to it and neither clears it first.
     */
    private List<ExhibitorInfo> exhibitorInfoList = new ArrayList<>();

    /**
     * JSON keys of the server response; STATUS is read by both tasks and the others by
     * parseExhibitorInfo.
     */
    private String STATUS = "status";
    private String EXHIBITOR_ID = "exhibitor_id";
    private String EXHIBITOR_EMAIL = "exhibitor_emailid";
    private String EXHIBITOR_NAME = "exhibitor_name";
    private String EXHIBITOR_LOGO = "exhibitor_logo_img";
    private String EXHIBITOR_DES = "exhibitor_description";
    private String EXHIBITOR_WESITE = "exhibitor_website";
    private String EXHIBITOR_TWITTER = "exhibitor_twitter";
    private String EXHIBITOR_FB = "exhibitor_fb";
    private String EXHIBITOR_PHONE = "exhibitor_phone";
    private String EXHIBITOR_POSITION = "exhibitor_position";
    private String EXHIBITOR_BROCHURE = "exhibitor_brochure";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewMain = inflater.inflate(R.layout.fragment_event_exhibitors, container, false);

        //init view displayed in action bar.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        //instance creation
        generalHelper = new GeneralHelper(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        //view assigning from xml
        listviewExhibitor = (ListView) viewMain.findViewById(R.id.listViewExhibitors);
        linearNotDataExhibitor = (LinearLayout) viewMain.findViewById(R.id.linearNotDataExhibitor);
        // Shown when no connection is available for the first load, hidden once a request is
        // started.
        viewNoConnection = viewMain.findViewById(R.id.viewNoConnection);
        //handling Back navigation to invoke menu drawer.
        viewMain.setFocusableInTouchMode(true);
        // The root view is made focusable in touch mode just above because a view only receives
        // key events while it can hold focus.
        viewMain.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back arrives as ACTION_DOWN and then ACTION_UP; reacting only to ACTION_UP runs
                // this once per press. It reselects drawer position 1 and refreshes the drawer
                // list so the highlighted item matches.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    //set checked default item as it was accessed firstly.
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);

                    //Notify drawer adapter for GUI data reset.
                    if (FragmentDrawer.recyclerView != null)
                        if (FragmentDrawer.recyclerView.getAdapter() != null)
                            FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                    // Consuming the event stops the activity's own back handling from also
                    // running.
                    return true;

                }
                // Other keys, and the down half of back, are passed on unhandled.
                return false;
            }
        });

        //get static realm object.
        realm = Realm.getDefaultInstance();
        // findFirst returns null when no StaticEventRelatedRealmData has been stored yet, which
        // sends the code to the network branch below.
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        //use stored exhibitors if present, otherwise load them from the server
        if (staticEventRelatedRealmData != null) {

            if (staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                // Three levels must exist: the stored data, the list for this event id, and its
                // map of exhibitors. If the map exists but is empty, the adapter gets an empty
                // list and no request is made.
                if (staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms() != null) {

                    // running loop to feed adapter
                    for (int j = 0; j < staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms().size(); j++) {

                        ExhibitorInfo exhibitorInfo = staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms().get(j).getExhibitorInfo();
                        // Detaches the record from Realm, so the adapter works on a plain object
                        // rather than a live managed one.
                        ExhibitorInfo exhibitorInfoElement = realm.copyFromRealm(exhibitorInfo);
                        exhibitorInfoList.add(exhibitorInfoElement);

                    }


                    // perform operation over adapter --> setting adapter
                    exhibitorAdapter = new CustomAdapterForExhibitorList(getActivity(), exhibitorInfoList);
                    // The same adapter instance later backs the search filter.
                    listviewExhibitor.setAdapter(exhibitorAdapter);


                } else {

                    // This connection check is repeated for each of the three missing-data cases
                    // above, with identical handling.
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        // Starting the task also shows a progress indicator, which the task
                        // dismisses in onPostExecute.
                        new ExhibitorListAsync(getContext(), getExhibitorRequest()).execute();

                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        // Nothing is retried later, so the list stays empty until the view is
                        // built again.
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }

            } else {

                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    new ExhibitorListAsync(getContext(), getExhibitorRequest()).execute();

                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }

        } else {

            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                new ExhibitorListAsync(getContext(), getExhibitorRequest()).execute();

            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }

        // Return the View for the fragment's UI
        return viewMain;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater){

        // Clears items already placed in the menu so only the exhibitors menu inflated next is
        // shown.
        menu.clear();
        //adding menu item
        getActivity().getMenuInflater().inflate(R.menu.exhibitors_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        // The search item's action view is a support SearchView, so MenuItemCompat retrieves it.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
        searchView.setOnQueryTextListener(this);
        // Binds the searchable configuration declared for the host activity's component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Reflection sets TextView's private cursor drawable field on the search text field.
            // Any failure, such as the field being absent on a platform version, is swallowed and
            // leaves the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //sets a custom cursor drawable on the search text field
        } catch (Exception e) {
        }

        // Repeats the listener registration done just after the SearchView was found, with the
        // same effect.
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Keeps the search field expanded, without a submit button, and sets its hint.
     */
    private void setupSearchView() {

        //select searchView & set hint text
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.df_search) {
            // The search field is set up only when there is something to filter; with an empty
            // list, tapping the item changes nothing here.
            if(exhibitorInfoList.size()!=0){
                setupSearchView();
            }
            // Marks the search item as handled so the activity does not act on it as well.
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

    @Override
    public void onResume() {
        super.onResume();

        //refresh stored exhibitors in the background when a list is already shown.
        Handler mHandler = new Handler();

        // Runs about 100 ms after resume, on the main thread, through a new Handler bound to the
        // current looper.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if(InternetReachability.hasConnection(getActivity())) {

                    // A non-empty list means the records came from Realm or from an earlier fetch.
                    // The first-ever load is left to ExhibitorListAsync started in onCreateView.
                    if(exhibitorInfoList!=null)
                        if(!exhibitorInfoList.isEmpty())
                            new ExhibitorListOffline(getActivity(),getExhibitorRequest()).execute();
                }

            }
        }, 100);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Builds the request URL: a JSON object with event_id and user_id from preferences,
     * URL-encoded by GeneralHelper and appended to the exhibitor-list endpoint.
     */
    private String getExhibitorRequest(){

        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            requestBody = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // If building the JSON failed, the value appended is the string set before the try block.
        requestBody = UtilityEventApp.URL_FOR_EXHIBITOR_LIST + GeneralHelper.uriEncoding(requestBody);
        return  requestBody;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit handling to the SearchView; filtering already happens on
        // each change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

           /* filtering exhibitor list*/
        if (listviewExhibitor.getVisibility() == View.VISIBLE) {
            // The list is hidden when the no-data panel is shown, and the adapter is null before
            // any list has loaded; filtering is skipped in either case.
            if(exhibitorAdapter!=null)
                exhibitorAdapter.getFilter().filter(newText);
        }

        // Returning true reports that this listener handled the change.
        return true;
    }

    /**
     * First-time loader: fetches the list, stores it in Realm, then shows what Realm now holds for
     * the event.
     */
    private class ExhibitorListAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private  ActivityIndicator activityIndicator;
        private String requestBody;

        public ExhibitorListAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            activityIndicator = new ActivityIndicator(context);
            // The indicator is shown in the constructor, so it appears on the caller's thread
            // before execute starts the background work.
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // The blocking web-service call runs off the main thread, and its response string is
            // handed to onPostExecute.
            String responseString = GeneralHelper.callWS(requestBody);
            return responseString;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // For a null or empty response, the views stay as they were and only the indicator is
            // dismissed.
            if (s != null && !s.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    ExhibitorInfo exhibitorInfo = new ExhibitorInfo();

                    // if there is a response represent status of web service (if any data found or not)
                    if (jsonObject.has(STATUS)) {

                        // checking status equal to success --> so proceed otherwise show no data
                        if (jsonObject.getString(STATUS).equals("Success")) {

                            // checking data arrived or not
                            if (jsonObject.has("data")) {

                                // When "data" is absent under a Success status, nothing visible
                                // changes.
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                // browsing through exhibitors
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    // Each item is written into Realm inside parseExhibitorInfo.
                                    // The list shown below is read back from Realm rather than
                                    // built from these results.
                                    exhibitorInfo = parseExhibitorInfo(jsonData);
                                }

                                // Re-read after the writes, because the data looked up in
                                // onCreateView may have been null before this fetch.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                                if (staticEventRelatedRealmData != null) {

                                    if (staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                                        // If the event's list exists but its map is null, neither
                                        // the list nor the no-data panel changes.
                                        if (staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms() != null) {

                                            // running loop to feed adapter
                                            for (int j = 0; j < staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms().size(); j++) {

                                                ExhibitorInfo exhibitorInfoTemp = staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorMapRealms().get(j).getExhibitorInfo();
                                                ExhibitorInfo exhibitorInfoElement = realm.copyFromRealm(exhibitorInfoTemp);
                                                exhibitorInfoList.add(exhibitorInfoElement);

                                            }


                                            // perform operation over adapter --> setting adapter
                                            exhibitorAdapter = new CustomAdapterForExhibitorList(getActivity(), exhibitorInfoList);
                                            // The list starts empty on this path because
                                            // onCreateView only reaches this task when no stored
                                            // records were copied.
                                            listviewExhibitor.setAdapter(exhibitorAdapter);
                                        }

                                    } else {
                                        // set visibility of list
                                        listviewExhibitor.setVisibility(View.GONE);
                                        // The stored data has no list for this event, so the
                                        // no-data panel replaces the list.
                                        linearNotDataExhibitor.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // set visibility of list
                                    listviewExhibitor.setVisibility(View.GONE);
                                    linearNotDataExhibitor.setVisibility(View.VISIBLE);
                                }
                            }

                        } else {

                            // else status == error; then data not found.message display
                            listviewExhibitor.setVisibility(View.GONE);
                            // Any status other than the exact string "Success" is treated as no
                            // data found.
                            linearNotDataExhibitor.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException e) {
                    // A malformed response leaves the views as they were; the indicator is still
                    // dismissed below.
                    e.printStackTrace();
                }
            }



            // Dismissed whatever the outcome, including when the response was empty.
            if(activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Background refresh: replaces the event's stored exhibitors with the server's copy. It does
     * not update exhibitorInfoList or the adapter, so the refreshed records are read the next time
     * onCreateView or ExhibitorListAsync copies them from Realm.
     */
    private class ExhibitorListOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;

        public ExhibitorListOffline(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Both the request and all Realm writes below run on the task's background thread.
            String responseString = GeneralHelper.callWS(requestBody);

            if (responseString != null && !responseString.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(responseString);

                    // if there is a response represent status of web service (if any data found or not)
                    if (jsonObject.has(STATUS)) {

                        // checking status equal to success --> so proceed otherwise do nothing
                        if (jsonObject.getString(STATUS).equals("Success")) {

                            // checking data arrived or not
                            if (jsonObject.has("data")) {


                                       /*get realm object & start transaction*/
                                Realm realm = Realm.getDefaultInstance();
                                // Realm instances are bound to the thread that opened them, so
                                // this thread gets its own instead of using the fragment's field.
                                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                                // Realm transactions cannot be nested, so any transaction still
                                // open on this instance is cancelled, discarding its uncommitted
                                // changes.
                                if(realm.isInTransaction())
                                    realm.cancelTransaction();

                                realm.beginTransaction();

                                ExhibitorListRealm currentExhibitorList = null;

                                if(staticEventRelatedRealmData!=null)
                                     currentExhibitorList =  staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                                // drop the stored exhibitors before saving the fresh ones
                                if(currentExhibitorList!=null)
                                    currentExhibitorList.getExhibitorMapRealms().clear();

                                // Clearing is committed by itself first; each parseExhibitorInfo
                                // call below then opens and commits its own transaction on this
                                // thread.
                                realm.commitTransaction();
                                // Closed before parsing, because parseExhibitorInfo obtains its
                                // own default instance.
                                realm.close();


                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                // browsing through exhibitors
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    // Re-adds each item to the cleared map. Exhibitors missing
                                    // from the new response stay out of the map.
                                    parseExhibitorInfo(jsonData);
                                }

                            }

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Returned for any non-empty response, including a non-Success status or a JSON
                // error.
                return "Success";
            }

            return null;
        }

        @Override
        protected void onPostExecute(String aVoid) {
            super.onPostExecute(aVoid);

            // Only writes a console line; no UI is updated here.
            if(aVoid != null && aVoid.contains("Success")){
                System.out.println("Exhibitor Offline something happen --");
            }
        }
    }

    /**
     * Stores one exhibitor from the response in Realm, creating the event data, the event's
     * exhibitor list and the exhibitor record when they do not exist yet. It must run on a thread
     * that may open Realm, because it opens its own instance and holds one transaction for the
     * whole write.
     */
    private ExhibitorInfo parseExhibitorInfo(JSONObject jsonData) {

        ExhibitorInfo exhibitorInfo = null;
        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData == null) {
            // A new unmanaged object, copied into Realm near the end of the transaction because
            // flagMain is set.
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
            flagMain = true;
        }


        // A transaction left open on this instance would make beginTransaction fail, so it is
        // cancelled first.
        if (realm.isInTransaction())
            realm.cancelTransaction();

        realm.beginTransaction();


        // The list is keyed by the event id from preferences; a missing list is created and marked
        // through flagExist.
        ExhibitorListRealm exhibitorInfoListRealm = staticEventRelatedRealmData.getExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if (exhibitorInfoListRealm == null) {
            exhibitorInfoListRealm = new ExhibitorListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            flagExist = true;
        }


        // look up an already stored exhibitor with the same id

        try {
            // An existing record with the same id is updated in place. If the item has no
            // exhibitor_id, the JSONException leaves exhibitorInfo null and a new record is
            // created.
            exhibitorInfo = exhibitorInfoListRealm.getExhibitorInfo(jsonData.getString(EXHIBITOR_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // instance creation for exhibitor Info
        if (exhibitorInfo == null) {
            // Marked new so it is copied into Realm below; an existing record is already managed
            // and is changed directly.
            exhibitorInfo = new ExhibitorInfo();
            flagExhibitorInfo = true;
        }

        // parsing : JSON To EXHIBITOR INFO
        try {
            // Each field is set only when its key is present, so missing keys keep the values an
            // existing record already had.
            if (jsonData.has(EXHIBITOR_ID))
                exhibitorInfo.setExhibitorID(jsonData.getString(EXHIBITOR_ID));

            if (jsonData.has(EXHIBITOR_NAME))
                exhibitorInfo.setExhibitorName(jsonData.getString(EXHIBITOR_NAME));

            if (jsonData.has(EXHIBITOR_EMAIL))
                exhibitorInfo.setExhibitorEmail(jsonData.getString(EXHIBITOR_EMAIL));

            if(jsonData.has(EXHIBITOR_LOGO))
                exhibitorInfo.setExhibitorLogo(jsonData.getString(EXHIBITOR_LOGO));

            if(jsonData.has(EXHIBITOR_DES))
                exhibitorInfo.setExhibitorDetail(jsonData.getString(EXHIBITOR_DES));

            if(jsonData.has(EXHIBITOR_WESITE))
                exhibitorInfo.setExhibitorWebsite(jsonData.getString(EXHIBITOR_WESITE));

            if(jsonData.has(EXHIBITOR_FB))
                exhibitorInfo.setExhibitorFB(jsonData.getString(EXHIBITOR_FB));

            if(jsonData.has(EXHIBITOR_TWITTER))
                exhibitorInfo.setExhibitorTwitter(jsonData.getString(EXHIBITOR_TWITTER));

            if(jsonData.has(EXHIBITOR_POSITION))
                exhibitorInfo.setExhibitorPosition(jsonData.getString(EXHIBITOR_POSITION));

            if(jsonData.has(EXHIBITOR_PHONE))
                exhibitorInfo.setExhibitorNumber(jsonData.getString(EXHIBITOR_PHONE));

            if(jsonData.has("exhibitor_id"))
                exhibitorInfo.setId(jsonData.getString("exhibitor_id"));

            if(jsonData.has("is_bookmark"))
                exhibitorInfo.setIs_bookmark(jsonData.getString("is_bookmark"));

            if(jsonData.has(EXHIBITOR_BROCHURE)){
                String exhibitorBrochure = jsonData.getString(EXHIBITOR_BROCHURE);
                // The server may send the literal text "null", for example
                // {"exhibitor_brochure":"null"}; it is stored as an empty brochure instead.
                if(exhibitorBrochure.equalsIgnoreCase("null")){
                    exhibitorInfo.setExhibitorBrochure("");
                }else {
                    exhibitorInfo.setExhibitorBrochure(jsonData.getString(EXHIBITOR_BROCHURE));
                }

            }

            // saving data into realm.
            if (flagExhibitorInfo) {
                // The flag is reset before copying, so the next item starts out as "existing"
                // unless its own lookup fails.
                flagExhibitorInfo = false;
                realm.copyToRealm(exhibitorInfo);
            }

            //saving data into exhibitor full info list and realm
            exhibitorInfoListRealm.addExhibitorData(jsonData.getString(EXHIBITOR_ID), exhibitorInfo);

            // A newly created event list is copied into Realm only once, after the exhibitor has
            // been added to it.
            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(exhibitorInfoListRealm);
            }

            //adding exhibitor info list to staticEventRealmData.
            staticEventRelatedRealmData.addExhibitorListData(exhibitorInfoListRealm);

            // Copies the newly built top-level data into Realm, together with the list just added
            // to it.
            if (flagMain)
                realm.copyToRealm(staticEventRelatedRealmData);

            // Commits all writes for this item at once, then releases this method's Realm
            // instance.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            // A JSONException inside the block skips the commit and close, leaving this instance's
            // transaction uncommitted.
            e.printStackTrace();
        }

        // The stored record reaches callers only through Realm; the method returns null.
        return null;
    }

}
