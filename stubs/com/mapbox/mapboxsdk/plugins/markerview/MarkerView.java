// Stand-in for the Mapbox MarkerView plugin's MarkerView (mapbox-android-plugin-markerview, not
// served by any registry): a view pinned to a point of the map; moving the point moves the view.
package com.mapbox.mapboxsdk.plugins.markerview;

import android.view.View;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class MarkerView {

    final View view;
    LatLng latLng;
    /** The manager showing it, which places its view. */
    MarkerViewManager manager;

    public MarkerView(LatLng latLng, View view) {
        this.latLng = latLng;
        this.view = view;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
        if (manager != null) manager.place(this);
    }
}
