/*
 * Every URL here is a static final built once, when the class is first loaded, so the system
 * property has to be set before any code touches this class. Setting it afterwards leaves every
 * endpoint on the earlier base.
 */
package com.zalteto.myfamous.api;

/**
 * Backend endpoints for the AsyncHttpClient calls. Each URL is the base URL plus the endpoint's
 * name; the base URL comes from the system property "myfamous.api.url", so a run or a test can
 * point the app at its backend. ApiClient builds Retrofit on the same base URL.
 */
public class APIConstants {

    public static final String BASE_URL = System.getProperty("myfamous.api.url", "http://localhost:8080/");

    // Sent as the "api_data" field of every request.
    public static final String AppID = "YOUR_API_DATA";

    public static final String login = BASE_URL + "login";
    public static final String register = BASE_URL + "register";
    public static final String forgetPassword = BASE_URL + "forgetPassword";

    public static final String addDeviceToken = BASE_URL + "addDeviceToken";
    /**
     * AppRepeatedRequest.getMyFamousData posts to a URL like these and stores the reply's "data"
     * under the caller's Hawk key, but only when "status" is true.
     */
    public static final String lookUpData = BASE_URL + "lookUpData";
    public static final String countryList = BASE_URL + "countryList";

    public static final String home = BASE_URL + "home";
    public static final String addPost = BASE_URL + "addPost";
    public static final String addStory = BASE_URL + "addStory";
    public static final String showPost = BASE_URL + "showPost";
    public static final String report = BASE_URL + "report";
    public static final String starPost = BASE_URL + "starPost";
    /**
     * starPost and addComments are posted by PostOperationsRepeated.send with "post_id". A true
     * status clears the comment field, if one was given, and passes the post id to the registered
     * listener.
     */
    public static final String addComments = BASE_URL + "addComments";
    public static final String deletePost = BASE_URL + "deletePost";
    public static final String deleteStory = BASE_URL + "deleteStory";

    public static final String myProfile = BASE_URL + "myProfile";
    public static final String updateProfile = BASE_URL + "updateProfile";
    public static final String updatePhotoProfile = BASE_URL + "updatePhotoProfile";
    public static final String famousProfile = BASE_URL + "famousProfile";
    /**
     * Posted with "type" and "ref_id"; the reply's "data" array is turned into User objects one
     * element at a time.
     */
    public static final String whosAreByType = BASE_URL + "whosAreByType";
    public static final String myFollowers = BASE_URL + "myFollowers";
    public static final String myFollowing = BASE_URL + "myFollowing";
    public static final String followUser = BASE_URL + "followUser";
    public static final String block_user = BASE_URL + "block_user";
    public static final String myNotifications = BASE_URL + "myNotifications";

    public static final String UserList = BASE_URL + "UserList";
    public static final String UserListGuest = BASE_URL + "UserListGuest";
    public static final String UserListFamous = BASE_URL + "UserListFamous";
    public static final String UserListByCountry = BASE_URL + "UserListByCountry";

    public static final String addFindMe = BASE_URL + "addFindMe";
    public static final String addUserLocation = BASE_URL + "addUserLocation";
    public static final String getUsersListInFMMAP = BASE_URL + "getUsersListInFMMAP";
    public static final String getUsersListInGroupID = BASE_URL + "getUsersListInGroupID";
    public static final String temp = BASE_URL + "temp";
    public static final String calculate_points = BASE_URL + "calculate_points";
    // A places search (GET, location=LAT,LNG&type=TYPE) answering {results, status}.
    public static final String nearbysearch = BASE_URL + "maps/api/place/nearbysearch/json";

    public static final String startBlackBox = BASE_URL + "startBlackBox";
    public static final String addActivityForBox = BASE_URL + "addActivityForBox";
    public static final String endActivityForBox = BASE_URL + "endActivityForBox";
}
