/*
 * Turns one event's JSON object into an EventInfo and saves it in the default Realm, all inside
 * one write transaction. The method reads the first stored EventInfoListArrayRealm. It either asks
 * that list for an event with the incoming event id or builds a new event. It then copies every
 * JSON key that is present onto the event, persists whatever was new, commits, and returns a copy
 * detached from Realm. The two boolean fields carry "already stored" facts from the lookup step to
 * the persist step. They are instance state, so concurrent calls on one helper would overwrite
 * each other's values. On failure inside the parsing block, the transaction is cancelled, the
 * Realm closed and the error rethrown.
 */
package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.melvonia.EventInfoListArrayRealm;

import io.realm.Realm;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Inherits from GeneralHelper, which receives the Context. The string constants are the JSON keys
 * read by parceAndGetEventInfo.
 */
public class EventDetailHelper extends GeneralHelper {
	public static final String EVENT_INFO_CLASS_PREF = "event_info_class_pref";
	public static final String FESTIVAL_EVENT_ARRAY_POS_PREF = "festival_event_array_pos_pref";

	public static final String SUCCESS = "Success";
	public static final String FAIL = "Fail";
	public static final String STATUS = "status";
	public static final String EVENT_ID = "event_id";
	public static final String EVENT_NAME = "event_name";
	public static final String EVENT_DESCRIPITION = "event_description";
	public static final String EVENT_COVER_IMG = "event_cover_img";
	public static final String EVENT_LOGO = "event_logo_img";
	public static final String EVENT_DATE = "event_date";
	public static final String EVENT_DATE_END = "event_end_date";
	public static final String EVENT_START_TIME = "event_start_time";
	public static final String EVENT_START_TIME_MILLI = "event_start_time_mili";
	public static final String EVENT_END_TIME = "event_end_time";
	public static final String EVENT_END_TIME_MILLI = "event_end_time_mili";
	public static final String EVENT_VENUE_MAP = "event_venue_map";
	public static final String EVENT_WEBSITE = "event_website";
        public static final String EVENT_REGISTRATION_WEBSITE = "event_registration_website";
	public static final String EVENT_FB = "event_fb";
	public static final String EVENT_TWITTER = "event_twitter";
	public static final String EVENT_ORGANAIZER_ID = "event_organizer_id";
	public static final String EVENT_ATTENDEE_COUNT = "event_attendee_count";
	public static final String MESG_COUNT = "msg_count";
	public static final String NOTIFI_COUNT = "noti_count";
	public static final String EVENT_ADDRESS = "address";
	public static final String EVENT_CITY = "city";
	public static final String EVENT_STATE = "state";
	public static final String EVENT_COUNTRY = "country";
	public static final String EVENT_LAT = "lat";
	public static final String EVENT_LNG = "lng";
	public static final String EVENT_EMAIL = "email";
	public static final String EVENT_PHONE = "phone";
	public static final String COLOR = "color";
	public static final String TICKETING = "ticketing";
	public static final String COMMUNITY_ACCESS_CODE = "CommunityAccessCode";
	public static final String USER_COMMUNITY_EXIST = "userCommunityExist";
	public static final String EVENT_BUTTON_NAME = "buttonName";
    public static final String TRANSACT_ONCE = "transactOnce";

	/**
	 * Holds the same key string as EVENT_VENUE_MAP.
	 */
	public static final String VENUE_MAP = "event_venue_map";

	/**
	 * Set true when the list already held an event for the incoming id. That event is then already
	 * managed by Realm and is edited in place rather than copied in.
	 */
	private boolean flag = false;
	/**
	 * Set true when a list object already exists in Realm. It is reassigned on every call before
	 * it is read, so its initial value never matters.
	 */
	private boolean flagArray = true;

        /**
         * Compared case-insensitively, so a value that reads as the text "null" (org.json's
         * getString gives this for a JSON null) is stored as an empty string.
         */
        private static final String NULL_ = "null";

	public EventDetailHelper(Context context){
		super(context);
	}

