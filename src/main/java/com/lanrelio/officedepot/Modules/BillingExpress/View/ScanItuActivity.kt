/*
 * Reads codes with a ZXing camera scanner, turns a scanned "<base32>X<base32>" payload into a
 * decimal code ending in "POSA" plus a check digit, and opens BillingExpressActivity with it under
 * the ITUBase32 extra. onResume picks the mode each time the screen shows: with a session it shows
 * the scanner and starts the camera, asking for camera permission first if needed; without one it
 * shows only a toolbar with back. handleResult passes the scanned text to generateItuComplete and
 * falls back to a manual-entry panel when that returns EMPTY. The manual panel's button is enabled
 * by a text watcher and sends the typed text unchanged.
 */
package com.lanrelio.officedepot.Modules.BillingExpress.View

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.google.zxing.Result
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityScanItuBinding
import me.dm7.barcodescanner.zxing.ZXingScannerView
import pub.devrel.easypermissions.EasyPermissions

class ScanItuActivity() : BaseActivity(), ZXingScannerView.ResultHandler {

    private lateinit var binding: ActivityScanItuBinding
    override fun getRootLayout(): View = binding.root

    override fun onCreate( savedInstanceState: Bundle? ) {
        // binding is assigned before super.onCreate so that getRootLayout, which reads this
        // lateinit property, does not throw if it is called during the base class's onCreate.
        binding = ActivityScanItuBinding.inflate(layoutInflater)
        super.onCreate( savedInstanceState )
        setContentView(binding.root)
        this.onClickListeners()
    }

    override fun onResume() {
        super.onResume()
        // The manual panel is reset on every resume, so coming back from BillingExpressActivity
        // shows a hidden, empty field with validation disabled.
        binding.includeManuallyItu.root.visibility = View.GONE
        binding.includeManuallyItu.ITU.editText?.setText(EMPTY)
        binding.includeManuallyItu.validateITU.isEnabled = false
        if ( AccountManager.haveSession() ) {
            binding.also {
                it.toolbar.visibility = View.GONE
                it.containerScannItu.visibility = View.VISIBLE
            }
            // When permission is missing, the outcome arrives later through onPermissionsGranted,
            // which starts scanning, or onPermissionsDenied, which closes the screen.
            if (EasyPermissions.hasPermissions(this, android.Manifest.permission.CAMERA))
                this.scanUPC()
            else
                this.requestCameraPermission()
        }
        else {
            this.initToolbar(EMPTY)
            this.enableBack()
            binding.also {
                it.toolbar.visibility = View.VISIBLE
                it.containerScannItu.visibility = View.GONE
            }
        }
    }

    private fun scanUPC() {
        binding.scannerViewQr.setResultHandler(this)
        binding.scannerViewQr.startCamera()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera whenever the activity leaves the foreground; onResume starts it
        // again through scanUPC.
        binding.scannerViewQr.stopCamera()
    }

