/*
 * Stores one event's bookmarked speakers as entries pairing a speaker id with a SpeakerInfo, and
 * reads or upserts them by id. addSpeakerBookmarkData asks checkSpeakerBookmarkExist for the index
 * of an id that matches ignoring case. It then appends a new SpeakerBookmarkMapRealm or replaces
 * the SpeakerInfo on the match. getSpeakerBookmarkInfo runs the same scan and returns the
 * SpeakerInfo. Accessors go through the realmGet$/realmSet$ methods of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.SpeakerInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SpeakerBookmarkInfoListRealmRealmProxyInterface;

public class SpeakerBookmarkInfoListRealm extends RealmObject implements SpeakerBookmarkInfoListRealmRealmProxyInterface {

    private String event_id;
    /**
     * Null after the no-argument constructor; the scans need a list set first.
     */
    private RealmList<SpeakerBookmarkMapRealm> speakerBookmarkMapRealms;

    public SpeakerBookmarkInfoListRealm() {
    }

    public SpeakerBookmarkInfoListRealm(String event_id) {
        realmSet$event_id(event_id);
        realmSet$speakerBookmarkMapRealms(new RealmList<>());
    }

    public RealmList<SpeakerBookmarkMapRealm> getSpeakerBookmarkMapRealms() {
        return realmGet$speakerBookmarkMapRealms();
    }

    public void setSpeakerBookmarkMapRealms(RealmList<SpeakerBookmarkMapRealm> speakerBookmarkMapRealms) {
        realmSet$speakerBookmarkMapRealms(speakerBookmarkMapRealms);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    /**
     * The first case-insensitive match wins, so a stored "s12" answers "S12"; returns null if
     * nothing matches or the list is empty.
     */
    public SpeakerInfo getSpeakerBookmarkInfo(String speaker_id) {
        SpeakerInfo speakerInfo = null;
        for (int i = 0; i < realmGet$speakerBookmarkMapRealms().size(); i++) {
            if (((SpeakerBookmarkMapRealm) realmGet$speakerBookmarkMapRealms().get(i)).getSpeaker_id().equalsIgnoreCase(speaker_id)) {
                speakerInfo = ((SpeakerBookmarkMapRealm) realmGet$speakerBookmarkMapRealms().get(i)).getSpeakerInfo();
                break;
            }
        }
        return speakerInfo;
    }

    /**
     * A repeat id swaps only the SpeakerInfo and keeps the entry's slot and stored id, so each id
     * appears once when entries are added only through here.
     */
    public void addSpeakerBookmarkData(String speaker_id, SpeakerInfo speakerInfo) {
        int speakerBookmarkExist = checkSpeakerBookmarkExist(speaker_id);
        if (speakerBookmarkExist == -1) {
            SpeakerBookmarkMapRealm speakerBookmarkMapRealm = new SpeakerBookmarkMapRealm(speaker_id, speakerInfo);
            realmGet$speakerBookmarkMapRealms().add(speakerBookmarkMapRealm);
        } else {
            ((SpeakerBookmarkMapRealm) realmGet$speakerBookmarkMapRealms().get(speakerBookmarkExist)).setSpeakerInfo(speakerInfo);
        }
    }

    /**
     * A null argument matches nothing and yields -1.
     */
    public int checkSpeakerBookmarkExist(String speaker_id) {
        for (int i = 0; i < realmGet$speakerBookmarkMapRealms().size(); i++) {
            if (((SpeakerBookmarkMapRealm) realmGet$speakerBookmarkMapRealms().get(i)).getSpeaker_id().equalsIgnoreCase(speaker_id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public RealmList realmGet$speakerBookmarkMapRealms() {
        return speakerBookmarkMapRealms;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$speakerBookmarkMapRealms(RealmList speakerBookmarkMapRealms) {
        this.speakerBookmarkMapRealms = speakerBookmarkMapRealms;
    }
}
