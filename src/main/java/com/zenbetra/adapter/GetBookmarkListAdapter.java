/*
 * Merges three bookmark lists into one searchable ListView. The adapter keeps references to the
 * caller's lists, and select rebuilds rows from them on every notifyDataSetChanged, in the order
 * users, speakers, exhibitors, dropping rows that do not contain the query. The Filter only
 * normalizes the typed text; publishResults stores it in query and calls notifyDataSetChanged, so
 * a search and a data refresh take the same path. name, detail and getView dispatch on each row's
 * runtime type, and anything that is neither a BookmarkListUser nor a SpeakerInfo is cast to
 * ExhibitorInfo.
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
import com.syretia.social.ExhibitorDetails;
import com.syretia.social.R;
import com.syretia.social.SpeakerDetail;
import com.zenbetra.social.been.BookmarkListUser;
import com.zenbetra.social.been.ExhibitorInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * My favourites: the bookmarked attendees, then speakers, then exhibitors, in one list. Each row
 * shows a picture, the name, a second line (designation at organization, speaker title, exhibitor
 * e-mail) and what kind of favourite it is; it opens the attendee's profile, the speaker's or the
 * exhibitor's page. The screens clear and refill the three lists in place and then call
 * notifyDataSetChanged, which applies the search text again; the search box filters on name and
 * second line.
 */
public class GetBookmarkListAdapter extends BaseAdapter implements Filterable {

    private final Context mContext;
    private final List<BookmarkListUser> users;
    private final List<SpeakerInfo> speakers;
    private final List<ExhibitorInfo> exhibitors;
    /** The rows shown: entries of the three lists that match the search text. */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Trimmed, lower-cased search text set by the filter; when it is empty every row is kept.
     */
    private String query = "";
    private final LayoutInflater mInflater;
    private final ImageLoader imageLoader;
    private final Typeface typeFace;

    public GetBookmarkListAdapter(Context context, List<BookmarkListUser> users, List<SpeakerInfo> speakers, List<ExhibitorInfo> exhibitors) {
        this.mContext = context;
        this.users = users;
        this.speakers = speakers;
        this.exhibitors = exhibitors;
        mInflater = LayoutInflater.from(context);
        imageLoader = new ImageLoader(context);
        typeFace = new GeneralHelper(context).fontTypeFace(UtilityEventApp.Roboto);
        // Builds rows once here so the list has content before any notifyDataSetChanged call.
        select();
    }

    private void select() {
        rows.clear();
        // Each source list is read through a copy, and the three loops run in a fixed order, which
        // gives the users, speakers, exhibitors order of rows.
        for (Object row : new ArrayList<Object>(users)) {
            if (matches(row)) rows.add(row);
        }
        for (Object row : new ArrayList<Object>(speakers)) {
            if (matches(row)) rows.add(row);
        }
        for (Object row : new ArrayList<Object>(exhibitors)) {
            if (matches(row)) rows.add(row);
        }
    }

    private boolean matches(Object row) {
        // Name and detail are joined with a space and lower-cased with Locale.US, matching how the
        // query is cased, so a query can span both: "Ann Lee" with "CTO at Acme" becomes "ann lee
        // cto at acme", which matches "lee cto".
        return query.isEmpty() || (name(row) + " " + detail(row)).toLowerCase(Locale.US).contains(query);
    }

