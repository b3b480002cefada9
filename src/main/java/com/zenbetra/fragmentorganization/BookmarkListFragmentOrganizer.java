/*
 * Shows the signed-in user's bookmarked attendees, speakers and exhibitors for the current event
 * in a filterable list, backed by a Realm cache that is refreshed from a web service. onCreateView
 * reads the cached per-event bookmark lists into three in-memory lists shared with the adapter.
 * When the cached speaker bookmark data is absent, or there is no cached root row, it also starts
 * GetBookmarkListAsync if a connection exists. That task, and GetBookmarkListAsyncOffline started
 * from onResume, fetch the URL from getBookmarkList and hand each JSON record to
 * parseAttendeeBookmarkData, parseSpeakerBookmark or parseExhibitorInfo, which write it into Realm
 * under the event id. Only GetBookmarkListAsync then re-reads Realm into the lists and updates the
 * adapter and the empty-state views.
 */
package com.zenbetra.fragmentorganization;

import android.app.Activity;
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
import android.util.Log;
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

import com.zenbetra.adapter.GetBookmarkListAdapter;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.BookmarkListRealm;
import com.melvonia.ExhibitorBookmarkListRealm;
import com.melvonia.SpeakerBookmarkInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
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

/**
 * Acts as its own SearchView listener, so typed text is passed to the adapter's filter. The menu,
 * the back-key dialog and both fetch tasks all work on the views and lists held in the fields
 * below.
 */
public class BookmarkListFragmentOrganizer extends Fragment implements SearchView.OnQueryTextListener {


    /**
     * Each of these flags marks, inside one parse call, that a lookup came back null and a new
     * unmanaged object was built. The same call checks the flag before committing to decide
     * whether to copyToRealm that object. Main is for the root row, Exist for the per-event list
     * and Info for the single record.
     */
    private boolean flagMainAttendee;
    private boolean flagExistAttendee;
    private boolean flagAttendeeInfo;

    /**
     * Same roles as the attendee flags, used only by parseSpeakerBookmark.
     */
    private boolean flagMainSpeaker;
    private boolean flagExistSpeaker;
    private boolean flagSpeakerInfo;

    /**
     * Same roles as the attendee flags, used only by parseExhibitorInfo.
     */
    private boolean flagMainExhibitor;
    private boolean flagExistExhibitor;
    private boolean flagExhibitorInfo;


    private ListView listviewBookmark;
    private LinearLayout linearNotDataBookmark, linearNotDataBookmarkLogin;
    private GetBookmarkListAdapter bookmarkAdapter;
    private UsaerLoginPreferenceUtil usaerLoginPrefrence;
    private GeneralHelper generalHelper;
    private SearchView searchView;
    /**
     * The adapter is constructed with these same list objects. Refreshes therefore clear and
     * refill them in place and then call notifyDataSetChanged, rather than assigning new lists to
     * the fields.
     */
    private List<BookmarkListUser> bookmarkListUsers = new ArrayList<>();
    /**
     * Created as an unmanaged RealmList, which keeps its items in memory like an ordinary list. It
     * only ever receives detached copies made with copyFromRealm.
     */
    private List<SpeakerInfo> speakerInfos = new RealmList<>();
    private List<ExhibitorInfo> exhibitorInfos = new ArrayList<>();
    private Typeface typeface;
    private TextView tvBookmarkLogin;

