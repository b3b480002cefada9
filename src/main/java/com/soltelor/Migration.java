/*
 * Realm migration callback whose migrate body is empty, so upgrading between schema versions
 * changes no data.
 */
package com.soltelor;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class  Migration implements RealmMigration {


    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
