/*
 * Submits the join code the user typed. Like the e-mail step, it packs the same Base64 address,
 * the code, the logged-in user id and the event id into URL-encoded JSON and shows a progress
 * indicator from the constructor. It calls the service in the background and passes only the
 * reply's status to the listener.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.been.SendCommuntiyJoinOTP;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the OTP that was e-mailed for joining the current event's community, with the same Base64
 * address; the server adds the user to the community when it matches. Hands the status back.
 */
public class SendJoinCommunityOTPAsync extends AsyncTask<Void, Void, String> {

    private String url;
    private SendJoinOTPInterface sendJoinOTPInterface;
    private ActivityIndicator activityIndicator;

    /**
     * The ids are read from preferences here, so a change of user or event after construction does
     * not affect this request.
     */
    public SendJoinCommunityOTPAsync(String emailBase64, Activity activity, SendJoinOTPInterface sendJoinOTPInterface, String otp) {
        this.sendJoinOTPInterface = sendJoinOTPInterface;
        GeneralHelper generalHelper = new GeneralHelper(activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", emailBase64);
            jsonObject.put("otp", otp);
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = UtilityEventApp.URL_FOR_SEND_JOIN_COMMUNITY_OTP + GeneralHelper.uriEncoding(jsonObject.toString());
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
        SendCommuntiyJoinOTP sendCommuntiyJoinOTP = new SendCommuntiyJoinOTP();
        // No default status is set. If the parse fails, the listener gets the bean just as
        // SendCommuntiyJoinOTP creates it, so the caller judges success from that status alone.
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.has("status"))
                sendCommuntiyJoinOTP.setStatus(jsonObject.getString("status"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Hidden before the callback, so a dialog the listener opens is not covered by the
        // indicator.
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
        // Called after the catch as well, so a reply that cannot be parsed still reaches the
        // listener.
        sendJoinOTPInterface.onCompleteSendEMail(sendCommuntiyJoinOTP);
    }

    public interface SendJoinOTPInterface {
        void onCompleteSendEMail(SendCommuntiyJoinOTP sendCommuntiyJoinOTP);
    }
}
