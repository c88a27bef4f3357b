package com.zalteto.myfamous.models.lookup;

import com.google.gson.annotations.SerializedName;

/**
 * One static page of the look-up data (about, terms, privacy policy, return policy). The body is
 * HTML.
 */
public class About {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("body")
    private String mBody;

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }
}
