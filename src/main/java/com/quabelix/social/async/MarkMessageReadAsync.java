package com.quabelix.social.async;

import android.os.AsyncTask;

import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tells the server that the user has read the messages a conversation partner sent him
 * ({"user_id", "target_id"} to markMessageRead.php). Nothing waits for the reply; it is only logged.
 */
public class MarkMessageReadAsync extends AsyncTask<Void, Void, String> {

    private String mStringUrlWithParameter;

    /**
     * No listener: the caller never learns whether the mark took effect.
     */
    public MarkMessageReadAsync(String userId, String targetUserId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("target_id", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encoded JSON follows URL_FOR_MARK_MESSAGE_READ directly.
        mStringUrlWithParameter = UtilityEventApp.URL_FOR_MARK_MESSAGE_READ + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(mStringUrlWithParameter);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Only logged; a null result is logged as the text "null".
        AppUtill.showLog("Mark message read result===> " + result);
    }
}
