/*
 * Holds the navigation setup for one event, keyed by event_id: boolean switches for which sections
 * the menu offers, a Twitter tag, and two lists, nav items identified by id and data items
 * identified by name. The add methods upsert: they use the matching check method to find an
 * existing index and replace in place, so list order stays stable, or else they append. The get
 * methods reuse the same index lookups and return null on a miss. Every lookup matches while
 * ignoring case.
 */
package com.melvonia;

import io.realm.RealmList;
import io.realm.RealmObject;

public class NavBarEventRealm extends RealmObject {
    private String event_id;
    private boolean isMeeting;
    private boolean isMyHotel;
    private boolean isMyLaisonOfficer;
    private boolean isMyTravel;
    private boolean isMyVisa;
    /**
     * Both flags are declared on one line; isTwitter goes with twitterTag, while hasSettings has
     * its own getter and setter near the end of the class.
     */
    private boolean isTwitter, hasSettings;
    private String twitterTag;

    private boolean hasWebsite;
    private boolean hasCaseStudy;
    private boolean hasDocument;
    private boolean hasQuiz;
    private boolean hasTeamScore;
    private boolean hasMap;

    /**
     * Nav items, unique by id (ignoring case) as long as entries are added through addNavBarItem.
     */
    private RealmList<NavBarItemRealm> navBarItemRealms;
    /**
     * Data items, unique by name (ignoring case) as long as entries are added through
     * addNavBarDataLink.
     */
    private RealmList<NavBarDataItemRealm> navBarDataItemRealms;

    /**
     * Leaves navBarDataItemRealms null, so on an instance built this way the data-list methods
     * need setNavBarDataItemRealms called before use.
     */
    public NavBarEventRealm() {
        navBarItemRealms = new RealmList<>();
    }

