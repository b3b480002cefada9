package com.syretia.social;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import com.zenbetra.social.GridViewCustom;
import com.zenbetra.social.been.AttendeeInfo;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.DiscussionCommentInfo;
import com.zenbetra.social.been.DiscussionForumInfo;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.been.GetNoteInfo;
import com.zenbetra.social.been.MutualFriends;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.been.ScheduleQuestionPopular;
import com.zenbetra.social.been.ScheduleQuestionRecent;
import com.zenbetra.social.been.UserProfileFavouriteInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MemberProfile extends AppCompatActivity implements View.OnClickListener {

    private AttendeeInfo attendeeInfo = new AttendeeInfo();
    private CardView cardInterestAttendee, cardMututalConnection, cardCommonConnection;
    private TextView tvCommonConnection;
    private TextView tvInterestAttendee, tvInterestMutual;
    private LinearLayout linearInterest;
    private TextDrawable drawable;
    private Context contextAtte;
    private GeneralHelper generalHelper;
    private ImageView ivBookmarkedAttendee;
    private BookmarkListUser bookmarkListUser = new BookmarkListUser();
    private FetchAllNote fetchAllNote = new FetchAllNote();
    private DiscussionForumInfo discussionForumInfo = new DiscussionForumInfo();
    private ScheduleQuestionPopular scheduleQuestionPopular = new ScheduleQuestionPopular();
    private ScheduleQuestionRecent scheduleQuestionRecent = new ScheduleQuestionRecent();
    private MutualFriends mutualFriends = new MutualFriends();
    private DiscussionCommentInfo discussionCommentInfo = new DiscussionCommentInfo();
    private MyAppointmentInfoBeen appointmentInfoBeen = new MyAppointmentInfoBeen();
    private String noteData;
    private ProgressBar progressBarInterest, progressBarMutual, progressBarCommon;
    private GridViewCustom gridViewMutualConnection, gridViewPeopleKnow;

    /**
     * Sends a toggle request for the bookmark on the viewed member and mirrors the server's answer
     * into the bookmark icon and the holder objects. The constructor runs on the calling thread,
     * so the request body is fixed before execute() and the indicator appears at once.
     */
    class UserProfileFavouriteAsync extends AsyncTask<Void, Void, String> {

        private ActivityIndicator activityIndicator;
        private String url = "";

        private Context mContext;

        public UserProfileFavouriteAsync(Context context) {
            mContext = context;
            activityIndicator = new ActivityIndicator(mContext);
            activityIndicator.show();
            JSONObject jsonObject = new JSONObject();

            try {
                // With no extras at all, the body stays an empty JSON object and the request still
                // goes out with it.
                if (getIntent().getExtras() != null) {

                    // The first matching extra key wins, so the order of these branches decides
                    // which holder supplies the target user when an intent carries more than one
                    // key.
                    if (getIntent().getExtras().containsKey("attendee_activity_class_pref")) {
                        attendeeInfo = getIntent().getParcelableExtra("attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", attendeeInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("bookmark_attendee_activity_class_pref")) {

                        bookmarkListUser = getIntent().getParcelableExtra("bookmark_attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", bookmarkListUser.getUser_id());

                    } else if (getIntent().getExtras().containsKey("note_attendee_activity_class_pref")) {

                        fetchAllNote = getIntent().getParcelableExtra("note_attendee_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", fetchAllNote.getUser_id());

                    } else if (getIntent().getExtras().containsKey("question_popular_activity_class_pref")) {

                        scheduleQuestionPopular = getIntent().getParcelableExtra("question_popular_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", scheduleQuestionPopular.getUser_id());

                    } else if (getIntent().getExtras().containsKey("discussion_forum_activity_class_pref")) {

                        discussionForumInfo = getIntent().getParcelableExtra("discussion_forum_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", discussionForumInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_discussion_comment_pref")) {

                        discussionCommentInfo = getIntent().getParcelableExtra("attendee_discussion_comment_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", discussionCommentInfo.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_mutual_connection_pref")) {

                        mutualFriends = getIntent().getParcelableExtra("attendee_mutual_connection_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", mutualFriends.getUser_id());

                    } else if (getIntent().getExtras().containsKey("attendee_approved_list_pref")) {

                        // An appointment has two parties, so the target depends on which side the
                        // logged-in user is on.
                        appointmentInfoBeen = getIntent().getParcelableExtra("attendee_approved_list_pref");

                        // Bookmark the other side of the appointment
                        if (generalHelper.loadPreferences("logged_in_user_id").equalsIgnoreCase(appointmentInfoBeen.getRecevier_id())) {

                            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                            jsonObject.put("bookmark_user_id", appointmentInfoBeen.getUser_id());
                        } else {

                            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                            jsonObject.put("bookmark_user_id", appointmentInfoBeen.getRecevier_id());
                        }

                    } else {

                        // This is the fallback for any extras that match none of the keys above,
                        // so it assumes the recent-question extra is present.
                        scheduleQuestionRecent = getIntent().getParcelableExtra("question_recent_activity_class_pref");

                        jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                        jsonObject.put("bookmark_user_id", scheduleQuestionRecent.getUser_id());
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("in async, requestBody = " + jsonObject.toString());
            // The JSON body travels URI-encoded at the end of the bookmark URL, not as a request
            // body.
            url = UtilityEventApp.URL_FOR_SET_BOOKMARK + GeneralHelper.uriEncoding(jsonObject.toString());
        }

        @Override
        protected String doInBackground(Void... arg0) {

            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {

            super.onPostExecute(result);
            // Nothing is updated for a null or empty response, and the indicator is dismissed only
            // inside this branch.
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    UserProfileFavouriteInfo userProfileFavinfo = new UserProfileFavouriteInfo();

                    if (jsonObject.has("status")) {
                        userProfileFavinfo.setStatus(jsonObject.getString("status"));
                    }
                    if (jsonObject.has("add")) {
                        userProfileFavinfo.setAdd(jsonObject.getString("add"));

                        // The server reports the new state: "1" means the bookmark now exists, and
                        // any other value is treated as removed.
                        if (jsonObject.getString("add").equalsIgnoreCase("1")) {
                            Toast.makeText(mContext, "Bookmark saved succesfully", Toast.LENGTH_SHORT).show();
                            ivBookmarkedAttendee.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_active));
                            // Only these holders get the new flag. The discussion, comment,
                            // mutual-friend and appointment holders keep whatever flag they
                            // arrived with.
                            attendeeInfo.setIs_bookmark("1");
                            bookmarkListUser.setIs_bookmark("1");
                            fetchAllNote.setIs_bookmark("1");
                            scheduleQuestionPopular.setIsbookmark("1");
                            scheduleQuestionRecent.setIsbookmark("1");
                        } else {
                            ivBookmarkedAttendee.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_normal));
                            attendeeInfo.setIs_bookmark("0");
                            bookmarkListUser.setIs_bookmark("0");
                            fetchAllNote.setIs_bookmark("0");
                            scheduleQuestionPopular.setIsbookmark("0");
                            scheduleQuestionRecent.setIsbookmark("0");

                            Toast.makeText(mContext, "Bookmark removed succesfully", Toast.LENGTH_SHORT).show();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (activityIndicator.isShowing())
                    activityIndicator.dismiss();
            }
        }
    }

    /**
     * Loads connection suggestions for the "people you should know" card. The spinner is shown on
     * construction and hidden after every result, including an empty one.
     */
    class PeopleYouShouldKnow extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private ActivityIndicator activityIndicator;
        private Context context;
        private List<MutualFriends> mutualFriends = new ArrayList<>();
        private ProgressBar bar;

        public PeopleYouShouldKnow(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
            activityIndicator = new ActivityIndicator(context);
            // This touches a view, so the task has to be constructed on the UI thread.
            progressBarCommon.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(Void... params) {

            // The whole request URL is passed in, so the field name describes its use, not its
            // content.
            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    MutualFriends mutualFriends1 = new MutualFriends();

                    // If the key is absent, the card's visibility is left as it was. An empty
                    // array hides the title and the card.
                    if (jsonObject.has("connectionSuggestion")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("connectionSuggestion");

                        if (jsonArray.length() != 0) {
                            tvCommonConnection.setVisibility(View.VISIBLE);
                            cardCommonConnection.setVisibility(View.VISIBLE);
                            gridViewPeopleKnow.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);

                                // Each key is optional. A missing key leaves that field at
                                // whatever default MutualFriends gives it.
                                if (jsonData.has("user_id")) {
                                    mutualFriends1.setUser_id(jsonData.getString("user_id"));
                                }
                                if (jsonData.has("aboutme")) {
                                    mutualFriends1.setAboutme(jsonData.getString("aboutme"));
                                }
                                if (jsonData.has("linkedin_public_url")) {
                                    mutualFriends1.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
                                }
                                if (jsonData.has("fb_id")) {
                                    mutualFriends1.setFb_id(jsonData.getString("fb_id"));
                                }
                                if (jsonData.has("twitter_public_url")) {
                                    mutualFriends1.setTwitter_public_url(jsonData.getString("twitter_public_url"));
                                }
                                if (jsonData.has("is_bookmark")) {
                                    mutualFriends1.setIs_bookmark(jsonData.getString("is_bookmark"));
                                }
                                if (jsonData.has("firstname")) {
                                    mutualFriends1.setFirstname(jsonData.getString("firstname"));
                                }
                                if (jsonData.has("lastname")) {
                                    mutualFriends1.setLastname(jsonData.getString("lastname"));
                                }
                                if (jsonData.has("designation")) {
                                    mutualFriends1.setDesignation(jsonData.getString("designation"));
                                }
                                if (jsonData.has("organization")) {
                                    mutualFriends1.setOrganization(jsonData.getString("organization"));
                                }
                                if (jsonData.has("profile_img")) {
                                    mutualFriends1.setProfile_img(jsonData.getString("profile_img"));
                                }

                                mutualFriends.add(mutualFriends1);
                                // A fresh object after each add keeps every list entry distinct.
                                // Reusing one instance would fill the list with copies of the last
                                // suggestion.
                                mutualFriends1 = new MutualFriends();
                            }
                            // Expanded mode lets the grid size to all its rows instead of
                            // scrolling inside the page.
                            gridViewPeopleKnow.setExpanded(true);
                        } else {
                            tvCommonConnection.setVisibility(View.GONE);
                            cardCommonConnection.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // These run whatever the outcome, so the spinner never stays up after a failed or
            // empty call.
            setProgressBarIndeterminateVisibility(false);
            progressBarCommon.setVisibility(View.GONE);
            if (activityIndicator.isShowing()) {
                activityIndicator.dismiss();
            }
        }
    }

    /**
     * Loads mutual connections into their card. Unlike the suggestion task, it shows no indicator
     * of its own.
     */
    class MutualFriendsAsync extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;
        private List<MutualFriends> mutualFriends = new ArrayList<>();

        public MutualFriendsAsync(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
        }

        @Override
        protected String doInBackground(Void... params) {

            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    MutualFriends mutualFriends1 = new MutualFriends();

                    // A missing key leaves the card as it was. An empty array hides the title and
                    // the card.
                    if (jsonObject.has("mutualFriends")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("mutualFriends");

                        if (jsonArray.length() != 0) {
                            tvInterestMutual.setVisibility(View.VISIBLE);
                            cardMututalConnection.setVisibility(View.VISIBLE);
                            gridViewMutualConnection.setVisibility(View.VISIBLE);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonData = jsonArray.getJSONObject(i);

                                if (jsonData.has("user_id")) {
                                    mutualFriends1.setUser_id(jsonData.getString("user_id"));
                                }
                                if (jsonData.has("aboutme")) {
                                    mutualFriends1.setAboutme(jsonData.getString("aboutme"));
                                }
                                if (jsonData.has("linkedin_public_url")) {
                                    mutualFriends1.setLinkedin_public_url(jsonData.getString("linkedin_public_url"));
                                }
                                if (jsonData.has("fb_id")) {
                                    mutualFriends1.setFb_id(jsonData.getString("fb_id"));
                                }
                                if (jsonData.has("twitter_public_url")) {
                                    mutualFriends1.setTwitter_public_url(jsonData.getString("twitter_public_url"));
                                }
                                if (jsonData.has("is_bookmark")) {
                                    mutualFriends1.setIs_bookmark(jsonData.getString("is_bookmark"));
                                }
                                if (jsonData.has("firstname")) {
                                    mutualFriends1.setFirstname(jsonData.getString("firstname"));
                                }
                                if (jsonData.has("lastname")) {
                                    mutualFriends1.setLastname(jsonData.getString("lastname"));
                                }
                                if (jsonData.has("designation")) {
                                    mutualFriends1.setDesignation(jsonData.getString("designation"));
                                }
                                if (jsonData.has("organization")) {
                                    mutualFriends1.setOrganization(jsonData.getString("organization"));
                                }
                                if (jsonData.has("profile_img")) {
                                    mutualFriends1.setProfile_img(jsonData.getString("profile_img"));
                                }

                                mutualFriends.add(mutualFriends1);
                                // A new instance per entry, for the same reason as in the
                                // suggestion loop.
                                mutualFriends1 = new MutualFriends();
                            }
                            gridViewMutualConnection.setExpanded(true);
                        } else {
                            tvInterestMutual.setVisibility(View.GONE);
                            cardMututalConnection.setVisibility(View.GONE);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The spinner is hidden only when a non-empty response arrived.
                setProgressBarIndeterminateVisibility(false);
                progressBarMutual.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the member's interests and lays them out as tag-like text views in up to three
     * horizontal rows.
     */
    class InterestAsync extends AsyncTask<Void, Void, String> {

        private String requestBody;
        private Context context;
        List<String> interestName = new ArrayList<>();

        public InterestAsync(Context contextAtte, String mRequestBody) {
            requestBody = mRequestBody;
            context = contextAtte;
        }

        @Override
        protected String doInBackground(Void... params) {

            return GeneralHelper.callWS(requestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result != null && !result.isEmpty()) {
                try {

                    JSONObject jsonObject = new JSONObject(result);

                    // A missing key and an empty array both hide the interest title and card.
                    if (jsonObject.has("interestname")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("interestname");
                        if (jsonArray.length() != 0) {
                            tvInterestAttendee.setVisibility(View.VISIBLE);
                            cardInterestAttendee.setVisibility(View.VISIBLE);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                // get(i).toString() also accepts non-string entries, such as
                                // numbers, and shows their text form.
                                interestName.add(jsonArray.get(i).toString());
                            }
                            LinearLayout linInterest = new LinearLayout(contextAtte);
                            LinearLayout linInterest2 = new LinearLayout(contextAtte);
                            LinearLayout linInterest3 = new LinearLayout(contextAtte);
                            linInterest.setOrientation(LinearLayout.HORIZONTAL);
                            linInterest2.setOrientation(LinearLayout.HORIZONTAL);
                            linInterest3.setOrientation(LinearLayout.HORIZONTAL);

                            LinearLayout.LayoutParams layoutParamsForlinDateAndLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            LinearLayout.LayoutParams layoutParamsForTextView = new LinearLayout.LayoutParams(convertDipToPixels(contextAtte, LinearLayout.LayoutParams.WRAP_CONTENT), convertDipToPixels(contextAtte, LinearLayout.LayoutParams.WRAP_CONTENT));
                            // These margins are raw pixels, not dips, so they look smaller on
                            // denser screens.
                            layoutParamsForlinDateAndLine.setMargins(15, 9, 7, 9);
                            TextView[] tvInterest = new TextView[interestName.size()];

                            // Rows of 3, 3 and 2 interests; the rest are not shown
                            for (int i = 0; i < interestName.size(); i++) {

                                tvInterest[i] = new TextView(contextAtte);
                                tvInterest[i].setText(interestName.get(i));
                                tvInterest[i].setPadding(9, 9, 9, 9);
                                tvInterest[i].setBackgroundColor(getResources().getColor(R.color.backgound));
                                tvInterest[i].setTextSize(11);

                                if (i < 3) {
                                    linInterest.addView(tvInterest[i]);
                                } else if (i >= 3 && i < 6) {
                                    linInterest2.addView(tvInterest[i]);
                                } else if (i >= 6 && i < 8) {
                                    linInterest3.addView(tvInterest[i]);
                                } else {
                                    linInterest.removeView(tvInterest[i]);
                                }
                            }
                            // All three rows are added even when some are empty. An empty
                            // horizontal row with wrap_content takes no height, but its margins
                            // still take space.
                            linearInterest.addView(linInterest, layoutParamsForlinDateAndLine);
                            linearInterest.addView(linInterest2, layoutParamsForlinDateAndLine);
                            linearInterest.addView(linInterest3, layoutParamsForlinDateAndLine);

                        } else {
                            tvInterestAttendee.setVisibility(View.GONE);
                            cardInterestAttendee.setVisibility(View.GONE);
                        }
                    } else {
                        tvInterestAttendee.setVisibility(View.GONE);
                        cardInterestAttendee.setVisibility(View.GONE);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // As in the mutual task, the spinner is cleared only for a non-empty response.
                setProgressBarIndeterminateVisibility(false);
                progressBarInterest.setVisibility(View.GONE);

            }


        }

        /**
         * Converts dips to pixels, rounding to the nearest pixel with +0.5 before the cast. For
         * example, 10 dips at density 1.5 gives 15.5, which becomes 15. At density 2.0, 10 dips
         * gives 20.5, which becomes 20.
         */
        private int convertDipToPixels(Context c, float dips) {
            return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
        }
    }

    /**
     * Fetches the note for this member and opens the note dialog with its text.
     */
    public class GetUserNoteDataAsync extends AsyncTask<Void, Void, String> {

        private ActivityIndicator mActivityIndicator;
        private String mRequestBody;
        private Context mContext;

        public GetUserNoteDataAsync(Context context, String requestBody) {
            mContext = context;
            mRequestBody = requestBody;
            mActivityIndicator = new ActivityIndicator(mContext);
            // The indicator is shown from the constructor, so construct the task on the UI thread
            // right before executing it.
            mActivityIndicator.show();
        }

        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(mRequestBody);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The indicator closes before parsing, so it is removed even for an empty or malformed
            // response.
            if (mActivityIndicator.isShowing())
                mActivityIndicator.cancel();
            if (result != null && !result.isEmpty()) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    GetNoteInfo getNoteInfo = new GetNoteInfo();

                    if (jsonObject.has("status")) {
                        getNoteInfo.setStatus(jsonObject.getString("status"));
                    }
                    if (jsonObject.has("data")) {
                        getNoteInfo.setData(jsonObject.getString("data"));
                    }
                    if (jsonObject.has("time")) {
                        getNoteInfo.setTime(jsonObject.getString("time"));
                    }
                    // getString throws when "data" is missing, so the dialog opens only when the
                    // response has a data field, even though the earlier has() checks tolerate its
                    // absence.
                    noteData = jsonObject.getString("data");
                    // noteData must be set before this call, since the dialog reads the field
                    // instead of taking a parameter.
                    noteDialog();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