    private fun requestCameraPermission() {
        if (!EasyPermissions.hasPermissions(this, android.Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.request_permisions),
                124,
                android.Manifest.permission.CAMERA)
        }
    }

    /**
     * Runs for any request code; 124 is the only one requested here.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        super.onPermissionsGranted(requestCode, perms)
        this.scanUPC()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        super.onPermissionsDenied(requestCode, perms)
        finish()
    }

    override fun handleResult(rawResult: Result?) {
        // The preview is not resumed in this method; scanning starts again when onResume calls
        // scanUPC.
        binding.scannerViewQr.stopCameraPreview()
        // `it` is the decoded result passed to this handler.
        rawResult.let{
                if ( it != null ) {
                    if ( it.text.isNotEmpty() ) {
                        val code = generateItuComplete(it.text)
                        // EMPTY means the conversion failed, so the user is moved to manual entry
                        // instead.
                        if ( code.isNotEmpty() ) {
                            Intent( this, BillingExpressActivity::class.java ).also{ intent ->
                                intent.putExtra( ITUBase32, code )
                                startActivity( intent )
                            }
                        }
                        else {
                            this.showMessage( "Por favor ingrese el Codigo Manualmente" )
                            binding.also {
                                it.containerScannItu.visibility = View.GONE
                                it.includeManuallyItu.root.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
    }

    private fun onClickListeners() = binding.also{
        it.scannerClose.setOnClickListener {
            this.finish()
        }
        it.qrManualCode.setOnClickListener {
            binding.also {
                it.containerScannItu.visibility = View.GONE
                it.includeManuallyItu.root.visibility = View.VISIBLE
            }
        }
        it.includeManuallyItu.validateITU.setOnClickListener {
            // Sends the typed text as-is, without the base32 conversion applied to scanned codes.
            Intent( this, BillingExpressActivity::class.java ).also{ intent ->
                intent.putExtra( ITUBase32, binding.includeManuallyItu.ITU.editText?.text.toString() )
                startActivity( intent )
            }
        }
        it.includeManuallyItu.ITU.editText?.addTextChangedListener(
            object: TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) { }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) { }

                override fun afterTextChanged(s: Editable?) {
                    // Enabled only for exactly 30 characters containing "posa" or "POSA"; a null
                    // Editable becomes "null" and fails the length check.
                    binding.includeManuallyItu.validateITU.isEnabled =
                        s.toString().length == 30 && ( ( s?.contains("posa") ?: false ) || ( s?.contains("POSA") ?: false ) )
                }
            }
        )
    }

    // Builds the full ITU from a scanned "<base32>X<base32>" code; returns EMPTY when it can't be built
    private fun generateItuComplete( code: String ) : String {
        try {
            // Kotlin's split keeps empty parts, so "aX" gives ["a", ""] and "Xa" gives ["", "a"],
            // and both are rejected below; any parts after a second X are ignored.
            if (code.contains("X")) {
                val upcBase32 = code.split("X")[0]
                val controlNumberBase32 = code.split("X")[1]

                if (upcBase32.isNotEmpty() && controlNumberBase32.isNotEmpty()) {
                    val upc = convertToDecimal(upcBase32)
                    val controlNumber = convertToDecimal(controlNumberBase32)


                    // The control number needs at least five decimal digits; with fewer, substring
                    // throws and the catch returns EMPTY without an error message. Example: "1000"
                    // in base 32 is 32768, giving prefix "3276" and check digit "8".
                    val elementBeforeCodeLengthComplete = controlNumber.toString().substring(0, 4)
                    val body = controlNumber.toString().substring(4, controlNumber.toString().length - 1)
                    // Left-pads the middle digits to nine and keeps only the last nine if longer;
                    // 1234567 gives body "56", which becomes "000000056".
                    val elementAfterCodeLengthComplete = ("000000000" + body).takeLast(9)
                    val controlNumberDecimal = elementBeforeCodeLengthComplete + elementAfterCodeLengthComplete
                    val verification = controlNumber.toString().takeLast(1)
                    // Example: "aX1000" gives upc 10 and control 32768, so the result is "2010" +
                    // "3276000000000" + "POSA8". Its length is 20 plus the upc's digit count, so
                    // it is 30 only when upc has ten digits.
                    return ("20" + upc + controlNumberDecimal + "POSA" + verification)
                } else {
                    this.showError( "El código no es correcto" )
                    return EMPTY
                }
            } else {
                this.showError( "El código no es correcto" )
                return EMPTY
            }
        } catch ( e : Exception ) {
            // Catches parse failures and control numbers that are too short; this path shows no
            // message.
            return EMPTY
        }
    }

    private fun convertToDecimal(numberBase32: String): Int {
        // Radix 32 accepts 0-9 and a-v in either case; any other character or a value beyond
        // Int.MAX_VALUE throws NumberFormatException, which generateItuComplete catches.
        return Integer.parseInt(numberBase32, 32)
    }
}
