package com.al.haramain.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One element of the top-level JSON array from the shuyookh list URL (camelCase keys, like
 * ShuyookhModel).
 */
public class MakkaMadinahModel implements Serializable{

    /**
     * Primitive, so putExtra("id", ...) stores an int that getIntExtra reads back.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Compared with the screen's int flag: 1 Makkah, 2 Madinah.
     */
    @SerializedName("locationId")
    @Expose
    private int locationId;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getLocationId() {
        return locationId;
    }
}
