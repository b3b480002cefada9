/*
 * Pairs a note_id string with a linked FetchAllNote; nothing here checks that both name the same
 * note.
 */
package io.realm;

import com.zenbetra.social.been.FetchAllNote;

public interface NoteMapRealmRealmProxyInterface {

    public String realmGet$note_id();

    public void realmSet$note_id(String s);

    public FetchAllNote realmGet$fetchAllNote();

    public void realmSet$fetchAllNote(FetchAllNote fetchAllNote);
}
