/*
 * Shows a pickup QR code in a bottom sheet and hands the close tap to a callback the caller
 * supplies. newInstance stores the code. onViewCreated reads it back from the arguments, renders
 * it and wires the close button. Dismissing is left to that callback.
 */
package com.lanrelio.officedepot.Modules.Orders.Views.bottomSheetStatusOrder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetQrPickupCodeBinding
import net.glxn.qrgen.android.QRCode

class BottomSheetQrPickupCode: BottomSheetDialogFragment() {

    companion object{
        /**
         * qrStringCode is kept in the arguments as well, so a sheet the system recreates reads it
         * back in onViewCreated.
         */
        fun newInstance(qrCode: String): BottomSheetQrPickupCode =
            BottomSheetQrPickupCode().also {
                it.arguments = Bundle().apply { putString("qrStringCode", qrCode) }
                it.qrStringCode = qrCode
            }
    }

    private lateinit var binding: BottomSheetQrPickupCodeBinding
    /**
     * Set only by newInstance or from the arguments; a sheet built with the bare constructor has
     * neither, and generateQr would then throw on first access.
     */
    private lateinit var qrStringCode: String
    private var onClickDismissDialog: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetQrPickupCodeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheetDialog = dialog as BottomSheetDialog
        val parentLayout = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        val behaviour = BottomSheetBehavior.from(parentLayout!!)
        // A peek height equal to the screen height lets the collapsed sheet show as much of its
        // content as the screen allows.
        behaviour.peekHeight = resources.displayMetrics.heightPixels

        arguments?.getString("qrStringCode")?.let { qrStringCode = it }
        generateQr()
        initListeners()
    }

    private fun generateQr() {
        // Double quotes are stripped before encoding, so "ABC123" with quotes becomes ABC123; the
        // result is drawn as a 1000 by 1000 pixel bitmap.
        val cleanQRString = qrStringCode.replace("\"","")
        val bitmap = QRCode.from(cleanQRString)
            .withSize(1000, 1000)
            .bitmap()

        binding.qrCode.setImageBitmap(bitmap)
    }

    fun onClickDismissDialog(onClick: () -> Unit) {
        onClickDismissDialog = onClick
    }

    private fun initListeners() {
        binding.btnClose.setOnClickListener {
            // Does nothing when no callback was registered through onClickDismissDialog.
            onClickDismissDialog?.invoke()
        }
    }

}
