/*
 * Gson shape of an error response: status flag, message, free-form data and an HTTP code.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ErrorModel {
    @Expose
    @SerializedName("status")
    public boolean status;
    @Expose
    @SerializedName("msg")
    public String message;
    /**
     * Typed Object, so Gson fills it with generic maps, lists, strings, numbers or booleans to
     * match the JSON.
     */
    @Expose
    @SerializedName("data")
    public Object data;
    @Expose
    @SerializedName("http_code")
    public  int http_code;


}
