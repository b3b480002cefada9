/*
 * Declares String getter and setter pairs for a short event summary: id, name, cover image, start
 * time, address and attendee count.
 */
package io.realm;

public interface EventMyEventsInfoRealmProxyInterface {
    public String realmGet$event_id();
    public String realmGet$event_name();
    public String realmGet$event_cover_img();
    public String realmGet$event_start_time_mili();
    public String realmGet$address();
    public String realmGet$event_attendee_count();
    public void realmSet$event_id(String value);
    public void realmSet$event_name(String value);
    public void realmSet$event_cover_img(String value);
    /**
     * Start time and attendee count are Strings, so parse them before sorting or summing.
     */
    public void realmSet$event_start_time_mili(String value);
    public void realmSet$address(String value);
    public void realmSet$event_attendee_count(String value);
}
