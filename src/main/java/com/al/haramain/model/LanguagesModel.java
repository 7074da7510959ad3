/*
 * Gson mapping of the languages response: a status code, a message and a list of language id and
 * name pairs.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LanguagesModel implements Serializable{

    /**
     * Boxed, so a response missing status_code leaves null.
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
     * This is an inner, non-static class, so serializing a Datum also writes the LanguagesModel
     * around it.
     */
    public class Datum implements Serializable {

        /**
         * Kept as the server sends it, and nothing here checks it against a fixed set.
         */
        @SerializedName("language_id")
        @Expose
        private String languageId;
        @SerializedName("language_name")
        @Expose
        private String languageName;

        public String getLanguageId() {
            return languageId;
        }

        public String getLanguageName() {
            return languageName;
        }
    }
}
