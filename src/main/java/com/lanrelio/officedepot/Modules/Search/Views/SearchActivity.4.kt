package com.lanrelio.officedepot.Modules.Search.Views

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.SubSubcategoryCarouselAdapter
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.SubSubcategoriesDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySearchBinding
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private var totalPages = 0

    private var intentFromPromotions = false
    private var isSearch = false
    private var validateTitle = false

    private var intentSubcategoryCode = ""
    private var intentSubSubcategoryCode = ""
    private var intentCategoryCode = ""
    private var intentNameSubCategory = ""

    private var search = EMPTY
    private var searchQuery = ""

    private fun getRibbonImage(imageUrl: String?) {
        // A null URL leaves the ribbon unchanged; the same blank banner covers loading and
        // failure.
        imageUrl?.let {
            Glide.with(binding.sivRibbon)
                .load(imageUrl)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.banner_blanco)
                .into(binding.sivRibbon)
        }
    }

    private fun setRvSubSubcategoriesCarousel(subSubcategoriesList: ArrayList<SubSubcategoriesDTO>? = null) {
        // This carousel is shown and the other carousel and ribbon hidden before any data arrives.
        binding.rvSubSubcategoriesCarousel.isVisible = true
        binding.rvSubcategoriesCarousel.isVisible = false
        binding.cvContentRibbon.isVisible = false

        setContainerCarouselHeight()

        if (subSubcategoriesList != null) {
            binding.rvSubSubcategoriesCarousel.isVisible = true
            binding.rvSubSubcategoriesCarousel.apply {
                layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
                adapter = SubSubcategoryCarouselAdapter(subSubcategoriesList) {
                    val value = it.name ?: ""
                    intentSubSubcategoryCode = value
                    searchWithCategory(value)
                }
            }
        } else {
            // No list given: load the subcategories of the current category and mark the selected one
            CategoriesManager.getSubcategoriesListWithCategoryCode(
                intentCategoryCode
            ) { subcategories, errorSubcategories ->
                if (subcategories != null) {
                    // These "code" fields hold names and are compared to name; if no subcategory
                    // matches, the carousel gets an empty list.
                    val defaultSelectedSubcategory =
                        subcategories.subcategories?.find { it.name == intentSubcategoryCode }
                    defaultSelectedSubcategory
                        ?.subcategories
                        ?.find { it.name == intentSubSubcategoryCode }
                        ?.isSelected = true

                    binding.rvSubSubcategoriesCarousel.apply {
                        isVisible = true
                        layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
                        adapter = SubSubcategoryCarouselAdapter(defaultSelectedSubcategory?.subcategories ?: arrayListOf()) {
                            val value = it.name ?: ""
                            intentSubSubcategoryCode = value
                            searchWithCategory(value)
                        }
                    }
                }
            }
        }
    }

    /**
     * Back goes up one level: sub-subcategory to subcategory, then subcategory to the
     * category-level name, then closes the screen.
     */
    private fun onBtnBackPressed() {
        when {
            intentSubSubcategoryCode.isNotEmpty() -> {
                // The code is cleared before the reload, so the rebuilt carousel no longer matches
                // the sub-subcategory being left.
                intentSubSubcategoryCode = ""
                searchWithCategory(intentSubcategoryCode)
                setRvSubSubcategoriesCarousel()
            }
            intentSubcategoryCode.isNotEmpty() -> {
                intentSubcategoryCode = ""
                searchWithCategory(intentNameSubCategory)
                setRvSubcategoriesCarousel(intentCategoryCode)
            }
            else -> finish()
        }
    }

    private fun searchWithCategory(nameCategory: String) {
        isSearch = true

        // URLDecoder also turns '+' into a space, so "Papel%20bond" and "Papel+bond" both give
        // "Papel bond"; a malformed escape such as "50%" throws, and the raw name is kept instead.
        val value = try {
            val decode = URLDecoder.decode(/* s = */ nameCategory,  /* enc = */ StandardCharsets.UTF_8.name())
            decode
        } catch (e: Exception) {
            nameCategory
        }

        // checkCategoryName gets the raw, undecoded name; the other branch shows the decoded text
        // with only its first character title-cased.
        binding.toolbarTitle.text = if (validateTitle)
            CategoriesManager.checkCategoryName(nameCategory)
        else
            value.replaceFirstChar { it.titlecase() }

        // The box shows the title-cased text, but search keeps the decoded value with its original
        // case.
        binding.etSearch.setText(value.replaceFirstChar { it.titlecase() })
        search = value

        validateInitService()
    }

    private fun validateInitService() {
        // A request runs when the stored query differs from the current getSearchQuery(), or when
        // both are equal and empty; an equal, non-empty query starts no new request.
        if (searchQuery != getSearchQuery()) {
            if (intentFromPromotions)
                initPromoService(search)
            else
                initService()
        } else if (searchQuery.isEmpty()) {
            if (intentFromPromotions)
                initPromoService(search)
            else
                initService()
        }
    }

    private fun getExtraFromHome() {
        val extra = intent.getStringExtra(SEARCH_FROM_HOME) ?: ""

        if (extra.isNotEmpty()) {
            binding.containerSuggestions.isVisible = false
            binding.cpHeader.isVisible = true
            // The extra is expected as "header:code", e.g. "Papel:A1" puts "Papel" in the box and
            // sets search to ":relevance:category:A1"; anything after a second colon is ignored.
            val args = extra.split(":")
            val header = args[0]
            binding.etSearch.setText(header)
            search = ":relevance:category:${args[1]}"
            initService()
        }
    }

    private fun getExtraByBrandsFromHome() {
        val extra = intent.getStringExtra(SEARCH_FROM_HOME_BRAND) ?: ""

        if (extra.isNotEmpty()) {
            binding.containerSuggestions.isVisible = false
            binding.cpHeader.isVisible = true
            val header = extra
            binding.etSearch.setText(header)
            search = extra
            initService()
        } else {
            // With no brand extra, focus goes to the search bar so the user can type.
            binding.searchBarHome.requestFocus()
        }
    }

    private fun getExtraFromOutlet() {
        val extra = intent.getStringExtra(SEARCH_FROM_OUTLET) ?: ""
        if (extra.isNotEmpty()) {
            binding.containerSuggestions.isVisible = false
            binding.cpHeader.isVisible = true
            binding.searchBarHome.isVisible = false
            binding.etSearch.isVisible = false
            binding.toolbarTitle.isVisible = true
            binding.toolbarTitle.text = extra
            binding.icSearch.isVisible = true
            search = extra

            initService(true)
        }
    }

    private fun initService(isOutlet: Boolean = false) {
        showLoader()
        sendLogEventSearch(search)

        if (isOutlet) {
            CoroutineScope(Dispatchers.Main).launch {
                // The outlet list is fetched on IO, and the UI is updated back on Main.
                val outletProductsList = withContext(Dispatchers.IO) { outletProductsList() }
                if (outletProductsList != null) {
                    // The whole outlet list comes in one call, so there is a single page.
                    totalPages = 1

                    binding.containerNoProductsResult.isVisible = false
                    binding.rvRecentSearches.isVisible = false
                    binding.rvGridProducts.isVisible = true
                    binding.containerFilters.isVisible = true
                    binding.containerSubcategories.isVisible = false
                    // INVISIBLE rather than GONE keeps the space of the filter and sort buttons in
                    // the layout.
                    binding.btnFilterBy.visibility = View.INVISIBLE
                    binding.btnSortBy.visibility = View.INVISIBLE

                    binding.searchSize.text =
                        String.format(
                            getString(R.string.results_for_search),
                            outletProductsList.size.toString()
                        )

                    dismissLoader()

                    configureRV(outletProductsList)
                }
            }
        } else {
            // The grid stays disabled until the callback returns; page "0" is the first page.
            binding.rvGridProducts.isEnabled = false
            ProductsManager.getProducts(
                search = search,
                query = getSearchQuery(),
                page = "0",
                callback = { resSearch, errorSearch ->
                    initProducts(resSearch, errorSearch)
                    dismissLoader()
                    binding.rvGridProducts.isEnabled = true
                }
            )
        }
    }
}
