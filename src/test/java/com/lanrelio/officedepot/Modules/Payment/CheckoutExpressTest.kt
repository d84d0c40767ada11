/*
 * Runs an express-delivery checkout end to end under Robolectric. A cart is built and split to
 * fast delivery for a postal code. The cart screen, payment checkout, address form, map check,
 * card choice and CVV dialog then follow in turn. Each step waits with until or waitFor for the
 * asynchronous state the next step reads, and the map's result is dispatched back by hand. The
 * last check reads the order the backend received.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryFormAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Checkout of a cart sent by express delivery: a new address in the cart's postal code, checked on the map, to the order. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CheckoutExpressTest {

    @Test
    fun anExpressCartTakesANewAddressInItsPostalCodeAndIsOrdered() {
        CartFixture.signIn()
        com.google.firebase.auth.FirebaseAuth.getInstance().signInAnonymously()
        ConfigManager.getConfigurationsOfApp("productionFlags", { }, { })
        CartFixture.cartWith("200001" to 1)
        var split = false
        // Splits the cart into a fast-delivery cart for postal code 06000; that code is what the
        // form must later show locked.
        ShoppingCartManager.splitCart(ShoppingType.DELIVERY, "", postalCode = "06000", toType = ShoppingType.FAST_DELIVERY, onSuccess = { split = true }, onFailure = { })
        until { split }
        val cart = Robolectric.buildActivity(ShoppingCartActivity::class.java).setup().get()
        // Continue is tapped only once it is enabled and the cart list has its adapter.
        until { cart.binding.continueCheckOut.isEnabled && cart.binding.rvShoppinCart.adapter != null }
        cart.binding.continueCheckOut.performClick()
        var next: Intent? = null
        // Polls the shadow until the cart screen has started the next activity, keeping that
        // intent to build the checkout with.
        until { shadowOf(cart).nextStartedActivity?.also { next = it } != null }
        val a = Robolectric.buildActivity(PaymentCheckOutActivity::class.java, checkNotNull(next)).setup().get()

        // The form, its postal code locked to the cart's and its towns looked up.
        val form = waitFor<DeliveryFormAddressFragment>(a).requireView()
        val town = form.findViewById<AutoCompleteTextView>(R.id.menuSpinnerTown)
        until { town.adapter != null }
        assertEquals("06000", form.findViewById<TextView>(R.id.menuEtCodePostal).text.toString())
        assertFalse(form.findViewById<View>(R.id.tilPostalCode).isEnabled)
        form.findViewById<TextView>(R.id.menuEtStreetName).text = "Av. Madero"
        form.findViewById<TextView>(R.id.menuEtStreetNumber).text = "12"
        form.findViewById<TextView>(R.id.menuEtBetweenStreet1).text = "Bolívar"
        // The first town of the drop-down, as a tap on it.
        town.showDropDown(); town.onItemClickListener!!.onItemClick(null, null, 0, 0L)
        a.bindingPaymentCheckout.next.performClick()

        // The map check of the new address, the pin where the map puts it; its result goes back to the form.
        val started = checkNotNull(shadowOf(a).nextStartedActivityForResult)
        // The map screen gets the address as one string joined with commas from the form's fields
        // and the chosen town.
        assertEquals("Av. Madero, 12, Centro, Cuauhtémoc, 06000", started.intent.getStringExtra("ValidateAddress"))
        val map = Robolectric.buildActivity(ValidateAddressActivity::class.java, started.intent).setup().get()
        // The pin is set directly on the map activity instead of through a map gesture.
        map.latLngInMap = LatLng(19.4342, -99.1386)
        map.findViewById<View>(R.id.btnContinueValidateAddress).performClick()
        until { map.isFinishing }
        // The map's result code and intent are dispatched by hand to the checkout's registry under
        // the request code it was started with.
        a.activityResultRegistry.dispatchResult(started.requestCode, shadowOf(map).resultCode, shadowOf(map).resultIntent)

        // Waits for the payment methods fragment whose list has its adapter, then for the card
        // pager to hold a page before tapping the first card.
        val pager = waitFor<PaymentMethodsFragment>(a) { it.binding.rvPaymentMethods.adapter != null }.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        pager.getChildAt(0).findViewById<View>(R.id.container_card).performClick()
        confirm(a)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The CVV prompt is the newest dialog; its accept button sends the payment.
        val cvv = ShadowDialog.getLatestDialog() as MaterialDialog
        cvv.findViewById<TextInputEditText>(R.id.cvv).setText("123")
        cvv.findViewById<TextView>(R.id.dialog_acept).performClick()
        waitFor<ResultPaymentFragment>(a)
        // orders() lists the orders the backend received; the last one must carry the cart's
        // postal code on its first fast-delivery group.
        assertEquals("06000", orders().last().getAsJsonArray("fastDeliveryOrderGroups")[0].asJsonObject.get("zipCode").asString)
    }
}
