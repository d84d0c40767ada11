package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import androidx.appcompat.app.AppCompatActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RewardsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.start()
        BackendServer.reset()
        AccountManager.singIn("ana.lopez@correo.example", "Clave1234!") { login, _ ->
            AccountManager.user.session = Session(login!!)
            AccountManager.user.email = "ana.lopez@correo.example"
        }
        idle()
    }

    private fun idle() {
        repeat(4) {
            BackendServer.awaitIdle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun laidOut(list: RecyclerView) = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    @Test
    fun rewardsTabShowsLoyaltyIdWalletAndCoupons() {
        // HomeActivity loads the loyalty profile with its presenter, then shows the tab's fragment.
        Robolectric.buildActivity(HomeActivity::class.java).get().presenter.getRewardsHome()
        idle()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, OfficeDepotRewardsFragment.newInstance()).commitNow()
        idle()
        assertEquals(home.getString(R.string.label_odr_id_user, "7001000012345678"), home.findViewById<TextView>(R.id.tvIdUser).text.toString())
        assertEquals("150.50", home.findViewById<TextView>(R.id.tvTotalSaldoWallet).text.toString())
        // Only the redeemable coupon of the two is listed.
        assertEquals(1, laidOut(home.findViewById(R.id.rvCouponsActive)).adapter!!.itemCount)
    }

    @Test
    fun rewardsLinkListsPlansAndJoinOpensCheckoutWithChosenPlan() {
        val intent = Intent(app, SelectTypeSuscriptionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(SelectTypeSuscriptionActivity::class.java, intent).setup().get()
        idle()
        val list = laidOut(activity.findViewById(R.id.rvTypeRecurrencyMs))
        assertEquals(3, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.container_recurrence_ll).performClick()
        activity.findViewById<android.view.View>(R.id.joinMemershipBtn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeDepotPremiumCheckoutActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra(object : OfficeConstants {}.TYPE_MS)!!.contains("\"code\":\"MS-PREMIUM-A\""))
    }
}
