/*
 * Gson model for one post: its text, photo, date, ids, status, type, star flag, star and comment
 * counts, plus four int constants. None of the constants is stored in or compared with any field
 * of this class. In particular, the "type" field is a String and is never checked against them
 * here.
 */
package com.zalteto.myfamous.models.profile;

import com.google.gson.annotations.SerializedName;

public class MyPost {

    @SerializedName("body")
    private String mBody;
    /**
     * The counts use a boxed Long and the star flag uses a boxed Boolean. Each is null when its
     * key is absent from the JSON, and unboxing it into a long or boolean then throws a
     * NullPointerException.
     */
    @SerializedName("comments_count")
    private Long mCommentsCount;
    @SerializedName("date")
    private String mDate;
    @SerializedName("id")
    private String mId;
    @SerializedName("isStar")
    private Boolean mIsStar;
    @SerializedName("photo")
    private String mPhoto;
    @SerializedName("stars_count")
    private Long mStarsCount;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("type")
    private String mType;
    @SerializedName("user_id")
    private String mUserId;


    /**
     * The values run from 1 to 4 and are distinct. As compile-time constants they are inlined into
     * any code that reads them, so changing a value means recompiling that code.
     */
    public static final int GRID_TYPE = 1;
    public static final int LIST_TYPE = 2;
    public static final int TEXT_TYPE = 3;
    public static final int GRID_SPANNED = 4;

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public Long getCommentsCount() {
        return mCommentsCount;
    }

    public void setCommentsCount(Long commentsCount) {
        mCommentsCount = commentsCount;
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

    public Boolean getIsStar() {
        return mIsStar;
    }

    public void setIsStar(Boolean isStar) {
        mIsStar = isStar;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
    }

    public Long getStarsCount() {
        return mStarsCount;
    }

    public void setStarsCount(Long starsCount) {
        mStarsCount = starsCount;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

}
