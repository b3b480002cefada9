/*
 * Stores one poll, its author's profile fields and its answers as a Realm model that can also be
 * passed between Android components as a Parcel. Every public getter and setter goes through the
 * realmGet$ and realmSet$ methods of PollInfoRealmProxyInterface instead of touching fields
 * directly. Answers live in a RealmList, and setPollAnsInfo uses checkAnswerExists to match an
 * answer id without regard to case, then either replaces the matching entry or appends.
 * writeToParcel and the Parcel constructor share one field order, with the answer list between
 * totalAnswers and poll_type; status is not part of that order.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.PollInfoRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extends RealmObject so instances can be stored in Realm; counts, times and flags are all kept as
 * strings and are not parsed here.
 */
public class PollInfo extends RealmObject implements Parcelable,Serializable, PollInfoRealmProxyInterface  {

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
     * Both constructors start this as an empty RealmList, so a freshly built poll can take answers
     * at once.
     */
    private RealmList<PollAnswerInfo> pollAnsInfosArray;
    private String poll_type;

    /**
     * Returns the live list, so adding to it changes this poll directly and skips the id check
     * done by setPollAnsInfo.
     */
    public RealmList<PollAnswerInfo> getPollAnsArray ()
    {
        return realmGet$pollAnsInfosArray();
    }

    /**
     * Replaces the whole list and drops any answers added before; if null is passed,
     * checkAnswerExists then returns -1 and the append in setPollAnsInfo throws.
     */
    public void setPollAnsInfoArray(RealmList<PollAnswerInfo> pollAnsInfosArray) {
        realmSet$pollAnsInfosArray(pollAnsInfosArray);
    }

    /**
     * Gives each new poll an empty, unmanaged answer list so setPollAnsInfo can append straight
     * away.
     */
    public PollInfo()
    {
        realmSet$pollAnsInfosArray(new RealmList<PollAnswerInfo>());
        realmSet$pollAnsInfosArray(new RealmList<PollAnswerInfo>());
    }

    // Replaces the answer with the same id, or appends it when none exists.
    public void setPollAnsInfo(PollAnswerInfo pollAnsInfosArray) {

        // Example: with stored ids "a1" and "A2", an answer with id "a2" gets index 1 and replaces
        // the second entry, while id "a3" gets -1 and is appended as the third.
        int check=  checkAnswerExists(pollAnsInfosArray);

        if(check == -1)
        {
            // New ids go to the end, after all existing answers.
            realmGet$pollAnsInfosArray().add(pollAnsInfosArray);
        }else
        {
            // set keeps the list position, so a replaced answer stays in its original place in the
            // order.
            realmGet$pollAnsInfosArray().set(check,pollAnsInfosArray);
        }
    }


    /**
     * Scans from the front and returns the index of the first answer whose id equals the given one
     * ignoring case, or -1 when the list is null, empty or has no match; getIdAns is called on
     * both sides, so neither id may be null.
     */
    public int checkAnswerExists (PollAnswerInfo pollAnswerInfo)
    {
        if(realmGet$pollAnsInfosArray() != null && realmGet$pollAnsInfosArray().size() > 0)
        {
            for(int i=0 ; i< realmGet$pollAnsInfosArray().size();i++)
            {
                // The cast is needed because realmGet$pollAnsInfosArray returns a raw RealmList.
                if(((PollAnswerInfo) realmGet$pollAnsInfosArray().get(i)).getIdAns().equalsIgnoreCase(pollAnswerInfo.getIdAns()))
                    return i;
            }
        }

        return -1;
    }


