package com.al.haramain.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One sub category of a gallery category (gallery_category_id / gallery_category_name of the stored gallery data).
 * The gallery dialogs send lists of it to GalleryMuadhinsActivity, so it is Serializable.
 */
public class GallerySubCategory implements Serializable {

    @SerializedName("gallery_category_id")
    private String galleryCategoryId;
    @SerializedName("gallery_category_name")
    private String galleryCategoryName;

    public String getGalleryCategoryId() {
        return galleryCategoryId;
    }

    public void setId(String galleryCategoryId) {
        this.galleryCategoryId = galleryCategoryId;
    }

    public String getGalleryCategoryName() {
        return galleryCategoryName;
    }

    public void setName(String galleryCategoryName) {
        this.galleryCategoryName = galleryCategoryName;
    }
}
