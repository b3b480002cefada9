/*
 * Fetches the current event's sidebar settings from a web service on a background thread, stores
 * them in Realm and then passes the event's nav-bar record to a caller-supplied listener on the
 * main thread. The constructor builds the request URL from saved preferences and the organiser id.
 * doInBackground makes the call and opens one write transaction. It finds or creates the shared
 * StaticEventRelatedRealmData record and the event's NavBarEventRealm, applies the feature flags
 * and link lists from the response's "data" object, and records the "sideBar" menu entries. Along
 * the way it rewrites six section-visibility preferences and the saved event color, and
 * onPostExecute hands the NavBarEventRealm to the SideBarData listener.
 */
package com.quabelix.social.async;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.zenbetra.social.been.SideBarInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.helper.UtilityEventApp;
import com.melvonia.NavBarDataItemRealm;
import com.melvonia.NavBarEventRealm;
import com.melvonia.NavBarItemRealm;
import com.melvonia.NavBarLinkItemRealm;
import com.melvonia.StaticEventRelatedRealmData;

import io.realm.Realm;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-run AsyncTask that takes no input parameters and whose String result is the raw
 * response body. Construct it with a listener, then call execute; the constructor has already
 * fixed the request URL at that point.
 */
public class SideBarDataAsync extends AsyncTask<Void, Void, String> {

    /**
     * Reads the event id and user id from shared preferences and writes the section-visibility
     * flags and the event color back to them.
     */
    private GeneralHelper generalHelper;
    private Context context;
    /**
     * The full request URL, built once in the constructor, so preference changes made after
     * construction do not change the request.
     */
    private String url;
    /**
     * Notified in onPostExecute; when null, the response is only stored and no one is told.
     */
    private SideBarData barDataInterface;
    /**
     * The event's nav-bar record, either loaded from Realm or newly built in doInBackground; it is
     * also the value handed to the listener.
     */
    private NavBarEventRealm navBarEventRealm;
    /**
     * Set when no StaticEventRelatedRealmData record exists yet, so the newly built one is
     * inserted with copyToRealm just before commit; cleared again once it is inserted.
     */
    private boolean flagMain = false;
    /**
     * Same role for the event's NavBarEventRealm, which is inserted before it is attached to the
     * static record.
     */
    private boolean flagNavBar = false;
    /**
     * Only printed to the console by the constructor.
     */
    int version = 1;
    /**
     * Replaced in doInBackground by an instance opened on the worker thread, since a Realm
     * instance may only be used on the thread that opened it.
     */
    private Realm realm;

    /**
     * Filled with the status, color and map url while a successful response is parsed.
     */
    SideBarInfo sideBarInfo;

