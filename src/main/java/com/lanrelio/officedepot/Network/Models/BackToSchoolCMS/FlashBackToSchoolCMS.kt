/*
 * Reads a product list, a category image list, a permanent flag and a start and end date from one
 * Firestore document, assigning each once in the constructor.
 */
package com.lanrelio.officedepot.Network.Models.BackToSchoolCMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.ArrayList
import java.util.Date

class FlashBackToSchoolCMS(snapshot: DocumentSnapshot) {
    var products: ArrayList<String>? = null
    var categoriesImages: ArrayList<String>? = null
    var permanent: Boolean? = false
    var startDate: Date? = null
    var endDate: Date? = null

    init {
        this.products = snapshot.get("products") as ArrayList<String>?
        this.categoriesImages = snapshot.get("categories_images") as ArrayList<String>?
        this.permanent = snapshot.getBoolean("permanent") ?: false
        // getDate gives null for a missing field, so either end of the date window can be absent.
        this.startDate = snapshot.getDate("start_date")
        this.endDate = snapshot.getDate("end_date")
    }
}
