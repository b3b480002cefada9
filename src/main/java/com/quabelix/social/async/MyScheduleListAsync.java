/*
 * Builds a schedule request for the current event from stored preferences, fetches it on a
 * background thread, and on the UI thread merges the returned day and agenda data into Realm.
 * Realm holds one StaticEventRelatedRealmData root that leads to a ScheduleMapRealm per event id,
 * which in turn holds EventDaysInfoRealm objects looked up by date. Existing objects are reused
 * and missing ones are created, so repeated loads work on the stored schedule. The listener gets
 * onLoadAgenda once the data is committed, or onFailed when the reply is missing, is not valid
 * JSON, lacks a daylist or has an empty one.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.async.apibeen.OnLoadEventFestivalAgendaListioner;
import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.EventDaysInfo;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.DataBaseHelper;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.AgendaHelper;
import com.melvonia.EventDaysInfoRealm;
import com.melvonia.ScheduleMapRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This async is used to call the api which will give us list of all agenda of the current event
 * and stores it in realm.
 *
 * */

public class MyScheduleListAsync extends AsyncTask<Void,Void,String> {
    private Context mContext;
    private String mUrl;
    /**
     * Set by the caller; when false no indicator is created, so activityIndicator stays null.
     */
    private boolean mIsProgressVisible = false;
    private ActivityIndicator activityIndicator;
    private final String DAY_LIST = "daylist";
    private final String AGENDA_LIST = "agendaList";
    private final String DATE_ = "date";
    private OnLoadEventFestivalAgendaListioner mOnLoadEventFestivalAgendaListioner;
    private GeneralHelper generalHelper;
    private AgendaHelper agendaHelper;
    private DataBaseHelper dataBaseHelper;
    private UsaerLoginPreferenceUtil usaerLoginPreferenceUtil;

