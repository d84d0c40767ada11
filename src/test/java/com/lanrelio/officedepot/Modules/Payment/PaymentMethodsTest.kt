/*
 * Tests the payment-methods step of checkout: the saved cards and methods offered, the typed-card
 * form with its months-without-interest field and its validation, and applying and removing a
 * discount code. Each test opens checkout with CheckoutFixture.open, then moves to the methods
 * fragment with toPaymentMethods or types a card. It reads the fragment's binding, the presenter's
 * paymentData or AccountManager.user. Backend answers arrive later, so any assertion that depends
 * on them waits with until first.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets.BottomSheetDiscountCodeSelector
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.shownTexts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.texts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.toPaymentMethods
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Ways of paying offered, saved cards, a typed card with months without interest, discount code. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaymentMethodsTest {

    @Test
    fun savedCardsAndTheWaysOfPayingTheCartAllows() {
        val a = CheckoutFixture.open()
        val methods = toPaymentMethods(a)
        val pager = methods.requireView().findViewById<ViewPager>(R.id.viewPagerPaymentCards)
        // The pager has two children once both saved cards are bound. Sorting the last four digits
        // makes the check independent of child order.
        until { pager.childCount == 2 }
        assertEquals(listOf("1111", "4444"), (0 until pager.childCount).map { pager.getChildAt(it).findViewById<TextView>(R.id.last_four_digits_card).text.toString() }.sorted())
        // Flags as the app's configuration has them (PayU off); the 119 total is within the offline range.
        assertEquals(listOf(PaymentMethod.PayPal, PaymentMethod.DepositTransfer, PaymentMethod.OnDelivery, PaymentMethod.OnStore).map { a.getString(it.title) },
            texts(methods.binding.rvPaymentMethods, R.id.item_payments_text))
    }

    @Test
    fun typedCardOffersMonthsWithoutInterestAndGoesToReview() {
        val a = CheckoutFixture.open()
        val card = CheckoutFixture.typeCard(a, "4111111111111111", "12/30")
        // The months field fills itself, so the test waits for both it and the continue button
        // before reading.
        until { card.binding.monthInterestTil.editText?.text?.isNotEmpty() == true && card.binding.buttonCreditCardAddContinue.isEnabled }
        assertEquals("3 meses sin intereses", card.binding.monthInterestTil.editText?.text.toString())
        // The default of 3 months is also written to the presenter's paymentData, not only shown
        // in the field.
        assertEquals(3, a.presenter.paymentData.financialOption?.months)
        card.binding.buttonCreditCardAddContinue.performClick()
        waitFor<DeliveryResumeFragment>(a)
    }

    @Test
    fun malformedCardGetsTheFormsMessages() {
        val a = CheckoutFixture.open()
        // A four-digit number and month 13 are both malformed. validateData returns false, the
        // number field shows label_error_card_number and continue stays off.
        val card = CheckoutFixture.typeCard(a, "4111", "13/99")
        assertFalse(card.validateData())
        assertEquals(a.getString(R.string.label_error_card_number), card.binding.paymentCreditCartNumber.error?.toString())
        assertFalse(card.binding.buttonCreditCardAddContinue.isEnabled)
    }

    @Test
    fun discountCodeIsAppliedAndRemoved() {
        val a = CheckoutFixture.open()
        val methods = toPaymentMethods(a)
        val wallet = methods.binding.includeRecyclerWalletAndDiscountsView.rvWalletAndDiscounts
        // The discount row is found by its section name among the laid-out children. It is looked
        // up again on each use instead of being kept, because the list rebinds after changes.
        fun discountRow() = CheckoutFixture.laidOut(wallet).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.tvSectionName)?.text?.toString() == a.getString(R.string.label_discount_code) }
        until { wallet.adapter?.itemCount ?: 0 > 0 }
        discountRow().findViewById<View>(R.id.ivActionIcon).performClick()
        until { methods.childFragmentManager.fragments.any { it is BottomSheetDiscountCodeSelector } }
        val sheet = methods.childFragmentManager.fragments.first { it is BottomSheetDiscountCodeSelector }
        sheet.requireView().findViewById<TextView>(R.id.etDiscountCode).text = "AHORRA10"
        sheet.requireView().findViewById<View>(R.id.btnApplyCode).performClick()
        // The test waits for both the applied code on the user and the applied message, since
        // either may come first.
        until { AccountManager.user.discountCodeApply == "AHORRA10" && a.getString(R.string.label_discount_code_applied) in shownTexts(a) }
        assertEquals("AHORRA10", AccountManager.user.discountCodeApply)

        // After applying, the discount row's title shows the code. The same action icon then
        // removes it, leaving discountCodeApply null or empty.
        until { CheckoutFixture.laidOut(wallet).childCount > 0 && discountRow().findViewById<TextView>(R.id.tvTitle).text.toString() == "AHORRA10" }
        discountRow().findViewById<View>(R.id.ivActionIcon).performClick()
        until { AccountManager.user.discountCodeApply.isNullOrEmpty() }
        assertTrue(AccountManager.user.discountCodeApply.isNullOrEmpty())
    }
}
