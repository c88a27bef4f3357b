package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * A product card. Prices are text; typeProduct "offer" shows priceOffer as the new price;
 * isFavorite is 1 or 0. user_id is the vendor's id.
 */
public class VendorProducts {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("note")
    private String note;
    @SerializedName("photo")
    private String photo;
    @SerializedName("price")
    private String price;
    @SerializedName("priceOffer")
    private String priceOffer;
    @SerializedName("currency")
    private String currency;
    @SerializedName("typeProduct")
    private String typeProduct;
    @SerializedName("isFavorite")
    private int isFavorite;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("subCategory")
    private String subCategory;
    @SerializedName("vendorName")
    private String vendorName;
    @SerializedName("user_id")
    private String user_id;

    /**
     * Set on the client only (1 same vendor, 2 similar, 3 may like), to find the list a favourite
     * change belongs to; never part of the JSON.
     */
    private transient int product_category;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceOffer() {
        return priceOffer;
    }

    public String getCurrency() {
        return currency;
    }

    public String getTypeProduct() {
        return typeProduct;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getUser_id() {
        return user_id;
    }

    public int getProduct_category() {
        return product_category;
    }

    public void setProduct_category(int product_category) {
        this.product_category = product_category;
    }
}
