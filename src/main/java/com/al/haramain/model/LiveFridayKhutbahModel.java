package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LiveFridayKhutbahModel implements Serializable{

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

    public class Datum implements Serializable {

        /**
         * Only the first item's URL is played; a null or blank one shows the no-data toast.
         */
        @SerializedName("audio_url")
        @Expose
        private String audioUrl;

        public String getAudioUrl() {
            return audioUrl;
        }
    }
}
