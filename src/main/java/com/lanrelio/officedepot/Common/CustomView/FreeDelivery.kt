/*
 * A compound LinearLayout that inflates its binding layout into itself, shows or hides the
 * container according to the isVisibleView XML attribute, and lets callers set the message as
 * styled text.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.FreeDeliveryBinding

class FreeDelivery(
    context: Context,
    private val attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * The binding is lazy, but setupAttributes first touches it during init, so the layout is
     * inflated and attached before setTextMessage can run.
     */
    private val binding by lazy {
        FreeDeliveryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    private fun initView() {
        setupAttributes()
    }

    private fun setupAttributes() {
        context.theme.obtainStyledAttributes(attrs, R.styleable.free_delivery, 0, 0).apply {
            with(binding) {
                // An absent attribute reads as true, so the container stays visible unless XML
                // sets it to false.
                val isVisibleView = getBoolean(R.styleable.free_delivery_isVisibleView, true)
                containerView.visibility = if (isVisibleView) VISIBLE else GONE
            }

        }
    }

    fun setTextMessage(message:SpannableString) {
        binding.materialTextViewMessage.text = message
    }
}
