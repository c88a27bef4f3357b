// Stand-in for play-services-location's LocationSettingsStatusCodes: the common status codes
// (play-services-basement, served) that a settings check answers.
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {

    private LocationSettingsStatusCodes() {
    }
}
