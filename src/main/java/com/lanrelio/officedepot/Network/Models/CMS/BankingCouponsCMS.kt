/*
 * Copies one Firestore banking coupon document into mutable fields by field name. A missing field
 * leaves its value null, replacing the initial default.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

/**
 * A bank coupon banner of the banking promotions screen, read from its Firestore document.
 */
class BankingCouponsCMS {
    var image: String? = ""
    var startDate: Date? = null
    var endDate: Date? = null
    var index: Int? = 0
    var name: String? = ""
    var permanent = false
    var coupon: String? = null

    constructor(snapshot: DocumentSnapshot) {
        image = snapshot.getString("image")
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // Firestore returns whole numbers as Long, so the value is narrowed to Int; a missing or
        // non-Long value leaves index null.
        index = (snapshot.get("index") as? Long)?.toInt()
        name = snapshot.getString("name")
        permanent = snapshot.getBoolean("permanent") ?: false
        coupon = snapshot.getString("coupon")

    }
}
