/*
 * Downloads one of three event lists and stores it in Realm under the current event and user. The
 * type string picks the list: ticket links, hotel names or liaison officer contacts.
 * doInBackground does both the network call and the Realm write on the worker thread, using its
 * own default Realm instance that is closed in a finally block. onPostExecute only notifies the
 * TravelHotelLaisonOfficerInterface listener; no data is passed back, so stored results are
 * reached through Realm. Each branch looks up or creates the StaticEventRelatedRealmData
 * container, then looks up or creates the map object for the (event id, user id) pair. It fills
 * that map from the "data" array and attaches the map to the container, all inside one
 * transaction.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;

import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.InternetReachability;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.HotelMapRealm;
import com.melvonia.HotelRealm;
import com.melvonia.LaisonOfficerMapRealm;
import com.melvonia.LaisonOfficerRealm;
import com.melvonia.StaticEventRelatedRealmData;
import com.melvonia.TicketMapRealm;
import com.melvonia.TicketRealm;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONObject;

public class TravelHotelLaisonOfficerAsync extends AsyncTask<Void,Void,String>
{
    private TravelHotelLaisonOfficerInterface anInterface;
    private String type;
    private String url;
    private String user_id;


    private Context context;
    private GeneralHelper generalHelper;
    private StaticEventRelatedRealmData staticEventRelatedRealmData;

    /**
     * type selects the branch and is compared case-insensitively against "tickets", "hotels" or
     * "laison_officer". Any other value still fetches but stores nothing. The user id is read
     * once, here at construction, and used for every map lookup.
     */
    public TravelHotelLaisonOfficerAsync(Context context,String url,String type,TravelHotelLaisonOfficerInterface anInterface)
    {
        this.anInterface = anInterface;
        this.url = url;
        this.type = type;
        this.context = context;

        generalHelper = new GeneralHelper(context);
        user_id = generalHelper.loadPreferences("logged_in_user_id");
    }

    @Override
    protected String doInBackground(Void... params)
    {
        String str_result = null;

        // The request is skipped when the task is cancelled, when url is null or empty, or when
        // there is no connection. In those cases str_result stays null and is returned as is.
        if(!isCancelled() && url !=null && !url.isEmpty() && InternetReachability.hasConnection(context))
        {
            str_result=GeneralHelper.callWS(url);
            if(str_result!=null && !str_result.isEmpty()) {

                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(str_result);
                    // Only a status of "success", in any letter case, leads to storage. Other
                    // replies are returned without touching Realm.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("success")) {

                        // Realm instances are confined to the thread that opened them. This one is
                        // opened on the worker thread and must be closed on it, which the finally
                        // below does.
                        Realm realm = Realm.getDefaultInstance();
                        try {
                        // beginTransaction throws if the instance is already in a transaction, so
                        // an open one is cancelled before any branch begins its own.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }


                        // true means no container exists yet. In that case the new unmanaged
                        // container is copied into Realm at the end of whichever branch runs.
                        boolean isUpdate = false;

                        // findFirst takes the first stored container, so all event and user maps
                        // hang off that single object.
                        staticEventRelatedRealmData = realm.where(StaticEventRelatedRealmData.class).findFirst();
                        if (staticEventRelatedRealmData == null) {
                            isUpdate = true;
                            staticEventRelatedRealmData = new StaticEventRelatedRealmData();
                        }


                        if (type.equalsIgnoreCase("tickets")) {
                            if (jsonObject.has("data")) {
                                boolean isMapUpdate = false;
                                // The array is read before beginTransaction, so a "data" value
                                // that is not an array fails before any write begins.
                                JSONArray jsonData = jsonObject.getJSONArray("data");

                                realm.beginTransaction();
                                // Looks up the map for the current event id and user id. A null
                                // result means this pair has no stored ticket list yet.
                                TicketMapRealm ticketMapRealm = staticEventRelatedRealmData.getTicketData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                if (ticketMapRealm == null) {
                                    isMapUpdate = true;
                                    ticketMapRealm = new TicketMapRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                }

                                // An existing map has deleteAll called on it before the loop adds
                                // the fresh entries from this reply.
                                if (!isMapUpdate) {
                                    ticketMapRealm.deleteAll();
                                }

                                String link;
                                TicketRealm ticketRealm;
                                // Each array element is a plain string link. For example,
                                // ["a","b"] creates two TicketRealm objects, each copied into
                                // Realm and added to the map.
                                for (int i = 0; i < jsonData.length(); i++) {

                                    ticketRealm = new TicketRealm();

                                    link = jsonData.getString(i);
                                    ticketRealm.setLink(link);

                                    realm.copyToRealm(ticketRealm);
                                    ticketMapRealm.add(ticketRealm);
                                }

                                // A newly created map is copied into Realm only after it has been
                                // filled. An existing map is already stored and receives its
                                // entries directly.
                                if (isMapUpdate) {
                                    realm.copyToRealm(ticketMapRealm);
                                }


                                // The map is attached to the container in both cases, new or
                                // existing, inside the same transaction.
                                staticEventRelatedRealmData.addTicketData(ticketMapRealm);
                                if (isUpdate) {
                                    realm.copyToRealm(staticEventRelatedRealmData);
                                }

                                // If parsing throws between begin and commit, the finally below
                                // rolls back the open transaction and closes the instance.
                                realm.commitTransaction();
                            }
                        }
                        else if (type.equalsIgnoreCase("hotels")) {
                            // Same steps as the ticket branch, except that each array element is a
                            // hotel name string stored as a HotelRealm.
                            if (jsonObject.has("data")) {
                                boolean isMapUpdate = false;
                                JSONArray jsonData = jsonObject.getJSONArray("data");

                                realm.beginTransaction();
                                HotelMapRealm hotelMapRealm = staticEventRelatedRealmData.getHotelData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                if (hotelMapRealm == null) {
                                    isMapUpdate = true;
                                    hotelMapRealm = new HotelMapRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                }

                                if (!isMapUpdate) {
                                    hotelMapRealm.deleteAll();
                                }

                                String name;
                                HotelRealm hotelRealm;
                                for (int i = 0; i < jsonData.length(); i++) {

                                    hotelRealm = new HotelRealm();

                                    name = jsonData.getString(i);
                                    hotelRealm.setName(name);

                                    realm.copyToRealm(hotelRealm);
                                    hotelMapRealm.add(hotelRealm);
                                }

                                if (isMapUpdate) {
                                    realm.copyToRealm(hotelMapRealm);
                                }


                                staticEventRelatedRealmData.addHotelData(hotelMapRealm);
                                if (isUpdate) {
                                    realm.copyToRealm(staticEventRelatedRealmData);
                                }

                                realm.commitTransaction();
                            }
                        }
                        else if (type.equalsIgnoreCase("laison_officer")) {
                            // Same steps again, but here each array element is a JSON object
                            // rather than a string.
                            if (jsonObject.has("data")) {
                                boolean isMapUpdate = false;
                                JSONArray jsonData = jsonObject.getJSONArray("data");

                                realm.beginTransaction();
                                LaisonOfficerMapRealm laisonOfficerMapRealm = staticEventRelatedRealmData.getLaisonData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                if (laisonOfficerMapRealm == null) {
                                    isMapUpdate = true;
                                    laisonOfficerMapRealm = new LaisonOfficerMapRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID), user_id);
                                }

                                if (!isMapUpdate) {
                                    laisonOfficerMapRealm.deleteAll();
                                }

                                JSONObject jsonObj;
                                LaisonOfficerRealm laisonOfficerRealm;
                                for (int i = 0; i < jsonData.length(); i++) {

                                    // getJSONObject throws if an element is not an object. The
                                    // finally then rolls back everything written in this
                                    // transaction.
                                    jsonObj = jsonData.getJSONObject(i);
                                    laisonOfficerRealm = new LaisonOfficerRealm();

                                    // "name" and "contact" are each optional. A missing key leaves
                                    // that field unset rather than failing the entry.
                                    if(jsonObj.has("name"))
                                    {
                                        laisonOfficerRealm.setName(jsonObj.getString("name"));
                                    }

                                    if(jsonObj.has("contact"))
                                    {
                                        laisonOfficerRealm.setContactNo(jsonObj.getString("contact"));
                                    }

                                    realm.copyToRealm(laisonOfficerRealm);
                                    laisonOfficerMapRealm.add(laisonOfficerRealm);
                                }

                                if (isMapUpdate) {
                                    realm.copyToRealm(laisonOfficerMapRealm);
                                }


                                staticEventRelatedRealmData.addLaisonData(laisonOfficerMapRealm);
                                if (isUpdate) {
                                    realm.copyToRealm(staticEventRelatedRealmData);
                                }

                                realm.commitTransaction();
                            }
                        }

                        } finally {
                            // A transaction left open by an exception is rolled back, and the
                            // instance is closed on every path.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.close();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Returns the raw reply, or null if the request was skipped. onPostExecute does not read
        // it.
        return str_result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);

        // AsyncTask sends cancelled tasks to onCancelled instead of here, so the isCancelled test
        // is a second guard. A null listener is simply skipped.
        if(anInterface!=null && !isCancelled())
        {
            anInterface.onCompleteAsync();
        }
    }

    /**
     * Signals only that the fetch and any storage have finished. It runs even when the request
     * failed or nothing was stored.
     */
    public interface TravelHotelLaisonOfficerInterface
    {
        public void onCompleteAsync();
    }
}
