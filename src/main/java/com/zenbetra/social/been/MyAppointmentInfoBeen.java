/*
 * Carries one meeting request with the full profiles of both sides in two forms: a Parcel for
 * handing it to another screen and Java serialization for keeping it on the device. The parcel
 * order is fixed by writeToParcel and the Parcel constructor, which start with user_id and
 * recevier_id and put id, request_time and formatted_time last, unlike the declaration order.
 * Serialization matches fields by name instead, so it does not depend on that order. Every value
 * is a string stored as given, and no setter checks or converts.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One meeting request between two attendees: its id and time, the sender's id, the receiver's id,
 * the bookmark flag, and the profile details of both sides. It is passed to the profile screen as
 * a Parcelable and kept on the device (EventDataiIO) as a Serializable.
 */
public class MyAppointmentInfoBeen implements Parcelable, Serializable {
    /**
     * Fixed so that stored copies still load after fields are added, which then read back as null;
     * renaming a field drops its saved value, and changing a field's type makes old copies fail to
     * load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Declared first but parcelled last, together with request_time and formatted_time.
     */
    private String id;
    private String request_time;
    private String formatted_time;
    private String user_id;
    private String recevier_id;
    /**
     * One flag for the request as a whole, not one per side, kept as the server's string.
     */
    private String is_bookmark;
    /**
     * The nine sender fields match the nine receiver fields below name for name, and the parcel
     * writes them in that same order.
     */
    private String sender_firstname;
    private String sender_lastname;
    private String sender_designation;
    private String sender_organization;
    private String sender_about_me;
    private String sender_fb_id;
    private String sender_linkedin_pref;
    private String sender_twitter_id;
    private String sender_profile_img;
    private String receiver_firstname;
    private String receiver_lastname;
    private String receiver_designation;
    private String receiver_organization;
    private String receiver_about_me;
    private String receiver_fb_id;
    private String receiver_linkedin_pref;
    private String receiver_twitter_id;
    private String receiver_profile_img;

