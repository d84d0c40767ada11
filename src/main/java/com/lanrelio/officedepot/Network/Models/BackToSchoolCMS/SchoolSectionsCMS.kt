/*
 * Builds one school section from a Firestore document, assigning its text fields, an order number,
 * three string lists, a date window and a permanent flag in the constructor. The empty-list
 * defaults are replaced by whatever the document holds, so a list ends up null when its field is
 * missing.
 */
package com.lanrelio.officedepot.Network.Models.BackToSchoolCMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.ArrayList
import java.util.Date

class SchoolSectionsCMS (snapshot: DocumentSnapshot) {
    var id: String = ""
    var description: String = ""
    var name: String = ""
    var order: Int? = 0
    var categories: ArrayList<String>? = arrayListOf()
    var categoriesImages: ArrayList<String>? = arrayListOf()
    var products: ArrayList<String>? = arrayListOf()
    var startDate: Date? = null
    var endDate: Date? = null
    var permanent: Boolean = false

    init {
        this.description = snapshot.getString("description").toString()
        this.name = snapshot.getString("name").toString()
        // This becomes null when order is missing or is not stored as a number.
        this.order = (snapshot.get("order") as? Number)?.toInt()
        this.categories = snapshot.get("categories") as ArrayList<String>?
        this.categoriesImages = snapshot.get("categories_images") as ArrayList<String>?
        this.products = snapshot.get("products") as ArrayList<String>?
        this.startDate = snapshot.getDate("start_date")
        this.endDate = snapshot.getDate("end_date")
        // Comparing with true turns both a missing flag and a stored false into false, so
        // permanent is never null here.
        this.permanent = snapshot.getBoolean("permanent") == true
    }
}
