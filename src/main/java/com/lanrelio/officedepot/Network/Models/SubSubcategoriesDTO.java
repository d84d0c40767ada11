/*
 * Models a third-level category that a search filter can toggle. isSelected is a primitive that
 * starts false and changes through setSelected or the public field.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * A third-level category, selectable as a search filter.
 */
public class SubSubcategoriesDTO {
    public String id;
    public String name;
    public boolean isSelected;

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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

}
