package com.zenbetra.adapter;

import android.app.Activity;

import com.zenbetra.social.been.AttendeeInfo;

import java.util.Collections;
import java.util.List;

/**
 * The attendee list from Z to A: the A-Z list ({@link CustomAdapterAttendeeListAZ}, which sorts
 * the caller's list in place by first name) turned round.
 */
public class CustomAdapterAttendeeListZA extends CustomAdapterAttendeeListAZ {

    /**
     * Reverses the caller's list in place after the A-Z constructor has sorted that same list, so
     * the rows read Z to A.
     */
    public CustomAdapterAttendeeListZA(Activity activity, List<AttendeeInfo> attendees) {
        super(activity, attendees);
        Collections.reverse(attendees);
    }
}
