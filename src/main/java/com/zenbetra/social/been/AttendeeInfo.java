/*
 * Holds an attendee's profile as seventeen strings, written to a Parcel in one fixed order and
 * read back through CREATOR and the Parcel constructor. Most fields have a getter and a setter.
 * _id and create_time_mili have only setters, and thumb, orignal, status and email have neither,
 * so in this class they are set only from a Parcel.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

/**
 * One attendee of an event as stored in Realm and passed to the profile screen as a Parcelable.
 * All fields are Strings, including create_time_mili and the "0"/"1" is_bookmark flag.
 */
public class AttendeeInfo extends RealmObject implements Parcelable {
    /**
     * Has a setter but no getter here.
     */
    private String _id;
    private String firstname;
    private String lastname;
    private String designation;
    private String organization;
    private String aboutme;
    private String profile_img;
    /**
     * thumb and orignal have no accessors and travel only through the Parcel.
     */
    private String thumb;
    private String orignal;
    private String fb_id;
    private String twitter_public_url;
    private String linkedin_public_url;
    private String status;
    private String email;
    /**
     * Stored as text and never parsed in this class.
     */
    private String create_time_mili;
    private String user_id;
    private String is_bookmark;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public AttendeeInfo() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public AttendeeInfo(Parcel in) {
        // Each read takes the next string in sequence, so adding, removing or moving a field in
        // only one of the two methods shifts every later value into the wrong field.
        _id = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        designation = in.readString();
        organization = in.readString();
        aboutme = in.readString();
        profile_img = in.readString();
        thumb = in.readString();
        orignal = in.readString();
        fb_id = in.readString();
        twitter_public_url = in.readString();
        linkedin_public_url = in.readString();
        status = in.readString();
        email = in.readString();
        create_time_mili = in.readString();
        user_id = in.readString();
        is_bookmark = in.readString();
    }

    /**
     * The Parcelable contract requires this CREATOR field; the platform uses it to rebuild an
     * AttendeeInfo from a Parcel, for example from Intent extras.
     */
    public static final Creator<AttendeeInfo> CREATOR = new Creator<AttendeeInfo>() {
        @Override
        public AttendeeInfo createFromParcel(Parcel in) {
            return new AttendeeInfo(in);
        }

        @Override
        public AttendeeInfo[] newArray(int size) {
            // Gives the platform a correctly typed empty array when it unparcels arrays of
            // attendees.
            return new AttendeeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString gives null back, so unset fields survive the
        // round trip as null.
        dest.writeString(_id);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(designation);
        dest.writeString(organization);
        dest.writeString(aboutme);
        dest.writeString(profile_img);
        dest.writeString(thumb);
        dest.writeString(orignal);
        dest.writeString(fb_id);
        dest.writeString(twitter_public_url);
        dest.writeString(linkedin_public_url);
        dest.writeString(status);
        dest.writeString(email);
        dest.writeString(create_time_mili);
        dest.writeString(user_id);
        dest.writeString(is_bookmark);
    }

    /**
     * The only way to set _id from outside this class.
     */
    public void set_id(String _id) {
        this._id = _id;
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

    public String getTwitter_public_url() {
        return twitter_public_url;
    }

    public void setTwitter_public_url(String twitter_public_url) {
        this.twitter_public_url = twitter_public_url;
    }

    public String getLinkedin_public_url() {
        return linkedin_public_url;
    }

    public void setLinkedin_public_url(String linkedin_public_url) {
        this.linkedin_public_url = linkedin_public_url;
    }

    /**
     * Setter only; this class has no getter for create_time_mili.
     */
    public void setCreate_time_mili(String create_time_mili) {
        this.create_time_mili = create_time_mili;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored string unchanged, null if it was never set.
     */
    public String getIs_bookmark() {
        return is_bookmark;
    }

    public void setIs_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }
}
