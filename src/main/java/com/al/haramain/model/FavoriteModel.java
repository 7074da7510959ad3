package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson mapping of a favourites response. It holds a message and the favourite audio items, each
 * with an id, URL, title, artist, sub title and sub category id. Unlike AdhaanModel, it has no
 * status code and no per-item favourite flag.
 */
public class FavoriteModel implements Serializable{

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "data" key; callers read its size without a check.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * This is an inner, non-static class, so serializing one Datum also writes the enclosing
     * FavoriteModel it belongs to.
     */
    public class Datum implements Serializable {

        @SerializedName("audio_id")
        @Expose
        private String audioId;
        @SerializedName("audio_url")
        @Expose
        private String audioUrl;
        @SerializedName("audio_title")
        @Expose
        private String audioTitle;
        @SerializedName("audio_artist")
        @Expose
        private String audioArtist;
        /**
         * Null when an item has no audio_sub_title key, and nothing here replaces it with a
         * default.
         */
        @SerializedName("audio_sub_title")
        @Expose
        private String audioSubTitle;
        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;

        public String getAudioId() {
            return audioId;
        }

        public String getAudioUrl() {
            return audioUrl;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public String getAudioArtist() {
            return audioArtist;
        }

        public String getAudioSubTitle() {
            return audioSubTitle;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }
    }
}
