/*
 * Loads the current event's static links in one request, keyed by the event id read at
 * construction, with a progress indicator shown meanwhile. onPostExecute hides the indicator
 * first. It then calls onGetData with every key of the reply's data object, or onFailRequested
 * when the status is not Success, data is missing or parsing fails.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Fetches the current event's static links (accomodation, brochure_drive, brochure_normal,
 * virtual_map, privacy_policy) and hands them to the listener as a map; an event without a link
 * has no key for it.
 */
public class StaticLinkAsync extends AsyncTask<Void, Void, String> {

    private String url;
    private OnGetStaticLinkListener onGetStaticLinkListener;
    private ActivityIndicator activityIndicator;

    public interface OnGetStaticLinkListener {
        void onGetData(HashMap<String, String> staticLinks);

        void onFailRequested();
    }

    public StaticLinkAsync(Activity activity, OnGetStaticLinkListener onGetStaticLinkListener) {
        this.onGetStaticLinkListener = onGetStaticLinkListener;
        GeneralHelper generalHelper = new GeneralHelper(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            // The event id is the only request field; a change of event after construction does
            // not affect this call.
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = UtilityEventApp.URL_FOR_STATIC_LINK + GeneralHelper.uriEncoding(jsonObject.toString());
        activityIndicator = new ActivityIndicator(activity);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Hidden before either callback, so the listener's own dialogs or messages are not covered
        // by it.
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
        HashMap<String, String> staticLinks = new HashMap<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Success is matched ignoring case. A reply with status Success but no data key still
            // counts as a failure.
            if (!jsonObject.optString("status").equalsIgnoreCase("Success") || !jsonObject.has("data")) {
                onGetStaticLinkListener.onFailRequested();
                return;
            }
            JSONObject data = jsonObject.getJSONObject("data");
            Iterator<String> keys = data.keys();
            // Every key is copied as text with no filter, so a link key the server adds shows up
            // in the map without a code change.
            while (keys.hasNext()) {
                String key = keys.next();
                staticLinks.put(key, data.getString(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onGetStaticLinkListener.onFailRequested();
            return;
        }
        // An empty data object reaches onGetData as an empty map, not as a failure.
        onGetStaticLinkListener.onGetData(staticLinks);
    }
}
