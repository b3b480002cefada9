package com.syretia.social;
import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.torritra.floatingbutton.FloatingActionButton;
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

import java.io.UnsupportedEncodingException;

/**
 * Profile screen for one member, opened from many other screens; the intent key that opened it
 * decides which of the holder fields below is the source of the member's ids and social links.
 */
public class MemberProfile extends AppCompatActivity implements View.OnClickListener{
    private TextView tvReadMore;
    private TextView tvAttendeeDetail;
    private Typeface typeFace;
    /**
     * Each holder starts as an empty object so that it is never null, but only the one matching
     * the opening intent key is expected to carry real data.
     */
    private FetchAllNote fetchAllNote = new FetchAllNote();
    private AttendeeInfo attendeeInfo = new AttendeeInfo();
    private BookmarkListUser bookmarkListUser = new BookmarkListUser();
    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();
    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();
    private MutualFriends mutualFriends = new MutualFriends();
    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();
    private PollInfo pollInfo = new PollInfo();
    /**
     * Replaced from the intent extras in the bookmark branch; the social-link branches read
     * whatever it holds at that time.
     */
    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();
    private Context contextAtte;
    private GeneralHelper generalHelper;
    private FloatingActionButton fb_meeting;

    /**
     * Routes taps on the profile's buttons; actions that change data first check login, then
     * community membership, and the bookmark action also checks connectivity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
                    case R.id.tvGoogleAttendee:
                        onSearchGoogleName();
                        break;
                    case R.id.btnAttendeeMessage:

                        // Messaging needs both a completed registration and community membership;
                        // each failure gets its own toast.
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()){
                            // The preference value "1" marks community membership; any other
                            // value, compared without regard to case, is treated as not joined.
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                messageDialog();
                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.tvAttendeeReadmore:
                        // Any limit above 5 lines counts as expanded, so the MAX_VALUE set in the
                        // other branch is what makes the next tap collapse the text.
                        if (tvAttendeeDetail.getMaxLines() > 5) {
                            tvAttendeeDetail.setMaxLines(5);
                            tvReadMore.setText("MORE");
                            // The typeface is set again after each text change so both labels look
                            // the same.
                            tvReadMore.setTypeface(typeFace);
                        } else {
                            // Integer.MAX_VALUE removes the line limit so the full detail text
                            // shows.
                            tvAttendeeDetail.setMaxLines(Integer.MAX_VALUE);
                            tvReadMore.setText("LESS");
                            // Both views are made focusable in touch mode when expanding;
                            // collapsing leaves that setting as it is.
                            tvReadMore.setFocusableInTouchMode(true);
                            tvAttendeeDetail.setFocusableInTouchMode(true);
                            tvReadMore.setTypeface(typeFace);
                        }

                        break;
                    case R.id.ivBookmarkedAttendee:
                        // Connectivity is checked first, so an offline user sees the connection
                        // error even when not logged in.
                        if (InternetReachability.hasConnection(this)) {
                            if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                                if (generalHelper.loadPreferences("user_community_exist")
                                        .equalsIgnoreCase("1")) {
                                    // Each intent key names the screen that opened this profile
                                    // and picks which holder object supplies the user id; the
                                    // first matching key wins, so the order of these checks
                                    // matters when an intent carries more than one key.
                                    if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                        // Bookmarking oneself is refused with a toast; any other
                                        // user id starts the favourite request.
                                        if (attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            // Runs the bookmark request off the main thread
                                            // through the async task.
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                        if (bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                        if (fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                        if (scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {

                                        if (scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                        if (mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                        if (discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                        if (discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {
                                        // Only this source is read from the intent here; the other
                                        // holders compared in this method are used as they already
                                        // are in their fields.
                                        appointmentInfoBeen = getIntent().getExtras().getParcelable("attendee_approved_list_pref");
                                        // An appointment has two sides; when the logged-in user is
                                        // the receiver, the profile shown is the sender's, so the
                                        // self-check uses the sender's user id.
                                        if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {

                                            if (appointmentInfoBeen.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                                Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                        , Toast.LENGTH_SHORT).show();
                                            } else {
                                                new UserProfileFavouriteAsync(contextAtte).execute();
                                            }

                                        } else if (appointmentInfoBeen.getRecevier_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }

                                    } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                                        // poll user ids are stored Base64-encoded
                                        String poll = pollInfo.getUser_id().toString().trim();
                                        // Starts empty so that, when decoding throws, the
                                        // comparison below runs against an empty string and the
                                        // bookmark request is sent.
                                        String pollEncode = "";
                                        try
                                        {
                                            // The stored poll user id is Base64 text, so it is
                                            // decoded to raw bytes and read as UTF-8 before it can
                                            // be compared with the plain logged-in id.
                                            byte[] data = Base64.decode(poll, Base64.DEFAULT);
                                            pollEncode = new String(data, "UTF-8");
                                        }
                                        catch (UnsupportedEncodingException e)
                                        {
                                            e.printStackTrace();
                                        }
                                        // Compares the decoded id, not the raw Base64 value,
                                        // because the logged-in id preference holds the plain
                                        // form.
                                        if (pollEncode.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                            Toast.makeText(contextAtte, "Do you really want to bookmark yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                        } else {
                                            new UserProfileFavouriteAsync(contextAtte).execute();
                                        }
                                    }
                                } else {
                                    Toast.makeText(contextAtte, "Please Join the community"
                                            , Toast.LENGTH_LONG).show();
                                }

                            } else {
                                Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            InternetReachability.showConnectionErrorMessage(this);
                        }


                        break;
                    case R.id.ivFacebookAttendee:
                        // Only the Facebook, LinkedIn and Twitter cases check for missing extras;
                        // with no extras, the tap does nothing.
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty id means no Facebook profile, so a toast is shown
                                // instead of opening a link.
                                if (!attendeeInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else {
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // When the logged-in user is the receiver of the appointment, the
                                // profile shown is the sender's, so the sender's Facebook id is
                                // checked; otherwise the receiver's is.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                    if (!appointmentInfoBeen.getSender_fb_id().equalsIgnoreCase(""))
                                        openFacebookUrlForUser();
                                    else {
                                        Toast.makeText(contextAtte, "Facebook profile not available", Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    if (!appointmentInfoBeen.getReceiver_fb_id().equalsIgnoreCase(""))
                                        openFacebookUrlForUser();
                                    else {
                                        Toast.makeText(contextAtte, "Facebook profile not available", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } else {
                                if (!scheduleQuestionRecent.getFb_id().equalsIgnoreCase(""))
                                    openFacebookUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Facebook profile is not available", Toast.LENGTH_SHORT).show();
                            }
                        }

                        break;
                    case R.id.ivLinkedinAttendee:
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty public URL means no LinkedIn profile, so a toast is
                                // shown instead.
                                if (!attendeeInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // Same side choice as for Facebook: the receiver sees the sender's
                                // LinkedIn link and the sender sees the receiver's.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id()))
                                    if (!appointmentInfoBeen.getSender_linkedin_pref().equalsIgnoreCase(""))
                                        openLinkedinUrlForUser();
                                    else {
                                        Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                else {
                                    if (!appointmentInfoBeen.getReceiver_linkedin_pref().equalsIgnoreCase(""))
                                        openLinkedinUrlForUser();
                                    else {
                                        Toast toast = Toast.makeText(contextAtte, "Linkedin profile not available", Toast.LENGTH_SHORT);
                                        toast.show();
                                    }
                                }
                            } else {
                                if (!scheduleQuestionRecent.getLinkedin_public_url().equalsIgnoreCase(""))
                                    openLinkedinUrlForUser();
                                else {
                                    Toast toast = Toast.makeText(contextAtte, "Linkedin profile is not available", Toast.LENGTH_SHORT);
                                    toast.show();
                                }
                            }
                        }
                        break;
                    case R.id.ivTwitterAttendee:
                        if (getIntent().getExtras() != null) {
                            if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                // An empty public URL means no Twitter profile, so a toast is
                                // shown instead.
                                if (!attendeeInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                if (!bookmarkListUser.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                                if (!fetchAllNote.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                if (!scheduleQuestionPopular.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                if (!discussionForumInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                if (!mutualFriends.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                if (!discussionCommentInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {

                                if (!pollInfo.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            }
                            else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                // Same side choice as for Facebook and LinkedIn: the receiver sees
                                // the sender's Twitter id and the sender sees the receiver's.
                                if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id()))
                                    if (!appointmentInfoBeen.getSender_twitter_id().equalsIgnoreCase(""))
                                        openTwitterUrlForUser();
                                    else
                                        Toast.makeText(contextAtte, "Twitter profile not available", Toast.LENGTH_SHORT).show();
                                else {
                                    if (!appointmentInfoBeen.getReceiver_twitter_id().equalsIgnoreCase(""))
                                        openTwitterUrlForUser();
                                    else
                                        Toast.makeText(contextAtte, "Twitter profile not available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                if (!scheduleQuestionRecent.getTwitter_public_url().equalsIgnoreCase(""))
                                    openTwitterUrlForUser();
                                else
                                    Toast.makeText(contextAtte, "Twitter profile is not available", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    // Setting up a meeting needs login and community membership; the self-meeting
                    // check runs per source just like bookmarking.
                    case R.id.fb_meeting:
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                // The same intent keys as in the bookmark case choose the holder;
                                // when no key matches, the tap does nothing.
                                if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                                    if (attendeeInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        // Once the user is seen to be themselves, the meeting
                                        // button stops taking clicks for the rest of this screen's
                                        // life.
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                                    if (bookmarkListUser.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {
                                    if (fetchAllNote.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                                    if (scheduleQuestionPopular.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("question_recent_activity_class_pref")) {

                                    if (scheduleQuestionRecent.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                                    if (mutualFriends.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                                    if (discussionForumInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                                    if (discussionCommentInfo.getUser_id().equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                                    // For an appointment, the person to meet is the other side;
                                    // when the logged-in user is the receiver, the self-check uses
                                    // the appointment's user id.
                                    if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                        if ((generalHelper.loadPreferences("logged_in_user_id")).equalsIgnoreCase(appointmentInfoBeen.getUser_id())) {
                                            Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                    , Toast.LENGTH_SHORT).show();
                                            fb_meeting.setClickable(false);
                                        } else {
                                            setMeeting();
                                        }

                                    } else if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?", Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                } else if (getIntent().getExtras().containsKey("polls_attendee_activity_class_pref")) {
                                    // poll user ids are stored Base64-encoded
                                    String poll = pollInfo.getUser_id().toString().trim();
                                    // Starts empty so that, when decoding throws, the comparison
                                    // below runs against an empty string and setMeeting() is
                                    // called.
                                    String pollEncode = "";
                                    try
                                    {
                                        // Same decoding as in the bookmark branch: the poll user
                                        // id is Base64 text and must be turned back into the plain
                                        // id first.
                                        byte[] data = Base64.decode(poll, Base64.DEFAULT);
                                        pollEncode = new String(data, "UTF-8");
                                    }
                                    catch (UnsupportedEncodingException e)
                                    {
                                        e.printStackTrace();
                                    }
                                    if (pollEncode.equalsIgnoreCase(generalHelper.loadPreferences("logged_in_user_id"))) {
                                        Toast.makeText(contextAtte, "Do you really want to meet yourself?"
                                                , Toast.LENGTH_SHORT).show();
                                        fb_meeting.setClickable(false);
                                    } else {
                                        setMeeting();
                                    }
                                }
                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Opening notes needs login, community membership and a connection, checked in
                    // that order, before the notes request is sent.
                    case R.id.fb_note:
                        if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
                            if (generalHelper.loadPreferences("user_community_exist")
                                    .equalsIgnoreCase("1")) {
                                if (InternetReachability.hasConnection(contextAtte)) {
                                    // The request body is built on the main thread before the
                                    // async task starts.
                                    new GetUserNoteDataAsync(contextAtte, getUserNoteRequest()).execute();
                                } else {
                                    InternetReachability.showConnectionErrorMessage(contextAtte);
                                }

                            } else {
                                Toast.makeText(contextAtte, "Please Join the community"
                                        , Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // This login toast stays on screen longer than the same message in the
                            // other cases.
                            Toast.makeText(contextAtte, "You need to login first", Toast.LENGTH_LONG).show();
                        }
                        break;
        }
    }
}
