/*
 * One element of the PollRecentListRealm list: a poll id plus its PollInfo. The list finds it by
 * poll_id ignoring case and calls setPollInfo on a repeat add, so the list never changes the id
 * but may change the PollInfo. Getters and setters delegate to the realmGet$/realmSet$ accessors
 * of the Realm proxy interface.
 */
package com.melvonia;

import com.zenbetra.social.been.PollInfo;

import io.realm.PollRecentMapRealmRealmProxyInterface;
import io.realm.RealmObject;

public class PollRecentMapRealm extends RealmObject implements PollRecentMapRealmRealmProxyInterface {

    private String poll_id;
    private PollInfo pollInfo;

    public PollRecentMapRealm() {
    }

    public PollRecentMapRealm(String poll_id, PollInfo pollInfo) {
        realmSet$poll_id(poll_id);
        realmSet$pollInfo(pollInfo);
    }

    public String getPoll_id() {
        return realmGet$poll_id();
    }

    public void setPoll_id(String poll_id) {
        realmSet$poll_id(poll_id);
    }

    public PollInfo getPollInfo() {
        return realmGet$pollInfo();
    }

    public void setPollInfo(PollInfo pollInfo) {
        realmSet$pollInfo(pollInfo);
    }

    @Override
    public PollInfo realmGet$pollInfo() {
        return pollInfo;
    }

    @Override
    public String realmGet$poll_id() {
        return poll_id;
    }

    @Override
    public void realmSet$pollInfo(PollInfo pollInfo) {
        this.pollInfo = pollInfo;
    }

    @Override
    public void realmSet$poll_id(String poll_id) {
        this.poll_id = poll_id;
    }
}
