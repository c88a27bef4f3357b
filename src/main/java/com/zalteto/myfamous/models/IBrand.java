/*
 * Plain value class for a brand entry with logo, name, category, url, follower count and a website
 * flag. It has no Gson annotations, and the constructor sets all six fields in declaration order.
 */
package com.zalteto.myfamous.models;

public class IBrand {
    private String logo;
    private String name;
    private String category;
    private String url;
    /**
     * Kept as a String, so it can hold preformatted text and is neither parsed nor checked here.
     */
    private String follower_num;
    /**
     * An int rather than a boolean, so any value can be stored; the class itself gives no meaning
     * to particular values.
     */
    private int is_website;

    public IBrand(String logo, String name, String category, String url, String follower_num, int is_website) {
        this.logo = logo;
        this.name = name;
        this.category = category;
        this.url = url;
        this.follower_num = follower_num;
        this.is_website = is_website;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFollower_num() {
        return follower_num;
    }

    public void setFollower_num(String follower_num) {
        this.follower_num = follower_num;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIs_website() {
        return is_website;
    }

    public void setIs_website(int is_website) {
        this.is_website = is_website;
    }
}
