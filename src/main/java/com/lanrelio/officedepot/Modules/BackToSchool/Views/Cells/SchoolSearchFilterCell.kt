/*
 * Drives a back-to-school search filter cell. The user picks laptop or tablet, the cell fetches
 * that category's facets, and it builds brand or operating-system, storage and price controls from
 * them. initFrom sets up the fixed type list. A type click resets the filter fields and calls
 * getFilters, whose response feeds setupFirstFilter. Every chip click and every setup ends in
 * validateBtnSearch, which recomputes firstCheck and rewires the search button. The filter fields
 * and slider values are shared state that getProductsByFilters reads to build a facet string,
 * fetch products and hand them to CMSManager before the fragment opens the product list.
 */
package com.lanrelio.officedepot.Modules.BackToSchool.Views.Cells

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrelio.officedepot.Common.Extension.toDoubleTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SchoolItemModel
import com.lanrelio.officedepot.Modules.BackToSchool.Presenter.SearchFilterAdapter
import com.lanrelio.officedepot.Modules.BackToSchool.Views.BackToSchoolFragment
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.Models.BackToSchoolCMS.SearchTypeDTO
import com.lanrelio.officedepot.Network.Models.FacetsDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.CellSearchFilterBinding

/**
 * Selections live in mutable fields so the nested click lambdas and the final search all read the
 * same state. Fetch results are applied only inside parentViewContainer's dismissLoader callback,
 * so with a null container the controls are never filled and no product screen opens.
 */
