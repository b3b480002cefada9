package com.zenbetra.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;
import com.zenbetra.social.been.MyAppointmentInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SimpleDateFormat")
public class MyAppointmentFragment extends Fragment implements View.OnClickListener {
	
	private GeneralHelper generalHelper;
	private SharedPreferences.Editor editor;
	private String eventStartDate="";
	private String eventEndDate="";
	private String dateSelected;
	private ArrayList<Date> arraydate = new ArrayList<Date>();
	private ArrayList<String> cancel_time = new ArrayList<String>();
	private ArrayList<String> requestTime;
	private HashMap<String,String> approvedMap;
	
	// Reopens a previously cancelled meeting slot for the selected date.
	private class OpenMeetingSlotsAsync extends AsyncTask<Void, Void, String>{
		
		private String url;
		private Activity mActivity;
		private String timeCanceled="";
		
		public OpenMeetingSlotsAsync(Activity activity,String time) {
			this.mActivity=activity;
			this.timeCanceled=time;
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("time", timeCanceled);
				// dateSelected is read when the task is built, so the date used is the one
				// selected at construction, not at completion.
				jobject.put("date", dateSelected);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The JSON payload is URI-encoded and appended to the URL, so the request carries
			// every parameter in the query string.
			url=UtilityEventApp.URL_MYAPPOINTMENT_OPEN_SLOT+GeneralHelper.uriEncoding(jobject.toString());
		}
		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// The result is dereferenced without a null check, so callWS must return a non-null
			// string; an empty string skips all handling and shows no message.
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					String status="";
					if(jobject.has("status")){
						status=jobject.getString("status");
						// Only a success status records the slot as reopened; other statuses are
						// ignored silently.
						if(status.equalsIgnoreCase("Success")){
							// The preference key is the time concatenated with the date, so
							// "10:00" on "2016-05-01" becomes "10:002016-05-01"; false marks the
							// slot as open again.
							editor.putBoolean(timeCanceled+dateSelected, false);
							editor.commit();
							Toast.makeText(mActivity, "Your time slot is successfully opened", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// Cancels (blocks) a meeting slot for the selected date.
	private class CancelMeetingSlotsAsync extends AsyncTask<Void, Void, String>{
		
		private String url;
		private Activity mActivity;
		private String timeCanceled="";
		
		public CancelMeetingSlotsAsync(Activity activity,String time) {
			this.mActivity=activity;
			this.timeCanceled=time;
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("time", timeCanceled);
				jobject.put("date", dateSelected);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			url=UtilityEventApp.URL_MYAPPOINTMENT_CANCEL_SLOT+GeneralHelper.uriEncoding(jobject.toString());
		}
		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// An empty response, a missing status or any status other than "Success"
			// (case-insensitive) leaves the stored slot state unchanged and shows nothing.
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					String status="";
					if(jobject.has("status")){
						status=jobject.getString("status");
						if(status.equalsIgnoreCase("Success")){
							// Same time+date key the open task clears; true marks this slot as
							// cancelled locally, and only after the server reports success.
							editor.putBoolean(timeCanceled+dateSelected, true);
							editor.commit();
							Toast.makeText(mActivity, "Your time slot is successfully cancelled", Toast.LENGTH_SHORT).show();
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	// Loads the user's meetings and cancelled times, then builds the event's date list.
	class MyAppointmentAsync extends AsyncTask<Void, Void, String>{
		
		private Activity activity;
		private String url;
		/**
		 * This task uses its own helper instance built from the given activity rather than the
		 * fragment's field.
		 */
		private GeneralHelper generalHelper;
		private ActivityIndicator activityIndicator;
		
		public MyAppointmentAsync(Activity mActivity) {
			this.activity=mActivity;
			this.generalHelper=new GeneralHelper(activity);
			activityIndicator = new ActivityIndicator(activity);
			// The indicator is shown as soon as the task is constructed, before execute is called,
			// and is dismissed in onPostExecute.
			activityIndicator.show();
			JSONObject jobject=new JSONObject();
			try {
				jobject.put("event", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
				jobject.put("user_id", generalHelper.loadPreferences("logged_in_user_id"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			url=UtilityEventApp.URL_MYAPPOINTMENT+GeneralHelper.uriEncoding(jobject.toString());
		}
		
		@Override
		protected String doInBackground(Void... params) {
			return GeneralHelper.callWS(url);
		}
		
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			ArrayList<MyAppointmentInfo> myAppointmentArray=new ArrayList<MyAppointmentInfo>();
			// Both collections are replaced on every load, so they reflect only the latest
			// response; cancel_time and arraydate are not cleared and keep growing on repeated
			// loads.
			requestTime=new ArrayList<String>();
			approvedMap=new HashMap<String, String>();
			if(!result.isEmpty()){
				try {
					JSONObject jobject=new JSONObject(result);
					MyAppointmentInfo info=new MyAppointmentInfo();
					if(jobject.has("status")){
						info.setStatus(jobject.getString("status"));
					}
					if(jobject.has("meetingList")){
						JSONArray outerArray=jobject.getJSONArray("meetingList");
						for(int count=0;count<outerArray.length();count++){
							JSONObject jobjnest=outerArray.getJSONObject(count);
							if(jobjnest.has("id")){
								info.setId(jobjnest.getString("id"));
							}
							if(jobjnest.has("user_id")){
								info.setSender_id(jobjnest.getString("user_id"));
							}
							if(jobjnest.has("receiver_user_id")){
								info.setRecevier_id(jobjnest.getString("receiver_user_id"));
							}
							if(jobjnest.has("meeting_title")){
								info.setMeeting_title(jobjnest.getString("meeting_title"));
							}
							if(jobjnest.has("request_time")){
								info.setRequest_time(jobjnest.getString("request_time"));
								requestTime.add(jobjnest.getString("request_time"));
							}
							if(jobjnest.has("is_approved")){
								info.setIs_approved(jobjnest.getString("is_approved"));
							}
							// Unlike the guarded reads above, these getString calls throw
							// JSONException if either key is absent, which aborts the remaining
							// rows and skips the cancel_time list.
							approvedMap.put(jobjnest.getString("request_time"), jobjnest.getString("is_approved"));
							if(jobjnest.has("accept_time")){
								info.setAccept_time(jobjnest.getString("accept_time"));
							}
							if(jobjnest.has("sender_firstname")){
								info.setSender_firstname(jobjnest.getString("sender_firstname"));
							}
							if(jobjnest.has("sender_lastname")){
								info.setSender_lastname(jobjnest.getString("sender_lastname"));
							}
							if(jobjnest.has("sender_profile_img")){
								info.setSender_profile_img(jobjnest.getString("sender_profile_img"));
							}
							if(jobjnest.has("sender_designation")){
								info.setSender_designation(jobjnest.getString("sender_designation"));
							}
							if(jobjnest.has("sender_organization")){
								info.setSender_organization(jobjnest.getString("sender_organization"));
							}
							if(jobjnest.has("receiver_firstname")){
								info.setReceiver_firstname(jobjnest.getString("receiver_firstname"));
							}
							if(jobjnest.has("receiver_lastname")){
								info.setReceiver_lastname(jobjnest.getString("receiver_lastname"));
							}
							if(jobjnest.has("receiver_profile_img")){
								info.setReceiver_profile_img(jobjnest.getString("receiver_profile_img"));
							}
							if(jobjnest.has("receiver_designation")){
								info.setReceiver_designation(jobjnest.getString("receiver_designation"));
							}
							if(jobjnest.has("receiver_organization")){
								info.setReceiver_organization(jobjnest.getString("receiver_organization"));
							}
							if(jobjnest.has("formatted_time")){
								info.setFormatted_time(jobjnest.getString("formatted_time"));
							}
							
							
							myAppointmentArray.add(info);
							// A fresh object per row is required; without it every list entry
							// would alias one instance holding the last row's values.
							info=new MyAppointmentInfo();
							
							
						}
					}
					if(jobject.has("cancel_time")){
						JSONArray cancelArray=jobject.getJSONArray("cancel_time");
						for(int count=0;count<cancelArray.length();count++){
							String time=cancelArray.getString(count);
							// Cancelled times are appended as plain strings in server order;
							// duplicates are kept.
							cancel_time.add(time);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			// The indicator is dismissed even when the response was empty or failed to parse, so
			// the spinner never stays up.
			if(activityIndicator.isShowing())
				activityIndicator.dismiss();
			// Dates span eventStartDate to eventEndDate; both default to empty strings, so the
			// list depends on them being set before this runs.
			List<Date> dates=MyAppointmentFragment.getDates(eventStartDate,eventEndDate);
			for(Date strDate:dates){
				arraydate.add(strDate);
			}
			// The date list is built and shown regardless of whether the meeting request
			// succeeded.
			dateContainer(arraydate);
			
			
		}
		
	}
}
