/*
 * A Realm record that pairs an attendee id string with its AttendeeInfo and serves as one entry in
 * the attendee lists. The list lookups compare that id ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.AttendeeInfo;

import io.realm.RealmObject;

public class AttendeeMapRealm extends RealmObject {
    private String attendee_id;

    private AttendeeInfo attendeeInfo;

    public AttendeeMapRealm(String attendee_id, AttendeeInfo attendeeInfo) {
        this.attendee_id = attendee_id;
        this.attendeeInfo = attendeeInfo;
    }

    /**
     * Realm creates instances through this empty constructor, which leaves both fields null.
     */
    public AttendeeMapRealm() {
    }

    public String getAttendee_id() {
        return attendee_id;
    }

    public void setAttendee_id(String attendee_id) {
        this.attendee_id = attendee_id;
    }

    public AttendeeInfo getAttendeeInfo() {
        return attendeeInfo;
    }

    public void setAttendeeInfo(AttendeeInfo attendeeInfo) {
        this.attendeeInfo = attendeeInfo;
    }


}
