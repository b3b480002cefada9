package com.zenbetra.social.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite store of the event and festival notification messages. Its tables and queries come
 * with the notification screens that read and write them.
 */
public class DBHelperEventFestivalNotificationMessage extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "event_festival_notification.db";
    private static final int DATABASE_VERSION = 1;

    public DBHelperEventFestivalNotificationMessage(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
