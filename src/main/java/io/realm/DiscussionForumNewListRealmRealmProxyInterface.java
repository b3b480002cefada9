/*
 * Declares accessors for an event_id string and a RealmList of DiscussionForumNewestMapRealm
 * entries for that event, each wrapping one discussion.
 */
package io.realm;

import com.melvonia.DiscussionForumNewestMapRealm;

public interface DiscussionForumNewListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<DiscussionForumNewestMapRealm> realmGet$discussionForumNewestMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$discussionForumNewestMapRealms(RealmList<DiscussionForumNewestMapRealm> value);
}
