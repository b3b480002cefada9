/*
 * Keeps one row per chat partner, keyed by their user id, so saving a conversation again replaces
 * its row rather than adding another. insertChatHistoryUser copies every field of a
 * MessageChatUserBeen into the row. getRecentChatUserRecentList and getChatUser both go through
 * the private query method, which rebuilds beans from the rows. SQLiteOpenHelper creates the table
 * on first use and drops and rebuilds it when the version rises.
 */
package com.zenbetra.social.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenbetra.social.been.MessageChatUserBeen;

import java.util.ArrayList;

/**
 * Local SQLite store of the user's chat history: one row per conversation partner with the last
 * message, its time, read state, unread count, last chat id and whether the partner is blocked.
 * The conversations list shows these rows before it asks the server, and the unread counts feed
 * the badges.
 */
public class DBHelperUserChat extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "user_chat.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_RECENT_CHAT_USER = "recent_chat_user";
    /**
     * Primary key of the table; the replace on insert depends on it.
     */
    private static final String USER_ID = "user_id";
    private static final String FIRST_NAME = "first_name";
    private static final String LAST_NAME = "last_name";
    private static final String USER_IMG = "user_img";
    private static final String LAST_MESSAGE = "last_message";
    private static final String TIME = "time";
    private static final String STATE = "state";
    /**
     * Holds the value of getReadUnRead and is read back into setReadUnRead as an int.
     */
    private static final String UNREAD_COUNT = "unread_count";
    private static final String LAST_CHAT_ID = "last_chat_id";
    /**
     * Stored as text, copied as given from getIsBlocked, with no meaning applied here.
     */
    private static final String IS_BLOCKED = "is_blocked";

    public DBHelperUserChat(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RECENT_CHAT_USER + " (" + USER_ID + " TEXT PRIMARY KEY, "
                + FIRST_NAME + " TEXT, " + LAST_NAME + " TEXT, " + USER_IMG + " TEXT, " + LAST_MESSAGE + " TEXT, "
                + TIME + " TEXT, " + STATE + " TEXT, " + UNREAD_COUNT + " INTEGER, " + LAST_CHAT_ID + " INTEGER, "
                + IS_BLOCKED + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every stored conversation is lost on upgrade; the list refills only as conversations are
        // saved again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECENT_CHAT_USER);
        onCreate(db);
    }

    /** Stores the conversation, replacing the stored one with the same partner. */
    public void insertChatHistoryUser(MessageChatUserBeen been) {
        ContentValues values = new ContentValues();
        values.put(USER_ID, been.getUserId());
        values.put(FIRST_NAME, been.getUserFirstName());
        values.put(LAST_NAME, been.getUserLastName());
        values.put(USER_IMG, been.getUserImg());
        values.put(LAST_MESSAGE, been.getUserLastMsg());
        values.put(TIME, been.getTime());
        values.put(STATE, been.getState());
        values.put(UNREAD_COUNT, been.getReadUnRead());
        values.put(LAST_CHAT_ID, been.getLastChatId());
        values.put(IS_BLOCKED, been.getIsBlocked());
        // CONFLICT_REPLACE swaps out the whole row for this user id. Saving partner 7 with unread
        // 0 over a stored unread 4 leaves one row with 0, and no old column survives.
        getWritableDatabase().insertWithOnConflict(TABLE_RECENT_CHAT_USER, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** All stored conversations, in no particular order (callers sort them); empty when there are none. */
    public ArrayList<MessageChatUserBeen> getRecentChatUserRecentList() {
        // A null selection and null arguments make query return every row.
        return query(null, null);
    }

    /** The stored conversation with this partner, or null. */
    public MessageChatUserBeen getChatUser(String userId) {
        // userId is bound as an argument, so quotes in it are matched literally; the primary key
        // allows at most one match, hence get(0).
        ArrayList<MessageChatUserBeen> list = query(USER_ID + " = ?", new String[]{userId});
        return list.isEmpty() ? null : list.get(0);
    }

    private ArrayList<MessageChatUserBeen> query(String selection, String[] selectionArgs) {
        ArrayList<MessageChatUserBeen> list = new ArrayList<MessageChatUserBeen>();
        // Both callers use the same query shape: only the selection differs, and no order is
        // requested.
        Cursor cursor = getReadableDatabase().query(TABLE_RECENT_CHAT_USER, null, selection, selectionArgs, null, null, null);
        try {
            // moveToNext starts from before the first row, so an empty table ends the loop at once
            // and returns an empty list.
            while (cursor.moveToNext()) {
                MessageChatUserBeen been = new MessageChatUserBeen();
                been.setUserId(cursor.getString(cursor.getColumnIndexOrThrow(USER_ID)));
                been.setUserFirstName(cursor.getString(cursor.getColumnIndexOrThrow(FIRST_NAME)));
                been.setUserLastName(cursor.getString(cursor.getColumnIndexOrThrow(LAST_NAME)));
                been.setUserImg(cursor.getString(cursor.getColumnIndexOrThrow(USER_IMG)));
                been.setUserLastMsg(cursor.getString(cursor.getColumnIndexOrThrow(LAST_MESSAGE)));
                been.setTime(cursor.getString(cursor.getColumnIndexOrThrow(TIME)));
                been.setReadUnRead(cursor.getInt(cursor.getColumnIndexOrThrow(UNREAD_COUNT)));
                been.setState(cursor.getString(cursor.getColumnIndexOrThrow(STATE)));
                been.setLastChatId(cursor.getInt(cursor.getColumnIndexOrThrow(LAST_CHAT_ID)));
                been.setIsBlocked(cursor.getString(cursor.getColumnIndexOrThrow(IS_BLOCKED)));
                list.add(been);
            }
        } finally {
            // Closed in finally so that a missing column does not leave the cursor open.
            cursor.close();
        }
        return list;
    }
}
