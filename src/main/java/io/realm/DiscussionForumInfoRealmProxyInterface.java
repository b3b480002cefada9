/*
 * Declares getter and setter pairs for one discussion thread: its dfid and status, the author's
 * identity, name, job, bio, image and social links, question and detail text, counts, date, like
 * and bookmark state, and a time value. DiscussionForumActiveMapRealm,
 * DiscussionForumNewestMapRealm and DiscussionForumVotedMapRealm each point to DiscussionForumInfo
 * objects, whose fields these accessors expose.
 */
package io.realm;

public interface DiscussionForumInfoRealmProxyInterface {
    public String realmGet$dfid();
    public String realmGet$status();
    public String realmGet$user_id();
    public String realmGet$firstname();
    public String realmGet$lastname();
    public String realmGet$discussionQuestion();
    public String realmGet$discussionDetail();
    /**
     * Votes, views and comment counts are Strings. Adding one means parse, increment and write
     * back as text, so "9" becomes "10". Compared as text, "10" sorts before "9".
     */
    public String realmGet$discussionVotes();
    public String realmGet$discussionViews();
    public String realmGet$discussionComments();
    public String realmGet$discussionDate();
    public String realmGet$designation();
    public String realmGet$organization();
    /**
     * Bookmark state has both this boolean and the is_bookmark String as separate accessors, so
     * keep the two consistent when writing.
     */
    public boolean realmGet$bookmarked();
    public String realmGet$is_bookmark();
    public String realmGet$aboutme();
    public String realmGet$profile_img();
    public String realmGet$fb_id();
    public String realmGet$twitter_public_url();
    public String realmGet$linkedin_public_url();
    public String realmGet$isLike();
    public String realmGet$create_time_mili();
    public void realmSet$dfid(String value);
    public void realmSet$status(String value);
    public void realmSet$user_id(String value);
    public void realmSet$firstname(String value);
    public void realmSet$lastname(String value);
    public void realmSet$discussionQuestion(String value);
    public void realmSet$discussionDetail(String value);
    public void realmSet$discussionVotes(String value);
    public void realmSet$discussionViews(String value);
    public void realmSet$discussionComments(String value);
    public void realmSet$discussionDate(String value);
    public void realmSet$designation(String value);
    public void realmSet$organization(String value);
    public void realmSet$bookmarked(boolean value);
    public void realmSet$is_bookmark(String value);
    public void realmSet$aboutme(String value);
    public void realmSet$profile_img(String value);
    public void realmSet$fb_id(String value);
    public void realmSet$twitter_public_url(String value);
    public void realmSet$linkedin_public_url(String value);
    public void realmSet$isLike(String value);
    public void realmSet$create_time_mili(String value);
}
