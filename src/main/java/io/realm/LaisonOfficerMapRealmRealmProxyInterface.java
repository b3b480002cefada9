/*
 * Mirrors the hotel mapping for LaisonOfficerRealm. Its event_id and user_id strings identify the
 * owner, and a RealmList holds the officer entries, each with a name and a contactNo.
 */
package io.realm;

import com.melvonia.LaisonOfficerRealm;

public interface LaisonOfficerMapRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public String realmGet$user_id();

    public void realmSet$user_id(String s);

    public RealmList<LaisonOfficerRealm> realmGet$laisonOfficerRealms();

    public void realmSet$laisonOfficerRealms(RealmList<LaisonOfficerRealm> realmList);
}
