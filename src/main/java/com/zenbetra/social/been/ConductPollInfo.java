package com.zenbetra.social.been;

/**
 * Reply to a poll submission: status and message ("no moderate" when the poll went live).
 */
public class ConductPollInfo {
    /**
     * Starts as "" because ConductPollAsync sets it only for "Success" and the caller compares it
     * with no null check, so any other reply would otherwise crash.
     */
    private String status = "";
    /**
     * Unlike status, this starts null, so a caller must allow for a null message.
     */
    private String message;

    public ConductPollInfo() {
    }

    public String getStatus() {
        return status;
    }

    /**
     * Passing null here undoes the "" default.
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