    /**
     * Leaves every field null; Java serialization restores the fields without calling this
     * constructor.
     */
    public MyAppointmentInfoBeen() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    public MyAppointmentInfoBeen(Parcel in) {
        // Reading starts with user_id and recevier_id, as writeToParcel writes them, not with id.
        user_id = in.readString();
        recevier_id = in.readString();
        is_bookmark = in.readString();
        sender_firstname = in.readString();
        sender_lastname = in.readString();
        sender_designation = in.readString();
        sender_organization = in.readString();
        sender_about_me = in.readString();
        sender_fb_id = in.readString();
        sender_linkedin_pref = in.readString();
        sender_twitter_id = in.readString();
        sender_profile_img = in.readString();
        // The receiver block begins here, in the same order as the sender block above.
        receiver_firstname = in.readString();
        receiver_lastname = in.readString();
        receiver_designation = in.readString();
        receiver_organization = in.readString();
        receiver_about_me = in.readString();
        receiver_fb_id = in.readString();
        receiver_linkedin_pref = in.readString();
        receiver_twitter_id = in.readString();
        receiver_profile_img = in.readString();
        // These three come last because writeToParcel writes them last; moving them in one method
        // but not the other puts each value into the wrong field.
        id = in.readString();
        request_time = in.readString();
        formatted_time = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds the object from a parcel;
     * newArray returns an array of nulls.
     */
    public static final Creator<MyAppointmentInfoBeen> CREATOR = new Creator<MyAppointmentInfoBeen>() {
        @Override
        public MyAppointmentInfoBeen createFromParcel(Parcel in) {
            return new MyAppointmentInfoBeen(in);
        }

        @Override
        public MyAppointmentInfoBeen[] newArray(int size) {
            return new MyAppointmentInfoBeen[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because only strings go into the parcel, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must equal the constructor's read order value for value; a Parcel stores
        // no field names, so only position links a write to its read.
        dest.writeString(user_id);
        dest.writeString(recevier_id);
        dest.writeString(is_bookmark);
        dest.writeString(sender_firstname);
        dest.writeString(sender_lastname);
        dest.writeString(sender_designation);
        dest.writeString(sender_organization);
        dest.writeString(sender_about_me);
        dest.writeString(sender_fb_id);
        dest.writeString(sender_linkedin_pref);
        dest.writeString(sender_twitter_id);
        dest.writeString(sender_profile_img);
        dest.writeString(receiver_firstname);
        dest.writeString(receiver_lastname);
        dest.writeString(receiver_designation);
        dest.writeString(receiver_organization);
        dest.writeString(receiver_about_me);
        dest.writeString(receiver_fb_id);
        dest.writeString(receiver_linkedin_pref);
        dest.writeString(receiver_twitter_id);
        dest.writeString(receiver_profile_img);
        // Written last to match the last three reads in the constructor.
        dest.writeString(id);
        dest.writeString(request_time);
        dest.writeString(formatted_time);
    }

    /**
     * Getters return the stored strings as they are, null included.
     */
    public String getUser_id() {
        return user_id;
    }

    public String getRecevier_id() {
        return recevier_id;
    }

    public String getIs_bookmark() {
        return is_bookmark;
    }

    public String getSender_firstname() {
        return sender_firstname;
    }

    public String getSender_lastname() {
        return sender_lastname;
    }

    public String getSender_designation() {
        return sender_designation;
    }

    public String getSender_organization() {
        return sender_organization;
    }

    public String getSender_about_me() {
        return sender_about_me;
    }

    public String getSender_fb_id() {
        return sender_fb_id;
    }

    public String getSender_linkedin_pref() {
        return sender_linkedin_pref;
    }

    public String getSender_twitter_id() {
        return sender_twitter_id;
    }

    public String getSender_profile_img() {
        return sender_profile_img;
    }

    public String getReceiver_firstname() {
        return receiver_firstname;
    }

    public String getReceiver_lastname() {
        return receiver_lastname;
    }

    public String getReceiver_designation() {
        return receiver_designation;
    }

    public String getReceiver_organization() {
        return receiver_organization;
    }

    public String getReceiver_about_me() {
        return receiver_about_me;
    }

    public String getReceiver_fb_id() {
        return receiver_fb_id;
    }

    public String getReceiver_linkedin_pref() {
        return receiver_linkedin_pref;
    }

    public String getReceiver_twitter_id() {
        return receiver_twitter_id;
    }

    public String getReceiver_profile_img() {
        return receiver_profile_img;
    }

    /** The meeting request's id on the server. */
    public String getId() {
        return id;
    }

    /** "yyyy-MM-dd HH:mm:ss" of the meeting. */
    public String getRequest_time() {
        return request_time;
    }

    /** The meeting's time as the server words it for display. */
    public String getFormatted_time() {
        return formatted_time;
    }

    /**
     * Stores the id as given; nothing here checks that it is non-empty.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Stored as given; the format named on getRequest_time is not checked, and formatted_time is
     * not updated from it.
     */
    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    /**
     * Set apart from request_time, so the two can disagree if only one is changed.
     */
    public void setFormatted_time(String formatted_time) {
        this.formatted_time = formatted_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRecevier_id(String recevier_id) {
        this.recevier_id = recevier_id;
    }

    /**
     * Stored as the raw string; any value, including null, is kept and parcelled.
     */
    public void setIs_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    public void setSender_firstname(String sender_firstname) {
        this.sender_firstname = sender_firstname;
    }

    public void setSender_lastname(String sender_lastname) {
        this.sender_lastname = sender_lastname;
    }

    public void setSender_designation(String sender_designation) {
        this.sender_designation = sender_designation;
    }

    public void setSender_organization(String sender_organization) {
        this.sender_organization = sender_organization;
    }

    public void setSender_about_me(String sender_about_me) {
        this.sender_about_me = sender_about_me;
    }

    public void setSender_fb_id(String sender_fb_id) {
        this.sender_fb_id = sender_fb_id;
    }

    public void setSender_linkedin_pref(String sender_linkedin_pref) {
        this.sender_linkedin_pref = sender_linkedin_pref;
    }

    public void setSender_twitter_id(String sender_twitter_id) {
        this.sender_twitter_id = sender_twitter_id;
    }

    public void setSender_profile_img(String sender_profile_img) {
        this.sender_profile_img = sender_profile_img;
    }

    /**
     * The receiver setters mirror the sender setters above field for field, and each only assigns.
     */
    public void setReceiver_firstname(String receiver_firstname) {
        this.receiver_firstname = receiver_firstname;
    }

    public void setReceiver_lastname(String receiver_lastname) {
        this.receiver_lastname = receiver_lastname;
    }

    public void setReceiver_designation(String receiver_designation) {
        this.receiver_designation = receiver_designation;
    }

    public void setReceiver_organization(String receiver_organization) {
        this.receiver_organization = receiver_organization;
    }

    public void setReceiver_about_me(String receiver_about_me) {
        this.receiver_about_me = receiver_about_me;
    }

    public void setReceiver_fb_id(String receiver_fb_id) {
        this.receiver_fb_id = receiver_fb_id;
    }

    public void setReceiver_linkedin_pref(String receiver_linkedin_pref) {
        this.receiver_linkedin_pref = receiver_linkedin_pref;
    }

    public void setReceiver_twitter_id(String receiver_twitter_id) {
        this.receiver_twitter_id = receiver_twitter_id;
    }

    public void setReceiver_profile_img(String receiver_profile_img) {
        this.receiver_profile_img = receiver_profile_img;
    }
}
