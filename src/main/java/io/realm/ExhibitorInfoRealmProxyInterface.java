/*
 * Declares the Realm accessor pair for each stored exhibitor field: a realmGet$ method reads the
 * field and a realmSet$ method writes it. Every field here is exposed as a String, including the
 * id, contact number, links, category, status and is_bookmark. Callers that need numbers or flags
 * must parse the text themselves. ExhibitorMapRealm objects reach this type through their
 * exhibitorInfo link.
 */
package io.realm;

public interface ExhibitorInfoRealmProxyInterface {

    public String realmGet$exhibitorID();

    public void realmSet$exhibitorID(String s);

    public String realmGet$exhibitorName();

    public void realmSet$exhibitorName(String s);

    public String realmGet$exhibitorDetail();

    public void realmSet$exhibitorDetail(String s);

    public String realmGet$exhibitorPosition();

    public void realmSet$exhibitorPosition(String s);

    public String realmGet$exhibitorLogo();

    public void realmSet$exhibitorLogo(String s);

    public String realmGet$exhibitorEmail();

    public void realmSet$exhibitorEmail(String s);

    public String realmGet$exhibitorNumber();

    public void realmSet$exhibitorNumber(String s);

    public String realmGet$exhibitorWebsite();

    public void realmSet$exhibitorWebsite(String s);

    public String realmGet$exhibitorBrochure();

    public void realmSet$exhibitorBrochure(String s);

    public String realmGet$exhibitorFB();

    public void realmSet$exhibitorFB(String s);

    public String realmGet$exhibitorTwitter();

    public void realmSet$exhibitorTwitter(String s);

    public String realmGet$exhibitorCategory();

    public void realmSet$exhibitorCategory(String s);

    public String realmGet$status();

    public void realmSet$status(String s);

    public String realmGet$id();

    public void realmSet$id(String s);

    /**
     * is_bookmark is a String, not a boolean, so code that tests it must compare text values.
     */
    public String realmGet$is_bookmark();

    public void realmSet$is_bookmark(String s);
}
