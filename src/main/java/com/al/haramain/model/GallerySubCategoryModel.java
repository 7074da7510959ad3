package com.al.haramain.model;

import com.google.gson.annotations.SerializedName;

/**
 * One sub category of a gallery category (gallery_category_id / gallery_category_name of the stored gallery data).
 */
public class GallerySubCategoryModel {

    @SerializedName("gallery_category_name")
    private String galleryCategoryName;

    public String getGalleryCategoryName() {
        return galleryCategoryName;
    }
}
