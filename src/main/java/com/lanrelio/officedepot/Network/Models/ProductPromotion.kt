/*
 * Reads only the "id" field from a Firestore document, and a missing id becomes the text "null"
 * through toString().
 */
package com.lanrelio.officedepot.Network.Models

import com.google.firebase.firestore.DocumentSnapshot

class ProductPromotion (snapshot: DocumentSnapshot) {

    var id: String = ""

    init {
        id = snapshot.getString("id").toString()
    }

}
