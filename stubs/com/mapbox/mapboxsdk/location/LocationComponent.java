// Stand-in for the Mapbox Maps SDK's LocationComponent (the SDK's renderer can't run under
// Robolectric): draws no puck; once activated it gives the newest last known fix of the
// device's location providers.
package com.mapbox.mapboxsdk.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.mapbox.mapboxsdk.maps.Style;

public final class LocationComponent {

    private LocationManager locationManager;
    private boolean enabled;
    private int cameraMode;
    private int renderMode;

    public void activateLocationComponent(Context context, Style style) {
        // The application's: the device has one location service, whichever screen asks.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void activateLocationComponent(LocationComponentActivationOptions options) {
        activateLocationComponent(options.context, options.style);
    }

    public void setLocationComponentEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public void setCameraMode(int cameraMode) {
        this.cameraMode = cameraMode;
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
    }

    /** Null before activation or when no provider has a fix. */
    @SuppressWarnings("MissingPermission")
    public Location getLastKnownLocation() {
        if (locationManager == null) return null;
        Location newest = null;
        for (String provider : locationManager.getAllProviders()) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }
}
