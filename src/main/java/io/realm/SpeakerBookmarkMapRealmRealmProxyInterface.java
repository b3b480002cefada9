/*
 * Pairs a speaker_id string with a linked SpeakerInfo, the same shape as SpeakerMapRealm; nothing
 * checks that both name the same speaker.
 */
package io.realm;

import com.zenbetra.social.been.SpeakerInfo;

public interface SpeakerBookmarkMapRealmRealmProxyInterface {

    public String realmGet$speaker_id();

    public void realmSet$speaker_id(String s);

    public SpeakerInfo realmGet$speakerInfo();

    public void realmSet$speakerInfo(SpeakerInfo speakerInfo);
}
