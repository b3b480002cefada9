/*
 * Pairs one note id with its FetchAllNote as an entry of a NoteListMapRealm list;
 * NoteListMapRealm.addNoteData uses the two-argument constructor to create new entries, and the
 * empty one serves Realm.
 */
package com.melvonia;

import com.zenbetra.social.been.FetchAllNote;

import io.realm.RealmObject;

public class NoteMapRealm extends RealmObject {

    private String note_id;
    private FetchAllNote fetchAllNote;

    public NoteMapRealm() {
    }

    public NoteMapRealm(String note_id, FetchAllNote fetchAllNote) {
        this.note_id = note_id;
        this.fetchAllNote = fetchAllNote;
    }

    public String getNote_id() {
        return note_id;
    }

    public void setNote_id(String note_id) {
        this.note_id = note_id;
    }

    public FetchAllNote getFetchAllNote() {
        return fetchAllNote;
    }

    public void setFetchAllNote(FetchAllNote fetchAllNote) {
        this.fetchAllNote = fetchAllNote;
    }
}
