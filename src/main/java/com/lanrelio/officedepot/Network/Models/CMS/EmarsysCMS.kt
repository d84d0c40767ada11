/*
 * Reads image, keyword and name from one Firestore document, with name taken from the subcategory
 * field.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot

class EmarsysCMS {
    var image: String? = ""
    var keyword: String? = ""
    var name: String? = ""

    constructor(snapshot: DocumentSnapshot) {


        // Missing fields become the text "null".
        image = snapshot.getString("image").toString()
        keyword = snapshot.getString("keyword").toString()
        name = snapshot.getString("subcategory").toString()

    }
}
