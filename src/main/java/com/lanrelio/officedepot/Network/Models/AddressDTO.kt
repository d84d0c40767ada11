/*
 * Holds one address as mutable nullable fields and builds display strings from them. The computed
 * properties join parts with fixed separators, so a null part shows as the text null. fullName
 * fills missing name parts from AccountManager.user, and setFrom overwrites fields from a
 * StoreLocation.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.AddressRegion
import com.lanrelio.officedepot.Network.Models.Store.StoreAddress
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

class AddressDTO {
    var address: String? = null
    var betweenStreet1: String? = null
    var betweenStreet2: String? = null
    var country: CountryDTO? = null
    var defaultAddress = false
    var delegacion: String? = null
    var district: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var id: String? = null
    var line1: String? = null
    var line2: String? = null
    var middleName: String? = null
    var phone: String? = null
    var postalCode: String? = null
    var region: RegionDTO? = null
    var reference: String? = null
    var saveInAddressBook: Boolean? = null
    var town: String? = null
    var townCity: String? = null
    /**
     * The JSON key interiorNo fills this field; fullAddress inserts it only when it is non-empty.
     */
    @SerializedName("interiorNo")
    var numberInt: String? = null
    var numberExt: String? = null
    var formattedAddress: String? = null
    var latitud: String? = null
    var isForeign: String? = null
    var longitud: String? = null
    var regionCode: String? = null
    /**
     * Null street names appear as text, e.g. entre calles null, null.
     */
    fun getRefence(): String {
        return "entre calles $betweenStreet1, $betweenStreet2"
    }

    val fullAddress: String
        get() {
            val regionName = region?.name ?: ""
            // Example: line1 A, line2 B, numberInt 3, town T, region R, postalCode 100 gives A B,
            // 3, T, R, C.P. 100. A null region leaves an empty slot.
            return if (!numberInt.isNullOrEmpty()) {
                "${line1} ${line2}, ${numberInt}, ${town}, ${regionName}, C.P. ${postalCode}"
            } else {
                "${line1} ${line2}, ${town}, ${regionName}, C.P. ${postalCode}"
            }
        }
    /**
     * Uses district and delegacion where fullAddress uses town and region.
     */
    val addressValidationInMap: String
        get() {
            return  line1 + ", " + line2 + ", " + district + ", " + delegacion + ", " + postalCode
        }

    /**
     * Puts the phone on its own line above fullAddress.
     */
    val fullAddressWithPhone: String
        get() = phone + " \n" + fullAddress

    // Region name first, then town, else empty
    val safeCiti: String
        get() = region?.name ?: town ?: ""
    val fullName: String
        get() {
            // Each name part falls back on its own, so a stored first name can be joined with the
            // user's middle and last names.
            val firstName = firstName ?: AccountManager.user.firstName
            val middleName = middleName ?: AccountManager.user.middleName
            val lastName = lastName ?: AccountManager.user.lastName
           return "$firstName $middleName $lastName"
        }

    /**
     * Leaves every field unchanged when the store has no address. Otherwise district copies town,
     * and line1, line2 and formattedAddress all take the store's formatted address.
     */
    fun setFrom(store: StoreLocation) {
        val address: StoreAddress? = store.address
        if (address != null) {
            id = address.id
            postalCode = address.postalCode
            town = address.town
            district = address.town
            // A fresh RegionDTO replaces any earlier region even when the store gives none, so
            // region is non-null after this branch.
            region = RegionDTO()
            val addressRegion: AddressRegion? = address.region
            if (addressRegion != null) {
                region?.initFrom(addressRegion)
            }
            formattedAddress = address.formattedAddress
            line1 = address.formattedAddress
            line2 = address.formattedAddress
        }
    }
}
