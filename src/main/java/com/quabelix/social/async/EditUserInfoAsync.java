/*
 * Sends a profile edit request, passed in as a complete URL string, while a loading indicator is
 * shown. It maps the JSON reply onto a UserInfo by copying every known key that is present. The
 * listener receives that UserInfo together with the LoginWithType given to the constructor, and
 * the indicator is closed afterwards. The constructor shows the indicator, doInBackground only
 * logs and performs the web call, and onPostExecute parses on the main thread.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.been.LoginWithType;
import com.zenbetra.social.been.UserInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class EditUserInfoAsync extends AsyncTask<Void, Void, String>
{
    private Context myContext;
    private IEditUserInfoListener mIEditUserInfoListener;
    private String mRequestBody;
    private ActivityIndicator activityIndicator;
    /**
     * Not used in the request; it is only handed back to the listener unchanged.
     */
    private LoginWithType mLoginWithType;
    public interface IEditUserInfoListener
    {
        public void onEditComplete(UserInfo userInfo, LoginWithType loginWithType);
    }
    /**
     * The indicator is shown at construction, before execute, and closed only after the listener
     * returns.
     */
    public EditUserInfoAsync(Context mContext, String requestBody, IEditUserInfoListener mIEditUserInfoListener, LoginWithType loginWithType)
    {
        mLoginWithType = loginWithType;
        mRequestBody=requestBody;
        myContext=mContext;
        this.mIEditUserInfoListener=mIEditUserInfoListener;
        activityIndicator = new ActivityIndicator(myContext);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... arg0)
    {
        // The whole request string is written to the debug log before the call.
        Log.d("m_tag", "in doInBackGround... requestBody = "+mRequestBody);
        // requestBody is used directly as the URL given to callWS.
        return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String result)
    {
        super.onPostExecute(result);
        // Stays null when the reply is null or empty, so the listener must accept a null UserInfo.
        UserInfo userInfo = null;
        Log.d("m_tag", "InEdit Async................. result received");
        if(result!=null && !result.isEmpty())
        {
            try
            {
                JSONObject jsonLoginObject = new JSONObject(result);
                // Created as soon as the reply parses, so valid JSON without any of the expected
                // keys still yields a non-null UserInfo with every field unset.
                userInfo = new UserInfo();
                // Every key is optional and every value is read as a string; an absent key leaves
                // its field unset.
                if(jsonLoginObject.has("status"))
                {
                    userInfo.setStatus(jsonLoginObject.getString("status"));
                }
                if(jsonLoginObject.has("msg"))
                {
                    userInfo.setMsg(jsonLoginObject.getString("msg"));
                }
                if(jsonLoginObject.has("user_id"))
                {
                    userInfo.setUser_id(jsonLoginObject.getString("user_id"));
                }
                if(jsonLoginObject.has("emailid"))
                {
                    userInfo.setEmailid(jsonLoginObject.getString("emailid"));
                }
                if(jsonLoginObject.has("password"))
                {
                    userInfo.setPassword(jsonLoginObject.getString("password"));
                }
                if(jsonLoginObject.has("phone"))
                {
                    userInfo.setPhone(jsonLoginObject.getString("phone"));
                }
                if(jsonLoginObject.has("gender"))
                {
                    userInfo.setGender(jsonLoginObject.getString("gender"));
                }
                if(jsonLoginObject.has("firstname"))
                {
                    userInfo.setFirstname(jsonLoginObject.getString("firstname"));
                }
                if(jsonLoginObject.has("lastname"))
                {
                    userInfo.setLastname(jsonLoginObject.getString("lastname"));
                }
                if(jsonLoginObject.has("dob"))
                {
                    userInfo.setDob(jsonLoginObject.getString("dob"));
                }
                if(jsonLoginObject.has("age"))
                {
                    userInfo.setAge(jsonLoginObject.getString("age"));
                }
                // profile_img and img are separate keys filling separate fields; a reply may carry
                // either, both or neither.
                if(jsonLoginObject.has("profile_img"))
                {
                    userInfo.setProfile_img(jsonLoginObject.getString("profile_img"));
                }
                if(jsonLoginObject.has("aboutme"))
                {
                    userInfo.setAboutme(jsonLoginObject.getString("aboutme"));
                }
                if(jsonLoginObject.has("designation"))
                {
                    userInfo.setDesignation(jsonLoginObject.getString("designation"));
                }
                if(jsonLoginObject.has("industry"))
                {
                    userInfo.setIndustry(jsonLoginObject.getString("industry"));
                }
                if(jsonLoginObject.has("country"))
                {
                    userInfo.setCountry(jsonLoginObject.getString("country"));
                }
                if(jsonLoginObject.has("industryname"))
                {
                    userInfo.setIndustryname(jsonLoginObject.getString("industryname"));
                }
                if(jsonLoginObject.has("website"))
                {
                    userInfo.setWebsite(jsonLoginObject.getString("website"));
                }
                if(jsonLoginObject.has("sync_linkedin"))
                {
                    userInfo.setSync_linkedin(jsonLoginObject.getString("sync_linkedin"));
                }
                if(jsonLoginObject.has("sync_fb"))
                {
                    userInfo.setSync_fb(jsonLoginObject.getString("sync_fb"));
                }
                if(jsonLoginObject.has("active"))
                {
                    userInfo.setActive(jsonLoginObject.getString("active"));
                }
                if(jsonLoginObject.has("interestname"))                                         //interestname --interest_name
                {
                    userInfo.setInterest_name(jsonLoginObject.getString("interestname"));
                }
                // The image is read only when "img" is present in the response.
                if(jsonLoginObject.has("img"))
                {
                    userInfo.setImg(jsonLoginObject.getString("img"));
                }
                if(jsonLoginObject.has("location_id"))
                {
                    userInfo.setLocation_id(jsonLoginObject.getString("location_id"));
                }
                if(jsonLoginObject.has("last_login_type"))
                {
                    userInfo.setLast_login_type(jsonLoginObject.getString("last_login_type"));
                }
                if(jsonLoginObject.has("create_time"))
                {
                    userInfo.setCreate_time(jsonLoginObject.getString("create_time"));
                }
                if(jsonLoginObject.has("update_time"))
                {
                    userInfo.setUpdate_time(jsonLoginObject.getString("update_time"));
                }
                if(jsonLoginObject.has("is_register"))
                {
                    userInfo.setIs_register(jsonLoginObject.getString("is_register"));
                }



            } catch (Exception e)
            {
                // A failure part way through keeps the fields already copied, and the partly
                // filled UserInfo is still passed to the listener.
                e.printStackTrace();
            }
        }
        // The listener runs while the indicator is still showing; the indicator is cancelled only
        // after this call returns.
        mIEditUserInfoListener.onEditComplete(userInfo, mLoginWithType);
        if(activityIndicator != null || activityIndicator.isShowing())
            activityIndicator.cancel();
    }
}
