/*
 * Binds a list of committee members to ListView rows, inflating a row only when none is offered
 * for reuse and keeping its views in a ViewHolder stored as the row's tag. Each bind asks
 * ImageLoader for the member's photo (URL_COMMITTEE_MEMBER plus the image name), renders the name,
 * title and description through Html.fromHtml, and hides the title or description when it is
 * blank. The adapter keeps the caller's list itself rather than a copy, so changes to that list
 * appear after notifyDataSetChanged.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretia.social.CommitteeDetail;
import com.syretia.social.R;
import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.List;

/**
 * ListView adapter for an event's committee members: photo, name, role and short description.
 * A row opens CommitteeDetail with the member as the parcelable extra "commitee_activity_class_pref".
 */
public class CommiteeAdapter extends BaseAdapter {

    private Activity activity;
    private List<CommiteeBeen> commiteeBeens;
    private ImageLoader imageLoader;
    private Typeface typeFace;

    public CommiteeAdapter(Activity mActivity, List<CommiteeBeen> mCommiteeBeens) {
        super();
        this.activity = mActivity;
        this.commiteeBeens = mCommiteeBeens;
        // One loader serves every row of this adapter.
        imageLoader = new ImageLoader(mActivity);
        // Built once here and applied to each newly inflated row.
        typeFace = new GeneralHelper(mActivity).fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return commiteeBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return commiteeBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // attachToRoot is false because the ListView attaches the returned row itself.
            convertView = activity.getLayoutInflater().inflate(R.layout.layout_commitee_list, parent, false);
            holder = new ViewHolder();
            holder.ivCommiteeProfile = (ImageView) convertView.findViewById(R.id.ivCommiteeProfile);
            holder.tvCommiteeName = (TextView) convertView.findViewById(R.id.tvCommiteeName);
            holder.tvCommiteeTitle = (TextView) convertView.findViewById(R.id.tvCommiteeTitle);
            holder.tvCommiteeShortDesc = (TextView) convertView.findViewById(R.id.tvCommiteeShortDesc);
            // Fonts are set only on inflation; a recycled row keeps the fonts it already has.
            holder.tvCommiteeName.setTypeface(typeFace, Typeface.BOLD);
            holder.tvCommiteeTitle.setTypeface(typeFace);
            holder.tvCommiteeShortDesc.setTypeface(typeFace);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the click listener below captures this position's member; the listener is set
        // again on every bind, or a recycled row would open the member it showed before.
        final CommiteeBeen commiteeBeen = commiteeBeens.get(position);
        // A blank image name sends an empty URL rather than the bare base URL; guest_icon is the
        // drawable handed to the loader for that row.
        imageLoader.DisplayImage(isEmpty(commiteeBeen.getCommittee_member_profile_img()) ? ""
                        : UtilityEventApp.URL_COMMITTEE_MEMBER + commiteeBeen.getCommittee_member_profile_img(),
                holder.ivCommiteeProfile, false, new ProgressBar(activity), false, R.drawable.guest_icon);
        // Names and descriptions may carry HTML entities, as CommitteeDetail reads them.
        holder.tvCommiteeName.setText(Html.fromHtml(String.valueOf(commiteeBeen.getName())));
        showText(holder.tvCommiteeTitle, commiteeBeen.getTitle());
        showText(holder.tvCommiteeShortDesc, commiteeBeen.getDescription());

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, CommitteeDetail.class);
                // CommiteeBeen must implement Parcelable, or this cast throws when the row is
                // tapped.
                intent.putExtra("commitee_activity_class_pref", (Parcelable) commiteeBeen);
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    private static boolean isEmpty(String text) {
        // Whitespace counts as empty, so "  " returns true just like null.
        return text == null || text.trim().isEmpty();
    }

    private static void showText(TextView textView, String text) {
        if (isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            // VISIBLE must be set again because a recycled row may have hidden this view for an
            // earlier member.
            textView.setVisibility(View.VISIBLE);
            textView.setText(Html.fromHtml(text.trim()));
        }
    }

    private class ViewHolder {
        private ImageView ivCommiteeProfile;
        private TextView tvCommiteeName, tvCommiteeTitle, tvCommiteeShortDesc;
    }
}
