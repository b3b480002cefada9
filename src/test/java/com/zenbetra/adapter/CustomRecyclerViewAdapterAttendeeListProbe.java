package com.zenbetra.adapter;

import com.syretia.social.AttendeeProfile;
import com.zenbetra.social.been.AttendeeInfo;

/**
 * An attendee list as the profile sees one (IntentFrom "Probe"): like the real lists it publishes
 * itself in a static bookmarkAttendeeUpdateInterface field, and it keeps what the profile told it.
 */
public class CustomRecyclerViewAdapterAttendeeListProbe implements AttendeeProfile.BookmarkAttendeeUpdateInterface {

    public static AttendeeProfile.BookmarkAttendeeUpdateInterface bookmarkAttendeeUpdateInterface;

    public AttendeeInfo updated;

    public CustomRecyclerViewAdapterAttendeeListProbe() {
        bookmarkAttendeeUpdateInterface = this;
    }

    @Override
    public void updateBookmarkStatus(AttendeeInfo attendeeInfoObject) {
        updated = attendeeInfoObject;
    }
}
