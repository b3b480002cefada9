package com.syretia.social;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.torritra.floatingbutton.FloatingActionMenu;
import com.zenbetra.social.GridViewCustom;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.DiscussionCommentInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.been.MutualFriends;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.been.ScheduleQuestionRecent;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile screen of a member: the note-writing checks and the helpers that
 * build request bodies and web search intents.
 */
public class MemberProfile extends AppCompatActivity implements View.OnClickListener {

    private Context contextAtte;
    /**
     * Id of the profile being viewed; both request builders send it as target_id, as it stands
     * when they are called.
     */
    private String TARGET_ID;
    private TextView tvGoogleName, tvAttendeeDesig, tvAttendeeName;

    private GeneralHelper generalHelper;
    private ImageView ivTwitterAttendee, ivLinkedinAttendee, ivBookmarkedAttendee, ivFacebookAttendee;
    private GridViewCustom gridViewPeopleKnow, gridViewMutualConnection;
    private RelativeLayout relAttendee;
    private Button btnAttendeeMessage;

    private FloatingActionMenu float_menu;
    /**
     * These holders start as empty instances. noteDialog replaces most of them from intent extras,
     * but reads attendeeInfo, appointmentInfoBeen and fetchAllNote as they stand.
     */
    private AttendeeInfo attendeeInfo = new AttendeeInfo();
    private BookmarkListUser bookmarkListUser = new BookmarkListUser();
    private FetchAllNote fetchAllNote = new FetchAllNote();
    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();
    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();
    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();
    private MutualFriends mutualFriends = new MutualFriends();
    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();
    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    /**
     * Decides whether the current user may write a note on the shown profile and opens
     * takeNoteDialog() only if so. The branch is picked by the first extra key found in the
     * launching intent, in this fixed order, so one intent carrying several keys always takes the
     * earliest branch. In every branch, a profile whose id matches the logged-in id (ignoring
     * case) gets the self-note toast instead of the dialog.
     */
    private void noteDialog() {
        // The attendee and bookmark branches go straight to the dialog once the ids differ. Every
        // later branch also requires isRegisterCompleately() and shows the login toast when it is
        // false.
        if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
            // This branch reads the id from the attendeeInfo field as it stands; unlike the
            // branches below, it does not reload an object from the intent extra.
            if (!attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                takeNoteDialog();
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
            // Replaces the field with the parcelable under the same key that selected this branch,
            // so the id check runs against the profile that was passed in.
            bookmarkListUser = getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");
            if (!bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                takeNoteDialog();
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
            scheduleQuestionPopular = getIntent().getParcelableExtra("question_popular_activity_class_pref");
            if (!scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
            scheduleQuestionRecent = getIntent().getParcelableExtra("question_recent_activity_class_pref");
            if (!scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
            discussionForumInfo = getIntent().getParcelableExtra("discussion_forum_activity_class_pref");
            if (!discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
            discussionCommentInfo = getIntent().getParcelableExtra("attendee_discussion_comment_pref");
            if (!discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
            mutualFriends = getIntent().getParcelableExtra("attendee_mutual_connection_pref");
            if (!mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                    takeNoteDialog();
                } else {
                    Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                }
            }else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
            // For an approved appointment the other party is chosen by role: when the logged-in
            // user is the receiver, the sender's user_id is checked against them; otherwise the
            // receiver's id is. The note goes to whichever side is not the current user.
            if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                if (!appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        takeNoteDialog();
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
                }
            } else {
                if (!appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        takeNoteDialog();
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Ids are compared with equalsIgnoreCase, so "AB12" and "ab12" count as the same user.
            if(!fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id")))
            {
            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                takeNoteDialog();
            } else {
                Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
            }}else{
                Toast.makeText(contextAtte ,"Do you really want to leave a note to yourself?",Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Builds the GET URL that fetches the current user's note on TARGET_ID. The JSON body is
     * URL-encoded and appended to the base URL; for example, user 12 viewing 34 encodes
     * {"user_id":"12","target_id":"34"}.
     */
    private String getUserNoteRequest() {
        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("target_id", TARGET_ID);

            requestBody = jsonObject.toString();
        } catch (Exception e) {
            System.err.println("ERROR In Building requestBody for getAll UserInfo");
            e.printStackTrace();
        }
        // The encoded body is appended directly after the base URL constant, so any separator or
        // parameter name must already be part of that constant.
        return UtilityEventApp.URL_FOR_GET_USER_NOTE+ GeneralHelper.uriEncoding(requestBody);
    }

    /**
     * Builds the profile-view URL the same way as getUserNoteRequest, adding the event id kept in
     * preferences. On a JSONException the body keeps its initial value and the URL is still
     * returned.
     */
    private String requestBodyInterest() {
        String requestBody = "";
        try {
            JSONObject jsonObject = new JSONObject();

            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("target_id", TARGET_ID);


            requestBody = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_VIEW_PROFILE_DATA + GeneralHelper.uriEncoding(requestBody);
    }


    /**
     * Starts a web search for the attendee's name and designation, joined by one space, for
     * example "Ann Lee Manager".
     */
    private void onSearchGoogleName() {
        Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
        // Taken from the text views at call time, so the query reflects whatever the views show
        // when the search starts.
        intent.putExtra(SearchManager.QUERY, tvAttendeeName.getText().toString() + " " + tvAttendeeDesig.getText().toString());
        startActivity(intent);

    }

    /**
     * Every branch does the same work: it closes the floating menu, restores full opacity on the
     * profile layout, makes the buttons, icons and both grids clickable again, and then starts a
     * web search. That returns the screen to its normal state before the search activity covers
     * it. When the intent has no extras at all, nothing happens: the menu stays open and the
     * controls stay as they are.
     */
    private void onSearchName() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // The animated close is issued before the search starts, so the menu is already
                // collapsing when the user comes back to this screen.
                float_menu.close(true);
                // Full opacity is set explicitly because the layout's alpha is not reset anywhere
                // else in this method.
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                // Unlike onSearchGoogleName, this query reads tvGoogleName and joins it to the
                // designation with no separator, so "Ann Lee" and "Manager" become "Ann
                // LeeManager".
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);


            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);

                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);

            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);
                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            } else {
                float_menu.close(true);
                relAttendee.setAlpha((float) 1.0);
                btnAttendeeMessage.setClickable(true);

                ivFacebookAttendee.setClickable(true);
                ivTwitterAttendee.setClickable(true);
                ivLinkedinAttendee.setClickable(true);
                ivBookmarkedAttendee.setClickable(true);
                gridViewPeopleKnow.setClickable(true);
                gridViewMutualConnection.setClickable(true);
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra(SearchManager.QUERY, tvGoogleName.getText().toString() + tvAttendeeDesig.getText().toString());
                startActivity(intent);
            }
        }

    }


}
