/*
 * Maps one Firestore banner document onto mutable fields covering its date window, ordering,
 * redirect target and SKU grid. The constructor assigns every declared field, so the initial
 * values are always overwritten.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

class BannersCMS {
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
    var subCategoryName: String? = ""
    var subSubCategory: String? = ""
    var subSubCategoryName: String? = ""
    var section: Any? = 0
    var sku: String? = ""
    var skuGrid: Any? = ""
    var skuGridTitle: String? = ""

    constructor(snapshot: DocumentSnapshot) {
        // A missing string field comes back as null, and toString turns it into the text "null",
        // so these fields are never null after construction.
        campaign = snapshot.getString("campaign").toString()
        category = snapshot.getString("category").toString()
        image = snapshot.getString("image").toString()
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // A missing index falls back to 0, and toInt keeps only the low 32 bits of a larger Long.
        index = snapshot.getLong("index")?.toInt() ?: 0
        landing = snapshot.getString("landing").toString()
        landingIndex = snapshot.getLong("landingIndex")?.toInt()
        link = snapshot.getString("link").toString()
        name = snapshot.getString("name").toString()
        permanent = snapshot.getBoolean("permanent") ?: false
        // Safe cast: priority stays null when the field is absent or is not a Long.
        priority = snapshot.get("priority") as? Long
        // Unlike index, redirect_type must be present as a Long, or the cast throws.
        redirectType = (snapshot.get("redirect_type") as Long).toInt()
        searchWord = snapshot.getString("search_word").toString()
        section = snapshot.get("section")
        subCategory = snapshot.getString("subcategory").toString()
        subSubCategory = snapshot.getString("subsubcategory").toString()
        subSubCategoryName = snapshot.getString("subsubcategory_name").toString()
        sku = snapshot.getString("sku").toString()
        subCategoryName = snapshot.getString("subcategory_name").toString()
        // sku_grid, like section, keeps whatever raw value Firestore returns, or null when it is
        // absent.
        skuGrid = snapshot.get("sku_grid")
        skuGridTitle = snapshot.getString("sku_grid_title").toString()
    }

}
