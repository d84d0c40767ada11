/*
 * Drives the product detail screen under Robolectric for a user who is signed in and has a loaded
 * cart, and checks what the add button does for each delivery method. Each test opens
 * DetailsProductActivity with a product code and waits until the SKU and the delivery-method list
 * appear. It then taps a method row by its title and taps add. Results are read from the
 * AccountManager, ShoppingCartManager and ProductsManager singletons, or from the next activity
 * the screen starts when the add goes to another screen. setUp runs permissions, then flags, then
 * sign-in, so every detail opens with a session and a cart.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.cartCodes
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A signed-in user whose cart home loaded picks a delivery method in the detail and adds. */
@RunWith(RobolectricTestRunner::class)
class AddToCartFromDetailTest : OfficeConstants {

    /**
     * Runs before each test. The user, cart and flags live in singletons, so this setup rebuilds
     * them each time rather than trusting what an earlier test left.
     */
    @Before
    fun setUp() {
        ProductTestSupport.grantLocation()
        // loadFlags blocks until the pickup flag reads true, so the flags are in place before any
        // detail opens.
        ProductTestSupport.loadFlags()
        // signInWithCart leaves AccountManager.user with a session, a profile, cartIdMC and
        // shoppingCart. The add flow and cartCodes both read these.
        ProductTestSupport.signInWithCart()
    }

