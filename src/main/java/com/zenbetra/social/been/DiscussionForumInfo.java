/*
 * Holds one discussion-forum post with its counters and the author's profile details. Realm can
 * store it, it can be sent between Android components as a Parcelable, and Java serialization can
 * write it. To send it, writeToParcel runs; to receive it, CREATOR calls the Parcel constructor.
 * Both walk the same list of twenty strings, starting with dfid and ending with isLike. status and
 * bookmarked are outside that list, so they come back as null and false after a parcel round trip.
 * Counters such as comments, views and votes are held as text, so callers parse them before doing
 * arithmetic.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiscussionForumInfo extends RealmObject implements Parcelable,Serializable {
    /**
     * Every value on this line is a String, including the comment and view counts; status is the
     * only one of the six not written to the parcel.
     */
    private String discussionDate,discussionQuestion,discussionDetail,discussionComments,discussionViews, status;
    /**
     * is_bookmark and isLike are strings, separate from the boolean bookmarked below; no code here
     * converts between them.
     */
    private String user_id,firstname,lastname,profile_img,aboutme,designation,organization,linkedin_public_url,fb_id,twitter_public_url,create_time_mili,is_bookmark,discussionVotes,isLike,dfid;
    /**
     * Defaults to false and is skipped by writeToParcel, so only a direct setter call on the
     * receiving side restores it.
     */
    private boolean bookmarked;

    /**
     * Reads the twenty strings in writeToParcel's order: dfid, then the five discussion fields
     * from discussionDate to discussionViews, then the twelve user fields from user_id to
     * is_bookmark, then discussionVotes and isLike. status stays null and bookmarked stays false.
     * Every entry is a string, so an order mismatch would not throw but would shift values into
     * neighbouring fields.
     */
    public DiscussionForumInfo(Parcel in) {
        dfid = in.readString();
        discussionDate = in.readString();
        discussionQuestion = in.readString();
        discussionDetail = in.readString();
        discussionComments = in.readString();
        discussionViews = in.readString();
        user_id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        profile_img = in.readString();
        aboutme = in.readString();
        designation = in.readString();
        organization = in.readString();
        linkedin_public_url = in.readString();
        fb_id = in.readString();
        twitter_public_url = in.readString();
        create_time_mili = in.readString();
        is_bookmark = in.readString();
        discussionVotes = in.readString();
        isLike = in.readString();
    }

    /**
     * Realm requires this public no-argument constructor; all strings start null and bookmarked
     * false.
     */
    public DiscussionForumInfo(){

    }

    /**
     * Android finds this static field by name when reading a DiscussionForumInfo, or an array of
     * them, from a parcel.
     */
    public static final Creator<DiscussionForumInfo> CREATOR = new Creator<DiscussionForumInfo>() {
        @Override
        public DiscussionForumInfo createFromParcel(Parcel in) {
            return new DiscussionForumInfo(in);
        }

        @Override
        public DiscussionForumInfo[] newArray(int size) {
            return new DiscussionForumInfo[size];
        }
    };

    /**
     * 0 because only strings go into the parcel, never file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flag is not used. A new field must be written here and read in the constructor at the same
     * position, for example right after isLike in both, or later values shift.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(dfid);
        dest.writeString(discussionDate);
        dest.writeString(discussionQuestion);
        dest.writeString(discussionDetail);
        dest.writeString(discussionComments);
        dest.writeString(discussionViews);
        dest.writeString(user_id);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(profile_img);
        dest.writeString(aboutme);
        dest.writeString(designation);
        dest.writeString(organization);
        dest.writeString(linkedin_public_url);
        dest.writeString(fb_id);
        dest.writeString(twitter_public_url);
        dest.writeString(create_time_mili);
        dest.writeString(is_bookmark);
        dest.writeString(discussionVotes);
        dest.writeString(isLike);
    }

    public String getDiscussionDate() {
        return discussionDate;
    }

    public void setDiscussionDate(String discussionDate) {
        this.discussionDate = discussionDate;
    }

    public String getDiscussionQuestion() {
        return discussionQuestion;
    }

    public void setDiscussionQuestion(String discussionQuestion) {
        this.discussionQuestion = discussionQuestion;
    }

    public String getDiscussionDetail() {
        return discussionDetail;
    }

    public void setDiscussionDetail(String discussionDetail) {
        this.discussionDetail = discussionDetail;
    }

    /**
     * Returns the comment count as text exactly as set; nothing here checks that it is numeric.
     */
    public String getDiscussionComments() {
        return discussionComments;
    }

    public void setDiscussionComments(String discussionComments) {
        this.discussionComments = discussionComments;
    }

    public String getDiscussionViews() {
        return discussionViews;
    }

    public void setDiscussionViews(String discussionViews) {
        this.discussionViews = discussionViews;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getLinkedin_public_url() {
        return linkedin_public_url;
    }

    public void setLinkedin_public_url(String linkedin_public_url) {
        this.linkedin_public_url = linkedin_public_url;
    }

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getTwitter_public_url() {
        return twitter_public_url;
    }

    public void setTwitter_public_url(String twitter_public_url) {
        this.twitter_public_url = twitter_public_url;
    }

    public String getCreate_time_mili() {
        return create_time_mili;
    }

    public void setCreate_time_mili(String create_time_mili) {
        this.create_time_mili = create_time_mili;
    }

    public String getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    /**
     * status is not part of the parcel, so a copy received through CREATOR returns null here until
     * setStatus is called.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The vote count is held as text and returned unchanged; parsing and handling of non-numeric
     * or null values are left to the caller.
     */
    public String getDiscussionVotes() {
        return discussionVotes;
    }

    public void setDiscussionVotes(String discussionVotes) {
        this.discussionVotes = discussionVotes;
    }

    /**
     * Returned exactly as set or as read from the parcel; no code here limits it to particular
     * values.
     */
    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    /**
     * dfid is the first string in the parcel stream, so it is read before any other field when an
     * instance is rebuilt.
     */
    public String getDfid() {
        return dfid;
    }

    public void setDfid(String dfid) {
        this.dfid = dfid;
    }
}
