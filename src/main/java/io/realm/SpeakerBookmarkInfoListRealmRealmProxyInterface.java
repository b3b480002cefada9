/*
 * Holds an event_id string and a RealmList of SpeakerBookmarkMapRealm entries, each linking a
 * SpeakerInfo, in parallel with SpeakerInfoListRealm's SpeakerMapRealm list.
 */
package io.realm;

import com.melvonia.SpeakerBookmarkMapRealm;

public interface SpeakerBookmarkInfoListRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<SpeakerBookmarkMapRealm> realmGet$speakerBookmarkMapRealms();

    public void realmSet$speakerBookmarkMapRealms(RealmList<SpeakerBookmarkMapRealm> realmList);
}
