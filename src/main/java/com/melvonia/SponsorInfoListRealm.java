/*
 * Holds, for one event id, a Realm list of sponsor id and SponsorsInfo pairs and gives map-like
 * access over it by linear scans. Ids are matched case-insensitively, so each id appears at most
 * once when entries go in only through addSponsorData.
 */
package com.melvonia;

import com.zenbetra.social.been.SponsorsInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SponsorInfoListRealm extends RealmObject {

    private String event_id;

    private RealmList<SponsorMapRealm> sponsorMapRealms;

    /**
     * Starts with an empty list. The no-argument constructor leaves the list null, so lookups need
     * this constructor or setSponsorMapRealms first.
     */
    public SponsorInfoListRealm(String event_id) {
        sponsorMapRealms = new RealmList<SponsorMapRealm>();
        this.event_id = event_id;
    }

    public SponsorInfoListRealm(){

    }

    /**
     * Returns null when no id matches.
     */
    public SponsorsInfo getSponsorInfo(String sponsor_id) {
        SponsorsInfo sponsorInfo = null;
        for(int i = 0; i < sponsorMapRealms.size(); i++){
            if(sponsorMapRealms.get(i).getSponsor_id().equalsIgnoreCase(sponsor_id)){
                sponsorInfo = sponsorMapRealms.get(i).getSponsorsInfo();
                break;
            }
        }
        return sponsorInfo;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<SponsorMapRealm> getSponsorMapRealms() {
        return sponsorMapRealms;
    }

    public void setSponsorMapRealms(RealmList<SponsorMapRealm> sponsorMapRealms) {
        this.sponsorMapRealms = sponsorMapRealms;
    }

    /**
     * Updates in place when the id exists: with "S1" stored, adding "s1" replaces its info and the
     * list size stays the same.
     */
    public void addSponsorData(String sponsor_id, SponsorsInfo sponsorMapRealm) {

        int check = checkSponsorExist(sponsor_id);
        if(check == -1){
            SponsorMapRealm speakerMapRealm = new SponsorMapRealm(sponsor_id, sponsorMapRealm);
            sponsorMapRealms.add(speakerMapRealm);
        }else{
            sponsorMapRealms.get(check).setSponsorsInfo(sponsorMapRealm);
        }
    }

    /**
     * Returns the index of the first match or -1, and a null argument never matches. Every stored
     * id must be non-null, or the call on it throws.
     */
    public int checkSponsorExist(String sponsor_id) {
        for(int i = 0; i < sponsorMapRealms.size(); i++){
            if(sponsorMapRealms.get(i).getSponsor_id().equalsIgnoreCase(sponsor_id)){
                return i;
            }
        }
        return -1;
    }

}
