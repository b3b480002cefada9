/*
 * A Realm record that pairs a committee id with its CommiteeBeen. CommitteeInfoListRealm looks
 * entries up by that id ignoring case and, on a repeat key, swaps only the CommiteeBeen.
 */
package com.melvonia;

import com.zenbetra.social.been.CommiteeBeen;

import io.realm.RealmObject;

public class CommitteeMapRealm extends RealmObject {

    private String committee_id;

    private CommiteeBeen commiteeBeen;

    /**
     * Empty constructor that Realm uses to build instances; both fields start null.
     */
    public CommitteeMapRealm() {
    }

    public CommitteeMapRealm(String committee_id,CommiteeBeen commiteeBeen) {
        this.committee_id = committee_id;
        this.commiteeBeen =commiteeBeen;

    }

    public String getCommittee_id() {
        return committee_id;
    }

    public void setCommittee_id(String committee_id) {
        this.committee_id = committee_id;
    }

    public CommiteeBeen getCommiteeBeen() {
        return commiteeBeen;
    }

    public void setCommiteeBeen(CommiteeBeen commiteeBeen) {
        this.commiteeBeen = commiteeBeen;
    }
}
