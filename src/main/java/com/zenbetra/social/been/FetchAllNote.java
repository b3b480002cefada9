/*
 * Holds one person's profile together with note, message and bookmark data as a Realm object that
 * can also be sent in a Parcel or serialized. Public getters and setters go through the
 * realmGet$/realmSet$ pairs of FetchAllNoteRealmProxyInterface, so a Realm-managed proxy can take
 * over field access. Of the sixteen fields, twelve go through the Parcel, in the same order on
 * both sides. bookmarked, time, msg and note are not parceled, so after a Parcel round trip they
 * are false or null.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.FetchAllNoteRealmProxyInterface;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Default Java serialization writes all sixteen declared fields, so a serialized copy keeps note,
 * msg, time and bookmarked, unlike a parceled one.
 */
public class FetchAllNote extends RealmObject implements Parcelable, Serializable, FetchAllNoteRealmProxyInterface {

    private String user_id;
    /**
     * is_bookmark (a String) and bookmarked (a boolean) are separate fields. Setting one never
     * changes the other, and only is_bookmark is parceled.
     */
    private String is_bookmark;
    private boolean bookmarked;
    private String firstname;
    private String lastname;
    private String profile_img;
    private String aboutme;
    private String designation;
    private String organization;
    private String linkedin_public_url;
    private String fb_id;
    private String twitter_public_url;
    /**
     * time and create_time_mili are independent strings that nothing here parses. Only
     * create_time_mili travels in the Parcel.
     */
    private String time;
    private String create_time_mili;
    private String msg;
    private String note;

    /**
     * Realm needs this public no-argument constructor. It leaves every String null and bookmarked
     * false.
     */
    public FetchAllNote() {
    }


    /**
     * Reads twelve strings in the same order writeToParcel writes them. The order differs from the
     * field declarations: is_bookmark comes last here although it is declared second. Moving a
     * read without the matching write shifts every later value, so is_bookmark would then receive
     * create_time_mili's text.
     */
    public FetchAllNote(Parcel in)
    {
        this.realmSet$user_id(in.readString());
        this.realmSet$firstname(in.readString());
        this.realmSet$lastname(in.readString());
        this.realmSet$profile_img(in.readString());
        this.realmSet$aboutme(in.readString());
        this.realmSet$designation(in.readString());
        this.realmSet$organization(in.readString());
        this.realmSet$linkedin_public_url(in.readString());
        this.realmSet$fb_id(in.readString());
        this.realmSet$twitter_public_url(in.readString());
        this.realmSet$create_time_mili(in.readString());
        this.realmSet$is_bookmark(in.readString());

    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int arg1)
    {
        dest.writeString(this.realmGet$user_id());
        dest.writeString(this.realmGet$firstname());
        dest.writeString(this.realmGet$lastname());
        dest.writeString(this.realmGet$profile_img());
        dest.writeString(this.realmGet$aboutme());
        dest.writeString(this.realmGet$designation());
        dest.writeString(this.realmGet$organization());
        dest.writeString(this.realmGet$linkedin_public_url());
        dest.writeString(this.realmGet$fb_id());
        dest.writeString(this.realmGet$twitter_public_url());
        dest.writeString(this.realmGet$create_time_mili());
        dest.writeString(this.realmGet$is_bookmark());

    }

