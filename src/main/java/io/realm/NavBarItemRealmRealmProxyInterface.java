/*
 * Exposes an id and a name, both Strings, which NavBarEventRealm collects in its navBarItemRealms
 * list.
 */
package io.realm;

public interface NavBarItemRealmRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String s);

    public String realmGet$name();

    public void realmSet$name(String s);
}
