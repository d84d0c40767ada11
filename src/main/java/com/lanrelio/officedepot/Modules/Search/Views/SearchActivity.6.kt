package com.lanrelio.officedepot.Modules.Search.Views

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Modules.Search.Presenter.Filter
import com.lanrelio.officedepot.Modules.Search.Presenter.FilterAdapter
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetFilterByBinding
import com.lanrelio.officedepot.databinding.BottomSheetFiltersMainBinding
import com.lanrelio.officedepot.databinding.BottomSheetSortsBinding

class SearchActivity: BaseActivity() {

    private var _bottomSheetFilterByBinding: BottomSheetFilterByBinding? = null
    private var _bottomSheetSortsBinding: BottomSheetSortsBinding? = null
    /**
     * Must be assigned before showBottomSheetFiltersMain or updateSelectedFilters runs, otherwise
     * access throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetFiltersMainBinding: BottomSheetFiltersMainBinding

    /**
     * Throws while _bottomSheetFilterByBinding is null, so it may be used only between the
     * inflation in a brand or discount click and the filter-by sheet's dismissal, which clears the
     * field.
     */
    private val bottomSheetFilterByBinding get() = _bottomSheetFilterByBinding!!
    private lateinit var filterAdapter: FilterAdapter
    private var haveSelectedBrandFilters = false
    private var haveSelectedDiscountFilters = false
    private val filterListBrands = arrayListOf<Filter>()
    private val filterListDiscounts = arrayListOf<Filter>()
    private var selectedFiltersList = arrayListOf<Filter>()

    private var brandValue = ""
    private var discountValue = ""

