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
import com.zenbetra.adapter.CustomRecyclerAdapterAttendeeListConnection;
import com.zenbetra.adapter.CustomRecyclerViewAdapterAttendeeListPeople;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.AttendeeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen for the attendee list, with one tab for all people and one for connections. Both tabs
 * page through the server, store rows in Realm in the background, then show them from Realm on the
 * UI thread. Paging state lives in the "attendee_last_page_*" and "attendee_total_pages_*"
 * preferences, so it outlasts this fragment.
 */
public class AttendeeFragmentPaginationEventApp extends Fragment implements SearchView.OnQueryTextListener, View.OnClickListener {

    /**
     * Static, so the last page number asked for stays across fragment instances in the same
     * process. It only mirrors the preference value after each increment.
     */
    private static int LAST_PAGE_PEOPLE_CALLED = 0, LAST_PAGE_CONN_CALLED = 0;

    private RecyclerView lvAttendeePeopleView, lvAttendeeConnection;
    private LinearLayout linearAttendeePeople, linearNotData, linearAttendeeConnection;
    private CustomRecyclerViewAdapterAttendeeListPeople adapterAttendeeListPeople;
    private CustomRecyclerAdapterAttendeeListConnection adapterAttendeeListConn;
    private ArrayList<String> pendingPageRequests;

    /**
     * These flags are shared by both tabs' tasks, so a people response can set isLastPage while
     * the connection tab is showing.
     */
    private boolean isLastPage = false, isSwipeToRefreshCalled = false, showLoadingForNextPage = true;
    /**
     * Offset into the Realm list where the next 200-row read starts. Both tabs share it, and each
     * success resets it to the size of the adapter just built.
     */
    int startID = 0;
    /**
     * Static and public, so other classes can see whether a request is still in flight. It is only
     * cleared here, in each foreground task's onPostExecute.
     */
    public static boolean isWSRunning = false;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AttendeeConnectionAsyncOffline asyncConnectionOffline;
    private GeneralHelper generalHelper;

    private StaticEventRelatedRealmData staticEventRelatedRealmData;
    private AttendeeInfoListRealm attendeeInfoListRealm;

