/*
 * Maps a Firestore document to a splash entry: fromSnapshot reads the document id and named
 * fields, using defaults when a field is missing.
 */
package com.lanrelio.officedepot.Models

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

data class SplashModel (var id: String = "",
                        var startDate: Date? = null,
                        var endDate: Date? = null,
                        var url: String = "",
                        var isVideo: Boolean = false,
                        var isPermanent: Boolean = false,
                        var isActive: Boolean = false
) {
    companion object {
        fun fromSnapshot(snapshot: DocumentSnapshot): SplashModel {
            val id = snapshot.id
            // Missing dates stay null, so callers must handle an entry with no start or end date.
            val startDate = snapshot.getDate("startDate")
            val endDate = snapshot.getDate("endDate")
            val url = snapshot.getString("url") ?: ""
            // Stored keys have no "is" prefix: "video", "permanent" and "active" fill isVideo,
            // isPermanent and isActive.
            val isVideo = snapshot.getBoolean("video") ?: false
            val isPermanent = snapshot.getBoolean("permanent") ?: false
            val isActive = snapshot.getBoolean("active") ?: false
            return SplashModel(id, startDate, endDate, url, isVideo, isPermanent, isActive)
        }
    }
}
