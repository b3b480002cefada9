/*
 * Declares getter and setter pairs for a string event_id and a RealmList of SupporterMapRealm
 * entries.
 */
package io.realm;

import com.melvonia.SupporterMapRealm;

public interface SupporterInfoListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public void realmSet$event_id(String value);
    public RealmList<SupporterMapRealm> realmGet$supporterMapRealms();
    public void realmSet$supporterMapRealms(RealmList<SupporterMapRealm> value);
}
