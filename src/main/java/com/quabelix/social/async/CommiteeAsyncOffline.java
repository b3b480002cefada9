/*
 * Refreshes the stored committee list for the event id kept in preferences without any UI: no
 * loader is shown and no caller is notified. Both the web call and all Realm writes run inside
 * doInBackground on the worker thread, so every Realm instance is opened and closed there. On a
 * Success reply with a data field, it first empties the event's stored committee map in one
 * transaction. It then writes each returned entry in its own transaction, using the same
 * create-or-update steps as CommiteeAsync. The task's result is always null.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.CommiteeBeen;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.CommitteeInfoListRealm;
import com.melvonia.StaticEventRelatedRealmData;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommiteeAsyncOffline extends AsyncTask<Void, Void, String> {
    private Activity activity;
    private GeneralHelper generalHelper;
    /**
     * Set when the root object, the event's list or an entry is created with new in the current
     * pass, telling the same pass to copy it into Realm; flagExist and flagCommitteeInfo are
     * cleared after their copy.
     */
    private boolean flagExist, flagMain, flagCommitteeInfo;

    private String url;

    /**
     * Builds the same event_id request URL as CommiteeAsync; nothing is shown on screen.
     */
    public CommiteeAsyncOffline(Activity activity) {
        this.activity = activity;
        generalHelper = new GeneralHelper(activity);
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
        // Called on the worker thread; a null or empty reply skips every Realm step and leaves the
        // stored data unchanged.
        String result = GeneralHelper.callWS(url);
        List<CommiteeBeen> arraycommitteeInfo = new RealmList<>();

        if (result != null && !result.isEmpty()) {
            // Declared outside the try so the catch block can roll back and close whichever
            // instance is open.
            Realm realm = null;
            try {
                JSONObject jsonObject = new JSONObject(result);
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {
                    if (jsonObject.has("data")) {
                        // Clear the stored committee entries before saving the fresh list
                        realm = Realm.getDefaultInstance();
                        // When there is no root object or no list for this event there is nothing
                        // to clear, and an empty transaction is committed.
                        StaticEventRelatedRealmData myObject = realm.where(StaticEventRelatedRealmData.class).findFirst();
                        CommitteeInfoListRealm committeeInfoListRealm = null;
                        if (myObject != null) {
                            committeeInfoListRealm = myObject.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                        }
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        if (committeeInfoListRealm != null) {
                            committeeInfoListRealm.getCommitteeMapRealms().clear();
                        }
                        realm.commitTransaction();
                        realm.close();
                        // The array is read only after the clear is committed, so a data field
                        // that is not an array throws here and leaves the event's stored map
                        // empty.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonData = jsonArray.getJSONObject(i);
                            realm = Realm.getDefaultInstance();
                            // The root object is queried again because the earlier one belonged to
                            // the instance closed above.
                            myObject = realm.where(StaticEventRelatedRealmData.class).findFirst();
                            if (myObject == null) {
                                flagMain = true;
                                myObject = new StaticEventRelatedRealmData();
                            }

                            committeeInfoListRealm = myObject.getCommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
                            if (committeeInfoListRealm == null) {
                                flagExist = true;
                                committeeInfoListRealm = new CommitteeInfoListRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));

                            }
                            // Transactions cannot be nested, so any transaction still open on this
                            // thread is rolled back before a new one starts.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }

                            realm.beginTransaction();
                            // The entry is looked up by its committee_member_assigned_id; when
                            // none is found, a new one is built and copied in below.
                            CommiteeBeen committeeInfo = committeeInfoListRealm.getCommitteeInfo(jsonData.getString("committee_member_assigned_id"));

                            if (committeeInfo == null) {
                                flagCommitteeInfo = true;
                                committeeInfo = new CommiteeBeen();
                            }

                            // A managed entry can only be changed inside the open transaction; a
                            // missing key throws and ends the loop, with the earlier entries
                            // already committed.
                            committeeInfo.setCommittee_member_assigned_id(jsonData.getString("committee_member_assigned_id"));
                            committeeInfo.setDescription(jsonData.getString("description"));
                            committeeInfo.setTitle(jsonData.getString("title"));
                            committeeInfo.setName(jsonData.getString("name"));
                            committeeInfo.setLong_description(jsonData.getString("long_description"));
                            committeeInfo.setCommittee_member_profile_img(jsonData.getString("committee_member_profile_img"));
                            committeeInfo.setCategory_name(jsonData.getString("category_name"));
                            if (flagCommitteeInfo) {

                                flagCommitteeInfo = false;
                                // The managed copy replaces the local reference, so the list links
                                // the stored object.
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
                            realm.close();
                            arraycommitteeInfo.add(committeeInfo);

                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Only the failing pass is rolled back; the clear and all earlier entries stay
                // committed.
                if (realm != null && !realm.isClosed()) {
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.close();
                }
            }
        }

        // The result is always null, and onPostExecute does nothing with it.
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);


    }
}
