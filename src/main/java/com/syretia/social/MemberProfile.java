package com.syretia.social;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.torritra.floatingbutton.FloatingActionButton;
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
import com.zenbetra.social.been.SendNoteInfo;
import com.zenbetra.social.been.UserChatHistoryBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.quabelix.social.async.MessageChatMessageSendAsync;
import com.quabelix.social.async.SendUserNoteAsync;

/**
 * Shows an attendee's profile, with business card, interested attendees and mutual connections.
 */
public class MemberProfile extends AppCompatActivity implements View.OnClickListener {

    private Typeface typeFace;

    private TextView tvAttendeeName, tvAttendeeDesig, tvCommonConnection, tvInterestAttendee, tvReadMore, tvInterestMutual;

    private TextView tvGoogle, tvGoogleName;

    private ImageView ivAttendeeProfile,ivAttendeeProfileNA;

    private ImageView ivBookmarkedAttendee, ivLinkedinAttendee, ivTwitterAttendee, ivFacebookAttendee;

    private ProgressBar progressBarInterest, progressBarMutual, progressBarCommon;

    private LinearLayout linearInterest;

    private RelativeLayout relAttendeeView,relFloat;

    /**
     * Identifies the attendee whose profile is shown; the note and message requests act on this
     * member.
     */
    private String TARGET_ID;

    private TextDrawable drawable;

    private Bitmap letterTile;

    private AttendeeInfo attendeeInfo = new AttendeeInfo();

    private CardView cardMututalConnection, cardCommonConnection, cardInterestAttendee;

    private ImageLoader imageLoader;
    private ImageLoader2 imageLoader2;

    private BookmarkListUser bookmarkListUser = new BookmarkListUser();

    private FetchAllNote fetchAllNote = new FetchAllNote();

    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();

    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();

    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();

    private MutualFriends mutualFriends = new MutualFriends();

    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();

    private PollInfo pollInfo = new PollInfo();

    private TextView tvAttendeeDetail;

    private FloatingActionButton fb_businesscard;
    private FloatingActionButton fb_meeting;
    private FloatingActionButton fb_note;


    private ActivityIndicator activityIndicator;

    private RelativeLayout relMutualFriends, relCommonConnection;

    /**
     * Used as the toast and preferences context in the callbacks, so it must be set before any
     * request is started.
     */
    private Context contextAtte;

    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    private RelativeLayout relInterestAttendee, relAttendee;

    private Button btnAttendeeMessage;

    private GridViewCustom gridViewMutualConnection, gridViewPeopleKnow;

    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();

    private FloatingActionMenu float_menu;

    private String messageString;

    private GeneralHelper generalHelper;

    private String noteData;

    /**
     * Errors are reported to the user as short toasts; a successful send does nothing here, so the
     * screen gives no confirmation for a delivered message.
     */
    private MessageChatMessageSendAsync.OnMessageChatMessageSendListener onMessageChatMessageSendListener=new MessageChatMessageSendAsync.OnMessageChatMessageSendListener() {
        @Override
        public void onFail() {
            Toast.makeText(contextAtte,"Error While Sending Message",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailMessagefromTheServer(String message) {
            // The server-supplied text is shown as-is, so its wording and language come from the
            // server response.
            Toast.makeText(contextAtte,message,Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(UserChatHistoryBeen messageChatSendBeen) {

        }
    };

    /**
     * Runs when the note request returns; the saved or cleared outcome is decided from the
     * returned note text, not from the text that was sent.
     */
    private SendUserNoteAsync.SendUserNoteListner sendUserNoteListner=new SendUserNoteAsync.SendUserNoteListner() {
        @Override
        public void onNoteSent(SendNoteInfo sendNoteInfo) {
            // Only a status of "Success" (any letter case) updates the saved-note flag; any other
            // status leaves the "notesaved" preference untouched and shows no message.
            if (sendNoteInfo.getStatus().equalsIgnoreCase("Success")){
                // An empty note_data in a successful reply means the note was cleared, so the flag
                // is reset to false; any non-empty text counts as a saved note and sets it to
                // true.
                if (sendNoteInfo.getNote_data().equalsIgnoreCase("")){

                    // The flag lives in the preference file named "target_id" under the single key
                    // "notesaved", so it is shared across all profiles rather than stored per
                    // target.
                    SharedPreferences prefrences = contextAtte.getSharedPreferences("target_id", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefrences.edit();

                    editor.putBoolean("notesaved", false);
                    // commit() writes synchronously on the calling thread and returns only after
                    // the value is stored, so the flag is already persisted when the toast
                    // appears.
                    editor.commit();

                    Toast.makeText(contextAtte, "Note is cleared successfully", Toast.LENGTH_LONG).show();

                }else {
                    Toast.makeText(contextAtte, "Note is saved.", Toast.LENGTH_LONG).show();

                    SharedPreferences prefrences = contextAtte.getSharedPreferences("target_id", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefrences.edit();

                    editor.putBoolean("notesaved", true);
                    editor.commit();
                }
            }
        }
    };
}
