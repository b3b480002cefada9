/*
 * Stand-in for Firebase's instance id (com.google.firebase:firebase-iid, served only from Google's
 * repository). There is no push service here, so there is no token.
 */
package com.google.firebase.iid;

public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /** The push token, or null while none has been made (always, here). */
    public String getToken() {
        return null;
    }
}
