/*
 * Drives CodeBarScannerActivity under Robolectric by passing decoded codes straight to its
 * handleResult, then waits for the screen to react. A known code must fill and show the product
 * card. An unknown one must raise the error notice, and confirming that notice must bring the scan
 * container back while the card stays hidden. Each test starts from HomeTestSupport.freshStart and
 * builds its own activity, so no screen state passes from one test to the next.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.view.View
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport
import com.lanrelio.officedepot.Modules.Home.HomeTestSupport.settleUntil
import com.lanrelio.officedepot.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Barcode scan -> product card. The scanner view is a device: the test hands the codes to the
 * result handlers the activity gives it, as a camera would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CodeBarScannerTest {

    @Before
    fun setUp() = HomeTestSupport.freshStart()

    /**
     * Wraps the code in a zxing Result with no raw bytes or result points, tagged EAN-13, which is
     * the shape a decoder hands back. handleResult is then called directly on the activity instead
     * of going through a camera.
     */
    private fun scan(activity: CodeBarScannerActivity, code: String) {
        val result = Result(code, null, null, BarcodeFormat.EAN_13)
        activity.handleResult(result)
    }

    @Test
    fun aScannedUpcShowsItsProductCard() {
        val activity = Robolectric.buildActivity(CodeBarScannerActivity::class.java).setup().get()

        scan(activity, "7501000000011")

        // The product lookup completes after handleResult returns, so the test waits until the
        // name view has text before it checks the card. assertTrue fails the test if that text
        // never appears.
        assertTrue(settleUntil { activity.findViewById<TextView>(R.id.tvProductName).text.isNotEmpty() })
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.containerDetailProductInfo).visibility)
        assertEquals("Papel bond carta 75 g paquete con 500 hojas", activity.findViewById<TextView>(R.id.tvProductName).text.toString())
    }

    @Test
    fun anUnknownCodeShowsTheNotFoundNoticeAndScanningGoesOn() {
        val activity = Robolectric.buildActivity(CodeBarScannerActivity::class.java).setup().get()

        scan(activity, "7509999999999")
        // The wait needs the latest dialog to be showing and to contain the title view, so an
        // earlier dialog with another layout cannot satisfy it.
        assertTrue(settleUntil { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.titleDialogTv) != null })
        val notice = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.label_scanner_title_error), notice.findViewById<TextView>(R.id.titleDialogTv).text.toString())
        assertEquals(activity.getString(R.string.label_scanner_message_error), notice.findViewById<TextView>(R.id.messageDialogTv).text.toString())

        // Confirming the notice is the step that returns the screen to scanning. The checks after
        // it show that the dialog closed and the product card stayed gone.
        notice.findViewById<View>(R.id.positiveDialogButton).performClick()

        assertTrue(settleUntil { activity.findViewById<View>(R.id.containerScan).visibility == View.VISIBLE })
        assertFalse(notice.isShowing)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.containerDetailProductInfo).visibility)
    }
}
