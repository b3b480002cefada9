/*
 * Binds a list of twitter4j Status objects to tweet rows in a list view. Each row shows the
 * author's screen name prefixed with "@", the tweet text, any attached media image loaded through
 * ImageLoader, and a shortened creation date. Row views are recycled through a ViewHolder stored
 * in the view's tag. The Roboto typeface is resolved once in the constructor and applied to the
 * date view only when a row is first inflated.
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
import android.widget.TextView;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.R;

import java.util.List;

import twitter4j.MediaEntity;
import twitter4j.Status;

public class TweetListAdapter extends BaseAdapter {

	private Activity activity;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private GeneralHelper generalHelper;
	private Typeface typeface;

	private List<Status> mStatus;

	/**
	 * The list is held by reference, and getCount, getItem and getView read it again on each call.
	 */
	public TweetListAdapter(Activity mActivity, List<Status> status) {
		activity = mActivity;
		mStatus = status;
		generalHelper = new GeneralHelper(activity);
		imageLoader = new ImageLoader(activity);
		typeface = generalHelper
				.fontTypeFace(UtilityEventApp.Roboto);
	}

	@Override
	public int getCount() {
		return mStatus.size();
	}

	@Override
	public Object getItem(int position) {
		return mStatus.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row position doubles as the item id, so an id follows the position, not the tweet,
		// if the list changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = activity.getLayoutInflater();
		// A fresh holder is built on every call, but it is only filled for a newly inflated view;
		// a recycled view swaps in the holder kept in its tag.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.layout_tweet_wall, null);
			holder.tvTweetsName = (TextView) convertView
					.findViewById(R.id.tvTweetsName);
			holder.tvTweetsText = (TextView) convertView
					.findViewById(R.id.tvTweetsText);
			holder.tvTweetDate = (TextView) convertView
					.findViewById(R.id.tvTweetDate);
			holder.ivTweetLogo = (ImageView) convertView
					.findViewById(R.id.ivTweetLogo);
			holder.ivTweetImage = (ImageView) convertView
					.findViewById(R.id.ivTweetImage);
			// The typeface is applied once, at inflation, because a recycled view keeps the
			// typeface it already has.
			holder.tvTweetDate.setTypeface(typeface);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvTweetsName.setText("@"
				+ mStatus.get(position).getUser().getScreenName());
		holder.tvTweetsText.setText(mStatus.get(position).getText());

		MediaEntity[] mediaEntity = mStatus.get(position).getMediaEntities();
		// When the array has entries, the image view is shown and each media URL is handed in turn
		// to ImageLoader for that one view, with blank_button as the placeholder. An empty array
		// hides the view entirely.
		if (mediaEntity != null) {
			if (mediaEntity.length != 0) {
				holder.ivTweetImage.setVisibility(View.VISIBLE);
				for (int i = 0; i < mediaEntity.length; i++) {
					System.out.println(mediaEntity[i].getMediaURL());
					imageLoader.DisplayImage(mediaEntity[i].getMediaURL(),
							holder.ivTweetImage, false,
							new ProgressBar(activity), false,
							R.drawable.blank_button);
				}
			} else {
				holder.ivTweetImage.setVisibility(View.GONE);
			}
		}

		// Up to the first three whitespace tokens of the locale string are taken, so the displayed
		// date depends on the device locale's format; a format with fewer tokens shows them all.
		String[] splitted = mStatus.get(position).getCreatedAt()
				.toLocaleString().split("\\s+");
		String dateSplit = splitted[0];
		for (int i = 1; i < splitted.length && i < 3; i++) {
			dateSplit += " " + splitted[i];
		}

		holder.tvTweetDate.setText(dateSplit);

		return convertView;
	}

	class ViewHolder {
		private TextView tvTweetsName, tvTweetsText, tvTweetDate;
		private ImageView ivTweetLogo, ivTweetImage;
	}

}
