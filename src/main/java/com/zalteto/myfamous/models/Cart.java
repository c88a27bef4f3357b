package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One product line of an order as the server returns it in OrderDetails.cart. Every value is a
 * String, shown as it is.
 */
public class Cart implements Serializable {
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("price")
    private String price;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("total")
    private String total;

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }
}
