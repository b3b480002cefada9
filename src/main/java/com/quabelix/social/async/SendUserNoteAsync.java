package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.syretia.social.ActivityIndicator;
import com.zenbetra.social.been.SendNoteInfo;
import com.zenbetra.social.helper.GeneralHelper;

import org.json.JSONObject;

/**
 * Saves (or, with an empty note, clears) the logged-in user's note on another member. The caller
 * passes the complete request URL; the reply goes to the listener as a SendNoteInfo.
 */
public class SendUserNoteAsync extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private final SendUserNoteListner mListener;
    private final ActivityIndicator mActivityIndicator;

    public interface SendUserNoteListner {
        void onNoteSent(SendNoteInfo sendNoteInfo);
    }

    /**
     * Showing the indicator from the constructor means the task must be built on the UI thread.
     */
    public SendUserNoteAsync(Context context, String url, SendUserNoteListner listener) {
        mUrl = url;
        mListener = listener;
        mActivityIndicator = new ActivityIndicator(context);
        mActivityIndicator.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(mUrl);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Closed before the reply is checked, so it goes away even when the listener is never
        // called.
        if (mActivityIndicator.isShowing())
            mActivityIndicator.dismiss();
        // A missing or unreadable reply reaches no listener: nothing was saved.
        if (result == null || !GeneralHelper.isJSONValid(result))
            return;
        try {
            JSONObject jsonObject = new JSONObject(result);
            SendNoteInfo sendNoteInfo = new SendNoteInfo();
            // The "" defaults mean the listener never gets a null status or note text, so it can
            // compare them directly.
            sendNoteInfo.setStatus(jsonObject.optString("status", ""));
            sendNoteInfo.setNote_data(jsonObject.optString("note_data", ""));
            // An exception thrown inside the listener is caught and printed below.
            mListener.onNoteSent(sendNoteInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
