package com.zalteto.myfamous.models;

import java.io.Serializable;

/**
 * One recorded stop of a black-box trip. Coordinates are text, like the rest of BlackBox.
 */
public class BoxActivity implements Serializable {
    private String date;
    private String lat;
    private String lon;
    private String note;

    public String getDate() {
        return date;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getNote() {
        return note;
    }
}
