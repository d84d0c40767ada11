package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.app.Dialog
import android.content.Intent
import android.view.View
import backend.BackendServer
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Network.MembershipManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Signing the seeded user in and waiting, bounded, for what the backend replacement's answers bring. */
object RewardsTestSupport {

    fun signIn() {
        BackendServer.start()
        AccountTestSupport.signIn()
    }

    /** The signed-in user takes a monthly membership paid with the seeded saved Visa. */
    fun becomeMember() {
        var ordered = false
        MembershipManager.getMembershipProducts({ plans ->
            val plan = plans!!.first { it.recurrenceMembership == "MONTHLY" }
            MembershipManager.crearShoppingCart({ cart ->
                MembershipManager.addProductToShoppingCart(plan, cart.code!!, {
                    MembershipManager.createOrderDataSave(cart.code!!, "addr-ana-casa", null, "pd-ana-visa", "123", { ordered = true }, {})
                }, {})
            }, {})
        }, {})
        settle("membresía creada") { ordered }
    }

    /**
     * Home as the splash opens it for a signed-in user; once its presenter has loaded the loyalty
     * profile, the bottom navigation's rewards tab, until the tab shows its content.
     */
    fun openRewardsTab(): HomeActivity {
        RewardsManager.allMyCoupons.clear()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java)).setup().get()
        settle("perfil de lealtad") { RewardsManager.allMyCoupons.isNotEmpty() }
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_rewards
        settle("pestaña cargada") { home.findViewById<View>(R.id.containerParent)?.visibility == View.VISIBLE }
        return home
    }

    /** Settles until [done] holds, then asserts it. */
    fun settle(what: String = "estado esperado", done: () -> Boolean) = assertTrue(what, TestWaits.settleUntil(done))

    /** The dialog shown last, once one holding a view with [id] is showing. */
    fun dialogWith(id: Int): Dialog {
        settle("diálogo con la vista $id") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<android.view.View>(id) != null } == true }
        return ShadowDialog.getLatestDialog()
    }
}
