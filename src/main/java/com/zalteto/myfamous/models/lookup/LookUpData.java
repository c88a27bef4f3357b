/*
 * Gson model for lookup content made of four JSON entries, "about", "RETURN_POLICY",
 * "PRIVACY_POLICY" and "terms". Each entry is parsed into the same About type, so all four share
 * one shape.
 */
package com.zalteto.myfamous.models.lookup;

import com.google.gson.annotations.SerializedName;

public class LookUpData {

    @SerializedName("about")
    private About mAbout;
    /**
     * Letter case matters here: the two policy keys are upper case and the other two are lower
     * case, and Gson matches each name exactly.
     */
    @SerializedName("RETURN_POLICY")
    private About mReturnPolicy;
    @SerializedName("PRIVACY_POLICY")
    private About mPrivacyPolicy;
    @SerializedName("terms")
    private About mTerms;

    public About getAbout() {
        return mAbout;
    }

    public void setAbout(About about) {
        mAbout = about;
    }

    public About getReturnPolicy() {
        return mReturnPolicy;
    }

    public void setReturnPolicy(About returnPolicy) {
        mReturnPolicy = returnPolicy;
    }

    public About getPrivacyPolicy() {
        return mPrivacyPolicy;
    }

    public void setPrivacyPolicy(About privacyPolicy) {
        mPrivacyPolicy = privacyPolicy;
    }

    public About getTerms() {
        return mTerms;
    }

    public void setTerms(About terms) {
        mTerms = terms;
    }

}
