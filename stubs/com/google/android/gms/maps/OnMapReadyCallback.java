// Stand-in for Google Maps' OnMapReadyCallback (play-services-maps can't render under
// Robolectric).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
