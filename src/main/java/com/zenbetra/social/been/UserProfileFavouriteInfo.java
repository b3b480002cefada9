package com.zenbetra.social.been;

/**
 * Reply of the bookmark toggle: its status and add ("1" when the member is now bookmarked).
 */
public class UserProfileFavouriteInfo {
    private String status;
    /**
     * Raw text of the reply, never parsed here. "1" marks the member as bookmarked.
     */
    private String add;

    public UserProfileFavouriteInfo() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setAdd(String add) {
        this.add = add;
    }
}
