/*
 * Holds the text of one Facebook profile in eighteen String fields, each written by its own
 * setter. No method reads, converts or checks a value, so whatever the caller passes, null or
 * empty included, is kept exactly as given. Name, identity, location, work and free-text fields
 * are independent: setting one never touches another, and any field left unset stays null.
 */
package com.zenbetra.social.been;

/**
 * A Facebook user's profile as FaceBookHelper2 reads it from the Graph "me" object, for filling
 * the app's profile after a Facebook sign-in.
 */
public class UserInfoForFaceBook {
    private String userEmailId;
    private String userFirstName;
    private String userLastName;
    private String userName;
    private String userFaceBookId;
    /**
     * Kept as the raw text it arrives in; no date parsing or format rule is applied here.
     */
    private String userBirthdate;
    private String userLocale;
    /**
     * The profile link is stored as plain text, not as a URL object, so a malformed link is
     * accepted.
     */
    private String userFaceBookLink;
    private String gender;
    /**
     * City, country and state are separate fields with no link between them, so a caller may set
     * any subset.
     */
    private String city;
    private String country;
    private String state;
    private String profileImage;
    /**
     * One String rather than a list, so several languages have to reach this setter already joined
     * into one value.
     */
    private String userLanguages;
    private String designation;
    private String organization;
    private String aboutMe;
    private String webSite;

    public void setUserEmailId(String userEmailId) {
        this.userEmailId = userEmailId;
    }

    public void setUserFirstName(String userFirstName) {
        this.userFirstName = userFirstName;
    }

    public void setUserLastName(String userLastName) {
        this.userLastName = userLastName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserFaceBookId(String userFaceBookId) {
        this.userFaceBookId = userFaceBookId;
    }

    public void setUserBirthdate(String userBirthdate) {
        this.userBirthdate = userBirthdate;
    }

    public void setUserLocale(String userLocale) {
        this.userLocale = userLocale;
    }

    public void setUserFaceBookLink(String userFaceBookLink) {
        this.userFaceBookLink = userFaceBookLink;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public void setUserLanguages(String userLanguages) {
        this.userLanguages = userLanguages;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public void setAboutMe(String aboutMe) {
        this.aboutMe = aboutMe;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }
}
