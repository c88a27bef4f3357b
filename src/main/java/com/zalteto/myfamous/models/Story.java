package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One story item, in the home story lists and in the profile lists. type "v" is a video; url is
 * the image or video address.
 */
public class Story implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
