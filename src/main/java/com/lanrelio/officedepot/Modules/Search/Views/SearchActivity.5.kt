package com.lanrelio.officedepot.Modules.Search.Views

import android.content.Intent
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySearchBinding

class SearchActivity: BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private var lastSearch = EMPTY
    private var search = EMPTY
    private var sortValue = ""
    private var isOriginalPrice = false
    var currentPage = 0
    private var totalPages = 0
    private var haveSelectedDiscountFilters = false
    private var haveSelectedBrandFilters = false
    private var isPopularCategoryClickEvent = false
    var intentSource = EMPTY
    var isGettingData = false
    private var searchAdapter: SearchAdapter? = null

    private fun initProducts(resSearch: SearchResponseDTO?, errorSearch: ErrorDTO?) {
        dismissLoader()
        resSearch?.let {
            if (lastSearch != search) {
                // filters are fetched only when the search term changed
                lastSearch = search
                fetchFilters(resSearch)
            }
            // Missing pagination resets both counters to 0, which stops getNextPage from
            // requesting anything.
            currentPage = resSearch.pagination?.currentPage ?: 0
            totalPages = resSearch.pagination?.totalPages ?: 0
            // Products carrying a policyType code do not count toward results. If every product
            // has one, the no-results state is shown.
            val safeProducts = resSearch.products?.filter { it.policyType?.code.isNullOrEmpty() }
            if (safeProducts.isNullOrEmpty() != true) {
                setSafeProducts(resSearch)
            } else {
                // When the field is empty, the toolbar title is registered as the search term
                // instead.
                if (binding.etSearch.text.toString().isEmpty()) {
                    EmarsysManager.registerSearch(binding.toolbarTitle.text.toString())
                } else {
                    EmarsysManager.registerSearch(binding.etSearch.text.toString())
                }
                dismissLoader()
                showSkeletonNoFound()
                binding.rvGridProducts.visibility = View.GONE
                binding.containerNoProductsResult.visibility = View.VISIBLE
            }
        }
        dismissLoader()
    }

    private fun setSafeProducts(safeProds: SearchResponseDTO) {
        if (isOriginalPrice) {
            // Filters are hidden while the toolbar title is empty.
            binding.containerFilters.visibility = if (binding.toolbarTitle.text.toString().isEmpty()) View.GONE else View.VISIBLE
            selectFiltersOrSorts(safeProds)
            binding.containerNoProductsResult.visibility = View.GONE
            binding.rvGridProducts.visibility = View.VISIBLE
            reloadProductsResult(safeProds.pagination?.totalResults ?: 0, safeProds.products ?: arrayListOf())
        } else {
            reloadProductsResult(safeProds.pagination?.totalResults ?: 0, safeProds.products ?: arrayListOf())
            binding.containerFilters.visibility = if (binding.toolbarTitle.text.toString().isEmpty()) View.GONE else View.VISIBLE
            dismissLoader()
            selectFiltersOrSorts(safeProds)
            binding.containerNoProductsResult.visibility = View.GONE
            binding.rvGridProducts.visibility = View.VISIBLE
        }
    }

    fun reloadProductsResult(totalResults: Int, products: ArrayList<Product>) {
        val productList = ArrayList(removeServiCenterProducts(products))
        // This filtered list only decides whether the empty state is shown. configureRV receives
        // productList, which still holds products with a policyType code.
        val safeProducts = productList.filter { it.policyType?.code.isNullOrEmpty() }
        if (safeProducts.isNullOrEmpty()) {
            validateMessageNotFound()
            binding.containerFilters.visibility = View.GONE
            binding.rvGridProducts.visibility = View.GONE
            binding.containerNoProductsResult.visibility = View.VISIBLE
            return
        }
        // Shows the server's totalResults, not the number of rows left after local filtering.
        binding.searchSize.text = String.format(getString(R.string.results_for_search), totalResults.toString())
        configureRV(productList)
    }

    private fun isLastItemDisplaying(): Boolean {
        // The adapter is cast to SearchAdapter, so this assumes the grid is only ever bound to
        // that type.
        if (binding.rvGridProducts.adapter?.itemCount != 0) {
            val lastVisibleItemPosition = (binding.rvGridProducts.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
            val lastIndex = (binding.rvGridProducts.adapter as SearchAdapter).products.size - 1
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                // True only when the final item is completely visible, not just partly on screen.
                if (lastVisibleItemPosition == lastIndex) {
                    return true
                }
            }
        }
        return false
    }

    fun getNextPage() {
        // The counter advances before the bound check, so page numbers run from 0 to totalPages -
        // 1. With totalPages 3, a call made after page 2 moves currentPage to 3 and sends no
        // request.
        currentPage += 1
        if (currentPage >= totalPages) return
        // Cleared again in the callback, whatever the response holds.
        isGettingData = true
        showLoader()
        sendLogEventSearch(search)
        ProductsManager.getProducts(
            query = search,
            facets = getSearchQuery(),
            pageNumber = currentPage.toString(),
            callback = { resSearch, errorSearch ->
                isGettingData = false
                dismissLoader()
                if (resSearch != null) {
                    val productsData: ArrayList<Product>? = resSearch.products
                    val adapter: SearchAdapter? = searchAdapter
                    if (productsData == null || adapter == null) {
                        Log.d("Error", "Error .... ")
                    } else {
                        // New results are appended to the existing adapter rather than replacing
                        // the list.
                        adapter.addProducts(productsData)
                    }
                } else {
                    Log.d("Error", "Error .... ")
                }
            }
        )
    }

    /**
     * Drops every product whose code is in this fixed list. A null code matches none of them, so
     * that product is kept.
     */
    private fun removeServiCenterProducts(products: ArrayList<Product>): List<Product>  {
        return products.filter {
            !it.code.equals("32353") &&
                    !it.code.equals("32354") &&
                    !it.code.equals("19908") &&
                    !it.code.equals("19910") &&
                    !it.code.equals("10361") &&
                    !it.code.equals("32347") &&
                    !it.code.equals("4717") &&
                    !it.code.equals("10358") &&
                    !it.code.equals("10360") &&
                    !it.code.equals("10357") &&
                    !it.code.equals("10359") &&
                    !it.code.equals("4855") &&
                    !it.code.equals("10362") &&
                    !it.code.equals("32348") &&
                    !it.code.equals("4803") &&
                    !it.code.equals("5495") &&
                    !it.code.equals("4716") &&
                    !it.code.equals("5496") &&
                    !it.code.equals("4878") &&
                    !it.code.equals("5494") &&
                    !it.code.equals("5497") &&
                    !it.code.equals("4804") &&
                    !it.code.equals("100135851") &&
                    !it.code.equals("100105619") &&
                    !it.code.equals("100122380") &&
                    !it.code.equals("100122419")
        }
    }


    private fun showSkeletonNoFound() {
        binding.searchSize.text = String.format(getString(R.string.results_for_search), "0")
        validateMessageNotFound()
        binding.etSearch.clearComposingText()
    }

    fun validateMessageNotFound() {
        // Shows a different empty message when brand or discount filters are active, since the
        // term alone may still match.
        if (haveSelectedBrandFilters || haveSelectedDiscountFilters) {
            binding.ivNoProductsResult.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty_search))
            binding.tvNoProductsResultTitle.text = getString(R.string.search_not_found_products_with_filters_title)
            binding.tvNoProductsResultMessage.text = getString(R.string.search_not_found_products_with_filters_message)
            return
        }
        binding.ivNoProductsResult.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.empty_cart))
        binding.tvNoProductsResultTitle.text = getString(R.string.search_not_found_products_title)
        binding.tvNoProductsResultMessage.text = getString(R.string.search_not_found_products_message)
    }

    private fun visibilityViews() {
        val searchTerm = binding.etSearch.text.toString()
        // Only terms the user typed are kept. Searches opened from an intent source or a popular
        // category are not recorded.
        if (intentSource.isEmpty() && !isPopularCategoryClickEvent)
            AccountManager.addRecentSearchWord(searchTerm)
        refreshRecentSearches()
    }

    private fun onClicks() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        // IME_NULL covers Enter from a hardware keyboard as well as the soft keyboard's search
        // action.
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search = binding.etSearch.text.toString()
                sortValue = EMPTY
                // Clearing intentSource here lets visibilityViews store this term as a recent
                // search.
                intentSource = EMPTY
                if (search.isNotEmpty()) {
                    visibilityViews()
                    initService()
                    binding.containerSuggestions.visibility = View.GONE
                    binding.cpHeader.visibility = View.VISIBLE
                } else {
                    binding.containerNoProductsResult.visibility = View.GONE
                    binding.containerFilters.visibility = View.GONE
                    binding.rvGridProducts.visibility = View.GONE

                    // Recent searches are shown only when at least one is stored.
                    if (AccountManager.getRecentSearches().isNotEmpty()) {
                        binding.containerRecentSearches.visibility = View.VISIBLE
                    }
                    binding.containerSuggestions.visibility = View.VISIBLE
                    binding.cpHeader.visibility = View.GONE
                }
                return@OnEditorActionListener true
            }
            return@OnEditorActionListener false
        })

        binding.icSearch.setOnClickListener {
            // Opens a fresh search screen with an empty subcategory rather than reusing this one.
            val intent = Intent(this, SearchActivity::class.java)
            intent.putExtra(NAME_SUBCATEGORY, EMPTY)
            startActivity(intent)
        }


        binding.shoppingCart.shoppinCart.setOnClickListener {
            val i = Intent(this, ShoppingCartActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(i)
        }

        binding.btnClearRecentSearches.setOnClickListener {
            AccountManager.removeAllRecentSearches()
            refreshRecentSearches()
        }
    }

    private fun selectFiltersOrSorts(safeProds: SearchResponseDTO) {
        // Listeners are rebound on each response so the filter sheet uses the latest response.
        binding.btnFilterBy.setOnClickListener {
            showBottomSheetFiltersMain(safeProds)
        }
        binding.btnSortBy.setOnClickListener {
            onSortByClick(this, it)
        }
    }
}
