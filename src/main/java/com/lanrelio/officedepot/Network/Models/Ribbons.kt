/*
 * Describes one ribbon entry decoded from JSON by Gson, pairing display text such as name,
 * imageUrl and skuGridTitle with navigation targets: category and subcategory ids, search word,
 * SKU, landing, link and redirect type.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the JSON leaves null and readers must check
 * each value; landingIndex alone has a default, letting Kotlin callers omit it.
 */
data class Ribbons(
    @SerializedName("id")
    val id: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("subcategory_name")
    val subCategoryName: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("subcategory")
    val subcategory: String?,
    @SerializedName("subsubcategory_name")
    val subSubCategoryName: String?,
    @SerializedName("search_word")
    val searchWord: String?,
    @SerializedName("landing")
    val landing: String?,
    @SerializedName("section")
    val section: String?,
    @SerializedName("redirect_type")
    val redirectType: String?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("sku_grid")
    val skuGrid: String?,
    @SerializedName("landingIndex")
    val landingIndex: Int? = null,
    @SerializedName("sku_grid_title")
    val skuGridTitle: String?,
    @SerializedName("campaign")
    val campaign: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("subsubcategory")
    val subsubcategory: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("isActive")
    val isActive: Boolean?
)
