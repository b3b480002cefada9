/*
 * Adds the languages list to the Graph user view, read by the profile mapper.
 */
package com.zenbetra.social.facebook_helper;

import com.facebook.model.GraphObjectList;
import com.facebook.model.GraphUser;

public interface MyGraphUser extends GraphUser {
    public GraphObjectList<MyGraphLanguage> getLanguages();
}
