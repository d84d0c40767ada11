/*
 * Builds one landing section from its Firestore document, taking the document id as its id and
 * reading the rest by field name. Lists are filtered item by item, so an entry of the wrong shape
 * is dropped instead of failing the whole section.
 */
package com.lanrelio.officedepot.Network.Models.DynamicLandingCMS

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import java.util.Date

/**
 * A section of the dynamic landing: which collection holds its content, its title, the product
 * codes or flash offers it shows and the dates it is active.
 */
class DynamicSectionsCMS {
    var id: String? = null
    var type: Int = 0
    var title: String? = null
    var image: String? = null
    var collectionName: String? = null
    var isActive: Boolean = false
    var permanent: Boolean = false
    var startDate: Date? = null
    var endDate: Date? = null
    var products: ArrayList<String>? = null
    var productsFlashOffer: ArrayList<DynamicProductFlashOfferModel>? = null

    constructor(snapshot: DocumentSnapshot) {
        id = snapshot.id
        // Firestore numbers come back as Long; a missing or non-Long type falls back to 0.
        type = (snapshot.get("type") as? Long)?.toInt() ?: 0
        title = snapshot.getString("title")
        image = snapshot.getString("image")
        collectionName = snapshot.getString("collection_name")
        isActive = snapshot.getBoolean("is_active") ?: false
        permanent = snapshot.getBoolean("permanent") ?: false
        startDate = snapshot.getDate("start_date")
        endDate = snapshot.getDate("end_date")
        // Non-string items are skipped, and a missing or non-list field leaves products null
        // rather than empty.
        products = (snapshot.get("products") as? List<*>)?.mapNotNull { it as? String }?.let { ArrayList(it) }
        productsFlashOffer = (snapshot.get("products_flash_offer") as? List<*>)?.mapNotNull { item ->
            (item as? Map<*, *>)?.let {
                // Within a map, a missing or mistyped sku or date becomes null rather than
                // dropping the offer.
                DynamicProductFlashOfferModel(it["sku"] as? String, (it["start_date"] as? Timestamp)?.toDate(), (it["end_date"] as? Timestamp)?.toDate())
            }
        }?.let { ArrayList(it) }
    }
}
