/*
 * Exposes a single stored String field, name, through its Realm get and set accessors.
 */
package io.realm;

public interface HotelRealmRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String s);
}
