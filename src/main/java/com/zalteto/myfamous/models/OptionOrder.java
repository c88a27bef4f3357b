/*
 * Describes one option group as Gson reads it: a name and an id, two String flags, and a list of
 * OptionType choices. totalPrice has no annotation, so it maps only under its own field name and
 * stays 0 when that key is absent.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OptionOrder {
    @SerializedName("option_type_name")
    private String option_type_name ;

    @SerializedName("option_type_id")
    private String option_type_id ;

    /**
     * Both flags arrive as Strings, not booleans, so callers compare their text instead of testing
     * them as true or false. Nothing here checks what values they hold.
     */
    @SerializedName("isRequired")
    private String isRequired ;

    @SerializedName("isMultChoice")
    private String isMultChoice ;
    /**
     * Filled from the "option_type_list" key. A missing key leaves this field null, so check it
     * before iterating.
     */
    @SerializedName("option_type_list")
    private List<OptionType> optionTypeList ;
    private int totalPrice ;

    public OptionOrder(String option_type_name, String option_type_id, String isRequired, String isMultChoice, List<OptionType> optionTypeList, int totalPrice) {
        this.option_type_name = option_type_name;
        this.option_type_id = option_type_id;
        this.isRequired = isRequired;
        this.isMultChoice = isMultChoice;
        this.optionTypeList = optionTypeList;
        this.totalPrice = totalPrice;
    }

    /**
     * Leaves every field null and totalPrice at 0. Gson can build instances through this
     * constructor and then fill the fields.
     */
    public OptionOrder() {
    }

    public String getOption_type_name() {
        return option_type_name;
    }

    public void setOption_type_name(String option_type_name) {
        this.option_type_name = option_type_name;
    }

    public String getOption_type_id() {
        return option_type_id;
    }

    public void setOption_type_id(String option_type_id) {
        this.option_type_id = option_type_id;
    }

    public List<OptionType> getOptionTypeList() {
        return optionTypeList;
    }

    public void setOptionTypeList(List<OptionType> optionTypeList) {
        this.optionTypeList = optionTypeList;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsMultChoice() {
        return isMultChoice;
    }

    public void setIsMultChoice(String isMultChoice) {
        this.isMultChoice = isMultChoice;
    }
}
