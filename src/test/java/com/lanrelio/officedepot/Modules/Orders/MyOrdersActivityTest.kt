/*
 * Opens the orders screen under Robolectric against the local backend and checks its online tab,
 * its in-store tab and the no-session case. page finds a tab's fragment one level down, among the
 * child fragments of the activity's own fragments, and returns its view. rowText lays a list out
 * and reads one text from a bound row. Each test signs in or stays signed out before opening,
 * since the screen is expected to read the session when it starts.
 */
package com.lanrelio.officedepot.Modules.Orders

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Orders.Views.DetailOrderPhysicalActivity
import com.lanrelio.officedepot.Modules.Orders.Views.FragmentPhysicalStore
import com.lanrelio.officedepot.Modules.Orders.Views.FragmentShopping
import com.lanrelio.officedepot.Modules.Orders.Views.MyOrdersActivity
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyOrdersActivityTest {

    @Before
    fun setUp() = OrdersTestSupport.start()

    private fun openMyOrders(): MyOrdersActivity {
        val activity = Robolectric.buildActivity(MyOrdersActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity::class.java)).setup().get()
        OrdersTestSupport.settle()
        return activity
    }

    /**
     * Tabs are child fragments of a container fragment, so the search goes through each top-level
     * fragment's childFragmentManager; first() fails if no tab of that type exists.
     */
    private inline fun <reified T : Fragment> MyOrdersActivity.page(): View =
        supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<T>().first().requireView()

    private fun RecyclerView.rowText(position: Int, id: Int): String {
        // Lays the list out 4000 pixels tall before reading, since a row's holder is non-null only
        // once that row is laid out.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id).text.toString()
    }

    @Test
    fun onlineTabListsTheOrderJustPlacedWithTheHistory() {
        OrdersTestSupport.signIn()
        // The order placed here is expected first in the in-progress list, ahead of the seeded
        // orders.
        OrdersTestSupport.placeDepositOrder("100002", 2)

        val page = openMyOrders().page<FragmentShopping>()

        val inProgress = page.findViewById<RecyclerView>(R.id.recyclerViewInProgress)
        val finished = page.findViewById<RecyclerView>(R.id.recyclerViewProgressFinish)
        assertEquals(4, inProgress.adapter!!.itemCount)
        assertEquals(1, finished.adapter!!.itemCount)
        assertEquals("9300001", inProgress.rowText(0, R.id.orderNumber))
        assertEquals("$377.00", inProgress.rowText(0, R.id.mtvTotalOrder))
        assertEquals("9100101", finished.rowText(0, R.id.orderNumber))
    }

    @Test
    fun inStoreTabListsTicketsAndOpensTheirProducts() {
        OrdersTestSupport.signIn()
        val activity = openMyOrders()
        val page = activity.page<FragmentPhysicalStore>()

        val tickets = page.findViewById<RecyclerView>(R.id.recyclerViewInProgress)
        assertEquals(2, tickets.adapter!!.itemCount)
        assertEquals("Tienda Centro Histórico", tickets.rowText(0, R.id.pointOfService))
        tickets.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.detailOrderPhysical).performClick()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(DetailOrderPhysicalActivity::class.java.name, started.component!!.className)
        val detail = Robolectric.buildActivity(DetailOrderPhysicalActivity::class.java, started).setup().get()
        // The detail reads the store number from the intent the row click built.
        assertEquals("4587", detail.findViewById<TextView>(R.id.numberShop).text.toString())
        assertEquals(2, detail.findViewById<RecyclerView>(R.id.recyclerViewProductsOrder).adapter!!.itemCount)
    }

    @Test
    fun withoutSessionAsksToSignIn() {
        val activity = openMyOrders()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.noHaveSession).visibility)
        // Without a session the screen shows its sign-in prompt and adds no tab fragments at all.
        assertEquals(0, activity.supportFragmentManager.fragments.size)
    }
}
