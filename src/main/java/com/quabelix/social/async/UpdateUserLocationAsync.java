/*
 * Posts the user's latitude and longitude for the current event to the location endpoint, with no
 * callback to the caller. The constructor builds the form parameters event_id, user_id, lat and
 * long. doInBackground posts them with GeneralHelper.callPostWS, and onPostExecute only logs the
 * reply.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class UpdateUserLocationAsync extends AsyncTask<Void, Void, String> {

	private final String mUrl;
	private Context mContext;
	private ArrayList<NameValuePair> mNameValuePairs;
	private GeneralHelper generalHelper;
	private final String DATA = "data";
	private final String USER_ID = "user_id";

	private final String FIRST_NAME = "firstname";
	private final String LAST_NAME = "lastname";
	private final String PROFILE_IMG = "profile_img";
	private final String DESIGNATION = "designation";
	private final String ORGANIZATION = "organization";
	private final String ABOUT_ME = "aboutme";


	public UpdateUserLocationAsync(Context context, String userId, String latitude, String longitude) {

		mContext = context;
		generalHelper = new GeneralHelper(mContext);
		
		mNameValuePairs = new ArrayList<NameValuePair>();
		// The event id comes from preferences. Latitude and longitude are sent exactly as the
		// strings passed in, with no parsing or range check.
		mNameValuePairs.add(new BasicNameValuePair("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID)));
		mNameValuePairs.add(new BasicNameValuePair(USER_ID,userId));
		mNameValuePairs.add(new BasicNameValuePair("lat",latitude));
		mNameValuePairs.add(new BasicNameValuePair("long",longitude));

		mUrl = UtilityEventApp.URL_FOR_UPDATE_USER_LOCATION;
		
		Log.e("Final  Url===> ", mUrl);
		Log.e("Final  request===> ", mNameValuePairs.toString());

	}
	
	@Override
	protected String doInBackground(Void... params) {
		String str_result=null;
		try
		{
			// Any exception is swallowed, leaving str_result null. That null is what onPostExecute
			// then logs.
			str_result= GeneralHelper.callPostWS(mUrl, mNameValuePairs);

		}catch(Exception e){
		}

		return str_result ;
	}

	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);

		// String.valueOf turns a null result into the text "null", so the log call always gets a
		// non-null message.
		Log.e("udpate location===> ", String.valueOf(result));


	}
}
