/*
 * Holds one payment card and the billing data tied to it as public fields with bean-style
 * accessors, plus two methods that build display text from the card. getCardNameAndEightLastDigits
 * calls getFormattedCardNumberEightDigits and prefixes the card type's name, so both depend on
 * cardNumber and cardType being set beforehand. All string fields start null and the boolean flags
 * start false.
 */
package com.lanrelio.officedepot.Network.Models.Payment;


/**
 * A saved or new payment card as the payment services exchange it, with the billing data chosen for
 * the purchase.
 */
public class PaymentMethodDTO {
    public String id;
    /**
     * The number may hold spaces; the formatting methods strip them before taking the last four
     * characters.
     */
    public String cardNumber;
    /**
     * This is a nested type; getCardNameAndEightLastDigits guards against both it and its name
     * being null.
     */
    public CardTypeDTO cardType;
    public String accountHolderName;
    public String expiryMonth;
    /**
     * Expiry month and year are strings, so their format is whatever the caller stores.
     */
    public String expiryYear;
    public String cvv;
    public boolean defaultPayment;
    public boolean saved;
    public String subscriptionId;
    /**
     * This starts false, like every boolean here, until a setter or a direct write changes it.
     */
    public boolean selected;
    /**
     * billingInformation is a separate flag; nothing here checks it against whether the billing
     * fields below are filled.
     */
    public boolean billingInformation;
    public String rfc;
    public String tipoPersona;
    public String busnessActivity;
    public String nombreFactura;
    public String aPaternoFactura;
    public String aMaternoFactura;
    public String socialRazon;
    public String regimenFiscal;
    public String cfdi;
    public String postalCodeBilling;
    /**
     * This is stored as given; nothing here builds it from postalCodeBilling or the other billing
     * fields.
     */
    public String formatedAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public CardTypeDTO getCardType() {
        return cardType;
    }

    public void setCardType(CardTypeDTO cardType) {
        this.cardType = cardType;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public boolean isDefaultPayment() {
        return defaultPayment;
    }

    public void setDefaultPayment(boolean defaultPayment) {
        this.defaultPayment = defaultPayment;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isBillingInformation() {
        return billingInformation;
    }

    public void setBillingInformation(boolean billingInformation) {
        this.billingInformation = billingInformation;
    }

    public String getRfc() {
        return rfc;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public String getTipoPersona() {
        return tipoPersona;
    }

    public void setTipoPersona(String tipoPersona) {
        this.tipoPersona = tipoPersona;
    }

    public String getBusnessActivity() {
        return busnessActivity;
    }

    public void setBusnessActivity(String busnessActivity) {
        this.busnessActivity = busnessActivity;
    }

    public String getNombreFactura() {
        return nombreFactura;
    }

    public void setNombreFactura(String nombreFactura) {
        this.nombreFactura = nombreFactura;
    }

    /**
     * The accessor names capitalize the a prefix, so aPaternoFactura maps to getAPaternoFactura
     * and setAPaternoFactura.
     */
    public String getAPaternoFactura() {
        return aPaternoFactura;
    }

    public void setAPaternoFactura(String aPaternoFactura) {
        this.aPaternoFactura = aPaternoFactura;
    }

    public String getAMaternoFactura() {
        return aMaternoFactura;
    }

    public void setAMaternoFactura(String aMaternoFactura) {
        this.aMaternoFactura = aMaternoFactura;
    }

    public String getSocialRazon() {
        return socialRazon;
    }

    public void setSocialRazon(String socialRazon) {
        this.socialRazon = socialRazon;
    }

    public String getRegimenFiscal() {
        return regimenFiscal;
    }

    public void setRegimenFiscal(String regimenFiscal) {
        this.regimenFiscal = regimenFiscal;
    }

    public String getCfdi() {
        return cfdi;
    }

    public void setCfdi(String cfdi) {
        this.cfdi = cfdi;
    }

    public String getPostalCodeBilling() {
        return postalCodeBilling;
    }

    public void setPostalCodeBilling(String postalCodeBilling) {
        this.postalCodeBilling = postalCodeBilling;
    }

    public String getFormatedAddress() {
        return formatedAddress;
    }

    public void setFormatedAddress(String formatedAddress) {
        this.formatedAddress = formatedAddress;
    }

    /** The card number as eight characters, "****1234", from its last four digits. */
    public String getFormattedCardNumberEightDigits() {
        // A null number gives an empty string, not "****".
        if (cardNumber == null) return "";
        // Spaces are removed first, so grouped input such as "1111 2222 3333 4444" reduces to
        // digits ending in 4444.
        String digits = cardNumber.replace(" ", "");
        // Only the last four characters are kept, and a value of four or fewer is kept whole. So
        // "123" gives "****123" and an empty number gives "****".
        return "****" + (digits.length() > 4 ? digits.substring(digits.length() - 4) : digits);
    }

    /** The card brand and its eight-character number, e.g. "visa ****1234". */
    public String getCardNameAndEightLastDigits() {
        // A missing type or a missing type name leaves the brand empty.
        String brand = cardType != null && cardType.getName() != null ? cardType.getName() : "";
        // trim drops the leading space that an empty brand would leave, so " ****4444" becomes
        // "****4444". With a null number and no brand the result is empty.
        return (brand + " " + getFormattedCardNumberEightDigits()).trim();
    }
}
