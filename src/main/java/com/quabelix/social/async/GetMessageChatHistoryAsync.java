package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.MessageChatHistoryListHelper;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the logged-in user's recent chat list and reports it to the listener on the main thread.
 */
public class GetMessageChatHistoryAsync extends AsyncTask<Void, Void, String> {

    private static final String RECENT_HISTORY_LIST = "recenthistorylist";
    private ActivityIndicator mActivityIndicator;
    private boolean mIsProgressDisplay = false;
    private OnMessageChatHistoryLoadListener monChatHistoryLoadListener;
    private String mStringUrlWithParameter;
    private Context mContext;
    private String tag = "m_tag";
    private GeneralHelper generalHelper;

    /**
     * Callers get back the isProgressDisplay flag they passed in, so they can decide whether to
     * hide their own progress view.
     */
    public interface OnMessageChatHistoryLoadListener {
        void onMessageChatHistoryLoad(ArrayList<MessageChatUserBeen> messageChatUserBeens, boolean isProgressDisplay);

        void onFail(boolean isProgressDisplay);
    }

    public GetMessageChatHistoryAsync(Context context, OnMessageChatHistoryLoadListener onChatHistoryLoadListener, boolean isProgressDisplay) {
        mContext = context;
        generalHelper=new GeneralHelper(mContext);
        monChatHistoryLoadListener = onChatHistoryLoadListener;
        mIsProgressDisplay = isProgressDisplay;
        if (mIsProgressDisplay) {
        }
        // prepare the JSON request for the recent message chat history list
        JSONObject jsonObject = new JSONObject();
        try {
            // If the stored user id cannot be put into the JSON object, the request is sent with
            // an empty object instead.
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d(tag, "requestBodyForGetListMessageChat = " + jsonObject.toString());

        // The JSON body is URI-encoded and sent as the single query parameter
        // Recentmessage_Request.
        mStringUrlWithParameter = UtilityEventApp.URL_GET_MESSAGE_CHAT_HISTORY_LIST + "?Recentmessage_Request=" + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = null;
        try {
            // Any exception from the call leaves the result null, which onPostExecute reports
            // through onFail.
            result = GeneralHelper.callWS(mStringUrlWithParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        Log.d(tag, "result For Get Message Chat History ===> " + result);
        if (mIsProgressDisplay) {
        }
        // check the response and its content
        if (result != null && !result.isEmpty()) {
            if (GeneralHelper.isJSONValid(result)) {
                try {
                    // parse object
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        // If success flag get then continue
                        if (jsonObject.getString("status").equals("Success")) {
                            if (jsonObject.has(RECENT_HISTORY_LIST)) {
                                // If object contain array then continue
                                JSONArray jsonResultItemArray = jsonObject.getJSONArray(RECENT_HISTORY_LIST);
                                // If the array is null, neither callback is called.
                                if (jsonResultItemArray != null) {
                                    // If array contain object for item info then continue
                                    if (jsonResultItemArray.length() != 0) {
                                        // parse list of message and send to on load listener
                                        ArrayList<MessageChatUserBeen> mArrayListMessageChatUserBeen = new ArrayList<MessageChatUserBeen>();
                                        // Entries that are null are skipped, so the list passed on
                                        // can be shorter than the array.
                                        for (int i = 0; i < jsonResultItemArray.length(); i++) {
                                            // get object from array one by one
                                            JSONObject jsonObjResultItemInfo = jsonResultItemArray.getJSONObject(i);
                                            // Check not null to blank object item info
                                            if (jsonObjResultItemInfo != null) {
                                                // A new helper is built for each entry; it depends
                                                // only on the context.
                                                MessageChatHistoryListHelper messageChatHistoryListHelper = new MessageChatHistoryListHelper(mContext);
                                                mArrayListMessageChatUserBeen.add(messageChatHistoryListHelper.parseJsonMessageChatUserBeen(jsonObjResultItemInfo));
                                            }
                                        }
                                        // return the parsed message chat user list to the listener
                                        monChatHistoryLoadListener.onMessageChatHistoryLoad(mArrayListMessageChatUserBeen, mIsProgressDisplay);
                                    } else {
                                        // An empty list counts as a failure, not as a successful
                                        // load with no items.
                                        monChatHistoryLoadListener.onFail(mIsProgressDisplay);
                                    }// End of array check
                                }
                            } else {
                                monChatHistoryLoadListener.onFail(mIsProgressDisplay);
                            }// End of main array key ( recenthistorylist ) check
                        } else {
                            monChatHistoryLoadListener.onFail(mIsProgressDisplay);
                        }// End of success flag check
                    } else {
                        monChatHistoryLoadListener.onFail(mIsProgressDisplay);
                    }// End of status key word check
                } catch (Exception e) {
                    // A parsing error in any entry fails the whole load, so the items already
                    // parsed are discarded.
                    monChatHistoryLoadListener.onFail(mIsProgressDisplay);
                }// End of try-catch
            } else {
                monChatHistoryLoadListener.onFail(mIsProgressDisplay);
            }// End of json valid check
        } else {
            monChatHistoryLoadListener.onFail(mIsProgressDisplay);
        }// End of result null or blank check
    }
}
