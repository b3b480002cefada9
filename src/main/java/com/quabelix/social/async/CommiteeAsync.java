/*
 * Fetches the committee list for the event id kept in preferences and stores each entry in the
 * default Realm, then hands detached copies of the stored entries to a callback. The constructor
 * shows a loading indicator and builds the request URL. doInBackground only performs the web call,
 * and onPostExecute parses the reply on the main thread, writing each entry in its own
 * transaction. Within one loop pass, the three flag fields record whether the root object, the
 * event's list or the entry was created in memory and still needs copying into Realm. On every
 * path the indicator is dismissed and the callback invoked, with an empty list when nothing was
 * parsed.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.CommitteeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.syretia.social.ActivityIndicator;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommiteeAsync extends AsyncTask<Void, Void, String> {
    private GeneralHelper generalHelper;
    private Activity activity;
    private Realm realm;
    private String url;
    private ChiefGuestInterface chiefGuestInterface;
    private ActivityIndicator activityIndicator;
    /**
     * Each flag is set when its object is made with new in the current pass, and it tells the
     * later steps of that pass to copy the object into Realm; flagExist and flagCommitteeInfo are
     * cleared as soon as their copy is made.
     */
    private boolean flagExist, flagMain, flagCommitteeInfo;

    public interface ChiefGuestInterface {
        /**
         * Called on the main thread after the indicator is dismissed, with the entries saved
         * before any parse error, or with an empty list.
         */
        void cheifGuestMethod(List<CommiteeBeen> commiteeBeen);
    }

    /**
     * The indicator appears as soon as the task is constructed, before execute is called, and
     * stays until onPostExecute.
     */
    public CommiteeAsync(Activity activity, ChiefGuestInterface chiefGuestInterface) {
        this.activity = activity;
        generalHelper = new GeneralHelper(activity);
        this.chiefGuestInterface = chiefGuestInterface;

        //----This is for showing the loader on screen-----
        activityIndicator = new ActivityIndicator(activity);
        activityIndicator.show();

        // The request carries the single key event_id; an event id of 12 gives {"event_id":"12"},
        // which is URI-encoded and appended to the base URL.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("event_id", generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        url = UtilityEventApp.URL_FOR_COMMUNITEE_LIST_CHEIF_ASYNC + GeneralHelper.uriEncoding(jsonObject.toString());


    }

    @Override
    protected String doInBackground(Void... params) {
        // Runs off the main thread and may return null or an empty string; onPostExecute treats
        // both as no data.
        return GeneralHelper.callWS(url);

    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // Used only as a plain list of detached copies and never attached to Realm.
        List<CommiteeBeen> arraycommitteeInfo = new RealmList<>();

        if (result != null && !result.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The status must equal Success ignoring case; any other reply leaves the list
                // empty.
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                    if (jsonObject.has("data")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            // A new instance is opened for each entry and closed at the end of its
                            // pass; keeping it in the field lets the catch block close the one
                            // still open.
                            realm = Realm.getDefaultInstance();
                            // Only the first stored root object is used; when none exists, one is
                            // made in memory and copied in at the end of the pass.
                            StaticEventRelatedRealmData myObject = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (myObject == null) {
                                flagMain = true;
                                myObject = new StaticEventRelatedRealmData();
                            }

                            CommitteeInfoListRealm committeeInfoListRealm = myObject.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            if (committeeInfoListRealm == null) {
                                flagExist = true;
                                committeeInfoListRealm = new CommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                            }
                            // Realm transactions cannot be nested, so any transaction still open
                            // on this thread is rolled back first.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }

                            realm.beginTransaction();
                            // Looking the entry up by committee_member_assigned_id makes a
                            // repeated id update the stored entry instead of adding a second one.
                            CommiteeBeen committeeInfo = committeeInfoListRealm.getCommitteeInfo(jsonData.getString("committee_member_assigned_id"));

                            if (committeeInfo == null) {
                                flagCommitteeInfo = true;
                                committeeInfo = new CommiteeBeen();
                            }

                            // A managed entry can only be changed inside the transaction opened
                            // above; a missing key makes getString throw, which ends the loop with
                            // the earlier entries already committed.
                            committeeInfo.setCommittee_member_assigned_id(jsonData.getString("committee_member_assigned_id"));
                            committeeInfo.setDescription(jsonData.getString("description"));
                            committeeInfo.setTitle(jsonData.getString("title"));
                            committeeInfo.setName(jsonData.getString("name"));
                            committeeInfo.setLong_description(jsonData.getString("long_description"));
                            committeeInfo.setCommittee_member_profile_img(jsonData.getString("committee_member_profile_img"));
                            committeeInfo.setCategory_name(jsonData.getString("category_name"));
                            if (flagCommitteeInfo) {

                                flagCommitteeInfo = false;
                                // The managed copy replaces the local reference, so the list below
                                // links the stored object rather than the in-memory one.
                                committeeInfo = realm.copyToRealm(committeeInfo);
                            }
                            committeeInfoListRealm.addCommitteeData(jsonData.getString("committee_member_assigned_id"), committeeInfo);
                            if (flagExist) {
                                flagExist = false;
                                committeeInfoListRealm = realm.copyToRealm(committeeInfoListRealm);
                            }
                            myObject.addCommitteListData(committeeInfoListRealm);
                            if (flagMain) {

                                realm.copyToRealm(myObject);
                            }
                            // Each entry is committed on its own, so a failure in a later pass
                            // does not undo it.
                            realm.commitTransaction();
                            committeeInfo = realm.copyFromRealm(committeeInfo);
                            realm.close();
                            // The callback gets a detached copy of the object built in this pass,
                            // taken before its instance was closed.
                            arraycommitteeInfo.add(committeeInfo);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Only the instance of the failing pass is rolled back and closed; entries
                // committed in earlier passes stay stored.
                if (realm != null && !realm.isClosed()) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }
            }
        }
        // Dismissed before the callback, so the callback runs with the loader already gone.
        if (activityIndicator.isShowing()) {
            activityIndicator.dismiss();
        }

        chiefGuestInterface.cheifGuestMethod(arraycommitteeInfo);

    }
}
