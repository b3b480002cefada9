/*
 * Pairs one dfComment_id with a DiscussionCommentInfo as a Realm object. It is the entry type that
 * DiscussionForumCommentListRealm scans, comparing dfComment_id ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionCommentInfo;

import io.realm.RealmObject;

public class DiscussionForumCommentMapRealm extends RealmObject {
    private String dfComment_id;
    private DiscussionCommentInfo discussionCommentInfo;

    /**
     * Realm needs a public no-argument constructor. Both fields start null here.
     */
    public DiscussionForumCommentMapRealm() {
    }

    public DiscussionForumCommentMapRealm(String dfComment_id, DiscussionCommentInfo discussionCommentInfo) {
        this.dfComment_id = dfComment_id;
        this.discussionCommentInfo = discussionCommentInfo;
    }

    public String getDfComment_id() {
        return dfComment_id;
    }

    public void setDfComment_id(String dfComment_id) {
        this.dfComment_id = dfComment_id;
    }

    public DiscussionCommentInfo getDiscussionCommentInfo() {
        return discussionCommentInfo;
    }

    public void setDiscussionCommentInfo(DiscussionCommentInfo discussionCommentInfo) {
        this.discussionCommentInfo = discussionCommentInfo;
    }
}
