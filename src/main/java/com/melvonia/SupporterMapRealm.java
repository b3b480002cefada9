/*
 * Pairs one supporter id with its SupportersInfo as a Realm-persisted record.
 * SupporterInfoListRealm stores these as list entries, finds them by id and swaps in new info when
 * the same id is added again.
 */
package com.melvonia;

import com.zenbetra.social.been.SupportersInfo;

import io.realm.RealmObject;

public class SupporterMapRealm extends RealmObject {

    private String supporter_id;
    private SupportersInfo supportersInfo;

    /**
     * Realm needs a public no-argument constructor to build instances from stored data.
     */
    public SupporterMapRealm(){

    }

    public SupporterMapRealm(String supporter_id, SupportersInfo supportersInfo) {
        this.supporter_id = supporter_id;
        this.supportersInfo = supportersInfo;
    }

    public String getSupporter_id() {
        return supporter_id;
    }

    public void setSupporter_id(String supporter_id) {
        this.supporter_id = supporter_id;
    }

    public SupportersInfo getSupportersInfo() {
        return supportersInfo;
    }

    public void setSupportersInfo(SupportersInfo supportersInfo) {
        this.supportersInfo = supportersInfo;
    }
}
