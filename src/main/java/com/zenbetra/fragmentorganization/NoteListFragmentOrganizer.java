/*
 * Shows the notes stored for the current event, taking the event id from preferences each time it
 * is needed. On view creation it reads the notes from the first StaticEventRelatedRealmData record
 * in Realm; if nothing is cached it downloads them with FetchAllNoteAsyncNew, which writes each
 * entry to Realm through parseNoteData and then rebuilds the list from Realm. Every onResume with
 * a connection starts FetchAllNoteAsyncNewOffline, which clears the cached notes of the event and
 * refills them in the background without touching the list on screen. A SearchView in the action
 * bar filters the adapter as the query text changes, and the back key asks for confirmation before
 * finishing the activity.
 */
package com.zenbetra.fragmentorganization;

import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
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
import com.melvonia.NoteMapRealm;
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
 * Receives SearchView query callbacks itself, so the listener set in onCreateOptionsMenu and
 * setupSearchView is this fragment.
 */
public class NoteListFragmentOrganizer extends Fragment implements
        SearchView.OnQueryTextListener {


    private ListView lvUserNotes;
    private CustomNoteListAdapter noteAdapter;
    /**
     * Holds detached copies made with copyFromRealm, so it works as a plain list that the adapter
     * can read and filter outside any transaction; it is only appended to and never cleared.
     */
    private List<FetchAllNote> fetchAllNotesList = new RealmList<>();
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private Typeface typeface;
    private TextView tvNoteLogin;
    private LinearLayout linearNotData;
    private View viewNoConnection;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * UI-thread Realm instance opened in onCreateView and read again in
     * FetchAllNoteAsyncNew.onPostExecute.
     */
    private Realm realm;
    private ActivityIndicator activityIndicator;

//    DB management
    private boolean flagMain;
    /**
     * With flagMain above, these record that parseNoteData built a new object instead of finding
     * one, so that object is copied into Realm before the commit; flagExist and flagNoteInfo are
     * reset to false right after that copy.
     */
    private boolean flagExist;
    private boolean flagNoteInfo;
    private SearchView searchView;


    public NoteListFragmentOrganizer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_note_list, container, false);
        // Without this call, onCreateOptionsMenu is not invoked and the search item never appears.
        setHasOptionsMenu(true);

        generalHelper = new GeneralHelper(getActivity());
        activityIndicator = new ActivityIndicator(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                .show();
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(
                new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));


        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(getActivity());

        lvUserNotes = (ListView) view.findViewById(R.id.lvUserNote);
        linearNotData = (LinearLayout) view.findViewById(R.id.linearNotData);
        viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);
        tvNoteLogin = (TextView) view.findViewById(R.id.tvNoteLogin);


        // The root view must be focusable to get key events through the listener below.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Only the key-up event opens the dialog, so one press of back shows one
                    // dialog and not two.
                    if (event.getAction() == KeyEvent.ACTION_UP) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                        builder.setTitle("Confirmation");
                        builder.setMessage("Go Back to event list");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                activityIndicator.show();
                                getActivity().finish();

                            }
                        });

                        builder.setNegativeButton(
                                "Cancel",
                                null);
                        builder.show();


                        // Consuming the key stops the default back handling; the activity finishes
                        // only when OK is pressed, and Cancel just closes the dialog.
                        return true;
                    }
                }
                return false;
            }
        });
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        tvNoteLogin.setTypeface(typeface);


        // Kept in a field because onPostExecute of the download task reads the cache again through
        // this same instance.
        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();



        // Any null in the chain record, event entry, note map leads to the network fetch below. A
        // non-null note map is shown as it is, even with zero entries, and then no request is made
        // here.
        if (staticEventRelatedRealmData != null) {
            if (staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms() != null) {
                    for (int i = 0; i < staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().size(); i++) {
                        FetchAllNote fetchAllNote = staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().get(i).getFetchAllNote();
                        // A detached copy keeps the list item from being a live Realm object that
                        // later refreshes of the cache could change or delete under the adapter.
                        FetchAllNote fetchAllNote1 = realm.copyFromRealm(fetchAllNote);
                        fetchAllNotesList.add(fetchAllNote1);
                    }
                    lvUserNotes.setVisibility(View.VISIBLE);
                    linearNotData.setVisibility(View.GONE);
                    viewNoConnection.setVisibility(View.GONE);
                    noteAdapter = new CustomNoteListAdapter(getActivity(), fetchAllNotesList);
                    lvUserNotes.setAdapter(noteAdapter);
                } else {
                    // With no connection the no-connection view is shown and the list stays as
                    // inflated, with no adapter set.
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        new FetchAllNoteAsyncNew(getActivity(), getFetchNote()).execute();
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }
            } else {
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    new FetchAllNoteAsyncNew(getActivity(), getFetchNote()).execute();
                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }
        } else {
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                new FetchAllNoteAsyncNew(getActivity(), getFetchNote()).execute();
            } else {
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

        // Inflate the menu; this adds items to the action bar if it is present.
        menu.clear();
        // The menu is cleared first, so items added by the activity are replaced by this
        // fragment's note menu.
        getActivity().getMenuInflater().inflate(R.menu.note_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity()
                .getSystemService(Context.SEARCH_SERVICE);

        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getActivity().getComponentName()));

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        // Set the cursor drawable of the search field through reflection
        try {
            // Sets the private cursor resource of TextView by reflection; when the field cannot be
            // found or set, the exception is swallowed and the default cursor stays.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        } catch (Exception e) {

        }

        // Every keystroke now reaches onQueryTextChange, even before setupSearchView has run.
        searchView.setOnQueryTextListener(this);

    }

    /**
     * Expands the search field and removes its submit button; it is only called from
     * onOptionsItemSelected, after onCreateOptionsMenu has assigned searchView.
     */
    private void setupSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public void onResume() {
        super.onResume();
        HomeActivityOrganizerEvents.flag = 1;

        // With a connection, every resume refreshes the cache in the background; the list on
        // screen keeps the notes loaded in onCreateView.
        if (InternetReachability.hasConnection(getActivity())) {
            if (fetchAllNotesList != null) {
                final Handler handler = new Handler();
                // The refresh starts 100 ms after onResume returns, on the main thread's handler,
                // so the AsyncTask is created and executed from the main thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        new FetchAllNoteAsyncNewOffline(getActivity(), getFetchNote()).execute();
                    }
                }, 100);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean flag = false;
        if (item.getItemId() == R.id.df_search) {
            // When the no-data layout is showing, the item is still consumed but the search field
            // is not set up.
            if (linearNotData.getVisibility() != View.VISIBLE)
                setupSearchView();
            flag = true;
        } else {
            flag = super.onOptionsItemSelected(item);
        }
        return flag;
    }

    /**
     * Builds the fetch URL by appending the URL-encoded JSON of event_id and user_id to the fixed
     * note URL. For example, event "12" and user "7" give {"event_id":"12","user_id":"7"}, encoded
     * and added to the end. A JSONException leaves the body empty, but a URL is still returned.
     */
    private String getFetchNote() {
        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", usaerLoginPreferenceUtil.loadPreferences("logged_in_user_id"));
            requestBody = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_FETCH_USER_NOTE + GeneralHelper.uriEncoding(requestBody);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering applies only while the list is visible and an adapter exists, so typing before
        // the notes load does nothing.
        if (lvUserNotes.getVisibility() == View.VISIBLE && noteAdapter != null) {
            noteAdapter.getFilter().filter(newText);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView's default handling of the searchable
        // info set above.
        return false;
    }


    /**
     * Shows its own progress dialog from the constructor, fetches on a worker thread, and in
     * onPostExecute writes each entry to Realm before it rebuilds fetchAllNotesList from the
     * cache. It must be created on the main thread because the constructor shows a dialog.
     */
    class FetchAllNoteAsyncNew extends AsyncTask<Void, Void, String> {

        private ActivityIndicator activityIndicator;
        private Context mContext;
        private String mRequestBody;

        public FetchAllNoteAsyncNew(Context context, String mRequestBody) {
            this.mContext = context;
            this.mRequestBody = mRequestBody;
            activityIndicator = new ActivityIndicator(mContext);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            // Returns the raw body of the request to the URL from getFetchNote. Null or empty
            // counts as no response, and the layout is left as it was.
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            if (response != null && !response.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(response);



                    // With no "msg" key nothing on screen changes, and only the progress dialog is
                    // dismissed.
                    if (jsonObject.has("msg")) {
                        if (jsonObject.get("msg").equals("Success")) {
                            lvUserNotes.setVisibility(View.VISIBLE);
                            linearNotData.setVisibility(View.GONE);

                            if (jsonObject.has("data")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // An empty "data" array shows the no-data layout. A "Success"
                                // response with no "data" key shows the list but sets no adapter.
                                if (jsonArray.length() != 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                                        parseNoteData(jsonObj);
                                    }


                                    // Queried again because parseNoteData may have just created
                                    // the container record while the field was still null from
                                    // onCreateView.
                                    staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                                    if (staticEventRelatedRealmData != null) {
                                        if (staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                            if (staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms() != null) {
                                                for (int i = 0; i < staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().size(); i++) {
                                                    FetchAllNote fetchAllNote = staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getNoteMapRealms().get(i).getFetchAllNote();
                                                    FetchAllNote fetchAllNote1 = realm.copyFromRealm(fetchAllNote);
                                                    fetchAllNotesList.add(fetchAllNote1);
                                                }
                                                // A new adapter replaces any earlier one; notes
                                                // copied earlier stay in the list, and the new ones
                                                // are appended after them.
                                                noteAdapter = new CustomNoteListAdapter(getActivity(), fetchAllNotesList);
                                                lvUserNotes.setAdapter(noteAdapter);

                                            } else {
                                                lvUserNotes.setVisibility(View.GONE);
                                                linearNotData.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            lvUserNotes.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        lvUserNotes.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    lvUserNotes.setVisibility(View.GONE);
                                    linearNotData.setVisibility(View.VISIBLE);
                                }

                            }

                        } else {
                            // A message other than "Success" hides both the list and the no-data
                            // layout, so the screen stays blank.
                            lvUserNotes.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.GONE);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs after every outcome, including a JSON error, so the dialog shown in the
            // constructor is always closed.
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }

        }
    }

    /**
     * Re-downloads the notes on a worker thread and replaces the cached notes of the current event
     * in Realm. Its result only drives a log line, so the adapter and fetchAllNotesList are not
     * changed.
     */
    private class FetchAllNoteAsyncNewOffline extends AsyncTask<Void, Void, String> {

        private String mRequestBody;
        private Context mContext;

        public FetchAllNoteAsyncNewOffline(Context mContext, String mRequestBody) {
            this.mContext = mContext;
            this.mRequestBody = mRequestBody;
        }

        @Override
        protected String doInBackground(Void... params) {
            // Parsing, clearing and storing all happen in doInBackground, so this task opens its
            // own Realm here, and parseNoteData opens one per call on this thread.
            String response = GeneralHelper.callWS(mRequestBody);
            if (response != null && !response.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.has("msg") && jsonObject.get("msg").equals("Success")) {
                        if (jsonObject.has("data")) {

                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            // Clear the cached notes of this event before storing the fresh ones
                            Realm realm = Realm.getDefaultInstance();
                            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            // Realm allows no nested transaction on one thread, so a transaction
                            // still open is rolled back before a new one begins.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            NoteListMapRealm noteListMapRealm = null;
                            if (staticEventRelatedRealmData != null) {
                                noteListMapRealm = staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            }
                            if (noteListMapRealm != null) {
                                // Only the note map of the current event is emptied; other events
                                // and the container record stay. If the response has an empty
                                // array, the event ends up with an empty map, and the next
                                // onCreateView shows an empty list without fetching.
                                noteListMapRealm.getNoteMapRealms().clear();
                            }

                            realm.commitTransaction();
                            realm.close();

                            // Each entry is stored by its own parseNoteData call with its own
                            // transaction, so a failure partway leaves the earlier entries saved.
                            if (jsonArray.length() != 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObj = jsonArray.getJSONObject(i);
                                    parseNoteData(jsonObj);
                                }
                            }
                        }
                    }

                    // "Success" is returned for any response that parsed as JSON, even when "msg"
                    // was not "Success"; null means an empty response or a JSON error.
                    return "Success";
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The result drives only this console message.
            if (s != null && s.contains("Success")) {
                System.out.println("Note Offline something happening ----");
            }
        }
    }


    /**
     * Inserts or updates one note in Realm and returns it. It is synchronized because the UI
     * thread and the background refresh task both call it, and the flag fields are shared between
     * calls. Each call opens its own Realm instance, runs one transaction and closes it.
     */
    private synchronized FetchAllNote parseNoteData(JSONObject jsonObj) {
        Realm realm = Realm.getDefaultInstance();
        FetchAllNote userInfo = null;
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        // No container record yet: an unmanaged one is built and copied into Realm at the end of
        // the transaction.
        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        // Any transaction already open on this Realm is rolled back so beginTransaction does not
        // throw.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();

        // The event entry is looked up by the event id in preferences; if there is none, a new
        // unmanaged entry is created for that id.
        NoteListMapRealm noteListMapRealm = staticEventRelatedRealmData.getNoteListData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if (noteListMapRealm == null) {
            flagExist = true;
            noteListMapRealm = new NoteListMapRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }
        try {
            // The existing note is found by the entry's user_id. If the key is missing, the
            // JSONException is only logged and a new note is created below.
            userInfo = noteListMapRealm.getNoteInfo(jsonObj.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (userInfo == null) {
            flagNoteInfo = true;
            userInfo = new FetchAllNote();
        }

        try {

            if (jsonObj.has("user_id"))
                userInfo.setUser_id(jsonObj.getString("user_id"));
            if (jsonObj.has("note"))
                userInfo.setNote(jsonObj.getString("note"));
            if (jsonObj.has("time"))
                userInfo.setTime(jsonObj.getString("time"));
            if (jsonObj.has("firstname"))
                userInfo.setFirstname(jsonObj.getString("firstname"));
            if (jsonObj.has("lastname"))
                userInfo.setLastname(jsonObj.getString("lastname"));
            if (jsonObj.has("profile_img"))
                userInfo.setProfile_img(jsonObj.getString("profile_img"));
            if (jsonObj.has("designation"))
                userInfo.setDesignation(jsonObj.getString("designation"));
            if (jsonObj.has("organization"))
                userInfo.setOrganization(jsonObj.getString("organization"));
            // "1", with any case, marks the note as bookmarked; any other value keeps the raw
            // string and clears the flag.
            if (jsonObj.has("is_bookmark")) {
                if (jsonObj.getString("is_bookmark").equalsIgnoreCase("1")) {
                    userInfo.setIs_bookmark(jsonObj.getString("is_bookmark"));
                    userInfo.setBookmarked(true);
                } else {
                    userInfo.setIs_bookmark(jsonObj.getString("is_bookmark"));
                    userInfo.setBookmarked(false);
                }
            }
            if (jsonObj.has("organization"))
                userInfo.setOrganization(jsonObj.getString("organization"));
            if (jsonObj.has("aboutme"))
                userInfo.setAboutme(jsonObj
                        .getString("aboutme"));
            if (jsonObj.has("linkedin_public_url"))
                userInfo.setLinkedin_public_url(jsonObj
                        .getString("linkedin_public_url"));
            if (jsonObj.has("fb_id"))
                userInfo.setFb_id(jsonObj.getString("fb_id"));
            if (jsonObj.has("twitter_public_url"))
                userInfo.setTwitter_public_url(jsonObj.getString(
                        "twitter_public_url"));

            if (jsonObj.has("create_time_mili"))
                userInfo.setCreate_time_mili(jsonObj.getString("create_time_mili"));


            // Only a new note is copied into Realm; a note found by getNoteInfo is already managed
            // and was updated in place inside this transaction.
            if (flagNoteInfo) {
                flagNoteInfo = false;
                userInfo = realm.copyToRealm(userInfo);
            }
            // The note is added under the entry's user_id. For example, two entries with user_id
            // "7" in one response find the same note, so the second overwrites the fields of the
            // first.
            noteListMapRealm.addNoteData(jsonObj.getString("user_id"), userInfo);

            // A new event entry is copied into Realm only after the note has been added to it, so
            // the copy holds that note.
            if (flagExist) {
                flagExist = false;
                noteListMapRealm = realm.copyToRealm(noteListMapRealm);
            }
            staticEventRelatedRealmData.addNoteListData(noteListMapRealm);
            // A new container record is copied into Realm only after the event entry is attached,
            // so it is saved with that entry.
            if (flagMain) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // The commit comes before close; both are inside the try, so the JSONException path
            // does not reach them.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return userInfo;
    }


}
