/*
 * Wraps one image address; Gson fills it from the "photo" key, or code builds one directly.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * One slider image of a product.
 */
public class ImageList {
    @SerializedName("photo")
    private String photo;

    public ImageList(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }
}
