/*
 * A header strip that shows a postal-code greeting or prompt and forwards clicks to its inner
 * container. The layout is inflated during construction, because the init block reads the binding
 * through setupAttributes. The label stays unset until the owner calls setPostalCode, which it can
 * repeat whenever the session or postal code changes.
 */
package com.lanrelio.officedepot.Common.CustomView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.CpHeaderBinding

class CPHeader(context: Context, private val attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * The layout is inflated with attachToRoot set to true, so it becomes a child of this
     * LinearLayout.
     */
    private val binding: CpHeaderBinding by lazy {
        CpHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    }

    init {
        initView()
    }

    private fun initView() {
        setupAttributes()
    }

    fun setPostalCode() {
        // A signed-in user gets the first name plus postal code, or an empty name when firstName
        // is null. A guest gets only the postal code. In both cases an empty postal code falls
        // back to the add-postal-code prompt.
        if (AccountManager.haveSession()) {
            val postalCode = AccountManager.getPostalCodeHeader()
            if (postalCode.isNotEmpty()) {
                binding.materialTextViewPostalCode.text = String.format(
                    context.getString(R.string.label_name_and_postal_code),
                    AccountManager.user.firstName ?: "",
                    postalCode,
                )
            } else {
                binding.materialTextViewPostalCode.text =
                    context.getString(R.string.label_add_postal_code_header)
            }
        } else {
            // Guest header
            val postalCode = AccountManager.postalCodeHeaderGuest ?: ""
            if (postalCode.isNotEmpty()) {
                binding.materialTextViewPostalCode.text = String.format(
                    context.getString(R.string.label_name_and_postal_code_guest),
                    postalCode
                )
            } else {
                binding.materialTextViewPostalCode.text =
                    context.getString(R.string.label_add_postal_code_header)
            }
        }
    }

    /**
     * Listeners set on the header are passed on to the inner container and are never stored on
     * this view itself.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
        binding.cpHeaderContainer.setOnClickListener(onClickListener)
    }

    private fun setupAttributes() {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.warranty_applied, 0, 0
        ).apply {
            // Attribute index 0 defaults to true, so the header stays visible when the XML does
            // not set it.
            binding.cpHeaderContainer.visibility =
                if (getBoolean(0, true))
                    View.VISIBLE else View.GONE
        }
    }

}
