package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;

/**
 * Refreshes the cached organiser event list (see OrganiserEventListAsyncRealm) in the background,
 * with no loader and no callback.
 */
public class OrganiserEventListAsyncOffline extends AsyncTask<Void, Void, String> {

    private String url;

    public OrganiserEventListAsyncOffline(Context context) {
        this.url = OrganiserEventListAsyncRealm.requestUrl(context);
    }

    @Override
    protected String doInBackground(Void... params) {
        // store runs on this worker thread and opens and closes its own Realm instance there.
        String result = GeneralHelper.callWS(url);
        OrganiserEventListAsyncRealm.store(result);
        // There is no onPostExecute, so the result goes unused and nothing is notified.
        return result;
    }
}
