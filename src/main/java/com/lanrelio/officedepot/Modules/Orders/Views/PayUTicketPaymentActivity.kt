/*
 * Shows a payment slip built from the launching Intent: the amount, the store, the barcode text
 * and a pay-before date. onCreate must run initViews before getExtra, because getExtra writes into
 * the lateinit views that initViews assigns. The barcode path runs from getExtra to paintBarCode
 * to encodeAsBitmap, which encodes the text as CODE_128 and turns the resulting bit matrix into a
 * black-and-white bitmap. The store name picks one of four logos.
 */
package com.lanrelio.officedepot.Modules.Orders.Views

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.R
import java.util.EnumMap

class PayUTicketPaymentActivity : BaseActivity() {

    var payBeforeAt: MaterialTextView? = null
    var storeIconPaymentU: ShapeableImageView? = null
    var amountToPay: MaterialTextView? = null
    lateinit var barCodeImage: ShapeableImageView
    private var imageView: ImageView? = null
    lateinit var numberBarCodeToPay: MaterialTextView
    lateinit var viewDetailsOrder: MaterialTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_pay_u_ticket_payment)
        super.onCreate(savedInstanceState)

        initToolbar(EMPTY)
        enableBack()
        initViews()
        getExtra()
        onClickListeners()
    }

    private fun onClickListeners() {
        viewDetailsOrder.setOnClickListener { finish() }
    }

    private fun initViews() {
        payBeforeAt = findViewById(R.id.pay_before_at)
        storeIconPaymentU = findViewById(R.id.imageView_store_pay_u)
        amountToPay = findViewById(R.id.amount_to_pay)
        barCodeImage = findViewById(R.id.imageView_bar_code)
        imageView = findViewById(R.id.imageView)
        numberBarCodeToPay = findViewById(R.id.numberBarCodeToPay)
        viewDetailsOrder = findViewById(R.id.view_details_order)

    }

    private fun getExtra(){
        // A missing extra becomes an empty string, so the views still get formatted text and
        // paintBarCode receives an empty code.
        val amount = intent.getStringExtra("amount") ?: ""
        val store = intent.getStringExtra("storePaymentU") ?: ""
        val codeBar = intent.getStringExtra("codeBarPaymentU") ?: ""
        val payBefore = intent.getStringExtra("expirationDatePaymentU") ?: ""

        payBeforeAt?.text = String.format(getString(R.string.date_before_pay_u), payBefore)
        numberBarCodeToPay.text = codeBar
        amountToPay?.text = String.format(getString(R.string.total_to_pay_of), amount)

        paintBarCode(codeBar)

        // Matching is case-insensitive through lowercase(); any other store name leaves the logo
        // as the layout set it.
        when (store.lowercase()){
            "ahorro" -> {storeIconPaymentU?.setImageResource(R.drawable.ic_ahorro)}
            "oxxo" -> {storeIconPaymentU?.setImageResource(R.drawable.ic_oxxo)}
            "benavides" -> {storeIconPaymentU?.setImageResource(R.drawable.ic_benavides)}
            "seven_eleven" -> {storeIconPaymentU?.setImageResource(R.drawable.ic_seve_eleven)}
        }
    }
    /**
     * Only WriterException is caught here; for input the writer rejects with
     * IllegalArgumentException, encodeAsBitmap returns null and setImageBitmap is passed null.
     */
    private fun paintBarCode(codeBarPaymentU: String) {
        try {
            val bitmap = encodeAsBitmap(codeBarPaymentU)
            barCodeImage.setImageBitmap(bitmap)
        } catch (e: WriterException){
            e.printStackTrace()
        }
    }

    @Throws(WriterException::class)
    private fun encodeAsBitmap(contents: String?): Bitmap? {
        if (contents == null) {
            return null
        }
        // hints stays null, keeping the writer's default charset, unless a character above 0xFF
        // appears; in that case UTF-8 is requested.
        var hints: MutableMap<EncodeHintType, Any>? = null
        val encoding: String? = guessAppropriateEncoding(contents)
        if (encoding != null) {
            hints = EnumMap(EncodeHintType::class.java)
            hints[EncodeHintType.CHARACTER_SET] = encoding
        }
        val writer = MultiFormatWriter()
        var result: BitMatrix
        try {
            // 800 by 800 is the requested size; the actual dimensions are read back from result
            // below rather than assumed.
            result = writer.encode(contents, BarcodeFormat.CODE_128,800, 800, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }
        val width: Int = result.getWidth()
        val height: Int = result.getHeight()
        // Row-major buffer where (x, y) sits at y * width + x; e.g. on an 800-wide matrix, (3, 2)
        // maps to index 1603.
        val pixels = IntArray(width * height)
        // Set modules black and the background white
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // The stride equals width, matching the row layout of the pixels buffer filled above.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        for (i in 0 until contents.length) {
            // A char above 0xFF falls outside ISO-8859-1, so UTF-8 is returned at the first such
            // char; e.g. "123" returns null.
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }

    /**
     * Supplies the view with id main as the root layout for BaseActivity.
     */
    override fun getRootLayout(): View? {
        return findViewById(R.id.main)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
    }


}
