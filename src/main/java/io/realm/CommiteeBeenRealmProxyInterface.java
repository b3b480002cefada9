/*
 * Declares String getter and setter pairs for one committee member entry: assigned id, category,
 * name, title, short and long description, profile image, list position and status.
 */
package io.realm;

public interface CommiteeBeenRealmProxyInterface {
    public String realmGet$committee_member_assigned_id();
    public String realmGet$category_name();
    public String realmGet$name();
    public String realmGet$title();
    public String realmGet$description();
    public String realmGet$long_description();
    public String realmGet$committee_member_profile_img();
    /**
     * The list position is a String, so text sorting puts "10" before "2"; parse it to order
     * members numerically.
     */
    public String realmGet$committee_member_list_position();
    public String realmGet$status();
    public void realmSet$committee_member_assigned_id(String value);
    public void realmSet$category_name(String value);
    public void realmSet$name(String value);
    public void realmSet$title(String value);
    public void realmSet$description(String value);
    public void realmSet$long_description(String value);
    public void realmSet$committee_member_profile_img(String value);
    public void realmSet$committee_member_list_position(String value);
    public void realmSet$status(String value);
}
