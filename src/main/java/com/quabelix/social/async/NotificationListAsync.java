/*
 * Fetches notification data through GeneralHelper.callWS in the background and, on the UI thread,
 * packs the whole reply into a single NotificationListInfo. That object holds the status, three
 * parallel string lists of user ids, times and messages, and four maps keyed by user id for each
 * user's raw JSON, first name, last name and profile image. The caller's NotificationListInterface
 * receives a list holding that one object, or an empty list when the reply is empty or fails to
 * parse, after the progress indicator is dismissed.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.NotificationListInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationListAsync extends AsyncTask<Void,Void,String> {

    private Context mContext;
    private ActivityIndicator activityIndicator;
    private GeneralHelper generalHelper;
    private String myRquestBody;
    private NotificationListInterface notificationListInterface;
    /**
     * The indicator is shown as soon as the task is constructed and stays up until onPostExecute.
     */
    public NotificationListAsync(Context mContext, String myRquestBody, NotificationListInterface notificationListInterface){
        this.mContext = mContext;
        this.myRquestBody = myRquestBody;
        generalHelper = new GeneralHelper(mContext);
        this.notificationListInterface =notificationListInterface;
        activityIndicator = new ActivityIndicator(mContext);
        activityIndicator.show();


    }

    @Override
    protected String doInBackground(Void... params) {


        return GeneralHelper.callWS(myRquestBody);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        ArrayList<NotificationListInfo> arrayListNotification = new ArrayList<>();


       // Filled from the user_ids, time and msg arrays in reply order; they are kept as separate
       // lists, so their entries match up only by index.
       ArrayList<String> user_ids = new ArrayList<>();
        ArrayList<String> time = new ArrayList<>();
        ArrayList<String> msg = new ArrayList<>();

        // Each map is keyed by a user's user_id value, so when an id repeats, only the values from
        // the last object carrying it are kept.
        HashMap<String,String> userDataHash = new HashMap<>();
        HashMap<String,String> userFirstHash = new HashMap<>();
        HashMap<String,String> userLastHash = new HashMap<>();
        HashMap<String,String> userProfileHash = new HashMap<>();

        if (!result.isEmpty()){
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only one info object is built per reply, and it is added to the list only if
                // every step below parses without a JSONException.
                NotificationListInfo notificationListInfo = new NotificationListInfo();
                if (jsonObject.has("status")){
                    notificationListInfo.setStatus(jsonObject.getString("status"));
                }


                if (jsonObject.has("user_ids")){
                    JSONArray jsonArray = jsonObject.getJSONArray("user_ids");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String stringUserId = jsonArray.getString(i);

                        user_ids.add(stringUserId);
                    }
                    notificationListInfo.setUser_ids(user_ids);
                }




               if (jsonObject.has("time")){
                   JSONArray jsonArray = jsonObject.getJSONArray("time");
                   for (int i = 0; i < jsonArray.length(); i++) {
                       String stringTime = jsonArray.getString(i);

                       time.add(stringTime);
                   }
                notificationListInfo.setTime(time);
               }


                if (jsonObject.has("msg")){
                    JSONArray jsonArray = jsonObject.getJSONArray("msg");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String stringMsg = jsonArray.getString(i);

                        msg.add(stringMsg);
                    }
                notificationListInfo.setMsg(msg);
                }
                if (jsonObject.has("userData")){

              JSONObject jsonUserData = jsonObject.getJSONObject("userData");

                    // The keys of userData are not used; its values are collected into an array,
                    // and each value must itself be a JSON object that carries its own user_id.
                    Iterator userData = jsonUserData.keys();
                    JSONArray jsonArray = new JSONArray();
                    while(userData.hasNext()){
                        String key = (String)userData.next();
                        jsonArray.put(jsonUserData.get(key));
                    }
                    System.out.println(jsonArray);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonData = jsonArray.getJSONObject(i);

                         // get throws when user_id, firstname, lastname or profile_img is missing,
                         // which ends the whole parse and leaves the list empty.
                         userDataHash.put(jsonData.get("user_id").toString(),jsonData.toString());

                        userFirstHash.put(jsonData.get("user_id").toString(),jsonData.get("firstname").toString());
                        userLastHash.put(jsonData.get("user_id").toString(),jsonData.get("lastname").toString());
                        userProfileHash.put(jsonData.get("user_id").toString(),jsonData.get("profile_img").toString());



                    }
                    notificationListInfo.setUserData(userDataHash);
                    notificationListInfo.setFirstname(userFirstHash);
                    notificationListInfo.setLastname(userLastHash);
                    notificationListInfo.setProfile_img(userProfileHash);
                }
              System.out.println(userDataHash);
                // Reached only when parsing finished, so the list passed to the caller holds at
                // most one element.
                arrayListNotification.add(notificationListInfo);
                System.out.println(arrayListNotification.size());


            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        if(activityIndicator.isShowing()){
            activityIndicator.dismiss();
        }

        // Called on every path, including an empty reply, after the indicator is dismissed.
        notificationListInterface.notificationList(arrayListNotification);



    }

    public interface NotificationListInterface{
        void notificationList(ArrayList<NotificationListInfo> notfocationList);
    }
}
