/*
 * Submits a forgot-password request for an email address and the saved event, then reports the
 * server's status and msg to an IOnLoadFargotPassWord listener. The constructor shows an
 * ActivityIndicator and builds the URL. doInBackground calls it through GeneralHelper.callWS, and
 * onPostExecute parses the reply, calls onLoad, then cancels the indicator.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordAsync extends AsyncTask<Void, Void, String> {

    private GeneralHelper generalHelper;

    private final String STATUS = "status",
            MESSAGE = "msg";

    private String mUrl, mEmailId;

    private IOnLoadFargotPassWord mIOnLoadFargotPassWord;

    private ActivityIndicator activityIndicator;

    public ForgotPasswordAsync(Context context, String emailId, IOnLoadFargotPassWord mIOnLoadFargotPassWord) {

        activityIndicator = new ActivityIndicator(context);
        activityIndicator.show();

        generalHelper = new GeneralHelper(context);

        mEmailId = emailId;

        this.mIOnLoadFargotPassWord = mIOnLoadFargotPassWord;

        JSONObject jsonObject = new JSONObject();
        try {

            // This request uses the key "event", not "event_id" as the other tasks do, alongside
            // "emailid".
            jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("emailid", mEmailId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        mUrl = UtilityEventApp.URL_FOR_FORGOT_PASSWORD_EVENTAPP + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... voids) {

        String response = null;

        try {
            // Exceptions are discarded and response stays null for onPostExecute to handle.
            response = GeneralHelper.callWS(mUrl);
        } catch (Exception e) {
        }

        return response;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        System.out.println("Result===> " + result);

        // A reply that fails this check gives onLoad(null, null), so listeners must accept null
        // status and message.
        if (GeneralHelper.isJSONValid(result)) {
            try {
                // Both default to empty strings. A valid reply that lacks a key yields "" for it,
                // which differs from the null, null sent for invalid replies.
                String status = "", message = "";

                JSONObject jsonObjResult = new JSONObject(result);

                if (jsonObjResult.has(STATUS)) {
                    status = jsonObjResult.getString(STATUS);
                }

                if (jsonObjResult.has(MESSAGE)) {
                    message = jsonObjResult.getString(MESSAGE);
                }

                mIOnLoadFargotPassWord.onLoad(status, message);

            } catch (JSONException e) {
                mIOnLoadFargotPassWord.onLoad(null, null);
                e.printStackTrace();
            }

        } else {
            mIOnLoadFargotPassWord.onLoad(null, null);
        }

        // The indicator is cancelled after the listener returns, so it is still showing while
        // onLoad runs.
        activityIndicator.cancel();
    }

    public interface IOnLoadFargotPassWord {
        void onLoad(String status, String message);
    }
}
