// Stand-in for play-services-location's FusedLocationProviderClient (Google Play services, which
// fuses the device's location sources, can't run under Robolectric): it asks the device's own
// LocationManager. A request gets the newest last known fix at once, then every fix of each
// enabled provider, on the given looper, until it is removed.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private final LocationManager locationManager;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    FusedLocationProviderClient(Context context) {
        // The application's: the device has one location service, whichever screen asks.
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    @SuppressWarnings("MissingPermission")
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationListener listener = location ->
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        listeners.put(callback, listener);
        Looper target = looper != null ? looper : Looper.getMainLooper();
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            // The passive provider repeats the others' fixes.
            if (LocationManager.PASSIVE_PROVIDER.equals(provider)) continue;
            locationManager.requestLocationUpdates(provider, request.getInterval(), 0, listener, target);
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (newest == null || last.getTime() > newest.getTime())) newest = last;
        }
        Location fix = newest;
        if (fix != null) new Handler(target).post(() -> {
            if (listeners.get(callback) == listener) listener.onLocationChanged(fix);
        });
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }
}
