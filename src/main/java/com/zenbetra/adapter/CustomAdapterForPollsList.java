/*
 * Binds polls to list rows, decoding each Base64 field from the server before it is shown; no
 * ViewHolder is kept, so findViewById runs on every bind. A row tap opens PollInformation with the
 * poll as a Parcelable extra.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syretia.social.PollInformation;
import com.syretia.social.R;
import com.zenbetra.social.been.PollInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.List;

/**
 * Rows of the polls list: the question, who asked it, its votes and answers and when it closes
 * (the server sends these Base64-encoded; the answer count comes as it is). A row opens the poll
 * in PollInformation.
 */
public class CustomAdapterForPollsList extends BaseAdapter {

    private final Context mContext;
    private final List<PollInfo> polls;
    private final LayoutInflater mInflater;
    private final Typeface typeFace;

    public CustomAdapterForPollsList(Context context, List<PollInfo> polls) {
        this.mContext = context;
        this.polls = polls;
        mInflater = LayoutInflater.from(context);
        typeFace = new GeneralHelper(context).fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return polls.size();
    }

    @Override
    public Object getItem(int position) {
        return polls.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_polls_list_item, parent, false);
            ((TextView) convertView.findViewById(R.id.tvPollQuestion)).setTypeface(typeFace, Typeface.BOLD);
        }
        // Final so the click listener opens this position's poll; for the author line, trim
        // removes the dangling space when the last name is missing, and with no name at all the
        // line reads just "by".
        final PollInfo poll = polls.get(position);
        ((TextView) convertView.findViewById(R.id.tvPollQuestion)).setText(decode(poll.getQuestion()));
        ((TextView) convertView.findViewById(R.id.tvPollAuthor)).setText(
                ("by " + decode(poll.getFirstname()) + " " + decode(poll.getLastname())).trim());
        // An empty decoded count, including a missing field, shows as "0 votes".
        String votes = decode(poll.getVote_count());
        ((TextView) convertView.findViewById(R.id.tvPollVotes)).setText((votes.isEmpty() ? "0" : votes) + " votes");
        // The answer count arrives without Base64 and is used raw, with a null or empty value as
        // "0".
        String answers = poll.getTotalAnswers() == null || poll.getTotalAnswers().isEmpty() ? "0" : poll.getTotalAnswers();
        ((TextView) convertView.findViewById(R.id.tvPollAnswers)).setText(answers + " answers");
        // Text of at least ten characters keeps only its first ten after "Closes", so a
        // 19-character value loses its last nine; shorter text is shown as it is, without
        // "Closes".
        String end = decode(poll.getEnd_time());
        ((TextView) convertView.findViewById(R.id.tvPollEnds)).setText(end.length() >= 10 ? "Closes " + end.substring(0, 10) : end);

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PollInformation.class);
                intent.putExtra("polls_activity_class_pref", (Parcelable) poll);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /** A Base64 field as text ("" when absent). */
    private static String decode(String value) {
        // A null or empty field becomes "", never null.
        if (value == null || value.isEmpty()) {
            return "";
        }
        try {
            // Decoded text is trimmed; if decoding throws, the raw value is returned untrimmed.
            return new String(Base64.decode(value, Base64.DEFAULT), "UTF-8").trim();
        } catch (Exception e) {
            return value;
        }
    }
}
