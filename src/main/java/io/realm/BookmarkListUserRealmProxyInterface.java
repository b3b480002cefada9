/*
 * Declares getter and setter pairs for a bookmarked user's profile: identity, name, a msg text,
 * job, bio, image and social links, a time value and bookmark state.
 */
package io.realm;

public interface BookmarkListUserRealmProxyInterface {
    /**
     * Bookmark state is declared twice, as this boolean and as the is_bookmark String. Nothing
     * here keeps the two in step, so code that writes one should also write the other wherever
     * both are read.
     */
    public boolean realmGet$bookmarked();
    public String realmGet$user_id();
    public String realmGet$firstname();
    public String realmGet$lastname();
    public String realmGet$msg();
    public String realmGet$designation();
    public String realmGet$organization();
    public String realmGet$aboutme();
    public String realmGet$profile_img();
    public String realmGet$fb_id();
    public String realmGet$twitter_public_url();
    public String realmGet$linkedin_public_url();
    /**
     * Held as a String, so parse it before any numeric comparison.
     */
    public String realmGet$create_time_mili();
    public String realmGet$is_bookmark();
    public void realmSet$bookmarked(boolean value);
    public void realmSet$user_id(String value);
    public void realmSet$firstname(String value);
    public void realmSet$lastname(String value);
    public void realmSet$msg(String value);
    public void realmSet$designation(String value);
    public void realmSet$organization(String value);
    public void realmSet$aboutme(String value);
    public void realmSet$profile_img(String value);
    public void realmSet$fb_id(String value);
    public void realmSet$twitter_public_url(String value);
    public void realmSet$linkedin_public_url(String value);
    public void realmSet$create_time_mili(String value);
    public void realmSet$is_bookmark(String value);
}
