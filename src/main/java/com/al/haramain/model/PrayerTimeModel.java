/*
 * Maps the JSON reply of the monthly prayer-time request through Gson into a status code, a
 * message and a list of day rows. Each row holds the time of every salah and sunrise, each paired
 * with its _jamma value, all as plain strings. Both classes are Serializable, so a parsed reply
 * can be written with Java serialization as a whole.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of ApiInterface.getPrayerTimes: the prayer times of one mosque for one month, a row a day.
 * The row keys are the columns of the prayer_time_data table.
 */
public class PrayerTimeModel implements Serializable{

    /**
     * A boxed Integer, so it stays null when the reply has no status_code key; unboxing it without
     * a check would throw.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Gson replaces this only when the reply carries a non-null "data" key, so callers must check
     * for null before iterating.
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
     * Static, so Gson can create a row without an enclosing PrayerTimeModel instance.
     */
    public static class Datum implements Serializable {

        /** The day as yyyy-MM-dd. */
        @SerializedName("date")
        @Expose
        private String date;
        /**
         * Every time is kept exactly as the server sends it; nothing in this class parses or
         * checks its format, so readers must handle a null or malformed string.
         */
        @SerializedName("fajr")
        @Expose
        private String fajr;
        @SerializedName("fajr_jamma")
        @Expose
        private String fajrJamma;
        @SerializedName("sunrise")
        @Expose
        private String sunrise;
        @SerializedName("sunrise_jamma")
        @Expose
        private String sunriseJamma;
        @SerializedName("dhuhar")
        @Expose
        private String dhuhar;
        /**
         * The JSON key is "dhujar_jamma", spelt differently from the Java name; changing either
         * spelling alone would leave dhuharJamma null after parsing.
         */
        @SerializedName("dhujar_jamma")
        @Expose
        private String dhuharJamma;
        @SerializedName("asr")
        @Expose
        private String asr;
        @SerializedName("asr_jamma")
        @Expose
        private String asrJamma;
        @SerializedName("maghrib")
        @Expose
        private String maghrib;
        @SerializedName("maghrib_jamma")
        @Expose
        private String maghribJamma;
        @SerializedName("isha")
        @Expose
        private String isha;
        @SerializedName("isha_jamma")
        @Expose
        private String ishaJamma;

        public String getDate() {
            return date;
        }

        public String getFajr() {
            return fajr;
        }

        public String getFajrJamma() {
            return fajrJamma;
        }

        public String getSunrise() {
            return sunrise;
        }

        public String getSunriseJamma() {
            return sunriseJamma;
        }

        public String getDhuhar() {
            return dhuhar;
        }

        public String getDhuharJamma() {
            return dhuharJamma;
        }

        public String getAsr() {
            return asr;
        }

        public String getAsrJamma() {
            return asrJamma;
        }

        public String getMaghrib() {
            return maghrib;
        }

        public String getMaghribJamma() {
            return maghribJamma;
        }

        public String getIsha() {
            return isha;
        }

        public String getIshaJamma() {
            return ishaJamma;
        }
    }
}
