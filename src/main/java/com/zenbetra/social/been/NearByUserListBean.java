/*
 * Holds one nearby user's id, first and last name, profile image, designation, organization and
 * about-me text as plain strings. An instance starts empty and is filled through its setters. Each
 * field stays null until its setter runs, and no value is checked, trimmed or converted.
 */
package com.zenbetra.social.been;

/**
 * One user near the given location, as returned by the near-by list.
 */
public class NearByUserListBean {
    /**
     * Kept as a string exactly as set; nothing here parses it or checks that it is unique.
     */
    private String userId;
    private String firstName;
    private String lastName;
    private String profileImg;
    private String designation;
    private String organization;
    private String aboutMe;

    public NearByUserListBean() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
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

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganization() {
        return organization;
    }
}
