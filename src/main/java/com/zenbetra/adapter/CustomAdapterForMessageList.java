package com.zenbetra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.social.been.MessageChatUserBeen;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.DBHelperUserChat;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.zenbetra.social.imageloader.ImageLoader2;
import com.quabelix.social.async.MarkMessageReadAsync;
import com.syretia.social.LetterTileProvider;
import com.syretia.social.MessageChatActivity;
import com.syretia.social.R;
import com.syretia.social.TextDrawable;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Adapter for the chat conversation list. The list passed in is sorted in place, newest first, so
 * the caller's list changes order too.
 */
public class CustomAdapterForMessageList extends BaseAdapter {

	private int lastPosition = -1;

	/**
	 * INITILIZATION OF CLASSSES AND VARIABLES
	 **/
	private LayoutInflater mInflater;
	private Context mContext;
	private ArrayList<MessageChatUserBeen> mArrayListMessageChatUserBeen = new ArrayList<MessageChatUserBeen>();
	/** INITILIZATION OF TYPEFACE **/
	private Typeface typeFace1;
	/** USER FOR CACHING THE IMAGES **/
	private ImageLoader imageLoader;
	private ImageLoader2 imageLoader2;

	private Bitmap letterTile;
	private TextDrawable drawable;

	private GeneralHelper generalHelper;
	private DBHelperUserChat dbHelperUserChat;
	
	public CustomAdapterForMessageList(Context mContext, ArrayList<MessageChatUserBeen> mArrayListMessageChatUserBeen) {
		this.mContext = mContext;
		generalHelper = new GeneralHelper(this.mContext);
		typeFace1 = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
		mInflater = LayoutInflater.from(this.mContext);
		imageLoader = new ImageLoader(this.mContext);
		imageLoader2 = new ImageLoader2(this.mContext);

		dbHelperUserChat = new DBHelperUserChat(this.mContext);
		/** GETTING ARRAYLIST FROM ACTIVITY **/
		this.mArrayListMessageChatUserBeen = mArrayListMessageChatUserBeen;

		// sort date in descending order
		Collections.sort(this.mArrayListMessageChatUserBeen, new Comparator<MessageChatUserBeen>() {

			@Override
			public int compare(MessageChatUserBeen lhs, MessageChatUserBeen rhs) {
				// Times are compared as strings, so the order is right only when every value has
				// the same number of digits. For example "999" would sort after "1000".
				return rhs.getTime().compareToIgnoreCase(lhs.getTime());
			}
		});

	}

	@Override
	public int getCount() {
		return mArrayListMessageChatUserBeen.size();
	}

	@Override
	public Object getItem(int position) {
		return mArrayListMessageChatUserBeen.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh holder is made here, but it is replaced in both branches below, so only the
		// inflated or recycled holder is ever used.
		ViewHolder holder = new ViewHolder();
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.message_list_item, parent, false);
			holder.txtName = (TextView) convertView.findViewById(R.id.txtName);
			holder.txtDetail = (TextView) convertView.findViewById(R.id.txtDetail);
			holder.imgViewProfilePic = (ImageView) convertView.findViewById(R.id.imgViewProfilePic);
			holder.imgViewProfilePicNA = (ImageView) convertView.findViewById(R.id.imgViewProfilePicNA);
			holder.relLayBageCount = (RelativeLayout) convertView.findViewById(R.id.relLayBageCount);
			holder.txtTimeMessage = (TextView) convertView.findViewById(R.id.txtTimeMessage);
			holder.relMessageRow = (RelativeLayout) convertView.findViewById(R.id.relMessageRow);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		holder.txtTimeMessage.setTypeface(typeFace1);
		holder.txtDetail.setTypeface(typeFace1);

