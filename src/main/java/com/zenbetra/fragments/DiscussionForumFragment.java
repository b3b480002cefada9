/*
 * Shows one event's discussion forum as three lists: newest, most active and most voted. Each list
 * is taken from the Realm cache when an entry exists for the stored event id, and fetched from the
 * list web service otherwise. The fetch tasks pass each returned JSON item to the matching
 * parseDiscussionForum method, which merges it into Realm under the event id. They then read the
 * cached map back, detach every entry and bind the result through the shared adapter field. The
 * Offline tasks delete one list class and refill the cache without touching the views. A compose
 * panel, toggled from the options menu through the static plus and flag fields, posts a
 * Base64-encoded title and description, and the create callback reloads the newest list.
 */
package com.zenbetra.fragments;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenbetra.adapter.CustomAdapterDiscussionForum;
import com.zenbetra.social.been.CreateDiscussionForumInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.CreateDiscussionForumAsync;
import com.melvonia.DiscussionForumActiveListRealm;
import com.melvonia.DiscussionForumNewListRealm;
import com.melvonia.DiscussionForumVotedListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiscussionForumFragment extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Records which list was visible when the compose panel opened, so closing it can restore that
     * list: 0 for active, 1 for newest, 2 for voted. Being static, it is shared by every instance
     * of this fragment in the process.
     */
    public static int plus = 0;
    /**
     * Compose panel state for the add menu item: 0 means closed, 1 means open. The create callback
     * sets it back to 0 after a discussion is published directly.
     */
    public static int flag = 0;
    private Button btnMostActive, btnMostVoted, btnNewest;
    private LinearLayout linearDiscussionActive, linearDiscussionNewest, linearDiscussionVoted, linearDiscussionStart, linearNotDataDF;
    private ListView lvDiscussionForumActive, lvDiscussionForumNewest, lvDiscussionForumVoted;
    /**
     * Backs the adapter built in onCreateView and by the newest reloads and the tab clicks. Each
     * reload assigns a new list rather than clearing this one, so an adapter already bound keeps
     * its own items. onResume refreshes the cache only when this list is non-empty. RealmList is
     * used here as a plain unmanaged list.
     */
    private List<DiscussionForumInfo> discussionForumlist = new RealmList<>();
    private SearchView searchView;
    /**
     * Holds the adapter most recently built for any of the three lists, whichever tab or task
     * built it, so the search filter always targets that last one.
     */
    private CustomAdapterDiscussionForum adapterDiscussionForumActive;
    private GeneralHelper generalHelper;
    private Typeface typeface;
    private EditText etTitle, etDescription;
    private TextView tvStartDiscussion;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private View viewNoConnectionDF;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    /**
     * Main-thread Realm opened in onCreateView. It is used for the cache reads there and in
     * DiscussionForumNewestAsync.onPostExecute, which runs on the main thread too.
     */
    private Realm realm;
    /**
     * Each parse method sets one of these flags while it builds a new unmanaged object. Main marks
     * the container, Exit marks the per-event list and DFinfo marks the item. The flag tells the
     * same call to copyToRealm that object before committing. The DFinfo and Exit flags are
     * cleared as soon as their copy is made.
     */
    private boolean flagMainNew, flagExitNew, flagDFinfoNew;
    private boolean flagMainActive, flagExitActive, flagDFinfoActive;
    private boolean flagMainVoted, flagExitVoted, flagDFinfoVoted;
    /**
     * Receives the result of CreateDiscussionForumAsync started by createDiscussionForum, and
     * updates the compose panel and lists from it.
     */
    private CreateDiscussionForumAsync.CreateDiscussionInterface createDiscussionInterface=new CreateDiscussionForumAsync.CreateDiscussionInterface() {
        @Override
        public void getResponseDiscussion(CreateDiscussionForumInfo createDiscussionForumInfo) {
            // The status is compared case-insensitively. On "Success" the three tab buttons that
            // opening the compose panel disabled are made clickable again, whichever message
            // follows.
            if (createDiscussionForumInfo.getStatus().equalsIgnoreCase("Success")) {
                btnMostActive.setClickable(true);
                btnMostVoted.setClickable(true);
                btnNewest.setClickable(true);
                // The message "no moderate" means the discussion was published without approval.
                // The form is emptied, the panel is swapped for the newest list and that list is
                // reloaded from the server. Any other success message leaves the panel and its
                // text as they are.
                if (createDiscussionForumInfo.getMessage().equalsIgnoreCase("no moderate")) {
                    etTitle.setText("");
                    etDescription.setText("");
                    // Marks the compose panel as closed, so the next tap on the add item takes the
                    // opening branch of onOptionsItemSelected again.
                    flag = 0;
                    Toast.makeText(getActivity(), "Your discussion request is successfull", Toast.LENGTH_LONG).show();
                    // Fetches the newest list again, so the new discussion is parsed into Realm
                    // and the list is rebound from the refreshed cache.
                    new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
                    linearDiscussionNewest.setVisibility(View.VISIBLE);
                    linearDiscussionStart.setVisibility(View.GONE);
                    linearNotDataDF.setVisibility(View.GONE);
                } else {
                    // The request succeeded but awaits organizer approval, so nothing is reloaded
                    // and the panel stays open.
                    Toast.makeText(getActivity(), "Your discussion request has been sent to organizer for approval", Toast.LENGTH_LONG).show();
                }
            } else {
                // Any status other than "Success" is treated as a failure. The tab buttons stay
                // unclickable in that case.
                Toast.makeText(getActivity(), "Unable to create discussion forum", Toast.LENGTH_SHORT).show();
            }
        }


    };
    /**
     * Fragment-level progress indicator, shown only while the back-confirmation dialog restarts
     * the home activity. Each fetch task creates and dismisses its own.
     */
    private ActivityIndicator activityIndicator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Builds the view, styles it and binds every widget. It then fills the newest list from the
     * cache, or starts a fetch when the cache has no entry for the event.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_event_discussion_forum, container, false);
        // Without setHasOptionsMenu, onCreateOptionsMenu and onOptionsItemSelected are not called,
        // and the search and add items would not appear. The cast on the next line requires the
        // host to be HomeActivityOrganizerEvents and throws ClassCastException for any other
        // activity.
        setHasOptionsMenu(true);
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();
        activityIndicator=new ActivityIndicator(getActivity());
        // The helper is created before the action bar styling, because that styling reads the
        // colour through it. The stored string goes through Color.parseColor, which throws
        // IllegalArgumentException when the value is not a colour string it accepts.
        generalHelper = new GeneralHelper(getActivity());
        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar()
                .setBackgroundDrawable(
                        new ColorDrawable(Color.parseColor(generalHelper
                                .loadPreferences("#eb7023"))));
        usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(
                getActivity());
        // One typeface, loaded through GeneralHelper, is applied below to the three tab buttons,
        // both input fields and the start-discussion text.
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);

        linearDiscussionActive = (LinearLayout) view.findViewById(R.id.linearDiscussionActive);
        linearDiscussionNewest = (LinearLayout) view.findViewById(R.id.linearDiscussionNewest);
        linearDiscussionVoted = (LinearLayout) view.findViewById(R.id.linearDiscussionVoted);
        lvDiscussionForumActive = (ListView) view.findViewById(R.id.lvDiscussionForumActive);
        lvDiscussionForumNewest = (ListView) view.findViewById(R.id.lvDiscussionForumNewest);
        lvDiscussionForumVoted = (ListView) view.findViewById(R.id.lvDiscussionForumVoted);
        etTitle = (EditText) view.findViewById(R.id.etTitle);
        etDescription = (EditText) view.findViewById(R.id.etDescription);
        tvStartDiscussion = (TextView) view.findViewById(R.id.tvStartDiscussion);
        viewNoConnectionDF = (View) view.findViewById(R.id.viewNoConnectionDF);
        btnMostActive = (Button) view.findViewById(R.id.btnMostActive);
        btnMostVoted = (Button) view.findViewById(R.id.btnMostVoted);
        btnNewest = (Button) view.findViewById(R.id.btnNewest);
        linearNotDataDF = (LinearLayout) view.findViewById(R.id.linearNotDataDF);
        // The initial tab styling marks Newest as selected, matching the list loaded first. The
        // selected tab takes button_bottom_selected as its background and button_bottom_unselected
        // as its text colour, and the other tabs take the reverse pair.
        btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
        btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
        btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
        btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
        btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
        btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
        // Container of the compose panel: the title and description fields and the
        // start-discussion text. It is visible only while flag is 1.
        linearDiscussionStart = (LinearLayout) view.findViewById(R.id.linearDiscussionStart);


        // The root view must be focusable in touch mode to receive key events; without this, the
        // OnKeyListener below would never see the back key.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP is handled, so one back press opens one dialog instead of
                // reacting to both the down and the up event. Returning true consumes the event;
                // any other key returns false and is handled normally.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction()== KeyEvent.ACTION_UP) {
                    AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity(),
                            R.style.AppCompatAlertDialogStyle);
                    dialog.setTitle("Confirmation");
                    dialog.setMessage("Go Back to event list");

                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // Confirming restarts HomeActivityOrganizerEvents and finishes the
                            // current activity. The fragment's indicator covers the switch.
                            activityIndicator.show();
                            getActivity().startActivity(new Intent(getActivity(), HomeActivityOrganizerEvents.class));
                            getActivity().finish();
                        }
                    });
                    // A null listener makes Cancel just dismiss the dialog, so the user stays on
                    // the forum.
                    dialog.setNegativeButton("Cancel", null);
                    dialog.show();
                    return true;
                } else {
                    return false;
                }
            }
        });
        btnMostActive.setTypeface(typeface);
        btnMostVoted.setTypeface(typeface);
        btnNewest.setTypeface(typeface);
        etTitle.setTypeface(typeface);
        etDescription.setTypeface(typeface);
        tvStartDiscussion.setTypeface(typeface);
        btnMostActive.setOnClickListener(this);
        btnMostVoted.setOnClickListener(this);
        btnNewest.setOnClickListener(this);
        tvStartDiscussion.setOnClickListener(this);
        // The first StaticEventRelatedRealmData row serves as the single container for every
        // cached forum list. The same lookup is repeated in each tab handler, each fetch task and
        // each parse method.
        realm = Realm.getDefaultInstance();
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                .findFirst();

        // Three levels are checked: the container, the newest list for the stored event id and
        // that list's map. The cache is used only when all three exist. If any is missing and
        // there is a connection, the newest list is fetched; without one, the no-connection view
        // and message are shown.
        if (staticEventRelatedRealmData != null) {
            if (staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                if (staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms() != null) {

                    // A fresh list is created so the adapter built below does not share items with
                    // one built earlier.
                    discussionForumlist = new RealmList<DiscussionForumInfo>();
                    for (int i = 0; i < staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms().size(); i++) {
                        DiscussionForumInfo discussionForumInfo = staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms().get(i).getDiscussionForumInfo();
                        // copyFromRealm returns a detached copy. The adapter and the search filter
                        // then work on plain objects rather than live Realm objects tied to this
                        // instance.
                        DiscussionForumInfo mnewList = realm.copyFromRealm(discussionForumInfo);
                        discussionForumlist.add(mnewList);
                    }
                    // The adapter is bound to the newest list and stored in the shared field, so
                    // the search filter works on cached newest items from the start.
                    adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                            getActivity());
                    lvDiscussionForumNewest.setAdapter(adapterDiscussionForumActive);

                } else {
                    // The newest list object exists but has no map yet, so the same fetch-or-error
                    // path as a missing cache is taken.
                    if (InternetReachability.hasConnection(getActivity())) {
                        viewNoConnectionDF.setVisibility(View.GONE);
                        new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
                        viewNoConnectionDF.setVisibility(View.GONE);
                    } else {
                        viewNoConnectionDF.setVisibility(View.VISIBLE);
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }

            } else {
                // No newest list is cached for this event id; it is fetched when there is a
                // connection.
                if (InternetReachability.hasConnection(getActivity())) {
                    viewNoConnectionDF.setVisibility(View.GONE);
                    new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
                    viewNoConnectionDF.setVisibility(View.GONE);
                } else {
                    viewNoConnectionDF.setVisibility(View.VISIBLE);
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }

            }

        } else {
            // Realm has no container row at all, so nothing is cached for any event yet.
            if (InternetReachability.hasConnection(getActivity())) {
                viewNoConnectionDF.setVisibility(View.GONE);
                new DiscussionForumNewestAsync(getActivity(), requestBodyNewest()).execute();
                viewNoConnectionDF.setVisibility(View.GONE);
            } else {
                viewNoConnectionDF.setVisibility(View.VISIBLE);
                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }


        return view;
    }

    /**
     * @return A new instance of fragment DiscussionForumFragment.
     */
    public static DiscussionForumFragment newInstance() {
        DiscussionForumFragment fragment = new DiscussionForumFragment();
        return fragment;
    }

    /**
     * Replaces the activity's menu with the forum menu. It wires the search item to the host
     * activity's searchable configuration and sends typed text to onQueryTextChange.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing first drops items the activity or another fragment inflated, so only the
        // forum's search and add items remain.
        menu.clear();
        getActivity().getMenuInflater().inflate(R.menu.discussion_forum_menu, menu);
        // The SearchView is taken from the df_search_df action view, so that item must declare a
        // support SearchView. Otherwise the cast or the calls that follow throw.
        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search_df));
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        // The search text view is looked up by R.id.search_src_text. The reflective write below
        // sets TextView's private mCursorDrawableRes field on it.
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);
        try {
            // Any exception from the lookup or the write is swallowed, so the search field simply
            // keeps its default cursor when the field cannot be set.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor); //Use the custom cursor drawable for the search text
        } catch (Exception e) {
        }
        searchView.setOnQueryTextListener(DiscussionForumFragment.this);

    }

    /**
     * Expands the search view in place, with no submit button and a "Search" hint. It is called
     * only from onOptionsItemSelected, after onCreateOptionsMenu has assigned searchView.
     */
    private void setupSearchView() {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("Search");
    }


    /**
     * Refreshes the cached newest list in the background each time the fragment resumes, but only
     * once a list has been loaded.
     */
    @Override
    public void onResume() {
        super.onResume();
        // discussionForumlist is non-empty only after a list was shown from the cache or a fetch.
        // On the first resume after onCreateView it is empty when the cache was missing, so no
        // refresh runs then.
        if (!discussionForumlist.isEmpty()) {
            // The Handler is created on the main thread, so the Runnable runs there 100 ms later.
            // That is the thread AsyncTask.execute must be called from.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    // The Offline task rewrites the newest cache and leaves the displayed list
                    // alone. The refreshed data appears the next time the newest list is read back
                    // from Realm.
                    if (InternetReachability.hasConnection(getActivity())) {
                        new DiscussionForumNewestAsyncOffline(getActivity(), requestBodyNewest()).execute();

                    }

                }
            },100);

        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Handles the search and add items. It returns true for every item, including ids it does not
     * recognise, so the selection is always reported as consumed.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // Search is set up only while the compose panel is hidden, because searching filters a
        // list that the panel covers.
        if (id == R.id.df_search_df) {
            if (linearDiscussionStart.getVisibility() != View.VISIBLE) {
                setupSearchView();
            }
        } else if (id == R.id.df_add) {
            // The add item works as a toggle driven by flag. Opening hides the visible list, shows
            // the compose panel, disables the three tab buttons and hides the search view, and the
            // icon changes to cancel. Closing restores the list recorded in plus, re-enables the
            // buttons and shows the search view again.
            if (flag == 0) {
                item.setIcon(R.drawable.cancel_icon);
                // The lists are checked in order: active, then newest. When neither is visible the
                // voted list is assumed, so plus becomes 2 even if no list was showing.
                if (linearDiscussionActive.getVisibility() == View.VISIBLE) {
                    plus = 0;
                    linearDiscussionActive.setVisibility(View.GONE);
                    linearDiscussionStart.setVisibility(View.VISIBLE);
                    btnMostActive.setClickable(false);
                    btnMostVoted.setClickable(false);
                    btnNewest.setClickable(false);
                    searchView.setVisibility(View.GONE);
                } else if (linearDiscussionNewest.getVisibility() == View.VISIBLE) {
                    plus = 1;
                    linearDiscussionNewest.setVisibility(View.GONE);
                    linearDiscussionStart.setVisibility(View.VISIBLE);
                    btnMostActive.setClickable(false);
                    btnMostVoted.setClickable(false);
                    searchView.setVisibility(View.GONE);
                    btnNewest.setClickable(false);
                } else {
                    plus = 2;
                    linearDiscussionVoted.setVisibility(View.GONE);
                    linearDiscussionStart.setVisibility(View.VISIBLE);
                    btnMostActive.setClickable(false);
                    btnMostVoted.setClickable(false);
                    searchView.setVisibility(View.GONE);
                    btnNewest.setClickable(false);
                }
                // Set only after the branch has recorded plus and swapped the views, so the next
                // tap takes the closing branch.
                flag = 1;
            } else {
                // The cancel icon goes back to the plus icon. The list named by plus is shown
                // again and all three tab buttons become clickable.
                item.setIcon(R.drawable.plus_icon);
                if (plus == 0) {
                    linearDiscussionActive.setVisibility(View.VISIBLE);
                    linearDiscussionStart.setVisibility(View.GONE);
                    btnMostActive.setClickable(true);
                    btnMostVoted.setClickable(true);
                    btnNewest.setClickable(true);
                    flag = 0;
                } else if (plus == 1) {
                    linearDiscussionNewest.setVisibility(View.VISIBLE);
                    linearDiscussionStart.setVisibility(View.GONE);
                    btnMostActive.setClickable(true);
                    btnMostVoted.setClickable(true);
                    btnNewest.setClickable(true);
                    flag = 0;
                } else {
                    linearDiscussionVoted.setVisibility(View.VISIBLE);
                    linearDiscussionStart.setVisibility(View.GONE);
                    btnMostActive.setClickable(true);
                    btnMostVoted.setClickable(true);
                    btnNewest.setClickable(true);
                    flag = 0;
                }
                // The search view is made visible again, and flag is reset once more after the
                // per-list branches.
                searchView.setVisibility(View.VISIBLE);
                flag = 0;
            }

        }
        return true;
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
     * Builds the complete GET URL for the most-active list: the list endpoint followed by the
     * URI-encoded JSON body. For example, event "42" and logged-in user "7" give
     * {"user_id":"7","event_id":"42","sort_order":"most_active"}, encoded and appended to
     * URL_FOR_DISCUSSION_FORUM_LIST.
     */
    private String requestBodyActive() {

        JSONObject jsonObject = new JSONObject();
        try {
            // A user whose registration is not complete is sent with an empty user_id. The event
            // id and sort order are the same in both branches.
            if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                jsonObject.put("user_id",
                        "");
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "most_active");

            } else {
                jsonObject.put("user_id",
                        generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "most_active");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException is only printed, so whatever keys were added before it are still
        // encoded. The body is also written to standard output before encoding.
        System.out.println("in async, requestBody = " + jsonObject.toString());
        String requestBody = jsonObject.toString();
        requestBody = UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST
                + GeneralHelper.uriEncoding(requestBody);

        return requestBody;
    }

    /**
     * Same shape as requestBodyActive, with sort_order "most_voted". DiscussionForumVotedAsync and
     * its Offline variant use it.
     */
    private String requestBodyVoted() {

        JSONObject jsonObject = new JSONObject();
        try {
            if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                jsonObject.put("user_id",
                        "");
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "most_voted");

            } else {
                jsonObject.put("user_id",
                        generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "most_voted");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("in async, requestBody = " + jsonObject.toString());
        String requestBody = jsonObject.toString();
        requestBody = UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST
                + GeneralHelper.uriEncoding(requestBody);

        return requestBody;
    }

    /**
     * Same shape as requestBodyActive, with sort_order "newest". onCreateView, onResume and the
     * create callback use it.
     */
    private String requestBodyNewest() {

        JSONObject jsonObject = new JSONObject();
        try {
            if (!usaerLoginPreferenceUtil.isRegisterCompleately()) {
                jsonObject.put("user_id",
                        "");
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "newest");

            } else {
                jsonObject.put("user_id",
                        generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put(
                        "event_id",
                        generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                jsonObject.put("sort_order", "newest");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("in async, requestBody = " + jsonObject.toString());
        String requestBody = jsonObject.toString();
        requestBody = UtilityEventApp.URL_FOR_DISCUSSION_FORUM_LIST
                + GeneralHelper.uriEncoding(requestBody);

        return requestBody;
    }

    /**
     * Handles the start-discussion text and the three tab buttons. The active and voted tabs
     * reload from the cache or the network; the newest tab only switches views.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvStartDiscussion:
                // Starting a discussion needs a connection. Without one, only the connection error
                // is shown and nothing is encoded or sent.
                if (InternetReachability.hasConnection(getActivity())) {
                    String user_id = generalHelper.loadPreferences("logged_in_user_id");
                    String event_id = generalHelper.loadPreferences(UtilityEventApp.EVENT_ID);
                    // Title and description are trimmed and then Base64-encoded from their UTF-8
                    // bytes with Base64.DEFAULT. That flag wraps output lines and ends with a
                    // newline; for example, "Hi" becomes "SGk=" followed by a line break.
                    String title = etTitle.getText().toString().trim();
                    String title64 = "";
                    try {
                        byte[] data = title.getBytes("UTF-8");
                        title64 = Base64.encodeToString(data, Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    String etDescrip = etDescription.getText().toString().trim();
                    String description = "";
                    try {
                        byte[] data = etDescrip.getBytes("UTF-8");
                        description = Base64.encodeToString(data, Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // The checks run in order: completed registration, then the
                    // "user_community_exist" preference equal to "1", then isValidate. Each
                    // failing check shows its own message, and the request is sent only when all
                    // three pass.
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            if (isValidate()) {
                                createDiscussionForum(user_id, event_id, title64, description);
                            }
                        }
                        else
                        {
                            Toast.makeText(getActivity(), "Please Join the community", Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(getActivity(), "You need login first", Toast.LENGTH_LONG).show();
                    }

                } else {
                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
                break;
            case R.id.btnMostActive:
                // Most Active: it resets the list, restyles the tabs with active selected and
                // shows only the active container and list. It binds the cached active items when
                // the container, the event's active list and its map all exist, and otherwise
                // fetches with DiscussionForumActiveAsync.
                discussionForumlist = new RealmList<DiscussionForumInfo>();
                btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
                btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
                btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                linearDiscussionActive.setVisibility(View.VISIBLE);
                lvDiscussionForumActive.setVisibility(View.VISIBLE);
                lvDiscussionForumNewest.setVisibility(View.GONE);
                lvDiscussionForumVoted.setVisibility(View.GONE);
                linearDiscussionNewest.setVisibility(View.GONE);
                linearDiscussionVoted.setVisibility(View.GONE);
                // This local Realm hides the field of the same name. The cached active items are
                // read and detached through this instance.
                Realm realm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                        .findFirst();

                // The three-level cache check mirrors onCreateView, using the getDFActiveRealmData
                // lookup and the active map.
                if (staticEventRelatedRealmData != null) {
                    if(staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))!= null) {
                        if (staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms() != null) {

                            for (int i = 0; i < staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms().size(); i++) {

                                DiscussionForumInfo discussionForumInfo = staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms().get(i).getDiscussionForumInfo();
                                DiscussionForumInfo mnewList = realm.copyFromRealm(discussionForumInfo);
                                discussionForumlist.add(mnewList);

                            }

                            adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                                    getActivity());
                            lvDiscussionForumActive.setAdapter(adapterDiscussionForumActive);
                        } else {
                            if (InternetReachability.hasConnection(getActivity())) {
                                new DiscussionForumActiveAsync(getActivity(), requestBodyActive()).execute();
                            } else {
                                InternetReachability.showConnectionErrorMessage(getActivity());
                            }
                        }
                    }
                    else
                    {
                        if (InternetReachability.hasConnection(getActivity())) {
                            new DiscussionForumActiveAsync(getActivity(), requestBodyActive()).execute();
                        } else {
                            InternetReachability.showConnectionErrorMessage(getActivity());
                        }

                    }

                } else {
                    if (InternetReachability.hasConnection(getActivity())) {
                        new DiscussionForumActiveAsync(getActivity(), requestBodyActive()).execute();
                    } else {
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }

                // Whatever path was taken above, a connected device also starts the Offline task
                // to refresh the active cache for the next visit. With an empty cache this means
                // two requests to the same endpoint in parallel.
                if (InternetReachability.hasConnection(getActivity())) {
                    new DiscussionForumActiveAsyncOffline(getActivity(), requestBodyActive()).execute();

                }
                break;
            case R.id.btnNewest:
                // Newest does not reload or reset discussionForumlist. It shows whatever adapter
                // lvDiscussionForumNewest already has, from onCreateView or the last newest fetch.
                btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
                btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
                linearDiscussionActive.setVisibility(View.GONE);
                linearDiscussionNewest.setVisibility(View.VISIBLE);
                linearDiscussionVoted.setVisibility(View.GONE);
                lvDiscussionForumActive.setVisibility(View.GONE);
                lvDiscussionForumNewest.setVisibility(View.VISIBLE);
                lvDiscussionForumVoted.setVisibility(View.GONE);
                break;
            case R.id.btnMostVoted:
                // Most Voted mirrors Most Active: a fresh list, voted styling, only the voted
                // views shown, and the cache read through getDFVotedRealmData or a fetch with
                // DiscussionForumVotedAsync.
                discussionForumlist = new RealmList<DiscussionForumInfo>();
                btnMostActive.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnMostVoted.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_selected));
                btnNewest.setBackgroundDrawable(getActivity().getResources().getDrawable(R.color.button_bottom_unselected));
                btnMostActive.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                btnMostVoted.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_unselected));
                btnNewest.setTextColor(getActivity().getResources().getColor(R.color.button_bottom_selected));
                linearDiscussionActive.setVisibility(View.GONE);
                linearDiscussionNewest.setVisibility(View.GONE);
                linearDiscussionVoted.setVisibility(View.VISIBLE);
                lvDiscussionForumActive.setVisibility(View.GONE);
                lvDiscussionForumNewest.setVisibility(View.GONE);
                lvDiscussionForumVoted.setVisibility(View.VISIBLE);
                // A separate local Realm instance is used here for the voted cache read and
                // detach.
                Realm activeVotedRealm = Realm.getDefaultInstance();
                staticEventRelatedRealmData = activeVotedRealm.where(StaticEventRelatedRealmData.class)
                        .findFirst();

                if (staticEventRelatedRealmData != null) {
                    if (staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                        if (staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms() != null) {

                            for (int i = 0; i < staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms().size(); i++) {
                                DiscussionForumInfo discussionForumInfo = staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms().get(i).getDiscussionForumInfo();

                                DiscussionForumInfo mnewList = activeVotedRealm.copyFromRealm(discussionForumInfo);
                                discussionForumlist.add(mnewList);

                            }

                            adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                                    getActivity());
                            lvDiscussionForumVoted.setAdapter(adapterDiscussionForumActive);
                        } else {
                            if (InternetReachability.hasConnection(getActivity())) {
                                new DiscussionForumVotedAsync(getActivity(), requestBodyVoted()).execute();
                            } else {
                                InternetReachability.showConnectionErrorMessage(getActivity());
                            }
                        }
                    } else {
                        if (InternetReachability.hasConnection(getActivity())) {
                            new DiscussionForumVotedAsync(getActivity(), requestBodyVoted()).execute();
                        } else {
                            InternetReachability.showConnectionErrorMessage(getActivity());
                        }
                    }
                } else {
                    if (InternetReachability.hasConnection(getActivity())) {
                        new DiscussionForumVotedAsync(getActivity(), requestBodyVoted()).execute();
                    } else {
                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }


                // As with the active tab, a connected device also refreshes the voted cache in the
                // background after the display step.
                if (InternetReachability.hasConnection(getActivity())) {
                    new DiscussionForumVotedAsyncOffline(getActivity(), requestBodyVoted()).execute();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Returns true only when both raw fields are non-empty. The title is checked first, so with
     * both empty only the title toast appears.
     */
    private boolean isValidate() {
        boolean gotoNext = false;
        if (etTitle.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Title cannot be empty.", Toast.LENGTH_SHORT).show();
        } else if (etDescription.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Description cannot be empty.", Toast.LENGTH_SHORT).show();
        } else {
            gotoNext = true;
        }

        return gotoNext;
    }

    /**
     * Sends the user id, event id and the encoded title and description as form pairs to the
     * create endpoint. The outcome arrives in createDiscussionInterface.getResponseDiscussion.
     */
    private void createDiscussionForum(String user_id, String event_id, String title, String description) {
        ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        // The only shown caller, onClick, calls this method only after isRegisterCompleately has
        // returned true, so the four pairs are filled on that path.
        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
            nameValuePairs.add(new BasicNameValuePair("user_id", user_id));
            nameValuePairs.add(new BasicNameValuePair("event_id", event_id));
            nameValuePairs.add(new BasicNameValuePair("title", title));
            nameValuePairs.add(new BasicNameValuePair("description", description));
        } else {
            Toast.makeText(getActivity(), "You need login first", Toast.LENGTH_LONG).show();
        }
        new CreateDiscussionForumAsync(UtilityEventApp.URL_FOR_CREATE_DISCUSSION_FORUM, nameValuePairs, createDiscussionInterface).execute();
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The filter applies to whichever adapter was assigned last, which is not always the one
        // on the visible list. Until one of the tabs has built an adapter,
        // adapterDiscussionForumActive is null and there is nothing to filter.
        if (adapterDiscussionForumActive != null) {
            adapterDiscussionForumActive.getFilter().filter(newText);
        }
        return true;
    }

    /**
     * Returning false lets the SearchView apply its default submit handling. Filtering happens
     * only as text changes.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * Fetches the newest list, merges every item into the Realm cache, then rebuilds and binds the
     * newest adapter from the cache. The constructor creates and shows its own indicator, so it
     * must run on the main thread; onPostExecute dismisses it whatever the result.
     */
    class DiscussionForumNewestAsync extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;
        private ActivityIndicator activityIndicator;

        public DiscussionForumNewestAsync(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
            activityIndicator=new ActivityIndicator(context);
            activityIndicator.show();
        }


        @Override
        protected String doInBackground(Void... arg0) {
            // Runs on a worker thread and returns the raw response string that
            // GeneralHelper.callWS produces for the prepared URL.
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The fragment's list is replaced before parsing, so the rebuilt adapter holds only
            // what is read back from the cache below.
            discussionForumlist = new RealmList<DiscussionForumInfo>();
            if (!result.isEmpty() && result != null) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();
                    // A response without "status" changes no views, and the no-data panel is not
                    // shown.
                    if (jObject.has("status")) {
                        if (jObject.getString("status").equalsIgnoreCase("Success")) {

                            // On success only the newest list view is shown. Its container is not
                            // switched here; callers such as the create callback do that.
                            lvDiscussionForumActive.setVisibility(View.GONE);
                            lvDiscussionForumNewest.setVisibility(View.VISIBLE);
                            lvDiscussionForumVoted.setVisibility(View.GONE);

                            if (jObject.has("discussionForumList")) {
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");

                                // Each item is merged on the main thread through
                                // parseDiscussionForumNewest. New ids are added, and existing ids
                                // are updated for the keys present. Cached items the response no
                                // longer lists stay in the map.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jData = jsonArray.getJSONObject(i);
                                    parseDiscussionForumNewest(jData);
                                }
                                // The container is looked up again after parsing, because the
                                // parse calls may just have created it.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                                        .findFirst();

                                if (staticEventRelatedRealmData != null) {
                                    if (staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                        if (staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms() != null) {

                                            for (int i = 0; i < staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms().size(); i++) {
                                                DiscussionForumInfo discussionForumInfo1 = staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumNewestMapRealms().get(i).getDiscussionForumInfo();
                                                DiscussionForumInfo mnewList = realm.copyFromRealm(discussionForumInfo1);
                                                discussionForumlist.add(mnewList);

                                            }

                                            // The adapter gets the detached copies of every cached
                                            // newest entry for this event. It replaces the shared
                                            // adapter, so search now filters this list.
                                            adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                                                    getActivity());
                                            lvDiscussionForumNewest.setAdapter(adapterDiscussionForumActive);
                                        } else {
                                            // The no-data panel appears when the event's newest
                                            // list or its map is still missing after parsing, for
                                            // example when the response list was empty and nothing
                                            // was cached before.
                                            linearNotDataDF.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        linearNotDataDF.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    linearNotDataDF.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            // A status other than "Success" shows the no-data panel.
                            linearNotDataDF.setVisibility(View.VISIBLE);
                        }
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
            // The indicator is dismissed after every outcome, including a JSONException, which is
            // caught and printed above.
            if (activityIndicator.isShowing()){
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Fetches the most-voted list and binds it from the cache after merging, as the newest task
     * does. It differs in two ways: its results go into its own list, and a non-success status
     * shows no panel.
     */
    class DiscussionForumVotedAsync extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;
        /**
         * This list hides the fragment field of the same name, so the voted adapter built below
         * gets its own list and the fragment field is left as the caller set it.
         */
        private List<DiscussionForumInfo> discussionForumlist = new ArrayList<>();
        private ActivityIndicator activityIndicator;

        /**
         * Showing the indicator in the constructor means it is visible from creation until
         * onPostExecute finishes.
         */
        public DiscussionForumVotedAsync(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
            activityIndicator=new ActivityIndicator(context);
            activityIndicator.show();
        }


        @Override
        protected String doInBackground(Void... arg0) {
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!result.isEmpty() && result != null) {
                try {
                    JSONObject jObject = new JSONObject(result);
                    DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

                    // A response without "status", or one whose status is not "Success", leaves
                    // the views unchanged apart from dismissing the indicator.
                    if (jObject.has("status")) {
                        discussionForumInfo.setStatus(jObject.getString("status"));
                        if (jObject.getString("status").equalsIgnoreCase("Success")) {

                            lvDiscussionForumActive.setVisibility(View.GONE);
                            lvDiscussionForumNewest.setVisibility(View.GONE);
                            lvDiscussionForumVoted.setVisibility(View.VISIBLE);

                            if (jObject.has("discussionForumList")) {
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jData = jsonArray.getJSONObject(i);
                                    parseDiscussionForumVoted(jData);
                                }

                                // The cache is read back through a separate Realm instance after
                                // parseDiscussionForumVoted has committed each item.
                                Realm activevotedRealm = Realm.getDefaultInstance();
                                staticEventRelatedRealmData = activevotedRealm.where(StaticEventRelatedRealmData.class)
                                        .findFirst();

                                if (staticEventRelatedRealmData != null) {
                                    if (staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null) {
                                        if (staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms() != null) {
                                            for (int i = 0; i < staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms().size(); i++) {
                                                DiscussionForumInfo discussionForumInfo1 = staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumVotedMapRealms().get(i).getDiscussionForumInfo();

                                                DiscussionForumInfo mnewList = activevotedRealm.copyFromRealm(discussionForumInfo1);
                                                discussionForumlist.add(mnewList);

                                            }

                                            // The voted adapter becomes the shared adapter, so
                                            // search filters the voted items from here on.
                                            adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                                                    getActivity());
                                            lvDiscussionForumVoted.setAdapter(adapterDiscussionForumActive);
                                        } else {
                                            linearNotDataDF.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        linearNotDataDF.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    linearNotDataDF.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
            // The indicator is dismissed on every path, after any JSON error has been printed.
            if (activityIndicator.isShowing()){
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Background refresh of the voted cache that never touches the UI. Apart from calling the web
     * service, it does all its work in doInBackground on a worker thread and returns null.
     */
    class DiscussionForumVotedAsyncOffline extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;

        public DiscussionForumVotedAsyncOffline(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
        }


        @Override
        protected String doInBackground(Void... arg0) {
            String result = GeneralHelper.callWS(mRequestBody);
            // The cache is cleared only when there is a response string. Any response that is not
            // a Success list with items then leaves the voted cache empty.
            if (!result.isEmpty() && result != null) {
                Realm votedRealm = Realm.getDefaultInstance();
                // Realm throws IllegalStateException when beginTransaction is called inside an
                // open transaction, so a transaction left open on this thread's instance is rolled
                // back first.
                if (votedRealm.isInTransaction()) {
                    votedRealm.cancelTransaction();
                }
                // Every DiscussionForumVotedListRealm object is deleted, for all events, in its
                // own committed transaction. The instance is then closed before parsing.
                votedRealm.beginTransaction();
                votedRealm.delete(DiscussionForumVotedListRealm.class);
                votedRealm.commitTransaction();
                votedRealm.close();
                // Each item goes through parseDiscussionForumVoted, which opens this worker
                // thread's own Realm instance. Because the old lists were deleted, the per-event
                // list and each item are built anew.
                try {
                    JSONObject jObject = new JSONObject(result);

                    if (jObject.has("status")) {
                        if (jObject.getString("status").equalsIgnoreCase("Success")) {
                            if (jObject.has("discussionForumList")) {
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jData = jsonArray.getJSONObject(i);
                                    parseDiscussionForumVoted(jData);
                                }
                            }
                        }
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Refreshes the newest cache without touching the UI. onResume uses it to replace every
     * DiscussionForumNewListRealm object with a fresh copy from the server.
     */
    class DiscussionForumNewestAsyncOffline extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;
        public DiscussionForumNewestAsyncOffline(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
        }


        @Override
        protected String doInBackground(Void... arg0) {
            String result = GeneralHelper.callWS(mRequestBody);

            // If there is a response string, the whole newest list class is deleted before
            // parsing, as in the voted variant. Items come back only when the status is "Success"
            // and the list is present.
            if (!result.isEmpty() && result != null) {
                Realm newRealm = Realm.getDefaultInstance();
                if (newRealm.isInTransaction()) {
                    newRealm.cancelTransaction();
                }
                // The delete runs in a transaction of its own, which is committed and closed
                // before parseDiscussionForumNewest opens its own instance per item.
                newRealm.beginTransaction();
                newRealm.delete(DiscussionForumNewListRealm.class);
                newRealm.commitTransaction();
                newRealm.close();
                try {
                    JSONObject jObject = new JSONObject(result);
                    if (jObject.has("status")) {
                        if (jObject.getString("status").equalsIgnoreCase("Success")) {
                            if (jObject.has("discussionForumList")) {
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jData = jsonArray.getJSONObject(i);
                                    parseDiscussionForumNewest(jData);
                                }
                            }
                        }
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }
            }
            return null;
        }
    }

    /**
     * Merges one JSON item into the newest cache for the stored event id. Each call runs in its
     * own transaction: it finds or creates the container, the event's newest list and the item,
     * copies the present fields, links them and commits. It returns the item object it filled.
     */
    private DiscussionForumInfo parseDiscussionForumNewest(JSONObject jData) {
        DiscussionForumInfo dData = null;
        // Each call opens the calling thread's Realm instance. That lets the same method run from
        // main-thread onPostExecute and from a worker-thread doInBackground.
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        // When Realm has no container row yet, an unmanaged one is built and copied in just before
        // commit, as flagMainNew records.
        if (staticEventRelatedRealmData == null) {
            flagMainNew = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }
        // An earlier call on this thread can leave a transaction open, for example when a
        // JSONException skips the commit. It is rolled back here so beginTransaction does not
        // throw.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The event's newest list is looked up inside the transaction, and a new unmanaged one is
        // keyed by the stored event id when it is absent.
        DiscussionForumNewListRealm discussionForumListRealm = staticEventRelatedRealmData.getDFRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if (discussionForumListRealm == null) {
            flagExitNew = true;
            discussionForumListRealm = new DiscussionForumNewListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }
        // An item without "id" makes getString throw here; the exception is printed, and the
        // method continues with a new item.
        try {
            dData = discussionForumListRealm.getDFDataInfo(jData.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An item found in the cache is managed, so the setters below write straight into Realm
        // within this transaction. A new item is copied in below instead.
        if (dData == null) {
            flagDFinfoNew = true;
            dData = new DiscussionForumInfo();
        }
        // Each key is copied only if present, so a missing key keeps the cached value. Values are
        // read with getString, which coerces numbers: vote_count 12 is stored as "12". title maps
        // to the question, description to the detail, and vote to isLike.
        try {
            if (jData.has("id"))
                dData.setDfid(jData.getString("id"));
            if (jData.has("user_id"))
                dData.setUser_id(jData.getString("user_id"));
            if (jData.has("firstname"))
                dData.setFirstname(jData.getString("firstname"));
            if (jData.has("lastname"))
                dData.setLastname(jData.getString("lastname"));
            if (jData.has("profile_img"))
                dData.setProfile_img(jData.getString("profile_img"));
            if (jData.has("organization"))
                dData.setOrganization(jData.getString("organization"));
            if (jData.has("designation"))
                dData.setDesignation(jData.getString("designation"));
            if (jData.has("aboutme"))
                dData.setAboutme(jData.getString("aboutme"));
            if (jData.has("linkedin_public_url"))
                dData.setLinkedin_public_url(jData.getString("linkedin_public_url"));
            if (jData.has("fb_id"))
                dData.setFb_id(jData.getString("fb_id"));
            if (jData.has("twitter_public_url"))
                dData.setTwitter_public_url(jData.getString("twitter_public_url"));
            if (jData.has("title"))
                dData.setDiscussionQuestion(jData.getString("title"));
            if (jData.has("description"))
                dData.setDiscussionDetail(jData.getString("description"));
            if (jData.has("create_time_mili"))
                dData.setCreate_time_mili(jData.getString("create_time_mili"));
            if (jData.has("vote_count"))
                dData.setDiscussionVotes(jData.getString("vote_count"));
            if (jData.has("view_count"))
                dData.setDiscussionViews(jData.getString("view_count"));
            if (jData.has("comment_count"))
                dData.setDiscussionComments(jData.getString("comment_count"));
            if (jData.has("vote"))
                dData.setIsLike(jData.getString("vote"));
            if (jData.has("is_bookmark"))
                dData.setIs_bookmark(jData.getString("is_bookmark"));

            // Objects are persisted in order: the item, then the per-event list, then the
            // container. Each copy is made only when this call created the object.
            if (flagDFinfoNew) {
                flagDFinfoNew = false;
                realm.copyToRealm(dData);
            }
            // The item is registered under its JSON id. A missing "id" throws here and skips the
            // commit and close; the next call then rolls back the open transaction.
            discussionForumListRealm.addDFData(jData.getString("id"), dData);

            if (flagExitNew) {
                flagExitNew = false;
                realm.copyToRealm(discussionForumListRealm);
            }
            // The event's list is attached to the container before the container itself is
            // persisted, when this call created it.
            staticEventRelatedRealmData.addDFListData(discussionForumListRealm);

            if (flagMainNew) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            // Commit and close happen only when no JSONException was thrown in this block.
            realm.commitTransaction();
            realm.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dData;
    }

    /**
     * Same merge as parseDiscussionForumNewest, but for the active cache. It uses
     * getDFActiveRealmData, DiscussionForumActiveListRealm, addDFActiveListData and the Active
     * flags.
     */
    private DiscussionForumInfo parseDiscussionForumActive(JSONObject jData) {
        DiscussionForumInfo dData = null;
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData == null) {
            flagMainActive = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }
        // Any transaction left open on this thread is rolled back before starting, so
        // beginTransaction does not throw.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        DiscussionForumActiveListRealm discussionForumListRealm = staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if (discussionForumListRealm == null) {
            flagExitActive = true;
            discussionForumListRealm = new DiscussionForumActiveListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }
        try {
            dData = discussionForumListRealm.getDFDataInfo(jData.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dData == null) {
            flagDFinfoActive = true;
            dData = new DiscussionForumInfo();
        }
        // The field mapping is identical to the newest parser, so a key absent from the JSON keeps
        // the cached value of an existing item.
        try {
            if (jData.has("id"))
                dData.setDfid(jData.getString("id"));
            if (jData.has("user_id"))
                dData.setUser_id(jData.getString("user_id"));
            if (jData.has("firstname"))
                dData.setFirstname(jData.getString("firstname"));
            if (jData.has("lastname"))
                dData.setLastname(jData.getString("lastname"));
            if (jData.has("profile_img"))
                dData.setProfile_img(jData.getString("profile_img"));
            if (jData.has("organization"))
                dData.setOrganization(jData.getString("organization"));
            if (jData.has("designation"))
                dData.setDesignation(jData.getString("designation"));
            if (jData.has("aboutme"))
                dData.setAboutme(jData.getString("aboutme"));
            if (jData.has("linkedin_public_url"))
                dData.setLinkedin_public_url(jData.getString("linkedin_public_url"));
            if (jData.has("fb_id"))
                dData.setFb_id(jData.getString("fb_id"));
            if (jData.has("twitter_public_url"))
                dData.setTwitter_public_url(jData.getString("twitter_public_url"));
            if (jData.has("title"))
                dData.setDiscussionQuestion(jData.getString("title"));
            if (jData.has("description"))
                dData.setDiscussionDetail(jData.getString("description"));
            if (jData.has("create_time_mili"))
                dData.setCreate_time_mili(jData.getString("create_time_mili"));
            if (jData.has("vote_count"))
                dData.setDiscussionVotes(jData.getString("vote_count"));
            if (jData.has("view_count"))
                dData.setDiscussionViews(jData.getString("view_count"));
            if (jData.has("comment_count"))
                dData.setDiscussionComments(jData.getString("comment_count"));
            if (jData.has("vote"))
                dData.setIsLike(jData.getString("vote"));
            if (jData.has("is_bookmark"))
                dData.setIs_bookmark(jData.getString("is_bookmark"));

            // The persist and link order matches the newest parser: item, list, then container,
            // each copied only when created in this call.
            if (flagDFinfoActive) {
                flagDFinfoActive = false;
                realm.copyToRealm(dData);
            }
            discussionForumListRealm.addDFData(jData.getString("id"), dData);

            if (flagExitActive) {
                flagExitActive = false;
                realm.copyToRealm(discussionForumListRealm);
            }
            staticEventRelatedRealmData.addDFActiveListData(discussionForumListRealm);

            if (flagMainActive) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            realm.commitTransaction();
            realm.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dData;
    }

    /**
     * Same merge as parseDiscussionForumNewest, but for the voted cache. It uses
     * getDFVotedRealmData, DiscussionForumVotedListRealm, addDFVotedListData and the Voted flags.
     */
    private DiscussionForumInfo parseDiscussionForumVoted(JSONObject jData) {
        DiscussionForumInfo dData = null;
        Realm realm = Realm.getDefaultInstance();
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (staticEventRelatedRealmData == null) {
            flagMainVoted = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }
        // Any transaction left open on this thread is rolled back, so the beginTransaction below
        // can start cleanly.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        DiscussionForumVotedListRealm discussionForumListRealm = staticEventRelatedRealmData.getDFVotedRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if (discussionForumListRealm == null) {
            flagExitVoted = true;
            discussionForumListRealm = new DiscussionForumVotedListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }
        try {
            dData = discussionForumListRealm.getDFDataInfo(jData.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (dData == null) {
            flagDFinfoVoted = true;
            dData = new DiscussionForumInfo();
        }
        // The same keys map to the same setters as in the other two parsers.
        try {
            if (jData.has("id"))
                dData.setDfid(jData.getString("id"));
            if (jData.has("user_id"))
                dData.setUser_id(jData.getString("user_id"));
            if (jData.has("firstname"))
                dData.setFirstname(jData.getString("firstname"));
            if (jData.has("lastname"))
                dData.setLastname(jData.getString("lastname"));
            if (jData.has("profile_img"))
                dData.setProfile_img(jData.getString("profile_img"));
            if (jData.has("organization"))
                dData.setOrganization(jData.getString("organization"));
            if (jData.has("designation"))
                dData.setDesignation(jData.getString("designation"));
            if (jData.has("aboutme"))
                dData.setAboutme(jData.getString("aboutme"));
            if (jData.has("linkedin_public_url"))
                dData.setLinkedin_public_url(jData.getString("linkedin_public_url"));
            if (jData.has("fb_id"))
                dData.setFb_id(jData.getString("fb_id"));
            if (jData.has("twitter_public_url"))
                dData.setTwitter_public_url(jData.getString("twitter_public_url"));
            if (jData.has("title"))
                dData.setDiscussionQuestion(jData.getString("title"));
            if (jData.has("description"))
                dData.setDiscussionDetail(jData.getString("description"));
            if (jData.has("create_time_mili"))
                dData.setCreate_time_mili(jData.getString("create_time_mili"));
            if (jData.has("vote_count"))
                dData.setDiscussionVotes(jData.getString("vote_count"));
            if (jData.has("view_count"))
                dData.setDiscussionViews(jData.getString("view_count"));
            if (jData.has("comment_count"))
                dData.setDiscussionComments(jData.getString("comment_count"));
            if (jData.has("vote"))
                dData.setIsLike(jData.getString("vote"));
            if (jData.has("is_bookmark"))
                dData.setIs_bookmark(jData.getString("is_bookmark"));

            // Only objects created in this call are copied to Realm, the item first, then the
            // event's voted list, then the container.
            if (flagDFinfoVoted) {
                flagDFinfoVoted = false;
                realm.copyToRealm(dData);
            }
            discussionForumListRealm.addDFData(jData.getString("id"), dData);

            if (flagExitVoted) {
                flagExitVoted = false;
                realm.copyToRealm(discussionForumListRealm);
            }
            staticEventRelatedRealmData.addDFVotedListData(discussionForumListRealm);

            if (flagMainVoted) {
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            realm.commitTransaction();
            realm.close();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return dData;
    }

    /**
     * Background refresh of the active cache, started by the Most Active tab. After a response
     * string arrives, it deletes every DiscussionForumActiveListRealm object and then merges each
     * returned item through parseDiscussionForumActive on the worker thread.
     */
    class DiscussionForumActiveAsyncOffline extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;

        public DiscussionForumActiveAsyncOffline(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
        }


        @Override
        protected String doInBackground(Void... arg0) {
            String result = GeneralHelper.callWS(mRequestBody);
            // As in the other Offline tasks, the delete is committed before the status is checked.
            // A response without a Success status or without items therefore leaves the active
            // cache empty.
            if (!result.isEmpty() && result != null) {
                Realm activeRealm = Realm.getDefaultInstance();
                if (activeRealm.isInTransaction()) {
                    activeRealm.cancelTransaction();
                }
                activeRealm.beginTransaction();
                activeRealm.delete(DiscussionForumActiveListRealm.class);
                activeRealm.commitTransaction();
                activeRealm.close();
                try {
                    JSONObject jObject = new JSONObject(result);
                    if (jObject.has("status")) {
                        if (jObject.getString("status").equalsIgnoreCase("Success")) {
                            if (jObject.has("discussionForumList")) {
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jData = jsonArray.getJSONObject(i);
                                    parseDiscussionForumActive(jData);

                                }
                            }
                        }
                    }

                } catch (JSONException je) {
                    je.printStackTrace();
                }

            }
            return null;
        }
    }

    /**
     * Fetches the most-active list, merges it into Realm and binds the active list from the cache,
     * following the same steps and indicator handling as DiscussionForumVotedAsync.
     */
    class DiscussionForumActiveAsync extends AsyncTask<Void, Void, String> {

        private Context context;
        private String mRequestBody;
        /**
         * Hides the fragment's list field, so the active adapter gets a list owned by this task
         * alone.
         */
        private List<DiscussionForumInfo> discussionForumlist = new ArrayList<>();
        private ActivityIndicator activityIndicator;

        public DiscussionForumActiveAsync(Context mContext, String requestBody) {
            this.context = mContext;
            this.mRequestBody = requestBody;
            activityIndicator=new ActivityIndicator(context);
            activityIndicator.show();
        }


        @Override
        protected String doInBackground(Void... arg0) {
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A response without a "Success" status changes no views, and the indicator is still
            // dismissed at the end.
            if(!result.isEmpty() && result!=null){
                try {
                    JSONObject jObject = new JSONObject(result);
                    DiscussionForumInfo discussionForumInfo=new DiscussionForumInfo();

                    if (jObject.has("status")){
                        discussionForumInfo.setStatus(jObject.getString("status"));
                        if(jObject.getString("status").equalsIgnoreCase("Success")) {
                            lvDiscussionForumActive.setVisibility(View.VISIBLE);
                            lvDiscussionForumNewest.setVisibility(View.GONE);
                            lvDiscussionForumVoted.setVisibility(View.GONE);

                            if(jObject.has("discussionForumList")){
                                JSONArray jsonArray = jObject.getJSONArray("discussionForumList");

                                for(int i=0;i<jsonArray.length();i++){
                                    JSONObject jData=jsonArray.getJSONObject(i);
                                    parseDiscussionForumActive(jData);
                                }

                                // A new local Realm instance reads back the active map after the
                                // parse calls have committed, and its entries are detached for the
                                // adapter.
                                Realm realm = Realm.getDefaultInstance();
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class)
                                        .findFirst();

                                if (staticEventRelatedRealmData != null) {
                                    if(staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))!= null) {
                                        if (staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms() != null) {
                                            for (int i = 0; i < staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms().size(); i++) {
                                                DiscussionForumInfo discussionForumInfo1 = staticEventRelatedRealmData.getDFActiveRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getDiscussionForumActiveMapRealms().get(i).getDiscussionForumInfo();
                                                DiscussionForumInfo mnewList = realm.copyFromRealm(discussionForumInfo1);
                                                discussionForumlist.add(mnewList);

                                            }

                                            adapterDiscussionForumActive = new CustomAdapterDiscussionForum(discussionForumlist,
                                                    getActivity());
                                            lvDiscussionForumActive.setAdapter(adapterDiscussionForumActive);
                                        } else {
                                            linearNotDataDF.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    else
                                    {
                                        linearNotDataDF.setVisibility(View.VISIBLE);

                                    }
                                }
                                else
                                {
                                    linearNotDataDF.setVisibility(View.VISIBLE);

                                }

                            }
                        }
                    }
                } catch (JSONException je){
                    je.printStackTrace();
                }
            }
            // The indicator is dismissed on every path, including after a caught JSONException.
            if (activityIndicator.isShowing()){
                activityIndicator.dismiss();
            }
        }
    }

}
