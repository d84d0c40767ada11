/*
 * Tests the Notifications tab of HomeActivity against an Emarsys message inbox whose three seeded
 * messages carry tags such as opened, pinned and deleted. setUp resets those tags, clears the
 * inbox cached on AccountManager and grants the notification permission. openNotificationsTab then
 * builds Home, signed in or as a guest and optionally with a fixed inbox, and selects the tab. The
 * helpers find the promotions or orders fragment, wait until its list has rows and no
 * LoadingDialog is attached, and read titles or row views from it. Clicking a row opens a message
 * dialog, and its action button starts a product, search or order screen, which nextStarted reads.
 */
package com.lanrelio.officedepot.Modules.Notifications

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.Emarsys
import com.emarsys.mobileengage.api.inbox.Message
import com.google.android.material.tabs.TabLayout
import com.lanrelio.officedepot.Common.Helper.Validator
import com.lanrelio.officedepot.Common.View.LoadingDialog
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.Notifications.View.NotificationsFragment
import com.lanrelio.officedepot.Modules.Notifications.View.NotificationsOrdersFragment
import com.lanrelio.officedepot.Modules.Notifications.View.NotificationsPromotionsFragment
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notifications tab of Home: the inbox split into promotions and orders, each message opened, deleted or pinned. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificationsTest {

    /**
     * The Robolectric application, cast so that shadowOf returns the application shadow, which
     * records started activities and permission grants.
     */
    private val app get() = HomeTestSupport.context as Application

    @Before
    fun setUp() {
        HomeTestSupport.freshStart()
        // The inbox keeps its tags for the whole run: start from the seeded tags.
        for (id in listOf("msg-promo-1", "msg-promo-2", "msg-orders-1")) {
            listOf("opened", "pinned", "deleted").forEach { Emarsys.messageInbox.removeTag(it, id) }
        }
        // Every tag is removed from each seeded message first, and then only msg-promo-2 gets
        // opened back. This makes each test start from the same read and unread state whatever
        // earlier tests did.
        Emarsys.messageInbox.addTag("opened", "msg-promo-2")
        // Clearing the cached inbox makes the tab fetch it again instead of reusing the list from
        // an earlier test.
        AccountManager.userNotification = null
        // The permission is granted by default here. The empty-state test denies it again before
        // it opens the tab.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private fun openNotificationsTab(signedIn: Boolean = true, inbox: List<Message>? = null): HomeActivity {
        if (signedIn) HomeTestSupport.signInSeededUser()
        val intent = Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", !signedIn)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get()
        HomeTestSupport.settle(2)
        // A given inbox is written after Home has settled and before the tab is selected, so it
        // replaces whatever Home stored while starting.
        inbox?.let { AccountManager.userNotification = it }
        home.binding.bottomNavigationView.selectedItemId = R.id.nav_notifications
        return home
    }

    /**
     * Returns the first attached fragment of type T, or null while none is added. The reified T
     * lets filterIsInstance check the type at run time.
     */
    private inline fun <reified T : Fragment> fragment(home: HomeActivity): T? =
        home.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * The tab's list once it has rows and the loader, which covers the screen, is gone; laid out
     * as the screen lays it out.
     */
    private inline fun <reified T : Fragment> rows(home: HomeActivity, id: Int): RecyclerView? =
        fragment<T>(home)?.takeIf { home.supportFragmentManager.fragments.none { it is LoadingDialog } }?.view?.findViewById<RecyclerView>(id)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 }?.also {
            // The width is exactly 1080 and the height at most 6000, so the list can grow to hold
            // its rows. It is then laid out at its measured height, so every row gets a child view
            // and findViewHolderForAdapterPosition can reach it.
            it.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
            it.layout(0, 0, 1080, it.measuredHeight)
        }

    private fun promotions(home: HomeActivity) = rows<NotificationsPromotionsFragment>(home, R.id.rvNotificationsPromotions)

    /**
     * Reads one TextView per laid-out child. A null list gives an empty result, and the !! is
     * never reached in that case because the range is empty.
     */
    private fun titles(list: RecyclerView?, id: Int): List<String> =
        (0 until (list?.childCount ?: 0)).map { list!!.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /**
     * The view holder has to exist, so the list should come from rows, which lays it out first.
     * Otherwise the !! throws.
     */
    private fun row(list: RecyclerView, position: Int, id: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    /** The message dialog the tab shows, once it is up. */
    private fun dialogOf(tab: Fragment): View? =
        (tab.childFragmentManager.findFragmentByTag("CustomDialogNotificationView") as? DialogFragment)?.dialog
            ?.takeIf { it.isShowing }?.findViewById(R.id.notification_title_view)

    /**
     * The condition stores the popped intent in next, because nextStartedActivity removes it and a
     * second read would return a different intent or null. next stays null if nothing is recorded
     * while settling.
     */
    private fun nextStarted(): Intent? {
        var next: Intent? = null
        settleUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun signedInUserSeesThePromotionsInbox() {
        val home = openNotificationsTab()

        assertTrue(settleUntil { promotions(home) != null })

        assertEquals(listOf("Papel bond con descuento", "Todo para tu escritorio"),
            titles(promotions(home), R.id.labelTitleMainPromotion))
    }

    @Test
    fun openingAPromotionMarksItReadAndItsButtonOpensTheProduct() {
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })
        val tab = fragment<NotificationsPromotionsFragment>(home)!!

        // Row 0 holds the first title checked in the previous test, and its dialog must show that
        // message's title and body.
        row(promotions(home)!!, 0, R.id.layoutPromotionNotificationItem).performClick()
        assertTrue(settleUntil { dialogOf(tab) != null })
        val dialog = dialogOf(tab)!!.rootView
        assertEquals("Papel bond con descuento", dialog.findViewById<TextView>(R.id.notification_title_view).text.toString())
        assertEquals("Solo esta semana en la app.", dialog.findViewById<TextView>(R.id.notification_body_view).text.toString())
        // Cleared just before the action click, so nextStarted sees only the intent that button
        // starts and nothing the row tap or Home started.
        shadowOf(app).clearNextStartedActivities()
        dialog.findViewById<View>(R.id.btn_notification_action).performClick()

        val next = nextStarted()
        assertEquals(DetailsProductActivity::class.java.name, next?.component?.className)
        // The product code reaches DetailsProductActivity under Validator.CODE_PRODUCT.
        assertEquals("100001", next?.getStringExtra(Validator.CODE_PRODUCT))
    }

    @Test
    fun aReadPromotionOpensDirectlyAndRedirectsToItsSubcategory() {
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })
        val tab = fragment<NotificationsPromotionsFragment>(home)!!

        // Row 1 is the promotion already read. Its action leads to SearchActivity with the
        // subcategory name under Validator.NAME_SUBCATEGORY instead of to a product.
        row(promotions(home)!!, 1, R.id.layoutPromotionNotificationItem).performClick()
        assertTrue(settleUntil { dialogOf(tab) != null })
        shadowOf(app).clearNextStartedActivities()
        dialogOf(tab)!!.rootView.findViewById<View>(R.id.btn_notification_action).performClick()

        val next = nextStarted()
        assertEquals(SearchActivity::class.java.name, next?.component?.className)
        assertEquals("Mouse", next?.getStringExtra(Validator.NAME_SUBCATEGORY))
    }

    /** The system recreates Home (a rotation) while a message is open: the rebuilt dialog has neither the message nor its actions, so it closes instead of staying up empty. */
    @Test
    fun anOpenMessageClosesWhenTheScreenIsRecreated() {
        HomeTestSupport.signInSeededUser()
        // The controller is kept because recreate needs it. controller.get() is called again after
        // recreate since it then returns the rebuilt activity.
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent(HomeTestSupport.context, HomeActivity::class.java).putExtra("IS_GUEST", false)).setup()
        HomeTestSupport.settle(2)
        controller.get().binding.bottomNavigationView.selectedItemId = R.id.nav_notifications
        assertTrue(settleUntil { promotions(controller.get()) != null })
        row(promotions(controller.get())!!, 1, R.id.layoutPromotionNotificationItem).performClick()
        assertTrue(settleUntil { dialogOf(fragment<NotificationsPromotionsFragment>(controller.get())!!) != null })

        // recreate destroys Home and rebuilds it from saved state, as a configuration change
        // would.
        controller.recreate()
        HomeTestSupport.settle(4)

        // Every fragment of the rebuilt Home is checked, because the restored fragments are new
        // instances, not the ones found before.
        assertTrue(controller.get().supportFragmentManager.fragments.none { dialogOf(it) != null })
    }

    @Test
    fun deletedPromotionLeavesTheInboxWithItsMessage() {
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })

        // Tapping the delete area of row 0 must show the confirmation text somewhere in the window
        // and leave only the other promotion in the list.
        row(promotions(home)!!, 0, R.id.layoutDeleteNotificationPromotion).performClick()

        val deleted = home.getString(R.string.msg_notifications_notifications_delete)
        assertTrue(settleUntil { HomeTestSupport.texts(home.window.decorView).contains(deleted) })
        assertTrue(settleUntil { titles(promotions(home), R.id.labelTitleMainPromotion) == listOf("Todo para tu escritorio") })
    }

    /** Deleting the inbox's last message still closes the loader and confirms it. */
    @Test
    fun deletingTheLastMessageConfirmsIt() {
        // Tagging the other two seeded messages as deleted leaves msg-promo-1 as the only message,
        // so the delete below empties the inbox.
        listOf("msg-promo-2", "msg-orders-1").forEach { Emarsys.messageInbox.addTag("deleted", it) }
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })

        row(promotions(home)!!, 0, R.id.layoutDeleteNotificationPromotion).performClick()

        val deleted = home.getString(R.string.msg_notifications_notifications_delete)
        // Only the confirmation text is checked. With the inbox empty the promotions list has no
        // rows, so rows would return null.
        assertTrue(settleUntil { HomeTestSupport.texts(home.window.decorView).contains(deleted) })
    }

    /** The pin re-reads the inbox: the red pin shows once its loader has closed. */
    @Test
    fun pinnedPromotionShowsTheRedPinOnceTheLoaderCloses() {
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })
        // Returns the resource id the pin icon's drawable was created from, or null while row 1 or
        // its drawable is missing. The gray icon is the unpinned state.
        fun pinIcon() = promotions(home)
            ?.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<ImageView>(R.id.iconPinned)?.drawable?.let { shadowOf(it).createdFromResId }
        assertEquals(R.drawable.ic_pinned_gray, pinIcon())

        row(promotions(home)!!, 1, R.id.iconPinned).performClick()

        // pinIcon looks up row 1 again on every settle round, so the row bound after the reload is
        // read and not an old view.
        assertTrue(settleUntil { pinIcon() == R.drawable.ic_pinned_red })
    }

    @Test
    fun ordersTabListsOrderMessagesAndAReadOneOpensItsOrder() {
        // The order message is marked read before the tab opens, so its tap leads to the order
        // action, as the read promotion's tap did in the earlier test.
        Emarsys.messageInbox.addTag("opened", "msg-orders-1")
        val home = openNotificationsTab()
        assertTrue(settleUntil { promotions(home) != null })
        // Tab index 1 is the orders tab. Selecting it attaches NotificationsOrdersFragment, whose
        // list is then waited for in the same way as the promotions list.
        fragment<NotificationsFragment>(home)!!.requireView().findViewById<TabLayout>(R.id.notificationsTabs).getTabAt(1)!!.select()
        assertTrue(settleUntil { rows<NotificationsOrdersFragment>(home, R.id.rvNotificationsOrders) != null })
        val orders = rows<NotificationsOrdersFragment>(home, R.id.rvNotificationsOrders)!!
        assertEquals(listOf("Tu pedido va en camino"), titles(orders, R.id.labelTitleMain))
        val tab = fragment<NotificationsOrdersFragment>(home)!!

        row(orders, 0, R.id.layoutNotificationItem).performClick()
        assertTrue(settleUntil { dialogOf(tab) != null })
        shadowOf(app).clearNextStartedActivities()
        dialogOf(tab)!!.rootView.findViewById<View>(R.id.btn_notification_action).performClick()

        val next = nextStarted()
        assertEquals(DetailsOrderActivity::class.java.name, next?.component?.className)
        // The order id reaches DetailsOrderActivity under the iOPSOrderId extra.
        assertEquals("9100104-1", next?.getStringExtra("iOPSOrderId"))
    }

    /** A message without a collapse id belongs to neither tab; the tab still opens on the promotions. */
    @Test
    fun aMessageWithoutCollapseIdStillOpensTheInbox() {
        val general = Message("msg-general", null, "Aviso", "Horario de tiendas.", "", 1767225600L, listOf(), null)
        // This single-message inbox replaces the cached one after Home starts. For
        // promotions(home) to pass, the promotions list must still get rows and the loader must be
        // gone.
        val home = openNotificationsTab(inbox = listOf(general))

        assertTrue(settleUntil { promotions(home) != null })
    }

    @Test
    fun guestIsAskedToSignIn() {
        val home = openNotificationsTab(signedIn = false)
        // The test waits for the tab's view. It then checks that the no-session panel is visible
        // and that its login button starts LoginActivity.
        assertTrue(settleUntil { fragment<NotificationsFragment>(home)?.view != null })
        val tab = fragment<NotificationsFragment>(home)!!.requireView()
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.noHaveSessionNotifications).visibility)
        shadowOf(app).clearNextStartedActivities()

        tab.findViewById<View>(R.id.btnLoginNotifications).performClick()

        assertEquals(LoginActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun withoutNotificationPermissionTheInboxShowsItsEmptyState() {
        // Denying the permission after setUp's grant makes it denied for this test only.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val home = openNotificationsTab()

        // The tab fetches the inbox when it resumes; once fetched, the list stays hidden.
        assertTrue(settleUntil { fragment<NotificationsPromotionsFragment>(home)?.view != null && AccountManager.userNotification != null })
        // Two more rounds after the fetch let the tab apply it before the visibility checks.
        HomeTestSupport.settle(2)
        val tab = fragment<NotificationsPromotionsFragment>(home)!!.requireView()
        // isShown is false when the list itself or any of its parents is not visible.
        assertFalse(tab.findViewById<View>(R.id.rvNotificationsPromotions).isShown)
        assertEquals(View.VISIBLE, tab.findViewById<View>(R.id.includeNoNotificationPromotion).visibility)
    }
}
