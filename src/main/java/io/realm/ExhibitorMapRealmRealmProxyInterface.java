/*
 * Pairs an exhibitor_id string with a linked ExhibitorInfo object; these accessors do not check
 * that both name the same exhibitor.
 */
package io.realm;

import com.zenbetra.social.been.ExhibitorInfo;

public interface ExhibitorMapRealmRealmProxyInterface {

    public String realmGet$exhibitor_id();

    public void realmSet$exhibitor_id(String s);

    public ExhibitorInfo realmGet$exhibitorInfo();

    public void realmSet$exhibitorInfo(ExhibitorInfo exhibitorInfo);
}
