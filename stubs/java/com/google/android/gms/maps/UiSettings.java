/*
 * Stand-in for Google Play services Maps' UiSettings (served only from Google's repository): the
 * map's control switches. The stand-in map has no controls, so they change nothing.
 */
package com.google.android.gms.maps;

public final class UiSettings {

    public void setAllGesturesEnabled(boolean enabled) {
    }

    public void setScrollGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }
}
