/*
 * Models one selectable choice inside an option group, filled by Gson from keys such as
 * "id_option_type", "price_added" and "isDefault". isSelected has no @SerializedName, so Gson
 * would map it under the field name itself. It is read with isSelected() and changed with
 * setSelected().
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

public class OptionType {
    @SerializedName("id")
    private String id ;
    @SerializedName("id_option_type")
    private String id_option_type ;
    @SerializedName("name")
    private String name ;
    @SerializedName("product_id")
    private String product_id ;
    /**
     * The added price is a String, so summing option prices means parsing it first. A non-numeric
     * value fails at that parse, not here.
     */
    @SerializedName("price_added")
    private String price_added ;
    /**
     * Holds the default flag as the raw String from JSON, kept apart from the boolean isSelected.
     */
    @SerializedName("isDefault")
    private String isDefault ;
    private boolean isSelected ;

    /**
     * This is the only constructor and takes all seven values. There is no no-arg form.
     */
    public OptionType(String id, String id_option_type, String name, String product_id, String price_added, String isDefault, boolean isSelected) {
        this.id = id;
        this.id_option_type = id_option_type;
        this.name = name;
        this.product_id = product_id;
        this.price_added = price_added;
        this.isDefault = isDefault;
        this.isSelected = isSelected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_option_type() {
        return id_option_type;
    }

    public void setId_option_type(String id_option_type) {
        this.id_option_type = id_option_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getPrice_added() {
        return price_added;
    }

    public void setPrice_added(String price_added) {
        this.price_added = price_added;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }
}