    /**
     * Rebuilds a poll from a parcel in the exact order writeToParcel wrote it; status is not in
     * the parcel, so it stays null on the rebuilt copy.
     */
    public PollInfo(Parcel in)
    {
        realmSet$pollAnsInfosArray(new RealmList<PollAnswerInfo>());

        realmSet$poll_id(in.readString());
        realmSet$user_id(in.readString());
        realmSet$firstname(in.readString());
        realmSet$lastname(in.readString());
        realmSet$profile_img(in.readString());
        realmSet$aboutme(in.readString());
        realmSet$designation(in.readString());
        realmSet$organization(in.readString());
        realmSet$linkedin_public_url(in.readString());
        realmSet$fb_id(in.readString());
        realmSet$twitter_public_url(in.readString());
        realmSet$create_time_mili(in.readString());
        realmSet$is_bookmark(in.readString());
        realmSet$question(in.readString());
        realmSet$instruction(in.readString());
        realmSet$answer(in.readString());
        realmSet$vote_count(in.readString());
        realmSet$start_time(in.readString());
        realmSet$end_time(in.readString());
        realmSet$did_vote(in.readString());
        realmSet$totalAnswers(in.readString());
        // The list is cleared before adding, so only the parcelled answers remain; both branches
        // end with the same contents.
        if(realmGet$pollAnsInfosArray() != null)
        {
            realmGet$pollAnsInfosArray().clear();
            // Elements are decoded by Parcel's generic list reader using this class's loader and
            // then added into the RealmList.
            realmGet$pollAnsInfosArray().addAll(in.readArrayList(PollInfo.class.getClassLoader()));
        }else
        {
            realmSet$pollAnsInfosArray(new RealmList<PollAnswerInfo>());
            realmGet$pollAnsInfosArray().addAll(in.readArrayList(PollInfo.class.getClassLoader()));
        }

        realmSet$poll_type(in.readString());

    }


    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twenty-one strings, then the answer list, then poll_type; changing this order without
     * changing the Parcel constructor shifts values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(realmGet$poll_id());
        dest.writeString(realmGet$user_id());
        dest.writeString(realmGet$firstname());
        dest.writeString(realmGet$lastname());
        dest.writeString(realmGet$profile_img());
        dest.writeString(realmGet$aboutme());
        dest.writeString(realmGet$designation());
        dest.writeString(realmGet$organization());
        dest.writeString(realmGet$linkedin_public_url());
        dest.writeString(realmGet$fb_id());
        dest.writeString(realmGet$twitter_public_url());
        dest.writeString(realmGet$create_time_mili());
        dest.writeString(realmGet$is_bookmark());
        dest.writeString(realmGet$question());
        dest.writeString(realmGet$instruction());
        dest.writeString(realmGet$answer());
        dest.writeString(realmGet$vote_count());
        dest.writeString(realmGet$start_time());
        dest.writeString(realmGet$end_time());
        dest.writeString(realmGet$did_vote());
        dest.writeString(realmGet$totalAnswers());
        // writeList records the list size and tags each element by type, so every answer must be a
        // type that Parcel can write.
        dest.writeList(realmGet$pollAnsInfosArray());
        dest.writeString(realmGet$poll_type());

    }


    /**
     * The Android framework hook for rebuilding PollInfo from a parcel; newArray returns an array
     * of nulls.
     */
    public static final Parcelable.Creator<PollInfo> CREATOR = new Parcelable.Creator<PollInfo>()
    {
        public PollInfo createFromParcel(Parcel in)

        {
            return new PollInfo(in);
        }

        public PollInfo[] newArray(int size) {
            return new PollInfo[size];
        }
    };

    /**
     * status can be set and read here, but writeToParcel leaves it out, so it does not survive a
     * trip through a parcel.
     */
    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getPoll_id() {
        return realmGet$poll_id();
    }

    public void setPoll_id(String poll_id) {
        realmSet$poll_id(poll_id);
    }

    public String getUser_id() {
        return realmGet$user_id();
    }

    public void setUser_id(String user_id) {
        realmSet$user_id(user_id);
    }

    public String getFirstname() {
        return realmGet$firstname();
    }

    public void setFirstname(String firstname) {
        realmSet$firstname(firstname);
    }

    public String getLastname() {
        return realmGet$lastname();
    }

    public void setLastname(String lastname) {
        realmSet$lastname(lastname);
    }

    public String getProfile_img() {
        return realmGet$profile_img();
    }

    public void setProfile_img(String profile_img) {
        realmSet$profile_img(profile_img);
    }

    public String getAboutme() {
        return realmGet$aboutme();
    }

    public void setAboutme(String aboutme) {
        realmSet$aboutme(aboutme);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }

    public String getOrganization() {
        return realmGet$organization();
    }

    public void setOrganization(String organization) {
        realmSet$organization(organization);
    }

    public String getLinkedin_public_url() {
        return realmGet$linkedin_public_url();
    }

    public void setLinkedin_public_url(String linkedin_public_url) {
        realmSet$linkedin_public_url(linkedin_public_url);
    }

    public String getFb_id() {
        return realmGet$fb_id();
    }

    public void setFb_id(String fb_id) {
        realmSet$fb_id(fb_id);
    }

    public String getTwitter_public_url() {
        return realmGet$twitter_public_url();
    }

    public void setTwitter_public_url(String twitter_public_url) {
        realmSet$twitter_public_url(twitter_public_url);
    }

    public String getCreate_time_mili() {
        return realmGet$create_time_mili();
    }

    public void setCreate_time_mili(String create_time_mili) {
        realmSet$create_time_mili(create_time_mili);
    }

    public String getIs_bookmark() {
        return realmGet$is_bookmark();
    }

    public void setIs_bookmark(String is_bookmark) {
        realmSet$is_bookmark(is_bookmark);
    }

    public String getQuestion() {
        return realmGet$question();
    }

    public void setQuestion(String question) {
        realmSet$question(question);
    }

    public String getInstruction() {
        return realmGet$instruction();
    }

    public void setInstruction(String instruction) {
        realmSet$instruction(instruction);
    }

    public String getAnswer() {
        return realmGet$answer();
    }

    public void setAnswer(String answer) {
        realmSet$answer(answer);
    }

    public String getVote_count() {
        return realmGet$vote_count();
    }

    public void setVote_count(String vote_count) {
        realmSet$vote_count(vote_count);
    }

    public String getStart_time() {
        return realmGet$start_time();
    }

    public void setStart_time(String start_time) {
        realmSet$start_time(start_time);
    }

    public String getEnd_time() {
        return realmGet$end_time();
    }

    public void setEnd_time(String end_time) {
        realmSet$end_time(end_time);
    }

    public String getDid_vote() {
        return realmGet$did_vote();
    }

    public void setDid_vote(String did_vote) {
        realmSet$did_vote(did_vote);
    }

    public String getTotalAnswers() {
        return realmGet$totalAnswers();
    }

    public void setTotalAnswers(String totalAnswers) {
        realmSet$totalAnswers(totalAnswers);
    }

    public String getPoll_type() {
        return realmGet$poll_type();
    }

    public void setPoll_type(String poll_type) {
        realmSet$poll_type(poll_type);
    }

    /**
     * These accessors implement PollInfoRealmProxyInterface and read or write the plain fields of
     * this object; the public getters and setters above call them.
     */
    @Override
    public String realmGet$aboutme() {
        return aboutme;
    }

    @Override
    public String realmGet$answer() {
        return answer;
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
    public String realmGet$did_vote() {
        return did_vote;
    }

    @Override
    public String realmGet$end_time() {
        return end_time;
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
    public String realmGet$instruction() {
        return instruction;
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
    public String realmGet$organization() {
        return organization;
    }

    /**
     * Returns the raw RealmList type that the interface declares, which is why callers cast each
     * element.
     */
    @Override
    public RealmList realmGet$pollAnsInfosArray() {
        return pollAnsInfosArray;
    }

    @Override
    public String realmGet$poll_id() {
        return poll_id;
    }

    @Override
    public String realmGet$poll_type() {
        return poll_type;
    }

    @Override
    public String realmGet$profile_img() {
        return profile_img;
    }

    @Override
    public String realmGet$question() {
        return question;
    }

    @Override
    public String realmGet$start_time() {
        return start_time;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$totalAnswers() {
        return totalAnswers;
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
    public String realmGet$vote_count() {
        return vote_count;
    }

    /**
     * Each setter stores the value exactly as given, with no trimming or null check.
     */
    @Override
    public void realmSet$aboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    @Override
    public void realmSet$answer(String answer) {
        this.answer = answer;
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
    public void realmSet$did_vote(String did_vote) {
        this.did_vote = did_vote;
    }

    @Override
    public void realmSet$end_time(String end_time) {
        this.end_time = end_time;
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
    public void realmSet$instruction(String instruction) {
        this.instruction = instruction;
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
    public void realmSet$organization(String organization) {
        this.organization = organization;
    }

    /**
     * Stores the given list reference itself, so later changes made through either reference
     * affect the same list.
     */
    @Override
    public void realmSet$pollAnsInfosArray(RealmList realmList) {
        this.pollAnsInfosArray = realmList;
    }

    @Override
    public void realmSet$poll_id(String poll_id) {
        this.poll_id = poll_id;
    }

    @Override
    public void realmSet$poll_type(String poll_type) {
        this.poll_type = poll_type;
    }

    @Override
    public void realmSet$profile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    @Override
    public void realmSet$question(String question) {
        this.question = question;
    }

    @Override
    public void realmSet$start_time(String start_time) {
        this.start_time = start_time;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$totalAnswers(String totalAnswers) {
        this.totalAnswers = totalAnswers;
    }

    @Override
    public void realmSet$twitter_public_url(String twitter_public_url) {
        this.twitter_public_url = twitter_public_url;
    }

    @Override
    public void realmSet$user_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public void realmSet$vote_count(String vote_count) {
        this.vote_count = vote_count;
    }
}
