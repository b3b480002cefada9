/*
 * Groups navigation links under a name, using a RealmList of NavBarLinkItemRealm that each hold
 * link, title and header strings.
 */
package io.realm;

import com.melvonia.NavBarLinkItemRealm;

public interface NavBarDataItemRealmRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String s);

    public RealmList<NavBarLinkItemRealm> realmGet$linkItemRealms();

    public void realmSet$linkItemRealms(RealmList<NavBarLinkItemRealm> realmList);
}
