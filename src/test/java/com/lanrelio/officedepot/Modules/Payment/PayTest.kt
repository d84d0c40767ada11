package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.choose
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.toPaymentMethods
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PayOnStoreBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.Validate3dsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Each way of paying ends on the result screen with an order in the backend and the purchase saved. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PayTest {

    @Before
    fun purchaseSound() {
        val app = RuntimeEnvironment.getApplication()
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.successful_purchase_sound}"), ShadowMediaPlayer.MediaInfo())
    }

    /** The result screen shows; the order is the backend's newest, paid [paymentType]; the purchase is saved. */
    private fun paid(a: PaymentCheckOutActivity, paymentType: String) {
        waitFor<ResultPaymentFragment>(a)
        val order = orders().last()
        assertEquals(paymentType, order.get("paymentType").asString)
        val saved = FirebaseFirestore.getInstance().collection("LastOrders").document(AccountManager.user.uid!!).get()
        until { saved.isComplete }
        assertEquals(order.get("code").asString, saved.result?.getString("orderID"))
    }

    private fun savedCard(a: PaymentCheckOutActivity, lastDigits: String) {
        val pager = toPaymentMethods(a).requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.last_four_digits_card).text.toString() == lastDigits }
            .findViewById<View>(R.id.container_card).performClick()
    }

    @Test
    fun savedCardAsksTheCvvAndPays() {
        val a = CheckoutFixture.open()
        savedCard(a, "1111")
        confirm(a)
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        dialog.findViewById<TextInputEditText>(R.id.cvv).setText("123")
        dialog.findViewById<TextView>(R.id.dialog_acept).performClick()
        paid(a, "CreditCard")
    }

    @Test
    fun payOnDelivery() {
        val a = CheckoutFixture.open()
        choose(a, PaymentMethod.OnDelivery)
        confirm(a)
        paid(a, "Delivery")
    }

    @Test
    fun bankDeposit() {
        val a = CheckoutFixture.open()
        choose(a, PaymentMethod.DepositTransfer)
        waitFor<androidx.fragment.app.Fragment>(a) { it.view?.findViewById<View>(R.id.buttonContinue) != null }
            .requireView().findViewById<View>(R.id.buttonContinue).performClick()
        confirm(a)
        paid(a, "DepositTransfer")
    }
}
