/*
 * Holds an invoice-emission request as mutable, nullable properties that all start null, so a
 * caller fills only what it has before sending. Without @SerializedName, Gson would use each
 * property name as its JSON key.
 */
package com.lanrelio.officedepot.Network.Models

class RequestEmitInvoice {
    var rfc: String? = null
    var type: String? = null
    var name: String? = null
    var paternalSurname: String? = null
    var maternalSurname: String? = null
    var email: String? = null
    var Street: String? = null
    var outerNumber: String? = null
    var innerNumber: String? = null
    var zipCode: String? = null
    var colony: String? = null
    var state: String? = null
    var municipality: String? = null
    var useCfdi: String? = null
    var nacional: String? = null
    var numRegId: String? = null
    var fiscalRsidence: String? = null
    /**
     * The two transaction ids are the only Int fields here; every other field is a String.
     */
    var idTransaction: Int? = null
    var idTransactionAux: Int? = null
    var xstore: String? = null
    var iepsRequired: String? = null
}
