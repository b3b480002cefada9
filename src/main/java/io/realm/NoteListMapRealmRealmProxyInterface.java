/*
 * Keeps one event's notes: an event_id string and a RealmList of NoteMapRealm entries, each of
 * which links a FetchAllNote.
 */
package io.realm;

import com.melvonia.NoteMapRealm;

public interface NoteListMapRealmRealmProxyInterface {

    public String realmGet$event_id();

    public void realmSet$event_id(String s);

    public RealmList<NoteMapRealm> realmGet$noteMapRealms();

    public void realmSet$noteMapRealms(RealmList<NoteMapRealm> realmList);
}
