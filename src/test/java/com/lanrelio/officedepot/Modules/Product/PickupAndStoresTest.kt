/*
 * Tests two screens under Robolectric: the store picker used for pickup, and the screen listing
 * stores that have a product in stock. openPicker rebuilds the state the product detail leaves
 * before it opens the picker: a signed-in user with a cart, an empty StoreLocation, and the
 * product in ProductsManager.productDetail. It then searches 06000 and waits for stores. Tests
 * pick a store, search, or tap Continue, and they read the cart only after reloadCart has brought
 * the app's copy up to date.
 */
package com.lanrelio.officedepot.Modules.Product

import android.Manifest
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import backend.Db
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.ProductAviableInStoreActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Pick up in store (the detail's store picker) and the stores that have the product in stock. */
@RunWith(RobolectricTestRunner::class)
class PickupAndStoresTest : OfficeConstants {
    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays out a 1080x4000 area so rows exist as view holders. It returns the same
     * list, so calls can be chained.
     */
    private fun RecyclerView.laidOut() = also { it.measure(1080, 4000); it.layout(0, 0, 1080, 4000) }

    /** DetailProductPresenter.openSelectStore: the product in ProductsManager, quantity and "add" on; she searches 06000. */
    private fun openPicker(): PickupProductOnStoreActivity {
        ProductTestSupport.signInWithCart()
        // A fresh StoreLocation means no store is chosen when the picker opens. The first test
        // later checks that picking gives it a name.
        ShoppingCartManager.storeLocation = com.lanrelio.officedepot.Network.Models.Store.StoreLocation()
        ProductsManager.getProductDetail("100001") { product, _ -> ProductsManager.productDetail = product }
        // The picker reads the product from productDetail, so this wait has to finish before the
        // picker is opened.
        settleUntil { ProductsManager.productDetail?.code == "100001" }
        val intent = Intent(app, PickupProductOnStoreActivity::class.java)
            .putExtra(CODE_PRODUCT_TO_ADD_ENABLE, true).putExtra(PRODUCT_SIZE, 1).putExtra("StoreNameLocation", "")
        val activity = Robolectric.buildActivity(PickupProductOnStoreActivity::class.java, intent).setup().get()
        val stores = activity.findViewById<RecyclerView>(R.id.rvFavoriteStoresAvailable)
        // Typing in the search field starts the search. The wait ends once at least one store is
        // listed.
        activity.findViewById<EditText>(R.id.etSearchStoresPickup).setText("06000")
        settleUntil { (stores.adapter?.itemCount ?: 0) > 0 }
        return activity
    }

    @Test
    fun pickingAStoreAddsTheProductForPickupThere() {
        val activity = openPicker()
        val stores = activity.findViewById<RecyclerView>(R.id.rvFavoriteStoresAvailable)
        // Six stores are listed for 06000.
        assertEquals(6, stores.adapter?.itemCount)
        stores.laidOut().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        activity.findViewById<View>(R.id.btnContinueSelectStore).performClick()
        // The picker finishes after it adds, so finishing marks the end of the add.
        settleUntil { activity.isFinishing }

        ProductTestSupport.reloadCart()
        val entry = AccountManager.user.shoppingCart!!.entries!!.single()
        assertEquals("100001", entry.product?.code)
        assertTrue(ShoppingCartManager.storeLocation.name.isNotEmpty())
        // The pick sets storeLocation, and the cart entry's pickup store must be that same store.
        assertEquals(ShoppingCartManager.storeLocation.name, entry.deliveryPointOfService?.name)
    }

    /** A store name of two words, typed with its space, finds that store among those with stock. */
    @Test
    fun aStoreNameOfTwoWordsFindsTheStore() {
        val activity = openPicker()
        val stores = activity.findViewById<RecyclerView>(R.id.rvFavoriteStoresAvailable)
        activity.findViewById<EditText>(R.id.etSearchStoresPickup).setText("Centro Histórico")
        // The typed name replaces the postal code, and the wait ends when the list narrows to one
        // store.
        settleUntil { stores.adapter?.itemCount == 1 }

        assertEquals(1, stores.adapter?.itemCount)
    }

    /** A finger on "Continuar" before any store is chosen adds nothing and keeps the picker open. */
    @Test
    fun continueAddsNothingUntilAStoreIsChosen() {
        val activity = openPicker()
        val button = activity.findViewById<View>(R.id.btnContinueSelectStore)
        val time = SystemClock.uptimeMillis()
        button.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        // A real down/up pair sharing one downTime, with the up 50 ms later, runs the button's own
        // touch handling as a finger would, unlike performClick.
        button.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // The picker is expected to stay open, so this wait runs to its full bound and gives any
        // add time to happen.
        settleUntil { activity.isFinishing }

        ProductTestSupport.reloadCart()
        assertEquals(emptyList<String?>(), ProductTestSupport.cartCodes())
        assertFalse(activity.isFinishing)
    }

    /** A postal code whose search finds no store with stock keeps the search, so another one can be typed. */
    @Test
    fun aPostalCodeWithoutStoresKeepsTheSearch() {
        val activity = openPicker()
        // By the time she searches her postal code, no store has the product left.
        synchronized(Db) { Db.products.getValue("100001").getAsJsonObject("stock").remove("stores") }
        // The new postal code starts another search, which now finds no store with stock and shows
        // the empty view.
        activity.findViewById<EditText>(R.id.etSearchStoresPickup).setText("06600")
        settleUntil { activity.findViewById<View>(R.id.includeEmptyStores).visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.includeEmptyStores).visibility)
        // The search bar stays visible with the empty view, so another code can be typed.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.relativeLayoutSearch).visibility)
    }

    /** The detail's "disponibilidad en tienda" link opens it with CODE_PRODUCT. */
    @Test
    fun storesWithStockAreListedAndOfferCallAndDirections() {
        // CALL_PHONE is granted so the call tap can start an ACTION_CALL intent.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val intent = Intent(app, ProductAviableInStoreActivity::class.java).putExtra(CODE_PRODUCT, "100002")
        val activity = Robolectric.buildActivity(ProductAviableInStoreActivity::class.java, intent).setup().get()
        // The adapter is set once the stock lookup returns.
        settleUntil { activity.findViewById<RecyclerView>(R.id.stores_search)?.adapter != null }
        val stores = activity.findViewById<RecyclerView>(R.id.stores_search).laidOut()
        // 100002 is stocked in T001, T002 and T004 only.
        assertEquals(3, stores.adapter?.itemCount)

        val row = stores.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.itemStoreCall).performClick()
        val call = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        // Only the tel: prefix is checked; the store's number is not.
        assertEquals("tel:", call.data.toString().take(4))

        // Location is granted before the map tap. The map tap shows the store detail, whose
        // how-to-arrive link starts navigation.
        ProductTestSupport.grantLocation()
        row.findViewById<View>(R.id.itemStoreMap).performClick()
        activity.findViewById<View>(R.id.storeDetailHowArrive).performClick()
        val route = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route must use a navigation URI scheme rather than a web link.
        assertEquals("google.navigation", route.data?.scheme)
    }
}
