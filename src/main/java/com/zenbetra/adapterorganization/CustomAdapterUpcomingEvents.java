/*
 * Supplies rows for an adapter view from a list of Realm-backed upcoming events. getView inflates
 * or recycles a row and binds the name, attendee count, address, banner image, and the start date
 * and time derived from an epoch-millisecond start field. It shows a join or going button only for
 * events still in the future. getFilter narrows the displayed list by a text query against name
 * and address, keeping the first full list in orig so repeated queries search it. Tapping the add
 * area, banner or join button stores the event id in preferences and drives static drawer-fragment
 * state on the hosting activity, while the share area sends a text summary through a chooser.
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
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.melvonia.EventUpcomingInfoRealm;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.HomeActivityOrganizerEvents;
import com.syretia.social.R;

import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every read of the data goes through eventUpcomingInfos, so whatever list the filter last
 * published is what getCount, getItem, getView and the click handlers see.
 */
public class CustomAdapterUpcomingEvents extends BaseAdapter {

    /**
     * The events currently displayed. The constructor replaces this empty initial list with the
     * caller's list, and publishResults replaces it with each filter result.
     */
    private List<EventUpcomingInfoRealm> eventUpcomingInfos = new RealmList<>();
    /**
     * The unfiltered source, captured from eventUpcomingInfos on the first filter pass and never
     * reassigned here afterwards. Every later query, including an empty one, searches this
     * snapshot. An empty query brings back every event, since any string contains the empty
     * string.
     */
    private List<EventUpcomingInfoRealm> orig;
    private LayoutInflater inflater;
    private GeneralHelper generalHelper;
    private ImageLoader imageLoader;
    public ActivityIndicator activityIndicator;
    /**
     * The Roboto face from GeneralHelper, applied once when a row is inflated rather than on each
     * bind.
     */
    private Typeface typeface;
    private Activity activity;

    /**
     * Keeps the caller's list itself as the displayed list and builds helpers bound to the
     * activity. The activity must be a HomeActivityOrganizerEvents whenever a click handler
     * reaches its onDrawerItemSelected cast.
     */
    public CustomAdapterUpcomingEvents(Activity mActivity, List<EventUpcomingInfoRealm> eventUpcomingInfo)  {
        this.activity = mActivity;
        this.eventUpcomingInfos = eventUpcomingInfo;
        generalHelper = new GeneralHelper(activity);
        imageLoader = new ImageLoader(activity);
        activityIndicator = new ActivityIndicator(activity);
        typeface = generalHelper.fontTypeFace(UtilityEventApp.Roboto);
    }

