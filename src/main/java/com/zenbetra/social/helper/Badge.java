package com.zenbetra.social.helper;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The number shown on the app's launcher icon, kept in the badge provider of launchers that have
 * one (content://com.sec.badge/apps: one row per launcher activity with its package, class and
 * count). Set mPackage, mClass and mBadgeCount, then save (and update) it; delete removes the row
 * of this activity, deleteAllBadges every row of the package. On a launcher without the provider
 * isBadgingSupported is false.
 */
public class Badge {

    public static final Uri CONTENT_URI = Uri.parse("content://com.sec.badge/apps");

    public static final String PACKAGE = "package";
    public static final String CLASS = "class";
    public static final String BADGE_COUNT = "badgecount";

    public String mPackage;
    public String mClass;
    public int mBadgeCount;

    /** Whether the launcher keeps badges: its provider answers a query. */
    public static boolean isBadgingSupported(Context context) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(CONTENT_URI, null, null, null, null);
            // A null cursor means no provider answers the URI.
            return cursor != null;
        } catch (Exception e) {
            // Any exception, a SecurityException for one, also counts as unsupported.
            return false;
        } finally {
            // Closing in finally releases the cursor on every return path.
            if (cursor != null)
                cursor.close();
        }
    }

    /** Removes the badges of every activity of this app. */
    public static void deleteAllBadges(Context context) {
        context.getContentResolver().delete(CONTENT_URI, PACKAGE + " = ?", new String[]{context.getPackageName()});
    }

    /** Stores the count for this activity: a new row, or the existing row updated. */
    public void save(Context context) {
        // Updating first keeps one row per package and class. The insert runs only when no row
        // matched.
        if (update(context) == 0) {
            // values() carries only the count, so the insert adds package and class, which the
            // update uses only as its selection.
            ContentValues values = values();
            values.put(PACKAGE, mPackage);
            values.put(CLASS, mClass);
            context.getContentResolver().insert(CONTENT_URI, values);
        }
    }

    /** Writes the count into this activity's row; gives the number of rows changed. */
    public int update(Context context) {
        // The row must match both package and class. A row of another activity of this app is left
        // alone.
        return context.getContentResolver().update(CONTENT_URI, values(), PACKAGE + " = ? AND " + CLASS + " = ?",
                new String[]{mPackage, mClass});
    }

    /** Removes this activity's badge. */
    public void delete(Context context) {
        ContentResolver resolver = context.getContentResolver();
        resolver.delete(CONTENT_URI, PACKAGE + " = ? AND " + CLASS + " = ?", new String[]{mPackage, mClass});
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        // The count is stored as given, so 0 keeps a row with a zero count. Only delete removes
        // the row.
        values.put(BADGE_COUNT, mBadgeCount);
        return values;
    }
}
