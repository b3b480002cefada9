/*
 * Declares getter and setter pairs for a supporter's descriptive record: name and title, several
 * identifiers, status, address parts and coordinates, web and social profile links, logo and
 * brochure references, message, category and email. Every field is a String except lat and lng,
 * which are doubles.
 */
package io.realm;

public interface SupportersInfoRealmProxyInterface {
    public String realmGet$supporter_name();
    public void realmSet$supporter_name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    /**
     * The identifier fields here are Strings rather than numbers, so code comparing ids needs
     * equals rather than ==.
     */
    public String realmGet$rollId();
    public void realmSet$rollId(String value);
    public String realmGet$organizationId();
    public void realmSet$organizationId(String value);
    public String realmGet$festivalId();
    public void realmSet$festivalId(String value);
    public String realmGet$locationId();
    public void realmSet$locationId(String value);
    public String realmGet$supporterTitle();
    public void realmSet$supporterTitle(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    /**
     * lat and lng are primitive doubles, so unlike the String fields they can never be null. Code
     * reading a location cannot detect a missing value through null.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$webSite();
    public void realmSet$webSite(String value);
    public String realmGet$facebookWebSite();
    public void realmSet$facebookWebSite(String value);
    public String realmGet$twitterPublicProfile();
    public void realmSet$twitterPublicProfile(String value);
    public String realmGet$linkedInWebSiteTemp();
    public void realmSet$linkedInWebSiteTemp(String value);
    public String realmGet$supporterPosition();
    public void realmSet$supporterPosition(String value);
    public String realmGet$logo_img();
    public void realmSet$logo_img(String value);
    public String realmGet$supporterBrochure();
    public void realmSet$supporterBrochure(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$supporterCat();
    public void realmSet$supporterCat(String value);
    /**
     * Both sponcerId accessors must keep this exact spelling to remain a pair.
     */
    public String realmGet$sponcerId();
    public void realmSet$sponcerId(String value);
    public String realmGet$emailId();
    public void realmSet$emailId(String value);
}
