/*
 * Stand-in for Google Play services Maps' Marker (served only from Google's repository): a marker
 * placed on the stand-in map.
 */
package com.google.android.gms.maps.model;

public final class Marker {

    final LatLng position;
    final String title;

    Marker(MarkerOptions options) {
        this.position = options.position;
        this.title = options.title;
    }

    /** The stand-in map shows every marker's title already. */
    public void showInfoWindow() {
    }

    /** "title (lat, lng)", as the stand-in map shows it. */
    @Override
    public String toString() {
        return (title == null ? "" : title + " ") + "(" + position.latitude + ", " + position.longitude + ")";
    }

    /** Used by the stand-in GoogleMap. */
    public static Marker of(MarkerOptions options) {
        return new Marker(options);
    }
}
