package com.zenbetra.social.been;

/**
 * The logged-in user's note on another member as the get-note service returns it.
 */
public class GetNoteInfo {
    /**
     * All three start null and are written only through the setters below.
     */
    private String status;
    private String data;
    private String time;

    public GetNoteInfo() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
