/*
 * Keeps, under one event_id, a list of DiscussionForumCommentMapRealm entries, each pairing a
 * dfComment_id with a DiscussionCommentInfo. getDFCommentDataInfo reads an entry and
 * addDFCommentData inserts or replaces one. Both go through the same scan, which takes the first
 * entry whose dfComment_id equals the given id ignoring case. Updates change the info inside the
 * existing entry rather than adding a second one, so ids added through addDFCommentData stay
 * unique, ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionCommentInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DiscussionForumCommentListRealm extends RealmObject {

    private String event_id;

    /**
     * Null until the one-argument constructor or the setter provides a list. Each method below
     * needs it non-null.
     */
    private  RealmList<DiscussionForumCommentMapRealm> discussionForumCommentMapRealms;

    public DiscussionForumCommentListRealm() {
    }

    public DiscussionForumCommentListRealm(String event_id) {
        this.event_id = event_id;
        this.discussionForumCommentMapRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<DiscussionForumCommentMapRealm> getDiscussionForumCommentMapRealms() {
        return discussionForumCommentMapRealms;
    }

    public void setDiscussionForumCommentMapRealms(RealmList<DiscussionForumCommentMapRealm> discussionForumCommentMapRealms) {
        this.discussionForumCommentMapRealms = discussionForumCommentMapRealms;
    }

    public DiscussionCommentInfo getDFCommentDataInfo(String discussion_id)
    {
        for (int i = 0; i <discussionForumCommentMapRealms.size() ; i++) {
            // The argument is compared with each entry's dfComment_id. A null argument never
            // matches, and a stored null id makes this call throw.
            if(discussionForumCommentMapRealms.get(i).getDfComment_id().equalsIgnoreCase(discussion_id))
                return discussionForumCommentMapRealms.get(i).getDiscussionCommentInfo();
        }
        // Null here covers both cases: no entry matched, or the matching entry holds null info.
        return null;
    }

    public void addDFCommentData(String discussion_id, DiscussionCommentInfo discussionCommentInfo)
    {
        // Example: with ids ["d1","D2"], calling this with "d2" updates the entry at index 1,
        // while "d3" appends a new entry at index 2. On a managed object, the call must run in a
        // Realm write transaction.
        int check=checkDFCommentExist(discussion_id);
        if (check==-1){
            DiscussionForumCommentMapRealm discussionForumCommentMapRealm = new DiscussionForumCommentMapRealm(discussion_id,discussionCommentInfo);
            discussionForumCommentMapRealms.add(discussionForumCommentMapRealm);
        }else{
            discussionForumCommentMapRealms.get(check).setDiscussionCommentInfo(discussionCommentInfo);

        }
    }

    private  int checkDFCommentExist(String discussion_id)
    {
        int flag=-1;
        for (int i = 0; i <discussionForumCommentMapRealms.size(); i++) {
            // Breaking at the first hit gives the same entry that getDFCommentDataInfo would
            // return.
            if(discussionForumCommentMapRealms.get(i).getDfComment_id().equalsIgnoreCase(discussion_id)) {
                flag=i;
                break;
            }
        }
        return flag;
    }


}
