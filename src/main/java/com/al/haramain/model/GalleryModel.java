package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Sent whole to GalleryViewPagerActivity as the "model" extra, so it and its Datum are
 * Serializable.
 */
public class GalleryModel implements Serializable{

    /**
     * Null when the response has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    public class Datum implements Serializable {

        /**
         * URL of the image, or of the PDF for Quran line pages.
         */
        @SerializedName("image_url")
        @Expose
        private String imageUrl;
        @SerializedName("file_title_en")
        @Expose
        private String fileTitleEn;
        /**
         * Not mapped from JSON; QuranLineActivity sets it from the file on disk.
         */
        private boolean isFileDownloaded;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getFileTitleEn() {
            return fileTitleEn;
        }

        public boolean isFileDownloaded() {
            return isFileDownloaded;
        }

        public void setFileDownloaded(boolean isFileDownloaded) {
            this.isFileDownloaded = isFileDownloaded;
        }
    }
}
