/*
 * Collects a product details response: the product data, user and overall ratings, one rating
 * report, three lists of related products, extra images and option groups. Gson maps each field
 * from the key in its annotation, which is camel case for every field except more_images_list. The
 * accessors pass the lists through without copying.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDetails {
    /**
     * Declared as a list of VendorProducts. A caller reading the product must handle an empty
     * list, or null when the key is absent.
     */
    @SerializedName("viewProductData")
    private List<VendorProducts> viewProductData ;

    /**
     * Two lists of the same Rating type, told apart only by their JSON keys.
     */
    @SerializedName("viewProductRatingUser")
    private List<Rating> viewProductRatingUser ;

    @SerializedName("viewAllProductRating")
    private List<Rating> viewAllProductRating ;

    /**
     * This is a single ReportRating object, while every other field here is a list.
     */
    @SerializedName("reportRatingProduct")
    private ReportRating reportRatingProduct ;

    /**
     * Three lists of the same VendorProducts type as viewProductData, told apart only by their
     * JSON keys.
     */
    @SerializedName("similarProducts")
    private List<VendorProducts> similarProducts ;

    @SerializedName("productsForSameVendor")
    private List<VendorProducts> productsForSameVendor ;

    @SerializedName("productsMayLike")
    private List<VendorProducts> productsMayLike ;
    @SerializedName("more_images_list")
    private List<ImageList> more_images_list ;
    /**
     * Holds the option groups, each an OptionOrder with its own list of OptionType choices.
     */
    @SerializedName("optionsProduct")
    private List<OptionOrder> optionsProduct ;

    /**
     * There is no no-arg constructor. Every list is passed by position, with the three
     * related-product lists between the rating report and the image list.
     */
    public ProductDetails(List<VendorProducts> viewProductData, List<Rating> viewProductRatingUser, List<Rating> viewAllProductRating, ReportRating reportRatingProduct, List<VendorProducts> similarProducts, List<VendorProducts> productsForSameVendor, List<VendorProducts> productsMayLike, List<ImageList> more_images_list, List<OptionOrder> optionsProduct) {
        this.viewProductData = viewProductData;
        this.viewProductRatingUser = viewProductRatingUser;
        this.viewAllProductRating = viewAllProductRating;
        this.reportRatingProduct = reportRatingProduct;
        this.similarProducts = similarProducts;
        this.productsForSameVendor = productsForSameVendor;
        this.productsMayLike = productsMayLike;
        this.more_images_list = more_images_list;
        this.optionsProduct = optionsProduct;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<VendorProducts> getViewProductData() {
        return viewProductData;
    }

    public void setViewProductData(List<VendorProducts> viewProductData) {
        this.viewProductData = viewProductData;
    }

    public List<Rating> getViewProductRatingUser() {
        return viewProductRatingUser;
    }

    public void setViewProductRatingUser(List<Rating> viewProductRatingUser) {
        this.viewProductRatingUser = viewProductRatingUser;
    }

    public List<Rating> getViewAllProductRating() {
        return viewAllProductRating;
    }

    public void setViewAllProductRating(List<Rating> viewAllProductRating) {
        this.viewAllProductRating = viewAllProductRating;
    }

    public ReportRating getReportRatingProduct() {
        return reportRatingProduct;
    }

    public void setReportRatingProduct(ReportRating reportRatingProduct) {
        this.reportRatingProduct = reportRatingProduct;
    }

    public List<VendorProducts> getSimilarProducts() {
        return similarProducts;
    }

    public void setSimilarProducts(List<VendorProducts> similarProducts) {
        this.similarProducts = similarProducts;
    }

    public List<VendorProducts> getProductsForSameVendor() {
        return productsForSameVendor;
    }

    public void setProductsForSameVendor(List<VendorProducts> productsForSameVendor) {
        this.productsForSameVendor = productsForSameVendor;
    }

    public List<VendorProducts> getProductsMayLike() {
        return productsMayLike;
    }

    public void setProductsMayLike(List<VendorProducts> productsMayLike) {
        this.productsMayLike = productsMayLike;
    }

    public List<ImageList> getMore_images_list() {
        return more_images_list;
    }

    public void setMore_images_list(List<ImageList> more_images_list) {
        this.more_images_list = more_images_list;
    }

    public List<OptionOrder> getOptionsProduct() {
        return optionsProduct;
    }

    public void setOptionsProduct(List<OptionOrder> optionsProduct) {
        this.optionsProduct = optionsProduct;
    }
}
