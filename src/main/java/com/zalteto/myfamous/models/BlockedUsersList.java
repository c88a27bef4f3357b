/*
 * Gson-mapped record of one block entry: a row id, a user_id, and the blocked user's id, name and
 * photo. Each field's JSON key is fixed by @SerializedName, so renaming a Java field leaves the
 * wire format unchanged, but editing an annotation string breaks the mapping.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class BlockedUsersList {

    @SerializedName("id")
    private String id;

    @SerializedName("user_id")
    private String user_id;

    /**
     * All ids are Strings, so compare them with equals, not ==.
     */
    @SerializedName("blocked_user_id")
    private String blocked_user_id;

    @SerializedName("blocked_user_name")
    private String blocked_user_name;

    @SerializedName("blocked_user_photo")
    private String blocked_user_photo;

    /**
     * Gson can fill instances without this constructor when parsing, so it serves building entries
     * in code; the order matches the field declarations.
     */
    public BlockedUsersList(String id, String user_id, String blocked_user_id, String blocked_user_name, String blocked_user_photo) {
        this.id = id;
        this.user_id = user_id;
        this.blocked_user_id = blocked_user_id;
        this.blocked_user_name = blocked_user_name;
        this.blocked_user_photo = blocked_user_photo;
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

    public String getBlocked_user_id() {
        return blocked_user_id;
    }

    public void setBlocked_user_id(String blocked_user_id) {
        this.blocked_user_id = blocked_user_id;
    }

    public String getBlocked_user_name() {
        return blocked_user_name;
    }

    public void setBlocked_user_name(String blocked_user_name) {
        this.blocked_user_name = blocked_user_name;
    }

    public String getBlocked_user_photo() {
        return blocked_user_photo;
    }

    public void setBlocked_user_photo(String blocked_user_photo) {
        this.blocked_user_photo = blocked_user_photo;
    }
}
