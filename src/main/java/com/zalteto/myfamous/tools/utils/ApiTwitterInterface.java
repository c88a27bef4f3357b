/*
 * Declares one Retrofit POST to request_token that sends the caller's string in an OAuth header
 * and parses a ResultAPIModel of TwitterModel.
 */
package com.zalteto.myfamous.tools.utils;

import com.zalteto.myfamous.models.ResultAPIModel;
import com.zalteto.myfamous.models.TwitterModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface ApiTwitterInterface {

    @POST("request_token")
    Call<ResultAPIModel<TwitterModel>> request_token(@Header("OAuth")String oauth);
}
