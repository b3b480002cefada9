/*
 * Sends a login request through GeneralHelper.callWS in the background, then on the UI thread maps
 * the JSON reply onto a LoginInfo object and hands it to the caller's OTPLoginInterface. A
 * non-cancelable progress indicator is shown from construction until the reply has been handled.
 * The LoginInfo passed on is null when the reply is null, empty or not a JSON object; otherwise it
 * carries whichever fields were read before any error.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.LoginInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class OTPLoginAsync extends AsyncTask<Void,Void,String> {

    private Context context;
    private String mRequestBody;
    private ActivityIndicator activityIndicator;
    private OTPLoginInterface otpLoginInterface;

    /**
     * Keys looked up in the login reply.
     */
    private final String STATUS                 ="status";
    private final String MESSAGE                ="msg";
    private final String USER_ID                ="user_id";
    private final String FIRSTNAME              ="firstname";
    private final String LASTNAME               ="lastname";
    private final String EMAIL_ID               ="emailid";
    private final String PASSWORD               ="password";
    private final String CONNECTED_LINKEDIN     ="connected_linkedin";
    private final String LINKEDIN_ID            ="linkedin_id";
    private final String LINKEDIN_SECRET_KEY    ="linkedin_secret_key";
    private final String LINKEDIN_FB            ="connected_fb";
    private final String FB_ID                  ="fb_id";
    private final String FB_SECRET_KEY          ="fb_secret_key";
    private final String CONNECTED_TWITTER      ="connected_twitter";
    private final String TWITTER_ID             ="twitter_id";
    private final String TWITTER_SECRET_KEY     ="twitter_secret_key";
    private final String USER_KEY               ="userKey";
    private final String PROFILE_IMG            ="profile_img";
    private final String IS_REGISTER            ="is_register";

    /**
     * The user cannot dismiss the indicator, so it stays until onPostExecute runs.
     */
    public OTPLoginAsync(Context context, String requestBody, OTPLoginInterface mOtpLoginInterface) {
        this.context                = context;
        this.mRequestBody          = requestBody;
        this.otpLoginInterface     = mOtpLoginInterface;
        activityIndicator = new ActivityIndicator(context);
        activityIndicator.setCancelable(false);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String resultString) {
        super.onPostExecute(resultString);
        System.out.println("result = "+resultString);
        // Stays null for a null or empty reply and for one that does not parse, because the object
        // is created only after the JSON parses.
        LoginInfo loginInfo = null;
        if (resultString!=null && !resultString.isEmpty()){
            try {
                JSONObject jsonLoginObject = new JSONObject(resultString);
                loginInfo = new LoginInfo();

                // Each field is set only when its key is present, so a missing key leaves that
                // LoginInfo field untouched rather than set to an empty string.
                if (jsonLoginObject.has(STATUS)){
                    String messageStatus = jsonLoginObject.getString(STATUS);
                    if (messageStatus!=null && !messageStatus.isEmpty()){
                        loginInfo.setStatus(messageStatus);
                    }else {loginInfo.setStatus("");}
                }

                if (jsonLoginObject.has(MESSAGE)){
                    String message = jsonLoginObject.getString(MESSAGE);
                    if (message!=null && !message.isEmpty()){
                        loginInfo.setMessage(message);
                    }else {loginInfo.setMessage("");}
                }

                if (jsonLoginObject.has(FIRSTNAME)){
                    String firstName = jsonLoginObject.getString(FIRSTNAME);
                    if (firstName!=null && !firstName.isEmpty()){
                        loginInfo.setFirstname(firstName);
                    }else {loginInfo.setFirstname("");}
                }

                if (jsonLoginObject.has(LASTNAME)){
                    String lastName = jsonLoginObject.getString(LASTNAME);
                    if (lastName!=null && !lastName.isEmpty()){
                        loginInfo.setLastname(lastName);
                    }else {loginInfo.setLastname("");}
                }

                if (jsonLoginObject.has(EMAIL_ID)){
                    String emailId = jsonLoginObject.getString(EMAIL_ID);
                    if (emailId!=null && !emailId.isEmpty()){
                        loginInfo.setEmailId(emailId);
                    }else {loginInfo.setEmailId("");}
                }

                if (jsonLoginObject.has(IS_REGISTER)){
                    // is_register is read as an int and turned into text, so 1 becomes the string
                    // "1"; a value that cannot be read as an int throws, and then user_id,
                    // profile_img and the assistant group id below are never set.
                    String isRegister = String.valueOf(jsonLoginObject.getInt(IS_REGISTER));
                    if (isRegister!=null && !isRegister.isEmpty()){
                        loginInfo.setIs_register(isRegister);
                    }else {loginInfo.setIs_register("");}
                }

                if (jsonLoginObject.has(USER_ID)){
                    String userID = jsonLoginObject.getString(USER_ID);
                    if (userID!=null && !userID.isEmpty()){
                        loginInfo.setUser_id(userID);
                    }else {loginInfo.setUser_id("");}
                }

                if (jsonLoginObject.has(PROFILE_IMG)){
                    String profileImage = jsonLoginObject.getString(PROFILE_IMG);
                    if (profileImage!=null && !profileImage.isEmpty()){
                        loginInfo.setProfile_img(profileImage);
                    }else {loginInfo.setProfile_img("");}
                }

                // Unlike the fields above, this value is copied as read, without the empty-string
                // fallback.
                if (jsonLoginObject.has("groupIdVirtualAssistant")){
                    loginInfo.setGroupIdVirtualAssitant(jsonLoginObject.getString("groupIdVirtualAssistant"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Dismissed on every path, before the callback runs.
        activityIndicator.dismiss();

        // The callback is skipped when no interface was given, so the parsed reply is then
        // dropped.
        if(otpLoginInterface!=null)
            otpLoginInterface.onLoginCompleted(loginInfo);
    }


    public interface OTPLoginInterface{
        void onLoginCompleted(LoginInfo loginInfo);
    }
}
