package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

/**
 * The products of the day's offer: a name, its dates and the list of product maps (each with a
 * "sku"), read from its Firestore document.
 */
class ProductOfferDayCMS {
    var name: String? = null
    var startDate: Date? = null
    var endDate: Date? = null
    var products: ArrayList<*>? = null

    constructor(snapshot: DocumentSnapshot) {
        name = snapshot.getString("name")
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        products = snapshot.get("products") as? ArrayList<*>
    }
}
