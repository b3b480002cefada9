/*
 * Keeps an event's schedule days as a RealmList of EventDaysInfoRealm, next to the event_id string
 * that identifies the event.
 */
package io.realm;

import com.melvonia.EventDaysInfoRealm;

public interface ScheduleMapRealmRealmProxyInterface {

    public RealmList<EventDaysInfoRealm> realmGet$eventDaysInfoRealm();

    public void realmSet$eventDaysInfoRealm(RealmList<EventDaysInfoRealm> realmList);

    public String realmGet$event_id();

    public void realmSet$event_id(String s);
}
