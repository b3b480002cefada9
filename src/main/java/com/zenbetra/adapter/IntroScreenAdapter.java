/*
 * Supplies the pages of an intro ViewPager. Each page pairs one drawable from the resource array
 * with the title at the same index, shown in bold in the Roboto typeface from GeneralHelper. Only
 * the last page makes its close icon visible. Tapping that icon shows the activity indicator,
 * starts HomeActivityOrganizerEvents and finishes the hosting activity. Pages are added to the
 * pager in instantiateItem and removed in destroyItem, and isViewFromObject matches them by
 * reference, so the root of intro_screen_images must be a RelativeLayout.
 */
package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

public class IntroScreenAdapter extends PagerAdapter {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Drawable ids, one per page. Their count sets the page count, so the title array must have at
     * least as many entries, because each page reads both arrays at its position.
     */
    private int[] mResources;
    private Activity activity;
    private ActivityIndicator activityIndicator;
    private String[] introTitle;
    private Typeface typeface;
    private GeneralHelper generalHelper;

    public IntroScreenAdapter(Context context, int[] resources, String[] title, Activity mactivity) {
        mContext = context;
        activity = mactivity;
        generalHelper = new GeneralHelper(mContext);
        activityIndicator = new ActivityIndicator(mContext);
        mResources = resources;
        introTitle = title;
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    @Override
    public int getCount() {
        return mResources.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the page view returned by instantiateItem, so a reference comparison is
        // enough; the cast throws ClassCastException if that view is not a RelativeLayout.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = mLayoutInflater.inflate(R.layout.intro_screen_images, container, false);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.imgIntroScreen);
        ImageView ivCancelScreen = (ImageView) itemView.findViewById(R.id.ivCancelScreen);
        TextView tvIntroTitle = (TextView) itemView.findViewById(R.id.tvIntroTitle);
        tvIntroTitle.setTypeface(typeface, Typeface.BOLD);
        // Only the final page turns the close icon visible, for example index 3 when there are
        // four images; other pages keep the visibility the layout gives it.
        if (position == mResources.length - 1) {
            ivCancelScreen.setVisibility(View.VISIBLE);
        }
        ivCancelScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                activityIndicator.show();
                mContext.startActivity(new Intent(mContext, HomeActivityOrganizerEvents.class));
                activity.finish();
            }
        });
        imageView.setImageResource(mResources[position]);
        tvIntroTitle.setText(introTitle[position]);

        ((ViewPager) container).addView(itemView);
        // Closes the indicator if it is still showing whenever a page is built.
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

}
