/*
 * Runs a camera barcode scanner that looks up a scanned or typed code and opens the matching
 * product detail. On each resume it reads the ScannViewType extra to lay out either the express
 * box or the price check panels. It then wires the buttons and starts the camera, or asks for
 * camera permission first. Both a decoded result and the manual entry button feed
 * serviceProductDetail. That method either opens SimpleDetailProductActivity or shows a not-found
 * message and restarts the camera. The express box choice is also written into
 * ProductsManager.boxExpress, so it is shared beyond this screen.
 */
package com.lanrelio.officedepot.Modules.ExpressBox.View

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.zxing.Result
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityScannBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView
import pub.devrel.easypermissions.EasyPermissions

class ScannActivity : BaseActivity(), ZXingScannerView.ResultHandler {

    private lateinit var binding: ActivityScannBinding

    override fun getRootLayout() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        // getRootLayout reads the lateinit binding and would throw before this assignment, so the
        // binding is inflated ahead of super.onCreate.
        binding = ActivityScannBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    /**
     * Setup runs on every resume, not only in onCreate, so returning from the detail screen or
     * from the permission prompt re-applies the layout and restarts the camera.
     */
    override fun onResume() {
        super.onResume()
        initToolbar(EMPTY)
        enableBack()
        onClickListeners()
        getExtra()
        val permission = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(this, *permission)) {
            scaneUPC()
        } else {
            requestCameraPermision()
        }
    }

    // Configures the screen for either the express box or the price check flow.
    private fun getExtra() = (intent.getSerializableExtra(TYPE_SCANN) as? ScannViewType)?.let {
        // A missing or unrecognised extra skips this whole block and leaves the layout as
        // inflated. When two assignments set containerScannCheckPrice, the onboarding one wins:
        // with onboarding hidden, the panel is visible even for BOX_EXPRESS.
        val isBoxExpress = it == ScannViewType.BOX_EXPRESS
        ProductsManager.boxExpress.isBoxExpress = isBoxExpress
        binding.basket.visibility = if (isBoxExpress) View.VISIBLE else View.GONE
        binding.containerScannCheckPrice.visibility = if (isBoxExpress) View.GONE else View.VISIBLE
        binding.containerManuallyCheckPrice.root.visibility = View.GONE
        binding.containerOnboardingScan.root.visibility =
            if (ProductsManager.boxExpress.showOnboarding) View.VISIBLE else View.GONE
        binding.containerScannCheckPrice.visibility =
            if (ProductsManager.boxExpress.showOnboarding) View.GONE else View.VISIBLE
        binding.toolbar.title = if (ProductsManager.boxExpress.showOnboarding) getString(R.string.caja_express_label) else EMPTY
        binding.toolbar.visibility = if (isBoxExpress) View.VISIBLE else View.GONE
    }

    private fun onClickListeners() {
        binding.scannerClose.setOnClickListener { finish() }
        binding.basket.setOnClickListener { startActivity(Intent(this, BasketExpressActivity::class.java)) }
        // Dismissing onboarding only swaps the two panels and does not change the showOnboarding
        // flag.
        binding.containerOnboardingScan.startingButton.setOnClickListener {
            binding.containerOnboardingScan.root.visibility = View.GONE
            binding.containerScannCheckPrice.visibility = View.VISIBLE
        }
        // Switches to manual entry: the camera panel is hidden and the field is cleared, so a
        // previously typed code is not sent again.
        binding.qrManualCode.setOnClickListener {
            binding.containerScannCheckPrice.visibility = View.GONE
            binding.toolbar.visibility = View.VISIBLE
            binding.containerManuallyCheckPrice.root.visibility = View.VISIBLE
            binding.containerManuallyCheckPrice.etBarCode.setText(EMPTY)
            binding.toolbar.title = getString(R.string.addCodeToolbar)
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        }
        binding.containerManuallyCheckPrice.buttonContinueManually.setOnClickListener {
            showLoader()
            serviceProductDetail(binding.containerManuallyCheckPrice.etBarCode.text.toString())
        }
    }


    private fun requestCameraPermision() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (!EasyPermissions.hasPermissions(this, *perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.request_permisions), 124, *perms)
        }
    }

    private fun scaneUPC() {
        binding.scannerViewQr.setResultHandler(this)
        binding.scannerViewQr.startCamera()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerViewQr.stopCamera()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        scaneUPC()
    }

    /**
     * Without camera access the screen has nothing to scan with, so it closes.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        finish()
    }

    override fun handleResult(rawResult: Result?) {
        binding.scannerViewQr.stopCameraPreview()
        // A null result is ignored; the decoded text goes to the product lookup.
        if (rawResult != null) {
            showLoader()
            serviceProductDetail(rawResult.text.toString())
        }
    }

    /**
     * The error branch runs only after the loader is dismissed, and it restarts scanning so the
     * user can try again. A successful response opens the detail screen without waiting for that
     * dismissal.
     */
    private fun serviceProductDetail(barCode: String) {
        ProductsManager.getProductDetailBarCode(barCode) { res, error ->
            dismissLoader {
                if (error != null) {
                    val message = getString(R.string.product_not_found)
                    showMessage(message)
                    scaneUPC()
                }
            }
            if (res != null) {
                val intent = Intent(this, SimpleDetailProductActivity::class.java)
                intent.putExtra(RESPONSE_DETAIL_PRODUCT, res)
                startActivity(intent)
            }
        }
    }


}
