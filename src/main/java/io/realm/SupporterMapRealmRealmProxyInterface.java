/*
 * Declares getter and setter pairs that hold a string supporter_id alongside one SupportersInfo
 * object.
 */
package io.realm;

import com.zenbetra.social.been.SupportersInfo;

public interface SupporterMapRealmRealmProxyInterface {
    public String realmGet$supporter_id();
    public void realmSet$supporter_id(String value);
    public SupportersInfo realmGet$supportersInfo();
    public void realmSet$supportersInfo(SupportersInfo value);
}
