/*
 * Declares accessors for an event_id string and a RealmList of CommitteeMapRealm entries for that
 * event.
 */
package io.realm;

import com.melvonia.CommitteeMapRealm;

public interface CommitteeInfoListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<CommitteeMapRealm> realmGet$committeeMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$committeeMapRealms(RealmList<CommitteeMapRealm> value);
}
