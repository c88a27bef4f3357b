package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * A saved delivery address, as viewUserAddresses lists it and addUserAddress returns it.
 */
public class UserAddress {
    @SerializedName("name")
    private String name;
    @SerializedName("google_description")
    private String google_description;

    public String getName() {
        return name;
    }

    public String getGoogle_description() {
        return google_description;
    }
}
