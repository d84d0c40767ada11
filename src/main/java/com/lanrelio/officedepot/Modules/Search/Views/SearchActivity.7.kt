package com.lanrelio.officedepot.Modules.Search.Views

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Filter
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.BasicInformationCategoryDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySearchBinding
import com.lanrelio.officedepot.databinding.BottomSheetFiltersMainBinding
import com.lanrelio.officedepot.databinding.BottomSheetSortsBinding

// Search screen: sort and filter bottom sheets, their button and text colours, the search
// title setup and the product search callback.
class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding

    private lateinit var bottomSheetFiltersMainBinding: BottomSheetFiltersMainBinding

    private var _bottomSheetSortsBinding: BottomSheetSortsBinding? = null

    var currentPage = 0
    private var totalPages = 0
    private var isOriginalPrice: Boolean = false
    private var haveSelectedBrandFilters: Boolean = false
    private var haveSelectedDiscountFilters: Boolean = false
    private var selectedFiltersList: ArrayList<Filter> = ArrayList()
    private var sortingBy: String? = null
    private var haveSortSelected: Boolean = false
    private var sortValue: String = ""
    private var haveFilterPrice: Boolean = false
    private var search: String = EMPTY
    private var lastSearch: String = EMPTY

    private fun showBottomSheetSorts() {
        val bottomSheetSortsBinding = getBottomSheetSortsBinding()
        val dialog = BottomSheetDialog(this)
        // The sheet opens fully expanded, and skipCollapsed sends a drag-down straight to hidden
        // with no half-open stop.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        configSliderPrice()
        loadSortsApplied()
        setEnableButtonsSort()

        bottomSheetSortsBinding.btnApplySort.setOnClickListener {
            dialog.dismiss()
        }

        bottomSheetSortsBinding.btnResetSort.setOnClickListener {
            // Reset clears every sort and price flag before setEnableButtonsSort runs, so both
            // buttons end up disabled when the dialog closes.
            sortingBy = null
            // clearCheck runs only when a radio option was chosen.
            if (haveSortSelected) {
                bottomSheetSortsBinding.radioGroupOptionsSort.clearCheck()
            }
            haveSortSelected = false
            clearSortPrice()
            sortValue = EMPTY
            setEnableButtonsSort()
            dialog.dismiss()
        }

        onClicksSorts()

        // Runs whether the sheet is closed by Apply, Reset or a swipe, so the toolbar colour, the
        // stored values and the service check always follow the final state.
        dialog.setOnDismissListener {
            setBtnSortColor()
            getPriceValue()
            getSortValue()
            validateInitService()
            // The binding is dropped only after the price and sort values above have been read, so
            // those reads still see this sheet.
            if (_bottomSheetSortsBinding != null) {
                _bottomSheetSortsBinding = null
            }
        }

        // A view can have only one parent, and setContentView fails if the root is still attached
        // to an earlier dialog, so it is detached first.
        val parent = bottomSheetSortsBinding.root.parent
        if (parent != null) (parent as ViewGroup).removeView(bottomSheetSortsBinding.root)
        dialog.setContentView(bottomSheetSortsBinding.root)
        dialog.show()
    }

    private fun setEnableButtonsSort(): MaterialButton {
        val bottomSheetSortsBinding = getBottomSheetSortsBinding()
        // Both Reset and Apply are disabled only when neither a sort option nor a price range is
        // set. Either one alone enables both buttons.
        if (!haveSortSelected && !haveFilterPrice) {
            bottomSheetSortsBinding.btnResetSort.isEnabled = false
            bottomSheetSortsBinding.btnResetSort.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
            bottomSheetSortsBinding.btnResetSort.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_empty_gray)
            bottomSheetSortsBinding.btnApplySort.isEnabled = false
            bottomSheetSortsBinding.btnApplySort.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
        } else {
            bottomSheetSortsBinding.btnResetSort.isEnabled = true
            bottomSheetSortsBinding.btnResetSort.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
            bottomSheetSortsBinding.btnResetSort.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_empty_red)
            bottomSheetSortsBinding.btnApplySort.isEnabled = true
            bottomSheetSortsBinding.btnApplySort.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        return bottomSheetSortsBinding.btnApplySort
    }

    private fun setBtnSortColor(): MaterialTextView {
        if (!haveSortSelected && !haveFilterPrice) {
            binding.btnSortBy.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_secondary
                )
            )
            binding.btnSortBy.let { view ->
                TextViewCompat.setCompoundDrawableTintList(
                    view, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.text_color_secondary
                        )
                    )
                )
            }
        } else {
            binding.btnSortBy.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            binding.btnSortBy.let { view ->
                TextViewCompat.setCompoundDrawableTintList(
                    view, ColorStateList.valueOf(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPrimary
                        )
                    )
                )
            }
        }
        return binding.btnSortBy
    }

    private fun setEnableButtonsFilters(): MaterialButton {
        // Same rule as the sort sheet: the buttons enable as soon as a brand or discount filter is
        // chosen.
        if (!haveSelectedBrandFilters && !haveSelectedDiscountFilters) {
            bottomSheetFiltersMainBinding.btnResetFilters.isEnabled = false
            bottomSheetFiltersMainBinding.btnResetFilters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
            bottomSheetFiltersMainBinding.btnResetFilters.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_empty_gray)
            bottomSheetFiltersMainBinding.btnApplyFilters.isEnabled = false
            bottomSheetFiltersMainBinding.btnApplyFilters.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.light))
        } else {
            bottomSheetFiltersMainBinding.btnResetFilters.isEnabled = true
            bottomSheetFiltersMainBinding.btnResetFilters.imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
            bottomSheetFiltersMainBinding.btnResetFilters.background =
                ContextCompat.getDrawable(this, R.drawable.button_rounded_empty_red)
            bottomSheetFiltersMainBinding.btnApplyFilters.isEnabled = true
            bottomSheetFiltersMainBinding.btnApplyFilters.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary))
        }
        return bottomSheetFiltersMainBinding.btnApplyFilters
    }

    private fun setBtnFilterColor(): MaterialTextView {
        if (!haveSelectedBrandFilters && !haveSelectedDiscountFilters) {
            binding.tvFilterBy.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_secondary
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvFilterBy,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.text_color_secondary
                    )
                )
            )
        } else {
            binding.tvFilterBy.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
            TextViewCompat.setCompoundDrawableTintList(
                binding.tvFilterBy,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            )
        }

        // The count shows only when at least one filter is chosen, e.g. 3 filters puts "3" into
        // label_filter_quantity. With none, the text is empty.
        binding.tvFiltersQuantity.text =
            if (selectedFiltersList.size > 0)
                getString(R.string.label_filter_quantity)
                    .format(selectedFiltersList.size.toString())
            else ""

        return binding.tvFiltersQuantity
    }

    private fun openSoftKeyboard(view: View) {
        // Focus is requested first so the visible soft input mode opens the keyboard for this
        // view.
        view.requestFocus()
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    private fun initPromoService(key: String) {
        // The trimmed key is matched by name here and by id below. Both sides go through
        // cleanString and the match ignores case.
        val category: BasicInformationCategoryDTO? =
            CategoriesManager.getCategoriesSubCategoriesSubSubCategories()
                .firstOrNull() { ProductsManager.cleanString(it.name).equals(ProductsManager.cleanString(key.trim()), true) }
        val subCategory: BasicInformationCategoryDTO? =
            CategoriesManager.getCategoriesSubCategoriesSubSubCategories()
                .firstOrNull() { ProductsManager.cleanString(it.id).equals(ProductsManager.cleanString(key.trim()), true) }
        val sub_subCat: String? = getIdFromName(key)
        // The checks run in order and each later match overwrites search. An id from getIdFromName
        // wins over a sub-category, which wins over a category.
        if (category != null) {
            binding.toolbarTitle.setText(category.name)
            search = category.name
        }
        if (subCategory != null) {
            binding.toolbarTitle.setText(subCategory.name)
            search = subCategory.name
        }
        if (sub_subCat != null) {
            binding.toolbarTitle.setText(key)
            // Here the title keeps the raw key, but the query uses the resolved id.
            search = sub_subCat
        }

        // With no match, the raw key is both the title and the query.
        if (subCategory == null && category == null && sub_subCat == null) {
            binding.toolbarTitle.setText(key)
            search = key
        }

        sendLogEventSearch(search)

        ProductsManager.getProducts(search, getSearchQuery(), currentPage.toString(), null,
            { response: SearchResponseDTO?, _: ErrorDTO? ->
                if (response != null) {
                    // Filters are rebuilt only when the search term changes, so paging through the
                    // same term keeps the current filters.
                    if (lastSearch != search) {
                        lastSearch = search
                        fetchFilters(response)
                    }
                    // A missing pagination block counts as page 0 of 0 pages with 0 results.
                    currentPage = response.pagination?.currentPage ?: 0
                    totalPages = response.pagination?.totalPages ?: 0
                    val totalResults = response.pagination?.totalResults ?: 0
                    // Only products without a policy type count as results
                    val productList = response.products?.filter {
                        it.policyType?.name.isNullOrEmpty()
                    }

                    // A null product list does not count as empty and goes to the result branch.
                    // An empty list after dropping policy-typed items shows the no-results view
                    // and registers the search with Emarsys.
                    if (productList != null && productList.isEmpty()) {
                        EmarsysManager.registerSearch(search)
                        dismissLoader()
                        showSkeletonNoFound()
                        binding.rvGridProducts.visibility = View.GONE
                        binding.containerNoProductsResult.visibility = View.VISIBLE
                    } else {
                        if (isOriginalPrice) {
                            // The filter bar shows only when the toolbar has a title.
                            binding.containerFilters.visibility =
                                if (binding.toolbarTitle.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                            selectFiltersOrSorts(response)
                            binding.containerNoProductsResult.visibility = View.GONE
                            binding.rvGridProducts.visibility = View.VISIBLE
                            reloadProductsResult(totalResults, products = response.products ?: arrayListOf())
                        } else {
                            reloadProductsResult(totalResults, products = response.products ?: arrayListOf())
                            binding.containerFilters.visibility =
                                if (binding.toolbarTitle.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
                            dismissLoader()
                        }
                    }
                }
            }, false)
    }
}
