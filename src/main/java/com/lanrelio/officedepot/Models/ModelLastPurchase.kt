/*
 * Last-purchase record read from an optional Firestore document.
 */
package com.lanrelio.officedepot.Models

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date
import java.util.HashMap

class ModelLastPurchase
    (
    snapshot: DocumentSnapshot? = null,
) {
    var id: String? = snapshot?.id
    var orderID: String? = snapshot?.getString("orderID")
    var officeDepotOrderID: String? = snapshot?.getString("officeDepotOrderID")
    // With no snapshot or no stored date, this falls back to the current time.
    var date: Date? = snapshot?.getDate("date") ?: Date()

    // Writes only orderID, as an empty string if null, and date; id and officeDepotOrderID are
    // left out.
    fun getMap(): HashMap<String, Any> {
        return hashMapOf(
            "orderID" to (orderID ?: ""),
            "date" to (date ?: Date())
        )
    }
}
