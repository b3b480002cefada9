package com.zenbetra.social.ws_helper;

import android.content.Context;

import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONObject;

/**
 * Reads the festival of a notification row: "festival_name" and "festival_logo_img" (named as the
 * event's keys are). A missing key stays "".
 */
public class FestivalHelper extends GeneralHelper {

    private static final String FESTIVAL_NAME = "festival_name";
    private static final String FESTIVAL_LOGO = "festival_logo_img";

    public FestivalHelper(Context context) {
        super(context);
    }

    /**
     * Only the name and logo are read; other FestivalInfo fields keep their constructed values.
     * optString turns a number into text and a JSON null into "null".
     */
    public ResuiltInfoItem.FestivalInfo parceAndGetOnlyFastivalInfo(JSONObject jsonFestivalObj) {
        ResuiltInfoItem.FestivalInfo festivalInfo = new ResuiltInfoItem.FestivalInfo();
        festivalInfo.setName(jsonFestivalObj.optString(FESTIVAL_NAME));
        festivalInfo.setLogoImageName(jsonFestivalObj.optString(FESTIVAL_LOGO));
        return festivalInfo;
    }
}
