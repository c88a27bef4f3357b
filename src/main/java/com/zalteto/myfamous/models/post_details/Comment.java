/*
 * Gson model for one comment on a post, holding its text, date, ids, status and the commenting
 * user. It keeps both the raw "user_id" string and a nested "user_obj" User. Nothing here keeps
 * those two in agreement, so a setter that changes one leaves the other as it was.
 */
package com.zalteto.myfamous.models.post_details;

import com.google.gson.annotations.SerializedName;
import com.zalteto.myfamous.models.User;

public class Comment {

    @SerializedName("body")
    private String mBody;
    @SerializedName("date")
    private String mDate;
    /**
     * Ids and the date stay strings, as they arrive in the JSON. Any ordering on them is therefore
     * textual: "10" sorts before "9".
     */
    @SerializedName("id")
    private String mId;
    @SerializedName("post_id")
    private String mPostId;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("user_obj")
    private User mUserObj;

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        mId = id;
    }

    public String getPostId() {
        return mPostId;
    }

    public void setPostId(String postId) {
        mPostId = postId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public User getUserObj() {
        return mUserObj;
    }

    public void setUserObj(User userObj) {
        mUserObj = userObj;
    }

}
