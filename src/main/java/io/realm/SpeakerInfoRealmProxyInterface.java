/*
 * Exposes a speaker's profile through Realm accessors. It covers identity and contact fields,
 * social profile links, event, festival, organization and role ids, descriptions, title, position,
 * category and two ratings. Every one of these fields is a String. SpeakerMapRealm and
 * SpeakerBookmarkMapRealm both link to this type.
 */
package io.realm;

public interface SpeakerInfoRealmProxyInterface {

    public String realmGet$id();

    public void realmSet$id(String s);

    public String realmGet$name();

    public void realmSet$name(String s);

    public String realmGet$profileImage();

    public void realmSet$profileImage(String s);

    public String realmGet$agendaId();

    public void realmSet$agendaId(String s);

    /**
     * description is separate from speaker_description and speaker_long_description further down;
     * the three are independent fields, and none is derived from another here.
     */
    public String realmGet$description();

    public void realmSet$description(String s);

    /**
     * isBookmark is a String, not a boolean, so its values must be compared as text.
     */
    public String realmGet$isBookmark();

    public void realmSet$isBookmark(String s);

    public String realmGet$linkedinPublicProfile();

    public void realmSet$linkedinPublicProfile(String s);

    public String realmGet$facebookURL();

    public void realmSet$facebookURL(String s);

    public String realmGet$twiterPublicProfile();

    public void realmSet$twiterPublicProfile(String s);

    public String realmGet$eventId();

    public void realmSet$eventId(String s);

    public String realmGet$festivalId();

    public void realmSet$festivalId(String s);

    public String realmGet$emailId();

    public void realmSet$emailId(String s);

    public String realmGet$orgId();

    public void realmSet$orgId(String s);

    public String realmGet$rolId();

    public void realmSet$rolId(String s);

    public String realmGet$status();

    public void realmSet$status(String s);

    public String realmGet$speaker_category();

    public void realmSet$speaker_category(String s);

    public String realmGet$speaker_description();

    public void realmSet$speaker_description(String s);

    public String realmGet$speaker_long_description();

    public void realmSet$speaker_long_description(String s);

    public String realmGet$speaker_position();

    public void realmSet$speaker_position(String s);

    public String realmGet$speaker_title();

    public void realmSet$speaker_title(String s);

    /**
     * speaker_rating and speaker_user_rating are stored separately as text, so averaging or
     * comparing ratings means parsing them first.
     */
    public String realmGet$speaker_rating();

    public void realmSet$speaker_rating(String s);

    public String realmGet$speaker_user_rating();

    public void realmSet$speaker_user_rating(String s);
}
