package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.EventInfo;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the event of a notification row: "event_id", "event_name" and "event_logo_img", the keys
 * EventDetailHelper reads for them. Unlike EventDetailHelper it keeps the event out of Realm, so
 * a notification row never stands in for the full event details cached there. A missing key stays
 * "".
 */
public class EventHelper extends GeneralHelper {

    private static final String EVENT_ID = "event_id";
    private static final String EVENT_NAME = "event_name";
    private static final String EVENT_LOGO = "event_logo_img";

    public EventHelper(Context context) {
        super(context);
    }

    /**
     * optString never throws, so a partial row still yields an EventInfo. Numbers come back as
     * text (1437 becomes "1437"), and a JSON null comes back as the text "null", not "".
     */
    public EventInfo parceAndGetEventInfo(JSONObject jsonEventInfoObj) throws JSONException {
        EventInfo eventInfo = new EventInfo();
        eventInfo.setEventId(jsonEventInfoObj.optString(EVENT_ID));
        eventInfo.setEventName(jsonEventInfoObj.optString(EVENT_NAME));
        eventInfo.setLogoImage(jsonEventInfoObj.optString(EVENT_LOGO));
        return eventInfo;
    }
}
