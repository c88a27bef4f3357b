/*
 * Declares the Retrofit service for the app's backend. Every method sends a form-URL-encoded POST
 * to the relative path in its @POST annotation, with the body fields taken from the caller's map,
 * and returns a Call that the caller executes or enqueues. Replies are wrapped in ResultAPIModel,
 * parameterized with the payload the caller expects: a single model or a List of them. Methods
 * that return a raw ResultAPIModel leave the payload type open, so callers can rely only on the
 * wrapper's own fields. The base URL is supplied by whichever Retrofit instance creates this
 * interface.
 */
package com.zalteto.myfamous.tools.utils;

import com.zalteto.myfamous.models.BlackBox;
import com.zalteto.myfamous.models.BlockedUsersList;
import com.zalteto.myfamous.models.Chat;
import com.zalteto.myfamous.models.LookUpDataStore;
import com.zalteto.myfamous.models.MutedUsersList;
import com.zalteto.myfamous.models.MyBrand;
import com.zalteto.myfamous.models.NumberOfVisits;
import com.zalteto.myfamous.models.Order;
import com.zalteto.myfamous.models.OrderDetails;
import com.zalteto.myfamous.models.ProductDetails;
import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.SettingAccount;
import com.zalteto.myfamous.models.User;
import com.zalteto.myfamous.models.UserAddress;
import com.zalteto.myfamous.models.Vendor;
import com.zalteto.myfamous.models.VendorProducts;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiInterface {

    /**
     * Each map entry becomes one form field. Retrofit rejects a null map, or a null key or value
     * inside it, when it builds the request.
     */
    @FormUrlEncoded
    @POST("registerAutoLoginSM")
    Call<ResultAPIModel<User>> registerAutoLoginSM(@FieldMap Map<String, Object> register);

    /**
     * Parses the reply into the same SettingAccount type that settingAccount and
     * viewSettingAccount use.
     */
    @FormUrlEncoded
    @POST("accountIsFamous")
    Call<ResultAPIModel<SettingAccount>> accountIsFamous(@FieldMap Map<String, Object> setting);

    @FormUrlEncoded
    @POST("latestBoxes")
    Call<ResultAPIModel<List<BlackBox>>> latestBoxes(@FieldMap Map<String, Object> sort);

    /**
     * Posts to the same endpoint as searchٍBrands. Here the payload is parsed as one Vendor, and
     * there as a list of MyBrand, so the fields a caller sends must produce a reply of the shape
     * that the chosen method declares.
     */
    @FormUrlEncoded
    @POST("searchVendorAppFamous")
    Call<ResultAPIModel<Vendor>> searchProducts(@FieldMap Map<String, Object> search);


    /**
     * Shares its endpoint with searchProducts but expects a list of MyBrand as the payload.
     */
    @FormUrlEncoded
    @POST("searchVendorAppFamous")
    Call<ResultAPIModel<List<MyBrand>>> searchٍBrands(@FieldMap Map<String, Object> search);

    @FormUrlEncoded
    @POST("BrandList")
    Call<ResultAPIModel<List<MyBrand>>> brandList(@FieldMap Map<String, Object> brands);

    @FormUrlEncoded
    @POST("getVendor")
    Call<ResultAPIModel<Vendor>> getVendor(@FieldMap Map<String, Object> vendor);

    @FormUrlEncoded
    @POST("filterProducts")
    Call<ResultAPIModel<List<VendorProducts>>> filterProducts(@FieldMap Map<String, Object> products);

    @FormUrlEncoded
    @POST("productDetails")
    Call<ResultAPIModel<ProductDetails>> productDetails(@FieldMap Map<String, Object> details);

    /**
     * Uses a raw wrapper, so any payload in the reply is not bound to a model type.
     */
    @FormUrlEncoded
    @POST("productRating")
    Call<ResultAPIModel> productRating(@FieldMap Map<String, Object> ratings);

    @FormUrlEncoded
    @POST("viewUserAddresses")
    Call<ResultAPIModel<List<UserAddress>>> viewUserAddresses(@FieldMap Map<String, Object> addresses);

    @FormUrlEncoded
    @POST("addUserAddress")
    Call<ResultAPIModel<UserAddress>> addUserAddress(@FieldMap Map<String, Object> address);

    /**
     * The reply is parsed as a list of OrderDetails, not a single object.
     */
    @FormUrlEncoded
    @POST("addOrder")
    Call<ResultAPIModel<List<OrderDetails>>> addOrder(@FieldMap Map<String, Object> order);

    /**
     * Returns a list even though the parameter is named for a single item, so callers iterate the
     * payload rather than reading one entry.
     */
    @FormUrlEncoded
    @POST("lookUpDataStore")
    Call<ResultAPIModel<List<LookUpDataStore>>> lookUpDataStore(@FieldMap Map<String, Object> address);

    @FormUrlEncoded
    @POST("deleteAddressUser")
    Call<ResultAPIModel> deleteAddressUser(@FieldMap Map<String, Object> address);

    @FormUrlEncoded
    @POST("viewOrdersUser")
    Call<ResultAPIModel<List<Order>>> viewOrdersUser(@FieldMap Map<String, Object> order);

    @FormUrlEncoded
    @POST("updateStatusOrder")
    Call<ResultAPIModel> updateStatusOrder(@FieldMap Map<String, Object> order);

    @FormUrlEncoded
    @POST("editPassword")
    Call<ResultAPIModel> editPassword(@FieldMap Map<String, Object> password);


    @FormUrlEncoded
    @POST("addToFavorites")
    Call<ResultAPIModel> addToFavorites(@FieldMap Map<String, Object> id);

    @FormUrlEncoded
    @POST("removeFromFavorites")
    Call<ResultAPIModel> removeFromFavorites(@FieldMap Map<String, Object> favorites);

    @FormUrlEncoded
    @POST("myBlackBox")
    Call<ResultAPIModel<List<BlackBox>>> myBlackBox(@FieldMap Map<String, Object> black);


    @FormUrlEncoded
    @POST("settingAccount")
    Call<ResultAPIModel<SettingAccount>> settingAccount(@FieldMap Map<String, Object> account);

    @FormUrlEncoded
    @POST("viewSettingAccount")
    Call<ResultAPIModel<SettingAccount>> viewSettingAccount(@FieldMap Map<String, Object> setting);


    @FormUrlEncoded
    @POST("deleteProductRatingUser")
    Call<ResultAPIModel> deleteProductRatingUser(@FieldMap Map<String, Object> product);

    @FormUrlEncoded
    @POST("editProductRatingUser")
    Call<ResultAPIModel> editProductRatingUser(@FieldMap Map<String, Object> edit);


    /**
     * Uses the same List<OrderDetails> payload type as addOrder, so both can feed the same
     * order-detail handling.
     */
    @FormUrlEncoded
    @POST("viewOrderDetails")
    Call<ResultAPIModel<List<OrderDetails>>> viewOrderDetails(@FieldMap Map<String, Object> orderId);


    @FormUrlEncoded
    @POST("orderRating")
    Call<ResultAPIModel> orderRating(@FieldMap Map<String, Object> orderId);


    @FormUrlEncoded
    @POST("blockedUsersList")
    Call<ResultAPIModel<List<BlockedUsersList>>> blockedUsersList(@FieldMap Map<String, Object> blockedUsersLists);

    @FormUrlEncoded
    @POST("mutedUsersList")
    Call<ResultAPIModel<List<MutedUsersList>>> mutedUsersList(@FieldMap Map<String, Object> mutedUsersLists);

    /**
     * This and the three unblock and unmute endpoints below return raw wrappers, so callers can
     * read only the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST("blockedUser")
    Call<ResultAPIModel> blockedUser(@FieldMap Map<String, Object> blockedUsers);

    @FormUrlEncoded
    @POST("mutedUser")
    Call<ResultAPIModel> mutedUser(@FieldMap Map<String, Object> mutedUsers);

    @FormUrlEncoded
    @POST("unblockUser")
    Call<ResultAPIModel> unblockUser(@FieldMap Map<String, Object> unblockUsers);

    @FormUrlEncoded
    @POST("unmuteUser")
    Call<ResultAPIModel> unmuteUser(@FieldMap Map<String, Object> unmuteUsers);


    @FormUrlEncoded
    @POST("viewChatWithVendor")
    Call<ResultAPIModel<List<Chat>>> viewChatWithVendor(@FieldMap Map<String, Object> chats);


    @FormUrlEncoded
    @POST("productChat")
    Call<ResultAPIModel> productChat(@FieldMap Map<String, Object> productids);


    @FormUrlEncoded
    @POST("addVisit")
    Call<ResultAPIModel> addVisit(@FieldMap Map<String, Object> addvisits);


    /**
     * Returns a single NumberOfVisits object, while addVisit returns only the raw wrapper.
     */
    @FormUrlEncoded
    @POST("numberOfVisits")
    Call<ResultAPIModel<NumberOfVisits>> numberOfVisits(@FieldMap Map<String, Object> visits);

}
