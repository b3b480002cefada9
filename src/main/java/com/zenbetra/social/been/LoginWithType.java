package com.zenbetra.social.been;

/**
 * How the user signed in, passed along with a profile edit; only the app's own login is used.
 */
public enum LoginWithType {
    /**
     * This is the only constant; name() returns it in lowercase as "custom".
     */
    custom
}
