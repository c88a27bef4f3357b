// Stand-in for the Mapbox Maps SDK's MapboxMap (the SDK's renderer can't run under Robolectric):
// it keeps the style, camera position, polygons and click and camera listeners the app gives it,
// moves the camera at once, and draws nothing.
package com.mapbox.mapboxsdk.maps;

import android.os.Handler;
import android.os.Looper;

import com.mapbox.mapboxsdk.annotations.Polygon;
import com.mapbox.mapboxsdk.annotations.PolygonOptions;
import com.mapbox.mapboxsdk.camera.CameraPosition;
import com.mapbox.mapboxsdk.camera.CameraUpdate;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.location.LocationComponent;

import java.util.ArrayList;
import java.util.List;

public final class MapboxMap {

    /** Mapbox tiles are 512 dp wide, so the world is 512 * 2^zoom dp. */
    private static final double TILE_SIZE = 512;

    private final List<OnMapClickListener> mapClickListeners = new ArrayList<>();
    private final List<OnCameraMoveListener> cameraMoveListeners = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private final LocationComponent locationComponent = new LocationComponent();
    private CameraPosition cameraPosition = new CameraPosition.Builder().build();
    private Style style;

    MapboxMap() {
    }

    public interface OnMapClickListener {
        boolean onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public void setStyle(Style.Builder builder, Style.OnStyleLoaded callback) {
        Style loaded = builder.build();
        style = loaded;
        new Handler(Looper.getMainLooper()).post(() -> callback.onStyleLoaded(loaded));
    }

    public void addOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.add(listener);
    }

    public void removeOnMapClickListener(OnMapClickListener listener) {
        mapClickListeners.remove(listener);
    }

    public void addOnCameraMoveListener(OnCameraMoveListener listener) {
        cameraMoveListeners.add(listener);
    }

    public void animateCamera(CameraUpdate update, int durationMs) {
        cameraPosition = update.getCameraPosition(this);
        for (OnCameraMoveListener listener : new ArrayList<>(cameraMoveListeners)) listener.onCameraMove();
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Polygon addPolygon(PolygonOptions polygonOptions) {
        polygons.add(polygonOptions.getPolygon());
        return polygonOptions.getPolygon();
    }

    public void removePolygon(Polygon polygon) {
        polygons.remove(polygon);
    }

    public void clear() {
        polygons.clear();
    }

    public LocationComponent getLocationComponent() {
        return locationComponent;
    }

    /**
     * A tap dx, dy dp from the centre of the map, projected with Web Mercator around the
     * camera; listeners are asked in order until one handles it.
     */
    void click(double dx, double dy) {
        double world = TILE_SIZE * Math.pow(2, cameraPosition.zoom);
        double longitude = cameraPosition.target.getLongitude() + dx * 360 / world;
        double y = Math.log(Math.tan(Math.PI / 4 + Math.toRadians(cameraPosition.target.getLatitude()) / 2))
                - dy * 2 * Math.PI / world;
        LatLng point = new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y)) - Math.PI / 2), longitude);
        for (OnMapClickListener listener : new ArrayList<>(mapClickListeners)) {
            if (listener.onMapClick(point)) break;
        }
    }
}
