/*
 * Exposes Realm accessors for a saved note together with its author's profile: names,
 * organization, designation, about text, profile image and social links. Every value is a String
 * except bookmarked, which is the only boolean.
 */
package io.realm;

public interface FetchAllNoteRealmProxyInterface {

    public String realmGet$aboutme();

    public void realmSet$aboutme(String s);

    /**
     * bookmarked is a boolean while is_bookmark further down holds a String, so the two can
     * disagree unless every writer updates both.
     */
    public boolean realmGet$bookmarked();

    public void realmSet$bookmarked(boolean z);

    /**
     * create_time_mili is stored as text, so sorting on it compares characters rather than
     * numbers; parse it before ordering or doing arithmetic.
     */
    public String realmGet$create_time_mili();

    public void realmSet$create_time_mili(String s);

    public String realmGet$designation();

    public void realmSet$designation(String s);

    public String realmGet$fb_id();

    public void realmSet$fb_id(String s);

    public String realmGet$firstname();

    public void realmSet$firstname(String s);

    public String realmGet$is_bookmark();

    public void realmSet$is_bookmark(String s);

    public String realmGet$lastname();

    public void realmSet$lastname(String s);

    public String realmGet$linkedin_public_url();

    public void realmSet$linkedin_public_url(String s);

    public String realmGet$msg();

    public void realmSet$msg(String s);

    public String realmGet$organization();

    public void realmSet$organization(String s);

    public String realmGet$profile_img();

    public void realmSet$profile_img(String s);

    public String realmGet$note();

    public void realmSet$note(String s);

    public String realmGet$time();

    public void realmSet$time(String s);

    public String realmGet$twitter_public_url();

    public void realmSet$twitter_public_url(String s);

    public String realmGet$user_id();

    public void realmSet$user_id(String s);
}
