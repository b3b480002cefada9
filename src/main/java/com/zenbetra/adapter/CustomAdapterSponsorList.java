/*
 * Shows an event's sponsors in a list and narrows it by sponsor name from the search box. The list
 * given to the constructor stays in orig and is searched on every query. sponsorsInfos is what the
 * list actually displays; the Filter replaces it with a freshly built list and then calls
 * notifyDataSetChanged. Each row holds its logo, name and title views in a ViewHolder stored as
 * the row's tag. Tapping a row sends that sponsor as a Parcelable to SponsorDetail.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretia.social.R;
import com.syretia.social.SponsorDetail;
import com.zenbetra.social.been.SponsorsInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ListView adapter for an event's sponsors: logo, name and title, name filtering for the search
 * box, and tap-through to SponsorDetail.
 */
public class CustomAdapterSponsorList extends BaseAdapter {

    private Activity activity;
    /**
     * The same object as orig until a search publishes a new list. From then on, changes to the
     * caller's list show only after another search.
     */
    private List<SponsorsInfo> sponsorsInfos;
    /** The unfiltered list; every search runs over it. */
    private List<SponsorsInfo> orig;
    private ImageLoader imageLoader;
    private Typeface typeFace;

    public CustomAdapterSponsorList(Activity mActivity, List<SponsorsInfo> mSponsorsInfos) {
        super();
        this.activity = mActivity;
        this.sponsorsInfos = mSponsorsInfos;
        this.orig = mSponsorsInfos;
        imageLoader = new ImageLoader(mActivity);
        // The typeface is looked up once per adapter and reused for every row.
        typeFace = new GeneralHelper(mActivity).fontTypeFace(UtilityEventApp.Roboto);
    }

    /** Keeps the sponsors whose name contains the typed text, ignoring case; empty text keeps all. */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Trim and default-locale lower-casing apply to both sides, so "  Gold " matches
                // "GOLDLINE".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<SponsorsInfo> found = new ArrayList<>();
                for (SponsorsInfo sponsorsInfo : orig) {
                    // A null sponsor name is compared as "" and so drops out of any search that is
                    // not empty.
                    String name = sponsorsInfo.getSponser_name() == null ? "" : sponsorsInfo.getSponser_name().toLowerCase(Locale.getDefault());
                    if (name.contains(text))
                        found.add(sponsorsInfo);
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread, after performFiltering has finished off it; the display
                // list changes only here.
                sponsorsInfos = (List<SponsorsInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return sponsorsInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return sponsorsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated without attaching, so the ListView controls where the row goes.
            convertView = activity.getLayoutInflater().inflate(R.layout.layout_sponsor_list, parent, false);
            holder = new ViewHolder();
            holder.ivSponsorLogo = (ImageView) convertView.findViewById(R.id.ivSponsorLogo);
            holder.tvSponsorName = (TextView) convertView.findViewById(R.id.tvSponsorName);
            holder.tvSponsorTitle = (TextView) convertView.findViewById(R.id.tvSponsorTitle);
            // Applied only to newly inflated rows; a recycled row already carries these fonts.
            holder.tvSponsorName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvSponsorTitle.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SponsorsInfo sponsorsInfo = sponsorsInfos.get(position);
        String logo = sponsorsInfo.getLogoImage();
        // With no logo, "" is passed rather than the base thumbnail URL with nothing after it.
        // sponsers_default_icon is the placeholder resource given to the loader.
        imageLoader.DisplayImage(logo == null || logo.isEmpty() ? "" : UtilityEventApp.URL_SPONCER_PFORILE_IMAGE_THUMB + logo,
                holder.ivSponsorLogo, false, new ProgressBar(activity), false, R.drawable.sponsers_default_icon);
        holder.tvSponsorName.setText(sponsorsInfo.getSponser_name());
        String title = sponsorsInfo.getSponsorTitle();
        // Blank or whitespace-only titles collapse the view. Visibility is reset in the else
        // branch because a recycled row may still be GONE.
        if (title == null || title.trim().isEmpty()) {
            holder.tvSponsorTitle.setVisibility(View.GONE);
        } else {
            holder.tvSponsorTitle.setVisibility(View.VISIBLE);
            holder.tvSponsorTitle.setText(title);
        }

        // Rebinding replaces the listener, so the captured sponsor is always the one shown in this
        // row now.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SponsorDetail.class);
                intent.putExtra("sponsers_activity_class_pref", (Parcelable) sponsorsInfo);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView ivSponsorLogo;
        private TextView tvSponsorName, tvSponsorTitle;
    }
}
