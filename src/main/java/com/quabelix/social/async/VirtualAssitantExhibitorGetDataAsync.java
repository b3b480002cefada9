/*
 * Calls a URL the caller has built, in the background, and maps the reply's data object onto an
 * ExhibitorInfo. It then hands that object to the listener on the main thread. No progress
 * indicator is shown and no preferences are read.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up the exhibitor a virtual-assistant link names (getAssistantData.php, entity_type "3"):
 * {status, data:{exhibitor_id, exhibitor_name, ...}} as in the exhibitor list. The listener
 * always gets an ExhibitorInfo; its status is the server's, or "" when the call failed.
 */
public class VirtualAssitantExhibitorGetDataAsync extends AsyncTask<Void, Void, String> {

    private final String url;
    private final VirtualAssistantExhibitorDataInterface dataInterface;

    public VirtualAssitantExhibitorGetDataAsync(Activity activity, String url, VirtualAssistantExhibitorDataInterface dataInterface) {
        this.url = url;
        this.dataInterface = dataInterface;
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        ExhibitorInfo exhibitorInfo = new ExhibitorInfo();
        // Status starts as "", so a failed call reaches the listener with an empty status rather
        // than a server value.
        exhibitorInfo.setStatus("");
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString returns "" when the key is absent, so a reply without status looks the
            // same to the listener as a failed call.
            exhibitorInfo.setStatus(jsonObject.optString("status"));
            // optJSONObject returns null when data is missing or is not an object; the exhibitor
            // fields then keep ExhibitorInfo's own defaults.
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                // exhibitor_id fills both ExhibitorID and Id, so code that reads either getter
                // gets the same value.
                exhibitorInfo.setExhibitorID(data.optString("exhibitor_id"));
                exhibitorInfo.setId(data.optString("exhibitor_id"));
                exhibitorInfo.setExhibitorName(data.optString("exhibitor_name"));
                exhibitorInfo.setExhibitorEmail(data.optString("exhibitor_emailid"));
                exhibitorInfo.setExhibitorLogo(data.optString("exhibitor_logo_img"));
                exhibitorInfo.setExhibitorDetail(data.optString("exhibitor_description"));
                exhibitorInfo.setExhibitorWebsite(data.optString("exhibitor_website"));
                exhibitorInfo.setExhibitorFB(data.optString("exhibitor_fb"));
                exhibitorInfo.setExhibitorTwitter(data.optString("exhibitor_twitter"));
                exhibitorInfo.setExhibitorPosition(data.optString("exhibitor_position"));
                exhibitorInfo.setExhibitorNumber(data.optString("exhibitor_phone"));
                // is_bookmark is kept as the raw string the server sends.
                exhibitorInfo.setIs_bookmark(data.optString("is_bookmark"));
                exhibitorInfo.setExhibitorBrochure(data.optString("exhibitor_brochure"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Called after the catch as well, so a reply that cannot be parsed still reaches the
        // listener, with status "".
        dataInterface.getVirtualExhibitorAttendeeData(exhibitorInfo);
    }

    public interface VirtualAssistantExhibitorDataInterface {
        void getVirtualExhibitorAttendeeData(ExhibitorInfo exhibitorInfo);
    }
}