    /**
     * Only builds the URL; no network or database work happens here, and the listener may be null.
     */
    public SideBarDataAsync(Context mContext, SideBarData mBarDataInterface)
    {
        this.context = mContext;
        generalHelper = new GeneralHelper(context);
        realm = Realm.getDefaultInstance();

        System.out.println("Side Async Version1 - " + version);

        barDataInterface = mBarDataInterface;
        // The three ids form a JSON object whose text is URL-encoded and appended to the base
        // sidebar URL.
        JSONObject jsonObject= new JSONObject();
        try {
            jsonObject.put("event_id",generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
            jsonObject.put("user_id",generalHelper.loadPreferences("logged_in_user_id"));
            jsonObject.put("organiser_id", UtilityEventApp.ORGANIZER_ID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        System.out.println("in async, requestBody = " + jsonObject.toString());

        // The event id is read again in doInBackground to pick the nav-bar record, so both reads
        // must see the same saved event for the response and the record to match.
        url = UtilityEventApp.URL_FOR_SIDE_BAR_DATA + GeneralHelper.uriEncoding(jsonObject.toString());
    }

    @Override
    protected String doInBackground(Void... params) {

        String result = GeneralHelper.callWS(url);
        // Opened here because this method runs on the worker thread, not the thread that ran the
        // constructor.
        realm = Realm.getDefaultInstance();

        // Only the first record is used; it holds the nav-bar data of every event, which is looked
        // up by event id.
        StaticEventRelatedRealmData StaticRealmDataList = realm.where(StaticEventRelatedRealmData.class).findFirst();
        if (StaticRealmDataList == null) {
            flagMain = true;
            StaticRealmDataList = new StaticEventRelatedRealmData();
        }

        navBarEventRealm = StaticRealmDataList.getNavBarData(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        if (navBarEventRealm == null) {
            flagNavBar = true;
            navBarEventRealm = new NavBarEventRealm(generalHelper.loadPreferences(UtilityEventApp.EVENT_ID));
        }

        // A Realm instance allows only one write transaction at a time, so any transaction left
        // open is cancelled first and beginTransaction can start a fresh one.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        // All the setters on managed objects below must run inside this transaction, which ends in
        // either the commit or the cancel at the end.
        realm.beginTransaction();

        // These flags are reset before parsing, so only sections listed in this response's
        // "sideBar" array are turned back on. A successful but empty response leaves all of them
        // false; an empty body, as from a failed call, leaves them as they were.
        if (!result.isEmpty()) {
            // The reset runs before the JSON check, so invalid JSON or a status other than
            // "Success" also leaves all six flags false.
            generalHelper.saveBoolPreferences("schedule", false);
            generalHelper.saveBoolPreferences("sponsors", false);
            generalHelper.saveBoolPreferences("exhibitors", false);
            generalHelper.saveBoolPreferences("speakers", false);
            generalHelper.saveBoolPreferences("supporter", false);
            generalHelper.saveBoolPreferences("venue_map", false);
        }

        if (!result.isEmpty()) {

            // Invalid JSON skips all parsing but still falls through to the insert and commit
            // below.
            if (GeneralHelper.isJSONValid(result)) {

                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(result);
                    sideBarInfo = new SideBarInfo();
                    // The status is compared case-insensitively, so "success" also passes; any
                    // other status changes no nav-bar data.
                    if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("Success")) {

                        sideBarInfo.setStatus(jsonObject.getString("status"));

                        // Without a "data" object, every feature flag keeps its stored value and
                        // only the "sideBar" array below is applied.
                        if (jsonObject.has("data")) {
                            // fetching event color and map url
                            JSONObject jsonData = jsonObject.getJSONObject("data");

                            //MEETING SIDE BAR
                            if(jsonData != null && jsonData.has("is_meeting")){
                                // Only 0 and 1 are recognised; any other number leaves the stored
                                // flag unchanged, and a non-numeric value throws JSONException,
                                // which ends parsing at the catch below. A missing key turns
                                // meetings off.
                                int n = jsonData.getInt("is_meeting");
                                if(n == 0)
                                    navBarEventRealm.setMeeting(false);
                                else if(n == 1)
                                    navBarEventRealm.setMeeting(true);
                            }
                            else{
                                navBarEventRealm.setMeeting(false);
                            }

                            //MY TRAVEL SIDE BAR
                            if(jsonData != null && jsonData.has("isMyTravel")){
                                // Same rules as "is_meeting": 0 is off, 1 is on, other numbers
                                // change nothing and a missing key is off.
                                int n = jsonData.getInt("isMyTravel");
                                if( n == 0)
                                {
                                    navBarEventRealm.setMyTravel(false);
                                }
                                else if( n == 1)
                                {
                                    navBarEventRealm.setMyTravel(true);
                                }
                            }
                            else {
                                navBarEventRealm.setMyTravel(false);
                            }

                            //TWITTER SIDE BAR
                            if (jsonData != null && jsonData.has("isTwitter")){
                                // Same 0, 1 and missing-key rules as the flags above.
                                int n = jsonData.getInt("isTwitter");
                                if( n == 0){
                                    navBarEventRealm.setTwitter(false);
                                } else if (n == 1) {
                                    navBarEventRealm.setTwitter(true);
                                }
                            }
                            else
                            {
                                navBarEventRealm.setTwitter(false);
                            }

                            //TWITTER TAG
                            if (jsonData != null && jsonData.has("twitter_tag")){
                                // Both branches store the tag as received; a missing key stores an
                                // empty string rather than keeping the old tag.
                                String tag = jsonData.getString("twitter_tag");

                                if (tag == null)
                                {
                                    navBarEventRealm.setTwitterTag(tag);
                                }
                                else
                                {
                                    navBarEventRealm.setTwitterTag(tag);
                                }
                            }
                            else
                            {
                                navBarEventRealm.setTwitterTag("");
                            }

                            //MY VISA SIDE BAR
                            if(jsonData != null && jsonData.has("isMyVisa")){
                                // Whatever this sets is always overwritten by the "myVisa" section
                                // below, which turns MyVisa off whenever that key is missing or
                                // empty. For example, "isMyVisa": 1 with no "myVisa" key ends as
                                // false.
                                int n = jsonData.getInt("isMyVisa");
                                if( n == 0)
                                {
                                    navBarEventRealm.setMyVisa(false);
                                }
                                else if(n == 1)
                                {
                                    navBarEventRealm.setMyVisa(true);
                                }
                            }
                            else {
                                navBarEventRealm.setMyVisa(false);
                            }

                            //MY HOTEL SIDE BAR
                            if(jsonData != null && jsonData.has("isMyHotel")){
                                // Same 0, 1 and missing-key rules as "is_meeting".
                                int n = jsonData.getInt("isMyHotel");
                                if ( n == 0)
                                {
                                    navBarEventRealm.setMyHotel(false);
                                }
                                else if(n == 1)
                                {
                                    navBarEventRealm.setMyHotel(true);
                                }
                            }
                            else {
                                navBarEventRealm.setMyHotel(false);
                            }

                            //MY LAISON OFFICER SIDE BAR
                            if(jsonData != null && jsonData.has("isMyLiasonOfficer")){
                                // Same rules again, stored through setMyLaisonOfficer.
                                int n = jsonData.getInt("isMyLiasonOfficer");
                                if( n == 0)
                                {
                                    navBarEventRealm.setMyLaisonOfficer(false);
                                }
                                else if(n == 1)
                                {
                                    navBarEventRealm.setMyLaisonOfficer(true);
                                }
                            }
                            else {
                                navBarEventRealm.setMyLaisonOfficer(false);
                            }

                            //MY MAP SIDE BAR
                            if (jsonData != null && jsonData.has("map")) {
                                // A non-empty map url turns the map on and becomes the only link
                                // of the "map" data item. An empty string or a missing key turns
                                // the map off but leaves any earlier "map" item in place.
                                String s = jsonData.getString("map");
                                if (s != null && !s.isEmpty()) {
                                    navBarEventRealm.setHasMap(true);
                                    NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("map");
                                    // For a new item the link is inserted and then the item is
                                    // inserted. For an existing managed item the links are cleared
                                    // before the new one is added, so repeated syncs never pile up
                                    // old urls.
                                    if (dataItemRealm == null) {
                                        dataItemRealm = new NavBarDataItemRealm();
                                        dataItemRealm.setName("map");
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("map");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                        realm.copyToRealm(dataItemRealm);
                                    } else {
                                        dataItemRealm.clearLinks();
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("map");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                    }
                                    navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                }else{
                                    navBarEventRealm.setHasMap(false);
                                }
                            }else{
                                navBarEventRealm.setHasMap(false);
                            }

                            //MY MY VISA SIDE BAR
                            if (jsonData != null && jsonData.has("myVisa")) {
                                // Same pattern as "map", with the item named "myVisa"; this
                                // section decides the final MyVisa flag.
                                String s = jsonData.getString("myVisa");
                                if (s != null && !s.isEmpty()) {
                                    navBarEventRealm.setMyVisa(true);
                                    NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("myVisa");
                                    if (dataItemRealm == null) {
                                        dataItemRealm = new NavBarDataItemRealm();
                                        dataItemRealm.setName("myVisa");
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("myVisa");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                        realm.copyToRealm(dataItemRealm);
                                    } else {
                                        dataItemRealm.clearLinks();
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("myVisa");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                    }
                                    navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                }else{
                                    navBarEventRealm.setMyVisa(false);
                                }
                            }else{
                                navBarEventRealm.setMyVisa(false);
                            }

                            //CLOSE OUT SESSION SIDE BAR
                            if (jsonData != null && jsonData.has("closeOutSession")) {
                                // Same pattern as "map": a non-empty url turns HasQuiz on and
                                // becomes the only link of the "Close Out Session" item.
                                String s = jsonData.getString("closeOutSession");
                                if (s != null && !s.isEmpty()) {
                                    navBarEventRealm.setHasQuiz(true);
                                    NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("Close Out Session");
                                    if (dataItemRealm == null) {
                                        dataItemRealm = new NavBarDataItemRealm();
                                        dataItemRealm.setName("Close Out Session");
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("Close Out Session");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                        realm.copyToRealm(dataItemRealm);
                                    } else {
                                        dataItemRealm.clearLinks();
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("Close Out Session");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                    }
                                    navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                }else{
                                    navBarEventRealm.setHasQuiz(false);
                                }
                            }else{
                                navBarEventRealm.setHasQuiz(false);
                            }



                            //FEEDBACK SIDE BAR
                            if (jsonData != null && jsonData.has("feedback")) {
                                // Same pattern again, driving HasTeamScore and the single link of
                                // the "Feedback" item.
                                String s = jsonData.getString("feedback");
                                if (s != null && !s.isEmpty()){

                                    navBarEventRealm.setHasTeamScore(true);
                                    NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("Feedback");
                                    if (dataItemRealm == null) {
                                        dataItemRealm = new NavBarDataItemRealm();
                                        dataItemRealm.setName("Feedback");
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("Feedback");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                        realm.copyToRealm(dataItemRealm);
                                    } else {
                                        dataItemRealm.clearLinks();
                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                        navBarLinkItemRealm.setTitle("Feedback");
                                        navBarLinkItemRealm.setLink(s);
                                        realm.copyToRealm(navBarLinkItemRealm);
                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                    }
                                    navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                }
                                else
                                {
                                    navBarEventRealm.setHasTeamScore(false);
                                }
                            }
                            else
                            {
                                navBarEventRealm.setHasTeamScore(false);
                            }

                            //CASE STUDY SIDE BAR
                            if (jsonData != null
                                    && jsonData.has("caseStudy")
                                    && jsonData.has("caseStudyQ")) {

                                JSONArray caseStudyArray = jsonData.getJSONArray("caseStudy");
                                JSONArray caseStudyQArray = jsonData.getJSONArray("caseStudyQ");

                                // Turned on as soon as both keys exist, even when both arrays are
                                // empty, which gives an item with no links.
                                navBarEventRealm.setHasCaseStudy(true);
                                NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("Case Study");
                                if (caseStudyArray != null) {

                                    if (caseStudyQArray != null) {

                                        if (dataItemRealm == null) {
                                            dataItemRealm = new NavBarDataItemRealm();
                                            dataItemRealm.setName("Case Study");

                                            // Links come from "caseStudy" and titles from
                                            // "caseStudyQ" at the same index. The loop runs over
                                            // the "caseStudy" length and stops with a logged error
                                            // once "caseStudyQ" runs out. For example, 3 links and
                                            // 2 titles give two entries and then a break; extra
                                            // titles beyond the link count are ignored.
                                            for (int i = 0; i < caseStudyArray.length(); i++) {
                                                if (i < caseStudyArray.length() && i < caseStudyQArray.length()) {
                                                    String link = (String) caseStudyArray.get(i);
                                                    String title = (String) caseStudyQArray.get(i);
                                                    if (link != null && title != null) {
                                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                                        navBarLinkItemRealm.setLink(link);
                                                        navBarLinkItemRealm.setTitle(title);
                                                        realm.copyToRealm(navBarLinkItemRealm);
                                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                                    }
                                                } else {
                                                    Log.e("SideBar", "case study Q array and case study array size mismatch");
                                                    break;
                                                }
                                            }
                                            // Inserted after the loop, so the new item is stored
                                            // with its links.
                                            realm.copyToRealm(dataItemRealm);
                                            navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                        } else {
                                            // An existing item has its links cleared and rebuilt
                                            // with the same index pairing as above.
                                            dataItemRealm.clearLinks();

                                            for (int i = 0; i < caseStudyArray.length(); i++) {
                                                if (i < caseStudyArray.length() && i < caseStudyQArray.length()) {
                                                    String link = (String) caseStudyArray.get(i);
                                                    String title = (String) caseStudyQArray.get(i);
                                                    if (link != null && title != null) {
                                                        NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();
                                                        navBarLinkItemRealm.setLink(link);
                                                        navBarLinkItemRealm.setTitle(title);
                                                        realm.copyToRealm(navBarLinkItemRealm);
                                                        dataItemRealm.addLink(navBarLinkItemRealm);
                                                    }
                                                } else {
                                                    Log.e("SideBar", "case study Q array and case study array size mismatch");
                                                    break;
                                                }
                                            }
                                            navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                        }

                                    } else {
                                        navBarEventRealm.setHasCaseStudy(false);
                                        Log.e("SideBar", "case study Q array is null");
                                    }

                                } else {
                                    navBarEventRealm.setHasCaseStudy(false);
                                    Log.e("SideBar", "case study array is null");
                                }
                            }else{
                                navBarEventRealm.setHasCaseStudy(false);
                            }

                            //WEBSITE LINK SIDE BAR
                            if(jsonData != null && jsonData.has("websiteLink")){
                                // Only changes the flag when the key is present, so a missing key
                                // keeps the previous HasWebsite. An empty string turns it off and
                                // any other text turns it on.
                                if(jsonData.getString("websiteLink").equalsIgnoreCase("")) {
                                    navBarEventRealm.setHasWebsite(false);
                                } else {
                                    navBarEventRealm.setHasWebsite(true);
                                }
                            }

                            //SETTINGS SIDE BAR
                            if(jsonData != null && jsonData.has("help")){
                                // Only the text "1" turns settings on; "0", "yes" or a missing key
                                // turn them off.
                                if(jsonData.getString("help").equalsIgnoreCase("1")){
                                    navBarEventRealm.setHasSettings(true);
                                } else {
                                    navBarEventRealm.setHasSettings(false);
                                }
                            }else{
                                navBarEventRealm.setHasSettings(false);
                            }

                            //DOCUMENTS SIDE BAR
                            if(jsonData != null && jsonData.has("resourceCenterFiles")){

                                JSONArray documentArray = jsonData.getJSONArray("resourceCenterFiles");
                                // Turned on whenever the key exists, then set back to false below
                                // if the array is empty.
                                navBarEventRealm.setHasDocument(true);

                                NavBarDataItemRealm dataItemRealm = navBarEventRealm.getNavBarDataLinkItem("Documents & Reports");
                                if (documentArray != null) {

                                    if (dataItemRealm == null) {
                                        dataItemRealm = new NavBarDataItemRealm();
                                        dataItemRealm.setName("Documents & Reports");

                                        if(documentArray.length() == 0){
                                            navBarEventRealm.setHasDocument(false);
                                        } else {

                                            navBarEventRealm.setHasDocument(true);

                                            // Each group object that has "group_name", "titles"
                                            // and "files" adds one link per entry in "files", and
                                            // each link's title is the whole group object's JSON
                                            // text. For example, a group with 3 files gives 3
                                            // links with the same title. A group lacking any of
                                            // those keys adds no link.
                                            for(int i = 0; i < documentArray.length(); ++i) {
                                                JSONObject jsonObjectDoc = documentArray.getJSONObject(i);
                                                NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();

                                                if (jsonObjectDoc.has("group_name")) {
                                                    if (jsonObjectDoc.has("titles")) {
                                                        jsonObjectDoc.getJSONArray("titles");

                                                        if (jsonObjectDoc.has("files")) {
                                                            JSONArray jsonFiles = jsonObjectDoc.getJSONArray("files");
                                                            for (int j = 0; j < jsonFiles.length(); ++j) {
                                                                navBarLinkItemRealm = new NavBarLinkItemRealm();
                                                                navBarLinkItemRealm.setTitle(jsonObjectDoc.toString() + "");
                                                                dataItemRealm.addLink(navBarLinkItemRealm);
                                                                realm.copyToRealm(navBarLinkItemRealm);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    navBarLinkItemRealm.setHeader("");
                                                }
                                            }
                                        }

                                        navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                    } else {
                                        // An existing item has its links cleared and rebuilt by
                                        // the same rules, and HasDocument stays on from above when
                                        // the array is non-empty.
                                        dataItemRealm.clearLinks();

                                        if(documentArray.length() == 0){
                                            navBarEventRealm.setHasDocument(false);
                                        } else {

                                            for(int i = 0; i < documentArray.length(); ++i) {
                                                JSONObject jsonObjectDoc = documentArray.getJSONObject(i);
                                                NavBarLinkItemRealm navBarLinkItemRealm = new NavBarLinkItemRealm();

                                                if (jsonObjectDoc.has("group_name")) {
                                                    if (jsonObjectDoc.has("titles")) {
                                                        jsonObjectDoc.getJSONArray("titles");

                                                        if (jsonObjectDoc.has("files")) {
                                                            JSONArray jsonFiles = jsonObjectDoc.getJSONArray("files");
                                                            for (int j = 0; j < jsonFiles.length(); ++j) {
                                                                navBarLinkItemRealm = new NavBarLinkItemRealm();
                                                                navBarLinkItemRealm.setTitle(jsonObjectDoc.toString() + "");
                                                                dataItemRealm.addLink(navBarLinkItemRealm);
                                                                realm.copyToRealm(navBarLinkItemRealm);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    navBarLinkItemRealm.setHeader("");
                                                }
                                            }
                                        }

                                        navBarEventRealm.addNavBarDataLink(dataItemRealm);
                                    }
                                }else {
                                    navBarEventRealm.setHasDocument(false);
                                    Log.e("SideBar", "document array is null");
                                }
                            }else{
                                navBarEventRealm.setHasDocument(false);
                            }

                            //EVENT HEADER COLOR CODE & MAP URL
                            if (jsonData.has("color")){
                                sideBarInfo.setColor(jsonData.getString("color"));
                                generalHelper.savePreferences(UtilityEventApp.EVENT_COLOR, jsonData.getString("color"));
                                if (jsonData.has("map")){
                                    sideBarInfo.setVirtual_map(jsonData.getString("map"));
                                }
                            }
                        }

                        // "sideBar" sits at the top level of the response, not inside "data", so
                        // it is applied even when "data" is absent.
                        if (jsonObject.has("sideBar")){

                            JSONArray jsonArray = jsonObject.getJSONArray("sideBar");
                            for (int i = 0; i < jsonArray.length(); i++){

                                JSONObject jsonData = jsonArray.getJSONObject(i);

                                // Each entry needs "id" and "name"; a missing one throws
                                // JSONException and ends the loop, but the earlier entries stay
                                // applied. An existing item matched by id keeps its identity and
                                // is only renamed; a new one is inserted first.
                                NavBarItemRealm navBarItemRealm = navBarEventRealm.getNavBarItem(jsonData.getString("id"));
                                if (navBarItemRealm == null)
                                {
                                    navBarItemRealm = new NavBarItemRealm(jsonData.getString("id"), jsonData.getString("name"));
                                    realm.copyToRealm(navBarItemRealm);
                                }
                                else
                                {
                                    navBarItemRealm.setName(jsonData.getString("name"));
                                }
                                // Called for every entry, whether the item is new or already
                                // existed.
                                navBarEventRealm.addNavBarItem(navBarItemRealm);

                                // Names are compared case-insensitively, so "SCHEDULE" sets
                                // "schedule" to true. Some preference keys differ from the names:
                                // "Supporters" sets "supporter" and "Venue" sets "venue_map". A
                                // name outside this list only creates its nav item.
                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Schedule")){
                                    generalHelper.saveBoolPreferences("schedule", true);
                                }

                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Sponsors")){
                                    generalHelper.saveBoolPreferences("sponsors", true);
                                }

                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Exhibitors")){
                                    generalHelper.saveBoolPreferences("exhibitors", true);
                                }

                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Supporters")){
                                    generalHelper.saveBoolPreferences("supporter", true);
                                }

                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Speakers")){
                                    generalHelper.saveBoolPreferences("speakers", true);
                                }

                                if (jsonData.has("name") && jsonData.getString("name").equalsIgnoreCase("Venue")){
                                    generalHelper.saveBoolPreferences("venue_map", true);
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    // Parse errors are only logged; execution goes on to the commit, so the values
                    // applied before the error are saved.
                    e.printStackTrace();
                }
            }

            // A newly built nav-bar record is inserted before it is attached to the static record.
            // This runs for successful, invalid-JSON and non-Success responses alike.
            if (flagNavBar)
            {
                flagNavBar = false;
                realm.copyToRealm(navBarEventRealm);
            }

            // Attached on every non-empty response, whether the record is new or already existed.
            StaticRealmDataList.addNavBarData(navBarEventRealm);

            if (flagMain) {
                flagMain = false;
                realm.copyToRealm(StaticRealmDataList);
            }

            // The commit comes before close, so the worker-thread instance is released only after
            // the data is saved.
            realm.commitTransaction();
            realm.close();
        } else {
            // nothing to store; release the write lock taken above
            realm.cancelTransaction();
            realm.close();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);

        if (barDataInterface != null) {
            barDataInterface.getSideBarData(this.navBarEventRealm);
        }
    }

    /**
     * Callback implemented by the caller and passed to the constructor; it receives the event's
     * nav-bar record once the task finishes.
     */
    public interface SideBarData {
        public void getSideBarData(NavBarEventRealm navBarData);
    }
}
