/*
 * Maps one Firestore shortcut document onto mutable properties in the init block, pairing
 * category, subcategory and name fields with campaign, landing and SKU data.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot

class ShortCutsCMS(snapshot: DocumentSnapshot) {

    var category: String? = ""
    var categoryName: String? = ""
    var image: String? = ""
    var name: String? = ""
    var subcategory: String? = ""
    var subsubcategory: String? = ""
    var targetWay: String? = ""
    var estatus: Int? = 0
    var home: Int? = 0
    var service: Int? = 0
    var subSubCategoryName: String? = ""
    var work: String? = ""
    var sku: String? = ""
    var skuGrid: Any? = ""
    var skuGridTitle: String? = ""
    var campaign: String? = ""
    var landing: String? = ""


    init {
        category = snapshot.getString("category").toString()
        categoryName = snapshot.getString("category_name").toString()
        image = snapshot.getString("image").toString()
        name = snapshot.getString("name").toString()
        subcategory = snapshot.getString("subcategory").toString()
        subsubcategory = snapshot.getString("subsubcategory").toString()
        // Absent strings become the text "null" through toString, so the empty defaults are always
        // overwritten.
        targetWay = snapshot.getString("targetWay").toString()
        // Any numeric type is accepted; a missing value keeps the current one.
        estatus = (snapshot.get("estatus") as? Number)?.toInt() ?: estatus
        home = (snapshot.get("home") as? Number)?.toInt() ?: home
        service = (snapshot.get("service") as? Number)?.toInt() ?: service
        subSubCategoryName = snapshot.getString("subsubcategory_name").toString()
        // work is filled from the search_word field, not from a field of its own name.
        work = snapshot.getString("search_word").toString()
        sku = snapshot.getString("sku").toString()
        // sku_grid is kept untyped, and a missing one turns the default empty text into null.
        skuGrid = snapshot.get("sku_grid")
        skuGridTitle = snapshot.getString("sku_grid_title").toString()
        campaign = snapshot.getString("campaign").toString()
        landing = snapshot.getString("landing").toString()

    }

}
