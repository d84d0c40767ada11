package com.lanrelio.officedepot.Modules.ShoppingCart

import android.content.Intent
import backend.BackendServer
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.TestWaits
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs Ana in and fills her shop cart through the app's managers, as login, home and the product page do. */
object CartFixture {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave1234!"

    fun settle() = TestWaits.settle()

    fun until(done: () -> Boolean): Boolean = TestWaits.settleUntil(done)

    /** The delivery flags as OfficeDepotApp/configurations (productionFlags) holds them. */
    fun enableDeliveryFlags() = with(ConfigManager.flagsConfigurations) {
        isVisibleChangeDelivery = true; isPickupEnable = true; isLockerEnable = true; isFastDeliveryEnabled = true
    }

    /** The cart screen as its icon opens it, laid out, once [ready] holds for it. */
    fun openCart(ready: (ShoppingCartActivity) -> Boolean): ShoppingCartActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ShoppingCartActivity::class.java)
        val activity = Robolectric.buildActivity(ShoppingCartActivity::class.java, intent).setup().get()
        until { layout(activity); ready(activity) }
        return activity
    }

    /** Lays the cart's list out at phone size so its rows exist. */
    fun layout(activity: ShoppingCartActivity) {
        activity.binding.rvShoppinCart.measure(1080, 4000); activity.binding.rvShoppinCart.layout(0, 0, 1080, 4000)
    }

    /** Runs a manager call and waits for either of its callbacks. */
    private fun call(block: (done: () -> Unit) -> Unit) {
        var finished = false
        block { finished = true }
        until { finished }
    }

    fun signIn() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.user.email = EMAIL
        call { done -> AccountManager.singIn(EMAIL, PASSWORD) { _, _ -> done() } }
        until { AccountManager.user.session != null }
        call { done ->
            AccountManager.getProfileInfo(EMAIL, AccountManager.user.session?.access_token ?: "") { dto, _ -> AccountManager.user.setData(dto); done() }
        }
    }

    /** Loads the user's carts as home does (the "occ" one becomes cartIdMC), then adds [items] (code to quantity). */
    fun cartWith(vararg items: Pair<String, Int>) {
        call { done -> ShoppingCartManager.creatShoppinCart({ done() }, { done() }) }
        call { done ->
            ShoppingCartManager.getShoppingCarts({ carts ->
                val cart = carts.first { it.channelGenerationTypeData?.code.equals("occ", true) }
                AccountManager.user.shoppingCart = cart
                AccountManager.user.cartIdMC = cart.code
                done()
            }, { done() })
        }
        items.forEach { (code, qty) -> add(code, qty) }
    }

    /** Adds [qty] of [code] as the product page does (a store for pickup, a warranty code). */
    fun add(code: String, qty: Int, store: String? = null, warranty: String = "") = call { done ->
        ShoppingCartManager.addProduct(code, qty, AccountManager.user.cartIdMC ?: "", store, warranty, null, { done() }, { done() })
    }
}