    /**
     * Android uses this static CREATOR to rebuild objects from a Parcel. createFromParcel simply
     * calls the Parcel constructor.
     */
    public static final Parcelable.Creator<FetchAllNote> CREATOR = new Parcelable.Creator<FetchAllNote>()
    {
        public FetchAllNote createFromParcel(Parcel in)
        {
            return new FetchAllNote(in);
        }

        public FetchAllNote[] newArray(int size)
        {
            // Returns an array of size null slots; nothing is created from the parcel here.
            return new FetchAllNote[size];
        }
    };

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        this.realmSet$user_id(user_id);
    }

    public String getIs_bookmark() {
        return realmGet$is_bookmark();
    }

    public void setIs_bookmark(String is_bookmark) {
        this.realmSet$is_bookmark(is_bookmark);
    }

    /**
     * Being a primitive boolean, this reads false when nothing was ever set rather than null.
     */
    public boolean isBookmarked() {
        return realmGet$bookmarked();
    }

    public void setBookmarked(boolean bookmarked) {
        this.realmSet$bookmarked(bookmarked);
    }

    public String getAboutme() {
        return realmGet$aboutme();
    }

    public void setAboutme(String aboutme) {
        this.realmSet$aboutme(aboutme);
    }

    public String getLinkedin_public_url() {
        return realmGet$linkedin_public_url();
    }

    public void setLinkedin_public_url(String linkedin_public_url) {
        this.realmSet$linkedin_public_url(linkedin_public_url);
    }

    public String getFb_id() {
        return realmGet$fb_id();
    }

    public void setFb_id(String fb_id) {
        this.realmSet$fb_id(fb_id);
    }

    public String getTwitter_public_url() {
        return realmGet$twitter_public_url();
    }

    public void setTwitter_public_url(String twitter_public_url) {
        this.realmSet$twitter_public_url(twitter_public_url);
    }

    public String getCreate_time_mili() {
        return realmGet$create_time_mili();
    }

    public void setCreate_time_mili(String create_time_mili) {
        this.realmSet$create_time_mili(create_time_mili);
    }

    /**
     * note is kept by Realm and serialization but is dropped when the object is parceled.
     */
    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        this.realmSet$note(note);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        this.realmSet$time(time);
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setFirstname(String firstname) {
        this.realmSet$firstname(firstname);
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public void setLastname(String lastname) {
        this.realmSet$lastname(lastname);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        this.realmSet$msg(msg);
    }

    public String getProfile_img() {
        return realmGet$profile_img();
    }

    public void setProfile_img(String profile_img) {
        this.realmSet$profile_img(profile_img);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        this.realmSet$designation(designation);
    }

    public String getOrganization() {
        return realmGet$organization();
    }

    public void setOrganization(String organization) {
        this.realmSet$organization(organization);
    }

    /**
     * These realmGet$/realmSet$ methods are the only code that reads or writes the fields
     * directly. Each returns or assigns its field with no check.
     */
    @Override
    public String realmGet$aboutme() {
        return aboutme;
    }

    /**
     * The proxy interface uses a primitive boolean for this field, so it can never hold null.
     */
    @Override
    public boolean realmGet$bookmarked() {
        return bookmarked;
    }

    @Override
    public String realmGet$create_time_mili() {
        return create_time_mili;
    }

    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public String realmGet$fb_id() {
        return fb_id;
    }

    @Override
    public String realmGet$firstname() {
        return firstname;
    }

    @Override
    public String realmGet$is_bookmark() {
        return is_bookmark;
    }

    @Override
    public String realmGet$lastname() {
        return lastname;
    }

    @Override
    public String realmGet$linkedin_public_url() {
        return linkedin_public_url;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public String realmGet$organization() {
        return organization;
    }

    @Override
    public String realmGet$profile_img() {
        return profile_img;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$twitter_public_url() {
        return twitter_public_url;
    }

    @Override
    public String realmGet$user_id() {
        return user_id;
    }

    @Override
    public void realmSet$aboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    @Override
    public void realmSet$bookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    @Override
    public void realmSet$create_time_mili(String create_time_mili) {
        this.create_time_mili = create_time_mili;
    }

    @Override
    public void realmSet$designation(String designation) {
        this.designation = designation;
    }

    @Override
    public void realmSet$fb_id(String fb_id) {
        this.fb_id = fb_id;
    }

    @Override
    public void realmSet$firstname(String firstname) {
        this.firstname = firstname;
    }

    @Override
    public void realmSet$is_bookmark(String is_bookmark) {
        this.is_bookmark = is_bookmark;
    }

    @Override
    public void realmSet$lastname(String lastname) {
        this.lastname = lastname;
    }

    @Override
    public void realmSet$linkedin_public_url(String linkedin_public_url) {
        this.linkedin_public_url = linkedin_public_url;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public void realmSet$organization(String organization) {
        this.organization = organization;
    }

    @Override
    public void realmSet$profile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public void realmSet$twitter_public_url(String twitter_public_url) {
        this.twitter_public_url = twitter_public_url;
    }

    /**
     * user_id is stored as given, null included. Nothing here checks uniqueness or format.
     */
    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }
}
