// Stand-in for Realm's Java API, written for this app: the schema migration callback.
package io.realm;

/** Called to migrate a Realm's schema from one version to another. */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
