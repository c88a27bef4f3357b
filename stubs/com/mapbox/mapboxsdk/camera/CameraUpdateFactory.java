// Stand-in for the Mapbox Maps SDK's CameraUpdateFactory (the SDK's renderer can't run under
// Robolectric).
package com.mapbox.mapboxsdk.camera;

public final class CameraUpdateFactory {

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return mapboxMap -> cameraPosition;
    }
}
