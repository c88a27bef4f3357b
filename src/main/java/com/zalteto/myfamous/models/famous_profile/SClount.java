/*
 * Gson model holding three strings read from the keys "fb", "inst" and "tw". FamousProfile nests
 * one of these, and any key missing from the JSON leaves its field null.
 */
package com.zalteto.myfamous.models.famous_profile;

import com.google.gson.annotations.SerializedName;

public class SClount {

    @SerializedName("fb")
    private String mFb;
    @SerializedName("inst")
    private String mInst;
    @SerializedName("tw")
    private String mTw;

    public String getFb() {
        return mFb;
    }

    public void setFb(String fb) {
        mFb = fb;
    }

    public String getInst() {
        return mInst;
    }

    public void setInst(String inst) {
        mInst = inst;
    }

    public String getTw() {
        return mTw;
    }

    public void setTw(String tw) {
        mTw = tw;
    }

}
