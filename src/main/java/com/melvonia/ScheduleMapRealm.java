/*
 * Keeps one event's schedule as a list of EventDaysInfoRealm days keyed by each day's current
 * date. addSchedule uses checkEventExists to find a day with the same date, ignoring case, and
 * either appends the new day or swaps it into that slot. getEventDayInfo returns the first day
 * whose date matches. Accessors go through the realmGet$/realmSet$ methods of the Realm proxy
 * interface.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.ScheduleMapRealmRealmProxyInterface;

import java.util.Iterator;

public class ScheduleMapRealm extends RealmObject implements ScheduleMapRealmRealmProxyInterface {
    private String event_id;
    private RealmList<EventDaysInfoRealm> eventDaysInfoRealm;

    /**
     * Both constructors create the empty day list.
     */
    public ScheduleMapRealm() {
        realmSet$eventDaysInfoRealm(new RealmList<>());
    }

    public ScheduleMapRealm(String event_id) {
        realmSet$eventDaysInfoRealm(new RealmList<>());
        realmSet$event_id(event_id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    /**
     * Walks the list with an iterator and returns the first day whose date equals the argument
     * ignoring case, or null when none matches or the list is empty.
     */
    public EventDaysInfoRealm getEventDayInfo(String date) {
        Iterator iterator = realmGet$eventDaysInfoRealm().iterator();
        EventDaysInfoRealm event = null;
        while (iterator.hasNext()) {
            EventDaysInfoRealm daysInfoRealm = (EventDaysInfoRealm) iterator.next();
            if (daysInfoRealm.getCurrentDate().equalsIgnoreCase(date)) {
                event = daysInfoRealm;
                break;
            }
        }
        return event;
    }

    public void setEventDaysInfoRealm(RealmList<EventDaysInfoRealm> eventDaysInfoRealm) {
        realmSet$eventDaysInfoRealm(eventDaysInfoRealm);
    }

    public RealmList<EventDaysInfoRealm> getEventDaysInfoRealm() {
        return realmGet$eventDaysInfoRealm();
    }

    /**
     * Replaces the whole day object at the matching index, not its fields, so the list keeps one
     * day per date and its order. The event must be non-null, since its date is read first.
     */
    public void addSchedule(EventDaysInfoRealm event) {
        int dateExist = checkEventExists(event.getCurrentDate());
        if (dateExist == -1)
            this.realmGet$eventDaysInfoRealm().add(event);
        else
            this.realmGet$eventDaysInfoRealm().set(dateExist, event);
    }

    public int checkEventExists(String date) {
        for (int i = 0; i < realmGet$eventDaysInfoRealm().size(); i++) {
            if (((EventDaysInfoRealm) realmGet$eventDaysInfoRealm().get(i)).getCurrentDate().equalsIgnoreCase(date))
                return i;
        }
        return -1;
    }

    @Override
    public RealmList realmGet$eventDaysInfoRealm() {
        return eventDaysInfoRealm;
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$eventDaysInfoRealm(RealmList eventDaysInfoRealm) {
        this.eventDaysInfoRealm = eventDaysInfoRealm;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }
}
