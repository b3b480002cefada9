package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.ws_helper.EventDetailHelper;
import com.melvonia.EventInfoListArrayRealm;

import io.realm.Realm;

import org.json.JSONObject;

/**
 * Fetches event details and, for a successful reply with the event, clears the cached event list
 * rows and parses the event into the cache again (EventDetailHelper stores it).
 */
public class GetEventDetailAsyncOffline extends AsyncTask<Void, Void, String> {

	private String DATA = "data";
	private String url;
	int version = 1;
	private EventDetailHelper eventDetailHelper;
	private String requestBody;
	private GeneralHelper generalHelper;

	public GetEventDetailAsyncOffline(Context context, String requestBody) {
		this.eventDetailHelper = new EventDetailHelper(context);
		this.requestBody = requestBody;
		this.generalHelper = new GeneralHelper(context);
	}

	@Override
	protected String doInBackground(Void... params) {
		String result = GeneralHelper.callWS(requestBody);
		ResuiltInfoItem resuiltInfoItem = new ResuiltInfoItem();
		if (result != null && GeneralHelper.isJSONValid(result)) {
			try {
				JSONObject jsonObject = new JSONObject(result);
				if (jsonObject.has("status")) {
					if (jsonObject.getString("status").equals("Success")) {
						if (jsonObject.has(DATA)) {
							JSONObject jsonData = jsonObject.getJSONObject(DATA);
							// The cached event rows are deleted only when a reply with the event is
							// there to parse into the cache again.
							Realm realm = Realm.getDefaultInstance();
							// Cancels any open transaction on this thread's instance first, because
							// beginTransaction inside an open one would throw.
							if (realm.isInTransaction()) {
								realm.cancelTransaction();
							}
							realm.beginTransaction();
							realm.delete(EventInfoListArrayRealm.class);
							realm.commitTransaction();
							realm.close();

							resuiltInfoItem.setEventInfo(eventDetailHelper
									.parceAndGetEventInfo(jsonData));
						}
					}
				}
				// Returns "Success" whenever parsing does not throw, even if the status is not
				// "Success" or the data key is absent.
				return "Success";
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Null means the call returned nothing or the response was not valid JSON, or parsing
		// threw.
		return null;
	}

	@Override
	protected void onPostExecute(String s) {
		super.onPostExecute(s);
		if (s != null && !s.isEmpty()) {
			if (s.contains("Success")) {
				System.out.println("Event list updated -- ");
			}
		}
	}
}
