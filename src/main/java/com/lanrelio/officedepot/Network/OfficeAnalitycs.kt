/*
 * Reports user and shopping activity to Firebase Analytics: login, sign-up, search, purchases and
 * cart changes. Each method builds a Bundle of parameters and logs it through the shared
 * firebaseAnalytics field. If that field is null, the bundle is still built but nothing is logged.
 * The item bundles in purchase, addtoCart and toCart use the same keys, fall back to UNKNOWN for a
 * missing code or name and to 0.0 for a missing price, and always use MXN. Cart events put one
 * item bundle under ITEMS, while purchase puts a list there.
 */
package com.lanrelio.officedepot.Network

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.PriceDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartPrice

object OfficeAnalitycs : OfficeConstants {

    /**
     * This must be assigned before any event can be recorded; every log call goes through a safe
     * call on it.
     */
    var firebaseAnalytics:FirebaseAnalytics? = null

    fun registerAnalitycs(){
    }

    /**
     * Sets the user id first, so the login event and later events are tied to that user; the
     * method is sent as the enum constant's name.
     */
    fun setUser(idUser: String, loginMethod: SingMethod) {
        firebaseAnalytics?.setUserId(idUser)

        val bundle = Bundle()
        bundle.putString("method", loginMethod.name)
        firebaseAnalytics?.logEvent("login", bundle)
    }

    /**
     * Does not call setUserId; the id only travels as the event's value parameter.
     */
    fun registerUser(idUser: String, loginMethod: SingMethod) {
        val bundle = Bundle()
        bundle.putString("method", loginMethod.name)
        bundle.putString("value", idUser)
        firebaseAnalytics?.logEvent("sign_up", bundle)
    }

    fun searchProduct(search: String) {
        val bundle = Bundle()
        bundle.putString("value", search)
        firebaseAnalytics?.logEvent("search", bundle)
    }

    /**
     * Logs a custom event carrying only the cart total and delivery choice, with no item list;
     * purchase logs the standard purchase event with items.
     */
    fun officeDepotPurchase(cart: ShoppingCart, idTransaccion: String) {
        // Any set containing DELIVERY yields "Delivery"; all other cases yield "Pickup", including
        // an empty set.
        val deliverMethod = if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY)) "Delivery" else "Pickup"

        val bundle: Bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, idTransaccion)
        bundle.putDouble(FirebaseAnalytics.Param.VALUE,cart.total)
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store - Android")
        bundle.putString("method","CART")
        bundle.putString("DeliveryMethod",deliverMethod)

        firebaseAnalytics?.logEvent("Compra", bundle)

    }

    fun purchase(cart: ShoppingCart, idTransaccion: String) {
        val items = ArrayList<Bundle>()
        // When entries is null, ITEMS is an empty list and the event is still logged.
        cart.entries?.let {
            it.forEach {
                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_ID, it.product?.code ?: UNKNOWN)
                    putString(FirebaseAnalytics.Param.ITEM_NAME, it.product?.name ?: UNKNOWN)
                    // getCategory may return null here, and the key is then stored with a null
                    // value.
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, it.product?.getCategory())
                    putDouble(FirebaseAnalytics.Param.PRICE, it.basePrice?.value ?: 0.0)
                    putString(FirebaseAnalytics.Param.CURRENCY, "MXN")
                    putLong(FirebaseAnalytics.Param.QUANTITY, it.quantity.toLong())
                }
                items.add(bundle)
            }
        }

        val bundle: Bundle = Bundle()
        bundle.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, items)
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, idTransaccion)
        bundle.putString(FirebaseAnalytics.Param.AFFILIATION, "Google Store - Android")
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, cart.total )
        // Tax and shipping are sent as zero, so VALUE is exactly cart.total.
        bundle.putDouble(FirebaseAnalytics.Param.TAX, 0.0)
        bundle.putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "MXN")


        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle)

    }

    fun addtoCart(product: ProductDetailResponseDTO, count: Int) {
        val bundle: Bundle = Bundle()
        // Category path from the first category URL, skipping the leading segments and the last one
        var categories = if(!product.categories.isEmpty()) {
            val cats = product.categories.first().url.split("/")
            var strCat = ""
            cats.forEachIndexed { i, s ->
                if(i > 2 && i < cats.size - 1){
                    strCat += "/$s"
                }
            }
            strCat
        }
        else {
            ""
        }

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.code ?: UNKNOWN)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name ?: UNKNOWN)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, categories)
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, product.price?.value ?: 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "MXN")
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, count.toLong())


        val bundleAdd = Bundle()
        // A single item Bundle is stored under ITEMS with putBundle, unlike the list used in
        // purchase.
        bundleAdd.putBundle(FirebaseAnalytics.Param.ITEMS, bundle)
        firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleAdd)

    }

    /**
     * The price comes from the separate price argument rather than from product, and the same item
     * bundle serves both adding and removing.
     */
    fun toCart(method: ToCartMethod, product: Product, price: PriceDTO, count: Int) {
        val bundle: Bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.code ?: UNKNOWN)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.name ?: UNKNOWN)
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, product.getCategory())
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, price.value ?: 0.0)
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "MXN")
        bundle.putLong(FirebaseAnalytics.Param.QUANTITY, count.toLong())



        val bundleAdd = Bundle()
        bundleAdd.putBundle(FirebaseAnalytics.Param.ITEMS, bundle)

        // Only the event name depends on method; both branches send the identical bundleAdd.
        when (method) {
            ToCartMethod.ADD -> {
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundleAdd)
            }
            ToCartMethod.REMOVE -> {
                firebaseAnalytics?.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundleAdd)
            }
        }
    }
}
