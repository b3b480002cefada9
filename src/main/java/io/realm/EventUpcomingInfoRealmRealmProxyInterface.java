/*
 * Declares the same String accessors as the past-event summary, including is_join, for an
 * upcoming-event record kept as its own type.
 */
package io.realm;

public interface EventUpcomingInfoRealmRealmProxyInterface {
    public String realmGet$event_id();
    public String realmGet$event_name();
    public String realmGet$event_cover_img();
    public String realmGet$is_join();
    /**
     * The start time is text, so parse it before ordering: as a string, "900" sorts after "1000".
     */
    public String realmGet$event_start_time_mili();
    public String realmGet$address();
    public String realmGet$event_attendee_count();
    public void realmSet$event_id(String value);
    public void realmSet$event_name(String value);
    public void realmSet$event_cover_img(String value);
    public void realmSet$is_join(String value);
    public void realmSet$event_start_time_mili(String value);
    public void realmSet$address(String value);
    public void realmSet$event_attendee_count(String value);
}
