/*
 * Sponsor record that Realm persists, that Java serialization can copy whole, and that Android can
 * pass between components as a Parcelable. Most members are plain getters and setters over private
 * fields. A parceled copy carries only twelve string fields: the Parcel constructor reads them in
 * exactly the order writeToParcel writes them. Every other field comes back from a parcel as null,
 * or 0 for the numbers. Three is…Available methods report whether the description, Facebook page
 * or Twitter profile holds any non-whitespace text.
 */
package com.zenbetra.social.been;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;

import java.io.Serializable;

public class SponsorsInfo extends RealmObject implements Serializable,Parcelable {

    /**
     * First value written to and read from the parcel, so it must stay first in both methods.
     */
    private String sponcerId;
    private String locationId;
    
    private String emailId;
    /**
     * Distinct from sponserName below: getSponser_name and getSponsorName read different fields,
     * so a value set through one accessor is not seen through the other.
     */
    private String sponser_name;
    private String logo_img;
    private String description;
    private String webSite;
    private String twitterPublicProfile;
    private String facebookWebSite;
    private String rollId;
    private String organizationId;
    private String festivalId;
    private String eventId;
    private String address;
    private String city;
    private String state;
    private String country;
    /**
     * lat and lng are not parceled, so a copy made from a Parcel has 0.0 for both.
     */
    private double lat;
    private double lng;
    private String message;
    private String status;
    /**
     * Separate from sponserTitle below; only this one travels in the parcel.
     */
    private String sponsorTitle;
    private String sponsorPosition;
    private String sponsorBrochure;
    private String sponsorCat;

    private String sponserName;
    private String sponserTitle;
    private String sponserAddress;
    /**
     * An int that defaults to 0 and is left out of the parcel.
     */
    private int sponsorProfileImgTemp ;
    private String linkedInWebSiteTemp;


    /**
     * Realm creates model instances through the public no-argument constructor, so it must remain.
     */
    public SponsorsInfo() {
    }

