package com.lanrelio.officedepot.Modules.Product

import android.Manifest
import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.TestWaits
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Waiting for the backend replacement, and the start steps the product screens rely on. */
object ProductTestSupport {
    /** Settles until [done] holds; without [done], the whole bound (10 s of app time) passes. */
    fun settleUntil(done: () -> Boolean = { false }) = TestWaits.settleUntil(done)

    /** The flags the splash reads from OfficeDepotApp/configurations (pickup, express, ...). */
    fun loadFlags() {
        FirebaseAuth.getInstance().signInAnonymously()
        ConfigManager.getConfigurationsOfApp("productionFlags", { }, { })
        settleUntil { ConfigManager.flagsConfigurations.isPickupEnable }
    }

    fun grantLocation() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE
    )

    /**
     * Signs the seeded user in as the login does (token, then profile) and loads her cart as home
     * does (created when she has none; the "occ" one is the shop cart).
     */
    fun signInWithCart() {
        AccountManager.user.email = AccountTestSupport.EMAIL
        AccountManager.singIn(AccountTestSupport.EMAIL, AccountTestSupport.PASSWORD) { login, _ ->
            login?.let { AccountManager.user.session = Session(it) }
        }
        settleUntil { AccountManager.user.session != null }
        var profiled = false
        AccountManager.getProfileInfo(AccountTestSupport.EMAIL, AccountManager.user.session?.access_token.orEmpty()) { profile, _ ->
            AccountManager.user.setData(profile)
            profiled = true
        }
        settleUntil { profiled }
        ShoppingCartManager.creatShoppinCart({ carts ->
            val cart = carts.first { it.channelGenerationTypeData?.code.equals("occ", true) }
            AccountManager.user.cartIdMC = cart.code
        }, { })
        settleUntil { AccountManager.user.cartIdMC != null }
        ShoppingCartManager.getShoppingCarts({ carts ->
            AccountManager.user.shoppingCart = carts.first { it.code == AccountManager.user.cartIdMC }
        }, { })
        settleUntil { AccountManager.user.shoppingCart != null }
    }

    /** Adds to the user's cart as the product screens do, then reloads it as they do. */
    fun addToCart(code: String, store: String? = null, warranty: String = "") {
        var added = false
        ShoppingCartManager.addProduct(code, 1, AccountManager.user.cartIdMC ?: "", store, warranty, null, { added = true }, { })
        settleUntil { added }
        reloadCart()
    }

    fun reloadCart() {
        var reloaded = false
        ShoppingCartManager.reloadShoppingCart({ reloaded = true }, { })
        settleUntil { reloaded }
    }

    /** The product codes in the signed-in user's cart as the app holds it. */
    fun cartCodes(): List<String?> = AccountManager.user.shoppingCart?.entries?.map { it.product?.code } ?: emptyList()

    fun shows(activity: Activity, text: String) = AccountTestSupport.texts(activity).contains(text)
}
