package com.melvonia;

import io.realm.RealmObject;

/**
 * One side bar entry of an event: the server's item id and its display name.
 */
public class NavBarItemRealm extends RealmObject {
    private String id;
    private String name;

    /**
     * No-argument constructor that Realm needs.
     */
    public NavBarItemRealm() {
    }

    /**
     * id has no setter, so it is fixed once this constructor has run.
     */
    public NavBarItemRealm(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
