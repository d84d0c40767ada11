package com.lanrelio.officedepot.Modules.Payment

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.Catalog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotStockInStoreProductsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Checkout of a cart sent to a locker, and the screen of products the locker's store no longer has. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckoutLockerTest {

    /** The controller of the last screen [open] opened, to recreate it. */
    private lateinit var controller: ActivityController<PaymentCheckOutActivity>

    /** Ana's cart with [items] moved to [to] ([place]: the locker's store or the postal code), opened by the cart's checkout button. */
    private fun open(to: ShoppingType, place: String, vararg items: Pair<String, Int>): PaymentCheckOutActivity {
        CartFixture.signIn()
        com.google.firebase.auth.FirebaseAuth.getInstance().signInAnonymously()
        ConfigManager.getConfigurationsOfApp("productionFlags", { }, { })
        CartFixture.cartWith(*items)
        var split = false
        ShoppingCartManager.splitCart(ShoppingType.DELIVERY, place, postalCode = place, toType = to, onSuccess = { split = true }, onFailure = { })
        until { split }
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        until { cart.binding.continueCheckOut.isEnabled && cart.binding.rvShoppinCart.adapter != null }
        cart.binding.continueCheckOut.performClick()
        if (to == ShoppingType.LOCKER) {
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        }
        var next: Intent? = null
        until { shadowOf(cart).nextStartedActivity?.also { next = it } != null }
        controller = Robolectric.buildActivity(PaymentCheckOutActivity::class.java, checkNotNull(next)).setup()
        return controller.get()
    }

    /** Accepts the terms, continues, and types the saved card's CVV in the dialog the code asks it with. */
    private fun confirmWithCvv(a: PaymentCheckOutActivity) {
        confirm(a)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<TextInputEditText>(R.id.cvv).setText("123")
        dialog.findViewById<TextView>(R.id.dialog_acept).performClick()
    }

    private fun orderedCodes() = orders().last().getAsJsonArray("entries").map { it.asJsonObject.getAsJsonObject("product").get("code").asString }

    @Test
    fun aLockerCartGoesToTheReviewAndIsOrderedForTheLocker() {
        val a = open(ShoppingType.LOCKER, "T002", "200001" to 1)
        // The locker is the cart's: no address step, the saved card, straight to the review.
        confirmWithCvv(a)
        waitFor<ResultPaymentFragment>(a)
        assertEquals("T002", orders().last().getAsJsonArray("lockerDeliveryOrderGroups")[0].asJsonObject.get("posName").asString)
    }

    /** The store behind the locker sells its last reams of legal paper while Ana is on the review. */
    private fun soldOutWhileReviewing(): PaymentCheckOutActivity {
        val a = open(ShoppingType.LOCKER, "T002", "200001" to 1, "100002" to 1)
        waitFor<DeliveryResumeFragment>(a)
        Catalog.takeStock(Catalog.product("100002")!!, "T002", 8)
        confirmWithCvv(a)
        waitFor<NotStockInStoreProductsFragment>(a)
        assertEquals(a.getString(R.string.not_abible), a.bindingPaymentCheckout.toolbar.title.toString())
        assertEquals(listOf("Papel bond oficio 75 g paquete con 500 hojas"),
            CheckoutFixture.texts(top(a).findViewById(R.id.my_products_rv), R.id.item_sc_product_name))
        return a
    }

    @Test
    fun productsTheLockerNoLongerHasAreShownAndTheRestIsOrdered() {
        val a = soldOutWhileReviewing()
        top(a).findViewById<View>(R.id.continue_remove_from_checkout).performClick()
        waitFor<ResultPaymentFragment>(a)
        assertEquals(listOf("200001"), orderedCodes())
    }

    /**
     * The system brings checkout back on that screen after the app's process was gone: the locker
     * chosen before lived only in memory, so checkout starts again at the locker choice, and back
     * there shows the restored screen, which still lists the product the locker no longer has and
     * still goes on to pay.
     */
    @Test
    fun productsTheLockerNoLongerHasStayListedAndGoOnToPayWhenTheScreenIsRestored() {
        soldOutWhileReviewing()

        ShoppingCartManager.lockerLocation = StoreLocation()
        controller.recreate()
        val a = controller.get()
        waitFor<com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment>(a)
        a.onBackPressed()
        waitFor<NotStockInStoreProductsFragment>(a)

        assertEquals(listOf("Papel bond oficio 75 g paquete con 500 hojas"),
            CheckoutFixture.texts(top(a).findViewById(R.id.my_products_rv), R.id.item_sc_product_name))
        // Its continue goes on to pay, which asks the saved card's CVV.
        top(a).findViewById<View>(R.id.continue_remove_from_checkout).performClick()
        assertTrue(until { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.let { it.isShowing && it.findViewById<View>(R.id.cvv) != null } == true })
    }

    @Test
    fun backToTheCartPutsTheMissingProductBackForHomeDelivery() {
        val a = soldOutWhileReviewing()
        top(a).findViewById<View>(R.id.backtomycart_remove_from_checkout).performClick()
        assertTrue(until { a.isFinishing })
        var cart: com.lanrelio.officedepot.Network.Models.ShoppingCart? = null
        ShoppingCartManager.getShoppingCartByID(AccountManager.user.cartIdMC ?: "", { cart = it }, { })
        until { cart != null }
        assertEquals(listOf("100002"), cart?.deliveryOrderGroups?.first()?.entries?.map { it.product?.code })
        assertTrue(orders().isEmpty())
    }

    private fun top(a: PaymentCheckOutActivity) = CheckoutFixture.top(a)!!.requireView()
}
