/*
 * Shows the speakers of the current event, taking them from Realm when stored and otherwise from a
 * web service. onCreateView reads the stored speaker mappings for the event id kept in
 * preferences. If none are found and a connection exists, SpeakerListAsync fetches the list,
 * parceSpeakerData writes each speaker into Realm, and the stored mappings are read back into the
 * list view. onResume schedules SpeakerListAsyncOffline to fetch and rewrite the stored speakers
 * in the background while a list is showing. The fields speakerList, realm and the three flags are
 * shared by these paths, and search text filters the adapter.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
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

import com.zenbetra.adapter.CustomAdapterForSpeakerList;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.SpeakerMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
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
 * Fragment for show List of Speakers
 */
public class SpeakerFragmentOrganization extends Fragment implements SearchView.OnQueryTextListener
{

    /**
     * Hidden before a fetch starts and shown when a fetch was needed but no connection was found.
     */
    private View viewNoConnection;
    // Realm
    private Realm realm;
    /**
     * First stored root record, looked up in onCreateView and again after a fetch; the speaker
     * list of an event is reached through getSpeakerInfoListRealmData with the event id.
     */
    private StaticEventRelatedRealmData staticEventRelatedRealmData;


    /**
     * Set by parceSpeakerData when the root record, the event's speaker list or the speaker itself
     * had to be created rather than loaded; each one tells it to copy that object into Realm
     * before committing.
     */
    private boolean flagMain, flagExist, flagSpeakerInfo;

    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil userLoginPref;
    private ActivityIndicator activityIndicator;

    /**
     * JSON keys read from each speaker object by parceSpeakerData.
     */
    private String SPEAKER_ID = "speaker_id";
    private String SPEAKER_TITLE = "speaker_title";
    private String SPEAKER_NAME = "speaker_name";
    private String SPEAKER_PROFILE = "speaker_profile_img";
    private String SPEAKER_DES = "speaker_description";
    private String SPEAKER_LONG = "speaker_long_description";
    private String SPEAKER_TWITTER = "speaker_twitter_follow";
    private String SPEAKER_RATING = "speaker_rating";
    private String SPEAKER_LINKEDIN = "speaker_linkedin_link";
    private String SPEAKER_POSITION = "speaker_position";
    private String SPEAKER_CATEGORY = "speaker_category";
    private String SPEAKER_USER_RATING = "speaker_user_rating";

    // Listview
    private ListView listviewSpeaker;
    /**
     * Holds detached copies made by copyFromRealm; whether it is empty also decides in onResume if
     * a background refresh runs.
     */
    private List<SpeakerInfo> speakerList = new RealmList<>();

    // Adapter
    private CustomAdapterForSpeakerList speakerAdapter;

