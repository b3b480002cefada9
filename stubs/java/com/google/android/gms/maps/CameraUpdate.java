/*
 * Stand-in for Google Play services Maps' CameraUpdate (served only from Google's repository): a
 * camera move, made by CameraUpdateFactory. A null target keeps the current one.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
