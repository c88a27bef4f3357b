// Stand-in for the Mapbox MarkerView plugin's MarkerViewManager (mapbox-android-plugin-markerview,
// not served by any registry): puts marker views into the MapView and takes them out again.
package com.mapbox.mapboxsdk.plugins.markerview;

import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewManager {

    private final MapView mapView;
    private final List<MarkerView> markers = new ArrayList<>();

    public MarkerViewManager(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
    }

    public void addMarker(MarkerView markerView) {
        markers.add(markerView);
        mapView.addView(markerView.view);
    }

    /** A marker this manager doesn't hold, null included, is left alone. */
    public void removeMarker(MarkerView markerView) {
        if (markers.remove(markerView)) mapView.removeView(markerView.view);
    }

    public void onDestroy() {
        for (MarkerView markerView : markers) {
            mapView.removeView(markerView.view);
        }
        markers.clear();
    }
}
