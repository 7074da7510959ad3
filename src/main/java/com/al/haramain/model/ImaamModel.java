/*
 * Gson mapping of an imaam list response: a status code, a message and items that each give an
 * imaam id, name and sub category id.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImaamModel implements Serializable{

    /**
     * Boxed, so a response without status_code leaves null.
     */
    @SerializedName("status_code")
    @Expose
    private Integer statusCode;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when the response has no data key.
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
     * This is an inner, non-static class, so serializing a Datum also writes its enclosing
     * ImaamModel.
     */
    public class Datum implements Serializable {

        @SerializedName("imaam_id")
        @Expose
        private String imaamId;
        @SerializedName("imaam_name")
        @Expose
        private String imaamName;
        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;

        public String getImaamId() {
            return imaamId;
        }

        public String getImaamName() {
            return imaamName;
        }

        public String getSubCategoryId() {
            return subCategoryId;
        }
    }
}
