/*
 * Address record attached to a store; every field is nullable and defaults to null, so readers
 * must handle any of them missing.
 */
package com.lanrelio.officedepot.Modules.Search.Presenter

class StoreAddressDTO {
    val visibleInAddressBook: Boolean? = null
    val postalCode: String? = null
    val formattedAddress: String? = null
    val town: String? = null
    val phone1: String? = null
    val phone: String? = null
    val id: String? = null
    val defaultAddress: Boolean? = null
    val region: RegionDTO? = null
    val country: CountryDTO? = null
}
