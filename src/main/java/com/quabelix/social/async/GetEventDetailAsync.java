/*
 * Fetches event details from a caller-supplied request string and passes a ResuiltInfoItem to
 * EventDetailInterface.onGettingDetail. The constructor shows the ActivityIndicator only when
 * loader is true and InternetReachability reports a connection. onPostExecute parses the reply and
 * dismisses the indicator if it is showing. Any non-null reply triggers the callback, with event
 * info filled in only for a "Success" status carrying a data object. A null reply gets no
 * callback.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.ResuiltInfoItem;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.EventDetailHelper;
import com.syretia.social.ActivityIndicator;

import org.json.JSONObject;

public class GetEventDetailAsync extends AsyncTask<Void, Void, String> {

    private EventDetailHelper eventDetailHelper;

    private EventDetailInterface eventDetailInterface;
    private String requestBody;
    private String url;
    private boolean loader;

    private ActivityIndicator activityIndicator;
    private GeneralHelper generalHelper;

    private String DATA = "data";

    public GetEventDetailAsync(Context context, EventDetailInterface mEventDetailInterface, String requestBody, boolean loader) {
        eventDetailHelper = new EventDetailHelper(context);
        this.eventDetailInterface = mEventDetailInterface;
        this.requestBody = requestBody;
        this.loader = loader;
        this.activityIndicator = new ActivityIndicator(context);
        generalHelper = new GeneralHelper(context);
        if (InternetReachability.hasConnection(context)) {
            if (loader)
                activityIndicator.show();
        } else {
            activityIndicator.dismiss();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {

        // requestBody is passed to callWS unchanged, as the full request string. Nothing here
        // catches exceptions from the call.
        return GeneralHelper.callWS(requestBody);
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // The item is created before parsing, so the callback gets an item even when nothing is
        // parsed.
        ResuiltInfoItem resuiltInfoItem = new ResuiltInfoItem();

        if (s != null) {
            System.out.println("Event info Async Version -- " + generalHelper.loadPreferences(UtilityEventApp.DB_VERSION));

            if (GeneralHelper.isJSONValid(s)) {

                try {

                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equals("Success")) {
                            if (jsonObject.has(DATA)) {
                                // data is read as a JSON object here, not as an array as in the
                                // list tasks. EventDetailHelper turns it into the event info.
                                JSONObject jsonData = jsonObject.getJSONObject(DATA);
                                resuiltInfoItem.setEventInfo(eventDetailHelper.parceAndGetEventInfo(jsonData));

                            }
                        }
                    }

                } catch (Exception E) {

                }

            }
            // This runs for every non-null reply, including invalid JSON, a non-success status and
            // swallowed parse errors. In those cases the event info is left unset.
            eventDetailInterface.onGettingDetail(resuiltInfoItem);
        }

        // This check is needed because the indicator is never shown when loader is false or there
        // is no connection.
        if (activityIndicator.isShowing())
            activityIndicator.dismiss();
    }

    //////////////////////////////////////////////////////
    // Interface
    //////////////////////////////////////////////////////

    public interface EventDetailInterface {
        void onGettingDetail(ResuiltInfoItem resuiltInfoItem);
    }
}
