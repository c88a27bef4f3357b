/*
 * Gson fills these fields from the account settings reply by their @SerializedName keys. With no
 * setters or constructor, deserialization is the only way values get in; callers only read them
 * back.
 */
package com.zalteto.myfamous.models;

import com.google.gson.annotations.SerializedName;

/**
 * The account settings. account "0" is a private account; the keys are the ones settingAccount
 * takes.
 */
public class SettingAccount {
    /**
     * Every value is kept as text, including the date of birth and the status. A key missing from
     * the JSON leaves its field null.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("username")
    private String username;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("country_name")
    private String country_name;
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @SerializedName("password")
    private String password;
    @SerializedName("status")
    private String status;
    @SerializedName("account")
    private String account;

    /**
     * Each getter returns the parsed value unchanged, including null.
     */
    public String getName() {
        return name;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
    }

    public String getAccount() {
        return account;
    }
}
