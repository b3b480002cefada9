/*
 * Keeps, under one event_id, a list of DiscussionForumActiveMapRealm entries that pair a
 * discussion_id with a DiscussionForumInfo, and lets callers read or upsert entries by id.
 * getDFDataInfo and the private checkDFExist both scan the list from index 0 and compare ids with
 * equalsIgnoreCase, so "Ab1" and "aB1" name the same entry. addDFData asks checkDFExist for an
 * index and then either appends a new entry or overwrites the info of the existing one. As long as
 * entries are added only through addDFData, each id appears at most once, ignoring case.
 */
package com.melvonia;

import com.zenbetra.social.been.DiscussionForumInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

public class DiscussionForumActiveListRealm extends RealmObject {
    private String event_id;

    private RealmList<DiscussionForumActiveMapRealm> discussionForumActiveMapRealms ;

    /**
     * Realm needs a public no-argument constructor. This one leaves the list null, so the lookup
     * methods work only after setDiscussionForumActiveMapRealms is called, or when the object was
     * built with the event_id constructor.
     */
    public DiscussionForumActiveListRealm() {
    }

    public DiscussionForumActiveListRealm(String event_id) {
        this.event_id = event_id;
        this.discussionForumActiveMapRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<DiscussionForumActiveMapRealm> getDiscussionForumActiveMapRealms() {
        return discussionForumActiveMapRealms;
    }

    public void setDiscussionForumActiveMapRealms(RealmList<DiscussionForumActiveMapRealm> discussionForumActiveMapRealms) {
        this.discussionForumActiveMapRealms = discussionForumActiveMapRealms;
    }

    public DiscussionForumInfo getDFDataInfo(String discussion_id)
    {
        for (int i = 0; i <discussionForumActiveMapRealms.size() ; i++) {
            // A null discussion_id never matches, because equalsIgnoreCase(null) is false. Every
            // stored id must be non-null, or this call throws.
            if(discussionForumActiveMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id))
                return discussionForumActiveMapRealms.get(i).getDiscussionForumInfo();
        }
        // Null here means either that no entry matched or that the matching entry holds null info.
        return null;
    }

    public void addDFData(String discussion_id,DiscussionForumInfo discussionForumInfo)
    {
        // When this object is managed by Realm, the add or set below must run inside a write
        // transaction.
        int check=checkDFExist(discussion_id);
        // Example: adding "x7" to entries with ids ["a1","X7"] finds index 1 and replaces that
        // entry's info, while adding "b2" appends a new entry at index 2.
        if (check==-1){
            DiscussionForumActiveMapRealm discussionForumActiveMapRealm = new DiscussionForumActiveMapRealm(discussion_id,discussionForumInfo);
            discussionForumActiveMapRealms.add(discussionForumActiveMapRealm);
        }else{
            discussionForumActiveMapRealms.get(check).setDiscussionForumInfo(discussionForumInfo);

        }
    }

    private  int checkDFExist(String discussion_id)
    {
        int flag=-1;
        for (int i = 0; i <discussionForumActiveMapRealms.size(); i++) {
            if(discussionForumActiveMapRealms.get(i).getDiscussion_id().equalsIgnoreCase(discussion_id)) {
                flag=i;
                break;
            }
        }
        return flag;
    }

}
