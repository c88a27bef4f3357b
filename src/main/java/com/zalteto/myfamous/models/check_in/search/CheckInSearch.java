/*
 * Gson model for a check-in search reply: a list of Candidate objects under "candidates" and a
 * status string under "status".
 */
package com.zalteto.myfamous.models.check_in.search;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInSearch {

    /**
     * Gson does not create a default list, so this stays null when the reply has no "candidates"
     * key.
     */
    @SerializedName("candidates")
    private List<Candidate> mCandidates;
    @SerializedName("status")
    private String mStatus;

    public List<Candidate> getCandidates() {
        return mCandidates;
    }

    public void setCandidates(List<Candidate> candidates) {
        mCandidates = candidates;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

}
