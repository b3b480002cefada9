/*
 * Backs a ListView of chat conversations, each a ResuiltInfoItem that is either a festival or an
 * event. getView recycles rows through a tagged ViewHolder and then hands the row to
 * getViewForFestival or getViewForEvent. These load the logo from the matching thumbnail base URL
 * with ImageLoader, fill in the name and last chat message, and switch the text between bold and
 * normal by unread count. Both set the weight on every call because a recycled row may have been
 * bold for an earlier item.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.R;

import java.util.ArrayList;

public class NotificationBaseAdapter extends BaseAdapter {

    /**
     * A working holder reassigned on each getView call. It holds nothing between rows beyond the
     * last one bound.
     */
    ViewHolder viewHolder = new ViewHolder();
    private Activity mContext;
    private ArrayList<ResuiltInfoItem> mResuiltInfoItems;
    private LayoutInflater mLayoutInflater;
    private ImageLoader imageLoader;
    private Typeface typeFace1;
    private GeneralHelper generalHelper;

    public NotificationBaseAdapter(ArrayList<ResuiltInfoItem> resuiltInfoItems, Activity context) {
        this.mContext = context;
        generalHelper = new GeneralHelper(mContext);
        typeFace1 = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
        mLayoutInflater = LayoutInflater.from(mContext);
        imageLoader = new ImageLoader(mContext);
        this.mResuiltInfoItems = resuiltInfoItems;
        for (int i = 0; i < mResuiltInfoItems.size(); i++) {
            if (mResuiltInfoItems.get(i).isFastival()) {
                mResuiltInfoItems.get(i).getFestivalInfo().getName();
            } else {
                mResuiltInfoItems.get(i).getEventInfo().getEventName();
            }
        }
    }

    @Override
    public int getCount() {
        return mResuiltInfoItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mResuiltInfoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids change when items are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        if (convertView == null) {
            // Inflated with a null parent, so layout params declared on the root of
            // notification_list are not applied.
            vi = mLayoutInflater.inflate(R.layout.notification_list, null);
            viewHolder = new ViewHolder();
            viewHolder.txtName = (TextView) vi.findViewById(R.id.txtName);
            viewHolder.txtDetail = (TextView) vi.findViewById(R.id.txtDetail);
            viewHolder.imgViewProfilePic = (ImageView) vi.findViewById(R.id.imgViewProfilePic);
            viewHolder.relLayBageCount = (RelativeLayout) vi.findViewById(R.id.relLayBageCount);
            viewHolder.btnBageCount = (TextView) vi.findViewById(R.id.btnBageCount);
            vi.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) vi.getTag();


        // isFastival decides which info object is read; only the info for that kind of item is
        // accessed here.
        if (mResuiltInfoItems.get(position).isFastival()) {
            getViewForFestival(position, viewHolder);

        } else {
            getViewForEvent(position, viewHolder);
        }


        return vi;
    }

    protected void getViewForEvent(int position, ViewHolder viewHolder) {
        // Built from URL_LOGOIMAGE_EVENT_THUMB plus the event's logo image name and logged before
        // loading, with default_profile_pic passed as the fallback image.
        String userProfileImagePath = UtilityEventApp.URL_LOGOIMAGE_EVENT_THUMB + mResuiltInfoItems.get(position).getEventInfo().getLogoImage();
        AppUtill.showLog("Event Url===> "+userProfileImagePath);
        imageLoader.DisplayImage(userProfileImagePath, viewHolder.imgViewProfilePic,
                false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);

        try {
            viewHolder.txtName.setTypeface(typeFace1);
            viewHolder.txtDetail.setTypeface(typeFace1);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both -1 and 0 count as no unread messages. Any other value, for example 5, puts "5" into
        // the badge text and bolds the name and detail.
        if (mResuiltInfoItems.get(position).getTotalUnreadMessage() != -1 && mResuiltInfoItems.get(position).getTotalUnreadMessage() != 0) {
            viewHolder.relLayBageCount.setVisibility(View.GONE);
            viewHolder.btnBageCount.setText("" + mResuiltInfoItems.get(position).getTotalUnreadMessage());
            viewHolder.txtName.setTypeface(typeFace1, Typeface.BOLD);
            viewHolder.txtDetail.setTypeface(typeFace1, Typeface.BOLD);
        } else {
            viewHolder.relLayBageCount.setVisibility(View.GONE);
            viewHolder.txtName.setTypeface(typeFace1, Typeface.NORMAL);
            viewHolder.txtDetail.setTypeface(typeFace1, Typeface.NORMAL);
        }

        // Prefixing with "" turns a null name or message into the text "null" instead of throwing.
        viewHolder.txtName.setText("" + mResuiltInfoItems.get(position).getEventInfo().getEventName());
        viewHolder.txtDetail.setText("" + mResuiltInfoItems.get(position).getLastMessageChat());
    }

    protected void getViewForFestival(int position, ViewHolder viewHolder) {

        try {
            viewHolder.txtName.setTypeface(typeFace1);
            viewHolder.txtDetail.setTypeface(typeFace1);

        } catch (Exception e) {
            e.printStackTrace();
        }
        String userProfileImagePath = UtilityEventApp.URL_LOGOIMAGE_FESTIVAL_THUMB + mResuiltInfoItems.get(position).getFestivalInfo().getLogoImageName();
        AppUtill.showLog("Festival Url===> "+userProfileImagePath);
        imageLoader.DisplayImage(userProfileImagePath, viewHolder.imgViewProfilePic,
                false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
        viewHolder.txtName.setText("" + mResuiltInfoItems.get(position).getFestivalInfo().getName());
        viewHolder.txtDetail.setText("" + mResuiltInfoItems.get(position).getLastMessageChat());
        // Same unread rule as for events. A count of 3 shows the badge reading "3" with bold text,
        // while -1 or 0 hides the badge and resets the text to normal weight.
        if (mResuiltInfoItems.get(position).getTotalUnreadMessage() != -1 && mResuiltInfoItems.get(position).getTotalUnreadMessage() != 0) {
            viewHolder.relLayBageCount.setVisibility(View.VISIBLE);
            viewHolder.btnBageCount.setText("" + mResuiltInfoItems.get(position).getTotalUnreadMessage());
            viewHolder.txtName.setTypeface(typeFace1, Typeface.BOLD);
            viewHolder.txtDetail.setTypeface(typeFace1, Typeface.BOLD);
        } else {
            viewHolder.relLayBageCount.setVisibility(View.GONE);
            viewHolder.txtName.setTypeface(typeFace1, Typeface.NORMAL);
            viewHolder.txtDetail.setTypeface(typeFace1, Typeface.NORMAL);
        }
    }

    /**
     * Caches a row's views so they are looked up once per inflated row rather than on every
     * getView call.
     */
    public class ViewHolder {

        private TextView txtName, txtDetail, btnBageCount;
        private RelativeLayout relLayBageCount;
        private ImageView imgViewProfilePic;
    }

}
