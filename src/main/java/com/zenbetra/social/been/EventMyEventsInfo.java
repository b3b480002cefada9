/*
 * Keeps a Realm-persisted summary of an event, with id, name, cover image, attendee count, start
 * time and address each held as a String behind a plain getter and setter.
 */
package com.zenbetra.social.been;

import io.realm.RealmObject;

/**
 * Realm builds instances through the implicit no-argument constructor, so adding any other
 * constructor would need an explicit no-argument one alongside it.
 */
public class EventMyEventsInfo extends RealmObject {

    private String event_id;
    private String event_name;
    private String event_cover_img;
    /**
     * Kept as a String, so callers must parse it before doing arithmetic. Nothing here checks that
     * it holds digits.
     */
    private String event_attendee_count;
    private String event_start_time_mili;
    private String address;

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getEvent_name() {
        return event_name;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public String getEvent_cover_img() {
        return event_cover_img;
    }

    public void setEvent_cover_img(String event_cover_img) {
        this.event_cover_img = event_cover_img;
    }


    public String getEvent_start_time_mili() {
        return event_start_time_mili;
    }

    public void setEvent_start_time_mili(String event_start_time_mili) {
        this.event_start_time_mili = event_start_time_mili;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEvent_attendee_count() {
        return event_attendee_count;
    }

    public void setEvent_attendee_count(String event_attendee_count) {
        this.event_attendee_count = event_attendee_count;
    }
}
