package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification from myNotifications. date has the form yyyy-MM-dd HH:mm:ss.
 */
public class Notification {
    @SerializedName("date")
    private String date;

    public String getDate() {
        return date;
    }
}
