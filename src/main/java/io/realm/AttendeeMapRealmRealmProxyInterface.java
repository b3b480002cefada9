/*
 * Declares accessors for an entry pairing an attendee_id string with one linked AttendeeInfo
 * object.
 */
package io.realm;

import com.zenbetra.social.been.AttendeeInfo;

public interface AttendeeMapRealmRealmProxyInterface {
    public String realmGet$attendee_id();
    public AttendeeInfo realmGet$attendeeInfo();
    public void realmSet$attendee_id(String value);
    public void realmSet$attendeeInfo(AttendeeInfo value);
}
