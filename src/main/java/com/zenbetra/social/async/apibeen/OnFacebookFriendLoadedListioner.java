package com.zenbetra.social.async.apibeen;

import com.facebook.model.GraphUser;

import java.util.List;

/**
 * Told when the signed-in Facebook user's friend list has loaded (only with a non-empty list).
 */
public interface OnFacebookFriendLoadedListioner {
    /**
     * Called with the friends as loaded; a load with no friends calls nothing.
     */
    void OnFacebookFriendLoaded(List<GraphUser> users);
}
