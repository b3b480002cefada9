/*
 * Holds one event's poll entries, each pairing a poll id with a PollInfo, and looks up or upserts
 * them by id. addPollData asks checkPollExist for the index of a matching id. It then either
 * appends a new PollActiveMapRealm or replaces the PollInfo on the match. getPollDataInfo does the
 * same case-insensitive linear scan but returns the PollInfo. Accessors go through the
 * realmGet$/realmSet$ methods of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.PollInfo;

import io.realm.PollActiveListRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class PollActiveListRealm extends RealmObject implements PollActiveListRealmRealmProxyInterface {

    private String event_id;
    /**
     * Null after the no-argument constructor, so the lookup and add methods need a list set first.
     */
    private RealmList<PollActiveMapRealm> pollActiveMapRealms;

    public PollActiveListRealm() {
    }

    public PollActiveListRealm(String event_id) {
        realmSet$event_id(event_id);
        realmSet$pollActiveMapRealms(new RealmList<>());
    }

    public RealmList<PollActiveMapRealm> getPollActiveMapRealms() {
        return realmGet$pollActiveMapRealms();
    }

    public void setPollActiveMapRealms(RealmList<PollActiveMapRealm> pollActiveMapRealms) {
        realmSet$pollActiveMapRealms(pollActiveMapRealms);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    /**
     * First match wins and case is ignored, so a stored "p1" answers "P1"; returns null when
     * nothing matches or the list is empty.
     */
    public PollInfo getPollDataInfo(String poll_id) {
        PollInfo pollInfo = null;
        for (int i = 0; i < realmGet$pollActiveMapRealms().size(); i++) {
            if (((PollActiveMapRealm) realmGet$pollActiveMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
                pollInfo = ((PollActiveMapRealm) realmGet$pollActiveMapRealms().get(i)).getPollInfo();
                break;
            }
        }
        return pollInfo;
    }

    /**
     * With no match a new entry is appended; otherwise only the PollInfo is replaced, and the
     * stored id keeps its case.
     */
    public void addPollData(String poll_id, PollInfo pollInfo) {
        int pollExist = checkPollExist(poll_id);
        if (pollExist == -1) {
            PollActiveMapRealm pollActiveMapRealm = new PollActiveMapRealm(poll_id, pollInfo);
            realmGet$pollActiveMapRealms().add(pollActiveMapRealm);
        } else {
            ((PollActiveMapRealm) realmGet$pollActiveMapRealms().get(pollExist)).setPollInfo(pollInfo);
        }
    }

    /**
     * A null argument matches nothing and yields -1.
     */
    public int checkPollExist(String poll_id) {
        for (int i = 0; i < realmGet$pollActiveMapRealms().size(); i++) {
            if (((PollActiveMapRealm) realmGet$pollActiveMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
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
    public RealmList realmGet$pollActiveMapRealms() {
        return pollActiveMapRealms;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$pollActiveMapRealms(RealmList pollActiveMapRealms) {
        this.pollActiveMapRealms = pollActiveMapRealms;
    }
}
