/*
 * Gathers one meeting request row into nineteen string fields, each filled through its own setter
 * after the no-argument constructor. This class declares setters only; it parses no times and
 * converts no flags, so the server's text, empty or null, is kept as given.
 */
package com.zenbetra.social.been;

/**
 * One row of the user's meeting requests as getMeetingRequests.php sends it (MyAppointmentFragment's
 * MyAppointmentAsync): the request's ids, title, times, approval flag and both sides' names,
 * photos, designations and organisations, all as the server's strings.
 */
public class MyAppointmentInfo {
    /**
     * The reply's status text, held on each row next to the row's own fields.
     */
    private String status;
    private String id;
    private String sender_id;
    private String recevier_id;
    private String meeting_title;
    /**
     * Held as text; nothing here compares it with accept_time or formats it.
     */
    private String request_time;
    /**
     * The approval flag as text; this class does not turn it into a boolean, so any value the
     * server sends is stored.
     */
    private String is_approved;
    private String accept_time;
    /**
     * The five sender fields mirror the five receiver fields below, one setter each.
     */
    private String sender_firstname;
    private String sender_lastname;
    private String sender_profile_img;
    private String sender_designation;
    private String sender_organization;
    private String receiver_firstname;
    private String receiver_lastname;
    private String receiver_profile_img;
    private String receiver_designation;
    private String receiver_organization;
    /**
     * Set on its own; it is not derived from request_time or accept_time here, so setting one
     * never changes the other.
     */
    private String formatted_time;

    /**
     * Leaves all fields null; a setter that is never called leaves its field null.
     */
    public MyAppointmentInfo() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSender_id(String sender_id) {
        this.sender_id = sender_id;
    }

    public void setRecevier_id(String recevier_id) {
        this.recevier_id = recevier_id;
    }

    public void setMeeting_title(String meeting_title) {
        this.meeting_title = meeting_title;
    }

    public void setRequest_time(String request_time) {
        this.request_time = request_time;
    }

    public void setIs_approved(String is_approved) {
        this.is_approved = is_approved;
    }

    public void setAccept_time(String accept_time) {
        this.accept_time = accept_time;
    }

    public void setSender_firstname(String sender_firstname) {
        this.sender_firstname = sender_firstname;
    }

    public void setSender_lastname(String sender_lastname) {
        this.sender_lastname = sender_lastname;
    }

    public void setSender_profile_img(String sender_profile_img) {
        this.sender_profile_img = sender_profile_img;
    }

    public void setSender_designation(String sender_designation) {
        this.sender_designation = sender_designation;
    }

    public void setSender_organization(String sender_organization) {
        this.sender_organization = sender_organization;
    }

    public void setReceiver_firstname(String receiver_firstname) {
        this.receiver_firstname = receiver_firstname;
    }

    public void setReceiver_lastname(String receiver_lastname) {
        this.receiver_lastname = receiver_lastname;
    }

    public void setReceiver_profile_img(String receiver_profile_img) {
        this.receiver_profile_img = receiver_profile_img;
    }

    public void setReceiver_designation(String receiver_designation) {
        this.receiver_designation = receiver_designation;
    }

    public void setReceiver_organization(String receiver_organization) {
        this.receiver_organization = receiver_organization;
    }

    public void setFormatted_time(String formatted_time) {
        this.formatted_time = formatted_time;
    }
}
