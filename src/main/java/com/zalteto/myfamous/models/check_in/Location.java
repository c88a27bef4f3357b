/*
 * Gson reads the lat and lng keys into boxed Doubles, which stay null when a key is missing.
 */
package com.zalteto.myfamous.models.check_in;

import com.google.gson.annotations.SerializedName;

/**
 * A place's coordinates.
 */
public class Location {
    @SerializedName("lat")
    private Double mLat;
    @SerializedName("lng")
    private Double mLng;

    public Double getLat() {
        return mLat;
    }

    public Double getLng() {
        return mLng;
    }
}
