/*
 * Pairs a district name with an int image value; both are set in the constructor, and each has a
 * plain getter and setter.
 */
package com.Data.business.bandhu.Model;

public class Model_district {
    String district;

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getDistrict_image() {
        return district_image;
    }

    public void setDistrict_image(int district_image) {
        this.district_image = district_image;
    }

    int district_image;

    public Model_district(String district, int district_image) {
        this.district = district;
        this.district_image = district_image;
    }
}
