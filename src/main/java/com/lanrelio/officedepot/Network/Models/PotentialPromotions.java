/*
 * Carries a promotion's code and description as public fields with plain accessors; nothing here
 * validates them, so either may be null.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * A promotion the product may take part in.
 */
public class PotentialPromotions {
    public String code;
    public String description;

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

}
