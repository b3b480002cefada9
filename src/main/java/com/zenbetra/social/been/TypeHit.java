package com.zenbetra.social.been;

/**
 * What a user opened, as logged by UserHitOnAppAsync; the name is sent as the hit type.
 */
public enum TypeHit {
    /**
     * The constant's name is itself sent as the hit type, so renaming it changes the logged value.
     */
    event_website_click
}
