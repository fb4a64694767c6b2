/*
 * One directory member as Gson reads it. Every field except gender is mapped from a snake_case key
 * by SerializedName. All fields are plain strings, so ids, phone numbers and statuses keep exactly
 * the text the answer sent.
 */
package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

public class UserListData {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("email_id")
    private String emailId;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("designation_name")
    private String designationName;
    /**
     * Kept as text: Detail_Page treats a member as a dealer only when its dealer-status extra
     * equals exactly "1".
     */
    @SerializedName("dealer_status")
    private String dealerStatus;
    @SerializedName("shop_name")
    private String shopName;
    @SerializedName("shop_addr")
    private String shopAddr;
    /**
     * A file name, not a full address; Detail_Page joins its profile_image extra onto a user-image
     * path.
     */
    @SerializedName("profile_image")
    private String profileImage;
    private String gender;

    public String getUserId() {
        return userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getDesignationName() {
        return designationName;
    }

    public String getDealerStatus() {
        return dealerStatus;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopAddr() {
        return shopAddr;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getGender() {
        return gender;
    }
}
