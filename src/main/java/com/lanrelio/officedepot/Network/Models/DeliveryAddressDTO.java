/*
 * Carries a delivery address as public string fields with bean-style accessors, so any part left
 * unset is null. The name is split into first, middle and last parts and the street into two
 * lines. formattedAddress holds a ready-made single string that nothing here builds from the other
 * fields.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * The delivery address of a cart or an order.
 */
public class DeliveryAddressDTO {
    public String id;
    public String firstName;
    public String middleName;
    public String lastName;
    public String line1;
    public String line2;
    public String town;
    public String district;
    /**
     * postalCode and phone are strings, so leading zeros and formatting are kept exactly as given.
     */
    public String postalCode;
    public String phone;
    /**
     * This is not derived from line1, town or the other fields; it changes only when set.
     */
    public String formattedAddress;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }


    /**
     * The middleName accessors sit apart from the others but read and write the same public field.
     */
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }
}
