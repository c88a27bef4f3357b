package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One country of the countryList look-up; flag is an image address.
 */
public class Country {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("flag")
    private String flag;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFlag() {
        return flag;
    }
}
