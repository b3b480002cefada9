/*
 * Declares accessors for an event_id string and a RealmList of ExhibitorBookmarkMapRealm entries
 * for that event, each linking one exhibitor.
 */
package io.realm;

import com.melvonia.ExhibitorBookmarkMapRealm;

public interface ExhibitorBookmarkListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<ExhibitorBookmarkMapRealm> realmGet$exhibitorBookmarkMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$exhibitorBookmarkMapRealms(RealmList<ExhibitorBookmarkMapRealm> value);
}
