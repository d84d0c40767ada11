/*
 * Holds one landing entry and builds it from a Firestore document in fromSnapshot. Each field is
 * read by its stored key and safe-cast, so a missing or differently typed value becomes null or a
 * default. The results are then passed by position to the constructor. That path always leaves
 * createdAt and savedProductsGrid null.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.firebase.firestore.DocumentSnapshot
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import java.util.Date

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * savedProductsGrid holds Product objects, while products holds strings.
 */
data class Landing(
        var id: String = "",
        var name: String = "",
        var index: Long? = null,
        var status: Boolean = false,
        var viewType: Long? = null,
        var image: String? = null,
        var banners: java.util.ArrayList<Map<String, Any>>? = null,
        var products: java.util.ArrayList<String>? = null,
        var landingRedirectType: String? = null,
        var skuRedirect: String? = null,
        var linkRedirect: String? = null,
        var sku: String? = "",
        var searchWord: String? = "",
        var imageShort: String? = null,
        var createdAt: Date? = null,
        var startDate: Date? = null,
        var endDate: Date? = null,
        var category: String? = null,
        var subcategory: String? = null,
        var subSubCategory: String? = null,
        var target: String? = null,
        var skuGrid: Any? = "",
        var skuGridTitle: String? = "",
        var savedProductsGrid: java.util.ArrayList<Product>? = null
){

    companion object {
        fun fromSnapshot(snapshot: DocumentSnapshot): Landing {
            val id = snapshot.id
            val name = snapshot.getString("name") ?: ""
            // Firestore gives whole numbers as Long, so a floating value stored under index fails
            // the safe cast and becomes null.
            val index = snapshot.get("index") as? Long
            val status = snapshot.get("status") as? Boolean ?: false
            val viewType = snapshot.get("type") as? Long
            val image = snapshot.getString("image")
            // The safe cast checks only that the value is an ArrayList; element types are not
            // checked at runtime.
            val banners = snapshot.get("banners") as? ArrayList<Map<String, Any>>
            val products = snapshot.get("products") as? ArrayList<String>
            val landingRedirectType = snapshot.get("redirect_type") as? String
            // The sku key is read twice: here a missing value stays null, while the sku property
            // below gets an empty string.
            val skuRedirect = snapshot.get("sku") as? String
            val linkRedirect = snapshot.get("link") as? String
            // A missing field becomes "", never null. The same
            // holds for search_word and sku_grid_title.
            val sku = snapshot.getString("sku") ?: ""
            val endDate = snapshot.getDate("end_date")
            val startDate = snapshot.getDate("start_date")
            val imageShort = snapshot.getString("image_short")
            val target = snapshot.getString("target")
            val category = snapshot.getString("category_name")
            val subcategory = snapshot.getString("subcategory")
            val subSubCategory = snapshot.getString("subsubcategory")
            val searchKey = snapshot.getString("search_word") ?: ""
            // When sku_grid is missing this is null, not the constructor's empty-string default,
            // since the value is passed explicitly.
            val skuGrid = snapshot.get("sku_grid")
            val skuGridTitle = snapshot.getString("sku_grid_title") ?: ""
            // Arguments are positional, so their order must match the constructor; the two null
            // literals fill createdAt and savedProductsGrid.
            return Landing(id,
                    name,
                    index,
                    status,
                    viewType,
                    image,
                    banners,
                    products,
                    landingRedirectType,
                    skuRedirect,
                    linkRedirect,
                    sku,
                    searchKey,
                    imageShort,
                    null,
                    startDate,
                    endDate,
                    category,
                    subcategory,
                    subSubCategory,
                    target,
                    skuGrid,
                    skuGridTitle,
                    null)
        }
    }
}
