/*
 * Robolectric tests for the cart button of a single row of a favourite list. The button opens the
 * DeliveryMethodSelector sheet, or refuses with a snackbar. setUp signs Ana in, waits for a cart
 * to exist, sets her postal code, grants location permissions and switches on the delivery, pickup
 * and fast-delivery flags in ConfigManager. The tests then share one order of calls: addToList
 * when the product is not in a seed list, openList, tapCart, then either selector and choose or a
 * wait on a snackbar. Outcomes are observed through the latest dialog's title, an activity started
 * for result, or a reloaded cart.
 */
package com.lanrelio.officedepot.Modules.Favorites

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.sheetView
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.snackText
import com.lanrelio.officedepot.Modules.Favorites.Presenter.DetailFavoritesListAdapter
import com.lanrelio.officedepot.Modules.Favorites.View.DetailFavoriteListActivity
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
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
import org.robolectric.shadows.ShadowDialog

/** The cart button of one row of a list: the delivery-method sheet, then delivery, warranties or pickup. */
@RunWith(RobolectricTestRunner::class)
class DetailFavoriteListOneProductTest {

    /**
     * An anonymous implementation of OfficeConstants, used to read
     * FAVORITE_SHOW_MESSAGE_ADDED_TO_CART under the key the screens use.
     */
    private val constants = object : OfficeConstants {}

