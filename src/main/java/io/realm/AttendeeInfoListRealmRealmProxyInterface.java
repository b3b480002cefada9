/*
 * Declares Realm accessor pairs for an event_id string and three separate RealmList collections of
 * AttendeeMapRealm entries. The three lists are independent fields, so filling one leaves the
 * other two as they were.
 */
package io.realm;

import com.melvonia.AttendeeMapRealm;

public interface AttendeeInfoListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealms();
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealmsConnection();
    public RealmList<AttendeeMapRealm> realmGet$attendeeMapRealmsPeople();
    public void realmSet$event_id(String value);
    public void realmSet$attendeeMapRealms(RealmList<AttendeeMapRealm> value);
    public void realmSet$attendeeMapRealmsConnection(RealmList<AttendeeMapRealm> value);
    public void realmSet$attendeeMapRealmsPeople(RealmList<AttendeeMapRealm> value);
}
