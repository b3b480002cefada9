/*
 * Sends a POST that asks the server to make a target member an admin of a group chat, off the main
 * thread, and passes the server's JSON reply to a caller-supplied callback. The constructor builds
 * the HTTP client and shows a progress indicator right away. doInBackground runs the blocking
 * request through makeAdminFuction, which returns the response body or an empty string on failure.
 * onPostExecute then parses that string on the UI thread, invokes the callback with target and
 * chatId echoed back, and dismisses the indicator.
 */
package com.message;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class MakeGroupAdminAsync extends AsyncTask<String, String, String> {


    private Context context;
    private String chatId = "";
    private String target = "";
    private OkHttpClient client;
    private GeneralHelper generalHelper;
    private ActivityIndicator activityIndicator;
    private MakeAdminResponseInterface makeAdminResponseInterface;

    public MakeGroupAdminAsync(Context context, String chatId, String target, MakeAdminResponseInterface makeAdminResponseInterface) {
        this.context = context;
        this.chatId = chatId;
        this.target = target;
        this.makeAdminResponseInterface = makeAdminResponseInterface;
        generalHelper = new GeneralHelper(context);
        client = new OkHttpClient();
        // Only the connect timeout is raised to 60 seconds; read and write timeouts stay at the
        // client defaults.
        client = client.newBuilder().connectTimeout(60, TimeUnit.SECONDS).build();

        activityIndicator = new ActivityIndicator(this.context);
        // The indicator is shown at construction, so it is visible before execute() is called and
        // stays up until onPostExecute dismisses it.
        activityIndicator.show();
        activityIndicator.setMessageOnProgress("Updating list");
    }

    @Override
    protected String doInBackground(String... params) {
        String result = makeAdminFuction();
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        System.out.println("Something with make admin result -- " + result);
        // An empty result means the request failed, and in that case the callback is never called;
        // only the indicator is dismissed.
        if (!result.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // A reply without "status" reaches the callback with empty status and message. A
                // reply with "status" but no "message" gets an empty message.
                if (jsonObject.has("status")) {
                    if (jsonObject.has("message")) {
                        makeAdminResponseInterface.makeAdminData(jsonObject.getString("status"), jsonObject.getString("message"), target, chatId);
                    } else {
                        makeAdminResponseInterface.makeAdminData(jsonObject.getString("status"), "", target, chatId);
                    }
                } else {
                    makeAdminResponseInterface.makeAdminData("", "", target, chatId);

                }
            } catch (JSONException e) {
                // Malformed JSON also skips the callback.
                e.printStackTrace();
            }
        }
        if (activityIndicator.isShowing()){
            activityIndicator.dismiss();
        }
    }


    private String makeAdminFuction() {
        Request request;
        String responseString = "";
        Response response;
        try {
            RequestBody body = new FormBody.Builder()
                    .add("target", target)
                    .add("chat_id", chatId)
                    .build();

            request = new Request.Builder()
                    .addHeader("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID))
                    .addHeader("access_token", generalHelper.loadPreferences("logged_in_user_access_token".trim()))
                    .addHeader("organiser_id", UtilityEventApp.ORGANIZER_ID.trim())
                    .addHeader("device_type", "ANDROID")
                    .addHeader("app_version", generalHelper.loadPreferences(UtilityEventApp.VERSION_CODE_APP))
                    .url(UtilityEventApp.URL_MAKE_GROUP_ADMIN)
                    .post(body)
                    .build();
            // The inner catch handles network IOExceptions, which leave responseString empty. The
            // outer catch resets it to empty for any other failure, such as building the request.
            try {
                response = client.newCall(request).execute();
                responseString = response.body().string();

            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            responseString = "";
        }

        return responseString;
    }

    public interface MakeAdminResponseInterface {
        void makeAdminData(String status, String message, String target, String chatId);
    }
}
