/*
 * One advertisement row, filled by Gson from the advertisement_image key.
 */
package com.Data.business.bandhu.Retrofit_models;

public class AdvertisementData {
    private String advertisement_image;

    public String getAdvertisement_image() {
        return advertisement_image;
    }
}
