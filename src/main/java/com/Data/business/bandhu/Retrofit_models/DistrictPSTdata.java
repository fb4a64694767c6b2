package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

/**
 * One person of a list of office holders: name, designation and phone.
 */
public class DistrictPSTdata {
    private String name;
    private String designation;
    @SerializedName("phone_number")
    private String phoneNumber;

    public String getName() {
        return name;
    }

    public String getDesignation() {
        return designation;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
