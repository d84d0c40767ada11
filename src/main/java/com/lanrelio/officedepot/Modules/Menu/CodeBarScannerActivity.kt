/*
 * Scans barcodes with the camera and looks up each decoded code as a product, showing the result
 * in an overlay card or an error dialog. Camera permission is checked on create and on every
 * resume; once granted, scannerUPC shows the scan area, registers this activity as the ZXing
 * result handler and starts the camera. Each result stops the preview and cancels the hint timer
 * before ProductsManager is queried. Closing the card resumes the preview, and dismissing the
 * error dialog restarts scanning. A CountDownTimer switches the instructions to an emphasized
 * style and an alternate tip when no code is read before it ends.
 */
package com.lanrelio.officedepot.Modules.Menu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.Result
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.Models.ProductDetailBarCodeResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityCodeBarScannerBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView

class CodeBarScannerActivity : BaseActivity(), ZXingScannerView.ResultHandler {
    private lateinit var binding: ActivityCodeBarScannerBinding

    override fun getRootLayout(): View {
        return binding.root
    }

    companion object {
        /**
         * Countdown length in milliseconds (8000) before setInstructions(true) applies the
         * timed-out style.
         */
        private const val TIME_IN = 8000L
        /**
         * onRequestPermissionsResult checks this code, so results of other permission requests are
         * ignored there.
         */
        private const val CAMERA_PERMISSION_REQUEST_CODE = 124
    }

