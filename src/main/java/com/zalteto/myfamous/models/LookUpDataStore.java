/*
 * Gson-mapped bundle of lookup settings: text fields for questions, privacy policy, contact
 * center, terms, currency, tax, delivery and user id, plus lists of PaymentTypeContent and
 * OrderStatusList entries. One constructor sets all eleven fields in declaration order. Getters
 * and setters expose each value without checks or copies.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LookUpDataStore {
    @SerializedName("id")
    private String id;

    @SerializedName("common_questions")
    private String common_questions;

    @SerializedName("privacy_policy")
    private String privacy_policy;

    @SerializedName("contact_center")
    private String contact_center;

    @SerializedName("terms")
    private String terms;

    @SerializedName("currency")
    private String currency;

    /**
     * Tax and delivery are Strings, so a caller doing arithmetic must parse them and handle text
     * that is not a number.
     */
    @SerializedName("tax")
    private String tax;

    @SerializedName("delivery")
    private String delivery;

    @SerializedName("user_id")
    private String user_id;

    /**
     * Both lists are stored by reference and stay null when their key is absent from the JSON.
     */
    @SerializedName("payment_type")
    private List<PaymentTypeContent> payment_type;

    /**
     * The Java name differs from the JSON key order_status, and only this annotation links them,
     * so keep it when renaming the field.
     */
    @SerializedName("order_status")
    private List<OrderStatusList> orderStatusLists;

    /**
     * Nine String parameters come in a row, so swapping two still compiles; pass them in the exact
     * declaration order.
     */
    public LookUpDataStore(String id, String common_questions, String privacy_policy, String contact_center, String terms, String currency, String tax, String delivery, String user_id, List<PaymentTypeContent> payment_type, List<OrderStatusList> orderStatusLists) {
        this.id = id;
        this.common_questions = common_questions;
        this.privacy_policy = privacy_policy;
        this.contact_center = contact_center;
        this.terms = terms;
        this.currency = currency;
        this.tax = tax;
        this.delivery = delivery;
        this.user_id = user_id;
        this.payment_type = payment_type;
        this.orderStatusLists = orderStatusLists;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCommon_questions() {
        return common_questions;
    }

    public void setCommon_questions(String common_questions) {
        this.common_questions = common_questions;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getContact_center() {
        return contact_center;
    }

    public void setContact_center(String contact_center) {
        this.contact_center = contact_center;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getTax() {
        return tax;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getDelivery() {
        return delivery;
    }

    public void setDelivery(String delivery) {
        this.delivery = delivery;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, so adding or removing items changes this object's contents.
     */
    public List<PaymentTypeContent> getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(List<PaymentTypeContent> payment_type) {
        this.payment_type = payment_type;
    }

    public List<OrderStatusList> getOrderStatusLists() {
        return orderStatusLists;
    }

    public void setOrderStatusLists(List<OrderStatusList> orderStatusLists) {
        this.orderStatusLists = orderStatusLists;
    }
}
