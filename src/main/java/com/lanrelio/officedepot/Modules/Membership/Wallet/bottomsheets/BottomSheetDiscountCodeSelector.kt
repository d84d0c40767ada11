/*
 * A bottom sheet for entering a discount code. Tapping the action button passes the field's text
 * to a callback registered through onClickContinue, and close dismisses the sheet. On every resume
 * it reads the shared account's cart. If vouchers are applied, it fills in the stored code and
 * shows the delete label; otherwise it shows apply. The button stays enabled only while the field
 * is not blank.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet.bottomsheets

import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doOnTextChanged
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetDiscountCodeSelectorBinding

class BottomSheetDiscountCodeSelector: BottomSheetDialogFragment(), OfficeConstants {

    /**
     * Tapping the button does nothing until this is set through onClickContinue().
     */
    private var onClickContinue: ((String)->Unit)? = null
    /**
     * True while the button shows the apply label, false while it shows the delete label.
     */
    private var applyDiscountCode = true

    private lateinit var binding : BottomSheetDiscountCodeSelectorBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = BottomSheetDiscountCodeSelectorBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListenerOnClick()
        getTextWatcher()

        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on each resume keeps the label and text in step with cart changes made while
        // the sheet was hidden.
        applyDiscountCode()
    }

    // Shows the applied code with a delete action when the cart has vouchers, otherwise the apply action
    private fun applyDiscountCode() {
        // A null cart or null voucher list counts as no vouchers, because only an explicit false
        // from isEmpty picks delete mode.
        if (AccountManager.user.shoppingCart?.appliedVouchers?.isEmpty() == false) {
            // This setText also fires the text watcher, so a non-blank stored code enables the
            // button.
            binding.etDiscountCode.setText(AccountManager.user.discountCodeApply ?: "")
            binding.btnApplyCode.setText(R.string.label_delete_discount_code)
            applyDiscountCode = false
        } else {
            binding.btnApplyCode.setText(R.string.btn_apply)
            applyDiscountCode = true
        }
    }

    private fun getTextWatcher(): TextWatcher {
        return with(binding) {
            // For example, "  " disables the button and "ABC" enables it.
            etDiscountCode.doOnTextChanged { text, _, _, _ ->
                btnApplyCode.isEnabled = !text.isNullOrBlank()
            }
        }
    }

    private fun initListenerOnClick() {
        binding.btnApplyCode.setOnClickListener {
            // The raw text is sent untrimmed, whichever label the button shows.
            onClickContinue?.invoke("${binding.etDiscountCode.text}")
        }

        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Replaces any earlier callback.
     */
    fun onClickContinue(onClick: (String) -> Unit) {
        onClickContinue = onClick
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): BottomSheetDiscountCodeSelector{
            return BottomSheetDiscountCodeSelector().apply { arguments = bundle }
        }
    }
}
