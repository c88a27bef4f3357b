package com.zalteto.myfamous.models;

/**
 * One greeting card: a title and an image address.
 */
public class Greeting {
    private String title;
    private String image;

    public Greeting(String title, String image) {
        this.title = title;
        this.image = image;
    }

    public String getImage() {
        return image;
    }
}
