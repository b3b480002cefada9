/*
 * Calls a web service, given as a complete URL string, while a non-cancelable loading indicator is
 * shown. It then reads status and msg from the JSON reply, dismisses the indicator and passes both
 * strings to the callback on the main thread.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class CreatePasswordAsync extends AsyncTask<Void, Void,String>
{
    private CreatePasswordInterface createPasswordInterface;
    private String mRequestBody;
    private Context context;
    private ActivityIndicator activityIndicator;

    public interface CreatePasswordInterface
    {
        public void onResponseCreatePassword(String response,String msg);
    }


    /**
     * requestBody is passed to callWS as-is, so it must already be the full request URL.
     */
    public CreatePasswordAsync(Context context, String requestBody, CreatePasswordInterface createPasswordInterface)
    {
        this.createPasswordInterface=createPasswordInterface;
        mRequestBody=requestBody;
        this.context=context;
        activityIndicator = new ActivityIndicator(context);
        // Not cancelable, so the user cannot close the loader before the reply arrives.
        activityIndicator.setCancelable(false);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... voids)
    {

       return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String s)
    {
        super.onPostExecute(s);
        // Both default to empty strings, which is what the callback gets for a null, empty or
        // unparseable reply, or for a missing key.
        String  status="";
        String msg="";
        if(s!=null && !s.isEmpty())
        {
            try
            {
              JSONObject jsonObject = new JSONObject(s);

                if(jsonObject.has("status"))
                    status = jsonObject.getString("status");

                if(jsonObject.has("msg"))
                    msg = jsonObject.getString("msg");


            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }

        activityIndicator.dismiss();

        // The callback is optional; when it is null, the loader is still dismissed.
        if(createPasswordInterface!=null)
            createPasswordInterface.onResponseCreatePassword(status,msg);
    }
}
