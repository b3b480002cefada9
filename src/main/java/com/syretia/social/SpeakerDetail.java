/*
 * Shows one speaker from the intent's bean and keeps the speaker's ratings in step with the server
 * and the stored event data. onCreate fills the static fields at once from the bean and shows the
 * ratings it carries through showRating. When online, it starts two background calls:
 * SpeakerRatingAsync reads the current ratings and SpeakerAgendaAsync lists the sessions, both
 * building their address from speakerRequest. A rating the user changes goes out through a second
 * SpeakerRatingAsync. Every rating reply updates speakerInfo, copies the ratings into the stored
 * data through storeRating and redraws through showRating, so speakerInfo is the state the display
 * follows.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.melvonia.SpeakerInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.ws_helper.AgendaHelper;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen of one speaker, filled from the SpeakerInfo parcelable of the launching intent
 * (extra "speaker_activity_class_pref", sent by the speaker list and by the schedule's speaker
 * photos): photo, name, designation, title, category, LinkedIn / Twitter / e-mail links, the
 * biography, the average rating with the user's own rating (which a registered user can change),
 * and the speaker's sessions in the event.
 */
public class SpeakerDetail extends AppCompatActivity implements View.OnClickListener {

    private GeneralHelper generalHelper;
    private UsaerLoginPreferenceUtil userLoginPref;
    private Typeface typeFace;
    /**
     * Set once in onCreate and changed afterwards only by rating replies; the rating text and bar
     * are always redrawn from it.
     */
    private SpeakerInfo speakerInfo;

