/*
 * Exposes Realm accessors for two String fields, name and contactNo, so the contact number is kept
 * as text rather than as a number.
 */
package io.realm;

public interface LaisonOfficerRealmRealmProxyInterface {

    public String realmGet$name();

    public void realmSet$name(String s);

    public String realmGet$contactNo();

    public void realmSet$contactNo(String s);
}
