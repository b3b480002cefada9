/*
 * Flattens server notification replies into one row per message. The constructor walks each
 * NotificationListInfo's msg list and records, for every message, the reply and the message's
 * index in two parallel lists that always grow together. getView uses that index to read the
 * message, its time and the sender's user id from the reply's parallel lists, then looks up the
 * name parts and picture in the reply's maps keyed by user id. Rows are built only in the
 * constructor, so changes made later to the passed list do not show.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenbetra.social.been.NotificationListInfo;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Rows of the notification list: one row per message of each NotificationListInfo, in the order the
 * server sent them. Each row shows the sender's name (looked up by the user id at the same position),
 * the sender's profile picture or, without one, the sender's initials, the time and the message.
 */
public class NotificationListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private ImageLoader imageLoader;
    /** One entry per row: the reply the row comes from and the position in its parallel lists. */
    private ArrayList<NotificationListInfo> rowInfo = new ArrayList<NotificationListInfo>();
    private ArrayList<Integer> rowIndex = new ArrayList<Integer>();

    public NotificationListAdapter(Activity activity, ArrayList<NotificationListInfo> arrayNotification) {
        mInflater = LayoutInflater.from(activity);
        imageLoader = new ImageLoader(activity);
        for (NotificationListInfo info : arrayNotification) {
            // Replies with no message list add no rows, and an empty list adds none through the
            // loop.
            if (info.getMsg() == null)
                continue;
            for (int i = 0; i < info.getMsg().size(); i++) {
                rowInfo.add(info);
                rowIndex.add(i);
            }
        }
    }

    @Override
    public int getCount() {
        return rowInfo.size();
    }

    @Override
    public Object getItem(int position) {
        // Resolves a row to its message through the reply and the index recorded for it.
        return rowInfo.get(position).getMsg().get(rowIndex.get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.notification_list_item, parent, false);
            holder = new ViewHolder();
            holder.imgViewProfilePic = (ImageView) convertView.findViewById(R.id.imgViewProfilePic);
            holder.txtInitials = (TextView) convertView.findViewById(R.id.txtInitials);
            holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
            holder.txtTime = (TextView) convertView.findViewById(R.id.txtTime);
            holder.txtMessage = (TextView) convertView.findViewById(R.id.txtMessage);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NotificationListInfo info = rowInfo.get(position);
        int index = rowIndex.get(position);
        // valueAt returns "" past the end of a list, so a reply whose user_ids or time list is
        // shorter than msg still binds: with 3 messages and 2 times, the third row shows no time.
        String userId = valueAt(info.getUser_ids(), index);
        // A user id absent from a map, or a missing map, yields "", so the name or picture is
        // simply blank.
        String firstname = valueOf(info.getFirstname(), userId);
        String lastname = valueOf(info.getLastname(), userId);
        String profileImg = valueOf(info.getProfile_img(), userId);

        holder.txtName.setText((firstname + " " + lastname).trim());
        holder.txtTime.setText(valueAt(info.getTime(), index));
        holder.txtMessage.setText(info.getMsg().get(index));

        // An empty picture name, including one not found, switches the row to initials.
        if (profileImg.isEmpty()) {
            holder.imgViewProfilePic.setVisibility(View.GONE);
            holder.txtInitials.setVisibility(View.VISIBLE);
            // "ann" and "lee" give "AL"; a missing last name gives just "A".
            holder.txtInitials.setText((initial(firstname) + initial(lastname)).toUpperCase(Locale.getDefault()));
        } else {
            holder.txtInitials.setVisibility(View.GONE);
            holder.imgViewProfilePic.setVisibility(View.VISIBLE);
            imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + profileImg,
                    holder.imgViewProfilePic, false, null, false, R.drawable.default_profile_pic);
        }
        return convertView;
    }

    private static String valueAt(ArrayList<String> list, int index) {
        // The index comes from the constructor's loop and is never negative, so only the upper
        // bound is checked.
        return list != null && index < list.size() ? list.get(index) : "";
    }

    private static String valueOf(HashMap<String, String> map, String userId) {
        String value = map == null ? null : map.get(userId);
        return value == null ? "" : value;
    }

    private static String initial(String name) {
        String trimmed = name.trim();
        // The first character of the trimmed name, or "" for a blank name, so initials skip empty
        // parts.
        return trimmed.isEmpty() ? "" : trimmed.substring(0, 1);
    }

    private static class ViewHolder {
        ImageView imgViewProfilePic;
        TextView txtInitials;
        TextView txtName;
        TextView txtTime;
        TextView txtMessage;
    }
}
