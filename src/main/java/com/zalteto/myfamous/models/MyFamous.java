/*
 * Serializable user record that combines Gson-mapped profile fields with a position and an int
 * image value. The constructor copies latitude and longitude out of the given LatLng into plain
 * doubles but does not store the LatLng itself, and that field is transient. So Java serialization
 * keeps lat and lon but drops latLng, and getLatLng returns null until setLatLng is called.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;
import com.mapbox.mapboxsdk.geometry.LatLng;

import java.io.Serializable;

public class MyFamous implements Serializable {

    @SerializedName("findMeGroupType")
    private String mFindMeGroupType;
    @SerializedName("followers")
    private Long mFollowers;
    @SerializedName("following_by_you")
    private Long mFollowingByYou;
    @SerializedName("photo")
    private String mPhoto;
    @SerializedName("date")
    private String mDate;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("user_id")
    private String mUserId;
    @SerializedName("status")
    private String mStatus;
    @SerializedName("userType")
    private String mUserType;
    @SerializedName("username")
    private String mUsername;
    /**
     * Plain doubles hold the position in a serializable form; Gson leaves them at 0.0 when it
     * parses JSON that lacks these keys.
     */
    private double lat;
    private double lon;
    /**
     * Transient fields are skipped by Java serialization and, by default, by Gson, so only lat and
     * lon survive either round trip.
     */
    private transient LatLng latLng;

    /**
     * Not annotated, so Gson maps it by field name under the key image_res.
     */
    private int image_res;

    /**
     * latLng must be non-null because its getters are called directly; null throws
     * NullPointerException. Example: LatLng(40.5, -3.7) gives lat 40.5 and lon -3.7, while the
     * latLng field stays null.
     */
    public MyFamous(String mUserId, String username, int image_res , LatLng latLng) {
        this.mUserId = mUserId;
        this.mUsername = username;
        this.image_res = image_res;
        this.lat = latLng.getLatitude();
        this.lon = latLng.getLongitude();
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

    public int getImage_res() {
        return image_res;
    }

    public void setImage_res(int image_res) {
        this.image_res = image_res;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Setting lat or lon does not update latLng, and setLatLng does not update lat or lon, so the
     * two representations can disagree.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }


    /**
     * Returns the transient field, which is null unless setLatLng was called on this instance
     * since it was created or deserialized.
     */
    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }
}
