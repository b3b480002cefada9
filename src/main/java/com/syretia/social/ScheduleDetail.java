/*
 * Fills a session's detail screen from one agenda bean and lets the user go on to a speaker or to
 * the session's questions. onCreate styles the toolbar and text with the event colour and font,
 * then reads the bean. When the extra is missing it keeps an empty bean, so fields read as null
 * and show blank. It then fills a header view that sits above the speaker list. text, show and
 * longDate turn missing or raw values into what is displayed, and the ask button's click goes
 * through onClick with the session's id.
 */
package com.syretia.social;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.zenbetra.adapter.CustomAdapterForAgendaInfoSpeaker;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.AgendaHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Detail screen of one session, filled from the EventAgendaInfo parcelable in extra
 * "schedule_info_pref": name, day, time, venue, likes, description and its speakers. A speaker
 * opens the speaker's detail; the ask button opens the session's questions (extra "agendaID").
 */
public class ScheduleDetail extends AppCompatActivity implements View.OnClickListener {

    public static final String SCHEDULE_INFO_PREF = "schedule_info_pref";

    /**
     * Replaced by the intent's bean in onCreate; the default keeps the getters callable when no
     * bean was sent.
     */
    private EventAgendaInfo eventAgendaInfo = new EventAgendaInfo();
    /**
     * Filled once from the bean; the list adapter is given this same list.
     */
    private ArrayList<SpeakerInfo> speakerInfos = new ArrayList<SpeakerInfo>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_schedule_detail);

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

        GeneralHelper generalHelper = new GeneralHelper(this);
        Typeface typeFace = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        // The parsed colour tints the action bar, the time text and the ask button.
        int eventColor = Color.parseColor(generalHelper.loadPreferences("#eb7023"));
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(eventColor));

        ListView lvSpeakers = (ListView) findViewById(R.id.lvScheduleDetailSpeakers);
        // Inflated with the list as parent but not attached, so the list's layout parameters
        // apply; addHeaderView attaches it later.
        View header = getLayoutInflater().inflate(R.layout.layout_schedule_detail_header, lvSpeakers, false);
        TextView tvName = (TextView) header.findViewById(R.id.tvScheduleDetailName);
        TextView tvDate = (TextView) header.findViewById(R.id.tvScheduleDetailDate);
        TextView tvTime = (TextView) header.findViewById(R.id.tvScheduleDetailTime);
        TextView tvLocation = (TextView) header.findViewById(R.id.tvScheduleDetailLocation);
        TextView tvLikes = (TextView) header.findViewById(R.id.tvScheduleDetailLikes);
        TextView tvDescription = (TextView) header.findViewById(R.id.tvScheduleDetailDescription);
        TextView tvSpeakers = (TextView) header.findViewById(R.id.tvScheduleDetailSpeakers);
        // Looked up on the activity, not on the header, because the button belongs to the activity
        // layout and does not scroll with the list.
        Button btnAskQuestion = (Button) findViewById(R.id.btnScheduleAskQuestion);

        tvName.setTypeface(typeFace, Typeface.BOLD);
        tvDate.setTypeface(typeFace);
        tvTime.setTypeface(typeFace);
        tvLocation.setTypeface(typeFace);
        tvLikes.setTypeface(typeFace);
        tvDescription.setTypeface(typeFace);
        tvSpeakers.setTypeface(typeFace, Typeface.BOLD);
        btnAskQuestion.setTypeface(typeFace);
        tvTime.setTextColor(eventColor);
        btnAskQuestion.setBackgroundColor(eventColor);

        if (getIntent().hasExtra(SCHEDULE_INFO_PREF)) {
            eventAgendaInfo = getIntent().getParcelableExtra(SCHEDULE_INFO_PREF);
        }

        tvName.setText(text(eventAgendaInfo.getAgendaName()));
        tvDate.setText(longDate(text(eventAgendaInfo.getDate())));
        // Both times must be non-empty to show a range such as "10:00 - 10:45". Otherwise only the
        // start time is shown, so an end time on its own is dropped.
        if (!text(eventAgendaInfo.getStartTime()).isEmpty() && !text(eventAgendaInfo.getEndTime()).isEmpty()) {
            tvTime.setText(eventAgendaInfo.getStartTime() + " - " + eventAgendaInfo.getEndTime());
        } else {
            tvTime.setText(text(eventAgendaInfo.getStartTime()));
        }
        show(tvLocation, text(eventAgendaInfo.getAgendaLocation()));
        String likes = text(eventAgendaInfo.getAgendaLikes());
        // The likes count is passed as text. "1" picks the singular quantity, and any other value,
        // "0" included, picks the plural form; no likes at all hides the line.
        show(tvLikes, likes.isEmpty() ? "" : getResources().getQuantityString(R.plurals.schedule_detail_likes,
                "1".equals(likes) ? 1 : 2, likes));
        if (eventAgendaInfo.isDescriptionAvailable()) {
            tvDescription.setText(Html.fromHtml(eventAgendaInfo.getDesription()));
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        // A null speaker array leaves the list empty, which also hides the speakers heading.
        if (eventAgendaInfo.getSpeakerInfosArray() != null) {
            speakerInfos.addAll(eventAgendaInfo.getSpeakerInfosArray());
        }
        tvSpeakers.setVisibility(speakerInfos.isEmpty() ? View.GONE : View.VISIBLE);
        // The session scrolls away above its speakers, as the list's header.
        lvSpeakers.addHeaderView(header, null, false);
        // Set after addHeaderView, because older Android versions reject a header added once an
        // adapter is in place.
        lvSpeakers.setAdapter(new CustomAdapterForAgendaInfoSpeaker(this, typeFace, speakerInfos));
        lvSpeakers.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ScheduleDetail.this, SpeakerDetail.class);
                // Positions count the header. getItemAtPosition goes through the list's
                // header-wrapping adapter, so it returns the speaker under the tap. The header was
                // added as not selectable, so taps on it never arrive here.
                intent.putExtra(AgendaHelper.SPEAKER_INFO_CLASS_PREF, (Parcelable) parent.getItemAtPosition(position));
                startActivity(intent);
            }
        });

        btnAskQuestion.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnScheduleAskQuestion) {
            Intent intent = new Intent(this, ScheduleQuestion.class);
            // The question screen is given only the session id, under extra "agendaID".
            intent.putExtra("agendaID", eventAgendaInfo.getAgendaID());
            startActivity(intent);
        }
    }

    private static String text(String value) {
        // Maps null to "" so that isEmpty checks and setText never see null.
        return value == null ? "" : value;
    }

    private static void show(TextView view, String value) {
        view.setText(value);
        // An empty value sets the view to GONE, so it takes no space in the header.
        view.setVisibility(value.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** "2031-03-18" becomes "Tuesday, 18 March 2031"; a date that does not parse is shown as it is. */
    private static String longDate(String date) {
        try {
            return new SimpleDateFormat("EEEE, dd MMMM yyyy", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date));
        } catch (ParseException e) {
            // Also covers an empty date, which does not parse and comes back as "".
            return date;
        }
    }
}
