// Stand-in for Realm's Java API, written for this app: the base class of its model classes.
package io.realm;

/** Base class of stored model classes. Realm keeps these objects; see Realm. */
public abstract class RealmObject {
}
