package com.zenbetra.adapter;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcelable;
import android.provider.CalendarContract;
import android.support.v7.widget.CardView;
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
import android.widget.Toast;

import com.zenbetra.social.CircularImageView;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.ScheduleLike;
import com.zenbetra.social.been.SpeakerInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.imageloader.ImageLoader;
import com.melvonia.EventDaysInfoRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;
import com.syretia.social.R;
import com.syretia.social.ScheduleDetail;
import com.syretia.social.SpeakerDetail;

import io.realm.Realm;
import io.realm.RealmList;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds a Realm-backed list of agenda entries to schedule rows. Shows each entry's like state, its
 * times and its speakers, and toggles the like through a web call.
 */
public class CustomAdapterForScheduleList extends BaseAdapter
{
    private String tag = "m_tag";

    private RealmList<EventAgendaInfo> arrayListEventAgendaInfo;
    private Context mContext;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;
    private LayoutInflater mInflater;
    /**
     * Shared field that getView reassigns on every call. It only ever points at the holder of the
     * row being bound right now.
     */
    ViewHolder holder = new ViewHolder();
    private ImageLoader imageLoader;
    private GeneralHelper generalHelper;
    private Typeface mTypeFace1;
    btnUpdateScheduleList updateScheduleList;

    public CustomAdapterForScheduleList(Context c, RealmList<EventAgendaInfo> arrayListEventAgendaInfo,Typeface typeFace, btnUpdateScheduleList updateScheduleList)
    {
        mContext = c;
        mInflater = LayoutInflater.from(mContext);
        imageLoader = new ImageLoader(mContext);
        generalHelper = new GeneralHelper(mContext);
        mTypeFace1 = typeFace;
        this.arrayListEventAgendaInfo = arrayListEventAgendaInfo;
        this.usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(mContext);
        this.updateScheduleList = updateScheduleList;
    }
    customButtonListener customListner;
    public interface customButtonListener
    {
        public void onButtonClickListner(int position);
    }

    public void setCustomButtonListner(customButtonListener listener)
    {
        this.customListner = listener;
    }

