/*
 * Holds one option of a service configuration as public fields mirrored by bean-style getters and
 * setters. Both routes read and write the same fields, so a change made through either is seen by
 * the other.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * An option of a print or photo service configuration (paper type or size, number of copies, ...).
 */
public class ConfigSC {
    public String code;
    public String name;
    /**
     * Because value and icon are primitive ints, both default to 0 when never set and can never be
     * null.
     */
    public int value;
    public int icon;
    public String descrition;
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

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getDescrition() {
        return descrition;
    }

    public void setDescrition(String descrition) {
        this.descrition = descrition;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
