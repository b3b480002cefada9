/*
 * Creates the local SQLite database for event rows: the constructor names the database and schema
 * version, onCreate builds the single eventInfo table, and onUpgrade drops that table and calls
 * onCreate again, so any version increase discards all stored events.
 */
package com.zenbetra.social.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * DatabaseHandler (SQLiteOpenHelper) to create the database and table
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;

    // Database Name
    private static final String DATABASE_NAME = "zenbeTra";

    // Table Names
    private static final String TABLE_EVENT_INFO = "eventInfo";

    // Name of the fields
    private static final String EVENT_ID = "event_id";
    /**
     * The column event_id is declared INTEGER PRIMARY KEY, so SQLite uses it as the rowid and
     * assigns a value when an insert leaves it out.
     */
    private static final String EVENT_NAME = "event_name";
    private static final String EVENT_DESCRIPTION = "event_description";
    private static final String EVENT_DATE = "event_date";
    private static final String EVENT_PEOPLE = "event_people";
    private static final String EVENT_TIME = "event_time";
    private static final String EVENT_ADDRESS = "event_address";

    public DatabaseHandler(Context context) {
        // Passing null as the factory gives default cursors; SQLiteOpenHelper opens the database
        // on first use and compares its stored version with DATABASE_VERSION to decide on onCreate
        // or onUpgrade.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Create the Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Builds "CREATE TABLE eventInfo(event_id INTEGER PRIMARY KEY,event_name TEXT,...)"; date
        // and time are stored as TEXT and the people count as INTEGER.
        String CREATE_EVENT_INFO_TABLE = "CREATE TABLE " + TABLE_EVENT_INFO + "("
                + EVENT_ID + " INTEGER PRIMARY KEY," + EVENT_NAME + " TEXT,"
                + EVENT_DESCRIPTION + " TEXT,"
                + EVENT_DATE + " TEXT,"
                + EVENT_PEOPLE + " INTEGER" + ","
                + EVENT_TIME + " TEXT" + ","
                + EVENT_ADDRESS + " TEXT" + ")";

        db.execSQL(CREATE_EVENT_INFO_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENT_INFO);

        // Create tables again
        onCreate(db);
    }
}
