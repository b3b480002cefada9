/*
 * A plain record of one speaker's profile (identity, contact, social links, linked organisation,
 * festival, event and agenda ids, texts, rating, category and bookmark flag), all held as strings.
 * It can be stored by Realm, passed between Android components as a Parcelable, or
 * Java-serialized. Every public getter and setter goes through the matching realmGet$/realmSet$
 * method instead of touching the field, so a Realm-managed proxy can redirect reads and writes to
 * the database. The parcel constructor and writeToParcel must read and write the same fields in
 * the same order. The is…Available helpers report whether a text field is non-null and non-empty.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.SpeakerInfoRealmProxyInterface;

import java.io.Serializable;

public class SpeakerInfo extends RealmObject implements Serializable,Parcelable, SpeakerInfoRealmProxyInterface {
    /**
     * Android looks this field up by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<SpeakerInfo> CREATOR = new Parcelable.Creator<SpeakerInfo>() {
        // Delegates to the parcel constructor, which reads fields in exactly the order
        // writeToParcel writes them.
        public SpeakerInfo createFromParcel(Parcel in) {
            return new SpeakerInfo(in);
        }

        // Returns an array of the requested size whose slots are all null; Android fills them
        // afterwards.
        public SpeakerInfo[] newArray(int size) {
            return new SpeakerInfo[size];
        }
    };
    /**
     * Fields are only read or written through the realmGet$/realmSet$ methods below, never
     * directly by the public accessors.
     */
    private String id;
    private String name;
    private String emailId;

    private String profileImage;

    private String description;

    private String facebookURL;

    private String twiterPublicProfile;

    private String linkedinPublicProfile;

    private String rolId;

    private String festivalId;

    private String eventId;

    private String orgId;

    private String agendaId;

    private String speaker_description;

    /**
     * Not written to or read from a Parcel, so a copy rebuilt through CREATOR has a null status
     * even when the source had one.
     */
    private String status;

    private String speaker_position;
    private String speaker_long_description;
    private String speaker_rating;
    private String speaker_title;
    /**
     * A string rather than a boolean, so callers compare its text themselves; null is kept as
     * null.
     */
    private String isBookmark;

    private String speaker_category;
    private String speaker_user_rating;

    /**
     * Realm needs a public no-argument constructor to create managed proxies and query results, so
     * this stays even though it sets nothing.
     */
    public SpeakerInfo() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel holds no file descriptors, which is true because only
        // strings are written.
        return 0;
    }

    /**
     * Reads 21 strings in a fixed order that must match writeToParcel one for one; inserting or
     * swapping a read shifts every later value into the wrong field. The order differs from the
     * field declaration order: orgId comes right after rolId, ahead of festivalId.
     */
    public SpeakerInfo(Parcel in) {
        realmSet$id(in.readString());
        realmSet$name(in.readString());
        realmSet$emailId(in.readString());
        realmSet$profileImage(in.readString());
        realmSet$description(in.readString());
        realmSet$facebookURL(in.readString());
        realmSet$twiterPublicProfile(in.readString());
        realmSet$linkedinPublicProfile(in.readString());
        realmSet$rolId(in.readString());
        // orgId is read here, before festivalId and eventId, to match the write at the same
        // position in writeToParcel.
        realmSet$orgId(in.readString());
        realmSet$festivalId(in.readString());
        realmSet$eventId(in.readString());
        realmSet$agendaId(in.readString());
        realmSet$speaker_description(in.readString());
        realmSet$speaker_long_description(in.readString());
        realmSet$speaker_title(in.readString());
        realmSet$speaker_position(in.readString());
        realmSet$speaker_rating(in.readString());
        realmSet$speaker_category(in.readString());
        realmSet$speaker_user_rating(in.readString());
        realmSet$isBookmark(in.readString());
    }

    /**
     * Writes the same 21 fields in the same order the parcel constructor reads them; status is the
     * one field left out. writeString accepts null, and the reader gets null back, so empty fields
     * round-trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
       dest.writeString(realmGet$id());
       dest.writeString(realmGet$name());
       dest.writeString(realmGet$emailId());
       dest.writeString(realmGet$profileImage());
       dest.writeString(realmGet$description());
       dest.writeString(realmGet$facebookURL());
        dest.writeString(realmGet$twiterPublicProfile());
        dest.writeString(realmGet$linkedinPublicProfile());
        dest.writeString(realmGet$rolId());
        // Kept in step with the orgId read in the parcel constructor; moving it would misalign
        // festivalId, eventId and every field after them.
        dest.writeString(realmGet$orgId());
        dest.writeString(realmGet$festivalId());
        dest.writeString(realmGet$eventId());
        dest.writeString(realmGet$agendaId());
        dest.writeString(realmGet$speaker_description());
        dest.writeString(realmGet$speaker_long_description());
        dest.writeString(realmGet$speaker_title());
        dest.writeString(realmGet$speaker_position());
        dest.writeString(realmGet$speaker_rating());
        dest.writeString(realmGet$speaker_category());
        dest.writeString(realmGet$speaker_user_rating());
        // isBookmark is written last and read last; any new field has to be added at the same
        // position in both methods.
        dest.writeString(realmGet$isBookmark());

    }

    /**
     * Goes through realmGet$status so that a managed proxy can supply the stored value.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getOrgId() {
        return realmGet$orgId();
    }

    public void setOrgId(String orgId) {
        realmSet$orgId(orgId);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Returns true only when emailId is non-null and has at least one character. For example, null
     * gives false, "" gives false and "a@b" gives true. Any exception from the getter is swallowed
     * and leaves the result false.
     */
    public boolean isEmailIdAvailable(){
        boolean status=false;
        try {
            // The null check comes first, so isEmpty is only reached on a non-null value; the
            // getter is called twice, once for each test.
            if((getEmailId()!=null)&&(!getEmailId().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }

    public String getEmailId() {
        return realmGet$emailId();
    }

    /**
     * Stores through realmSet$emailId, so for a managed object the write goes to Realm, which
     * requires an open write transaction.
     */
    public void setEmailId(String eamilId) {
        realmSet$emailId(eamilId);
    }
    /**
     * Same rule as isEmailIdAvailable, applied to profileImage: true only for a non-null,
     * non-empty string.
     */
    public boolean isProfileImageAvailable(){
        boolean status=false;
        try {
            if((getProfileImage()!=null)&&(!getProfileImage().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }

    public String getProfileImage() {
        return realmGet$profileImage();
    }

    public void setProfileImage(String profileImage) {
        realmSet$profileImage(profileImage);
    }


    /**
     * Tests speaker_description, not the separate description field, so a record with only
     * description set still returns false here.
     */
    public boolean isDescriptionAvailable(){
        boolean status=false;
        try {
            // A value of whitespace only, such as " ", counts as available because isEmpty does
            // not trim.
            if((getSpeaker_description()!=null)&&(!getSpeaker_description().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }

    /**
     * Same null-and-empty test, applied to speaker_long_description; short and long descriptions
     * are checked independently.
     */
    public boolean isLongDescriptionAvailable(){
        boolean status=false;
        try {
            if((getSpeaker_long_description()!=null)&&(!getSpeaker_long_description().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }
    /**
     * Returns the general description field, which no availability helper checks.
     */
    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getFacebookURL() {
        return realmGet$facebookURL();
    }

    public void setFacebookURL(String facebookURL) {
        realmSet$facebookURL(facebookURL);
    }

    /**
     * True only when twiterPublicProfile is non-null and non-empty; exceptions fall through to
     * false.
     */
    public boolean isTwitterPublicProfileAvailable(){
        boolean status=false;
        try {
            if((getTwiterPublicProfile()!=null)&&(!getTwiterPublicProfile().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }

    public String getTwiterPublicProfile() {
        return realmGet$twiterPublicProfile();
    }

    /**
     * The parameter name is spelled differently from the field, but the value goes to
     * twiterPublicProfile through realmSet$twiterPublicProfile.
     */
    public void setTwiterPublicProfile(String twitterPublicProfile) {
        realmSet$twiterPublicProfile(twitterPublicProfile);
    }

    /**
     * Same test for linkedinPublicProfile; callers can use the result to decide whether to show a
     * link for it.
     */
    public boolean isLinkedinPublicProfileAvailable(){
        boolean status=false;
        try {
            if((getLinkedinPublicProfile()!=null)&&(!getLinkedinPublicProfile().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }
    /**
     * Same test for speaker_title: null or "" gives false, anything else gives true.
     */
    public boolean isSpeakerTitleAvailable(){
        boolean status=false;
        try {
            if((getSpeaker_title()!=null)&&(!getSpeaker_title().isEmpty()))
            {
                status=true;
            }
        }
        catch (Exception ex)
        {

        }
        return status;
    }
    public String getLinkedinPublicProfile() {
        return realmGet$linkedinPublicProfile();
    }

    public void setLinkedinPublicProfile(String linkedinPublicProfile) {
        realmSet$linkedinPublicProfile(linkedinPublicProfile);
    }

    public String getRolId() {
        return realmGet$rolId();
    }

    public void setRolId(String rolId) {
        realmSet$rolId(rolId);
    }

    public String getFestivalId() {
        return realmGet$festivalId();
    }

    public void setFestivalId(String festivalId) {
        realmSet$festivalId(festivalId);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getAgendaId() {
        return realmGet$agendaId();
    }

    public void setAgendaId(String agendaId) {
        realmSet$agendaId(agendaId);
    }

    public String getSpeaker_description() {
        return realmGet$speaker_description();
    }

    public void setSpeaker_description(String speaker_description) {
        realmSet$speaker_description(speaker_description);
    }

    public String getSpeaker_long_description() {
        return realmGet$speaker_long_description();
    }

    public void setSpeaker_long_description(String speaker_long_description) {
        realmSet$speaker_long_description(speaker_long_description);
    }

    public String getSpeaker_title() {
        return realmGet$speaker_title();
    }

    public void setSpeaker_title(String speaker_title) {
        realmSet$speaker_title(speaker_title);
    }

    public String getSpeaker_position() {
        return realmGet$speaker_position();
    }

    public void setSpeaker_position(String speaker_position) {
        realmSet$speaker_position(speaker_position);
    }

    /**
     * The rating is kept as text; any numeric use needs parsing by the caller, which may fail on a
     * null or non-numeric value.
     */
    public String getSpeaker_rating() {
        return realmGet$speaker_rating();
    }

    public void setSpeaker_rating(String speaker_rating) {
        realmSet$speaker_rating(speaker_rating);
    }

    public String getSpeaker_category() {
        return realmGet$speaker_category();
    }

    public void setSpeaker_category(String speaker_category) {
        realmSet$speaker_category(speaker_category);
    }

    public String getSpeaker_user_rating() {
        return realmGet$speaker_user_rating();
    }

    public void setSpeaker_user_rating(String speaker_user_rating) {
        realmSet$speaker_user_rating(speaker_user_rating);
    }

    /**
     * Returns the raw stored string; nothing here interprets it as true or false.
     */
    public String getIsBookmark() {
        return realmGet$isBookmark();
    }

    public void setIsBookmark(String isBookmark) {
        realmSet$isBookmark(isBookmark);
    }

    /**
     * The realmGet$ methods return the plain fields on an unmanaged instance; on a managed
     * instance Realm's generated subclass overrides them to read from the database.
     */
    @Override
    public String realmGet$agendaId() {
        return agendaId;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$emailId() {
        return emailId;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$facebookURL() {
        return facebookURL;
    }

    @Override
    public String realmGet$festivalId() {
        return festivalId;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$isBookmark() {
        return isBookmark;
    }

    @Override
    public String realmGet$linkedinPublicProfile() {
        return linkedinPublicProfile;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$orgId() {
        return orgId;
    }

    @Override
    public String realmGet$profileImage() {
        return profileImage;
    }

    @Override
    public String realmGet$rolId() {
        return rolId;
    }

    @Override
    public String realmGet$speaker_category() {
        return speaker_category;
    }

    @Override
    public String realmGet$speaker_description() {
        return speaker_description;
    }

    @Override
    public String realmGet$speaker_long_description() {
        return speaker_long_description;
    }

    @Override
    public String realmGet$speaker_position() {
        return speaker_position;
    }

    @Override
    public String realmGet$speaker_rating() {
        return speaker_rating;
    }

    @Override
    public String realmGet$speaker_title() {
        return speaker_title;
    }

    @Override
    public String realmGet$speaker_user_rating() {
        return speaker_user_rating;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$twiterPublicProfile() {
        return twiterPublicProfile;
    }

    /**
     * The realmSet$ methods assign the plain fields on an unmanaged instance; a managed proxy
     * overrides them to write to the database instead.
     */
    @Override
    public void realmSet$agendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$facebookURL(String facebookURL) {
        this.facebookURL = facebookURL;
    }

    @Override
    public void realmSet$festivalId(String festivalId) {
        this.festivalId = festivalId;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isBookmark(String isBookmark) {
        this.isBookmark = isBookmark;
    }

    @Override
    public void realmSet$linkedinPublicProfile(String linkedinPublicProfile) {
        this.linkedinPublicProfile = linkedinPublicProfile;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$orgId(String orgId) {
        this.orgId = orgId;
    }

    @Override
    public void realmSet$profileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    @Override
    public void realmSet$rolId(String rolId) {
        this.rolId = rolId;
    }

    @Override
    public void realmSet$speaker_category(String speaker_category) {
        this.speaker_category = speaker_category;
    }

    @Override
    public void realmSet$speaker_description(String speaker_description) {
        this.speaker_description = speaker_description;
    }

    @Override
    public void realmSet$speaker_long_description(String speaker_long_description) {
        this.speaker_long_description = speaker_long_description;
    }

    @Override
    public void realmSet$speaker_position(String speaker_position) {
        this.speaker_position = speaker_position;
    }

    @Override
    public void realmSet$speaker_rating(String speaker_rating) {
        this.speaker_rating = speaker_rating;
    }

    @Override
    public void realmSet$speaker_title(String speaker_title) {
        this.speaker_title = speaker_title;
    }

    @Override
    public void realmSet$speaker_user_rating(String speaker_user_rating) {
        this.speaker_user_rating = speaker_user_rating;
    }

    /**
     * Changes status only in this object and its Realm row; it is not carried through a Parcel.
     */
    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$twiterPublicProfile(String twiterPublicProfile) {
        this.twiterPublicProfile = twiterPublicProfile;
    }
}
