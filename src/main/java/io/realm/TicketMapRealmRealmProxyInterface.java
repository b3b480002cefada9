/*
 * Declares getter and setter pairs for a user_id string, an event_id string and a RealmList of
 * TicketRealm entries.
 */
package io.realm;

import com.melvonia.TicketRealm;

public interface TicketMapRealmRealmProxyInterface {
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public RealmList<TicketRealm> realmGet$ticketRealms();
    public void realmSet$ticketRealms(RealmList<TicketRealm> value);
    public String realmGet$event_id();
    public void realmSet$event_id(String value);
}
