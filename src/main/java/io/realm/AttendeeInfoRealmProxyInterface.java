/*
 * Declares String getter and setter pairs for one attendee profile: ids, name, job, bio, image
 * links, social links, status, email, a time value and a bookmark flag. Every field is typed as
 * String, even the time and the flag.
 */
package io.realm;

public interface AttendeeInfoRealmProxyInterface {
    public String realmGet$_id();
    public String realmGet$firstname();
    public String realmGet$lastname();
    public String realmGet$designation();
    public String realmGet$organization();
    public String realmGet$aboutme();
    public String realmGet$profile_img();
    public String realmGet$thumb();
    public String realmGet$orignal();
    public String realmGet$fb_id();
    public String realmGet$twitter_public_url();
    public String realmGet$linkedin_public_url();
    public String realmGet$status();
    public String realmGet$email();
    /**
     * The time value is a String, so parse it before ordering: as text, "900" sorts after "1000".
     */
    public String realmGet$create_time_mili();
    public String realmGet$user_id();
    /**
     * Bookmark state is held as text rather than a boolean, so writers and readers must agree on
     * the exact string values used.
     */
    public String realmGet$is_bookmark();
    public void realmSet$_id(String value);
    public void realmSet$firstname(String value);
    public void realmSet$lastname(String value);
    public void realmSet$designation(String value);
    public void realmSet$organization(String value);
    public void realmSet$aboutme(String value);
    public void realmSet$profile_img(String value);
    public void realmSet$thumb(String value);
    public void realmSet$orignal(String value);
    public void realmSet$fb_id(String value);
    public void realmSet$twitter_public_url(String value);
    public void realmSet$linkedin_public_url(String value);
    public void realmSet$status(String value) ;
    public void realmSet$email(String value);
    public void realmSet$create_time_mili(String value);
    public void realmSet$user_id(String value) ;
    public void realmSet$is_bookmark(String value);
}
