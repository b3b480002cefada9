/*
 * One bookmarked-speaker entry in the SpeakerBookmarkInfoListRealm list, pairing a speaker id with
 * its SpeakerInfo. The list matches entries on speaker_id ignoring case and, on a repeat add,
 * replaces only speakerInfo through setSpeakerInfo. Getters and setters delegate to the
 * realmGet$/realmSet$ accessors of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.SpeakerInfo;

import io.realm.RealmObject;
import io.realm.SpeakerBookmarkMapRealmRealmProxyInterface;

public class SpeakerBookmarkMapRealm extends RealmObject implements SpeakerBookmarkMapRealmRealmProxyInterface {

    /**
     * Needs a non-null value once listed, since the owning list calls equalsIgnoreCase on it.
     */
    private String speaker_id;
    private SpeakerInfo speakerInfo;

    public SpeakerBookmarkMapRealm() {
    }

    public SpeakerBookmarkMapRealm(String speaker_id, SpeakerInfo speakerInfo) {
        realmSet$speaker_id(speaker_id);
        realmSet$speakerInfo(speakerInfo);
    }

    public String getSpeaker_id() {
        return realmGet$speaker_id();
    }

    public void setSpeaker_id(String speaker_id) {
        realmSet$speaker_id(speaker_id);
    }

    public SpeakerInfo getSpeakerInfo() {
        return realmGet$speakerInfo();
    }

    public void setSpeakerInfo(SpeakerInfo speakerInfo) {
        realmSet$speakerInfo(speakerInfo);
    }

    @Override
    public SpeakerInfo realmGet$speakerInfo() {
        return speakerInfo;
    }

    @Override
    public String realmGet$speaker_id() {
        return speaker_id;
    }

    @Override
    public void realmSet$speakerInfo(SpeakerInfo speakerInfo) {
        this.speakerInfo = speakerInfo;
    }

    @Override
    public void realmSet$speaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }
}
