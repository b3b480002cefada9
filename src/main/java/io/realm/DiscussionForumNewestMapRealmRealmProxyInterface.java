/*
 * Declares accessors for an entry linking a discussion_id string to one DiscussionForumInfo object
 * in the newest list.
 */
package io.realm;

import com.zenbetra.social.been.DiscussionForumInfo;

public interface DiscussionForumNewestMapRealmRealmProxyInterface {
    public String realmGet$discussion_id();
    public DiscussionForumInfo realmGet$discussionForumInfo();
    public void realmSet$discussion_id(String value);
    public void realmSet$discussionForumInfo(DiscussionForumInfo value);
}