    /**
     * flagMain records that the Realm root did not exist yet and must be copied into Realm before
     * it is updated.
     */
    private boolean flagMain = false, flagScheduleMap = false, flagEventDaysInfo = false, flagEventDaysInfoRealmList = false, flagAgendaInfo = false;
    /**
     * Opened when the task is constructed and used only in onPostExecute, which AsyncTask runs on
     * the UI thread; Realm instances are bound to the thread that opened them, so both must be the
     * same thread.
     */
    private Realm realm = Realm.getDefaultInstance();
    public MyScheduleListAsync(Context context, OnLoadEventFestivalAgendaListioner mOnLoadEventFestivalAgendaListioner, boolean showProgress) {
        this.mContext = context;
        this.mIsProgressVisible = showProgress;
        if(mIsProgressVisible){
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.setCancelable(false);
            activityIndicator.show();
            activityIndicator.setMessageOnProgress("Loading");
        }
        agendaHelper                        = new AgendaHelper(mContext);
        generalHelper                       = new GeneralHelper(mContext);
        usaerLoginPreferenceUtil            = new UsaerLoginPreferenceUtil(mContext);
        this.mOnLoadEventFestivalAgendaListioner = mOnLoadEventFestivalAgendaListioner;

        // user id is sent as blank until registration is complete
        JSONObject jsonObject = new JSONObject();
        try {
            // Both branches send the event id from preferences; only a fully registered user has
            // the stored logged-in id sent as user_id, and everyone else sends an empty user_id.
            if(!usaerLoginPreferenceUtil.isRegisterCompleately()){
                jsonObject.put("user_id","");
                jsonObject.put("event_id",   generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            }else {
                jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
                jsonObject.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        System.out.println("in async, requestBody = " + jsonObject.toString());
        // The JSON body is URI-encoded and appended to the schedule URL, so the whole request
        // travels in the URL passed to callWS.
        mUrl = UtilityEventApp.URL_FOR_MY_SCHEDULE_LIST + GeneralHelper.uriEncoding(jsonObject.toString());
        System.out.println("Final  Url===> "+mUrl);

    }





    @Override
    protected String doInBackground(Void... params) {
        String response = null;
        try {
            // Any exception from the call is swallowed and leaves response null, which
            // onPostExecute reports through onFailed.
            response = GeneralHelper.callWS(mUrl);
        }catch (Exception e){}
        return response;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        System.out.println("Result of Agenda===> "+result);

        // && binds tighter than ||, so this cancels whenever progress was requested, or when an
        // indicator exists and is showing; without progress the indicator is null and the second
        // half is false.
        if(mIsProgressVisible || activityIndicator != null && activityIndicator.isShowing()){
            activityIndicator.cancel();
        }


//        Here we are checking if static event related realm list exist of not, if not then we will create,
//        If already exist then we will use it

        StaticEventRelatedRealmData staticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();
        // A new root is created unmanaged here and is persisted only later, inside the final
        // transaction, and only when at least one day is processed.
        if(staticRealmDataList == null) {
            staticRealmDataList = new StaticEventRelatedRealmData();
            flagMain = true;
        }

//        Here we are getting shedule which are stored in realm,
//        for specfic event or create new if not exist, it should be because on first time
//        we need to put all the shedule after getting from service and save it in realm,
//        means schedule to event mapping

        ScheduleMapRealm scheduleMapRealm = staticRealmDataList.getSchedule(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        // A new map is stamped with the event id from preferences, the same id used for the lookup
        // just above.
        if(scheduleMapRealm == null){
            flagScheduleMap =  true;
            scheduleMapRealm = new ScheduleMapRealm();
            scheduleMapRealm.setEvent_id(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        try {
            if(result != null){
                // Null and non-JSON replies both end in onFailed.
                if(GeneralHelper.isJSONValid(result)) {
                    ArrayList<EventDaysInfo> mArrayListEventDaysInfo = new ArrayList<>();
                    ArrayList<EventAgendaInfo> mArrayListTotalEventAgedaInfo = new ArrayList<>();
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject != null) {
                        if(jsonObject.has(DAY_LIST)){
                            JSONArray dayListJsonArray = jsonObject.getJSONArray(DAY_LIST);
                            if(dayListJsonArray != null){
                                if(dayListJsonArray.length()!=0){

                                    for (int i=0;i<dayListJsonArray.length();i++) {
                                        JSONObject dayinfo = dayListJsonArray.getJSONObject(i);

                                        // Days are matched by their date string, so a date already
                                        // stored for this event reuses its existing
                                        // EventDaysInfoRealm instead of starting a new one.
                                        EventDaysInfoRealm eventDaysInfoRealm = scheduleMapRealm.getEventDayInfo(dayinfo.getString(DATE_));
                                        if(eventDaysInfoRealm == null) {
                                            flagEventDaysInfo = true;
                                            eventDaysInfoRealm = new EventDaysInfoRealm(dayinfo.getString(DATE_));
                                        }


                                        EventDaysInfo eventDaysInfo = new EventDaysInfo();
                                        if(dayinfo.has(AGENDA_LIST)){
                                            JSONArray agendaListJsonArray = dayinfo.getJSONArray(AGENDA_LIST);
                                            for(int j=0; j<agendaListJsonArray.length(); j++){
                                                JSONObject agendaJsonObject = agendaListJsonArray.getJSONObject(j);

                                                // parceEventAgendaInfo receives the day object and
                                                // returns the one to keep, so each agenda item is
                                                // folded into the same day in reply order.
                                                eventDaysInfoRealm = agendaHelper.parceEventAgendaInfo(agendaJsonObject, eventDaysInfoRealm);
                                            }
                                        }
                                        if(dayinfo.has(DATE_)){
                                            eventDaysInfo.setCurrentDate(dayinfo.getString(DATE_));
                                        }
                                        // Any transaction still open on this Realm is discarded
                                        // first, because beginTransaction cannot be nested; each
                                        // day is then committed in its own transaction.
                                        if(realm.isInTransaction()){
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        scheduleMapRealm.addSchedule(eventDaysInfoRealm);
                                        realm.commitTransaction();

                                    }

                                    if(realm.isInTransaction()){
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    // A root that was just created is copied into Realm here, and
                                    // the managed copy returned by copyToRealm replaces the local
                                    // reference, so the following addSchedule changes the stored
                                    // object.
                                    if(flagMain) staticRealmDataList = realm.copyToRealm(staticRealmDataList);
                                    staticRealmDataList.addSchedule(scheduleMapRealm);
                                    realm.commitTransaction();
                                    // After this close, the Realm opened for this task instance is
                                    // no longer usable.
                                    realm.close();

                                    // Called only after every day and the root have been
                                    // committed.
                                    mOnLoadEventFestivalAgendaListioner.onLoadAgenda(mArrayListEventDaysInfo, mArrayListTotalEventAgedaInfo);

                                }else{
                                    // An empty daylist counts as a failure, and nothing is written
                                    // to Realm.
                                    mOnLoadEventFestivalAgendaListioner.onFailed();
                                }
                            }else{
                                mOnLoadEventFestivalAgendaListioner.onFailed();
                            }
                        }else{
                            mOnLoadEventFestivalAgendaListioner.onFailed();
                        }
                    }
                }else{
                    mOnLoadEventFestivalAgendaListioner.onFailed();
                }
            }else{
                mOnLoadEventFestivalAgendaListioner.onFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Parses a string in yyyy-MM-dd form and reformats it as the abbreviated weekday, two line
     * breaks, then the two-digit day, so a Monday on the 5th becomes Mon, a blank line, then 05.
     * The weekday text follows the default locale, and an empty string is returned when the input
     * does not parse.
     */
    private String convertDateToShortDate(String millisTime){

        String returningDate = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try
        {
            date = simpleDateFormat.parse(millisTime);
            AppUtill.showLog("returning, millis = "+ date.getTime() +"\n date = "+ date);
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEE\n\ndd");
            returningDate = simpleDateFormat1.format(date);
            AppUtill.showLog("returing date for setting button = "+returningDate);
        }
        catch(ParseException e) {
            e.printStackTrace();
            AppUtill.showLog("ERROR WHILE CONVERING DATE IN TO MILLIS,");
            e.printStackTrace();
        }
        return returningDate;
    }


}
