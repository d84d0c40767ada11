/*
 * Shows a bottom sheet of actions for a favorites list and hands each tap to a callback that the
 * host registers. newInstance stores the bundle as arguments and sets two flags. initListeners
 * reads those flags once, while onCreateView builds the view, to show or hide the select-products
 * option and to disable options for an empty list. The four click callbacks are nullable fields
 * read only at tap time, so a host may register them before or after the sheet is shown, and an
 * unset one makes its button do nothing.
 */
package com.lanrelio.officedepot.Modules.Favorites.View

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.databinding.BottomSheetOptionsListFavoriteBinding

class OptionsFavoriteListBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetOptionsListFavoriteBinding
    /**
     * When false, both the select divider and the select-products button are set to GONE.
     */
    private var isListDetail: Boolean = false
    /**
     * When true, select-products and share are disabled, while edit name and delete stay enabled.
     */
    private var isEmpty: Boolean = false

    private var onEditNameClickListener : (() -> Unit)? = null
    private var onSelectProductsClickListener : (() -> Unit)? = null
    private var onShareClickListener : (() -> Unit)? = null
    private var onDeleteListClickListener : (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, isListDetail: Boolean = false, isEmpty: Boolean = false) = OptionsFavoriteListBottomSheet().apply {
            arguments = bundle
            this.isListDetail = isListDetail
            this.isEmpty = isEmpty
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetOptionsListFavoriteBinding.inflate(inflater, container, false)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        initListeners()
        return binding.root
    }

    /**
     * Adds a fixed string pair before the superclass saves its state, so outState always holds at
     * least one entry.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        val bug19917KeyValue = "WORKAROUND_FOR_BUG_19917_KEY"
        val bug19917Value = "WORKAROUND_FOR_BUG_19917_VALUE"
        outState.putString(bug19917KeyValue, bug19917Value)
        super.onSaveInstanceState(outState)
    }

    /**
     * Runs after binding is inflated; changing the flags after this call does not update the shown
     * view.
     */
    private fun initListeners() {
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnOptionClose.setOnClickListener { dismiss() }
        // The callback field is read when the button is tapped, not when this listener is
        // attached.
        binding.btnOptionEditName.setOnClickListener { onEditNameClickListener?.invoke() }
        binding.dividerOptionSelect.visibility = if (isListDetail) View.VISIBLE else View.GONE
        binding.btnOptionSelectProducts.visibility = if (isListDetail) View.VISIBLE else View.GONE
        binding.btnOptionSelectProducts.isEnabled = !isEmpty
        binding.btnOptionSelectProducts.setOnClickListener { onSelectProductsClickListener?.invoke() }
        binding.btnOptionShareList.isEnabled = !isEmpty
        binding.btnOptionShareList.setOnClickListener { onShareClickListener?.invoke() }
        binding.btnOptionDeleteList.setOnClickListener { onDeleteListClickListener?.invoke() }
    }

    fun setOnEditNameClick(onClick: () -> Unit) {
        this.onEditNameClickListener = onClick
    }

    fun setOnSelectProductsClick(onClick: () -> Unit) {
        this.onSelectProductsClickListener = onClick
    }

    fun setOnShareClick(onClick: () -> Unit) {
        this.onShareClickListener = onClick
    }

    fun setOnDeleteListClick(onClick: () -> Unit) {
        this.onDeleteListClickListener = onClick
    }

}
