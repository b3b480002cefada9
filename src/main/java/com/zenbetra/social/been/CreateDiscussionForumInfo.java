package com.zenbetra.social.been;

/**
 * Reply to starting a discussion: status and message ("no moderate" when the discussion went
 * live at once). Both start as "" because the forum screens compare them with no null check.
 */
public class CreateDiscussionForumInfo {

    private String status = "";
    private String message = "";

    public String getStatus() {
        return status;
    }

    /**
     * Passing null here or to setMessage replaces the "" default and brings the null case back.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
