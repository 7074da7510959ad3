/*
 * Gson mapping of an adhaan audio list response. It holds a status code, a message and a list of
 * audio items, and each item carries an id, URL, title, author, artist, favourite flag and sub
 * category id. Gson fills the private fields by reflection using the SerializedName keys, and
 * callers only read them through the getters. Both classes are Serializable, so the objects can
 * travel in intents or bundles.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AdhaanModel implements Serializable{

    /**
     * Boxed, so a response without status_code leaves it null, and unboxing it would throw.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no "data" key; callers read its size without a check.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * This is an inner, non-static class, so each Datum holds a hidden reference to its
     * AdhaanModel, and serializing one Datum also writes the whole enclosing response.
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
        /**
         * Spelled as the server sends it ("auther"), like SongModel.
         */
        @SerializedName("audio_auther")
        @Expose
        private String audioAuther;
        @SerializedName("audio_artist")
        @Expose
        private String audioArtist;
        /**
         * Boxed: a missing key gives null, which throws when a caller unboxes it.
         */
        @SerializedName("favorite_flag")
        @Expose
        private Boolean favoriteFlag;
        /**
         * Kept as the server's string, and ids here are never parsed into numbers.
         */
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

        public String getAudioAuther() {
            return audioAuther;
        }

        public String getAudioArtist() {
            return audioArtist;
        }

        public Boolean getFavoriteFlag() {
            return favoriteFlag;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }
    }
}
