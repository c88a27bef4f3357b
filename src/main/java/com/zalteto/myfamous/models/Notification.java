package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One notification from myNotifications: its text (body) and date, which has the form
 * yyyy-MM-dd HH:mm:ss.
 */
public class Notification {
    @SerializedName("body")
    private String body;
    @SerializedName("date")
    private String date;

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }
}
