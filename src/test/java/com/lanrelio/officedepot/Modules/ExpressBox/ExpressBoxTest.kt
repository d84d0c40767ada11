/*
 * Robolectric tests for the express-box flow, from code entry to the basket's QR code.
 * ScannActivity is opened in BOX_EXPRESS mode, and a code reaches it either typed by hand or
 * passed to handleResult. The scanner then starts SimpleDetailProductActivity, and detailIntent
 * pulls that intent from the queue of started activities. The detail screen is built from that
 * intent, and adding the product fills ProductsManager.boxExpress. BasketExpressActivity then
 * reads that shared box. Because the box and the backend are process-wide, setUp resets both
 * before every test.
 */
package com.lanrelio.officedepot.Modules.ExpressBox

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.robolectric.RuntimeEnvironment
import backend.BackendServer
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.ExpressBox.View.BasketExpressActivity
import com.lanrelio.officedepot.Modules.ExpressBox.View.ScannActivity
import com.lanrelio.officedepot.Modules.ExpressBox.View.ScannViewType
import com.lanrelio.officedepot.Modules.ExpressBox.View.SimpleDetailProductActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailBarCodeResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.TestWaits.settle
import com.lanrelio.officedepot.TestWaits.settleUntil
import com.lanrelio.officedepot.TestWaits.snackText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExpressBoxTest {

    /**
     * A getter, so every use asks Robolectric for the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * An anonymous implementation of the interface, used only to read the extra keys it declares.
     * The tests must use the same keys the activities read.
     */
    private val constants = object : OfficeConstants {}

    @Before
    fun setUp() {
        // The backend is started and then reset, so each test begins from the same data.
        BackendServer.start()
        BackendServer.reset()
        // boxExpress is a singleton that lives across tests in the same JVM. Without this clear,
        // totalItems in one test would also count products added by an earlier test.
        ProductsManager.boxExpress.arrayProductsBoxExpress.clear()
    }

    /** ScannActivity opened as the home "caja express" card opens it, with a code typed by hand. */
    private fun typeCode(code: String): ScannActivity {
        // The TYPE_SCANN extra selects the express-box mode of the scanner, as the home card does.
        val intent = Intent(app, ScannActivity::class.java).putExtra(constants.TYPE_SCANN, ScannViewType.BOX_EXPRESS)
        val scan = Robolectric.buildActivity(ScannActivity::class.java, intent).setup().get()
        // This switches the scanner to manual entry, so that etBarCode and the continue button can
        // be used without a camera.
        scan.findViewById<View>(R.id.qrManualCode).performClick()
        scan.findViewById<EditText>(R.id.etBarCode).setText(code)
        scan.findViewById<View>(R.id.buttonContinueManually).performClick()
        // The lookup of the code finishes asynchronously. Settling here lets it start the detail
        // screen, or show its error, before the caller inspects the activity.
        settle()
        return scan
    }

    /** The detail screen the scanner opened, if any (the camera permission request is also started). */
    private fun detailIntent(scan: ScannActivity): Intent? =
        generateSequence { shadowOf(scan).nextStartedActivity }
            .firstOrNull { it.component?.className == SimpleDetailProductActivity::class.java.name }

    @Test
    fun typedCodeGoesToTheBasketAndItsQr() {
        val scan = typeCode("7501000000011")
        // The !! fails the test at once if the scanner started no detail screen for this code.
        val detailIntent = detailIntent(scan)!!

        // The detail screen is built from the exact intent the scanner sent, so it receives the
        // product extras the lookup produced.
        val detail = Robolectric.buildActivity(SimpleDetailProductActivity::class.java, detailIntent).setup().get()
        settle()
        // The test expects barcode 7501000000011 to resolve to SKU 100001.
        assertEquals("100001", detail.findViewById<TextView>(R.id.skuProduct).text.toString())
        detail.findViewById<View>(R.id.productDetailAddBox).performClick()
        settle()
        assertEquals(1, ProductsManager.boxExpress.totalItems)
        // One unit gives a total of 119.0. The 0.001 delta absorbs floating-point rounding.
        assertEquals(119.0, ProductsManager.boxExpress.totalAmount, 0.001)

        // This intent carries no extras, so the one row asserted below can only come from the
        // shared boxExpress state.
        val basket = Robolectric.buildActivity(BasketExpressActivity::class.java, Intent(detail, BasketExpressActivity::class.java)).setup().get()
        settle()
        assertEquals(1, basket.findViewById<RecyclerView>(R.id.recyclerViewBoxExpress).adapter!!.itemCount)
        // The QR image is asserted without settling, so the test expects it to be set during the
        // click itself.
        basket.findViewById<View>(R.id.buttonFinishBoxExpress).performClick()
        val qr = basket.findViewById<View>(R.id.codeQRContainer).findViewById<ImageView>(R.id.imageViewQRCode)
        assertNotNull(qr.drawable)
    }

    @Test
    fun unknownCodeShowsProductNotFound() {
        // A code the test expects the backend not to know.
        val scan = typeCode("0000000000000")
        assertNull(detailIntent(scan))
        // The not-found snackbar appears only after the lookup answers, so the test polls for it
        // instead of settling once.
        settleUntil { snackText(scan.window.decorView) != null }
        assertEquals(scan.getString(R.string.product_not_found), snackText(scan.window.decorView))
    }

    @Test
    fun theFirstScanOfACodeOpensItsDetail() {
        val intent = Intent(app, ScannActivity::class.java).putExtra(constants.TYPE_SCANN, ScannViewType.BOX_EXPRESS)
        val scan = Robolectric.buildActivity(ScannActivity::class.java, intent).setup().get()
        // This simulates a camera decode. The zxing Result takes the text, null raw bytes, no
        // result points and the EAN-13 format, and skips both the camera and manual entry.
        scan.handleResult(Result("7501000000011", null, null, BarcodeFormat.EAN_13))
        settle()
        assertNotNull(detailIntent(scan))
    }

    @Test
    fun aProductWithoutGalleryImagesGoesToTheBasket() {
        // The same code as the first test, so the product has images until the test clears them.
        val detailIntent = detailIntent(typeCode("7501000000011"))!!
        val product = detailIntent.getSerializableExtra(constants.RESPONSE_DETAIL_PRODUCT) as ProductDetailBarCodeResponseDTO
        // If images is null, the safe call does nothing and the product is used unchanged.
        product.images?.clear()
        // The edited product is written back under the same key, so the detail screen reads the
        // version without gallery images.
        detailIntent.putExtra(constants.RESPONSE_DETAIL_PRODUCT, product)
        val detail = Robolectric.buildActivity(SimpleDetailProductActivity::class.java, detailIntent).setup().get()
        settle()
        detail.findViewById<View>(R.id.productDetailAddBox).performClick()
        // The count is checked with no settle after the click, so the add is expected to happen
        // within the click.
        assertEquals(1, ProductsManager.boxExpress.totalItems)
    }
}
