/*
 * Holds one supporter's record (ids, contact links, location, title, category and brochure) as a
 * Realm model that can also move between Android components as a Parcel or through Java
 * serialization. Public getters and setters never touch fields directly; they call the
 * realmGet$/realmSet$ accessors, which here just read and write the backing fields and which
 * Realm's generated proxy overrides for objects managed by a Realm. The Parcel constructor and
 * writeToParcel must handle the same twelve strings in the same order. The three is...Available
 * checks report whether a text value is non-blank.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.SupportersInfoRealmProxyInterface;

import java.io.Serializable;

/**
 * Supporter info
 **/
public class SupportersInfo extends RealmObject implements Serializable, Parcelable, SupportersInfoRealmProxyInterface {


    /**
     * Each field is paired with same-named realmGet$/realmSet$ accessors below, so renaming a
     * field means renaming its accessor pair as well.
     */
    private String sponcerId;
    private String emailId;
    private String supporter_name;
    /**
     * Read and written through getLogoImage/setLogoImage, not through a getter named after the
     * field.
     */
    private String logo_img;
    private String description;
    private String webSite;
    /**
     * status, message and the fields from rollId through linkedInWebSiteTemp are not written to
     * the Parcel, so an object rebuilt by createFromParcel has them null.
     */
    private String status;
    private String message;
    private String rollId;
    private String organizationId;
    private String festivalId;
    private String eventId;
    private String linkedInWebSiteTemp;
    private String facebookWebSite;
    private String twitterPublicProfile;

    /**
     * None of the location fields, lat and lng included, go into the Parcel: after a Parcel round
     * trip the strings are null and lat/lng are 0.0, while Java serialization does carry them.
     */
    private String locationId;
    private String address;
    private String city;
    private String state;
    private String country;
    /**
     * Primitive doubles, so an unset coordinate reads as 0.0 rather than null and cannot be told
     * apart from a real zero.
     */
    private double lat;
    private double lng;
    private String supporterTitle;
    private String supporterPosition;
    private String supporterCat;
    private String supporterBrochure;

    /**
     * No-argument constructor, which Realm requires on model classes; it leaves every String null
     * and lat/lng at 0.0.
     */
    public SupportersInfo() {

    }

    /**
     * Reads twelve strings in exactly the order writeToParcel wrote them; Twitter is read before
     * Facebook to match the writer. Adding, dropping or swapping a read here without the same
     * change there shifts every later value into the wrong field. Fields not read keep their
     * defaults.
     */
    public SupportersInfo(Parcel in) {
        this.realmSet$sponcerId(in.readString());
        this.realmSet$emailId(in.readString());
        this.realmSet$supporter_name(in.readString());
        this.realmSet$logo_img(in.readString());
        this.realmSet$description(in.readString());
        this.realmSet$webSite(in.readString());
        this.realmSet$twitterPublicProfile(in.readString());
        this.realmSet$facebookWebSite(in.readString());
        this.realmSet$supporterTitle(in.readString());
        this.realmSet$supporterPosition(in.readString());
        this.realmSet$supporterCat(in.readString());
        this.realmSet$supporterBrochure(in.readString());

    }

