/*
 * Builds a home-page section model from one Firestore document by copying each field into a
 * mutable property in the init block, so all values are set at construction. Text fields pass
 * through toString, numeric codes are narrowed to Int, dates arrive as java.util.Date, and a few
 * fields are kept as raw values for callers to interpret.
 */
package com.lanrelio.officedepot.Network.Models.CMS

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date

class SectionsCMS(snapshot: DocumentSnapshot) {


    var campaign: String? = ""
    var collectionName: String? = ""
    var colorButton: String? = ""
    var colorText: String? = ""
    var editable = false
    var link: String? = ""
    var name: String? = ""
    var permanent = false
    var nameButton: String? = ""
    var order: Int? = 0
    var status: Int? = 0
    var type: Int? = 0
    var startDate: Date? = null
    var endDate: Date? = null
    var title: String? = null
    var searchWord: String? = ""
    var typeCarousel: Any? = 10
    var categoryName: String? = ""
    var categoryId: String? = ""
    var products: Any? = 0
    var redirectType = ""
    var section: Any? = 0
    var category: String? = ""
    var subCategory: String? = ""
    var subSubCategory: String? = ""
    var subCategoryName: String? = ""
    var subSubCategoryName: String? = ""
    var sku: String? = ""
    var quantity: String? = ""
    var landingIndex: Int? = null
    var subcategoriesArray: Any? = null
    var landing: String? = ""

    init {
        // Kotlin's toString on a null String gives the text "null", so an absent field is stored
        // as that text rather than null; the empty defaults above are always overwritten.
        campaign = snapshot.getString("campaign").toString()
        collectionName = snapshot.getString("collection_name").toString()
        colorButton = snapshot.getString("color_button").toString()
        colorText = snapshot.getString("color_text").toString()
        editable = snapshot.getBoolean("editable") ?: false
        link = snapshot.getString("link").toString()
        name = snapshot.getString("name").toString()
        permanent = snapshot.getBoolean("permanent") ?: false
        nameButton = snapshot.getString("name_button").toString()
        // Firestore returns whole numbers as Long
        order = (snapshot.get("order") as? Number)?.toInt()
        // Unlike order, status and type must be present and stored as Long: a missing value or
        // another number type makes the cast throw, and the constructor fails.
        status = (snapshot.get("status") as Long).toInt()
        type = (snapshot.get("type") as Long).toInt()
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        title = snapshot.getString("title").toString()
        searchWord = snapshot.getString("search_word").toString()
        // categoryId and category below both read the same "category" field.
        categoryId = snapshot.getString("category").toString()
        categoryName = snapshot.getString("category_name").toString()
        // Raw values keep whatever type Firestore returned; an absent field replaces the default
        // 10 or 0 with null.
        typeCarousel = snapshot.get("type_carrusel")
        products = snapshot.get("products")
        redirectType = snapshot.get("redirect_type").toString()
        section = snapshot.get("section")
        category = snapshot.getString("category").toString()
        subCategory = snapshot.getString("subcategory").toString()
        subSubCategory = snapshot.getString("subsubcategory").toString()
        subSubCategoryName = snapshot.getString("subsubcategory_name").toString()
        sku = snapshot.getString("sku").toString()
        subCategoryName = snapshot.getString("subcategory_name").toString()
        quantity = snapshot.getString("quantity").toString()
        landing = snapshot.getString("landing").toString()
        // A missing landingIndex gives null, and toInt keeps only the low 32 bits of a larger
        // Long.
        landingIndex = snapshot.getLong("landingIndex")?.toInt()
        subcategoriesArray = snapshot.get("subcategories_array")

    }
}
