/*
 * Keeps, per event_id, a Realm list of CommitteeMapRealm entries keyed by committee id, with
 * lookup and upsert. Matching ignores case and takes the first hit. Unseen ids are appended, so
 * the list stays in first-insert order.
 */
package com.melvonia;

import com.zenbetra.social.been.CommiteeBeen;

import io.realm.RealmList;
import io.realm.RealmObject;

public class CommitteeInfoListRealm extends RealmObject {

    private String event_id;

   private RealmList<CommitteeMapRealm> committeeMapRealms;

   /**
    * No-argument constructor for Realm. It leaves committeeMapRealms null, so the list must be set
    * before getCommitteeInfo, addCommitteeData or checkCommitteeExist run.
    */
   public CommitteeInfoListRealm() {
    }

    public CommitteeInfoListRealm(String event_id) {
        this.event_id = event_id;
        this.committeeMapRealms = new RealmList<>();
    }

    public RealmList<CommitteeMapRealm> getCommitteeMapRealms() {
        return committeeMapRealms;
    }

    public void setCommitteeMapRealms(RealmList<CommitteeMapRealm> committeeMapRealms) {
        this.committeeMapRealms = committeeMapRealms;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Returns the CommiteeBeen of the first entry whose id equals committee_id ignoring case, or
     * null when none matches.
     */
    public CommiteeBeen getCommitteeInfo(String committee_id) {
       CommiteeBeen commiteeBeen = null;
        for (int i = 0; i < this.committeeMapRealms.size(); i++) {
            if (committeeMapRealms.get(i).getCommittee_id().equalsIgnoreCase(committee_id)) {
                commiteeBeen = committeeMapRealms.get(i).getCommiteeBeen();
                break;
            }
        }
        return commiteeBeen;
    }

    /**
     * Upserts: a key with no match is appended, and a matched key keeps its stored id while only
     * its CommiteeBeen is replaced.
     */
    public void addCommitteeData(String key, CommiteeBeen commiteeBeen) {
        int pos = checkCommitteeExist(key);
        CommitteeMapRealm committeeMapRealm = null;
        if (pos == -1) {
            committeeMapRealm = new CommitteeMapRealm(key,commiteeBeen);
            committeeMapRealms.add(committeeMapRealm);
        } else {
            committeeMapRealms.get(pos).setCommiteeBeen(commiteeBeen);
        }
    }
    /**
     * Returns the index of the first case-insensitive id match, or -1 when there is none.
     */
    public int checkCommitteeExist(String committee_id) {
        int index = -1;
        for (int i = 0; i < committeeMapRealms.size(); i++) {
            if (committeeMapRealms.get(i).getCommittee_id().equalsIgnoreCase(committee_id)) {
                index = i;
                break;
            }
        }
        return index;
    }

}
