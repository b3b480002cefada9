package com.quabelix.social.async;

import android.os.AsyncTask;

import com.zenbetra.social.been.UserChatHistoryBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Loads the messages between the user and one partner ({"user_id", "target_id"} to getmessage.php)
 * and hands them to the listener oldest first. Each message keeps its text as the server sends it:
 * Base64 of the URL-encoded text, as the send task posts it. A missing or unreadable reply, or a
 * status other than "Success", goes to onFail.
 */
public class GetUserChatHistoryAsync extends AsyncTask<Void, Void, String> {

    private static final String CHAT_HISTORY_LIST = "chathistorylist";

    private final OnUserChatHistoryLoadListener mListener;
    private final String mStringUrlWithParameter;

    public interface OnUserChatHistoryLoadListener {
        void onUserChatHistoryLoad(ArrayList<UserChatHistoryBeen> userChatHistoryBeens);

        void onFail();
    }

    public GetUserChatHistoryAsync(String userId, String targetUserId, OnUserChatHistoryLoadListener listener) {
        mListener = listener;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", userId);
            jsonObject.put("target_id", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The encoded JSON goes after the URL and its parameter tag, e.g. URL + PARA + the encoded
        // {"user_id":"5","target_id":"9"}.
        mStringUrlWithParameter = UtilityEventApp.URL_GET_USER_CHAT_HISTORY_LIST + UtilityEventApp.PARA_GET_USER_CHAT_HISTORY_LIST
                + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(mStringUrlWithParameter);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Null and non-JSON replies fail before any parsing.
        if (result == null || !GeneralHelper.isJSONValid(result)) {
            mListener.onFail();
            return;
        }
        ArrayList<UserChatHistoryBeen> list = new ArrayList<UserChatHistoryBeen>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            // Matched exactly and case-sensitively, unlike the tasks here that use
            // equalsIgnoreCase; "success" would fail.
            if (!jsonObject.optString("status").equals("Success")) {
                mListener.onFail();
                return;
            }
            // A missing chathistorylist array is not a failure: the listener gets an empty list.
            JSONArray items = jsonObject.optJSONArray(CHAT_HISTORY_LIST);
            for (int i = 0; items != null && i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                UserChatHistoryBeen been = new UserChatHistoryBeen();
                // optString turns missing fields into empty strings; message is left in its
                // encoded form.
                been.setFrom_user_id(item.optString("from_user_id"));
                been.setTo_user_id(item.optString("to_user_id"));
                been.setMessage(item.optString("message"));
                been.setTime(item.optString("time"));
                list.add(been);
            }
        } catch (JSONException e) {
            // One bad item fails the whole load, so no partial list is delivered.
            mListener.onFail();
            return;
        }
        mListener.onUserChatHistoryLoad(list);
    }
}
