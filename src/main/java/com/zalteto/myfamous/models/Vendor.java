/*
 * Gson model that pairs two lists read from one JSON object: "vendor_info" entries become
 * StoreItem objects and "vendor_product" entries become VendorProducts. The constructor and
 * setters store the given list references without copying them, so a caller that keeps a list sees
 * later changes made through this object.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Vendor {
    @SerializedName("vendor_info")
    private List<StoreItem> storeItemList;
    @SerializedName("vendor_product")
    private List<VendorProducts> vendorProductList;

    public Vendor(List<StoreItem> storeItemList, List<VendorProducts> vendorProductList) {
        this.storeItemList = storeItemList;
        this.vendorProductList = vendorProductList;
    }

    public List<StoreItem> getStoreItemList() {
        return storeItemList;
    }

    public void setStoreItemList(List<StoreItem> storeItemList) {
        this.storeItemList = storeItemList;
    }

    public List<VendorProducts> getVendorProductList() {
        return vendorProductList;
    }

    public void setVendorProductList(List<VendorProducts> vendorProductList) {
        this.vendorProductList = vendorProductList;
    }
}
