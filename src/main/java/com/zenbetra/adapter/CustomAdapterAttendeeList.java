package com.zenbetra.adapter;

import android.app.Activity;

import com.zenbetra.social.been.AttendeeInfo;

import java.util.List;

/**
 * The plain attendee list (rows in the server's order, searchable through getFilter): the same rows
 * as {@link CustomAdapterAttendeeListRecent}, which lists attendees in that order.
 */
public class CustomAdapterAttendeeList extends CustomAdapterAttendeeListRecent {

    /**
     * Adds nothing to the recent adapter; rows, order and filtering all come from it.
     */
    public CustomAdapterAttendeeList(Activity activity, List<AttendeeInfo> attendees) {
        super(activity, attendees);
    }
}
