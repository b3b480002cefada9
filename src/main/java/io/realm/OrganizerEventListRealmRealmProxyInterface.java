/*
 * Bundles three event lists, each a RealmList of its own type, for upcoming events, my events and
 * past events. One status string covers the whole set. It has no event_id, so unlike the per-event
 * list holders here it is not keyed to a single event.
 */
package io.realm;

import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.been.EventPastInfo;
import com.melvonia.EventUpcomingInfoRealm;

public interface OrganizerEventListRealmRealmProxyInterface {

    public RealmList<EventUpcomingInfoRealm> realmGet$eventUpcomingInfos();

    public void realmSet$eventUpcomingInfos(RealmList<EventUpcomingInfoRealm> realmList);

    public RealmList<EventMyEventsInfo> realmGet$eventMyEventsInfos();

    public void realmSet$eventMyEventsInfos(RealmList<EventMyEventsInfo> realmList);

    public RealmList<EventPastInfo> realmGet$eventPastInfos();

    public void realmSet$eventPastInfos(RealmList<EventPastInfo> realmList);

    public String realmGet$status();

    public void realmSet$status(String s);
}
