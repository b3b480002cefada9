/*
 * Declares accessors for one day, keyed by a currentDate string, and the RealmList of
 * EventAgendaInfo sessions listed for that day.
 */
package io.realm;

import com.zenbetra.social.been.EventAgendaInfo;

public interface EventDaysInfoRealmRealmProxyInterface {
    public String realmGet$currentDate();
    public RealmList<EventAgendaInfo> realmGet$arrayListeventAgendaInfo();
    public void realmSet$currentDate(String value);
    public void realmSet$arrayListeventAgendaInfo(RealmList<EventAgendaInfo> value);
}
