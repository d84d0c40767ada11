package com.lanrelio.officedepot.Modules.Account

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.AccountManager
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The seeded user of stubs/data/users.json, and waiting for the backend replacement. */
object AccountTestSupport {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave1234!"

    fun startBackend() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.user = User()
    }

    /** Lets the requests finish and their callbacks run, until no call runs and nothing is queued (at most ~10 s). */
    fun settle() {
        val end = System.currentTimeMillis() + 10_000
        var calm = 0
        while (calm < 2 && System.currentTimeMillis() < end) {
            BackendServer.awaitIdle()
            val looper = shadowOf(Looper.getMainLooper())
            if (looper.isIdle) calm++ else calm = 0
            looper.idle()
        }
    }

    /**
     * Runs the main looper and waits for the backend until [done] holds, at most ~10 s: answers and
     * Play services' own threads come late on a loaded machine.
     */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            BackendServer.awaitIdle(quietMs = 30, timeoutMs = 2000)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        }
    }

    /** Signs the seeded user in as LoginActivity does: token, then profile. */
    fun signIn() {
        AccountManager.singIn(EMAIL, PASSWORD) { login, _ ->
            login?.let { AccountManager.user.session = Session(it) }
        }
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
            if (view is TextView && view.visibility == View.VISIBLE) found.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return found
    }
}
