/*
 * Keeps, for one event_id, a list of NoteMapRealm entries that each pair a note id with its
 * FetchAllNote, used like a map. addNoteData and getNoteInfo both find entries by note id ignoring
 * case, so ids differing only in case share one entry.
 */
package com.melvonia;

import com.zenbetra.social.been.FetchAllNote;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NoteListMapRealm extends RealmObject {
    private String event_id;
    private RealmList<NoteMapRealm> noteMapRealms;

    /**
     * Leaves noteMapRealms null; on an instance built this way, lookups and adds need
     * setNoteMapRealms called first.
     */
    public NoteListMapRealm() {
    }

    public NoteListMapRealm(String event_id) {
        this.event_id = event_id;
        this.noteMapRealms = new RealmList<>();
    }

    public RealmList<NoteMapRealm> getNoteMapRealms() {
        return noteMapRealms;
    }

    public void setNoteMapRealms(RealmList<NoteMapRealm> noteMapRealms) {
        this.noteMapRealms = noteMapRealms;
    }


    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }


    /**
     * Returns the FetchAllNote of the first entry whose note id matches, or null when none matches
     * or the list is empty.
     */
    public FetchAllNote getNoteInfo(String note_id) {
        FetchAllNote fetchAllNote = null;
        for (int i = 0; i < noteMapRealms.size(); i++) {
            if (noteMapRealms.get(i).getNote_id().equalsIgnoreCase(note_id)) {
                fetchAllNote = noteMapRealms.get(i).getFetchAllNote();
                break;
            }
        }
        return fetchAllNote;
    }

    /**
     * On a miss, appends a new entry; on a hit, replaces only the stored FetchAllNote and keeps
     * the existing entry with its original note_id spelling.
     */
    public void addNoteData(String noteId, FetchAllNote fetchAllNote) {
        int check = checkNoteExist(noteId);
        if (check == -1) {
            NoteMapRealm noteMapRealm = new NoteMapRealm(noteId, fetchAllNote);
            noteMapRealms.add(noteMapRealm);
        } else {
            noteMapRealms.get(check).setFetchAllNote(fetchAllNote);
        }
    }

    private int checkNoteExist(String note_id) {
        int check = -1;
        for (int i = 0; i < noteMapRealms.size(); i++) {
            if (noteMapRealms.get(i).getNote_id().equalsIgnoreCase(note_id)) {
                check = i;
                break;
            }
        }
        return check;
    }
}
