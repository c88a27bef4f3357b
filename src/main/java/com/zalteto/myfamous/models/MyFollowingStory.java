/*
 * Holds one user's stories as Gson reads them from a JSON object with "stories", "stories_count"
 * and "user" keys, and the accessors only pass the fields through. The count arrives on its own
 * and is never checked against mStories.size(). Because the class is Serializable, Java
 * serialization also needs Story and User to be serializable.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyFollowingStory implements Serializable {


    @SerializedName("stories")
    private List<Story> mStories;
    @SerializedName("stories_count")
    private int mStoriesCount;
    @SerializedName("user")
    private User mUser;

    public List<Story> getStories() {
        return mStories;
    }

    public void setStories(List<Story> stories) {
        mStories = stories;
    }

    public int getStoriesCount() {
        return mStoriesCount;
    }

    public void setStoriesCount(int storiesCount) {
        mStoriesCount = storiesCount;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }
}
