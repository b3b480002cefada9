/*
 * Declares accessors keyed by discussion_id rather than event_id. It holds DiscussionCommentInfo
 * objects directly in a RealmList, with no map entry between them.
 */
package io.realm;

import com.zenbetra.social.been.DiscussionCommentInfo;

public interface DiscussionForumCommentListRealm2RealmProxyInterface {
    public String realmGet$discussion_id();
    public RealmList<DiscussionCommentInfo> realmGet$discussionCommentInfos();
    public void realmSet$discussion_id(String value);
    public void realmSet$discussionCommentInfos(RealmList<DiscussionCommentInfo> value);
}
