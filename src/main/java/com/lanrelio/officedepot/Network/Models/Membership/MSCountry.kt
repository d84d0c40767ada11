/*
 * Immutable country value pairing an isocode with a name.
 */
package com.lanrelio.officedepot.Network.Models.Membership

data class MSCountry(
    val isocode: String,
    val name: String
)
