/*
 * Loads the gallery image list for the event id saved in preferences and delivers it as
 * GalleryImageListBean objects through OnLoadGalleryImageListListener.onLoadAgenda. The
 * constructor can show a non-cancelable ActivityIndicator and builds the URL. doInBackground
 * fetches it with GeneralHelper.callWS. onPostExecute cancels the indicator, then parses the data
 * array on the UI thread. A null or invalid reply, a missing data key and an empty array all lead
 * to onFailed. A parsing exception is only printed, and the listener is not called.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.been.GalleryImageListBean;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.syretia.social.ActivityIndicator;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GalleryImagesListAsync extends AsyncTask<Void, Void, String> {

    private final String mUrl;
    private Context mContext;

    private GeneralHelper generalHelper;

    private OnLoadGalleryImageListListener mOnLoadGalleryListener;

    /**
     * When this is false, activityIndicator is never created and stays null, so onPostExecute
     * tests this flag before cancelling.
     */
    private boolean mIsProgressVisible;

    /**
     * Only group_name and gallery_picture are read from each element. Other keys in an element are
     * ignored.
     */
    private final String DATA = "data",
            GROUP_NAME = "group_name",
            GALLERY_PICTURE = "gallery_picture";

    private ActivityIndicator activityIndicator;

    public GalleryImagesListAsync(Context context, OnLoadGalleryImageListListener onLoadGalleryImageListListener,
                                       boolean isProgressVisible) {
        
        mContext = context;

        generalHelper = new GeneralHelper(mContext);

        mIsProgressVisible = isProgressVisible;

        mOnLoadGalleryListener = onLoadGalleryImageListListener;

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

        // The request carries just the event id as JSON, encoded and appended directly to
        // URL_FOR_GET_GALLERY with no parameter name added.
        mUrl = UtilityEventApp.URL_FOR_GET_GALLERY
                + GeneralHelper.uriEncoding(jsonObject.toString());

        System.out.println("Final  Url===> " + mUrl);

    }

    @Override
    protected String doInBackground(Void... voids) {

        String response = null;

        try {

            // Any exception is discarded and response stays null, which onPostExecute turns into
            // onFailed.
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

        if (mIsProgressVisible) {
            // The indicator is cancelled before parsing starts, so it is gone on every outcome.
            activityIndicator.cancel();
        }

        ArrayList<GalleryImageListBean> mArrayListGallery = new ArrayList<>();

        try {

            if (s != null) {
                if (GeneralHelper.isJSONValid(s)) {
                    JSONObject jsonObject = new JSONObject(s);

                    if (jsonObject != null) {
                        if (jsonObject.has(DATA)) {
                            JSONArray jsonArray = jsonObject.getJSONArray(DATA);

                            if (jsonArray != null) {
                                // An empty array goes to onFailed, so onLoadAgenda only ever gets
                                // a list with at least one item.
                                if (jsonArray.length() != 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONObject jObject = jsonArray.getJSONObject(i);

                                        GalleryImageListBean item = new GalleryImageListBean();

                                        // A missing key leaves that bean field unset, but the bean
                                        // is still added. An element {} becomes an item with
                                        // neither group name nor picture.
                                        if (jObject.has(GROUP_NAME)) {
                                            item.setGroupName(jObject.getString(GROUP_NAME));
                                        }

                                        if (jObject.has(GALLERY_PICTURE)) {
                                            item.setGalleryPicture(jObject.getString(GALLERY_PICTURE));
                                        }

                                        mArrayListGallery.add(item);
                                    }
                                    // The full list is delivered once, after every element has
                                    // been parsed, in array order.
                                    mOnLoadGalleryListener.onLoadAgenda(mArrayListGallery);
                                } else {
                                    mOnLoadGalleryListener.onFailed();
                                }
                            } else {
                                mOnLoadGalleryListener.onFailed();
                            }

                        } else {
                            mOnLoadGalleryListener.onFailed();
                        }
                    } else {
                        mOnLoadGalleryListener.onFailed();
                    }

                } else {
                    mOnLoadGalleryListener.onFailed();
                }

            } else {
                mOnLoadGalleryListener.onFailed();
            }

        } catch (Exception e) {
            // A JSON error, such as data not being an array or an element not being an object, is
            // printed here and neither callback runs.
            e.printStackTrace();
        }


    }

    //////////////////////////////////////////////////////
    // Interface
    //////////////////////////////////////////////////////

    public interface OnLoadGalleryImageListListener {
        /**
         * Both methods are invoked from onPostExecute, so they run on the UI thread.
         */
        void onLoadAgenda(ArrayList<GalleryImageListBean> mArrayListGallery);

        void onFailed();
    }

}
