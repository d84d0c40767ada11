package com.lanrelio.officedepot.Common

import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.ShoppingCartManager

/**
 * Base of the screen presenters: holds the activity they drive.
 */
open class BasePresenter(val view: BaseActivity) {

    private var onCompletProceesShoppinCar: (() -> Unit)? = null

    fun setOnCompletProceesShoppinCar(onComplete: () -> Unit) {
        onCompletProceesShoppinCar = onComplete
    }

    /**
     * Loads the signed-in user's carts and keeps the "occ" one (a new cart when there is none),
     * then runs the callback set with setOnCompletProceesShoppinCar, also on failure.
     */
    fun realoadShoppinCart() {
        ShoppingCartManager.getShoppingCarts({ carts ->
            val occCart = carts.find { it.channelGenerationTypeData?.code.equals("occ", true) }
            AccountManager.user.cartIdSC = carts.find { it.channelGenerationTypeData?.code.equals("SCAPPOcc", true) }?.code
            if (occCart != null) {
                setShoppingCart(occCart)
                completeShoppinCar()
            } else {
                ShoppingCartManager.creatShoppinCart({ created ->
                    created.firstOrNull()?.let { setShoppingCart(it) }
                    completeShoppinCar()
                }, { completeShoppinCar() })
            }
        }, { completeShoppinCar() })
    }

    private fun setShoppingCart(cart: ShoppingCart) {
        AccountManager.user.shoppingCart = cart
        AccountManager.user.cartIdMC = cart.code
        ShoppingCartManager.deliveryMethods = cart.shoppingTypes
        cart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.let { ShoppingCartManager.storeLocation = it }
    }

    private fun completeShoppinCar() {
        view.updateShoppingCount()
        onCompletProceesShoppinCar?.invoke()
    }
}
