/*
 * Gson-mapped home payload made of three lists, keyed myFollowingStories, MyFolowingPosts and
 * myStories, plus a User under the user key. Accessors pass these through unchanged.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Home {

    @SerializedName("myFollowingStories")
    private ArrayList<MyFollowingStory> mMyFollowingStories;
    /**
     * This key keeps its exact spelling and capital M; Gson matches names case-sensitively, so it
     * must equal the server key letter for letter.
     */
    @SerializedName("MyFolowingPosts")
    private List<MyFolowingPost> mMyFolowingPosts;
    @SerializedName("myStories")
    private ArrayList<MyStory> mMyStories;
    @SerializedName("user")
    private User mUser;

    public ArrayList<MyFollowingStory> getMyFollowingStories() {
        return mMyFollowingStories;
    }

    public void setMyFollowingStories(ArrayList<MyFollowingStory> myFollowingStories) {
        mMyFollowingStories = myFollowingStories;
    }

    public List<MyFolowingPost> getMyFolowingPosts() {
        return mMyFolowingPosts;
    }

    public void setMyFolowingPosts(List<MyFolowingPost> myFolowingPosts) {
        mMyFolowingPosts = myFolowingPosts;
    }

    public ArrayList<MyStory> getMyStories() {
        return mMyStories;
    }

    public void setMyStories(ArrayList<MyStory> myStories) {
        mMyStories = myStories;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

}
