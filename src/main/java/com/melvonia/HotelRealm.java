package com.melvonia;

import io.realm.RealmObject;

/**
 * One hotel of a user for an event, stored by its name only.
 */
public class HotelRealm extends RealmObject {
    private String name;

    /**
     * No-argument constructor that Realm needs; name stays null until setName.
     */
    public HotelRealm() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
