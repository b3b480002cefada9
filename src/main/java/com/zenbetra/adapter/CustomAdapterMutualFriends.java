/*
 * Binds a list of MutualFriends into grid cells showing a name and a photo, and a tap on a cell
 * starts AttendeeProfile for that person. getCount, getItem and getView all read the list passed
 * to the constructor, so changes to that list must be followed by a refresh of the grid. Photos
 * load through one ImageLoader per adapter. A person with no profile image gets a round grey badge
 * built from the first name's initial instead.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syretia.social.AttendeeProfile;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;
import com.zenbetra.social.been.MutualFriends;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;

import java.util.List;

/**
 * The cells of the attendee profile's "mutual connections" and "people you should know" grids: a
 * photo (or the first name's initial) and the name. A tap opens that person's profile.
 */
public class CustomAdapterMutualFriends extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied; a position indexes straight into it.
     */
    private final List<MutualFriends> people;
    private final ImageLoader imageLoader;

    public CustomAdapterMutualFriends(Context context, List<MutualFriends> people) {
        this.context = context;
        this.people = people;
        imageLoader = new ImageLoader(context);
    }

    @Override
    public int getCount() {
        return people.size();
    }

    @Override
    public Object getItem(int position) {
        return people.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only stays tied to a person while the list
        // order holds.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A cell is inflated only when the grid has no recycled one. A recycled cell keeps its old
        // text, image and listener until the lines below overwrite them.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_mutual_friend_item, parent, false);
        final MutualFriends person = people.get(position);
        // Null names become "" so the label never shows "null". A null first name with last name
        // "Lee" gives " Lee", which trim turns into "Lee".
        String first = person.getFirstname() == null ? "" : person.getFirstname();
        String last = person.getLastname() == null ? "" : person.getLastname();
        ((TextView) convertView.findViewById(R.id.tvMutualName)).setText((first + " " + last).trim());
        ImageView photo = (ImageView) convertView.findViewById(R.id.ivMutualProfile);
        if (person.getProfile_img() == null || person.getProfile_img().isEmpty()) {
            // An empty first name gives an empty badge. For a name such as "anna", substring(0, 1)
            // yields "a", which toUpperCase shows as "A".
            photo.setImageDrawable(TextDrawable.builder().beginConfig().textColor(Color.WHITE).toUpperCase().endConfig()
                    .buildRound(first.isEmpty() ? "" : first.substring(0, 1), Color.parseColor("#666666")));
        } else {
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + person.getProfile_img(), photo, false,
                    new ProgressBar(context), false, R.drawable.default_profile_pic);
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AttendeeProfile.class);
                // The cast requires MutualFriends to implement Parcelable. AttendeeProfile reads
                // the person back under this key.
                intent.putExtra("attendee_mutual_connection_pref", (Parcelable) person);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
