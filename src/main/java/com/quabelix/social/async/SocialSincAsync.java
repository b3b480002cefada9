/*
 * Reports a change to a social-account link in one request with no progress indicator. The
 * constructor builds URL-encoded JSON from the logged-in user id and its arguments, doInBackground
 * calls the service, and onPostExecute reads status and msg. Only a facebook sync passes that
 * outcome on, through the CustomModel singleton.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.CustomModel;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the event host that the signed-in user connected (or disconnected) a social account:
 * its type, the Base64 access-token query, the account id and its public profile links. How a
 * Facebook connect ended goes to CustomModel's listener.
 */
public class SocialSincAsync extends AsyncTask<Void, Void, String> {

    /**
     * The constant names are sent as social_type, so renaming one changes the value the server
     * receives.
     */
    public enum SyncSocialType {
        twitter, linkedIn, facebook
    }

    private final String url;
    private final SyncSocialType syncSocialType;

    /**
     * The user id is read from preferences at construction. The token, ids and links go out
     * exactly as the caller passes them.
     */
    public SocialSincAsync(Context context, String base64Token, String socialUserId, String linkedInPublicUrl,
                           String profileLink, boolean isConnect, SyncSocialType syncSocialType) {
        this.syncSocialType = syncSocialType;
        GeneralHelper generalHelper = new GeneralHelper(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("social_type", syncSocialType.name());
            jsonObject.put("access_token", base64Token);
            jsonObject.put("social_id", socialUserId);
            jsonObject.put("public_profile_url", linkedInPublicUrl);
            jsonObject.put("profile_link", profileLink);
            // The flag travels as the strings "1" and "0", not as a JSON boolean.
            jsonObject.put("connect", isConnect ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The endpoint, the parameter prefix and the encoded JSON are joined in that order into
        // one URL.
        url = UtilityEventApp.URL_SYNC_SOCIAL + UtilityEventApp.PARA_SYNC_SOCIAL + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        boolean ok = false;
        String message = "";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optString yields "" for a missing status, so a reply without one counts as not ok;
            // the comparison ignores case, so "SUCCESS" also passes.
            ok = jsonObject.optString("status").equalsIgnoreCase("Success");
            message = jsonObject.optString("msg");
        } catch (JSONException e) {
            AppUtill.showErrorLog("social sync reply is not JSON: " + result);
        }
        // Twitter and LinkedIn replies are parsed but go to nobody. The facebook listener also
        // hears about a non-JSON reply, with ok false and an empty message.
        if (syncSocialType == SyncSocialType.facebook) {
            CustomModel.getInstance().notifySocialSyncFacebookConnect(ok, message);
        }
    }
}
