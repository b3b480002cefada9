/*
 * Builds a logging request from the logged-in user id and the caller's event id, festival flag and
 * hit type, and sends it in the background.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.TypeHit;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs on the server that the user opened something of an event (or festival), e.g. its website.
 * The reply is not used.
 */
public class UserHitOnAppAsync extends AsyncTask<Void, Void, String> {

    private String url;

    /**
     * Unlike the other requests here, the event id comes from the caller, so a hit can be logged
     * for any event; typeHit.name() is sent as type.
     */
    public UserHitOnAppAsync(Activity activity, String eventId, boolean isFestival, TypeHit typeHit) {
        GeneralHelper generalHelper = new GeneralHelper(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("event_id", eventId);
            // The festival flag travels as "1" or "0".
            jsonObject.put("is_festival", isFestival ? "1" : "0");
            jsonObject.put("type", typeHit.name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = UtilityEventApp.URL_HIT_ON_APP_WEB_SERVICES + UtilityEventApp.PARA_HIT_ON_APP_WEB_SERVICES + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }
}
