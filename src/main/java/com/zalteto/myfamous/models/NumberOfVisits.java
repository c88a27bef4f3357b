/*
 * Wraps a visit count that Gson maps to the "numberOfVisits" key. The value stays a String, so a
 * caller has to parse it before doing any arithmetic.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class NumberOfVisits  {
    @SerializedName("numberOfVisits")
    private String numberOfVisits ;

    public NumberOfVisits(String numberOfVisits) {
        this.numberOfVisits = numberOfVisits;
    }

    public String getNumberOfVisits() {
        return numberOfVisits;
    }

    public void setNumberOfVisits(String numberOfVisits) {
        this.numberOfVisits = numberOfVisits;
    }
}
