package com.zenbetra.fragments;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListAZ;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListRecent;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListZA;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.l4digital.fastscroll.FastScrollRecyclerView;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Static, so the value is shared by every instance of this fragment. It holds the page number
     * most recently saved as "attendee_last_page" by either task.
     */
    private static int LAST_PAGE_RECENT_CALLED = 0;
    private boolean isLastPage = false;
    private boolean isSwipeToRefreshCalled = false;
    private boolean showLoadingForNextPage = true;
    private boolean showLoader = true;
    int startID = 0;
    public static boolean isWSRunning = false;
    private LinearLayout linearAttendeeListRecent;
    private RelativeLayout linearAttendeeZA;
    private RelativeLayout linearAttendeeAZ;
    private LinearLayout linearProgress;
    private SwipeRefreshLayout swipeRefreshLayout;
    public static FloatingActionMenu float_menu_attendee;
    private LinearLayout linearNotData;

    private GeneralHelper generalHelper;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    private AttendeeInfoListRealm attendeeInfoListRealm;
    private ArrayList<String> pendingPageRequests;
    private CustomRecyclerViewAdapterAttendeeListRecent adapterAttendeeListRecent;
    private CustomRecyclerViewAdapterAttendeeListAZ adapterAttendeeListAZ;
    private CustomRecyclerViewAdapterAttendeeListZA adapterAttendeeListZA;
    public static RecyclerView lvAttendeeListRecent;
    private FastScrollRecyclerView lvAttendeeAZ;
    private FastScrollRecyclerView lvAttendeeZA;

    private AttendeeListAsyncRecentOffline asyncRecentOffline;

    /**
     * Fetches one attendee page in the foreground. It stores the parsed rows, reads them back from
     * Realm into whichever list is visible, and then advances the stored page number.
     */
    public class AttendeeListAsyncRecent extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private ActivityIndicator activityIndicator;
        private Context context;

        public AttendeeListAsyncRecent(Context mContext, String mRequestBody) {
            context = mContext;
            requestBody = mRequestBody;

            activityIndicator = new ActivityIndicator(context);


            // The constructor runs on the thread that creates the task, so the loader appears when
            // the task is built, not when it is executed. It is shown only while showLoader is
            // true.
            if (showLoader && !isCancelled())
                activityIndicator.show();

            Log.e("AttendeeAsync", "Calling 1st Time Page No " + generalHelper.loadPreferences("attendee_last_page") + " !");

        }

        /**
         * Runs off the UI thread. It calls the web service, then parses and stores each entry of
         * "communitylist" in order.
         */
        @Override
        protected String doInBackground(Void... arg0) {

            String response;

            if (!isCancelled()) {

                response = GeneralHelper.callWS(requestBody);

                // An empty response skips parsing. It is still returned, and onPostExecute's JSON
                // parse then fails and is caught.
                if (!response.isEmpty() && !isCancelled()) {

                    new AttendeeInfo();

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        // Only a status equal to "Success", ignoring case, stores the page counts
                        // and attendee data.
                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            // A missing "pages" or "total" leaves the previously saved value in
                            // place.
                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                Log.e("Attendee Foregraound", "Inserting");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    parceAttendeeData(jsonData);

                                }

                                Log.e("Attendee Foregraound", "Inserted");

                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            } else {
                return null;
            }

            // Returns the raw response even when parsing failed, so that onPostExecute can parse
            // it again. It returns null only when the task was already cancelled before the call.
            return response;
        }

        /**
         * Runs on the UI thread. It fills the visible list from stored data, updates the paging
         * state and clears every progress indicator.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result != null && !isCancelled()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.has("status")) {

                        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            List<AttendeeInfo> attendeeInfos = new ArrayList<>();
                            ArrayList<AttendeeInfo> arrayList;

                            // Every row read here is copied out of Realm before close() is called,
                            // so the adapters hold copies that do not depend on this Realm
                            // instance.
                            Realm realm = Realm.getDefaultInstance();

                            staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();

                            if (staticEventRelatedRealmData != null) {
                                attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                                if (attendeeInfoListRealm != null) {

                                    // Reads at most 200 stored attendees, starting at startID.
                                    // After a successful update, startID becomes the adapter's
                                    // item count, so the next read continues after the rows
                                    // already shown. For example, with 200 rows shown, the next
                                    // read starts at 200.
                                    arrayList = attendeeInfoListRealm.getByCount(startID, 200);

                                    if (arrayList != null && arrayList.size() > 0) {

                                        for (int i = 0; i < arrayList.size(); i++) {
                                            AttendeeInfo attendeeInfoFromDB = arrayList.get(i);
                                            AttendeeInfo attendeeInfo = realm.copyFromRealm(attendeeInfoFromDB);
                                            attendeeInfos.add(attendeeInfo);
                                        }
                                    }

                                }


                            }

                            realm.close();


                            // Only the list that is currently visible gets the new rows. Recent is
                            // checked first, then A-Z, then Z-A.
                            if (linearAttendeeListRecent.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeListRecent.setVisibility(View.VISIBLE);
                                    // A swipe refresh always builds a new adapter, which replaces
                                    // the list. Otherwise new rows go to updateResults on the
                                    // existing adapter. The three list branches below follow the
                                    // same rule.
                                    if (adapterAttendeeListRecent != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListRecent = new CustomRecyclerViewAdapterAttendeeListRecent(getActivity(), attendeeInfos);
                                        lvAttendeeListRecent.setAdapter(adapterAttendeeListRecent);
                                    }
                                    // The item count includes rows added on earlier pages, so the
                                    // next Realm read skips all of them.
                                    startID = lvAttendeeListRecent.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListRecent adapter = (CustomRecyclerViewAdapterAttendeeListRecent) lvAttendeeListRecent.getAdapter();
                                    // Marks the list as no longer showing a loading row.
                                    adapter.isLoadingAdded = false;

                                } else {
                                    // An empty read hides a list only if its adapter is missing or
                                    // has no items. Rows loaded earlier stay on screen.
                                    if (adapterAttendeeListRecent != null) {
                                        if (adapterAttendeeListRecent.getItemCount() == 0) {
                                            linearAttendeeListRecent.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeListRecent.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else if (linearAttendeeAZ.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeAZ.setVisibility(View.VISIBLE);
                                    if (adapterAttendeeListAZ != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListAZ = new CustomRecyclerViewAdapterAttendeeListAZ(getActivity(), attendeeInfos, lvAttendeeAZ.getLayoutManager());
                                        lvAttendeeAZ.setAdapter(adapterAttendeeListAZ);
                                    }
                                    startID = lvAttendeeAZ.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListAZ adapter = (CustomRecyclerViewAdapterAttendeeListAZ) lvAttendeeAZ.getAdapter();
                                    adapter.isLoadingAdded = false;

                                } else {
                                    if (adapterAttendeeListAZ != null) {
                                        if (adapterAttendeeListAZ.getItemCount() == 0) {
                                            linearAttendeeAZ.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeAZ.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }

                                }

                            } else if (linearAttendeeZA.getVisibility() == View.VISIBLE) {

                                if (attendeeInfos != null && attendeeInfos.size() > 0) {
                                    linearNotData.setVisibility(View.GONE);
                                    linearAttendeeZA.setVisibility(View.VISIBLE);
                                    if (adapterAttendeeListZA != null && !isSwipeToRefreshCalled) {
                                        ((CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter()).updateResults(attendeeInfos);
                                    } else {
                                        adapterAttendeeListZA = new CustomRecyclerViewAdapterAttendeeListZA(getActivity(), attendeeInfos, lvAttendeeZA.getLayoutManager());
                                        lvAttendeeZA.setAdapter(adapterAttendeeListZA);
                                    }
                                    startID = lvAttendeeZA.getAdapter().getItemCount();

                                    CustomRecyclerViewAdapterAttendeeListZA adapter = (CustomRecyclerViewAdapterAttendeeListZA) lvAttendeeZA.getAdapter();
                                    adapter.isLoadingAdded = false;

                                } else {
                                    if (adapterAttendeeListZA != null) {
                                        if (adapterAttendeeListZA.getItemCount() == 0) {
                                            linearAttendeeZA.setVisibility(View.GONE);
                                            linearNotData.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        linearAttendeeZA.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }

                            }

                            // Both preferences must hold integer strings. Integer.parseInt throws
                            // NumberFormatException, which the JSONException handler below does
                            // not catch.
                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages"));

                            Log.e("AttendeeAsync", "foreground Page No old Page " + currentPage);

                            // Advances the stored page by one while more pages remain. For
                            // example, a last page of 2 with 5 total pages saves 3. When the last
                            // page equals or passes the total, paging stops and the next-page
                            // loader is turned off.
                            if (currentPage < totalPages) {
                                showLoadingForNextPage = true;
                                generalHelper.savePreferences("attendee_last_page", String.valueOf(++currentPage));
                                LAST_PAGE_RECENT_CALLED = currentPage;
                                Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }


                        } else {

                            // A non-success status hides every list only while the stored page is
                            // still "0". On later pages, rows already shown stay visible.
                            if (generalHelper.loadPreferences("attendee_last_page").equalsIgnoreCase("0")) {
                                linearAttendeeAZ.setVisibility(View.GONE);
                                linearAttendeeListRecent.setVisibility(View.GONE);
                                linearAttendeeZA.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }

                        }

                    } else {

                        // A response without a "status" key gets the same first-page-only handling
                        // as a failed status.
                        if (generalHelper.loadPreferences("attendee_last_page").equalsIgnoreCase("0")) {
                            linearAttendeeAZ.setVisibility(View.GONE);
                            linearAttendeeListRecent.setVisibility(View.GONE);
                            linearAttendeeZA.setVisibility(View.GONE);
                            linearNotData.setVisibility(View.VISIBLE);
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            // Runs whatever the result was, so the loader, progress bar, running flag and refresh
            // spinner are always reset once a response is handled.
            if (activityIndicator.isShowing())
                activityIndicator.dismiss();
            if (linearProgress.getVisibility() == View.VISIBLE)
                linearProgress.setVisibility(View.GONE);

            // Static flag that other code can read to see whether a request is in flight. It is
            // cleared here after every handled response.
            AttendeeFragmentPaginationEventApp.isWSRunning = false;
            float_menu_attendee.setVisibility(View.VISIBLE);

            // Reset here, so only the first response after a swipe refresh replaces the adapter.
            isSwipeToRefreshCalled = false;

            swipeRefreshLayout.setRefreshing(false);

        }

    }

    /**
     * Fetches attendee pages in the background without showing a loader or touching the lists. It
     * only stores data, moves the page counter and works through pendingPageRequests.
     */
    public class AttendeeListAsyncRecentOffline extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;

        public AttendeeListAsyncRecentOffline(Context mContext, String mRequestBody) {
            context = mContext;
            requestBody = mRequestBody;

            Log.e("AttendeeAsync", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page") + " !");

        }

        /**
         * Same request and parsing as the foreground task. In addition, the page bookkeeping runs
         * here, off the UI thread, and only after a successful status.
         */
        @Override
        protected String doInBackground(Void... arg0) {

            String response;

            if (!isCancelled()) {

                response = GeneralHelper.callWS(requestBody);

                if (!response.isEmpty() && !isCancelled()) {

                    new AttendeeInfo();

                    try {
                        JSONObject jsonObject = new JSONObject(response);

                        if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

                            if (jsonObject.has("pages"))
                                generalHelper.savePreferences("attendee_total_pages", String.valueOf(jsonObject.getInt("pages")));
                            if (jsonObject.has("total"))
                                generalHelper.savePreferences("attendee_total", String.valueOf(jsonObject.getInt("total")));

                            if (jsonObject.has("communitylist")) {

                                JSONArray jsonArray = jsonObject.getJSONArray("communitylist");

                                Log.e("Attendee Background", "Inserting");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonData = jsonArray.getJSONObject(i);
                                    parceAttendeeData(jsonData);

                                }

                                Log.e("Attendee Background", "Inserted");
                            }

                            // Reads the same preferences that the foreground task updates, so both
                            // tasks share one page counter.
                            int currentPage = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page"));
                            int totalPages = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages"));

                            Log.e("AttendeeAsync", "background Page No old Page " + currentPage);

                            // Drops the page being handled from the pending queue before the
                            // stored page advances, so the queue does not fetch it again.
                            if (pendingPageRequests.contains(String.valueOf(currentPage)))
                                pendingPageRequests.remove(String.valueOf(currentPage));

                            if (currentPage < totalPages) {
                                showLoadingForNextPage = true;

                                generalHelper.savePreferences("attendee_last_page", String.valueOf(++currentPage));
                                LAST_PAGE_RECENT_CALLED = currentPage;
                                Log.e("AttendeeAsync", "Page No updated ! new Page " + currentPage);
                            } else {
                                isLastPage = true;
                                showLoadingForNextPage = false;
                            }

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } else {
                return null;
            }

            return response;
        }

        /**
         * Starts the next queued page with the same context. It does nothing once the queue is
         * empty.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Continue with the next queued page, if any
            if (pendingPageRequests.size() > 0 && !isCancelled()) {

                // The queue is first in, first out. The dequeued page is saved as
                // "attendee_last_page" before the next request body is built. Each finished task
                // starts at most one follow-up, so queued pages load one at a time.
                String page = pendingPageRequests.remove(0);

                generalHelper.savePreferences("attendee_last_page", page);

                asyncRecentOffline = new AttendeeListAsyncRecentOffline(context, getAttendeeRequest());
                asyncRecentOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

        }
    }
}