		// setting profile image
		if (mArrayListMessageChatUserBeen.get(position).getUserImg().equalsIgnoreCase("")) {
			if (mArrayListMessageChatUserBeen.get(position).getUserFirstName().equalsIgnoreCase("")) {
				holder.imgViewProfilePic.setVisibility(View.GONE);
				holder.imgViewProfilePicNA.setVisibility(View.VISIBLE);
				// 20 is scaled by screen density, so on a density of 3.0 the initial is drawn at
				// 60 px.
				float size = 20;

				float pixelsFont = size * mContext.getResources().getDisplayMetrics().density;
				int fontSize = (int) pixelsFont;
				drawable = TextDrawable.builder()

						.beginConfig().textColor(Color.WHITE).useFont(Typeface.SANS_SERIF).fontSize(fontSize).toUpperCase().endConfig().buildRound("", Color.parseColor("#666666"));
				Resources res = mContext.getResources();
				int mSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
				LetterTileProvider mProvider = new LetterTileProvider(mContext);

				// The letter tile built here is stored in a field but is not put into any view on
				// this row.
				letterTile = mProvider.getLetterTile(mArrayListMessageChatUserBeen.get(position).getUserFirstName(), "key", mSize, mSize);
				holder.imgViewProfilePic.setBackgroundResource(0);
				holder.imgViewProfilePicNA.setImageDrawable(drawable);
			} else {
				float size = 20;

				float pixelsFont = size * mContext.getResources().getDisplayMetrics().density;
				int fontSize = (int) pixelsFont;
				holder.imgViewProfilePic.setVisibility(View.GONE);
				holder.imgViewProfilePicNA.setVisibility(View.VISIBLE);
				drawable = TextDrawable.builder()

						.beginConfig().textColor(Color.WHITE).useFont(Typeface.SANS_SERIF).fontSize(fontSize).toUpperCase().endConfig().buildRound(mArrayListMessageChatUserBeen.get(position).getUserFirstName().substring(0, 1), Color.parseColor("#666666"));
				Resources res = mContext.getResources();
				int mSize = res.getDimensionPixelSize(R.dimen.letter_tile_size);
				LetterTileProvider mProvider = new LetterTileProvider(mContext);

				letterTile = mProvider.getLetterTile(mArrayListMessageChatUserBeen.get(position).getUserFirstName(), "key", mSize, mSize);
				holder.imgViewProfilePic.setBackgroundResource(0);
				holder.imgViewProfilePicNA.setImageDrawable(drawable);
			}

		} else {
			holder.imgViewProfilePic.setVisibility(View.VISIBLE);
			holder.imgViewProfilePicNA.setVisibility(View.GONE);
			try {
				// The image URL is the fixed profile-image prefix plus the stored file name. The
				// default picture is shown while the image loads and if loading fails.
				imageLoader.DisplayImage(UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + mArrayListMessageChatUserBeen.get(position).getUserImg(), holder.imgViewProfilePic,
						false, new ProgressBar(mContext), false,R.drawable.default_profile_pic);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		/** GENERATING FULL NAME **/
		holder.txtName.setText(mArrayListMessageChatUserBeen.get(position).getUserFirstName() + " " + mArrayListMessageChatUserBeen.get(position).getUserLastName());
		/**
		 * BASE64 DECODING
		 * 
		 * **/
		byte[] data;
		String lastMsgNew = "";
		try {
			// The last message is stored Base64-encoded, then URL-encoded, then it may contain
			// HTML. It is decoded in that reverse order. Only the encoding exception is caught, so
			// bad Base64 or a bad percent sequence will throw out of getView.
			data = Base64.decode(mArrayListMessageChatUserBeen.get(position).getUserLastMsg().getBytes("UTF-8"), Base64.DEFAULT);
			lastMsgNew = new String(data, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		String lastMsgNewConvertedMsg =  "";
		try {
			lastMsgNewConvertedMsg = URLDecoder.decode(lastMsgNew, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		holder.txtDetail.setText(Html.fromHtml(lastMsgNewConvertedMsg));
		
		// Long.parseLong throws on an empty or non-numeric time. getTimeAgo returns null for
		// future or non-positive times, and the time label then shows nothing.
		long longTime = Long.parseLong(mArrayListMessageChatUserBeen.get(position).getTime());
		String time = getTimeAgo(longTime, mContext, position);

		holder.txtTimeMessage.setText(time);
		// State "1" hides the unread badge and "0" shows it. Any other value leaves the badge as
		// the recycled row last had it.
		if(mArrayListMessageChatUserBeen.get(position).getState().equalsIgnoreCase("1")){
			holder.relLayBageCount.setVisibility(View.GONE);
		}else if(mArrayListMessageChatUserBeen.get(position).getState().equalsIgnoreCase("0")){
			holder.relLayBageCount.setVisibility(View.VISIBLE);
		}
		
		// The anonymous click listener needs this holder as a variable it can capture, so the
		// badge on the tapped row can be hidden at once.
		ViewHolder holderFinal = holder;

		/**
		 * SETTING UP THE ON LICK TO START MESSAGE CHAT SCREEN
		 * 
		 * **/

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// sending read message request to server
				new MarkMessageReadAsync(generalHelper.loadPreferences("logged_in_user_id"), mArrayListMessageChatUserBeen.get(position).getUserId()).execute();
				
				
				/** MAKING OF INTENT TO START ACTIVITY **/
				Intent mIntent = new Intent(mContext, MessageChatActivity.class);
				mIntent.putExtra("person_name", mArrayListMessageChatUserBeen.get(position).getUserFirstName() + " " + mArrayListMessageChatUserBeen.get(position).getUserLastName());
				mIntent.putExtra("person_id", mArrayListMessageChatUserBeen.get(position).getUserId());
				mIntent.putExtra("person_image", mArrayListMessageChatUserBeen.get(position).getUserImg());
				AppUtill.showLog("before sending, isBlocked = "+mArrayListMessageChatUserBeen.get(position).getIsBlocked());
				
				mIntent.putExtra("is_blocked", mArrayListMessageChatUserBeen.get(position).getIsBlocked());
				// STARGING THE ACTIVITY
				((Activity) mContext).startActivityForResult(mIntent, 65535);
				holderFinal.relLayBageCount.setVisibility(View.GONE);
			}

		});

		return convertView;
	}

	


	private class ViewHolder {
		private TextView btnBageCount;
		private TextView txtName;
		private TextView txtDetail;
		private TextView txtTimeMessage;
		private ImageView imgViewProfilePic;
		private ImageView imgViewProfilePicNA;
		private RelativeLayout relMessageRow,relLayBageCount;

	}
	
	private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * Turns a timestamp into relative text. Values below 10^12 are treated as seconds and
     * multiplied by 1000; for example 1,500,000,000 becomes 1,500,000,000,000 ms.
     */
    private String getTimeAgo(long time, Context ctx,int position) {
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        if (time > now || time <= 0) {
            return null;
        }

        // TODO: localize
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "just now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        }else if (diff < 2592030000L){
            return diff / DAY_MILLIS + " days ago";
        } else {
            if((diff / (DAY_MILLIS * 30L)) ==1 ){
                return diff / (DAY_MILLIS * 30L) + " month ago";
            }else{
                return diff / (DAY_MILLIS * 30L) + " months ago";
            }
        }
    }

}
