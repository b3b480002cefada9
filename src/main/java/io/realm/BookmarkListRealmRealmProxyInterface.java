/*
 * Declares accessors for an event_id string and a RealmList of BookmarkMapRealm entries grouped
 * under that event.
 */
package io.realm;

import com.melvonia.BookmarkMapRealm;

public interface BookmarkListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<BookmarkMapRealm> realmGet$bookmarkMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$bookmarkMapRealms(RealmList<BookmarkMapRealm> value);
}