    /**
     * Shown instead of the list when the service answers with a status other than Success; while
     * it is visible, the search item does not set up the search view.
     */
    private LinearLayout linearNotDataSpeaker;
    private SearchView searchView;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.fragment_event_speakers, container, false);
        // Without this, onCreateOptionsMenu is not called for this fragment and the search item
        // never appears.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        userLoginPref = new UsaerLoginPreferenceUtil(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());
        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));
        listviewSpeaker = (ListView) v.findViewById(R.id.listViewSpekaers);
        linearNotDataSpeaker = (LinearLayout) v.findViewById(R.id.linearNotDataSpeaker);
        viewNoConnection = v.findViewById(R.id.viewNoConnection);
        // The root view must be focusable and hold focus, or the key listener below never receives
        // the Back key.
        v.setFocusableInTouchMode(true);
        v.requestFocus();
        v.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event)
            {
                // Acting only on ACTION_UP makes one press switch the drawer once, not once for
                // the down event and again for the up event.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP))
                {
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);
                    NavigationDrawerAdapter.selected_item = 1;
                    if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null)
                    {
                        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null)
                        {
                            HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
                        }
                    }
                    // Returning true consumes Back so the activity does not also handle it.
                    return true;
                }
                return false;

            }
        });
        // Instance opened on the UI thread; the adapter and SpeakerListAsync.onPostExecute both
        // use it.
        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData != null) {
            // Each of the three nested checks falls back to the same fetch when the root record,
            // the event's list or its mappings are missing.
            if (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms() != null) {
                    speakerList = new RealmList<>();
                    // Every stored mapping becomes one detached copy; for example, three stored
                    // mappings give a speakerList of three unmanaged speakers.
                    for (int i = 0; i < staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().size(); i++) {
                        SpeakerInfo speakerInfos = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().get(i).getSpeakerInfo();
                        speakerInfos = realm.copyFromRealm(speakerInfos);
                        speakerList.add(speakerInfos);
                    }

                    // A stored but empty mapping list sets no adapter and starts no fetch, and
                    // onResume then skips its refresh too.
                    if (!speakerList.isEmpty()) {
                        speakerAdapter = new CustomAdapterForSpeakerList(getActivity(), realm, speakerList);
                        listviewSpeaker.setAdapter(speakerAdapter);
                    }
                } else {
                    // check for internet connection
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        // Call Service
                        SpeakerListAsync mSpeakerListAsync = new SpeakerListAsync(getContext(),
                                getSpeakerRequest());
                        // THREAD_POOL_EXECUTOR lets the fetch run in parallel instead of queuing
                        // behind other tasks on the serial executor.
                        mSpeakerListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }
            } else {
                // check for internet connection
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    // Call Service
                    SpeakerListAsync mSpeakerListAsync = new SpeakerListAsync(getContext(),
                            getSpeakerRequest());
                    mSpeakerListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }
        } else {
            // check for internet connection
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                // Call Service
                SpeakerListAsync mSpeakerListAsync = new SpeakerListAsync(getContext(),
                        getSpeakerRequest());
                mSpeakerListAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }
        return v;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The Handler is bound to the main looper, so the check below runs on the UI thread 100 ms
        // after resuming.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // refresh stored speakers in the background when a list is already shown
                if(InternetReachability.hasConnection(getActivity()))
                {
                    if(!speakerList.isEmpty())
                    {
                        SpeakerListAsyncOffline speakerListAsyncOffline = new SpeakerListAsyncOffline(getActivity(),getSpeakerRequest());
                        // execute() uses the serial executor, so this refresh waits behind any
                        // other AsyncTask started with execute().
                        speakerListAsyncOffline.execute();
                    }
                }
            }
        }, 100);
    }

    // Async task that refreshes the stored speaker data

    private class SpeakerListAsyncOffline extends AsyncTask<Void, Void, String> {
        private String STATUS = "status";

        private int version;
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SpeakerListAsyncOffline(Context mContext, String mGetRequestBody) {
            context = mContext;
            getRequestBody = mGetRequestBody;
            activityIndicator = new ActivityIndicator(context);
        }


        @Override
        protected String doInBackground(Void... params) {
            // The web service call runs here, off the UI thread.
            String data = GeneralHelper.callWS(getRequestBody);
            String flag = null;
            try {
                JSONObject jObjMain = new JSONObject(data);
                //clear speaker realm data

                Realm realm = Realm.getDefaultInstance();
                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                // beginTransaction throws IllegalStateException on an instance that is already in
                // a transaction, so any leftover write is cancelled first.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                SpeakerInfoListRealm speakerInfoListRealm = null;
                if (staticEventRelatedRealmData != null)
                    speakerInfoListRealm = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                // opt and optJSONArray return null for missing keys instead of throwing, so a
                // response without status or data leaves the stored mappings as they are.
                if (speakerInfoListRealm != null && "Success".equals(jObjMain.opt(STATUS)) && jObjMain.optJSONArray("data") != null) {
                    // The stored speaker mappings for the current event are emptied before a
                    // successful response with a data array is parsed. parceSpeakerData then
                    // rebuilds them, and speakers it finds again keep their stored objects.
                    speakerInfoListRealm.getSpeakerMapRealms().clear();
                    System.out.println("Speaker Info list Realm -- " + speakerInfoListRealm.getSpeakerMapRealms());
                }
                // Committing and closing before parsing makes the cleared mappings the starting
                // point for the instances that parceSpeakerData opens for each item.
                realm.commitTransaction();
                realm.close();

                //PARSING START

                if (jObjMain.has(STATUS) && jObjMain.get(STATUS).equals("Success")) {
                    if (jObjMain.has("data")) {
                        JSONArray mJsonArray = jObjMain.getJSONArray("data");
                        speakerList = new RealmList<>();
                        for (int i = 0; i < mJsonArray.length(); i++) {
                            JSONObject jsonData = mJsonArray.getJSONObject(i);
                            parceSpeakerData(jsonData);
                        }
                    }
                }
                // Reached whenever the response parsed as JSON, even when its status was not
                // Success; a JSONException leaves the result null.
                flag = "Success";
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return flag;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The refreshed data stays in Realm; this only logs, and the shown list is not
            // rebuilt.
            if (result != null && !result.isEmpty() && result.contains("Success")) {
                System.out.println("Speaker offline working -- ");
            }
        }
    }

    // Async task for show Speaker list
    private class SpeakerListAsync extends AsyncTask<Void, Void, String>
    {

        private String STATUS = "status";
        private ActivityIndicator activityIndicator;
        private Context context;
        private String getRequestBody;
        int version = 1;

        public SpeakerListAsync(Context mContext, String mGetRequestBody)
        {
            context = mContext;
            getRequestBody = mGetRequestBody;
            activityIndicator = new ActivityIndicator(context);
            // The indicator is shown as soon as the task is constructed, before execution starts;
            // onPostExecute dismisses it.
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // The raw response goes unchanged to onPostExecute, which parses it on the UI thread.
            return GeneralHelper.callWS(getRequestBody);
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            // A null or empty response skips parsing, but the indicator is still dismissed below.
            if (result != null && !result.isEmpty())
            {

                try
                {
                    JSONObject jsonObject = new JSONObject(result);
                    JSONArray jsonArray;
                    JSONObject jsonData;
                    SpeakerInfo speakerData = new SpeakerInfo();

                    if (jsonObject.has(STATUS))
                    {
                        if (jsonObject.get(STATUS).equals("Success"))
                        {
                            if (jsonObject.has("data")) {
                                jsonArray = jsonObject.getJSONArray("data");
                                speakerList = new RealmList<>();
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    jsonData = jsonArray.getJSONObject(i);
                                    // Here parceSpeakerData runs on the UI thread and writes each
                                    // speaker into Realm before the list is rebuilt.
                                    parceSpeakerData(jsonData);
                                }
                                // After the writes, the list is rebuilt from the stored mappings
                                // read through the fragment's own realm, so it shows what was
                                // stored rather than the objects parceSpeakerData returned.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                if (staticEventRelatedRealmData != null) {
                                    if (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                        if (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms() != null) {
                                            for (int i = 0; i < staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().size(); i++) {
                                                SpeakerInfo speakerInfos = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().get(i).getSpeakerInfo();
                                                speakerInfos = realm.copyFromRealm(speakerInfos);
                                                speakerList.add(speakerInfos);
                                            }
                                        }
                                    }
                                }
                                // The adapter is set even when no mappings were found, which
                                // leaves an empty list on screen.
                                speakerAdapter = new CustomAdapterForSpeakerList(getActivity(), realm, speakerList);
                                listviewSpeaker.setAdapter(speakerAdapter);
                            }
                        }
                        else
                        {
                            // Any status other than Success swaps the list for the no-data layout;
                            // a response without a status key changes neither view.
                            listviewSpeaker.setVisibility(View.GONE);
                            linearNotDataSpeaker.setVisibility(View.VISIBLE);

                        }
                    }

                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
            // Runs after every path, including a JSONException or an empty response, so the
            // indicator never stays on screen.
            if (activityIndicator.isShowing())
            {
                activityIndicator.dismiss();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first drops items already in the menu, so only the items from speaker_menu
        // remain.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.speaker_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(
                menu.findItem(R.id.df_search));

        // The searchable configuration of the host activity decides what a submitted query
        // launches.
        SearchableInfo searchableInfo = searchManager.getSearchableInfo(getActivity().getComponentName());

        searchView.setSearchableInfo(searchableInfo);
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Reflection sets a private TextView field to use the app's cursor drawable; any
            // failure is ignored and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); // use the app's own cursor drawable in the search field
        } catch (Exception e) {
        }
        // listening to search query text change
        searchView.setOnQueryTextListener(this);

    }
    private void setupSearchView() {
        // Keeps the search field expanded, hides the submit button and sets the hint text.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == R.id.df_search)
        {
            // Search is set up only while speaker data is shown; the item event is consumed either
            // way.
            if(linearNotDataSpeaker.getVisibility() !=View.VISIBLE)
            {
                setupSearchView();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
    }


    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    // speaker list request
    private String getSpeakerRequest()
    {
        // Stays empty if building the JSON fails, and is still encoded and appended to the URL
        // below.
        String requestBody = "";
        try
        {
            JSONObject requestJson = new JSONObject();

            // For example, event id "42" and user id "7" give {"event_id":"42","user_id":"7"}; an
            // incompletely registered user sends an empty user_id.
            if(userLoginPref.isRegisterCompleately())
            {
                requestJson.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                requestJson.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            }
            else
            {
                requestJson.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                requestJson.put("user_id", "");
            }
            requestBody = requestJson.toString();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        // The JSON goes through generalHelper.uriEncoding and is appended to the speaker list URL,
        // which callWS requests.
        return UtilityEventApp.URL_FOR_SPEAKER_LIST + generalHelper.uriEncoding(requestBody);
    }

    private SpeakerInfo parceSpeakerData(JSONObject jsonData)
    {
        SpeakerInfo speakerData = null;
        // Each call opens its own instance on the calling thread and closes it before returning,
        // whether parsing succeeds or fails.
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        // Without a root record, an unmanaged one is built and flagMain marks it for copyToRealm
        // at the end.
        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        // Setters on a speaker already stored in Realm must run inside a write transaction, so it
        // begins before any field is set.
        realm.beginTransaction();

        SpeakerInfoListRealm speakerInfoListRealm = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        // When the event has no speaker list yet, a new one keyed by the event id is built and
        // flagExist marks it for copying.
        if (speakerInfoListRealm == null) {
            flagExist = true;
            speakerInfoListRealm = new SpeakerInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            // A missing speaker_id makes getString throw; the exception is caught, speakerData
            // stays null and a new speaker is created.
            speakerData = speakerInfoListRealm.getSpeakerInfo(jsonData.getString(SPEAKER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (speakerData == null) {
            flagSpeakerInfo = true;
            speakerData = new SpeakerInfo();
        }

        try
        {
            // The id is set only inside this branch; an item with speaker_id but no speaker_name
            // gets an empty name and no id from the JSON.
            if (jsonData.has(SPEAKER_NAME))
            {
                // speaker id
                if (jsonData.has(SPEAKER_ID))
                {
                    speakerData.setId(jsonData.getString(SPEAKER_ID));
                }
                else
                {
                    speakerData.setId("");
                }

                speakerData.setName(jsonData.getString(SPEAKER_NAME));
            }
            else
            {
                speakerData.setName("");
            }

            // speaker title
            if (jsonData.has(SPEAKER_TITLE))
            {
                speakerData.setSpeaker_title(jsonData.getString(SPEAKER_TITLE));
            }
            else
            {
                speakerData.setSpeaker_title("");
            }

            // speaker profile image
            if (jsonData.has(SPEAKER_PROFILE))
            {
                speakerData.setProfileImage(jsonData.getString(SPEAKER_PROFILE));
            }
            else
            {
                speakerData.setProfileImage("");
            }

            // speaker description
            if (jsonData.has(SPEAKER_DES))
            {
                speakerData.setSpeaker_description(jsonData.getString(SPEAKER_DES));
            }
            else
            {
                speakerData.setSpeaker_description("");
            }

            // speaker long description
            if (jsonData.has(SPEAKER_LONG))
            {
                speakerData.setSpeaker_long_description(jsonData.getString(SPEAKER_LONG));
            }
            else
            {
                speakerData.setSpeaker_long_description("");
            }

            // speaker linkedin url
            if (jsonData.has(SPEAKER_LINKEDIN))
            {
                speakerData.setLinkedinPublicProfile(jsonData.getString(SPEAKER_LINKEDIN));
            }
            else
            {
                speakerData.setLinkedinPublicProfile("");
            }

            // speaker twitter id
            if (jsonData.has(SPEAKER_TWITTER))
            {
                speakerData.setTwiterPublicProfile(jsonData.getString(SPEAKER_TWITTER));
            }
            else
            {
                speakerData.setTwiterPublicProfile("");
            }

            // speaker rating
            if (jsonData.has(SPEAKER_RATING))
            {
                speakerData.setSpeaker_rating(jsonData.getString(SPEAKER_RATING));
            }
            else
            {
                speakerData.setSpeaker_rating("");
            }

            // speaker bookmark
            if (jsonData.has("is_bookmark"))
            {
                speakerData.setIsBookmark(jsonData.getString("is_bookmark"));
            }
            else
            {
                speakerData.setIsBookmark("");
            }

            // speaker position
            if (jsonData.has(SPEAKER_POSITION))
            {
                speakerData.setSpeaker_position(jsonData.getString(SPEAKER_POSITION));
            }
            else
            {
                speakerData.setSpeaker_position("");
            }

            // speaker category
            if (jsonData.has(SPEAKER_CATEGORY))
            {
                speakerData.setSpeaker_category(jsonData.getString(SPEAKER_CATEGORY));
            }
            else
            {
                speakerData.setSpeaker_category("");
            }

            // Unlike the other fields, the user rating keeps its previous value when the key is
            // absent.
            if (jsonData.has(SPEAKER_USER_RATING))
            {
                speakerData.setSpeaker_user_rating(jsonData.getString(SPEAKER_USER_RATING));
            }

            if (flagSpeakerInfo) {
                // Resetting the flag before copying ensures the next item starts from a loaded
                // speaker unless it too is missing.
                flagSpeakerInfo = false;
                realm.copyToRealm(speakerData);
            }
            // This second read of speaker_id throws if the key is missing, so the catch below
            // cancels the whole transaction and nothing is written for that item.
            speakerInfoListRealm.addSpeakerData(jsonData.getString("speaker_id"), speakerData);

            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(speakerInfoListRealm);
            }
            staticEventRelatedRealmData.addSpeakerListData(speakerInfoListRealm);

            // The root record is copied into Realm when it was created in this call.
            if (flagMain) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // The commit and close happen only when parsing reached this point. A JSONException
            // skips them, and the catch below cancels the open transaction and closes the
            // instance.
            realm.commitTransaction();
            realm.close();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            // Cancelling discards the partial writes for this item, and closing releases the
            // instance opened at the start.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }
        // Null only if both the lookup and the creation were skipped, which cannot happen, so
        // callers always get an object.
        return speakerData;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // filter the speaker list as the query text changes
        if(speakerAdapter !=null){
            // Filter.filter runs asynchronously and publishes results to the adapter; before any
            // adapter exists, typing does nothing.
            speakerAdapter.getFilter().filter(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView perform its default submit action from the searchable
        // configuration.
        return false;
    }

}
