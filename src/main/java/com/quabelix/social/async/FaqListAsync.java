/*
 * Fetches the FAQ list for the event id saved in preferences and hands the parsed entries to a
 * FaqInterface. The constructor builds the request URL once. doInBackground sends it through
 * GeneralHelper.callWS on a worker thread, and onPostExecute parses the reply on the UI thread.
 * Each run ends in a listener call: onGetData with the parsed list, or onFailRequested for a null
 * or invalid reply, a non-success status, a missing data key, or an exception while parsing.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.FaqBeen;
import com.zenbetra.social.helper.AppUtill;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.zenbetra.social.ws_helper.FaqHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FaqListAsync extends AsyncTask<Void, Void, String> {

    private final static String EVENT_ID = "event_id";
    private final static String DATA = "data";

    private Context mContext;
    
    private GeneralHelper generalHelper;
    private FaqInterface faqInterface;

    /**
     * Full request URL. It is set once in the constructor and only read by doInBackground.
     */
    private String mStrinUrlWithPara = "";

    public FaqListAsync(Context context, FaqInterface faqInterface) {
        JSONObject jsonObject = new JSONObject();
        mContext = context;
        generalHelper = new GeneralHelper(mContext);
        this.faqInterface = faqInterface;

        try {
            // If put throws, the exception is printed and the URL is still built from the object
            // as it stands.
            jsonObject.put(EVENT_ID, generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The event id is wrapped in JSON, URI-encoded and sent as the Faq_request query
        // parameter. If the stored id is the string "7", the parameter carries the encoded form of
        // {"event_id":"7"}.
        mStrinUrlWithPara = UtilityEventApp.URL_FOR_GET_FAQ
                + "?Faq_request=" + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... voids) {
        String response = null;

        try {
            // Any exception is swallowed and response stays null, which onPostExecute reports
            // through onFailRequested.
            response = GeneralHelper.callWS(mStrinUrlWithPara);
        } catch (Exception e) {
        }

        return response;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        try {
            if (result != null) {
                JSONObject jsonObject;
                if (GeneralHelper.isJSONValid(result)) {
                    jsonObject = new JSONObject(result);
                    if (jsonObject.has("status")) {
                        // A "status" other than "Success", or a missing "data" key, is reported
                        // through onFailRequested.
                        if (jsonObject.getString("status").equals("Success")) {
                            if (jsonObject.has(DATA)) {

                                ArrayList<FaqBeen> mArrayListFaqBeen = new ArrayList<FaqBeen>();
                                JSONArray jsonArray = jsonObject
                                        .getJSONArray(DATA);
                                // An empty data array is not a failure here: the loop is skipped
                                // and onGetData receives an empty list.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjResultItemInfo = jsonArray
                                            .getJSONObject(i);
                                    // A new FaqHelper is built for every element, and each parsed
                                    // bean is appended in array order.
                                    FaqHelper faqHelper = new FaqHelper(
                                            mContext);
                                    mArrayListFaqBeen
                                            .add(faqHelper
                                                    .parseJsonFaqBeen(jsonObjResultItemInfo));
                                }
                                faqInterface.onGetData(mArrayListFaqBeen);
                            } else {
                                faqInterface.onFailRequested();
                            }
                        } else {
                            faqInterface.onFailRequested();
                        }


                    } else {
                        faqInterface.onFailRequested();
                    }
                } else {
                    faqInterface.onFailRequested();
                    AppUtill.showLog("Data No valid Json");
                }
            } else {
                faqInterface.onFailRequested();
                AppUtill.showLog("Data Null");
            }
        } catch (Exception e) {
            // A JSON error, such as data not being an array or an element not being an object,
            // lands here and is reported as a failure.
            e.printStackTrace();
            faqInterface.onFailRequested();
        }
    }

    /**
     * Both methods are called from onPostExecute, so they run on the UI thread.
     */
    public interface FaqInterface {
        void onGetData(List<FaqBeen> mArrayListFaqBeen);

        void onFailRequested();
    }
}
