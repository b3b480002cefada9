/*
 * Declares accessors for an event_id string and a RealmList of DiscussionForumCommentMapRealm
 * entries, each wrapping one comment with its own id.
 */
package io.realm;

import com.melvonia.DiscussionForumCommentMapRealm;

public interface DiscussionForumCommentListRealmRealmProxyInterface {
    public String realmGet$event_id();
    public RealmList<DiscussionForumCommentMapRealm> realmGet$discussionForumCommentMapRealms();
    public void realmSet$event_id(String value);
    public void realmSet$discussionForumCommentMapRealms(RealmList<DiscussionForumCommentMapRealm> value);
}
