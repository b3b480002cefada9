package com.syretia.social;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.torritra.floatingbutton.FloatingActionMenu;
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
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.quabelix.social.async.MessageChatMessageSendAsync;
import com.quabelix.social.async.SendUserNoteAsync;

import java.io.UnsupportedEncodingException;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class MemberProfile extends AppCompatActivity implements View.OnClickListener {
    private Context contextAtte;
    private String messageString;
    private String TARGET_ID,noteData;
    private Typeface typeFace;
    private RelativeLayout relAttendee;
    private FloatingActionMenu float_menu;
    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private AttendeeInfo attendeeInfo = new AttendeeInfo();
    private BookmarkListUser bookmarkListUser = new BookmarkListUser();
    private FetchAllNote fetchAllNote = new FetchAllNote();
    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();
    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();
    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();
    private MutualFriends mutualFriends = new MutualFriends();
    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();
    private PollInfo pollInfo = new PollInfo();
    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();

    //open dialog for sending a message
    private void messageDialogWindow() {
        // Only users who have finished registering may send messages; others get a toast and no
        // dialog.
        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
            final Dialog dialogMessage = new Dialog(contextAtte);
            // The transparent background and full-window layout let the custom layout draw its own
            // frame; ADJUST_PAN keeps the input field visible above the keyboard.
            dialogMessage.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogMessage.setContentView(R.layout.layout_attendee_message_dialog);
            dialogMessage.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            dialogMessage.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            final EditText etEnterAttendeeMess1 = (EditText) dialogMessage.findViewById(R.id.etEnterAttendeeMess);
            TextView tvCancelAttendeeMess = (TextView) dialogMessage.findViewById(R.id.tvCancelAttendeeMess);
            TextView tvSendAttendeeMess = (TextView) dialogMessage.findViewById(R.id.tvSendAttendeeMess);
            ImageView ivCloseAttendeeMess = (ImageView) dialogMessage.findViewById(R.id.ivCloseAttendeeMess);

            etEnterAttendeeMess1.setTypeface(typeFace);
            tvCancelAttendeeMess.setTypeface(typeFace);
            tvSendAttendeeMess.setTypeface(typeFace);

            tvSendAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Whitespace-only input counts as empty and shows a toast instead of sending.
                    if (etEnterAttendeeMess1.getText().toString().trim().length() > 0) {
                        dialogMessage.cancel();
                        messageString = etEnterAttendeeMess1.getText().toString().trim();
                        // The intent extra key that is present decides which object supplies the
                        // target id; this chain must match the order and keys checked in
                        // messageDialog, which loads those objects from the intent.
                        if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                            //calling method for sending message to users from attendee screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), attendeeInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                            //calling method for sending message to users from Bookmark screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), bookmarkListUser.getUser_id());
                        } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                            //calling method for sending message to users from Schedule questionanswer Popular screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), scheduleQuestionPopular.getUser_id());
                        } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
                            //calling method for sending message to users from Schedule questionanswer Recent screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), scheduleQuestionRecent.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                            //calling method for sending message to users from Attendee Discussion screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString(), discussionCommentInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                            //calling method for sending message to users from Discussion screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), discussionForumInfo.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                            //calling method for sending message to users from Mutual Connection screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), mutualFriends.getUser_id());
                        } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                            // For an appointment the recipient is whichever party is not the
                            // logged-in user: if the logged-in user is the receiver, the message
                            // goes to user_id, otherwise to the receiver id.
                            if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                //calling method for sending message to users from Appoitment approved list screen,network call for sending the message
                                sendMessge(etEnterAttendeeMess1.getText().toString().trim(), appointmentInfoBeen.getUser_id());
                            } else {
                                //calling method for sending message to users from Appoitment approved list screen,network call for sending the message
                                sendMessge(etEnterAttendeeMess1.getText().toString().trim(), appointmentInfoBeen.getRecevier_id());
                            }
                        } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                            String user_id = "";
                            String first_name = "";
                            String last_name = "";
                            String profile_img = "";
                            String ID = "";
                            user_id = pollInfo.getUser_id().toString().trim();
                            first_name = pollInfo.getFirstname().toString();
                            last_name = pollInfo.getLastname().toString();
                            profile_img = pollInfo.getProfile_img();
                            // Poll entries carry Base64-encoded user id, names and image, so the
                            // id must be decoded before it can be used as the message target; the
                            // raw field would name no real user.
                            byte[] data = android.util.Base64.decode(user_id, android.util.Base64.DEFAULT);
                            byte[] data_firstName = Base64.decode(first_name, Base64.DEFAULT);
                            byte[] data_lastName = Base64.decode(last_name, Base64.DEFAULT);
                            byte[] data_imgProfile = Base64.decode(profile_img, Base64.DEFAULT);

                            try {
                                // If decoding throws, ID stays empty and the message is sent with
                                // an empty target id.
                                ID = new String(data, "UTF-8");
                                first_name = new String(data_firstName, "UTF-8");
                                last_name = new String(data_lastName, "UTF-8");
                                profile_img = new String(data_imgProfile, "UTF-8");

                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }

                            //calling method for sending message to users from Polls screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString(), ID);
                        } else {
                            //calling method for sending message to users from Fetch Note screen,network call for sending the message
                            sendMessge(etEnterAttendeeMess1.getText().toString().trim(), fetchAllNote.getUser_id());
                        }
                    } else {
                        Toast.makeText(contextAtte, "Enter Some Text First", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            tvCancelAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogMessage.dismiss();
                }
            });

            ivCloseAttendeeMess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogMessage.dismiss();
                }
            });
            dialogMessage.show();
        } else {
            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
        }
    }

    //checks the recipient, then opens the dialog for sending a message
    private void messageDialog() {
        // With no extras the method does nothing and no dialog opens.
        if (getIntent().getExtras() != null) {
            // attendeeInfo is not read from the intent here, so this check uses whatever the field
            // already holds.
            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                // Every branch compares ids case-insensitively with the logged-in id and refuses
                // to open the dialog when they match.
                if (!attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {
                bookmarkListUser = (BookmarkListUser) getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");
                if (!bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {
                scheduleQuestionPopular = (ScheduleQuestionPopular) getIntent().getParcelableExtra("question_popular_activity_class_pref");
                if (!scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {
                scheduleQuestionRecent = (ScheduleQuestionRecent) getIntent().getParcelableExtra("question_recent_activity_class_pref");
                if (!scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {
                discussionCommentInfo = (DiscussionCommentInfo) getIntent().getParcelableExtra("attendee_discussion_comment_pref");
                if (!discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {
                discussionForumInfo = (DiscussionForumInfo) getIntent().getParcelableExtra("discussion_forum_activity_class_pref");
                if (!discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                pollInfo = (PollInfo) getIntent().getParcelableExtra("polls_attendee_activity_class_pref");
                String user_id = "";
                String ID = "";
                // The poll user id is Base64-encoded, so it is decoded before comparing with the
                // logged-in id; comparing the encoded form would never match and would let users
                // message themselves.
                user_id = pollInfo.getUser_id().toString().trim();
                byte[] data = Base64.decode(user_id, Base64.DEFAULT);
                try {
                    ID = new String(data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // If decoding fails, ID is empty, which differs from any non-empty logged-in id,
                // so the dialog still opens.
                if (!ID.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {
                mutualFriends = (MutualFriends) getIntent().getParcelableExtra("attendee_mutual_connection_pref");

                if (!mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    messageDialogWindow();
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                appointmentInfoBeen = (MyAppointmentInfoBeen) getIntent().getParcelableExtra("attendee_approved_list_pref");
                // The other party depends on which side of the appointment the logged-in user is
                // on, so the self-check compares the id that would actually become the target.
                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                    if (!appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                        messageDialogWindow();
                    } else {
                        Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (!appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                        messageDialogWindow();
                    } else {
                        Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                // The fallback branch, for a note entry, is the only one that also checks login
                // and community membership here; a user_community_exist value other than "1"
                // blocks messaging.
                if (!fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                    if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                        if (generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1")) {
                            messageDialogWindow();
                        } else {
                            Toast.makeText(contextAtte, "Please Join the community", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(contextAtte, "Do you really want to talk to yourself?", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    //network call send message to particular attendee
    private void sendMessge(String messege_body, String TARGET_ID) {
        // Without a connection no request is made; the user gets the connection error message and
        // the typed text is lost, since the dialog is already cancelled.
        if (InternetReachability.hasConnection(contextAtte))
            new MessageChatMessageSendAsync(contextAtte, messege_body.trim(), generalHelper.loadPreferences("logged_in_user_id"), TARGET_ID, onMessageChatMessageSendListener).execute();
        else
            InternetReachability.showConnectionErrorMessage(contextAtte);
    }

    //Take A  Note dialog window start here
    private void takeNoteDialog() {

        // Restores full opacity on the attendee view, which the floating menu may have dimmed,
        // before the note dialog covers it.
        relAttendee.setAlpha(1.0f);
        final Dialog dialogNote = new Dialog(contextAtte);
        dialogNote.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialogNote.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogNote.setContentView(R.layout.layout_note_dialog);
        dialogNote.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialogNote.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        final EditText etTakeNote = (EditText) dialogNote.findViewById(R.id.etEnterNote);
        // The dialog starts with the previously saved note, so editing keeps the old text.
        etTakeNote.setText(noteData);
        TextView tvDeleteNote = (TextView) dialogNote.findViewById(R.id.tvDeleteNote);
        TextView tvSubmitNote = (TextView) dialogNote.findViewById(R.id.tvSubmitNote);
        ImageView ivCloseNote = (ImageView) dialogNote.findViewById(R.id.ivCloseNote);

        etTakeNote.setTypeface(typeFace);
        tvDeleteNote.setTypeface(typeFace);
        tvSubmitNote.setTypeface(typeFace);

        // user click on submit button
        tvSubmitNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String note_data = "";
                // A blank or whitespace-only note is refused; calling show() on the already
                // visible dialog keeps it open.
                if (etTakeNote.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(contextAtte, "Please enter some note", Toast.LENGTH_LONG).show();
                    dialogNote.show();
                } else {
                    // The untrimmed text is encoded, so leading and trailing spaces are kept in
                    // the saved note.
                    String s = etTakeNote.getText().toString();
                    try {
                        // The note is sent Base64-encoded as UTF-8; with DEFAULT flags the output
                        // contains line breaks, which the later URI encoding carries through. If
                        // encoding fails, note_data stays empty, which saves an empty note.
                        note_data = Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    // create json object to send on server
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        // TARGET_ID here is the class field, not a parameter, so it must be set
                        // before this dialog is used.
                        jsonObject.put("target_id", TARGET_ID);
                        jsonObject.put("note_data", note_data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The JSON is URI-encoded and appended to the save URL, so the whole note
                    // travels in the request string and its length grows with the note size.
                    String requestBody = UtilityEventApp.URL_FOR_SAVE_USER_NOTE + GeneralHelper.uriEncoding(jsonObject.toString());
                    new SendUserNoteAsync(contextAtte, requestBody, sendUserNoteListner).execute();
                    dialogNote.dismiss();
                }
            }
        });
        // user click on delete button: saves an empty note
        tvDeleteNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete is refused when the field is already blank, even if a note is stored on
                // the server, because only the field's current text is checked.
                if (etTakeNote.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(contextAtte, "Note is already empty", Toast.LENGTH_LONG).show();
                    dialogNote.show();
                } else {
                    String s = etTakeNote.getText().toString();
                    try {
                        // The encoded result is discarded; deletion always sends an empty
                        // note_data below.
                        Base64.encodeToString(s.getBytes("UTF-8"), Base64.DEFAULT);
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    // create json object to send on server
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("target_id", TARGET_ID);
                        // Saving an empty string is how a note is deleted; the same save endpoint
                        // and listener handle both submit and delete.
                        jsonObject.put("note_data", "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String requestBody = UtilityEventApp.URL_FOR_SAVE_USER_NOTE + GeneralHelper.uriEncoding(jsonObject.toString());
                    new SendUserNoteAsync(contextAtte, requestBody, sendUserNoteListner).execute();
                    dialogNote.dismiss();
                }
            }
        });

        //if user click on close button of a dialog
        ivCloseNote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNote.dismiss();
            }
        });
        dialogNote.show();
        // The floating menu is closed after the dialog is shown, so both happen on one tap.
        float_menu.close(true);
    }


}
