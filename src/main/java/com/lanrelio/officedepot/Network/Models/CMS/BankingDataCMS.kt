/*
 * Copies one Firestore bank document into mutable fields by field name. A missing field leaves its
 * value null, replacing the field's initial default.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

/**
 * A bank shown in the banking promotions screen, read from its Firestore document.
 */
class BankingDataCMS {
    var image: String? = ""
    var startDate: Date? = null
    var endDate: Date? = null
    var index: Int? = 0
    var name: String? = ""
    var permanent = false
    var bottomSheetContent: String? = null

    constructor(snapshot: DocumentSnapshot) {
        image = snapshot.getString("image")
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // Whole numbers arrive as Long, hence the narrowing to Int.
        index = (snapshot.get("index") as? Long)?.toInt()
        name = snapshot.getString("name")
        // A missing permanent flag reads as false rather than null.
        permanent = snapshot.getBoolean("permanent") ?: false
        bottomSheetContent = snapshot.getString("bottom_sheet_content")

    }
}
