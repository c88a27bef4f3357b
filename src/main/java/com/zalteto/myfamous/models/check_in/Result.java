/*
 * Gson reads each place from a reply by key. The position sits two levels down and is reached as
 * getGeometry().getLocation().
 */
package com.zalteto.myfamous.models.check_in;

import com.google.gson.annotations.SerializedName;

/**
 * A nearby place: its name, its neighbourhood (vicinity) and geometry.location.
 */
public class Result {
    @SerializedName("name")
    private String mName;
    @SerializedName("vicinity")
    private String mVicinity;
    @SerializedName("geometry")
    private Geometry mGeometry;

    public String getName() {
        return mName;
    }

    public String getVicinity() {
        return mVicinity;
    }

    public Geometry getGeometry() {
        return mGeometry;
    }

    /**
     * Mirrors the JSON's geometry wrapper. Either level may be null when its key is absent.
     */
    public static class Geometry {
        @SerializedName("location")
        private Location mLocation;

        public Location getLocation() {
            return mLocation;
        }
    }
}
