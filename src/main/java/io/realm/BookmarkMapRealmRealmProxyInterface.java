/*
 * Declares accessors for an entry linking a bookmark_id string to one BookmarkListUser object.
 */
package io.realm;

import com.zenbetra.social.been.BookmarkListUser;

public interface BookmarkMapRealmRealmProxyInterface {
    public String realmGet$bookmark_id();
    public BookmarkListUser realmGet$bookmarkListUser();
    public void realmSet$bookmark_id(String value);
    public void realmSet$bookmarkListUser(BookmarkListUser value);
}
