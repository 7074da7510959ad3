package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The stored shop data (the shop items answer): each item's image, title and the page a tap opens.
 */
public class HaramainShopModel {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public static class Datum {

        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("redirect_url")
        @Expose
        private String redirectUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }
}
