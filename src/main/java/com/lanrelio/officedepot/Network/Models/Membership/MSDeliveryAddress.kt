/*
 * Immutable delivery address record holding a person's name parts, street lines, between-street
 * references, phones, postal code, town, district, country and Region, plus flags marking default,
 * foreign, shipping, digital-printing and address-book-visible addresses.
 */
package com.lanrelio.officedepot.Network.Models.Membership

data class MSDeliveryAddress(
    val betweenStreet1: String,
    val betweenStreet2: String,
    val country: MSCountry,
    val defaultAddress: Boolean,
    val delegacion: String,
    val digitalPrinting: Boolean,
    val district: String,
    val firstName: String,
    val formattedAddress: String,
    val id: String,
    val isForeign: Boolean,
    val lastName: String,
    val line1: String,
    val line2: String,
    val middleName: String,
    val phone: String,
    val phone1: String,
    val postalCode: String,
    val reference: String,
    val region: Region,
    val shippingAddress: Boolean,
    val town: String,
    val visibleInAddressBook: Boolean
)
