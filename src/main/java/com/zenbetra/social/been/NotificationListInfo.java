/*
 * Gathers one notification list reply: three lists read together by index, and four maps that give
 * sender details for an id taken from those lists. All members are plain stores and stay null
 * until set, so matching indexes and looking up ids is the caller's job.
 */
package com.zenbetra.social.been;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The whole notification list reply: parallel lists of sender ids, times and messages, plus the
 * senders' data, first names, last names and profile images keyed by user id.
 */
public class NotificationListInfo {
    private String status;
    /**
     * Entry i here, in time and in msg describes the same notification, so the three lists must
     * keep the same length and order.
     */
    private ArrayList<String> user_ids;
    private ArrayList<String> time;
    private ArrayList<String> msg;
    private HashMap<String, String> userData;
    /**
     * Looked up with an id from user_ids; HashMap.get gives null for an id with no entry.
     */
    private HashMap<String, String> firstname;
    private HashMap<String, String> lastname;
    private HashMap<String, String> profile_img;

    public NotificationListInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<String> getUser_ids() {
        return user_ids;
    }

    /**
     * Keeps the given list itself, so later changes the caller makes to it show through
     * getUser_ids.
     */
    public void setUser_ids(ArrayList<String> user_ids) {
        this.user_ids = user_ids;
    }

    public ArrayList<String> getTime() {
        return time;
    }

    public void setTime(ArrayList<String> time) {
        this.time = time;
    }

    public ArrayList<String> getMsg() {
        return msg;
    }

    public void setMsg(ArrayList<String> msg) {
        this.msg = msg;
    }

    public void setUserData(HashMap<String, String> userData) {
        this.userData = userData;
    }

    public HashMap<String, String> getFirstname() {
        return firstname;
    }

    public void setFirstname(HashMap<String, String> firstname) {
        this.firstname = firstname;
    }

    public HashMap<String, String> getLastname() {
        return lastname;
    }

    public void setLastname(HashMap<String, String> lastname) {
        this.lastname = lastname;
    }

    public HashMap<String, String> getProfile_img() {
        return profile_img;
    }

    public void setProfile_img(HashMap<String, String> profile_img) {
        this.profile_img = profile_img;
    }
}
