/*
 * A full-screen notice dialog inflated from `dialog_notice`. It cannot be dismissed by back press
 * or an outside touch, so it closes only through code. Each dismissal is reported to the optional
 * `onDismiss` listener.
 */
package com.lanrelio.officedepot.Common.View

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lanrelio.officedepot.R

class NoticeDialog : DialogFragment() {
    var onDismiss: ((DialogFragment) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val view: View = inflater.inflate(R.layout.dialog_notice, container, false)
        // Setting this to false blocks back-press and outside-touch cancellation.
        isCancelable = false

        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke(this)
    }

    override fun getTheme(): Int = R.style.DialogFullScreen
}
