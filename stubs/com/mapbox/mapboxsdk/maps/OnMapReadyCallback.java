// Stand-in for the Mapbox Maps SDK's OnMapReadyCallback (the SDK's renderer can't run under
// Robolectric).
package com.mapbox.mapboxsdk.maps;

public interface OnMapReadyCallback {

    void onMapReady(MapboxMap mapboxMap);
}
