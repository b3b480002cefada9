/*
 * Stores a status string and three lists of event records, for upcoming, past and my-events
 * entries, as one Realm object, each with a plain getter and setter.
 */
package com.melvonia;

import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.been.EventPastInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class OrganizerEventListRealm extends RealmObject {
    private String status;
    /**
     * Upcoming entries use EventUpcomingInfoRealm, while the past and my-events lists hold the
     * social bean types directly.
     */
    private RealmList<EventUpcomingInfoRealm> eventUpcomingInfos;
    private RealmList<EventPastInfo> eventPastInfos;
    private RealmList<EventMyEventsInfo> eventMyEventsInfos;

    /**
     * No list is created here, so each list getter returns null until its setter has been called.
     */
    public OrganizerEventListRealm() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public RealmList<EventUpcomingInfoRealm> getEventUpcomingInfos() {
        return eventUpcomingInfos;
    }

    public void setEventUpcomingInfos(RealmList<EventUpcomingInfoRealm> eventUpcomingInfos) {
        this.eventUpcomingInfos = eventUpcomingInfos;
    }

    public RealmList<EventPastInfo> getEventPastInfos() {
        return eventPastInfos;
    }

    public void setEventPastInfos(RealmList<EventPastInfo> eventPastInfos) {
        this.eventPastInfos = eventPastInfos;
    }

    public RealmList<EventMyEventsInfo> getEventMyEventsInfos() {
        return eventMyEventsInfos;
    }

    public void setEventMyEventsInfos(RealmList<EventMyEventsInfo> eventMyEventsInfos) {
        this.eventMyEventsInfos = eventMyEventsInfos;
    }
}
