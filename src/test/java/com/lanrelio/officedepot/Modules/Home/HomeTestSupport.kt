package com.lanrelio.officedepot.Modules.Home

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Shared steps of the start/home tests: backend up, app state cleared, looper settling. */
object HomeTestSupport {
    const val EMAIL = "ana.lopez@correo.example"
    const val PASSWORD = "Clave1234!"

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Starts (once) and reseeds the backend replacement and forgets what earlier tests left. */
    fun freshStart() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.clearSession(context)
        AccountManager.user = User()
        CMSManager.sections.clear()
        CMSManager.banners.clear()
        CMSManager.allShortCutsHome.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs [steps] rounds of the shared wait (250 ms of app time each, timers included). */
    fun settle(steps: Int = 20) = repeat(steps) { TestWaits.round() }

    fun settleUntil(done: () -> Boolean): Boolean = TestWaits.settleUntil(done)

    /** Settles until the app starts another activity, and returns that intent. */
    fun nextStarted(steps: Int = 40): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        repeat(steps) {
            app.nextStartedActivity?.let { return it }
            settle(1)
        }
        return app.nextStartedActivity
    }

    /** Signs the seeded user in through AccountManager and keeps the session as the login does. */
    fun signInSeededUser() {
        AccountManager.singIn(EMAIL, PASSWORD) { login, _ ->
            AccountManager.user.email = EMAIL
            login?.let { AccountManager.user.session = Session(it) }
        }
        // The answer comes on OkHttp's thread and then on the main looper: wait for it.
        settleUntil { AccountManager.haveSession() }
        AccountManager.saveSession(context)
    }

    /** Scrolls [home]'s feed to put the row at [position] on top, and returns its view, bound as on a device. */
    fun row(home: HomeActivity, position: Int): View {
        val rv = home.findViewById<RecyclerView>(R.id.rv_home)
        (rv.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        settle(1)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Every visible text under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = (view as? TextView)?.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } }
        return listOfNotNull(own) + (children ?: emptyList())
    }
}
