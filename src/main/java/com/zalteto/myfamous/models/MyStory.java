/*
 * Holds a user's own story set in the same JSON shape as MyFollowingStory, with "stories",
 * "stories_count" and "user" keys. mStoriesCount is kept as sent and is not recomputed from the
 * list. Because the class is Serializable, its Story and User members must be serializable too.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyStory implements Serializable {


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
