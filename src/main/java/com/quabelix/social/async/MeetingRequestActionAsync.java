/*
 * The constructor builds the request from the saved user and event ids plus the given request id,
 * appends it URI-encoded to the action URL passed in, and shows a loader at once. doInBackground
 * makes the call. onPostExecute dismisses the loader, reads status and msg, and then calls the
 * listener.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Approves, declines or cancels one meeting request of the current event:
 * {user_id, event, request_id} to URL_MYAPPOINTMENT_APPROVE_MEETING, _DECLINE_MEETING or
 * _CANCEL_MEETING. The listener gets whether the server answered "Success" and its message.
 */
public class MeetingRequestActionAsync extends AsyncTask<Void, Void, String> {

    private final String url;
    private final ActivityIndicator activityIndicator;
    private final MeetingRequestActionInterface actionInterface;

    /** @param actionUrl one of the three meeting-request URLs of UtilityEventApp */
    public MeetingRequestActionAsync(Context context, String actionUrl, String requestId,
                                     MeetingRequestActionInterface actionInterface) {
        this.actionInterface = actionInterface;
        GeneralHelper generalHelper = new GeneralHelper(context);
        JSONObject jsonObject = new JSONObject();
        try {
            // The user id is read from the "logged_in_user_id" preference.
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("request_id", requestId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = actionUrl + GeneralHelper.uriEncoding(jsonObject.toString());
        // The loader is shown here, so execute should follow construction directly; only
        // onPostExecute dismisses it.
        activityIndicator = new ActivityIndicator(context);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
        // These are the defaults used when the reply does not parse. A Success reply without msg
        // gives true with this fallback text.
        boolean success = false;
        String msg = "Please try again later";
        try {
            JSONObject jsonObject = new JSONObject(result);
            // The comparison ignores case, so "success" counts too.
            success = jsonObject.optString("status").equalsIgnoreCase("Success");
            if (jsonObject.has("msg"))
                msg = jsonObject.getString("msg");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after a parse failure as well, with false and the fallback message.
        actionInterface.onMeetingRequestAction(success, msg);
    }

    public interface MeetingRequestActionInterface {
        void onMeetingRequestAction(boolean success, String msg);
    }
}
