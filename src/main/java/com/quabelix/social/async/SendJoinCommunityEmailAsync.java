/*
 * Asks the server to e-mail a join code to an address. The constructor reads the logged-in user id
 * and the current event id from preferences, packs them with the Base64 address into JSON,
 * URL-encodes that JSON onto the endpoint and shows a progress indicator straight away.
 * doInBackground makes the call. onPostExecute turns the reply into a SendCommuntiyJoinEmail,
 * hides the indicator and hands the bean to the listener.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.been.SendCommuntiyJoinEmail;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server to e-mail a community-join OTP for the current event to the given address
 * (Base64 of the address, as the caller encodes it) and hands the reply's status and msg back.
 */
public class SendJoinCommunityEmailAsync extends AsyncTask<Void, Void, String> {

    private String url;
    private SendJoinEmailInterface sendJoinEmailInterface;
    private ActivityIndicator activityIndicator;

    /**
     * Runs on the calling thread, so the request carries the ids stored when the task is built,
     * and the indicator appears even before execute() is called.
     */
    public SendJoinCommunityEmailAsync(String emailBase64, Activity activity, SendJoinEmailInterface sendJoinEmailInterface) {
        this.sendJoinEmailInterface = sendJoinEmailInterface;
        GeneralHelper generalHelper = new GeneralHelper(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailBase64);
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text becomes one encoded value appended to the endpoint; e.g.
        // {"email":"…","user_id":"7","event_id":"3"} goes out percent-encoded in the query.
        url = UtilityEventApp.URL_FOR_SEND_JOIN_COMMUNITY_EMAIL + GeneralHelper.uriEncoding(jsonObject.toString());
        activityIndicator = new ActivityIndicator(activity);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the main thread; the string callWS returns goes unchanged to onPostExecute.
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        SendCommuntiyJoinEmail sendCommuntiyJoinEmail = new SendCommuntiyJoinEmail();
        // With no readable reply the status stays "" and the caller shows this message.
        sendCommuntiyJoinEmail.setMsg("Unable to send OTP, please try again later !");
        try {
            // Catching Exception also covers a null result, which the JSONObject constructor
            // rejects; the caller then gets the default message with an empty status.
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status"))
                sendCommuntiyJoinEmail.setStatus(jsonObject.getString("status"));
            if (jsonObject.has("msg"))
                sendCommuntiyJoinEmail.setMsg(jsonObject.getString("msg"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The indicator is hidden before the callback, so a dialog the listener opens is not
        // covered by it.
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
        sendJoinEmailInterface.onCompleteSendEMail(sendCommuntiyJoinEmail);
    }

    public interface SendJoinEmailInterface {
        void onCompleteSendEMail(SendCommuntiyJoinEmail sendCommuntiyJoinEmail);
    }
}
