/*
 * Keeps the supporters of one event as a Realm list of supporter id and SupportersInfo entries,
 * looked up by scanning in order. addSupporter calls checkSupporterExist to choose between
 * appending and overwriting, so adding only through it keeps each id unique regardless of letter
 * case.
 */
package com.melvonia;

import com.zenbetra.social.been.SupportersInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class SupporterInfoListRealm extends RealmObject {

    private String event_id;

    private RealmList<SupporterMapRealm> supporterMapRealms;

    /**
     * Creates the empty list here. The no-argument constructor leaves it null until Realm fills it
     * or setSupporterMapRealms runs.
     */
    public SupporterInfoListRealm(String event_id) {
        supporterMapRealms = new RealmList<SupporterMapRealm>();
        this.event_id = event_id;
    }

    public SupporterInfoListRealm(){

    }

    /**
     * Gives the info of the first case-insensitive id match, or null when none matches.
     */
    public SupportersInfo getSupporter(String supporter_id) {
        SupportersInfo supporter = null;
        for(int i = 0; i < supporterMapRealms.size(); i++){
            if(supporterMapRealms.get(i).getSupporter_id().equalsIgnoreCase(supporter_id)){
                supporter = supporterMapRealms.get(i).getSupportersInfo();
                break;
            }
        }
        return supporter;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<SupporterMapRealm> getSupporterMapRealms() {
        return supporterMapRealms;
    }

    public void setSupporterMapRealms(RealmList<SupporterMapRealm> supporterMapRealms) {
        this.supporterMapRealms = supporterMapRealms;
    }

    /**
     * With "Ab" stored at index 2, adding "aB" sets new info on entry 2 instead of appending a
     * second entry.
     */
    public void addSupporter(String supporter_id, SupportersInfo supportersInfo) {

        int check = checkSupporterExist(supporter_id);
        if(check == -1){
            SupporterMapRealm supporterMapRealm = new SupporterMapRealm(supporter_id, supportersInfo);
            supporterMapRealms.add(supporterMapRealm);
        }else{
            supporterMapRealms.get(check).setSupportersInfo(supportersInfo);
        }
    }

    /**
     * Returns -1 for no match, including a null argument. A stored null id makes the call on it
     * throw.
     */
    public int checkSupporterExist(String supporter_id) {
        for(int i = 0; i < supporterMapRealms.size(); i++){
            if(supporterMapRealms.get(i).getSupporter_id().equalsIgnoreCase(supporter_id)){
                return i;
            }
        }
        return -1;
    }
}
