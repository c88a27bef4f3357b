package com.zalteto.myfamous.models.post_details;

import com.google.gson.annotations.SerializedName;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.models.profile.MyPost;

import java.util.List;

/**
 * A post as showPost returns it: the post's own keys plus its comments and its author.
 */
public class PostDetails extends MyPost {

    @SerializedName("comments")
    private List<Comment> mComments;
    @SerializedName("user_obj")
    private User mUserObj;

    public List<Comment> getComments() {
        return mComments;
    }

    public User getUserObj() {
        return mUserObj;
    }
}
