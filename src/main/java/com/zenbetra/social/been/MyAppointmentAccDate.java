package com.zenbetra.social.been;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The appointments of one date: the date and its appointments in server order. Kept on the
 * device by EventDataiIO, so it is Serializable.
 */
public class MyAppointmentAccDate implements Serializable {
    /**
     * Kept fixed so copies already stored by EventDataiIO still read after compatible field
     * changes.
     */
    private static final long serialVersionUID = 1L;

    private String date;
    /**
     * Starts empty and is never null. seteventAgendaInfo appends without checking for duplicates.
     */
    private ArrayList<MyAppointmentInfoBeen> arrayListMyAppointment = new ArrayList<MyAppointmentInfoBeen>();

    public MyAppointmentAccDate() {
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Appends one appointment to this date's list.
     */
    public void seteventAgendaInfo(MyAppointmentInfoBeen appointmentInfo) {
        arrayListMyAppointment.add(appointmentInfo);
    }

    public ArrayList<MyAppointmentInfoBeen> getArrayListMyAppointment() {
        return arrayListMyAppointment;
    }
}
