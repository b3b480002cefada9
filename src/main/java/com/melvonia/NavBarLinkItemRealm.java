/*
 * Holds one navigation link as three strings, a header, a link and a title, stored as a Realm
 * object.
 */
package com.melvonia;

import io.realm.RealmObject;

public class NavBarLinkItemRealm extends RealmObject {

    private String header;
    private String link;
    /**
     * The title is the key that NavBarDataItemRealm.addLink matches on, ignoring case, to decide
     * between replacing and appending.
     */
    private String title;

    public NavBarLinkItemRealm() {
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
