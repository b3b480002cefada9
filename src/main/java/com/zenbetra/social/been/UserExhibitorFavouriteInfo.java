package com.zenbetra.social.been;

/**
 * The reply of the exhibitor bookmark call: its status, and "add", "1" when the bookmark was
 * saved and "0" when it was removed.
 */
public class UserExhibitorFavouriteInfo {

    /**
     * add is text, not a boolean: "1" when saved, "0" when removed. It stays null until set.
     */
    private String status, add;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd() {
        return add;
    }

    public void setAdd(String add) {
        this.add = add;
    }
}
