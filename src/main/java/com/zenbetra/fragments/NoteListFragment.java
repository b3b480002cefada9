/*
 * Shows the notes for the current event in a searchable list, reading them from a Realm cache
 * first and fetching them from a web service only when nothing is cached. onCreateView looks up
 * the single StaticEventRelatedRealmData record and the note map for the event id kept in
 * preferences. If notes are stored, it copies each one out of Realm into fetchAllNotesList and
 * binds a CustomNoteListAdapter; otherwise it starts FetchAllNoteAsyncNew when a connection
 * exists. That task calls the URL built by getFetchNote and hands each JSON item to parseNoteData,
 * which writes it into Realm, then rebuilds the list from Realm the same way. The search view
 * filters the adapter as the query changes, and the back key sends the host activity to drawer
 * item 1.
 */
package com.zenbetra.fragments;

import android.app.SearchManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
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

import com.zenbetra.adapter.CustomNoteListAdapter;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.NoteListMapRealm;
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
 * Implements OnQueryTextListener so the search view built in onCreateOptionsMenu reports query
 * changes to onQueryTextChange and onQueryTextSubmit.
 */
public class NoteListFragment extends Fragment implements SearchView.OnQueryTextListener {

    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private GeneralHelper generalHelper;
    private ListView lvUserNotes;
    private CustomNoteListAdapter noteAdapter;
    private Typeface typeface;
    private TextView tvNoteLogin;
    /**
     * The default Realm instance, opened in onCreateView and opened again at the start of every
     * parseNoteData call.
     */
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * Holds detached copies made by copyFromRealm, so the adapter works on plain objects; both the
     * cache path and the network path append to it.
     */
    private List<FetchAllNote> fetchAllNotesList = new RealmList<>();
    /**
     * Set by parseNoteData when no stored note exists for the user id, so the new note is copied
     * into Realm before the commit; it is reset right after that copy.
     */
    private boolean flagNoteInfo;
    /**
     * Set by parseNoteData when the event has no note map yet, so the new map is copied into Realm
     * after the note is added; it is reset right after that copy.
     */
    private boolean flagExist;
    /**
     * Set by parseNoteData when no StaticEventRelatedRealmData record exists, so the new container
     * is copied into Realm before the commit.
     */
    private boolean flagMain;
    private LinearLayout linearNotData;
    private SearchView searchView;
    private View viewNoConnection;
    private ActivityIndicator activityIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_note_list, container, false);

        // Without this, onCreateOptionsMenu is never called and the search item never appears.
        setHasOptionsMenu(true);

        // GeneralHelper is created first because it supplies the action bar colour, the font and
        // the event id preference used below.
        generalHelper = new GeneralHelper(getActivity());
        activityIndicator=new ActivityIndicator(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));


        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(getActivity());

        lvUserNotes = (ListView) view.findViewById(R.id.lvUserNote);
        linearNotData = (LinearLayout) view.findViewById(R.id.linearNotData);
        viewNoConnection=(View)view.findViewById(R.id.viewNoConnection);
        tvNoteLogin = (TextView) view.findViewById(R.id.tvNoteLogin);

        // The root view must be focusable and focused, or the key listener below never receives
        // the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only ACTION_UP is handled, so one press (a down event followed by an up event)
                // switches drawer items once. Returning true consumes the key so the activity's
                // default back handling does not run.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);

                    // Both null checks cover the case where the drawer list or its adapter has not
                    // been built yet; otherwise the drawer rows are redrawn after the switch.
                    if(FragmentDrawer.recyclerView!=null)
                    {
                        if(FragmentDrawer.recyclerView.getAdapter()!=null)
                        {
                            FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();
                        }
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        tvNoteLogin.setTypeface(typeface);

        realm=Realm.getDefaultInstance();

        // findFirst returns null when no record exists; only the first record is used as the
        // container for every event's note map.
        staticEventRelatedRealmData=realm.where(StaticEventRelatedRealmData.class).findFirst();

        // The cache is used only when all three levels exist: the record, the note map for this
        // event id, and that map's note list. If any level is null, the code falls back to the
        // network fetch.
        if(staticEventRelatedRealmData!=null)
        {
            if(staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))!=null)
            {
                if(staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms()!=null)
                {
                    // The note map is looked up again by event id on every pass through the loop
                    // and for every item; each stored note is read from its map entry.
                    for(int j=0;j<staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().size();j++)
                    {
                        FetchAllNote fetchAllNoteRealm=staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().get(j).getFetchAllNote();

                        // copyFromRealm gives an unmanaged copy, so the adapter's objects do not
                        // depend on the Realm instance staying open.
                        FetchAllNote fetchAllNote=realm.copyFromRealm(fetchAllNoteRealm);

                        fetchAllNotesList.add(fetchAllNote);

                    }
                    noteAdapter = new CustomNoteListAdapter(getActivity(), fetchAllNotesList);
                    lvUserNotes.setAdapter(noteAdapter);
                }
                else
                {

                    // Without a connection, the no-connection view and the error message are shown
                    // and the list stays empty; nothing retries later in this class.
                    if (InternetReachability.hasConnection(getActivity())) {

                        viewNoConnection.setVisibility(View.GONE);

                        // THREAD_POOL_EXECUTOR lets the fetch run alongside other AsyncTasks
                        // instead of queuing behind them on the default serial executor.
                        FetchAllNoteAsyncNew Asyncnew = new FetchAllNoteAsyncNew(getActivity(), getFetchNote());
                        Asyncnew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }

                }
            }
            else
            {

                if (InternetReachability.hasConnection(getActivity())) {

                    viewNoConnection.setVisibility(View.GONE);

                    FetchAllNoteAsyncNew Asyncnew = new FetchAllNoteAsyncNew(getActivity(), getFetchNote());
                    Asyncnew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }

        }
        else
        {

            if (InternetReachability.hasConnection(getActivity())) {

                viewNoConnection.setVisibility(View.GONE);

                FetchAllNoteAsyncNew Asyncnew = new FetchAllNoteAsyncNew(getActivity(), getFetchNote());
                Asyncnew.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }


        return view;
    }


    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        // Clears items the activity added, so only the entries from note_menu are shown while this
        // fragment is active.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.note_menu, menu);
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        MenuItem searchItem = menu.findItem(R.id.df_search);
        searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        // Ties the search view to the searchable configuration declared for the host activity's
        // component.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        // Any exception, such as the field being absent or inaccessible on the running platform,
        // is swallowed, and the default cursor is kept.
        try {
            Field f2 = TextView.class.getDeclaredField("mCursorDrawableRes");
            f2.setAccessible(true);
            f2.set(searchTextView, R.drawable.cursor); // swaps the search field's cursor drawable via reflection
        } catch (Exception e) {
        }

        searchView.setOnQueryTextListener(this);
    }

    /*Search*/
    private void setupSearchView() {
        // Shows the search field expanded, without a submit button, and re-registers this fragment
        // as the query listener.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public void onResume() {
        super.onResume();

        HomeActivityOrganizerEvents.flag = 1;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        if (id == R.id.df_search) {
            // Search setup is skipped while the empty-data view is visible, since there is then
            // nothing to filter.
            if(linearNotData.getVisibility()!=View.VISIBLE) {
                setupSearchView();
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * An inner (non-static) class, so onPostExecute can use the fragment's list view, empty view,
     * realm, helper and adapter fields directly.
     */
    class FetchAllNoteAsyncNew extends AsyncTask<Void, Void, String> {
        private String mRequestBody;
        private Context mContext;
        private ActivityIndicator activityIndicator;

        public FetchAllNoteAsyncNew(Context context, String requestBody) {
            mContext = context;
            mRequestBody = requestBody;
            // The indicator is shown in the constructor, on the calling thread before execution
            // starts, and is dismissed at the end of onPostExecute.
            activityIndicator=new ActivityIndicator(mContext);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Runs on a background thread; a null or empty result skips all parsing in
            // onPostExecute.
            String Str_Responce_Profile_Para = GeneralHelper.callWS(mRequestBody);
            return Str_Responce_Profile_Para;
        }

        @Override
        protected void onPostExecute(String Str_Responce_Profile_Para) {
            super.onPostExecute(Str_Responce_Profile_Para);
            // Whatever the response, control reaches the indicator dismissal at the end, so the
            // spinner does not stay on screen.
            if (Str_Responce_Profile_Para != null && !Str_Responce_Profile_Para.isEmpty()) {
                try {

                    JSONObject jObject_ProfileData = new JSONObject(Str_Responce_Profile_Para);

                    if (jObject_ProfileData.has("msg")) {

                        // The comparison is exact and case-sensitive, so "success" is treated as a
                        // failure.
                        if (jObject_ProfileData.get("msg").equals("Success")) {

                            lvUserNotes.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);

                            if (jObject_ProfileData.has("data")) {

                                JSONArray jsonArrayNoteData = jObject_ProfileData.getJSONArray("data");

                                // An empty data array shows the empty-data view instead of the
                                // list.
                                if(jsonArrayNoteData.length()!=0)
                                {
                                    // Each item is written to Realm first, and the list is then
                                    // rebuilt from the stored map rather than straight from the
                                    // JSON. The shown entries are therefore whatever the map holds
                                    // after each addNoteData call keyed by user_id.
                                    for (int i = 0; i < jsonArrayNoteData.length(); i++) {

                                        JSONObject jsonObj = jsonArrayNoteData.getJSONObject(i);
                                        parseNoteData(jsonObj);

                                    }

                                    // The record is looked up again here because, on a first run,
                                    // parseNoteData may have only just created it.
                                    staticEventRelatedRealmData=realm.where(StaticEventRelatedRealmData.class).findFirst();

                                    if(staticEventRelatedRealmData!=null)
                                    {
                                        if(staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))!=null)
                                        {
                                            if(staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms()!=null)
                                            {
                                                for(int j=0;j<staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().size();j++)
                                                {
                                                    FetchAllNote fetchAllNoteRealm=staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().get(j).getFetchAllNote();

                                                    FetchAllNote fetchAllNote=realm.copyFromRealm(fetchAllNoteRealm);

                                                    fetchAllNotesList.add(fetchAllNote);
                                                }
                                                noteAdapter = new CustomNoteListAdapter(getActivity(), fetchAllNotesList);
                                                lvUserNotes.setAdapter(noteAdapter);

                                            }
                                            else
                                            {

                                                lvUserNotes.setVisibility(View.GONE);

                                                linearNotData.setVisibility(View.VISIBLE);

                                            }
                                        }
                                        else
                                        {

                                            lvUserNotes.setVisibility(View.GONE);

                                            linearNotData.setVisibility(View.VISIBLE);

                                        }

                                    }
                                    else
                                    {

                                        lvUserNotes.setVisibility(View.GONE);

                                        linearNotData.setVisibility(View.VISIBLE);

                                    }
                                }
                                else
                                {
                                    lvUserNotes.setVisibility(View.GONE);
                                    linearNotData.setVisibility(View.VISIBLE);
                                }

                            }

                        } else {

                            // For any message other than Success, both the list and the empty-data
                            // view are hidden.
                            lvUserNotes.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.GONE);

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // isShowing guards the dismiss so an indicator already closed elsewhere is not
            // dismissed again.
            if(activityIndicator.isShowing())
                activityIndicator.dismiss();
        }
    }

    private String getFetchNote() {

        // Stays empty if building the JSON fails, in which case the encoded empty string is
        // appended to the URL.
        String str_ReqParaFetchNote = "";
        JSONObject jsonObject = new JSONObject();

        try {

            // The request carries the event id from GeneralHelper preferences and the logged-in
            // user id from UsaerLoginPreferenceUtil.
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", usaerLoginPreferenceUtil.loadPreferences("logged_in_user_id"));

            str_ReqParaFetchNote = jsonObject.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON text is URL-encoded by uriEncoding and appended directly to the fetch URL.
        String str_FetchNotedata = UtilityEventApp.URL_FOR_FETCH_USER_NOTE + GeneralHelper.uriEncoding(str_ReqParaFetchNote);

        return str_FetchNotedata;
    }


    @Override
    public boolean onQueryTextChange(String newText) {

        // Filtering is applied only when the list is shown and an adapter exists. Before the first
        // load completes, or when the empty view is up, typing does nothing.
        if (lvUserNotes.getVisibility() == View.VISIBLE && noteAdapter != null) {

            noteAdapter.getFilter().filter(newText);
        }
        // Returning true marks the change as handled by this listener.
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView's default handling.
        return false;
    }

    /**
     * Inserts or updates one note in Realm, keyed by user_id within the current event's note map.
     * It creates the container record, the map or the note when each is missing, and uses the
     * three flags to decide which new objects must be copied into Realm.
     */
    private FetchAllNote parseNoteData(JSONObject jsonObject) {

        FetchAllNote fetchAllNote1 = null;

        // Each call opens its own default instance and closes it after the commit below.
        realm=Realm.getDefaultInstance();

        staticEventRelatedRealmData=realm.where(StaticEventRelatedRealmData.class).findFirst();

        if(staticEventRelatedRealmData==null)
        {
            flagMain=true;
            staticEventRelatedRealmData=new StaticEventRelatedRealmData();
        }

        // A transaction left open, for example by an earlier call that threw before committing, is
        // discarded, because Realm throws when beginTransaction is called inside an open
        // transaction.
        if(realm.isInTransaction())
        {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        NoteListMapRealm noteListMapRealm=staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if(noteListMapRealm==null)
        {
            flagExist=true;
            noteListMapRealm=new NoteListMapRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            // A missing user_id makes getString throw; the exception is logged, the note stays
            // null, and a new FetchAllNote is created below.
            fetchAllNote1 = noteListMapRealm.getNoteInfo(jsonObject.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(fetchAllNote1==null)
        {
            flagNoteInfo =true;
            fetchAllNote1=new FetchAllNote();
        }

        try {

            // Only keys present in the JSON are copied, so fields missing from the response keep
            // the values already stored for an existing note.
            if (jsonObject.has("user_id"))
                fetchAllNote1.setUser_id(jsonObject.getString("user_id"));
            if (jsonObject.has("note"))
                fetchAllNote1.setNote(jsonObject.getString("note"));
            if (jsonObject.has("time"))
                fetchAllNote1.setTime(jsonObject.getString("time"));
            if (jsonObject.has("firstname"))
                fetchAllNote1.setFirstname(jsonObject.getString("firstname"));
            if (jsonObject.has("lastname"))
                fetchAllNote1.setLastname(jsonObject.getString("lastname"));
            if (jsonObject.has("profile_img"))
                fetchAllNote1.setProfile_img(jsonObject.getString("profile_img"));
            if (jsonObject.has("designation"))
                fetchAllNote1.setDesignation(jsonObject.getString("designation"));
            if (jsonObject.has("organization"))
                fetchAllNote1.setOrganization(jsonObject.getString("organization"));
            if (jsonObject.has("is_bookmark")) {

                // The raw string is stored in every case; only "1" (any case) sets bookmarked to
                // true, so "1" gives true and "0" or "yes" gives false.
                if (jsonObject.getString("is_bookmark").equalsIgnoreCase("1")) {

                    fetchAllNote1.setIs_bookmark(jsonObject.getString("is_bookmark"));
                    fetchAllNote1.setBookmarked(true);

                } else {

                    fetchAllNote1.setIs_bookmark(jsonObject.getString("is_bookmark"));
                    fetchAllNote1.setBookmarked(false);
                }
            }

            if (jsonObject.has("organization"))
                fetchAllNote1.setOrganization(jsonObject.getString("organization"));
            if (jsonObject.has("aboutme"))
                fetchAllNote1.setAboutme(jsonObject.getString("aboutme"));
            if (jsonObject.has("linkedin_public_url"))
                fetchAllNote1.setLinkedin_public_url(jsonObject.getString("linkedin_public_url"));
            if (jsonObject.has("fb_id"))
                fetchAllNote1.setFb_id(jsonObject.getString("fb_id"));
            if (jsonObject.has("twitter_public_url"))
                fetchAllNote1.setTwitter_public_url(jsonObject.getString("twitter_public_url"));
            if (jsonObject.has("create_time_mili"))
                fetchAllNote1.setCreate_time_mili(jsonObject.getString("create_time_mili"));


            // A new note is copied into Realm before it is added to the map, so the map and the
            // returned reference hold the managed copy.
            if (flagNoteInfo) {
                flagNoteInfo = false;
                fetchAllNote1 = realm.copyToRealm(fetchAllNote1);
            }

            // If user_id is absent, getString throws here before the commit; the open transaction
            // is then discarded by the cancel step at the next call.
            noteListMapRealm.addNoteData(jsonObject.getString("user_id"),fetchAllNote1);


            if (flagExist) {
                flagExist = false;
                // The map is copied in only after the note has been added to it, so the managed
                // copy includes that note.
                noteListMapRealm = realm.copyToRealm(noteListMapRealm);
            }

            staticEventRelatedRealmData.addNoteListData(noteListMapRealm);


            if(flagMain)
            {
                // Copying the container in persists the whole tree built above, including the new
                // map and note.
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // The commit must come before close; closing first would lose the writes made in this
            // transaction.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return fetchAllNote1;

    }
}
