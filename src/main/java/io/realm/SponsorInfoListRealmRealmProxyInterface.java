/*
 * Keeps one event's sponsors: an event_id string and a RealmList of SponsorMapRealm entries, each
 * of which links a SponsorsInfo.
 */
package io.realm;

import com.melvonia.SponsorMapRealm;

public interface SponsorInfoListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<SponsorMapRealm> realmGet$sponsorMapRealms();

    public void realmSet$sponsorMapRealms(RealmList<SponsorMapRealm> realmList);
}
