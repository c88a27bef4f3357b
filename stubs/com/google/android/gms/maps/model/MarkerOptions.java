// Stand-in for Google Maps' MarkerOptions (play-services-maps can't render under Robolectric).
package com.google.android.gms.maps.model;

/**
 * Keeps only the position, icon and flat flag, in package-visible fields.
 */
public final class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;
    boolean flat;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor iconDescriptor) {
        icon = iconDescriptor;
        return this;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
