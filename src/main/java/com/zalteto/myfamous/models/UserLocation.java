package com.zalteto.myfamous.models;

/**
 * The "gps" child of a user node in the Realtime Database, which maps it by these property names
 * through the no-argument constructor. lat and lon are text.
 */
public class UserLocation {
    private String lat;
    private String lon;

    public UserLocation() {
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
