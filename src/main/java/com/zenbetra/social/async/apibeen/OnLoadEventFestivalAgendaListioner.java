package com.zenbetra.social.async.apibeen;

import com.zenbetra.social.been.EventAgendaInfo;
import com.zenbetra.social.been.EventDaysInfo;

import java.util.ArrayList;

/**
 * Told by the agenda tasks (ScheduleListAsync, MyScheduleListAsync) when the event's agenda has
 * been fetched and stored in Realm, or when the fetch gave no days.
 */
public interface OnLoadEventFestivalAgendaListioner {

    void onLoadAgenda(ArrayList<EventDaysInfo> eventDaysInfos, ArrayList<EventAgendaInfo> eventAgendaInfos);

    /**
     * Called when the fetch gave no days; onLoadAgenda is not called then.
     */
    void onFailed();
}
