/*
 * Stand-in for Google Play services Maps' SupportMapFragment (served only from Google's
 * repository): a support Fragment whose view is plain text naming the map's markers and camera.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.Marker;

public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(new Runnable() {
        @Override
        public void run() {
            show();
        }
    });
    private TextView text;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    /** Hands the map to the callback on the main thread, as the real map does once it is ready. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(getActivity());
        text.setGravity(Gravity.CENTER);
        text.setBackgroundColor(0xffe3eee4);
        text.setTextColor(0xff33413a);
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (map.clickListener != null)
                    map.clickListener.onMapClick(map.target);
            }
        });
        show();
        return text;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        text = null;
    }

    private void show() {
        if (text == null)
            return;
        StringBuilder out = new StringBuilder("Map");
        for (Marker marker : map.markers)
            out.append('\n').append(marker);
        out.append("\nzoom ").append(map.zoom).append(" at (").append(map.target.latitude).append(", ").append(map.target.longitude).append(')');
        text.setText(out);
    }
}
