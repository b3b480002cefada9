/*
 * Builds the request URL from the stored event id when the task is created, fetches it on a worker
 * thread, then on the UI thread closes the optional loader and turns the reply's "data" array into
 * MajorHighlightsListBean objects. A single local list decides the outcome: it stays null unless
 * the status is Success and "data" is present, and null means onFailed. Because of that, an empty
 * "data" array still counts as a success.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.been.MajorHighlightsListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the major highlights of the stored event: {"event_id"} is sent to URL_FOR_MAJOR_HIGHLIGHTS,
 * and {"status":"Success","data":[{"name","img","highlight_date","short_description",
 * "description"}]} comes back (an event without highlights has an empty list). Any other status,
 * or a null or non-JSON reply, calls onFailed.
 */
public class MajorHighlightsListAsync extends AsyncTask<Void, Void, String> {

    /**
     * Set once in the constructor: URL_FOR_MAJOR_HIGHLIGHTS followed by the URI-encoded request
     * JSON.
     */
    private final String mUrl;
    private OnLoadMajorHighlightsListListener mListener;
    /**
     * When false, activityIndicator is never created and stays null, so every use of it is guarded
     * by this flag.
     */
    private boolean mIsProgressVisible;
    private ActivityIndicator activityIndicator;

    public MajorHighlightsListAsync(Context context, OnLoadMajorHighlightsListListener listener, boolean isProgressVisible) {
        mListener = listener;
        mIsProgressVisible = isProgressVisible;

        // The loader appears when the task is built, before execute. Because it is not cancelable,
        // the user cannot dismiss it while the call runs.
        if (mIsProgressVisible) {
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.setCancelable(false);
            activityIndicator.show();
            activityIndicator.setMessageOnProgress("Loading");
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The event id is read once, at construction, so a task that has already been built
            // keeps the event it started with.
            jsonObject.put("event_id", new GeneralHelper(context).loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mUrl = UtilityEventApp.URL_FOR_MAJOR_HIGHLIGHTS + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... voids) {
        return GeneralHelper.callWS(mUrl);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // Mirrors the constructor: the indicator exists only when this flag is set.
        if (mIsProgressVisible) {
            activityIndicator.cancel();
        }

        // Stays null for a null or non-JSON reply, a non-Success status or a missing "data" key.
        // For example, {"status":"success","data":[]} matches case-insensitively and yields an
        // empty list for onLoadAgenda.
        ArrayList<MajorHighlightsListBean> highlights = null;
        try {
            if (s != null && GeneralHelper.isJSONValid(s)) {
                JSONObject jsonObject = new JSONObject(s);
                // optString gives "" when status is missing, and "" never matches Success.
                if (jsonObject.optString("status").equalsIgnoreCase("Success") && jsonObject.has("data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    highlights = new ArrayList<>();
                    // Missing fields become "" through optString, so a partial item still produces
                    // a bean.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObject = jsonArray.getJSONObject(i);
                        MajorHighlightsListBean item = new MajorHighlightsListBean();
                        item.setName(jObject.optString("name"));
                        item.setImg(jObject.optString("img"));
                        item.setHighlightDate(jObject.optString("highlight_date"));
                        item.setShortDescription(jObject.optString("short_description"));
                        item.setDescription(jObject.optString("description"));
                        highlights.add(item);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // Throws away any items parsed before a malformed element, so the listener never
            // receives a partial list.
            highlights = null;
        }

        if (highlights == null) {
            mListener.onFailed();
        } else {
            mListener.onLoadAgenda(highlights);
        }
    }

    public interface OnLoadMajorHighlightsListListener {
        /**
         * Called on the UI thread with the parsed list, which may be empty.
         */
        void onLoadAgenda(ArrayList<MajorHighlightsListBean> mHighlightsListBeen);

        void onFailed();
    }
}
