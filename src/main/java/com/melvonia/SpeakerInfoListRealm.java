/*
 * Keeps one event's speakers as entries pairing a speaker id with a SpeakerInfo, and reads or
 * upserts them by id. addSpeakerData gets an index from checkSpeakerExist and either appends a new
 * SpeakerMapRealm or replaces the SpeakerInfo on the first case-insensitive match. getSpeakerInfo
 * runs the same scan and returns the SpeakerInfo. Accessors go through the realmGet$/realmSet$
 * methods of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.SpeakerInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.SpeakerInfoListRealmRealmProxyInterface;

public class SpeakerInfoListRealm extends RealmObject implements SpeakerInfoListRealmRealmProxyInterface {

    private String event_id;
    private RealmList<SpeakerMapRealm> speakerMapRealms;

    /**
     * Only this constructor creates the empty list; the no-argument one below leaves it null, and
     * the scans need it set.
     */
    public SpeakerInfoListRealm(String event_id) {
        realmSet$speakerMapRealms(new RealmList<>());
        realmSet$event_id(event_id);
    }

    public SpeakerInfoListRealm() {
    }

    /**
     * Returns the first SpeakerInfo whose id equals the argument ignoring case, or null when none
     * matches.
     */
    public SpeakerInfo getSpeakerInfo(String speaker_id) {
        SpeakerInfo speakerInfo = null;
        for (int i = 0; i < realmGet$speakerMapRealms().size(); i++) {
            if (((SpeakerMapRealm) realmGet$speakerMapRealms().get(i)).getSpeaker_id().equalsIgnoreCase(speaker_id)) {
                speakerInfo = ((SpeakerMapRealm) realmGet$speakerMapRealms().get(i)).getSpeakerInfo();
                break;
            }
        }
        return speakerInfo;
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public RealmList<SpeakerMapRealm> getSpeakerMapRealms() {
        return realmGet$speakerMapRealms();
    }

    public void setSpeakerMapRealms(RealmList<SpeakerMapRealm> speakerMapRealms) {
        realmSet$speakerMapRealms(speakerMapRealms);
    }

    /**
     * A repeat id such as "A3" after "a3" swaps only the SpeakerInfo and keeps the stored "a3".
     */
    public void addSpeakerData(String speaker_id, SpeakerInfo speakerInfo) {
        int speakerExist = checkSpeakerExist(speaker_id);
        if (speakerExist == -1) {
            SpeakerMapRealm speakerMapRealm = new SpeakerMapRealm(speaker_id, speakerInfo);
            realmGet$speakerMapRealms().add(speakerMapRealm);
        } else {
            ((SpeakerMapRealm) realmGet$speakerMapRealms().get(speakerExist)).setSpeakerInfo(speakerInfo);
        }
    }

    /**
     * A null argument gives -1 for any list.
     */
    public int checkSpeakerExist(String speaker_id) {
        for (int i = 0; i < realmGet$speakerMapRealms().size(); i++) {
            if (((SpeakerMapRealm) realmGet$speakerMapRealms().get(i)).getSpeaker_id().equalsIgnoreCase(speaker_id)) {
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
    public RealmList realmGet$speakerMapRealms() {
        return speakerMapRealms;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$speakerMapRealms(RealmList speakerMapRealms) {
        this.speakerMapRealms = speakerMapRealms;
    }
}
