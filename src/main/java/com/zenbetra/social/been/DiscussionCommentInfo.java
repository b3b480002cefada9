/*
 * Holds one discussion comment together with the commenting user's profile details. Realm can
 * store it, it can cross Android component boundaries as a Parcelable, and Java serialization can
 * write it. On the sending side writeToParcel writes it, and on the receiving side CREATOR calls
 * the Parcel constructor; both use the same fixed order of fourteen strings. The boolean
 * bookmarked is not part of that stream, and no code here relates it to the string is_bookmark.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiscussionCommentInfo extends RealmObject implements Parcelable,Serializable {
    /**
     * dfid is the first value in the parcel stream and commentDiscussion the second, so both are
     * written and read before any user field.
     */
    private String dfid,commentDiscussion;
    /**
     * Not written to or read from the parcel, so an instance rebuilt through CREATOR always has
     * false here, whatever the sender held.
     */
    private boolean bookmarked;
    /**
     * All user values are strings, including create_time_mili and is_bookmark, so callers must
     * parse them; each may be null, and Parcel carries null through unchanged.
     */
    private String user_id,firstname,lastname,profile_img,aboutme,designation,organization,linkedin_public_url,fb_id,twitter_public_url,create_time_mili,is_bookmark;

    /**
     * Realm requires this public no-argument constructor; every string starts null and bookmarked
     * false.
     */
    public DiscussionCommentInfo(){}

    /**
     * Reads fourteen strings in the order writeToParcel writes them, from dfid to is_bookmark, and
     * leaves bookmarked at false. If a field were inserted in only one of the two methods, every
     * later value would shift into the wrong field without any error, because all entries are
     * strings.
     */
    public DiscussionCommentInfo(Parcel in) {
        dfid = in.readString();
        commentDiscussion = in.readString();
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
    }

    /**
     * Parcelable needs this; Android finds it by name when unpacking this type, and newArray
     * supplies typed arrays when an array of comments is parcelled.
     */
    public static final Creator<DiscussionCommentInfo> CREATOR = new Creator<DiscussionCommentInfo>() {
        @Override
        public DiscussionCommentInfo createFromParcel(Parcel in) {
            return new DiscussionCommentInfo(in);
        }

        @Override
        public DiscussionCommentInfo[] newArray(int size) {
            return new DiscussionCommentInfo[size];
        }
    };

    /**
     * 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Ignores flags; is_bookmark is written last and read last by the constructor, and bookmarked
     * is skipped on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dfid);
        dest.writeString(commentDiscussion);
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
    }

    public String getCommentDiscussion() {
        return commentDiscussion;
    }

    public void setCommentDiscussion(String commentDiscussion) {
        this.commentDiscussion = commentDiscussion;
    }

    public String getDfid() {
        return dfid;
    }

    public void setDfid(String dfid) {
        this.dfid = dfid;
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

    /**
     * Returns the string form of the bookmark value, which travels in the parcel. It is stored
     * apart from isBookmarked.
     */
    public String getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    /**
     * Independent of getIs_bookmark: setting either one leaves the other unchanged.
     */
    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }
}
