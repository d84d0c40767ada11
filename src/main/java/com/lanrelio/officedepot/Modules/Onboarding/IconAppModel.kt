/*
 * Holds one Firestore icon document. fromSnapshot copies the document id and the fields name,
 * status, start_date and end_date.
 */
package com.lanrelio.officedepot.Modules.Onboarding

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

data class IconAppModel(
    var id: String = "",
    var iconName: String = "",
    var status: Boolean = false,
    var startDate: Date? = null,
    var endDate: Date? = null
) {
    companion object {
        fun fromSnapshot(snapshot: DocumentSnapshot): IconAppModel {
            val id = snapshot.id
            // A missing name becomes an empty string and a missing status becomes false; absent
            // dates stay null.
            val iconName = snapshot.getString("name") ?: ""
            val status = snapshot.getBoolean("status") ?: false
            val startDate = snapshot.getDate("start_date")
            val endDate = snapshot.getDate("end_date")
            return IconAppModel(
                id = id,
                iconName = iconName,
                status = status,
                startDate = startDate,
                endDate = endDate
            )
        }
    }
}
