/*
 * Keeps, per event_id, a Realm list of BookmarkMapRealm entries, each mapping a bookmark id to a
 * BookmarkListUser, and supports lookup and upsert by id. Ids are compared ignoring case, and new
 * ids go on the end, so the list keeps first-insert order.
 */
package com.melvonia;

import com.zenbetra.social.been.BookmarkListUser;

import io.realm.RealmList;
import io.realm.RealmObject;

public class BookmarkListRealm extends RealmObject {

    private String event_id;

    private RealmList<BookmarkMapRealm> bookmarkMapRealms;

    public RealmList<BookmarkMapRealm> getBookmarkMapRealms() {
        return bookmarkMapRealms;
    }

    public void setBookmarkMapRealms(RealmList<BookmarkMapRealm> bookmarkMapRealms) {
        this.bookmarkMapRealms = bookmarkMapRealms;
    }

    /**
     * Realm uses this no-argument constructor. It leaves bookmarkMapRealms null, so the list must
     * be set, through the other constructor or setBookmarkMapRealms, before lookup or add is
     * called.
     */
    public BookmarkListRealm() {

    }

    public BookmarkListRealm(String event_id) {
        this.event_id = event_id;
        bookmarkMapRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    /**
     * Returns the BookmarkListUser of the first entry whose bookmark id matches attendee ignoring
     * case, or null if none does.
     */
    public BookmarkListUser getBookmarkListData(String attendee) {
        BookmarkListUser bookmarkListUser = null;
        for (int i = 0; i < this.bookmarkMapRealms.size(); i++) {
            if (bookmarkMapRealms.get(i).getBookmark_id().equalsIgnoreCase(attendee)) {
                bookmarkListUser = bookmarkMapRealms.get(i).getBookmarkListUser();
                break;
            }
        }
        return bookmarkListUser;
    }

    /**
     * Appends a new entry for an unseen key. Otherwise it replaces the stored BookmarkListUser and
     * keeps the existing id spelling.
     */
    public void addBookmarkData(String key, BookmarkListUser bookmarkDetail) {
        int pos = checkBookamrkExist(key);
        BookmarkMapRealm realm = null;
        if (pos == -1) {
            realm = new BookmarkMapRealm(key,bookmarkDetail);
            bookmarkMapRealms.add(realm);
        } else {
            bookmarkMapRealms.get(pos).setBookmarkListUser(bookmarkDetail);
        }
    }

    /**
     * Returns the index of the first case-insensitive match on bookmark id, or -1 when there is
     * none. addBookmarkData relies on the -1 to choose append.
     */
    public int checkBookamrkExist(String sponsor_id) {
        int index = -1;
        for (int i = 0; i < bookmarkMapRealms.size(); i++) {
            if (bookmarkMapRealms.get(i).getBookmark_id().equalsIgnoreCase(sponsor_id)) {
                index = i;
                break;
            }
        }
        return index;
    }


}
