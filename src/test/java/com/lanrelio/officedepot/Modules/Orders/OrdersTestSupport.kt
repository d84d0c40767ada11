/*
 * Test helpers shared by the order tests. They start and reset the local backend, sign in the
 * seeded customer through AccountManager, place a deposit order straight over HTTP, and collect
 * every text on a window. start must run before signIn, since it clears the session that signIn
 * then fills. placeDepositOrder needs the access token that signIn stores.
 */
package com.lanrelio.officedepot.Modules.Orders

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.TestWaits
import java.net.HttpURLConnection
import java.net.URL

/** Signs in the seeded customer the way LoginActivity does and waits for the app's calls. */
object OrdersTestSupport {
    const val MAIL = "ana.lopez@correo.example"
    private const val PASSWORD = "Clave1234!"

    fun start() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.user.session = null
    }

    fun signIn() {
        AccountManager.user.email = MAIL
        // singIn calls back with the session; the profile request is chained inside it so it uses
        // the new token, and settle runs after both are queued.
        AccountManager.singIn(MAIL, PASSWORD) { session, _ ->
            AccountManager.user.session = Session(session!!)
            AccountManager.getProfileInfo(MAIL, AccountManager.user.session?.access_token ?: "") { dto, _ ->
                AccountManager.user.setData(dto)
            }
        }
        settle()
    }

    fun settle() = TestWaits.settle()

    /** An order placed at checkout: a new cart with [qty] of [product], paid by bank deposit. */
    fun placeDepositOrder(product: String, qty: Int): String {
        val users = "/api.shop.example/occ/v2/mc/officedepot/users/$MAIL"
        val token = "access_token=" + AccountManager.user.session!!.access_token
        // Each reply is scanned for its first quoted numeric code: the new cart's id here, the
        // placed order's id in the return; !! fails the call if none is found.
        val cart = Regex("\"code\":\"([0-9]+)\"").find(post("$users/carts?$token"))!!.groupValues[1]
        post("$users/carts/$cart/OCC/entries?$token&code=$product&qty=$qty")
        return Regex("\"code\":\"([0-9]+)\"").find(post("$users/carts/$cart/bankdeposit?$token"))!!.groupValues[1]
    }

    /** Every text on the activity's window, snackbars included. */
    fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) found.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }

    private fun post(path: String): String {
        // The backend base address comes from a system property; reading inputStream throws on an
        // error status, which fails the calling test.
        val c = URL(System.getProperty("officedepot.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        return c.inputStream.bufferedReader().readText()
    }
}