    /**
     * Reads the twelve strings in the same order writeToParcel wrote them, because a Parcel is
     * read by position. A field added to one method must be added at the same position in the
     * other, or later values land in the wrong fields. Fields not read here, such as locationId,
     * address and emailId's neighbours outside the list, stay at their defaults.
     */
    public SponsorsInfo(Parcel in) {
        sponcerId = in.readString();
        emailId = in.readString();
        sponser_name = in.readString();
        logo_img = in.readString();
        description = in.readString();
        webSite = in.readString();
        twitterPublicProfile = in.readString();
        facebookWebSite = in.readString();
        sponsorTitle = in.readString();
        sponsorPosition = in.readString();
        sponsorCat = in.readString();
        sponsorBrochure = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<SponsorsInfo> CREATOR = new Creator<SponsorsInfo>() {
        @Override
        public SponsorsInfo createFromParcel(Parcel in) {
            return new SponsorsInfo(in);
        }

        @Override
        public SponsorsInfo[] newArray(int size) {
            // The array holds only nulls; the platform fills it.
            return new SponsorsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the read order in the Parcel constructor one for one.
        dest.writeString(sponcerId);
        dest.writeString(emailId);
        dest.writeString(sponser_name);
        dest.writeString(logo_img);
        dest.writeString(description);
        dest.writeString(webSite);
        dest.writeString(twitterPublicProfile);
        dest.writeString(facebookWebSite);
        dest.writeString(sponsorTitle);
        dest.writeString(sponsorPosition);
        dest.writeString(sponsorCat);
        dest.writeString(sponsorBrochure);

    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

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

    public String getStatus() {
        return status;
    }

    public String getSponsorBrochure() {
        return sponsorBrochure;
    }

    public void setSponsorBrochure(String sponsorBrochure) {
        this.sponsorBrochure = sponsorBrochure;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSponcerId() {
        return sponcerId;
    }

    public void setSponcerId(String sponcerId) {
        this.sponcerId = sponcerId;
    }

    /**
     * Backed by the logo_img field.
     */
    public String getLogoImage() {
        return logo_img;
    }

    public void setLogoImage(String logo_img) {
        this.logo_img = logo_img;
    }

    public String getSponser_name() {
        return sponser_name;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public String getSponsorPosition() {
        return sponsorPosition;
    }

    public void setSponsorPosition(String sponsorPosition) {
        this.sponsorPosition = sponsorPosition;
    }

    public String getSponsorCat() {
        return sponsorCat;
    }

    public void setSponsorCat(String sponsorCat) {
        this.sponsorCat = sponsorCat;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public void setSponser_name(String sponser_name) {
        this.sponser_name = sponser_name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }



    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    /**
     * Returns true only for a non-null description with text left after trimming: "  " trims to
     * length 0 and gives false, while " Gold " trims to "Gold", length 4, and gives true.
     */
    public boolean isDescriptionAvaliable() {
        boolean isDescription = false;
        try {
            // toString on a String returns the same text; the null check comes first, so the call
            // does not run on null.
            if (getDescription() != null && getDescription().toString().trim().length() > 0) {
                isDescription = true;
            } else {
                isDescription = false;
            }
        } catch (Exception e) {
            isDescription = false;
        }
        return isDescription;
    }


    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }


    /**
     * To check(boolean) whether facebook public url is available or not for the sponsor
     */
    public boolean isFacebookPublicURLPageAvailable() {
        boolean isFacebookPublicURlPage = false;
        try {
            // Same rule as the description check: null or whitespace-only text counts as no
            // Facebook page.
            if (getFacebookWebSite() != null && getFacebookWebSite().toString().trim().length() > 0) {
                isFacebookPublicURlPage = true;
            } else {
                isFacebookPublicURlPage = false;
            }
        } catch (Exception e) {
            isFacebookPublicURlPage = false;
        }
        return isFacebookPublicURlPage;
    }

    public String getFacebookWebSite() {
        return facebookWebSite;
    }

    public void setFacebookWebSite(String facebookWebSite) {
        this.facebookWebSite = facebookWebSite;
    }


    /**
     * TO check(boolean) whether twitter public profile is available or not for the sponsor
     */
    public boolean isTwitterPublicProfileAvailable() {
        boolean isTwitterUrlPage = false;//default false
        try {
            // Comparing length with != 0 gives the same result as > 0, since a length is never
            // negative.
            if (getTwitterPublicProfile() != null && getTwitterPublicProfile().toString().trim().length() != 0) {
                isTwitterUrlPage = true;
            } else {
                isTwitterUrlPage = false;
            }
        } catch (Exception e) {
            isTwitterUrlPage = false;
        }
        return isTwitterUrlPage;
    }

    public String getTwitterPublicProfile() {
        return twitterPublicProfile;
    }

    public void setTwitterPublicProfile(String twitterPublicProfile) {
        this.twitterPublicProfile = twitterPublicProfile;
    }

    public String getRollId() {
        return rollId;
    }

    public void setRollId(String rollId) {
        this.rollId = rollId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public String getFestivalId() {
        return festivalId;
    }

    public void setFestivalId(String festivalId) {
        this.festivalId = festivalId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Reads sponserName, not the sponser_name field that is parceled and returned by
     * getSponser_name.
     */
    public String getSponsorName() {
        return sponserName;
    }

    public void setSponsorName(String sponserName) {
        this.sponserName = sponserName;
    }

    public String getSponserTitle() {
        return sponserTitle;
    }

    public void setSponserTitle(String sponserTitle) {
        this.sponserTitle = sponserTitle;
    }

    public String getSponserAddress() {
        return sponserAddress;
    }

    public void setSponserAddress(String sponserAddress) {
        this.sponserAddress = sponserAddress;
    }



    /**
     * Returns 0 unless set, including on copies rebuilt from a Parcel.
     */
    public int getSponsorProfileImgTemp() {
        return sponsorProfileImgTemp;
    }

    public void setSponsorProfileImgTemp(int sponsorProfileImgTemp) {
        this.sponsorProfileImgTemp = sponsorProfileImgTemp;
    }

    public String getLinkedInWebSiteTemp() {
        return linkedInWebSiteTemp;
    }

    public void setLinkedInWebSiteTemp(String linkedInWebSiteTemp) {
        this.linkedInWebSiteTemp = linkedInWebSiteTemp;
    }
}
