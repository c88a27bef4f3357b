/*
 * Callback through which FirebaseEventListenerHelper delivers each changed gps location.
 */
package com.zalteto.myfamous.tools.utils;

import com.zalteto.myfamous.models.UserLocation;

public interface FirebaseLocationListener {

    void onLocationUpdated(UserLocation userLocations);

}
