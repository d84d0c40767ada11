/*
 * Shared helpers for the account tests: they reset the backend replacement and the in-memory user,
 * wait through TestWaits, and sign the seeded user in through AccountManager's two calls. They
 * also collect every visible text in an activity's window.
 */
package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.TestWaits

/** The seeded user of stubs/data/users.json, and waiting for the backend replacement. */
object AccountTestSupport {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave1234!"

    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        // The user is replaced after the reset, so no session from an earlier test meets the
        // freshly seeded data.
        AccountManager.user = User()
    }

    fun settle() = TestWaits.settle()

    fun settleUntil(done: () -> Boolean) = TestWaits.settleUntil(done)

    /** Signs the seeded user in as LoginActivity does: token, then profile. */
    fun signIn() {
        AccountManager.singIn(EMAIL, PASSWORD) { login, _ ->
            login?.let { AccountManager.user.session = Session(it) }
        }
        // The profile call needs the token that the login callback stores, so the looper must
        // settle between the two calls.
        settle()
        AccountManager.getProfileInfo(EMAIL, AccountManager.user.session?.access_token.orEmpty()) { profile, _ ->
            AccountManager.user.setData(profile)
        }
        settle()
    }

    /** Every text shown in the activity's window, snackbars included. */
    fun texts(activity: Activity): List<String> {
        val found = ArrayList<String>()
        fun walk(view: View) {
            // Only each TextView's own visibility is checked, so a visible TextView inside a
            // hidden parent is still collected.
            if (view is TextView && view.visibility == View.VISIBLE) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
