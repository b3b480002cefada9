/*
 * Stores one speaker's SpeakerInfo under its speaker id as a Realm-persisted record, with no
 * lookup logic of its own.
 */
package com.melvonia;

import com.zenbetra.social.been.SpeakerInfo;

import io.realm.RealmObject;

public class SpeakerMapRealm extends RealmObject {

    private String speaker_id;
    private SpeakerInfo speakerInfo;

    /**
     * Realm needs a public no-argument constructor to build instances when it reads stored
     * records.
     */
    public SpeakerMapRealm(){

    }

    public SpeakerMapRealm(String speaker_id, SpeakerInfo speakerInfo) {
        this.speaker_id = speaker_id;
        this.speakerInfo = speakerInfo;
    }

    public String getSpeaker_id() {
        return speaker_id;
    }

    public void setSpeaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }

    public SpeakerInfo getSpeakerInfo() {
        return speakerInfo;
    }

    public void setSpeakerInfo(SpeakerInfo speakerInfo) {
        this.speakerInfo = speakerInfo;
    }
}
