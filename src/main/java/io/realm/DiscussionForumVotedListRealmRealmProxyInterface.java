/*
 * Declares accessors for an event_id string and a RealmList of DiscussionForumVotedMapRealm
 * entries for that event, each wrapping one discussion.
 */
package io.realm;

import com.melvonia.DiscussionForumVotedMapRealm;

public interface DiscussionForumVotedListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<DiscussionForumVotedMapRealm> realmGet$discussionForumVotedMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$discussionForumVotedMapRealms(RealmList<DiscussionForumVotedMapRealm> value);
}
