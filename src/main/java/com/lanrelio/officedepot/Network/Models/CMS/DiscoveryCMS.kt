/*
 * Maps one Firestore discovery document onto mutable fields for an item's schedule, ordering and
 * redirect target. It uses the same mapping as BannersCMS, but has no SKU grid fields and reads
 * index with a hard cast.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

class DiscoveryCMS {
    var campaign: String? = ""
    var category: String? = ""
    var image: String? = ""
    var startDate: Date? = null
    var endDate: Date? = null
    var index: Int? = 0
    var landing: String? = ""
    var landingIndex: Int? = null
    var link: String? = ""
    var name: String? = ""
    var permanent = false
    var priority: Long? = null
    var redirectType: Int? = 0
    var searchWord: String? = ""
    var subCategory: String? = ""
    var subSubCategory: String? = ""
    var subSubCategoryName: String? = ""
    var section: Any? = 0
    var subCategoryName: String? = ""
    var sku: String? = ""

    constructor(snapshot: DocumentSnapshot) {
        // toString turns each missing string into the text "null" rather than null.
        campaign = snapshot.getString("campaign").toString()
        category = snapshot.getString("category").toString()
        image = snapshot.getString("image").toString()
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // Here index must be present as a Long; a missing or differently typed value makes the
        // cast throw.
        index = (snapshot.get("index") as Long).toInt()
        landing = snapshot.getString("landing").toString()
        // landingIndex stays null when the field is missing.
        landingIndex = snapshot.getLong("landingIndex")?.toInt()
        link = snapshot.getString("link").toString()
        name = snapshot.getString("name").toString()
        permanent = snapshot.getBoolean("permanent") ?: false
        // priority becomes null for a missing or non-Long value instead of throwing.
        priority = snapshot.get("priority") as? Long
        // redirect_type is also required as a Long.
        redirectType = (snapshot.get("redirect_type") as Long).toInt()
        searchWord = snapshot.getString("search_word").toString()
        subCategory = snapshot.getString("subcategory").toString()
        subSubCategory = snapshot.getString("subsubcategory").toString()
        subSubCategoryName =
                snapshot.getString("subsubcategory_name").toString()
        // section keeps the raw stored value, of any type, or null.
        section = snapshot.get("section")
        sku = snapshot.getString("sku").toString()
        subCategoryName = snapshot.getString("subcategory_name").toString()
    }

}
