/*
 * Describes a product warranty: its code, name, unit and total prices, quantity, kind and whether
 * the user picked it. Fields are public and the accessors add no logic, so a caller may set
 * selected or qty directly and other holders of the object see the change at once.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * A warranty offered for a product, or the one applied to a cart entry.
 */
public class ProductWarranties {
    public String code;
    public String name;
    public PriceDTO price;
    public PriceDTO totalPrice;
    /**
     * Boxed Integer, so qty is null until set; unboxing it into an int while it is null throws
     * NullPointerException.
     */
    public Integer qty;
    public String tipoGarantia;
    /**
     * Primitive, so a new instance starts unselected (false).
     */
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

    public PriceDTO getPrice() {
        return price;
    }

    public void setPrice(PriceDTO price) {
        this.price = price;
    }

    public Integer getQty() {
        return qty;
    }

    public void setQty(Integer qty) {
        this.qty = qty;
    }

    public String getTipoGarantia() {
        return tipoGarantia;
    }

    public void setTipoGarantia(String tipoGarantia) {
        this.tipoGarantia = tipoGarantia;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }


    public PriceDTO getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceDTO totalPrice) {
        this.totalPrice = totalPrice;
    }
}
