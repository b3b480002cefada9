/*
 * Uploads an image with form parameters to a given URL and reports the parsed result to a
 * listener. doInBackground hands the caller's pairs and URL to
 * GeneralHelper.uploadImageOnPhpServer. onPostExecute copies status, msg and profile_img into an
 * UploadImageInfo and passes it to IImageUploadListener.
 */
package com.quabelix.social.async;

import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.been.UploadImageInfo;
import com.zenbetra.social.helper.GeneralHelper;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

public class UploadImageAsync extends AsyncTask<Void, Void, String> {
    private ArrayList<NameValuePair> mNameValuePairs;
    private IImageUploadListener mIImageUploadListener;
    private String mImgUploadUrl;

    private String tag = "m_tag";

    /**
     * The list is stored by reference, so changes the caller makes to it before the task runs
     * change what is sent.
     */
    public UploadImageAsync(ArrayList<NameValuePair> nameValuePairs, IImageUploadListener iImageUploadListener, String imageUrl){


        this.mNameValuePairs = nameValuePairs;
        this.mIImageUploadListener = iImageUploadListener;
        this.mImgUploadUrl = imageUrl;

    }



    @Override
    protected String doInBackground(Void... params) {

        return GeneralHelper.uploadImageOnPhpServer(mNameValuePairs, mImgUploadUrl);
    }


    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        Log.d(tag, "in UploadImageAsync onPostExecure, result ========================>>>> \n" + result);

        JSONObject  jsonLoginObject =null;
        UploadImageInfo UploadImage=null;
        // A null or empty reply leaves UploadImage null.
        if (result != null && !result.isEmpty()) {
            try {
                // If the reply is not valid JSON, this constructor throws and UploadImage stays
                // null. A failure after the object is created leaves it partly filled.
                jsonLoginObject =new JSONObject(result);

                UploadImage=new UploadImageInfo();


                if(jsonLoginObject.has("status")){
                    UploadImage.setStatus(jsonLoginObject.getString("status"));
                }
                if(jsonLoginObject.has("msg")){
                    UploadImage.setMessage(jsonLoginObject.getString("msg"));
                }
                if(jsonLoginObject.has("profile_img")){
                    UploadImage.setProfileImage(jsonLoginObject.getString("profile_img"));
                }

                System.out.println("status = "+UploadImage.getStatus());
                System.out.println("message = "+UploadImage.getMessage());

            } catch (Exception e) {
            }
        }

        // The listener is called on the UI thread on every path, so it must accept null or missing
        // fields.
        mIImageUploadListener.getResponse(UploadImage);

    }



    public interface IImageUploadListener{
        void getResponse(UploadImageInfo uploadImageInfo);
    }
}
