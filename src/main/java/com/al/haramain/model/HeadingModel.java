package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HeadingModel implements Serializable{

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Static nested class: it is also named as a Room entity (gps_data), and Room can only build
     * static nested classes.
     */
    public static class Datum implements Serializable {

        @SerializedName("gps_heading_id")
        @Expose
        private String gpsHeadingId;
        /**
         * Same key as the gps_heading column of the gps_data table.
         */
        @SerializedName("gps_heading")
        @Expose
        private String gpsHeadingTitle;

        public String getGpsHeadingId() {
            return gpsHeadingId;
        }

        public String getGpsHeadingTitle() {
            return gpsHeadingTitle;
        }
    }
}
