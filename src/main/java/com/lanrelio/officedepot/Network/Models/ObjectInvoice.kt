/*
 * Carries clientRfc, newItu and an error message under the annotated Gson keys.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

class ObjectInvoice{
    @SerializedName("clientRfc")
    val clientRfc: String
    @SerializedName("newItu")
    val newItu: String
    @SerializedName("errorMsg")
    val errorMsg: String

    /**
     * All three values are required and non-null when built from Kotlin.
     */
    constructor(clientRfc: String, newItu: String, errorMsg: String) {
        this.clientRfc = clientRfc
        this.newItu = newItu
        this.errorMsg = errorMsg
    }
}
