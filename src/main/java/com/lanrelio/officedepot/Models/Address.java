package com.lanrelio.officedepot.Models;

import com.lanrelio.officedepot.Network.Models.AddressDTO;

/**
 * An address (or billing data) as the user fills it in the forms; AccountManager sends it field by
 * field to the account services. Not the same as Network.Models.Store.Address, a store's address.
 */
public class Address {
    public String firstName = "";
    public String middleName = "";
    public String lastName = "";
    public String phone = "";
    public String codePostal = "";
    public String streetName = "";
    public String streetNumber = "";
    public String interiorNo = "";
    public String betweenStreet1 = "";
    public String betweenStreet2 = "";
    public String district = "";
    public String town = "";
    public String townCity = "";
    public String references = "";
    public String regionisocode = "";
    public String countryisocode = "";
    public String latitud = "";
    public String longitud = "";
    public String line1 = "";
    public String line2 = "";
    public String busnessActivity = "";
    public String schpType = "";
    public Boolean saveInAddressBook = false;
    public Boolean saveInAddressBookDefault = false;
    public boolean defaultAddress = false;

    public boolean isDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(boolean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    /** The town, never null. */
    public String getSafeTown() {
        return town != null ? town : "";
    }

    /** Copies the fields of an address the services returned. */
    public void createFrom(AddressDTO address) {
        if (address == null) return;
        firstName = address.getFirstName();
        middleName = address.getMiddleName();
        lastName = address.getLastName();
        phone = address.getPhone();
        codePostal = address.getPostalCode();
        // The checkout form fills address and numberExt; saved addresses carry line1 and line2.
        streetName = address.getLine1() != null ? address.getLine1() : address.getAddress();
        streetNumber = address.getLine2() != null ? address.getLine2() : address.getNumberExt();
        line1 = address.getLine1();
        line2 = address.getLine2();
        interiorNo = address.getNumberInt();
        betweenStreet1 = address.getBetweenStreet1();
        betweenStreet2 = address.getBetweenStreet2();
        district = address.getDistrict();
        town = address.getTown();
        townCity = address.getTownCity();
        references = address.getReference();
        regionisocode = address.getRegion() != null ? address.getRegion().getIsocode() : address.getRegionCode();
        countryisocode = address.getCountry() != null ? address.getCountry().getIsocode() : "";
        latitud = address.getLatitud();
        longitud = address.getLongitud();
        saveInAddressBook = address.getSaveInAddressBook();
        defaultAddress = address.getDefaultAddress();
    }
}
