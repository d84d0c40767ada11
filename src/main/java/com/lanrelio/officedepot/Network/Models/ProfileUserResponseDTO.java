/*
 * Holds a user profile as the account services return it, with one public field per attribute and
 * a getter and setter that only read or write it. No accessor derives or checks a value, so absent
 * attributes stay null and callers must test them. The default address is kept as an AddressDTO
 * reference, so changes made through the object returned by getDefaultAddress are seen by every
 * holder of this profile.
 */
package com.lanrelio.officedepot.Network.Models;


/**
 * The user's profile as the account services return it.
 */
public class ProfileUserResponseDTO {
    public String type;
    public String name;
    public String uid;
    /**
     * Kept as the raw String the response carries; no date parsing happens here.
     */
    public String birthday;
    /**
     * Separate from uid; neither accessor falls back to the other when one is null.
     */
    public String displayUid;
    public String email;
    public String firstName;
    public String middleName;
    public String lastName;
    /**
     * Boxed Boolean rather than boolean: null means the response gave no newsletter choice, and
     * unboxing it in a condition throws NullPointerException.
     */
    public Boolean newsletter;
    public String phone;
    public String occupation;
    /**
     * Categories arrive as one String, not a list; any splitting into items is left to the caller.
     */
    public String prefferedCategories;
    public String personalizeCategories;
    public AddressDTO defaultAddress;
    /**
     * Sits beside defaultAddress but is a separate String; setting one does not change the other.
     */
    public String postalCodeHeader;
    /**
     * Stored as given; this class does not read or build it.
     */
    public String customerEngagementID;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getDisplayUid() {
        return displayUid;
    }

    public void setDisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public Boolean getNewsletter() {
        return newsletter;
    }

    public void setNewsletter(Boolean newsletter) {
        this.newsletter = newsletter;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getPrefferedCategories() {
        return prefferedCategories;
    }

    public void setPrefferedCategories(String prefferedCategories) {
        this.prefferedCategories = prefferedCategories;
    }

    public String getPersonalizeCategories() {
        return personalizeCategories;
    }

    public void setPersonalizeCategories(String personalizeCategories) {
        this.personalizeCategories = personalizeCategories;
    }

    public AddressDTO getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(AddressDTO defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public String getPostalCodeHeader() {
        return postalCodeHeader;
    }

    public void setPostalCodeHeader(String postalCodeHeader) {
        this.postalCodeHeader = postalCodeHeader;
    }

    public String getCustomerEngagementID() {
        return customerEngagementID;
    }

    public void setCustomerEngagementID(String customerEngagementID) {
        this.customerEngagementID = customerEngagementID;
    }

}
