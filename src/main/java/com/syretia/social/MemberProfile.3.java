package com.syretia.social;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.social.GridViewCustom;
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
 * Profile screen for one member. The caller marks where the profile was opened from with one of
 * several "..._pref" keys in the intent extras. The social and meeting buttons read that key to
 * decide which of the profile objects below to forward.
 */
public class MemberProfile extends AppCompatActivity implements View.OnClickListener {
    private android.widget.Button btnAttendeeMessage;
    private ImageView ivLinkedinAttendee,ivTwitterAttendee,ivFacebookAttendee,ivBookmarkedAttendee;
    private RelativeLayout relAttendee;
    /**
     * Each profile holder starts as an empty instance, so the methods below never pass a null. A
     * holder that was never filled goes out with its default field values.
     */
    private AttendeeInfo attendeeInfo = new AttendeeInfo();
    private BookmarkListUser bookmarkListUser = new BookmarkListUser();
    private FetchAllNote fetchAllNote = new FetchAllNote();
    private DiscussionForumInfo discussionForumInfo=new DiscussionForumInfo();
    private ScheduleQuestionPopular scheduleQuestionPopular=new ScheduleQuestionPopular();
    private ScheduleQuestionRecent scheduleQuestionRecent=new ScheduleQuestionRecent();
    private MutualFriends mutualFriends=new MutualFriends();
    private DiscussionCommentInfo discussionCommentInfo=new DiscussionCommentInfo();
    private PollInfo pollInfo=new PollInfo();
    private FloatingActionMenu float_menu;
    private GridViewCustom gridViewMutualConnection,gridViewPeopleKnow;
    private MyAppointmentInfoBeen appointmentInfoBeen=new MyAppointmentInfoBeen();

    // Passes the profile object that matches the calling screen on to the LinkedIn profile viewer.
    private void openLinkedinUrlForUser() {
        // Without extras none of the branches run, and tapping the LinkedIn icon does nothing at
        // all.
        if (getIntent().getExtras() != null) {
            // The branches are checked in order and only the first key found is used. If an intent
            // carries two of these keys, the earlier branch wins, so keep the order the same in
            // all four dispatch methods.
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                // The cast to Parcelable compiles for any object but throws ClassCastException at
                // runtime if the holder class does not implement Parcelable.
                openCV.putExtra("attendee_linkedin", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("bookmark_attendee_linkedin", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("note_attendee_linkedin", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("popular_attendee_linkedin", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                // Unlike the first four branches, this one reuses the incoming key as the outgoing
                // extra name. The receiving screen has to look up exactly this string.
                openCV.putExtra("discussion_forum_activity_class_pref", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
        else {
                Intent openCV = new Intent(this, LoadLinkedUserPublicUrl.class);
                openCV.putExtra("recent_attendee_linkedin", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    /**
     * Works like the LinkedIn dispatch, but it opens the Twitter profile screen and uses
     * "_twitter" extra names for the first five sources. The last four sources reuse their
     * incoming key names.
     */
    private void openTwitterUrlForUser() {
        // Without extras, tapping the Twitter icon does nothing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_twitter", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("bookmark_attendee_twitter", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("note_attendee_twitter", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("popular_attendee_twitter", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                // The extra name here is "discussion_attendee_twitter", not the incoming key as in
                // the LinkedIn method. Each target screen expects its own set of names, so a
                // rename must be made on both sides.
                openCV.putExtra("discussion_attendee_twitter", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {
                Intent openCV = new Intent(this, LoadTwitterUserPublicProfile.class);
                openCV.putExtra("recent_attendee_twitter", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    /**
     * Works like the Twitter dispatch but opens the Facebook profile screen. The
     * source-to-extra-name mapping follows the same pattern, with a "_facebook" suffix.
     */
    private void openFacebookUrlForUser() {
        // Without extras, tapping the Facebook icon does nothing.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_facebook", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("bookmark_attendee_facebook", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("note_attendee_facebook", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("popular_attendee_facebook", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                // This name matches the Twitter pattern ("discussion_attendee_..."), not the
                // LinkedIn one, which reuses the incoming key.
                openCV.putExtra("discussion_attendee_facebook", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_mutual_connection_pref", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_discussion_comment_pref", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("polls_attendee_activity_class_pref", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("attendee_approved_list_pref", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {

                // This is the fallback for extras without any known source key, and the
                // recent-question profile is sent.
                Intent openCV = new Intent(this, LoadFacebookUserPublicUrl.class);
                openCV.putExtra("recent_attendee_facebook", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }
    // Closes the floating menu, re-enables the profile controls and opens the meeting screen.
    private void setMeeting() {
        // Without extras, the menu stays open and the controls stay disabled, because the reset
        // below only happens inside a branch.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // Every branch repeats the same reset before it leaves: close the menu, restore
                // full opacity and make each control clickable again. Those controls are disabled
                // while the floating menu is open, so a new control added there must also be
                // re-enabled in all nine branches.
                float_menu.close(true);
                // Alpha 1.0 undoes the dimming of the profile area that goes with an open floating
                // menu.
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                // The meeting screen gets a different extra name for each source. Most end in
                // "_set_appointment", but the last four end in "_set_meeting", so the meeting
                // screen must check the same names.
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("attendee_set_appointment", (Parcelable) attendeeInfo);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("bookmark_attendee_set_appointment", (Parcelable) bookmarkListUser);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("note_attendee_set_appointment", (Parcelable) fetchAllNote);
                startActivity(openCV);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("popular_attendee_set_appointment", (Parcelable) scheduleQuestionPopular);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("discussion_attendee_set_appointment", (Parcelable) discussionForumInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                // This source uses "attendee_mutual_set_meeting" here, although it reuses its
                // incoming key for the social screens.
                openCV.putExtra("attendee_mutual_set_meeting", (Parcelable) mutualFriends);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("attendee_discussion_comment_set_meeting", (Parcelable) discussionCommentInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("polls_attendee_set_meeting", (Parcelable) pollInfo);
                startActivity(openCV);
            }
            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                // The approved-list source is sent as "appointment_attendee_set_meeting", which is
                // not derived from its incoming key.
                openCV.putExtra("appointment_attendee_set_meeting", (Parcelable) appointmentInfoBeen);
                startActivity(openCV);
            }
            else {
                float_menu.close(true);
                relAttendee.setAlpha(1.0f);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent openCV = new Intent(this, SetMeeting.class);
                openCV.putExtra("recent_attendee_set_appointment", (Parcelable) scheduleQuestionRecent);
                startActivity(openCV);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open floating menu first and keeps the activity running. Only a second
        // press, with the menu closed, leaves the screen.
        if (float_menu.isOpened()){
            // Restores the dimmed profile area to full opacity. Unlike setMeeting, the controls'
            // clickable state is not touched here.
            relAttendee.setAlpha(1.0f);
            float_menu.close(true);
        }
        else  {
            // This path finishes the activity and sets a result for the caller.
            super.onBackPressed();
            finish();
            Intent returnIntent = new Intent();
            // The result carries only the bookmark flag from attendeeInfo. For profiles opened
            // from any other source, that holder is the empty default, so its flag does not
            // reflect that profile.
            returnIntent.putExtra("isbookmark", attendeeInfo.getIs_bookmark());
            setResult(RESULT_OK,returnIntent);
        }
    }
}
