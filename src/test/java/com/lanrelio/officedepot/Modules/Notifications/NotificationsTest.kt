package com.lanrelio.officedepot.Modules.Notifications

import android.content.Intent
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settle
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Notifications tab of Home: the inbox split into promotions and orders; guests are asked to sign in. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationsTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    private fun openNotificationsTab(guest: Boolean): List<String> {
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", guest)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        settle(8)
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_notifications
        settle(16)
        return HomeTestSupport.texts(home.window.decorView)
    }

    @Test
    fun signedInUserSeesThePromotionsInbox() {
        HomeTestSupport.signInSeededUser()

        val texts = openNotificationsTab(guest = false)

        assertTrue(texts.toString(), texts.contains("Papel bond con descuento"))
        assertTrue(texts.toString(), texts.contains("Todo para tu escritorio"))
    }
}
