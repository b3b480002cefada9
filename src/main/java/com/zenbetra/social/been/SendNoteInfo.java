package com.zenbetra.social.been;

/**
 * Reply of the save-note service: its status and the note now stored ("" once cleared).
 */
public class SendNoteInfo {
    private String status;
    /**
     * Holds the note the server now stores. "" means the note was cleared, while null means this
     * was never set.
     */
    private String note_data;

    public SendNoteInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNote_data() {
        return note_data;
    }

    public void setNote_data(String note_data) {
        this.note_data = note_data;
    }
}
