/*
 * Keeps one event's speakers: an event_id string and a RealmList of SpeakerMapRealm entries, each
 * of which links a SpeakerInfo.
 */
package io.realm;

import com.melvonia.SpeakerMapRealm;

public interface SpeakerInfoListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<SpeakerMapRealm> realmGet$speakerMapRealms();

    public void realmSet$speakerMapRealms(RealmList<SpeakerMapRealm> realmList);
}
