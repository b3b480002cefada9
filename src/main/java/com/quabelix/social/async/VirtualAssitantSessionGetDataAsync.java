/*
 * Calls a URL the caller has built, in the background, and fills an EventAgendaInfo from the
 * reply's data object, parsing each speaker through AgendaHelper. It then passes the session to
 * the listener on the main thread. No progress indicator is shown.
 */
package com.quabelix.social.async;

import android.app.Activity;
import android.os.AsyncTask;

import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.helper.GeneralHelper;
import com.zenbetra.social.ws_helper.AgendaHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Looks up the session a virtual-assistant link names (getAssistantData.php, entity_type "4"):
 * {status, data:{agenda_id, agenda_name, agenda_date, ..., speakers:[...]}} as in the agenda
 * list. The listener always gets an EventAgendaInfo; its status is the server's, or "" when the
 * call failed.
 */
public class VirtualAssitantSessionGetDataAsync extends AsyncTask<Void, Void, String> {

    private final String url;
    private final AgendaHelper agendaHelper;
    private final VirtualAssistantSessionDataInterface dataInterface;

    public VirtualAssitantSessionGetDataAsync(Activity activity, String url, VirtualAssistantSessionDataInterface dataInterface) {
        this.url = url;
        this.dataInterface = dataInterface;
        // Created here because speaker parsing needs the activity; it is used only in
        // onPostExecute.
        agendaHelper = new AgendaHelper(activity);
    }

    @Override
    protected String doInBackground(Void... params) {
        return GeneralHelper.callWS(url);
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        EventAgendaInfo session = new EventAgendaInfo();
        // Preset to "" so a failed call can be recognised; a parsed reply overwrites it, with ""
        // again when status is missing.
        session.setStatus("");
        try {
            JSONObject jsonObject = new JSONObject(result);
            session.setStatus(jsonObject.optString("status"));
            // If data is missing or is not an object, every session field keeps EventAgendaInfo's
            // default and only the status is set.
            JSONObject data = jsonObject.optJSONObject("data");
            if (data != null) {
                session.setAgendaID(data.optString("agenda_id"));
                session.setAgendaName(data.optString("agenda_name"));
                session.setDate(data.optString("agenda_date"));
                session.setStartTime(data.optString("agenda_start_time"));
                session.setEndTime(data.optString("agenda_end_time"));
                session.setStart_time_mili(data.optString("agenda_start_time_mili"));
                session.setEnd_time_mili(data.optString("agenda_end_time_mili"));
                session.setDesription(data.optString("agenda_description"));
                session.setEventId(data.optString("agenda_event_id"));
                session.setAgendaLikes(data.optString("agendaLikes"));
                session.setAgendaLocation(data.optString("agendaLocation"));
                session.setIsLike(data.optString("isLike"));
                // isLike is stored twice: as the raw string, and as a boolean that is true only
                // for "1" (e.g. "0" or "" give false).
                session.setLiked(data.optString("isLike").equalsIgnoreCase("1"));
                session.setParallel(data.optString("parallel"));
                JSONArray speakers = data.optJSONArray("speakers");
                // The null test sits in the loop condition, so a reply without speakers adds none.
                // getJSONObject throws for an element that is not an object; that ends the loop
                // and keeps the speakers already added.
                for (int i = 0; speakers != null && i < speakers.length(); i++)
                    session.addSpeakerInfo(agendaHelper.parceAndGetSpeakerinfoClass(speakers.getJSONObject(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The listener is called even after a JSONException, so it must cope with a session that
        // is only partly filled.
        dataInterface.getVirtualAssistantSessionData(session);
    }

    public interface VirtualAssistantSessionDataInterface {
        void getVirtualAssistantSessionData(EventAgendaInfo eventAgendaInfo);
    }
}
