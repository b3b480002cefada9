/*
 * Bundles one day of an event: the date string, the button that shows it, and that day's agenda
 * entries. The entries start empty and are added one at a time or replaced as a whole list.
 */
package com.zenbetra.social.been;

import android.widget.Button;

import java.io.Serializable;
import java.util.ArrayList;

public class EventDaysInfo implements Serializable{
    private Button btnDate;
    private String currentDate;
    private ArrayList<EventAgendaInfo> arrayListeventAgendaInfo ;

    public EventDaysInfo() {
        arrayListeventAgendaInfo=new ArrayList<>();
    }

    public Button getBtnDate() {
        return btnDate;
    }

    public void setBtnDate(Button btnDate) {
        this.btnDate = btnDate;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public ArrayList<EventAgendaInfo> getArrayListeventAgendaInfo() {
        return arrayListeventAgendaInfo;
    }

    public void seteventAgendaInfo(EventAgendaInfo eventAgendaInfo) {
        this.arrayListeventAgendaInfo.add(eventAgendaInfo);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes made through either
     * reference show in both.
     */
    public void setEventAgendaInfoArray(ArrayList<EventAgendaInfo> eventAgendaInfos) {
        this.arrayListeventAgendaInfo = eventAgendaInfos;
    }
}
