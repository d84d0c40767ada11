package com.lanrelio.officedepot.Modules.Favorites

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.LoginDTO
import com.lanrelio.officedepot.R
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Backend replacement with its seed data, Ana signed in through AccountManager as LoginActivity does. */
object FavsTestSupport {
    const val ANA = "ana.lopez@correo.example"
    private const val ANA_PASSWORD = "Clave1234!"

    fun signInAna() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.user = User()
        var login: LoginDTO? = null
        AccountManager.singIn(ANA, ANA_PASSWORD) { dto, _ -> login = dto }
        settleUntil { login != null }
        AccountManager.user.email = ANA
        AccountManager.user.session = Session(login!!)
    }

    /**
     * Lets the backend answer and the main looper run the callbacks, round after round for chained
     * requests, until two rounds in a row find no call running and nothing queued (at most ~10 s).
     */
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

    /** Lets the backend answer and the main looper run until [done] holds (up to ~10 s on a loaded machine). */
    fun settleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            BackendServer.awaitIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            if (done()) return
            check(System.currentTimeMillis() < end) { "state not reached within 10 s" }
        }
    }

    /** The text of the latest snackbar shown over [activity], if any. */
    fun snackText(activity: Activity): String? =
        ArrayList<String>().also { collectSnackTexts(activity.window.decorView, it) }.lastOrNull()

    private fun collectSnackTexts(root: View, texts: ArrayList<String>) {
        if (root is TextView && root.id == R.id.snackbar_text) texts.add(root.text.toString())
        if (root is ViewGroup) for (i in 0 until root.childCount) collectSnackTexts(root.getChildAt(i), texts)
    }

    fun <T : View> sheetView(activity: FragmentActivity, tag: String, id: Int): T =
        sheetView(activity.supportFragmentManager, tag, id)

    fun <T : View> sheetView(manager: FragmentManager, tag: String, id: Int): T =
        manager.findFragmentByTag(tag)!!.requireView().findViewById(id)

    /** Runs what the main looper has scheduled within [millis] (delayed taps, short animations). */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        settle()
    }

    /** Lays a RecyclerView out at phone size so its rows exist, then returns the row at [position]. */
    fun row(rv: RecyclerView, position: Int): View {
        rv.scrollToPosition(position)
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        val holder = rv.findViewHolderForAdapterPosition(position)
            ?: error("row $position of ${rv.adapter?.itemCount} not laid out (height ${rv.measuredHeight})")
        return holder.itemView
    }

    /** Presses the positive button of the latest alert BaseActivity.showAlertDialog built. */
    fun confirmLatestAlert() {
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.positiveDialogButton).performClick()
        settle()
    }
}
