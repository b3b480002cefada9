// Stand-in for Realm's Java API, written for this app: the query returned by Realm.where.
package io.realm;

/** A query over the stored objects of one model class. */
public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The first stored object of the class, or null when none is stored. */
    public E findFirst() {
        return realm.findFirst(clazz);
    }
}