    /**
     * Only one timer is kept, because startTimer cancels the previous one before replacing it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Limits the system permission prompt to one request per activity instance, since
     * validateCameraPermissions runs again on every resume.
     */
    private var permissionsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is lateinit and getRootLayout returns it, so it is inflated before
        // super.onCreate in case the base class reads the root layout during creation.
        binding = ActivityCodeBarScannerBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initToolbar(EMPTY)
        enableBack()
        validateCameraPermissions()
    }

    override fun onResume() {
        super.onResume()
        // Re-checking on each return to the foreground starts the camera once permission has been
        // granted elsewhere, such as in system settings.
        validateCameraPermissions()
    }

    override fun onPause() {
        // Releases the camera while in the background; onResume starts it again.
        binding.scannerView.stopCamera()
        super.onPause()
    }

    private fun validateCameraPermissions() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            scannerUPC()
        } else {
            setCameraPermissionsLayout(false)
            if (!permissionsRequested) {
                // When a rationale should be shown, no prompt is issued and only the no-permission
                // layout remains.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    permissionsRequested = true
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CAMERA),
                        CAMERA_PERMISSION_REQUEST_CODE
                    )
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // An empty grantResults array means the request was interrupted, and it is treated as
            // a denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                scannerUPC()
            } else {
                setCameraPermissionsLayout(false)
            }
        }
    }

    private fun setCameraPermissionsLayout(hasPermission: Boolean) {
        // Exactly one of the scan container and the no-permission container is visible at a time.
        binding.containerScan.visibility = when (hasPermission) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        binding.containerNoCameraPermissions.visibility = when (hasPermission) {
            true -> View.GONE
            false -> View.VISIBLE
        }
    }

    override fun handleResult(rawResult: Result?) {
        // Stopping the preview keeps further codes from arriving while this one is looked up. The
        // preview restarts from the close button or when the error dialog is dismissed.
        resetTimer()
        binding.scannerView.stopCameraPreview()
        // The decoded code goes to the product lookup
        rawResult?.let {
            showLoader()
            serviceProductDetail(rawResult.text.toString())
        }
    }

    private fun serviceProductDetail(barCode: String) {
        // The loader is dismissed before branching, so every outcome starts with it hidden. A null
        // product with no error is also treated as a failed lookup.
        ProductsManager.getProductDetailBarCode(barCode) { responseProduct, error ->
            dismissLoader()
            if (error != null) {
                showAlertError()
            } else {
                responseProduct?.let {
                    showProductDetailInfo(responseProduct)
                } ?: run {
                    showAlertError()
                }
            }
        }
    }

    private fun showAlertError() {
        // If the activity is finishing or destroyed when this runs, no dialog is built and nothing
        // else happens.
        val dialog = when (isDestroyed || isFinishing) {
            false -> {
                MaterialDialog(this)
            }
            else -> null
        }
        dialog?.let {
            dialog.cancelable(true)
            dialog.setContentView(R.layout.alert_dialog_scanner_error)
            dialog.findViewById<MaterialTextView>(R.id.titleDialogTv).text =
                getString(R.string.label_scanner_title_error)
            dialog.findViewById<MaterialTextView>(R.id.messageDialogTv).text =
                getString(R.string.label_scanner_message_error)
            dialog.findViewById<MaterialTextView>(R.id.positiveDialogButton).setOnClickListener {
                dialog.dismiss()
            }
            // Any dismissal, whether by the button or by cancelling, restarts the camera and the
            // timer through scannerUPC.
            dialog.onDismiss {
                scannerUPC()
            }
            dialog.show()
        }
    }

    private fun showProductDetailInfo(productInfo: ProductDetailBarCodeResponseDTO) {
        binding.containerDetailProductInfo.visibility = View.VISIBLE
        // Glide rejects loads for a destroyed activity, so the image is skipped in that case while
        // the text fields are still filled.
        if(!isDestroyed && !isFinishing){
            Glide.with(this)
                .load(productInfo.getURLSearch())
                .thumbnail(0.5f)
                .placeholder(R.drawable.product_no_image)
                .error(R.drawable.product_no_image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(binding.imageProduct)
        }
        binding.tvProductName.text = productInfo.name
        // With a promotion, the discounted price is the main figure and the regular price is shown
        // struck through. A missing formatted value yields empty text.
        if (productInfo.havePromotion()) {
            binding.tvProductPrice.text = productInfo.discountedPrice?.formattedValue ?: ""
            binding.tvProductOldPrice.apply {
                visibility = View.VISIBLE
                text = productInfo.price?.formattedValue ?: ""
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            binding.tvProductPrice.text = productInfo.price?.formattedValue ?: ""
            binding.tvProductOldPrice.visibility = View.GONE
        }

        // Listeners are reassigned on every result, so each click uses the latest productInfo.
        binding.btnShowProductDetail.setOnClickListener {
            val mIntent = Intent(this, DetailsProductActivity::class.java)
            mIntent.putExtra(CODE_PRODUCT, productInfo.code)
            startActivity(mIntent)
        }

        binding.btnCloseProductInfo.setOnClickListener {
            // Resuming with this activity as handler lets the next code reach handleResult, and
            // the countdown restarts from the full 8000 ms.
            binding.scannerView.resumeCameraPreview(this)
            binding.containerDetailProductInfo.visibility = View.GONE
            startTimer()
        }
    }

    private fun scannerUPC() {
        setCameraPermissionsLayout(true)
        binding.apply {
            containerDetailProductInfo.visibility = View.GONE
            scannerView.apply {
                setResultHandler(this@CodeBarScannerActivity)
                startCamera()
            }
        }
        startTimer()
    }

    private fun startTimer() {

        countDownTimer?.cancel()

        countDownTimer = object : CountDownTimer(TIME_IN, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Every 1000 ms tick keeps the normal style, so the emphasized style appears only
                // when onFinish runs.
                setInstructions(false)
            }

            override fun onFinish() {
                setInstructions(true)
            }
        }
        countDownTimer?.start()
    }

    private fun resetTimer() {
        countDownTimer?.cancel()
        // Cancelling keeps onFinish from firing during a lookup, and the normal instructions are
        // restored right away.
        setInstructions(false)
    }

    private fun setInstructions(isTimeOut: Boolean) {
        binding.tvScannerInstructions.apply {
            if (isTimeOut) {
                typeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
                setTextColor(getColor(R.color.colorPrimary))
            } else {
                typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
                setTextColor(getColor(R.color.black))
            }
        }

        binding.tvScannerTip.text = when (isTimeOut) {
            true -> getString(R.string.label_scanner_tip_after_eight_seconds)
            false -> getString(R.string.label_scanner_tip)
        }
    }

}
