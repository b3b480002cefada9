package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one item of the recent conversations list (recentmessage.php): the partner ("user_id",
 * "firstname", "lastname", "profile_img"), the last message ("message", Base64 of the URL-encoded
 * text), its "time" (epoch seconds), "state" ("0" unread, "1" read), "unread_count",
 * "last_chat_id" and "is_blocked" ("1" when the user has blocked the partner). A missing text
 * stays "", a missing number 0; a number that is not one throws, as does a missing "user_id".
 */
public class MessageChatHistoryListHelper extends GeneralHelper {

    private static final String USER_ID = "user_id";
    private static final String FIRST_NAME = "firstname";
    private static final String LAST_NAME = "lastname";
    private static final String PROFILE_IMG = "profile_img";
    private static final String MESSAGE = "message";
    private static final String TIME = "time";
    private static final String STATE = "state";
    private static final String UNREAD_COUNT = "unread_count";
    private static final String LAST_CHAT_ID = "last_chat_id";
    private static final String IS_BLOCKED = "is_blocked";

    public MessageChatHistoryListHelper(Context context) {
        super(context);
    }

    public MessageChatUserBeen parseJsonMessageChatUserBeen(JSONObject jsonObject) throws JSONException {
        MessageChatUserBeen been = new MessageChatUserBeen();
        // getString throws JSONException when "user_id" is absent, so a row without a partner id
        // yields no object.
        been.setUserId(jsonObject.getString(USER_ID));
        been.setUserFirstName(jsonObject.optString(FIRST_NAME));
        been.setUserLastName(jsonObject.optString(LAST_NAME));
        been.setUserImg(jsonObject.optString(PROFILE_IMG));
        // The message is stored still encoded, exactly as received.
        been.setUserLastMsg(jsonObject.optString(MESSAGE));
        been.setTime(jsonObject.optString(TIME));
        // has() guards only absence. getInt accepts a numeric string ("3" gives 3) but throws on
        // non-numeric text or a JSON null.
        been.setReadUnRead(jsonObject.has(UNREAD_COUNT) ? jsonObject.getInt(UNREAD_COUNT) : 0);
        been.setState(jsonObject.optString(STATE));
        been.setLastChatId(jsonObject.has(LAST_CHAT_ID) ? jsonObject.getInt(LAST_CHAT_ID) : 0);
        // If the key is missing, the default "0" reads as not blocked, unlike the other text
        // fields, which default to "".
        been.setIsBlocked(jsonObject.optString(IS_BLOCKED, "0"));
        return been;
    }
}
