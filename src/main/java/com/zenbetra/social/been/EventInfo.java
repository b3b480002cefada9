/*
 * Holds one event's details as a Realm-persisted object: identifiers, contact and enquiry text,
 * address parts and coordinates, schedule strings, link URLs, image references and per-user flags.
 * Most members are plain get/set pairs over single fields. A set of is...Available checks read a
 * field through its getter and report whether it holds usable text, so callers can hide empty
 * sections without doing null and blank checks themselves. The cover image field is shared by two
 * accessor pairs, so writing through either one changes what both getters and both cover checks
 * report.
 */
package com.zenbetra.social.been;

import io.realm.RealmObject;

/**
 * Realm stores each non-static field as a column of this model, and the public no-argument
 * constructor further down is what Realm uses to create instances.
 */
public class EventInfo extends RealmObject {

    /**
     * These six values are all text, so any id held here, such as event_festival_id, is compared
     * as a string rather than a number; join is a separate String and is not tied to the boolean
     * joined declared below.
     */
    private String event_festival_id,contact_name,contact_phone,speaker_profile_img,logoImage,join;
    private String speaker_description;
    private String emailEnquiry;
    private String phoneEnquiry;
    /**
     * Java already starts these booleans at false; the constructor repeats that for three of them,
     * but not for joined.
     */
    private boolean joined, register, custom_registration_form, is_user;
    /**
     * These two image references are ints, unlike the String image fields, and no is...Available
     * check covers them, so zero is the only default they have.
     */
    private int eventImg, eventProfileImg;
    /**
     * msg_count and noti_count are kept as text; nothing in this class parses them, so a caller
     * doing arithmetic must parse them and handle null or non-numeric values.
     */
    private String eventName, msg_count, noti_count, userCommunityExist, speaker_id;
    private String eventId;
    private String user_id;
    /**
     * Stored as text like the other counts, so an empty or null value must be handled by the
     * caller before it is shown or parsed.
     */
    private String attendee_count;
    private boolean bookmarked;

    private String eventDescription;
    private String eventDate;
    private String startDateTime;
    private String endDateTime;
    private String eventEndDate;
    private String orgId;
    private String fastivalId;
    private String locaId;
    /**
     * The capitalised field name is used as is; its setter assigns it without this because the
     * parameter name differs only in case.
     */
    private String CommunityAccessCode;
    /**
     * Read and written by both getCover_img/setCover_img and getCoverImage/setCoverImage, and
     * checked by both isBannerAvailable and isCoverImageAvailable.
     */
    private String cover_img;
    private String address, city, state, country;
    private String color;
    /**
     * vanueMap and venue_map further down are two independent fields; isVanueMapAvailable checks
     * only this one, so filling venue_map alone leaves that check false.
     */
    private String vanueMap;
    private String regWeSite;
    private String ticketing;
    private String eventTwiterPublicUrl;
    private String eventFb;
    private String venue_map;
    /**
     * The coordinates default to 0.0 and have no availability check, so an unset location cannot
     * be told apart from a real point at 0,0 from this class alone.
     */
    private double lat, lng;
    /**
     * The millisecond times are strings, so ordering events by them needs parsing first; comparing
     * them as text would misorder values of different lengths.
     */
    private String start_time_mili, end_time_mili, transactOnce;
    private String phone, buttonName, type;
    private String website;

    public String getJoin() {
        return join;
    }

