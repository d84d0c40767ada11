/*
 * Opens the order detail screen under Robolectric against the local backend, with the seeded
 * customer signed in, and checks what each kind of order shows and where its buttons lead.
 * openDetail starts the activity with the order id under a given extra and waits for the backend
 * replies. It then lays the detail list out tall enough that every cell is bound, so cell and text
 * can search the bound rows by view id. The tests cover these kinds of order: delivered,
 * in-transit, pickup, unknown, cash, deposit and member. They also cover both bottom sheets across
 * recreation and a rebound product row. Button effects are read from the next activity the shadow
 * records.
 */
package com.lanrelio.officedepot.Modules.Orders

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.lanrelio.officedepot.Modules.Home.Views.HomeActivity
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.OfficeDepotRewardsFragment
import com.lanrelio.officedepot.Modules.OfficeDepotRewards.RewardsTestSupport
import com.lanrelio.officedepot.Modules.Orders.Views.DetailsOrderActivity
import com.lanrelio.officedepot.Modules.Orders.Views.PayUTicketPaymentActivity
import com.lanrelio.officedepot.Modules.Orders.Views.QualificationActivity
import com.lanrelio.officedepot.Modules.Orders.Views.WhereToPayDepositTransferActivity
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfo
import com.lanrelio.officedepot.Modules.Orders.Models.TrackingInfoParent
import com.lanrelio.officedepot.Modules.Orders.Presenter.OrderDetailProductAdapter
import com.lanrelio.officedepot.Modules.Orders.Presenter.StatusOrder
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.Models.PriceDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.BottomSheetQrPickupCode
import com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder.BottomSheetStatusOrder
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DetailsOrderActivityTest {
    /**
     * The application context, used only to build intents before any activity exists.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        OrdersTestSupport.start()
        // start resets the backend and clears the session before signIn, so every test opens its
        // order as the same freshly signed-in customer.
        OrdersTestSupport.signIn()
    }

    /** The detail as FragmentShopping opens it (ORDER_ID) or a notification does (iOPSOrderId). */
    private fun openDetail(extra: String, value: String): DetailsOrderActivity {
        // Only the one extra is set, so the activity must find the order from that key alone.
        val intent = Intent(context, DetailsOrderActivity::class.java).putExtra(extra, value)
        val activity = Robolectric.buildActivity(DetailsOrderActivity::class.java, intent).setup().get()
        // Waits for the detail's backend calls before layout, so the list has its rows when it is
        // measured.
        OrdersTestSupport.settle()
        // A RecyclerView binds only the rows it lays out, so a 20000-pixel tall layout binds every
        // detail cell and makes it reachable through findViewHolderForAdapterPosition.
        activity.findViewById<RecyclerView>(R.id.rvOrderDetails).apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        return activity
    }

    private fun DetailsOrderActivity.cell(id: Int): View {
        val list = findViewById<RecyclerView>(R.id.rvOrderDetails)
        // Walks the rows in adapter order and returns the first view with the id; an unbound row
        // yields null and is skipped, and if no row holds the id the test fails naming the
        // resource.
        for (i in 0 until list.adapter!!.itemCount) {
            list.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<View>(id)?.let { return it }
        }
        throw AssertionError("no cell holds ${resources.getResourceEntryName(id)}")
    }

    private fun DetailsOrderActivity.text(id: Int) = (cell(id) as TextView).text.toString()

    @Test
    fun deliveredOrderShowsItsStatusAndOpensTheReview() {
        val activity = openDetail("orderId", "290101")

        assertEquals("9100101", activity.text(R.id.order_number))
        assertEquals(activity.getString(R.string.order_title_status_successful_delivery), activity.text(R.id.tvTitleStatusOrder))
        assertEquals("EST4410029381MX", activity.text(R.id.tvGuideNumber))
        // The steps list nested in the status cell has one row per tracking stage; this delivered
        // order is expected to have four.
        assertEquals(4, (activity.cell(R.id.recyclerView_steps) as RecyclerView).adapter!!.itemCount)

        activity.cell(R.id.btnReviewMyOrder).performClick()
        // nextStartedActivity takes the activity the click started; the review screen gets the
        // order's product SKUs as a string list.
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(QualificationActivity::class.java.name, review.component!!.className)
        assertEquals(arrayListOf("100001", "200001"), review.getStringArrayListExtra("sku_list"))
    }

    @Test
    fun orderOnItsWayOpensTheCarrierTrackingInTheBrowser() {
        val activity = openDetail("orderId", "290104")

        val trackingBy = activity.cell(R.id.tvTrackingBy) as TextView
        assertEquals(activity.getString(R.string.label_tracking_by_estafeta), trackingBy.text.toString())
        trackingBy.performClick()
        // Tapping the carrier label first opens a confirm dialog; only its accept button launches
        // the browser, so the click goes through ShadowDialog's latest dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_acept).performClick()
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://services.shop.example/rastreo/EST4410031177MX", browser.dataString)
    }

    @Test
    fun pickupOrderFromANotificationShowsItsQrCode() {
        // The notification id carries a suffix after a dash, yet the order number shown is the
        // part before it.
        val activity = openDetail("iOPSOrderId", "9100102-1")

        assertEquals("9100102", activity.text(R.id.order_number))
        assertEquals(View.VISIBLE, activity.cell(R.id.pickupQrCode).visibility)
        activity.cell(R.id.pickupQrCode).performClick()
        // The sheet is added through a fragment transaction, which commits later, so it is looked
        // up only after settling.
        OrdersTestSupport.settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("BottomSheetQrPickupCode") is BottomSheetQrPickupCode)
    }

    /** The system recreates the detail (a rotation) while the pickup QR sheet is open: the restored sheet draws the same code. */
    @Test
    fun pickupQrSheetKeepsItsCodeWhenTheScreenIsRecreated() {
        val intent = Intent(context, DetailsOrderActivity::class.java).putExtra("iOPSOrderId", "9100102-1")
        // The controller is kept, unlike in openDetail, because recreate needs it; get() then
        // returns the new activity.
        val controller = Robolectric.buildActivity(DetailsOrderActivity::class.java, intent).setup()
        OrdersTestSupport.settle()
        controller.get().findViewById<RecyclerView>(R.id.rvOrderDetails).apply { measure(0, 0); layout(0, 0, 1080, 20000) }
        controller.get().cell(R.id.pickupQrCode).performClick()
        OrdersTestSupport.settle()
        // qr() looks the sheet up again on each call, since after recreation the fragment manager
        // restores a new sheet instance with a new view.
        fun qr() = ((controller.get().supportFragmentManager.findFragmentByTag("BottomSheetQrPickupCode") as BottomSheetQrPickupCode)
            .requireView().findViewById<ImageView>(R.id.qrCode).drawable as BitmapDrawable).bitmap
        val shown = qr()

        controller.recreate()
        OrdersTestSupport.settle()

        // Bitmap.sameAs compares size, config and pixels, so the restored sheet must redraw the
        // very same code.
        assertTrue(qr().sameAs(shown))
    }

    /** The system recreates the screen under the tracking sheet: the restored sheet keeps its date, title and steps. */
    @Test
    fun statusOrderSheetKeepsItsValuesWhenTheScreenIsRecreated() {
        val intent = Intent(context, DetailsOrderActivity::class.java).putExtra("orderId", "290101")
        val controller = Robolectric.buildActivity(DetailsOrderActivity::class.java, intent).setup()
        OrdersTestSupport.settle()
        // One parent step with one child, so the restored sheet's steps list should hold exactly
        // one row.
        val steps = arrayListOf(TrackingInfoParent("Entregado", true, arrayListOf(TrackingInfo("Entregado", "Recibió: Juan", "12/05/2024", true))))
        // The values go in through newInstance and are read back from a sheet the fragment manager
        // rebuilt after recreate, so they must survive without this object.
        BottomSheetStatusOrder.newInstance(StatusOrder.COMPLETED, "12/05/2024", "Pedido entregado", steps)
            .show(controller.get().supportFragmentManager, "BottomSheetStatusOrder")
        OrdersTestSupport.settle()

        controller.recreate()
        OrdersTestSupport.settle()

        val sheet = controller.get().supportFragmentManager.findFragmentByTag("BottomSheetStatusOrder")!!.requireView()
        // The date is shown behind a fixed label, so the whole text is compared.
        assertEquals("Entregado el: 12/05/2024", sheet.findViewById<TextView>(R.id.tvBsDeliveryDate).text.toString())
        assertEquals("Pedido entregado", sheet.findViewById<TextView>(R.id.tvBsTitleStatusOrder).text.toString())
        assertEquals(1, sheet.findViewById<RecyclerView>(R.id.rvTrackingStepParent).adapter!!.itemCount)
    }

    /** A product row bound again (recycled) for a free entry, then back for its priced one, shows each as its own. */
    @Test
    fun aRecycledProductRowShowsAFreeEntryAndThenAPricedOneAsTheirOwn() {
        val activity = openDetail("orderId", "290101")
        val products = activity.cell(R.id.rvOrderDetailProducts) as RecyclerView
        // Position 0 of the nested products list; below, this same holder is bound by another
        // adapter and then by its own again, as recycling would do.
        val holder = products.findViewHolderForAdapterPosition(0)!!
        val lastPrice = holder.itemView.findViewById<View>(R.id.lastPrices)
        val price = holder.itemView.findViewById<TextView>(R.id.totalPrice)
        assertEquals(View.VISIBLE, lastPrice.visibility)

        // A free entry whose PriceDTO has no values set; the row should show Gratis with the
        // previous-price view not visible.
        val free = ShoppingCartEntry().apply { quantity = 1; product = Product().apply { code = "200001"; name = "Regalo" }; basePrice = PriceDTO() }
        OrderDetailProductAdapter(activity, arrayListOf(free)).onBindViewHolder(holder, 0)
        assertEquals("Gratis", price.text.toString())
        assertNotEquals(View.VISIBLE, lastPrice.visibility)

        (products.adapter as OrderDetailProductAdapter).onBindViewHolder(holder, 0)
        // Bound again by the list's own adapter, the row must show the previous price again and
        // must not keep the cherry_red text colour.
        assertEquals(View.VISIBLE, lastPrice.visibility)
        assertNotEquals(activity.getColor(R.color.cherry_red), price.currentTextColor)
    }

    @Test
    fun unknownOrderOffersRetry() {
        val activity = openDetail("orderId", "999")

        // An order the backend doesn't know leaves the detail list gone and shows the retry
        // container instead.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainContraintOrdenDetail).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rvOrderDetails).visibility)
    }

    @Test
    fun cashOrderOpensThePayUTicket() {
        val activity = openDetail("orderId", "290103")

        activity.cell(R.id.how_pay_u).performClick()
        val started = shadowOf(activity).nextStartedActivity
        // The payment reference goes to the ticket screen as an extra and shows there as the
        // number under the barcode.
        assertEquals("75009100103001", started.getStringExtra("codeBarPaymentU"))
        val ticket = Robolectric.buildActivity(PayUTicketPaymentActivity::class.java, started).setup().get()
        assertEquals("75009100103001", ticket.findViewById<TextView>(R.id.numberBarCodeToPay).text.toString())
        // Only the digits are matched, so the formatting around the amount isn't pinned.
        assertTrue(ticket.findViewById<TextView>(R.id.amount_to_pay).text.contains("235.50"))
    }

    @Test
    fun depositOrderShowsWhereToPayAndCopiesTheClabe() {
        // The deposit order is placed on the backend during the test, so its id is the code the
        // backend returns, not a seeded one.
        val code = OrdersTestSupport.placeDepositOrder("200003", 1)
        val activity = openDetail("orderId", code)

        assertEquals(activity.getString(R.string.deposit_transfer), activity.text(R.id.subtitle_pay_details))
        activity.cell(R.id.where_pay).performClick()
        val started = shadowOf(activity).nextStartedActivity
        val where = Robolectric.buildActivity(WhereToPayDepositTransferActivity::class.java, started).setup().get()
        where.findViewById<View>(R.id.iconCopyClipboardClabe).performClick()
        val clipboard = where.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copy icon puts the account number on the system clipboard; the first clip item is
        // read back.
        assertEquals("014180655012896026", clipboard.primaryClip!!.getItemAt(0).text.toString())

        val banks = where.findViewById<RecyclerView>(R.id.recyclerViewBanks)
        // Scrolling to position 1 and a 400-pixel layout bind the second bank's row so its holder
        // can be clicked.
        banks.scrollToPosition(1); banks.measure(0, 0); banks.layout(0, 0, 1080, 400)
        banks.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.container_item_bank).performClick()
        assertEquals("BBVA", where.findViewById<TextView>(R.id.nameBank).text.toString())
        where.findViewById<View>(R.id.btnPayNow).performClick()
        // Pay now opens a market: URI with the chosen bank's app package id.
        assertEquals("market://details?id=com.bancomer.mbanking", shadowOf(where).nextStartedActivity.dataString)
    }

    /** A member's order shows the wallet points, loyalty coupon and discount code it used on the premium card; its wallet button opens the rewards tab. */
    @Test
    fun membersOrderShowsWalletPointsCouponAndDiscountCode() {
        RewardsTestSupport.becomeMember()
        val activity = openDetail("orderId", "290101")

        assertEquals(activity.getString(R.string.label_wallet_order_redeemed_points, "45.5"), activity.text(R.id.tvRedeemedPoints))
        // createdFromResId tells which drawable resource the icon was loaded from, so the check is
        // on the resource, not on pixels.
        assertEquals(R.drawable.ic_wallet_premium, shadowOf((activity.cell(R.id.ivIconMembership) as ImageView).drawable).createdFromResId)
        assertEquals("10% en papelería", activity.cell(R.id.includeItemCoupon).findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("AHORRA10", activity.cell(R.id.includeItemDiscountCode).findViewById<TextView>(R.id.tvTitle).text.toString())
        // The code's 10 % (29.60), the coupon (29) and the points (45.50) come off the total.
        assertEquals("-$104.10", activity.text(R.id.discount))

        activity.cell(R.id.btnViewSaldoWallet).performClick()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Waits, under the given label, until Home's fragment manager holds the rewards fragment;
        // the wallet button's intent must pick that tab.
        RewardsTestSupport.settle("pestaña de recompensas") { home.supportFragmentManager.fragments.any { it is OfficeDepotRewardsFragment } }
    }

    @Test
    fun orderWithoutCouponOrCodeHidesThoseRows() {
        val activity = openDetail("orderId", "290102")

        // For this order the classic wallet icon is shown and both the coupon and discount code
        // rows are gone.
        assertEquals(R.drawable.ic_wallet_classic, shadowOf((activity.cell(R.id.ivIconMembership) as ImageView).drawable).createdFromResId)
        assertEquals(View.GONE, activity.cell(R.id.includeItemCoupon).visibility)
        assertEquals(View.GONE, activity.cell(R.id.includeItemDiscountCode).visibility)
    }
}
