// Stand-in for the Mapbox Maps SDK's CameraMode (the SDK's renderer can't run under Robolectric).
package com.mapbox.mapboxsdk.location.modes;

public final class CameraMode {

    public static final int TRACKING = 24;

    private CameraMode() {
    }
}
