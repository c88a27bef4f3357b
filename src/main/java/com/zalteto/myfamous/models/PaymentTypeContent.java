package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One payment method of the store look-up data. name is what the order sends as payment_type.
 */
public class PaymentTypeContent {
    @SerializedName("name")
    private String name;
    @SerializedName("photo")
    private String photo;

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }
}