    @Before
    fun setUp() {
        // Resets the backend and signs Ana in before anything else touches AccountManager.user.
        FavsTestSupport.signInAna()
        // The cart the home creates on start, the postal code Ana chose, location granted, and the
        // flags the splash loads.
        ShoppingCartManager.creatShoppinCart({ carts -> AccountManager.user.shoppingCart = carts.first() }, {})
        // The wait fails the test if no cart arrives. The later assertions dereference
        // shoppingCart with !!.
        settleUntil { AccountManager.user.shoppingCart != null }
        AccountManager.user.postalCodeHeader = "06000"
        // Granted up front on the application's shadow, so code that checks these permissions
        // finds them already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE
        )
        // ConfigManager is global, so the three flags are set again before every test. The pickup
        // test switches isPickupEnable off itself when it needs to.
        ConfigManager.flagsConfigurations.isVisibleChangeDelivery = true
        ConfigManager.flagsConfigurations.isPickupEnable = true
        ConfigManager.flagsConfigurations.isFastDeliveryEnabled = true
    }

    /** As a product screen adds a product to a list (its favourite heart). */
    private fun addToList(list: String, code: String) {
        // A bare activity, used only as the host that addProductToWishList requires.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ListFavoritesManager.addProductToWishList(host, list, code)
        // The product code showing up in productsInShoppingList is taken as the sign that the add
        // has finished.
        settleUntil { AccountManager.user.productsInShoppingList.contains(code) }
    }

    private fun openList(name: String): DetailFavoriteListActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailFavoriteListActivity::class.java)
            .putExtra("nameFavoriteList", name)
        val activity = Robolectric.buildActivity(DetailFavoriteListActivity::class.java, intent).setup().get()
        // The list loads asynchronously, and rows can only be found once the adapter is set.
        settleUntil { activity.findViewById<RecyclerView>(R.id.rvFavoriteProducts).adapter != null }
        return activity
    }

    /** Taps the cart button of [code]'s row and waits for the delivery-method sheet, or for nothing when it does not open. */
    private fun tapCart(activity: DetailFavoriteListActivity, code: String) {
        val rv = activity.findViewById<RecyclerView>(R.id.rvFavoriteProducts)
        // Finds the row by product code, not by position. indexOfFirst gives -1 when the code is
        // not in the list.
        val position = (rv.adapter as DetailFavoritesListAdapter).products.indexOfFirst { it.productData?.code == code }
        // Only the click happens here. Callers wait afterwards through selector or settleUntil.
        row(rv, position).findViewById<View>(R.id.btnAddProductToCart).performClick()
    }

    private fun selector(activity: DetailFavoriteListActivity): View {
        settleUntil {
            // The safe calls keep the wait polling while the sheet is not yet added, or its view
            // is not yet created, until the delivery-mode container becomes visible.
            activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector")?.view
                ?.findViewById<View>(R.id.deliverymode_nester)?.visibility == View.VISIBLE
        }
        // Returns the sheet's root view, which is certain to exist once the wait above has passed.
        return activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector")!!.requireView()
    }

    private fun choose(activity: DetailFavoriteListActivity, option: Int) {
        val sheet = selector(activity)
        // Marks the chosen delivery option, and select_delivery then confirms that choice.
        sheet.findViewById<View>(option).performClick()
        sheet.findViewById<View>(R.id.select_delivery).performClick()
    }

    /**
     * Null when no dialog has been shown, or when the latest one has no title_text view.
     */
    private fun latestSheetTitle(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_text)?.text?.toString()

    @Test
    fun addsOneProductForDelivery() {
        val activity = openList("Útiles escolares")
        // 100002 is in the seed list "Útiles escolares", so no addToList is needed first.
        tapCart(activity, "100002")
        choose(activity, R.id.delivery_container)
        // A successful delivery add is detected by the confirmation dialog titled with the
        // add-to-cart label.
        settleUntil { latestSheetTitle() == activity.getString(R.string.label_bottom_add_to_cart) }

        assertEquals("Papel bond oficio 75 g paquete con 500 hojas",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.product_name).text.toString())
        // Checked on the in-memory cart without reloading it, so the add has already updated
        // AccountManager.user's cart.
        assertTrue(AccountManager.user.shoppingCart!!.entries!!.any { it.product?.code == "100002" })
    }

    /** The sheet checks Ana's postal code (06000) for the fast-delivery product and names the store. */
    @Test
    fun fastDeliveryAddsTheProductToTheFastDeliveryGroup() {
        // 300002 is put into Favoritos first, so the list holds a fast-delivery product.
        addToList("Favoritos", "300002")
        val activity = openList("Favoritos")
        tapCart(activity, "300002")
        val sheet = selector(activity)
        // The fast-delivery option is offered for this product, which requires
        // isFastDeliveryEnabled as set in setUp.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.contianer_fast_delivery).visibility)
        sheet.findViewById<View>(R.id.fastdelivery_rb).performClick()
        // The store text is filled in only after the postal code has been checked, so the test
        // waits for its "Sale de la tienda" prefix before confirming.
        settleUntil { sheet.findViewById<TextView>(R.id.textView_fastDelivery_store).text.startsWith("Sale de la tienda") }
        sheet.findViewById<View>(R.id.select_delivery).performClick()
        settleUntil { latestSheetTitle() == activity.getString(R.string.label_bottom_add_to_cart) }

        var reloaded = false
        // Fast-delivery groups are read from a freshly reloaded cart. The callback flag marks when
        // that reload has returned.
        ShoppingCartManager.reloadShoppingCart({ reloaded = true }, {})
        settleUntil { reloaded }
        // single() fails the test unless there is exactly one fast-delivery group.
        val group = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.single()
        assertEquals("06000", group?.zipCode)
        assertEquals(listOf("300002"), group?.entries?.map { it.product?.code })
    }

    @Test
    fun aProductWithWarrantiesGoesThroughTheWarrantyScreen() {
        addToList("Favoritos", "200005")
        val activity = openList("Favoritos")
        // 200005 is a product with warranties, so delivery leads to the warranty screen instead of
        // straight to the cart dialog.
        tapCart(activity, "200005")
        choose(activity, R.id.delivery_container)
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WarrantiesActivity::class.java.name, started.intent.component!!.className)
        // The product is stored in ProductsManager.productDetail before the warranty screen is
        // started.
        assertEquals("200005", ProductsManager.productDetail?.code)

        // Ana picks the warranty the screen offers for this product and adds it.
        val warranties = Robolectric.buildActivity(WarrantiesActivity::class.java, started.intent).setup().get()
        // Selects the radio button of the first warranty offered.
        row(warranties.findViewById(R.id.rvWarranties), 0).findViewById<View>(R.id.radioBtnWarranty).performClick()
        warranties.findViewById<View>(R.id.btnAddProtection).performClick()
        settleUntil { warranties.isFinishing }

        // Robolectric does not pass results between activities built separately. The OK result is
        // therefore handed to the list screen by hand, with an empty intent.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        // After the warranty, the success dialog uses its own with-warranty title.
        settleUntil { latestSheetTitle() == activity.getString(R.string.label_shopping_cart_add_success_with_warranty) }
    }

    @Test
    fun pickupIsRefusedWhenOffAndOtherwiseAddsAtThePickedStore() {
        val activity = openList("Útiles escolares")
        // The flag is switched off after the list is already open, so the check happens when the
        // pickup option is chosen, and the refusal arrives as a snackbar.
        ConfigManager.flagsConfigurations.isPickupEnable = false
        tapCart(activity, "100002")
        choose(activity, R.id.container_pickup)
        settleUntil { snackText(activity) == activity.getString(R.string.error_not_available_pickup) }

        ConfigManager.flagsConfigurations.isPickupEnable = true
        // The same row is tapped again on the same screen, now with pickup enabled.
        tapCart(activity, "100002")
        choose(activity, R.id.container_pickup)
        settleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PickupProductOnStoreActivity::class.java.name, picker.component!!.className)
        // The picker is told that it was opened from a favourite list, through this boolean extra.
        assertTrue(picker.getBooleanExtra(constants.FAVORITE_SHOW_MESSAGE_ADDED_TO_CART, false))
        assertEquals("100002", ProductsManager.productDetail?.code)

        // Ana picks the first store the picker lists; the list shows the pickup message itself.
        val pickup = Robolectric.buildActivity(PickupProductOnStoreActivity::class.java, picker).setup().get()
        val stores = pickup.findViewById<RecyclerView>(R.id.rvFavoriteStoresAvailable)
        // Searching by postal code fills the store list asynchronously. The ?: 0 keeps the wait
        // polling while no adapter exists yet.
        pickup.findViewById<EditText>(R.id.etSearchStoresPickup).setText("06000")
        settleUntil { (stores.adapter?.itemCount ?: 0) > 0 }
        row(stores, 0).performClick()
        pickup.findViewById<View>(R.id.btnContinueSelectStore).performClick()
        settleUntil { pickup.isFinishing }
        // The picker shows no snackbar of its own. The favourite list shows the pickup message
        // instead, as asserted below.
        assertEquals(null, snackText(pickup))
        // The picker's own result code and intent are forwarded, so the list screen receives
        // exactly what the picker set.
        shadowOf(activity).receiveResult(picker, shadowOf(pickup).resultCode, shadowOf(pickup).resultIntent)
        // The chosen store is read from ShoppingCartManager.storeLocation. Its nameStore is used
        // in the message, and its name is compared with the cart entry.
        val store = ShoppingCartManager.storeLocation.nameStore
        // The safe calls let the wait run before label_totaly is present in the layout.
        settleUntil { activity.findViewById<TextView>(R.id.label_totaly)?.text?.toString() == "Producto agregado para recoger en $store." }
        var reloaded = false
        ShoppingCartManager.reloadShoppingCart({ reloaded = true }, {})
        settleUntil { reloaded }
        // single() fails unless exactly one cart entry holds 100002, and that entry must point to
        // the chosen store.
        val entry = AccountManager.user.shoppingCart!!.entries!!.single { it.product?.code == "100002" }
        assertEquals(ShoppingCartManager.storeLocation.name, entry.deliveryPointOfService?.name)
    }

    @Test
    fun aProductWithoutStockOrPickupIsRefused() {
        addToList("Favoritos", "300004")
        val activity = openList("Favoritos")
        tapCart(activity, "300004")
        // 300004 has no stock and no pickup, so the tap only shows this snackbar.
        settleUntil { snackText(activity) == "Lo sentimos, no contamos con inventario" }
        // The sheet is never added, so no fragment carries its tag.
        assertEquals(null, activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector"))
    }
}
