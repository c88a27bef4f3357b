/*
 * Gson model for a profile made of a Counts object, a list of MyPost, a list of Story and a User.
 * Counts resolves to this package's own class, while Story and User come from the models package.
 * The getters return the stored lists directly, not copies.
 */
package com.zalteto.myfamous.models.profile;

import com.google.gson.annotations.SerializedName;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;

import java.util.ArrayList;

public class MyProfile {

    /**
     * As in FamousProfile, this key ends with a space, so only a JSON name with that exact spacing
     * fills the field.
     */
    @SerializedName("counts ")
    private Counts mCounts;
    @SerializedName("myPosts")
    private ArrayList<MyPost> mMyPosts;
    @SerializedName("myStories")
    private ArrayList<Story> mMyStories;
    @SerializedName("user")
    private User mUser;

    public Counts getCounts() {
        return mCounts;
    }

    public void setCounts(Counts counts) {
        mCounts = counts;
    }

    public ArrayList<MyPost> getMyPosts() {
        return mMyPosts;
    }

    public void setMyPosts(ArrayList<MyPost> myPosts) {
        mMyPosts = myPosts;
    }

    public ArrayList<Story> getMyStories() {
        return mMyStories;
    }

    public void setMyStories(ArrayList<Story> myStories) {
        mMyStories = myStories;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

}
