package com.zenbetra.social.been;

/**
 * Reply to sending the community-join OTP to an e-mail address: status and the server's message.
 */
public class SendCommuntiyJoinEmail {
    /**
     * Both fields start as "", so a reply lacking either key reads back as "" rather than null.
     */
    private String status = "";
    private String msg = "";

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
