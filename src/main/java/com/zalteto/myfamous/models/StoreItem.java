/*
 * Gson fills both fields from the vendor_info object by key. There are no setters, so the values
 * are read-only afterwards.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * The vendor's own details in Vendor.vendor_info.
 */
public class StoreItem {
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("photo")
    private String photo;

    public String getFull_name() {
        return full_name;
    }

    public String getPhoto() {
        return photo;
    }
}