    /** Search results, carousels and banners open the detail with CODE_PRODUCT. */
    private fun open(code: String): DetailsProductActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailsProductActivity::class.java).putExtra(CODE_PRODUCT, code)
        val activity = Robolectric.buildActivity(DetailsProductActivity::class.java, intent).setup().get()
        // setup() returns before the product request finishes. Both conditions are awaited: the
        // SKU matching the code shows the product loaded, and a non-null adapter means choose will
        // find method rows.
        settleUntil { activity.binding.skuProduct.text.toString() == code && activity.binding.recyclerSenderList.adapter != null }
        return activity
    }

    /** Taps the delivery method titled [title]. */
    private fun choose(activity: DetailsProductActivity, title: String) {
        val methods = activity.binding.recyclerSenderList
        // A RecyclerView creates no child rows until it is measured and laid out. This 1080x400
        // pass makes the method rows exist so they can be matched by title. If no row has the
        // title, first throws and the test fails.
        methods.measure(1080, 400); methods.layout(0, 0, 1080, 400)
        (0 until methods.childCount).map { methods.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_shipping_title_label)?.text == title }.performClick()
    }

    /** Taps the delivery method titled [title], then "Agregar al carrito". */
    private fun addWith(activity: DetailsProductActivity, title: String) {
        choose(activity, title)
        // The method must be chosen before this tap, because the add uses the selected delivery
        // method.
        activity.binding.productDetailAdd.performClick()
    }

    @Test
    fun homeDeliveryPutsTheProductInTheCartAndRaisesTheBadge() {
        val activity = open("100001")
        addWith(activity, activity.getString(R.string.label_normal))
        // cartCodes reads the app's in-memory cart, so this wait ends only once the app has
        // refreshed its own copy after the add.
        settleUntil { cartCodes().isNotEmpty() }

        assertEquals(listOf("100001"), cartCodes())
        // The badge count mirrors the one entry now in the cart.
        assertEquals("1", activity.binding.shoppingCartItemsCount.text.toString())
        assertEquals(View.VISIBLE, activity.binding.carBadge.visibility)
        // The subtitle shown is the one for the home delivery method just chosen.
        assertEquals("Llega en 3 días hábiles", activity.binding.textViewShippingSubtitleLabel.text.toString())
    }

    /** Her postal code (her default address, 06000) is checked for the fast-delivery product on opening. */
    @Test
    fun expressDeliveryOfAFastDeliveryProductGoesToTheFastDeliveryGroup() {
        val activity = open("300002")
        // Opening the fast-delivery product checks the user's postal code and stores the serving
        // store in storeIDFastDelivery. Asserting it before the add shows the check ran while the
        // screen opened.
        assertEquals("T001", ShoppingCartManager.storeIDFastDelivery)
        addWith(activity, activity.getString(R.string.label_expres))
        settleUntil { cartCodes().isNotEmpty() }

        // single() fails unless exactly one fast-delivery group exists. The group carries the
        // postal code it was created for.
        val group = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.single()
        assertEquals("06000", group?.zipCode)
        assertEquals(listOf("300002"), group?.entries?.map { it.product?.code })
        assertEquals("1", activity.binding.shoppingCartItemsCount.text.toString())
    }

    /** A postal code no store serves leaves express unavailable for the fast-delivery product. */
    @Test
    fun expressIsNotAvailableWhereNoStoreServes() {
        var set = false
        // The header call is asynchronous. Its callback stores the returned profile on the user,
        // and the flag lets the wait end only after that, so the detail opens with 99999 as the
        // postal code.
        AccountManager.setPostalCodeHeader("99999") { profile, _ -> AccountManager.user.setData(profile); set = true }
        settleUntil { set }
        val activity = open("300002")
        // The test only selects the method and does not add. The button text and enabled state
        // change as soon as express is selected.
        choose(activity, activity.getString(R.string.label_expres))

        assertEquals(activity.getString(R.string.label_not_available), activity.binding.productDetailAdd.text.toString())
        assertFalse(activity.binding.productDetailAdd.isEnabled)
    }

    @Test
    fun pickupWithoutAChosenStoreOpensTheStorePicker() {
        val activity = open("100001")
        // No pickup store has been chosen in this setup, so add goes to the store picker instead
        // of the cart.
        addWith(activity, activity.getString(R.string.label_recollect_in))

        // nextStartedActivity returns the most recent intent the activity started.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PickupProductOnStoreActivity::class.java.name, next.component?.className)
        // The flag tells the picker to add after a store is picked. The product is left in
        // ProductsManager.productDetail for the picker to read, the same state
        // PickupAndStoresTest's openPicker builds.
        assertTrue(next.getBooleanExtra(CODE_PRODUCT_TO_ADD_ENABLE, false))
        assertEquals("100001", ProductsManager.productDetail?.code)
    }

    @Test
    fun aProductWithWarrantiesGoesToTheWarrantiesFirst() {
        val activity = open("300003")
        addWith(activity, activity.getString(R.string.label_normal))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WarrantiesActivity::class.java.name, next.component?.className)
        // The ShoppingType and Quantity extras let the warranties screen finish the add. The empty
        // cart shows nothing was added before that screen.
        assertEquals(ShoppingType.DELIVERY, next.getSerializableExtra("ShoppingType"))
        assertEquals(1, next.getIntExtra("Quantity", 0))
        assertEquals(emptyList<String>(), cartCodes())
    }

    /**
     * The session is saved at sign-in, before home loads the cart, so a product link opened on the
     * next start finds a session without a cart: the detail fetches the carts, then the product.
     */
    @Test
    fun aSessionWhoseCartIsNotLoadedYetStillShowsTheProductAndAddsIt() {
        // Only the cart is cleared; the session and cartIdMC stay, which is the state a restart
        // produces as described above.
        AccountManager.user.shoppingCart = null
        val activity = open("100001")
        // The title appearing shows the product request ran after the detail fetched the carts.
        assertEquals("Papel bond carta 75 g paquete con 500 hojas", activity.binding.textViewTitleProduct.text.toString())

        addWith(activity, activity.getString(R.string.label_normal))
        settleUntil { cartCodes().isNotEmpty() }
        assertEquals(listOf("100001"), cartCodes())
    }

    /**
     * "Agregar" on a related product opens the delivery selector for it; closed, the screen still
     * adds its own product, and chosen, it adds the related one.
     */
    @Test
    fun closingTheSelectorOfARelatedProductKeepsTheProductOfTheScreen() {
        val activity = open("100001")
        val related = activity.binding.recyclerViewRelated
        settleUntil { related.adapter != null }
        // addRelated lays out the related list so position 0 has a view holder, then taps its add.
        // It waits until the sheet tagged DeliveryMethodSelector shows deliverymode_nester,
        // meaning its methods are on screen, and returns the sheet's root view. The sheet is
        // looked up again on each call, so the second call finds the new sheet.
        val addRelated = {
            related.measure(1080, 800); related.layout(0, 0, 1080, 800)
            related.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.add_to_cart).performClick()
            val selector = { activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") as? DeliveryMethodsBottomSheet }
            settleUntil { selector()?.view?.findViewById<View>(R.id.deliverymode_nester)?.visibility == View.VISIBLE }
            selector()!!.requireView()
        }

        addRelated().findViewById<View>(R.id.close).performClick()
        // The wait ends once the fragment is gone, so the screen's own add is not tapped while the
        // sheet is still attached.
        settleUntil { activity.supportFragmentManager.findFragmentByTag("DeliveryMethodSelector") == null }
        addWith(activity, activity.getString(R.string.label_normal))
        settleUntil { cartCodes().isNotEmpty() }
        // Only 100001 is in the cart, so closing the related product's sheet did not change which
        // product the screen adds.
        assertEquals(listOf("100001"), cartCodes())

        val selector = addRelated()
        selector.findViewById<View>(R.id.delivery_container).performClick()
        // The delivery option is picked in the sheet and then confirmed, which adds the related
        // product.
        selector.findViewById<View>(R.id.select_delivery).performClick()
        settleUntil { cartCodes().size == 2 }
        // The comparison uses a set because the order of cart entries is not what is under test.
        assertEquals(setOf("100001", "100002"), cartCodes().toSet())
    }

    /** One product keeps one delivery method in the cart. */
    @Test
    fun aProductTheCartHoldsForPickupIsNotAddedForHomeDelivery() {
        // Passing store puts 100001 in the cart for pickup at T001. addToCart also reloads the
        // cart so the app's copy holds that entry.
        ProductTestSupport.addToCart("100001", store = "T001")
        val activity = open("100001")
        addWith(activity, activity.getString(R.string.label_normal))
        // The wait ends once the error_split_repeat text appears anywhere on screen.
        settleUntil { ProductTestSupport.shows(activity, activity.getString(R.string.error_split_repeat)) }

        assertTrue(ProductTestSupport.shows(activity, activity.getString(R.string.error_split_repeat)))
        // Exactly one entry remains, so no second entry was created for home delivery.
        assertEquals(1, AccountManager.user.shoppingCart?.entries?.size)
    }
}
