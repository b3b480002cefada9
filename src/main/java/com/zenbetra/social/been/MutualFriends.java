/*
 * Carries one person's profile strings from the profile-data reply to the next screen.
 * writeToParcel and the protected Parcel constructor list the eleven strings in the same fixed
 * order, since a Parcel is read back by position, and CREATOR is how Android reaches that
 * constructor. A field added to the class must go into both lists at the same place, or every
 * later value shifts into the wrong field.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One person in a profile's mutual connections or "people you should know" list, as the
 * profile-data service gives it; opens that person's profile as a Parcelable.
 */
public class MutualFriends implements Parcelable {
    private String user_id;
    private String firstname;
    private String lastname;
    private String designation;
    private String organization;
    private String aboutme;
    private String profile_img;
    private String fb_id;
    private String linkedin_public_url;
    private String twitter_public_url;
    /**
     * The bookmark flag kept as the server's string; this class neither converts nor checks it.
     */
    private String is_bookmark;

    /**
     * Leaves every field null until its setter is called.
     */
    public MutualFriends() {
    }

    /**
     * Protected, so code outside the package and its subclasses rebuilds instances through
     * CREATOR.
     */
    protected MutualFriends(Parcel in) {
        user_id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        designation = in.readString();
        organization = in.readString();
        aboutme = in.readString();
        profile_img = in.readString();
        fb_id = in.readString();
        // LinkedIn comes before Twitter here, the reverse of BookmarkListUser's parcel order; each
        // class only has to agree with itself.
        linkedin_public_url = in.readString();
        twitter_public_url = in.readString();
        is_bookmark = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling; newArray gives an array of
     * nulls.
     */
    public static final Creator<MutualFriends> CREATOR = new Creator<MutualFriends>() {
        @Override
        public MutualFriends createFromParcel(Parcel in) {
            return new MutualFriends(in);
        }

        @Override
        public MutualFriends[] newArray(int size) {
            return new MutualFriends[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Starts the same order the constructor reads, with user_id first.
        dest.writeString(user_id);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(designation);
        dest.writeString(organization);
        dest.writeString(aboutme);
        dest.writeString(profile_img);
        dest.writeString(fb_id);
        dest.writeString(linkedin_public_url);
        dest.writeString(twitter_public_url);
        // Last write, matching the constructor's last read; a null string written here reads back
        // as null.
        dest.writeString(is_bookmark);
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

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public String getFb_id() {
        return fb_id;
    }

    public void setFb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    public String getLinkedin_public_url() {
        return linkedin_public_url;
    }

    public void setLinkedin_public_url(String linkedin_public_url) {
        this.linkedin_public_url = linkedin_public_url;
    }

    public String getTwitter_public_url() {
        return twitter_public_url;
    }

    public void setTwitter_public_url(String twitter_public_url) {
        this.twitter_public_url = twitter_public_url;
    }

    public String getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }
}
