package com.lanrelio.officedepot.Modules.Favorites

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.LoginDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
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

    fun settle() = TestWaits.settle()

    /** Settles until [done] holds; fails the test when it does not. */
    fun settleUntil(done: () -> Boolean) = check(TestWaits.settleUntil(done)) { "state not reached within 10 s" }

    fun snackText(activity: Activity): String? = TestWaits.snackText(activity.window.decorView)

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
