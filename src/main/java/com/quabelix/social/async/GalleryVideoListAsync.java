/*
 * Loads the gallery video list for the event id saved in preferences and passes it as
 * GalleryVideoListBean objects to OnLoadGalleryVideoListListener.onLoadAgenda. The constructor can
 * show a non-cancelable ActivityIndicator and prepares the URL. doInBackground fetches it through
 * GeneralHelper.callWS. onPostExecute first cancels the indicator, then parses the data array on
 * the UI thread. A null reply, text failing isJSONValid, a missing data key or an empty array each
 * end in onFailed. An exception while parsing is printed, with no listener call.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.GalleryVideoListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryVideoListAsync extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private Context mContext;

    private GeneralHelper generalHelper;

    /**
     * The listener is kept from the constructor and only used in onPostExecute.
     */
    private OnLoadGalleryVideoListListener onLoadGalleryVideoListListener;

    /**
     * When this is false, no indicator is created and the field stays null. onPostExecute checks
     * this flag before it touches the indicator.
     */
    private boolean mIsProgressVisible;

    /**
     * Only these three keys are read from each element of data. Anything else in an element is
     * ignored.
     */
    private final String DATA = "data",
            GROUP_NAME = "group_name",
            VIDEO_URL = "video_url",
            VIDEO_IMG = "video_img";

    private ActivityIndicator activityIndicator;

    public GalleryVideoListAsync(Context context, OnLoadGalleryVideoListListener onLoadGalleryVideoListListener,
                                  boolean isProgressVisible) {
        
        mContext = context;

        generalHelper = new GeneralHelper(mContext);

        mIsProgressVisible = isProgressVisible;

        this.onLoadGalleryVideoListListener = onLoadGalleryVideoListListener;

        // The indicator is shown during construction, before execute, and is cancelled only in
        // onPostExecute.
        if (mIsProgressVisible) {
            activityIndicator = new ActivityIndicator(context);
            activityIndicator.setCancelable(false);
            activityIndicator.show();
            activityIndicator.setMessageOnProgress("Loading");
        }

        JSONObject jsonObject = new JSONObject();
        try {

            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only the event id is sent. Its JSON is URI-encoded and appended directly to
        // URL_FOR_GET_VIDEO, with no parameter name added here.
        mUrl = UtilityEventApp.URL_FOR_GET_VIDEO + GeneralHelper.uriEncoding(jsonObject.toString());

        System.out.println("Final  Url===> " + mUrl);

    }

    @Override
    protected String doInBackground(Void... voids) {

        String response = null;

        try {

            // Exceptions are discarded and response stays null, which becomes onFailed later.
            response = GeneralHelper.callWS(mUrl);

        } catch (Exception e) {
        }

        return response;
    }

    @SuppressWarnings("TryWithIdenticalCatches")
    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        System.out.println("Result of Agenda===> " + s);

        // The indicator is cancelled before any parsing, so it is dismissed even when parsing
        // throws.
        if (mIsProgressVisible) {
            activityIndicator.cancel();
        }

        ArrayList<GalleryVideoListBean> mArrayListGallery = new ArrayList<>();

        try {

            if (s != null) {
                if (GeneralHelper.isJSONValid(s)) {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject != null) {
                        if (jsonObject.has(DATA)) {
                            JSONArray jsonArray = jsonObject.getJSONArray(DATA);

                            if (jsonArray != null) {
                                // An empty array is treated as a failure, so onLoadAgenda is only
                                // called with a non-empty list.
                                if (jsonArray.length() != 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jObject = jsonArray.getJSONObject(i);

                                        GalleryVideoListBean item = new GalleryVideoListBean();

                                        // Each field is set only when its key exists, yet the bean
                                        // is always added. An element with only video_url gives an
                                        // item with no group name or thumbnail.
                                        if (jObject.has(GROUP_NAME)) {
                                            item.setGroupName(jObject.getString(GROUP_NAME));
                                        }

                                        if (jObject.has(VIDEO_IMG)) {
                                            item.setVideoImg(jObject.getString(VIDEO_IMG));
                                        }

                                        if (jObject.has(VIDEO_URL)) {
                                            item.setVideoUrl(jObject.getString(VIDEO_URL));
                                        }

                                        mArrayListGallery.add(item);
                                    }
                                    // The whole list is delivered once, after the loop, with items
                                    // in array order.
                                    onLoadGalleryVideoListListener.onLoadAgenda(mArrayListGallery);
                                } else {
                                    onLoadGalleryVideoListListener.onFailed();
                                }
                            } else {
                                onLoadGalleryVideoListListener.onFailed();
                            }

                        } else {
                            onLoadGalleryVideoListListener.onFailed();
                        }
                    } else {
                        onLoadGalleryVideoListListener.onFailed();
                    }

                } else {
                    onLoadGalleryVideoListListener.onFailed();
                }

            } else {
                onLoadGalleryVideoListListener.onFailed();
            }

        } catch (Exception e) {
            // Parse errors, such as a non-object element, are only printed here. Neither
            // onLoadAgenda nor onFailed is called.
            e.printStackTrace();
        }


    }

    //////////////////////////////////////////////////////
    // Interface
    //////////////////////////////////////////////////////

    public interface OnLoadGalleryVideoListListener {
        /**
         * Both callbacks come from onPostExecute, so they run on the UI thread.
         */
        void onLoadAgenda(ArrayList<GalleryVideoListBean> mArrayListGallery);

        void onFailed();
    }

}
