/*
 * Reports whether an active network is connected, and separately shows a short toast for the
 * no-connection case; callers check first, then show the message themselves.
 */
package com.zenbetra.social.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Connectivity check and the message shown when there is no connection.
 */
public class InternetReachability {

    public static boolean hasConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no connection.
        if (manager == null)
            return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network at all also gives false.
        return info != null && info.isConnected();
    }

    public static void showConnectionErrorMessage(Context context) {
        Toast.makeText(context, "No internet connection !", Toast.LENGTH_SHORT).show();
    }
}