    @Override
    public void notifyDataSetChanged() {
        // Rows are recomputed before the super call so the ListView reads the new count and items
        // when it redraws.
        select();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public Object getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever filtering changes the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only the bold font is applied on inflate; texts, image, kind and click target are
        // reassigned on every bind because the view is recycled.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.layout_bookmark_list_item, parent, false);
            ((TextView) convertView.findViewById(R.id.tvBookmarkName)).setTypeface(typeFace, Typeface.BOLD);
        }
        final Object row = rows.get(position);
        ((TextView) convertView.findViewById(R.id.tvBookmarkName)).setText(name(row));
        ((TextView) convertView.findViewById(R.id.tvBookmarkDetail)).setText(detail(row));
        ImageView ivBookmark = (ImageView) convertView.findViewById(R.id.ivBookmarkProfile);
        TextView tvKind = (TextView) convertView.findViewById(R.id.tvBookmarkKind);
        // Built once per bind and captured by the click listener; each cast to Parcelable needs
        // the bean class to implement it, or it throws ClassCastException.
        final Intent intent;
        if (row instanceof BookmarkListUser) {
            BookmarkListUser user = (BookmarkListUser) row;
            tvKind.setText("Attendee");
            showImage(ivBookmark, UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE, user.getProfile_img(), R.drawable.default_profile_pic);
            intent = new Intent(mContext, AttendeeProfile.class);
            intent.putExtra("bookmark_attendee_activity_class_pref", (Parcelable) user);
        } else if (row instanceof SpeakerInfo) {
            SpeakerInfo speaker = (SpeakerInfo) row;
            tvKind.setText("Speaker");
            showImage(ivBookmark, UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB, speaker.getProfileImage(), R.drawable.default_profile_pic);
            intent = new Intent(mContext, SpeakerDetail.class);
            intent.putExtra("speaker_activity_class_pref", (Parcelable) speaker);
        } else {
            // Reached by any row that is not a user or a speaker.
            ExhibitorInfo exhibitor = (ExhibitorInfo) row;
            tvKind.setText("Exhibitor");
            showImage(ivBookmark, UtilityEventApp.URL_EXHIBITOR_PFORILE_IMAGE_MAIN, exhibitor.getExhibitorLogo(), R.drawable.exhibitors_default_icon);
            intent = new Intent(mContext, ExhibitorDetails.class);
            intent.putExtra("exhibitor_activity_class_pref", (Parcelable) exhibitor);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    private void showImage(ImageView imageView, String folder, String file, int placeholder) {
        // A null or empty file name skips the loader and sets the placeholder directly, so no
        // request is made for the bare folder URL.
        if (file == null || file.isEmpty()) {
            imageView.setImageResource(placeholder);
        } else {
            imageLoader.DisplayImage(folder + file, imageView, false, new ProgressBar(mContext), false, placeholder);
        }
    }

    private static String name(Object row) {
        if (row instanceof BookmarkListUser) {
            BookmarkListUser user = (BookmarkListUser) row;
            // Missing name parts become empty and trim removes the leftover space: first "Ann"
            // with last null gives "Ann".
            return (text(user.getFirstname()) + " " + text(user.getLastname())).trim();
        }
        if (row instanceof SpeakerInfo) {
            return text(((SpeakerInfo) row).getName());
        }
        return text(((ExhibitorInfo) row).getExhibitorName());
    }

    private static String detail(Object row) {
        if (row instanceof BookmarkListUser) {
            BookmarkListUser user = (BookmarkListUser) row;
            String designation = text(user.getDesignation());
            String organization = text(user.getOrganization());
            // " at " is used only when both parts exist; otherwise plain concatenation gives
            // whichever one is present, or "".
            return !designation.isEmpty() && !organization.isEmpty() ? designation + " at " + organization : designation + organization;
        }
        if (row instanceof SpeakerInfo) {
            return text(((SpeakerInfo) row).getSpeaker_title());
        }
        return text(((ExhibitorInfo) row).getExhibitorEmail());
    }

    private static String text(String value) {
        // Maps null to "" so concatenation and isEmpty checks never meet null.
        return value == null ? "" : value;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Filtering only normalizes the text here, and a null constraint becomes "", which
                // clears the search; the matching itself happens in select once publishResults
                // runs on the UI thread.
                results.values = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.US);
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Storing the query and then calling the overridden notifyDataSetChanged reruns
                // select with the new text.
                query = (String) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
