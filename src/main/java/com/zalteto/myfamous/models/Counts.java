/*
 * Gson-mapped set of three counters read from the keys followers, following and myfamous.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class Counts {

    /**
     * Boxed Long, not long: a key missing from the JSON leaves the field null, and unboxing that
     * into a long throws NullPointerException.
     */
    @SerializedName("followers")
    private Long mFollowers;
    @SerializedName("following")
    private Long mFollowing;
    @SerializedName("myfamous")
    private Long mMyfamous;

    public Long getFollowers() {
        return mFollowers;
    }

    public void setFollowers(Long followers) {
        mFollowers = followers;
    }

    public Long getFollowing() {
        return mFollowing;
    }

    public void setFollowing(Long following) {
        mFollowing = following;
    }

    public Long getMyfamous() {
        return mMyfamous;
    }

    public void setMyfamous(Long myfamous) {
        mMyfamous = myfamous;
    }

}
