/*
 * Serializable holder of a box's id, name, price, username and a list of BoxActivity entries, all
 * set at once by the constructor and changeable through setters. Price is kept as a String, so
 * nothing here parses or checks it as a number.
 */
package com.zalteto.myfamous.models;

import java.io.Serializable;
import java.util.List;

/**
 * Writing this with Java serialization needs the list and each BoxActivity in it to be
 * serializable too, or a NotSerializableException is thrown.
 */
public class BlackBox implements Serializable {
    private String box_id;
    private String box_name;
    private String box_price;
    private String box_username;
    /**
     * Stored by reference as passed in, and the getter returns that same list, so changes made
     * through it alter this object.
     */
    private List<BoxActivity> box_activity;

    /**
     * Arguments go in the order id, name, price, username, activity, with no null or format
     * checks.
     */
    public BlackBox(String box_id, String box_name, String box_price, String box_username, List<BoxActivity> box_activity) {
        this.box_id = box_id;
        this.box_name = box_name;
        this.box_price = box_price;
        this.box_username = box_username;
        this.box_activity = box_activity;
    }

    public String getBox_id() {
        return box_id;
    }

    public void setBox_id(String box_id) {
        this.box_id = box_id;
    }

    public String getBox_name() {
        return box_name;
    }

    public void setBox_name(String box_name) {
        this.box_name = box_name;
    }

    public String getBox_price() {
        return box_price;
    }

    public void setBox_price(String box_price) {
        this.box_price = box_price;
    }

    public List<BoxActivity> getBox_activity() {
        return box_activity;
    }

    public void setBox_activity(List<BoxActivity> box_activity) {
        this.box_activity = box_activity;
    }

    public String getBox_username() {
        return box_username;
    }

    public void setBox_username(String box_username) {
        this.box_username = box_username;
    }
}
