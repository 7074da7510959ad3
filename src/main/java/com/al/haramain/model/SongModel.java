/*
 * Holds the JSON body that ApiInterface.getImaamRecitation returns. Gson maps status_code, message
 * and the data array onto the outer fields, and maps each array element onto a Datum whose fields
 * follow the keys named in @SerializedName. Both classes are Serializable, so a parsed list can be
 * passed on whole. Each Datum also carries a playback flag that the JSON does not set. Renaming a
 * Java field does no harm, but changing a @SerializedName string breaks the mapping for that key.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SongModel implements Serializable{

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each Datum keeps a hidden reference to its SongModel, so Java
     * serialization of a single Datum also writes the enclosing SongModel and its whole list.
     */
    public class Datum implements Serializable {

        @SerializedName("audio_id")
        @Expose
        private String audioId;
        @SerializedName("audio_name")
        @Expose
        private String audioName;
        @SerializedName("audio_title")
        @Expose
        private String audioTitle;
        @SerializedName("audio_auther")
        @Expose
        private String audioAuther;
        @SerializedName("audio_artist")
        @Expose
        private String audioArtist;
        /**
         * Boxed, so a missing favorite_flag key leaves it null, and unboxing that null into a
         * boolean throws NullPointerException.
         */
        @SerializedName("favorite_flag")
        @Expose
        private Boolean favoriteFlag;
        @SerializedName("sub_category_name")
        @Expose
        private String subCategoryName;
        @SerializedName("imaam_name")
        @Expose
        private String imaamName;
        @SerializedName("surah_name")
        @Expose
        private String surahName;

        private boolean isPlaying;

        public boolean isPlaying() {
            return isPlaying;
        }

        public void setPlaying(boolean playing) {
            isPlaying = playing;
        }

        public String getAudioId() {
            return audioId;
        }

        public void setAudioId(String audioId) {
            this.audioId = audioId;
        }

        public String getSubCategoryName() {
            return subCategoryName;
        }

        public void setSubCategoryName(String subCategoryName) {
            this.subCategoryName = subCategoryName;
        }

        public String getImaamName() {
            return imaamName;
        }

        public void setImaamName(String imaamName) {
            this.imaamName = imaamName;
        }

        public String getSurahName() {
            return surahName;
        }

        public void setSurahName(String surahName) {
            this.surahName = surahName;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public void setAudioTitle(String audioTitle) {
            this.audioTitle = audioTitle;
        }

        public String getAudioAuther() {
            return audioAuther;
        }

        public void setAudioAuther(String audioAuther) {
            this.audioAuther = audioAuther;
        }

        public String getAudioArtist() {
            return audioArtist;
        }

        public void setAudioArtist(String audioArtist) {
            this.audioArtist = audioArtist;
        }

        public Boolean getFavoriteFlag() {
            return favoriteFlag;
        }

        public void setFavoriteFlag(Boolean favoriteFlag) {
            this.favoriteFlag = favoriteFlag;
        }

    }
}
