package com.zalteto.myfamous.models.lookup;

import com.google.gson.annotations.SerializedName;

/**
 * Each section stays null when its key is absent from the response.
 */
public class LookUpData {

    @SerializedName("about")
    private About mAbout;
    /**
     * Gson matches keys case-sensitively, so these two upper-case keys must arrive exactly so,
     * unlike the lower-case about and terms.
     */
    @SerializedName("RETURN_POLICY")
    private ReturnPolicy mReturnPolicy;
    @SerializedName("PRIVACY_POLICY")
    private PrivacyPolicy mPrivacyPolicy;
    @SerializedName("terms")
    private Terms mTerms;

    public About getAbout() {
        return mAbout;
    }

    public void setAbout(About about) {
        mAbout = about;
    }

    public ReturnPolicy getReturnPolicy() {
        return mReturnPolicy;
    }

    public void setReturnPolicy(ReturnPolicy returnPolicy) {
        mReturnPolicy = returnPolicy;
    }

    public PrivacyPolicy getPrivacyPolicy() {
        return mPrivacyPolicy;
    }

    public void setPrivacyPolicy(PrivacyPolicy privacyPolicy) {
        mPrivacyPolicy = privacyPolicy;
    }

    public Terms getTerms() {
        return mTerms;
    }

    public void setTerms(Terms terms) {
        mTerms = terms;
    }

}
