/*
 * Declares accessors for an entry linking a committee_id string to one CommiteeBeen object.
 */
package io.realm;

import com.zenbetra.social.been.CommiteeBeen;

public interface CommitteeMapRealmRealmProxyInterface {
    public String realmGet$committee_id();
    public CommiteeBeen realmGet$commiteeBeen();
    public void realmSet$committee_id(String value);
    public void realmSet$commiteeBeen(CommiteeBeen value);
}
