/*
 * Maps the Taraweeh reply through Gson into a status code, a message and one row per year with its
 * sub-category id, year id and display name.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TaraweehModel implements Serializable{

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

    public String getMessage() {
        return message;
    }

    public List<Datum> getData() {
        return data;
    }

    /**
     * An inner class, not static like PrayerTimeModel.Datum.
     */
    public class Datum implements Serializable {

        /**
         * A String, matching the sub_category_id Intent extras, which the tests also pass as
         * strings.
         */
        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;
        /**
         * Sent back as the year_id query value, so kept as a String.
         */
        @SerializedName("year_id")
        @Expose
        private String yearId;
        @SerializedName("year_name")
        @Expose
        private String yearName;

        public String getSubCategoryId() {
            return subCategoryId;
        }

        public String getYearId() {
            return yearId;
        }

        public String getYearName() {
            return yearName;
        }
    }
}
