// Stand-in for the Mapbox MarkerView plugin's MarkerViewManager (mapbox-android-plugin-markerview,
// not served by any registry): puts marker views into the MapView, with the bottom centre of each
// over its point as the camera sees it (Web Mercator, as MapboxMap turns taps into points), places
// them again when the camera or the point moves, and takes them out again.
package com.mapbox.mapboxsdk.plugins.markerview;

import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.maps.MapView;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.ArrayList;
import java.util.List;

public class MarkerViewManager {

    /** Mapbox tiles are 512 dp wide, so the world is 512 * 2^zoom dp. */
    private static final double TILE_SIZE = 512;

    private final MapView mapView;
    private final MapboxMap mapboxMap;
    private final List<MarkerView> markers = new ArrayList<>();

    public MarkerViewManager(MapView mapView, MapboxMap mapboxMap) {
        this.mapView = mapView;
        this.mapboxMap = mapboxMap;
        mapboxMap.addOnCameraMoveListener(() -> {
            for (MarkerView markerView : markers) place(markerView);
        });
    }

    public void addMarker(MarkerView markerView) {
        markers.add(markerView);
        markerView.manager = this;
        mapView.addView(markerView.view);
        place(markerView);
    }

    void place(MarkerView markerView) {
        CameraPosition camera = mapboxMap.getCameraPosition();
        double world = TILE_SIZE * Math.pow(2, camera.zoom) * mapView.getResources().getDisplayMetrics().density;
        double dx = (markerView.latLng.getLongitude() - camera.target.getLongitude()) * world / 360;
        double dy = (mercator(camera.target.getLatitude()) - mercator(markerView.latLng.getLatitude())) * world / (2 * Math.PI);
        markerView.view.setX((float) (mapView.getWidth() / 2.0 + dx - markerView.view.getWidth() / 2.0));
        markerView.view.setY((float) (mapView.getHeight() / 2.0 + dy - markerView.view.getHeight()));
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** A marker this manager doesn't hold, null included, is left alone. */
    public void removeMarker(MarkerView markerView) {
        if (markers.remove(markerView)) {
            markerView.manager = null;
            mapView.removeView(markerView.view);
        }
    }

    public void onDestroy() {
        for (MarkerView markerView : markers) {
            markerView.manager = null;
            mapView.removeView(markerView.view);
        }
        markers.clear();
    }
}