    /**
     * Each call returns a new Filter. Android runs performFiltering on a worker thread and
     * publishResults on the UI thread, where the list is swapped and observers are notified.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                final FilterResults oReturn = new FilterResults();
                final List<EventUpcomingInfoRealm> results = new RealmList<>();
                // Captures the full list only once, so later queries do not search an already
                // narrowed result.
                if (orig == null)
                    orig = eventUpcomingInfos;
                if (charSequence != null) {
                    if (orig != null && orig.size() > 0) {
                        for (final EventUpcomingInfoRealm g : orig) {
                            // An event matches when the lowercased name or address contains the
                            // lower-cased query, or the uppercased one the query as typed, so
                            // "Abc", "abc" and "ABC" all match. A null name or address here
                            // throws.
                            if (g.getEvent_name().toLowerCase().contains(charSequence.toString().toLowerCase()) || g.getEvent_name().toUpperCase().contains(charSequence.toString())
                                    || g.getAddress().toLowerCase().contains(charSequence.toString().toLowerCase()) || g.getAddress().toUpperCase().contains(charSequence.toString()))
                                results.add(g);
                        }
                    }
                    // Matches go into a new list, so filtering never modifies orig itself.
                    oReturn.values = results;
                }
                return oReturn;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the displayed list wholesale with the filter's list before redrawing.
                eventUpcomingInfos = (List<EventUpcomingInfoRealm>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getCount() {
        return eventUpcomingInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return eventUpcomingInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position as the id, so ids refer to places in the current, possibly filtered,
        // list rather than to particular events.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // The inflater is fetched from the activity on every call and kept in the field.
        inflater = activity.getLayoutInflater();
        // Only a freshly inflated row looks up its child views and sets typefaces. A recycled row
        // reuses the ViewHolder stored in its tag and skips the findViewById calls.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = inflater.inflate(R.layout.layout_event_list_organizer, parent, false);
            viewHolder.tvEventDate = (TextView) convertView.findViewById(R.id.tvEventDate);
            viewHolder.tvEventTime = (TextView) convertView.findViewById(R.id.tvEventTime);
            viewHolder.tvEventName = (TextView) convertView.findViewById(R.id.tvEventName);
            viewHolder.tvEventAttendeeCount = (TextView) convertView.findViewById(R.id.tvEventAttendeeCount);
            viewHolder.tvEventAddress = (TextView) convertView.findViewById(R.id.tvEventAddress);
            viewHolder.tvEventLoc = (TextView) convertView.findViewById(R.id.tvEventLoc);
            viewHolder.ivEventBanner = (ImageView) convertView.findViewById(R.id.ivEventBanner);
            viewHolder.ivShareEvent = (ImageView) convertView.findViewById(R.id.ivShareEvent);
            viewHolder.ivEventBookmark = (ImageView) convertView.findViewById(R.id.ivEventBookmark);
            viewHolder.ivJoinButton = (ImageView) convertView.findViewById(R.id.ivJoinButton);
            viewHolder.relJoinButton = (RelativeLayout) convertView.findViewById(R.id.relJoinButton);
            viewHolder.relEventAdd = (RelativeLayout) convertView.findViewById(R.id.relEventAdd);
            viewHolder.relEventShare = (RelativeLayout) convertView.findViewById(R.id.relEventShare);
            viewHolder.linearMainContainer = (LinearLayout) convertView.findViewById(R.id.linearMainContainer);

            // The date is shown bold, and the other text views use the plain face.
            viewHolder.tvEventDate.setTypeface(typeface, Typeface.BOLD);
            viewHolder.tvEventTime.setTypeface(typeface);
            viewHolder.tvEventName.setTypeface(typeface);
            viewHolder.tvEventAttendeeCount.setTypeface(typeface);
            viewHolder.tvEventAddress.setTypeface(typeface);
            viewHolder.tvEventLoc.setTypeface(typeface);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A row whose event id equals this fixed value, ignoring case, collapses to GONE and gets
        // no data or click listeners bound. Every other row is set VISIBLE again, since a recycled
        // view may have been collapsed for an earlier position.
        if (eventUpcomingInfos.get(position).getEvent_id().equalsIgnoreCase("1437"))
            viewHolder.linearMainContainer.setVisibility(View.GONE);
        else {
            viewHolder.linearMainContainer.setVisibility(View.VISIBLE);

            // Name, attendee count and address are each written only when the value is non-empty.
            if (!eventUpcomingInfos.get(position).getEvent_name().equalsIgnoreCase("")) {
                viewHolder.tvEventName.setText(eventUpcomingInfos.get(position).getEvent_name());
            }
            if (!eventUpcomingInfos.get(position).getEvent_attendee_count().equalsIgnoreCase("")) {
                viewHolder.tvEventAttendeeCount.setText(eventUpcomingInfos.get(position).getEvent_attendee_count());
            }

            // The time is read once per bind, so the future-or-past test uses the moment the row
            // is drawn.
            long currentDate = System.currentTimeMillis();
            // The join button appears only for events that start after the current time, with both
            // values in epoch milliseconds. An empty start time hides the button, and any other
            // value must parse as a long, or this throws.
            if (!eventUpcomingInfos.get(position).getEvent_start_time_mili().equalsIgnoreCase("") && Long.parseLong(eventUpcomingInfos.get(position).getEvent_start_time_mili()) > currentDate) {
                viewHolder.relJoinButton.setVisibility(View.VISIBLE);
                // An is_join value of "1" shows the going icon, and any other value shows the join
                // icon.
                if (eventUpcomingInfos.get(position).getIs_join().equalsIgnoreCase("1")) {
                    viewHolder.ivJoinButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.going_icon));
                } else {
                    viewHolder.ivJoinButton.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.join_icon));
                }
            } else {
                viewHolder.relJoinButton.setVisibility(View.GONE);
            }

            // join button
            viewHolder.relJoinButton.setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.loadPreferences("#eb7023"))));

            // event banner
            imageLoader.DisplayImage(UtilityEventApp.URL_COVERIMAGE_EVENT_THUMB + eventUpcomingInfos.get(position).getEvent_cover_img(), viewHolder.ivEventBanner, false, new ProgressBar(activity), false, R.drawable.cover_image_default);

            // Formats the start instant as a day with an ordinal suffix, the full month name, a
            // comma and the year. The day used to choose the suffix comes from DateFormat in the
            // device time zone, the same zone the Calendar below uses.
            if (!eventUpcomingInfos.get(position).getEvent_start_time_mili().equalsIgnoreCase("")) {
                long date = Long.parseLong(eventUpcomingInfos.get(position).getEvent_start_time_mili());

                // For example, "dd" yields "03", which parses to 3, so the suffix is "rd".
                int dateDay = Integer.parseInt((String) DateFormat.format("dd", date));
                String dayNumberSuffix = getDayNumberSuffix(dateDay);
                // The suffix and the space after it sit inside quotes, so SimpleDateFormat prints
                // them literally; for day 22 the pattern becomes " d'nd 'MMMM, yyyy". The default
                // locale is used, so the month name follows the device language.
                SimpleDateFormat formatter = new SimpleDateFormat(" d'" + dayNumberSuffix + " 'MMMM, yyyy");
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date);
                String strDate = formatter.format(calendar.getTime());
                viewHolder.tvEventDate.setText(Html.fromHtml(strDate));
                // The color string comes from loadPreferences called with this hex argument.
                // Color.parseColor throws if the returned string is not a color it can parse.
                viewHolder.tvEventDate.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            }

            if (!eventUpcomingInfos.get(position).getAddress().equalsIgnoreCase("")) {
                viewHolder.tvEventAddress.setText(eventUpcomingInfos.get(position).getAddress());
            }

            if (!eventUpcomingInfos.get(position).getEvent_start_time_mili().equalsIgnoreCase("")) {
                long startTime = Long.parseLong(eventUpcomingInfos.get(position).getEvent_start_time_mili());

                // Locale.US keeps the marker as "AM" or "PM", so the replacements below can
                // lowercase it. A start at 21:05 becomes "09:05 pm".
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a", Locale.US);

                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(startTime);
                String time = formatter.format(calendar.getTime());
                String timeStart = time.replace("AM", "am").replace("PM", "pm");
                viewHolder.tvEventTime.setText(timeStart);
            }

            // The add area, banner and join button handlers all do the same work. Each shows the
            // indicator, stores this event's id under EVENT_ID, and asks the drawer fragment to
            // load the inner event. When isAsyncCalled is false, it also hides the outer list,
            // shows the inner one and selects drawer item 1.
            viewHolder.relEventAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityIndicator.show();
                    // position is resolved against eventUpcomingInfos at tap time, so it indexes
                    // whatever list the filter last published.
                    generalHelper.savePreferences(UtilityEventApp.EVENT_ID,eventUpcomingInfos.get(position).getEvent_id());
                    // drawerFragment is a static field of the activity class. When it is null, the
                    // id is still saved and the recycler adapters below are still refreshed.
                    if(HomeActivityOrganizerEvents.drawerFragment != null) {
                        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
                        if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

                            FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
                            FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
                            ((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
                        }
                    }
                    // Each recycler adapter is refreshed only when both the view and its adapter
                    // exist, and recyclerViewInner is notified twice.
                    NavigationDrawerAdapter.selected_item = 1;
                    if (FragmentDrawerOrganizerEvents.recyclerView != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerView.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner2 != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null)
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();

                }
            });

            // Same navigation as the add area, triggered by tapping the banner image.
            viewHolder.ivEventBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activityIndicator.show();
                    generalHelper.savePreferences(UtilityEventApp.EVENT_ID,eventUpcomingInfos.get(position).getEvent_id());
                    if(HomeActivityOrganizerEvents.drawerFragment != null) {
                        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
                        if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

                            FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
                            FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
                            ((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
                        }
                    }
                    NavigationDrawerAdapter.selected_item = 1;
                    if (FragmentDrawerOrganizerEvents.recyclerView != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerView.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner2 != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null)
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();

                }
            });

            // Shares the date text as currently displayed in the row, so it carries the formatted
            // ordinal date with its leading space.
            viewHolder.relEventShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTextImage(eventUpcomingInfos.get(position).getEvent_name(), viewHolder.tvEventDate.getText().toString(), eventUpcomingInfos.get(position).getAddress());
                }
            });

            // Same navigation again. The button only receives taps while visible, which is only
            // for events starting in the future.
            viewHolder.relJoinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    activityIndicator.show();
                    generalHelper.savePreferences(UtilityEventApp.EVENT_ID,eventUpcomingInfos.get(position).getEvent_id());
                    if(HomeActivityOrganizerEvents.drawerFragment != null) {
                        HomeActivityOrganizerEvents.drawerFragment.LoadInnerEvent(activityIndicator);
                        if (!FragmentDrawerOrganizerEvents.isAsyncCalled) {

                            FragmentDrawerOrganizerEvents.recyclerView.setVisibility(View.GONE);
                            FragmentDrawerOrganizerEvents.recyclerViewInner.setVisibility(View.VISIBLE);
                            ((HomeActivityOrganizerEvents) activity).onDrawerItemSelected(null, 1);
                        }
                    }

                    NavigationDrawerAdapter.selected_item = 1;
                    if (FragmentDrawerOrganizerEvents.recyclerView != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerView.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerView.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner2 != null) {
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner2.getAdapter().notifyDataSetChanged();
                    }

                    if (FragmentDrawerOrganizerEvents.recyclerViewInner != null)
                        if (FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter() != null)
                            FragmentDrawerOrganizerEvents.recyclerViewInner.getAdapter().notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Holds one row's child views, attached to the row as its tag, so a recycled row can skip the
     * view lookups.
     */
    public class ViewHolder {
        private TextView tvEventDate, tvEventTime, tvEventName, tvEventAttendeeCount, tvEventLoc, tvEventAddress;
        private ImageView ivEventBanner, ivShareEvent, ivEventBookmark, ivJoinButton;
        private RelativeLayout relEventAdd, relJoinButton, relEventShare;
        private LinearLayout linearMainContainer;
    }

