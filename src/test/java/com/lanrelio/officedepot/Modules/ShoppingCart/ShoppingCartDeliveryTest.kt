/*
 * Robolectric tests for changing the delivery method of a group of cart entries. The cart list
 * shows one header per group, which the tests recognize by its btnShoppingCartChange view. Tapping
 * that button opens DeliveryMethodsBottomSheet under the tag DeliveryMethodSelector. There, a
 * radio choice followed by select_delivery either regroups the cart on the server or starts
 * PickUpStoreActivity. setUp enables the delivery flags, signs in and calls cartWith with no
 * products, so each test adds its own entries before opening the screen. Results are read from the
 * header titles after a fresh layout and from the groups of AccountManager.user.shoppingCart.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickUpStoreActivity
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.layout
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture.until
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Delivery method per group in the cart: the header's change button, the methods sheet, the split it asks for. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ShoppingCartDeliveryTest {

    @Before
    fun setUp() {
        CartFixture.enableDeliveryFlags()
        CartFixture.signIn()
        CartFixture.cartWith()
    }

    /**
     * The screen counts as ready once at least one group header is attached.
     */
    private fun open() = CartFixture.openCart { headers(it).isNotEmpty() }

    /**
     * Headers are told apart from product rows by containing the change button view.
     */
    private fun headers(activity: ShoppingCartActivity): List<View> = (0 until activity.binding.rvShoppinCart.childCount)
        .map { activity.binding.rvShoppinCart.getChildAt(it) }.filter { it.findViewById<View>(R.id.btnShoppingCartChange) != null }

    private fun headerTitles(activity: ShoppingCartActivity) = headers(activity).map { it.findViewById<TextView>(R.id.tvScHeaderTitle).text.toString() }

    /** Taps "change" on the group titled [title] and waits for the methods sheet to show its choices. */
    private fun changeMethodOf(activity: ShoppingCartActivity, title: String): View {
        // first throws if no header carries that title, so a wrong title fails the test at the
        // tap.
        headers(activity).first { it.findViewById<TextView>(R.id.tvScHeaderTitle).text == title }
            .findViewById<View>(R.id.btnShoppingCartChange).performClick()
        var sheet: View? = null
        // The fragment and its view exist only after the click is handled, so the lookup is
        // repeated inside the poll. The poll stops once deliverymode_nester is visible.
        until {
            sheet = (activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") as? DeliveryMethodsBottomSheet)?.view
            sheet?.findViewById<View>(R.id.deliverymode_nester)?.visibility == View.VISIBLE
        }
        // The poll above left sheet holding the view whose choices were visible.
        return sheet!!
    }

    /** A home-delivery product moved by the sheet's [choice]: the store picker that choice starts. */
    private fun pickerStartedBy(choice: Int): Intent {
        // The cart holds a single home-delivery entry and no store, which is the case where the
        // tests below expect a picker to start.
        CartFixture.add("200001", 1)
        val activity = open()
        val sheet = changeMethodOf(activity, "Envío a domicilio")
        sheet.findViewById<View>(choice).performClick()
        sheet.findViewById<View>(R.id.select_delivery).performClick()
        // peekNextStartedActivity leaves the intent in place, and nextStartedActivity then takes
        // it off the queue.
        until { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun pickupMovesTheHomeDeliveryGroupToTheCartsStore() {
        // 100001 is added for store T001 and 200001 for home delivery, which gives the two groups
        // in the order asserted below.
        CartFixture.add("100001", 1, store = "T001")
        CartFixture.add("200001", 1)
        val activity = open()
        assertEquals(listOf("Envío a domicilio", "Recoger en tienda"), headerTitles(activity))
        val sheet = changeMethodOf(activity, "Envío a domicilio")
        sheet.findViewById<View>(R.id.pickup_rb).performClick()
        sheet.findViewById<View>(R.id.select_delivery).performClick()
        // After the move only the pickup header remains, and that group holds both entries.
        assertTrue(until { layout(activity); headerTitles(activity) == listOf("Recoger en tienda") })
        assertEquals(2, AccountManager.user.shoppingCart?.pickupOrderGroups?.first()?.entries?.size)
    }

    @Test
    fun fastDeliveryByPostalCodeNamesTheStoreAndSplitsTheGroup() {
        // Fetches the stores into StoresManager.arrayAllStores. Nothing waits on this callback
        // here.
        StoresManager.getStores(true) { StoresManager.arrayAllStores = it }
        CartFixture.add("200001", 1)
        val activity = open()
        val sheet = changeMethodOf(activity, "Envío a domicilio")
        sheet.findViewById<View>(R.id.fastdelivery_rb).performClick()
        // Lets the screen settle after fast delivery is chosen and before a postal code is typed.
        CartFixture.settle()
        sheet.findViewById<EditText>(R.id.et_postalCode).setText("06000")
        // select_delivery becomes enabled once postal code 06000 has been resolved. until returns
        // false if that never happens, failing the assert.
        assertTrue(until { sheet.findViewById<View>(R.id.select_delivery).isEnabled })
        assertEquals("Sale de la tienda Centro Histórico", sheet.findViewById<TextView>(R.id.textView_fastDelivery_store).text.toString())
        sheet.findViewById<View>(R.id.select_delivery).performClick()
        assertTrue(until { layout(activity); headerTitles(activity) == listOf("Entrega exprés") })
        // The new fast-delivery group keeps the postal code typed in the sheet.
        assertEquals("06000", AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.first()?.zipCode)
    }

    @Test
    fun aLockerGroupAsksToAcceptThePickupHoursBeforeCheckout() {
        CartFixture.add("200001", 1)
        var split = false
        // Moves the entry straight into a locker group for store T002 through the manager,
        // bypassing the sheet. onFailure does nothing, so on a failure split stays false.
        ShoppingCartManager.splitCart(ShoppingType.DELIVERY, "T002", toType = ShoppingType.LOCKER, onSuccess = { split = true }, onFailure = { })
        until { split }
        val activity = open()
        assertEquals(listOf("Recoger en locker"), headerTitles(activity))
        // For the locker group of T002 the header subtitle is expected to read Roma.
        assertEquals("Roma", headers(activity).first().findViewById<TextView>(R.id.tvScHeaderSubtitle).text.toString())
        // With a locker group, continuing first shows the 72-hour pickup notice, and checkout
        // starts only from its positive button.
        activity.binding.continueCheckOut.performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        assertEquals("Tienes 72 horas para recoger tu pedido en el locker.", dialog.findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text.toString())
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        // PaymentCheckOutActivity receives the group types as a list under SHOPPINGTYPE; here that
        // list holds only LOCKER.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentCheckOutActivity::class.java.name, started.component?.className)
        assertEquals(listOf(ShoppingType.LOCKER), started.getSerializableExtra("SHOPPINGTYPE") as List<*>)
    }

    @Test
    fun pickupWithoutAStoreInTheCartOpensTheStorePicker() {
        val started = pickerStartedBy(R.id.pickup_rb)
        assertEquals(PickUpStoreActivity::class.java.name, started.component?.className)
        // The picker intent carries the group to move from in DeliveryFrom and the method to move
        // to in DeliveryTo.
        assertEquals(ShoppingType.DELIVERY, started.getSerializableExtra("DeliveryFrom"))
        assertEquals(ShoppingType.PICKUP, started.getSerializableExtra("DeliveryTo"))
    }

    /** The locker choice opens the store picker, which lists the lockers holding the cart's products. */
    @Test
    fun lockerFromTheSheetListsTheLockersHoldingTheCart() {
        val started = pickerStartedBy(R.id.locker_rb)
        assertEquals(ShoppingType.LOCKER, started.getSerializableExtra("DeliveryTo"))
        // Location is granted before the picker is built, since its list follows a location
        // answer.
        ProductTestSupport.grantLocation()
        val picker = Robolectric.buildActivity(PickUpStoreActivity::class.java, started).setup().get()
        // The list is in the fragment opened on the location answer, which the location library sends from
        // its own thread and may come after setup: the list is looked up once it is there.
        assertTrue(until { (picker.findViewById<RecyclerView>(R.id.rVFavoriteStoresAviable)?.adapter?.itemCount ?: 0) > 0 })
        val list = picker.findViewById<RecyclerView>(R.id.rVFavoriteStoresAviable)
        // Measuring and laying out at 1080×4000 makes the adapter bind its rows as children so
        // they can be read.
        list.measure(1080, 4000); list.layout(0, 0, 1080, 4000)
        // Exactly one locker store is expected in the list.
        assertEquals(listOf("LOCKER Puebla Angelópolis"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.titleStore).text.toString() })
    }
}
