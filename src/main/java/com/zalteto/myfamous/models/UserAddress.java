/*
 * Gson builds each address from the reply by key, and callers only read it back.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address, as viewUserAddresses lists it and addUserAddress returns it.
 */
public class UserAddress {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    /**
     * The coordinates stay as text, so a caller that places them on a map must first parse lat and
     * lon into numbers.
     */
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("google_description")
    private String google_description;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getGoogle_description() {
        return google_description;
    }
}
