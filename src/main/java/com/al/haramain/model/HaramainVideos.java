/*
 * Gson mapping of the videos response, three levels deep. Data items hold categories with English
 * and Arabic names, and each category holds video links with titles in both languages. Each
 * level's list starts as null and stays null when its key is absent.
 */
package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Nested classes are static: Category and VideosLink lists travel alone as intent extras,
 * without the enclosing objects.
 */
public class HaramainVideos implements Serializable{

    /**
     * Null until a response with a "data" key is parsed.
     */
    @SerializedName("data")
    @Expose
    private List<Data> data = null;

    public List<Data> getData() {
        return data;
    }

    /**
     * Data only wraps a category list, so a response with several data items yields several
     * separate category lists that callers must walk in turn.
     */
    public static class Data implements Serializable {

        @SerializedName("category")
        @Expose
        private List<Category> category = null;

        public List<Category> getCategory() {
            return category;
        }

        public static class Category implements Serializable {

            @SerializedName("category_name_en")
            @Expose
            private String categoryNameEn;
            @SerializedName("category_name_ar")
            @Expose
            private String categoryNameAr;
            /**
             * Null when a category has no videos_link key, so callers looping over it must check
             * for null first.
             */
            @SerializedName("videos_link")
            @Expose
            private List<VideosLink> videosLink = null;

            public List<VideosLink> getVideosLink() {
                return videosLink;
            }

            public String getCategoryNameEn() {
                return categoryNameEn;
            }

            public String getCategoryNameAr() {
                return categoryNameAr;
            }

            /**
             * Serializable on its own because it is static, so a list of links can go into an
             * intent without the Category around it.
             */
            public static class VideosLink implements Serializable {

                /**
                 * A YouTube watch URL; VideoLinks reads the part after "=".
                 */
                @SerializedName("link")
                @Expose
                private String link;
                @SerializedName("title_en")
                @Expose
                private String titleEn;
                @SerializedName("title_ar")
                @Expose
                private String titleAr;

                /**
                 * Returned exactly as sent, and nothing here checks its form.
                 */
                public String getLink() {
                    return link;
                }

                public String getTitleEn() {
                    return titleEn;
                }

                public String getTitleAr() {
                    return titleAr;
                }
            }
        }
    }
}
