package com.melvonia;

import io.realm.RealmObject;

/**
 * One ticket of a user for an event; the link is the ticket's URL.
 */
public class TicketRealm extends RealmObject {
    private String link;

    /**
     * No-argument constructor that Realm needs; link stays null until setLink.
     */
    public TicketRealm() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
