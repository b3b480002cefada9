/*
 * Lists the user's notes, each with the person it is about and when it was written, and narrows
 * them by a query that matches either the name or the note text. allNotes keeps the constructor's
 * list for searching, and notes is what the list reads. The filter builds a new list and swaps it
 * into notes before calling notifyDataSetChanged. The text helper turns null fields into "", so
 * rows never show "null". A tap hands the note as a Parcelable to AttendeeProfile.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretia.social.AttendeeProfile;
import com.syretia.social.R;
import com.zenbetra.social.been.FetchAllNote;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Rows of my notes: the person the note is about (photo, name, designation at organization), the
 * note and when it was written. A row opens that person's profile, where the note can be changed;
 * the search box filters on name and note.
 */
public class CustomNoteListAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    private final List<FetchAllNote> allNotes;
    /**
     * Not final because the filter replaces it; it starts as the same object as allNotes.
     */
    private List<FetchAllNote> notes;
    private final LayoutInflater mInflater;
    private final ImageLoader imageLoader;
    private final Typeface typeFace;

    public CustomNoteListAdapter(Context context, List<FetchAllNote> notes) {
        this.mContext = context;
        this.allNotes = notes;
        this.notes = notes;
        mInflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        typeFace = new GeneralHelper(context).fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return notes.size();
    }

    @Override
    public Object getItem(int position) {
        return notes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Fonts are set only on freshly inflated rows. No holder is kept, so every bind looks up
        // each view by id again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_note_list_item, parent, false);
            ((TextView) convertView.findViewById(R.id.tvNoteName)).setTypeface(typeFace, Typeface.BOLD);
            ((TextView) convertView.findViewById(R.id.tvNoteText)).setTypeface(typeFace);
        }
        final FetchAllNote note = notes.get(position);
        ((TextView) convertView.findViewById(R.id.tvNoteName)).setText(name(note));
        String designation = text(note.getDesignation());
        String organization = text(note.getOrganization());
        ((TextView) convertView.findViewById(R.id.tvNoteDesignation)).setText(
                !designation.isEmpty() && !organization.isEmpty() ? designation + " at " + organization : designation + organization);
        ((TextView) convertView.findViewById(R.id.tvNoteText)).setText(text(note.getNote()));
        ((TextView) convertView.findViewById(R.id.tvNoteTime)).setText(text(note.getTime()));
        ImageView ivNoteProfile = (ImageView) convertView.findViewById(R.id.ivNoteProfile);
        // A null or empty image name both lead to the default picture, with no request to the
        // loader.
        if (text(note.getProfile_img()).isEmpty()) {
            ivNoteProfile.setImageResource(R.drawable.default_profile_pic);
        } else {
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + note.getProfile_img(),
                    ivNoteProfile, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
        }
        // A new listener on every bind keeps a recycled row from opening the note it showed
        // before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AttendeeProfile.class);
                intent.putExtra("note_attendee_activity_class_pref", (Parcelable) note);
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    private static String name(FetchAllNote note) {
        // Trim drops the joining space when one part is missing; a null first name with "Lee"
        // gives "Lee".
        return (text(note.getFirstname()) + " " + text(note.getLastname())).trim();
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Locale.US is used for both the query and the row text, so the case folding
                // matches whatever the device language is.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
                List<FetchAllNote> found = new ArrayList<>();
                for (FetchAllNote note : allNotes) {
                    // The name and the note are joined with a space, so a query can span both. For
                    // example, "lee follow" matches the name "Kim Lee" with the note "follow up",
                    // since the joined text is "kim lee follow up".
                    if (query.isEmpty() || (name(note) + " " + text(note.getNote())).toLowerCase(Locale.US).contains(query)) {
                        found.add(note);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Called on the main thread with the list from performFiltering; it becomes what
                // getCount and getView read.
                notes = (List<FetchAllNote>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
