/*
 * Holds the full record of one order as Gson reads it from JSON: ids, delivery coordinates, money
 * amounts, status, vendor contact data, payment flags and a pay URL, plus rate_data and the cart
 * lines. Every scalar, money and coordinates included, is a String kept as received, and no method
 * computes or checks anything. Because the class is Serializable, OrderRateData and Cart must also
 * be serializable for Java serialization to succeed.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderDetails implements Serializable {
    @SerializedName("id")
    private String id ;
    @SerializedName("order_num")
    private String order_num ;
    @SerializedName("user_id")
    private String user_id ;
    @SerializedName("address_id")
    private String address_id ;
    /**
     * The coordinates stay Strings. Converting them with Double.parseDouble throws
     * NumberFormatException on empty or non-numeric text.
     */
    @SerializedName("lat")
    private String lat ;
    @SerializedName("lon")
    private String lon ;
    /**
     * tax_value, delivery, capone, discount and final_total are separate Strings. Nothing here
     * derives final_total from the others, so it is whatever the JSON carried, not a sum of the
     * other amounts.
     */
    @SerializedName("tax_value")
    private String tax_value ;
    @SerializedName("delivery")
    private String delivery ;
    /**
     * Maps the JSON key "capone" exactly. A renamed field keeps reading this key only while the
     * annotation stays.
     */
    @SerializedName("capone")
    private String capone ;
    @SerializedName("discount")
    private String discount ;
    @SerializedName("final_total")
    private String final_total ;
    /**
     * payment_type is a free String, and the class places no limit on its values.
     */
    @SerializedName("payment_type")
    private String payment_type ;
    /**
     * status is kept as the raw String with no label, unlike Order, which also carries statusName.
     */
    @SerializedName("status")
    private String status ;
    @SerializedName("date")
    private String date ;
    /**
     * Vendor keys mix styles, camel case for name and photo and snake case for id and phone. Each
     * annotation must match its JSON key exactly.
     */
    @SerializedName("vendorName")
    private String vendorName ;
    @SerializedName("vendorPhoto")
    private String vendorPhoto ;
    @SerializedName("vendor_id")
    private String vendor_id ;

    @SerializedName("vendor_phone")
    private String vendor_phone ;

    /**
     * is_rated and is_paid are String flags, so callers test them by comparing text, not as
     * booleans.
     */
    @SerializedName("is_rated")
    private String is_rated ;
    @SerializedName("is_paid")
    private String is_paid ;

    /**
     * Holds a URL string carried as received. The class does not check that it is present or well
     * formed.
     */
    @SerializedName("bill_pay_url")
    private String bill_pay_url ;

    @SerializedName("rate_data")
    private List<OrderRateData> rate_data ;
    /**
     * Filled from the JSON key "cart". A missing key leaves it null.
     */
    @SerializedName("cart")
    private List<Cart> cartList ;

    /**
     * Arguments follow the field declaration order, with rate_data and cartList last.
     */
    public OrderDetails(String id, String order_num, String user_id, String address_id, String lat, String lon, String tax_value, String delivery, String capone, String discount, String final_total, String payment_type, String status, String date, String vendorName, String vendorPhoto, String vendor_id, String vendor_phone, String is_rated, String is_paid, String bill_pay_url, List<OrderRateData> rate_data, List<Cart> cartList) {
        this.id = id;
        this.order_num = order_num;
        this.user_id = user_id;
        this.address_id = address_id;
        this.lat = lat;
        this.lon = lon;
        this.tax_value = tax_value;
        this.delivery = delivery;
        this.capone = capone;
        this.discount = discount;
        this.final_total = final_total;
        this.payment_type = payment_type;
        this.status = status;
        this.date = date;
        this.vendorName = vendorName;
        this.vendorPhoto = vendorPhoto;
        this.vendor_id = vendor_id;
        this.vendor_phone = vendor_phone;
        this.is_rated = is_rated;
        this.is_paid = is_paid;
        this.bill_pay_url = bill_pay_url;
        this.rate_data = rate_data;
        this.cartList = cartList;
    }

    /**
     * Leaves every field null. Gson can create instances through this constructor before filling
     * the fields.
     */
    public OrderDetails() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getTax_value() {
        return tax_value;
    }

    public void setTax_value(String tax_value) {
        this.tax_value = tax_value;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getCapone() {
        return capone;
    }

    public void setCapone(String capone) {
        this.capone = capone;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFinal_total() {
        return final_total;
    }

    public void setFinal_total(String final_total) {
        this.final_total = final_total;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorPhoto() {
        return vendorPhoto;
    }

    public void setVendorPhoto(String vendorPhoto) {
        this.vendorPhoto = vendorPhoto;
    }

    public String getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(String is_rated) {
        this.is_rated = is_rated;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public List<OrderRateData> getRate_data() {
        return rate_data;
    }

    public void setRate_data(List<OrderRateData> rate_data) {
        this.rate_data = rate_data;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<Cart> getCartList() {
        return cartList;
    }

    public void setCartList(List<Cart> cartList) {
        this.cartList = cartList;
    }

    public String getVendor_id() {
        return vendor_id;
    }

    public void setVendor_id(String vendor_id) {
        this.vendor_id = vendor_id;
    }

    public String getVendor_phone() {
        return vendor_phone;
    }

    public void setVendor_phone(String vendor_phone) {
        this.vendor_phone = vendor_phone;
    }

    public String getBill_pay_url() {
        return bill_pay_url;
    }

    public void setBill_pay_url(String bill_pay_url) {
        this.bill_pay_url = bill_pay_url;
    }
}
