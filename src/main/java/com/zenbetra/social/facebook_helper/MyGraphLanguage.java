/*
 * Typed view of one language entry in a Graph user profile.
 */
package com.zenbetra.social.facebook_helper;

import com.facebook.model.GraphObject;

public interface MyGraphLanguage extends GraphObject {

    public String getId();

    public String getName();
}
