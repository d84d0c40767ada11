/*
 * Robolectric tests of the banking-promotions screen opened by openPromotions. They cover its
 * banner pager, its bank and coupon lists, and the BottomSheetDataBanking sheet that a bank click
 * adds. They also check the clipboard text that a coupon click leaves. The shown helper reads back
 * the HTML given to the sheet's WebView, whether it came through loadDataWithBaseURL or loadData.
 * One test swaps a Firestore bank document for its run and restores it in finally. Another
 * recreates the activity under the open sheet.
 */
package com.lanrelio.officedepot.Modules.BankingPromotion

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Modules.BankingPromotion.Views.BankingPromotionsActivity
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.row
import com.lanrelio.officedepot.Modules.Favorites.FavsTestSupport.settle
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BankingPromotionsActivityTest {

    /**
     * Each test runs with a user signed in.
     */
    @Before
    fun setUp() = FavsTestSupport.signInAna()

    /** As the home banking cell opens it. */
    private fun openPromotions(): BankingPromotionsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BankingPromotionsActivity::class.java)
        val activity = Robolectric.buildActivity(BankingPromotionsActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    @Test
    fun showsBannersBanksAndCopiesACoupon() {
        val activity = openPromotions()
        // The expired banner is left out.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.viewPager_banking_promotion).adapter!!.count)

        val banks = activity.findViewById<RecyclerView>(R.id.recycler_banking)
        assertEquals(3, banks.adapter!!.itemCount)
        // Bank row 0 has a detail, so its click adds the sheet under the tag
        // BottomSheetDataBanking.
        row(banks, 0).findViewById<View>(R.id.background_banking).performClick()
        settle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BottomSheetDataBanking"))

        val coupons = activity.findViewById<RecyclerView>(R.id.recycler_banking_coupons)
        // Coupon row 0 carries the code AZUL10, and its click copies that code to the clipboard.
        row(coupons, 0).findViewById<View>(R.id.banking_coupon_image).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("AZUL10", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /** What a web view shows: data loaded with a base URL as it stands; data given to loadData as the data: URL the web view makes of it. */
    private fun shown(web: WebView): String = shadowOf(web).lastLoadDataWithBaseURL?.data
        ?: shadowOf(web).lastLoadData?.let { Uri.parse("data:${it.mimeType},${it.data}").schemeSpecificPart.substringAfter(',') }.orEmpty()

    /** A bank's detail with a colour and a percent (CMS text) shows whole in the sheet. */
    @Test
    fun aBankDetailWithAColourAndAPercentShowsWhole() {
        val bank = FirebaseFirestore.getInstance().collection("bankData").document("banco-azul")
        // The five fields are copied from the document as seeded, and this copy is what finally
        // writes back. !! fails the test if any field is absent.
        val seed = listOf("name", "image", "index", "permanent", "bottom_sheet_content").associateWith { bank.get().result.get(it)!! }
        // The detail holds a '#' and a '%'. In a data: URL, '#' starts a fragment and '%' starts
        // an escape, so the check shows that neither cut nor altered the text.
        val detail = "<p style=\"color: #0033a0\"><b>Banco Azul</b></p><p>10% de descuento con tarjetas participantes.</p>"
        bank.set(seed + ("bottom_sheet_content" to detail))
        try {
            val activity = openPromotions()
            row(activity.findViewById(R.id.recycler_banking), 0).findViewById<View>(R.id.background_banking).performClick()
            settle()
            val web = FavsTestSupport.sheetView<WebView>(activity, "BottomSheetDataBanking", R.id.webView_cms_content)
            // endsWith allows any markup before the detail. The message argument prints what the
            // WebView was given when the check fails.
            assertTrue(shown(web), shown(web).endsWith(detail))
        } finally {
            bank.set(seed)
        }
    }

    /** The system recreates the screen (a rotation) under the open sheet: the restored sheet shows the bank's detail. */
    @Test
    fun aBankDetailStaysWhenTheScreenIsRecreated() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BankingPromotionsActivity::class.java)
        // The controller is kept so the same activity can later be recreated.
        val controller = Robolectric.buildActivity(BankingPromotionsActivity::class.java, intent).setup()
        settle()
        row(controller.get().findViewById(R.id.recycler_banking), 0).findViewById<View>(R.id.background_banking).performClick()
        settle()

        // recreate destroys the activity and builds a new one from saved state, as a rotation
        // does. The sheet comes back through the fragment manager.
        controller.recreate()
        settle()

        // controller.get() now returns the new activity, so the sheet is looked up in the restored
        // screen.
        val web = FavsTestSupport.sheetView<WebView>(controller.get(), "BottomSheetDataBanking", R.id.webView_cms_content)
        // This text is part of the seeded detail of bank row 0.
        assertTrue(shown(web), shown(web).contains("3, 6 y 12 meses sin intereses"))
    }

    @Test
    fun aBankWithoutDetailOrACouponWithoutCodeDoesNothing() {
        val activity = openPromotions()
        // Bank row 2 has no detail, so no sheet is added.
        row(activity.findViewById(R.id.recycler_banking), 2).findViewById<View>(R.id.background_banking).performClick()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag("BottomSheetDataBanking"))

        // Coupon row 2 has no code. The clipboard stays empty because nothing earlier in this test
        // copied to it.
        row(activity.findViewById(R.id.recycler_banking_coupons), 2).findViewById<View>(R.id.banking_coupon_image).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertNull(clipboard.primaryClip)
    }
}
