/*
 * Custom LinearLayout showing an applied warranty's name, price and quantity. Construction
 * inflates the bound layout into this view and reads one styleable flag for the container's
 * starting visibility. Callers then fill the text through the setters, and click listeners are
 * passed to the inner container.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.WarrantyAppliedBinding
import java.util.Locale

class WarrantyApplied(context: Context, private val attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * Declared above init so the delegate exists when setupAttributes first reads it, and that
     * first read inflates and attaches the layout.
     */
    private val binding: WarrantyAppliedBinding by lazy {
        WarrantyAppliedBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    private fun initView() {
        setupAttributes()
    }

    fun setNameOfWarranty(name: String) {
        binding.materialTextViewNameWarranty.text = name
    }

    fun setPriceOfWarranty(text: String) {
        binding.materialTextViewPriceWarranty.text = text
    }

    fun setPriceOfWarrantyVisible(visible: Boolean) {
        binding.materialTextViewPriceWarranty.isVisible = visible
    }

    fun setQuantityOfWarranties(quantity: Int) = binding.mtvQuantityWarranties.run {
        text = String.format(
            Locale.getDefault(),
            context.getString(R.string.label_qty_warranties),
            quantity.toString()
        )
        isVisible = true
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        binding.containerWarranty.setOnClickListener(l)
    }

    private fun setupAttributes() {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.warranty_applied, 0, 0)
        // Attribute index 0 defaults to true, so the container shows when the XML leaves it out.
        binding.containerWarranty.isVisible =
            a.getBoolean(0, true)
        a.recycle()
    }
}
