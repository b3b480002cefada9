/*
 * Declares one getter and setter pair for a single string field, link.
 */
package io.realm;

public interface TicketRealmRealmProxyInterface {
    public String realmGet$link();
    public void realmSet$link(String value);
}
