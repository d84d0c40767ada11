/*
 * Holds a cart amount both as a number (value) and as display text (formattedValue), with its
 * currency code. The setters store each independently, so updating value does not refresh
 * formattedValue.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * A cart amount.
 */
public class ShoppingCartPrice {
    public String currencyIso;
    public String formattedValue;
    public double value;

    public String getCurrencyIso() {
        return currencyIso;
    }

    public void setCurrencyIso(String currencyIso) {
        this.currencyIso = currencyIso;
    }

    public String getFormattedValue() {
        return formattedValue;
    }

    public void setFormattedValue(String formattedValue) {
        this.formattedValue = formattedValue;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }

}
