/*
 * Keeps the recent polls for one event: an event_id string plus a RealmList of PollRecentMapRealm
 * entries, each linking a PollInfo.
 */
package io.realm;

import com.melvonia.PollRecentMapRealm;

public interface PollRecentListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<PollRecentMapRealm> realmGet$pollRecentMapRealms();

    public void realmSet$pollRecentMapRealms(RealmList<PollRecentMapRealm> realmList);
}
