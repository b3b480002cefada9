/*
 * Declares getter and setter pairs for one event's full record: identity and name, dates and time
 * values, images, description, venue, web and social links, colour, location ids and coordinates,
 * speaker fields, contact and enquiry details, address parts, counts, registration and ticketing
 * settings, and the user's joined, member and bookmark state. Most fields are String; images
 * eventImg and eventProfileImg are int, coordinates are double and several flags are boolean.
 */
package io.realm;

public interface EventInfoRealmProxyInterface {
    public String realmGet$eventId();
    public String realmGet$eventName();
    public String realmGet$eventDate();
    public String realmGet$eventEndDate();
    /**
     * eventImg and eventProfileImg are int while logoImage and cover_img are String, so image
     * fields are read through different types depending on which one is used.
     */
    public int realmGet$eventImg();
    public int realmGet$eventProfileImg();
    public String realmGet$eventDescription();
    /**
     * vanueMap and venue_map are declared as two independent String accessors.
     */
    public String realmGet$vanueMap();
    public String realmGet$website();
    public String realmGet$eventFb();
    public String realmGet$eventTwiterPublicUrl();
    public String realmGet$color();
    public String realmGet$fastivalId();
    public String realmGet$locaId();
    /**
     * Being primitive doubles, lat and lng can never be null, so a position of 0.0 cannot be told
     * apart from a missing one by type alone.
     */
    public double realmGet$lat();
    public double realmGet$lng();
    public String realmGet$speaker_id();
    /**
     * Joining is declared twice, as the join String and the joined boolean. The accessors are
     * independent, so writes must keep them consistent.
     */
    public String realmGet$join();
    public boolean realmGet$joined();
    public String realmGet$endDateTime();
    public String realmGet$logoImage();
    public String realmGet$emailEnquiry();
    public String realmGet$phoneEnquiry();
    public String realmGet$phone();
    /**
     * startDateTime and endDateTime sit alongside eventDate, eventEndDate and the time values as
     * separate String fields; nothing here derives one from another.
     */
    public String realmGet$startDateTime();
    public String realmGet$buttonName();
    /**
     * register, custom_registration_form and is_user are booleans, while userCommunityExist,
     * ticketing and transactOnce are Strings, so flag-like fields must be read by their own type.
     */
    public boolean realmGet$register();
    public String realmGet$regWeSite();
    public String realmGet$CommunityAccessCode();
    public String realmGet$event_festival_id();
    public String realmGet$cover_img();
    public String realmGet$contact_name();
    public String realmGet$contact_phone();
    public String realmGet$address();
    public String realmGet$venue_map();
    /**
     * The time values are Strings, so parse them before comparing: as text, "900" sorts after
     * "1000".
     */
    public String realmGet$start_time_mili();
    public String realmGet$end_time_mili();
    public String realmGet$userCommunityExist();
    public boolean realmGet$custom_registration_form();
    public String realmGet$speaker_profile_img();
    public String realmGet$speaker_description();
    public String realmGet$attendee_count();
    public String realmGet$user_id();
    public String realmGet$city();
    public String realmGet$country();
    public String realmGet$state();
    /**
     * Message and notification counts are Strings. Parse before adding, for example "9" plus one
     * is written back as "10".
     */
    public String realmGet$msg_count();
    public String realmGet$noti_count();
    public String realmGet$type();
    public boolean realmGet$is_user();
    public String realmGet$orgId();
    public String realmGet$ticketing();
    public String realmGet$transactOnce();
    /**
     * bookmarked is the only bookmark field here, unlike the user and discussion types, which also
     * carry an is_bookmark String.
     */
    public boolean realmGet$bookmarked();
    public void realmSet$eventId(String value);
    public void realmSet$eventName(String value);
    public void realmSet$eventDate(String value);
    public void realmSet$eventEndDate(String value);
    public void realmSet$eventImg(int value);
    public void realmSet$eventProfileImg(int value);
    public void realmSet$eventDescription(String value);
    public void realmSet$vanueMap(String value);
    public void realmSet$website(String value);
    public void realmSet$eventFb(String value);
    public void realmSet$eventTwiterPublicUrl(String value);
    public void realmSet$color(String value);
    public void realmSet$fastivalId(String value);
    public void realmSet$locaId(String value);
    public void realmSet$lat(double value);
    public void realmSet$lng(double value);
    public void realmSet$speaker_id(String value);
    public void realmSet$join(String value);
    public void realmSet$joined(boolean value);
    public void realmSet$endDateTime(String value);
    public void realmSet$logoImage(String value);
    public void realmSet$emailEnquiry(String value);
    public void realmSet$phoneEnquiry(String value);
    public void realmSet$phone(String value);
    public void realmSet$startDateTime(String value);
    public void realmSet$buttonName(String value);
    public void realmSet$register(boolean value);
    public void realmSet$regWeSite(String value);
    public void realmSet$CommunityAccessCode(String value);
    public void realmSet$event_festival_id(String value);
    public void realmSet$cover_img(String value);
    public void realmSet$contact_name(String value);
    public void realmSet$contact_phone(String value);
    public void realmSet$address(String value);
    public void realmSet$venue_map(String value);
    public void realmSet$start_time_mili(String value);
    public void realmSet$end_time_mili(String value);
    public void realmSet$userCommunityExist(String value);
    public void realmSet$custom_registration_form(boolean value);
    public void realmSet$speaker_profile_img(String value);
    public void realmSet$speaker_description(String value);
    public void realmSet$attendee_count(String value);
    public void realmSet$user_id(String value);
    public void realmSet$city(String value);
    public void realmSet$country(String value);
    public void realmSet$state(String value);
    public void realmSet$msg_count(String value);
    public void realmSet$noti_count(String value);
    public void realmSet$type(String value);
    public void realmSet$is_user(boolean value);
    public void realmSet$orgId(String value);
    public void realmSet$ticketing(String value);
    public void realmSet$transactOnce(String value);
    public void realmSet$bookmarked(boolean value);
}