    /**
     * Creates both lists empty, so every add, check and get method can run on the new instance
     * straight away.
     */
    public NavBarEventRealm(String event_id) {
        this.event_id = event_id;
        navBarItemRealms = new RealmList<>();
        navBarDataItemRealms = new RealmList<>();
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public RealmList<NavBarItemRealm> getNavBarItemRealms() {
        return navBarItemRealms;
    }

    public void setNavBarItemRealms(RealmList<NavBarItemRealm> navBarItemRealms) {
        this.navBarItemRealms = navBarItemRealms;
    }

    /**
     * Upsert by id: with ids ["home","map"], an item with id "MAP" replaces index 1 and the size
     * stays 2, while an item with id "quiz" is appended at index 2.
     */
    public void addNavBarItem(NavBarItemRealm item) {
        int check = checkNavBarItemExists(item.getId());
        if (check == -1) {
            navBarItemRealms.add(item);
        } else {
            navBarItemRealms.set(check, item);
        }
    }

    /**
     * Same upsert as addNavBarItem, keyed on name instead of id; a replacing entry takes the old
     * one's position.
     */
    public void addNavBarDataLink(NavBarDataItemRealm item) {
        int check = checkNavBarDataLinkItemExists(item.getName());
        if (check == -1) {
            navBarDataItemRealms.add(item);
        } else {
            navBarDataItemRealms.set(check, item);
        }
    }

    /**
     * Linear scan returning the first index whose id equals the argument ignoring case, or -1; a
     * null argument never matches because equalsIgnoreCase returns false for null.
     */
    public int checkNavBarItemExists(String id) {
        if (navBarItemRealms.size() != 0) {
            for (int i = 0; i < navBarItemRealms.size(); i++) {
                if (navBarItemRealms.get(i).getId().equalsIgnoreCase(id)) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Same scan as checkNavBarItemExists, comparing each data item's name instead of an id.
     */
    public int checkNavBarDataLinkItemExists(String name) {
        if (navBarDataItemRealms.size() != 0) {
            for (int i = 0; i < navBarDataItemRealms.size(); i++) {
                if (navBarDataItemRealms.get(i).getName().equalsIgnoreCase(name)) {
                    return i;
                }
            }
            return -1;
        } else {
            return -1;
        }
    }

    /**
     * Unlike checkNavBarItemExists, this matches on the item's name rather than its id and reports
     * only whether a match was found.
     */
    public boolean checkNavBarItemExistsByName(String name) {
        if (navBarItemRealms.size() != 0) {
            for (int i = 0; i < navBarItemRealms.size(); i++) {
                if (navBarItemRealms.get(i).getName().equalsIgnoreCase(name)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * Returns the first item whose id matches ignoring case, or null when none does, so callers
     * must handle null.
     */
    public NavBarItemRealm getNavBarItem(String id) {
        int check = checkNavBarItemExists(id);
        if (check != -1) {
            return navBarItemRealms.get(check);
        } else {
            return null;
        }
    }

    /**
     * Returns the first data item whose name matches ignoring case, or null when none does.
     */
    public NavBarDataItemRealm getNavBarDataLinkItem(String name) {
        int check = checkNavBarDataLinkItemExists(name);
        if (check != -1) {
            return navBarDataItemRealms.get(check);
        } else {
            return null;
        }
    }

    public RealmList<NavBarDataItemRealm> getNavBarDataItemRealms() {
        return navBarDataItemRealms;
    }

    /**
     * The setters and getters from here on only store and return their flag; no method of this
     * class reads these flags itself.
     */
    public void setMeeting(boolean meeting) {
        isMeeting = meeting;
    }

    public void setMyHotel(boolean myHotel) {
        isMyHotel = myHotel;
    }

    public void setMyLaisonOfficer(boolean myLaisonOfficer) {
        isMyLaisonOfficer = myLaisonOfficer;
    }

    public void setMyTravel(boolean myTravel) {
        isMyTravel = myTravel;
    }

    public void setMyVisa(boolean myVisa) {
        isMyVisa = myVisa;
    }

    public void setNavBarDataItemRealms(RealmList<NavBarDataItemRealm> navBarDataItemRealms) {
        this.navBarDataItemRealms = navBarDataItemRealms;
    }

    public boolean isMeeting() {
        return isMeeting;
    }

    public boolean isMyHotel() {
        return isMyHotel;
    }

    public boolean isMyLaisonOfficer() {
        return isMyLaisonOfficer;
    }

    public boolean isMyTravel() {
        return isMyTravel;
    }

    public boolean isMyVisa() {
        return isMyVisa;
    }

    public boolean isHasCaseStudy() {
        return hasCaseStudy;
    }

    public boolean isHasDocument() {
        return hasDocument;
    }

    public boolean isHasQuiz() {
        return hasQuiz;
    }

    public boolean isHasMap() {
        return hasMap;
    }


    public boolean isHasTeamScore() {
        return hasTeamScore;
    }

    public void setHasCaseStudy(boolean hasCaseStudy) {
        this.hasCaseStudy = hasCaseStudy;
    }

    public void setHasDocument(boolean hasDocument) {
        this.hasDocument = hasDocument;
    }

    public void setHasQuiz(boolean hasQuiz) {
        this.hasQuiz = hasQuiz;
    }

    public void setHasTeamScore(boolean hasTeamScore) {
        this.hasTeamScore = hasTeamScore;
    }

    public void setHasMap(boolean hasMap) {
        this.hasMap = hasMap;
    }

    /**
     * Boolean form of checkNavBarDataLinkItemExists, matching data items by name ignoring case.
     */
    public boolean checkNavBarDataLinkExistsByName(String name) {
        if (navBarDataItemRealms.size() != 0) {
            for (int i = 0; i < navBarDataItemRealms.size(); i++) {
                if (navBarDataItemRealms.get(i).getName().equalsIgnoreCase(name)) {
                    return true;
                }
            }
            return false;
        } else {
            return false;
        }
    }

    public void setTwitter(boolean twitter) {
        isTwitter = twitter;
    }

    public void setTwitterTag(String twitterTag) {
        this.twitterTag = twitterTag;
    }

    public String getTwitterTag() {
        return twitterTag;
    }

    public boolean isTwitter() {
        return isTwitter;
    }

    public boolean isHasWebsite() {
        return hasWebsite;
    }

    public void setHasWebsite(boolean hasWebsite) {
        this.hasWebsite = hasWebsite;
    }

    public boolean isHasSettings() {
        return hasSettings;
    }

    public void setHasSettings(boolean hasSettings) {
        this.hasSettings = hasSettings;
    }
}
