/*
 * Shows the speakers of the event whose id is kept in preferences, reading them from a Realm cache
 * first and from a web service when the cache has nothing for that event. onCreateView fills the
 * list from cached StaticEventRelatedRealmData; otherwise, when online, it starts
 * SpeakerListAsync, which fetches the JSON, stores each speaker through parceSpeakerData and then
 * rebuilds the list from the cache. onResume, after a 100 ms delay, starts SpeakerListAsyncOffline
 * when online and the list already has items, and that task rewrites the cache on a worker thread
 * without touching the adapter. The action bar search view filters the adapter as text changes.
 * Both tasks share speakerList, the UI thread's realm and the flags that parceSpeakerData sets.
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

import com.zenbetra.adapter.CustomAdapterForSpeakerList;
import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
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
 * Implements OnQueryTextListener so that every change to the search text reaches onQueryTextChange
 * and from there the adapter's filter.
 */
public class SpeakerFragment extends Fragment implements SearchView.OnQueryTextListener {

    /**
     * Key names of one speaker object in the web service's "data" array, read by parceSpeakerData.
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
    /**
     * Unlike the other keys, a missing user rating is not replaced with an empty string, so a
     * cached speaker keeps its previous value.
     */
    private String SPEAKER_USER_RATING = "speaker_user_rating";
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil userLoginPref;
    private ListView listviewSpeaker;
    private ActivityIndicator activityIndicator;
    /**
     * Each load builds a new list of detached copies of cached speakers, and onResume reads its
     * emptiness to decide whether to refresh in the background.
     */
    private List<SpeakerInfo> speakerList = new RealmList<>();
    private CustomAdapterForSpeakerList speakerAdapter;
    private LinearLayout linearNotDataSpeaker;
    private View viewNoConnection;
    private String data = "";
    private boolean flagOffline=false;
    private SearchView searchView;
    /**
     * The UI thread's default Realm, opened in onCreateView and used by
     * SpeakerListAsync.onPostExecute and the adapter; worker code opens its own instances.
     */
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * Set by parceSpeakerData when it had to create the cache root, the event's list or the
     * speaker, telling it which new objects still need copyToRealm.
     */
    private boolean flagMain;
    private boolean flagExist;
    private boolean flagSpeakerInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_speakers, container, false);
        // Needed so that onCreateOptionsMenu runs and the search item appears for this fragment.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().show();
        userLoginPref = new UsaerLoginPreferenceUtil(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());
        // Created before the action bar colour is set below, because that colour comes from its
        // loadPreferences.
        generalHelper = new GeneralHelper(getActivity());

        ((HomeActivityOrganizerEvents)getActivity()).getSupportActionBar().
                setBackgroundDrawable
                        (new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        listviewSpeaker = (ListView) view.findViewById(R.id.listViewSpekaers);
        linearNotDataSpeaker = (LinearLayout) view.findViewById(R.id.linearNotDataSpeaker);
        viewNoConnection = (View)view.findViewById(R.id.viewNoConnection);

        // The view must be focused to receive key events; without this the back key listener below
        // would not fire.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        view.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                boolean flag=false;
                // Reacting only on ACTION_UP handles one press once, although both DOWN and UP
                // arrive; returning true consumes back so it opens drawer item 1 instead of
                // popping.
                if( keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP )
                {
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null,1);
                    // The static selection and the drawer's adapter refresh keep the drawer's
                    // highlight in line with the item just opened.
                    NavigationDrawerAdapter.selected_item=1;
                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null && FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                        FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    flag=true;
                }
                return flag;
            }
        } );

        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        // Uses the cache only when the root object, the current event's list and its map entries
        // all exist; any missing level leads to a fetch, or to the no-connection view and message
        // when offline.
        if(staticEventRelatedRealmData==null)
        {
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                // The thread pool executor lets this fetch run without queuing behind other
                // AsyncTasks on the default serial executor.
                new SpeakerListAsync(getContext(),getSpeakerRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }
        else
        {
            if (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null)
            {
                if ((staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms() != null))
                {
                    // A fresh list, so that speakers from an earlier fill are not added twice.
                    speakerList=new RealmList<>();
                    for (int i = 0; i < staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().size(); i++)
                    {
                        // Each SpeakerMapRealm entry holds a managed SpeakerInfo; copyFromRealm
                        // gives a detached copy that later cache rewrites, such as the clear in
                        // SpeakerListAsyncOffline, do not change.
                        SpeakerInfo speakerInfos =(((SpeakerMapRealm) staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))
                                .getSpeakerMapRealms().get(i)).getSpeakerInfo());

                        // For Copy data from Original Obj
                        SpeakerInfo speakerCopy = realm.copyFromRealm(speakerInfos);
                        speakerList.add(speakerCopy);
                    }
                    // When the cached list has no entries no adapter is set, and because
                    // speakerList stays empty the delayed refresh in onResume is skipped as well.
                    if(!speakerList.isEmpty())
                    {
                        speakerAdapter = new CustomAdapterForSpeakerList(getActivity(),realm,speakerList);
                        listviewSpeaker.setAdapter(speakerAdapter);
                    }
                }
                else
                {
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        new SpeakerListAsync(getContext(),getSpeakerRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }
            }
            else
            {
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    new SpeakerListAsync(getContext(),getSpeakerRequest()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }

        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The Handler belongs to the main thread, so the Runnable and the AsyncTask it starts are
        // launched on the UI thread 100 ms later.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(InternetReachability.hasConnection(getActivity())) {

                    // Refreshes only when something is already on screen; on a first fetch that is
                    // still running speakerList is still empty, so a second request is not
                    // started.
                    if(!speakerList.isEmpty())
                    {
                        new SpeakerListAsyncOffline(getActivity(),getSpeakerRequest()).execute();
                    }

                }
            }
        },100);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clears items the activity added before inflating this fragment's own menu.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.speaker_menu, menu);
        SearchManager manager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem search = menu.findItem(R.id.df_search);
        searchView = (SearchView) MenuItemCompat.getActionView(search);
        // Searchable configuration comes from the host activity's component.
        searchView.setSearchableInfo(manager.getSearchableInfo(getActivity().getComponentName()));

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try
        {
            // Reflection points the private TextView field mCursorDrawableRes at R.drawable.cursor
            // to change the cursor drawable; if any step throws, the exception is ignored and the
            // default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        }
        catch (Exception e)
        {
        }

        searchView.setOnQueryTextListener(this);
    }

    /**
     * Called when the search item is selected, so the view expands inline, shows the hint "Search"
     * and has no submit button.
     */
    private void setupSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        if (item.getItemId() == R.id.df_search) {
            // The search view is set up only while the no-data panel is hidden, that is, when
            // there is a list to search.
            if (linearNotDataSpeaker.getVisibility() != View.VISIBLE)
                setupSearchView();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;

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
     * Refreshes the cache in the background: it calls the web service, clears the event's cached
     * speakers on a successful response with data and stores each item again; the UI is not
     * updated and onPostExecute only logs.
     */
    private class SpeakerListAsyncOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SpeakerListAsyncOffline(Context mContext, String mGetRequestBody){
            this.context = mContext;
            this.getRequestBody = mGetRequestBody;
            this.activityIndicator = new ActivityIndicator(context);
        }

        private int version;
        private String STATUS = "status";

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a worker thread; if the response cannot be parsed as JSON, the JSONException
            // is caught, the cache is left as it was and the task returns null.
            final String response = GeneralHelper.callWS(getRequestBody);
            String result = null;
            try {
                JSONObject jsonObject = new JSONObject(response);

                // The cached speaker list for the current event is emptied in its own committed
                // transaction before a successful response with a data array is parsed, so
                // speakers no longer returned by the server drop out of the cache.
                Realm realm = Realm.getDefaultInstance();
                // getDefaultInstance on this worker thread returns a Realm instance separate from
                // the fragment's field, and it is closed after the clearing transaction.
                StaticEventRelatedRealmData  staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                // Realm throws if beginTransaction is called while a transaction is open on the
                // same instance, so any open one is cancelled first.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                SpeakerInfoListRealm speakerInfoListRealm = null;
                if (staticEventRelatedRealmData != null) {
                    speakerInfoListRealm = staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                }
                // Example: {"status":"Success","data":[...]} with a cached list for the event
                // clears it; {"status":"Fail"}, or a response without "data", leaves the list as
                // it is.
                if (speakerInfoListRealm != null && "Success".equals(jsonObject.opt(STATUS)) && jsonObject.optJSONArray("data") != null)
                {
                    speakerInfoListRealm.getSpeakerMapRealms().clear();
                }
                System.out.println("Speaker Info list Realm -- " + (speakerInfoListRealm != null ? speakerInfoListRealm.getSpeakerMapRealms() : null));
                realm.commitTransaction();
                realm.close();

                // Each item is then stored by parceSpeakerData in its own transaction on this
                // thread; the new speakerList it assigns is not given to an adapter here.
                if (jsonObject.has(STATUS)) {
                    if (jsonObject.get(STATUS).equals("Success")) {
                        if (jsonObject.has("data")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            speakerList=new RealmList<>();
                            for (int i=0;i<jsonArray.length();i++)
                            {
                                JSONObject jsonData=jsonArray.getJSONObject(i);
                                parceSpeakerData(jsonData);
                            }
                        }
                    }
                }
                // Reached whenever parsing raises no exception, even when the status is not
                // "Success", so onPostExecute logs in those cases too.
                result = "Success";
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                if (result.contains("Success")) {
                    System.out.println("Speaker offline working -- ");
                }
            }
        }
    }

    /**
     * Fetches speakers while a progress indicator is shown; it is shown in the constructor, so the
     * task is created on the UI thread, and all parsing and Realm writes happen in onPostExecute
     * on that thread.
     */
    private class SpeakerListAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SpeakerListAsync(Context mContext, String mGetRequestBody){
            this.context = mContext;
            this.getRequestBody = mGetRequestBody;
            this.activityIndicator = new ActivityIndicator(context);
            activityIndicator.show();
        }

        int version = 1;
        private String STATUS = "status";

        @Override
        protected String doInBackground(Void... params) {
            // Only the network call is done off the UI thread; the raw response string goes to
            // onPostExecute.
            final String response = GeneralHelper.callWS(getRequestBody);
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!(result == null) && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    new SpeakerInfo();
                    if (jsonObject.has(STATUS)) {
                        if (jsonObject.get(STATUS).equals("Success")) {
                            if (jsonObject.has("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // The values that parceSpeakerData returns are not used; the list
                                // is rebuilt afterwards from the cache, so its order follows the
                                // cached map entries.
                                speakerList=new RealmList<>();
                                for (int i=0;i<jsonArray.length();i++)
                                {
                                    JSONObject jsonData=jsonArray.getJSONObject(i);
                                    parceSpeakerData(jsonData);
                                }
                                // Queried again because parceSpeakerData may have created the root
                                // during this fetch, while the field may still hold null from
                                // onCreateView.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                if((staticEventRelatedRealmData!=null) && (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) && (staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms() != null))
                                {
                                    for (int i = 0; i < staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().size(); i++) {
                                        SpeakerInfo speakerInfos = (((SpeakerMapRealm) staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerMapRealms().get(i)).getSpeakerInfo());

                                        // For Copy data from Original Obj
                                        SpeakerInfo speakerCopy = realm.copyFromRealm(speakerInfos);
                                        speakerList.add(speakerCopy);
                                    }
                                }
                                // An adapter is set even for an empty array, which replaces
                                // whatever list was shown before.
                                speakerAdapter = new CustomAdapterForSpeakerList(getActivity(), realm,speakerList);
                                listviewSpeaker.setAdapter(speakerAdapter);

                            }
                        }else {
                            // Reached when "status" is present but not "Success"; when the key is
                            // missing, neither the list nor the panel changes.
                            listviewSpeaker.setVisibility(View.GONE);
                            linearNotDataSpeaker.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Dismissed on every path, including a null or empty response and a JSON error.
            if(activityIndicator.isShowing())
                activityIndicator.dismiss();
        }
    }

    /**
     * Builds the GET URL: a JSON object with event_id and user_id, URI-encoded and appended to
     * URL_FOR_SPEAKER_LIST. Example: an event id of 12 and a user who is not fully registered give
     * {"event_id":"12","user_id":""}. If put throws, forreq stays empty and an encoded empty
     * string is appended.
     */
    private String getSpeakerRequest() {

        String forreq="";
        try {
            JSONObject reqObj=new JSONObject();
            if (userLoginPref.isRegisterCompleately())
            {
                reqObj.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                reqObj.put("user_id",(generalHelper.loadPreferences("logged_in_user_id")));
            }
            else
            {
                reqObj.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                reqObj.put("user_id","");
            }

            forreq=reqObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_SPEAKER_LIST + GeneralHelper.uriEncoding(forreq);
    }

    /**
     * Writes one speaker object into Realm in a single transaction on the calling thread's default
     * instance: it finds or creates the root, the current event's list and the speaker by
     * speaker_id, sets every field, and copies newly created objects into Realm once according to
     * the flags. Existing managed objects are changed in place.
     */
    private SpeakerInfo parceSpeakerData(JSONObject jsonData)
    {
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if(staticEventRelatedRealmData==null)
        {
            flagMain=true;
            staticEventRelatedRealmData=new StaticEventRelatedRealmData();
        }
        // An open transaction on this thread's instance would make beginTransaction throw, so it
        // is cancelled first.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();

        SpeakerInfoListRealm speakerInfoListRealm=staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if(speakerInfoListRealm==null)
        {
            flagExist=true;
            speakerInfoListRealm=new SpeakerInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        SpeakerInfo speakerInfo=null;
        try {
            // If speaker_id is missing, the JSONException is logged, speakerInfo stays null and a
            // new SpeakerInfo is made below.
            speakerInfo=speakerInfoListRealm.getSpeakerInfo(jsonData.getString(SPEAKER_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if(speakerInfo==null)
        {
            flagSpeakerInfo=true;
            speakerInfo=new SpeakerInfo();
        }

        try
        {
            // Any JSONException in this block, for example from a missing speaker_id in the
            // getString call near the end, cancels the whole transaction, so nothing from this
            // item is stored; earlier items keep their own commits.
            if (jsonData.has(SPEAKER_NAME)) {

                if (jsonData.has(SPEAKER_ID)) {
                    speakerInfo.setId(jsonData.getString(SPEAKER_ID));
                }else {
                    speakerInfo.setId(jsonData.getString(""));
                }
                speakerInfo.setName(jsonData.getString(SPEAKER_NAME));
            } else {
                speakerInfo.setName("");
            }

            if (jsonData.has(SPEAKER_TITLE)) {
                speakerInfo.setSpeaker_title(jsonData.getString(SPEAKER_TITLE));
            } else {
                speakerInfo.setSpeaker_title("");
            }

            if (jsonData.has(SPEAKER_PROFILE)) {
                speakerInfo.setProfileImage(jsonData.getString(SPEAKER_PROFILE));
            } else {
                speakerInfo.setProfileImage("");
            }

            if (jsonData.has(SPEAKER_DES)) {
                speakerInfo.setSpeaker_description(jsonData.getString(SPEAKER_DES));
            } else {
                speakerInfo.setSpeaker_description("");
            }

            if (jsonData.has(SPEAKER_LONG)) {
                speakerInfo.setSpeaker_long_description(jsonData.getString(SPEAKER_LONG));
            } else {
                speakerInfo.setSpeaker_long_description("");
            }

            if (jsonData.has(SPEAKER_LINKEDIN)) {
                speakerInfo.setLinkedinPublicProfile(jsonData.getString(SPEAKER_LINKEDIN));
            } else {
                speakerInfo.setLinkedinPublicProfile("");
            }

            if (jsonData.has(SPEAKER_TWITTER)) {
                speakerInfo.setTwiterPublicProfile(jsonData.getString(SPEAKER_TWITTER));
            } else {
                speakerInfo.setTwiterPublicProfile("");
            }

            if (jsonData.has(SPEAKER_RATING)) {
                speakerInfo.setSpeaker_rating(jsonData.getString(SPEAKER_RATING));
            } else {
                speakerInfo.setSpeaker_rating("");
            }

            // A missing "is_bookmark" is stored as an empty string, like the other fields.
            if (jsonData.has("is_bookmark")) {
                speakerInfo.setIsBookmark(jsonData.getString("is_bookmark"));
            } else {
                speakerInfo.setIsBookmark("");
            }

            if (jsonData.has(SPEAKER_POSITION)) {
                speakerInfo.setSpeaker_position(jsonData.getString(SPEAKER_POSITION));
            } else {
                speakerInfo.setSpeaker_position("");
            }

            if (jsonData.has(SPEAKER_CATEGORY)) {
                speakerInfo.setSpeaker_category(jsonData.getString(SPEAKER_CATEGORY));
            } else {
                speakerInfo.setSpeaker_category("");
            }

            if (jsonData.has(SPEAKER_USER_RATING)) {
                speakerInfo.setSpeaker_user_rating(jsonData.getString(SPEAKER_USER_RATING));
            }
            // A newly created speaker is copied into Realm before it is linked into the event's
            // list; flagSpeakerInfo is reset so the next item starts with a clean flag.
            if(flagSpeakerInfo)
            {
                flagSpeakerInfo=false;
                realm.copyToRealm(speakerInfo);
            }
            // Entries are keyed by speaker_id, so a speaker that comes back in a later response
            // replaces its old entry instead of adding a second one.
            speakerInfoListRealm.addSpeakerData(jsonData.getString("speaker_id"),speakerInfo);
            if(flagExist)
            {
                flagExist=false;
                realm.copyToRealm(speakerInfoListRealm);
            }
            // Called every time, including when the event's list is already attached to the root.
            staticEventRelatedRealmData.addSpeakerListData(speakerInfoListRealm);
            if(flagMain)
            {
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            // Commits and closes this call's own instance, so each speaker is stored or rolled
            // back independently of the others.
            realm.commitTransaction();
            realm.close();
        } catch (JSONException e) {
            e.printStackTrace();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.close();
        }

        return speakerInfo;
    }

    /**
     * Filters on every keystroke; before any adapter exists, typing has no effect. Returning true
     * marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {

        if(speakerAdapter!=null)
            speakerAdapter.getFilter().filter(newText);

        return true;
    }

    /**
     * Returning false lets SearchView run its default submit action, which uses the searchable
     * configuration set in onCreateOptionsMenu.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

}
