/*
 * Builds a banner record from one Firestore document, copying its image, name, date window, index
 * and permanent flag into mutable fields.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

class BankingBannersCMS {
    var image: String? = ""
    var startDate: Date? = null
    var endDate: Date? = null
    var index: Int? = 0
    var name: String? = ""
    var permanent = false

    constructor(snapshot: DocumentSnapshot) {

        image = snapshot.getString("image").toString()
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // Throws if index is absent or not stored as a Long.
        index = (snapshot.get("index") as Long).toInt()
        name = snapshot.getString("name").toString()
        permanent = snapshot.getBoolean("permanent") ?: false
    }
}
