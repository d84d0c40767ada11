/*
 * Shows the star-rating filter options in a four-column grid inside a bottom sheet and reports
 * what the user does back to its host through callbacks. The host builds it with newInstance,
 * registers callbacks through the setters and pushes refreshed option lists through
 * updateFilterOptionsList. Option clicks go from StarFilterOptionAdapter to the host, reset calls
 * the clear callback, and apply sets a flag and dismisses. onDismiss tells the host only when that
 * flag is set, so closing the sheet any other way stays silent.
 */
package com.lanrelio.officedepot.Modules.Product.Presenter

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Network.Models.Product.StarFilterOption
import com.lanrelio.officedepot.databinding.BottomsheetFilterReviewsBinding

class ReviewFilterBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomsheetFilterReviewsBinding

    /**
     * Filled by newInstance rather than from the arguments bundle, and replaced by
     * updateFilterOptionsList.
     */
    private var starOptionList: ArrayList<StarFilterOption> = ArrayList()

    private lateinit var starOptionAdapter: StarFilterOptionAdapter

    /**
     * The callbacks start as no-op lambdas, so clicks before the host registers a callback do
     * nothing.
     */
    private var onStarOptionClickListener: (option: StarFilterOption) -> Unit = {}

    private var onClearFilters: () -> Unit = {}

    private var onDismissDialog: () -> Unit = {}

    /**
     * Becomes true only when the apply button dismisses the sheet, which lets onDismiss tell apply
     * apart from a swipe, back press or outside tap.
     */
    private var safeDismiss = false

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle, starOptionList: ArrayList<StarFilterOption>) = ReviewFilterBottomSheet().apply {
            arguments = bundle
            this.starOptionList = starOptionList
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetFilterReviewsBinding.inflate(inflater, container, false)

        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Must run after inflation because the listeners and the RecyclerView setup read binding.
        initListeners()

        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Puts a placeholder entry into the saved state
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun initListeners() {
        binding.btnResetFilters.setOnClickListener {
            onClearFilters()
        }

        binding.btnApplyFilters.setOnClickListener {
            safeDismiss = true
            dismiss()
        }

        initRvStarOptions()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (safeDismiss) {
            onDismissDialog()
        }
    }

    private fun initRvStarOptions() {
        // Sets the initial button state from any options that are already selected in the list
        // given to newInstance.
        setEnableButtons()
        starOptionAdapter = StarFilterOptionAdapter(starOptionList)
        binding.rvOptionQualification.run {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = starOptionAdapter
        }

        starOptionAdapter.setOnOptionClickListener { option ->
            onStarOptionClickListener(option)
        }
    }

    fun setOnStarOptionClickListener(option: (option: StarFilterOption) -> Unit) {
        onStarOptionClickListener = option
    }

    /**
     * Needs onCreateView to have run first, because starOptionAdapter and binding are lateinit and
     * reading them earlier throws.
     */
    fun updateFilterOptionsList(newList: ArrayList<StarFilterOption>) {
        starOptionList = newList
        starOptionAdapter.updateList(starOptionList)
        setEnableButtons()
    }

    fun setOnClearFilters(onClear: () -> Unit) {
        onClearFilters = onClear
    }

    fun setOnDismiss(onDismiss: () -> Unit) {
        onDismissDialog = onDismiss
    }

    private fun setEnableButtons() {
        // With no option selected both buttons are disabled, and selecting any single option
        // enables both.
        val isAnySelected = starOptionList.any { it.isSelected }
        binding.btnApplyFilters.isEnabled = isAnySelected
        binding.btnResetFilters.isEnabled = isAnySelected
    }
}
