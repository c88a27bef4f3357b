/*
 * Parses a JSON string into an instance of the requested class with a new Gson, logging the target
 * class name at debug level.
 */
package com.zalteto.myfamous.tools.transformers;

import android.util.Log;

import com.google.gson.Gson;

public class GsonTransformer {

    private static final String TAG = "GsonTransformer";

    public static <T> T transform(String json, Class<T> type) {

        Log.d(TAG, "transform to: " + type.getName());
        return new Gson().fromJson(json, type);
    }
}
