/*
 * Wraps one AlertDialog that cannot be cancelled with back or an outside tap, and fills it with
 * one of two reusable content views. The caller chains one of the set overloads and then calls
 * show. Each content view is created lazily once per instance, so later set calls reconfigure the
 * same view. Whichever overload ran last decides the dialog's content. The content views' buttons
 * only call the passed listeners, so the caller has to call dismiss to close the dialog.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.app.AlertDialog
import android.content.Context
import androidx.core.content.ContextCompat
import com.lanrelio.officedepot.Network.Models.ConfigSC
import com.lanrelio.officedepot.R

class CustomAlertDialog(context: Context) {

    private val alertDialog: AlertDialog by lazy {
        val alert = AlertDialog.Builder(context).setCancelable(false).create()
        // The rounded background goes on the dialog window. The safe call skips it if the window
        // is null.
        ContextCompat.getDrawable(context, R.drawable.background_dialog_view).let { drawable ->
            alert.window?.setBackgroundDrawable(drawable)
        }
        alert
    }

    // In case the dialog only has two buttons
    private val oneStyleDialogView: CustomAlertDialogView by lazy {
        CustomAlertDialogView(context)
    }

    // In case the dialog has items (RecyclerView) and two buttons
    private val oneStyleDialogItemsView: CustomAlertDialogItemsView by lazy {
        CustomAlertDialogItemsView(context)
    }

    /**
     * This overload gives a plain title, message and two buttons. It returns this so that show can
     * be chained.
     */
    fun set(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        negativeButtonListener: (() -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonListener: (() -> Unit)? = null
    ): CustomAlertDialog {
        oneStyleDialogView.set(
            title,
            message,
            negativeButtonText,
            negativeButtonListener,
            positiveButtonText,
            positiveButtonListener
        )
        alertDialog.setView(oneStyleDialogView)
        return this
    }

    /**
     * This overload adds a selectable list. The positive listener receives the ConfigSC the user
     * picked. The separate context is used for the list's adapter and layout manager.
     */
    fun set(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        negativeButtonListener: (() -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonListener: ((delivery: ConfigSC) -> Unit)? = null,
        items: ArrayList<ConfigSC>,
        context: Context
    ): CustomAlertDialog {
        oneStyleDialogItemsView.set(
            title,
            message,
            negativeButtonText,
            negativeButtonListener,
            positiveButtonText,
            positiveButtonListener,
            items,
            context
        )
        alertDialog.setView(oneStyleDialogItemsView)
        return this
    }


    fun show() {
        alertDialog.show()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }
}
