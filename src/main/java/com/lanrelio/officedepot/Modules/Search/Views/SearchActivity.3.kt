package com.lanrelio.officedepot.Modules.Search.Views

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Modules.Search.Presenter.Filter
import com.lanrelio.officedepot.Modules.Search.Presenter.SelectedFilterCarouselAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.SubcategoryCarouselAdapter
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.Ribbons
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.databinding.ActivitySearchBinding

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding

    private var haveFilterPrice = false
    private var haveSortSelected = false
    private var isOriginalPrice = false
    private var priceMoreCheap = 0.0
    private var priceMoreExpensive = 0.0
    private var sortingBy: String? = null
    private val filterListBrands: ArrayList<Filter> = arrayListOf()
    private val filterListDiscounts: ArrayList<Filter> = arrayListOf()
    private var selectedFiltersList = arrayListOf<Filter>()
    private var intentFromPromotions = false
    private var intentNameSubCategory: String = ""
    private var intentCategoryCode: String = ""
    private var intentSubcategoryCode: String = ""
    private var intentSubSubcategoryCode: String = ""

    private fun getExtra() {
        binding.searchBarHome.visibility = View.GONE
        binding.etSearch.visibility = View.GONE
        binding.toolbarTitle.visibility = View.VISIBLE
        binding.icSearch.visibility = View.VISIBLE
        binding.containerSuggestions.visibility = View.GONE
        binding.cpHeader.visibility = View.VISIBLE

        // Missing extras become "", which the emptiness checks below treat as absent.
        intentNameSubCategory = intent.getStringExtra(NAME_SUBCATEGORY) ?: ""
        intentCategoryCode = intent.getStringExtra(UID_CATEGORY) ?: ""
        intentSubcategoryCode = intent.getStringExtra(UID_SUBCATEGORY) ?: ""
        intentSubSubcategoryCode = intent.getStringExtra(UID_SUB_SUBCATEGORY) ?: ""
        intentFromPromotions = intent.getBooleanExtra(FROM_PROMOS, false)

        // With a category code, the most specific code wins: sub-subcategory, then subcategory,
        // then the plain name.
        if (intentCategoryCode.isNotEmpty()) {
            //Si existe el code del principal para el subprincipal
            when {
                intentSubSubcategoryCode.isNotEmpty() -> {
                    searchWithCategory(intentSubSubcategoryCode)
                    setRvSubSubcategoriesCarousel()
                }
                intentSubcategoryCode.isNotEmpty() -> {
                    searchWithCategory(intentSubcategoryCode)
                    setRvSubSubcategoriesCarousel()
                }
                else -> {
                    searchWithCategory(intentNameSubCategory)
                    setRvSubcategoriesCarousel(intentCategoryCode)
                }
            }
        } else {
            // Without a category code, the name is parsed as HTML and searched as plain text.
            val searchTxt = setTextHTML(intentNameSubCategory).toString()
            searchWithCategory(searchTxt)
        }
        hideSubcategoriesOnScroll()
    }




    /**
     * New results discard every earlier brand, discount, price and sort choice.
     */
    private fun fetchFilters(safeProds: SearchResponseDTO) {
        filterListBrands.clear()
        filterListDiscounts.clear()
        selectedFiltersList.clear()
        priceMoreExpensive = 0.0
        priceMoreCheap = 0.0

        safeProds.facets?.forEach { filter ->
            if (filter.name.toString() == FACET_BRAND) {
                filter.values?.forEach { value ->
                    if (filterListBrands.isEmpty() || !filterListBrands.any { it.name == value.name }) {
                        filterListBrands.add(value.toFilter())
                    }
                }
            } else if (filter.name.toString() == FACET_DISCOUNT) {
                filter.values?.forEach { value ->
                    if (filterListDiscounts.isEmpty() || !filterListDiscounts.any { it.name == value.name }) {
                        filterListDiscounts.add(value.toFilter())
                    }
                }
            } else if (filter.name.toString() == FACET_PRICE) {
                val priceValues = filter.values
                if (priceValues != null && priceValues.size > 0) {
                    // The cheapest price is the first facet value and the most expensive is the
                    // last, taken in received order without sorting. For example, ["120.5", "899"]
                    // gives 120.5 and 899. A single value sets both bounds, and unparsable text
                    // gives 0.0.
                    priceMoreCheap = priceValues[0].name?.toDoubleOrNull() ?: 0.0
                    priceMoreExpensive =
                        priceValues[priceValues.size - 1].name?.toDoubleOrNull() ?: 0.0
                }
            }
        }

        // The state is reset before the selected-filter list, carousel and button colors are
        // refreshed, so they show the cleared state.
        resetFilters()
        haveSortSelected = false
        haveFilterPrice = false
        isOriginalPrice = true
        sortingBy = null
        updateSelectedFilters()
        setRvSelectedFilters()
        setBtnFilterColor()
        setBtnSortColor()
        clearSearchQuery()
    }

    private fun setRvSelectedFilters(): RecyclerView = with(binding.rvSelectedFilters) {
        visibility = if (selectedFiltersList.isNotEmpty()) View.VISIBLE else View.GONE
        layoutManager =
            LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
        // The adapter shares selectedFiltersList itself, so removeAt followed by
        // notifyDataSetChanged keeps the displayed chips in step.
        adapter = SelectedFilterCarouselAdapter(
            selectedFilter = selectedFiltersList,
            onClickListener = { positionRemove ->
                selectedFiltersList.removeAt(positionRemove)
                    .apply { deselectFilter(this) }
                updateSelectedFilters()
                setBtnFilterColor()
                validateInitService()
                binding.rvSelectedFilters.adapter?.notifyDataSetChanged()
            })
        // Returns the configured RecyclerView.
        this
    }

    private fun setRvSubcategoriesCarousel(categoryCode: String) {

        binding.rvSubcategoriesCarousel.visibility = View.VISIBLE
        binding.rvSubSubcategoriesCarousel.visibility = View.GONE

        // The height is set before the asynchronous fetch, so it does not wait for the list to
        // arrive.
        setContainerCarouselHeight()

        // When the list is null, nothing here changes, so the ribbon and carousel keep their
        // previous state.
        CategoriesManager.getSubcategoriesListWithCategoryCode(categoryCode) { subcategoriesList, error ->
            if (subcategoriesList != null) {

                // Names are matched exactly and case-sensitively.
                val excludedNames = listOf("Servicios", "Servicios P", "Prueba", "iPhone")
                // Keeps only subcategories that are not excluded and have children of their own
                val others = ArrayList(
                    subcategoriesList.subcategories
                        ?.filter { subcat ->
                            subcat.name !in excludedNames &&
                                    subcat.subcategories?.isNotEmpty() ?: false
                        }
                        ?: arrayListOf()
                )


                // The ribbon is matched by the id of the fetched category, and only the first
                // match is used.
                val exist = CategoriesManager.categoriesRibbons
                    .filter { it.id == subcategoriesList.id }

                // The ribbon is hidden when no ribbon matches or the match is inactive.
                if (exist.isNotEmpty()) {
                    if (exist.firstOrNull()?.isActive == true) {
                        animateCvContentRibbonVisibility(true)
                        val imageUrl = exist.firstOrNull()?.imageUrl
                        getRibbonImage(imageUrl)
                        val existRibbonCategory = exist.firstOrNull()
                        getRibbonRedirect(existRibbonCategory)
                    } else {
                        animateCvContentRibbonVisibility(false)
                    }
                } else {
                    animateCvContentRibbonVisibility(false)
                }

                with(binding.rvSubcategoriesCarousel) {
                    visibility = View.VISIBLE
                    layoutManager =
                        LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = SubcategoryCarouselAdapter(others) { subCategory ->
                        intentSubcategoryCode = subCategory.name ?: ""
                        searchWithCategory(subCategory.name ?: "")
                        setRvSubSubcategoriesCarousel(subCategory.subcategories ?: arrayListOf())
                    }
                }
            }
        }
    }

    private fun getRibbonRedirect(existRibbonCategory: Ribbons?) {
        with(binding) {
            // The listener captures the ribbon given at this call, and each call replaces the
            // previous listener.
            cvContentRibbon.setOnClickListener {
                val redirect = existRibbonCategory?.redirectType
                if (existRibbonCategory != null && redirect != null) {
                    // Redirect types other than "0" to "8", and entries whose required field is
                    // empty, leave the tap with no effect.
                    when (redirect) {
                        "0" -> {
                            if (!existRibbonCategory.link.isNullOrEmpty()) {
                                showBannerConfirmation(
                                    existRibbonCategory.link, baseContext
                                )
                            }
                        }

                        "1" -> {
                            if (!existRibbonCategory.searchWord.isNullOrEmpty()) {
                                showSearchActivity(
                                    SEARCH_FROM_HOME_BRAND,
                                    existRibbonCategory.searchWord, baseContext
                                )
                            }
                        }

                        "2" -> {
                            if (!existRibbonCategory.category.isNullOrEmpty()) {
                                showCategoryActivity(
                                    existRibbonCategory.category,
                                    baseContext
                                )
                            }
                        }

                        "3" -> {
                            if (!existRibbonCategory.subCategoryName.isNullOrEmpty()) {
                                showSubcategoryActivity(
                                    existRibbonCategory.subCategoryName,
                                    baseContext
                                )
                                // Only the "3" and "5" redirects finish this screen, so Back does
                                // not return here; the other redirects keep it on the stack.
                                finish()
                            }
                        }

                        "4" -> {
                            if (!existRibbonCategory.subSubCategoryName.isNullOrEmpty()) {
                                // The literal text "null" is treated as no sub-subcategory, so the
                                // search falls back to the subcategory name.
                                if (existRibbonCategory.subSubCategoryName == "null") {
                                    showSearchActivity(
                                        "nameSubCategory",
                                        existRibbonCategory.subCategoryName, baseContext
                                    )
                                } else {
                                    showSearchActivity(
                                        "nameSubCategory",
                                        existRibbonCategory.subSubCategoryName, baseContext
                                    )
                                }
                            }
                        }

                        "5" -> {
                            if (!existRibbonCategory.section.isNullOrEmpty()) {
                                // section must hold a plain decimal integer, because toInt throws
                                // on any other text, such as "3a".
                                val id = existRibbonCategory.section.toInt()
                                validateRedirect(id, baseContext)
                                finish()
                            }
                        }

                        "6" -> {
                            if (!existRibbonCategory.campaign.isNullOrEmpty() && !existRibbonCategory.landing.isNullOrEmpty()) {
                                // A null index selects the showCampaignActivity overload without
                                // an index.
                                val index = existRibbonCategory.landingIndex?.toInt()
                                when (index) {
                                    null -> showCampaignActivity(
                                        existRibbonCategory.campaign,
                                        existRibbonCategory.landing,
                                        activity = this@SearchActivity
                                    )

                                    else -> showCampaignActivity(
                                        existRibbonCategory.campaign,
                                        existRibbonCategory.landing,
                                        index,
                                        this@SearchActivity
                                    )
                                }
                            }
                        }

                        "7" -> {
                            if (!existRibbonCategory.sku.isNullOrEmpty()) {
                                showProductDetail(existRibbonCategory.sku, baseContext)
                            }
                        }

                        "8" -> {
                            try {
                                if (!existRibbonCategory.skuGrid.isNullOrEmpty()) {
                                    val skuGridsArray = ArrayList<String>()
                                    // split keeps empty and untrimmed pieces, e.g. "A1, B2,,"
                                    // gives ["A1", " B2", "", ""]. A non-empty string always
                                    // yields at least one piece.
                                    val skuGridsFromExistRibbonCategory =
                                        existRibbonCategory.skuGrid.split(",")
                                    if (skuGridsFromExistRibbonCategory.isNotEmpty()) {
                                        for (skuGrid in skuGridsFromExistRibbonCategory) {
                                            skuGridsArray.add(skuGrid)
                                        }
                                    }
                                    if (skuGridsArray.isNotEmpty()) {
                                        val existRibbonCategoryTitle =
                                            existRibbonCategory.skuGridTitle ?: ""
                                        openSimpleGridActivity(
                                            skuGridsArray,
                                            existRibbonCategoryTitle, baseContext
                                        )
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }

        }
    }

}
