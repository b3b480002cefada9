/*
 * Sends debug and error lines to the Android log under the single EventApp tag; String.valueOf
 * makes a null message print as the text null.
 */
package com.zenbetra.social.helper;

import android.util.Log;

/**
 * Log wrappers used across the app.
 */
public class AppUtill {

    private static final String TAG = "EventApp";

    public static void showLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void showLog(Object object) {
        Log.d(TAG, String.valueOf(object));
    }

    public static void showErrorLog(String message) {
        Log.e(TAG, String.valueOf(message));
    }
}
