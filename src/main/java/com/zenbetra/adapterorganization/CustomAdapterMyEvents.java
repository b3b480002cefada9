/*
 * Feeds an organizer's event list into list rows and lets the list be narrowed by a text filter.
 * Each row shows the event's name, attendee count, address, cover image, an ordinal date such as
 * "3rd", and a weekday-and-time line. The join and share controls appear only for events whose
 * start is still in the future. The three click listeners on the add area, the banner and the join
 * button all store the event id in preferences, then drive the static drawer fragment in
 * HomeActivityOrganizerEvents to load and show that event. The share control instead sends a
 * plain-text intent. Filtering keeps the first list it sees in orig and swaps the filtered result
 * into myEventInfos, which every other method reads.
 */
package com.zenbetra.adapterorganization;

import android.app.Activity;
import android.content.Context;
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
import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CustomAdapterMyEvents extends BaseAdapter {

	private Activity activity;
	private Context context;
	private LayoutInflater inflater;
	private ActivityIndicator activityIndicator;
	/**
	 * The list currently displayed. The constructor replaces the initial empty RealmList, and
	 * publishResults later replaces it with each filter result.
	 */
	private List<EventMyEventsInfo> myEventInfos = new RealmList<>();
	private ImageLoader imageLoader;
	private GeneralHelper generalHelper;
	private Typeface typeface;
	/**
	 * The unfiltered list, captured from myEventInfos the first time a filter runs. Later filters
	 * always search this snapshot, so narrowing and then widening the query finds the hidden
	 * events again.
	 */
	private List<EventMyEventsInfo> orig;

	public CustomAdapterMyEvents(Activity mActivity, Context context,
			List<EventMyEventsInfo> myEventInfo) {
		this.activity = mActivity;
		this.context = context;
		this.myEventInfos = myEventInfo;
		activityIndicator = new ActivityIndicator(context);
		generalHelper = new GeneralHelper(activity);
		imageLoader = new ImageLoader(activity);
		typeface = generalHelper
				.fontTypeFace(UtilityEventApp.Roboto);
	}

	/**
	 * A new Filter is returned on each call. Android's Filter runs performFiltering on a worker
	 * thread and then publishResults on the UI thread.
	 */
	public Filter getFilter() {
		return new Filter() {

			@SuppressWarnings("unchecked")
			@Override
			protected void publishResults(CharSequence constraint,
					FilterResults results) {

				myEventInfos = (List<EventMyEventsInfo>) results.values; // has
																			// the
																			// filtered
																			// values
				notifyDataSetChanged(); // notifies the data with new filtered
										// values
			}

			@Override
			protected FilterResults performFiltering(CharSequence constraint) {
				FilterResults oReturn = new FilterResults();
				List<EventMyEventsInfo> results = new RealmList<>();
				// Only the first run sets orig. Because of this, a list later passed in some other
				// way is not seen by the filter.
				if (orig == null)
					orig = myEventInfos;
				if (constraint != null) {
					if (orig != null && orig.size() > 0) {

						// Each event that matches on name or address is added once, in its
						// original order. An empty constraint is contained in every string, so it
						// keeps all events.
						for (EventMyEventsInfo g : orig) {

							// The lower-cased constraint is matched against the all-lower forms of
							// name and address, the constraint as typed against the all-upper forms.
							if ((g.getEvent_name().toLowerCase()
									.contains(constraint.toString().toLowerCase()))
									|| (g.getEvent_name().toUpperCase()
											.contains(constraint.toString()))
									|| (g.getAddress().toLowerCase()
											.contains(constraint.toString().toLowerCase()))
									|| (g.getAddress().toUpperCase()
											.contains(constraint.toString()))) {

								results.add(g);

							}
						}
					}
					oReturn.values = results;
				}
				return oReturn;
			}

		};

	}

	@Override
	public int getCount() {
		// The count follows whichever list the last filter published, not the full list.
		return myEventInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return myEventInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressWarnings("deprecation")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		inflater = activity.getLayoutInflater();

		ViewHolder holder;

		if (convertView == null) {

			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.layout_event_list_organizer,
					parent, false);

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
			holder.relEventShare = (RelativeLayout) convertView
					.findViewById(R.id.relEventShare);
			holder.linearMainContainer = (LinearLayout) convertView
					.findViewById(R.id.linearMainContainer);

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

		// The event with this id collapses its whole container, so its row still takes a list
		// position but shows nothing.
		if (myEventInfos.get(position).getEvent_id().equalsIgnoreCase("1437")) {
			holder.linearMainContainer.setVisibility(View.GONE);
		} else {
			holder.linearMainContainer.setVisibility(View.VISIBLE);
			
			

			// Compared against the start time in milliseconds to decide whether the event is still
			// upcoming.
			long currentDate = System.currentTimeMillis();

			// Start time is a millisecond string; an empty value is treated as a past event,
			// matching the empty checks in later blocks.
			if (!myEventInfos.get(position).getEvent_start_time_mili()
					.equalsIgnoreCase("")
					&& Long.parseLong(myEventInfos.get(position)
					.getEvent_start_time_mili()) > currentDate) {
				holder.relEventShare.setVisibility(View.VISIBLE);
				holder.relJoinButton.setVisibility(View.VISIBLE);
				holder.ivJoinButton.setBackgroundDrawable(activity
						.getResources().getDrawable(R.drawable.going_icon));

			} else {
				// Past events hide the join button; upcoming events make it visible again, so a
				// recycled view shows it correctly.
				holder.relJoinButton.setVisibility(View.GONE);
			}

			// The background colour string comes from generalHelper.loadPreferences, called with
			// "#eb7023", and is then parsed by Color.parseColor. That call throws
			// IllegalArgumentException for a string it cannot parse.
			holder.relJoinButton.setBackgroundDrawable(new ColorDrawable(Color
					.parseColor(generalHelper
							.loadPreferences("#eb7023"))));

			if (!myEventInfos.get(position).getEvent_name()
					.equalsIgnoreCase("")) {
				holder.tvEventName.setText(myEventInfos.get(position)
						.getEvent_name());
			}

			if (!myEventInfos.get(position).getEvent_attendee_count()
					.equalsIgnoreCase("")) {
				holder.tvEventAttendeeCount.setText(myEventInfos.get(position)
						.getEvent_attendee_count());
			}

			imageLoader.DisplayImage(
					UtilityEventApp.URL_COVERIMAGE_EVENT_THUMB
							+ myEventInfos.get(position).getEvent_cover_img(),
					holder.ivEventBanner, false, new ProgressBar(activity),
					false, R.drawable.cover_image_default);

			if (!myEventInfos.get(position).getEvent_start_time_mili()
					.equalsIgnoreCase("")) {
				long date = Long.parseLong(myEventInfos.get(position)
						.getEvent_start_time_mili());

				// The two-digit day in the device's time zone picks the suffix. For example, "22"
				// parses to 22, 22 % 10 is 2, and the suffix is "nd".
				String dateval = (String) DateFormat.format("dd", date);
				int dateDay = Integer.parseInt(dateval);
				String dayNumberSuffix = getDayNumberSuffix(dateDay);

				// The suffix sits inside quotes in the pattern, so SimpleDateFormat prints it as
				// literal text. Day 3 thus renders as " 3rd " followed by the full month name, a
				// comma and the year.
				SimpleDateFormat formatter = new SimpleDateFormat(" d'"
						+ dayNumberSuffix + " 'MMMM, yyyy");

				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(date);

				String strDate = formatter.format(calendar.getTime());
				holder.tvEventDate.setText(Html.fromHtml(strDate));
				holder.tvEventDate
						.setTextColor(Color.parseColor(generalHelper
								.loadPreferences("#eb7023")));
			}

			if (!myEventInfos.get(position).getAddress().equalsIgnoreCase("")) {
				holder.tvEventAddress.setText(myEventInfos.get(position)
						.getAddress());
			}

			if (!myEventInfos.get(position).getEvent_start_time_mili()
					.equalsIgnoreCase("")) {
				long startTime = Long.parseLong(myEventInfos.get(position)
						.getEvent_start_time_mili());

				// Locale.US pins the AM/PM markers so the replace calls below can lower-case them.
				// The weekday pattern that follows uses the default locale, giving text such as
				// "Friday at 07:30 pm".
				SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a",
						Locale.US);
				Calendar calendar = Calendar.getInstance();
				calendar.setTimeInMillis(startTime);

				String time = formatter.format(calendar.getTime());

				String timeStart = time.replace("AM", "am").replace("PM", "pm");

				formatter = new SimpleDateFormat("EEEE");
				calendar = Calendar.getInstance();
				calendar.setTimeInMillis(startTime);

				String str = formatter.format(calendar.getTime());

				holder.tvEventTime.setText(str + " at " + timeStart);
			}

			// Listeners are reattached on every bind, so each captures the current position even
			// when the view is recycled for another event.
			holder.relEventAdd.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					activityIndicator.show();
					// The event id is saved to preferences before LoadInnerEvent runs, so that the
					// load can pick it up from there.
					generalHelper.savePreferences(UtilityEventApp.EVENT_ID,
							myEventInfos.get(position).getEvent_id());

					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						HomeActivityOrganizerEvents.drawerFragment
								.LoadInnerEvent(activityIndicator);
						// The recyclers are swapped and drawer item 1 is selected only when
						// isAsyncCalled is false. Otherwise the view change is left to whatever
						// code handles the load.
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {
							HomeActivityOrganizerEvents.drawerFragment.recyclerView
									.setVisibility(View.GONE);
							HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner
									.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity)
									.onDrawerItemSelected(null, 1);
						}
					}

				}
			});

			holder.ivEventBanner.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					activityIndicator.show();
					generalHelper.savePreferences(UtilityEventApp.EVENT_ID,
							myEventInfos.get(position).getEvent_id());

					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						
						HomeActivityOrganizerEvents.drawerFragment
								.LoadInnerEvent(activityIndicator);
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {
							HomeActivityOrganizerEvents.drawerFragment.recyclerView
									.setVisibility(View.GONE);
							HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner
									.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity)
									.onDrawerItemSelected(null, 1);
						}
					}
					
					// Unlike the add-area listener, the banner also marks drawer item 1 as
					// selected and refreshes each drawer recycler's adapter. This lets the drawer
					// redraw its selection.
					NavigationDrawerAdapter.selected_item = 1;
					
					 if (HomeActivityOrganizerEvents.drawerFragment.recyclerView != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerView.getAdapter() != null) {
				                HomeActivityOrganizerEvents.drawerFragment.recyclerView.getAdapter().notifyDataSetChanged();
				            }
				        }
				        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null) {
				            	HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
				            }
				        }
				        
				        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2 != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.getAdapter() != null) {
				            	HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.getAdapter().notifyDataSetChanged();
				            }
				        }
				        
				        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null) {
				            	HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
				            }
				        }

				}
			});

			// A final copy of the holder is needed so the anonymous listener can read the date
			// text already shown in this row.
			final ViewHolder viewHolder = holder;
			holder.relEventShare.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The shared date is the formatted text from the row, not the raw start time.
					shareTextImage(myEventInfos.get(position).getEvent_name(),
							viewHolder.tvEventDate.getText().toString(),
							myEventInfos.get(position).getAddress());
				}
			});

			holder.relJoinButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					activityIndicator.show();
					generalHelper.savePreferences(UtilityEventApp.EVENT_ID,
							myEventInfos.get(position).getEvent_id());

					// Same load sequence as the add area, followed by the same adapter refresh as
					// the banner, without changing selected_item.
					if (HomeActivityOrganizerEvents.drawerFragment != null) {
						HomeActivityOrganizerEvents.drawerFragment
								.LoadInnerEvent(activityIndicator);
						if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {
							HomeActivityOrganizerEvents.drawerFragment.recyclerView
									.setVisibility(View.GONE);
							HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner
									.setVisibility(View.VISIBLE);
							((HomeActivityOrganizerEvents) activity)
									.onDrawerItemSelected(null, 1);
						}
					}
					
					
					 if (HomeActivityOrganizerEvents.drawerFragment.recyclerView != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerView.getAdapter() != null) {
				                HomeActivityOrganizerEvents.drawerFragment.recyclerView.getAdapter().notifyDataSetChanged();
				            }
				        }
				        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter() != null) {
				            	HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner.getAdapter().notifyDataSetChanged();
				            }
				        }
				        
				        if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2 != null) {
				            if (HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.getAdapter() != null) {
				            	HomeActivityOrganizerEvents.drawerFragment.recyclerViewInner2.getAdapter().notifyDataSetChanged();
				            }
				        }
					

				}
			});

		}

		return convertView;
	}

	private void shareTextImage(String eventName, String eventDate,
			String eventAddress) {

		// A plain-text ACTION_SEND shown through a chooser. FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
		// removes the chosen share activity from the task when the task is next reset.
		Intent shareLink = new Intent(Intent.ACTION_SEND);
		shareLink.setType("text/plain");
		shareLink.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

		shareLink.putExtra(Intent.EXTRA_SUBJECT, "Event Detail");
		shareLink.putExtra(
				Intent.EXTRA_TEXT,
				"\n" + "Event Name: "
						+ eventName
						+ "\n" + "Event Date: " + eventDate + "\n"
						+ "Event Address: "
						+ eventAddress
						+ "\n\n"
						+ "Join the event to network with people coming to the event.\n"
						+ "https://play.google.com/store/apps/details?id=com.syretia.social");
		activity.startActivity(Intent.createChooser(shareLink, "Share!"));
	}

	/**
	 * English ordinal suffix for a day of the month. Days 11 to 13 are checked first because their
	 * last digit would otherwise give "st", "nd" or "rd". For example, 12 returns "th", 21 returns
	 * "st" and 23 returns "rd".
	 */
	private String getDayNumberSuffix(int day) {
		if (day >= 11 && day <= 13) {
			return "th";
		}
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
	 * Caches the row's child views so findViewById runs only when a row is inflated. It is stored
	 * as the row view's tag.
	 */
	public class ViewHolder {

		private ImageView ivEventBanner, ivShareEvent, ivEventBookmark,
				ivJoinButton;
		private TextView tvEventDate, tvEventTime, tvEventName,
				tvEventAttendeeCount, tvEventAddress, tvEventLoc;
		private RelativeLayout relJoinButton, relEventAdd, relEventShare;
		private LinearLayout linearMainContainer;
	}

}
