/*
 * Holds a Firestore document's "active" flag.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.firebase.firestore.DocumentSnapshot

class SCData(snapshot: DocumentSnapshot) {
    /**
     * A missing or null "active" field throws here.
     */
    var isActive: Boolean = snapshot.getBoolean("active") as Boolean
}
