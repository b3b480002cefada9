/*
 * Requests a page of nearby users for the saved event and a given position, and delivers them as
 * NearByUserListBean objects to an OnFetchNearByUserListListener. The constructor can show a
 * non-cancelable ActivityIndicator and builds the URL from a JSON object with event_id, user_id,
 * lat, long and page. doInBackground calls GeneralHelper.callWS with that URL. onPostExecute
 * cancels the indicator before it parses on the UI thread. A null or invalid reply, a missing data
 * key or an empty array leads to onFailed. An exception during parsing is printed, and no listener
 * method is called.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.NearByUserListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FetchNearByUserListAsync extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private Context mContext;

    private GeneralHelper generalHelper;

    private OnFetchNearByUserListListener mOnFetchNearbyListListener;

    /**
     * This is set once in the constructor. When it is false, activityIndicator is never created
     * and stays null, so onPostExecute checks this flag before cancelling.
     */
    private boolean mIsProgressVisible;

    /**
     * These keys are read from each element of the data array. A key absent from an element leaves
     * the matching bean field unset.
     */
    private final String DATA = "data",
            USER_ID = "user_id",
            FIRST_NAME = "firstname",
            LAST_NAME = "lastname",
            PROFILE_IMG = "profile_img",
            DESIGNATION = "designation",
            ORGANIZATION = "organization",
            ABOUT_ME = "aboutme";

    private ActivityIndicator activityIndicator;

    public FetchNearByUserListAsync(Context context, OnFetchNearByUserListListener mOnFetchNearbyListListener,
                                    boolean isProgressVisible,
                                    String userId,
                                    String latitude,
                                    String longitude,
                                    String page) {
        
        mContext = context;

        generalHelper = new GeneralHelper(mContext);

        mIsProgressVisible = isProgressVisible;

        this.mOnFetchNearbyListListener = mOnFetchNearbyListListener;

        // The indicator appears as soon as the task is constructed, before execute is called, and
        // stays up until onPostExecute cancels it.
        if (mIsProgressVisible) {
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.setCancelable(false);
            activityIndicator.show();
            activityIndicator.setMessageOnProgress("Loading");
        }

        JSONObject jsonObject = new JSONObject();
        
        // The caller's strings go in unchanged. For userId "12", latitude "18.5", longitude "73.8"
        // and page "1", the object holds user_id "12", lat "18.5", long "73.8" and page "1", next
        // to the saved event_id.
        try {
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", userId);
            jsonObject.put("lat", latitude);
            jsonObject.put("long", longitude);
            jsonObject.put("page", page);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The encoded JSON is appended directly to URL_FOR_FETCH_NEAR_BY_LIST, with no parameter
        // name added here.
        mUrl = UtilityEventApp.URL_FOR_FETCH_NEAR_BY_LIST + GeneralHelper.uriEncoding(jsonObject.toString());

        System.out.println("Final  Url===> " + mUrl);

    }

    @Override
    protected String doInBackground(Void... voids) {

        String response = null;

        try {

            // Exceptions are discarded. A null response becomes onFailed in onPostExecute.
            response = GeneralHelper.callWS(mUrl);

        } catch (Exception e) {
        }

        return response;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        System.out.println("Result of Agenda===> " + s);

        // The indicator is cancelled before parsing, so it goes away on every path, including the
        // exception path.
        if (mIsProgressVisible) {
            activityIndicator.cancel();
        }

        ArrayList<NearByUserListBean> mArrayList = new ArrayList<>();

        try {
            if (s != null) {
                if (GeneralHelper.isJSONValid(s)) {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject != null) {
                        if (jsonObject.has(DATA)) {
                            JSONArray jsonArray = jsonObject.getJSONArray(DATA);

                            if (jsonArray != null) {
                                // An empty array is reported through onFailed, so onFetchList only
                                // ever receives a list with at least one user.
                                if (jsonArray.length() != 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jObject = jsonArray.getJSONObject(i);

                                        NearByUserListBean item = new NearByUserListBean();

                                        // Each field is copied only when its key is present.
                                        // getString turns non-string JSON values into text. Beans
                                        // keep the order of the array.
                                        if(jObject.has(USER_ID)){
                                            item.setUserId(jObject.getString(USER_ID));
                                        }

                                        if(jObject.has(FIRST_NAME)){
                                            item.setFirstName(jObject.getString(FIRST_NAME));
                                        }

                                        if(jObject.has(LAST_NAME)){
                                            item.setLastName(jObject.getString(LAST_NAME));
                                        }

                                        if(jObject.has(PROFILE_IMG)){
                                            item.setProfileImg(jObject.getString(PROFILE_IMG));
                                        }

                                        if(jObject.has(DESIGNATION)){
                                            item.setDesignation(jObject.getString(DESIGNATION));
                                        }

                                        if(jObject.has(ORGANIZATION)){
                                            item.setOrganization(jObject.getString(ORGANIZATION));
                                        }

                                        if(jObject.has(ABOUT_ME)){
                                            item.setAboutMe(jObject.getString(ABOUT_ME));
                                        }

                                        mArrayList.add(item);

                                    }
                                    // The list is delivered once, after the whole array is parsed.
                                    // A bad element anywhere jumps to the catch, and nothing is
                                    // delivered.
                                    mOnFetchNearbyListListener.onFetchList(mArrayList);
                                } else {
                                    mOnFetchNearbyListListener.onFailed();
                                }
                            } else {
                                mOnFetchNearbyListListener.onFailed();
                            }

                        } else {
                            mOnFetchNearbyListListener.onFailed();
                        }
                    } else {
                        mOnFetchNearbyListListener.onFailed();
                    }

                } else {
                    mOnFetchNearbyListListener.onFailed();
                }

            } else {
                mOnFetchNearbyListListener.onFailed();
            }

        } catch (Exception e) {
            // Parsing errors are only printed. On this path the listener gets neither onFetchList
            // nor onFailed.
            e.printStackTrace();
        }


    }

    //////////////////////////////////////////////////////
    // Interface
    //////////////////////////////////////////////////////

    public interface OnFetchNearByUserListListener {
        /**
         * The list passed here is never empty. onFailed carries no reason, so callers cannot tell
         * a null reply from an empty array.
         */
        void onFetchList(List<NearByUserListBean> mArrayList);

        void onFailed();
    }

}
