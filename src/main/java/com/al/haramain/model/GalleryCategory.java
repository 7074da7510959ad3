package com.al.haramain.model;

/**
 * One row of a gallery dialog: a category of the stored gallery data (gallery_category_id /
 * gallery_category_name).
 */
public class GalleryCategory {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
