/*
 * Stores hotel entries for one event and user: event_id and user_id strings identify the owner,
 * and a RealmList holds HotelRealm objects, each carrying only a name.
 */
package io.realm;

import com.melvonia.HotelRealm;

public interface HotelMapRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public String realmGet$user_id();

    public void realmSet$user_id(String s);

    public RealmList<HotelRealm> realmGet$hotelRealms();

    public void realmSet$hotelRealms(RealmList<HotelRealm> realmList);
}