    //realm object
    private Realm realm;
    /**
     * Root cache row; findFirst leaves it null when Realm has none. It is read in onCreateView and
     * again after a server refresh, while the parse methods look it up separately on their own
     * Realm instance.
     */
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * Made visible when a fetch is needed but there is no connection, and hidden whenever a fetch
     * is started.
     */
    private View viewNoConnection;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, styles the action bar and fills the three lists from the Realm cache
     * for the event id held in preferences. It falls back to a network fetch, or to the
     * no-connection view, and installs a back-key handler that asks before finishing the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_event_bookmark_list,
                container, false);
        // Without this call the fragment's onCreateOptionsMenu, which builds the search view, is
        // never invoked.
        setHasOptionsMenu(true);
        // The host must be HomeActivityOrganizerEvents, because the casts below throw
        // ClassCastException for any other activity. The string loaded from preferences must also
        // be a color that Color.parseColor accepts, or parseColor throws.
        generalHelper = new GeneralHelper(getActivity());
        (
                (HomeActivityOrganizerEvents) getActivity())
                .getSupportActionBar().show();
        ((HomeActivityOrganizerEvents) getActivity()
        )
                .getSupportActionBar().setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        usaerLoginPrefrence = new UsaerLoginPreferenceUtil(getActivity());
        typeface = generalHelper
                .fontTypeFace(UtilityEventApp.Roboto);


        listviewBookmark = (ListView) view
                .findViewById(R.id.lvUserBookmark);
        linearNotDataBookmark = (LinearLayout) view
                .findViewById(R.id.linearNotDataBookmark);
        linearNotDataBookmarkLogin = (LinearLayout) view
                .findViewById(R.id.linearNotDataBookmarkLogin);

        tvBookmarkLogin = (TextView) view.findViewById(R.id.tvBokmarkLogin);
        viewNoConnection = (View) view.findViewById(R.id.viewNoConnection);

        tvBookmarkLogin.setTypeface(typeface);

        // Opened on the main thread and kept in a field, so GetBookmarkListAsync.onPostExecute,
        // which also runs on the main thread, can query the same instance. A Realm instance may
        // only be used on the thread that opened it.
        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        // With a cached root row, the three per-event bookmark lists are read from Realm first.
        // Only the speaker branch decides whether a network fetch is also started.
        if (staticEventRelatedRealmData != null) {
            // A missing speaker list, or one whose map list is null, counts as nothing cached and
            // triggers a fetch. The attendee and exhibitor checks below never fetch.
            if (staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                if (staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms() != null) {

                    // Each cached speaker is detached with copyFromRealm, so the list holds plain
                    // objects that stay usable apart from this Realm instance. The loop bound is
                    // re-read from Realm on every iteration.
                    for (int i = 0; i < staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms().size(); i++) {
                        SpeakerInfo speakerBookmark = staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms().get(i).getSpeakerInfo();
                        SpeakerInfo speakerInfoCopy = realm.copyFromRealm(speakerBookmark);
                        speakerInfos.add(speakerInfoCopy);

                    }
                } else {
                    // Online, the fetch replaces the lists in onPostExecute. Offline, the banner
                    // and the error message are shown and whatever the cache gave stays on screen.
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnection.setVisibility(View.GONE);
                        new GetBookmarkListAsync(getBookmarkList(), getActivity())
                                .execute();
                    } else {
                        viewNoConnection.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }

                }

            } else {
                // Same fetch-or-banner choice as above, this time for an event that has no speaker
                // list at all.
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnection.setVisibility(View.GONE);
                    new GetBookmarkListAsync(getBookmarkList(), getActivity())
                            .execute();
                } else {
                    viewNoConnection.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }

            }

            // Attendee and exhibitor bookmarks are only read from the cache here; a missing list
            // leaves that part empty without starting a fetch.
            if (staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                if (staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms() != null) {

                    for (int i = 0; i < staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms().size(); i++) {
                        BookmarkListUser bookmarkListUser = staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms().get(i).getBookmarkListUser();
                        BookmarkListUser bookmarkUser = realm.copyFromRealm(bookmarkListUser);
                        bookmarkListUsers.add(bookmarkUser);
                    }

                }
            }

            if (staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms() != null) {

                    for (int i = 0; i < staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms().size(); i++) {
                        ExhibitorInfo exhibitorInfoRealmBookmark = staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms().get(i).getExhibitorInfo();
                        ExhibitorInfo exhibitorInfoCopy = realm.copyFromRealm(exhibitorInfoRealmBookmark);
                        exhibitorInfos.add(exhibitorInfoCopy);
                    }

                }
            }

            // The adapter is created only while the field is null. When there is no root row,
            // creation happens instead in GetBookmarkListAsync.onPostExecute.
            if (bookmarkAdapter == null) {
                bookmarkAdapter = new GetBookmarkListAdapter(
                        getActivity(), bookmarkListUsers,
                        speakerInfos, exhibitorInfos);
                listviewBookmark.setAdapter(bookmarkAdapter);
            }
        } else {
            // No root row means nothing has been cached yet, so the list can only come from the
            // server.
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnection.setVisibility(View.GONE);
                new GetBookmarkListAsync(getBookmarkList(), getActivity())
                        .execute();
            } else {
                viewNoConnection.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }

        }


        // set focusible
        view.setFocusableInTouchMode(true);
        // Key events reach only a focused view, which is why the root is made focusable above.
        // This handler turns Back into an exit confirmation.
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting on ACTION_UP only keeps one press from opening the dialog twice, once for
                // the down event and once for the up event.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_UP) {
                    // handle back button's click listener
                    android.support.v7.app.AlertDialog.Builder alertbox = new android.support.v7.app.AlertDialog.Builder(
                            getActivity(), R.style.AppCompatAlertDialogStyle);
                    alertbox.setTitle("Confirmation");
                    alertbox.setMessage("Are you sure you want to exit");
                    alertbox.setPositiveButton("OK",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog,
                                                    int id) {
                                    // Finishes the whole host activity, not just this fragment.
                                    getActivity().finish();
                                }
                            });
                    // A null listener makes Cancel simply dismiss the dialog.
                    alertbox.setNegativeButton("Cancel", null);
                    alertbox.show();
                    // Returning true consumes Back so the default back handling does not also run.
                    // Every other key returns false and is passed on.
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
        HomeActivityOrganizerEvents.flag = 1;
        Handler myHandler = new Handler();
        // Handler() binds to the looper of the calling thread, here the main thread, so the
        // runnable and the task launch run there 100 ms after onResume.
        myHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Only the Realm cache is refreshed here; the lists on screen are left untouched.
                // New data shows on the next cache read, such as the next onCreateView or a
                // GetBookmarkListAsync result.
                if (InternetReachability.hasConnection(getActivity())) {
                    new GetBookmarkListAsyncOffline(getBookmarkList(),getActivity())
                            .execute();
                }
            }
        }, 100);


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items already in the menu before inflating note_menu, so its items are not
        // added twice.
        menu.clear();
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(
                Context.SEARCH_SERVICE);
        getActivity().getMenuInflater().inflate(R.menu.note_menu, menu);
        // The df_search item must declare a SearchView action view. Otherwise getActionView
        // returns null and the next line throws.
        searchView = (SearchView) MenuItemCompat.getActionView(menu
                .findItem(R.id.df_search));
        searchView.setOnQueryTextListener(this);
        // Searchable info comes from the host activity's component. SearchView uses it on submit,
        // because onQueryTextSubmit returns false.
        searchView.setSearchableInfo(searchManager
                .getSearchableInfo(getActivity().getComponentName()));

        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        // Sets TextView's private cursor drawable field by reflection so the search text uses
        // R.drawable.cursor. If the field is absent or inaccessible on a platform version, the
        // exception is swallowed and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        } catch (Exception exc) {
            // Do nothing
        }
        searchView.setOnQueryTextListener(this);

    }


    /**
     * Shows the search field expanded, with the Search hint and no submit button; called only from
     * onOptionsItemSelected.
     */
    private void setupSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.df_search) {
            // The search view is configured only while the empty-state view is not showing. The
            // item is reported as handled either way.
            if (linearNotDataBookmark.getVisibility() != View.VISIBLE) {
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
     * Returns true in every case, so SearchView treats each change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering is skipped while the list is hidden or before the adapter exists.
        if (listviewBookmark.getVisibility() == View.VISIBLE && bookmarkAdapter != null) {
            bookmarkAdapter.getFilter().filter(newText);
        }
        return true;
    }


    /**
     * Builds the request URL by URI-encoding the JSON of user_id and event_id, taken from the two
     * preference stores, and appending it to URL_FOR_FAVORITE_LIST. For user 42 and event 7 the
     * suffix is the encoded form of {"user_id":"42","event_id":"7"}. If a preference loads as
     * null, put drops that key instead of storing a null.
     */
    private String getBookmarkList() {
        JSONObject obj = new JSONObject();
        try {
            obj.put("user_id",
                    usaerLoginPrefrence.loadPreferences("logged_in_user_id"));
            obj.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String request = obj.toString();
        // Logs the unencoded JSON after the base URL, which is easier to read than the encoded URL
        // that is actually sent.
        Log.e("url", UtilityEventApp.URL_FOR_FAVORITE_LIST + request);

        return UtilityEventApp.URL_FOR_FAVORITE_LIST + GeneralHelper.uriEncoding(request);
    }

    /**
     * Returning false lets SearchView run its default submit using the searchable info set in
     * onCreateOptionsMenu. Filtering itself happens on every keystroke in onQueryTextChange.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Fetches the bookmark list on a worker thread. On the main thread it then clears the three
     * lists, writes the response into Realm through the parse methods, and refills the lists from
     * Realm for the adapter.
     */
    class GetBookmarkListAsync extends AsyncTask<Void, Void, String> {
        private Context mContext;
        /**
         * Holds the full URL from getBookmarkList, which is passed unchanged to callWS.
         */
        private String mRequestBody;

        public GetBookmarkListAsync(String requestBody, Context context) {
            this.mContext = context;
            this.mRequestBody = requestBody;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // The network call runs here, off the main thread, and its raw response text goes to
            // onPostExecute.
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty response leaves the lists, the adapter and the views exactly as they
            // were.
            if (result != null && !result.isEmpty()) {

                try {
                    JSONObject jsonObject = new JSONObject(result);

                    // The lists are emptied, and the adapter told so, before any section is
                    // parsed. If a section below throws, the screen is left showing an empty list.
                    bookmarkListUsers.clear();
                    speakerInfos.clear();
                    exhibitorInfos.clear();
                    if (bookmarkAdapter != null) {
                        bookmarkAdapter.notifyDataSetChanged();
                    }

                    // A response without msg leaves the lists cleared and every view unchanged.
                    if (jsonObject.has("msg")) {


                        // The msg value must equal the exact string Success. Any other value hides
                        // both the list and the empty-state view.
                        if (jsonObject.get("msg").equals("Success")) {


                            if (jsonObject.has("user")) {

                                // The user section may be a JSON object whose values are attendee
                                // records, or an array of them. Anything else makes getJSONArray
                                // throw and ends parsing in the catch below.
                                Object checkTypeObj = jsonObject.get("user");
                                if (checkTypeObj instanceof JSONObject) {
                                    JSONObject jsonAttendee = jsonObject
                                            .getJSONObject("user");
                                    // The loop runs over the object's length, so an empty "user"
                                    // object, whose names() is null, is skipped.
                                    for (int i = 0; i < jsonAttendee.length(); i++) {

                                        // Each value is fetched through the i-th key returned by
                                        // names(); a value that is not an object throws.
                                        JSONObject object = jsonAttendee
                                                .getJSONObject(jsonAttendee.names().get(i).toString());

                                        // The record goes into Realm only; the lists are rebuilt
                                        // from Realm further down.
                                        parseAttendeeBookmarkData(object);
                                    }

                                } else {
                                    JSONArray jsonArrayUser = jsonObject
                                            .getJSONArray("user");

                                    if (jsonArrayUser.length() != 0) {

                                        for (int i = 0; i < jsonArrayUser.length(); i++) {
                                            JSONObject jsonObjUser = jsonArrayUser
                                                    .getJSONObject(i);
                                            parseAttendeeBookmarkData(jsonObjUser);
                                        }
                                    }
                                }
                            }

                            // Speaker and exhibitor sections must be arrays of objects, and each
                            // record goes into Realm rather than straight into the lists.
                            if (jsonObject.has("speaker")) {
                                JSONArray jsonArraySpeaker = jsonObject
                                        .getJSONArray("speaker");
                                for (int i = 0; i < jsonArraySpeaker.length(); i++) {
                                    JSONObject jsonObjSpeaker = jsonArraySpeaker
                                            .getJSONObject(i);
                                    parseSpeakerBookmark(jsonObjSpeaker);
                                }
                            }

                            if (jsonObject.has("exhibitor")) {
                                JSONArray jsonArrayExhibitor = jsonObject
                                        .getJSONArray("exhibitor");
                                for (int i = 0; i < jsonArrayExhibitor
                                        .length(); i++) {
                                    JSONObject jsonObjExhibitor = jsonArrayExhibitor
                                            .getJSONObject(i);
                                    parseExhibitorInfo(jsonObjExhibitor);
                                }
                            }

                            // Re-queried because the parse calls may have just created the root
                            // row. The lists are rebuilt only from what Realm now holds, so cached
                            // entries missing from this response still appear.
                            staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                            // Same detach-and-copy loops as in onCreateView, this time also
                            // guarding against a null root row.
                            if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                                if (staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms() != null) {

                                    for (int i = 0; i < staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms().size(); i++) {
                                        SpeakerInfo speakerBookmark = staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSpeakerBookmarkMapRealms().get(i).getSpeakerInfo();
                                        SpeakerInfo speakerInfoCopy = realm.copyFromRealm(speakerBookmark);
                                        speakerInfos.add(speakerInfoCopy);

                                    }
                                }
                            }

                            if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {

                                if (staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms() != null) {

                                    for (int i = 0; i < staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms().size(); i++) {
                                        BookmarkListUser bookmarkListUser = staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getBookmarkMapRealms().get(i).getBookmarkListUser();
                                        BookmarkListUser bookmarkUser = realm.copyFromRealm(bookmarkListUser);
                                        bookmarkListUsers.add(bookmarkUser);
                                    }

                                }
                            }

                            if (staticEventRelatedRealmData != null && staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                if (staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms() != null) {

                                    for (int i = 0; i < staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms().size(); i++) {
                                        ExhibitorInfo exhibitorInfoRealmBookmark = staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getExhibitorBookmarkMapRealms().get(i).getExhibitorInfo();
                                        ExhibitorInfo exhibitorInfoCopy = realm.copyFromRealm(exhibitorInfoRealmBookmark);
                                        exhibitorInfos.add(exhibitorInfoCopy);
                                    }

                                }
                            }

                            // The first result with no adapter yet creates and attaches one.
                            // Otherwise the refilled lists are announced to the existing adapter.
                            if (bookmarkAdapter == null) {
                                bookmarkAdapter = new GetBookmarkListAdapter(
                                        getActivity(), bookmarkListUsers,
                                        speakerInfos, exhibitorInfos);
                                listviewBookmark.setAdapter(bookmarkAdapter);
                            } else {
                                bookmarkAdapter.notifyDataSetChanged();
                            }

                            // The empty-state view follows the adapter's count after the update:
                            // zero shows it, and anything else hides it.
                            if (bookmarkAdapter.getCount() == 0) {
                                linearNotDataBookmark.setVisibility(View.VISIBLE);
                            } else {
                                linearNotDataBookmark.setVisibility(View.GONE);
                            }
                        } else {
                            // The list is hidden as well as the empty-state view, and
                            // onQueryTextChange skips filtering while the list is hidden.
                            listviewBookmark.setVisibility(View.GONE);
                            linearNotDataBookmark.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only logged. Whatever was cleared or written to Realm
                    // before the failure stays as it is.
                    e.printStackTrace();

                }

            }
        }
    }


    /**
     * Background refresh of the Realm cache, started from onResume. It replaces the cached
     * per-event bookmark maps with the server's response and never touches the fragment's lists or
     * views.
     */
    private class GetBookmarkListAsyncOffline extends
            AsyncTask<Void, Void, String> {

        private Context mContext;
        private String mRequestBody;

        public GetBookmarkListAsyncOffline(String requestBody, Context context) {
            this.mContext = context;
            this.mRequestBody = requestBody;
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // The request and all Realm writes run on the worker thread. Every Realm instance used
            // here is obtained on this thread, because instances cannot cross threads.
            String result = GeneralHelper.callWS(mRequestBody);

            if (result != null && !result.isEmpty()) {

                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("msg")) {


                        if (jsonObject.get("msg").equals("Success")) {


                            // A thread-local instance is obtained here; the fragment's realm field
                            // belongs to the main thread.
                            Realm realm = Realm.getDefaultInstance();
                            StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                            // Cancels a transaction left open on this thread's instance, so
                            // beginTransaction below does not fail as a nested transaction.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction(); // close the transaction if already present
                            }

                            // Empties the cached speaker, exhibitor and attendee maps for the
                            // event in one transaction. After the parse calls below, the cache
                            // then holds only what this response contained.
                            realm.beginTransaction();// start the new transaction
                            SpeakerBookmarkInfoListRealm speakerInfoListRealm = null;

                            // With no root row there is nothing to clear; the parse calls below
                            // create the root.
                            if (staticEventRelatedRealmData != null) {
                                speakerInfoListRealm = staticEventRelatedRealmData.getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            }

                            if (speakerInfoListRealm != null) {
                                speakerInfoListRealm.getSpeakerBookmarkMapRealms().clear();
                            }


                            ExhibitorBookmarkListRealm exhibitorBookmarkListRealm = null;

                            if (staticEventRelatedRealmData != null) {
                                exhibitorBookmarkListRealm = staticEventRelatedRealmData.getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            }

                            if (exhibitorBookmarkListRealm != null) {
                                exhibitorBookmarkListRealm.getExhibitorBookmarkMapRealms().clear();
                            }

                            BookmarkListRealm bookmarkAttendeeListRealm = null;

                            if (staticEventRelatedRealmData != null) {
                                bookmarkAttendeeListRealm = staticEventRelatedRealmData.getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            }

                            if (bookmarkAttendeeListRealm != null && bookmarkAttendeeListRealm.getBookmarkMapRealms() != null) {
                                bookmarkAttendeeListRealm.getBookmarkMapRealms().clear();
                            }

                            // Committed and closed before parsing, because each parse call
                            // obtains, writes and commits its own transaction.
                            realm.commitTransaction(); //finish transaction
                            realm.close();



                            // Same section handling as GetBookmarkListAsync.onPostExecute, except
                            // that the records only go into Realm.
                            if (jsonObject.has("user")) {

                                Object checkTypeObj = jsonObject.get("user");
                                if (checkTypeObj instanceof JSONObject) {
                                    JSONObject jsonAttendee = jsonObject
                                            .getJSONObject("user");
                                    for (int i = 0; i < jsonAttendee.length(); i++) {

                                        JSONObject object = jsonAttendee
                                                .getJSONObject(jsonAttendee.names().get(i).toString());

                                        parseAttendeeBookmarkData(object);
                                    }

                                } else {
                                    JSONArray jsonArrayUser = jsonObject
                                            .getJSONArray("user");

                                    if (jsonArrayUser.length() != 0) {

                                        for (int i = 0; i < jsonArrayUser.length(); i++) {
                                            JSONObject jsonObjUser = jsonArrayUser
                                                    .getJSONObject(i);
                                            parseAttendeeBookmarkData(jsonObjUser);
                                        }
                                    }
                                }
                            }

                            if (jsonObject.has("speaker")) {
                                JSONArray jsonArraySpeaker = jsonObject
                                        .getJSONArray("speaker");
                                for (int i = 0; i < jsonArraySpeaker.length(); i++) {
                                    JSONObject jsonObjSpeaker = jsonArraySpeaker
                                            .getJSONObject(i);
                                    parseSpeakerBookmark(jsonObjSpeaker);

                                }
                            }

                            if (jsonObject.has("exhibitor")) {
                                JSONArray jsonArrayExhibitor = jsonObject
                                        .getJSONArray("exhibitor");
                                for (int i = 0; i < jsonArrayExhibitor
                                        .length(); i++) {
                                    JSONObject jsonObjExhibitor = jsonArrayExhibitor
                                            .getJSONObject(i);
                                    parseExhibitorInfo(jsonObjExhibitor);
                                }
                            }
                        }
                    }
                    // Returned for any response that parses as JSON, whatever msg says. Only an
                    // empty or null response, or a JSON error, yields null.
                    return "Success";
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
            return null;

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The result is only printed to standard output; nothing on screen is updated.
            if (result != null && result.contains("Success")) {
                System.out.println("Getting something in offline part -- ");
            }
        }

    }


    /**
     * Upserts one speaker record into the cached speaker bookmark list for the current event,
     * inside its own transaction. It returns the speaker object it built or updated, and the
     * callers ignore that value.
     */
    private SpeakerInfo parseSpeakerBookmark(JSONObject jobjSpeaker) {

        SpeakerInfo speakerInfo = null;

        // getDefaultInstance returns an instance for the calling thread, so this works on the main
        // thread and on GetBookmarkListAsyncOffline's worker thread. The instance is closed after
        // the commit.
        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm
                .where(StaticEventRelatedRealmData.class).findFirst();

        // On the first write ever, a new unmanaged root is built and flagged so that it is copied
        // into Realm at the end.
        if (staticEventRelatedRealmData == null) {
            flagMainSpeaker = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        // On one thread, getDefaultInstance returns the same underlying Realm. A transaction left
        // open by an earlier call that threw after beginTransaction is therefore still open here,
        // and cancelling it discards those partial writes so beginTransaction does not fail as
        // nested.
        if (realm.isInTransaction()) {
            realm.cancelTransaction(); // close the transaction if already
            // present
        }

        realm.beginTransaction();// start the new transaction

        // The per-event list is found by the event id in preferences, and a new one is created
        // with that id when it is missing.
        SpeakerBookmarkInfoListRealm speakerBookmarkInfoListRealm = staticEventRelatedRealmData
                .getSpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if (speakerBookmarkInfoListRealm == null) {
            flagExistSpeaker = true;
            speakerBookmarkInfoListRealm = new SpeakerBookmarkInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            // Looks for an existing speaker with this id so it can be updated in place. Without a
            // speaker_id key, getString throws, the error is logged and a new speaker is built
            // instead.
            speakerInfo = speakerBookmarkInfoListRealm.getSpeakerBookmarkInfo(jobjSpeaker.getString("speaker_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (speakerInfo == null) {
            flagSpeakerInfo = true;
            speakerInfo = new SpeakerInfo();
        }


        try {


            // Only keys present in the record are copied. A partial record therefore leaves
            // earlier cached values in place when the speaker already existed.
            if (jobjSpeaker.has("speaker_id")) {
                speakerInfo.setId(jobjSpeaker.getString("speaker_id"));
            }
            if (jobjSpeaker.has("speaker_name")) {
                speakerInfo.setName(jobjSpeaker.getString("speaker_name"));
            }
            if (jobjSpeaker.has("speaker_title")) {
                speakerInfo.setSpeaker_title(jobjSpeaker.getString("speaker_title"));
            }
            if (jobjSpeaker.has("speaker_profile_img")) {
                speakerInfo.setProfileImage(jobjSpeaker.getString("speaker_profile_img"));
            }
            if (jobjSpeaker.has("speaker_description")) {
                speakerInfo.setSpeaker_description(jobjSpeaker.getString("speaker_description"));
            }
            if (jobjSpeaker.has("speaker_long_description")) {
                speakerInfo.setSpeaker_long_description(jobjSpeaker.getString("speaker_long_description"));
            }
            if (jobjSpeaker.has("speaker_linkedin_link")) {
                speakerInfo.setLinkedinPublicProfile(jobjSpeaker.getString("speaker_linkedin_link"));
            }

            if (jobjSpeaker.has("speaker_twitter_follow")) {
                speakerInfo.setTwiterPublicProfile(jobjSpeaker.getString("speaker_twitter_follow"));
            }
            if (jobjSpeaker.has("speaker_rating")) {
                speakerInfo.setSpeaker_rating(jobjSpeaker.getString("speaker_rating"));
            }
            if (jobjSpeaker.has("speaker_position")) {
                speakerInfo.setSpeaker_position(jobjSpeaker.getString("speaker_position"));
            }
            if (jobjSpeaker.has("speaker_category")) {
                speakerInfo.setSpeaker_category(jobjSpeaker.getString("speaker_category"));
            }
            // The raw is_bookmark text is stored exactly as given, whether it is 1 or anything
            // else.
            if (jobjSpeaker.has("is_bookmark")) {
                if (jobjSpeaker.getString("is_bookmark").equalsIgnoreCase("1")) {
                    speakerInfo.setIsBookmark(jobjSpeaker.getString("is_bookmark"));
                } else {
                    speakerInfo.setIsBookmark(jobjSpeaker.getString("is_bookmark"));
                }

            }

            // A newly built speaker is copied into Realm, and its flag is reset so the next call
            // starts clear.
            if (flagSpeakerInfo) {
                flagSpeakerInfo = false;
                realm.copyToRealm(speakerInfo);
            }

            // speaker_id is read again here. A record without it throws, which skips the commit
            // and the close below and leaves the transaction for the next call's
            // cancelTransaction.
            speakerBookmarkInfoListRealm.addSpeakerBookmarkData(jobjSpeaker.getString("speaker_id"), speakerInfo);

            // The list object is copied into Realm only when this call built it.
            if (flagExistSpeaker) {
                flagExistSpeaker = false;
                realm.copyToRealm(speakerBookmarkInfoListRealm);

            }

            // The list is attached to the root on every call, whether or not either of them
            // already existed.
            staticEventRelatedRealmData.addSpeakerBookmarkListData(speakerBookmarkInfoListRealm);

            // The root is copied into Realm when its flag is set.
            if (flagMainSpeaker) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // The commit makes all writes for this record visible together, and close balances the
            // getDefaultInstance above.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return speakerInfo;
    }

    /**
     * Upserts one attendee record into the cached attendee bookmark list for the event, keyed by
     * user_id, with the same find-or-create and flag steps as parseSpeakerBookmark. It returns the
     * attendee object it built or updated.
     */
    private BookmarkListUser parseAttendeeBookmarkData(JSONObject jsonObject) {

        BookmarkListUser bookmarkUserInfo = null;

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm
                .where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMainAttendee = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        if (realm.isInTransaction()) {
            realm.cancelTransaction(); // close the transaction if already
            // present
        }

        realm.beginTransaction();// start the new transaction

        BookmarkListRealm bookmarkListRealm = staticEventRelatedRealmData
                .getBookmarkAttendeeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if (bookmarkListRealm == null) {
            flagExistAttendee = true;
            bookmarkListRealm = new BookmarkListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            // A missing user_id logs the error and leads to a new attendee being built. The later
            // read at addBookmarkData then throws and skips the commit.
            bookmarkUserInfo = bookmarkListRealm.getBookmarkListData(jsonObject.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (bookmarkUserInfo == null) {
            flagAttendeeInfo = true;
            bookmarkUserInfo = new BookmarkListUser();
        }


        try {

            if (jsonObject.has("user_id")) {
                bookmarkUserInfo.setUser_id(jsonObject.getString("user_id"));
            }
            if (jsonObject.has("firstname")) {
                bookmarkUserInfo.setFirstname(jsonObject.getString("firstname"));
            }
            if (jsonObject.has("lastname")) {
                bookmarkUserInfo.setLastname(jsonObject.getString("lastname"));
            }
            if (jsonObject.has("profile_img")) {
                bookmarkUserInfo.setProfile_img(jsonObject.getString("profile_img"));
            }
            if (jsonObject.has("designation")) {
                bookmarkUserInfo.setDesignation(jsonObject.getString("designation"));
            }

            if (jsonObject.has("organization")) {
                bookmarkUserInfo.setOrganization(jsonObject.getString("organization"));
            }
            // is_bookmark is kept as text and also turned into a boolean. Only the exact text 1
            // gives true; 0, or any other value, gives false.
            if (jsonObject.has("is_bookmark")) {
                if (jsonObject.getString("is_bookmark").equalsIgnoreCase("1")) {
                    bookmarkUserInfo.setIs_bookmark(jsonObject.getString("is_bookmark"));
                    bookmarkUserInfo.setBookmarked(true);
                } else {
                    bookmarkUserInfo.setIs_bookmark(jsonObject.getString("is_bookmark"));
                    bookmarkUserInfo.setBookmarked(false);
                }

            }

            if (jsonObject.has("organization")) {
                bookmarkUserInfo.setOrganization(jsonObject.getString("organization"));
            }

            if (jsonObject.has("aboutme")) {
                bookmarkUserInfo.setAboutme(jsonObject.getString("aboutme"));
            }
            if (jsonObject.has("linkedin_public_url")) {
                bookmarkUserInfo.setLinkedin_public_url(jsonObject.getString("linkedin_public_url"));
            }
            if (jsonObject.has("fb_id")) {
                bookmarkUserInfo.setFb_id(jsonObject.getString("fb_id"));
            }

            if (jsonObject.has("twitter_public_url")) {
                bookmarkUserInfo.setTwitter_public_url(jsonObject.getString("twitter_public_url"));
            }

            if (jsonObject.has("create_time_mili")) {
                bookmarkUserInfo.setCreate_time_mili(jsonObject.getString("create_time_mili"));
            }

            // A newly built attendee is copied into Realm, and its flag is reset before the
            // attendee is added to the list.
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                realm.copyToRealm(bookmarkUserInfo);
            }

            // The attendee is stored under its user_id in the per-event list. The list itself is
            // copied into Realm only when this call built it.
            bookmarkListRealm.addBookmarkData(jsonObject.getString("user_id"), bookmarkUserInfo);

            if (flagExistAttendee) {
                flagExistAttendee = false;
                realm.copyToRealm(bookmarkListRealm);

            }

            // The list is attached to the root on every call, and the root is copied into Realm
            // when its flag is set.
            staticEventRelatedRealmData.addBookmarkAttendeeListData(bookmarkListRealm);

            if (flagMainAttendee) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // One commit per record; close balances the getDefaultInstance at the top of the
            // method.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return bookmarkUserInfo;
    }

    /**
     * Upserts one exhibitor record into the cached exhibitor bookmark list for the event, keyed by
     * exhibitor_id, with the same find-or-create and flag steps as parseSpeakerBookmark.
     */
    private ExhibitorInfo parseExhibitorInfo(JSONObject object) {

        ExhibitorInfo exhibitorInfo = null;

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm
                .where(StaticEventRelatedRealmData.class).findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMainExhibitor = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        if (realm.isInTransaction()) {
            realm.cancelTransaction(); // close the transaction if already
            // present
        }

        realm.beginTransaction();// start the new transaction

        ExhibitorBookmarkListRealm exhibitorBookmarkListRealm = staticEventRelatedRealmData
                .getBookmarkExhibitorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if (exhibitorBookmarkListRealm == null) {
            flagExistExhibitor = true;
            exhibitorBookmarkListRealm = new ExhibitorBookmarkListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            // An existing exhibitor with this id is updated in place. Without exhibitor_id, the
            // error is logged and a new exhibitor is built.
            exhibitorInfo = exhibitorBookmarkListRealm.getExhibitorBookmarInfo(object.getString("exhibitor_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (exhibitorInfo == null) {
            flagExhibitorInfo = true;
            exhibitorInfo = new ExhibitorInfo();
        }


        try {

            if (object.has("exhibitor_id")) {
                exhibitorInfo.setExhibitorID(object.getString("exhibitor_id"));
            }
            if (object.has("exhibitor_name")) {
                exhibitorInfo.setExhibitorName(object.getString("exhibitor_name"));
            }
            if (object.has("exhibitor_emailid")) {
                exhibitorInfo.setExhibitorEmail(object.getString("exhibitor_emailid"));
            }
            if (object.has("exhibitor_logo_img")) {
                exhibitorInfo.setExhibitorLogo(object.getString("exhibitor_logo_img"));
            }
            if (object.has("exhibitor_description")) {
                exhibitorInfo.setExhibitorDetail(object.getString("exhibitor_description"));
            }
            if (object.has("exhibitor_website")) {
                exhibitorInfo.setExhibitorWebsite(object.getString("exhibitor_website"));
            }
            if (object.has("exhibitor_fb")) {
                exhibitorInfo.setExhibitorFB(object.getString("exhibitor_fb"));
            }
            if (object.has("exhibitor_twitter")) {
                exhibitorInfo.setExhibitorTwitter(object.getString("exhibitor_twitter"));
            }
            if (object.has("exhibitor_position")) {
                exhibitorInfo.setExhibitorPosition(object.getString("exhibitor_position"));
            }
            if (object.has("exhibitor_phone")) {
                exhibitorInfo.setExhibitorNumber(object.getString("exhibitor_phone"));
            }

            // getString turns a JSON null into the text null. That value, or a literal null string
            // in any letter case, is stored as an empty brochure; any other text is stored as
            // given.
            if (object.has("exhibitor_brochure")) {
                if (object.getString("exhibitor_brochure").equalsIgnoreCase("null")) {
                    exhibitorInfo.setExhibitorBrochure("");
                } else {
                    exhibitorInfo.setExhibitorBrochure(object.getString("exhibitor_brochure"));
                }
            }

            // is_bookmark is stored as received in both branches.
            if (object.has("is_bookmark")) {
                if (object.getString("is_bookmark").equalsIgnoreCase("1")) {
                    exhibitorInfo.setIs_bookmark(object.getString("is_bookmark"));
                } else {
                    exhibitorInfo.setIs_bookmark(object.getString("is_bookmark"));
                }

            }

            // A newly built exhibitor is copied into Realm, and its flag is reset for the next
            // call.
            if (flagExhibitorInfo) {
                flagExhibitorInfo = false;
                realm.copyToRealm(exhibitorInfo);
            }

            // The exhibitor is stored under exhibitor_id in the per-event list. The list is copied
            // into Realm only when this call built it.
            exhibitorBookmarkListRealm.addExhibitorBookmarkData(object.getString("exhibitor_id"), exhibitorInfo);

            if (flagExistExhibitor) {
                flagExistExhibitor = false;
                realm.copyToRealm(exhibitorBookmarkListRealm);

            }

            // The list is attached to the root on every call, and the root is copied into Realm
            // when its flag is set.
            staticEventRelatedRealmData.addBookmarkExhibitorListData(exhibitorBookmarkListRealm);

            if (flagMainExhibitor) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            // One commit per record; close balances the getDefaultInstance at the top of the
            // method.
            realm.commitTransaction();
            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Returns null in every case; both callers use only the Realm writes.
        return null;

    }
}
