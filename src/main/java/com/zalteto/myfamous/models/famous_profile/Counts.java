/*
 * Gson model for three counters, "followers", "following" and "myfamous", each kept as the String
 * that Gson parsed, so callers must convert them to numbers themselves.
 */
package com.zalteto.myfamous.models.famous_profile;

import com.google.gson.annotations.SerializedName;

/**
 * This has the same keys and shape as the Counts class in the profile package, but the two are
 * separate types and cannot be cast to each other.
 */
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
