/*
 * Groups link items under a name, keeping at most one link per title (ignoring case) when links
 * are added through addLink, which relies on checkIfLinkExists to choose between replacing and
 * appending.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NavBarDataItemRealm extends RealmObject {
    private String name;
    private RealmList<NavBarLinkItemRealm> linkItemRealms;

    public NavBarDataItemRealm() {
        this.linkItemRealms = new RealmList<>();
    }

    public RealmList<NavBarLinkItemRealm> getLinkItemRealms() {
        return linkItemRealms;
    }

    public String getName() {
        return name;
    }

    public void setLinkItemRealms(RealmList<NavBarLinkItemRealm> linkItemRealms) {
        this.linkItemRealms = linkItemRealms;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Example: with titles ["Agenda","Venue"], a link titled "venue" replaces index 1 in place,
     * while a link with a null title never matches and is appended.
     */
    public void addLink(NavBarLinkItemRealm link) {
        int n = checkIfLinkExists(link.getTitle());
        if (n == -1) {
            linkItemRealms.add(link);
        } else {
            linkItemRealms.set(n, link);
        }
    }

    public int checkIfLinkExists(String title) {
        if (linkItemRealms.size() != 0) {
            for (int i = 0; i < linkItemRealms.size(); i++) {
                // Entries with a null title are skipped here rather than compared.
                if (linkItemRealms.get(i).getTitle() != null)
                    if (linkItemRealms.get(i).getTitle().equalsIgnoreCase(title)) {
                        return i;
                    }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * The null check covers a list set to null through setLinkItemRealms.
     */
    public void clearLinks() {
        if (this.linkItemRealms != null) {
            this.linkItemRealms.clear();
        }

    }
}
