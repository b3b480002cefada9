/*
 * Backs a ListView of speakers: each row shows the speaker's name, description and an optional
 * title in the typeface passed in, plus a profile thumbnail requested through ImageLoader. Rows
 * are recycled through a ViewHolder kept in the view's tag. Every bind therefore sets each field
 * again, including whether the title is visible.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.R;

import java.util.ArrayList;

public class CustomAdapterForAgendaInfoSpeaker extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private Typeface mTypeFace1;
    private ImageLoader imageLoader;
    /**
     * The empty list set here is replaced by the constructor argument, so getCount, getItem and
     * getView all read the caller's list as it stands when they run.
     */
    private ArrayList<SpeakerInfo> mArrayListSpeakerInfo = new ArrayList<SpeakerInfo>();

    public CustomAdapterForAgendaInfoSpeaker(Context context, Typeface typeFacebaron,
                                             ArrayList<SpeakerInfo> arrayListSpeakerInfo) {
        super();
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mTypeFace1 = typeFacebaron;

        imageLoader = new ImageLoader(mContext);

        this.mArrayListSpeakerInfo = arrayListSpeakerInfo;
    }

    @Override
    public int getCount() {
        return mArrayListSpeakerInfo.size();
    }

    @Override
    public Object getItem(int position) {
        return mArrayListSpeakerInfo.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids follow positions rather than speakers
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh holder is filled only for a newly inflated row; for a recycled row it is
        // discarded and the one stored in the tag is used.
        ViewHolder holder = new ViewHolder();
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.agenda_info_speaker_list_item, parent, false);

            holder.txtSpeakerName = (TextView) convertView.findViewById(R.id.txtSpeakerName);
            holder.txtSpeakerTitle = (TextView) convertView.findViewById(R.id.txtSpeakerTitle);
            holder.txtDasignation = (TextView) convertView.findViewById(R.id.txtDasignation);
            holder.imageViewSpeakerProfile = (ImageView) convertView.findViewById(R.id.imageViewSpeakerProfile);
            holder.linearSpeakerAgenda = (LinearLayout) convertView.findViewById(R.id.linearSpeakerAgenda);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The typeface is applied on every bind, whether or not the row was recycled.
        holder.txtSpeakerName.setTypeface(mTypeFace1);
        holder.txtDasignation.setTypeface(mTypeFace1);
        holder.txtSpeakerTitle.setTypeface(mTypeFace1);

        holder.txtSpeakerName.setText(mArrayListSpeakerInfo.get(position).getName());
        holder.txtDasignation.setText(mArrayListSpeakerInfo.get(position).getSpeaker_description());

        // Visibility is set in both branches, so a recycled row that hid its title shows it again
        // when the next speaker has one.
        if (mArrayListSpeakerInfo.get(position).isSpeakerTitleAvailable()) {
            holder.txtSpeakerTitle.setVisibility(View.VISIBLE);
            holder.txtSpeakerTitle.setText(mArrayListSpeakerInfo.get(position).getSpeaker_title());
        } else
            holder.txtSpeakerTitle.setVisibility(View.GONE);

        // Clears any background left on the reused image view before the new image is requested.
        holder.imageViewSpeakerProfile.setBackgroundResource(0);
        // The URL is the speaker thumbnail base followed by the speaker's profile image name. The
        // default_profile_pic drawable id is passed along, and a new ProgressBar is created on
        // each bind.
        imageLoader.DisplayImage(UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB +
                        mArrayListSpeakerInfo.get(position).getProfileImage(),
                holder.imageViewSpeakerProfile, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);

        return convertView;
    }

    private class ViewHolder {

        private LinearLayout linearSpeakerAgenda;
        private TextView txtSpeakerName, txtDasignation, txtSpeakerTitle;
        private ImageView imageViewSpeakerProfile;
    }
}
