package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import com.zenbetra.social.been.UserChatHistoryBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Sends one chat message from a user to another and reports the stored message, or why it was
 * refused, to the listener. The text goes URL-encoded and then Base64-encoded, the form in which
 * the chat list decodes a last message.
 */
public class MessageChatMessageSendAsync extends AsyncTask<Void, Void, String> {

    private final OnMessageChatMessageSendListener mListener;
    private final ArrayList<NameValuePair> mFields = new ArrayList<NameValuePair>();

    public interface OnMessageChatMessageSendListener {
        void onFail();

        void onFailMessagefromTheServer(String message);

        void onComplete(UserChatHistoryBeen messageChatSendBeen);
    }

    public MessageChatMessageSendAsync(Context context, String messageBody, String senderUserId, String targetUserId,
                                       OnMessageChatMessageSendListener listener) {
        mListener = listener;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", senderUserId);
            jsonObject.put("target_id", targetUserId);
            jsonObject.put("message", Base64.encodeToString(URLEncoder.encode(messageBody, "UTF-8").getBytes("UTF-8"), Base64.NO_WRAP));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request's one form field is named as the send tag names it.
        String key = UtilityEventApp.URL_TAG_FOR_MESSAGE_CHAT_SEND.replace("?", "").replace("=", "");
        mFields.add(new BasicNameValuePair(key, jsonObject.toString()));
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callPostWS(UtilityEventApp.URL_FOR_MESSGE_CHAT_SEND, mFields);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (result == null || !GeneralHelper.isJSONValid(result)) {
            mListener.onFail();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(result);
            if (jsonObject.optString("status").equalsIgnoreCase("Success") && jsonObject.has("data")) {
                JSONObject data = jsonObject.getJSONObject("data");
                UserChatHistoryBeen been = new UserChatHistoryBeen();
                been.setFrom_user_id(data.optString("from_user_id"));
                been.setTo_user_id(data.optString("to_user_id"));
                been.setMessage(data.optString("message"));
                been.setTime(data.optString("time"));
                mListener.onComplete(been);
            } else if (jsonObject.has("message")) {
                mListener.onFailMessagefromTheServer(jsonObject.getString("message"));
            } else {
                mListener.onFail();
            }
        } catch (Exception e) {
            mListener.onFail();
        }
    }
}
