// Stand-in for the Mapbox Maps SDK's Mapbox (com.mapbox.mapboxsdk:mapbox-android-sdk). The served
// SDK needs its native renderer, which can't run under Robolectric, so the whole maps SDK stands
// in stubs/; this keeps the access token the app starts it with.
package com.mapbox.mapboxsdk;

import android.content.Context;

public final class Mapbox {

    private static Mapbox instance;

    private final String accessToken;

    private Mapbox(String accessToken) {
        this.accessToken = accessToken;
    }

    public static synchronized Mapbox getInstance(Context context, String accessToken) {
        if (instance == null || !accessToken.equals(instance.accessToken)) instance = new Mapbox(accessToken);
        return instance;
    }
}