    @Override
    public int getCount()
    {
        return arrayListEventAgendaInfo.size();
    }
    @Override
    public Object getItem(int position)
    {
        return arrayListEventAgendaInfo.get(position);
    }
    @Override
    public long getItemId(int position)
    {
        // The id is the position, so ids are not stable if the list changes order or size.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent)
    {
        if (view == null)
        {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.layout_schedule_list, parent ,false);
            holder.tvScheduleName = (TextView)view.findViewById(R.id.tvScheduleName);
            holder.tvShceduleTime = (TextView)view.findViewById(R.id.tvShceduleTime);
            holder.tvScheduleTimeSlot = (TextView)view.findViewById(R.id.tvTimeEvent);
            holder.tvScheduleLocation = (TextView)view.findViewById(R.id.tvLocationSchedule);
            holder.relViewDate = (RelativeLayout)view.findViewById(R.id.relViewDate);
            holder.trSpeakersImages = (TableRow)view.findViewById(R.id.trSpeakersImages);
            holder.liearSpeakerContainer = (LinearLayout)view.findViewById(R.id.liearSpeakerContainer);
            holder.ivFavouriteSch = (ImageView) view.findViewById(R.id.ivFavouriteSch);
            holder.relScheduleContent = (RelativeLayout)view.findViewById(R.id.relScheduleContent);
            holder.relSch = (RelativeLayout)view.findViewById(R.id.relSch);
            holder.cardSchedule = (CardView)view.findViewById(R.id.cardSpeakerSch);

            // The value read from preferences must be a valid color string. Color.parseColor
            // throws IllegalArgumentException otherwise, and the row is never built.
            holder.tvShceduleTime.setTextColor(Color.parseColor(generalHelper.loadPreferences("#eb7023")));
            holder.tvScheduleName.setTypeface(mTypeFace1, Typeface.BOLD);
            holder.tvShceduleTime.setTypeface(mTypeFace1);
            holder.tvScheduleTimeSlot.setTypeface(mTypeFace1);
            holder.tvScheduleLocation.setTypeface(mTypeFace1);
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)view.getTag();
        }
        // The active heart is shown only for fully registered users. Everyone else always sees the
        // normal icon, whatever the stored like flag says.
        if (usaerLoginPreferenceUtil.isRegisterCompleately())
        {
            if(arrayListEventAgendaInfo.get(position).isLiked())
            {
                holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_active));
            } else
                {
                holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_normal));
            }
        }
        else
        {
            holder.ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_normal));
        }
        // The agenda name must be non-null. An empty name hides the view instead of showing a
        // blank line.
        if(!arrayListEventAgendaInfo.get(position).getAgendaName().equalsIgnoreCase(""))
        {
            holder.tvScheduleName.setVisibility(View.VISIBLE);
            holder.tvScheduleName.setText(arrayListEventAgendaInfo.get(position).getAgendaName());
        }
        else
        {
            holder.tvScheduleName.setVisibility(View.GONE);
        }
        if(!arrayListEventAgendaInfo.get(position).getAgendaLocation().equalsIgnoreCase(""))
        {
            holder.tvScheduleLocation.setVisibility(View.VISIBLE);
            holder.tvScheduleLocation.setText(arrayListEventAgendaInfo.get(position).getAgendaLocation());
        }
        else
        {
            holder.tvScheduleLocation.setVisibility(View.GONE);
        }
        // Only entries whose parallel flag is exactly "0" show the start time. Other values hide
        // it.
        if(arrayListEventAgendaInfo.get(position).getParallel().equalsIgnoreCase("0"))
        {
            holder.tvShceduleTime.setVisibility(View.VISIBLE);
            // With an empty start time the view stays visible but keeps whatever text and padding
            // a recycled row had.
            if(!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase(""))
            {
                long startTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());
                SimpleDateFormat formatter = new SimpleDateFormat("hh:mm a",Locale.US);
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(startTime);
                String date = formatter.format(cal.getTime());
                // Locale.US makes the marker always "AM" or "PM", so these replacements are
                // reliable. For example, 14:05 gives "02:05 PM", which becomes "02:05 pm".
                String timeStart = date.replace("AM", "am");
                timeStart = timeStart.replace("PM", "pm");
                holder.tvShceduleTime.setText(timeStart);
                holder.cardSchedule.setMaxCardElevation(0f);
                holder.cardSchedule.setUseCompatPadding(true);
                holder.relViewDate.setPadding(0, 12, 0, 5);
            }
        }
        else
        {
            holder.tvShceduleTime.setVisibility(View.GONE);
            holder.cardSchedule.setMaxCardElevation(0f);
            holder.cardSchedule.setUseCompatPadding(true);
        }
        // The slot text is set only when both times are present. Otherwise a recycled row keeps
        // the previous entry's slot.
        if ((!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase("") && !arrayListEventAgendaInfo.get(position).getEnd_time_mili().equalsIgnoreCase("")))
        {
            long startTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());
            long endTime = Long.parseLong(arrayListEventAgendaInfo.get(position).getEnd_time_mili());
            // This is a 12-hour pattern with no marker. For example, 13:30 to 15:00 shows as
            // "01:30 - 03:00".
            SimpleDateFormat formatter = new SimpleDateFormat("hh:mm",Locale.US);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startTime);
            String dateStart = formatter.format(cal.getTime());
            Calendar calEnd = Calendar.getInstance();
            calEnd.setTimeInMillis(endTime);
            String dateEnd = formatter.format(calEnd.getTime());
            String timeStart = dateStart;
            String timeEnd = dateEnd;
            holder.tvScheduleTimeSlot.setText(timeStart+" - "+timeEnd);
        }
        //------show speaker list
        if(arrayListEventAgendaInfo.get(position).getSpeakerInfosArray()!=null && arrayListEventAgendaInfo.get(position).getSpeakerInfosArray().size()>0)
        {
            Log.d(tag,"speaker array not null, size = "+arrayListEventAgendaInfo.get(position).getSpeakerInfosArray().size());
            holder.trSpeakersImages.setVisibility(View.VISIBLE);
            // Rows are recycled, so the old speaker images must be cleared before adding this
            // entry's speakers, or they would pile up.
            holder.liearSpeakerContainer.removeAllViews();
            RealmList<SpeakerInfo> arryListSpeakerInfo = arrayListEventAgendaInfo.get(position).getSpeakerInfosArray();
            // Uses the field i as the loop counter, not a local variable.
            for(i = 0; i < arryListSpeakerInfo.size(); i++)
            {
                CircularImageView imgView = new CircularImageView(mContext);
                // 45 dp per thumbnail, converted to pixels for the current screen density.
                LinearLayout.LayoutParams paramsForImageView = new LinearLayout.LayoutParams(convertDipToPixels(mContext, 45), convertDipToPixels(mContext, 45));
                paramsForImageView.setMargins(5, 0, 5, 0);
                if(arryListSpeakerInfo.get(i).isProfileImageAvailable())
                {
                    imageLoader.DisplayImage(UtilityEventApp.URL_SPEAKER_PFORILE_IMAGE_THUMB + arryListSpeakerInfo.get(i).getProfileImage(), imgView, false, new ProgressBar(mContext), false, R.drawable.default_profile_pic);
                }
                else
                {
                    imgView.setBackgroundResource(R.drawable.default_profile_pic);
                }
                Log.d(tag, "profile image = " + UtilityEventApp.URL_FOR_DOWNLOAD_PROFILE_IMAGE + arryListSpeakerInfo.get(i).getProfileImage());
                LinearLayout linearLayout =  new LinearLayout(mContext);
                LinearLayout.LayoutParams paramsForLinearLayouts = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The speaker is stored on the image itself, so the click handler reads it back
                // from the clicked view and not from a loop variable.
                imgView.setTag(arryListSpeakerInfo.get(i));
                linearLayout.addView(imgView, paramsForImageView);
                imgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, SpeakerDetail.class);
                        CircularImageView imgView = (CircularImageView)view;
                        // When the tag is missing, the detail screen is still started, just
                        // without a speaker extra.
                        if(imgView != null && imgView.getTag() != null)
                        {
                            SpeakerInfo speakerInfo = (SpeakerInfo) imgView.getTag();
                            intent.putExtra("speaker_activity_class_pref",(Parcelable) speakerInfo);
                        }
                        mContext.startActivity(intent);
                    }
                });
                holder.liearSpeakerContainer.addView(linearLayout, paramsForLinearLayouts);
            }
        }
        else
        {
            Log.d(tag,"speaker array null");
            holder.trSpeakersImages.setVisibility(View.GONE);
        }
        // Captures the current holder. The holder field changes with every later getView call, so
        // the click must keep the one for this row.
        final ViewHolder viewFinal = holder;
        holder.ivFavouriteSch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Checks run in a fixed order: connection first, then registration, then community
                // membership. Only when all three pass is the web call made.
                if(InternetReachability.hasConnection(mContext))
                {
                    if(usaerLoginPreferenceUtil.isRegisterCompleately())
                    {
                        if(generalHelper.loadPreferences("user_community_exist").equalsIgnoreCase("1"))
                        {
                            scheduleFavourite(position,arrayListEventAgendaInfo,viewFinal.ivFavouriteSch);
                        }
                        else
                        {
                            Toast.makeText(mContext,"Please Join the community",Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        Toast.makeText(mContext,"You need to login first",Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    InternetReachability.showConnectionErrorMessage(mContext);
                }
            }
        });
        holder.relScheduleContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0)
            {
                Intent intent = new Intent(mContext, ScheduleDetail.class);
                intent.putExtra("schedule_info_pref",(Parcelable) arrayListEventAgendaInfo.get(position));
                mContext.startActivity(intent);
            }
        });
        // Leaves timeValue holding the start time of the row bound most recently. An empty start
        // time leaves the earlier value in place.
        if (!arrayListEventAgendaInfo.get(position).getStart_time_mili().equalsIgnoreCase(""))
        {
            timeValue = Long.parseLong(arrayListEventAgendaInfo.get(position).getStart_time_mili());
        }
        return view;
    }
    /**
     * Fields shared across all getView calls, not kept per row.
     */
    int i;
    long firstValue;
    long timeValue;
    /**
     * Sends a like toggle for the entry at position. On the reply it updates the icon, the list
     * item, the device calendar and the stored Realm copy, then asks the host to refresh.
     */
    private void scheduleFavourite(int position, RealmList<EventAgendaInfo> arrayListEventAgendaInfo,final ImageView ivFavouriteSch)
    {
        class ScheduleLikeAsync extends AsyncTask<Void,Void,String>
        {
            private Context context;
            private ActivityIndicator activityIndicator;
            private String url;
            private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

            public ScheduleLikeAsync(Context mContext)
            {
                this.context = mContext;
                activityIndicator = new ActivityIndicator(context);
                // The progress indicator is shown as soon as the task is constructed, before
                // execute is called.
                activityIndicator.show();
                JSONObject jsonObject = new JSONObject();
                try
                {
                    jsonObject.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                    jsonObject.put("user_id",generalHelper.loadPreferences("logged_in_user_id"));
                    jsonObject.put("agenda_id",arrayListEventAgendaInfo.get(position).getAgendaID());
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                System.out.println("in async, requestBody = "+jsonObject.toString());
                // The JSON request body is URL-encoded and appended to the endpoint as part of the
                // URL.
                url = UtilityEventApp.URL_FOR_SCHEDULE_LIKE +(GeneralHelper.uriEncoding(jsonObject.toString()));
            }
            @Override
            protected String doInBackground(Void... voids)
            {
                return GeneralHelper.callWS(url);
            }

            @Override
            protected void onPostExecute(String result)
            {
                super.onPostExecute(result);
                // A null or empty reply changes nothing; the indicator is dismissed either way.
                if(result!=null && !result.isEmpty())
                {
                    try
                    {
                        JSONObject jsonObject = new JSONObject(result);
                        ScheduleLike scheduleLike = new ScheduleLike();
                        if(jsonObject.has("status"))
                        {
                            scheduleLike.setStatus(jsonObject.getString("status"));
                        }
                        if(jsonObject.has("isLike"))
                        {
                            Realm realm = Realm.getDefaultInstance();
                            // Realm does not allow a nested beginTransaction. Any transaction
                            // still open on this thread is cancelled first.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            boolean newVal = false;

                            // The server's isLike value decides the new state, not the icon's
                            // previous state. "1" means liked, and any other value means unliked.
                            if (jsonObject.getString("isLike").equalsIgnoreCase("1"))
                            {
                                scheduleLike.setIsLike(jsonObject.getString("isLike"));
                                ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_active));
                                arrayListEventAgendaInfo.get(position).setLiked(true);
                                scheduleLike.setLiked(true);
                                newVal = true;
                                // Always writes into the calendar with id 1.
                                int calId = 1;

                                ContentValues event = new ContentValues();
                                // The agenda id goes into both _ID and ORGANIZER. deleteEvent
                                // later finds the rows by organizer equal to this id, so both
                                // sides must keep using the same value.
                                event.put(CalendarContract.Events._ID, arrayListEventAgendaInfo.get(position).getAgendaID());
                                event.put(CalendarContract.Events.CALENDAR_ID, calId);
                                event.put(CalendarContract.Events.ORGANIZER, arrayListEventAgendaInfo.get(position).getAgendaID());
                                event.put(CalendarContract.Events.TITLE, arrayListEventAgendaInfo.get(position).getAgendaName());
                                event.put(CalendarContract.Events.DESCRIPTION, arrayListEventAgendaInfo.get(position).getDesription());
                                event.put(CalendarContract.Events.EVENT_LOCATION, arrayListEventAgendaInfo.get(position).getAgendaLocation());
                                // Start and end are stored as the millisecond strings taken from
                                // the entry.
                                event.put(CalendarContract.Events.DTSTART, arrayListEventAgendaInfo.get(position).getStart_time_mili());
                                event.put(CalendarContract.Events.DTEND, arrayListEventAgendaInfo.get(position).getEnd_time_mili());
                                event.put(CalendarContract.Events.ALL_DAY, 0);
                                event.put(CalendarContract.Events.HAS_ALARM, 1);

                                TimeZone timeZone = TimeZone.getDefault();
                                String myTimezone = timeZone.getID();
                                event.put(CalendarContract.Events.EVENT_TIMEZONE, myTimezone);

                                Uri baseUri;
                                // Calendar provider authority by API level: levels 8 and up use
                                // com.android.calendar.
                                if (Build.VERSION.SDK_INT >= 8) {
                                    baseUri = Uri.parse("content://com.android.calendar/events");
                                } else {
                                    baseUri = Uri.parse("content://calendar/events");
                                }

                                mContext.getContentResolver().insert(baseUri, event);
                                Toast.makeText(mContext, "Session successfully added to your calendar", Toast.LENGTH_LONG).show();
                            } else
                            {
                                scheduleLike.setIsLike(jsonObject.getString("isLike"));
                                ivFavouriteSch.setImageDrawable(mContext.getResources().getDrawable(R.drawable.favorite_icon_normal));
                                arrayListEventAgendaInfo.get(position).setLiked(false);
                                scheduleLike.setLiked(false);
                                newVal = false;

                                Uri eventsUri;
                                if (Build.VERSION.SDK_INT <= 7) {
                                    eventsUri = Uri.parse("content://calendar/events");
                                } else {
                                    eventsUri = Uri.parse("content://com.android.calendar/events");
                                }
                                ContentResolver resolver = mContext.getContentResolver();
                                // The agenda id must parse as an int. A NumberFormatException is
                                // not caught by the JSONException handler below.
                                deleteEvent(resolver, eventsUri, Integer.parseInt(arrayListEventAgendaInfo.get(position).getAgendaID()));
                                Toast.makeText(mContext, "Session successfully removed from your calendar", Toast.LENGTH_LONG).show();
                            }
                            // Set to 1 on the first matching agenda, so both loops stop after a
                            // single update.
                            int flag = 0;
                            StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (staticRealmDataList != null) {
                                ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                                if (scheduleMapRealm != null && scheduleMapRealm.getEventDaysInfoRealm() != null) {
                                    // Mirrors the new like state into the stored schedule for the
                                    // current event, so a reloaded list shows the same state as
                                    // the icon.
                                    for (EventDaysInfoRealm daysInfoRealm : scheduleMapRealm.getEventDaysInfoRealm()) {
                                        for (EventAgendaInfo agendaInfo : daysInfoRealm.getArrayListeventAgendaInfo()) {
                                            if (!agendaInfo.getAgendaID().equalsIgnoreCase(arrayListEventAgendaInfo.get(position).getAgendaID())) {
                                                continue;
                                            }
                                            agendaInfo.setLiked(newVal);
                                            if (newVal) {
                                                agendaInfo.setIsLike("1");
                                            } else {
                                                agendaInfo.setIsLike("0");
                                            }
                                            flag = 1;
                                            break;
                                        }
                                        if (flag == 1) {
                                            break;
                                        }
                                    }
                                }
                            }
                            // The commit and close come before the host callback, so the refresh
                            // reads the updated data.
                            realm.commitTransaction();
                            realm.close();

                            Log.e("Schedule like"," stored to db ! new value of like is "+scheduleLike.isLiked()+" value of isLike "+scheduleLike.getIsLike());
                            updateScheduleList.updateScheduleList();
                        }
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
                if(activityIndicator.isShowing())
                {
                    activityIndicator.dismiss();
                }
            }
        }
        new ScheduleLikeAsync(mContext).execute();
    }

    private int convertDipToPixels( Context c,float dips) {
        // Adding 0.5 before the cast rounds to the nearest pixel. For example, 45 dp at density
        // 1.5 is 67.5, giving 68; at density 2.0 it is 90.5, giving 90.
        return (int) (dips * c.getResources().getDisplayMetrics().density + 0.5f);
    }

    public class ViewHolder
    {
        TextView tvScheduleName;
        TextView tvShceduleTime;
        TextView tvScheduleTimeSlot;
        RelativeLayout relViewDate;
        TableRow trSpeakersImages;
        LinearLayout liearSpeakerContainer;
        TextView tvScheduleLocation;
        ImageView ivFavouriteSch;
        RelativeLayout relScheduleContent,relSch;
        CardView cardSchedule;
    }
    /**
     * Deletes every event whose organizer (or, on level 7 and below, calendar id) equals the given
     * number. Despite the parameter name, callers pass the agenda id here.
     */
    private void deleteEvent(ContentResolver resolver, Uri eventsUri, int calendarId) {
        Cursor eventCursor;

        if (Build.VERSION.SDK_INT <= 7) {
            eventCursor = resolver.query(eventsUri, new String[]{"_id"}, "Calendars._id=" + calendarId, null,
                    null);
        } else {
            eventCursor = resolver.query(eventsUri, new String[]{"_id"}, "organizer=" + calendarId, null,
                    null);
        }
        // Every matching row is removed, so duplicates inserted for the same agenda are all
        // deleted.
        while (eventCursor.moveToNext()) {
            final long currentId = eventCursor.getLong(eventCursor.getColumnIndex("_id"));

            Uri uri = ContentUris.withAppendedId(eventsUri, currentId);
            resolver.delete(uri, null, null);
        }

        eventCursor.close();
    }

    /**
     * Implemented by the host so it can reload the list after a like change has been stored.
     */
    public interface btnUpdateScheduleList
    {
        void updateScheduleList();
    }
}
