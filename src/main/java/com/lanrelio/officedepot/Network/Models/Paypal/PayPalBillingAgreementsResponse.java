/*
 * Holds one approved PayPal billing agreement as plain fields with matching getters and setters.
 * No method checks or transforms a value, so any field the response leaves out reaches the caller
 * as null.
 */
package com.lanrelio.officedepot.Network.Models.Paypal;


/**
 * A PayPal billing agreement the user approved.
 */
public class PayPalBillingAgreementsResponse {
    public String id;
    public String state;
    public String description;
    /**
     * Public like the other fields, so callers may read it directly or through getPayer; both give
     * the same reference.
     */
    public PayPalBillinAgreementsPayer payer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public PayPalBillinAgreementsPayer getPayer() {
        return payer;
    }

    public void setPayer(PayPalBillinAgreementsPayer payer) {
        this.payer = payer;
    }
}
