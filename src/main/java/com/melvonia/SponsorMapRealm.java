/*
 * Pairs one sponsor id with its SponsorsInfo as a Realm-persisted record. SponsorInfoListRealm
 * uses it as a list entry, matching on the id and replacing the info on update.
 */
package com.melvonia;

import com.zenbetra.social.been.SponsorsInfo;

import io.realm.RealmObject;

public class SponsorMapRealm extends RealmObject {

    private String sponsor_id;
    private SponsorsInfo sponsorsInfo;

    /**
     * Realm needs a public no-argument constructor when it reads stored records.
     */
    public SponsorMapRealm(){

    }

    public SponsorMapRealm(String sponsor_id, SponsorsInfo sponsorsInfo) {
        this.sponsor_id = sponsor_id;
        this.sponsorsInfo = sponsorsInfo;
    }

    public String getSponsor_id() {
        return sponsor_id;
    }

    public void setSponsor_id(String sponsor_id) {
        this.sponsor_id = sponsor_id;
    }

    public SponsorsInfo getSponsorsInfo() {
        return sponsorsInfo;
    }

    public void setSponsorsInfo(SponsorsInfo sponsorsInfo) {
        this.sponsorsInfo = sponsorsInfo;
    }
}
