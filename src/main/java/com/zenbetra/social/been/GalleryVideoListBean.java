package com.zenbetra.social.been;

/**
 * One video group of the gallery: its name, the thumbnail file names and the video URLs, both
 * comma separated and in the same order.
 */
public class GalleryVideoListBean {
    private String groupName;
    /**
     * The n-th thumbnail name belongs to the n-th URL in videoUrl. Adding to one list without the
     * other misaligns every later pair.
     */
    private String videoImg;
    private String videoUrl;

    public GalleryVideoListBean() {
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
