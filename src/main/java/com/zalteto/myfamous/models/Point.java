package com.zalteto.myfamous.models;

/**
 * One row of the points history.
 */
public class Point {
    private String text;

    public Point(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