    /**
     * Returns 0 because the Parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes, in order: sponcerId, emailId, supporter_name, logo_img, description, webSite,
     * twitterPublicProfile, facebookWebSite, supporterTitle, supporterPosition, supporterCat,
     * supporterBrochure. Parcel.writeString accepts null, and the reader gets null back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.realmGet$sponcerId());
        dest.writeString(this.realmGet$emailId());
        dest.writeString(this.realmGet$supporter_name());
        dest.writeString(this.realmGet$logo_img());
        dest.writeString(this.realmGet$description());
        dest.writeString(this.realmGet$webSite());
        dest.writeString(this.realmGet$twitterPublicProfile());
        dest.writeString(this.realmGet$facebookWebSite());
        dest.writeString(this.realmGet$supporterTitle());
        dest.writeString(this.realmGet$supporterPosition());
        dest.writeString(this.realmGet$supporterCat());
        dest.writeString(this.realmGet$supporterBrochure());


    }

    /**
     * The Parcelable contract looks up this static CREATOR by name to rebuild instances;
     * createFromParcel hands the Parcel to the Parcel constructor above.
     */
    public static final Creator<SupportersInfo> CREATOR = new Creator<SupportersInfo>() {

        @Override
        public SupportersInfo createFromParcel(Parcel in) {
            return new SupportersInfo(in);
        }

        @Override
        public SupportersInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, which Parcel uses when reading
            // typed arrays.
            return new SupportersInfo[size];
        }
    };

    // Getter and Setter
    public String getLocationId() {
        // Goes through the accessor rather than the field, so a Realm-managed instance returns the
        // stored value.
        return realmGet$locationId();
    }

    public void setLocationId(String locationId) {
        this.realmSet$locationId(locationId);
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public String getCity() {
        return realmGet$city();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getState() {
        return realmGet$state();
    }

    public void setState(String state) {
        this.realmSet$state(state);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(String country) {
        this.realmSet$country(country);
    }

    /**
     * Returns a primitive, so a never-set latitude comes back as 0.0.
     */
    public double getLat() {
        return realmGet$lat();
    }

    public void setLat(double lat) {
        this.realmSet$lat(lat);
    }

    public double getLng() {
        return realmGet$lng();
    }

    public void setLng(double lng) {
        this.realmSet$lng(lng);
    }

    /**
     * The matching setStatus is declared further down, after the supporter title and category
     * accessors.
     */
    public String getStatus() {
        return realmGet$status();
    }


    public String getSupporter_name() {
        return realmGet$supporter_name();
    }

    public void setSupporter_name(String supporter_name) {
        this.realmSet$supporter_name(supporter_name);
    }

    public String getSupporterTitle() {
        return realmGet$supporterTitle();
    }

    public void setSupporterTitle(String supporterTitle) {
        this.realmSet$supporterTitle(supporterTitle);
    }

    public String getSupporterPosition() {
        return realmGet$supporterPosition();
    }

    public void setSupporterPosition(String supporterPosition) {
        this.realmSet$supporterPosition(supporterPosition);
    }

    public String getSupporterCat() {
        return realmGet$supporterCat();
    }

    public void setSupporterCat(String supporterCat) {
        this.realmSet$supporterCat(supporterCat);
    }

    public String getSupporterBrochure() {
        return realmGet$supporterBrochure();
    }

    public void setSupporterBrochure(String supporterBrochure) {
        this.realmSet$supporterBrochure(supporterBrochure);
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        this.realmSet$message(message);
    }


    public String getSponcerId() {
        return realmGet$sponcerId();
    }

    public void setSponcerId(String sponcerId) {
        this.realmSet$sponcerId(sponcerId);
    }


    /**
     * The only public way to read the logo_img field; the name differs from the field.
     */
    public String getLogoImage() {
        return realmGet$logo_img();
    }

    public void setLogoImage(String logoImage) {
        this.realmSet$logo_img(logoImage);
    }

    public String getEmailId() {
        return realmGet$emailId();
    }

    public void setEmailId(String emailId) {
        this.realmSet$emailId(emailId);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    /**
     * True only when description is non-null and still has at least one character after trimming
     * leading and trailing whitespace: null gives false, "   " gives false, " x " gives true.
     * toString on a String returns the same String. Any exception thrown during the check is
     * caught and the method answers false.
     */
    public boolean isDescriptionAvaliable() {
        boolean flag = false;
        try {
            if (getDescription() != null && getDescription().toString().trim().length() > 0) {
                flag = true;
            }

        } catch (Exception e) {
        }
        return flag;
    }


    public String getWebSite() {
        return realmGet$webSite();
    }

    public void setWebSite(String webSite) {
        this.realmSet$webSite(webSite);
    }


    /**
     * Same non-blank test applied to facebookWebSite: null, "" or "  " give false, and any visible
     * character gives true; any exception is caught and the answer is false.
     */
    public boolean isFacebookPublicURLPageAvailable() {
        boolean Flag = false;
        try {
            if (getFacebookWebSite() != null && getFacebookWebSite().toString().trim().length() > 0) {
                Flag = true;
            }
        } catch (Exception e) {
        }
        return Flag;
    }

    public String getFacebookWebSite() {
        return realmGet$facebookWebSite();
    }

    public void setFacebookWebSite(String facebookWebSite) {
        this.realmSet$facebookWebSite(facebookWebSite);
    }


    /**
     * Same test for twitterPublicProfile, written as length() != 0, which gives the same result as
     * > 0 because a length is never negative.
     */
    public boolean isTwitterPublicProfileAvailable() {
        boolean Flag = false;
        try {
            if (getTwitterPublicProfile() != null && getTwitterPublicProfile().toString().trim().length() != 0) {
                Flag = true;
            }
        } catch (Exception e) {
        }
        return Flag;
    }

    public String getTwitterPublicProfile() {
        return realmGet$twitterPublicProfile();
    }

    public void setTwitterPublicProfile(String twitterPublicProfile) {
        this.realmSet$twitterPublicProfile(twitterPublicProfile);
    }

    public String getRollId() {
        return realmGet$rollId();
    }

    public void setRollId(String rollId) {
        this.realmSet$rollId(rollId);
    }


    public String getOrganizationId() {
        return realmGet$organizationId();
    }

    public void setOrganizationId(String organizationId) {
        this.realmSet$organizationId(organizationId);
    }


    public String getFestivalId() {
        return realmGet$festivalId();
    }

    public void setFestivalId(String festivalId) {
        this.realmSet$festivalId(festivalId);
    }


    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        this.realmSet$eventId(eventId);
    }


    /**
     * Kept as a plain string and never checked for blankness, unlike the Facebook and Twitter
     * values.
     */
    public String getLinkedInWebSiteTemp() {
        return realmGet$linkedInWebSiteTemp();
    }

    public void setLinkedInWebSiteTemp(String linkedInWebSiteTemp) {
        this.realmSet$linkedInWebSiteTemp(linkedInWebSiteTemp);
    }

    /**
     * Each realmGet$ implements SupportersInfoRealmProxyInterface by returning its backing field
     * unchanged; for an object not managed by a Realm, that field is the only storage.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$emailId() {
        return emailId;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$facebookWebSite() {
        return facebookWebSite;
    }

    @Override
    public String realmGet$festivalId() {
        return festivalId;
    }

    @Override
    public double realmGet$lat() {
        return lat;
    }

    @Override
    public String realmGet$linkedInWebSiteTemp() {
        return linkedInWebSiteTemp;
    }

    @Override
    public double realmGet$lng() {
        return lng;
    }

    @Override
    public String realmGet$locationId() {
        return locationId;
    }

    @Override
    public String realmGet$logo_img() {
        return logo_img;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$organizationId() {
        return organizationId;
    }

    @Override
    public String realmGet$rollId() {
        return rollId;
    }

    @Override
    public String realmGet$sponcerId() {
        return sponcerId;
    }

    @Override
    public String realmGet$state() {
        return state;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$supporterBrochure() {
        return supporterBrochure;
    }

    @Override
    public String realmGet$supporterCat() {
        return supporterCat;
    }

    @Override
    public String realmGet$supporterPosition() {
        return supporterPosition;
    }

    @Override
    public String realmGet$supporterTitle() {
        return supporterTitle;
    }

    @Override
    public String realmGet$supporter_name() {
        return supporter_name;
    }

    @Override
    public String realmGet$twitterPublicProfile() {
        return twitterPublicProfile;
    }

    @Override
    public String realmGet$webSite() {
        return webSite;
    }

    /**
     * Each realmSet$ stores its argument unchanged with no validation, so null and blank strings
     * are kept as given.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$country(String country) {
        this.country = country;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$emailId(String emailId) {
        this.emailId = emailId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void realmSet$facebookWebSite(String facebookWebSite) {
        this.facebookWebSite = facebookWebSite;
    }

    @Override
    public void realmSet$festivalId(String festivalId) {
        this.festivalId = festivalId;
    }

    /**
     * Accepts any double, including NaN and values outside the usual latitude range.
     */
    @Override
    public void realmSet$lat(double lat) {
        this.lat = lat;
    }

    @Override
    public void realmSet$linkedInWebSiteTemp(String linkedInWebSiteTemp) {
        this.linkedInWebSiteTemp = linkedInWebSiteTemp;
    }

    @Override
    public void realmSet$lng(double lng) {
        this.lng = lng;
    }

    @Override
    public void realmSet$locationId(String locationId) {
        this.locationId = locationId;
    }

    @Override
    public void realmSet$logo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$organizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public void realmSet$rollId(String rollId) {
        this.rollId = rollId;
    }

    @Override
    public void realmSet$sponcerId(String sponcerId) {
        this.sponcerId = sponcerId;
    }

    @Override
    public void realmSet$state(String state) {
        this.state = state;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$supporterBrochure(String supporterBrochure) {
        this.supporterBrochure = supporterBrochure;
    }

    @Override
    public void realmSet$supporterCat(String supporterCat) {
        this.supporterCat = supporterCat;
    }

    @Override
    public void realmSet$supporterPosition(String supporterPosition) {
        this.supporterPosition = supporterPosition;
    }

    @Override
    public void realmSet$supporterTitle(String supporterTitle) {
        this.supporterTitle = supporterTitle;
    }

    @Override
    public void realmSet$supporter_name(String supporter_name) {
        this.supporter_name = supporter_name;
    }

    @Override
    public void realmSet$twitterPublicProfile(String twitterPublicProfile) {
        this.twitterPublicProfile = twitterPublicProfile;
    }

    /**
     * webSite is parcelled sixth, between description and twitterPublicProfile.
     */
    @Override
    public void realmSet$webSite(String webSite) {
        this.webSite = webSite;
    }
}
