package com.zenbetra.adapter;

import android.app.Activity;

import com.zenbetra.social.been.AttendeeInfo;

import java.util.List;

/**
 * The list of the user's connections, in the server's order, with the same rows as the recent list
 * ({@link CustomAdapterAttendeeListRecent}).
 */
public class CustomAdapterAttendeeListConnection extends CustomAdapterAttendeeListRecent {

    /**
     * Adds nothing to the recent adapter; only the list passed in differs.
     */
    public CustomAdapterAttendeeListConnection(Activity activity, List<AttendeeInfo> attendees) {
        super(activity, attendees);
    }
}
