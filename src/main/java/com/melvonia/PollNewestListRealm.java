/*
 * Holds one event's poll entries, each pairing a poll id with a PollInfo, found by a
 * case-insensitive linear scan over poll ids. addPollData asks checkPollExist for a matching index
 * and appends only when there is none, so the first PollInfo stored for an id is kept. Accessors
 * go through the realmGet$/realmSet$ methods of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.PollInfo;

import io.realm.PollNewestListRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class PollNewestListRealm extends RealmObject implements PollNewestListRealmRealmProxyInterface {

    private String event_id;
    /**
     * Null after the no-argument constructor; the scans need a list set first.
     */
    private RealmList<PollNewestMapRealm> pollNewestMapRealms;

    public PollNewestListRealm() {
    }

    public PollNewestListRealm(String event_id) {
        realmSet$event_id(event_id);
        realmSet$pollNewestMapRealms(new RealmList<>());
    }

    public RealmList<PollNewestMapRealm> getPollNewestMapRealms() {
        return realmGet$pollNewestMapRealms();
    }

    public void setPollNewestMapRealms(RealmList<PollNewestMapRealm> pollNewestMapRealms) {
        realmSet$pollNewestMapRealms(pollNewestMapRealms);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    /**
     * Returns the first match's PollInfo, ignoring case, or null if none matches or the list is
     * empty.
     */
    public PollInfo getPollDataInfo(String poll_id) {
        PollInfo pollInfo = null;
        for (int i = 0; i < realmGet$pollNewestMapRealms().size(); i++) {
            if (((PollNewestMapRealm) realmGet$pollNewestMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
                pollInfo = ((PollNewestMapRealm) realmGet$pollNewestMapRealms().get(i)).getPollInfo();
                break;
            }
        }
        return pollInfo;
    }

    /**
     * Not an upsert: a repeat id such as "P1" after "p1" changes nothing, and the new PollInfo is
     * dropped.
     */
    public void addPollData(String poll_id, PollInfo pollInfo) {
        int pollExist = checkPollExist(poll_id);
        if (pollExist == -1) {
            PollNewestMapRealm pollNewestMapRealm = new PollNewestMapRealm(poll_id, pollInfo);
            realmGet$pollNewestMapRealms().add(pollNewestMapRealm);
        }
    }

    /**
     * A null argument matches nothing and yields -1.
     */
    public int checkPollExist(String poll_id) {
        for (int i = 0; i < realmGet$pollNewestMapRealms().size(); i++) {
            if (((PollNewestMapRealm) realmGet$pollNewestMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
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
    public RealmList realmGet$pollNewestMapRealms() {
        return pollNewestMapRealms;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$pollNewestMapRealms(RealmList pollNewestMapRealms) {
        this.pollNewestMapRealms = pollNewestMapRealms;
    }
}
