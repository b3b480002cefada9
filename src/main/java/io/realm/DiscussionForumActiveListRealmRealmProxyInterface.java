/*
 * Declares accessors for an event_id string and a RealmList of DiscussionForumActiveMapRealm
 * entries listed under that event.
 */
package io.realm;

import com.melvonia.DiscussionForumActiveMapRealm;

public interface DiscussionForumActiveListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<DiscussionForumActiveMapRealm> realmGet$discussionForumActiveMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$discussionForumActiveMapRealms(RealmList<DiscussionForumActiveMapRealm> value);
}
