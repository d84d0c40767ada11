package com.lanrelio.officedepot.Modules.OfficeDepotRewards

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatActivity
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Membership.View.SelectTypeSuscriptionActivity
import com.lanrelio.officedepot.Modules.Account.AccountTestSupport
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport.settle
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Network.RewardsManager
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
    fun setUp() = RewardsTestSupport.signIn()

    /** HomeActivity loads the loyalty profile (coupons, loyalty id) with its presenter, as after a sign-in. */
    private fun loadProfile() {
        RewardsManager.allMyCoupons.clear()
        Robolectric.buildActivity(HomeActivity::class.java).get().presenter.getRewardsHome()
        settle("perfil de lealtad") { RewardsManager.allMyCoupons.size == 2 }
    }

    private fun laidOut(list: RecyclerView) = list.also { it.measure(0, 0); it.layout(0, 0, 1080, 4000) }

    @Test
    fun rewardsTabShowsLoyaltyIdWalletAndCoupons() {
        // HomeActivity loads the loyalty profile with its presenter, then shows the tab's fragment.
        loadProfile()
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, OfficeDepotRewardsFragment.newInstance()).commitNow()
        settle("pestaña cargada") { home.findViewById<View>(R.id.containerParent).visibility == View.VISIBLE }
        assertEquals(home.getString(R.string.label_odr_id_user, "7001000012345678"), home.findViewById<TextView>(R.id.tvIdUser).text.toString())
        assertEquals("150.50", home.findViewById<TextView>(R.id.tvTotalSaldoWallet).text.toString())
        // Only the redeemable coupon of the two is listed.
        assertEquals(1, laidOut(home.findViewById(R.id.rvCouponsActive)).adapter!!.itemCount)
    }

    @Test
    fun rewardsLinkListsPlansAndJoinOpensCheckoutWithChosenPlan() {
        val intent = Intent(app, SelectTypeSuscriptionActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val activity = Robolectric.buildActivity(SelectTypeSuscriptionActivity::class.java, intent).setup().get()
        settle("planes") { laidOut(activity.findViewById(R.id.rvTypeRecurrencyMs)).adapter?.itemCount == 3 }
        val list = laidOut(activity.findViewById(R.id.rvTypeRecurrencyMs))
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.container_recurrence_ll).performClick()
        activity.findViewById<android.view.View>(R.id.joinMemershipBtn).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(OfficeDepotPremiumCheckoutActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra(object : OfficeConstants {}.TYPE_MS)!!.contains("\"code\":\"MS-PREMIUM-A\""))
    }

    @Test
    fun rewardsFaqsOpenOneAtATime() {
        val home = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, OfficeDepotRewardsFragment.newInstance()).commitNow()
        val faqs = { laidOut(home.findViewById(R.id.rvExpandableFaqs)) }
        // Without a membership only the rewards questions are listed.
        settle("preguntas") { home.findViewById<View>(R.id.containerParent).visibility == View.VISIBLE && faqs().adapter?.itemCount == 2 }
        fun row(i: Int) = faqs().findViewHolderForAdapterPosition(i)!!.itemView
        fun open(i: Int) = row(i).findViewById<View>(R.id.containerAnswer).visibility == View.VISIBLE
        row(0).findViewById<View>(R.id.btnExpand).performClick()
        settle { open(0) }
        row(1).findViewById<View>(R.id.btnExpand).performClick()
        settle("la segunda abierta, la primera cerrada") { open(1) && !open(0) }
    }

    private fun myCoupons() = Robolectric.buildActivity(MyRewardsMenuActivity::class.java, Intent(app, MyRewardsMenuActivity::class.java)).setup().get()

    @Test
    fun myCouponsShowsAvailableThenNotAvailableTab() {
        loadProfile()
        val coupons = myCoupons()
        settle("disponibles") { laidOut(coupons.findViewById(R.id.rvCouponsActive)).adapter?.itemCount == 1 }
        val active = coupons.findViewById<RecyclerView>(R.id.rvCouponsActive).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("cup-100", active.findViewById<TextView>(R.id.tvCodeCoupon).text.toString())
        val tabs = coupons.findViewById<TabLayout>(R.id.tabsCoupons)
        assertEquals(2, tabs.tabCount)
        tabs.getTabAt(1)!!.select()
        settle("no disponibles") { coupons.findViewById<RecyclerView>(R.id.rvCouponsInactive)?.let { laidOut(it).adapter?.itemCount == 1 } == true }
        val used = coupons.findViewById<RecyclerView>(R.id.rvCouponsInactive).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("cup-10", used.findViewById<TextView>(R.id.tvCodeCoupon).text.toString())
    }

    @Test
    fun myCouponsWithoutCouponsShowsEmptyState() {
        RewardsManager.allMyCoupons.clear()
        val coupons = myCoupons()
        settle("vacío") { coupons.findViewById<View>(R.id.rvCouponsActive)?.visibility == View.GONE }
        assertTrue(AccountTestSupport.texts(coupons).contains(coupons.getString(R.string.label_coupons_empty_available_coupons_title)))
    }
}
