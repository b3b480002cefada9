/*
 * Declares String getter and setter pairs for a short event summary with the same fields as the
 * my-events summary, plus is_join.
 */
package io.realm;

public interface EventPastInfoRealmProxyInterface {
    public String realmGet$event_id();
    public String realmGet$event_name();
    public String realmGet$event_cover_img();
    /**
     * Join state is text, not boolean, so callers must agree on the string values they write and
     * test.
     */
    public String realmGet$is_join();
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
