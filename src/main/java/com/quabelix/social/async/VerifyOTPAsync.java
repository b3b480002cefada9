/*
 * Calls a verification endpoint and reports its status and message to the caller. The constructor
 * shows the indicator after setting it non-cancelable, and onPostExecute dismisses it.
 * doInBackground hands mRequestBody to GeneralHelper.callWS, and onPostExecute reads "status" and
 * "msg" from the reply before calling VerifyOTPInterface.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class VerifyOTPAsync extends AsyncTask<Void,Void,String>{

    private String mRequestBody;
    private Context context;
    private GeneralHelper generalHelper;
    private ActivityIndicator activityventApp;
   private VerifyOTPInterface verifyOTPInterface;

    public  VerifyOTPAsync(Context context, String mRequestBody, VerifyOTPInterface verifyOTPInterface)
    {
        this.context = context;
        this.mRequestBody = mRequestBody;
        this.verifyOTPInterface = verifyOTPInterface;
        generalHelper = new GeneralHelper(context);
        activityventApp = new ActivityIndicator(context);
        activityventApp.setCancelable(false);
        activityventApp.show();
    }


    @Override
    protected String doInBackground(Void... voids) {
        // mRequestBody goes straight to callWS, the same helper the other tasks give a complete
        // URL, so it must hold the full request URL.
        String str_result=GeneralHelper.callWS(mRequestBody);
        return str_result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        JSONObject jsonObject;
        String status="";
        String msg="";
        // Both values default to empty strings. A null, empty or unparsable reply therefore
        // reaches the callback as ("", "").
        if(s != null && !s.isEmpty())
        {
            try
            {
                jsonObject=new JSONObject(s);

                if(jsonObject.has("status"))
                {
                    status = jsonObject.getString("status");
                }
                if(jsonObject.has("msg"))
                {
                    msg =jsonObject.getString("msg");
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        // The dismissal happens before the callback and whether or not parsing succeeded.
        activityventApp.dismiss();
        if(verifyOTPInterface!=null)
        {
            // A null listener is skipped, but the indicator has already been dismissed either way.
            verifyOTPInterface.onVerifyOTPResponse(status,msg);
        }
    }


    public interface VerifyOTPInterface
    {
        public void onVerifyOTPResponse(String status, String msg);
    }
}
