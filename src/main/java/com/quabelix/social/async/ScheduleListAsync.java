/*
 * The constructor builds the request and may show a loader, doInBackground fetches, and
 * onPostExecute dismisses the loader and extracts "daylist". Each day is merged into the event's
 * ScheduleMapRealm under the single StaticEventRelatedRealmData, one transaction per day, and a
 * final transaction attaches the schedule. The Realm instance is opened when the task is created
 * and closed on every path of onPostExecute.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.async.apibeen.OnLoadEventFestivalAgendaListioner;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.EventDaysInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.AgendaHelper;
import com.melvonia.EventDaysInfoRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the whole agenda of the current event, day by day, with the user's like on each
 * session, stores it in the event's Realm schedule and then tells the listener, which reads the
 * schedule back from Realm. A reply without days calls onFailed.
 */
public class ScheduleListAsync extends AsyncTask<Void, Void, String> {
    /**
     * Keys read from the reply JSON.
     */
    private final String DAY_LIST = "daylist";
    private final String AGENDA_LIST = "agendaList";
    private final String DATE_ = "date";

    private String mUrl;
    private boolean mIsProgressVisible;
    private ActivityIndicator activityIndicator;
    private OnLoadEventFestivalAgendaListioner mOnLoadEventFestivalAgendaListioner;
    private GeneralHelper generalHelper;
    private AgendaHelper agendaHelper;
    /**
     * Opened on the constructing thread and used in onPostExecute, which runs on the UI thread.
     * Realm instances are confined to one thread, so the task must be built on the UI thread.
     */
    private Realm realm = Realm.getDefaultInstance();

    /**
     * The request is built and the progress indicator shown here, on the calling (UI) thread. The
     * user id is sent as "" until registration is complete.
     */
    public ScheduleListAsync(Context context, OnLoadEventFestivalAgendaListioner listener, boolean showProgress) {
        this.mIsProgressVisible = showProgress;
        this.mOnLoadEventFestivalAgendaListioner = listener;
        // When showProgress is false, activityIndicator stays null, which onPostExecute checks.
        if (mIsProgressVisible) {
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.setCancelable(false);
            activityIndicator.show();
            activityIndicator.setMessageOnProgress("Loading");
        }
        agendaHelper = new AgendaHelper(context);
        generalHelper = new GeneralHelper(context);
        UsaerLoginPreferenceUtil usaerLoginPreferenceUtil = new UsaerLoginPreferenceUtil(context);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", usaerLoginPreferenceUtil.isRegisterCompleately()
                    ? generalHelper.loadPreferences("logged_in_user_id") : "");
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mUrl = UtilityEventApp.URL_FOR_SCHEDULE_LIST + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(mUrl);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The loader is dismissed before parsing, whether or not the reply is usable.
        if (activityIndicator != null && activityIndicator.isShowing()) {
            activityIndicator.dismiss();
        }

        JSONArray dayListJsonArray = null;
        try {
            if (result != null && GeneralHelper.isJSONValid(result)) {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has(DAY_LIST)) {
                    dayListJsonArray = jsonObject.getJSONArray(DAY_LIST);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // An empty daylist also fails. Realm is closed before the callback, so the listener must
        // use its own instance.
        if (dayListJsonArray == null || dayListJsonArray.length() == 0) {
            realm.close();
            mOnLoadEventFestivalAgendaListioner.onFailed();
            return;
        }

        // The event's schedule hangs off the one StaticEventRelatedRealmData; both are created and
        // stored the first time.
        String eventId = generalHelper.loadPreferences(UtilityEventApp.EVENT_ID);
        // Only the first StaticEventRelatedRealmData is used; the schedules of all events hang
        // from it.
        StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();
        boolean newStaticData = staticRealmDataList == null;
        // A fresh object stays unmanaged until the final transaction copies it in; an existing one
        // is managed, so its changes happen inside transactions.
        if (newStaticData) {
            staticRealmDataList = new StaticEventRelatedRealmData();
        }
        ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(eventId);
        if (scheduleMapRealm == null) {
            scheduleMapRealm = new ScheduleMapRealm();
            scheduleMapRealm.setEvent_id(eventId);
        }

        try {
            for (int i = 0; i < dayListJsonArray.length(); i++) {
                JSONObject dayinfo = dayListJsonArray.getJSONObject(i);
                // getString throws on a day without "date". That ends the loop, and days committed
                // before it stay stored.
                String date = dayinfo.getString(DATE_);

                // Sessions are merged by agenda id into the stored day of that date.
                EventDaysInfoRealm eventDaysInfoRealm = scheduleMapRealm.getEventDayInfo(date);
                if (eventDaysInfoRealm == null) {
                    eventDaysInfoRealm = new EventDaysInfoRealm(date);
                }
                if (dayinfo.has(AGENDA_LIST)) {
                    JSONArray agendaListJsonArray = dayinfo.getJSONArray(AGENDA_LIST);
                    // parceEventAgendaInfo returns the day object to keep using. A null return
                    // stops this day's loop, and the check below then skips the day.
                    for (int j = 0; j < agendaListJsonArray.length() && eventDaysInfoRealm != null; j++) {
                        eventDaysInfoRealm = agendaHelper.parceEventAgendaInfo(agendaListJsonArray.getJSONObject(j), eventDaysInfoRealm);
                    }
                }
                if (eventDaysInfoRealm == null) {
                    continue;
                }
                // Each day is committed in its own transaction, so a JSON error on a later day
                // leaves earlier days stored.
                realm.beginTransaction();
                scheduleMapRealm.addSchedule(eventDaysInfoRealm);
                realm.commitTransaction();
            }

            realm.beginTransaction();
            if (newStaticData) {
                // copyToRealm returns the managed copy. The local reference must point at it so
                // addSchedule writes to the stored object.
                staticRealmDataList = realm.copyToRealm(staticRealmDataList);
            }
            staticRealmDataList.addSchedule(scheduleMapRealm);
            realm.commitTransaction();
        } catch (JSONException e) {
            e.printStackTrace();
            // Cancels only the transaction that is still open; days already committed remain.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        }
        realm.close();

        // Called with empty lists, even after a JSON error part way through the days.
        mOnLoadEventFestivalAgendaListioner.onLoadAgenda(new ArrayList<EventDaysInfo>(), new ArrayList<EventAgendaInfo>());
    }
}
