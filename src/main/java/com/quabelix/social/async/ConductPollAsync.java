/*
 * Posts the given name-value pairs to the given URL off the main thread. It turns the JSON reply
 * into a ConductPollInfo holding its status and msg, and passes that to the callback on the main
 * thread.
 */
package com.quabelix.social.async;

import android.os.AsyncTask;

import com.zenbetra.social.been.ConductPollInfo;
import com.zenbetra.social.helper.GeneralHelper;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

public class ConductPollAsync extends AsyncTask<Void, Void, String> {

    private String mUrl;
    private ArrayList<NameValuePair> mNameValuePairs;
    private ConductPollInterface mConductPollInterface;

    public interface ConductPollInterface {
        void getResponseConductPoll(ConductPollInfo response);
    }

    public ConductPollAsync(String url, ArrayList<NameValuePair> nameValuePair, ConductPollInterface conductPollInterface) {
        mUrl = url;
        mNameValuePairs = nameValuePair;
        mConductPollInterface = conductPollInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Sends the fields through GeneralHelper.createDiscussionForum and returns its reply
        // string unchanged.
        return GeneralHelper.createDiscussionForum(mNameValuePairs, mUrl);
    }

    @Override
    protected void onPostExecute(String results) {
        super.onPostExecute(results);
        ConductPollInfo conductPollInfo = new ConductPollInfo();
        if (!results.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(results);
                conductPollInfo = new ConductPollInfo();
                // The status is copied only when it equals Success ignoring case, so a reply such
                // as "Failed" leaves it unset while its msg is still copied.
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                    conductPollInfo.setStatus(jsonObject.getString("status"));
                }
                if (jsonObject.has("msg")) {
                    conductPollInfo.setMessage(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // If the reply is not valid JSON, the callback gets the empty object made before
                // the try.
                e.printStackTrace();
            }
        }
        // An empty response gives an object with an empty status, which the caller reports as a failure.
        mConductPollInterface.getResponseConductPoll(conductPollInfo);
    }
}
