/*
 * Tests the review and confirm steps: a bank promotion row, months without interest changed from
 * the review, the backend's stock check at confirm, and the birthday asked for with a warranty
 * product. Tests reach the review through CheckoutFixture helpers and act on rows found by title
 * with row. They then confirm and read the activity, the presenter, or the backend's carts and
 * orders. soldOutOnTheReview takes stock only after the review's calls have settled, so only the
 * check at confirm sees it gone. The birthday tests open a BirthdayCalendarCustomDialog on the
 * review's child fragment manager and tap year, day and accept in it.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.choose
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.confirm
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.laidOut
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.orders
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.resumeRows
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.reviewWithSavedCard
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.rowText
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.shownTexts
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.until
import com.lanrelio.officedepot.Modules.Payment.CheckoutFixture.waitFor
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.FinancingOptionsCreditCartBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Modules.Product.View.BirthdayCalendarCustomDialog
import com.lanrelio.officedepot.Modules.Product.View.CalendarAdapter
import com.lanrelio.officedepot.Modules.Product.View.CalendarYearAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.CartFixture
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Review and confirm: bank promotion, months changed there, stock re-check before paying, warranty birthday. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ReviewConfirmTest {

    /**
     * Returns the first review row whose title equals title exactly, or null, so callers can wait
     * for a row to appear.
     */
    private fun row(resume: DeliveryResumeFragment, title: String) =
        resumeRows(resume).firstOrNull { rowText(it, R.id.item_delivery_resume_title) == title }

    @Test
    fun bankPromotionOfTheCardShowsOnTheReviewAndTheResultOfThePayment() {
        val a = CheckoutFixture.open()
        // The BBVA promotion flag is set before the card is typed.
        ConfigManager.flagsConfigurations.isBbvaPromotionActive = true
        val card = CheckoutFixture.typeCard(a, "4152313000123450", "12/30")
        until { card.binding.buttonCreditCardAddContinue.isEnabled }
        card.binding.buttonCreditCardAddContinue.performClick()
        // Waits until the review holds the promotion row, then checks its subtitle.
        val resume = waitFor<DeliveryResumeFragment>(a) { row(it, "25% de bonificación") != null }
        assertEquals("Bonificación del 25% pagando con tarjeta de crédito BBVA",
            rowText(row(resume, "25% de bonificación")!!, R.id.item_delivery_resume_subtitle))
        confirm(a)
        // The result fragment is used only once its view and resumeRV adapter exist. The promotion
        // title must then appear in the result rows as well, and the assertion message lists the
        // titles found.
        val result = waitFor<ResultPaymentFragment>(a) { it.view != null && it.resumeRV.adapter != null }
        assertTrue(CheckoutFixture.texts(result.resumeRV, R.id.item_delivery_resume_title).toString(),
            until { "25% de bonificación" in CheckoutFixture.texts(result.resumeRV, R.id.item_delivery_resume_title) })
    }

    @Test
    fun monthsWithoutInterestChangedOnTheReview() {
        val a = CheckoutFixture.open()
        val months = a.getString(R.string.label_payment_to_month)
        var resume = reviewWithSavedCard(a)
        // return@waitFor false keeps waiting while the months row is missing. The row's subtitle
        // must start at 3 months.
        resume = waitFor(a) { rowText(row(it, months) ?: return@waitFor false, R.id.item_delivery_resume_subtitle) == "3 meses sin intereses" }
        row(resume, months)!!.performClick()
        // check is used rather than an assertion, so a missing sheet fails the test as a setup
        // error (IllegalStateException).
        check(until { resume.childFragmentManager.findFragmentByTag("FinancingOptionsCreditCartBottomSheet")?.view != null })
        val sheet = resume.childFragmentManager.findFragmentByTag("FinancingOptionsCreditCartBottomSheet") as FinancingOptionsCreditCartBottomSheet
        val options = sheet.binding.paymentFinancialOptionsCreditCardRv
        // More than one option must be bound before picking. The 6-month option is then found by
        // its text among the laid-out children.
        until { options.adapter?.itemCount ?: 0 > 1 }
        (0 until laidOut(options).childCount).map { options.getChildAt(it).findViewById<TextView>(R.id.financial_option_tv) }
            .first { it.text.toString() == "6 meses sin intereses" }.performClick()
        sheet.binding.materialButtonAddFinancingOption.performClick()
        // Adding the option must show 6 months on the review row and set 6 in the presenter's
        // paymentData.
        waitFor<DeliveryResumeFragment>(a) { rowText(row(it, months) ?: return@waitFor false, R.id.item_delivery_resume_subtitle) == "6 meses sin intereses" }
        assertEquals(6, a.presenter.paymentData.financialOption?.months)
    }

    /**
     * Pay on delivery up to the review; then, once its calls are answered, another buyer takes the last
     * units of [codes]: the backend's stock re-check before paying cuts the cart.
     */
    private fun soldOutOnTheReview(a: PaymentCheckOutActivity, vararg codes: String) {
        // Stock is taken only after the review has rows and CartFixture.settle has run. The review
        // loads with stock in place, and only the check at confirm sees it gone.
        choose(a, PaymentMethod.OnDelivery)
        waitFor<DeliveryResumeFragment>(a) { resumeRows(it).isNotEmpty() }
        CartFixture.settle()
        // For each code, takes all of the product's online stock. The !! fails the test if the
        // code is not in the catalog.
        codes.forEach { code -> backend.Catalog.product(code)!!.let { backend.Catalog.takeStock(it, null, backend.Catalog.onlineStock(it)) } }
    }

    @Test
    fun productSoldOutBeforePayingStopsWithTheCartMessage() {
        val a = CheckoutFixture.open("100001" to 1, "100003" to 1)
        soldOutOnTheReview(a, "100003")
        confirm(a)
        // With one of two products sold out, confirm shows the cart stock message, no order is
        // made, and only 100001 is left in the user's visible cart.
        assertTrue(until { a.getString(R.string.check_cart_stock_products) in shownTexts(a) })
        assertTrue(orders().isEmpty())
        assertEquals(listOf("100001"), backend.Carts.of(CartFixture.EMAIL).first { !it.hidden }.entries.map { it.productCode })
    }

    @Test
    fun everythingSoldOutBeforePayingClosesCheckout() {
        val a = CheckoutFixture.open("100003" to 1)
        soldOutOnTheReview(a, "100003")
        confirm(a)
        // With its only product sold out, checkout finishes instead of showing the message, and no
        // order is made.
        assertTrue(until { a.isFinishing })
        assertTrue(orders().isEmpty())
    }

    private fun birthdayDialog(a: PaymentCheckOutActivity): BirthdayCalendarCustomDialog {
        // The review opens the birthday dialog for a warranty product. The test waits for the
        // dialog's view by tag on the review's child fragment manager.
        val resume = reviewWithSavedCard(a)
        check(until { resume.childFragmentManager.findFragmentByTag("BirthdayCalendarCustomDialog")?.view != null })
        return resume.childFragmentManager.findFragmentByTag("BirthdayCalendarCustomDialog") as BirthdayCalendarCustomDialog
    }

    @Test
    fun warrantyBirthdayIsSavedOnTheCart() {
        // Product 400001 with warranty GAR-2A makes the review ask for a birthday.
        val a = CheckoutFixture.open("400001" to 1, warranty = "GAR-2A")
        val dialog = birthdayDialog(a)
        val view = dialog.requireView()
        view.findViewById<View>(R.id.materialTextView_select_year).performClick()
        val years = laidOut(view.findViewById(R.id.recyclerView_calendar_year))
        // Scrolls first so that position 90 has a holder, since findViewHolderForAdapterPosition
        // returns null for positions not laid out.
        years.scrollToPosition(90)
        (laidOut(years).findViewHolderForAdapterPosition(90) as CalendarYearAdapter.CalendarYearHolder).containerDay.performClick()
        val days = laidOut(view.findViewById<RecyclerView>(R.id.calendarRecyclerView))
        (0 until 42).mapNotNull { days.findViewHolderForAdapterPosition(it) as? CalendarAdapter.CalendarHolder }
            .first { it.itemView.findViewById<TextView>(R.id.cellDayText).text.toString() == "10" }.containerDay.performClick()
        view.findViewById<View>(R.id.label_accept).performClick()
        val cart = backend.Carts.of(CartFixture.EMAIL).first { !it.hidden }
        assertTrue(until { cart.extra.has("warrantyBirthday") })
        // The regex expects day 10 of year 1990 with any month, so position 90 of the year list is
        // expected to be 1990. After saving, the presenter no longer requires the birthday.
        assertTrue(cart.extra.get("warrantyBirthday").asString.matches(Regex("10/\\d\\d/1990")))
        assertTrue(!a.presenter.requireBirthdayDate)
    }

    @Test
    fun birthdayOfAMinorIsRefusedAndCheckoutCloses() {
        val a = CheckoutFixture.open("400001" to 1, warranty = "GAR-2A")
        // Accept with the date the calendar opens on: today, under 18 years.
        birthdayDialog(a).requireView().findViewById<View>(R.id.label_accept).performClick()
        // The minor's date brings the warranty message, then checkout finishes, and no birthday is
        // saved on the cart.
        assertTrue(until { a.getString(R.string.you_need_add_birthday_warranty) in shownTexts(a) })
        assertTrue(until { a.isFinishing })
        assertTrue(!backend.Carts.of(CartFixture.EMAIL).first { !it.hidden }.extra.has("warrantyBirthday"))
    }

    @Test
    fun birthdayInTheFutureGetsTheValidDateMessage() {
        val a = CheckoutFixture.open("400001" to 1, warranty = "GAR-2A")
        val view = birthdayDialog(a).requireView()
        // Day 1 of next month is always after today, so it is refused with the valid-date message
        // and checkout stays open.
        view.findViewById<View>(R.id.next_month).performClick()
        val days = laidOut(view.findViewById<RecyclerView>(R.id.calendarRecyclerView))
        (0 until 42).mapNotNull { days.findViewHolderForAdapterPosition(it) as? CalendarAdapter.CalendarHolder }
            .first { it.itemView.findViewById<TextView>(R.id.cellDayText).text.toString() == "1" }.containerDay.performClick()
        view.findViewById<View>(R.id.label_accept).performClick()
        assertTrue(until { a.getString(R.string.input_valid_birthday_warranty) in shownTexts(a) })
        assertTrue(!a.isFinishing)
    }
}
