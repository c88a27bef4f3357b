/*
 * Gson model for another user's profile, holding social links, counters, posts, stories,
 * per-network values and a User. Posts are parsed into MyPost, so a post here reads the same JSON
 * shape as in MyProfile. The getters return the stored lists themselves, so a caller that edits a
 * returned list changes this object.
 */
package com.zalteto.myfamous.models.famous_profile;

import com.google.gson.annotations.SerializedName;
import com.zalteto.myfamous.models.profile.MyPost;
import com.zalteto.myfamous.models.Story;
import com.zalteto.myfamous.models.User;

import java.util.ArrayList;

public class FamousProfile {

    @SerializedName("facebook_url")
    private String mFacebookUrl;
    @SerializedName("instgram_url")
    private String mInstgramUrl;
    @SerializedName("twitter_url")
    private String mTwitterUrl;
    /**
     * The key includes a trailing space, and Gson matches names exactly. Only a JSON name with
     * that same space fills this field; otherwise the field stays null.
     */
    @SerializedName("counts ")
    private Counts mCounts;
    /**
     * Posts use the profile package's type and stories and User the models package's, while
     * Counts resolves to this package's own class.
     */
    @SerializedName("myPosts")
    private ArrayList<MyPost> mMyPosts;
    @SerializedName("myStories")
    private ArrayList<Story> mMyStories;
    /**
     * This key also ends with a space. The nested object supplies the "fb", "inst" and "tw"
     * strings defined in SClount.
     */
    @SerializedName("s_clount ")
    private SClount mSClount;
    @SerializedName("user")
    private User mUser;

    public String getFacebookUrl() {
        return mFacebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        mFacebookUrl = facebookUrl;
    }

    public String getInstgramUrl() {
        return mInstgramUrl;
    }

    public void setInstgramUrl(String instgramUrl) {
        mInstgramUrl = instgramUrl;
    }

    public String getTwitterUrl() {
        return mTwitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        mTwitterUrl = twitterUrl;
    }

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

    public SClount getSClount() {
        return mSClount;
    }

    public void setSClount(SClount sClount) {
        mSClount = sClount;
    }

    public User getUser() {
        return mUser;
    }

    public void setUser(User user) {
        mUser = user;
    }

}
