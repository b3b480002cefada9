/*
 * Keeps a Realm list of EventInfo records in which addEvent holds at most one entry per event ID.
 * addEvent asks checkEventInfoExist for a case-insensitive match and overwrites that slot, or
 * otherwise appends. getEventinfo walks the same list and returns the first match or null.
 */
package com.melvonia;

import com.zenbetra.social.been.EventInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class EventInfoListArrayRealm extends RealmObject{
    RealmList<EventInfo> eventInfos;

    public EventInfoListArrayRealm(){
        setEventInfos(new RealmList<EventInfo>());
    }

    public void addEvent(EventInfo eventInfo){
        int check = checkEventInfoExist(eventInfo.getEventId());
        if(check == -1){
            getEventInfos().add(eventInfo);
        }else{
            getEventInfos().set(check,eventInfo);
        }
    }

    /**
     * Returns the first matching index, or -1 when none matches or the list is empty.
     */
    public int checkEventInfoExist(String event_id){
        for(int i =0; i < getEventInfos().size(); i++){
            if(getEventInfos().get(i).getEventId().equalsIgnoreCase(event_id)){
                return i;
            }
        }
        return -1;
    }

    /**
     * Prints the list size to standard output on every call.
     */
    public EventInfo getEventinfo(String event_id){
        EventInfo eventInfo = null;
        System.out.println("Event Realm size -- " + getEventInfos().size());
        for (EventInfo eventInfo1 : getEventInfos()) {
            if (eventInfo1.getEventId().equalsIgnoreCase(event_id)) {
                eventInfo = eventInfo1;
                return eventInfo;
            }
        }
        return eventInfo;
    }

    public RealmList<EventInfo> getEventInfos() {
        return eventInfos;
    }

    public void setEventInfos(RealmList<EventInfo> eventInfos) {
        this.eventInfos = eventInfos;
    }
}
