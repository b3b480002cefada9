/*
 * Gathers the status, message and user details of a login reply as plain strings, filled through
 * setters after the no-argument constructor and read back through getters. Nothing here parses,
 * checks or joins the values, so first and last name stay separate and a field that was never set
 * reads back as null.
 */
package com.zenbetra.social.been;

/**
 * Result of an OTP login: the reply status and message plus the logged-in user's details.
 */
public class LoginInfo {
    /**
     * Kept as the reply's text, so callers compare strings rather than test a flag.
     */
    private String status;
    private String message;
    private String firstname;
    private String lastname;
    private String emailId;
    private String is_register;
    /**
     * Held as text rather than a number, so any id form passes through unchanged.
     */
    private String user_id;
    /**
     * Stored as given; this class builds no URL or path from it.
     */
    private String profile_img;
    private String groupIdVirtualAssitant;
    private String password;
    private String designation;
    private String organization;
    private String gender;

    public LoginInfo() {
    }

    public String getStatus() {
        return status;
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

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setIs_register(String is_register) {
        this.is_register = is_register;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(String profile_img) {
        this.profile_img = profile_img;
    }

    public void setGroupIdVirtualAssitant(String groupIdVirtualAssitant) {
        this.groupIdVirtualAssitant = groupIdVirtualAssitant;
    }

    public String getPassword() {
        return password;
    }

    public String getDesignation() {
        return designation;
    }

    public String getOrganization() {
        return organization;
    }

    public String getGender() {
        return gender;
    }
}
