/*
 * Represents a user's wish list with its code, name, entries and flags, through public fields and
 * plain accessors.
 */
package com.lanrelio.officedepot.Network.Models;

import java.util.ArrayList;

/**
 * A wish list of the user: its name and the products in it.
 */
public class ShoppingListDTO {
    public String code;
    public String name;
    /**
     * Starts as an empty list so a list built in code can take entries at once. setEntries
     * replaces the reference and may store null, and getEntries returns the live list, so adding
     * to it changes this object.
     */
    public ArrayList<EntriesFavoriteListDTO> entries = new ArrayList<>();
    public boolean isDefault;
    public boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<EntriesFavoriteListDTO> getEntries() {
        return entries;
    }

    public void setEntries(ArrayList<EntriesFavoriteListDTO> entries) {
        this.entries = entries;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
