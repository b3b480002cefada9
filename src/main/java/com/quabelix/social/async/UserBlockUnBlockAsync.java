/*
 * Sends a block or unblock action for another organizer and reports the outcome through
 * OnBlockUnblocUser. The constructor shows the indicator and builds JSON {action, organizer_id,
 * blocked_organizer_id}, where organizer_id is the logged-in user. That JSON is URI-encoded as the
 * Blockuser_Request query parameter. doInBackground fetches the URL and turns any exception into a
 * null result. onPostExecute cancels the indicator, then calls onBlockUnBlockUser on success or
 * onFail when there was no reply.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class UserBlockUnBlockAsync extends AsyncTask<Void, Void, String> {

    private Context mContext;
    private String mStrinUrlWithPara = "";
    private String mBlockUserId;
    private OnBlockUnblocUser mOnBlockUnblocUser;
    private GeneralHelper generalHelper;
    private ActivityIndicator activityIndicator;

    public UserBlockUnBlockAsync(Context context, String blockOrUnblock, String blockUserId, OnBlockUnblocUser onBlockUnblocUser) {


        mContext = context;
        mOnBlockUnblocUser = onBlockUnblocUser;
        mBlockUserId = blockUserId;
        generalHelper = new GeneralHelper(mContext);
        activityIndicator = new ActivityIndicator(mContext);
        activityIndicator.show();

        JSONObject jsonObject = new JSONObject();
        try {

            // blockOrUnblock is passed through unchanged as "action"; nothing here checks its
            // value.
            jsonObject.put("action", blockOrUnblock);
            jsonObject.put("organizer_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("blocked_organizer_id", blockUserId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

       AppUtill.showLog("before block - unblock, requestBody = "+jsonObject.toString());
        // Only the base URL with the empty parameter name is logged; the encoded body is not.
        AppUtill.showLog("url = "+ UtilityEventApp.URL_BLOCK_UNBLOCK_USER  +  "?" + "Blockuser_Request=");
        mStrinUrlWithPara = UtilityEventApp.URL_BLOCK_UNBLOCK_USER  +  "?" + "Blockuser_Request="+ GeneralHelper.uriEncoding(jsonObject.toString());

    }

    @Override
    protected String doInBackground(Void... params) {
        String str_result = null;
        try
        {
            str_result = GeneralHelper.callWS(mStrinUrlWithPara);
        }catch(Exception e){}
        return str_result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The indicator is cancelled before parsing, so it closes on every path, including parse
        // failures.
        activityIndicator.cancel();

        String msg = "";

        // onFail is reached only when result is null, and msg is still empty at that point. A
        // reply with a non-success status, or one that is not valid JSON, calls neither callback.
        if (result != null) {
            System.out.println("result = "+result);
            try {
                JSONObject jsonResponse = new JSONObject(result.toString());
                if (jsonResponse.has("msg"))
                    msg = jsonResponse.getString("msg");

                if (jsonResponse.has("status")) {
                    if (jsonResponse.getString("status").equalsIgnoreCase("Success")) {

                        // Passes the server message, or an empty string if there is none, together
                        // with the blocked user id captured at construction.
                        mOnBlockUnblocUser.onBlockUnBlockUser(msg, mBlockUserId);

                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }else {
            mOnBlockUnblocUser.onFail(msg);
        }

    }



    public interface OnBlockUnblocUser {
        public void onBlockUnBlockUser(String message, String userId);

        public void onFail(String message);
    }
}
