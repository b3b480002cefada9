/*
 * Fetches the contact list for the event id kept in preferences while a loading indicator is
 * shown. It builds a ContactListBeen for each element of the reply's data array, then dismisses
 * the indicator and passes the list to the callback on the main thread. The constructor shows the
 * indicator and builds the URL; doInBackground only performs the web call.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.ContactListBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ContactListAsync extends AsyncTask<Void, Void, String> {

    private Activity activity;
    private GeneralHelper generalHelper;
    private String url;
    private ContactListInterface contactListInterface;
    private ActivityIndicator activityIndicator;

    public interface ContactListInterface {
        /**
         * Called on every path, with the contacts parsed before any error, or with an empty list.
         */
        void contactListData(ArrayList<ContactListBeen> contactListBeens);
    }

    /**
     * The indicator appears as soon as the task is constructed, before execute, and stays until
     * onPostExecute.
     */
    public ContactListAsync(Activity activity, ContactListInterface contactListInterface) {
        this.activity = activity;
        generalHelper = new GeneralHelper(activity);
        this.contactListInterface = contactListInterface;

        //----This is for showing the loader on screen-----
        activityIndicator = new ActivityIndicator(activity);
        activityIndicator.show();

        // The request is the single key event_id, URI-encoded and appended to the contact list
        // URL; an event id of 7 sends {"event_id":"7"}.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = UtilityEventApp.URL_FOR_CONTACT_LIST + GeneralHelper.uriEncoding(jsonObject.toString());

    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the main thread; the reply may be null, which onPostExecute treats as no data.
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        ArrayList<ContactListBeen> arraycontactListBeens = new ArrayList<>();
        // Only null is checked and no status is compared: an empty reply fails JSON parsing and
        // gives an empty list, and any reply with a data array is used.
        if (result != null) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("data")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonData = jsonArray.getJSONObject(i);
                        ContactListBeen contactListBeen = new ContactListBeen();
                        // Every field is optional, so a missing key leaves that field unset on the
                        // contact rather than failing the element.
                        if (jsonData.has("name")) {
                            contactListBeen.setName(jsonData.getString("name"));
                        }
                        if (jsonData.has("phone")) {
                            contactListBeen.setPhone(jsonData.getString("phone"));
                        }
                        if (jsonData.has("email")) {
                            contactListBeen.setEmail(jsonData.getString("email"));
                        }
                        if (jsonData.has("purpose")) {
                            contactListBeen.setPurpose(jsonData.getString("purpose"));
                        }
                        if (jsonData.has("address")) {
                            contactListBeen.setAddress(jsonData.getString("address"));
                        }

                        // Each element becomes one contact in array order, even when none of its
                        // keys are present.
                        arraycontactListBeens.add(contactListBeen);

                    }
                }
            } catch (JSONException e) {
                // A failure part way through, such as an element that is not an object, keeps the
                // contacts added so far.
                e.printStackTrace();
            }

        }
        if (activityIndicator.isShowing()) {
            activityIndicator.dismiss();
        }
        contactListInterface.contactListData(arraycontactListBeens);

    }
}
