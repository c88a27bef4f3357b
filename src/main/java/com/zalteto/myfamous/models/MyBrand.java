/*
 * Gson-mapped brand profile with fourteen fields: category id and name, menu and website fields,
 * account data such as date, email, photo, status, user id, user type and username, and follower
 * and following-by-you counts. Getters and setters pass each value through unchanged, with no
 * validation or conversion. Numeric fields are nullable Longs, and the rest, including the date,
 * are raw strings.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class MyBrand {

    /**
     * A Long, unlike the String ids elsewhere; it is null when the key is absent, so unboxing it
     * to long can throw NullPointerException.
     */
    @SerializedName("brand_category_id")
    private Long mBrandCategoryId;
    @SerializedName("brand_category_name")
    private String mBrandCategoryName;
    /**
     * The field and its accessors are spelled Mneu while the JSON key is brand_have_menu; only the
     * annotation maps them, and the value is a String, not a boolean.
     */
    @SerializedName("brand_have_menu")
    private String mBrandHaveMneu;
    @SerializedName("brand_website")
    private String mBrandWebsite;
    /**
     * Kept as the raw string received; parsing or formatting the date is left to callers.
     */
    @SerializedName("date")
    private String mDate;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("findMeGroupType")
    private String mFindMeGroupType;
    /**
     * This count and following_by_you are nullable Longs; check for null before arithmetic or
     * unboxing.
     */
    @SerializedName("followers")
    private Long mFollowers;
    @SerializedName("following_by_you")
    private Long mFollowingByYou;
    @SerializedName("photo")
    private String mPhoto;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("username")
    private String mUsername;

    public Long getBrandCategoryId() {
        return mBrandCategoryId;
    }

    public void setBrandCategoryId(Long brandCategoryId) {
        mBrandCategoryId = brandCategoryId;
    }

    public String getBrandCategoryName() {
        return mBrandCategoryName;
    }

    public void setBrandCategoryName(String brandCategoryName) {
        mBrandCategoryName = brandCategoryName;
    }

    /**
     * Returns the string exactly as received, with no conversion to a flag.
     */
    public String getBrandHaveMneu() {
        return mBrandHaveMneu;
    }

    public void setBrandHaveMneu(String brandHaveMneu) {
        mBrandHaveMneu = brandHaveMneu;
    }

    public String getBrandWebsite() {
        return mBrandWebsite;
    }

    public void setBrandWebsite(String brandWebsite) {
        mBrandWebsite = brandWebsite;
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getFindMeGroupType() {
        return mFindMeGroupType;
    }

    public void setFindMeGroupType(String findMeGroupType) {
        mFindMeGroupType = findMeGroupType;
    }

    public Long getFollowers() {
        return mFollowers;
    }

    public void setFollowers(Long followers) {
        mFollowers = followers;
    }

    public Long getFollowingByYou() {
        return mFollowingByYou;
    }

    public void setFollowingByYou(Long followingByYou) {
        mFollowingByYou = followingByYou;
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String photo) {
        mPhoto = photo;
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

    public String getUserType() {
        return mUserType;
    }

    public void setUserType(String userType) {
        mUserType = userType;
    }

    public String getUsername() {
        return mUsername;
    }

    public void setUsername(String username) {
        mUsername = username;
    }

}
