package com.twitter.api;

import twitter4j.PagableResponseList;
import twitter4j.User;

/**
 * Told when a page of the signed-in Twitter user's followers has loaded.
 */
public interface OnLoadFolloingFollowerFriendListioner {
    /**
     * Gets one page of users; the list's next cursor asks for the following page.
     */
    void onLoadUserList(PagableResponseList<User> followersList);
}
