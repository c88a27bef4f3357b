// Stand-in for the Mapbox Maps SDK's RenderMode (the SDK's renderer can't run under Robolectric).
package com.mapbox.mapboxsdk.location.modes;

public final class RenderMode {

    public static final int COMPASS = 4;

    private RenderMode() {
    }
}
