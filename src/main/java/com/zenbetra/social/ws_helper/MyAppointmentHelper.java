/*
 * Copies each field of one meeting request from JSON onto a MyAppointmentInfoBeen, every read
 * going through a single reader that turns absent and JSON-null keys into empty strings. The
 * helper keeps no state between calls, so one instance can parse every row of a list in turn.
 */
package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one meeting request of getSpecificMeetingRequests.php into a MyAppointmentInfoBeen. The
 * sender is "user_id", the receiver "receiver_user_id"; the profile fields of each side carry a
 * "sender_" or "receiver_" prefix. A missing key reads as "", since the screens compare the
 * values with "".
 */
public class MyAppointmentHelper extends GeneralHelper {

    public MyAppointmentHelper(Context context) {
        super(context);
    }

    /**
     * getString is reached only for present, non-null values; on Android's org.json a number there
     * comes back as its text, so {"id": 42} sets "42".
     */
    public MyAppointmentInfoBeen parseAppointmentInfo(JSONObject json) throws JSONException {
        MyAppointmentInfoBeen info = new MyAppointmentInfoBeen();
        info.setId(text(json, "id"));
        info.setRequest_time(text(json, "request_time"));
        info.setFormatted_time(text(json, "formatted_time"));
        info.setUser_id(text(json, "user_id"));
        info.setRecevier_id(text(json, "receiver_user_id"));
        info.setIs_bookmark(text(json, "is_bookmark"));
        info.setSender_firstname(text(json, "sender_firstname"));
        info.setSender_lastname(text(json, "sender_lastname"));
        info.setSender_designation(text(json, "sender_designation"));
        info.setSender_organization(text(json, "sender_organization"));
        info.setSender_about_me(text(json, "sender_about_me"));
        info.setSender_fb_id(text(json, "sender_fb_id"));
        info.setSender_linkedin_pref(text(json, "sender_linkedin_pref"));
        info.setSender_twitter_id(text(json, "sender_twitter_id"));
        info.setSender_profile_img(text(json, "sender_profile_img"));
        info.setReceiver_firstname(text(json, "receiver_firstname"));
        info.setReceiver_lastname(text(json, "receiver_lastname"));
        info.setReceiver_designation(text(json, "receiver_designation"));
        info.setReceiver_organization(text(json, "receiver_organization"));
        info.setReceiver_about_me(text(json, "receiver_about_me"));
        info.setReceiver_fb_id(text(json, "receiver_fb_id"));
        info.setReceiver_linkedin_pref(text(json, "receiver_linkedin_pref"));
        info.setReceiver_twitter_id(text(json, "receiver_twitter_id"));
        info.setReceiver_profile_img(text(json, "receiver_profile_img"));
        return info;
    }

    private static String text(JSONObject json, String key) throws JSONException {
        // Both the missing and the JSON-null case give "": {} and {"id": null} each yield ""
        // rather than "null", while {"id": "7"} yields "7".
        return json.has(key) && !json.isNull(key) ? json.getString(key) : "";
    }
}
