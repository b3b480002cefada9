package com.zenbetra.adapter;

import android.app.Activity;

import com.zenbetra.social.been.AttendeeInfo;

import java.util.List;

/**
 * The list of people who viewed the user's profile, in the server's order, with the same rows (and
 * row holder, ViewHolder) as the recent list ({@link CustomAdapterAttendeeListRecent}).
 */
public class CustomAdapterAttendeeListPeople extends CustomAdapterAttendeeListRecent {

    /**
     * Adds nothing to the recent adapter; only the list passed in differs.
     */
    public CustomAdapterAttendeeListPeople(Activity activity, List<AttendeeInfo> attendees) {
        super(activity, attendees);
    }
}
