/*
 * Holds one event's bookmarked exhibitors as a Realm object, pairing each exhibitor ID with its
 * ExhibitorInfo through ExhibitorBookmarkMapRealm entries. addExhibitorBookmarkData uses
 * checkExhibitorBookmarkExist, which compares without regard to case, and then either updates that
 * entry's info or appends a new entry. getExhibitorBookmarInfo runs the same scan and returns the
 * stored info or null.
 */
package com.melvonia;

import com.zenbetra.social.been.ExhibitorInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class ExhibitorBookmarkListRealm extends RealmObject {
    private RealmList<ExhibitorBookmarkMapRealm> exhibitorBookmarkMapRealms;
    private String event_id;

    /**
     * Leaves the list null, so the lookup and add methods need the event-ID constructor or a prior
     * setExhibitorBookmarkMapRealms call.
     */
    public ExhibitorBookmarkListRealm(){
    }

    public ExhibitorBookmarkListRealm(String event_id){
        this.event_id = event_id;
        setExhibitorBookmarkMapRealms(new RealmList<ExhibitorBookmarkMapRealm>());
    }

    public RealmList<ExhibitorBookmarkMapRealm> getExhibitorBookmarkMapRealms() {
        return exhibitorBookmarkMapRealms;
    }

    public void setExhibitorBookmarkMapRealms(RealmList<ExhibitorBookmarkMapRealm> exhibitorBookmarkMapRealms) {
        this.exhibitorBookmarkMapRealms = exhibitorBookmarkMapRealms;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public ExhibitorInfo getExhibitorBookmarInfo(String exhibitor_id){
        ExhibitorInfo exhibitorInfo = null;
        for(int i=0; i < getExhibitorBookmarkMapRealms().size(); i++){
            if(getExhibitorBookmarkMapRealms().get(i).getExhibitor_id().equalsIgnoreCase(exhibitor_id)){
                exhibitorInfo = getExhibitorBookmarkMapRealms().get(i).getExhibitorInfo();
                return exhibitorInfo;
            }
        }
        return exhibitorInfo;
    }

    /**
     * A match is updated in place, keeping the entry's position and the case of its stored ID;
     * e.g. adding "ex1" after "EX1" changes only the info of "EX1".
     */
    public void addExhibitorBookmarkData(String exhibitor_id, ExhibitorInfo exhibitorInfo){
        int check = checkExhibitorBookmarkExist(exhibitor_id);
        if(check == -1){
            ExhibitorBookmarkMapRealm exhibitorBookmarkMapRealm = new ExhibitorBookmarkMapRealm(exhibitor_id,exhibitorInfo);
            getExhibitorBookmarkMapRealms().add(exhibitorBookmarkMapRealm);
        }else{
            getExhibitorBookmarkMapRealms().get(check).setExhibitorInfo(exhibitorInfo);
        }
    }

    public int checkExhibitorBookmarkExist(String exhibitor_id){
        for(int i=0; i < getExhibitorBookmarkMapRealms().size(); i++){
            if(getExhibitorBookmarkMapRealms().get(i).getExhibitor_id().equalsIgnoreCase(exhibitor_id)){
                return i;
            }
        }
        return -1;
    }


}
