/*
 * Stand-in for Google Cloud Messaging's client helper (com.google.android.gcm.GCMRegistrar from the
 * old gcm.jar, which no registry serves). There is no push service here, so the device is never
 * registered.
 */
package com.google.android.gcm;

import android.content.Context;

public final class GCMRegistrar {

    private GCMRegistrar() {
    }

    /** The registration id, or "" when the device is not registered (always, here). */
    public static String getRegistrationId(Context context) {
        return "";
    }
}
