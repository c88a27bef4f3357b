/*
 * Holds one cart line: the order values (product, unit price, quantity, options, line total) plus
 * the name, photo, currency and category that the cart shows. Only price, quantity and total can
 * change after construction. Nothing here keeps total equal to price times quantity, so a caller
 * that changes one sets the other too: quantity 3 at price 2.5 means setTotal(7.5).
 */
package com.zalteto.myfamous.models;

import java.util.ArrayList;

/**
 * One line of the cart kept in Hawk under "Orders". price is the unit price and total the line
 * total; option is null for a product without options.
 */
public class CartModel {
    private String product_id;
    private double price;
    private int quantity;
    /**
     * The given list itself is kept, not a copy, and getOption returns that same list.
     */
    private ArrayList<OptionArray> option;
    private double total;
    private String name;
    private String photo;
    private String currency;
    private String categoryName;

    public CartModel(String product_id, double price, int quantity, ArrayList<OptionArray> option, double total,
                     String name, String photo, String currency, String categoryName) {
        this.product_id = product_id;
        this.price = price;
        this.quantity = quantity;
        this.option = option;
        this.total = total;
        this.name = name;
        this.photo = photo;
        this.currency = currency;
        this.categoryName = categoryName;
    }

    public String getProduct_id() {
        return product_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public ArrayList<OptionArray> getOption() {
        return option;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
