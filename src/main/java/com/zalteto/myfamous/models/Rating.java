package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One product review. rate is a number in text; user_id is compared with the signed-in token.
 */
public class Rating {
    @SerializedName("full_name")
    private String full_name;
    @SerializedName("date")
    private String date;
    @SerializedName("comment")
    private String comment;
    @SerializedName("rate")
    private String rate;
    @SerializedName("user_id")
    private String user_id;

    /**
     * Marks the signed-in user's own review on the client; never part of the JSON.
     */
    private transient boolean myRate;

    public String getFull_name() {
        return full_name;
    }

    public String getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public String getRate() {
        return rate;
    }

    public String getUser_id() {
        return user_id;
    }

    public boolean isMyRate() {
        return myRate;
    }

    public void setMyRate(boolean myRate) {
        this.myRate = myRate;
    }
}
