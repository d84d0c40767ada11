/*
 * A dialog body with a title, an optional message and two buttons. set changes only the parts
 * whose arguments are non-null. Because the view is reused, anything passed as null keeps whatever
 * an earlier call or the layout left there.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrelio.officedepot.Common.Extension.dp
import com.lanrelio.officedepot.databinding.AlertDialogCustomViewBinding

class CustomAlertDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PADDING_DEFAULT = 16
    }

    /**
     * The binding initializer runs before the init block, so padding is applied after the layout
     * is inflated.
     */
    var binding: AlertDialogCustomViewBinding =
        AlertDialogCustomViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setPadding(
            PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp(), PADDING_DEFAULT.dp()
        )
    }

    fun set(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        negativeButtonListener: (() -> Unit)? = null,
        positiveButtonText: String? = null,
        positiveButtonListener: (() -> Unit)? = null
    ) {
        title?.let {
            binding.titleDialogTv.text = it
        }
        // The message view is made visible only here. Calling set without a message never changes
        // its visibility.
        message?.let {
            binding.messageDialogTv.text = it
            binding.messageDialogTv.visibility = View.VISIBLE
        }
        // A button gets its text and click listener only when its text is given. Its listener may
        // still be null, and then a click does nothing.
        negativeButtonText?.let {
            binding.negativeDialogButton.text = it
            binding.negativeDialogButton.setOnClickListener {
                negativeButtonListener?.invoke()
            }
        }
        positiveButtonText?.let {
            binding.positiveDialogButton.text = it
            binding.positiveDialogButton.setOnClickListener { positiveButtonListener?.invoke() }
        }
    }
}
