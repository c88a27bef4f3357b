package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One order status step of the store look-up data. id is a number in text, such as "0" to "3",
 * with cancelled states at 10 and above.
 */
public class OrderStatusList {
    @SerializedName("id")
    private String id;
    @SerializedName("name_ar")
    private String name_ar;

    public String getId() {
        return id;
    }

    public String getName_ar() {
        return name_ar;
    }
}
