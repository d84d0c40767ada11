/*
 * Opens checkout with the default one-item cart and picks PayPal from the list of ways of paying.
 * It then checks that the PayPal screen shows its load error and that no order was recorded.
 */
package com.lanrelio.officedepot.Modules.Payment

import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.choose
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.shownTexts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.PayPal.PayPalPaymentFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** PayPal's service is a stand-in that answers unavailable: the code's failure branch shows. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayPalTest {
    @Test
    fun payPalUnavailableShowsTheLoadError() {
        val a = CheckoutFixture.open()
        choose(a, PaymentMethod.PayPal)
        waitFor<PayPalPaymentFragment>(a)
        // The error text arrives after the fragment is shown, so it is polled for. The message
        // prints every text on the window if it never appears.
        assertTrue(shownTexts(a).toString(), until { "Error al cargar Paypal" in shownTexts(a) })
        assertTrue(orders().isEmpty())
    }
}
