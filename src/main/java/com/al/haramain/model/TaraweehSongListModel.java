/*
 * Holds the JSON body that ApiInterface.getPreviousTaraweehData returns. It has the same
 * status_code, message and data envelope as SongModel, but its own Datum elements carry
 * sub_category_id and year_id in place of the author, imaam and sub-category name fields. Gson
 * fills each field from the key in its @SerializedName, and both classes are Serializable so the
 * parsed list can be handed on whole.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaraweehSongListModel implements Serializable{

    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the data key is absent and empty when it is an empty array; callers need to tell
     * these apart before iterating.
     */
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
     * Being a non-static inner class, a Datum holds a hidden reference to its
     * TaraweehSongListModel, so serializing one element also serializes the outer model and every
     * other element.
     */
    public class Datum implements Serializable {

        @SerializedName("audio_id")
        @Expose
        private String audioId;
        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;
        /**
         * Kept as a String like the other ids, matching the year_id query value passed to
         * getPreviousTaraweehData.
         */
        @SerializedName("year_id")
        @Expose
        private String yearId;
        @SerializedName("audio_name")
        @Expose
        private String audioName;
        @SerializedName("surah_name")
        @Expose
        private String surahName;
        @SerializedName("audio_title")
        @Expose
        private String audioTitle;
        @SerializedName("audio_artist")
        @Expose
        private String audioArtist;
        /**
         * A missing favorite_flag key leaves this null, and unboxing that null throws.
         */
        @SerializedName("favorite_flag")
        @Expose
        private Boolean favoriteFlag;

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

        public String getSubCategoryId() {
            return subCategoryId;
        }

        public void setSubCategoryId(String subCategoryId) {
            this.subCategoryId = subCategoryId;
        }

        public String getYearId() {
            return yearId;
        }

        public void setYearId(String yearId) {
            this.yearId = yearId;
        }

        public String getAudioName() {
            return audioName;
        }

        public void setAudioName(String audioName) {
            this.audioName = audioName;
        }

        public String getSurahName() {
            return surahName;
        }

        public void setSurahName(String surahName) {
            this.surahName = surahName;
        }

        public String getAudioTitle() {
            return audioTitle;
        }

        public void setAudioTitle(String audioTitle) {
            this.audioTitle = audioTitle;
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
