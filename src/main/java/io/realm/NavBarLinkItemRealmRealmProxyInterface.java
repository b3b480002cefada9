/*
 * Holds one navigation link as three Strings (link, title and header) and is collected in
 * NavBarDataItemRealm's linkItemRealms.
 */
package io.realm;

public interface NavBarLinkItemRealmRealmProxyInterface {

    public String realmGet$link();

    public void realmSet$link(String s);

    public String realmGet$title();

    public void realmSet$title(String s);

    public String realmGet$header();

    public void realmSet$header(String s);
}
