/*
 * Gson model for the counters "followers", "following" and "myfamous", kept as strings; MyProfile
 * nests it. It matches the famous_profile Counts field for field but is a distinct type, so values
 * must be copied across rather than cast.
 */
package com.zalteto.myfamous.models.profile;

import com.google.gson.annotations.SerializedName;

public class Counts {

    @SerializedName("followers")
    private String mFollowers;
    @SerializedName("following")
    private String mFollowing;
    @SerializedName("myfamous")
    private String mMyfamous;

    public String getFollowers() {
        return mFollowers;
    }

    public void setFollowers(String followers) {
        mFollowers = followers;
    }

    public String getFollowing() {
        return mFollowing;
    }

    public void setFollowing(String following) {
        mFollowing = following;
    }

    public String getMyfamous() {
        return mMyfamous;
    }

    public void setMyfamous(String myfamous) {
        mMyfamous = myfamous;
    }

}
