package com.zenbetra.social.been;

/**
 * Reply to a profile picture upload: status, message and the stored image file name.
 */
public class UploadImageInfo {
    private String status;
    private String message;
    /**
     * profileImage is the stored image file name. Like status and message, it stays null until
     * set.
     */
    private String profileImage;

    public UploadImageInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }
}
