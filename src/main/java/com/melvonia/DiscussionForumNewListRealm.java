/*
 * Keeps, under one event_id, a list of DiscussionForumNewestMapRealm entries that map a
 * discussion_id to a DiscussionForumInfo. Reads through getDFDataInfo and upserts through
 * addDFData both rely on a front-to-back scan that compares ids with equalsIgnoreCase and stops at
 * the first hit. addDFData appends only when checkDFExist returns -1. Otherwise it sets the new
 * info on the existing entry, keeping one entry per id, ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionForumInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DiscussionForumNewListRealm extends RealmObject {
    private String event_id;

    private RealmList<DiscussionForumNewestMapRealm> discussionForumNewestMapRealms ;

    /**
     * Used by Realm. The list stays null until the setter is called, and the methods below all
     * need it non-null.
     */
    public DiscussionForumNewListRealm() {
    }

    public DiscussionForumNewListRealm(String event_id) {
        this.event_id = event_id;
        this.discussionForumNewestMapRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<DiscussionForumNewestMapRealm> getDiscussionForumNewestMapRealms() {
        return discussionForumNewestMapRealms;
    }

    public void setDiscussionForumNewestMapRealms(RealmList<DiscussionForumNewestMapRealm> discussionForumNewestMapRealms) {
        this.discussionForumNewestMapRealms = discussionForumNewestMapRealms;
    }

    public DiscussionForumInfo getDFDataInfo(String discussion_id)
    {
        for (int i = 0; i <discussionForumNewestMapRealms.size() ; i++) {
            // A null discussion_id never matches, and a null stored id makes this call throw.
            if(discussionForumNewestMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id))
                return discussionForumNewestMapRealms.get(i).getDiscussionForumInfo();
        }
        // Null here is returned both when nothing matched and when the matching entry's info is
        // null.
        return null;
    }

    public void addDFData(String discussion_id,DiscussionForumInfo discussionForumInfo)
    {
        // Example: ids ["n1","N2"] plus a call with "n2" replaces the info at index 1, and "n3"
        // appends at index 2. Managed objects need an open Realm write transaction.
        int check=checkDFExist(discussion_id);
        if (check==-1){
            DiscussionForumNewestMapRealm discussionForumNewestMapRealm = new DiscussionForumNewestMapRealm(discussion_id,discussionForumInfo);
            discussionForumNewestMapRealms.add(discussionForumNewestMapRealm);
        }else{
            discussionForumNewestMapRealms.get(check).setDiscussionForumInfo(discussionForumInfo);

        }
    }

    private  int checkDFExist(String discussion_id)
    {
        int flag=-1;
        for (int i = 0; i <discussionForumNewestMapRealms.size(); i++) {
            // The loop breaks at the first hit, so the lowest matching index is returned, and it
            // is the same entry getDFDataInfo reads.
            if(discussionForumNewestMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id)) {
                flag=i;
                break;
            }
        }
        return flag;
    }
}
