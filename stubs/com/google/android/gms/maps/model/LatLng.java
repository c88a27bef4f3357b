// Stand-in for Google Maps' LatLng (play-services-maps needs a renderer that can't run under
// Robolectric, so the maps API the project uses stands in stubs/): a point in degrees.
package com.google.android.gms.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
