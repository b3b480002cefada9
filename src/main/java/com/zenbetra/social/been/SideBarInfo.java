package com.zenbetra.social.been;

/**
 * Side bar reply of an event: its status, theme colour and venue map.
 */
public class SideBarInfo {
    private String status;
    /**
     * color and virtual_map keep the server's strings unparsed. All three fields stay null until
     * set.
     */
    private String color;
    private String virtual_map;

    public SideBarInfo() {
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setVirtual_map(String virtual_map) {
        this.virtual_map = virtual_map;
    }
}
