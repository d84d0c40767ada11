/*
 * Wraps the Emarsys SDK for product recommendations, behaviour tracking and push contact setup.
 * Each recommendation method first reports the signed-in user's cart from AccountManager, then
 * asks Emarsys.predict for products with a chosen recommendation logic. The asynchronous result
 * goes to a callback that gets either the product list with a null error, or a null list with an
 * ErrorDTO built from the failure message. The tracking methods pass single events straight to the
 * SDK. contactField registers the contact and push token only after Firebase returns a token.
 */
package com.lanrelio.officedepot.Network

import android.util.Log

import com.emarsys.Emarsys
import com.emarsys.predict.api.model.Product
import com.emarsys.predict.api.model.RecommendationLogic
import com.google.firebase.messaging.FirebaseMessaging
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Network.Models.CartItemOfficeDepot
import com.lanrelio.officedepot.Network.Models.ErrorDTO

object EmarsysManager : RequestManager() {

    /**
     * The result and errorCause are checked separately, so the callback runs once for each one
     * that is set and never runs if both are null.
     */
    fun predictItemsSearch(word: String, limit: Int, response: (result: List<Product>?, error: ErrorDTO?) -> Unit) {
        trackProductCart()
        Emarsys.predict.recommendProducts(RecommendationLogic.search(word), limit) {
            it.result?.let { product -> response(product, null) }
            it.errorCause?.let { error -> response(null, ErrorDTO(failRequest, error.message ?: failRequestMessage)) }
        }
    }

    fun lastViewedProductHistory(limit: Int, response: (result: List<Product>?, error: ErrorDTO?) -> Unit) {
        trackProductCart()
        Emarsys.predict.recommendProducts(RecommendationLogic.personal(), limit) {
            it.result?.let { product -> response(product, null) }
            it.errorCause?.let { error -> response(null, ErrorDTO(failRequest, error.message ?: failRequestMessage))}
        }
    }

    fun lastViewedOnSearch(limit: Int, response: (result: List<Product>?, error: ErrorDTO?) -> Unit) {
        trackProductCart()
        Emarsys.predict.recommendProducts(RecommendationLogic.search(), limit) {
            it.result?.let { product -> response(product, null) }
            it.errorCause?.let { error -> response(null, ErrorDTO(failRequest, error.message ?: failRequestMessage)) }
        }
    }

    fun relatedOfIdProduct(skuProduct: String, response:  (result: List<Product>?, error: ErrorDTO?) -> Unit) {
        trackProductCart()
        // Related and also-bought recommendations use a fixed limit of 6, unlike the search and
        // personal variants, which take a caller limit.
        Emarsys.predict.recommendProducts(RecommendationLogic.related(skuProduct), 6) {
            it.result?.let { product -> response(product, null) }
            it.errorCause?.let { error -> response(null, ErrorDTO(failRequest, error.message ?: failRequestMessage)) }
        }
    }

    fun alsoBoughtByIdProduct(categoryName: String, response: (result: List<Product>?, error: ErrorDTO?) -> Unit) {
        trackProductCart()
        Emarsys.predict.recommendProducts(RecommendationLogic.alsoBought(categoryName), 6) {
            it.result?.let { product -> response(product, null) }
            it.errorCause?.let { error -> response(null, ErrorDTO(failRequest, error.message ?: failRequestMessage)) }
        }
    }

    /**
     * Reports the current cart so that recommendations reflect it. An entry whose product or price
     * is missing is tracked at a price of 0.0.
     */
    private fun trackProductCart() {
        val cardTrack = arrayListOf<CartItemOfficeDepot>()
        val shoppingCart = AccountManager.user.shoppingCart
        shoppingCart?.entries?.forEachIndexed {i, entry  ->
            val value = if (entry.product != null && entry.product?.price != null) {entry.product?.price!!.value} else 0.0
            // Inserting at index i appends in order, because forEachIndexed counts up from 0.
            cardTrack.add(i, CartItemOfficeDepot(value, entry.quantity.toDouble(), entry.product?.code.toString()))
        }
        // A missing or empty cart sends no cart event at all.
        if (cardTrack.isNotEmpty()) Emarsys.predict.trackCart(cardTrack)
    }

    fun registerProduct(productCode: String) {
        Emarsys.predict.trackItemView(productCode)
    }

    /**
     * Sends the abandoned-cart custom event with the cart code, or an empty code when there is no
     * cart. It then re-tracks the cart using each entry's unitPriceDB instead of the product
     * price.
     */
    fun trackShoppingCart() {
        val attachments = HashMap<String, String>()
        val shoppingCart = AccountManager.user.shoppingCart
        attachments["CartCode"] = shoppingCart?.code ?: ""
        Emarsys.trackCustomEvent("AbandonadShoppingCart", attachments)

        val cardTrack = arrayListOf<CartItemOfficeDepot>()
        AccountManager.user.shoppingCart?.entries?.forEachIndexed{ i, entry ->
            cardTrack.add(i, CartItemOfficeDepot(entry.unitPriceDB, entry.quantity.toDouble(), entry.product?.code.toString()))
        }
        if (cardTrack.isNotEmpty()) Emarsys.predict.trackCart(cardTrack)
    }

    /**
     * The same attachments map is sent both as a custom event and as a predict tag, each named
     * "PaymentMethod".
     */
    fun trackPaymentMethod(paymentMethod: PaymentMethod) {
        val attachments = HashMap<String, String>()
        attachments["Code"] = paymentMethod.code
        Emarsys.trackCustomEvent("PaymentMethod", attachments)
        Emarsys.predict.trackTag("PaymentMethod", attachments)
    }

    fun trackCategoryView(categoryID: String) {
        Emarsys.predict.trackCategoryView(categoryID)
    }

    fun trackSearch(search: String) {
        Emarsys.predict.trackSearchTerm(search)
    }

    fun registerSearch(term: String) {
        Emarsys.predict.trackSearchTerm(term)
    }


    fun contactField(customerEngagementID: String) {
        // The token is fetched asynchronously, so the contact and push token are set later, inside
        // the listener.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("TAG", "Fetching FCM registration token failed", task.getException())
                // If the fetch fails, the failure is only logged and neither setContact nor
                // setPushToken runs.
                return@addOnCompleteListener
            }
            // The contact is set before the push token, so the token is tied to this customer.
            Emarsys.setContact(53851, customerEngagementID)
            Emarsys.push.setPushToken(task.getResult() as String)
        }
    }

    /**
     * Clears the contact set by contactField.
     */
    fun clearContactField() {
        Emarsys.clearContact()
    }
}
