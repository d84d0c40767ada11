/*
 * Holds a subcategory's id, name, image URL and third-level children as public fields with plain
 * accessors.
 */
package com.lanrelio.officedepot.Network.Models;

import java.util.ArrayList;

/**
 * A subcategory with its image and its own subcategories.
 */
public class SubcategoriesDTO {
    public String id;
    public String name;
    public String imageUrl;
    /**
     * Starts empty so callers can iterate without a null check. setSubcategories swaps the
     * reference and may store null, and getSubcategories hands out the live list rather than a
     * copy.
     */
    public ArrayList<SubSubcategoriesDTO> subcategories = new ArrayList<>();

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public ArrayList<SubSubcategoriesDTO> getSubcategories() {
        return subcategories;
    }

    public void setSubcategories(ArrayList<SubSubcategoriesDTO> subcategories) {
        this.subcategories = subcategories;
    }

}
