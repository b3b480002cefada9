/*
 * This task and the offline refresher share requestUrl and store. store parses the whole reply
 * into an unmanaged OrganizerEventListRealm first. Only then, in one transaction, does it delete
 * the old list and all three event tables and copy the new list in, so a malformed reply never
 * empties the cache. onPostExecute reads the first stored OrganizerEventListRealm on the UI
 * thread, so after a failed fetch the caller gets whatever an earlier run cached.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.melvonia.EventUpcomingInfoRealm;
import com.melvonia.OrganizerEventListRealm;
import com.zenbetra.social.been.EventMyEventsInfo;
import com.zenbetra.social.been.EventPastInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UsaerLoginPreferenceUtil;
import com.zenbetra.social.helper.UtilityEventApp;

import io.realm.Realm;
import io.realm.RealmList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the organiser's upcoming, past and own events, replaces the cached
 * OrganizerEventListRealm with them and hands the cached list to the caller (null when nothing
 * could be fetched or cached).
 *
 * Request: {"organiser_id", "user_id"}. Response: {"status":"Success", "upcoming":[...],
 * "past":[...], "myEvents":[...]}, each item {event_id, event_name, event_cover_img,
 * event_attendee_count, event_start_time_mili, address} plus is_join ("1" = going) in upcoming
 * and past.
 */
public class OrganiserEventListAsyncRealm extends AsyncTask<Void, Void, String> {

    /**
     * May be null; the callback is then skipped, but store has still run in doInBackground.
     */
    private OrganizerEventListInterfaceRealm organizerEventListInterfaceRealm;
    private String url;

    public OrganiserEventListAsyncRealm(Context context, OrganizerEventListInterfaceRealm mOrganizerEventListInterfaceRealm) {
        this.organizerEventListInterfaceRealm = mOrganizerEventListInterfaceRealm;
        // The URL is built at construction, so the request uses the user who is signed in at that
        // moment.
        this.url = requestUrl(context);
    }

    @Override
    protected String doInBackground(Void... params) {
        // The network call and the Realm write both run on the worker thread; store opens and
        // closes its own instance there.
        String result = GeneralHelper.callWS(url);
        store(result);
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The lists handed on are read by the screen's adapters, so this thread's instance stays
        // open.
        Realm realm = Realm.getDefaultInstance();
        // Reads whatever store left, which after a failed or unreadable fetch is the list from an
        // earlier run.
        if (organizerEventListInterfaceRealm != null)
            organizerEventListInterfaceRealm.getOrganizerEventListData(realm.where(OrganizerEventListRealm.class).findFirst());
    }

    /** The list URL with the organiser and the signed-in user. */
    static String requestUrl(Context context) {
        GeneralHelper generalHelper = new GeneralHelper(context);
        JSONObject jsonObject = new JSONObject();
        try {
            // The organiser is fixed by UtilityEventApp.ORGANIZER_ID; only the user id comes from
            // preferences.
            jsonObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
            jsonObject.put("user_id", generalHelper.loadPreferences(UsaerLoginPreferenceUtil.LOGGED_IN_USER_ID_PREF));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return UtilityEventApp.URL_FOR_ORGANIZER_EVENT_LIST + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    /**
     * Replaces the cached list with the response. A failed call or a response that does not parse
     * leaves the cache as it was; a status other than Success is cached with empty lists.
     */
    static void store(String result) {
        // Empty or non-JSON replies return before any Realm instance is opened.
        if (result == null || result.isEmpty() || !GeneralHelper.isJSONValid(result))
            return;
        OrganizerEventListRealm organizerEventListRealm;
        try {
            // parse uses getString and getJSONArray, which throw on any missing key. So a Success
            // reply without "past", or any item without "address", is dropped whole and the cache
            // is left untouched.
            organizerEventListRealm = parse(new JSONObject(result));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Realm realm = Realm.getDefaultInstance();
        // Any transaction already open on this thread's instance is rolled back, dropping its
        // uncommitted writes, because beginTransaction cannot nest.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // Clears the list and every row of the three event types, so no events from the previous
        // list are left behind. copyToRealm then inserts the new list together with the events in
        // its RealmLists.
        realm.delete(OrganizerEventListRealm.class);
        realm.delete(EventUpcomingInfoRealm.class);
        realm.delete(EventPastInfo.class);
        realm.delete(EventMyEventsInfo.class);
        realm.copyToRealm(organizerEventListRealm);
        realm.commitTransaction();
        // Balances getDefaultInstance above; the objects stored here stay readable through other
        // instances.
        realm.close();
    }

    private static OrganizerEventListRealm parse(JSONObject jsonObject) throws JSONException {
        OrganizerEventListRealm organizerEventListRealm = new OrganizerEventListRealm();
        RealmList<EventUpcomingInfoRealm> upcoming = new RealmList<>();
        RealmList<EventPastInfo> past = new RealmList<>();
        RealmList<EventMyEventsInfo> myEvents = new RealmList<>();
        // getString throws when status is missing, so store skips that reply.
        organizerEventListRealm.setStatus(jsonObject.getString("status"));

        // For any other status the three lists stay empty. For example, {"status":"Fail"} caches a
        // list with that status and no events.
        if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
            JSONArray jsonArray = jsonObject.getJSONArray("upcoming");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.getJSONObject(i);
                EventUpcomingInfoRealm info = new EventUpcomingInfoRealm();
                info.setEvent_id(jsonData.getString("event_id"));
                info.setEvent_name(jsonData.getString("event_name"));
                info.setEvent_cover_img(jsonData.getString("event_cover_img"));
                info.setEvent_attendee_count(jsonData.getString("event_attendee_count"));
                info.setEvent_start_time_mili(jsonData.getString("event_start_time_mili"));
                info.setAddress(jsonData.getString("address"));
                info.setIs_join(jsonData.getString("is_join"));
                upcoming.add(info);
            }

            jsonArray = jsonObject.getJSONArray("past");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.getJSONObject(i);
                EventPastInfo info = new EventPastInfo();
                info.setEvent_id(jsonData.getString("event_id"));
                info.setEvent_name(jsonData.getString("event_name"));
                info.setEvent_cover_img(jsonData.getString("event_cover_img"));
                info.setEvent_attendee_count(jsonData.getString("event_attendee_count"));
                info.setEvent_start_time_mili(jsonData.getString("event_start_time_mili"));
                info.setAddress(jsonData.getString("address"));
                info.setIs_join(jsonData.getString("is_join"));
                past.add(info);
            }

            // Items in myEvents have no is_join, unlike upcoming and past.
            jsonArray = jsonObject.getJSONArray("myEvents");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonData = jsonArray.getJSONObject(i);
                EventMyEventsInfo info = new EventMyEventsInfo();
                info.setEvent_id(jsonData.getString("event_id"));
                info.setEvent_name(jsonData.getString("event_name"));
                info.setEvent_cover_img(jsonData.getString("event_cover_img"));
                info.setEvent_attendee_count(jsonData.getString("event_attendee_count"));
                info.setEvent_start_time_mili(jsonData.getString("event_start_time_mili"));
                info.setAddress(jsonData.getString("address"));
                myEvents.add(info);
            }
        }
        // Set even when empty, so the stored list's three RealmLists are the ones built here and
        // not null.
        organizerEventListRealm.setEventUpcomingInfos(upcoming);
        organizerEventListRealm.setEventPastInfos(past);
        organizerEventListRealm.setEventMyEventsInfos(myEvents);
        return organizerEventListRealm;
    }

    public interface OrganizerEventListInterfaceRealm {
        void getOrganizerEventListData(OrganizerEventListRealm organizerEventListRealm);
    }
}
