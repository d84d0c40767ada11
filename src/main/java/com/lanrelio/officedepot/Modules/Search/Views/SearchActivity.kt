/*
 * Runs the product search screen: it picks an entry mode from the intent extras (typed text, a
 * home category, a brand, a category level, or an outlet list), sends a query to
 * ProductsManager.getProducts and shows the products in a two-column grid that loads further pages
 * as the user scrolls. The request is the term in `search` plus a suffix that getSearchQuery
 * builds from sortValue, priceValue, brandValue and discountValue. The filter and sort bottom
 * sheets change those fields and the filter lists, and validateInitService decides on dismiss
 * whether the suffix changed enough to search again. A horizontal carousel of subcategories or
 * sub-subcategories sits above the grid; the back button steps up through these levels before
 * closing the screen. Adding to the cart goes from product detail to store availability to a
 * delivery-method sheet, and from there to the cart manager calls.
 */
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
import android.animation.Animator
import android.content.Intent
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Modules.Search.Presenter.SelectedFilterCarouselAdapter
import com.lanrelio.officedepot.Modules.Search.Presenter.SubcategoryCarouselAdapter
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.Models.Ribbons
import com.lanrelio.officedepot.Network.Models.SearchResponseDTO
import com.bumptech.glide.Glide
import com.lanrelio.officedepot.Modules.Search.Presenter.SubSubcategoryCarouselAdapter
import com.lanrelio.officedepot.Network.Models.SubSubcategoriesDTO
import com.lanrelio.officedepot.Network.ProductsManager
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.util.Log
import android.widget.TextView
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.view.WindowManager
import androidx.core.widget.TextViewCompat
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Network.Models.BasicInformationCategoryDTO
import android.text.Editable
import android.text.TextWatcher
import android.widget.RadioGroup
import com.google.android.material.radiobutton.MaterialRadioButton
import com.lanrelio.officedepot.Common.Extension.toDoubleTwoDecimals
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormat
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSigned
import com.lanrelio.officedepot.Common.Helper.MoneyTextWatcher
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarActionView
import com.lanrelio.officedepot.Network.OfficeAnalitycs

class SearchActivity : BaseActivity() {

    /**
     * Inflated in onCreate before super.onCreate runs, so getRootLayout can already return its
     * root at that point.
     */
    private lateinit var binding: ActivitySearchBinding
    /**
     * Inflated once in onCreate and reused as the content of every filters dialog.
     * showBottomSheetFiltersMain detaches its root from the previous dialog before attaching it to
     * a new one.
     */
    private lateinit var bottomSheetFiltersMainBinding: BottomSheetFiltersMainBinding
    /**
     * Non-null only while a brand or discount sheet is open: a brand or discount button click
     * creates it, and that sheet's dismiss listener sets it back to null. Reading
     * bottomSheetFilterByBinding while it is null throws NullPointerException.
     */
    private var _bottomSheetFilterByBinding: BottomSheetFilterByBinding? = null
    private val bottomSheetFilterByBinding get() = _bottomSheetFilterByBinding!!
    /**
     * Created on each click of the sort button and set to null when the sort sheet is dismissed.
     * selectFiltersOrSortsClick opens a sheet only while it is null, so two sort sheets are never
     * stacked.
     */
    private var _bottomSheetSortsBinding: BottomSheetSortsBinding? = null
    private val bottomSheetSortsBinding get() = _bottomSheetSortsBinding!!
    private var searchAdapter: SearchAdapter? = null
    private var productClickedFavorite: Product? = Product()
    /**
     * Set to null at the start of every add-to-cart and filled by getProductDetail.
     * selectedStoreToAdd and the digital branch of addProductToCartDelivery read it later, so it
     * must belong to the product being added.
     */
    private var productDetail: ProductDetailResponseDTO? = null
    private var storesAvailable: ArrayList<StoreLocation?>? = ArrayList()
    /**
     * Built by fetchFilters from the brand facet of a response, with duplicate names skipped. The
     * isSelected flag of each element holds the user's brand selection.
     */
    private val filterListBrands = ArrayList<Filter>()
    /**
     * Same as filterListBrands, but for the discount facet.
     */
    private val filterListDiscounts = ArrayList<Filter>()
    /**
     * Holds the selected entries of both lists. updateSelectedFilters keeps it in step with them,
     * the chip row rvSelectedFilters shows it, and its size is the number shown in
     * tvFiltersQuantity.
     */
    private var selectedFiltersList = ArrayList<Filter>()
    /**
     * Sort fragment of the query suffix, for example ":price-asc". getSearchQuery joins the four
     * fragments in the order sort, price, brand, discount.
     */
    private var sortValue = ""
    private var priceValue = ""
    private var brandValue = ""
    private var discountValue = ""
    /**
     * True between the start and the end of a carousel margin animation.
     */
    private var isAnimating = false
    private lateinit var valueAnimator: ValueAnimator
    /**
     * Index of the last page loaded, taken from the response pagination. getNextPage raises it
     * before it asks for the next page.
     */
    internal var currentPage = 0
    /**
     * Applied sort, kept so loadSortsApplied can check the matching radio button when the sort
     * sheet opens again. Null means no sort chosen.
     */
    private var sortingBy: String? = null
    private var isSearch = false
    private var intentFromPromotions = false
    /**
     * Lowest and highest price from the price facet. The price slider and fields are enabled only
     * when priceMoreExpensive is greater than priceMoreCheap.
     */
    private var priceMoreCheap = 0.0
    private var priceMoreExpensive = 0.0
    /**
     * Tell whether any brand or discount filter is selected. They drive the button colours, the
     * enabled state of the apply and reset buttons, whether getFiltersValue builds a fragment, and
     * which not-found message is shown.
     */
    private var haveSelectedBrandFilters = false
    private var haveSelectedDiscountFilters = false
    /**
     * True once the user has narrowed the price range. Moving both thumbs back to the full facet
     * range clears it.
     */
    private var haveFilterPrice = false
    /**
     * True means the next opening of the sort sheet starts the slider at the full facet range.
     * configSliderPrice sets it to false after doing so; fetchFilters and clearSortPrice set it
     * back to true.
     */
    private var isOriginalPrice = false
    private var haveSortSelected = false
    /**
     * Set just before the slider writes into the price fields, so the field watchers skip that
     * change and do not move the slider back. Each watcher sets it to false again.
     */
    private var inputFromRangeSlider = false
    /**
     * Last known thumb positions. They are restored when the sort sheet reopens and turned into
     * the price fragment by getPriceValue.
     */
    private var rangeSliderValueFrom = 0f
    private var rangeSliderValueTo = 0f
    /**
     * True while a next-page request is pending; the grid scroll listener asks for no further page
     * until it is false.
     */
    private var isGettingData = false
    private var totalPages = 0
    private lateinit var filterAdapter: FilterAdapter
    var recentSearchesAdapter: RecentSearchesAdapter? = null
    /**
     * Set by a popular-category chip. It keeps that chip's label out of the recent searches and
     * suppresses the "searches deleted" message; refreshRecentSearches clears it.
     */
    private var isPopularCategoryClickEvent = false
    /**
     * Term sent as `query` to getProducts. It can be typed text, a category or brand name, or a
     * category query such as ":relevance:category:<code>".
     */
    var search = EMPTY
    /**
     * Term whose response last rebuilt the filters. While it differs from `search`, getSearchQuery
     * clears every filter, and the next response calls fetchFilters.
     */
    private var lastSearch = EMPTY
    /**
     * Suffix built by the previous getSearchQuery call, which validateInitService compares with
     * the new one.
     */
    private var searchQuery = ""
    /**
     * getCorrespondingExtra reuses it for each extra it checks in turn, so it ends up holding the
     * outlet extra or an empty string. When it is non-empty, the typed term is not saved to the
     * recent searches; a search from the keyboard clears it.
     */
    internal var intentSource = EMPTY
    /**
     * When true, searchWithCategory takes the toolbar title from
     * CategoriesManager.checkCategoryName instead of the decoded name.
     */
    private var validateTitle = false
    /**
     * The four intent values below give the carousel level. onBtnBackPressed clears the deepest
     * one that is non-empty. The carousel clicks later store a category name, not a code, in these
     * fields.
     */
    private var intentNameSubCategory = ""
    private var intentCategoryCode = ""
    private var intentSubcategoryCode = ""
    private var intentSubSubcategoryCode = ""
    /**
     * Whether the carousel container is scrolled into view. HideSubcategoriesOnScrollListener
     * flips it, and setContainerCarouselHeight sets it back to true.
     */
    internal var isCarouselVisible = true
    /**
     * Sends the system back gesture to onBtnBackPressed, so back first steps up through the
     * category levels before the activity closes.
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBtnBackPressed()
        }
    }

    override fun getRootLayout(): View {
        return binding.root
    }

    /**
     * The toolbar's up arrow takes the same path as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBtnBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Order matters here: the binding exists before super.onCreate, and the extras are read before
     * onClicks registers the text watcher. As a result, the text that getExtra and related methods
     * put into etSearch never reaches SearchTextWatcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivitySearchBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Inflated without a parent, so it can be given to a new BottomSheetDialog each time the
        // filters are opened.
        bottomSheetFiltersMainBinding = BottomSheetFiltersMainBinding.bind(
            layoutInflater.inflate(
                R.layout.bottom_sheet_filters_main,
                null
            )
        )
        isOriginalPrice = true
        initToolbar(EMPTY)
        onBackPressedDispatcher.addCallback(this, callback)
        // Clears the shared brand list held by AccountManager every time this screen is created.
        AccountManager.brands.arrayBrands.clear()
        // May start the first search, depending on which extras are present. The listeners are
        // registered after this call.
        getCorrespondingExtra()
        onClicks()

        loadRecentSearches()
        createFlexboxChipsForPopularCategories()
    }

    /**
     * Refreshes the postal-code header text. A tap opens the postal-code sheet, but only while
     * AccountManager reports a connection.
     */
    private fun initViewCPHeader() {
        binding.cpHeader.setPostalCode()
        binding.cpHeader.setOnClickListener {
            if (AccountManager.haveConnection(context = this)) {
                showCPHeaderBottomSheet()
            }
        }
    }

