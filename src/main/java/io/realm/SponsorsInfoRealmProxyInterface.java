/*
 * Exposes a sponsor's record through Realm accessors. It covers identity, category and titles,
 * address parts, coordinates, contact and social links, images, a brochure, and the ids that tie
 * it to an event, festival and organization. Every field is a String except lat and lng, which are
 * doubles, and sponsorProfileImgTemp, which is an int. SponsorMapRealm links to this type.
 */
package io.realm;

public interface SponsorsInfoRealmProxyInterface {

    public String realmGet$sponcerId();

    public void realmSet$sponcerId(String s);

    public String realmGet$sponsorTitle();

    public void realmSet$sponsorTitle(String s);

    public String realmGet$sponsorCat();

    public void realmSet$sponsorCat(String s);

    public String realmGet$country();

    public void realmSet$country(String s);

    public String realmGet$state();

    public void realmSet$state(String s);

    public String realmGet$city();

    public void realmSet$city(String s);

    /**
     * address is a separate field from sponserAddress further down, and each is read and written
     * on its own.
     */
    public String realmGet$address();

    public void realmSet$address(String s);

    /**
     * lat and lng are primitive doubles, so an unset coordinate reads as 0.0, which is a real
     * point; through these accessors, callers cannot tell a missing value from zero.
     */
    public double realmGet$lat();

    public void realmSet$lat(double d);

    public double realmGet$lng();

    public void realmSet$lng(double d);

    /**
     * sponser_name and sponserName are separate stored fields, as are sponsorTitle and
     * sponserTitle, so writing one leaves the other unchanged.
     */
    public String realmGet$sponser_name();

    public void realmSet$sponser_name(String s);

    public String realmGet$webSite();

    public void realmSet$webSite(String s);

    public String realmGet$logo_img();

    public void realmSet$logo_img(String s);

    public String realmGet$description();

    public void realmSet$description(String s);

    public String realmGet$message();

    public void realmSet$message(String s);

    public String realmGet$festivalId();

    public void realmSet$festivalId(String s);

    public String realmGet$eventId();

    public void realmSet$eventId(String s);

    public String realmGet$status();

    public void realmSet$status(String s);

    public String realmGet$emailId();

    public void realmSet$emailId(String s);

    public String realmGet$organizationId();

    public void realmSet$organizationId(String s);

    public String realmGet$rollId();

    public void realmSet$rollId(String s);

    public String realmGet$sponserName();

    public void realmSet$sponserName(String s);

    public String realmGet$sponserTitle();

    public void realmSet$sponserTitle(String s);

    public String realmGet$sponserAddress();

    public void realmSet$sponserAddress(String s);

    public String realmGet$locationId();

    public void realmSet$locationId(String s);

    public String realmGet$sponsorPosition();

    public void realmSet$sponsorPosition(String s);

    public String realmGet$facebookWebSite();

    public void realmSet$facebookWebSite(String s);

    public String realmGet$twitterPublicProfile();

    public void realmSet$twitterPublicProfile(String s);

    public String realmGet$linkedInWebSiteTemp();

    public void realmSet$linkedInWebSiteTemp(String s);

    /**
     * sponsorProfileImgTemp is an int, unlike logo_img, the other image field, which is a String.
     */
    public int realmGet$sponsorProfileImgTemp();

    public void realmSet$sponsorProfileImgTemp(int i);

    public String realmGet$sponsorBrochure();

    public void realmSet$sponsorBrochure(String s);
}
