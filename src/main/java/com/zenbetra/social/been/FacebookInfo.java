/*
 * Holds a friend's two ids and three name strings, each set through its own setter after the
 * no-argument constructor; this class declares setters only, no getters.
 */
package com.zenbetra.social.been;

/**
 * One Facebook friend row read from the local database.
 */
public class FacebookInfo {
    private String id;
    private String facebookId;
    private String name;
    private String firstName;
    private String lastName;

    public FacebookInfo() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
}
