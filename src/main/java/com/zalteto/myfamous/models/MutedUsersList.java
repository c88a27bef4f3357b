/*
 * Gson-mapped record of one mute entry: a row id, a user_id, and the muted user's id, name and
 * photo, each bound to its JSON key by @SerializedName. Its shape matches the block-entry record,
 * but the two are separate types, so code written for one cannot take the other.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class MutedUsersList {

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String user_id;

    /**
     * Both this and user_id are Strings, so passing one where the other is expected compiles
     * without warning.
     */
    @SerializedName("muted_user_id")
    private String muted_user_id;

    @SerializedName("muted_user_name")
    private String muted_user_name;

    @SerializedName("muted_user_photo")
    private String muted_user_photo;

    /**
     * Parameters follow field order. Gson can create instances without this constructor when
     * parsing.
     */
    public MutedUsersList(String id, String user_id, String muted_user_id, String muted_user_name, String muted_user_photo) {
        this.id = id;
        this.user_id = user_id;
        this.muted_user_id = muted_user_id;
        this.muted_user_name = muted_user_name;
        this.muted_user_photo = muted_user_photo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getMuted_user_id() {
        return muted_user_id;
    }

    public void setMuted_user_id(String muted_user_id) {
        this.muted_user_id = muted_user_id;
    }

    public String getMuted_user_name() {
        return muted_user_name;
    }

    public void setMuted_user_name(String muted_user_name) {
        this.muted_user_name = muted_user_name;
    }

    public String getMuted_user_photo() {
        return muted_user_photo;
    }

    public void setMuted_user_photo(String muted_user_photo) {
        this.muted_user_photo = muted_user_photo;
    }
}