    private fun selectFiltersOrSortsClick(view: View) {
        // The sorts sheet is inflated and shown only while this binding is null, so later clicks
        // do nothing until it is cleared again.
        if (_bottomSheetSortsBinding == null) {
            _bottomSheetSortsBinding = BottomSheetSortsBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_sorts, null))
            showBottomSheetSorts()
        }
    }

    private fun showBottomSheetFiltersMain(safeProds: SearchResponseDTO) {
        val dialog = BottomSheetDialog(this)

        // Opens fully expanded, and skipCollapsed makes a downward drag dismiss the sheet instead
        // of stopping at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        setEnableButtonsFilters()
        bottomSheetFiltersMainBinding.btnBrands.setOnClickListener {
            // The parent sheet cannot be cancelled while the filter-by sheet is open; that sheet's
            // dismiss listener makes it cancellable again.
            dialog.setCancelable(false)
            // A fresh binding is inflated on each click because the filter-by dismiss listener
            // sets the field back to null.
            _bottomSheetFilterByBinding = BottomSheetFilterByBinding
                .bind(layoutInflater.inflate(R.layout.bottom_sheet_filter_by, null))
            showBottomSheetFilterBy(dialog)

        }
        bottomSheetFiltersMainBinding.btnDiscounts.setOnClickListener {
            dialog.setCancelable(false)
            _bottomSheetFilterByBinding = BottomSheetFilterByBinding
                .bind(layoutInflater.inflate(R.layout.bottom_sheet_filter_by, null))
            showBottomSheetFilterBy(dialog, false)
        }
        // Falls back to 0 when pagination or totalResults is null.
        val totalResults = safeProds.pagination?.totalResults ?: 0
        bottomSheetFiltersMainBinding.tvBsProductsSize.text = String.format(getString(R.string.results_for_search),totalResults.toString())

        updateSelectedFilters()

        bottomSheetFiltersMainBinding.btnApplyFilters.setOnClickListener {
            dialog.dismiss()
        }
        bottomSheetFiltersMainBinding.btnResetFilters.setOnClickListener {
            resetFilters()
            updateSelectedFilters()
            setEnableButtonsFilters()
            dialog.dismiss()
        }
        // Runs for apply, reset and back or swipe dismissal alike, so the screen always re-reads
        // the selection state on close.
        dialog.setOnDismissListener {
            updateSelectedFilters()
            setRvSelectedFilters()
            setBtnFilterColor()
            validateInitService()
        }
        (bottomSheetFiltersMainBinding.root.parent as ViewGroup?)?.removeView(bottomSheetFiltersMainBinding.root)
        dialog.setContentView(bottomSheetFiltersMainBinding.root)
        dialog.show()
    }

    private fun showBottomSheetFilterBy(dialogParent: BottomSheetDialog, isByBrand: Boolean = true) {
        val dialog = BottomSheetDialog(this)

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        checkIfHaveFilterSelected(isByBrand)
        bottomSheetFilterByBinding.btnCloseBs.setOnClickListener {
            dialog.dismiss()
        }
        bottomSheetFilterByBinding.btnSaveSelection.setOnClickListener {
            dialog.dismiss()
        }
        // Clearing the binding here is what makes the getter above invalid once this sheet is
        // gone.
        dialog.setOnDismissListener {
            setEnableButtonsFilters()
            updateSelectedFilters()
            _bottomSheetFilterByBinding = null
            dialogParent.setCancelable(true)
        }
        bottomSheetFilterByBinding.tvFilterTitle.text = if (isByBrand) "Marcas" else "Descuentos"
        // The adapter gets the shared list itself, so selections made here persist across openings
        // and are read by getFiltersValue.
        filterAdapter = FilterAdapter(if (isByBrand) filterListBrands else filterListDiscounts) {
            onFilterClickListener(it,isByBrand)
        }
        bottomSheetFilterByBinding.rvFilters.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        bottomSheetFilterByBinding.rvFilters.adapter = filterAdapter
        (bottomSheetFilterByBinding.root.parent as ViewGroup?)?.removeView(bottomSheetFilterByBinding.root)
        dialog.setContentView(bottomSheetFilterByBinding.root, )
        dialog.window?.attributes?.windowAnimations = R.style.BottomSheetAnimation
        dialog.show()
    }

    /**
     * Matches by name, so every entry with that name takes the new state. The loop can only set
     * the flag to true; the call at the end recomputes it so that clearing the last selection
     * turns it off.
     */
    private fun onFilterClickListener(filter: Filter, isByBrand: Boolean) {
        if (isByBrand) {
            filterListBrands.forEachIndexed { index, filterObj ->
                if (filterObj.name == filter.name) {
                    filterObj.isSelected = filter.isSelected
                    filterAdapter.notifyItemChanged(index)
                }
                if (filterObj.isSelected) {
                    haveSelectedBrandFilters = true
                }
            }
        } else {
            filterListDiscounts.forEachIndexed { index, filterObj ->
                if (filterObj.name == filter.name) {
                    filterObj.isSelected = filter.isSelected
                    filterAdapter.notifyItemChanged(index)
                }
                if (filterObj.isSelected) {
                    haveSelectedDiscountFilters = true
                }
            }
        }
        checkIfHaveFilterSelected(isByBrand)
    }

    // Builds the query suffixes for the selected brand and discount filters
    private fun getFiltersValue() {
        brandValue = ""
        discountValue  = ""
        if (filterListBrands.isNotEmpty() && haveSelectedBrandFilters) {
            filterListBrands.forEach { filter ->
                if (filter.isSelected) {
                    brandValue += ":brand:${filter.name}"
                }
            }
        } else {
            brandValue = ""
        }
        if (filterListDiscounts.isNotEmpty() && haveSelectedDiscountFilters) {
            filterListDiscounts.forEach { filter ->
                if (filter.isSelected) {
                    discountValue += ":Cat1Oferta:${filter.name}"
                }
            }
        } else {
            discountValue = ""
        }
    }

    /**
     * Recomputes the flag from the list and enables the save button only with at least one
     * selection. Needs the filter-by binding, so it must be called only while that sheet exists.
     */
    private fun checkIfHaveFilterSelected(isByBrand: Boolean) {
        if (isByBrand) {
            haveSelectedBrandFilters = false
            filterListBrands.forEach { filter ->
                if (filter.isSelected) {
                    haveSelectedBrandFilters = true
                }
            }
            if (haveSelectedBrandFilters) {
                bottomSheetFilterByBinding.btnSaveSelection.isEnabled = true
                bottomSheetFilterByBinding.btnSaveSelection.backgroundTintList  = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                bottomSheetFilterByBinding.btnSaveSelection.isEnabled = false
                bottomSheetFilterByBinding.btnSaveSelection.backgroundTintList  = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
            }
        } else {
            haveSelectedDiscountFilters = false
            filterListDiscounts.forEach { filter ->
                if (filter.isSelected) {
                    haveSelectedDiscountFilters = true
                }
            }
            if (haveSelectedDiscountFilters) {
                bottomSheetFilterByBinding.btnSaveSelection.isEnabled = true
                bottomSheetFilterByBinding.btnSaveSelection.backgroundTintList  = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
            } else {
                bottomSheetFilterByBinding.btnSaveSelection.isEnabled = false
                bottomSheetFilterByBinding.btnSaveSelection.backgroundTintList  = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
            }
        }
    }

    /**
     * Leaves selectedFiltersList alone; the next updateSelectedFilters call drops the deselected
     * entries.
     */
    private fun resetFilters() {
        filterListBrands.forEach { it.isSelected = false }
        filterListDiscounts.forEach { it.isSelected = false }
        haveSelectedBrandFilters = false
        haveSelectedDiscountFilters = false
    }

    /**
     * Keeps selectedFiltersList in step with the isSelected flags, without duplicates, and shows
     * names joined by ", ", for example "A, B". Each row is hidden when nothing in its group is
     * selected.
     */
    private fun updateSelectedFilters() {
        var brands = ""
        var discounts = ""
        bottomSheetFiltersMainBinding.tvSelectedBrands.let { tvFilterBrands ->
            filterListBrands.forEach { filter ->
                if (filter.isSelected) {
                    if (!selectedFiltersList.contains(filter)) {
                        selectedFiltersList.add(filter)
                    }
                    // Adds the separator only before the second and later names.
                    brands = if (brands.isNotBlank()) brands + ", " else brands
                    brands += filter.name
                } else {
                    if (selectedFiltersList.contains(filter)) {
                        selectedFiltersList.remove(filter)
                    }
                }
            }
            tvFilterBrands.text = brands.setTextHTML()
            tvFilterBrands.visibility = if (brands.isNotEmpty()) View.VISIBLE else View.GONE
            val colorActive = (ContextCompat.getColor(this, R.color.black))
            bottomSheetFiltersMainBinding.tvLabelFilterBrands.setTextColor(colorActive)
            bottomSheetFiltersMainBinding.tvLabelFilterBrands.typeface =  ResourcesCompat.getFont(
                this,
                if (brands.isNotEmpty()) R.font.montserrat_bold
                else R.font.montserrat_medium)
        }

        bottomSheetFiltersMainBinding.tvSelectedDiscounts.let { tvFilterDisc ->
            filterListDiscounts.forEach { filter ->
                if (filter.isSelected) {
                    if (!selectedFiltersList.contains(filter)) {
                        selectedFiltersList.add(filter)
                    }
                    discounts = if (discounts.isNotBlank()) discounts + ", " else discounts
                    discounts += filter.name
                } else {
                    if (selectedFiltersList.contains(filter)) {
                        selectedFiltersList.remove(filter)
                    }
                }
            }
            tvFilterDisc.text = discounts.setTextHTML()
            tvFilterDisc.visibility = if (discounts.isNotEmpty()) View.VISIBLE else View.GONE
            val colorActive = (ContextCompat.getColor(this, R.color.black))
            bottomSheetFiltersMainBinding.tvLabelFilterDiscounts.setTextColor(colorActive)
            bottomSheetFiltersMainBinding.tvLabelFilterDiscounts.typeface =  ResourcesCompat.getFont(
                this,
                if (discounts.isNotEmpty()) R.font.montserrat_bold
                else R.font.montserrat_medium)
        }
        // With nothing selected, both flags are forced back to false.
        if (selectedFiltersList.isEmpty()) {
            resetFilters()
        }
    }

    /**
     * Looks filters up by equality and checks brands before discounts. Only the isSelected flag
     * changes; flags and texts update on the next updateSelectedFilters or
     * checkIfHaveFilterSelected call.
     */
    private fun deselectFilter(filter: Filter) {
        if (filterListBrands.contains(filter)) {
            filterListBrands[filterListBrands.indexOf(filter)].isSelected = false
        } else {
            if (filterListDiscounts.contains(filter)) {
                filterListDiscounts[filterListDiscounts.indexOf(filter)].isSelected = false
            }
        }
    }
}
