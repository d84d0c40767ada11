package com.lanrelio.officedepot.Modules.Membership.Factory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.R

/**
 * This class help to show the membership bottom sheet dialogs
 *
 * @property context
 * @property type
 */
class DialogMSFactory(private val context: Context, private val type: TypeMSDialog) : BaseBottomSheetDialog {

    /** [onClickAcceptButton] is event that recibe the on click event when press the button */
    private var onClickAcceptButton:((status: Boolean) -> Unit)? = null

    /**
     * Each call inflates and shows a new dialog. A TypeMSDialog value without a branch here shows
     * nothing.
     */
    override fun show() {
        when (type) {
            TypeMSDialog.PAYMENT_ERROR -> dialogPaymentError()
            TypeMSDialog.CHANGE_MS_SUCCESS -> dialogChangeMSSucces()
        }
    }

    /**
     * Dialog that show the error create MS
     */
    private fun dialogPaymentError() {
        // The root is null because setContentView supplies the dialog's own container.
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_error_order_ms, null)
        val dialog = BottomSheetDialog(context)

        val button = view.findViewById<MaterialButton>(R.id.retry_btn)
        // Retry only closes the sheet. onClickAcceptButton is not called from this dialog.
        button.setOnClickListener {
            dialog.dismiss()
        }
        // Back or a touch outside the sheet also closes it.
        dialog.setCancelable(true)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Dialog that show the success message for change the recurrency acover
     */
    private fun dialogChangeMSSucces() {
        val view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_complete_data_membership, null)
        val dialog = BottomSheetDialog(context)
        // Set texts of the button, title and content
        view.findViewById<MaterialButton>(R.id.continueMemershipBtn).text = context.getString(R.string.accept_button)
        view.findViewById<TextView>(R.id.titleTv).text = context.getString(R.string.update_succes_recurrency_ms)
        view.findViewById<TextView>(R.id.content_ms_tv).text = context.getString(R.string.update_succes_recurrency_ms_message)

        // The callback always gets true and runs before dismiss. With no callback set, the tap
        // only closes the sheet.
        view.findViewById<MaterialButton>(R.id.continueMemershipBtn).setOnClickListener {
            onClickAcceptButton?.invoke(true)
            dialog.dismiss()
        }
        // Hide cancel button and sub content
        view.findViewById<View>(R.id.cancelMemershipBtn).visibility = View.GONE
        view.findViewById<View>(R.id.sub_content_ms_tv).visibility = View.GONE

        // Not cancelable, so the accept button is the only way out and every close reaches
        // onClickAcceptButton.
        dialog.setCancelable(false)
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * The lambda is read at tap time, so it only has to be set before the tap. A later call
     * replaces the earlier one.
     */
    fun setOnClickAccep(onclickAccepButton:(status: Boolean) -> Unit) {
        this.onClickAcceptButton = onclickAccepButton
    }
}
