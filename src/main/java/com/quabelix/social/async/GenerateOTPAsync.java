/*
 * Sends an OTP request to a caller-supplied URL string, stores any returned user_id in
 * preferences, and reports user_id, status and msg through GenerateOTPInterface. A non-cancelable
 * ActivityIndicator is shown from the constructor and dismissed in onPostExecute before the
 * listener runs.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class GenerateOTPAsync extends AsyncTask<Void, Void, String> {

    private String mRequestBody;
    private Context context;
    private GeneralHelper generalHelper;
    private GenerateOTPInterface otpInterface;
    private ActivityIndicator activityIndicator;


    public GenerateOTPAsync( String mRequestBody,Context context,GenerateOTPInterface otpInterface) {
        this.mRequestBody = mRequestBody;
        this.context = context;
        this.otpInterface=otpInterface;
        generalHelper = new GeneralHelper(context);
        activityIndicator = new ActivityIndicator(context);
        activityIndicator.setCancelable(false);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... voids) {
        // The constructor argument is passed to callWS unchanged, the same way the other tasks
        // pass a full URL. There is no exception handling around the call.
        return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // All three default to empty strings. A null, empty or unparsable reply still produces
        // onResponse("", "", ""). Fields read before a parse error keep their values.
        String status = "";String user_id = "";String msg = "";
        if(s!=null && !s.isEmpty())
        {

            try{
                JSONObject jsonObject=new JSONObject(s);
                if(jsonObject.has("status"))
                    status = jsonObject.getString("status");
                if(jsonObject.has("user_id"))
                {
                    user_id = jsonObject.getString("user_id");
                    // The id is saved under logged_in_user_id whenever the key is present,
                    // whatever the status says.
                    generalHelper.savePreferences("logged_in_user_id",user_id);
                }
                if(jsonObject.has("msg"))
                    msg = jsonObject.getString("msg");
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        activityIndicator.dismiss();
        // A null listener is allowed. The reply is then only used for the preference write.
        if(otpInterface!=null)
            otpInterface.onResponse(user_id,status,msg);

    }

    public interface GenerateOTPInterface
    {
        void onResponse(String user_id,String status,String msg);
    }
}