class SchoolSearchFilterCell(
    itemView: View,
    var parentViewContainer: BackToSchoolFragment?
): SchoolBaseHolder(itemView), OfficeConstants {

    val binding = CellSearchFilterBinding.bind(itemView)
    /**
     * Holds every brand or operating-system value from the facets, although the list shows at most
     * six of them.
     */
    var firstFilter: ArrayList<SearchTypeDTO> = arrayListOf()
    var storageFilter: ArrayList<SearchTypeDTO> = arrayListOf()
    var filterType: String? = null
    var filterBrand: String? = null
    var filterSO: String? = null
    var filterStorage: String? = null
    /**
     * Current slider thumb positions, read when the price segment of the filter is built.
     */
    private var rangeSliderValueFrom: Float = 0f
    private var rangeSliderValueTo: Float = 0f
    /**
     * The first and last price facet values. A top price of zero hides the price controls.
     */
    var priceMoreCheap = 0.0
    var priceMoreExpensive = 0.0
    /**
     * True only after the slider has moved away from the full range.
     */
    var haveFilterPrice = false
    /**
     * Result of the last validateBtnSearch run. The search button is enabled only when this is
     * true.
     */
    var firstCheck: Boolean? = false

    override fun initFrom(model: SchoolItemModel, context: Context) {
        super.initFrom(model, context)

        val techList = arrayListOf<SearchTypeDTO>()

        techList.add(
            SearchTypeDTO(
                queryName = "laptops",
                name = "Laptop",
                selected = false
            )
        )

        techList.add(
            SearchTypeDTO(
                queryName = "tablets",
                name = "Tablet",
                selected = false
            )
        )

        val techAdapter = SearchFilterAdapter(techList, context, true)

        binding.rvTypeOfProduct.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = techAdapter
        }

        // A type click makes that item the only selected one and swaps the image. It then resets
        // all filters before storing the new type and starting the facet fetch. The
        // validateBtnSearch call here runs before the fetch returns, with every filter null, so
        // every branch yields false and the button is disabled until the response arrives.
        techAdapter.setOnClickSelectedTechItem {
            for (item in techList) item.selected = false
            it.selected = true
            changeTechImage(it)
            techAdapter.notifyDataSetChanged()

            binding.tvSearchPersonalize.visibility = View.GONE
            parentViewContainer?.showLoader()

            clearFilters()
            filterType = it.queryName
            getFilters(it, context)

            validateBtnSearch(context)
        }
    }

    private fun changeTechImage(tech: SearchTypeDTO) {
        binding.ivIdealTech.apply {
            if (tech.name == "Laptop") {
                setImageResource(R.drawable.img_ideal_tech_laptop)
            } else {
                setImageResource(R.drawable.img_ideal_tech_tablet)
            }
        }
    }

    private fun getFilters(tech: SearchTypeDTO, context: Context) {
        // Queries the chosen category with an empty facet string. A null response gives null
        // facets, and setupFirstFilter then hides every control. Only the names "Laptop" and
        // "Tablet" fill the controls: "Laptop" builds a brand list and "Tablet" builds an
        // operating-system list.
        ProductsManager.getProducts(
            tech.queryName ?: "",
            "",
            "0",
            null,
            getProductsDone@{ searchResponse, _ ->
                parentViewContainer?.dismissLoader {
                    binding.tvBrandPreference.visibility = View.VISIBLE
                    if (tech.name == "Laptop") {
                        binding.tvBrandPreference.text = context.getString(R.string.label_brand_preference)
                        setupFirstFilter(searchResponse?.facets, context, true)
                    } else if (tech.name == "Tablet") {
                        binding.tvBrandPreference.text = context.getString(R.string.label_operative_system)
                        setupFirstFilter(searchResponse?.facets, context, false)
                    }
                }
            },
            false
        )
    }

    private fun setupFirstFilter(facets: ArrayList<FacetsDTO>?, context: Context, isBrandFilter: Boolean) {
        // Clearing the lists and price bounds first keeps facets from an earlier type selection
        // from merging with the new ones.
        firstFilter.clear()
        storageFilter.clear()
        priceMoreCheap = 0.0
        priceMoreExpensive = 0.0

        facets?.let { facetsList ->
            facetsList.map {
                if (isBrandFilter) {
                    if (it.name.toString() == FACET_BRAND) {
                        it.values?.map { brand ->
                            firstFilter.add(SearchTypeDTO(
                                "",
                                brand.name,
                                false
                            ))
                        }

                    }
                } else {
                    if (it.name.toString() == OPERATING_SYSTEM) {
                        it.values?.map { os ->
                            firstFilter.add(SearchTypeDTO(
                                "",
                                os.name,
                                false
                            ))
                        }
                    }
                }

                if (it.name.toString() == STORAGE_CAPACITY) {
                    it.values?.map { storage ->
                        storageFilter.add(SearchTypeDTO(
                            it.code,
                            storage.name,
                            false
                        ))
                    }
                } else if (it.name.toString() == HARD_CAPACITY) {
                    it.values?.map { hard ->
                        storageFilter.add(SearchTypeDTO(
                            it.code,
                            hard.name,
                            false
                        ))
                    }
                }

                if (it.name.toString() == FACET_PRICE) {
                    if (it.values.isNullOrEmpty().not()) {
                        priceMoreCheap = it.values?.get(0)?.name?.toDoubleOrNull() ?: 0.0
                        // The price bounds come from the first and last value names parsed as
                        // numbers, so the range depends on the facet's value order. For example,
                        // values "99", "450", "1299" give 99.0 to 1299.0, and an unparseable name
                        // gives 0.0.
                        priceMoreExpensive = it.values?.get(it.values?.size!! - 1)?.name?.toDoubleOrNull() ?: 0.0
                    }
                }
            }
        }

        if (firstFilter.isNullOrEmpty().not()) {
            binding.rvFirstFilter.visibility = View.VISIBLE
            val filter = if (firstFilter.size >= 6) firstFilter.take(6) else firstFilter
            val adapter = SearchFilterAdapter(filter as ArrayList<SearchTypeDTO>, context, false)
            binding.rvFirstFilter.apply {
                layoutManager = GridLayoutManager(context, 2)
                this.adapter = adapter
            }
            // The selection reset loops over the whole firstFilter list, which also covers the
            // item objects shown in the capped list.
            adapter.setOnClickSelectedTechItem {
                for (item in firstFilter) item.selected = false
                it.selected = true
                adapter.notifyDataSetChanged()

                // filterSO is already null after clearFilters, so a brand click leaves only
                // filterBrand set. An OS click clears filterBrand.
                if (isBrandFilter) {
                    filterBrand = it.name
                } else {
                    filterBrand = null
                    filterSO = it.name
                }

                validateBtnSearch(context)
            }
        } else {
            // With no brand or OS values, the label and list are hidden and both fields cleared,
            // so validateBtnSearch then sees this list as invisible.
            filterBrand = null
            filterSO = null
            binding.tvBrandPreference.visibility = View.GONE
            binding.rvFirstFilter.visibility = View.GONE
        }

        if (storageFilter.isNullOrEmpty().not()) {
            binding.tvStorage.visibility = View.VISIBLE
            binding.rvStorage.visibility = View.VISIBLE

            val adapter = SearchFilterAdapter(storageFilter, context, false)
            binding.rvStorage.apply {
                layoutManager = GridLayoutManager(context, 2)
                this.adapter = adapter
            }
            adapter.setOnClickSelectedTechItem {
                for (item in storageFilter) item.selected = false
                it.selected = true
                adapter.notifyDataSetChanged()

                // The facet's code and the chosen value, as the facet filter takes them.
                filterStorage = "${it.queryName}:${it.name}"

                validateBtnSearch(context)
            }
        } else {
            filterStorage = null
            binding.tvStorage.visibility = View.GONE
            binding.rvStorage.visibility = View.GONE
        }

        // The price controls appear only when the top price is positive.
        if (priceMoreExpensive > 0.0) {
            binding.tvBudget.visibility = View.VISIBLE
            binding.rangeSliderPrice.visibility = View.VISIBLE
            binding.containerPricesInput.visibility = View.VISIBLE
            setRangePrice()
        } else {
            binding.tvBudget.visibility = View.GONE
            binding.rangeSliderPrice.visibility = View.GONE
            binding.containerPricesInput.visibility = View.GONE
        }

        validateBtnSearch(context)
    }

    private fun setRangePrice()
    {
        // Both thumbs start at the ends, so the initial state is the full range, with
        // haveFilterPrice left false.
        binding.rangeSliderPrice.setValues(
            priceMoreCheap.toFloat(),
            priceMoreExpensive.toFloat()
        )

        binding.rangeSliderPrice.valueFrom = priceMoreCheap.toFloat()
        binding.rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()

        rangeSliderValueFrom = binding.rangeSliderPrice.valueFrom
        rangeSliderValueTo = binding.rangeSliderPrice.valueTo

        binding.tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())
        binding.tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())

        // Removing old listeners keeps repeated setups from stacking handlers on the same slider.
        binding.rangeSliderPrice.clearOnChangeListeners()
        // Any change with two thumbs sets haveFilterPrice and mirrors the values into the text
        // fields, using the unsigned format, while the initial fill uses the signed one.
        binding.rangeSliderPrice.addOnChangeListener { slider, _, _ ->
            if (slider.values.size > 1) {
                haveFilterPrice = true
                rangeSliderValueFrom = slider.values[0]
                rangeSliderValueTo = slider.values[1]
                binding.tilPriceMin.editText?.setText(rangeSliderValueFrom.toDouble().twoDecimalsFormat())
                binding.tilPriceMax.editText?.setText(rangeSliderValueTo.toDouble().twoDecimalsFormat())
            }

            // The full price range counts as no price filter
            if (rangeSliderValueFrom == priceMoreCheap.toFloat() && rangeSliderValueTo == priceMoreExpensive.toFloat() && haveFilterPrice) {
                haveFilterPrice = false
            }
        }

    }

    private fun validateBtnSearch(context: Context) {
        // If both lists are visible, any two of brand, OS and storage are needed. If only the
        // first list is visible, a brand or an OS is enough. If only storage is visible, a storage
        // or an OS is enough. Price never counts. For example, a laptop with both lists and only a
        // brand chosen gives false, and adding a storage choice gives true.
        firstCheck =
            if (binding.rvFirstFilter.isVisible && binding.rvStorage.isVisible) {
                (!filterBrand.isNullOrEmpty() && !filterSO.isNullOrEmpty()) || (!filterBrand.isNullOrEmpty() && !filterStorage.isNullOrEmpty()) || (!filterSO.isNullOrEmpty() && !filterStorage.isNullOrEmpty())
            } else if (binding.rvFirstFilter.isVisible) {
                (!filterBrand.isNullOrEmpty() && !filterSO.isNullOrEmpty()) || (!filterBrand.isNullOrEmpty() || !filterSO.isNullOrEmpty())
            } else if (binding.rvStorage.isVisible) {
                (!filterStorage.isNullOrEmpty() && !filterSO.isNullOrEmpty()) || (!filterStorage.isNullOrEmpty() || !filterSO.isNullOrEmpty())
            } else false

        onClickBtnSearch(context)
    }

    private fun onClickBtnSearch(context: Context) {
        // Each call replaces the button's click listener, so the click always runs with the
        // current context.
        binding.btnSearchFilter.isEnabled = firstCheck == true
        binding.btnSearchFilter.setOnClickListener {
            getProductsByFilters(context)
        }
    }

    /**
     * Only the selections and the price flag are reset. The price bounds and slider values stay
     * until setupFirstFilter and setRangePrice replace them.
     */
    private fun clearFilters() {
        filterBrand = null
        filterType = null
        filterSO = null
        filterStorage = null
        haveFilterPrice = false
    }

    private fun getProductsByFilters(context: Context) {
        parentViewContainer?.showLoader()

        // The filter is built in this order: the relevance prefix, the optional "195" OS segment,
        // the optional storage segment, the optional price segment, then the brand. For example,
        // OS "Windows" with no storage, price or brand gives ":relevance:195:Windows:".
        var facetsFilter = ":relevance:"
        if (!filterSO.isNullOrEmpty()) {
            // An OS choice rewrites the whole prefix, which is harmless because nothing has been
            // appended yet.
            facetsFilter = ":relevance:195:${filterSO}:"
        }
        if (!filterStorage.isNullOrEmpty()) facetsFilter += "${filterStorage}:"
        if (haveFilterPrice) facetsFilter += "priceValue:[${rangeSliderValueFrom.toString().replace("$", "").toDoubleTwoDecimals()}+TO+${rangeSliderValueTo.toString().replace("$", "").toDoubleTwoDecimals()}]:"
        // The brand segment comes last and has no trailing colon.
        if (!filterBrand.isNullOrEmpty()) facetsFilter += "brand:${filterBrand}"

        // Fetches with the stored type. A null result becomes an empty list. The products are
        // passed through the CMSManager field rather than as an argument, so the opened screen
        // must read them from there.
        ProductsManager.getProducts(filterType ?: "", facetsFilter, "0", null, getProductsDone@ { productList, _ ->
            parentViewContainer?.dismissLoader {
                val products: ArrayList<Product> = productList?.products ?: arrayListOf()
                CMSManager.filterProductsByBackToSchool = products
                parentViewContainer?.openSimpleProductsActivity()
            }
        }, true)
    }
}
