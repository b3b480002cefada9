package com.zenbetra.social.helper;

import android.content.ContentValues;
import android.content.Context;

import twitter4j.User;

/**
 * The signed-in Twitter user's followers, one row each, kept after connecting Twitter.
 */
public class TwitterDBHelper extends DBHelper {

    private static final String TABLE_TWITTER = "TwitterFollowerList";

    public TwitterDBHelper(Context context) {
        super(context);
    }

    /** Stores the follower; gives the new row's Id, or -1 if the insert fails. */
    public int insertTwitterUserRecord(User user) {
        try {
            ContentValues values = new ContentValues();
            // The numeric id is stored as its decimal text.
            values.put("twitterId", String.valueOf(user.getId()));
            values.put("name", user.getName());
            values.put("screenName", user.getScreenName());
            values.put("profileImageUrl", user.getProfileImageURL());
            // insert returns a long row id, or -1 on failure. That -1 passes through the int cast
            // unchanged.
            return (int) getWritableDatabase().insert(TABLE_TWITTER, null, values);
        } catch (Exception e) {
            // Any exception, including one from a null user, is logged and returned as -1 rather
            // than thrown.
            AppUtill.showErrorLog("insertTwitterUserRecord failed: " + e);
            return -1;
        }
    }
}
