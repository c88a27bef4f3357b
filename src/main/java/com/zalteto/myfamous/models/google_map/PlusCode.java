/*
 * Gson model that keeps only the "global_code" string of its JSON object; Gson skips every other
 * key in that object.
 */
package com.zalteto.myfamous.models.google_map;

import com.google.gson.annotations.SerializedName;

public class PlusCode {

    @SerializedName("global_code")
    private String mGlobalCode;

    public String getGlobalCode() {
        return mGlobalCode;
    }

    public void setGlobalCode(String globalCode) {
        mGlobalCode = globalCode;
    }

}
