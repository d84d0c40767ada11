/*
 * A compound LinearLayout that inflates its binding layout into itself at construction and makes
 * the no-warranty container visible.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.NoWarrantyBinding

class NoWarranty(context: Context, val attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val binding by lazy {
        NoWarrantyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    private fun initView() {
        setupAttributes()
    }

    private fun setupAttributes() {
        // Reaching binding here triggers the lazy inflation, and the container is then set VISIBLE
        // no matter which XML attributes are given.
        context.theme.obtainStyledAttributes(attrs, R.styleable.warranty_applied, 0, 0).apply {
            with(binding) {
                containerNoWarranty.visibility = VISIBLE
            }

        }
    }
}