	/**
	 * Must be called on a thread that may open the default Realm. When a stored list exists, the
	 * object must contain event_id, because getString throws JSONException for a missing key.
	 * Returns an unmanaged EventInfo that stays usable after the Realm is closed.
	 */
	public EventInfo parceAndGetEventInfo(final JSONObject jsonEventInfoObj) throws JSONException, Exception{

		// Each call opens its own Realm reference, and every exit path after the try closes it.
		Realm realm = Realm.getDefaultInstance();
		// beginTransaction throws if this thread's Realm is already in a transaction. Cancelling
		// first avoids that, but it also discards any uncommitted writes left open on the thread.
		if(realm.isInTransaction())
			realm.cancelTransaction();
		realm.beginTransaction();
		// Only the first stored list object is consulted.
		EventInfoListArrayRealm eventInfoListArrayRealm = realm.where(EventInfoListArrayRealm.class).findFirst();

		EventInfo eventInfo;
		flag = false;
		try {

		// No list is stored yet, so both the list and the event start unmanaged. The flags tell
		// the end of the method to copy both into Realm.
		if(eventInfoListArrayRealm == null){
			flagArray = false;
			eventInfoListArrayRealm = new EventInfoListArrayRealm();
			eventInfo = new EventInfo();
			System.out.println("EventDeatailhelper -- Eventinfo Realm is null");
		} else {
			flagArray = true;
			// A found event is a live managed object. The setters below therefore write straight
			// into the database, inside the open transaction.
			eventInfo = eventInfoListArrayRealm.getEventinfo(jsonEventInfoObj.getString(EVENT_ID));
			if(eventInfo != null){
				flag = true;
			} else {
				eventInfo = new EventInfo();
			}
			System.out.println("EventDeatailhelper -- Eventinfo Realm is not null");
		}

            // These hold the raw text of each key. Their empty defaults matter only for keys that
            // are absent, and those locals are never read afterwards.
            String eventId="",eventName="",eventDescription="",cover_img="",logoImage="",eventDate="",eventEnddate="",startDateTime="",start_time_mili="",endDateTime="",end_time_mili="",venue_map="",website="",regWeSite="",eventFb="",eventTwiterPublicUrl="",orgId="",attendee_count="",msg_count="",noti_count="",address="",city="",state="",country="",emailEnquiry="",phoneEnquiry="",buttonName="",color="",ticketing="",community_access="",userCommunityExist="",transact_once="";

            // Every field follows this pattern: a key is touched only if present. A present key
            // whose value is empty or "null" clears the field to "". An absent key leaves the old
            // value of a reused event, or the default of a new one. For example, {"city":"null"}
            // clears city, while omitting "city" keeps it.
            if (jsonEventInfoObj.has(EVENT_ID)) {
                eventId = jsonEventInfoObj.getString(EVENT_ID);
                if(eventId!=null && !eventId.isEmpty() && !eventId.equalsIgnoreCase(NULL_))
                    eventInfo.setEventId(eventId);
                else
                    eventInfo.setEventId("");
            }

			if (jsonEventInfoObj.has(EVENT_NAME)) {
				eventName = jsonEventInfoObj.getString(EVENT_NAME);
                if(eventName!=null && !eventName.isEmpty() && !eventName.equalsIgnoreCase(NULL_))
				eventInfo.setEventName(eventName);
                else
                    eventInfo.setEventName("");
			}

			if (jsonEventInfoObj.has(EVENT_DESCRIPITION)) {
				eventDescription = jsonEventInfoObj.getString(EVENT_DESCRIPITION);
                if(eventDescription!=null && !eventDescription.isEmpty() && !eventDescription.equalsIgnoreCase(NULL_))
				eventInfo.setEventDescription(eventDescription);
                else
                    eventInfo.setEventDescription("");
			}

			if (jsonEventInfoObj.has(EVENT_COVER_IMG)) {
				cover_img = jsonEventInfoObj.getString(EVENT_COVER_IMG);
                if(cover_img!=null && !cover_img.isEmpty() && !cover_img.equalsIgnoreCase(NULL_))
				eventInfo.setCover_img(cover_img);
                else
                    eventInfo.setCover_img("");
			}

			if (jsonEventInfoObj.has(EVENT_LOGO)) {
				logoImage = jsonEventInfoObj.getString(EVENT_LOGO);
                if(logoImage!=null && !logoImage.isEmpty() && !logoImage.equalsIgnoreCase(NULL_))
				eventInfo.setLogoImage(logoImage);
                else
                    eventInfo.setLogoImage("");
			}

			if (jsonEventInfoObj.has(EVENT_DATE)) {
				eventDate = jsonEventInfoObj.getString(EVENT_DATE);
                if(eventDate!=null && !eventDate.isEmpty() && !eventDate.equalsIgnoreCase(NULL_))
                    eventInfo.setEventDate(eventDate);
                else
                    eventInfo.setEventDate("");
			}

			if (jsonEventInfoObj.has(EVENT_DATE_END)) {
				eventEnddate = jsonEventInfoObj.getString(EVENT_DATE_END);
                if(eventEnddate!=null && !eventEnddate.isEmpty() && !eventEnddate.equalsIgnoreCase(NULL_))
                    eventInfo.setEventEndDate(eventEnddate);
                else
                    eventInfo.setEventEndDate("");
			}

			// Start and end times are also kept as display text, separate from the millisecond
			// fields below.
			if (jsonEventInfoObj.has(EVENT_START_TIME)) {
				startDateTime = jsonEventInfoObj.getString(EVENT_START_TIME);
                if(startDateTime!=null && !startDateTime.isEmpty() && !startDateTime.equalsIgnoreCase(NULL_))
                    eventInfo.setStartDateTime(startDateTime);
                else
                    eventInfo.setStartDateTime("");
			}

			if (jsonEventInfoObj.has(EVENT_START_TIME_MILLI)) {
				start_time_mili = jsonEventInfoObj.getString(EVENT_START_TIME_MILLI);
                // The millisecond start time must also parse as a positive long. "0" or "-5" is
                // stored as "". Non-numeric text such as "abc" throws NumberFormatException, which
                // the general catch turns into a failed call that rolls back every field set so
                // far.
                if(start_time_mili!=null && !start_time_mili.isEmpty() && !start_time_mili.equalsIgnoreCase(NULL_) && Long.parseLong(start_time_mili) > 0L)
                    eventInfo.setStart_time_mili(start_time_mili);
                else
                    eventInfo.setStart_time_mili("");
			}

			if (jsonEventInfoObj.has(EVENT_END_TIME)) {
                endDateTime = jsonEventInfoObj.getString(EVENT_END_TIME);
                if(endDateTime!=null && !endDateTime.isEmpty() && !endDateTime.equalsIgnoreCase(NULL_))
                    eventInfo.setEndDateTime(endDateTime);
                else
                    eventInfo.setEndDateTime("");
			}

			if (jsonEventInfoObj.has(EVENT_END_TIME_MILLI)) {
                end_time_mili = jsonEventInfoObj.getString(EVENT_END_TIME_MILLI);
                // Unlike the start time, no numeric check is made here, so "0" or non-numeric text
                // is stored unchanged.
                if(end_time_mili!=null && !end_time_mili.isEmpty() && !end_time_mili.equalsIgnoreCase(NULL_))
                    eventInfo.setEnd_time_mili(end_time_mili);
                else
                    eventInfo.setEnd_time_mili("");
			}

			if (jsonEventInfoObj.has(EVENT_VENUE_MAP)) {
                venue_map = jsonEventInfoObj.getString(EVENT_VENUE_MAP);
                if(venue_map!=null && !venue_map.isEmpty() && !venue_map.equalsIgnoreCase(NULL_))
                    eventInfo.setVenue_map(venue_map);
                else
                    eventInfo.setVenue_map("");
			}

			if (jsonEventInfoObj.has(EVENT_WEBSITE)) {
                website = jsonEventInfoObj.getString(EVENT_WEBSITE);
                if(website!=null && !website.isEmpty() && !website.equalsIgnoreCase(NULL_))
                    eventInfo.setWebsite(website);
                else
                    eventInfo.setWebsite("");
			}

			// The registration link is kept apart from the general website field above.
			if (jsonEventInfoObj.has(EVENT_REGISTRATION_WEBSITE)) {
				regWeSite = jsonEventInfoObj.getString(EVENT_REGISTRATION_WEBSITE);
				if(regWeSite!=null && !regWeSite.isEmpty() && !regWeSite.equalsIgnoreCase(NULL_))
					eventInfo.setRegWeSite(regWeSite);
				else
					eventInfo.setRegWeSite("");
			}

			if (jsonEventInfoObj.has(EVENT_FB)) {
                eventFb = jsonEventInfoObj.getString(EVENT_FB);
                if(eventFb!=null && !eventFb.isEmpty() && !eventFb.equalsIgnoreCase(NULL_))
                    eventInfo.setEventFb(eventFb);
                else
                    eventInfo.setEventFb("");
			}

			if (jsonEventInfoObj.has(EVENT_TWITTER)) {
                eventTwiterPublicUrl = jsonEventInfoObj.getString(EVENT_TWITTER);
                if(eventTwiterPublicUrl!=null && !eventTwiterPublicUrl.isEmpty() && !eventTwiterPublicUrl.equalsIgnoreCase(NULL_))
                    eventInfo.setEventTwiterPublicUrl(eventTwiterPublicUrl);
                else
                    eventInfo.setEventTwiterPublicUrl("");
			}

			if (jsonEventInfoObj.has(EVENT_ORGANAIZER_ID)) {
                orgId = jsonEventInfoObj.getString(EVENT_ORGANAIZER_ID);
                if(orgId!=null && !orgId.isEmpty() && !orgId.equalsIgnoreCase(NULL_))
                    eventInfo.setOrgId(orgId);
                else
                    eventInfo.setOrgId("");
			}

			// Attendee, message and notification counts are stored as text with no numeric
			// validation.
			if (jsonEventInfoObj.has(EVENT_ATTENDEE_COUNT)) {
                attendee_count = jsonEventInfoObj.getString(EVENT_ATTENDEE_COUNT);
                if(attendee_count!=null && !attendee_count.isEmpty() && !attendee_count.equalsIgnoreCase(NULL_))
                    eventInfo.setAttendee_count(attendee_count);
                else
                    eventInfo.setAttendee_count("");
			}

			if (jsonEventInfoObj.has(EVENT_ADDRESS)) {
                address = jsonEventInfoObj.getString(EVENT_ADDRESS);
                if(address!=null && !address.isEmpty() && !address.equalsIgnoreCase(NULL_))
                    eventInfo.setAddress(address);
                else
                    eventInfo.setAddress("");
			}

			if (jsonEventInfoObj.has(EVENT_CITY)) {
                city = jsonEventInfoObj.getString(EVENT_CITY);
                if(city!=null && !city.isEmpty() && !city.equalsIgnoreCase(NULL_))
                    eventInfo.setCity(city);
                else
                    eventInfo.setCity("");
			}

			if (jsonEventInfoObj.has(EVENT_STATE)) {
                state = jsonEventInfoObj.getString(EVENT_STATE);
                if(state!=null && !state.isEmpty() && !state.equalsIgnoreCase(NULL_))
                    eventInfo.setState(state);
                else
                    eventInfo.setState("");
			}

			if (jsonEventInfoObj.has(EVENT_COUNTRY)) {
                country = jsonEventInfoObj.getString(EVENT_COUNTRY);
                if(country!=null && !country.isEmpty() && !country.equalsIgnoreCase(NULL_))
                    eventInfo.setCountry(country);
                else
                    eventInfo.setCountry("");
			}

			// Coordinates are parsed as doubles. Concatenating with "" turns the value into a
			// String before parsing. Here any parse failure is caught locally and gives 0.0, so
			// "12.5" becomes 12.5 while "null" or "" becomes 0.0, and the call goes on.
			if (jsonEventInfoObj.has(EVENT_LAT)) {
                try{
                    eventInfo.setLat(Double.parseDouble(""+jsonEventInfoObj.getString(EVENT_LAT)));
                }catch(Exception e){
                    eventInfo.setLat(0.0);
                }
			}

			// Same handling as latitude: a value that cannot be parsed becomes 0.0 instead of
			// aborting the save.
			if (jsonEventInfoObj.has(EVENT_LNG)) {
                try{
                    eventInfo.setLng(Double.parseDouble(""+jsonEventInfoObj.getString(EVENT_LNG)));
                }catch(Exception e){
                    eventInfo.setLng(0.0);
                }
			}

			if (jsonEventInfoObj.has(EVENT_VENUE_MAP)) {
                venue_map = jsonEventInfoObj.getString(EVENT_VENUE_MAP);
                if(venue_map!=null && !venue_map.isEmpty() && !venue_map.equalsIgnoreCase(NULL_))
                    eventInfo.setVenue_map(venue_map);
                else
                    eventInfo.setVenue_map("");
			}

			if (jsonEventInfoObj.has(EVENT_EMAIL)) {
                emailEnquiry = jsonEventInfoObj.getString(EVENT_EMAIL);
                if(emailEnquiry!=null && !emailEnquiry.isEmpty() && !emailEnquiry.equalsIgnoreCase(NULL_))
                    eventInfo.setEmailEnquiry(emailEnquiry);
                else
                    eventInfo.setEmailEnquiry("");
			}

			if (jsonEventInfoObj.has(EVENT_PHONE)) {
                phoneEnquiry = jsonEventInfoObj.getString(EVENT_PHONE);
                if(phoneEnquiry!=null && !phoneEnquiry.isEmpty() && !phoneEnquiry.equalsIgnoreCase(NULL_))
                    eventInfo.setPhoneEnquiry(phoneEnquiry);
                else
                    eventInfo.setPhoneEnquiry("");
			}

			// Label text for the event's action button, normalised like the other strings.
			if (jsonEventInfoObj.has(EVENT_BUTTON_NAME)) {
                buttonName = jsonEventInfoObj.getString(EVENT_BUTTON_NAME);
                if(buttonName!=null && !buttonName.isEmpty() && !buttonName.equalsIgnoreCase(NULL_))
                    eventInfo.setButtonName(buttonName);
                else
                    eventInfo.setButtonName("");
			}

			if (jsonEventInfoObj.has(COLOR)) {
                color = jsonEventInfoObj.getString(COLOR);
                if(color!=null && !color.isEmpty() && !color.equalsIgnoreCase(NULL_))
                    eventInfo.setColor(color);
                else
                    eventInfo.setColor("");
			}

			if (jsonEventInfoObj.has(TICKETING)) {
                ticketing = jsonEventInfoObj.getString(TICKETING);
                if(ticketing!=null && !ticketing.isEmpty() && !ticketing.equalsIgnoreCase(NULL_))
                    eventInfo.setTicketing(ticketing);
                else
                    eventInfo.setTicketing("");
			}

			// The community access code and the user-community flag are both kept as plain
			// strings, with "null" or empty giving "".
			if (jsonEventInfoObj.has(COMMUNITY_ACCESS_CODE)) {
                community_access = jsonEventInfoObj.getString(COMMUNITY_ACCESS_CODE);
                if(community_access!=null && !community_access.isEmpty() && !community_access.equalsIgnoreCase(NULL_))
                    eventInfo.setCommunityAccessCode(community_access);
                else
                    eventInfo.setCommunityAccessCode("");
			}

			if (jsonEventInfoObj.has(USER_COMMUNITY_EXIST)) {
                userCommunityExist = jsonEventInfoObj.getString(USER_COMMUNITY_EXIST);
                if(userCommunityExist!=null && !userCommunityExist.isEmpty() && !userCommunityExist.equalsIgnoreCase(NULL_))
                    eventInfo.setUserCommunityExist(userCommunityExist);
                else
                    eventInfo.setUserCommunityExist("");
			}

             // Stored as text, not parsed into a boolean.
             if (jsonEventInfoObj.has(TRANSACT_ONCE)) {
                transact_once = jsonEventInfoObj.getString(TRANSACT_ONCE);
                if(transact_once!=null && !transact_once.isEmpty() && !transact_once.equalsIgnoreCase(NULL_))
                    eventInfo.setTransactOnce(transact_once);
                else
                    eventInfo.setTransactOnce("");
			}


			// The message and notification counts come after the event fields, but they follow the
			// same present-key rule.
			if (jsonEventInfoObj.has(MESG_COUNT)) {
                msg_count = jsonEventInfoObj.getString(MESG_COUNT);
                if(msg_count!=null && !msg_count.isEmpty() && !msg_count.equalsIgnoreCase(NULL_))
                    eventInfo.setMsg_count(msg_count);
                else
                    eventInfo.setMsg_count("");
			}
			if (jsonEventInfoObj.has(NOTIFI_COUNT)) {
                noti_count = jsonEventInfoObj.getString(NOTIFI_COUNT);
                if(noti_count!=null && !noti_count.isEmpty() && !noti_count.equalsIgnoreCase(NULL_))
                    eventInfo.setNoti_count(noti_count);
                else
                    eventInfo.setNoti_count("");
			}

			// A new event is unmanaged, so copyToRealm persists it. The result is reassigned
			// because the list must hold the managed instance, and copyFromRealm below accepts
			// only managed objects.
			if(!flag){
				eventInfo = realm.copyToRealm(eventInfo);
			}

			// Runs on both paths, including for an event the list already returned.
			eventInfoListArrayRealm.addEvent(eventInfo);

			// A new list is unmanaged, so copying it stores it together with the events it now
			// references. The managed copy it returns is not needed afterwards.
			if(!flagArray){
				realm.copyToRealm(eventInfoListArrayRealm);
			}

			// The commit must come before closing: closing the Realm while the transaction is
			// still open would lose the writes.
			realm.commitTransaction();
			// A detached copy is taken before close, because managed objects become unusable once
			// the Realm is closed.
			EventInfo result = realm.copyFromRealm(eventInfo);
			realm.close();

			return result;
		} catch (JSONException e) {
			e.printStackTrace();
			AppUtill.showErrorLog("Error in Event Json parshing===> "+e.toString());
			if(realm.isInTransaction())
				realm.cancelTransaction();
			realm.close();
			// The new exception carries only the original message text, not the original exception
			// as its cause.
			throw new JSONException(e.toString());
		} catch (Exception e) {
			e.printStackTrace();
			AppUtill.showErrorLog("Other Error in Event parsing===> "+e.toString());
			if(realm.isInTransaction())
				realm.cancelTransaction();
			realm.close();
			throw new Exception(e.toString());
		}
	}
}
