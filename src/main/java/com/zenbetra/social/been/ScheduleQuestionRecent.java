package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One question of a session's recent list with its asker's profile; opens the asker's profile
 * as a Parcelable. isbookmark is "1" when the asker is bookmarked.
 */
public class ScheduleQuestionRecent implements Parcelable {
    private String user_id;
    private String question_id;
    private String question;
    private String likes;
    private String firstname;
    private String lastname;
    private String profile_img;
    private String designation;
    private String organization;
    private String aboutme;
    private String fb_id;
    private String linkedin_public_url;
    private String twitter_public_url;
    private String is_like;
    private String isbookmark;

    public ScheduleQuestionRecent() {
    }

    protected ScheduleQuestionRecent(Parcel in) {
        user_id = in.readString();
        question_id = in.readString();
        question = in.readString();
        likes = in.readString();
        firstname = in.readString();
        lastname = in.readString();
        profile_img = in.readString();
        designation = in.readString();
        organization = in.readString();
        aboutme = in.readString();
        fb_id = in.readString();
        linkedin_public_url = in.readString();
        twitter_public_url = in.readString();
        is_like = in.readString();
        isbookmark = in.readString();
    }

    public static final Creator<ScheduleQuestionRecent> CREATOR = new Creator<ScheduleQuestionRecent>() {
        @Override
        public ScheduleQuestionRecent createFromParcel(Parcel in) {
            return new ScheduleQuestionRecent(in);
        }

        @Override
        public ScheduleQuestionRecent[] newArray(int size) {
            return new ScheduleQuestionRecent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_id);
        dest.writeString(question_id);
        dest.writeString(question);
        dest.writeString(likes);
        dest.writeString(firstname);
        dest.writeString(lastname);
        dest.writeString(profile_img);
        dest.writeString(designation);
        dest.writeString(organization);
        dest.writeString(aboutme);
        dest.writeString(fb_id);
        dest.writeString(linkedin_public_url);
        dest.writeString(twitter_public_url);
        dest.writeString(is_like);
        dest.writeString(isbookmark);
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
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

    public String getIs_like() {
        return is_like;
    }

    public void setIs_like(String is_like) {
        this.is_like = is_like;
    }

    public String getIsbookmark() {
        return isbookmark;
    }

    public void setIsbookmark(String isbookmark) {
        this.isbookmark = isbookmark;
    }
}
