// Stand-in for the Mapbox Maps SDK's PolygonOptions (the SDK's renderer can't run under
// Robolectric): builds the polygon that MapboxMap.addPolygon puts on the map.
package com.mapbox.mapboxsdk.annotations;

import com.mapbox.mapboxsdk.geometry.LatLng;

import java.util.List;

public final class PolygonOptions {

    private final Polygon polygon = new Polygon();

    public PolygonOptions addAll(List<LatLng> points) {
        polygon.points.addAll(points);
        return this;
    }

    public PolygonOptions fillColor(int color) {
        polygon.fillColor = color;
        return this;
    }

    public PolygonOptions alpha(float alpha) {
        polygon.alpha = alpha;
        return this;
    }

    public Polygon getPolygon() {
        return polygon;
    }
}
