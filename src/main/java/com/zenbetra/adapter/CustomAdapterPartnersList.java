/*
 * Shows an event's supporters in a list and narrows it by name as the user types. Two list fields
 * split the work: orig keeps the list given to the constructor, and supportersInfos is what
 * getCount, getItem and getView read. On each search the Filter builds a new list from orig and
 * swaps it into supportersInfos, then calls notifyDataSetChanged. Rows cache their views in a
 * ViewHolder kept in the row's tag, and logos load through the adapter's ImageLoader with a
 * placeholder icon. A tap passes the supporter as a Parcelable to SupportersDetail.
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
import com.syretia.social.SupportersDetail;
import com.zenbetra.social.been.SupportersInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * ListView adapter for an event's supporters ("partners"): logo, name and title, name filtering
 * for the search box, and tap-through to SupportersDetail.
 */
public class CustomAdapterPartnersList extends BaseAdapter {

    private Activity activity;
    /**
     * Starts as the same object as orig. After the first search it is a new ArrayList built by the
     * filter, so items added later to the caller's list only appear once a search runs again.
     */
    private List<SupportersInfo> supportersInfos;
    /** The unfiltered list; every search runs over it. */
    private List<SupportersInfo> orig;
    private ImageLoader imageLoader;
    private Typeface typeFace;

    public CustomAdapterPartnersList(Activity mActivity, List<SupportersInfo> mSupportersInfos) {
        super();
        this.activity = mActivity;
        this.supportersInfos = mSupportersInfos;
        this.orig = mSupportersInfos;
        imageLoader = new ImageLoader(mActivity);
        // Resolved once here so that getView does not load the font for every row.
        typeFace = new GeneralHelper(mActivity).fontTypeFace(UtilityEventApp.Roboto);
    }

    /** Keeps the supporters whose name contains the typed text, ignoring case; empty text keeps all. */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // The query is trimmed and lower-cased with the same locale as the names below, so
                // "  ACME " matches a supporter named "Acme Corp".
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                List<SupportersInfo> found = new ArrayList<>();
                for (SupportersInfo supportersInfo : orig) {
                    // A supporter with no name is compared as "", so it is kept only when the
                    // query is empty.
                    String name = supportersInfo.getSupporter_name() == null ? "" : supportersInfo.getSupporter_name().toLowerCase(Locale.getDefault());
                    if (name.contains(text))
                        found.add(supportersInfo);
                }
                results.values = found;
                results.count = found.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android's Filter calls publishResults on the main thread, so the list that
                // getView reads is swapped there and not during the background filtering.
                supportersInfos = (List<SupportersInfo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return supportersInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return supportersInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // Inflated against the parent for its layout params but not attached; the ListView
            // attaches it.
            convertView = activity.getLayoutInflater().inflate(R.layout.layout_supporter_list, parent, false);
            holder = new ViewHolder();
            holder.ivSupporterLogo = (ImageView) convertView.findViewById(R.id.ivSupporterLogo);
            holder.tvSupporterName = (TextView) convertView.findViewById(R.id.tvSupporterName);
            holder.tvSupporterTitle = (TextView) convertView.findViewById(R.id.tvSupporterTitle);
            // Fonts are set only when the row is created, because recycled rows keep them.
            holder.tvSupporterName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvSupporterTitle.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final SupportersInfo supportersInfo = supportersInfos.get(position);
        String logo = supportersInfo.getLogoImage();
        // A missing or empty logo passes "" instead of the bare thumbnail base URL.
        // no_partner_icon is the placeholder resource handed to the loader.
        imageLoader.DisplayImage(logo == null || logo.isEmpty() ? "" : UtilityEventApp.URL_SUPPORTER_PFORILE_IMAGE_THUMB + logo,
                holder.ivSupporterLogo, false, new ProgressBar(activity), false, R.drawable.no_partner_icon);
        holder.tvSupporterName.setText(supportersInfo.getSupporter_name());
        String title = supportersInfo.getSupporterTitle();
        // A blank title hides the view so the name stands alone. The other branch must set VISIBLE
        // again, because a recycled row may have been hidden for an earlier item.
        if (title == null || title.trim().isEmpty()) {
            holder.tvSupporterTitle.setVisibility(View.GONE);
        } else {
            holder.tvSupporterTitle.setVisibility(View.VISIBLE);
            holder.tvSupporterTitle.setText(title);
        }

        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a tap always opens the supporter currently shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SupportersDetail.class);
                intent.putExtra("supporter_activity_class_pref", (Parcelable) supportersInfo);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    private class ViewHolder {
        private ImageView ivSupporterLogo;
        private TextView tvSupporterName, tvSupporterTitle;
    }
}
