/*
 * Builds one member's id, name and social links from whichever list bean an intent carries, so the
 * meeting and public-page screens need not know which list opened them. from finds the first
 * Parcelable extra and hands it to read, which matches it against the known bean types and passes
 * six values to set. set routes each value through orEmpty, so every field ends as a trimmed,
 * non-null string. Poll values go through decode first, and an appointment picks the sender or the
 * receiver side by comparing ids with the logged-in user.
 */
package com.syretia.social;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;

import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.DiscussionCommentInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.been.MutualFriends;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.been.ScheduleQuestionRecent;

/**
 * The member that the attendee profile hands on to its meeting and social-page screens, read from
 * whichever list's bean the intent carries. A poll's fields arrive Base64-encoded; an appointment
 * describes the side that is not the logged-in user.
 */
final class ProfilePerson {

    /**
     * All six fields start empty and set never stores null, so callers can test isEmpty without a
     * null check.
     */
    String userId = "";
    String firstname = "";
    String lastname = "";
    String fbId = "";
    String linkedinUrl = "";
    String twitterUrl = "";

    private ProfilePerson() {
    }

    /** The member of the intent's first Parcelable extra; empty fields when there is none. */
    static ProfilePerson from(Intent intent, String loggedInUserId) {
        // Returned unchanged, with all fields empty, when the intent has no extras or no
        // recognised bean.
        ProfilePerson p = new ProfilePerson();
        Bundle extras = intent.getExtras();
        if (extras == null)
            return p;
        // Only the first Parcelable found is read, and the loop stops there even when its type
        // matches none of the branches in read. With several Parcelable extras, the one read
        // depends on the bundle's key order.
        for (String key : extras.keySet()) {
            Object o = extras.get(key);
            if (o instanceof Parcelable) {
                p.read(o, loggedInUserId);
                break;
            }
        }
        return p;
    }

    String name() {
        // Trimming drops the joining space when one part is empty and yields "" when both are,
        // which callers use to tell that no member was found.
        return (firstname + " " + lastname).trim();
    }

    private void read(Object o, String loggedInUserId) {
        if (o instanceof AttendeeInfo) {
            AttendeeInfo a = (AttendeeInfo) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof BookmarkListUser) {
            BookmarkListUser a = (BookmarkListUser) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof FetchAllNote) {
            FetchAllNote a = (FetchAllNote) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof ScheduleQuestionPopular) {
            ScheduleQuestionPopular a = (ScheduleQuestionPopular) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof ScheduleQuestionRecent) {
            ScheduleQuestionRecent a = (ScheduleQuestionRecent) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof DiscussionForumInfo) {
            DiscussionForumInfo a = (DiscussionForumInfo) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof DiscussionCommentInfo) {
            DiscussionCommentInfo a = (DiscussionCommentInfo) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof MutualFriends) {
            MutualFriends a = (MutualFriends) o;
            set(a.getUser_id(), a.getFirstname(), a.getLastname(), a.getFb_id(), a.getLinkedin_public_url(), a.getTwitter_public_url());
        } else if (o instanceof PollInfo) {
            PollInfo a = (PollInfo) o;
            set(decode(a.getUser_id()), decode(a.getFirstname()), decode(a.getLastname()), decode(a.getFb_id()),
                    decode(a.getLinkedin_public_url()), decode(a.getTwitter_public_url()));
        } else if (o instanceof MyAppointmentInfoBeen) {
            MyAppointmentInfoBeen a = (MyAppointmentInfoBeen) o;
            // When the logged-in user received the appointment, the other side is the sender,
            // whose id is the bean's user_id; otherwise it is the receiver. Case is ignored in the
            // id comparison.
            if (loggedInUserId.equalsIgnoreCase(a.getRecevier_id()))
                set(a.getUser_id(), a.getSender_firstname(), a.getSender_lastname(), a.getSender_fb_id(), a.getSender_linkedin_pref(), a.getSender_twitter_id());
            else
                set(a.getRecevier_id(), a.getReceiver_firstname(), a.getReceiver_lastname(), a.getReceiver_fb_id(), a.getReceiver_linkedin_pref(), a.getReceiver_twitter_id());
        }
    }

    private void set(String userId, String firstname, String lastname, String fbId, String linkedinUrl, String twitterUrl) {
        this.userId = orEmpty(userId);
        this.firstname = orEmpty(firstname);
        this.lastname = orEmpty(lastname);
        this.fbId = orEmpty(fbId);
        this.linkedinUrl = orEmpty(linkedinUrl);
        this.twitterUrl = orEmpty(twitterUrl);
    }

    private static String orEmpty(String s) {
        // Also trims, so a value made only of spaces counts as empty.
        return s == null ? "" : s.trim();
    }

    private static String decode(String s) {
        if (s == null)
            return "";
        try {
            // The input is trimmed before decoding. A null, malformed or undecodable value gives
            // "", and set then trims the decoded text.
            return new String(Base64.decode(s.trim(), Base64.DEFAULT), "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
