/*
 * Reads a service-center banner from one Firestore document; the two flags default to false when
 * absent, the dates stay null, and string fields hold the text "null" when missing because of
 * toString.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

class ServicenterCMS(snapshot: DocumentSnapshot) {

    var image: String? = ""
    var name: String? = ""
    var campaignName: String? = ""
    var permanent = false
    var status = false
    var startDate: Date? = null
    var endDate: Date? = null

    init {
        permanent = snapshot.getBoolean("permanent") ?: false
        status = snapshot.getBoolean("status") ?: false
        image = snapshot.getString("image").toString()
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        name = snapshot.getString("name").toString()
        campaignName = snapshot.getString("campaign_name").toString()
    }
}
