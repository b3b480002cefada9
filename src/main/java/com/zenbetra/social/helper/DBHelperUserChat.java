package com.zenbetra.social.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite store of the user's chat history. Its tables and queries come with the message
 * screens that read and write them.
 */
public class DBHelperUserChat extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "user_chat.db";
    private static final int DATABASE_VERSION = 1;

    public DBHelperUserChat(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
