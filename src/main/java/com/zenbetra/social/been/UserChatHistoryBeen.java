/*
 * Stores one chat message's sender id, receiver id, text and time as plain strings, filled through
 * setters after the empty constructor; every field stays null until set.
 */
package com.zenbetra.social.been;

/**
 * One message of a one-to-one chat, as the send-message service returns the message it stored.
 */
public class UserChatHistoryBeen {
    private String from_user_id;
    private String to_user_id;
    private String message;
    /**
     * Kept as the server's string, so ordering messages by time means parsing it first; nothing
     * here does that.
     */
    private String time;

    public UserChatHistoryBeen() {
    }

    public String getFrom_user_id() {
        return from_user_id;
    }

    public void setFrom_user_id(String from_user_id) {
        this.from_user_id = from_user_id;
    }

    public String getTo_user_id() {
        return to_user_id;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
