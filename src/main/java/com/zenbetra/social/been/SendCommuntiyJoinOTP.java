package com.zenbetra.social.been;

/**
 * Reply to verifying the community-join OTP sent by e-mail: "Success" when the user has joined.
 */
public class SendCommuntiyJoinOTP {
    /**
     * Starts as "", so a reply with no status never equals "Success".
     */
    private String status = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
