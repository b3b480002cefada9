/*
 * Fetches the logged-in user's full profile from the web service, copies the reply's fields into a
 * UserInfo, saves a cleaned-up subset into CustomPreff, and then hands the UserInfo to the
 * listener. doInBackground only performs the call; all parsing, placeholder substitution and
 * preference writes happen in onPostExecute on the UI thread. Saving runs before the callback, so
 * the listener can read the stored profile at once. A null, empty or non-JSON reply gives the
 * listener null and writes nothing.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.been.UserInfo;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.social_detail.CustomPreff;
import com.syretia.social.ActivityIndicator;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class GetUserAllInfoAsync extends AsyncTask<Void, Void, String> {
    private Context mContext;
    private IGetUserAllInfoLisener mIGetUserAllInfoLisener;
    private String mRequestBody;
    /**
     * Created in the constructor; onPostExecute cancels it only if it is showing.
     */
    private ActivityIndicator mActivityIndicator;
    private GeneralHelper generalHelper;

    public GetUserAllInfoAsync(Context context, String requestBody, IGetUserAllInfoLisener iGetUserAllInfoLisener) {
        mIGetUserAllInfoLisener = iGetUserAllInfoLisener;
        mRequestBody = requestBody;
        mContext = context;
        mActivityIndicator = new ActivityIndicator(mContext);
        generalHelper = new GeneralHelper(mContext);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(Void... params) {
        // The string given to the constructor is handed to callWS unchanged, and its reply,
        // possibly null, is returned without checks.
        return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        if (mActivityIndicator.isShowing()) {
            mActivityIndicator.cancel();
        }
        // Only the reply length is logged, 0 for null, not its content.
        Log.d("m_tag", "getUserAllInfo result length = " + (result == null ? 0 : result.length()));
        // Stays null when the reply is null or empty, and also when it is not a JSON object, since
        // the constructor below throws before UserInfo is created.
        UserInfo userInfo = null;
        if (result != null && !result.isEmpty()) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(result);
                // Once created, userInfo is kept even if a later read throws: the empty catch
                // leaves it with whatever fields were set before the failure.
                userInfo = new UserInfo();
                // Each field is copied only when its key is present; getString turns numbers into
                // text and a JSON null into the string "null", which the checks in
                // saveAllUserInfoToPreff look for.
                if (jsonObject.has("status")) {
                    userInfo.setStatus(jsonObject.getString("status"));
                }

                if (jsonObject.has("msg")) {
                    userInfo.setMsg(jsonObject.getString("msg"));
                }

                // User profile attributes details
                if (jsonObject.has("user_id")) {
                    userInfo.setUser_id(jsonObject.getString("user_id"));
                }
                if (jsonObject.has("emailid")) {
                    userInfo.setEmailid(jsonObject.getString("emailid"));
                }
                if (jsonObject.has("password")) {
                    userInfo.setPassword(jsonObject.getString("password"));
                }
                if (jsonObject.has("phone")) {
                    userInfo.setPhone(jsonObject.getString("phone"));
                }
                if (jsonObject.has("gender")) {
                    userInfo.setGender(jsonObject.getString("gender"));
                }
                if (jsonObject.has("firstname")) {
                    userInfo.setFirstname(jsonObject.getString("firstname"));
                }
                if (jsonObject.has("lastname")) {
                    userInfo.setLastname(jsonObject.getString("lastname"));
                }
                if (jsonObject.has("dob")) {
                    userInfo.setDob(jsonObject.getString("dob"));
                }
                if (jsonObject.has("age")) {
                    userInfo.setAge(jsonObject.getString("age"));
                }
                if (jsonObject.has("profile_img")) {
                    userInfo.setProfile_img(jsonObject.getString("profile_img"));
                }
                if (jsonObject.has("country")) {
                    userInfo.setCountry(jsonObject.getString("country"));
                }
                if (jsonObject.has("city")) {
                    userInfo.setCity(jsonObject.getString("city"));
                }
                if (jsonObject.has("aboutme")) {
                    userInfo.setAboutme(jsonObject.getString("aboutme"));
                }
                if (jsonObject.has("designation")) {
                    userInfo.setDesignation(jsonObject.getString("designation"));
                }
                if (jsonObject.has("industry")) {
                    userInfo.setIndustry(jsonObject.getString("industry"));
                }
                if (jsonObject.has("industryname")) {
                    userInfo.setIndustryname(jsonObject.getString("industryname"));
                }
                if (jsonObject.has("organization")) {
                    userInfo.setOrganization(jsonObject.getString("organization"));
                }
                if (jsonObject.has("website")) {
                    userInfo.setWebsite(jsonObject.getString("website"));
                }
                if (jsonObject.has("sync_linkedin")) {
                    userInfo.setSync_linkedin(jsonObject.getString("sync_linkedin"));
                }
                if (jsonObject.has("sync_fb")) {
                    userInfo.setSync_fb(jsonObject.getString("sync_fb"));
                }
                if (jsonObject.has("active")) {
                    userInfo.setActive(jsonObject.getString("active"));
                }
                if (jsonObject.has("interest")) {
                    userInfo.setInterest(jsonObject.getString("interest"));
                }
                if (jsonObject.has("interestname")) {
                    userInfo.setInterest_name(jsonObject.getString("interestname"));
                }
                if (jsonObject.has("location_id")) {
                    userInfo.setLocation_id(jsonObject.getString("location_id"));
                }
                if (jsonObject.has("last_login_type")) {
                    userInfo.setLast_login_type(jsonObject.getString("last_login_type"));
                }
                if (jsonObject.has("create_time")) {
                    userInfo.setCreate_time(jsonObject.getString("create_time"));
                }
                if (jsonObject.has("update_time")) {
                    userInfo.setUpdate_time(jsonObject.getString("update_time"));
                }

            } catch (Exception e) {
            }
        }

        // Runs even when userInfo is null; saveAllUserInfoToPreff then does nothing and the
        // listener still receives null.
        saveAllUserInfoToPreff(userInfo);
        mIGetUserAllInfoLisener.onGetUserALlInfoCompleted(userInfo);
    }

    /**
     * Maps the parsed profile onto CustomPreff, replacing missing date, country, industry and city
     * values with defaults or placeholders before writing.
     */
    private void saveAllUserInfoToPreff(UserInfo userInfo) {
        // Save user information into preferences
        if (userInfo != null) {
            String firsetName = userInfo.getFirstname();
            String lastName = userInfo.getLastname();
            String gender = userInfo.getGender();
            String phone = userInfo.getPhone();
            String country = userInfo.getCountry();
            String industry = userInfo.getIndustry();
            String industry_name = userInfo.getIndustryname();
            long dobTimeMillies = 0;
            try {
                // A null date or the literal "0000-00-00" is not parsed and leaves the stored
                // birth date at 0.
                if (userInfo.getDob() != null && !userInfo.getDob().equalsIgnoreCase("0000-00-00")) {
                    // In a UTC default zone "2000-01-01" becomes 946684800000; getMillisFromDate
                    // already returns 0 on a parse error, so this catch only sees other
                    // exceptions.
                    dobTimeMillies = getMillisFromDate(userInfo.getDob(), "yyyy-MM-dd");
                }
            } catch (Exception e) {
                e.printStackTrace();
                AppUtill.showLog("error while converting userInfo.getDob into long");
                dobTimeMillies = 0;
            }

            try {
                // An empty or missing country is replaced by the placeholder "Select Country"; a
                // present value is kept.
                if (country != null && !country.isEmpty()) {
                    country = userInfo.getCountry();
                } else {
                    country = "Select Country";
                }

                // A missing, empty or "null" industry name clears the industry id too, so the
                // stored id and the placeholder "Select Industry" stay in step; a set name keeps
                // the id unchanged.
                if (industry_name == null || industry_name.isEmpty() || industry_name.equalsIgnoreCase("null")) {
                    industry = "";
                    industry_name = "Select Industry";
                }
            } catch (Exception e) {

            }
            String city = userInfo.getCity();
            // city becomes an empty string when null, empty or the text "null" after trimming, so
            // " null " is cleared as well.
            if (city == null || city.length() == 0 || city.trim().equalsIgnoreCase("null")) {
                city = "";
            }
            String aboutMe = userInfo.getAboutme();
            String designation = userInfo.getDesignation();
            String organization = userInfo.getOrganization();
            String interests = userInfo.getInterest();
            String interestsName = userInfo.getInterest_name();
            String webSite = userInfo.getWebsite();


            AppUtill.showLog("first name = " + firsetName);
            AppUtill.showLog("last name = " + lastName);
            AppUtill.showLog("gender = " + gender);
            AppUtill.showLog("dobTimeMillies = " + dobTimeMillies);
            AppUtill.showLog("country = " + country);
            AppUtill.showLog("city = " + city);
            AppUtill.showLog("about me = " + aboutMe);
            AppUtill.showLog("desiignation = " + designation);
            AppUtill.showLog("industry = " + industry);
            AppUtill.showLog("web site = " + webSite);
            AppUtill.showLog("getProfile_img = " + userInfo.getProfile_img());
            AppUtill.showLog("interests = " + interests);
            AppUtill.showLog("interestsName = " + interestsName);


            try {
                CustomPreff customPreff = new CustomPreff(mContext);
                // User id and email come from the login preferences already stored, not from the
                // reply, so they keep their values even if the reply lacks them.
                customPreff.setUserId(generalHelper.loadPreferences("logged_in_user_id"));
                customPreff.setFirstName(firsetName);
                customPreff.setLastName(lastName);
                customPreff.setEmail(generalHelper.loadPreferences("logged_in_email_id"));
                customPreff.setGender(gender);
                customPreff.setGender(gender);
                customPreff.setPhone(phone);
                // The birth date is stored as the decimal text of its milliseconds, "0" when it is
                // unknown.
                customPreff.setDateOfBirth(dobTimeMillies + "");
                // About me, designation, interests, website and organization are written
                // unchanged, so an absent key passes null and a JSON null passes the text "null".
                customPreff.setAboutMe(aboutMe);
                customPreff.setIndustry(industry);
                customPreff.setIndustryName(industry_name);
                customPreff.setDesignation(designation);
                customPreff.setInterests(interests);
                customPreff.setInterestsName(interestsName);
                customPreff.setWebSite(webSite);
                customPreff.setOrganization(organization);
                customPreff.setCity(city);
                customPreff.setCountry(country);
            } catch (Exception e) {
                // Any exception from CustomPreff stops the remaining writes in this block.
                e.printStackTrace();
            }
        }// End of null check for object userInfo
    }

    /**
     * Parses with the given pattern in the default locale and time zone and returns epoch
     * milliseconds, or 0 when parsing fails, the same value 1970-01-01 gives in a UTC zone.
     */
    private long getMillisFromDate(String date, String format) {
        long millis = 0;

        // Create a date formatter for parsing the date in the specified format.
        SimpleDateFormat formatter = new SimpleDateFormat(format);

        // Parse the date and convert it to milliseconds.
        try {
            // DateFormat.parse reads from the start and ignores trailing text, so "2000-01-01
            // 10:30" gives the same value as "2000-01-01"; parsing is lenient by default, so
            // "2000-13-01" rolls over to 2001-01-01.
            Date date1 = formatter.parse(date);
            millis = date1.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return millis;
    }


    /**
     * Receives the parsed profile on the UI thread; the argument is null when the reply was null,
     * empty or not a JSON object.
     */
    public interface IGetUserAllInfoLisener {
        void onGetUserALlInfoCompleted(UserInfo userInfo);
    }
}
