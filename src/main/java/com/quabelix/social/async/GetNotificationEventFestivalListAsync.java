/*
 * Requests the logged-in user's event and festival notification list from the web service and
 * turns each entry into a ResuiltInfoItem. The constructor builds the full URL from stored
 * preferences, doInBackground fetches it off the UI thread, and onPostExecute parses the reply on
 * the UI thread. Each entry is written to the local notification database as it is parsed, then
 * the whole list goes to the listener's OnLoadFestivalEvent. A missing key, a bad status, an
 * unparseable reply or a thrown exception goes to onLoadFail instead. The isProgressDisplay flag
 * is handed back unchanged with both callbacks.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.async.apibeen.OnLoadNotificationFestivalEventListioner;
import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.DBHelperEventFestivalNotificationMessage;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.CommunityHelper;
import com.zenbetra.social.ws_helper.EventHelper;
import com.zenbetra.social.ws_helper.FestivalHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetNotificationEventFestivalListAsync extends AsyncTask<Void, Void, String> {
    /**
     * Keys read from the reply: eventlist holds the entry array, and each entry may carry the
     * unread count, last chat id, last message and the is_festival switch.
     */
    private static final String EVENTY_LIST = "eventlist";
    private static final String UNREAD_NOTIFICATION_COUNT = "unread_notification_count";
    private static final String LAST_CHAT_ID = "last_chat_id";
    private static final String LAST_NOTIFICATION_MESSAGE = "last_chat_message";
    private static final String IS_FESTIVAL = "is_festival";
    /**
     * Built once in the constructor and read later by doInBackground on the background thread.
     */
    private String mStringUrlWithParameter = "";
    private boolean mIsProgressDisplay = false;
    private OnLoadNotificationFestivalEventListioner mOnLoadNotificationFestivalEventListioner;
    private Context mContext;
    private GeneralHelper generalHelper;
    private FestivalHelper mFestivalHelper;
    private EventHelper mEventHelper;
    private DBHelperEventFestivalNotificationMessage dbHelperEventFestival;


    public GetNotificationEventFestivalListAsync(Context context, OnLoadNotificationFestivalEventListioner onChatHistoryLoadListener, boolean isProgressDisplay) {
        mContext = context;
        // CommunityHelper is assigned to a GeneralHelper field, so it is a subtype; only
        // loadPreferences is used through it here.
        generalHelper = new CommunityHelper(context);
        mFestivalHelper = new FestivalHelper(mContext);
        mEventHelper = new EventHelper(mContext);
        dbHelperEventFestival = new DBHelperEventFestivalNotificationMessage(mContext);
        mIsProgressDisplay = isProgressDisplay;
        mOnLoadNotificationFestivalEventListioner = onChatHistoryLoadListener;
        // prepare the JSON request for the event and festival notification list
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
            // Both ids come from stored preferences, so they must be saved before this task is
            // created; the URL is fixed here and later preference changes do not reach it.
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("NOTIFICATION_REQUEST", "requestBodyForGetListMessageChat = " + jsonObject.toString());
        // The encoded JSON is appended straight after the base URL constant; unlike a name=value
        // pair, no parameter name is added here.
        mStringUrlWithParameter = UtilityEventApp.URL_NOTIFICATION_FESTIVAL_EVENT_LIST + GeneralHelper.uriEncoding(jsonObject.toString());
        AppUtill.showLog("Final Url===> " + mStringUrlWithParameter);
    }

    @Override
    protected String doInBackground(Void... params) {
        String result = null;
        try {
            // Any exception from callWS is swallowed and leaves result null, which onPostExecute
            // reports through onLoadFail.
            result = GeneralHelper.callWS(mStringUrlWithParameter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Collects the items parsed from the response; it is passed to the listener once the
        // event list has been parsed.
        ArrayList<ResuiltInfoItem> resuiltInfoItemsArray = new ArrayList<ResuiltInfoItem>();
        // check the response and its content
        if (result != null) {
            if (GeneralHelper.isJSONValid(result)) {
                try {
                    // parse object
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.has("status")) {
                        // If success flag get then continue
                        if (jsonObject.getString("status").equals("Success")) {
                            if (jsonObject.has(EVENTY_LIST)) {
                                // If object contain array then continue
                                JSONArray jsonResultItemArray = jsonObject.getJSONArray(EVENTY_LIST);

                                // An empty array is passed to the listener as an empty list, while
                                // a null array leads to onLoadFail.
                                if (jsonResultItemArray != null) {
                                    // If array contain object for item info then continue
                                    if (jsonResultItemArray.length() != 0) {
                                        // parse list of items and send to on load listener
                                        for (int i = 0; i < jsonResultItemArray.length(); i++) {
                                            // get object from array one by one
                                            JSONObject jsonObjResultItemInfo = jsonResultItemArray.getJSONObject(i);
                                            // Check not null to blank object item info
                                            if (jsonObjResultItemInfo != null) {
                                                // Entries without is_festival are skipped: they are
                                                // neither stored in the database nor added to the
                                                // list.
                                                if (jsonObjResultItemInfo.has(IS_FESTIVAL)) {
                                                    ResuiltInfoItem resuiltInfoItem = new ResuiltInfoItem();
                                                    // is_festival "1" parses festival info and "0"
                                                    // parses event info; any other value leaves both
                                                    // unset, yet the item is still stored and listed.
                                                    if (jsonObjResultItemInfo.getString(IS_FESTIVAL).equals("1")) {
                                                        resuiltInfoItem.setFastival(true);
                                                        resuiltInfoItem.setFestivalInfo(mFestivalHelper.parceAndGetOnlyFastivalInfo(jsonObjResultItemInfo));
                                                    } else if (jsonObjResultItemInfo.getString(IS_FESTIVAL).equals("0")) {
                                                        resuiltInfoItem.setFastival(false);
                                                        resuiltInfoItem.setEventInfo(mEventHelper.parceAndGetEventInfo(jsonObjResultItemInfo));
                                                    }
                                                    // getInt accepts a number or numeric string; text
                                                    // such as "abc" throws JSONException, which jumps to
                                                    // the catch and onLoadFail even though earlier
                                                    // entries were already inserted into the database.
                                                    if (jsonObjResultItemInfo.has(UNREAD_NOTIFICATION_COUNT)) {
                                                        resuiltInfoItem.setTotalUnreadMessage(jsonObjResultItemInfo.getInt(UNREAD_NOTIFICATION_COUNT));
                                                    } else {
                                                        resuiltInfoItem.setTotalUnreadMessage(0);
                                                    }
                                                    // As with the unread count, an absent key yields a
                                                    // default: 0 for the last chat id here and an empty
                                                    // string for the message below.
                                                    if (jsonObjResultItemInfo.has(LAST_CHAT_ID)) {
                                                        resuiltInfoItem.setLastMessageId(jsonObjResultItemInfo.getInt(LAST_CHAT_ID));
                                                    } else {
                                                        resuiltInfoItem.setLastMessageId(0);
                                                    }

                                                    if (jsonObjResultItemInfo.has(LAST_NOTIFICATION_MESSAGE)) {
                                                        resuiltInfoItem.setLastMessageChat(jsonObjResultItemInfo.getString(LAST_NOTIFICATION_MESSAGE));
                                                    } else {
                                                        resuiltInfoItem.setLastMessageChat("");
                                                    }
                                                    // store the item in the local database
                                                    dbHelperEventFestival.insertChatHistoryUser(resuiltInfoItem);
                                                    // The item is listed only after the database insert,
                                                    // so an exception from insertChatHistoryUser ends
                                                    // the load in onLoadFail.
                                                    resuiltInfoItemsArray.add(resuiltInfoItem);

                                                }


                                            }
                                        }
                                        // Called before the logging loop, so the listener gets the
                                        // list even if logging fails; a two-entry array where one
                                        // entry lacks is_festival gives a list of size 1.
                                        mOnLoadNotificationFestivalEventListioner.OnLoadFestivalEvent(resuiltInfoItemsArray, mIsProgressDisplay);
                                        System.out.println("Result Item info ==> " + resuiltInfoItemsArray.size());
                                        // Diagnostic output only; each item's festival or event
                                        // info is read just to print its name.
                                        for (int i = 0; i < resuiltInfoItemsArray.size(); i++) {
                                            if (resuiltInfoItemsArray.get(i).isFastival()) {
                                                System.out.println("Festival name=== > " + resuiltInfoItemsArray.get(i).getFestivalInfo().getName());
                                            } else {
                                                System.out.println("Event name=== > " + resuiltInfoItemsArray.get(i).getEventInfo().getEventName());
                                            }
                                        }
                                    } else {
                                        mOnLoadNotificationFestivalEventListioner.OnLoadFestivalEvent(resuiltInfoItemsArray, mIsProgressDisplay);
                                    }// End of array length check
                                }// End of containing event list array check
                                else {
                                    mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
                                }
                            } else {
                                mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
                            }// End of main array key ( eventlist ) check
                        } else {
                            mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
                        }// End of success flag check
                    } else {
                        mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
                    }// End of status key word check
                } catch (Exception e) {
                    // Exceptions thrown inside the listener's OnLoadFestivalEvent or in the
                    // logging loop also land here, so a listener can get onLoadFail after it has
                    // already received a list.
                    mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
                }// End of try-catch
            } else {
                mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
            }// End of json valid check
        } else {
            // A null result covers both a failed call and a swallowed exception in doInBackground;
            // an empty string is not caught here and goes through isJSONValid instead.
            mOnLoadNotificationFestivalEventListioner.onLoadFail(mIsProgressDisplay);
        }// End of result null check
    }
}
