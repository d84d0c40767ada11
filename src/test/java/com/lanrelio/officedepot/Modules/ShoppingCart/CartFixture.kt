package com.lanrelio.officedepot.Modules.ShoppingCart

import android.os.Looper
import backend.BackendServer
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import org.robolectric.Shadows.shadowOf

/** Signs Ana in and fills her shop cart through the app's managers, as login, home and the product page do. */
object CartFixture {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave1234!"

    fun settle() = repeat(8) { BackendServer.awaitIdle(300); shadowOf(Looper.getMainLooper()).idle() }

    fun signIn() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.user.email = EMAIL
        AccountManager.singIn(EMAIL, PASSWORD) { _, _ -> }
        var rounds = 0
        do { settle() } while (AccountManager.user.session == null && ++rounds < 10)
        AccountManager.getProfileInfo(EMAIL, AccountManager.user.session?.access_token ?: "") { dto, _ -> AccountManager.user.setData(dto) }
        settle()
    }

    /** Loads the user's carts as home does (the "occ" one becomes cartIdMC), then adds [items] (code to quantity). */
    fun cartWith(vararg items: Pair<String, Int>) {
        ShoppingCartManager.creatShoppinCart({ }, { })
        settle()
        ShoppingCartManager.getShoppingCarts({ carts ->
            val cart = carts.first { it.channelGenerationTypeData?.code.equals("occ", true) }
            AccountManager.user.shoppingCart = cart
            AccountManager.user.cartIdMC = cart.code
        }, { })
        settle()
        items.forEach { (code, qty) ->
            ShoppingCartManager.addProduct(code, qty, AccountManager.user.cartIdMC ?: "", null, "", null, { }, { })
            settle()
        }
    }
}
