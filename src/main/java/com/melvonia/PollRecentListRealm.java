/*
 * Keeps one event's poll entries, each a poll id with a PollInfo, and reads or upserts them by id.
 * addPollData gets an index from checkPollExist and either appends a new PollRecentMapRealm or
 * swaps the PollInfo on the matching entry. getPollDataInfo runs the same case-insensitive scan
 * and returns the PollInfo. All accessors use the realmGet$/realmSet$ methods of the Realm proxy
 * interface.
 */
package com.melvonia;

import com.zenbetra.social.been.PollInfo;

import io.realm.PollRecentListRealmRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

public class PollRecentListRealm extends RealmObject implements PollRecentListRealmRealmProxyInterface {

    private String event_id;
    /**
     * Stays null after the no-argument constructor; set a list before any scan or add.
     */
    private RealmList<PollRecentMapRealm> pollRecentMapRealms;

    public PollRecentListRealm() {
    }

    public PollRecentListRealm(String event_id) {
        realmSet$event_id(event_id);
        realmSet$pollRecentMapRealms(new RealmList<>());
    }

    public RealmList<PollRecentMapRealm> getPollRecentMapRealms() {
        return realmGet$pollRecentMapRealms();
    }

    public void setPollRecentMapRealms(RealmList<PollRecentMapRealm> pollRecentMapRealms) {
        realmSet$pollRecentMapRealms(pollRecentMapRealms);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    /**
     * Returns the first PollInfo whose id equals the argument ignoring case, so "Q7" finds "q7";
     * returns null if the list is empty or nothing matches.
     */
    public PollInfo getPollDataInfo(String poll_id) {
        PollInfo pollInfo = null;
        for (int i = 0; i < realmGet$pollRecentMapRealms().size(); i++) {
            if (((PollRecentMapRealm) realmGet$pollRecentMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
                pollInfo = ((PollRecentMapRealm) realmGet$pollRecentMapRealms().get(i)).getPollInfo();
                break;
            }
        }
        return pollInfo;
    }

    /**
     * A repeat id replaces only the PollInfo on the first match; the entry keeps its position and
     * stored id.
     */
    public void addPollData(String poll_id, PollInfo pollInfo) {
        int pollExist = checkPollExist(poll_id);
        if (pollExist == -1) {
            PollRecentMapRealm pollRecentMapRealm = new PollRecentMapRealm(poll_id, pollInfo);
            realmGet$pollRecentMapRealms().add(pollRecentMapRealm);
        } else {
            ((PollRecentMapRealm) realmGet$pollRecentMapRealms().get(pollExist)).setPollInfo(pollInfo);
        }
    }

    /**
     * Returns the index of the first case-insensitive match, or -1, which addPollData reads as
     * absent; a null argument always gives -1.
     */
    public int checkPollExist(String poll_id) {
        for (int i = 0; i < realmGet$pollRecentMapRealms().size(); i++) {
            if (((PollRecentMapRealm) realmGet$pollRecentMapRealms().get(i)).getPoll_id().equalsIgnoreCase(poll_id)) {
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
    public RealmList realmGet$pollRecentMapRealms() {
        return pollRecentMapRealms;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public void realmSet$pollRecentMapRealms(RealmList pollRecentMapRealms) {
        this.pollRecentMapRealms = pollRecentMapRealms;
    }
}
