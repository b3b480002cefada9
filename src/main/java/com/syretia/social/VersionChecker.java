/*
 * Fetches the latest app version and a force flag for the organiser on a background thread and
 * hands both to a callback on the main thread. doInBackground calls the web service synchronously
 * and stores the parsed values in fields, and onPostExecute reads those fields after parsing has
 * finished.
 */
package com.syretia.social;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import org.json.JSONException;
import org.json.JSONObject;

public class VersionChecker extends AsyncTask<String, String, String> {
    private String newVersion = "";
    private String forcePopup = "";
    private Context context;
    private RequestQueue requestQueue;
    private VersionCheckerResultInterface versionCheckerResultInterface;

    public VersionChecker(Context context,VersionCheckerResultInterface versionCheckerResultInterface){
        this.context = context;
        this.requestQueue = Volley.newRequestQueue(context);
        this.versionCheckerResultInterface = versionCheckerResultInterface;
    }

    public interface VersionCheckerResultInterface{
        void OnRecieveVersion(String newVersion,String force);
    }

    @Override
    protected String doInBackground(String... params) {

        JSONObject parameters = new JSONObject();
        try {
            parameters.put("org_id", UtilityEventApp.ORGANIZER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON body holding org_id is URL-encoded and appended to the version-checker
        // endpoint.
        String url = UtilityEventApp.URL_VERSION_CHECKER+ GeneralHelper.uriEncoding(parameters.toString());

        System.out.println("Something with version url -- " + url);

        String result = GeneralHelper.callWS(url);

        System.out.println("Something with version result -- " + result);

        try {
            JSONObject responseObject = new JSONObject(result);

            // Both values are filled only when status is Success, ignoring case; a missing key or
            // any other status sets them to empty strings. A JSONException leaves whatever had
            // been assigned so far, which for a fresh task is empty.
            if (responseObject.has("status")){
                if (responseObject.getString("status").equalsIgnoreCase("Success")){
                    if (responseObject.has("version")){
                        newVersion = responseObject.getString("version");
                    } else{
                        newVersion = "";
                    }

                    if(responseObject.has("force")){
                        forcePopup = responseObject.getString("force");
                    } else{
                        forcePopup = "";
                    }
                } else{
                    newVersion = "";
                    forcePopup = "";
                }
            } else{
                newVersion = "";
                forcePopup = "";
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return newVersion;

    }

    @Override
    protected void onPostExecute(String onlineVersion) {
        super.onPostExecute(onlineVersion);

        // Clears the splash screen's running flag before notifying, so the callback already sees
        // the check as finished.
        SplashScreenActivity.isVersionCheckerRunning = false;
        versionCheckerResultInterface.OnRecieveVersion(newVersion,forcePopup);
    }
}
