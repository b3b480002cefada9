/*
 * Keeps one row per event or festival under a prefixed text key, so writing an item again
 * overwrites its row instead of adding a second one. insertChatHistoryUser flattens a
 * ResuiltInfoItem into that row. getEventFestivalListNotification turns each row back into a
 * ResuiltInfoItem carrying either an EventInfo or a FestivalInfo, with only the stored fields
 * filled. SQLiteOpenHelper creates the table on first use of the database.
 */
package com.zenbetra.social.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.been.ResuiltInfoItem;

import java.util.ArrayList;

/**
 * Local SQLite store of the event and festival notification messages: one row per event (by its
 * id) or festival (by its name) with its name, logo, unread count, last message id and last
 * message. The notification list shows these rows before it asks the server, and the unread
 * counts feed the badges.
 */
public class DBHelperEventFestivalNotificationMessage extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "event_festival_notification.db";
    /**
     * Raising this number runs onUpgrade, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NOTIFICATION = "event_festival_notification";
    /**
     * Primary key built as "event/" plus the event id or "festival/" plus the festival name, so an
     * event and a festival whose id and name share the same text still get separate rows; event id
     * 42 gives "event/42".
     */
    private static final String ROW_KEY = "row_key";
    /**
     * Written as 1 for a festival and 0 for an event; the reader treats only 1 as a festival.
     */
    private static final String IS_FESTIVAL = "is_festival";
    private static final String EVENT_ID = "event_id";
    private static final String NAME = "name";
    private static final String LOGO = "logo";
    private static final String UNREAD_COUNT = "unread_count";
    private static final String LAST_MESSAGE_ID = "last_message_id";
    private static final String LAST_MESSAGE = "last_message";

    public DBHelperEventFestivalNotificationMessage(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATION + " (" + ROW_KEY + " TEXT PRIMARY KEY, "
                + IS_FESTIVAL + " INTEGER, " + EVENT_ID + " TEXT, " + NAME + " TEXT, " + LOGO + " TEXT, "
                + UNREAD_COUNT + " INTEGER, " + LAST_MESSAGE_ID + " INTEGER, " + LAST_MESSAGE + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping and recreating the table loses all stored notifications; they return only as
        // items are written again.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        onCreate(db);
    }

    /** Stores the row, replacing the stored one of the same event or festival. */
    public void insertChatHistoryUser(ResuiltInfoItem item) {
        ContentValues values = new ContentValues();
        if (item.isFastival()) {
            // Festivals are keyed by name, so two festivals with the same name share one row.
            values.put(ROW_KEY, "festival/" + item.getFestivalInfo().getName());
            values.put(IS_FESTIVAL, 1);
            // Festivals store an empty event id, which the reader never uses for them.
            values.put(EVENT_ID, "");
            values.put(NAME, item.getFestivalInfo().getName());
            values.put(LOGO, item.getFestivalInfo().getLogoImageName());
        } else {
            values.put(ROW_KEY, "event/" + item.getEventInfo().getEventId());
            values.put(IS_FESTIVAL, 0);
            values.put(EVENT_ID, item.getEventInfo().getEventId());
            values.put(NAME, item.getEventInfo().getEventName());
            values.put(LOGO, item.getEventInfo().getLogoImage());
        }
        values.put(UNREAD_COUNT, item.getTotalUnreadMessage());
        values.put(LAST_MESSAGE_ID, item.getLastMessageId());
        values.put(LAST_MESSAGE, item.getLastMessageChat());
        // CONFLICT_REPLACE deletes any row with the same key and inserts the new one, so every
        // column takes the new values. A stored "event/42" with 3 unread, written again with 5
        // unread, leaves one row showing 5.
        getWritableDatabase().insertWithOnConflict(TABLE_NOTIFICATION, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** All stored rows, in no particular order (callers sort them); empty when there are none. */
    public ArrayList<ResuiltInfoItem> getEventFestivalListNotification() {
        ArrayList<ResuiltInfoItem> list = new ArrayList<ResuiltInfoItem>();
        // No selection and no order: every row and column comes back, in whatever order SQLite
        // returns them.
        Cursor cursor = getReadableDatabase().query(TABLE_NOTIFICATION, null, null, null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                ResuiltInfoItem item = new ResuiltInfoItem();
                String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME));
                String logo = cursor.getString(cursor.getColumnIndexOrThrow(LOGO));
                if (cursor.getInt(cursor.getColumnIndexOrThrow(IS_FESTIVAL)) == 1) {
                    ResuiltInfoItem.FestivalInfo festivalInfo = new ResuiltInfoItem.FestivalInfo();
                    festivalInfo.setName(name);
                    festivalInfo.setLogoImageName(logo);
                    item.setFastival(true);
                    item.setFestivalInfo(festivalInfo);
                } else {
                    EventInfo eventInfo = new EventInfo();
                    // Only event rows carry their id back; a festival item gets just its name and
                    // logo.
                    eventInfo.setEventId(cursor.getString(cursor.getColumnIndexOrThrow(EVENT_ID)));
                    eventInfo.setEventName(name);
                    eventInfo.setLogoImage(logo);
                    item.setFastival(false);
                    item.setEventInfo(eventInfo);
                }
                // Fields of ResuiltInfoItem that are not stored keep whatever a new instance
                // holds.
                item.setTotalUnreadMessage(cursor.getInt(cursor.getColumnIndexOrThrow(UNREAD_COUNT)));
                item.setLastMessageId(cursor.getInt(cursor.getColumnIndexOrThrow(LAST_MESSAGE_ID)));
                item.setLastMessageChat(cursor.getString(cursor.getColumnIndexOrThrow(LAST_MESSAGE)));
                list.add(item);
            }
        } finally {
            // Closed in finally so that an exception from getColumnIndexOrThrow does not leave the
            // cursor open.
            cursor.close();
        }
        return list;
    }
}
