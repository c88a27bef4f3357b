package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a product chat with a vendor. type "sent" is the user's own message.
 */
public class Chat {
    @SerializedName("msg")
    private String msg;
    @SerializedName("date")
    private String date;
    @SerializedName("photo")
    private String photo;
    @SerializedName("type")
    private String type;

    public String getMsg() {
        return msg;
    }

    public String getDate() {
        return date;
    }

    public String getPhoto() {
        return photo;
    }

    public String getType() {
        return type;
    }
}
