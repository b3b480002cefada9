package com.quabelix.social.async;

import android.os.AsyncTask;

import com.zenbetra.social.been.CreateDiscussionForumInfo;
import com.zenbetra.social.helper.GeneralHelper;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a new discussion (the given name/value pairs as a form) to the given URL and reports the
 * reply's status and msg to the caller. The caller always gets an object: a failed or unreadable
 * reply gives an empty status.
 */
public class CreateDiscussionForumAsync extends AsyncTask<Void, Void, String> {

    private String mUrl;
    private ArrayList<NameValuePair> mNameValuePairs;
    private CreateDiscussionInterface mCreateDiscussionInterface;

    public interface CreateDiscussionInterface {
        void getResponseDiscussion(CreateDiscussionForumInfo createDiscussionForumInfo);
    }

    public CreateDiscussionForumAsync(String url, ArrayList<NameValuePair> nameValuePairs, CreateDiscussionInterface createDiscussionInterface) {
        mUrl = url;
        mNameValuePairs = nameValuePairs;
        mCreateDiscussionInterface = createDiscussionInterface;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Runs off the UI thread; whatever it returns, null included, goes to onPostExecute.
        return GeneralHelper.createDiscussionForum(mNameValuePairs, mUrl);
    }

    @Override
    protected void onPostExecute(String results) {
        super.onPostExecute(results);
        // A fresh object is always passed on, so a null, empty or non-JSON reply reaches the
        // caller with status and message unset.
        CreateDiscussionForumInfo createDiscussionForumInfo = new CreateDiscussionForumInfo();
        if (results != null && !results.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(results);
                // A missing key leaves that field unset instead of failing the reply.
                if (jsonObject.has("status")) {
                    createDiscussionForumInfo.setStatus(jsonObject.getString("status"));
                }
                if (jsonObject.has("msg")) {
                    createDiscussionForumInfo.setMessage(jsonObject.getString("msg"));
                }
            } catch (JSONException e) {
                // A malformed reply is only logged; any field read before the error stays set.
                e.printStackTrace();
            }
        }
        // Called exactly once, on the UI thread, whatever the outcome.
        mCreateDiscussionInterface.getResponseDiscussion(createDiscussionForumInfo);
    }
}
