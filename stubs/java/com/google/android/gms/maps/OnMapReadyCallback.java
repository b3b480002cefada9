/*
 * Stand-in for Google Play services Maps' OnMapReadyCallback (served only from Google's repository).
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
