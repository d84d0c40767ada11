package com.lanrelio.officedepot.Modules.Search.Views

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Search.Presenter.Filter
import com.lanrelio.officedepot.Modules.Search.Presenter.FilterAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Modules.Search.Presenter.RecentSearchesAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivitySearchBinding
import com.lanrelio.officedepot.databinding.BottomSheetFilterByBinding
import com.lanrelio.officedepot.databinding.BottomSheetFiltersMainBinding
import com.lanrelio.officedepot.databinding.BottomSheetSortsBinding
import java.util.ArrayList
import org.json.JSONArray

class SearchActivity : BaseActivity() {

    private lateinit var binding: ActivitySearchBinding
    private lateinit var bottomSheetFiltersMainBinding: BottomSheetFiltersMainBinding
    private var _bottomSheetFilterByBinding: BottomSheetFilterByBinding? = null
    /**
     * This getter throws if _bottomSheetFilterByBinding is still null, so read it only after the
     * sheet binding has been assigned.
     */
    private val bottomSheetFilterByBinding get() = _bottomSheetFilterByBinding!!
    private var _bottomSheetSortsBinding: BottomSheetSortsBinding? = null
    private val bottomSheetSortsBinding get() = _bottomSheetSortsBinding!!
    private var searchAdapter: SearchAdapter? = null
    private var productClickedFavorite: Product? = Product()
    private var productDetail: ProductDetailResponseDTO? = null
    private var storesAvailable: ArrayList<StoreLocation?>? = ArrayList()
    private val filterListBrands = ArrayList<Filter>()
    private val filterListDiscounts = ArrayList<Filter>()
    private var selectedFiltersList = ArrayList<Filter>()
    private var sortValue = ""
    private var priceValue = ""
    private var brandValue = ""
    private var discountValue = ""
    private var isAnimating = false
    private var valueAnimator: ValueAnimator? = null
    internal var currentPage = 0
    private var sortingBy: String? = null
    private var isSearch = false
    private var intentFromPromotions = false
    private var priceMoreCheap = 0.0
    private var priceMoreExpensive = 0.0
    private var haveSelectedBrandFilters = false
    private var haveSelectedDiscountFilters = false
    private var haveFilterPrice = false
    private var isOriginalPrice = false
    private var haveSortSelected = false
    private var inputFromRangeSlider = false
    private var rangeSliderValueFrom = 0f
    private var rangeSliderValueTo = 0f
    private var isGettingData = false
    private var totalPages = 0
    private var filterAdapter: FilterAdapter? = null
    var recentSearchesAdapter: RecentSearchesAdapter? = null
    private var isPopularCategoryClickEvent = false
    var search = EMPTY
    private var lastSearch = EMPTY
    private var searchQuery = ""
    internal var intentSource = EMPTY
    private var validateTitle = false
    private var intentNameSubCategory = ""
    private var intentCategoryCode = ""
    private var intentSubcategoryCode = ""
    private var intentSubSubcategoryCode = ""
    internal var isCarouselVisible = true
    /**
     * This callback is always enabled and is tied to this activity's lifecycle in onCreate, so
     * every system back press goes through onBtnBackPressed.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBtnBackPressed()
        }
    }

    override fun getRootLayout(): View {
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button takes the same path as the system back button.
        return if (item.itemId == android.R.id.home) {
            onBtnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated before super.onCreate so that getRootLayout already has a root
        // if the base class asks for it there.
        binding = ActivitySearchBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root!!)
        bottomSheetFiltersMainBinding = BottomSheetFiltersMainBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_filters_main,
                null
            )
        )
        isOriginalPrice = true
        initToolbar(EMPTY)
        onBackPressedDispatcher.addCallback(this, callback)
        // AccountManager.brands is shared state, so it is cleared before the extras are read and a
        // new search starts.
        AccountManager.brands.arrayBrands.clear()
        getCorrespondingExtra()
        onClicks()

        loadRecentSearches()
        createFlexboxChipsForPopularCategories()
    }

    private fun initViewCPHeader() {
        binding.cpHeader.setPostalCode()
        binding.cpHeader.setOnClickListener {
            // The postal code sheet opens only when there is a connection; otherwise the tap does
            // nothing.
            if (AccountManager.haveConnection(context = this)) {
                showCPHeaderBottomSheet()
            }
        }
    }

    private fun showCPHeaderBottomSheet() {
        try {
            val sheet = CPHeaderBottomSheet.newInstance(Bundle())
            sheet.onClickRequestSignIn {
                sheet.dismiss()
                requestSingIn(true)
            }
            sheet.onClickSearchCPHeader { postalCode, _ ->
                showLoader()
                AccountManager.setPostalCodeHeader(
                    postalCode
                ) { response, code ->
                    dismissLoader()
                    // A null response means the postal code was rejected, so the sheet stays open
                    // with an error. A signed-in user's data is replaced by the response, while a
                    // guest keeps only the postal code.
                    if (response != null) {
                        if (AccountManager.haveSession()) {
                            AccountManager.user.data = response
                        } else {
                            AccountManager.setPostalCodeHeaderGuest(response.postalCodeHeader)
                        }
                        sheet.dismiss()
                        binding.cpHeader.setPostalCode()
                    } else {
                        sheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                    }
                }
            }
            sheet.onClickSearchByLocationCPHeader {
                // The sheet is closed before the location lookup starts.
                sheet.dismiss()
                if (havePermissionsLocation()) {
                    getLastLocation { locationGet ->
                        showLoader()
                        AccountManager.setPostalCodeHeader(
                            null,
                            locationGet.latitude.toString(),
                            locationGet.longitude.toString()
                        ) { response, code ->
                            dismissLoader()
                            if (response != null) {
                                if (AccountManager.haveSession()) {
                                    AccountManager.user.data = response
                                } else {
                                    AccountManager.setPostalCodeHeaderGuest(response.postalCodeHeader)
                                }
                                binding.cpHeader.setPostalCode()
                            } else {
                                sheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                            }
                        }
                    }
                } else {
                    requestPermissionLocationDialog()
                }
            }
            sheet.show(supportFragmentManager, "CPHeaderBottomSheet")
        } catch (e: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        if (AccountManager.haveSession()) {
            // Carts are fetched only when a signed-in user has no cart in memory. If no cart has
            // the "occ" channel code (ignoring case), the cart stays null and the next onResume
            // fetches again.
            if (AccountManager.user.shoppingCart == null) {
                if (AccountManager.user.email != null) {
                    ShoppingCartManager.getShoppingCarts({
                        dismissLoader()
                        if (it.isNotEmpty()) {
                            val shoppingCartOCC: ShoppingCart? = it.find { x ->
                                x.channelGenerationTypeData?.code.equals("occ", ignoreCase = true)
                            }
                            if (shoppingCartOCC != null) {
                                AccountManager.user.shoppingCart = shoppingCartOCC
                                updateShoppingCartCount()
                            }
                        }
                    }, {
                        dismissLoader()
                    })
                }
            } else {
                updateShoppingCartCount()
            }
        } else {
            updateShoppingCartCount()
        }
        initViewCPHeader()
        // The count is refreshed again after every branch, because the fetch above finishes later
        // and updates the count in its own callback.
        updateShoppingCartCount()
    }

    private fun updateShoppingCartCount() {
        // Guests use the size of the local cart instead of the user's cart total. The badge is
        // shown only for a signed-in user with a count above zero.
        var cartSize =
            AccountManager.user.shoppingCart?.allTotalItems ?: 0
        if (!AccountManager.haveSession()) {
            cartSize = ShoppingCartManager.getLocalSize()
        }
        if (AccountManager.haveSession() && cartSize > 0) {
            binding.shoppingCart.carBadge.visibility = View.VISIBLE
            binding.shoppingCart.shoppingCartItemsCount.text = cartSize.toString()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This guarantees the saved bundle holds at least one entry before the superclass adds its
        // own state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    // Methods for Recent Searches

    private fun loadRecentSearches() {
        // Recent searches are stored as one JSON array string under "recent_searches". For
        // example, ["pen","paper"] becomes a two-item list. A null or empty string gives an empty
        // list.
        val prefs = getSharedPreferences("account_prefs", MODE_PRIVATE)
        val jsonString = prefs.getString("recent_searches", null)

        val list = ArrayList<String>()
        if (!jsonString.isNullOrEmpty()) {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(i))
            }
        }
        AccountManager.recentSearches = list
        createRVForRecentSearches()
    }

    private fun createRVForRecentSearches() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        // refreshRecentSearches only notifies this adapter, so changes reach the screen through
        // the list passed in here.
        recentSearchesAdapter = RecentSearchesAdapter(AccountManager.recentSearches)
        binding.containerRecentSearches.visibility =
            if (AccountManager.recentSearches.isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvRecentSearches.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRecentSearches.adapter = recentSearchesAdapter

        recentSearchesAdapter?.setOnClickDeleteItem { query ->
            AccountManager.removeRecentSearchWord(query)
            refreshRecentSearches()
        }
        recentSearchesAdapter?.setOnClickSelectItem { searchKeyword ->
            binding.etSearch.setText(searchKeyword)
            search = searchKeyword

            // An empty keyword hides the results and shows the suggestions again, with recent
            // searches only if any exist.
            if (searchKeyword.isNotEmpty()) {
                visibilityViews()
                initService()
                binding.containerSuggestions.visibility = View.GONE
                binding.cpHeader.visibility = View.VISIBLE
            } else {
                binding.containerNoProductsResult.visibility = View.GONE
                binding.containerFilters.visibility = View.GONE
                binding.rvGridProducts.visibility = View.GONE
                if (AccountManager.recentSearches.isNotEmpty())
                    binding.containerRecentSearches.visibility = View.VISIBLE
                binding.containerSuggestions.visibility = View.VISIBLE
                binding.cpHeader.visibility = View.GONE
            }
        }
        // The keyboard opens only when there are recent searches on screen.
        if (binding.containerRecentSearches.visibility == View.VISIBLE) {
            openSoftKeyboard(binding.etSearch)
        }
    }

    private fun refreshRecentSearches() {
        binding.containerRecentSearches.visibility =
            if (AccountManager.recentSearches.isNotEmpty()) View.VISIBLE else View.GONE
        recentSearchesAdapter?.notifyDataSetChanged()
        // The deleted message appears only when a deletion emptied the list and no popular
        // category click is in progress. The flag is reset on every call.
        if (AccountManager.recentSearches.isEmpty() && !isPopularCategoryClickEvent) {
            showSuccessDeleteRecentSearches()
            hideKeyboard(this@SearchActivity)
        }
        isPopularCategoryClickEvent = false
        // The list is written back to preferences on every refresh, including when it is empty.
        saveRecentSearches()
    }

    private fun saveRecentSearches() {
        val editor = getSharedPreferences("account_prefs", MODE_PRIVATE).edit()
        val jsonArray = JSONArray(AccountManager.recentSearches).toString()
        editor.putString("recent_searches", jsonArray)
        editor.apply()
    }

}