    /**
     * Foreground load of the people list. It shows a blocking indicator unless the load came from
     * swipe-to-refresh. The background step saves the response, and the UI step rebuilds the list
     * from Realm and moves the page preference on.
     */
    public class AttendeePeopleViewedAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeePeopleViewedAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            this.activityIndicator = new ActivityIndicator(this.context);
            // During a pull-to-refresh the SwipeRefreshLayout spinner already shows progress, so
            // the blocking indicator is skipped.
            if (!isSwipeToRefreshCalled) {
                this.activityIndicator.show();
            }
            Log.e("AttendeeAsyncPeople", "Foreground Calling Page No " + generalHelper.loadPreferences("attendee_last_page_people") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            // Stays null when the task is cancelled before the call, which onPostExecute treats as
            // "do nothing but reset state".
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                // The code assumes a non-null return, because isEmpty is called on it right away.
                jsonResult = GeneralHelper.callWS(this.requestBody);
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        // Counts are saved as strings because the preference
                                        // helper stores strings. Integer.parseInt reads them back
                                        // after the list is loaded.
                                        generalHelper.savePreferences("attendee_total_pages_people", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_people", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            // Each row is written out here, off the UI thread.
                                            // onPostExecute reads the rows back from Realm, not
                                            // from this JSON.
                                            parceAttendeeDataPeople(jsonData);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Null tells onPostExecute to skip the list update even though the call
                        // finished.
                        jsonResult = null;
                    }
                } else {
                    jsonResult = null;
                }
            }

            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            // The response is parsed a second time here only to check status. The
                            // rows themselves come from Realm.
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    List<AttendeeInfo> attendeeList = new ArrayList<AttendeeInfo>();
                                    linearAttendeePeople.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    // A fresh Realm on the UI thread. It must be closed once the
                                    // rows are copied, which is why copyFromRealm is used below.
                                    Realm myRealm = Realm.getDefaultInstance();
                                    staticEventRelatedRealmData = myRealm.where(StaticEventRelatedRealmData.class).findFirst();
                                    if (staticEventRelatedRealmData != null) {
                                        attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                        if (attendeeInfoListRealm != null) {
                                            // Reads at most 200 stored people, starting at
                                            // startID.
                                            ArrayList<AttendeeInfo> peopleAttInfoListFromDB = attendeeInfoListRealm.getByCountPeople(startID, 200);
                                            if (peopleAttInfoListFromDB != null && peopleAttInfoListFromDB.size() > 0) {

                                                AttendeeInfo attendeeInfoFromDB;
                                                AttendeeInfo attendeeInfo;
                                                for (int i = 0; i < peopleAttInfoListFromDB.size(); i++) {
                                                    attendeeInfoFromDB = peopleAttInfoListFromDB.get(i);
                                                    // Detached copies stay readable after
                                                    // myRealm.close() below. Managed objects would
                                                    // become invalid once it closes.
                                                    attendeeInfo = myRealm.copyFromRealm(attendeeInfoFromDB);
                                                    attendeeList.add(attendeeInfo);
                                                }
                                            }
                                        }
                                    }
                                    myRealm.close();
                                    // The second clause is already covered by the first, so this
                                    // is just "the list is non-empty".
                                    if ((attendeeList != null && attendeeList.size() > 0) || (attendeeList != null && attendeeList.size() > 0 && isSwipeToRefreshCalled)) {
                                        // A new adapter is built each time, so the view shows only
                                        // this read's rows, not an appended list.
                                        adapterAttendeeListPeople = new CustomRecyclerViewAdapterAttendeeListPeople(getActivity(), attendeeList);
                                        lvAttendeePeopleView.setAdapter(adapterAttendeeListPeople);
                                        startID = adapterAttendeeListPeople.getItemCount();
                                        // Throws NumberFormatException if either preference is
                                        // missing or not a number. The pages value is saved only
                                        // when the response includes "pages".
                                        int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_people")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_people"));
                                        // Example: page 2 of 5 moves to page 3. Page 5 of 5 fails
                                        // the test, so isLastPage is set and the "loading more"
                                        // footer is turned off.
                                        if (mPageNo <= (mTotalPageNo - 1)) {
                                            showLoadingForNextPage = true;
                                            mPageNo++;
                                            generalHelper.savePreferences("attendee_last_page_people", String.valueOf(mPageNo));
                                            LAST_PAGE_PEOPLE_CALLED = mPageNo;
                                            Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + mPageNo);
                                        } else {
                                            isLastPage = true;
                                            showLoadingForNextPage = false;
                                        }
                                    } else {
                                        linearAttendeePeople.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    linearAttendeePeople.setVisibility(View.GONE);
                                    linearNotData.setVisibility(View.VISIBLE);
                                }
                            } else {
                                linearAttendeePeople.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // The indicator is dismissed on every path, including cancellation, empty responses
            // and JSON errors.
            if (this.activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
            // Shared flags are reset after every run so the next scroll or swipe can start a new
            // request.
            isWSRunning = false;
            isSwipeToRefreshCalled = false;
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * Foreground load of the connection list. Unlike the people task, it moves the page preference
     * on in doInBackground, right after saving the rows, not on the UI thread.
     */
    public class AttendeeConnectionAsync extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeeConnectionAsync(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            this.activityIndicator = new ActivityIndicator(this.context);
            if (!isSwipeToRefreshCalled) {
                this.activityIndicator.show();
            }
            Log.e("AttendeeAsyncConnection", "Foreground Calling Page No " + generalHelper.loadPreferences("attendee_last_page_connection") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                jsonResult = GeneralHelper.callWS(this.requestBody);
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        generalHelper.savePreferences("attendee_total_pages_connection", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_connection", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            parceAttendeeDataConnection(jsonData);
                                        }
                                    }
                                    // Same parse rule and failure mode as the people task. Missing
                                    // or non-numeric preferences throw NumberFormatException on
                                    // the worker thread.
                                    int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_connection")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_connection"));
                                    // Example: page 1 of 3 moves to 2. When the saved page reaches
                                    // the total, no further page is requested.
                                    if (mPageNo <= (mTotalPageNo - 1)) {
                                        showLoadingForNextPage = true;
                                        mPageNo++;
                                        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(mPageNo));
                                        LAST_PAGE_CONN_CALLED = mPageNo;
                                        Log.e("AttendeeAsync", "foreground Page No updated ! new Page " + mPageNo);
                                    } else {
                                        isLastPage = true;
                                        showLoadingForNextPage = false;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        jsonResult = null;
                    }
                } else {
                    jsonResult = null;
                }
            }

            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    List<AttendeeInfo> attendeeList = new ArrayList<AttendeeInfo>();
                                    linearAttendeeConnection.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    Realm myRealm = Realm.getDefaultInstance();
                                    staticEventRelatedRealmData = myRealm.where(StaticEventRelatedRealmData.class).findFirst();

                                    if (staticEventRelatedRealmData != null) {
                                        attendeeInfoListRealm = staticEventRelatedRealmData.getAttendeeInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                        if (attendeeInfoListRealm != null) {
                                            // Reads from the connection set of the stored list,
                                            // but uses the same shared startID offset as the
                                            // people tab.
                                            ArrayList<AttendeeInfo> peopleAttInfoListFromDB = attendeeInfoListRealm.getByCountConnection(startID, 200);
                                            if (peopleAttInfoListFromDB != null && peopleAttInfoListFromDB.size() > 0) {

                                                AttendeeInfo attendeeInfoFromDB;
                                                AttendeeInfo attendeeInfo;
                                                for (int i = 0; i < peopleAttInfoListFromDB.size(); i++) {
                                                    attendeeInfoFromDB = peopleAttInfoListFromDB.get(i);
                                                    attendeeInfo = myRealm.copyFromRealm(attendeeInfoFromDB);
                                                    attendeeList.add(attendeeInfo);
                                                }
                                            }
                                        }
                                    }
                                    myRealm.close();
                                    if ((attendeeList != null && attendeeList.size() > 0) || (attendeeList != null && attendeeList.size() > 0 && isSwipeToRefreshCalled)) {
                                        adapterAttendeeListConn = new CustomRecyclerAdapterAttendeeListConnection(getActivity(), attendeeList);
                                        lvAttendeeConnection.setAdapter(adapterAttendeeListConn);
                                        // Set to the size of the list just shown, at most 200.
                                        startID = adapterAttendeeListConn.getItemCount();
                                    } else {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A non-success response hides the list only when nothing is
                                    // shown yet. Rows already on screen are kept.
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else {
                                linearAttendeeConnection.setVisibility(View.GONE);
                                linearNotData.setVisibility(View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            if (this.activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
            isWSRunning = false;
            isSwipeToRefreshCalled = false;
            swipeRefreshLayout.setRefreshing(false);

        }
    }

    /**
     * Silent background prefetch of connection pages. It has no indicator and does not reset
     * isWSRunning. Each run saves one page and, when done, starts the next page waiting in
     * pendingPageRequests.
     */
    public class AttendeeConnectionAsyncOffline extends AsyncTask<Void, Void, String> {
        private Context context;
        private ActivityIndicator activityIndicator;
        private String requestBody;

        public AttendeeConnectionAsyncOffline(Context mContext, String mRequestBody) {
            this.context = mContext;
            this.requestBody = mRequestBody;
            Log.e("AttendeeAsyncConnection", "Background Calling Page No " + generalHelper.loadPreferences("attendee_last_page_connection") + " !");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String jsonResult = null;
            AttendeeInfo attendeeInfo;
            if (!isCancelled()) {
                jsonResult = GeneralHelper.callWS(this.requestBody);
                // Same non-null assumption on the web-service result as the foreground tasks.
                if (!jsonResult.isEmpty()) {
                    if (!isCancelled()) {
                        attendeeInfo = new AttendeeInfo();
                        try {
                            JSONObject jsonRootObject = new JSONObject(jsonResult);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    if (jsonRootObject.has("pages")) {
                                        generalHelper.savePreferences("attendee_total_pages_connection", String.valueOf(jsonRootObject.getInt("pages")));
                                    }
                                    if (jsonRootObject.has("total")) {
                                        generalHelper.savePreferences("attendee_total_connection", String.valueOf(jsonRootObject.getInt("total")));
                                    }
                                    if (jsonRootObject.has("communitylist")) {
                                        JSONArray jsonArray = jsonRootObject.getJSONArray("communitylist");
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            JSONObject jsonData = jsonArray.getJSONObject(i);
                                            parceAttendeeDataConnection(jsonData);
                                        }
                                    }
                                    // The page now being handled is the one last written to
                                    // "attendee_last_page_connection", either by the chain step
                                    // below or by the caller.
                                    int mPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_last_page_connection")), mTotalPageNo = Integer.parseInt(generalHelper.loadPreferences("attendee_total_pages_connection"));
                                    // Removes the page just fetched from the queue so it is not
                                    // asked for again. The list holds page numbers as strings.
                                    if (pendingPageRequests.contains(String.valueOf(mPageNo))) {
                                        pendingPageRequests.remove(String.valueOf(mPageNo));
                                    }
                                    // The page preference moves on even in this chained mode. The
                                    // next queued page then overwrites it in onPostExecute before
                                    // the next request is built.
                                    if (mPageNo <= (mTotalPageNo - 1)) {
                                        showLoadingForNextPage = true;
                                        mPageNo++;
                                        generalHelper.savePreferences("attendee_last_page_connection", String.valueOf(mPageNo));
                                        LAST_PAGE_CONN_CALLED = mPageNo;
                                        Log.e("AttendeeAsyncConnection", "foreground Page No updated ! new Page " + mPageNo);
                                    } else {
                                        isLastPage = true;
                                        showLoadingForNextPage = false;
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            return jsonResult;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null) {
                if (!result.isEmpty()) {
                    if (!isCancelled()) {
                        try {
                            JSONObject jsonRootObject = new JSONObject(result);
                            if (jsonRootObject.has("status")) {
                                if (jsonRootObject.getString("status").equalsIgnoreCase("Success")) {
                                    linearAttendeeConnection.setVisibility(View.VISIBLE);
                                    linearNotData.setVisibility(View.GONE);
                                    // An empty or missing adapter turns the view straight back to
                                    // the no-data state. This task never fills the adapter itself.
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // A failed status follows the same rule: the no-data view
                                    // appears only when nothing is shown.
                                    if (adapterAttendeeListConn == null) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    } else if (adapterAttendeeListConn != null && adapterAttendeeListConn.getItemCount() == 0) {
                                        linearAttendeeConnection.setVisibility(View.GONE);
                                        linearNotData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // Fetch the next queued page, one request at a time
            if (pendingPageRequests.size() > 0) {
                if (!isCancelled()) {
                    // Pages are taken in queue order. The preference is set first because
                    // getAttendeeConnRequest builds its body from it.
                    String mPageNo = pendingPageRequests.remove(0);
                    generalHelper.savePreferences("attendee_last_page_connection", mPageNo);
                    // Keeping the new task in asyncConnectionOffline lets a later cancel stop the
                    // chain. The isCancelled check above stops it from carrying on after a cancel.
                    asyncConnectionOffline = new AttendeeConnectionAsyncOffline(context, getAttendeeConnRequest());
                    // THREAD_POOL_EXECUTOR lets this run next to the foreground tasks, rather than
                    // waiting behind them on the default serial executor.
                    asyncConnectionOffline.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                }
            }
        }
    }
}
