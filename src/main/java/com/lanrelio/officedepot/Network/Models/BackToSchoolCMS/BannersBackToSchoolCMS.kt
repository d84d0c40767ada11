/*
 * Builds a back-to-school banner from one Firestore document by copying each field into a mutable
 * property in the constructor. Text goes through getString, dates through getDate and numbers
 * through getLong or a cast. Section and sku grid are stored as whatever raw type the document
 * holds.
 */
package com.lanrelio.officedepot.Network.Models.BackToSchoolCMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

class BannersBackToSchoolCMS(snapshot: DocumentSnapshot) {
    var campaign: String = ""
    var category: String = ""
    var image: String = ""
    var landing: String = ""
    var link: String = ""
    var name: String = ""
    var redirectType: String = ""
    var searchWord: String = ""
    /**
     * The type is Any? because init stores section's raw Firestore value unchanged, so it may be a
     * number, text or another type, or null when the field is absent.
     */
    var section: Any? = 0
    var subCategory: String = ""
    var subSubCategory: String = ""
    var subCategoryName: String = ""
    var subSubCategoryName: String = ""
    var sku: String = ""
    var skuGrid: Any? = ""
    var skuGridTitle: String = ""
    var startDate: Date? = null
    var endDate: Date? = null
    var index: Int? = null
    var landingIndex: Int? = null
    var permanent: Boolean = false
    var priority: Long? = null

    init {
        this.campaign = snapshot.getString("campaign").toString()
        this.category = snapshot.getString("category").toString()
        this.image = snapshot.getString("image").toString()
        this.startDate = snapshot.getDate("start_date")
        this.endDate = snapshot.getDate("end_date")
        // Index falls back to 0 when the field is missing, unlike landingIndex below, which stays
        // null; a stored 7 becomes the Int 7 after the conversion from Long.
        this.index = snapshot.getLong("index")?.toInt() ?: 0
        this.landing = snapshot.getString("landing").toString()
        this.landingIndex = snapshot.getLong("landingIndex")?.toInt()
        this.link = snapshot.getString("link").toString()
        this.name = snapshot.getString("name").toString()
        this.permanent = snapshot.getBoolean("permanent") ?: false
        // This is a safe cast, so priority is null both when the field is absent and when it holds
        // a value that is not a Long, such as a double.
        this.priority = snapshot.get("priority") as? Long
        this.redirectType = snapshot.getString("redirect_type").toString()
        this.searchWord = snapshot.getString("search_word").toString()
        this.section = snapshot.get("section")
        this.subCategory = snapshot.getString("subcategory").toString()
        this.subSubCategory = snapshot.getString("subsubcategory").toString()
        this.subSubCategoryName = snapshot.getString("subsubcategory_name").toString()
        this.sku = snapshot.getString("sku").toString()
        this.subCategoryName = snapshot.getString("subcategory_name").toString()
        this.skuGrid = snapshot.get("sku_grid")
        this.skuGridTitle = snapshot.getString("sku_grid_title").toString()
    }
}