    public void setJoin(String join) {
        this.join = join;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * Returns true only for a non-null logo whose trimmed text is non-empty: null gives false
     * through the short-circuit before any call, "   " trims to length 0 and gives false, and
     * "logo.png" gives true. Every other string check in the class follows this same pattern.
     */
    public boolean isLogoImageAvailable() {
        boolean flag = false;
        try {
            if (getLogoImage() != null && getLogoImage().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public boolean isSpeakerProfileImageAvailable() {
        boolean flag = false;
        try {
            // The speaker image check reads only speaker_profile_img; speaker_id and
            // speaker_description do not affect it.
            if (getSpeaker_profile_img() != null && getSpeaker_profile_img().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
    public String getSpeaker_id() {
        return speaker_id;
    }

    public void setSpeaker_id(String speaker_id) {
        this.speaker_id = speaker_id;
    }
    public String getSpeaker_profile_img() {
        return speaker_profile_img;
    }

    public String getAttendee_count() {
        return attendee_count;
    }

    public String getEmailEnquiry() {
        return emailEnquiry;
    }

    public void setEmailEnquiry(String emailEnquiry) {
        this.emailEnquiry = emailEnquiry;
    }

    public String getPhoneEnquiry() {
        return phoneEnquiry;
    }

    public void setPhoneEnquiry(String phoneEnquiry) {
        this.phoneEnquiry = phoneEnquiry;
    }
    public void setAttendee_count(String attendee_count) {
        this.attendee_count = attendee_count;
    }

    public String getContact_name() {
        return contact_name;
    }

    public void setContact_name(String contact_name) {
        this.contact_name = contact_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public void setSpeaker_profile_img(String speaker_profile_img) {
        this.speaker_profile_img = speaker_profile_img;
    }

    public String getSpeaker_description() {
        return speaker_description;
    }

    public void setSpeaker_description(String speaker_description) {
        this.speaker_description = speaker_description;
    }

    public String getEvent_festival_id() {
        return event_festival_id;
    }

    public void setEvent_festival_id(String event_festival_id) {
        this.event_festival_id = event_festival_id;
    }


    /**
     * Reads the same cover_img field through getCoverImage as isCoverImageAvailable does, so the
     * two checks always return the same value for the same object.
     */
    public boolean isBannerAvailable() {
        boolean flag = false;
        try {
            if(getCoverImage() != null && getCoverImage().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }

    public boolean isRegister() {
        return register;
    }

    public void setRegister(boolean register) {
        this.register = register;
    }

    public boolean isCustom_registration_form() {
        return custom_registration_form;
    }

    public void setCustom_registration_form(boolean custom_registration_form) {
        this.custom_registration_form = custom_registration_form;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isIs_user() {
        return is_user;
    }

    public void setIs_user(boolean is_user) {
        this.is_user = is_user;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    /**
     * Same null and blank test as isBannerAvailable on the shared cover field; a value set through
     * setCover_img is seen here as well.
     */
    public boolean isCoverImageAvailable() {
        boolean flag = false;
        try {
            if (getCoverImage() != null && getCoverImage().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    /**
     * Returns cover_img, the same field getCover_img returns; the two names are interchangeable.
     */
    public String getCoverImage() {
        return cover_img;
    }

    /**
     * Overwrites cover_img, so a value stored earlier through setCover_img is replaced.
     */
    public void setCoverImage(String imagePath) {
        this.cover_img = imagePath;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }



    /**
     * The description counts as present only when it has a non-whitespace character, so a
     * description of only spaces or newlines is reported as missing.
     */
    public boolean isDescriptionAvailable() {
        boolean flag = false;
        try {
            if (getEventDescription() != null && getEventDescription().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }



    public String getEventDescription() {
        return eventDescription;
    }

    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventEndDate() {
        return eventEndDate;
    }

    public void setEventEndDate(String eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    /**
     * Tests only that the start text is non-blank; it does not parse the value, so malformed date
     * text still gives true. No matching check exists for the end time.
     */
    public boolean isStartDateTimeAvailable() {
        boolean flag = false;
        try {
            if (getStartDateTime() != null && getStartDateTime().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getStart_time_mili() {
        return start_time_mili;
    }

    public void setStart_time_mili(String start_time_mili) {
        this.start_time_mili = start_time_mili;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getEnd_time_mili() {
        return end_time_mili;
    }

    public void setEnd_time_mili(String end_time_mili) {
        this.end_time_mili = end_time_mili;
    }


    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }



    /**
     * Checks vanueMap only; a map stored through setVenue_map is not seen by this method.
     */
    public boolean isVanueMapAvailable() {
        boolean flag = false;
        try {
            if (getVanueMap() != null && getVanueMap().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }
    public String getVanueMap() {
        return vanueMap;
    }

    public void setVanueMap(String vanueMap) {
        this.vanueMap = vanueMap;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Tests the website field through getWebsite; a registration site stored in regWeSite has its
     * own separate check further down.
     */
    public boolean isWebSiteAvailable() {
        boolean flag = false;
        try {
            if (getWebsite() != null && getWebsite().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }


    /**
     * Uses greater than zero instead of not equal to zero, which gives the same result because a
     * trimmed length is never negative.
     */
    public boolean isFacebookURLAvailable() {
        boolean flag = false;
        try {
            if (getEventFb() != null && getEventFb().toString().trim().length() > 0) {
                flag = true;
            }

        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getEventFb() {
        return eventFb;
    }

    public void setEventFb(String eventFb) {
        this.eventFb = eventFb;
    }


    /**
     * Same null and blank rule as the other link checks, applied to the stored public URL text
     * without checking its format.
     */
    public boolean isTwiterPublicUrlAvailable() {
        boolean flag = false;
        try {
            if(getEventTwiterPublicUrl() != null && getEventTwiterPublicUrl().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    public String getEventTwiterPublicUrl() {
        return eventTwiterPublicUrl;
    }

    public void setEventTwiterPublicUrl(String eventTwiterPublicUrl) {
        this.eventTwiterPublicUrl = eventTwiterPublicUrl;
    }

    /**
     * The catch block is empty, but flag is still false at that point, so an exception leads to
     * false just as in the sibling checks.
     */
    public boolean isRegistrationSiteAvailable() {
        boolean flag = false;
        try {
            if (getRegWeSite() != null && getRegWeSite().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
        }
        return flag;
    }

    public String getRegWeSite() {
        return regWeSite;
    }

    public void setRegWeSite(String regWeSite) {
        this.regWeSite = regWeSite;
    }

    /**
     * Unlike the other checks this one does not trim or test for blank; it treats only null and
     * the exact text "0" as absent. Tracing values: null gives false, "0" gives false, "12" gives
     * true, and both "" and " 0" give true because neither equals "0".
     */
    public boolean isFestivalAvailable() {
        boolean flag = false;
        try {
            if (getFastivalId() != null && !getFastivalId().toString().equals("0")) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getFastivalId() {
        return fastivalId;
    }

    public void setFastivalId(String fastivalId) {
        this.fastivalId = fastivalId;
    }



    /**
     * Uses the blank test rather than the "0" rule of isFestivalAvailable, so an org id of "0" is
     * reported as available.
     */
    public boolean isOrgIdAvailable() {
        boolean flag = false;
        try {
            if (getOrgId() != null && getOrgId().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocaId() {
        return locaId;
    }

    public void setLocaId(String locaId) {
        this.locaId = locaId;
    }

    /**
     * Each address part has its own check, so a caller building a location line can include just
     * the parts that are present, for example a city and country with no street address.
     */
    public boolean isAddressAvailable() {
        boolean flag = false;
        try {
            if (getAddress() != null && getAddress().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }


    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isCityAvailable() {
        boolean flag = false;
        try {
            if (getCity() != null && getCity().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public boolean isStateAvailable() {
        boolean flag = false;
        try {
            if (getState() != null && getState().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isCountryAvailable() {
        boolean flag = false;
        try {
            if (getCountry() != null && getCountry().toString().trim().length() != 0) {
                flag = true;
            }
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    /**
     * Returns 0.0 when no latitude was ever set, the Java default for a double field.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }



    /**
     * Returns 0 when never set; nothing in this class distinguishes that from a stored value of
     * zero.
     */
    public int getEventImg() {
        return eventImg;
    }

    public void setEventImg(int eventImg) {
        this.eventImg = eventImg;
    }

    public int getEventProfileImg() {
        return eventProfileImg;
    }

    public void setEventProfileImg(int eventProfileImg) {
        this.eventProfileImg = eventProfileImg;
    }


    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getTicketing() {
        return ticketing;
    }

    public void setTicketing(String ticketing) {
        this.ticketing = ticketing;
    }


    /**
     * Realm needs this public no-argument constructor to create the object; it sets the
     * registration, user and bookmark flags to false and leaves all strings null, so every
     * is...Available check starts out false.
     */
    public EventInfo() {
        custom_registration_form = false;
        is_user = false;
        register = false;
        bookmarked = false;
    }

    public String getCommunityAccessCode() {
        return CommunityAccessCode;
    }

    /**
     * The parameter name starts with a lowercase letter, so the bare name on the left side refers
     * to the field and the assignment does not write to the parameter.
     */
    public void setCommunityAccessCode(String communityAccessCode) {
        CommunityAccessCode = communityAccessCode;
    }

    public String getTransactOnce() {
        return transactOnce;
    }

    public void setTransactOnce(String transactOnce) {
        this.transactOnce = transactOnce;
    }

    /**
     * Returns the stored text unchanged, or null if it was never set.
     */
    public String getMsg_count() {
        return msg_count;
    }

    public void setMsg_count(String msg_count) {
        this.msg_count = msg_count;
    }

    public String getNoti_count() {
        return noti_count;
    }

    public void setNoti_count(String noti_count) {
        this.noti_count = noti_count;
    }

    public String getUserCommunityExist() {
        return userCommunityExist;
    }

    public void setUserCommunityExist(String userCommunityExist) {
        this.userCommunityExist = userCommunityExist;
    }


    /**
     * Returns venue_map, which is separate from vanueMap; a value set here is not what getVanueMap
     * or isVanueMapAvailable see.
     */
    public String getVenue_map() {
        return venue_map;
    }

    public void setVenue_map(String venue_map) {
        this.venue_map = venue_map;
    }
}
