/*
 * Keeps the active polls for one event: an event_id string plus a RealmList of PollActiveMapRealm
 * entries, each linking a PollInfo.
 */
package io.realm;

import com.melvonia.PollActiveMapRealm;

public interface PollActiveListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<PollActiveMapRealm> realmGet$pollActiveMapRealms();

    public void realmSet$pollActiveMapRealms(RealmList<PollActiveMapRealm> realmList);
}
