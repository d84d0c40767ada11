/*
 * Drives a search result's cart button through to the cart for each delivery choice and each
 * refusal case. tapAddOn searches, lays the grid out tall enough to bind every row and taps the
 * add-to-cart view of the row with the given code. check waits for the DialogFragment tagged
 * DeliveryMethodSelector and clicks a delivery option; choose also confirms it. Depending on
 * product and method, the outcome is a cart entry, a started pickup or warranties screen, a
 * no-stock message, or the login screen for a guest. signedIn grants location, loads flags and
 * signs in with a cart; the guest test skips it.
 */
package com.lanrelio.officedepot.Modules.Search

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.cartCodes
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The cart button of a search result: the delivery sheet, then the add the chosen method makes. */
@RunWith(RobolectricTestRunner::class)
class SearchQuickAddTest {

    private fun signedIn() {
        ProductTestSupport.grantLocation()
        ProductTestSupport.loadFlags()
        ProductTestSupport.signInWithCart()
    }

    /** The home bar opens the screen with a bare intent; the user searches and taps a result's cart button. */
    private fun tapAddOn(text: String, code: String): SearchActivity {
        val activity = Robolectric.buildActivity(SearchActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java)).setup().get()
        val field = activity.findViewById<EditText>(R.id.etSearch)
        field.setText(text)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val results = activity.findViewById<RecyclerView>(R.id.rvGridProducts)
        settleUntil { (results.adapter?.itemCount ?: 0) > 0 }
        // A 20000-pixel height makes the grid bind every result at once, so the holder lookup
        // works for any position, not only the first screenful.
        results.measure(1080, 20000); results.layout(0, 0, 1080, 20000)
        // indexOfFirst gives -1 when the code is not listed, and the holder lookup then fails at
        // the !! rather than tapping a wrong row.
        val position = (results.adapter as SearchAdapter).products.indexOfFirst { it.code == code }
        results.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.add_to_cart).performClick()
        return activity
    }

    /** Waits for the delivery sheet and checks [method]. */
    private fun check(activity: SearchActivity, method: Int): Dialog {
        settleUntil { activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") != null }
        // The sheet's views are reached through the fragment's dialog, which the wait above has
        // let the fragment create.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") as DialogFragment).dialog!!
        sheet.findViewById<View>(method).performClick()
        return sheet
    }

    /** Waits for the delivery sheet, checks [method] and confirms. */
    private fun choose(activity: SearchActivity, method: Int) {
        check(activity, method).findViewById<View>(R.id.select_delivery).performClick()
    }

    /** Fast delivery checks her postal code (her default address, 06000) as it is checked. */
    @Test
    fun fastDeliveryFromAResultNamesTheStoreAndAddsItForFastDelivery() {
        signedIn()
        val sheet = check(tapAddOn("cargador", "300002"), R.id.fastdelivery_rb)
        val store = sheet.findViewById<TextView>(R.id.textView_fastDelivery_store)
        // The store line is filled after a lookup for the postal code, so the test waits for the
        // expected text before asserting and confirming.
        settleUntil { store.text.toString() == "Sale de la tienda Tienda Centro Histórico" }

        assertEquals("Sale de la tienda Tienda Centro Histórico", store.text.toString())
        sheet.findViewById<View>(R.id.select_delivery).performClick()
        settleUntil { cartCodes().isNotEmpty() }
        // Fast-delivery additions are read from fastDeliveryOrderGroups; the single group carries
        // the postal code used and the added product.
        val group = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.single()
        assertEquals("06000", group?.zipCode)
        assertEquals(listOf("300002"), group?.entries?.map { it.product?.code })
    }

    @Test
    fun fastDeliveryToAPostalCodeNoStoreServesIsRefused() {
        signedIn()
        val activity = tapAddOn("cargador", "300002")
        val sheet = check(activity, R.id.fastdelivery_rb)
        val store = sheet.findViewById<TextView>(R.id.textView_fastDelivery_store)
        // Settles before typing, so the default code's lookup has finished and the text awaited
        // next can only come from 99999.
        TestWaits.settle()
        sheet.findViewById<EditText>(R.id.et_postalCode).setText("99999")
        settleUntil { store.text.toString() == activity.getString(R.string.no_stock_label) }

        assertEquals(activity.getString(R.string.no_stock_label), store.text.toString())
        // With no store for the code, the confirm button is disabled, so nothing can be added.
        assertFalse(sheet.findViewById<View>(R.id.select_delivery).isEnabled)
    }

    @Test
    fun homeDeliveryFromAResultPutsItInTheCart() {
        signedIn()
        val activity = tapAddOn("papel", "100001")
        choose(activity, R.id.delivery_rb)
        settleUntil { cartCodes().isNotEmpty() }

        assertEquals(listOf("100001"), cartCodes())
    }

    /** No store chosen yet: the picker lists the stores holding the result, and the chosen one takes it. */
    @Test
    fun pickupFromAResultListsTheStoresAndAddsItAtTheChosenOne() {
        signedIn()
        val activity = tapAddOn("papel", "100002")
        choose(activity, R.id.pickup_rb)
        // Pickup with no store chosen starts PickupProductOnStoreActivity; peekNextStartedActivity
        // waits without consuming the intent, and nextStartedActivity then takes it.
        settleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PickupProductOnStoreActivity::class.java.name, next.component?.className)
        // The picker is built from the very intent the search screen started, so it receives the
        // same extras.
        val picker = Robolectric.buildActivity(PickupProductOnStoreActivity::class.java, next).setup().get()
        val stores = picker.findViewById<RecyclerView>(R.id.rvFavoriteStoresAvailable)
        picker.findViewById<EditText>(R.id.etSearchStoresPickup).setText("06000")
        settleUntil { (stores.adapter?.itemCount ?: 0) > 0 }
        // 100002 is stocked in T001, T002 and T004 only.
        assertEquals(3, stores.adapter?.itemCount)
        stores.measure(1080, 4000); stores.layout(0, 0, 1080, 4000)
        stores.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        picker.findViewById<View>(R.id.btnContinueSelectStore).performClick()
        settleUntil { picker.isFinishing }

        ProductTestSupport.reloadCart()
        val entry = AccountManager.user.shoppingCart!!.entries!!.single()
        assertEquals("100002", entry.product?.code)
        // The entry's delivery point must carry the same name as ShoppingCartManager.storeLocation
        // once the picker has finished.
        assertEquals(ShoppingCartManager.storeLocation.name, entry.deliveryPointOfService?.name)
    }

    @Test
    fun aResultWithWarrantiesGoesToTheWarrantiesFirst() {
        signedIn()
        val activity = tapAddOn("audifonos", "300003")
        choose(activity, R.id.delivery_rb)

        // Confirming for a product with warranties starts the warranties screen with the
        // ShoppingType DELIVERY extra, and the cart stays empty.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WarrantiesActivity::class.java.name, next.component?.className)
        assertEquals(ShoppingType.DELIVERY, next.getSerializableExtra("ShoppingType"))
        assertEquals(emptyList<String>(), cartCodes())
    }

    @Test
    fun aResultWithoutStockOrPickupIsRefused() {
        signedIn()
        val activity = tapAddOn("bocina", "300004")
        val message = "Lo sentimos, no contamos con inventario"
        // For 300004 the tap shows the no-inventory message, and the delivery sheet is never
        // added.
        settleUntil { ProductTestSupport.shows(activity, message) }

        assertTrue(ProductTestSupport.shows(activity, message))
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector"))
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        // No signedIn call here: tapping the cart button starts LoginActivity, checked without
        // opening any sheet.
        val activity = tapAddOn("papel", "100001")

        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
