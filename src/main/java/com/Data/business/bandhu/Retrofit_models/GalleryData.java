package com.Data.business.bandhu.Retrofit_models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One album. Gson fills images with an ArrayList, so the list can travel as a Serializable extra.
 */
public class GalleryData {
    @SerializedName("gallery_id")
    private String galleryId;
    @SerializedName("gallery_name")
    private String galleryName;
    @SerializedName("gallery_image")
    private String galleryImage;
    @SerializedName("created_date")
    private String createdDate;
    private List<Image> images;

    public String getGalleryId() {
        return galleryId;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public String getGalleryImage() {
        return galleryImage;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public List<Image> getImages() {
        return images;
    }
}
