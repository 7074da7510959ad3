package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SubHeadingModel implements Serializable{

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    public List<Datum> getData() {
        return data;
    }

    /**
     * Static nested class: it is also named as a Room entity (sub_gps_data), and Room can only build
     * static nested classes.
     */
    public static class Datum implements Serializable {

        @SerializedName("gps_place")
        @Expose
        private String gpsPlace;
        @SerializedName("latitude")
        @Expose
        private String latitude;
        @SerializedName("longitude")
        @Expose
        private String longitude;

        public String getGpsPlace() {
            return gpsPlace;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }
    }
}
