/*
 * Keeps the agenda items for one day as a Realm object: a date string plus an ordered list of
 * EventAgendaInfo entries. Entries are keyed by agenda ID, compared without regard to case.
 * checkEventInfoExists finds the index that addEventInfo uses to overwrite or append, and that
 * getEventAgendaInfo uses for lookup. setEventAgendaInfoArray replaces the whole list, while
 * seteventAgendaInfo appends without any ID check.
 */
package com.melvonia;

import com.zenbetra.social.been.EventAgendaInfo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.ArrayList;

public class EventDaysInfoRealm extends RealmObject {
    // for date
    private String currentDate;
    private RealmList<EventAgendaInfo> arrayListeventAgendaInfo;


    /**
     * Both constructors start with an empty list, so the list getter does not return null on a
     * freshly built object.
     */
    public EventDaysInfoRealm() {
        setArrayListeventAgendaInfo(new RealmList<EventAgendaInfo>());
    }

    public EventDaysInfoRealm(String currentDate) {
        this.currentDate = currentDate;
        setArrayListeventAgendaInfo(new RealmList<EventAgendaInfo>());
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public RealmList<EventAgendaInfo> getArrayListeventAgendaInfo() {
        return arrayListeventAgendaInfo;
    }

    private void setArrayListeventAgendaInfo(RealmList<EventAgendaInfo> arrayListeventAgendaInfo) {
        this.arrayListeventAgendaInfo = arrayListeventAgendaInfo;
    }

    public void seteventAgendaInfo(EventAgendaInfo eventAgendaInfo) {
        getArrayListeventAgendaInfo().add(eventAgendaInfo);
    }

    /**
     * Clearing first means an empty argument leaves the day with no items.
     */
    public void setEventAgendaInfoArray(ArrayList<EventAgendaInfo> eventAgendaInfos) {
        getArrayListeventAgendaInfo().clear();
        getArrayListeventAgendaInfo().addAll(eventAgendaInfos);
    }

    /**
     * Linear scan that returns the first matching index, or -1 when nothing matches or the list is
     * empty; e.g. IDs "A1", "B2" with query "b2" gives 1.
     */
    public int checkEventInfoExists(String agenda_id) {
        for (int i = 0; i < getArrayListeventAgendaInfo().size(); i++) {
            if (getArrayListeventAgendaInfo().get(i).getAgendaID().equalsIgnoreCase(agenda_id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A null argument is ignored; a matching ID overwrites that slot, so list size and order stay
     * unchanged.
     */
    public void addEventInfo(EventAgendaInfo eventAgendaInfo) {
        if (eventAgendaInfo != null) {
            int check = checkEventInfoExists(eventAgendaInfo.getAgendaID());
            if (check == -1) {
                getArrayListeventAgendaInfo().add(eventAgendaInfo);
            } else {
                getArrayListeventAgendaInfo().set(check, eventAgendaInfo);
            }
        }
    }

    public EventAgendaInfo getEventAgendaInfo(String agenda_id) {
        int check = checkEventInfoExists(agenda_id);
        if (check != -1) {
            return getArrayListeventAgendaInfo().get(check);
        }
        return null;
    }
}
