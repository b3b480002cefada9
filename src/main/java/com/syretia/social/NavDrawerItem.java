package com.syretia.social;

/**
 * One row of a navigation drawer list: its title, or its icon's drawable id.
 */
public class NavDrawerItem {
    private String title;
    private int icons;

    /**
     * Both values are stored as given; a null title is kept as null.
     */
    public NavDrawerItem(String title, int icons) {
        this.title = title;
        this.icons = icons;
    }

    public String getTitle() {
        return title;
    }

    public int getIcons() {
        return icons;
    }
}
