/*
 * Keeps the newest polls for one event: an event_id string plus a RealmList of PollNewestMapRealm
 * entries, each linking a PollInfo.
 */
package io.realm;

import com.melvonia.PollNewestMapRealm;

public interface PollNewestListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<PollNewestMapRealm> realmGet$pollNewestMapRealms();

    public void realmSet$pollNewestMapRealms(RealmList<PollNewestMapRealm> realmList);
}
