/*
 * Holds one financing option as public fields with bean-style accessors. months is a boxed
 * Integer, so unlike the primitive selected flag it may be null when never set.
 */
package com.lanrelio.officedepot.Network.Models.Payment;


/**
 * A months-without-interest option for a card, as the payment services offer it.
 */
public class MonthsInterestFinancingDTO {
    public String code;
    public String uid;
    public String description;
    public Integer months;
    public boolean selected;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * This returns the boxed value, so unboxing a null result into an int throws a
     * NullPointerException.
     */
    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
