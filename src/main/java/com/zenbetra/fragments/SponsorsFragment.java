/*
 * Shows the sponsor list for the event whose id is stored in preferences. The list comes from a
 * Realm cache when present and from a web service when the cache lacks it. onCreateView fills the
 * list from the cached StaticEventRelatedRealmData record or starts SponsorsListAsync, which
 * downloads the data, writes each entry through parceSponsorsData into Realm, then rebuilds the
 * list from the cache. onResume later starts SponsorsListAsyncOffline, which clears and rewrites
 * the cached entries in the background without touching the screen. A menu SearchView sends typed
 * text to the adapter's filter.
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

import com.zenbetra.adapter.CustomAdapterSponsorList;
import com.zenbetra.social.been.SponsorsInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.SponsorInfoListRealm;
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
 * Several methods cast getActivity() to HomeActivityOrganizerEvents, so hosting this fragment in
 * any other activity throws ClassCastException.
 */
public class SponsorsFragment extends Fragment implements SearchView.OnQueryTextListener
{

    private SearchView searchView;

    /**
     * Holds detached copies of the cached sponsors and serves as the adapter's data; the download
     * tasks replace it with a new empty list before reloading.
     */
    private List<SponsorsInfo> sponsorsInfoList = new RealmList<>();
    private CustomAdapterSponsorList sponsorAdapter;
    private GeneralHelper generalHelper;
    private Realm realm;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    private ListView listSponsors;
    private LinearLayout linearNotDataSposnsor;
    private ActivityIndicator activityIndicator;
    private View viewNoConnection;

    /**
     * parceSponsorsData sets these when the root record, the event's list or the sponsor itself is
     * missing. They tell it which newly built objects must be copied into Realm before the commit.
     */
    private boolean flagMain, flagExist, flagSponsorInfo;