    /**
     * Returns the ordinal suffix for a day of the month.
     */
    private String getDayNumberSuffix(int day) {
        // Eleven to thirteen are checked first, because their last digits would otherwise give
        // "st", "nd" and "rd". For example, 12 gives "th" while 22 gives "nd".
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // Outside that range the last digit decides: 1 and 21 give "st", 3 gives "rd", and 30
        // gives "th".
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

    private void shareTextImage(String eventName, String eventDate, String eventAddress) {

        // ACTION_SEND with a text/plain type lets any app that accepts plain text receive the
        // summary.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // This flag marks the receiving activity to be cleared from the task when that task is
        // reset from the launcher.
        share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        // Add data to the intent, the receiving app will decide what to do with it.
        String subject = "Event Detail";
        // Each field goes on its own labelled line. A null argument would appear as the text
        // "null" through string concatenation.
        String body = "\nEvent Name: " + eventName + "\nEvent Date: " + eventDate + "\nEvent Address: " + eventAddress + "\n\nJoin the event to network with people coming to the event.\nhttps://play.google.com/store/apps/details?id=com.syretia.social";

        share.putExtra(Intent.EXTRA_SUBJECT, subject);
        share.putExtra(Intent.EXTRA_TEXT, body);
        // createChooser makes the system show an app picker titled "Share!" each time, instead of
        // going straight to a remembered default app.
        activity.startActivity(Intent.createChooser(share, "Share!"));

    }
}
