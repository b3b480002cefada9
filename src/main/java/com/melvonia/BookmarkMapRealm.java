/*
 * A Realm record that pairs a bookmark id with a BookmarkListUser. BookmarkListRealm matches
 * entries by that id ignoring case and, on a repeat key, replaces only the user.
 */
package com.melvonia;

import com.zenbetra.social.been.BookmarkListUser;

import io.realm.RealmObject;

public class BookmarkMapRealm  extends RealmObject {
private BookmarkListUser bookmarkListUser;

private String bookmark_id;

    /**
     * Empty constructor that Realm uses to build instances; both fields start null.
     */
    public BookmarkMapRealm() {
    }

    public BookmarkMapRealm(String bookmark_id, BookmarkListUser bookmarkListUser) {
        this.bookmark_id = bookmark_id;
        this.bookmarkListUser =bookmarkListUser;
    }

    public BookmarkListUser getBookmarkListUser() {
        return bookmarkListUser;
    }

    public void setBookmarkListUser(BookmarkListUser bookmarkListUser) {
        this.bookmarkListUser = bookmarkListUser;
    }

    public String getBookmark_id() {
        return bookmark_id;
    }

    public void setBookmark_id(String bookmark_id) {
        this.bookmark_id = bookmark_id;
    }
}
