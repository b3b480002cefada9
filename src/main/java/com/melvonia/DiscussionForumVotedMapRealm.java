/*
 * Pairs a discussion_id with its DiscussionForumInfo as a Realm object. It is the entry stored in
 * DiscussionForumVotedListRealm, where ids are compared ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionForumInfo;

import io.realm.RealmObject;

public class DiscussionForumVotedMapRealm extends RealmObject {
    private String discussion_id;
    private DiscussionForumInfo discussionForumInfo;

    /**
     * Realm needs a public no-argument constructor. Both fields stay null until they are set.
     */
    public DiscussionForumVotedMapRealm() {
    }

    public DiscussionForumVotedMapRealm(String discussion_id, DiscussionForumInfo discussionForumInfo) {
        this.discussion_id = discussion_id;
        this.discussionForumInfo = discussionForumInfo;
    }

    public String getDiscussion_id() {
        return discussion_id;
    }

    public void setDiscussion_id(String discussion_id) {
        this.discussion_id = discussion_id;
    }

    public DiscussionForumInfo getDiscussionForumInfo() {
        return discussionForumInfo;
    }

    public void setDiscussionForumInfo(DiscussionForumInfo discussionForumInfo) {
        this.discussionForumInfo = discussionForumInfo;
    }
}
