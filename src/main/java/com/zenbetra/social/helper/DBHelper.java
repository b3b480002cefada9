package com.zenbetra.social.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Local SQLite store of the user's social connections: the Facebook friends (FacebookDBHelper) and
 * the Twitter followers (TwitterDBHelper). The subclasses build their statements; this runs them.
 */
public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "social_connections.db";
    /**
     * onUpgrade does nothing, so raising this number leaves both tables as they are.
     */
    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets these statements run again on a database that already has the tables.
        db.execSQL("CREATE TABLE IF NOT EXISTS FacebookFriendList (Id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "facebookId TEXT, name TEXT, firstName TEXT, lastName TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS TwitterFollowerList (Id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "twitterId TEXT, name TEXT, screenName TEXT, profileImageUrl TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Runs the statement and gives its rows, positioned before the first; null if it fails. The
     * statement runs here, so a DELETE passed in takes effect too.
     */
    public Cursor executeSelectQuery(String sql) {
        try {
            // rawQuery is lazy. getCount makes the statement run now, so a failure is caught here
            // and a DELETE takes effect before returning.
            Cursor cursor = getWritableDatabase().rawQuery(sql, null);
            cursor.getCount();
            return cursor;
        } catch (Exception e) {
            AppUtill.showErrorLog("query failed: " + e);
            // This gives null, not an empty cursor, so callers must check before reading.
            return null;
        }
    }

    /** Runs an INSERT; false if it fails. */
    public boolean insertRecord(String sql) {
        return execute(sql);
    }

    /** Runs an UPDATE; false if it fails. */
    public boolean executeUpdateUpery(String sql) {
        return execute(sql);
    }

    /**
     * execSQL runs a single statement and returns no rows. The result only says whether it threw.
     */
    private boolean execute(String sql) {
        try {
            getWritableDatabase().execSQL(sql);
            return true;
        } catch (Exception e) {
            AppUtill.showErrorLog("statement failed: " + e);
            return false;
        }
    }
}
