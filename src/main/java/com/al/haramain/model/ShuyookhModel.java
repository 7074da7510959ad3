/*
 * Maps one page of the daily salah reply through Gson into a list of entries plus metadata. Each
 * entry has a title, a type text, a sura text, a date and a list of URLs, and each URL carries its
 * own type and sheikh. The metadata's nextEntryId is what a caller uses to ask for the following
 * page.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the daily salah API (absolute URLs, paged by the maxId query), which names its keys in
 * camelCase.
 */
public class ShuyookhModel implements Serializable{

    /**
     * Null when the reply has no entries key, so check before counting or iterating.
     */
    @SerializedName("entries")
    @Expose
    private List<Entry> entries = null;
    @SerializedName("metadata")
    @Expose
    private Metadata metadata;

    public List<Entry> getEntries() {
        return entries;
    }

    public Metadata getMetadata() {
        return metadata;
    }

    /**
     * Entry, Url and Metadata are inner classes, not static ones like the Datum rows of the other
     * models, so each carries a reference slot for an enclosing ShuyookhModel.
     */
    public class Entry implements Serializable {

        /**
         * One entry can list several URLs, each with its own type and sheikh, so readers pick from
         * the list rather than assume a single link.
         */
        @SerializedName("urls")
        @Expose
        private List<Url> urls = null;
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("entryTypeText")
        @Expose
        private String entryTypeText;
        @SerializedName("suraText")
        @Expose
        private String suraText;
        /**
         * Kept as the server's string; it is not parsed here.
         */
        @SerializedName("entryDate")
        @Expose
        private String entryDate;

        public List<Url> getUrls() {
            return urls;
        }

        public String getTitle() {
            return title;
        }

        public String getEntryTypeText() {
            return entryTypeText;
        }

        public String getSuraText() {
            return suraText;
        }

        public String getEntryDate() {
            return entryDate;
        }
    }

    public class Url implements Serializable {

        @SerializedName("url")
        @Expose
        private String url;
        @SerializedName("type")
        @Expose
        private String type;
        @SerializedName("sheikh")
        @Expose
        private String sheikh;

        public String getUrl() {
            return url;
        }

        public String getType() {
            return type;
        }

        public String getSheikh() {
            return sheikh;
        }
    }

    public class Metadata implements Serializable {

        /**
         * The next page is requested with maxId = nextEntryId + 1.
         */
        @SerializedName("nextEntryId")
        @Expose
        private Integer nextEntryId;

        /**
         * Null when the key is missing. For example, nextEntryId 57 gives a next request with
         * maxId 58.
         */
        public Integer getNextEntryId() {
            return nextEntryId;
        }
    }
}
