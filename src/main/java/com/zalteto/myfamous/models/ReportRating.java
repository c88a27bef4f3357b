package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * A product's rating summary: the average, the count of each star value and the number of
 * ratings, all numbers in text.
 */
public class ReportRating {
    @SerializedName("avg")
    private String avg;
    @SerializedName("oneStar")
    private String oneStar;
    @SerializedName("twoStar")
    private String twoStar;
    @SerializedName("threeStar")
    private String threeStar;
    @SerializedName("fourStar")
    private String fourStar;
    @SerializedName("fiveStar")
    private String fiveStar;
    @SerializedName("totalNum")
    private String totalNum;

    public String getAvg() {
        return avg;
    }

    public String getOneStar() {
        return oneStar;
    }

    public String getTwoStar() {
        return twoStar;
    }

    public String getThreeStar() {
        return threeStar;
    }

    public String getFourStar() {
        return fourStar;
    }

    public String getFiveStar() {
        return fiveStar;
    }

    public String getTotalNum() {
        return totalNum;
    }
}
