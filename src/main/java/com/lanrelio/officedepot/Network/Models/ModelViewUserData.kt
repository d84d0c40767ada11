package com.lanrelio.officedepot.Network.Models

/**
 * The data the user entered in the express invoicing flow.
 */
class ModelViewUserData {
    var name: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var email: String? = null
    var rfc: String? = null
    var id: String? = null
    var cfdi: String? = null
    var nameAddress: String? = null
    var formatAddress: String? = null

    fun fullName(): String = listOf(name, middleName, lastName).filter { !it.isNullOrEmpty() }.joinToString(" ")
}
