/*
 * Stand-in for Google Play services Maps' GoogleMap (served only from Google's repository). No map
 * is drawn: the map records its markers and camera, and SupportMapFragment shows them as text. A
 * tap on that text is a map click at the camera's target.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final UiSettings uiSettings = new UiSettings();
    final List<Marker> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2;
    OnMapClickListener clickListener;
    private final Runnable changed;

    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = Marker.of(options);
        markers.add(marker);
        changed.run();
        return marker;
    }

    public void clear() {
        markers.clear();
        changed.run();
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null)
            target = update.target;
        zoom = update.zoom;
        changed.run();
    }

    /** Moves at once; the callback, if any, hears that the move finished. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // durationMs is ignored here; the real map moves the camera gradually over that many
        // milliseconds before calling onFinish.
        moveCamera(update);
        if (callback != null)
            callback.onFinish();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }
}
