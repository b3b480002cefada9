/*
 * Keeps, under one event_id, a list of DiscussionForumVotedMapRealm entries keyed by
 * discussion_id, each holding a DiscussionForumInfo. getDFDataInfo returns the info of the first
 * entry whose id equals the argument ignoring case. addDFData first calls checkDFExist for that
 * entry's index and then either appends a new entry or swaps in the new info. The ids therefore
 * stay unique, ignoring case, when entries come only through addDFData.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionForumInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DiscussionForumVotedListRealm extends RealmObject {
    private String event_id;

    private RealmList<DiscussionForumVotedMapRealm> discussionForumVotedMapRealms ;

    /**
     * Realm needs this public no-argument constructor. It leaves the list null, and the lookup and
     * add methods need it set first.
     */
    public DiscussionForumVotedListRealm() {
    }

    public DiscussionForumVotedListRealm(String event_id) {
        this.event_id = event_id;
        this.discussionForumVotedMapRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<DiscussionForumVotedMapRealm> getDiscussionForumVotedMapRealms() {
        return discussionForumVotedMapRealms;
    }

    public void setDiscussionForumVotedMapRealms(RealmList<DiscussionForumVotedMapRealm> discussionForumVotedMapRealms) {
        this.discussionForumVotedMapRealms = discussionForumVotedMapRealms;
    }

    public DiscussionForumInfo getDFDataInfo(String discussion_id)
    {
        for (int i = 0; i <discussionForumVotedMapRealms.size() ; i++) {
            // equalsIgnoreCase(null) is false, so a null argument returns null. Stored ids must be
            // non-null.
            if(discussionForumVotedMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id))
                return discussionForumVotedMapRealms.get(i).getDiscussionForumInfo();
        }
        // Null here covers both a missing id and a matching entry whose info is null.
        return null;
    }

    public void addDFData(String discussion_id,DiscussionForumInfo discussionForumInfo)
    {
        // Example: with ids ["v1","V2"], passing "v2" updates index 1 in place, and "v3" appends
        // at index 2. On a managed object, the call must run in a Realm write transaction.
        int check=checkDFExist(discussion_id);
        if (check==-1){
            DiscussionForumVotedMapRealm discussionForumActiveMapRealm = new DiscussionForumVotedMapRealm(discussion_id,discussionForumInfo);
            discussionForumVotedMapRealms.add(discussionForumActiveMapRealm);
        }else{
            discussionForumVotedMapRealms.get(check).setDiscussionForumInfo(discussionForumInfo);

        }
    }

    private  int checkDFExist(String discussion_id)
    {
        int flag=-1;
        for (int i = 0; i <discussionForumVotedMapRealms.size(); i++) {
            // The first case-insensitive match wins, mirroring getDFDataInfo.
            if(discussionForumVotedMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id)) {
                flag=i;
                break;
            }
        }
        return flag;
    }
}
