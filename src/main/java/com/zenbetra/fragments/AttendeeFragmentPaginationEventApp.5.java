package com.zenbetra.fragments;
import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;

import com.torritra.floatingbutton.FloatingActionButton;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Attendee list screen that keeps attendee records in Realm and fetches the "people viewed" list
 * page by page in the background. The three flag fields are shared by the parse methods and are
 * only meaningful inside a single call, which resets each one after acting on it.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    private Context context;

    private GeneralHelper generalHelper;

    private boolean flagExist = false;
    private boolean flagMain = false;
    private boolean flagAttendeeInfo = false;

    private FloatingActionButton fb_AZ, fb_recently, fb_connection, fb_ZA, fb_people_viewed;

    private AttendeePeopleViewedOfflineAsync asyncPeopleOffline;

    /**
     * Static, so the last requested people page is shared by every instance of this fragment, not
     * kept per screen.
     */
    private static int LAST_PAGE_PEOPLE_CALLED = 0;


    private boolean isLastPage = false;
    /**
     * Page numbers, kept as strings, that are waiting to be fetched. They are consumed front-first
     * in onPostExecute, so requests run one page at a time.
     */
    private ArrayList<String> pendingPageRequests;

    private boolean showLoadingForNextPage = true;

    /**
     * Get total number of pages per data.
     *
     * @return the total pages
     */
    public int getTotalPages() {
        // An empty preference gives 0 pages. Any other value must be a plain integer, or parseInt
        // throws NumberFormatException.
        return !generalHelper.loadPreferences("attendee_total_pages").equalsIgnoreCase("") && generalHelper.loadPreferences("attendee_total_pages") != null ?
                Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages")) : 0;
    }

    /**
     * Wires all five sort and filter buttons to this fragment's onClick and makes them clickable
     * again. It undoes setClickOff.
     */
    public void setClickOn() {
        fb_AZ.setOnClickListener(this);
        fb_recently.setOnClickListener(this);
        fb_connection.setOnClickListener(this);
        fb_ZA.setOnClickListener(this);
        fb_people_viewed.setOnClickListener(this);

        fb_AZ.setClickable(true);
        fb_recently.setClickable(true);
        fb_connection.setClickable(true);
        fb_ZA.setClickable(true);
        fb_people_viewed.setClickable(true);
    }


    /**
     * Removes the listeners and also clears clickability, so taps do nothing while this state
     * lasts.
     */
    public void setClickOff() {
        fb_AZ.setOnClickListener(null);
        fb_recently.setOnClickListener(null);
        fb_connection.setOnClickListener(null);
        fb_ZA.setOnClickListener(null);
        fb_people_viewed.setOnClickListener(null);

        fb_AZ.setClickable(false);
        fb_recently.setClickable(false);
        fb_connection.setClickable(false);
        fb_ZA.setClickable(false);
        fb_people_viewed.setClickable(false);
    }


    /**
     * Every button state uses the same stored preference. Color.parseColor throws
     * IllegalArgumentException if that value is not a colour string such as "#RRGGBB".
     */
    public void setFABColor() {
        fb_AZ.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_ZA.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_recently.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_connection.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_people_viewed.setColorNormal(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        fb_AZ.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_ZA.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_recently.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_connection.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_people_viewed.setColorPressed(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

        fb_AZ.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_ZA.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_recently.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_connection.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
        fb_people_viewed.setColorRipple(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
    }


    /**
     * Inserts or updates one attendee from a JSON row into the current event's list and returns
     * it. Missing keys leave existing fields untouched. The transaction is committed and the Realm
     * closed only on the path where no JSONException is thrown.
     */
    private AttendeeInfo parceAttendeeData(JSONObject jsonData) {

        Realm realm = Realm.getDefaultInstance();

        realm.beginTransaction();

        // Lookups run inside the open transaction. Any object that was not found is created in
        // memory and copied into Realm later, in the order child, list, root.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        AttendeeInfo attendeeInfo = null;

        try {
            // If "user_id" is absent, the exception is logged and the lookup result stays null. A
            // new AttendeeInfo is then built instead.
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfo(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            // A new attendee is copied into Realm before it is linked into the list.
            // flagAttendeeInfo is reset here so the next call starts clean.
            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                realm.copyToRealm(attendeeInfo);
            }

            // This is keyed by "user_id", so a repeated id updates the same entry rather than
            // adding a second one.
            attendeeInfoListRealm.addAttendeeData(jsonData.getString("user_id"), attendeeInfo);

            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(attendeeInfoListRealm);
            }

            // The list is attached to the root every time, whether the list is new or already
            // exists.
            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING error " + e.getMessage());
        }

        return attendeeInfo;
    }

    /**
     * Same as parceAttendeeData, but it reads and writes the connection collection through
     * getAttendeeInfoConnection and addAttendeeDataConnection.
     */
    private AttendeeInfo parceAttendeeDataConnection(JSONObject jsonData) {

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // Here the lookups run before any transaction is open. A transaction left open on this
        // thread is discarded so that beginTransaction can start a new one.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        AttendeeInfo attendeeInfo = null;

        try {
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfoConnection(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING CONNECTION user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                realm.copyToRealm(attendeeInfo);
            }

            // Stores the record in the connection collection, keyed by "user_id".
            attendeeInfoListRealm.addAttendeeDataConnection(jsonData.getString("user_id"), attendeeInfo);

            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(attendeeInfoListRealm);
            }

            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }
            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING CONNECTION error " + e.getMessage());
        }

        return attendeeInfo;
    }

    /**
     * Same flow as parceAttendeeDataConnection, but for the people collection that the
     * people-viewed pages fill.
     */
    private AttendeeInfo parceAttendeeDataPeople(JSONObject jsonData) {

        Realm realm = Realm.getDefaultInstance();

        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).
                findFirst();

        if (staticEventRelatedRealmData == null) {
            flagMain = true;
            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
        }

        AttendeeInfoListRealm attendeeInfoListRealm = staticEventRelatedRealmData.
                getAttendeeInfoListRealmData(generalHelper.
                        loadPreferences(UtilityEventApp.EVENT_ID));


        if (attendeeInfoListRealm == null) {
            flagExist = true;
            attendeeInfoListRealm = new AttendeeInfoListRealm(generalHelper.
                    loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // A write left pending from an earlier call is thrown away before this record's
        // transaction begins.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();

        AttendeeInfo attendeeInfo = null;

        try {
            attendeeInfo = attendeeInfoListRealm.getAttendeeInfoPeople(jsonData.getString("user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (attendeeInfo == null) {
            flagAttendeeInfo = true;
            attendeeInfo = new AttendeeInfo();
        }

        try {

            if (jsonData.has("user_id")) {
                attendeeInfo.setUser_id(jsonData.getString("user_id"));
                Log.e("Attendee", "INSERTING PEOPLE user_id " + attendeeInfo.getUser_id());
            }

            if (jsonData.has("user_mongo_id"))
                attendeeInfo.set_id(jsonData.getString("user_mongo_id"));

            if (jsonData.has("firstname"))
                attendeeInfo.setFirstname(jsonData.getString("firstname"));

            if (jsonData.has("lastname"))
                attendeeInfo.setLastname(jsonData.getString("lastname"));

            if (jsonData.has("profile_img"))
                attendeeInfo.setProfile_img(jsonData.getString("profile_img"));

            if (jsonData.has("aboutme"))
                attendeeInfo.setAboutme(jsonData.getString("aboutme"));

            if (jsonData.has("designation"))
                attendeeInfo.setDesignation(jsonData.getString("designation"));

            if (jsonData.has("organization"))
                attendeeInfo.setOrganization(jsonData.getString("organization"));

            if (jsonData.has("linkedin_public_url"))
                attendeeInfo.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));

            if (jsonData.has("fb_id"))
                attendeeInfo.setFb_id(jsonData.getString("fb_id"));

            if (jsonData.has("twitter_public_url"))
                attendeeInfo.setTwitter_public_url(jsonData.getString("twitter_public_url"));

            if (jsonData.has("create_time_mili"))
                attendeeInfo.setCreate_time_mili(jsonData.getString("create_time_mili"));

            if (jsonData.has("is_bookmark")) {
                if (jsonData.getString("is_bookmark").equalsIgnoreCase("0"))
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
                else
                    attendeeInfo.setIs_bookmark(jsonData.getString("is_bookmark"));
            }

            if (flagAttendeeInfo) {
                flagAttendeeInfo = false;
                realm.copyToRealm(attendeeInfo);
            }

            // Stores the record in the people collection, keyed by "user_id".
            attendeeInfoListRealm.addAttendeeDataPeople(jsonData.getString("user_id"), attendeeInfo);

            if (flagExist) {
                flagExist = false;
                realm.copyToRealm(attendeeInfoListRealm);
            }

            staticEventRelatedRealmData.addAttendeeListData(attendeeInfoListRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(staticEventRelatedRealmData);
            }

            realm.commitTransaction();

            realm.close();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Attendee", "INSERTING PEOPLE error " + e.getMessage());
        }

        return attendeeInfo;
    }

    /**
     * Fetches one page of the people-viewed list, stores each row through parceAttendeeDataPeople,
     * advances the saved page number, and then starts the next queued page if there is one.
     */
    public class AttendeePeopleViewedOfflineAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private String requestBody;
        private ActivityIndicator activityIndicator;

        public AttendeePeopleViewedOfflineAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            // The page logged here is the one stored in preferences when the task is built.
            // onPostExecute saves the queued page just before it creates the next task.
            Log.e("AttendeeAsyncPeople", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page_people") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String res1 = null;

            // Cancellation is checked before the call and again after it, so a task cancelled
            // mid-request skips parsing and does not change the page state.
            if (!isCancelled()) {
                res1 = GeneralHelper.callWS(requestBody);
                if (!res1.isEmpty() && !isCancelled()) {
                    AttendeeInfo attendeeInfo = new AttendeeInfo();
                    try {
                        JSONObject jsonObject = new JSONObject(res1);
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                            // Totals are saved only when the response status is "Success". Page
                            // math further down reads these saved values back.
                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages_people", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total_people", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                // Rows are written one by one, each in its own transaction. Only
                                // the last parsed record stays in attendeeInfo.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);

                                    attendeeInfo = parceAttendeeDataPeople(jsonData);

                                }
                            }

                            // Both preferences must hold integers here, or parseInt throws
                            // NumberFormatException.
                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_people"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_people"));

                            // The page just fetched is dropped from the queue so it is not
                            // requested a second time.
                            if (pendingPageRequests.contains(String.valueOf(currentPage))) {
                                pendingPageRequests.remove(String.valueOf(currentPage));
                            }

                            // The page number advances only while the current page is below the
                            // total. For example, page 3 of 5 saves 4 as the next page. Page 5 of
                            // 5 marks the last page and turns off the loading row.
                            if (currentPage <= (totalPages - 1)) {

                                showLoadingForNextPage = true;
                                currentPage = currentPage + 1;
                                generalHelper.savePreferences("attendee_last_page_people", String.valueOf(currentPage));
                                // The static tracker is kept in step with the saved preference.
                                LAST_PAGE_PEOPLE_CALLED = currentPage;
                                Log.e("AttendeeAsyncPeople", "foreground Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            return res1;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Continue with the next queued page request.
            if (pendingPageRequests.size() > 0 && !isCancelled()) {
                // Takes pages in FIFO order. Saving the page first keeps the preference in step
                // with the request that is built next.
                String page = pendingPageRequests.remove(0);
                generalHelper.savePreferences("attendee_last_page_people", page);
                asyncPeopleOffline = new AttendeePeopleViewedOfflineAsync(context, getAttendeePeopleRequest());
                // The task runs on the thread pool executor rather than the default serial one.
                // Only one people task is chained at a time because each starts the next one from
                // onPostExecute.
                asyncPeopleOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }
    }

    /**
     * A LinearLayoutManager whose vertical scrolling can be switched off. When disabled, it
     * reports no vertical scroll whatever the base class allows.
     */
    class CustomLinearLayoutManager extends LinearLayoutManager {

        private boolean isScrollEnabled = true;

        public CustomLinearLayoutManager(Context context) {
            super(context);
        }

        public void setScrollEnabled(boolean flag) {
            this.isScrollEnabled = flag;
        }

        @Override
        public boolean canScrollVertically() {
            // Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
            return isScrollEnabled && super.canScrollVertically();
        }
    }
}
