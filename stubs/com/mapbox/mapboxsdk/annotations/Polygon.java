// Stand-in for the Mapbox Maps SDK's Polygon (the SDK's renderer can't run under Robolectric):
// an area on the map, kept but not drawn.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {

    final List<LatLng> points = new ArrayList<>();
    int fillColor;
    float alpha = 1;

    Polygon() {
    }
}
