/*
 * Reads the category names, their image list and the permanent flag from one Firestore document
 * when constructed, with permanent set to false rather than null when the field is absent.
 */
package com.lanrelio.officedepot.Network.Models.BackToSchoolCMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.ArrayList

class CategoriesBackToSchoolCMS(snapshot: DocumentSnapshot) {
    var categories: ArrayList<String>? = null
    var categoriesImages: ArrayList<String>? = null
    var permanent: Boolean? = false

    init {
        this.categories = snapshot.get("categories") as ArrayList<String>?
        this.categoriesImages = snapshot.get("categories_images") as ArrayList<String>?
        this.permanent = snapshot.getBoolean("permanent") ?: false
    }
}