    /**
     * Lets the user set the header postal code by typing it or from the device location. A
     * successful response is stored on the user when there is a session and in the guest field
     * otherwise, and the header is then redrawn. Any exception raised while building or showing
     * the sheet is ignored.
     */
    private fun showCPHeaderBottomSheet() {
        try {
            val sheet = CPHeaderBottomSheet.newInstance(Bundle())
            sheet.onClickRequestSignIn {
                sheet.dismiss()
                requestSingIn(true)
            }
            // The second callback argument is not used; only the typed postal code is sent.
            sheet.onClickSearchCPHeader { postalCode, _ ->
                showLoader()
                AccountManager.setPostalCodeHeader(
                    postalCode
                ) { response, error ->
                    dismissLoader()
                    if (response != null) {
                        if (AccountManager.haveSession()) {
                            AccountManager.user.setData(response)
                        } else {
                            AccountManager.postalCodeHeaderGuest = response.postalCodeHeader
                        }
                        sheet.dismiss()
                        binding.cpHeader.setPostalCode()
                    } else {
                        // On failure the sheet stays open and shows the error inline, so the user
                        // can correct the code.
                        sheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                    }
                }
            }
            // The sheet is closed before the location lookup, so a failure here is reported
            // through showError instead of on the sheet.
            sheet.onClickSearchByLocationCPHeader {
                sheet.dismiss()
                // Without location permission, the permission dialog is shown and no request is
                // made.
                if (havePermissionsLocation()) {
                    getLastLocation { locationGet ->
                        showLoader()
                        AccountManager.setPostalCodeHeader(
                            null,
                            locationGet.latitude.toString(),
                            locationGet.longitude.toString()
                        ) { response, error ->
                            dismissLoader()
                            if (response != null) {
                                if (AccountManager.haveSession()) {
                                    AccountManager.user.setData(response)
                                } else {
                                    AccountManager.postalCodeHeaderGuest = response.postalCodeHeader
                                }
                                binding.cpHeader.setPostalCode()
                            } else {
                                showError(getString(R.string.label_invalid_postal_code), true)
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

    /**
     * With a session and no cart loaded yet, it fetches the user's carts and keeps the one whose
     * channel code equals "occ" (case ignored) as the current cart. In every case it redraws the
     * header and the badge at the end, so the badge is drawn once right away and again when the
     * cart request finishes.
     */
    override fun onResume() {
        super.onResume()
        if (AccountManager.haveSession()) {
            // The cart request is made only when the user also has an email; otherwise no cart is
            // fetched and only the badge refresh below runs.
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
        updateShoppingCartCount()
    }

    /**
     * The count comes from the session cart's allTotalItems, or from the local cart for guests.
     * The badge is shown only when there is a session and the count is above 0, so for guests it
     * stays hidden whatever localSize holds.
     */
    private fun updateShoppingCartCount() {
        var cartSize =
            AccountManager.user.shoppingCart?.allTotalItems ?: 0
        if (!AccountManager.haveSession()) {
            cartSize = ShoppingCartManager.localSize
        }
        if (AccountManager.haveSession() && cartSize > 0) {
            binding.shoppingCart.carBadge.visibility = View.VISIBLE
            binding.shoppingCart.shoppingCartItemsCount.text = cartSize.toString()
        } else {
            binding.shoppingCart.carBadge.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Adds a fixed key and value to the saved state before the superclass writes its own data.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    // Methods for Recent Searches

    private fun loadRecentSearches() {
        // Recent searches are stored as a JSON array string under "recent_searches" in the private
        // "account_prefs" preferences. A missing or empty value gives an empty list. Text that is
        // not a valid JSON array makes the JSONArray constructor throw.
        val prefs = getSharedPreferences("account_prefs", MODE_PRIVATE)
        val jsonString = prefs.getString("recent_searches", null)

        val list = ArrayList<String>()
        if (!jsonString.isNullOrEmpty()) {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                list.add(jsonArray.getString(i))
            }
        }
        // AccountManager keeps the list in memory; createRVForRecentSearches and
        // refreshRecentSearches read it back from there.
        AccountManager.setRecentSearches(list)
        createRVForRecentSearches()
    }

    /**
     * Binds the recent-searches list and shows its container only when the list has entries. Later
     * changes call notifyDataSetChanged on this same adapter instead of building a new one.
     */
    private fun createRVForRecentSearches() {
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_white)
        recentSearchesAdapter = RecentSearchesAdapter(AccountManager.getRecentSearches())
        binding.containerRecentSearches.visibility =
            if (AccountManager.getRecentSearches().isNotEmpty()) View.VISIBLE else View.GONE
        binding.rvRecentSearches.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rvRecentSearches.adapter = recentSearchesAdapter

        // Deleting one entry removes it from AccountManager, then refreshes the list and saves it.
        recentSearchesAdapter?.setOnClickDeleteItem { query ->
            AccountManager.removeRecentSearchWord(query)
            refreshRecentSearches()
        }
        // Picking an entry runs the same branches as a keyboard search. Unlike the keyboard path,
        // it does not clear sortValue or intentSource first.
        recentSearchesAdapter?.setOnClickSelectItem { searchKeyword ->
            binding.etSearch.setText(searchKeyword)
            search = searchKeyword

            if (searchKeyword.isNotEmpty()) {
                visibilityViews()
                initService()
                binding.containerSuggestions.visibility = View.GONE
                binding.cpHeader.visibility = View.VISIBLE
            } else {
                binding.containerNoProductsResult.visibility = View.GONE
                binding.containerFilters.visibility = View.GONE
                binding.rvGridProducts.visibility = View.GONE
                if (AccountManager.getRecentSearches().isNotEmpty())
                    binding.containerRecentSearches.visibility = View.VISIBLE
                binding.containerSuggestions.visibility = View.VISIBLE
                binding.cpHeader.visibility = View.GONE
            }
        }
        // The keyboard is opened only when there are recent searches to show under the field.
        if (binding.containerRecentSearches.visibility == View.VISIBLE) {
            openSoftKeyboard(binding.etSearch)
        }
    }

    /**
     * Shows or hides the list and redraws it. If the list is now empty and the change did not come
     * from a category chip, it confirms the deletion and hides the keyboard. It always clears the
     * chip flag and writes the list back to preferences.
     */
    private fun refreshRecentSearches() {
        binding.containerRecentSearches.visibility =
            if (AccountManager.getRecentSearches().isNotEmpty()) View.VISIBLE else View.GONE
        recentSearchesAdapter?.notifyDataSetChanged()
        if (AccountManager.getRecentSearches().isEmpty() && !isPopularCategoryClickEvent) {
            showSuccessDeleteRecentSearches()
            hideKeyboard(this@SearchActivity)
        }
        isPopularCategoryClickEvent = false
        saveRecentSearches()
    }

    /**
     * Writes the same key and file that loadRecentSearches reads. JSONArray(Collection) turns each
     * string into one array element.
     */
    private fun saveRecentSearches() {
        val editor = getSharedPreferences("account_prefs", MODE_PRIVATE).edit()
        val jsonArray = JSONArray(AccountManager.getRecentSearches()).toString()
        editor.putString("recent_searches", jsonArray)
        editor.apply()
    }

  /**
   * Fonstrucción de categorias principales con iconos
   */
  private fun createFlexboxChipsForPopularCategories() = with(binding) {
    // Each pair is an icon and the label that a tap puts into the search field.
    val popularCategoriesLabels = listOf(
      Pair(R.drawable.categories_papeleria, "Papel"),
      Pair(R.drawable.categories_oficina, "Oficina"),
      Pair(R.drawable.categories_libros_viajes, "Libros y viajes"),
      Pair(R.drawable.categories_impresion, "Impresión"),
      Pair(R.drawable.categories_muebles, "Muebles"),
      Pair(R.drawable.categories_escolar, "Escolar")
    )
    // Clears earlier chips so a second call does not add the categories twice.
    flexboxPopularCategories.removeAllViews()

    val strokeColor = ContextCompat.getColor(root.context, R.color.light)
    val backgroundColor = ContextCompat.getColor(root.context, android.R.color.white)
    val textColor = ContextCompat.getColor(root.context, R.color.text_color_secondary)

    // Create all corners for the chip
    val allCornersRadius = resources.getDimension(R.dimen.dp_8)
    val shapeAppearanceModel = ShapeAppearanceModel.Builder().setAllCorners(CornerFamily.ROUNDED, allCornersRadius).build()

    for ((imageResId, productName) in popularCategoriesLabels) {
      val chip = Chip(root.context).apply {
        text = productName
        typeface = ResourcesCompat.getFont(context, R.font.montserrat_medium)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setChipIconResource(imageResId)
        chipIconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.colorPrimary))
        isChipIconVisible = true
        iconStartPadding = 8f
        textStartPadding = 16f
        textEndPadding = 16f
        setShapeAppearanceModel(shapeAppearanceModel)
        setChipBackgroundColor(ColorStateList.valueOf(backgroundColor))
        chipStrokeWidth = resources.getDimension(R.dimen.dp_1)
        setChipStrokeColor(ColorStateList.valueOf(strokeColor))
        setTextColor(textColor)
        isCheckable = false
        isClickable = true
        // Sets the chip flag first, so visibilityViews and refreshRecentSearches treat this search
        // as a chip search. Sending IME_ACTION_SEARCH then runs the editor listener from onClicks,
        // which searches for the label.
        setOnClickListener {
          isPopularCategoryClickEvent = true
          etSearch.setText(productName)
          etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
      }
      flexboxPopularCategories.addView(chip)
    }
  }

  /**
   * Esta función es la encargada de configurar el RecyclerView
   */
  private fun configureRV(productList: ArrayList<Product> = ArrayList()) = with(binding) {
    // Builds a new adapter for every result set. Each call also adds another scroll listener to
    // rvGridProducts; listeners added by earlier calls stay attached.
    searchAdapter = SearchAdapter(context = this@SearchActivity)
    rvGridProducts.layoutManager =
      GridLayoutManager(this@SearchActivity, 2)
    rvGridProducts.adapter = searchAdapter
    searchAdapter?.setNewProductList(productList)

    searchAdapter?.setOnClickItem { onClickItem(it) }

    searchAdapter?.setOnClickAddToCartProduct { onClickAddToCartProduct(it) }

    searchAdapter?.setOnClickAddToFavoriteListProduct { onClickAddToFavoriteListProduct(it) }

    // A next page is requested only when all four hold: the grid has stopped at the bottom, it
    // cannot scroll further down, no request is pending, and the last completely visible item is
    // the last product.
    rvGridProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) { // Si no puede scrolear mas por debajo
          if (!recyclerView.canScrollVertically(130) && !isGettingData) {
            if (isLastItemDisplaying()) {
              getNextPage()
              return
            }
          }
        }
      }
    })
  }

  /**
   * Abrimos el detalle del producto que seleccionó el usuario.
   *
   * @param product Product
   */
  private fun onClickItem(product: Product) {
    // Opens the product detail with request code 9. onActivityResult uses that code to redraw the
    // grid when a favorite changed there.
    EmarsysManager.registerProduct(product.code ?: "")
    val intent = Intent(this, DetailsProductActivity::class.java)
    intent.putExtra(CODE_PRODUCT, product.code)
    startActivityForResult(intent, 9)
  }

  /**
   * Evento que ocurre al tratar de añadir un producto al carrito directamente desde la lista de búsqueda.
   * Revisamos si hay una sesión activa para hacer una llamada al detalle del producto solicitado y
   * así poder agregarlo a la sesión del usuario.
   *
   * @param productClicked Product
   */
  private fun onClickAddToCartProduct(productClicked: Product) {
    // A null code does nothing. A guest is sent to sign-in instead of loading the detail.
    productDetail = null
    if (AccountManager.haveSession()) {
      productClicked.code?.let { getProductDetail(it) }
    } else {
      requestSingIn(true)
    }
  }

  /**
   * Evento que ocurre al tratar de agregar un producto a una lista de favoritos desde el buscador.
   * Si no existe sesión activa ofrecemos los tipos de inicio de sesión que tenemos disponibles.
   *
   * @param product Product
   */
  private fun onClickAddToFavoriteListProduct(product: Product) {
    // Registers a callback that redraws the grid when a favorite changes. A product not yet saved
    // is added to the list named "Favoritos"; for a product already saved, the wish-list sheet
    // opens so the user can manage it. Guests are asked to sign in.
    if (AccountManager.haveSession()) {
      productClickedFavorite = product
      ViewsController.setOnChangeStatusFavoriteProduct {
        searchAdapter?.notifyDataSetChanged()
      }

      if (!ListFavoritesManager.isFavorite(product.code ?: "")) {
        ListFavoritesManager.addProductToWishList(
          this,
          "Favoritos",
          product.code ?: "",
          product.URL
        )
      } else {
        ListFavoritesManager.showWishListsBs(
          this,
          this.supportFragmentManager,
          product.code ?: "",
          product.URL
        )
      }
    } else {
      requestSingIn(true)
    }
  }

  /**
   * Este evento obtiene los datos correspondientes de la búsqueda, provenientes de otras partes de la app.
   */
  private fun getCorrespondingExtra() {
    // Checks the home, brand, subcategory and outlet extras in that order, and runs the loader of
    // each one present, so more than one search could start. Focus stays on the search bar only
    // when the home extra is absent and no later extra matches.
    intentSource = intent.getStringExtra(SEARCH_FROM_HOME) ?: ""
    if (intentSource.isEmpty()) {
      validateTitle = false
      setFocusRequest()

    }
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraFromHome()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(SEARCH_FROM_HOME_BRAND) ?: ""
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraByBrandsFromHome()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(NAME_SUBCATEGORY) ?: ""
    if (intentSource.isNotEmpty()) {
      validateTitle = intent.getBooleanExtra(FROM_MAIL, false)
      getExtra()
      lostFocusRequest()
    }

    intentSource = intent.getStringExtra(SEARCH_FROM_OUTLET) ?: ""
    if (intentSource.isNotEmpty()) {
      validateTitle = false
      getExtraFromOutlet()
      lostFocusRequest()
    }
  }

  private fun setFocusRequest(): Unit = with(binding) {
    searchBarHome.requestFocus()
  }

  private fun lostFocusRequest() = with(binding) {
    searchBarHome.clearFocus()
  }

  /**
   * Ajusta la altura del contenedor a la del carrusel visible y lo oculta si no hay ninguno visible.
   */
  private fun setContainerCarouselHeight(shouldResetMargin: Boolean = true) {
    // Sets the container height to that of the visible carousel, checking the subcategory carousel
    // first. A height of 1 means no carousel, and the container is visible only above that. For
    // example, a visible subcategory carousel 120 tall gives the container a height of 120 and
    // shows it.
    with(binding) {
      val layoutParams = containerSubcategories.layoutParams

      // Ajustando altura del container
      layoutParams.height = when {
        rvSubcategoriesCarousel.isVisible -> rvSubcategoriesCarousel.layoutParams.height
        rvSubSubcategoriesCarousel.isVisible -> rvSubSubcategoriesCarousel.layoutParams.height
        else -> 1
      }

      // Ajustando margen superior sobre el container
      if (shouldResetMargin) (layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0

      containerSubcategories.layoutParams = layoutParams
      containerSubcategories.isVisible = (layoutParams.height > 1)
      // Set to true even when the container ends up hidden.
      isCarouselVisible = true
    }
  }

  /**
   * Oculta los subcategorias al hacer scroll hacia abajo.
   */
  private fun hideSubcategoriesOnScroll() = with(binding) {
    // Must size the container first: the listener reads the container height once, when it is
    // built, to get its hide offset.
    setContainerCarouselHeight(false)
    rvGridProducts.addOnScrollListener(HideSubcategoriesOnScrollListener(binding))
  }


  /**
   * Animaciones del carrusel.
   */
  fun animateTopMargin(fromTopMargin: Int, toTopMargin: Int, duration: Long = 200) = with(binding) {
    valueAnimator = ValueAnimator.ofInt(fromTopMargin, toTopMargin).apply {
      addUpdateListener { animation ->
        val topMargin = animation.animatedValue as Int
        val layoutParams = containerSubcategories.layoutParams as ViewGroup.MarginLayoutParams
        // The animated value becomes the top margin. A negative margin slides the
        // container up and out of view.
        layoutParams.topMargin = topMargin
        containerSubcategories.layoutParams = layoutParams
      }
    }
    valueAnimator.setDuration(duration)
    // The first listener sets isAnimating at the start, and the second clears it at the end.
    valueAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
        isAnimating = true
      }

      override fun onAnimationEnd(animation: Animator) {
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })

    valueAnimator.addListener(object : Animator.AnimatorListener {
      override fun onAnimationStart(animation: Animator) {
      }

      override fun onAnimationEnd(animation: Animator) {
        isAnimating = false
      }

      override fun onAnimationCancel(animation: Animator) {
      }

      override fun onAnimationRepeat(animation: Animator) {
      }
    })
    valueAnimator.start()
  }

  /**
   * Animaciones de visibilidad para cvContentRibbon.
   *
   * @param show Boolean.
   */
  fun animateCvContentRibbonVisibility(show: Boolean) {
    if (show) {
      binding.cvContentRibbon.apply {
        alpha = 0f // Start with 0 opacity
        visibility = View.VISIBLE
        animate()
          .alpha(1f) // Animate to full opacity
          .setDuration(200) // Animation duration
          .setListener(null)
      }
    } else {
      binding.cvContentRibbon.apply {
        animate()
          .alpha(0f) // Animate to zero opacity
          .setDuration(200) // Animation duration
          .setListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
              visibility = View.GONE // Set visibility to GONE after animation ends
            }

            override fun onAnimationCancel(animation: Animator) {
              visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animator) {}
          })
      }
    }
  }

  /**
   * Extensión de comportamiento al scrolear y animar el carrusel.
   *
   * @property binding Binding de la UI.
   */
  inner class HideSubcategoriesOnScrollListener(private val binding: ActivitySearchBinding) : RecyclerView.OnScrollListener() {
    /**
     * Fixed when the listener is built. For example, a container 120 tall gives -120, so the
     * margin moves between 0 and -120.
     */
    private val maxTopMargin = -binding.containerSubcategories.layoutParams.height
    private val minTopMargin = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
      with(binding) {
        if (dy > 0 && isCarouselVisible) {
          // Realizando animación
          animateTopMargin(minTopMargin, maxTopMargin)
          isCarouselVisible = false
        } else if (dy < 0 && !isCarouselVisible) {
          animateTopMargin(maxTopMargin, minTopMargin)
          isCarouselVisible = true
        }
      }

    }
  }

    /**
     * Entry from a category: hides the search field and shows the toolbar title with a search
     * icon. When a category code is present, the deepest non-empty code picks both the term and
     * the carousel. For example, category "A", subcategory "B" and an empty sub-subcategory search
     * for "B" and load B's children from the network.
     */
    private fun getExtra() {
        binding.searchBarHome.visibility = View.GONE
        binding.etSearch.visibility = View.GONE
        binding.toolbarTitle.visibility = View.VISIBLE
        binding.icSearch.visibility = View.VISIBLE
        binding.containerSuggestions.visibility = View.GONE
        binding.cpHeader.visibility = View.VISIBLE

        // The NAME_SUBCATEGORY value is also the fallback term when only a category code is given.
        intentNameSubCategory = intent.getStringExtra(NAME_SUBCATEGORY) ?: ""
        intentCategoryCode = intent.getStringExtra(UID_CATEGORY) ?: ""
        intentSubcategoryCode = intent.getStringExtra(UID_SUBCATEGORY) ?: ""
        intentSubSubcategoryCode = intent.getStringExtra(UID_SUB_SUBCATEGORY) ?: ""
        // When true, validateInitService sends every later search through initPromoService.
        intentFromPromotions = intent.getBooleanExtra(FROM_PROMOS, false)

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
            // Without a category code, the name is read as HTML and searched as plain text, and no
            // carousel is loaded.
            val searchTxt = intentNameSubCategory.setTextHTML().toString()
            searchWithCategory(searchTxt)
        }
        hideSubcategoriesOnScroll()
    }




    /**
     * Rebuilds the brand and discount lists and the price range from a new response's facets, then
     * clears every filter, the sort and the query fragments. The lists are filled before
     * resetFilters runs, so new entries start unselected.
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
                    // Uses the first and last price values as the range. A name that is not a
                    // number gives 0.0.
                    priceMoreCheap = priceValues[0].name?.toDoubleOrNull() ?: 0.0
                    priceMoreExpensive =
                        priceValues[priceValues.size - 1].name?.toDoubleOrNull() ?: 0.0
                }
            }
        }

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

    /**
     * Shows the selected-filter chips horizontally and hides the row when there are none. The
     * adapter holds the same selectedFiltersList object, so removing a chip changes that list
     * directly.
     */
    private fun setRvSelectedFilters(): RecyclerView = with(binding.rvSelectedFilters) {
        visibility = if (selectedFiltersList.isNotEmpty()) View.VISIBLE else View.GONE
        layoutManager =
            LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
        adapter = SelectedFilterCarouselAdapter(
            selectedFiltersList = selectedFiltersList,
            onQuitFilter = { positionRemove ->
                selectedFiltersList.removeAt(positionRemove)
                    .apply { deselectFilter(this) }
                updateSelectedFilters()
                setBtnFilterColor()
                validateInitService()
                binding.rvSelectedFilters.adapter?.notifyDataSetChanged()
            })
        this
    }

    /**
     * Switches to the subcategory carousel and sizes the container before the network call, so the
     * space is reserved while the list loads. When the list arrives, it shows or hides the ribbon
     * for this category and binds the carousel.
     */
    private fun setRvSubcategoriesCarousel(categoryCode: String) {

        binding.rvSubcategoriesCarousel.visibility = View.VISIBLE
        binding.rvSubSubcategoriesCarousel.visibility = View.GONE

        setContainerCarouselHeight()

        CategoriesManager.getSubcategoriesListWithCategoryCode(categoryCode) { subcategoriesList, error ->
            if (subcategoriesList != null) {

                // Subcategories with these exact names are left out, and so is any subcategory
                // without children of its own.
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


                // The ribbon is shown only when the first ribbon with this category id is active;
                // otherwise it fades out.
                val exist = CategoriesManager.categoriesRibbons
                    .filter { it.id == subcategoriesList.id }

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

    /**
     * Sets the ribbon's click action from redirectType: "0" link, "1" search, "2" category, "3"
     * subcategory, "4" search by category name, "5" section, "6" campaign, "7" product, "8"
     * product grid. Each case acts only when its field is non-empty, and any other value does
     * nothing.
     */
    private fun getRibbonRedirect(existRibbonCategory: Ribbons?) {
        with(binding) {
            cvContentRibbon.setOnClickListener {
                val redirect = existRibbonCategory?.redirectType
                if (existRibbonCategory != null && redirect != null) {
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
                                // "3" and "5" close this screen after starting the target, so back
                                // does not return here.
                                finish()
                            }
                        }

                        "4" -> {
                            if (!existRibbonCategory.subSubCategoryName.isNullOrEmpty()) {
                                // The literal text "null" counts as no sub-subcategory; the search
                                // then uses subCategoryName.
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
                                // The section must be a whole number; toInt throws
                                // NumberFormatException otherwise, and nothing here catches it.
                                val id = existRibbonCategory.section.toInt()
                                validateRedirect(id, baseContext)
                                finish()
                            }
                        }

                        "6" -> {
                            if (!existRibbonCategory.campaign.isNullOrEmpty() && !existRibbonCategory.landing.isNullOrEmpty()) {
                                // Without a landing index, the overload that takes no index is
                                // called.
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
                                    // split always returns at least one element. For example,
                                    // "a,b" gives ["a","b"], and "a" gives ["a"]. Any exception in
                                    // this case is swallowed.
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

    /**
     * A null URL leaves the current image in place. The same blank banner is used while loading
     * and on error.
     */
    private fun getRibbonImage(imageUrl: String?) {
        imageUrl?.let {
            Glide.with(binding.sivRibbon)
                .load(imageUrl)
                .placeholder(R.drawable.banner_blanco)
                .error(R.drawable.banner_blanco)
                .into(binding.sivRibbon)
        }
    }

    /**
     * Switches to the sub-subcategory carousel and hides the subcategory carousel and the ribbon.
     * With a list, it binds that list directly. Without one, it loads the subcategories of
     * intentCategoryCode, finds the one named intentSubcategoryCode, and binds its children with
     * the child named intentSubSubcategoryCode selected.
     */
    private fun setRvSubSubcategoriesCarousel(subSubcategoriesList: ArrayList<SubSubcategoriesDTO>? = null) {
        binding.rvSubSubcategoriesCarousel.isVisible = true
        binding.rvSubcategoriesCarousel.isVisible = false
        binding.cvContentRibbon.isVisible = false

        setContainerCarouselHeight()

        if (subSubcategoriesList != null) {
            binding.rvSubSubcategoriesCarousel.isVisible = true
            binding.rvSubSubcategoriesCarousel.apply {
                layoutManager = LinearLayoutManager(this@SearchActivity, LinearLayoutManager.HORIZONTAL, false)
                // A tap stores the child's name as the sub-subcategory level and searches for it.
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
                    val defaultSelectedSubcategory =
                        subcategories.subcategories?.find { it.name == intentSubcategoryCode }
                    // When no child matches, nothing is marked selected. When the subcategory
                    // itself is not found, the carousel is bound to an empty list.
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
     * Steps up one category level for each press. For example, at sub-subcategory level under
     * subcategory "B", it clears the sub-subcategory, searches "B" and reloads B's children. The
     * next press clears "B", searches intentNameSubCategory and reloads the subcategory carousel.
     * The press after that closes the screen.
     */
    private fun onBtnBackPressed() {
        when {
            intentSubSubcategoryCode.isNotEmpty() -> {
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

    /**
     * Decodes a URL-encoded name, shows it with a capital first letter, and makes it the current
     * term. For example, "papel%20bond" becomes the term "papel bond" and the title "Papel bond".
     * If decoding throws, the raw name is used.
     */
    private fun searchWithCategory(nameCategory: String) {
        isSearch = true

        val value = try {
            URLDecoder.decode(/* s = */ nameCategory,  /* enc = */ StandardCharsets.UTF_8.name())
        } catch (e: Exception) {
            nameCategory
        }

        binding.toolbarTitle.text = if (validateTitle)
            // checkCategoryName receives the raw name, before decoding.
            CategoriesManager.checkCategoryName(nameCategory)
        else
            value.replaceFirstChar { it.titlecase() }

        binding.etSearch.setText(value.replaceFirstChar { it.titlecase() })
        search = value

        validateInitService()
    }

    /**
     * getSearchQuery runs on the right of the comparison after the old searchQuery has been read,
     * so the old and new suffixes are compared. It searches when they differ or when the new one
     * is empty. The only skip is an unchanged non-empty suffix, for example reopening the sort
     * sheet and closing it without changes.
     */
    private fun validateInitService() {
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

    /**
     * The extra must hold at least one colon, as "header:code". For example, "Papel:123" shows
     * "Papel" and sets the term ":relevance:category:123". Without a colon, args[1] throws
     * IndexOutOfBoundsException.
     */
    private fun getExtraFromHome() {
        val extra = intent.getStringExtra(SEARCH_FROM_HOME) ?: ""

        if (extra.isNotEmpty()) {
            binding.containerSuggestions.isVisible = false
            binding.cpHeader.isVisible = true
            val args = extra.split(":")
            val header = args[0]
            binding.etSearch.setText(header)
            search = ":relevance:category:${args[1]}"
            initService()
        }
    }

    /**
     * The brand extra is used both as the shown text and as the term. An empty extra only focuses
     * the search bar.
     */
    private fun getExtraByBrandsFromHome() {
        val extra = intent.getStringExtra(SEARCH_FROM_HOME_BRAND) ?: ""

        if (extra.isNotEmpty()) {
            binding.containerSuggestions.isVisible = false
            binding.cpHeader.isVisible = true
            binding.etSearch.setText(extra)
            search = extra
            initService()
        } else {
            binding.searchBarHome.requestFocus()
        }
    }

    /**
     * Outlet entry: hides the search field, shows the extra as the toolbar title, and loads the
     * outlet list instead of a paged search.
     */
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

    /**
     * Shows the loader and logs the term. The outlet branch loads a fixed list; the other branch
     * asks getProducts for page "0" with the current suffix.
     */
    private fun initService(isOutlet: Boolean = false) {
        showLoader()
        sendLogEventSearch(search)

        if (isOutlet) {
            // The list is fetched on Dispatchers.IO and the views are changed back on Main. A null
            // list only hides the loader.
            CoroutineScope(Dispatchers.Main).launch {
                val outletProductsList = withContext(Dispatchers.IO) { outletProductsList() }
                if (outletProductsList != null) {
                    // The outlet list counts as one page, so getNextPage stops at once.
                    totalPages = 1

                    binding.containerNoProductsResult.isVisible = false
                    binding.rvRecentSearches.isVisible = false
                    binding.rvGridProducts.isVisible = true
                    binding.containerFilters.isVisible = true
                    binding.containerSubcategories.isVisible = false
                    // INVISIBLE keeps the space of the filter and sort buttons while making them
                    // unusable for outlet results.
                    binding.btnFilterBy.visibility = View.INVISIBLE
                    binding.btnSortBy.visibility = View.INVISIBLE

                    binding.searchSize.text =
                        String.format(
                            getString(R.string.results_for_search),
                            outletProductsList.size.toString()
                        )

                    dismissLoader()

                    configureRV(outletProductsList)
                } else {
                    dismissLoader()
                }
            }
        } else {
            // The grid is disabled until the first page arrives.
            binding.rvGridProducts.isEnabled = false
            ProductsManager.getProducts(
                query = search,
                searchQuery = getSearchQuery(),
                currentPage = "0",
                responseSearch = { resSearch, errorSearch ->
                    initProducts(resSearch, errorSearch)
                    dismissLoader()
                    binding.rvGridProducts.isEnabled = true
                }
            )
        }
    }

    /**
     * The error argument is not read, and a null response changes only the loader. Filters are
     * rebuilt only for a new term. A page is shown when at least one product has no policy type
     * code; otherwise the term is sent to Emarsys and the not-found state is shown.
     */
    private fun initProducts(resSearch: SearchResponseDTO?, errorSearch: ErrorDTO?) {
        dismissLoader()
        resSearch?.let {
            if (lastSearch != search) {
                // filters are fetched only when the search term changed
                lastSearch = search
                fetchFilters(resSearch)
            }
            currentPage = resSearch.pagination?.currentPage ?: 0
            totalPages = resSearch.pagination?.totalPages ?: 0
            val safeProducts = resSearch.products?.filter { it.policyType?.code.isNullOrEmpty() }
            if (safeProducts.isNullOrEmpty() != true) {
                setSafeProducts(resSearch)
            } else {
                // The typed text is registered, or the toolbar title when the field is empty, as
                // happens for category entries.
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

    /**
     * Both branches make the same view changes in a different order. The filter bar is shown only
     * when the toolbar title has text.
     */
    private fun setSafeProducts(safeProds: SearchResponseDTO) {
        if (isOriginalPrice) {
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

    /**
     * Removes the excluded codes. If none of the remaining products lacks a policy type, it shows
     * the not-found state. Otherwise the grid gets every remaining product, including those with a
     * policy type. For example, 10 products with 2 excluded codes and 3 with a policy type put 8
     * in the grid. The count shown is the server's totalResults, not the list size.
     */
    fun reloadProductsResult(totalResults: Int, products: ArrayList<Product>) {
        val productList = ArrayList(removeServiCenterProducts(products))
        val safeProducts = productList.filter { it.policyType?.code.isNullOrEmpty() }
        if (safeProducts.isNullOrEmpty()) {
            validateMessageNotFound()
            binding.containerFilters.visibility = View.GONE
            binding.rvGridProducts.visibility = View.GONE
            binding.containerNoProductsResult.visibility = View.VISIBLE
            return
        }
        binding.searchSize.text = String.format(getString(R.string.results_for_search), totalResults.toString())
        configureRV(productList)
    }

    /**
     * The grid uses a GridLayoutManager, a subclass of LinearLayoutManager, so the cast works. For
     * example, with 20 products it returns true only when position 19 is completely visible.
     */
    private fun isLastItemDisplaying(): Boolean {
        if (binding.rvGridProducts.adapter?.itemCount != 0) {
            val lastVisibleItemPosition = (binding.rvGridProducts.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()
            val lastIndex = (binding.rvGridProducts.adapter as SearchAdapter).products.size - 1
            if (lastVisibleItemPosition != RecyclerView.NO_POSITION) {
                if (lastVisibleItemPosition == lastIndex) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The page index is raised before the bounds check. For example, with totalPages 3 after page
     * 2 loaded, it becomes 3 and no request is made, and currentPage stays 3. New products are
     * added to the current adapter.
     */
    fun getNextPage() {
        currentPage += 1
        if (currentPage >= totalPages) return
        isGettingData = true
        showLoader()
        sendLogEventSearch(search)
        ProductsManager.getProducts(
            query = search,
            searchQuery = getSearchQuery(),
            currentPage = currentPage.toString(),
            responseSearch = { resSearch, errorSearch ->
                isGettingData = false
                dismissLoader()
                if (resSearch != null) {
                    val productsData: ArrayList<Product>? = resSearch.products
                    val adapter: SearchAdapter? = searchAdapter
                    // A missing product list or adapter is only logged, and the page is lost.
                    if (productsData == null || adapter == null) {
                        Log.d("Error", "Error .... ")
                    } else {
                        adapter.addProducts(productsData)
                    }
                } else {
                    Log.d("Error", "Error .... ")
                }
            }
        )
    }

    /**
     * Drops products whose code equals one of the listed values. A product with a null code is
     * kept, because a null String? never equals a literal.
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


    /**
     * Sets the count to 0 and fills the not-found texts. It does not change which containers are
     * visible.
     */
    private fun showSkeletonNoFound() {
        binding.searchSize.text = String.format(getString(R.string.results_for_search), "0")
        validateMessageNotFound()
        binding.etSearch.clearComposingText()
    }

    /**
     * Uses the message about filters while any brand or discount filter is selected, and the
     * general empty message otherwise.
     */
    fun validateMessageNotFound() {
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

    /**
     * Saves the typed term to the recent searches unless the screen came from an extra or a chip.
     * It then refreshes and saves the list either way.
     */
    private fun visibilityViews() {
        val searchTerm = binding.etSearch.text.toString()
        if (intentSource.isEmpty() && !isPopularCategoryClickEvent)
            AccountManager.addRecentSearchWord(searchTerm)
        refreshRecentSearches()
    }

    /**
     * Registers the text watcher and the keyboard search, plus the new-search icon, the cart icon
     * and the clear-history button.
     */
    private fun onClicks() {
        binding.etSearch.addTextChangedListener(SearchTextWatcher(binding, this))
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
                search = binding.etSearch.text.toString()
                sortValue = EMPTY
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
            val intent = Intent(this, SearchActivity::class.java)
            // An empty NAME_SUBCATEGORY extra is skipped by getCorrespondingExtra, so the new
            // screen opens in typed-search mode.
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

    /**
     * Rebound after every result, so the filters sheet shows the latest response's result count.
     */
    private fun selectFiltersOrSorts(safeProds: SearchResponseDTO) {
        binding.btnFilterBy.setOnClickListener {
            showBottomSheetFiltersMain(safeProds)
        }
        binding.btnSortBy.setOnClickListener {
            selectFiltersOrSortsClick(it)
        }
    }

    /**
     * Creates a fresh sort binding and opens the sheet only when none is open.
     */
    private fun selectFiltersOrSortsClick(view: View) {
        if (_bottomSheetSortsBinding == null) {
            _bottomSheetSortsBinding = BottomSheetSortsBinding.bind(layoutInflater.inflate(R.layout.bottom_sheet_sorts, null))
            showBottomSheetSorts()
        }
    }

    /**
     * Builds a new expanded dialog around the reused filters view. While a brand or discount sheet
     * is open on top, this dialog cannot be cancelled. Its dismiss listener recounts the filters,
     * redraws the chips and the button, and searches again if the suffix changed, so "apply" and
     * "reset" both take effect by dismissing.
     */
    private fun showBottomSheetFiltersMain(safeProds: SearchResponseDTO) {
        val dialog = BottomSheetDialog(this)

        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        setEnableButtonsFilters()
        bottomSheetFiltersMainBinding.btnBrands.setOnClickListener {
            dialog.setCancelable(false)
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
        val totalResults = safeProds.pagination?.totalResults ?: 0
        bottomSheetFiltersMainBinding.tvBsProductsSize.text = String.format(getString(R.string.results_for_search),totalResults.toString())

        updateSelectedFilters()

        bottomSheetFiltersMainBinding.btnApplyFilters.setOnClickListener {
            dialog.dismiss()
        }
        bottomSheetFiltersMainBinding.btnResetFilters.setOnClickListener {
            // Reset clears the selections and closes the dialog; the dismiss listener then starts
            // the new search.
            resetFilters()
            updateSelectedFilters()
            setEnableButtonsFilters()
            dialog.dismiss()
        }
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

    /**
     * Opens the brand list, or the discount list when isByBrand is false, in a child sheet above
     * the filters dialog. The adapter works on the shared list, so taps change its entries
     * directly. Dismissing recounts the filters, releases the binding and makes the parent
     * cancelable again.
     */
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
        dialog.setOnDismissListener {
            setEnableButtonsFilters()
            updateSelectedFilters()
            _bottomSheetFilterByBinding = null
            dialogParent.setCancelable(true)
        }
        bottomSheetFilterByBinding.tvFilterTitle.text = if (isByBrand) "Marcas" else "Descuentos"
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
     * Copies the tapped row's isSelected to the entry with the same name and redraws that row. The
     * flag set during the loop is then recomputed by checkIfHaveFilterSelected, which also enables
     * or disables the save button.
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
        // For example, selected brands "A" and "B" give ":brand:A:brand:B", and a selected
        // discount "10" gives ":Cat1Oferta:10". A fragment stays empty when its flag is false,
        // even if entries are marked selected.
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
     * Recomputes the flag for one kind only, then enables and colours the save button of the open
     * filter-by sheet. It needs that sheet's binding to be non-null.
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
     * Clears the selections and both flags. selectedFiltersList is left as it is;
     * updateSelectedFilters brings it back in line.
     */
    private fun resetFilters() {
        filterListBrands.forEach { it.isSelected = false }
        filterListDiscounts.forEach { it.isSelected = false }
        haveSelectedBrandFilters = false
        haveSelectedDiscountFilters = false
    }

    /**
     * Adds newly selected entries to selectedFiltersList and removes deselected ones. It also
     * fills the summary texts in the filters sheet, for example "A, B", and makes each label bold
     * when its kind has any selection. When nothing is selected, it also clears both flags.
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
        if (selectedFiltersList.isEmpty()) {
            resetFilters()
        }
    }

    /**
     * Brands are checked first; an entry found there is not looked up among the discounts.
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

    /**
     * Opens the sort and price sheet on the binding just created by selectFiltersOrSortsClick. On
     * dismiss it builds the price and sort fragments, searches if the suffix changed, and releases
     * the binding so the next click inflates a new sheet.
     */
    private fun showBottomSheetSorts() {
        val bottomSheetSortsBinding = this.bottomSheetSortsBinding
        val dialog = BottomSheetDialog(this)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.skipCollapsed = true

        configSliderPrice()
        // Runs before onClicksSorts registers the group listener, so re-checking the saved option
        // does not go through that listener. loadSortsApplied sets haveSortSelected itself.
        loadSortsApplied()
        setEnableButtonsSort()

        bottomSheetSortsBinding.btnApplySort.setOnClickListener {
            dialog.dismiss()
        }

        // Reset clears the sort and the price range, then closes the sheet, and the dismiss
        // listener runs the search. clearCheck reports NO_ID, which the group listener ignores.
        bottomSheetSortsBinding.btnResetSort.setOnClickListener {
            sortingBy = null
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

        dialog.setOnDismissListener {
            setBtnSortColor()
            getPriceValue()
            getSortValue()
            validateInitService()
            if (_bottomSheetSortsBinding != null) {
                _bottomSheetSortsBinding = null
            }
        }

        val parent = bottomSheetSortsBinding.root.parent
        if (parent != null) (parent as ViewGroup).removeView(bottomSheetSortsBinding.root)
        dialog.setContentView(bottomSheetSortsBinding.root)
        dialog.show()
    }

    /**
     * Apply and reset are enabled and in the primary colour when a sort or a price range is set,
     * and grey and disabled otherwise.
     */
    private fun setEnableButtonsSort(): MaterialButton {
        val bottomSheetSortsBinding = this.bottomSheetSortsBinding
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

    /**
     * Shows the sort button in the primary colour while a sort or a price range is set.
     */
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

    /**
     * Same rule as setEnableButtonsSort, but based on the brand and discount flags.
     */
    private fun setEnableButtonsFilters(): MaterialButton {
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

    /**
     * Also sets the filter count text, formatted with selectedFiltersList.size, or an empty string
     * when nothing is selected.
     */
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

        binding.tvFiltersQuantity.text =
            if (selectedFiltersList.size > 0)
                getString(R.string.label_filter_quantity)
                    .format(selectedFiltersList.size.toString())
            else ""

        return binding.tvFiltersQuantity
    }

    /**
     * Focuses the view and asks the window to show the soft keyboard.
     */
    private fun openSoftKeyboard(view: View) {
        view.requestFocus()
        this.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    /**
     * Promotion search: resolves the key first by category name, then by id, then through
     * getNameFromId. When nothing matches, the raw key is used as both title and term. The filters
     * are rebuilt for a new term, and only products with an empty policy type name are counted.
     */
    private fun initPromoService(key: String) {
        val category: BasicInformationCategoryDTO? =
            CategoriesManager.categoriesSubCategoriesSubSubCategories
                .firstOrNull() { ProductsManager.cleanString(it.name).equals(ProductsManager.cleanString(key.trim()), true) }
        val subCategory: BasicInformationCategoryDTO? =
            CategoriesManager.categoriesSubCategoriesSubSubCategories
                .firstOrNull() { ProductsManager.cleanString(it.id).equals(ProductsManager.cleanString(key.trim()), true) }
        val nameFromId: String? = getNameFromId(key)
        // The checks run in order and each later match overwrites search. A name from getNameFromId
        // wins over a sub-category, which wins over a category.
        if (category != null) {
            binding.toolbarTitle.setText(category.name)
            search = category.name
        }
        if (subCategory != null) {
            binding.toolbarTitle.setText(subCategory.name)
            search = subCategory.name
        }
        if (nameFromId != null) {
            binding.toolbarTitle.setText(key)
            // Here the title keeps the raw key, but the query uses the resolved name.
            search = nameFromId
        }

        if (subCategory == null && category == null && nameFromId == null) {
            binding.toolbarTitle.setText(key)
            search = key
        }

        sendLogEventSearch(search)

        ProductsManager.getProducts(search, getSearchQuery(), "0", null,
            { response: SearchResponseDTO?, _: ErrorDTO? ->
                if (response != null) {
                    if (lastSearch != search) {
                        lastSearch = search
                        fetchFilters(response)
                    }
                    currentPage = response.pagination?.currentPage ?: 0
                    totalPages = response.pagination?.totalPages ?: 0
                    val totalResults = response.pagination?.totalResults ?: 0
                    // Only products without a policy type count as results
                    val productList = response.products?.filter {
                        it.policyType?.name.isNullOrEmpty()
                    }

                    // A null product list goes to the else branch and is shown. Only a list that
                    // is empty after filtering shows the not-found state.
                    if (productList != null && productList.isEmpty()) {
                        EmarsysManager.registerSearch(search)
                        dismissLoader()
                        showSkeletonNoFound()
                        binding.rvGridProducts.visibility = View.GONE
                        binding.containerNoProductsResult.visibility = View.VISIBLE
                    } else {
                        if (isOriginalPrice) {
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

    /**
     * Turns two fixed ids into display names. Any other id, null included, gives null.
     */
    private fun getNameFromId(subCategoryID : String?): String? {
        return when(subCategoryID){
            "07-0-0-0"->{
                "Impresión"
            }
            "11-0-0-0"->{
                "ORIGINALES OFFICE DEPOT"
            }
            else->{
                null
            }
        }
    }

    /**
     * Puts the price fields and the slider back to the full facet range, for example 10 to 500.
     * When the range is empty, it disables them instead. Setting isOriginalPrice to true makes the
     * next sort sheet start from the full range as well.
     */
    private fun clearSortPrice() {
        with(bottomSheetSortsBinding) {
            if (priceMoreExpensive > priceMoreCheap) {
                tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())

                rangeSliderPrice.setValues(priceMoreCheap.toFloat(), priceMoreExpensive.toFloat())

                rangeSliderPrice.valueFrom =  priceMoreCheap.toFloat()
                rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()

                rangeSliderValueFrom = rangeSliderPrice.valueFrom
                rangeSliderValueTo = rangeSliderPrice.valueTo
            } else {
                haveFilterPrice = false
                rangeSliderPrice.isEnabled = false
                etPriceMin.isEnabled = false
                etPriceMax.isEnabled = false

                tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())
            }
            haveFilterPrice = false
            setEnableButtonsSort()
            isOriginalPrice = true
        }
    }

    /**
     * Sets up the price fields and slider each time the sort sheet opens. On the first opening
     * after new facets it uses the full range; later it restores the saved thumbs. The listeners
     * go on the freshly inflated binding, so they do not pile up between openings. An empty or
     * zero range disables the controls.
     */
    private fun configSliderPrice() = with(bottomSheetSortsBinding) {

        if (priceMoreExpensive > priceMoreCheap) {
            rangeSliderPrice.isEnabled = true
            etPriceMin.isEnabled = true
            etPriceMax.isEnabled = true

            if (priceMoreExpensive > 0.0) {

                if (isOriginalPrice) {
                    isOriginalPrice = false
                    tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
                    tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())

                    rangeSliderPrice.setValues(priceMoreCheap.toFloat(), priceMoreExpensive.toFloat())

                    rangeSliderPrice.valueFrom = priceMoreCheap.toFloat()
                    rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()

                    rangeSliderValueFrom = rangeSliderPrice.valueFrom
                    rangeSliderValueTo = rangeSliderPrice.valueTo
                } else {
                    tilPriceMax.editText?.setText(rangeSliderValueTo.toDouble().twoDecimalsFormatSigned())
                    tilPriceMin.editText?.setText(rangeSliderValueFrom.toDouble().twoDecimalsFormatSigned())

                    rangeSliderPrice.setValues(rangeSliderValueFrom, rangeSliderValueTo)

                    rangeSliderPrice.valueFrom =  priceMoreCheap.toFloat()
                    rangeSliderPrice.valueTo = priceMoreExpensive.toFloat()
                }

                // A drag marks the price as filtered and copies both thumbs into the fields.
                // Returning both thumbs to the facet ends clears the mark again.
                rangeSliderPrice.addOnChangeListener { slider, value, fromUser ->

                    if (fromUser && priceMoreExpensive > priceMoreCheap) {

                        if (!haveFilterPrice) {
                            haveFilterPrice = true
                            setEnableButtonsSort()
                        }

                        val values = slider.values
                        if (values.size > 1) {
                            inputFromRangeSlider = true
                            rangeSliderValueFrom = values[0]
                            rangeSliderValueTo = values[1]
                            tilPriceMin.editText?.setText(rangeSliderValueFrom.toDouble().twoDecimalsFormat())

                            // Set a second time because the min field's watcher reset it after the
                            // first setText; without this, the max watcher would move the slider
                            // back.
                            inputFromRangeSlider = true
                            tilPriceMax.editText?.setText(rangeSliderValueTo.toDouble().twoDecimalsFormat())
                        }
                    }

                    if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                            rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                            haveFilterPrice) {
                        haveFilterPrice = false
                        setEnableButtonsSort()
                    }
                }

                tilPriceMin.editText?.addTextChangedListener(MoneyTextWatcher(tilPriceMin.editText!!))
                tilPriceMax.editText?.addTextChangedListener(MoneyTextWatcher(tilPriceMax.editText!!))

                tilPriceMin.editText?.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                        // Parses the field text with "$" and "," removed; text that does not parse
                        // counts as 0. Equal min and max values are ignored.
                        if (!inputFromRangeSlider) {
                            val priceMin = tilPriceMin.editText?.text.toString().replace("$", "")
                                    .replace(",", "").toFloatOrNull() ?: 0.0f
                            val priceMax = tilPriceMax.editText?.text.toString().replace("$", "")
                                    .replace(",", "").toFloatOrNull() ?: 0.0f

                            if (priceMin == priceMax) {
                                return
                            }

                            if (priceMoreExpensive > priceMoreCheap) {
                                // A typed min moves the slider only if it is at least the cheapest
                                // price and no more than the typed max, itself within the range.
                                if (priceMoreCheap <= priceMin && priceMin <= priceMax && priceMax <= priceMoreExpensive.toFloat()) {
                                    // For example, with a range of 10 to 500, typing 50 as min
                                    // while max is 500 moves the slider to 50–500 and marks the
                                    // price as filtered.
                                    rangeSliderValueFrom = priceMin
                                    rangeSliderPrice.setValues(priceMin, priceMax)
                                    if (!haveFilterPrice) {
                                        haveFilterPrice = true
                                        setEnableButtonsSort()
                                    }

                                    inputFromRangeSlider = false
                                }

                                if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                                        rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                                        haveFilterPrice) {
                                    haveFilterPrice = false
                                    setEnableButtonsSort()
                                }
                            }

                        } else {
                            inputFromRangeSlider = false
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                })

                tilPriceMax.editText?.let { view ->
                    val watcher = object : TextWatcher {
                        override fun afterTextChanged(s: Editable?) {

                            // Same parsing as the min field. A max greater than the cheapest price
                            // moves only the upper thumb and keeps rangeSliderValueFrom.
                            if (!inputFromRangeSlider) {
                                val priceMin = tilPriceMin.editText?.text.toString().replace("$", "")
                                        .replace(",", "").toFloatOrNull() ?: 0.0f
                                val priceMax = tilPriceMax.editText?.text.toString().replace("$", "")
                                        .replace(",", "").toFloatOrNull() ?: 0.0f

                                if (priceMin == priceMax) {
                                    return
                                }

                                if (priceMoreExpensive > priceMoreCheap && priceMin <= priceMax && priceMax <= priceMoreExpensive.toFloat()) {
                                    if (priceMax > priceMoreCheap) {
                                        rangeSliderPrice.setValues(rangeSliderValueFrom, priceMax)
                                        rangeSliderValueTo = priceMax
                                        if (!haveFilterPrice) {
                                            haveFilterPrice = true
                                            setEnableButtonsSort()
                                        }
                                        inputFromRangeSlider = false
                                    }

                                    if (rangeSliderValueFrom == priceMoreCheap.toFloat() &&
                                            rangeSliderValueTo == priceMoreExpensive.toFloat() &&
                                            haveFilterPrice) {
                                        haveFilterPrice = false
                                        setEnableButtonsSort()
                                    }
                                }
                            } else {
                                inputFromRangeSlider = false
                            }
                        }

                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    }
                    view.addTextChangedListener(watcher)
                    watcher
                }
            }
        } else {
            haveFilterPrice = false
            rangeSliderPrice.isEnabled = false
            etPriceMin.isEnabled = false
            etPriceMax.isEnabled = false

            tilPriceMax.editText?.setText(priceMoreExpensive.twoDecimalsFormatSigned())
            tilPriceMin.editText?.setText(priceMoreCheap.twoDecimalsFormatSigned())
        }
    }

    private fun getPriceValue() {
        val valueFrom: Double = rangeSliderValueFrom.toString().replace("$", "").toDoubleTwoDecimals()
        val valueTo: Double = rangeSliderValueTo.toString().replace("$", "").toDoubleTwoDecimals()
        priceValue = if (haveFilterPrice) ":priceValue:[$valueFrom+TO+$valueTo]" else ""
    }

    private fun onClicksSorts() {

        // Listener
        bottomSheetSortsBinding.radioGroupOptionsSort.setOnCheckedChangeListener { radioGroup, checkedId ->
            if (checkedId != RadioGroup.NO_ID) {
                // A group clear reports NO_ID and is skipped, so haveSortSelected is not changed by
                // clearing.
                haveSortSelected = radioGroup.findViewById<MaterialRadioButton>(checkedId).isChecked
                // Redraws the apply and reset buttons right after each selection.
                setEnableButtonsSort()
            }
        }
    }

    /**
     * The options sit at child indexes 0, 2, 4 and 6, the same ones loadSortsApplied checks. Any
     * other index falls back to ":relevance" with sortingBy null. With no sort selected, sortValue
     * is left unchanged.
     */
    private fun getSortValue() {
        val radioGroupOptionsSort = bottomSheetSortsBinding.radioGroupOptionsSort
        if (haveSortSelected) {
            val selectedId = radioGroupOptionsSort.checkedRadioButtonId
            when (selectedId) {
                RadioGroup.NO_ID -> {
                    // Nothing checked, keep the current sort
                }
                else -> {
                    val indexSelected = radioGroupOptionsSort.indexOfChild(radioGroupOptionsSort.findViewById<View>(selectedId))
                    when (indexSelected) {
                        0 -> {
                            sortValue = ":relevance"
                            sortingBy = ":relevance"
                        }
                        2 -> {
                            sortValue = ":topRated"
                            sortingBy = ":topRated"
                        }
                        4 -> {
                            sortValue = ":price-desc"
                            sortingBy = ":price-desc"
                        }
                        6 -> {
                            sortValue = ":price-asc"
                            sortingBy = ":price-asc"
                        }
                        else -> {
                            sortValue = ":relevance"
                            sortingBy = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the radio button at the index matching sortingBy and marks a sort as selected. A null
     * sortingBy leaves the group unchecked.
     */
    private fun loadSortsApplied() = with(bottomSheetSortsBinding) {
        sortingBy?.let {
            haveSortSelected = true
            when (it) {
                ":price-asc" -> {
                    (radioGroupOptionsSort.getChildAt(6) as MaterialRadioButton).isChecked = true
                }
                ":price-desc" -> {
                    (radioGroupOptionsSort.getChildAt(4) as MaterialRadioButton).isChecked = true
                }
                ":topRated" -> {
                    (radioGroupOptionsSort.getChildAt(2) as MaterialRadioButton).isChecked = true
                }
                ":relevance" -> {
                    (radioGroupOptionsSort.getChildAt(0) as MaterialRadioButton).isChecked = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * While the term differs from lastSearch, every filter and fragment is cleared before the
     * suffix is built. lastSearch changes only when a response arrives, so this clearing repeats
     * until then. Filters without a sort default to ":relevance"; for example, a price range and
     * brand "A" give ":relevance:priceValue:[…]:brand:A".
     */
    private fun getSearchQuery(): String {

        if (lastSearch != search) {
            resetFilters()
            clearSearchQuery()
        }

        getFiltersValue()

        val sortValue = if (sortValue.isNotEmpty()) {
            sortValue
        } else {
            if (priceValue.isNotEmpty() || brandValue.isNotEmpty() || discountValue.isNotEmpty()) {
                ":relevance"
            } else {
                ""
            }
        }

        searchQuery = "$sortValue$priceValue$brandValue$discountValue"

        return searchQuery
    }

    /**
     * Clears the composed suffix and every fragment, then recolours the sort button.
     */
    private fun clearSearchQuery() {
        searchQuery = ""
        sortValue = ""
        priceValue = ""
        brandValue = ""
        discountValue = ""

        setBtnSortColor()
    }

    /**
     * Digital, "RS" and online-offer products go straight to delivery. A physical product with no
     * stock that cannot be picked up shows the no-stock error. Any other product goes on to the
     * store lookup. A null detail only hides the loader.
     */
    private fun getProductDetail(codeProduct: String) {
        showLoader()
        ProductsManager.getProductDetail(codeProduct) { detail, error ->
            if (detail != null) {
                detail.let {
                    productDetail = it
                    val haveStock = it.stock?.stockLevel ?: 0
                    if (it.codeTypeESD || "RS".equals(it.codeType, ignoreCase = true) || it.isOnlineOffer) {
                        dismissLoader()
                        addProductToCartDelivery(it)
                    } else {
                        if (haveStock <= 0 && !it.availableForPickup) {
                            dismissLoader()
                            showError("Lo sentimos, no contamos con inventario")
                        } else {
                            getAvailableStores(it)
                        }
                    }
                }
            } else {
                dismissLoader()
            }
        }
    }

    /**
     * Looks up stores near the user's last saved location that have the product. A failed lookup
     * still opens the delivery sheet, with null stores.
     */
    private fun getAvailableStores(safeDetailProduct: ProductDetailResponseDTO) {
        StoresManager.getStoresAvailabilityOfProduct(
            safeDetailProduct.code.orEmpty(), AccountManager.user.lastLocationUser.latitude.toString(), AccountManager.user.lastLocationUser.longitude.toString()
        ) { storeAvailability, error ->
            if (storeAvailability != null) {
                storeAvailability.let {
                    val storesSorted: ArrayList<StoreLocation> = arrayListOf()
                    it.stores.forEach { store ->
                        val item = store.stockInfo
                        // getStockLevel() reads a missing level as 1, so only an explicit value
                        // below 1 drops the store.
                        if (item != null && item.haveStock() && item.getStockLevel() >= 1) {
                            storesSorted.add(store)
                        }
                    }
                    dismissLoader()
                    toShowDeliveryDialog(safeDetailProduct, ArrayList(storesSorted))
                }
            } else {
                dismissLoader()
                toShowDeliveryDialog(safeDetailProduct, null)
            }
        }
    }

    /**
     * Opens the delivery-method sheet unless one with the same tag is already showing. An
     * exception shows its message, if it has one.
     */
    private fun toShowDeliveryDialog(
        safeDetailProduct: ProductDetailResponseDTO,
        storesAvailable: ArrayList<StoreLocation>?
    ) {
        try {
            val fManager = supportFragmentManager
            val dialogShow = fManager.findFragmentByTag("DeliveryMethodSelector")
            if (dialogShow == null) {
                val dialog = DeliveryMethodsBottomSheet.newInstance(Bundle(), safeDetailProduct, storesAvailable, false)
                dialog.onClickDeliveryChangeMethod { shouldShowDatePicker, shoppingType ->
                    val oldType = AccountManager.user.shoppingCart?.getDeliveryTypeBy(safeDetailProduct)
                    val mutableFiltered =
                        AccountManager.user.shoppingCart?.entries?.filter { it.product?.code == safeDetailProduct.code }
                    val empty = mutableFiltered.isNullOrEmpty()
                    // A product already in the cart under a different delivery type is refused; a
                    // product not in the cart is always accepted.
                    if (shoppingType != oldType && !empty) {
                        showError(getString(R.string.error_split_repeat), true)
                        dialog.dismiss()
                    } else {
                        // Delivery and fast delivery open the warranty screen when the product has
                        // warranties, and any other type is a pickup. Each path needs location
                        // permission and shows the permission dialog when it is missing.
                        when (shoppingType) {
                            ShoppingType.DELIVERY -> {
                                if (safeDetailProduct.productWarranties.isEmpty()) {
                                    if (safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled) {
                                        if (havePermissionsLocation()) {
                                            addProductToCartDelivery(safeDetailProduct)
                                        } else
                                            requestPermissionLocationDialog()
                                    } else {
                                        if (havePermissionsLocation()) {
                                            addProductToCartDelivery(safeDetailProduct)
                                        } else
                                            requestPermissionLocationDialog()
                                    }
                                } else {
                                    if (havePermissionsLocation()) {
                                        openWarrantiesActivity(
                                            safeDetailProduct,
                                            ShoppingType.DELIVERY
                                        )
                                    } else
                                        requestPermissionLocationDialog()
                                }
                            }
                            ShoppingType.FAST_DELIVERY -> {
                                // The postal-code header is refreshed before the fast-delivery
                                // add.
                                initViewCPHeader()
                                if (havePermissionsLocation()) {
                                    if (safeDetailProduct.productWarranties.isEmpty()) {
                                        addProductToFastDelivery(safeDetailProduct.code.orEmpty())
                                    } else {
                                        openWarrantiesActivity(
                                            safeDetailProduct,
                                            ShoppingType.FAST_DELIVERY
                                        )
                                    }
                                } else {
                                    requestPermissionLocationDialog()
                                }
                            }
                            else -> {
                                if (havePermissionsLocation()) {
                                    addProductToCartPickUp(
                                        safeDetailProduct.code.orEmpty(),
                                        safeDetailProduct.availableForPickup
                                    )
                                } else {
                                    requestPermissionLocationDialog()
                                }
                            }
                        }
                    }
                }
                dialog.onListenerError {
                    showError(it, true)
                    dialog.dismiss()
                }
                dialog.show(fManager, "DeliveryMethodSelector")
                return
            }
        } catch (e: Exception) {
            e.message?.let { showError(it, true) }
        }
    }

    /**
     * Passes the product through ProductsManager.productDetail and starts the warranty screen with
     * request code 10, whose result onActivityResult reports.
     */
    private fun openWarrantiesActivity(
        productResponse: ProductDetailResponseDTO?,
        shoppingType: ShoppingType
    ) {
        productResponse?.let {
            ProductsManager.productDetail = it
            val intent = Intent(this, WarrantiesActivity::class.java).apply {
                putExtra("Quantity", 1)
                putExtra("ShoppingType", shoppingType)
            }
            startActivityForResult(intent, 10)
        }
    }

    /**
     * Digital, "RS" and online-offer products are added one at a time through the presenter using
     * productDetail, which getProductDetail set to this same product. Physical products need
     * stock, or the omnichannel flag on both product and config; otherwise they show the
     * not-available message.
     */
    private fun addProductToCartDelivery(safeDetailProduct: ProductDetailResponseDTO) {
        dismissLoader()
        val productPresenter = DetailProductPresenter(this)
        if (safeDetailProduct.codeTypeESD || "RS".equals(safeDetailProduct.codeType, ignoreCase = true) || safeDetailProduct.isOnlineOffer) {
            productPresenter.quantity = 1

            productPresenter.product = this.productDetail
            productPresenter.addDigitalToCartOnline()
            return
        }
        if (safeDetailProduct.stock?.haveStock() == true || (safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
            productPresenter.quantity = 1
            productPresenter.addToCurrentShoppingCart(
                safeDetailProduct,
                AccountManager.user.shoppingCart?.code.orEmpty(),
                ShoppingType.DELIVERY,
                null
            )
        } else {
            showMessage(getString(R.string.error_not_available))
        }
    }

    /**
     * Looks up stores near the current device location, keeps those with stock, and goes on to
     * store selection only when the config and the product both allow pickup. A null result only
     * hides the loader.
     */
    private fun addProductToCartPickUp(codeProduct: String, availableForPickup: Boolean) {
        showLoader()
        getLastLocation { loc ->
            StoresManager.getStoresAvailabilityOfProduct(
                codeProduct, loc.latitude.toString(), loc.longitude.toString()
            ) { storeAvailability, error ->
                dismissLoader()
                storeAvailability?.let {
                    val storesSorted: ArrayList<StoreLocation> = arrayListOf()
                    it.stores.forEach { store ->
                        val item = store.stockInfo
                        // Same filter as in getAvailableStores.
                        if (item != null && item.haveStock() && item.getStockLevel() >= 1) {
                            storesSorted.add(store)
                        }
                    }
                    storesAvailable = ArrayList(storesSorted)
                    if (ConfigManager.flagsConfigurations.isPickupEnable) {
                        if (availableForPickup) selectedStoreToAdd() else {
                            showMessage(getString(R.string.error_not_available_pickup))
                        }
                    } else {
                        showMessage(getString(R.string.error_not_available_pickup))
                    }
                }
            }
        }
    }

    /**
     * With a store already chosen and no warranties, it checks stock at that store and adds the
     * item as a pickup. With warranties, it opens the warranty screen. With no store chosen, it
     * opens the pickup store picker, set up to add one unit.
     */
    private fun selectedStoreToAdd() {
        productDetail?.let { safeProduct ->
            if (ShoppingCartManager.storeLocation.displayName.orEmpty().isNotEmpty()) {
                if (safeProduct.productWarranties.isEmpty()) {
                    val shoppingCart = AccountManager.user.shoppingCart
                    val currentCart = shoppingCart?.code.orEmpty()
                    StoresManager.getAvailabilityProduct(
                        safeProduct.code ?: EMPTY,
                        ShoppingCartManager.storeLocation.name,
                        {
                            if (it.haveStock()) {
                                addToCurrentShoppingCart(safeProduct, currentCart, ShoppingType.PICKUP)
                            } else {
                                dismissLoader()
                                showMessageDeleteItemOfCart(getString(R.string.error_pickup))
                            }
                        },
                        { error ->
                            dismissLoader {
                                showError(error.message)
                            }
                        })
                } else {
                    val intent = Intent(this, WarrantiesActivity::class.java)
                    ProductsManager.productDetail = safeProduct
                    intent.putExtra("Quantity", 1)
                    intent.putExtra("ShoppingType", ShoppingType.PICKUP)
                    startActivityForResult(intent, 10)
                }
            } else {
                val intent = Intent(this, PickupProductOnStoreActivity::class.java)
                ProductsManager.productDetail = safeProduct
                intent.putExtra(CODE_PRODUCT_TO_ADD_ENABLE, true)
                intent.putExtra(PRODUCT_SIZE, 1)
                startActivityForResult(intent, 10)
            }
        }
    }

    // MARK: Methods


    private fun addToCurrentShoppingCart(product: ProductDetailResponseDTO, shoppingCart: String, typeShoppigCard: ShoppingType) {
        // The chosen store's name is used as zipCode only when a store is chosen, and delivery and
        // digital items drop it. deliverMode is an empty string in every branch.
        showLoader()
        var zipCode = if(ShoppingCartManager.storeLocation.displayName.isEmpty()) null else ShoppingCartManager.storeLocation.name
        val deliverMode = when(typeShoppigCard){
            ShoppingType.DELIVERY, ShoppingType.DIGITAL ->  {
                zipCode = null
                ""
            }
            else -> ""
        }

        // The add is logged before the request, so a failed add is logged as well.
        OfficeAnalitycs.addtoCart(product, 1)
        // An empty cart code makes no request and only hides the loader.
        if (shoppingCart.isNotEmpty()) {
            // Omnichannel products, when enabled and not being picked up, go through the
            // omnichannel call with the header postal code and the last location. Everything else
            // uses the plain add.
            if (product.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled && typeShoppigCard != ShoppingType.PICKUP) {
                ShoppingCartManager.addProductInOmniChannel(
                        product.code ?: "", 1,
                        shoppingCart, "",
                        AccountManager.getPostalCodeHeader(), AccountManager.user.lastLocationUser.latitude.toString(),
                        AccountManager.user.lastLocationUser.longitude.toString(), { response ->
                    if (response?.statusCode.equals("success", false) || response?.statusCode.equals("lowStock", false)) {
                        addMessageProduct()
                        AccountManager.user.shoppingCart?.let {
                            // Sets the count one past allTotalItems so the badge shows the new
                            // item before the cart reload returns.
                            it.totalItems = it.allTotalItems
                            it.totalItems = it.totalItems + 1
                        }
                        updateShoppingCartCount()
                    } else {
                        dismissLoader()
                        showMessage(getString(R.string.shoppingcart_add_view_notHave))
                    }
                }, { error ->
                    dismissLoader()
                    // Token errors lead to sign-in and stock errors get their own messages; any
                    // other message is shown as it came.
                    if (error?.type.equals("InvalidTokenError", false)) {
                        requestSingIn()
                    } else if (error?.type.equals("InsufficientStockError", false)) {
                        showError(getString(R.string.InsufficientStockError))
                    } else if (error?.message.equals("El producto no cuenta con stock en la tienda seleccionada", false)) {
                        showMessageError(getString(R.string.add_to_cart_error_omnichannel), 15)
                    } else {
                        if (error?.message?.contains("out of stock") == true) {
                            showError(getString(R.string.label_error_products_not_available), true)
                        } else {
                            showMessageError(error?.message ?: "", 15)
                        }
                    }
                })
            } else {
                ShoppingCartManager.addProduct(product.code ?: "", 1, shoppingCart, zipCode,
                        "", if (zipCode.isNullOrEmpty()) product.shippingData?.deliveryMode ?: "" else deliverMode, { response ->
                    if (response?.statusCode.equals("success", false) || response?.statusCode.equals("lowStock", false)) {
                        addMessageProduct()
                        AccountManager.user.shoppingCart?.let {
                            it.totalItems = it.allTotalItems
                            it.totalItems = it.totalItems + 1
                        }
                        updateShoppingCartCount()
                    } else {
                        dismissLoader()
                        showMessage(getString(R.string.shoppingcart_add_view_notHave))
                    }
                }, { error ->
                    dismissLoader()
                    if (error?.type.equals("InvalidTokenError", false)) {
                        requestSingIn()
                    } else if (error?.type.equals("InsufficientStockError", false)) {
                        showError(getString(R.string.InsufficientStockError))
                    } else if (error?.message?.contains("out of stock") == true) {
                        showError(getString(R.string.label_error_products_not_available), true)
                    } else {
                        showError(error?.message ?: "")
                    }
                })
            }
        } else {
            dismissLoader()
        }
    }

    /**
     * Guests see the success message right away. The cart is then reloaded, and the message is
     * shown again when the reload succeeds.
     */
    private fun addMessageProduct() {
        if (!AccountManager.haveSession()) {
            dismissLoader()
            showMessageSnack(getString(R.string.shoppingcart_add_success))
        }
        ShoppingCartManager.reloadShoppingCart({
            dismissLoader()
            showMessageSnack(getString(R.string.shoppingcart_add_success))
        }, {
            dismissLoader()
        })
    }

    /**
     * Adds one unit for fast delivery using the cart code, the fast-delivery store id and the
     * header postal code. On success it reloads the cart and raises the local count so the badge
     * updates at once. Errors are mapped the same way as in addToCurrentShoppingCart.
     */
    fun addProductToFastDelivery(codeProduct: String) {
        showLoader()
        ShoppingCartManager.addProductToFS(codeProduct, 1, AccountManager.user.shoppingCart?.code
                ?: "", ShoppingCartManager.storeIDFastDelivery
                , AccountManager.user.postalCodeHeader
                ?: "", "", { response ->
            if (response?.statusCode.equals("success", false)
                    || response?.statusCode.equals("lowStock", false)) {
                ShoppingCartManager.reloadShoppingCart({
                    dismissLoader()
                    showMessageSnack(getString(R.string.shoppingcart_add_success))
                }, {
                    dismissLoader()
                })
                AccountManager.user.shoppingCart?.let {
                    it.totalItems = it.allTotalItems
                    it.totalItems = it.totalItems + 1
                }
                updateShoppingCartCount()
            } else {
                dismissLoader()
                showMessage(getString(R.string.shoppingcart_add_view_notHave))
            }
        }, { error ->
            dismissLoader()
            if (error?.type.equals("InvalidTokenError", false)) {
                requestSingIn()
            } else if (error?.type.equals("InsufficientStockError", false)) {
                showMessage(getString(R.string.InsufficientStockError))
            } else if (error?.message.equals("El producto no cuenta con stock en la tienda seleccionada", false)) {
                showMessage(getString(R.string.add_to_cart_error_omnichannel))
            } else {
                if (error?.message?.contains("out of stock") == true) {
                    showError(getString(R.string.label_error_products_not_available), true)
                } else {
                    showMessageCustom(error?.message ?: "", 10, 21, 19, R.color.light_pink, R.color.dark_red)
                }
            }
        })
    }

    // MARK: Life cicle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 10 comes from the warranty and pickup screens, which report through the
        // ViewsController flags. Code 9 comes from product detail and redraws the grid when a
        // favorite changed there.
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                showMessageSnack(getString(R.string.shopping_cart_add_success_with_warranty))
            }

            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                showMessageSnack(getString(R.string.shoppingcart_add_success))
            }

            if (ViewsController.viewControllerSnackBarWarrantyError.isNotEmpty()) {
                // The split-delivery error uses the standard error view; any other warranty error
                // uses the custom pink message.
                if (ViewsController.viewControllerSnackBarWarrantyError == getString(R.string.error_split_repeat)) {
                    showError(ViewsController.viewControllerSnackBarWarrantyError, true)
                } else {
                    showMessageCustom(ViewsController.viewControllerSnackBarWarrantyError, 10, 21, 19, R.color.light_pink, R.color.dark_red)
                }
            }
        }
        if (requestCode == 9) {
            if (ViewsController.viewControllerProductChangeStatusFavorite) {
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows a long snackbar on the content root. The action, the card and the text all open the
     * cart.
     */
    private fun showMessageSnack(message: String) {
        val rootview = findViewById(android.R.id.content) as View
        val bar = CustomSnackBarActionView.make(rootview, message, CustomSnackBarActionView.LENGTH_LONG)
                .setAction(getString(R.string.shoppingcart_add_view)) {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }.setCardAction {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }.setTextAction {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }
        bar.show()
    }

    // MARK: Permissions

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }
}
