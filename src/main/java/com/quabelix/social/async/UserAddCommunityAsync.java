/*
 * Asks the server to record community access for a user in the current event. The constructor
 * builds a GET URL carrying the URI-encoded JSON {user_id, event_id}, and shows the indicator only
 * when isRegister is true. doInBackground fetches the URL. On a success status, onPostExecute
 * calls the UserCommunityAdd callback and saves the userCommunityExist flag to preferences. It
 * then shows any "msg" as a toast and dismisses the indicator if it is showing.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAddCommunityAsync extends AsyncTask<Void, Void, String> {

    private Context mContext;
    private String url;
    private GeneralHelper generalHelper;
    private ActivityIndicator activityIndicator;
    private String userId;
    private UserCommunityAdd userCommunityAdd;

    public UserAddCommunityAsync(Context context, String user_id, UserCommunityAdd userCommunityAdd, boolean isRegister) {


        userId = user_id;

        mContext = context;
        this.userCommunityAdd = userCommunityAdd;
        generalHelper = new GeneralHelper(mContext);
        activityIndicator = new ActivityIndicator(mContext);
        // isRegister only decides whether the indicator appears. The dismissal in onPostExecute is
        // guarded by isShowing, so both cases end the same way.
        if (isRegister)
            activityIndicator.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        url = UtilityEventApp.URL_FOR_USER_COMMUNITY_ACCESS + GeneralHelper.uriEncoding(jsonObject.toString());

    }

    @Override
    protected String doInBackground(Void... params) {
        String str_result = GeneralHelper.callWS(url);

        return str_result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);


        if (!result.isEmpty()) {
            try {
                JSONObject jsonloginObject = new JSONObject(result);
                if (jsonloginObject.has("status")) {
                    // Status is compared case-insensitively, so "success" and "SUCCESS" also
                    // count.
                    if (jsonloginObject.getString("status").equalsIgnoreCase("Success")) {

                        // The callback fires before "user_community_exist" is saved below, so
                        // reading that preference inside the callback gives the earlier value.
                        userCommunityAdd.userCommunitySuccess("Success");
                        if (jsonloginObject.has("userCommunityExist")) {
                            generalHelper.savePreferences("user_community_exist", jsonloginObject.getString("userCommunityExist"));
                        }

                    }

                }
                // The message toast is shown whatever the status, including failure replies.
                if (jsonloginObject.has("msg")) {
                    Toast.makeText(mContext, jsonloginObject.getString("msg"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (activityIndicator.isShowing()) {
            activityIndicator.dismiss();
        }
    }


    public interface UserCommunityAdd {
        void userCommunitySuccess(String status);
    }
}
