package com.zalteto.myfamous.api;

import android.content.Context;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.hawk.Hawk;
import com.zalteto.myfamous.tools.utils.MyLog;

import org.json.JSONException;
import org.json.JSONObject;

import cz.msebera.android.httpclient.Header;

/**
 * Request pieces shared by the AsyncHttpClient calls.
 */
public class AppRepeatedRequest {

    /**
     * Adds the app key and, once logged in, the session token to the request's form fields.
     */
    public static void setUpAuthenticationRequestHeader(Context context, AsyncHttpClient client, RequestParams params) {
        params.put("api_data", APIConstants.AppID);
        if (Hawk.contains("token")) {
            params.put("token", Hawk.get("token").toString());
        }
    }

    /**
     * Fetches reference data in the background and keeps the reply's "data" as JSON text in Hawk
     * under hawkKey (lookUpData for AboutAppFragment, countryList for the country picker).
     */
    public static void getMyFamousData(Context context, String url, final String hawkKey) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        setUpAuthenticationRequestHeader(context, client, params);
        client.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                super.onSuccess(statusCode, headers, response);
                MyLog.debug(hawkKey, response.toString());
                try {
                    if (response.getBoolean("status")) {
                        Hawk.put(hawkKey, response.get("data").toString());
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                MyLog.debug(hawkKey, throwable.toString() + "reeee");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                super.onFailure(statusCode, headers, throwable, errorResponse);
                MyLog.debug(hawkKey, throwable.toString() + "reeee");
            }
        });
    }
}
