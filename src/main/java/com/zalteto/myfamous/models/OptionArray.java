/*
 * Holds two String ids, type_id and type_list_id, set together by the constructor or one at a time
 * by the setters. Without @SerializedName, Gson would use these field names as the JSON keys.
 */
package com.zalteto.myfamous.models;

public class OptionArray {
    private String type_id ;
    private String type_list_id ;



    public OptionArray(String type_id, String type_list_id) {
        this.type_id = type_id;
        this.type_list_id = type_list_id;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_list_id() {
        return type_list_id;
    }

    public void setType_list_id(String type_list_id) {
        this.type_list_id = type_list_id;
    }
}