    /**
     * JSON keys read from each element of the response's data array.
     */
    private String SPONSOR_ID = "sponsor_id";
    private String SPONSOR_EMAIL = "sponsor_emailid";
    private String SPONSOR_NAME = "sponsor_name";
    private String SPONSOR_LOGO= "sponsor_logo_img";
    private String SPONSOR_DES= "sponsor_description";
    private String SPONSOR_WESITE= "sponsor_website";
    private String SPONSOR_TWITTER= "sponsor_twitter";
    private String SPONSOR_FB= "sponsor_fb";
    private String SPONSOR_TITLE= "sponsor_title";
    private String SPONSOR_POSITION= "sponsor_position";
    private String SPONSOR_CATEGORY= "sponsor_category";
    private String SPONSOR_BORCHURE= "sponsor_brochure";


    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public SponsorsFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_event_sponsors, container, false);

        // Without this call, onCreateOptionsMenu is never invoked and the search item does not
        // appear.
        setHasOptionsMenu(true);

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().show();

        generalHelper = new GeneralHelper(getActivity());

        activityIndicator = new ActivityIndicator(getActivity());

        ((HomeActivityOrganizerEvents) getActivity()).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

        listSponsors = (ListView) view.findViewById(R.id.listViewSponsors);
        linearNotDataSposnsor = (LinearLayout)view.findViewById(R.id.linearNotDataSposnsor);
        viewNoConnection =(View) view.findViewById(R.id.viewNoConnection);


        // The key listener below only receives events while the root view has focus, which
        // focusable-in-touch-mode allows.
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Acts only on the release of Back, so one press navigates once. Returning true
                // consumes the key, and the activity's default Back handling does not run.
                if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
                {
                    ((HomeActivityOrganizerEvents) getActivity()).onDrawerItemSelected(null, 1);

                    // Redraws the drawer's static list, guarding against a drawer or adapter that
                    // does not exist yet.
                    if (FragmentDrawer.recyclerView != null && FragmentDrawer.recyclerView.getAdapter() != null)
                        FragmentDrawer.recyclerView.getAdapter().notifyDataSetChanged();

                    return true;
                }

                return false;
            }
        } );


        // The download task's onPostExecute reuses this main-thread instance when it reads the
        // cache back.
        realm = Realm.getDefaultInstance();

        // The cache lookup walks three levels: the single root record, the sponsor list for the
        // current event id, and that list's map entries. A missing level falls through to a
        // network fetch.
        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if(staticEventRelatedRealmData != null)
        {
            if(staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null)
            {
                if(staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms() != null)
                {
                    for(int j = 0;j<staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms().size();j++)
                    {
                        SponsorsInfo sponsorsInfo = staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms().get(j).getSponsorsInfo();
                        // copyFromRealm makes plain in-memory copies, so later writes to the cache
                        // do not change the items the adapter shows.
                        SponsorsInfo sponsorsInfo1 = realm.copyFromRealm(sponsorsInfo);

                        sponsorsInfoList.add(sponsorsInfo1);
                    }

                    // If the cached map list exists but is empty, this still runs with an empty
                    // adapter and no request is made here. onResume also skips its refresh for an
                    // empty list.
                    sponsorAdapter = new CustomAdapterSponsorList(getActivity(), sponsorsInfoList);
                    listSponsors.setAdapter(sponsorAdapter);

                }
                else
                {
                    // All three missing-cache branches do the same check. With a connection, the
                    // no-connection view is hidden and the download starts; without one, the view
                    // is shown along with an error message.
                    if (InternetReachability.hasConnection(getActivity()))
                    {
                        viewNoConnection.setVisibility(View.GONE);

                        // The task's constructor shows a progress indicator at once, before
                        // execute starts the request.
                        new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
                    }
                    else
                    {
                        viewNoConnection.setVisibility(View.VISIBLE);

                        InternetReachability.showConnectionErrorMessage(getActivity());
                    }
                }
            }
            else
            {
                if (InternetReachability.hasConnection(getActivity()))
                {
                    viewNoConnection.setVisibility(View.GONE);

                    new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
                }
                else
                {
                    viewNoConnection.setVisibility(View.VISIBLE);

                    InternetReachability.showConnectionErrorMessage(getActivity());
                }
            }
        }
        else
        {
            if (InternetReachability.hasConnection(getActivity()))
            {
                viewNoConnection.setVisibility(View.GONE);

                new SponsorsListAsync(getContext(), getSponsorsRequest()).execute();
            }
            else
            {
                viewNoConnection.setVisibility(View.VISIBLE);

                InternetReachability.showConnectionErrorMessage(getActivity());
            }
        }

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The Handler binds to the looper of the thread running onResume, the main thread, so the
        // check runs there after 100 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                // Refreshes only when sponsors are already shown. The background task rewrites the
                // cache for the next visit and leaves the current list on screen as it is.
                if (InternetReachability.hasConnection(getActivity()) && !sponsorsInfoList.isEmpty())
                    new SponsorsListAsyncOffline(getActivity(), getSponsorsRequest()).execute();
            }
        }, 100);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Clearing first drops items the activity or other fragments added, leaving only the
        // sponsor menu.
        menu.clear();

        getActivity().getMenuInflater().inflate(R.menu.sponsor_menu, menu);

        SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);

        // MenuItemCompat.getActionView returns the support SearchView declared as the action view
        // of the df_search item.
        searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.df_search));

        // Ties the SearchView to the host activity's searchable configuration, which a submitted
        // query uses because onQueryTextSubmit returns false.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));

        // search_src_text is the id of the SearchView's internal text field.
        AutoCompleteTextView searchTextView = (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        // Any exception from the field lookup or assignment is swallowed, and the default cursor
        // remains.
        try
        {
            // Sets a custom cursor drawable on the search field through reflection
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchTextView, R.drawable.cursor);
        }
        catch (Exception e) {
        }

        // Typed text reaches onQueryTextChange through this listener.
        searchView.setOnQueryTextListener(this);
    }

    /**
     * Keeps the field expanded instead of iconified, hides the submit button and sets the hint. It
     * also registers this fragment as the query listener again.
     */
    private void setupSearchView()
    {
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setSubmitButtonEnabled(false);

        searchView.setQueryHint("Search");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.df_search)
        {
            // The search field is configured only when sponsors exist. Returning true consumes the
            // click either way.
            if (sponsorsInfoList.size() != 0)
                setupSearchView();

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
     * Foreground download: a progress indicator shows from construction until onPostExecute, which
     * stores the response in Realm and then fills the list from the cache.
     */
    class SponsorsListAsync extends AsyncTask<Void, Void, String>
    {
        private String STATUS = "status";
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SponsorsListAsync(Context mContext, String mGetRequestBody)
        {
            context = mContext;
            getRequestBody = mGetRequestBody;

            activityIndicator = new ActivityIndicator(context);
            activityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Runs off the main thread and receives the full URL built by getSponsorsRequest; a
            // null or empty result skips all parsing below.
            return GeneralHelper.callWS(getRequestBody);
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);

            // A Success status with a data array rebuilds the list, and any other status value
            // shows the empty-state layout. A missing status or data key, an empty result or a
            // JSONException leaves the screen unchanged. The indicator is dismissed in each of
            // these cases.
            if (result != null && !result.isEmpty())
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(result);

                    if(jsonObject.has(STATUS))
                    {
                        // equals compares the stored value with the string, so only the exact,
                        // case-sensitive text Success matches.
                        if (jsonObject.get(STATUS).equals("Success"))
                        {
                            // A new list, so the reload below does not append to entries shown
                            // earlier.
                            sponsorsInfoList = new RealmList<SponsorsInfo>();

                            if(jsonObject.has("data"))
                            {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++)
                                {
                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    // Each element is written into Realm. The list on screen is
                                    // rebuilt below from the cache, not from these JSON objects.
                                    parceSponsorsData(jsonData);
                                }

                                // Queries the root record again after the writes above, so the
                                // rebuilt list reflects what was just stored.
                                staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                                if(staticEventRelatedRealmData != null)
                                {
                                    if(staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)) != null)
                                    {
                                        if(staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms() != null)
                                        {
                                            // Same rebuild as in onCreateView: a detached copy of
                                            // every cached entry for the current event.
                                            for(int j = 0;j<staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms().size();j++)
                                            {
                                                SponsorsInfo sponsorsInfo = staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)).getSponsorMapRealms().get(j).getSponsorsInfo();
                                                SponsorsInfo sponsorsInfo1 = realm.copyFromRealm(sponsorsInfo);

                                                sponsorsInfoList.add(sponsorsInfo1);
                                            }

                                            sponsorAdapter = new CustomAdapterSponsorList(getActivity(), sponsorsInfoList);
                                            listSponsors.setAdapter(sponsorAdapter);
                                        }
                                        else
                                        {
                                            // Any missing cache level after a successful download
                                            // shows the empty-state layout instead of the list.
                                            listSponsors.setVisibility(View.GONE);
                                            linearNotDataSposnsor.setVisibility(View.VISIBLE);
                                        }
                                    }
                                    else
                                    {
                                        listSponsors.setVisibility(View.GONE);
                                        linearNotDataSposnsor.setVisibility(View.VISIBLE);
                                    }
                                }
                                else
                                {
                                    listSponsors.setVisibility(View.GONE);
                                    linearNotDataSposnsor.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        else
                        {
                            listSponsors.setVisibility(View.GONE);
                            linearNotDataSposnsor.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            // The isShowing check avoids dismissing an indicator that is already closed.
            if(activityIndicator.isShowing())
                activityIndicator.dismiss();
        }
    }

    /**
     * Silent refresh: no indicator is shown, and the network call, parsing and Realm writes all
     * happen in doInBackground.
     */
    class SponsorsListAsyncOffline extends AsyncTask<Void, Void, String>
    {
        private String STATUS = "status";
        private Context context;
        private String getRequestBody;
        private ActivityIndicator activityIndicator;

        public SponsorsListAsyncOffline(Context mContext, String mGetRequestBody)
        {
            context = mContext;
            getRequestBody = mGetRequestBody;

            activityIndicator = new ActivityIndicator(context);
        }

        @Override
        protected String doInBackground(Void... params)
        {
            // Same request as the foreground task, but here the parsing below also runs on the
            // worker thread.
            String result = GeneralHelper.callWS(getRequestBody);

            if (result != null && !result.isEmpty())
            {
                try
                {
                    JSONObject jsonObject = new JSONObject(result);

                    if(jsonObject.has(STATUS))
                    {
                        if (jsonObject.get(STATUS).equals("Success"))
                        {
                            sponsorsInfoList = new RealmList<SponsorsInfo>();

                            if(jsonObject.has("data"))
                            {
                                // Realm instances are confined to the thread that opens them, so
                                // the worker opens its own instead of using the fragment's field.
                                // It closes that instance once the clear is committed.
                                Realm realm =Realm.getDefaultInstance();

                                StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                                SponsorInfoListRealm sponsorInfoListRealm = null;

                                if(staticEventRelatedRealmData != null)
                                    sponsorInfoListRealm = staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                                // beginTransaction cannot nest, so a transaction left open on this
                                // thread's instance is cancelled first.
                                if(realm.isInTransaction())
                                    realm.cancelTransaction();

                                realm.beginTransaction();

                                // Empties the event's cached map entries before every downloaded
                                // sponsor is added back, so entries absent from the response are
                                // dropped. When no list exists yet, parceSponsorsData creates it.
                                if(sponsorInfoListRealm != null)
                                    sponsorInfoListRealm.getSponsorMapRealms().clear();

                                realm.commitTransaction();
                                realm.close();

                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                for (int i = 0; i < jsonArray.length(); i++)
                                {
                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    // parceSponsorsData opens a Realm on whichever thread calls
                                    // it, so it also works here on the worker thread.
                                    parceSponsorsData(jsonData);
                                }
                            }
                        }
                    }

                    // Reached after any parse that throws no JSONException, even when the status
                    // is not Success or data is absent. Only an empty result or a JSONException
                    // yields null.
                    return "Success";
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s)
        {
            super.onPostExecute(s);

            // The result only drives a console message; the list on screen is not touched.
            if("Success".equalsIgnoreCase(s))
                System.out.println("Sponsors updated offline ----- ");
        }
    }

    /**
     * Builds the request URL: a JSON object holding the event id, URI-encoded by GeneralHelper and
     * appended to URL_FOR_SPONSOR_LIST. For event id 42, the body before encoding is
     * {"event_id":"42"}.
     */
    private String getSponsorsRequest()
    {
        String requestBody = "";
        try
        {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

            requestBody = jsonObject.toString();
        }
        catch (JSONException e)
        {
            // On a JSONException the body stays empty, so the encoding of an empty string is
            // appended.
            e.printStackTrace();
        }

        return UtilityEventApp.URL_FOR_SPONSOR_LIST+ GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Inserts or updates one sponsor from a JSON element in the cache under the current event, in
     * a single transaction on a Realm opened for this call. It creates the root record, the
     * event's list and the sponsor when they are missing. The flag fields mark which objects are
     * new; new ones are copied into Realm in the order sponsor, list, root.
     */
    private SponsorsInfo parceSponsorsData(JSONObject jsonData)
    {
        SponsorsInfo sponsorsInfo = null;

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

        if(staticEventRelatedRealmData == null)
        {
            flagMain = true;

            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        SponsorInfoListRealm sponsorInfoListRealm = staticEventRelatedRealmData.getSponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        if(sponsorInfoListRealm == null)
        {
            flagExist = true;

            sponsorInfoListRealm = new SponsorInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // beginTransaction throws if a transaction is already open on this thread, so any leftover
        // one is cancelled first.
        if(realm.isInTransaction())
            realm.cancelTransaction();

        realm.beginTransaction();

        try
        {
            // A missing sponsor_id makes getString throw; the exception is logged, and the element
            // is treated as a new sponsor.
            sponsorsInfo = sponsorInfoListRealm.getSponsorInfo(jsonData.getString(SPONSOR_ID));

        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        if(sponsorsInfo == null)
        {
            flagSponsorInfo = true;

            sponsorsInfo = new SponsorsInfo();
        }

        try
        {
            // Only keys present in the element overwrite fields, so a cached sponsor keeps any
            // values the response omits.
            if(jsonData.has(SPONSOR_ID))
                sponsorsInfo.setSponcerId(jsonData.getString(SPONSOR_ID));

            if(jsonData.has(SPONSOR_NAME))
                sponsorsInfo.setSponser_name(jsonData.getString(SPONSOR_NAME));

            if(jsonData.has(SPONSOR_EMAIL))
                sponsorsInfo.setEmailId(jsonData.getString(SPONSOR_EMAIL));

            if(jsonData.has(SPONSOR_LOGO))
                sponsorsInfo.setLogoImage(jsonData.getString(SPONSOR_LOGO));

            if(jsonData.has(SPONSOR_DES))
                sponsorsInfo.setDescription(jsonData.getString(SPONSOR_DES));

            if(jsonData.has(SPONSOR_WESITE))
                sponsorsInfo.setWebSite(jsonData.getString(SPONSOR_WESITE));

            if(jsonData.has(SPONSOR_TWITTER))
                sponsorsInfo.setTwitterPublicProfile(jsonData.getString(SPONSOR_TWITTER));

            if(jsonData.has(SPONSOR_FB))
                sponsorsInfo.setFacebookWebSite(jsonData.getString(SPONSOR_FB));

            if(jsonData.has(SPONSOR_TITLE))
                sponsorsInfo.setSponsorTitle(jsonData.getString(SPONSOR_TITLE));

            if(jsonData.has(SPONSOR_POSITION))
                sponsorsInfo.setSponsorPosition(jsonData.getString(SPONSOR_POSITION));

            if(jsonData.has(SPONSOR_CATEGORY))
                sponsorsInfo.setSponsorCat(jsonData.getString(SPONSOR_CATEGORY));

            if(jsonData.has(SPONSOR_BORCHURE))
            {
                // The text null, in any letter case, is stored as an empty brochure value.
                if(jsonData.getString(SPONSOR_BORCHURE).equalsIgnoreCase("null"))
                    sponsorsInfo.setSponsorBrochure("");
                else
                    sponsorsInfo.setSponsorBrochure(jsonData.getString(SPONSOR_BORCHURE));
            }

            // The flag is reset at once because it is a field shared by every call.
            if(flagSponsorInfo)
            {
                flagSponsorInfo = false;

                realm.copyToRealm(sponsorsInfo);
            }

            sponsorInfoListRealm.addSponsorData(jsonData.getString(SPONSOR_ID), sponsorsInfo);

            if(flagExist)
            {
                flagExist = false;

                realm.copyToRealm(sponsorInfoListRealm);
            }

            staticEventRelatedRealmData.addSponsorListData(sponsorInfoListRealm);

            if(flagMain)
                realm.copyToRealm(staticEventRelatedRealmData);

            // On a JSONException the commit below is skipped; the catch then cancels the
            // transaction and closes this Realm instead.
            realm.commitTransaction();

            // Pairs with the getDefaultInstance call at the start of this method.
            realm.close();
        }
        catch (JSONException e)
        {
            e.printStackTrace();

            if(realm.isInTransaction())
                realm.cancelTransaction();

            realm.close();
        }

        return sponsorsInfo;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false leaves the submit to SearchView's default handling.
        return false;
    }

    /**
     * Filters as each character is typed. Nothing happens while the empty-state layout is showing
     * or before an adapter exists. Returning true marks the change as handled.
     */
    @Override
    public boolean onQueryTextChange(String newText)
    {
        // this is your adapter that will be filtered
        if (listSponsors.getVisibility() == View.VISIBLE && sponsorAdapter != null)
            sponsorAdapter.getFilter().filter(newText);

        return true;
    }
}
