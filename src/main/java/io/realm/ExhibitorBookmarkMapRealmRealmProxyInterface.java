/*
 * Declares accessors for an entry linking an exhibitor_id string to one ExhibitorInfo object.
 */
package io.realm;

import com.zenbetra.social.been.ExhibitorInfo;

public interface ExhibitorBookmarkMapRealmRealmProxyInterface {
    public String realmGet$exhibitor_id();
    public ExhibitorInfo realmGet$exhibitorInfo();
    public void realmSet$exhibitor_id(String value);
    public void realmSet$exhibitorInfo(ExhibitorInfo value);
}
