/*
 * Backs a list of past events with one row per EventPastInfo, built from the
 * layout_event_list_organizer layout and cached through a ViewHolder tag. getView fills each row
 * from the current list, turning the start time in milliseconds into an ordinal date and a
 * lower-case clock time, and showing a join button only for events that start after now. A Filter
 * narrows the list by name or address, saving the first list it sees in orig so that later
 * searches start from that saved list. Taps on the banner, the add area or the join button store
 * the event id in preferences and switch the drawer fragment's static recycler views to the inner
 * event view. The share area sends a plain-text summary through a chooser.
 */
package com.zenbetra.adapterorganization;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenbetra.adapter.NavigationDrawerAdapter;
import com.zenbetra.fragmentorganization.FragmentDrawerOrganizerEvents;
import com.zenbetra.social.been.EventPastInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.melvonia.OrganizerEventListRealm;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CustomAdapterPastEvents extends BaseAdapter {
	private Activity activity;
	private LayoutInflater inflater;
	/**
	 * Replaced by the constructor argument and later by each filter result; getCount, getItem and
	 * getView all read whatever list this field holds at the time.
	 */
	private List<EventPastInfo> eventPastInfos = new RealmList<>();
	/**
	 * Set on the first performFiltering call to the list held at that moment and never reset, so
	 * every later search runs against that snapshot rather than against the previous result.
	 */
	private List<EventPastInfo> orig;
	private GeneralHelper generalHelper;
	private ImageLoader imageLoader;
	private ActivityIndicator activityIndicator;
	private Typeface typeface;
	private Realm realm;
	private OrganizerEventListRealm organizerEventListRealm;
	
	
	/**
	 * Keeps the caller's list by reference, with no copy made here. The helpers, the image loader,
	 * the progress indicator and the Roboto typeface are built once and shared by every row.
	 */
	public CustomAdapterPastEvents(Activity mActivity, List<EventPastInfo> eventPastInfo) {
		activity = mActivity;
		generalHelper = new GeneralHelper(activity);
		imageLoader = new ImageLoader(activity);
		activityIndicator=new ActivityIndicator(activity);
		eventPastInfos = eventPastInfo;
		typeface =generalHelper.fontTypeFace(UtilityEventApp.Roboto);
	}

	public Filter getFilter() {
		Filter filter = new Filter() {
			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint, FilterResults results) { 
				// Swaps the displayed list for the filter result and redraws, while orig still
				// holds the unfiltered list for the next search.
				eventPastInfos = (List<EventPastInfo>) results.values; 
				notifyDataSetChanged();
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) { 
				FilterResults oReturn = new FilterResults();
				List<EventPastInfo> results = new RealmList<EventPastInfo>();
				if (orig == null)
					orig = eventPastInfos;
				if (constraint != null) {
					if (orig != null && orig.size() > 0) {
						for (final EventPastInfo g : orig) {
							// Each event matches when its lowercased name or address contains the
							// lower-cased constraint, or its uppercased one the constraint as given.
							if (g.getEvent_name().toLowerCase().contains(constraint.toString().toLowerCase()) ||  g.getEvent_name().toUpperCase().contains(constraint.toString())||
									g.getAddress().toLowerCase().contains(constraint.toString().toLowerCase()) ||g.getAddress().toUpperCase().contains(constraint.toString()))
								results.add(g);
						}
						
					}
					// An empty constraint matches every event, because contains("") is true, so
					// clearing the search text brings back the whole orig list.
					oReturn.values = results;
				}
				return oReturn;
			}
		};
		return filter;
	}

	@Override
	public int getCount() {
		return eventPastInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return eventPastInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions in the current list, so the same event gets a different id once a
		// filter has reordered or shortened the list.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = activity.getLayoutInflater();
		
		final ViewHolder holder;
		// New rows are inflated and their child views looked up once. The holder goes into the tag
		// so that recycled rows skip the findViewById calls.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.layout_event_list_organizer, parent, false);
			holder.tvEventDate = (TextView) convertView
					.findViewById(R.id.tvEventDate);
			holder.tvEventTime = (TextView) convertView
					.findViewById(R.id.tvEventTime);
			holder.tvEventName = (TextView) convertView
					.findViewById(R.id.tvEventName);
			holder.tvEventAttendeeCount = (TextView) convertView
					.findViewById(R.id.tvEventAttendeeCount);
			holder.tvEventAddress = (TextView) convertView
					.findViewById(R.id.tvEventAddress);
			holder.tvEventLoc = (TextView) convertView
					.findViewById(R.id.tvEventLoc);
			holder.ivEventBanner = (ImageView) convertView
					.findViewById(R.id.ivEventBanner);
			holder.ivShareEvent = (ImageView) convertView
					.findViewById(R.id.ivShareEvent);
			holder.ivEventBookmark = (ImageView) convertView
					.findViewById(R.id.ivEventBookmark);
			holder.ivJoinButton = (ImageView) convertView
					.findViewById(R.id.ivJoinButton);
			holder.relJoinButton = (RelativeLayout) convertView
					.findViewById(R.id.relJoinButton);
			holder.relEventAdd = (RelativeLayout) convertView
					.findViewById(R.id.relEventAdd);
			holder.relEventShare=(RelativeLayout) convertView
					.findViewById(R.id.relEventShare);
			holder.linearMainContainer=(LinearLayout) convertView
					.findViewById(R.id.linearMainContainer);
			
			// Typefaces are set only when a row is created, because a recycled row keeps them.
			// Only the date text uses the bold style.
			holder.tvEventDate.setTypeface(typeface, Typeface.BOLD);
			holder.tvEventTime.setTypeface(typeface);
			holder.tvEventName.setTypeface(typeface);
			holder.tvEventAttendeeCount.setTypeface(typeface);
			holder.tvEventAddress.setTypeface(typeface);
			holder.tvEventLoc.setTypeface(typeface);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The event with id 1437 is never shown in the list
		if (eventPastInfos.get(position).getEvent_id()
				.equalsIgnoreCase("1437")) {
			// A hidden row still counts in getCount. Only its container collapses, and no text,
			// images or listeners are bound to it.
			holder.linearMainContainer.setVisibility(View.GONE);
		} else {
			holder.linearMainContainer.setVisibility(View.VISIBLE);

			
			// Compared with the parsed start time below, so only a start strictly later than now
			// counts as upcoming and shows the join button.
			long currentDate = System.currentTimeMillis();
						
			// Event_start_time_mili must be a numeric string or empty here; an empty value hides
			// the join button.
			if(!eventPastInfos.get(position).getEvent_start_time_mili().equalsIgnoreCase("")
					&& Long.parseLong(eventPastInfos.get(position).getEvent_start_time_mili())>currentDate)
			{
				holder.relJoinButton.setVisibility(View.VISIBLE);
				// An is_join value of "1", in any letter case, shows the going icon. Any other
				// value shows the join icon.
				if (eventPastInfos.get(position).getIs_join().equalsIgnoreCase("1")) {
					holder.ivJoinButton.setBackgroundDrawable(activity.getResources().getDrawable(
							R.drawable.going_icon));
				}
				
				else {
					holder.ivJoinButton.setBackgroundDrawable(activity.getResources().getDrawable(
							R.drawable.join_icon));
				}
				
				
			}
			else
			{
				holder.relJoinButton.setVisibility(View.GONE);
			}
			
			// Whatever loadPreferences returns for the "#eb7023" argument is passed to
			// Color.parseColor, so it must be a color string Android can parse. The same value
			// colors the date text below.
			holder.relJoinButton.setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

			if (!eventPastInfos.get(position).getEvent_name()
					.equalsIgnoreCase("")) {
				holder.tvEventName.setText((eventPastInfos.get(position)
						.getEvent_name()));
			}

			if (!eventPastInfos.get(position).getEvent_attendee_count()
					.equalsIgnoreCase("")) {
				holder.tvEventAttendeeCount.setText((eventPastInfos
						.get(position).getEvent_attendee_count()));
			}
			
			// The banner address is the thumbnail base URL with the event's cover image name
			// appended, and R.drawable.cover_image_default is passed as the last argument.
			imageLoader.DisplayImage(UtilityEventApp.URL_COVERIMAGE_EVENT_THUMB + eventPastInfos
					.get(position).getEvent_cover_img(), holder.ivEventBanner, false, new ProgressBar(activity), false, R.drawable.cover_image_default);


			// Date and time are filled only when the start time is non-empty, and both parse the
			// same millisecond value.
			if (!eventPastInfos.get(position)
					.getEvent_start_time_mili().equalsIgnoreCase("")) {
				
				long date = Long.parseLong(eventPastInfos.get(position).getEvent_start_time_mili());

				// The day of month is read on its own, through Android's DateFormat in the device
				// time zone, so that its ordinal suffix can be chosen.
				int dateDay=Integer.parseInt((String) DateFormat.format("dd", date));
				String dayNumberSuffix=getDayNumberSuffix(dateDay);
								
						// The suffix is quoted into the pattern as literal text, so day 23 gives "
						// 23rd " followed by the month name, a comma and the four-digit year. The
						// month name follows the device's default locale, and the leading space is
						// kept.
						SimpleDateFormat formatter = new SimpleDateFormat(" d'"+dayNumberSuffix+" 'MMMM, yyyy");
						Calendar calendar = Calendar.getInstance();
						calendar.setTimeInMillis(date);
						String strDate = formatter.format(calendar.getTime());
						

						// The formatted text goes through Html.fromHtml before display. The share
						// action later reads this displayed text back as the event date.
						holder.tvEventDate.setText(Html.fromHtml(strDate));
						holder.tvEventDate.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));

					}

			if (!eventPastInfos.get(position).getAddress().equalsIgnoreCase("")) {
				holder.tvEventAddress.setText((eventPastInfos
						.get(position).getAddress()));
			}

			
			if (!eventPastInfos.get(position)
					.getEvent_start_time_mili().equalsIgnoreCase("")) {

				long startTime = Long.parseLong(eventPastInfos.get(position).getEvent_start_time_mili());


				// Locale.US fixes the markers to AM and PM so the replace calls below can
				// lower-case them: 07:05 PM becomes 07:05 pm. The hh pattern gives a twelve-hour
				// clock with a leading zero.
				SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a",Locale.US);

				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(startTime);
				String time = formatter.format(calendar.getTime());
				String timeStart=time.replace("AM", "am").replace("PM", "pm");

				holder.tvEventTime.setText(timeStart);
	
}

			// Listeners are set on every bind rather than only at inflate time, so a recycled
			// row's handlers use the position it now shows. The add area, the banner and the join
			// button run the same handler body.
			holder.relEventAdd.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					activityIndicator.show();

					// The event id is saved under EVENT_ID first, so it is already in preferences
					// when LoadInnerEvent is called.
					generalHelper
					.savePreferences(
							UtilityEventApp.EVENT_ID,
							eventPastInfos
							.get(position).getEvent_id());
					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
						// The drawer switches from the outer list to the inner one only when
						// isAsyncCalled is false. The cast requires the hosting activity to be a
						// HomeActivityOrganizerEvents.
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

							FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
							FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
						}
					}
					// selected_item is set to 1 whether or not the drawer fragment exists. Each
					// static recycler view is refreshed only if both it and its adapter are
					// non-null.
					NavigationDrawerAdapter.selected_item = 1;
					if (null != FragmentDrawerOrganizerEvents.recyclerView && null != FragmentDrawerOrganizerEvents.recyclerView.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner2 &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
				}
			});

			// Same flow as the add area: save the event id, load the inner event, then mark drawer
			// item 1 and refresh the drawer lists.
			holder.ivEventBanner.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {				
					activityIndicator.show();

					generalHelper
					.savePreferences(
							UtilityEventApp.EVENT_ID,
							eventPastInfos
							.get(position).getEvent_id());
					
					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

							FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
							FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
						}
					}
					NavigationDrawerAdapter.selected_item = 1;
					if (null != FragmentDrawerOrganizerEvents.recyclerView && null != FragmentDrawerOrganizerEvents.recyclerView.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner2 &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
				}
			});

			holder.relEventShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					
					// The date passed on is the row's displayed date text, so it carries the
					// ordinal formatting built in getView.
					shareTextImage(eventPastInfos
							.get(position).getEvent_name(), holder.tvEventDate.getText().toString(), eventPastInfos
							.get(position).getAddress());
				}
			});
			
			// Same flow as the add area and the banner, so tapping the join button opens the event
			// in the inner view.
			holder.relJoinButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					activityIndicator.show();

					generalHelper
					.savePreferences(
							UtilityEventApp.EVENT_ID,
							eventPastInfos
							.get(position).getEvent_id());
					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

							FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
							FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
						}
					}
					NavigationDrawerAdapter.selected_item = 1;
					if (null != FragmentDrawerOrganizerEvents.recyclerView && null != FragmentDrawerOrganizerEvents.recyclerView.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner2 &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
					}
					if (null != FragmentDrawerOrganizerEvents.recyclerViewInner &&
							null != FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter()) {
						FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
					}
				}
			});


		}		
		return convertView;
	}

	/**
	 * Holds one row's child views. It is stored as the convertView tag when the row is inflated
	 * and read back whenever that row is recycled.
	 */
	public class ViewHolder {
		private TextView tvEventDate, tvEventTime, tvEventName,
				tvEventAttendeeCount, tvEventAddress, tvEventLoc;
		private ImageView ivEventBanner, ivShareEvent, ivEventBookmark, ivJoinButton;
		private RelativeLayout relJoinButton,relEventAdd,relEventShare;
		private LinearLayout linearMainContainer;
	}

	/**
	 * Returns the English ordinal ending for a day of month. Days 11, 12 and 13 take th before the
	 * last-digit rule applies, so 1 gives st, 12 gives th, 22 gives nd and 23 gives rd.
	 */
	private String getDayNumberSuffix(int day) {

		if (day >= 11 && day <= 13) {
	        return "th";
	    }
		else
	

	    switch (day % 10) {
	        case 1:
	            return "st";
	        case 2:
	            return "nd";
	        case 3:
	            return "rd";
	        default:
	            return "th";
	    }
	}
	
	
	/**
	 * Builds a plain-text ACTION_SEND intent whose text lists the name, the date and the address,
	 * followed by a closing invitation. It then lets the user pick the target app through a
	 * chooser titled Share!.
	 */
	private void shareTextImage(String eventNmae, String eventTime, String eventAddress) {
		
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		// Marks the chosen app's activity to be cleared when this task is reset, such as when the
		// app is relaunched from the launcher.
		sharingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nEvent Name: "+ eventNmae+"\nEvent Date: "+eventTime+ "\nEvent Address: "+eventAddress + "\n\nJoin the event to network with people coming to the event.\n" + "https://play.google.com/store/apps/details?id=com.syretia.social");
		activity.startActivity(Intent.createChooser(sharingIntent, "Share!"));
		}

}
