/*
 * Holds one event's exhibitors: an event_id string beside a RealmList of ExhibitorMapRealm
 * entries, each of which links an ExhibitorInfo.
 */
package io.realm;

import com.melvonia.ExhibitorMapRealm;

public interface ExhibitorListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<ExhibitorMapRealm> realmGet$exhibitorMapRealms();

    public void realmSet$exhibitorMapRealms(RealmList<ExhibitorMapRealm> realmList);
}
