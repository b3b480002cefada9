/*
 * Declares accessors for an entry linking a dfComment_id string to one DiscussionCommentInfo
 * object in an event's comment list.
 */
package io.realm;

import com.zenbetra.social.been.DiscussionCommentInfo;

public interface DiscussionForumCommentMapRealmRealmProxyInterface {
    public String realmGet$dfComment_id();
    public DiscussionCommentInfo realmGet$discussionCommentInfo();
    public void realmSet$dfComment_id(String value);
    public void realmSet$discussionCommentInfo(DiscussionCommentInfo value);
}