    private TextView tvSpeakerRating;
    private RatingBar rbSpeakerRating;
    private LinearLayout linearSpeakerSessions;
    private TextView tvNoSessions;
    private ProgressBar pbSpeakerSessions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_speaker_detail);

        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        generalHelper = new GeneralHelper(getApplicationContext());
        userLoginPref = new UsaerLoginPreferenceUtil(getApplicationContext());
        typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        int eventColor = Color.parseColor(generalHelper.loadPreferences("#eb7023"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(eventColor));

        // The schedule starts this screen without the extra when a photo carries no speaker.
        speakerInfo = getIntent().getParcelableExtra(AgendaHelper.SPEAKER_INFO_CLASS_PREF);
        if (speakerInfo == null) {
            Toast.makeText(this, "Speaker details are not available", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ImageView ivSpeakerProfile = (ImageView) findViewById(R.id.ivSpeakerProfile);
        TextView tvSpeakerName = (TextView) findViewById(R.id.tvSpeakerName);
        TextView tvSpeakerDesignation = (TextView) findViewById(R.id.tvSpeakerDesignation);
        TextView tvSpeakerTitle = (TextView) findViewById(R.id.tvSpeakerTitle);
        TextView tvSpeakerCategory = (TextView) findViewById(R.id.tvSpeakerCategory);
        TextView tvSpeakerBio = (TextView) findViewById(R.id.tvSpeakerBio);
        View linearSpeakerBio = findViewById(R.id.linearSpeakerBio);
        View tvLinkedinSpeaker = findViewById(R.id.tvLinkedinSpeaker);
        View tvTwitterSpeaker = findViewById(R.id.tvTwitterSpeaker);
        View tvEmailSpeaker = findViewById(R.id.tvEmailSpeaker);
        tvSpeakerRating = (TextView) findViewById(R.id.tvSpeakerRating);
        rbSpeakerRating = (RatingBar) findViewById(R.id.rbSpeakerRating);
        linearSpeakerSessions = (LinearLayout) findViewById(R.id.linearSpeakerSessions);
        tvNoSessions = (TextView) findViewById(R.id.tvNoSessions);
        pbSpeakerSessions = (ProgressBar) findViewById(R.id.pbSpeakerSessions);

        tvSpeakerName.setTypeface(typeFace, Typeface.BOLD);
        tvSpeakerDesignation.setTypeface(typeFace);
        tvSpeakerTitle.setTypeface(typeFace);
        tvSpeakerCategory.setTypeface(typeFace);
        tvSpeakerBio.setTypeface(typeFace);
        tvSpeakerRating.setTypeface(typeFace);
        tvSpeakerCategory.setTextColor(eventColor);

        // An empty address is passed when the speaker has no profile image, and the default
        // profile picture resource is handed to the loader with it.
        new ImageLoader(this).DisplayImage(speakerInfo.isProfileImageAvailable() ? UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB + speakerInfo.getProfileImage() : "",
                ivSpeakerProfile, false, new ProgressBar(this), false, R.drawable.default_profile_pic);
        // The name is shown as it comes; the next three lines go through showText, which hides a
        // blank value.
        tvSpeakerName.setText(speakerInfo.getName());
        showText(tvSpeakerDesignation, speakerInfo.getSpeaker_description());
        showText(tvSpeakerTitle, speakerInfo.getSpeaker_title());
        showText(tvSpeakerCategory, speakerInfo.getSpeaker_category());
        if (speakerInfo.isLongDescriptionAvailable()) {
            // Html.fromHtml ends paragraphs with line breaks; the last ones would leave a gap.
            CharSequence bio = Html.fromHtml(speakerInfo.getSpeaker_long_description());
            // For a bio ending in "award.\n\n", end steps back past both line breaks, so the shown
            // text stops at the full stop.
            int end = bio.length();
            while (end > 0 && Character.isWhitespace(bio.charAt(end - 1)))
                end--;
            tvSpeakerBio.setText(bio.subSequence(0, end));
        } else {
            linearSpeakerBio.setVisibility(View.GONE);
        }

        // Each link row is shown only when the bean reports that value as available, so a hidden
        // row cannot be tapped.
        tvLinkedinSpeaker.setVisibility(speakerInfo.isLinkedinPublicProfileAvailable() ? View.VISIBLE : View.GONE);
        tvTwitterSpeaker.setVisibility(speakerInfo.isTwitterPublicProfileAvailable() ? View.VISIBLE : View.GONE);
        tvEmailSpeaker.setVisibility(speakerInfo.isEmailIdAvailable() ? View.VISIBLE : View.GONE);
        tvLinkedinSpeaker.setOnClickListener(this);
        tvTwitterSpeaker.setOnClickListener(this);
        tvEmailSpeaker.setOnClickListener(this);

        // Shows the ratings the bean arrived with until the server's reply replaces them.
        showRating();
        rbSpeakerRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // showRating's setRating also calls this listener, with fromUser false, so this
                // guard keeps redraws from being sent as new ratings.
                if (!fromUser)
                    return;
                // Each refusal calls showRating, which puts the bar back on the last known user
                // rating in place of the value just touched.
                if (!InternetReachability.hasConnection(SpeakerDetail.this)) {
                    InternetReachability.showConnectionErrorMessage(SpeakerDetail.this);
                    showRating();
                } else if (!userLoginPref.isRegisterCompleately()) {
                    Toast.makeText(SpeakerDetail.this, "You need to login first", Toast.LENGTH_SHORT).show();
                    showRating();
                } else if (rating < 1) {
                    showRating();
                } else {
                    // Rounded to whole stars: 3.5 is sent as "4" and 2.4 as "2".
                    new SpeakerRatingAsync(UtilityEventApp.URL_FOR_SPEAKER_RATING_UPDATE, String.valueOf(Math.round(rating))).execute();
                }
            }
        });

        // Offline, neither call is made: the spinner is hidden and the no-sessions text shown,
        // while the ratings stay as the bean carried them.
        if (InternetReachability.hasConnection(this)) {
            new SpeakerRatingAsync(UtilityEventApp.URL_FOR_SPEAKER_RATING, null).execute();
            new SpeakerAgendaAsync().execute();
        } else {
            pbSpeakerSessions.setVisibility(View.GONE);
            tvNoSessions.setVisibility(View.VISIBLE);
            InternetReachability.showConnectionErrorMessage(this);
        }
    }

    private static void showText(TextView textView, String text) {
        // Text made only of spaces counts as blank, and shown text is trimmed.
        if (text == null || text.trim().isEmpty()) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text.trim());
        }
    }

    /** Shows the average rating and the user's own one as they stand in speakerInfo. */
    private void showRating() {
        float average = parseRating(speakerInfo.getSpeaker_rating());
        // Zero, which includes a missing or unreadable value, shows the not-rated text; an average
        // of 3.67 shows as "3.7 / 5".
        tvSpeakerRating.setText(average > 0 ? String.format(Locale.US, "%.1f / 5", average) : getString(R.string.speaker_not_rated));
        rbSpeakerRating.setRating(parseRating(speakerInfo.getSpeaker_user_rating()));
    }

    private static float parseRating(String rating) {
        try {
            // Gives 0 for null or for text that is not a number, so callers need no further check.
            return rating == null ? 0 : Float.parseFloat(rating.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The request body shared by the rating and session calls; a visitor is sent with an empty user_id. */
    private JSONObject speakerRequest() throws JSONException {
        JSONObject request = new JSONObject();
        request.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        request.put("speaker_id", speakerInfo.getId());
        request.put("user_id", userLoginPref.isRegisterCompleately() ? generalHelper.loadPreferences("logged_in_user_id") : "");
        return request;
    }

    /** Keeps the new ratings in the stored speaker of the current event, so the cached list shows them. */
    private void storeRating() {
        // Works on the default Realm instance, which is closed before the method returns, whether
        // or not anything was updated.
        Realm realm = Realm.getDefaultInstance();
        // Only the first stored StaticEventRelatedRealmData is used, and within it the current
        // event's speaker list. A missing record, list or speaker leaves nothing to update.
        StaticEventRelatedRealmData staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
        SpeakerInfoListRealm speakerInfoListRealm = staticEventRelatedRealmData == null ? null
                : staticEventRelatedRealmData.getSpeakerInfoListRealmData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        SpeakerInfo stored = speakerInfoListRealm == null ? null : speakerInfoListRealm.getSpeakerInfo(speakerInfo.getId());
        if (stored != null) {
            // Realm allows changes to stored objects only inside a write transaction; both ratings
            // are set within one.
            realm.beginTransaction();
            stored.setSpeaker_rating(speakerInfo.getSpeaker_rating());
            stored.setSpeaker_user_rating(speakerInfo.getSpeaker_user_rating());
            realm.commitTransaction();
        }
        realm.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvLinkedinSpeaker:
                openLink(speakerInfo.getLinkedinPublicProfile().trim(), "LinkedIn");
                break;
            case R.id.tvTwitterSpeaker:
                String twitter = speakerInfo.getTwiterPublicProfile().trim();
                openLink(twitter.startsWith("http") ? twitter : "https://twitter.com/" + twitter.replaceFirst("^@", ""), "Twitter");
                break;
            case R.id.tvEmailSpeaker:
                Intent email = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", speakerInfo.getEmailId().trim(), null));
                // resolveActivity returns null when no installed app handles mailto. A toast is
                // then shown, because starting the intent would throw ActivityNotFoundException.
                if (email.resolveActivity(getPackageManager()) != null)
                    startActivity(email);
                else
                    Toast.makeText(this, "No e-mail app found", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void openLink(String url, String title) {
        Intent intent = new Intent(this, EventAppWebview.class);
        // The address and the title go to EventAppWebview under these two extra keys.
        intent.putExtra("event_app_website_url_pref", url);
        intent.putExtra("title_webview", title);
        startActivity(intent);
    }

    /**
     * Reads (newRating null) or sets the user's rating of the speaker; both replies carry the
     * average "speaker_rating" and the user's "speaker_user_rating".
     */
    private class SpeakerRatingAsync extends AsyncTask<Void, Void, String> {

        private final String newRating;
        private String url = "";

        /**
         * The request is built here, on the main thread. A non-null newRating adds a "rating"
         * field, and the JSON text, after uriEncoding, is appended to baseUrl. If building the
         * JSON fails, the address stays empty.
         */
        SpeakerRatingAsync(String baseUrl, String newRating) {
            this.newRating = newRating;
            try {
                JSONObject request = speakerRequest();
                if (newRating != null)
                    request.put("rating", newRating);
                url = baseUrl + GeneralHelper.uriEncoding(request.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            // The whole request travels in the address, so reads and writes both use the same
            // callWS call.
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // A reply for a closing screen is dropped before any view is touched.
            if (isFinishing())
                return;
            try {
                // A null reply becomes "", which fails to parse and ends in the catch below.
                JSONObject jsonObject = new JSONObject(result == null ? "" : result);
                if ("Success".equalsIgnoreCase(jsonObject.optString("status"))) {
                    // Each rating is replaced only when the reply carries it, so a reply with just
                    // one of them leaves the other as it was.
                    if (jsonObject.has(AgendaHelper.SPEAKER_RATING))
                        speakerInfo.setSpeaker_rating(jsonObject.getString(AgendaHelper.SPEAKER_RATING));
                    if (jsonObject.has(AgendaHelper.SPEAKER_USER_RATING))
                        speakerInfo.setSpeaker_user_rating(jsonObject.getString(AgendaHelper.SPEAKER_USER_RATING));
                    // Runs for reads too, so the stored speaker list follows the server's latest
                    // values.
                    storeRating();
                    if (newRating != null)
                        Toast.makeText(SpeakerDetail.this, "Thank you for rating", Toast.LENGTH_SHORT).show();
                } else if (newRating != null) {
                    Toast.makeText(SpeakerDetail.this, jsonObject.optString("msg", "Rating could not be saved"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                if (newRating != null)
                    Toast.makeText(SpeakerDetail.this, "Rating could not be saved", Toast.LENGTH_SHORT).show();
            }
            // Runs on every outcome; after a failed write it puts the bar back on the last known
            // user rating.
            showRating();
        }
    }

    /** Loads the speaker's sessions in the event and lists them under the biography. */
    private class SpeakerAgendaAsync extends AsyncTask<Void, Void, String> {

        private String url = "";

        SpeakerAgendaAsync() {
            try {
                // Uses the same request body as the rating calls, appended to the sessions
                // address.
                url = UtilityEventApp.URL_FOR_SPEAKER_AGENDA + GeneralHelper.uriEncoding(speakerRequest().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... params) {
            return GeneralHelper.callWS(url);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (isFinishing())
                return;
            // Hidden on every reply, failures included, before the rows or the no-sessions text
            // appear.
            pbSpeakerSessions.setVisibility(View.GONE);
            List<EventAgendaInfo> sessions = new ArrayList<>();
            try {
                JSONObject jsonObject = new JSONObject(result == null ? "" : result);
                // Any status other than "Success", or a missing "data" array, leaves the list
                // empty, so the no-sessions text shows.
                JSONArray data = "Success".equalsIgnoreCase(jsonObject.optString("status")) ? jsonObject.optJSONArray("data") : null;
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);
                    EventAgendaInfo session = new EventAgendaInfo();
                    // optString gives "" for a missing key, so a session with missing fields still
                    // gets a row.
                    session.setAgendaID(item.optString("agenda_id"));
                    session.setAgendaName(item.optString("agenda_name"));
                    session.setDate(item.optString("agenda_date"));
                    session.setStartTime(item.optString("agenda_start_time"));
                    session.setEndTime(item.optString("agenda_end_time"));
                    session.setAgendaLocation(item.optString("agendaLocation"));
                    sessions.add(session);
                }
            } catch (JSONException e) {
                // A malformed item ends the loop, but the sessions read before it are still shown.
                e.printStackTrace();
            }
            showSessions(sessions);
        }
    }

    private void showSessions(List<EventAgendaInfo> sessions) {
        // Cleared first, so drawing the list again does not add each row twice.
        linearSpeakerSessions.removeAllViews();
        tvNoSessions.setVisibility(sessions.isEmpty() ? View.VISIBLE : View.GONE);
        for (EventAgendaInfo session : sessions) {
            View row = getLayoutInflater().inflate(R.layout.layout_speaker_session, linearSpeakerSessions, false);
            TextView tvSessionName = (TextView) row.findViewById(R.id.tvSessionName);
            TextView tvSessionTime = (TextView) row.findViewById(R.id.tvSessionTime);
            TextView tvSessionVenue = (TextView) row.findViewById(R.id.tvSessionVenue);
            tvSessionName.setTypeface(typeFace, Typeface.BOLD);
            tvSessionTime.setTypeface(typeFace);
            tvSessionVenue.setTypeface(typeFace);
            tvSessionTime.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            tvSessionName.setText(session.getAgendaName());
            tvSessionTime.setText(sessionTime(session));
            showText(tvSessionVenue, session.getAgendaLocation());
            linearSpeakerSessions.addView(row);
        }
    }

    /** "Wed, 18 Mar 2031 · 10:00 - 10:45" from the session's yyyy-MM-dd date and its times. */
    private static String sessionTime(EventAgendaInfo session) {
        String day = session.getDate();
        // A null date makes parse throw NullPointerException and an unreadable one ParseException;
        // both leave day as the value sent.
        try {
            day = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.US).format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(day));
        } catch (ParseException | NullPointerException e) {
            // the date is shown as sent
        }
        String time = session.getStartTime();
        // An end time is added only when it is present and non-empty, so a start time such as
        // "10:00" on its own shows without a dash.
        if (session.getEndTime() != null && !session.getEndTime().isEmpty())
            time = time + " - " + session.getEndTime();
        return day + " \u00b7 " + time;
    }
}
