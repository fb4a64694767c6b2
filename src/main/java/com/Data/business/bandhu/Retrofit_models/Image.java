/*
 * Holds only an image file name; being Serializable lets lists of it go into Intent extras.
 */
package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {
    @SerializedName("gallery_images")
    private String galleryImages;

    public String getGalleryImages() {
        return galleryImages;
    }
}
