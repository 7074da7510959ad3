/*
 * Gson mapping of a muadhin list response: a status code, a message and items that each give a sub
 * category id plus the m_id and m_name values.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MuadhinsModel implements Serializable{

    /**
     * Boxed, so a missing status_code leaves null.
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
     * This is an inner, non-static class, so serializing a Datum also writes its enclosing
     * MuadhinsModel.
     */
    public class Datum implements Serializable {

        @SerializedName("sub_category_id")
        @Expose
        private String subCategoryId;
        @SerializedName("m_id")
        @Expose
        private String mId;
        @SerializedName("m_name")
        @Expose
        private String mName;

        public String getSubCategoryId() {
            return subCategoryId;
        }

        /**
         * Gson fills mId by its SerializedName key, so renaming the field or this getter leaves
         * parsing unchanged, while changing the annotation does change it.
         */
        public String getMId() {
            return mId;
        }

        public String getMName() {
            return mName;
        }
    }
}
