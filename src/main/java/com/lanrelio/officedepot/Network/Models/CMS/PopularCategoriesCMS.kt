/*
 * Maps one Firestore popular-category document onto mutable fields for its display text, image and
 * redirect target. The constructor assigns all eighteen fields, so no declared default survives
 * construction.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot

class PopularCategoriesCMS {
    var campaign: String? = ""
    var landing: String? = ""
    var landingIndex: Int? = null
    var link: String? = ""
    var name: String? = ""
    var image: String? = ""
    var title: String? = null
    var searchWord: String? = ""
    var categoryId: String? = ""
    var categoryName: String? = ""
    var redirectType: Int? = 0
    var section: Any? = 0
    var category: String? = ""
    var subCategory: String? = ""
    var subSubCategory: String? = ""
    var subCategoryName: String? = ""
    var subSubCategoryName: String? = ""
    var sku: String? = ""

    constructor(snapshot: DocumentSnapshot) {

        campaign = snapshot.getString("campaign").toString()
        landing = snapshot.getString("landing").toString()
        // landingIndex stays null when the field is absent.
        landingIndex = snapshot.getLong("landingIndex")?.toInt()
        link = snapshot.getString("link").toString()
        name = snapshot.getString("name").toString()
        image = snapshot.getString("image").toString()
        // title defaults to null, but here it always becomes text, which is "null" when the field
        // is missing.
        title = snapshot.getString("title").toString()
        searchWord = snapshot.getString("search_word").toString()
        // The category field holds the category id; an absent field yields "null".
        categoryId = snapshot.getString("category").toString()
        categoryName = snapshot.getString("category_name").toString()
        // redirect_type is required as a Long; a missing or non-Long value throws.
        redirectType = (snapshot.get("redirect_type") as Long).toInt()
        // section keeps the raw stored value, of any type, or null.
        section = snapshot.get("section")
        // This repeats the read behind categoryId, so both fields hold the same text.
        category = snapshot.getString("category").toString()
        subCategory = snapshot.getString("subcategory").toString()
        subSubCategory = snapshot.getString("subsubcategory").toString()
        subSubCategoryName =
                snapshot.getString("subsubcategory_name").toString()
        sku = snapshot.getString("sku").toString()
        subCategoryName = snapshot.getString("subcategory_name").toString()
    }
}
