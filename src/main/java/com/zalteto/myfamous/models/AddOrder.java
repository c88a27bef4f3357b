package com.zalteto.myfamous.models;

import java.util.ArrayList;

/**
 * One cart line as sent with addOrder (inside OrderForApi.cart, turned into JSON by Gson). The
 * field names are the JSON keys.
 */
public class AddOrder {
    private String product_id;
    private double price;
    private int quantity;
    private ArrayList<OptionArray> option;
    private double total;

    public AddOrder(String product_id, double price, int quantity, ArrayList<OptionArray> option, double total) {
        this.product_id = product_id;
        this.price = price;
        this.quantity = quantity;
        this.option = option;
        this.total = total;
    }
}
