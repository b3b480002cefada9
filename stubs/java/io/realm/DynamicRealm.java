// Stand-in for Realm's Java API, written for this app: the Realm handed to a RealmMigration.
package io.realm;

/** Only its type is used by the app, as the parameter of RealmMigration.migrate. */
public class DynamicRealm {

    DynamicRealm() {
    }
}
