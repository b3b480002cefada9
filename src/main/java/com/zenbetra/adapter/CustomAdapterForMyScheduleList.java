/*
 * Binds a Realm list of agenda entries to schedule rows, building each row in getView from the
 * entry at that position. A row is inflated once, its child views cached in a ViewHolder kept as
 * the row's tag, and every later bind resets the favourite icon, name, location, start-time
 * header, time slot and speaker thumbnails. Tapping the favourite icon passes the position and the
 * whole list to the BtnClickListener from the constructor. Tapping the content opens
 * ScheduleDetail with the entry as an extra. The holder and timeValue fields are overwritten on
 * every bind, so they only reflect the last row bound.
 */
package com.zenbetra.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.zenbetra.social.CircularImageView;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.R;
import com.syretia.social.ScheduleDetail;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class CustomAdapterForMyScheduleList extends BaseAdapter {
	private Context mContext;
	private RealmList<EventAgendaInfo> arrayListEventAgendaInfo;
	/**
	 * timeValue is set at the end of getView to the start time of the most recently bound entry
	 * that has one.
	 */
	long timeValue, firstValue;
	private LayoutInflater mInflater;
	private Typeface mTypeFace1;
	private ImageLoader imageLoader;
	private String tag = "m_tag";
	private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

	/**
	 * Caches a row's child views so a recycled row skips the findViewById lookups.
	 */
	public class ViewHolder {
		RelativeLayout relSch, relScheduleContent, relViewDate;
		TextView tvScheduleName, tvShceduleTime;
		TextView tvScheduleTimeSlot, tvScheduleLocation;
		ImageView ivFavouriteSch;
		TableRow trSpeakersImages;
		LinearLayout liearSpeakerContainer;
		CardView cardSchedule;

	}

	public interface customButtonListener {
		public void onButtonClickListner(int position);
	}

	/**
	 * Gets the tapped position and the adapter's own list, so the caller can read or change the
	 * entry at that index.
	 */
	public interface BtnClickListener {
		public void onBtnClick(int position, RealmList<EventAgendaInfo> realmList);
	}

	int i;

	customButtonListener customListner;

	public void setCustomButtonListner(customButtonListener listener) {
		this.customListner = listener;
	}

	/**
	 * Shared by all rows and replaced on each getView call; it is not per-row state.
	 */
	ViewHolder holder = new ViewHolder();

	private BtnClickListener mClickListener = null;

	/**
	 * The list reference is kept as given, so getCount and getView read whatever the list holds at
	 * bind time; listener may be null because the click handler checks it.
	 */
	public CustomAdapterForMyScheduleList(Context mcontext, RealmList<EventAgendaInfo> marrayListEventAgendaInfo, Typeface typeFace1, BtnClickListener listener) {
		this.mContext = mcontext;
		mInflater = LayoutInflater.from(this.mContext);
		imageLoader = new ImageLoader(this.mContext);
		mTypeFace1 = typeFace1;
		this.arrayListEventAgendaInfo = marrayListEventAgendaInfo;
		mClickListener = listener;
		usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mContext);

	}

	@Override
	public int getCount() {
		return arrayListEventAgendaInfo.size();
	}

	@Override
	public Object getItem(int position) {

		return arrayListEventAgendaInfo.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when entries are inserted or removed.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A null convertView means there is no recycled row to reuse; inflating with attachToRoot
		// false leaves adding the row to the list view itself.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.layout_schedule_list, parent, false);
			holder.tvScheduleName = (TextView) convertView.findViewById(R.id.tvScheduleName);
			holder.tvShceduleTime = (TextView) convertView.findViewById(R.id.tvShceduleTime);
			holder.tvScheduleTimeSlot = (TextView) convertView.findViewById(R.id.tvTimeEvent);
			holder.tvScheduleLocation = (TextView) convertView.findViewById(R.id.tvLocationSchedule);
			holder.relViewDate = (RelativeLayout) convertView.findViewById(R.id.relViewDate);
			holder.trSpeakersImages = (TableRow) convertView.findViewById(R.id.trSpeakersImages);
			holder.liearSpeakerContainer = (LinearLayout) convertView.findViewById(R.id.liearSpeakerContainer);
			holder.ivFavouriteSch = (ImageView) convertView.findViewById(R.id.ivFavouriteSch);
			holder.relScheduleContent = (RelativeLayout) convertView.findViewById(R.id.relScheduleContent);
			holder.relSch = (RelativeLayout) convertView.findViewById(R.id.relSch);
			holder.cardSchedule = (CardView) convertView.findViewById(R.id.cardSpeakerSch);
			// Typefaces are set only at inflation because a recycled row keeps them.
			holder.tvScheduleName.setTypeface(mTypeFace1, Typeface.BOLD);
			holder.tvShceduleTime.setTypeface(mTypeFace1);
			holder.tvScheduleTimeSlot.setTypeface(mTypeFace1);
			holder.tvScheduleLocation.setTypeface(mTypeFace1);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}


		// Only fully registered users see the liked state; everyone else gets the normal icon.
		// Every branch sets a drawable so a recycled row never keeps the previous entry's icon.
		if (usaerLoginPreferenceUtil.isRegisterCompleately()) {
			if (arrayListEventAgendaInfo.get(position).isLiked()) {
				holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_active));
			} else {
				holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_normal));
			}
		} else {
			holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_normal));
		}

		// Expects a non-null name; an empty one hides the view, otherwise any HTML markup in it is
		// rendered.
		if (!arrayListEventAgendaInfo.get(position).getAgendaName().equalsIgnoreCase("")) {
			holder.tvScheduleName.setVisibility(View.VISIBLE);
			holder.tvScheduleName.setText(Html.fromHtml(arrayListEventAgendaInfo.get(position).getAgendaName()));
		} else {
			holder.tvScheduleName.setVisibility(View.GONE);
		}
		if (!arrayListEventAgendaInfo.get(position).getAgendaLocation().equalsIgnoreCase("")) {
			holder.tvScheduleLocation.setVisibility(View.VISIBLE);
			holder.tvScheduleLocation.setText(arrayListEventAgendaInfo.get(position).getAgendaLocation());
		} else {
			holder.tvScheduleLocation.setVisibility(View.GONE);
		}

		// separating parallel events
		if (arrayListEventAgendaInfo.get(position).getParallel().equalsIgnoreCase("0")) {

			// show date
			holder.tvShceduleTime.setVisibility(View.VISIBLE);
			
			// Only entries whose parallel value is "0" show a start-time header. The time is read
			// from a millisecond string and formatted in the device's default time zone.
			if (!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase("")) {

				// start time in milli seconds
				long startTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());

				// date format for start time
				SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);
				// setting calendar
				Calendar calendar = Calendar.getInstance();
				// assign milliseconds to calendar
				calendar.setTimeInMillis(startTime);
				String time = formatter.format(calendar.getTime());
				// For example, 14:05 formats as "02:05 PM" and is shown as "02:05 pm".
				String timeStart = time.replace("AM", "am").replace("PM", "pm");

				holder.tvShceduleTime.setText(timeStart);
				holder.cardSchedule.setMaxCardElevation(0);
				holder.cardSchedule.setUseCompatPadding(true); 
				// Padding values here are raw pixels, not dp.
				holder.relViewDate.setPadding(0, 12, 0, 5);
			}
		} else {
			// hide date
			holder.tvShceduleTime.setVisibility(View.GONE);
			// Parallel entries get the same card settings but no time header.
			holder.cardSchedule.setMaxCardElevation(0);
			holder.cardSchedule.setUseCompatPadding(true);
		}

		// setting start and end time
		if (!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase("") && !arrayListEventAgendaInfo.get(position).getEnd_time_mili().equalsIgnoreCase("")) {

			// start time in milli seconds
			long startTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());
			// end time in milli seconds
			long endTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getEnd_time_mili());
			// date format for start time
			SimpleDateFormat formatter = new SimpleDateFormat("hh:mm", Locale.US);
			// setting calendar
			Calendar calendar = Calendar.getInstance();
			// assign milliseconds to calendar for start time
			calendar.setTimeInMillis(startTime);
			// formatting start time
			String startTimeFinal = formatter.format(calendar.getTime());
			// calendar instance for end time
			Calendar calender1 = Calendar.getInstance();
			// assign milliseconds to calendar for end time
			calender1.setTimeInMillis(endTime);
			// formatting end time
			String endTimeFinal = formatter.format(calender1.getTime());
			// set into field
			holder.tvScheduleTimeSlot.setText(startTimeFinal + " - " + endTimeFinal);
		}
		// set images
		if (arrayListEventAgendaInfo.get(position).getSpeakerInfosArray() != null && arrayListEventAgendaInfo.get(position).getSpeakerInfosArray().size() > 0) {
			// The time slot above uses "hh:mm" with no AM/PM marker, so 14:05 to 15:30 shows as
			// "02:05 - 03:30".
			Log.d(tag, "speaker array not null, size = " + arrayListEventAgendaInfo.get(position).getSpeakerInfosArray().size());
			holder.trSpeakersImages.setVisibility(View.VISIBLE);
			// A recycled row still holds the previous entry's thumbnails, so they are cleared
			// before this entry's speakers are added.
			holder.liearSpeakerContainer.removeAllViews();

			RealmList<SpeakerInfo> arryListSpeakerInfo = arrayListEventAgendaInfo.get(position).getSpeakerInfosArray();
			for (i = 0; i < arryListSpeakerInfo.size(); i++) {
				CircularImageView imgView = new CircularImageView(mContext);
				// Each thumbnail is 45dp square; at density 2.0 that is 90px. The 5px side margins
				// are raw pixels.
				LinearLayout.LayoutParams paramsForImageView = new LinearLayout.LayoutParams(convertDipToPixels(mContext, 45), convertDipToPixels(mContext, 45));
				paramsForImageView.setMargins(5, 0, 5, 0);
					
				if (arryListSpeakerInfo.get(i).isProfileImageAvailable()) {
					// The thumbnail URL is the constant prefix plus the speaker's image file name,
					// with default_profile_pic passed as the fallback drawable.
					imageLoader.DisplayImage(UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB + arryListSpeakerInfo.get(i).getProfileImage(), imgView, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
				} else {
					imgView.setBackgroundResource(R.drawable.default_profile_pic);

				}
					Log.d(tag, "profile image = " + UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + arryListSpeakerInfo.get(i).getProfileImage());
					// Each image is wrapped in its own LinearLayout before it goes into the
					// container.
					LinearLayout linearLayout = new LinearLayout(mContext);
					LinearLayout.LayoutParams paramsForLinearLayouts = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					// The SpeakerInfo is kept on the view so later code can read it from the tag.
					imgView.setTag(arryListSpeakerInfo.get(i));
					linearLayout.addView(imgView, paramsForImageView);
					holder.liearSpeakerContainer.addView(linearLayout, paramsForLinearLayouts);
				 
			}
		} else {
			Log.d(tag, "speaker array null");
			holder.trSpeakersImages.setVisibility(View.GONE);
		}

		// The position is stored on the view and read back in onClick, because the same icon is
		// rebound to other positions when rows are recycled; the listener is replaced on every
		// bind.
		holder.ivFavouriteSch.setTag(position);
		holder.ivFavouriteSch.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mClickListener != null)
					mClickListener.onBtnClick((Integer) v.getTag(), arrayListEventAgendaInfo);
			}
		});

		holder.relScheduleContent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				/**
				 * STARTING THE SCHEDULE DETAIL ACTIVITY
				 * **/
				Intent mIntent = new Intent(mContext, ScheduleDetail.class);
				// The entry is cast to Parcelable to go into the Intent, so EventAgendaInfo must
				// implement Parcelable or this throws ClassCastException.
				mIntent.putExtra("schedule_info_pref", (Parcelable) arrayListEventAgendaInfo.get(position));
				mContext.startActivity(mIntent);
			}
		});
		
		// The earlier checks allow an empty start time, so it is only parsed when present.
		if (!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase("")) {
			// Leaves timeValue at its last value when the entry has no start time.
			timeValue = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());
		}

		return convertView;
	}

	private int convertDipToPixels(Context context, float dips) {
		
		// Adding 0.5 before truncating rounds to the nearest pixel; 45dp at density 1.5 is 67.5,
		// which becomes 68.
		return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
