/*
 * One post row with no SerializedName annotations, so each JSON key must equal its field name
 * exactly, spelling included, as with discription. Renaming a field silently stops it being
 * filled, and its getter then returns null.
 */
package com.Data.business.bandhu.Retrofit_models;

public class PostData {
    private String first_name;
    private String last_name;
    private String title;
    private String category;
    private String discription;
    private String image;
    private String phone_number;
    private String email_id;

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getDiscription() {
        return discription;
    }

    public String getImage() {
        return image;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public String getEmail_id() {
        return email_id;
    }
}
