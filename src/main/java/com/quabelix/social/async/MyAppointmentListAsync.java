/*
 * Sends a request body through GeneralHelper.callWS on a background thread and turns the JSON
 * reply into appointments, both as one flat list and grouped by date, then hands both lists to the
 * caller's onLoadMyAppointmentInterface. A progress indicator is shown as soon as the task is
 * constructed and is dismissed in onPostExecute on the UI thread once parsing ends.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.MyAppointmentAccDate;
import com.zenbetra.social.been.MyAppointmentInfoBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.ws_helper.MyAppointmentHelper;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAppointmentListAsync extends AsyncTask<Void,Void,String>{

    private String mRequestBody;
    private ActivityIndicator activityIndicator;
    private Activity mActivity;
    private MyAppointmentHelper appointmentHelper;
    private onLoadMyAppointmentInterface mAppointmentInterface;

    /**
     * The indicator appears in the constructor rather than in onPreExecute, so it is visible from
     * construction until onPostExecute dismisses it.
     */
    public MyAppointmentListAsync(Activity mActivity, String requestBody,onLoadMyAppointmentInterface appointmentInterface){
        this.mActivity = mActivity;
        this.mRequestBody = requestBody;
        this.mAppointmentInterface = appointmentInterface;
        activityIndicator = new ActivityIndicator(mActivity);
        appointmentHelper = new MyAppointmentHelper(mActivity);
        activityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(mRequestBody);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        ArrayList<MyAppointmentInfoBeen> arrayAppointmentInfoBeens = new ArrayList<>();
        ArrayList<MyAppointmentAccDate> arrayMyAppointmentAccDate = new ArrayList<>();
        // An empty reply skips both parsing and the callback; only the indicator is dismissed.
        if(!result.isEmpty()){

            try {
                JSONObject jsonObject = new JSONObject(result);

                // Status is compared case-insensitively; any other status leaves both lists empty,
                // but the callback below is still called with them.
                if(jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")){

                    if(jsonObject.has("meetingList")){
                        JSONArray arrayMeeting = jsonObject.getJSONArray("meetingList");
                        for(int i=0; i<arrayMeeting.length(); i++){
                            JSONObject jsonList = arrayMeeting.getJSONObject(i);



                            MyAppointmentAccDate accDate = new MyAppointmentAccDate();
                            if(jsonList.has("date")){
                                accDate.setDate(jsonList.getString("date"));
                            }
                            // A day entry without a list array is left out of the grouped list,
                            // while each parsed appointment goes into both the flat list and its
                            // day's group; a present but empty list still adds the day.
                            if(jsonList.has("list")){
                                JSONArray arrayList = jsonList.getJSONArray("list");

                                for(int dataIndex = 0; dataIndex<arrayList.length(); dataIndex++){
                                    JSONObject jsonData = arrayList.getJSONObject(dataIndex);
                                    MyAppointmentInfoBeen appointmentInfoBeen = appointmentHelper.parseAppointmentInfo(jsonData);

                                    accDate.seteventAgendaInfo(appointmentInfoBeen);
                                    arrayAppointmentInfoBeens.add(appointmentInfoBeen);
                                }
                                arrayMyAppointmentAccDate.add(accDate);
                            }
                        }
                    }
                }
                // Reached for every reply that parses as a JSON object; a JSONException anywhere
                // above skips this call, so the caller gets no data.
                mAppointmentInterface.myAppointmentData(arrayAppointmentInfoBeens,arrayMyAppointmentAccDate);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        if(activityIndicator.isShowing()){
            activityIndicator.dismiss();
        }



    }

    /**
     * Receives the flat appointment list first and the per-date groups second, on the UI thread.
     */
    public interface onLoadMyAppointmentInterface{
        void myAppointmentData(ArrayList<MyAppointmentInfoBeen> appointmentInfoList,ArrayList<MyAppointmentAccDate> accDateList);
    }
}
