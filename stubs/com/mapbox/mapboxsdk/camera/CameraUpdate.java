// Stand-in for the Mapbox Maps SDK's CameraUpdate (the SDK's renderer can't run under
// Robolectric): the camera position a move ends at.
package com.mapbox.mapboxsdk.camera;

import com.mapbox.mapboxsdk.maps.MapboxMap;

public interface CameraUpdate {

    CameraPosition getCameraPosition(MapboxMap mapboxMap);
}
