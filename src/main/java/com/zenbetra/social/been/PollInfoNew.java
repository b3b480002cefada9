/*
 * Holds one poll and its author's profile details as plain strings, plus a list of answers, and
 * carries them across Android components as a Parcel or through Java serialization. Everything is
 * kept in ordinary fields. setPollAnsInfo only appends, so an answer whose id repeats is stored
 * twice. writeToParcel and the Parcel constructor share one field order, with the answer list
 * between totalAnswers and poll_type, and status left out of it.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class PollInfoNew implements Parcelable,Serializable {

    private String status;
    private String poll_id;
    private String user_id;
    private String firstname;
    private String lastname;
    private String profile_img;
    private String aboutme;
    private String designation;
    private String organization;
    private String linkedin_public_url;
    private String fb_id;
    private String twitter_public_url;
    private String create_time_mili;
    private String is_bookmark;
    private String question;
    private String instruction;
    private String answer;
    private String vote_count;
    private String start_time;
    private String end_time;
    private String did_vote;
    private String totalAnswers;
    /**
     * The list starts empty so setPollAnsInfo can append on a new object; setPollAnsInfoArray
     * replaces the reference itself, so passing null there makes later appends throw.
     */
    private ArrayList<PollAnswerInfo> pollAnsInfosArray = new ArrayList<PollAnswerInfo>();
    private String poll_type;

    /**
     * Returns the live list, not a copy, so a caller's changes show up in this object.
     */
    public ArrayList<PollAnswerInfo> getPollAnsArray ()
    {
        return pollAnsInfosArray;
    }

    public void setPollAnsInfoArray(ArrayList<PollAnswerInfo> pollAnsInfosArray) {
        this.pollAnsInfosArray = pollAnsInfosArray;
    }

    /**
     * Leaves every field null except the answer list, which is created where it is declared.
     */
    public PollInfoNew()
    {

    }

    /**
     * Appends without looking at ids, so two calls with answers that share an id keep both.
     */
    public void setPollAnsInfo(PollAnswerInfo pollAnsInfosArray) {

        this.pollAnsInfosArray.add(pollAnsInfosArray);
    }


    /**
     * Reads the parcel in the order writeToParcel writes it; status is not in the parcel, so a
     * copy rebuilt here has a null status.
     */
    public PollInfoNew(Parcel in)
    {
        poll_id =in.readString();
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
        question = in.readString();
        instruction = in.readString();
        answer = in.readString();
        vote_count = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        did_vote = in.readString();
        totalAnswers = in.readString();
        // The answer list is replaced by whatever Parcel's generic list reader returns; the loader
        // passed in is used to find the classes of the stored elements.
        pollAnsInfosArray = in.readArrayList(SpeakerInfo.class.getClassLoader());
        poll_type = in.readString();

    }


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-one strings, then the answer list, then poll_type; the Parcel constructor must
     * read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(poll_id);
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
        dest.writeString(question);
        dest.writeString(instruction);
        dest.writeString(answer);
        dest.writeString(vote_count);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(did_vote);
        dest.writeString(totalAnswers);
        // writeList stores the size and a type tag for each element, so every answer must be a
        // type that Parcel can write.
        dest.writeList(pollAnsInfosArray);
        dest.writeString(poll_type);

    }


    /**
     * The Android framework hook for rebuilding PollInfoNew from a parcel; newArray returns an
     * array of nulls.
     */
    public static final Parcelable.Creator<PollInfoNew> CREATOR = new Parcelable.Creator<PollInfoNew>()
    {
        public PollInfoNew createFromParcel(Parcel in)

        {
            return new PollInfoNew(in);
        }

        public PollInfoNew[] newArray(int size) {
            return new PollInfoNew[size];
        }
    };

    /**
     * Accessors read and write the fields directly, with no copying or null checks.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPoll_id() {
        return poll_id;
    }

    public void setPoll_id(String poll_id) {
        this.poll_id = poll_id;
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

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getVote_count() {
        return vote_count;
    }

    public void setVote_count(String vote_count) {
        this.vote_count = vote_count;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getDid_vote() {
        return did_vote;
    }

    public void setDid_vote(String did_vote) {
        this.did_vote = did_vote;
    }

    public String getTotalAnswers() {
        return totalAnswers;
    }

    public void setTotalAnswers(String totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    public String getPoll_type() {
        return poll_type;
    }

    public void setPoll_type(String poll_type) {
        this.poll_type = poll_type;
    }
}
