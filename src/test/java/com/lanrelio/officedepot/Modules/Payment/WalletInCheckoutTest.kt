/*
 * Drives the wallet and coupon rows of the payment-methods fragment and checks the cart total
 * after each change. open sets the shared activity and fragment fields, so it must run first in
 * each test, and row, sheet and usePoints all depend on those fields. row finds a
 * wallet-and-discounts row by its section name. sheet waits for a child bottom sheet by tag, and
 * total reads the cart's total price from AccountManager. Totals are compared only after waiting,
 * since each change is answered later.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.shownTexts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.toPaymentMethods
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Wallet points and loyalty coupons on the payment step (Ana: 150.50 in her wallet, a $100 coupon):
 * the backend takes them off the total; removing one takes both off, as the view reloads the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WalletInCheckoutTest {

    /**
     * Set by open. Because the field is lateinit, any helper used before open throws.
     */
    private lateinit var a: PaymentCheckOutActivity
    private lateinit var methods: PaymentMethodsFragment

    private fun open() {
        a = CheckoutFixture.open()
        methods = toPaymentMethods(a)
        // Checkout is ready once the wallet row's action icon is visible. check fails the setup
        // otherwise.
        check(until { row(R.string.label_saldo_wallet)?.findViewById<View>(R.id.ivActionIcon)?.visibility == View.VISIBLE })
    }

    /**
     * Returns the first laid-out row whose section name equals the string resource section, or
     * null. It reads the rows again on every call, since they rebind after a reload.
     */
    private fun row(section: Int, list: RecyclerView = methods.binding.includeRecyclerWalletAndDiscountsView.rvWalletAndDiscounts): View? = laidOut(list).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvSectionName)?.text?.toString() == a.getString(section) }
    }

    private fun sheet(tag: String): View {
        // Waits for the sheet's view, not just the fragment, so that requireView succeeds.
        check(until { methods.childFragmentManager.findFragmentByTag(tag)?.view != null })
        return (methods.childFragmentManager.findFragmentByTag(tag) as Fragment).requireView()
    }

    /**
     * Null when the user has no cart or the cart has no total.
     */
    private fun total() = AccountManager.user.shoppingCart?.totalPrice?.value

    private fun usePoints(points: String) {
        row(R.string.label_saldo_wallet)!!.findViewById<View>(R.id.ivActionIcon).performClick()
        val wallet = sheet("BottomSheetWalletPointsSelector")
        // Points are typed only after the sheet has filled in its maximum-points text.
        check(until { wallet.findViewById<TextView>(R.id.tvWalletInfoMaxPoints).text.isNotEmpty() })
        wallet.findViewById<EditText>(R.id.etInputPoints).setText(points)
        wallet.findViewById<View>(R.id.btnApplyPoints).performClick()
    }

    @Test
    fun walletPointsLowerTheTotalAndAreRemoved() {
        open()
        // The starting total is 218. With 100 points it drops to 118, and removing them brings it
        // back to 218.
        assertEquals(218.0, total()!!, 0.001)
        // More than the wallet holds: the sheet keeps its apply button off.
        row(R.string.label_saldo_wallet)!!.findViewById<View>(R.id.ivActionIcon).performClick()
        val wallet = sheet("BottomSheetWalletPointsSelector")
        check(until { wallet.findViewById<TextView>(R.id.tvWalletInfoMaxPoints).text.isNotEmpty() })
        wallet.findViewById<EditText>(R.id.etInputPoints).setText("200")
        assertFalse(wallet.findViewById<View>(R.id.btnApplyPoints).isEnabled)
        wallet.findViewById<EditText>(R.id.etInputPoints).setText("100")
        wallet.findViewById<View>(R.id.btnApplyPoints).performClick()
        assertTrue(until { a.getString(R.string.label_message_add_saldo_wallet) in shownTexts(a) })
        assertTrue(until { total() == 118.0 })
        // The fragment shows the new total formatted as $118.00 MXN.
        assertEquals("\$118.00 MXN", methods.binding.tvTotalPrice.text.toString())

        // The test waits for the wallet row's subtitle to hide, then taps the same icon to remove
        // the points.
        until { row(R.string.label_saldo_wallet)?.findViewById<TextView>(R.id.tvSubtitle)?.visibility == View.GONE }
        row(R.string.label_saldo_wallet)!!.findViewById<View>(R.id.ivActionIcon).performClick()
        assertTrue(until { a.getString(R.string.label_message_delete_saldo_wallet) in shownTexts(a) })
        assertTrue(until { total() == 218.0 })
    }

    @Test
    fun couponAndPointsTogetherAndRemovingTheCouponTakesBoth() {
        open()
        row(R.string.label_item_wad_section_name_coupons)!!.findViewById<View>(R.id.ivActionIcon).performClick()
        val coupons = laidOut(sheet("BottomSheetCouponSelector").findViewById<RecyclerView>(R.id.rvCouponsActive))
        // Exactly one active coupon is listed. At $100 off, the total goes from 218 to 118.
        assertEquals(1, coupons.childCount)
        coupons.getChildAt(0).findViewById<View>(R.id.coupon).performClick()
        assertTrue(until { a.getString(R.string.label_message_add_coupon_ce) in shownTexts(a) })
        assertTrue(until { total() == 118.0 })
        until { row(R.string.label_item_wad_section_name_coupons)?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == "\$100 de descuento" }

        usePoints("50")
        // 50 more points go on top of the coupon: 118 - 50 = 68. The backend cart records
        // appliedWalletPoints as 50.
        assertTrue(until { total() == 68.0 })
        assertEquals(50.0, backend.Carts.of(CartFixture.EMAIL).first { !it.hidden }.extra.get("appliedWalletPoints").asDouble, 0.001)

        row(R.string.label_item_wad_section_name_coupons)!!.findViewById<View>(R.id.ivActionIcon).performClick()
        // The message for removing wallet and coupon together shows. A total of 218, not 168,
        // means the 50 points went as well.
        assertTrue(until { a.getString(R.string.label_message_delete_saldo_wallet_and_coupon_ce) in shownTexts(a) })
        assertTrue(until { total() == 218.0 })
    }

    @Test
    fun reviewTotalsCarryThePoints() {
        open()
        usePoints("100")
        check(until { total() == 118.0 })
        val pager = methods.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        until { pager.childCount > 0 }
        // Tapping the first saved card moves on to the review, whose totals must include the
        // points.
        pager.getChildAt(0).findViewById<View>(R.id.container_card).performClick()
        val resume = waitFor<DeliveryResumeFragment>(a) { resumeRows(it).isNotEmpty() && it.totalAmount.text.isNotEmpty() }
        assertEquals("\$118.00", resume.totalAmount.text.toString())
        // The review shows subtotal 218, discount -100 and total 118. The subtotal's MXN suffix is
        // removed before comparing.
        assertEquals("-\$100.00", resume.delivery_discount.text.toString())
        assertEquals("\$218.00", resume.subTotalAmount.text.toString().removeSuffix(" MXN"))
    }
}
