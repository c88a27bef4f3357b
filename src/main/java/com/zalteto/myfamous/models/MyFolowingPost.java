/*
 * Pairs one post with its author, filled by Gson from the "post" and "user" JSON keys, and the
 * accessors pass both fields through unchanged.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;
import com.zalteto.myfamous.models.profile.MyPost;

public class MyFolowingPost {

    /**
     * Four distinct public int codes, 1 through 4, which must stay distinct so that each code can
     * be told apart.
     */
    public static final int GRID_TYPE = 1;
    public static final int LIST_TYPE = 2;
    public static final int TEXT_TYPE = 3;

    public static final int GRID_SPANNED = 4;

    @SerializedName("post")
    private MyPost mPost;
    @SerializedName("user")
    private User mUser;

    public MyPost getPost() {
        return mPost;
    }

    public void setPost(MyPost post) {
        mPost = post;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
