/*
 * Holds, under one discussion_id, a list of DiscussionCommentInfo objects stored directly, with no
 * wrapper entries, keyed by each item's getDfid() value. checkDFCommentExists finds the first
 * index whose dfid equals the given id ignoring case, or returns -1. addDFCommentData uses that
 * index to append the incoming item or to replace the whole element in place. getDFCommentInfo
 * uses the same index to return the stored item, or null if none matches.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionCommentInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DiscussionForumCommentListRealm2 extends RealmObject {


    private String discussion_id;

    private RealmList<DiscussionCommentInfo> discussionCommentInfos;

    public DiscussionForumCommentListRealm2() {
    }

    public DiscussionForumCommentListRealm2(String discussion_id) {
        this.discussion_id = discussion_id;
        // The list exists only after this constructor runs; the no-argument constructor Realm uses
        // leaves it null until the setter is called.
        this.discussionCommentInfos=new RealmList<>();
    }

    public String getDiscussion_id() {
        return discussion_id;
    }

    public void setDiscussion_id(String discussion_id) {
        this.discussion_id = discussion_id;
    }

    public RealmList<DiscussionCommentInfo> getDiscussionCommentInfos() {
        return discussionCommentInfos;
    }

    public void setDiscussionCommentInfos(RealmList<DiscussionCommentInfo> discussionCommentInfos) {
        this.discussionCommentInfos = discussionCommentInfos;
    }

    public void addDFCommentData(DiscussionCommentInfo dfCommentData)
    {
        // dfCommentData must be non-null, because its dfid is read before anything else.
        int check=checkDFCommentExists(dfCommentData.getDfid());
        // Example: with dfids ["c1","C2"], adding an item with dfid "c2" replaces index 1 through
        // set, while "c3" is appended at index 2.
        if (check==-1)
        {
            discussionCommentInfos.add(dfCommentData);

        }
        else
            discussionCommentInfos.set(check,dfCommentData);
    }

    public int checkDFCommentExists(String discussion_id)
    {
        int flag=-1;

        for (int i = 0; i <discussionCommentInfos.size(); i++) {
            // Every stored item's dfid must be non-null, and a null argument never matches.
            if(discussionCommentInfos.get(i).getDfid().equalsIgnoreCase(discussion_id)) {
                flag=i;
                break;
            }
        }
        return flag;
    }
    public DiscussionCommentInfo getDFCommentInfo(String dfid)
    {
        DiscussionCommentInfo dfInfo=null;
        int check=checkDFCommentExists (dfid);
        // -1 is the not-found result, so dfInfo stays null.
        if(check!=-1)
        dfInfo= discussionCommentInfos.get(check);

        return dfInfo;
    }



}
