package com.zenbetra.social.io;

import android.content.Context;

import com.zenbetra.social.been.MyAppointmentAccDate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

/**
 * Reads and writes event data kept on the device for one context: the appointments of an event,
 * one file per key in the app's files folder. The screens that build the schedule only construct
 * it.
 */
public class EventDataiIO {

    private Context context;

    public EventDataiIO(Context context) {
        this.context = context;
    }

    /** Replaces the appointments stored under the key (an event id). */
    public void writeAppointmentData(String eventId, ArrayList<MyAppointmentAccDate> appointments) {
        // This uses Java serialization, so MyAppointmentAccDate must stay Serializable and
        // compatible for older files to read back. A write failure is only printed; the caller is
        // not told.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(appointmentFile(eventId)))) {
            out.writeObject(appointments);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The appointments stored under the key, or null when none are stored or the file is unreadable. */
    @SuppressWarnings("unchecked")
    public ArrayList<MyAppointmentAccDate> getAppointmentData(String eventId) {
        File file = appointmentFile(eventId);
        if (!file.exists())
            return null;
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            // The cast is unchecked: only the outer type is checked here, not the element type.
            return (ArrayList<MyAppointmentAccDate>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            e.printStackTrace();
            return null;
        }
    }

    private File appointmentFile(String eventId) {
        // The key goes into the file name as is. For example, key "1437" gives "appointments_1437"
        // in getFilesDir(), and writing that key again overwrites it.
        return new File(context.getFilesDir(), "appointments_" + eventId);
    }
}
