/*
 * Drives the warranties screen through three entry paths. From the product detail, the product is
 * passed in the shared ProductsManager.productDetail field, with quantity and ShoppingType extras.
 * From a cart entry, cartIntent passes the product, warranty code and quantity, both for an entry
 * that already has a warranty and for one with none. Each test opens the screen through open,
 * which waits for the list adapter and lays the list out so rows can be tapped. The add button's
 * label tells the mode, and the outcome is read from the reloaded cart or from the next started
 * activity.
 */
package com.lanrelio.officedepot.Modules.Product

import android.content.Intent
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.ProductTestSupport.settleUntil
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.ProductsManager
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
import java.io.Serializable

@RunWith(RobolectricTestRunner::class)
class WarrantiesActivityTest {

    @Before
    fun setUp() {
        ProductTestSupport.signInWithCart()
    }

    private fun open(intent: Intent): WarrantiesActivity {
        val activity = Robolectric.buildActivity(WarrantiesActivity::class.java, intent).setup().get()
        settleUntil { list(activity).adapter != null }
        // An unmeasured RecyclerView binds no rows, so measuring and laying it out at 1080 by 4000
        // pixels makes the warranty rows exist for findViewHolderForAdapterPosition.
        list(activity).measure(1080, 4000); list(activity).layout(0, 0, 1080, 4000)
        return activity
    }

    /** As the cart's warranty link builds it (ShoppingCartActivity.openWarrantiesView). */
    private fun cartIntent(entry: ShoppingCartEntry) =
        Intent(RuntimeEnvironment.getApplication(), WarrantiesActivity::class.java)
            .putExtra("PRODUCT_DATA", entry.product as Serializable?)
            .putExtra("ShoppingType", entry.warranty?.code)
            .putExtra("WARRANTY_QTY", entry.warranty?.qty as Serializable?)

    private fun list(activity: WarrantiesActivity) = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWarranties)

    private fun addButton(activity: WarrantiesActivity) = activity.findViewById<android.widget.TextView>(R.id.btnAddProtection)

    /** The detail hands the product over through ProductsManager and sends quantity and delivery type. */
    @Test
    fun choosingAWarrantyAddsTheProductWithIt() {
        // Fetches product 300001 into ProductsManager.productDetail, the shared field this path
        // hands to the screen; the wait below keeps the screen from being built before that
        // callback has run.
        ProductsManager.getProductDetail("300001") { product, _ -> ProductsManager.productDetail = product }
        settleUntil { ProductsManager.productDetail?.code == "300001" }
        val intent = Intent(RuntimeEnvironment.getApplication(), WarrantiesActivity::class.java)
            .putExtra("Quantity", 1).putExtra("ShoppingType", ShoppingType.DELIVERY as Serializable)
        val activity = open(intent)
        assertEquals(2, list(activity).adapter?.itemCount)

        list(activity).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.radioBtnWarranty).performClick()
        assertEquals(activity.getString(R.string.label_add_protection), addButton(activity).text.toString())
        addButton(activity).performClick()
        // Adding finishes the screen only after its call returns, so this waits for isFinishing
        // before checking the snackbar flag and the cart.
        settleUntil { activity.isFinishing }

        assertTrue(ViewsController.viewControllerSnackBarWarrantyApplied)
        // Refreshes AccountManager.user.shoppingCart from the backend; single() also fails if the
        // add left more than one entry.
        ProductTestSupport.reloadCart()
        val entry = AccountManager.user.shoppingCart!!.entries!!.single()
        assertEquals("300001", entry.product?.code)
        assertEquals("GAR-2A", entry.warranty?.code)
    }

    /** The cart's warranty link: with the warranty kept, "Continuar" buys now and goes to checkout. */
    @Test
    fun buyNowWithTheAppliedWarrantyGoesToCheckout() {
        // This entry already carries GAR-1A, so cartIntent puts that code in the ShoppingType
        // extra and the button reads label_continue instead of the add label.
        ProductTestSupport.addToCart("300003", warranty = "GAR-1A")
        val entry = AccountManager.user.shoppingCart!!.entries!!.single()
        val activity = open(cartIntent(entry))
        assertEquals(activity.getString(R.string.label_continue), addButton(activity).text.toString())

        addButton(activity).performClick()
        assertEquals(PaymentCheckOutActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    /** The cart's "buy a warranty" link on an entry without one: that product's warranties, the chosen one applied. */
    @Test
    fun aCartEntryWithoutWarrantyGetsTheOneChosen() {
        ProductTestSupport.addToCart("300003")
        // Clears the shared field so the row count compared below can only come from the entry's
        // own product, which cartIntent passes in PRODUCT_DATA.
        ProductsManager.productDetail = null
        val entry = AccountManager.user.shoppingCart!!.entries!!.single()
        val activity = open(cartIntent(entry))
        assertEquals(entry.product!!.productWarranties.size, list(activity).adapter?.itemCount)

        list(activity).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.radioBtnWarranty).performClick()
        assertEquals(activity.getString(R.string.label_add_protection), addButton(activity).text.toString())
        addButton(activity).performClick()
        settleUntil { activity.isFinishing }

        ProductTestSupport.reloadCart()
        // Compares with the entry captured before the reload, whose first warranty is the row
        // tapped at position 0.
        assertEquals(entry.product!!.productWarranties[0].code, AccountManager.user.shoppingCart!!.entries!!.single().warranty?.code)
    }
}
