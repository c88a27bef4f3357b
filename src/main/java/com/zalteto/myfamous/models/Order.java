/*
 * Holds one order summary that Gson fills from JSON and that Android can pass between components
 * as a Parcelable. Every scalar value, including total and the paid and rated flags, is kept as a
 * String exactly as received. writeToParcel and the Parcel constructor must write and read the
 * thirteen fields in the same sequence, and CREATOR sends parcel decoding to that constructor.
 */
package com.zalteto.myfamous.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Order implements Parcelable {

    @SerializedName("id")
    private String id ;

    @SerializedName("order_num")
    private String order_num ;

    @SerializedName("day")
    private String day ;

    @SerializedName("date")
    private String date ;

    @SerializedName("status")
    private String status ;

    @SerializedName("vendor")
    private String vendor ;

    @SerializedName("photo")
    private String photo ;

    @SerializedName("is_paid")
    private String is_paid ;

    @SerializedName("is_rated")
    private String is_rated ;

    @SerializedName("total")
    private String total ;

    @SerializedName("clientName")
    private String clientName ;

    /**
     * Read from the camel-case JSON key "statusName" even though the field is snake case. The
     * annotation decides the key, not the field name.
     */
    @SerializedName("statusName")
    private String status_name ;


    /**
     * Holds the rating entries for this order, read from "rate_data" and written last into
     * parcels.
     */
    @SerializedName("rate_data")
    private List<OrderRateData> rate_data ;

    /**
     * Takes rate_data before total, clientName and status_name, which differs from both the field
     * declarations and the parcel layout. Callers must match arguments to this position order.
     */
    public Order(String id, String order_num, String day, String date, String status, String vendor, String photo, String is_paid, String is_rated, List<OrderRateData> rate_data, String total, String clientName, String status_name) {
        this.id = id;
        this.order_num = order_num;
        this.day = day;
        this.date = date;
        this.status = status;
        this.vendor = vendor;
        this.photo = photo;
        this.is_paid = is_paid;
        this.is_rated = is_rated;
        this.rate_data = rate_data;
        this.total = total;
        this.clientName = clientName;
        this.status_name = status_name;
    }

    /**
     * Leaves every field null so it can be filled later by the setters or by Gson.
     */
    public Order() {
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

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getIs_paid() {
        return is_paid;
    }

    public void setIs_paid(String is_paid) {
        this.is_paid = is_paid;
    }

    public String getIs_rated() {
        return is_rated;
    }

    public void setIs_rated(String is_rated) {
        this.is_rated = is_rated;
    }

    public List<OrderRateData> getRate_data() {
        return rate_data;
    }

    public void setRate_data(List<OrderRateData> rate_data) {
        this.rate_data = rate_data;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Android looks this static field up by the name CREATOR. createFromParcel hands each parcel
     * to the Parcel constructor, and newArray sizes a typed array.
     */
    public static final Creator CREATOR = new Creator() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    /**
     * Writes the twelve String fields first and the list last. The Parcel constructor reads in
     * exactly this sequence, so adding, removing or reordering a field here without the same
     * change there shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(id);
        parcel.writeString(order_num);
        parcel.writeString(day);
        parcel.writeString(date);
        parcel.writeString(status);
        parcel.writeString(vendor);
        parcel.writeString(photo);
        parcel.writeString(is_paid);
        parcel.writeString(is_rated);
        parcel.writeString(total);
        parcel.writeString(clientName);
        parcel.writeString(status_name);
        // writeList stores each element through Parcel's writeValue, so every OrderRateData must
        // be a type that Parcel can write, such as a Parcelable.
        parcel.writeList(rate_data);
    }
    // Reads fields in the same order writeToParcel writes them
    public Order (Parcel in){

        id = in.readString();
        order_num = in.readString();
        day = in.readString();
        date = in.readString();
        status = in.readString();
        vendor = in.readString();
        photo = in.readString();
        is_paid = in.readString();
        is_rated = in.readString();
        total = in.readString();
        clientName = in.readString();
        status_name = in.readString();
        // readList fills an existing list instead of returning one, so the list is created first.
        // As a result, rate_data is never null after unparcelling.
        rate_data = new ArrayList<>();
        // Passing OrderRateData's class loader lets the parcel find that class when it rebuilds
        // each element.
        in.readList(rate_data,OrderRateData.class.getClassLoader());

    }
}
