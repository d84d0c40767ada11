/*
 * Builds the home screen as one RecyclerView whose rows are the models in homeModels, and handles
 * the cart, favorite and postal-code actions those rows raise. Loading starts in onViewCreated:
 * with a session, recent orders are checked first after a short delay; then loadDataFromFirebase
 * fetches banners, shortcuts and the section list, getStoreNearby looks up nearby stores, and
 * loadSectionsInHome turns each section into rows. Each row keeps a reference to a fragment-owned
 * list that starts empty. The loaders fill those lists in place and call initHome when done, and
 * initHome rebuilds the adapter over the whole homeModels list. AccountManager, CMSManager,
 * CategoriesManager and ShoppingCartManager carry state shared with other screens.
 */
package com.lanrelio.officedepot.Modules.Home.Views

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.emarsys.predict.api.model.Product
import com.facebook.shimmer.ShimmerFrameLayout
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseConstants
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarActionView
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Helper.CommonRedirect
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Models.Session
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Home.Presenter.CarrouselStyle
import com.lanrelio.officedepot.Modules.Home.Presenter.FlashOfferProductModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAdapter
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeAvailableCouponModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeBrandsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeCarouselProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeDiscoveryModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeDynamicListModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeDynamicListSessionModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeExpressModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeItemModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeLastPurchaseModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOfferDayProductsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeOutletModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomePopularCategoriesModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeSecondaryBankingPromotionsModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeSectionModel
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeStories
import com.lanrelio.officedepot.Modules.Home.Presenter.HomeViewType
import com.lanrelio.officedepot.Modules.Home.Presenter.NearbyStoresModel
import com.lanrelio.officedepot.Modules.Home.Presenter.UnforcedUpdateBannerModel
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.ReviewLastOrderBottomSheet
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.PickupProductOnStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.Rewards.View.MyRewardsMenuActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product as SearchProduct
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.CMSManager
import com.lanrelio.officedepot.Network.CategoriesManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.BasicInformationCategoryDTO
import com.lanrelio.officedepot.Network.Models.CMS.ArrayButtonSettings
import com.lanrelio.officedepot.Network.Models.CMS.BrandsCMS
import com.lanrelio.officedepot.Network.Models.CMS.DiscoveryCMS
import com.lanrelio.officedepot.Network.Models.CMS.ExpressCMS
import com.lanrelio.officedepot.Network.Models.CMS.PopularCategoriesCMS
import com.lanrelio.officedepot.Network.Models.CMS.ServicenterCMS
import com.lanrelio.officedepot.Network.Models.Campaign
import com.lanrelio.officedepot.Network.Models.ProductCode
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.PromotionsManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.Network.StoriesManager
import com.lanrelio.officedepot.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps the screen's state in fields because most lists are created empty on the main path and
 * filled later by callbacks. homeModels starts with a single BANNERS row at index 0. initHome
 * inserts stories at index 1, the main campaign at 2 and the coupon at 3 or 4, so those fixed
 * indexes depend on that preloaded first row.
 */
class HomeFragment : BaseFragment() {

    /**
     * Host activity, set only by newInstance. A fragment rebuilt through the no-argument
     * constructor has it null. Each use here goes through ?., so the notification check, shopping
     * count, tab switch and servicenter dialog are then skipped, while refreshHome and the stories
     * result cast requireActivity() instead.
     */
    var parentViewContainer: HomeActivity? = null

    /**
     * Shimmer placeholder started in onCreateView. It is stopped and hidden either when the
     * section fetch answers with a response or at the end of loadSectionsInHome, whichever runs
     * first.
     */
    private var skeleton: ShimmerFrameLayout? = null
    private var rvHome: RecyclerView? = null

    /**
     * Replaced on every initHome call with a new adapter over the same homeModels list. Closures
     * set up elsewhere, such as the coupon and update-banner close actions, call
     * notifyDataSetChanged on whichever instance is current when they run.
     */
    private var homeAdapter: HomeAdapter? = null
    private var cpHeader: CPHeader? = null
    private var requestedLocationByCPHeader = false

    /**
     * Stores near the header postal code; null until getStoreNearby gets a non-empty answer.
     * loadSectionsInHome is started only after that lookup has answered or been skipped, so
     * NearbyStoresModel receives the result of the lookup rather than a pending value.
     */
    private var storesNearby: ArrayList<StoreLocation>? = null
    /**
     * Detail of the product last fetched by getProductDetail. The digital branch of
     * addProductToCartDelivery and selectedStoreToAdd read the product from this field rather than
     * from a parameter.
     */
    private var productDetailResponse: ProductDetailResponseDTO? = null

    /**
     * One-shot guards for initHome, which runs many times, roughly once per finished loader. Each
     * insert happens only on the call that first sees its counter at the needed value, so repeated
     * calls do not stack duplicate stories, campaign or coupon rows. The counters live as long as
     * this fragment instance.
     */
    private var counterCampaign = 0
    private var counterHomeCoupon = 0
    private var counterStories = 0

    /**
     * Set only by getLastPurchase, and before it starts loadDataFromFirebase, so it is settled by
     * the time loadSectionsInHome reads it to add the last-purchase row. Nothing in this class
     * sets it back to false.
     */
    private var userHaveLastPurchase = false

    //Block only three request of best sellers to show the information
    private var isBestSellersComplete: Boolean = true

    //Block only three request of outstandingProducts to show the information
    private var isOutstandingComplete: Boolean = true
    //model preload banners centrados

    private var homeModels: ArrayList<HomeItemModel> = arrayListOf(HomeItemModel(HomeViewType.BANNERS))

    private var storesAvailable: ArrayList<StoreLocation> = ArrayList()

    //Presenters
    private var membershipPresenter: MembershipPresenter = MembershipPresenter(this@HomeFragment)

    /**
     * Only inflates the layout and looks up views; no data is requested until onViewCreated, so
     * the shimmer started here is what the user sees first.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        skeleton = view.findViewById(R.id.shimmer_container_home)
        rvHome = view.findViewById(R.id.rv_home)
        cpHeader = view.findViewById(R.id.cp_header)
        requestedLocationByCPHeader = false
        skeleton?.let {
            it.startShimmer()
        }
        return view
    }


    /**
     * Splits the start by session. A guest goes straight to loadDataFromFirebase, while a user
     * with a session gets the notification check now and the membership and order requests after a
     * delay.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Check if user session else load default data
        if (AccountManager.haveSession()){
            // Verify Notifications
            parentViewContainer?.validateNotifications()
            // Get User Membership Information
            android.os.Handler(Looper.getMainLooper()).postDelayed({
                // Runs 800 ms after the view is created. For a user with a session,
                // getLastPurchase is the only path that starts loadDataFromFirebase, so the whole
                // home waits for this delay and for the orders answer.
                membershipPresenter.getMembershipInfo()
                getLastPurchase()
            },800)
        }else{
            //Load data from Firebase
            loadDataFromFirebase()
        }
    }

    /**
     * Decides whether the first order qualifies for the last-purchase row, then starts the home
     * load. Every branch leads to loadDataFromFirebase: a response, a token refresh that succeeds
     * or fails, any other error, and an exception thrown while starting the request. A failed
     * orders call therefore only leaves userHaveLastPurchase false.
     */
    private fun getLastPurchase() {
        try {
            OrdersManager.getOrders { response, error ->
                when {
                    response != null -> {
                        response.orders?.let { orders ->
                            if (orders.isNotEmpty()) {
                                // Only index 0 of the orders list is checked; the order of that
                                // list is whatever OrdersManager returns.
                                orders.getOrNull(0)?.let { lastOrder ->
                                    val placed = lastOrder.placed?.let { daysBetween(it) }
                                    // placed is the day difference from the order's date to today.
                                    // An order two days old gives 2 and qualifies; three days old
                                    // gives 3 and does not. A date after today gives a negative
                                    // number and also passes. A missing placed value leaves placed
                                    // null and the order is skipped.
                                    if (placed != null && placed <= 2) {
                                        userHaveLastPurchase = true
                                        //get Last Purchase of user
                                        CMSManager.lastPurchaseOfUser = lastOrder
                                    }
                                }
                            }
                        }
                        //Load data from Firebase
                        this@HomeFragment.loadDataFromFirebase()
                    }
                    // An error of type FaillRequest triggers a token refresh with the stored
                    // refresh token, or an empty string when there is no session object. On
                    // success the new Session replaces the old one. Either way the home loads, but
                    // the orders call is not repeated, so the last-purchase row is not shown on
                    // this path.
                    error?.type == "FaillRequest" -> {
                        //Refresh token
                        AccountManager.refreshToken(
                            (AccountManager.user.session?.refresh_token ?: ""),
                            { resLogin ->
                                AccountManager.user.session = Session(resLogin)
                                //Load data from Firebase
                                this@HomeFragment.loadDataFromFirebase()
                            }, {
                                //Load data from Firebase
                                this@HomeFragment.loadDataFromFirebase()
                            }
                        )
                    }
                    else -> {
                        //Load data from Firebase
                        this@HomeFragment.loadDataFromFirebase()
                    }
                }
            }
        }catch (ex:Exception){
            // An exception thrown while starting the orders request is printed to standard output,
            // and the home still loads.
            print(ex.message)
            //Load data from Firebase
            this@HomeFragment.loadDataFromFirebase()
        }
    }

    /**
     * Starts three independent loads. Only loadSectionsFromFirebase leads on to the section rows;
     * banners and shortcuts fill CMSManager lists and call initHome when they finish. Categories
     * and ribbons are fetched only when CategoriesManager's lists are empty, so they carry over
     * between home loads.
     */
    private fun loadDataFromFirebase(){
        loadBannersFromFirebase()
        loadShortCutsFromFirebase()
        loadSectionsFromFirebase()

        val categoriesSubCategoriesSubSubcategories = CategoriesManager.categoriesSubCategoriesSubSubCategories
        if (categoriesSubCategoriesSubSubcategories.isEmpty()){
            initServiceGetCategoriesSubCategoriesSubSubcategories()
        }
        val categoriesRibbon = CategoriesManager.categoriesRibbons
        if (categoriesRibbon.isEmpty()){
            initCategoriesRibbon()
        }else {
            // With ribbons already present, only the host reference in CategoriesManager is
            // refreshed. initCategoriesRibbon does the same after a fetch.
            CategoriesManager.parentViewContainer = parentViewContainer
        }
    }

    /**
     * Parses a timestamp with a numeric offset using the pattern below and keeps only its calendar
     * date, ignoring the time and offset. It then counts whole days up to the device's current
     * date. A stamp from late one evening read just after midnight already counts as 1. A string
     * that does not match the pattern throws DateTimeParseException.
     */
    private fun daysBetween(dateString: String): Long {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
        val startDate = LocalDate.parse(dateString, formatter)
        val endDate = LocalDate.now()
        return ChronoUnit.DAYS.between(startDate, endDate)
    }

    /**
     * Rebinds the postal-code header each time the screen returns, so a code changed on another
     * screen shows here.
     */
    override fun onResume() {
        super.onResume()
        initViewCPHeader()
    }

    /**
     * The click listener is replaced on each call, so repeated onResume calls leave only one
     * listener. The sheet opens only with a network connection and before the child
     * FragmentManager has saved its state, because showing a DialogFragment after that throws
     * IllegalStateException.
     */
    private fun initViewCPHeader() {
        cpHeader?.setPostalCode()

        cpHeader?.setOnClickListener {
            if (AccountManager.haveConnection(requireContext())) {
                if (!childFragmentManager.isStateSaved) {
                    showCPHeaderBottomSheet()
                }
            }
        }
    }

    /**
     * Creates a fresh sheet per click and wires its three callbacks before showing it. On success
     * both lookup paths end the same way. The new postal code goes to the user when there is a
     * session, or to postalCodeHeaderGuest otherwise. The header label is refreshed,
     * CMSManager.sections is cleared so the next section load fetches it again, and the home tab
     * is selected again.
     */
    private fun showCPHeaderBottomSheet() {
        val cpHeaderBottomSheet = CPHeaderBottomSheet.newInstance(Bundle())
        cpHeaderBottomSheet.onClickRequestSignIn {
            cpHeaderBottomSheet.dismiss()
            // Passes true to requestSingIn from the sheet's sign-in link; the other callers in
            // this class use the default.
            requestSingIn(true)
        }

        //Action Search
        cpHeaderBottomSheet.onClickSearchCPHeader { postalCodeHeader, _ ->
            showLoader()
            // Lookup by the typed postal code; latitude and longitude are passed as null on this
            // path.
            AccountManager.setPostalCodeHeader(postalCodeHeader, null, null) { data, _ ->
                dismissLoader()
                if (data != null) {
                    if (AccountManager.haveSession()) {
                        AccountManager.user.setData(data)
                    } else {
                        AccountManager.postalCodeHeaderGuest = data.postalCodeHeader
                    }
                    // When the answer arrives, the sheet may already be gone or past
                    // onSaveInstanceState, and dismissing it then would throw. The check therefore
                    // comes first.
                    if (cpHeaderBottomSheet.isAdded && !cpHeaderBottomSheet.isStateSaved) { cpHeaderBottomSheet.dismiss() }
                    cpHeader?.setPostalCode()
                    CMSManager.sections.clear()
                    parentViewContainer?.binding?.bottomNavigationView?.setSelectedItemId(R.id.nav_home)
                } else {
                    // A null answer keeps the sheet open with an error so the code can be
                    // corrected. The location path, by contrast, closes the sheet after setting
                    // the same message.
                    cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                }
            }
        }
        //Action Request Location
        cpHeaderBottomSheet.onClickSearchByLocationCPHeader {
            // Location permission is checked before the last location is asked for. Without
            // permission, the sheet closes and the permission dialog is requested instead.
            if (havePermissionsLocation()) {
                getLastLocation { location ->
                    showLoader()
                    requestedLocationByCPHeader = false
                    // Lookup by coordinates only; the device's latitude and longitude are sent as
                    // strings and no postal code is passed.
                    AccountManager.setPostalCodeHeader(
                        null,
                        location.latitude.toString(),
                        location.longitude.toString()
                    ) { data, _ ->
                        dismissLoader()
                        if (data != null) {
                            if (AccountManager.haveSession()) {
                                AccountManager.user.setData(data)
                            } else {
                                AccountManager.postalCodeHeaderGuest = data.postalCodeHeader
                            }
                            cpHeader?.setPostalCode()
                            CMSManager.sections.clear()
                            // The answer can come after the fragment is detached or while the
                            // activity is closing. The tab switch therefore runs only while the
                            // fragment is added and the host is neither finishing nor destroyed,
                            // posted through runOnUiThread.
                            if (isAdded) {
                                parentViewContainer?.takeIf { it.isFinishing.not() && it.isDestroyed.not() }
                                    ?.runOnUiThread {
                                        parentViewContainer?.binding?.bottomNavigationView?.setSelectedItemId(R.id.nav_home)
                                    }
                            }
                        } else {
                            cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                            cpHeaderBottomSheet.dismiss()
                        }
                    }
                }
            } else {
                cpHeaderBottomSheet.dismiss()
                requestPermissionDialog()
            }
        }
        // Shown on childFragmentManager, the same manager whose isStateSaved is checked in
        // initViewCPHeader before opening.
        cpHeaderBottomSheet.show(childFragmentManager, "CPHeaderBottomSheet")
    }

    /**
     * Opens this app's store listing; the unforced-update banner calls it. The market scheme is
     * tried first. When no installed app handles it, ActivityNotFoundException sends the user to
     * the same listing on the web. Nothing happens when the fragment has no activity.
     */
    private fun openUrlStore(): Unit {
        activity?.let { activity ->
            val appPackageName = activity.packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // Fallback for devices without an app registered for the market scheme; the same
                // package name is used in the web address.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }
        }
    }

    /**
     * Builds or rebuilds the adapter. It runs at the end of loadSectionsInHome and again whenever
     * a loader finishes. Each run replaces the adapter over the same homeModels list, which is how
     * rows whose lists were filled in place become visible. isBestSellersComplete and
     * isOutstandingComplete start true and nothing here changes them, so the body runs whenever an
     * activity is attached.
     */
    private fun initHome() {
        activity?.let { activity ->
            if (isBestSellersComplete && isOutstandingComplete) {
                // Stories go in at index 1, just below the preloaded BANNERS row, with the story
                // groups StoriesManager holds at that moment.
                if (counterStories == 0) {
                    homeModels.add(1, HomeStories(StoriesManager.storyGroupList, this) {})
                    counterStories++
                }
                //Add promotion campaign if is enable
                PromotionsManager.mainCampaign?.let { mainCampaign ->
                    counterCampaign ++
                    if (counterCampaign == 1) {
                        // Index 2 puts the main campaign after banners and stories.
                        // counterCampaign keeps counting on later calls, so only the first call
                        // that sees a campaign inserts it.
                        homeModels.add(2, HomeItemModel(HomeViewType.PROMOTIONS_LANDING, mainCampaign))
                    }
                }
                // Add home coupons if condition are true
                android.os.Handler(Looper.getMainLooper()).postDelayed({
                    // The coupon block runs one second later on the main looper, so it sees the
                    // list after the rest of this call has finished. It needs available coupons,
                    // no coupon inserted yet by this fragment, and
                    // AccountManager.shouldShowHomeCouponSection. It sets
                    // homeCouponSectionAlreadyShowed.
                    if (RewardsManager.allMyAvailableCoupons.isNotEmpty() && counterHomeCoupon == 0 && AccountManager.shouldShowHomeCouponSection) {
                        AccountManager.isHomeCouponSectionAlreadyShowed = true
                        // Positions follow the prefix built above: banners at 0, stories at 1 and
                        // the campaign at 2 when present. Without a campaign the coupon goes to 3;
                        // with one it goes to 4.
                        val position = if (PromotionsManager.mainCampaign == null) 3 else 4
                        val modelCoupon = HomeAvailableCouponModel()

                        try {
                            // List.add(index) throws when the index is larger than the current
                            // size. In that case the loader is shown and, one second later, the
                            // coupon is inserted at position - 1 instead. For example, position 4
                            // on a three-item list becomes position 3.
                            homeModels.add(position, modelCoupon)
                        } catch (e: IndexOutOfBoundsException) {
                            showLoader()
                            android.os.Handler(Looper.getMainLooper()).postDelayed({
                                homeModels.add(position - 1, modelCoupon)
                                dismissLoader()
                            }, 1000)
                        }
                        // Refreshes whichever adapter is current when this delayed block runs.
                        // That adapter is at least as new as the one built further down in this
                        // same call.
                        homeAdapter?.notifyDataSetChanged()

                        // Closing removes this coupon model wherever it was inserted. It also clears
                        // both coupon flags in AccountManager, so the coupon is not offered again
                        // this session.
                        modelCoupon.closeBanner = {
                            homeModels.remove(modelCoupon)
                            AccountManager.isHomeCouponSectionAlreadyShowed = false
                            AccountManager.shouldShowHomeCouponSection = false
                            homeAdapter?.notifyDataSetChanged()
                        }
                        // The coupon hands back a value with first and second parts. A first part
                        // equal to Servicentro opens the host's servicenter dialog. Anything else
                        // opens search, with the first part as the subcategory name and the second
                        // as the category id.
                        modelCoupon.redirect = {
                            if (it.first == "Servicentro") {
                                parentViewContainer?.openServicenterDialog(requireContext())
                            } else {
                                val intent = Intent(requireContext(), SearchActivity::class.java)
                                intent.putExtra(NAME_SUBCATEGORY, it.first)
                                intent.putExtra(UID_CATEGORY, it.second)
                                requireContext().startActivity(intent)
                            }
                        }
                        modelCoupon.action = {
                            startActivity(Intent(requireActivity(), MyRewardsMenuActivity::class.java))
                        }
                        counterHomeCoupon ++
                    }
                }, 1000)
                //Add service center if is enable by admin
                if (ConfigManager.isHomeServicenterEnable && homeModels.none { it.type == HomeViewType.ACTIONS }){
                    // The servicenter actions row is appended to the list as it stands when the
                    // ConfigManager flag is on. The none check keeps repeated initHome calls from
                    // adding it a second time.
                    homeModels.add(HomeItemModel(HomeViewType.ACTIONS))
                }

                rvHome?.layoutManager = LinearLayoutManager(activity)
                // set listener to Adapter
                homeAdapter = HomeAdapter(homeModels, activity, parentViewContainer)
                rvHome?.adapter = homeAdapter

                // Favorites need a session; without one, sign-in is requested. A product not yet
                // saved is added straight to the list named Favoritos with its image URL text. A
                // product already saved opens the wish-list sheet instead.
                homeAdapter?.setOnClickedFavoriteProduct { productE ->
                    if (!AccountManager.haveSession()) {
                        requestSingIn()
                    } else {
                        if (!ListFavoritesManager.isFavorite(productE.productId)) {
                            ListFavoritesManager.addProductToWishList(
                                requireActivity(),
                                "Favoritos",
                                productE.productId,
                                productE.imageUrl.toString()
                            )
                        } else {
                            ListFavoritesManager.showWishListsBs(
                                requireActivity(),
                                childFragmentManager,
                                productE.productId,
                                productE.imageUrl?.toString() ?: ""
                            )
                        }
                    }
                }
                // Add to cart from a carousel needs a session. The loader shown here is dismissed
                // inside getProductDetail's callback once the detail arrives.
                homeAdapter?.setOnClickedAddToCartProductHome {
                    if (AccountManager.haveSession()) {
                        showLoader()

                        openDeliveryMethodSelector(it)
                    } else {
                        requestSingIn()
                    }
                }

                homeAdapter?.setOnClickedViewDetailsProductHome {
                    // Products with an empty id, and one fixed id, open nothing. Request code 9
                    // brings the result back to onActivityResult, which refreshes the carousels
                    // when the favorite state changed on the detail screen.
                    if (it.productId.isNotEmpty() && it.productId != "100135851") {
                        val intent = Intent(context, DetailsProductActivity::class.java)
                        intent.putExtra(CODE_PRODUCT, it.productId)
                        startActivityForResult(intent, 9)
                    }
                }
            }
        }

        context?.let {
            // When no adapter was built above because there was no activity, an empty adapter not
            // attached to the list is kept. Later notifyDataSetChanged calls through homeAdapter
            // then have a target. An existing adapter is left as it is.
            homeAdapter = homeAdapter ?: HomeAdapter(ArrayList(), it, parentViewContainer)
        }
    }

    /**
     * Handles three request codes started from this fragment: 9 for product detail, 10 for the
     * warranty and pickup screens, and the stories code from BaseConstants. Codes 9 and 10 act on
     * ViewsController flags whatever the resultCode; only the stories code checks RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9) {
            if (ViewsController.viewControllerProductChangeStatusFavorite) {
                ViewsController.updateAllCarouselProductsAdapter()
            }
        }

        if (requestCode == 10) {
            // A missing cart total counts as 0.0, which selects a different success text when the
            // warranty was applied.
            val price = AccountManager.user.shoppingCart?.totalAmount ?: 0.0

            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                if (price == 0.0) {
                    showMessageSnack(getString(R.string.label_shopping_cart_add_success_with_warranty))
                } else {
                    showMessageSnack(getString(R.string.shopping_cart_add_success_with_warranty))
                }
            }

            // Warranty applied, not applied and warranty error are checked one after another
            // rather than as alternatives.
            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                showMessageSnack(getString(R.string.shoppingcart_add_success))
            }

            // A non-empty warranty error text from ViewsController is shown as it is, in the
            // custom message style.
            if (ViewsController.viewControllerSnackBarWarrantyError.isNotEmpty()) {
                showMessageCustom(
                    ViewsController.viewControllerSnackBarWarrantyError,
                    10, 21, 19,
                    R.color.light_pink, R.color.dark_red
                )
            }
        }

        if (requestCode == BaseConstants.STORIES_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // -1 is the default when the extra is missing and means no redirect. Any other value
            // is passed to CommonRedirect, with the host cast to HomeActivity.
            val redirect = data?.getIntExtra(REDIRECT_SECTION, -1)
            redirect?.let {
                if (it != -1) {
                    CommonRedirect.validateHomeRedirect(it, requireActivity() as HomeActivity)
                }
            }
            // The home tab is selected again after every successful stories result, with or
            // without a redirect.
            refreshHome()

        }
    }

    /**
     * Selects the home tab in the bottom navigation. requireActivity() must be a HomeActivity, or
     * the cast throws ClassCastException.
     */
    private fun refreshHome() {
        (requireActivity() as HomeActivity).binding.bottomNavigationView.selectedItemId = R.id.nav_home
    }

    /**
     * Shows a long snackbar over the activity's content view; the action button, the card and the
     * text each open the shopping cart. Does nothing without an activity.
     */
    private fun showMessageSnack(message: String) {
        activity?.let { activity ->
            CustomSnackBarActionView.make(
                activity.findViewById(android.R.id.content),
                message,
                CustomSnackBarActionView.LENGTH_LONG
            )
                .setAction(getString(R.string.shoppingcart_add_view)) {
                    startActivity(Intent(activity, ShoppingCartActivity::class.java))
                }
                .setCardAction {
                    startActivity(Intent(activity, ShoppingCartActivity::class.java))
                }
                .setTextAction {
                    startActivity(Intent(activity, ShoppingCartActivity::class.java))
                }
                .show()
        }
    }

    /**
     * Offer-of-day slots 0 to 2, each with a product list and a one-element title list.
     * HomeOfferDayProductsModel holds these same list objects, so filling them in place changes
     * what the rows show after the next initHome.
     */
    private var productsOfferDay = arrayListOf<ProductDetailResponseDTO>()
    private var nameOfferDay = arrayListOf<String>()

    private var productsOfferDayTwo = arrayListOf<ProductDetailResponseDTO>()
    private var nameOfferDayTwo = arrayListOf<String>()

    private var productsOfferDayThree = arrayListOf<ProductDetailResponseDTO>()
    private var nameOfferDayThree = arrayListOf<String>()

    /**
     * Loads one offer-of-day slot in two steps. The collection gives a title and a list of SKUs,
     * then one batch request fetches their details. clone picks the slot; a value outside 0 to 2
     * does nothing with the answer.
     */
    private fun loadProductsOfferDayFromFirebase(keyCollection: String, clone: Int) {
        ProductsManager.getProductsFromFirebase(keyCollection) { result, error ->
            var codeProductsResquets = ""
            when (clone) {
                0 -> {
                    // Cleared again when the collection answers, so the slot keeps only this
                    // answer's title and products.
                    productsOfferDay.clear()
                    nameOfferDay.clear()
                    var counter = 0
                    result?.let {
                        it.second?.let { codes ->
                            nameOfferDay.add(result.first ?: "")
                            // Every SKU becomes a ProductCode inside a single RequestProductsCode,
                            // so the slot costs one detail call however many SKUs it has.
                            val productsCodeRequest = RequestProductsCode()
                            val listProductsCode = arrayListOf<ProductCode>()
                            for (product in codes) {
                                val productRequest = ProductCode()
                                productRequest.sku = product
                                listProductsCode.add(productRequest)
                                codeProductsResquets += "$product,"
                            }
                            productsCodeRequest.productsCode = listProductsCode

                            // With no SKUs the detail request is skipped, and initHome is not
                            // called from this path.
                            if (listProductsCode.isNotEmpty()) {
                                ProductsManager.getProductDetailMassive(productsCodeRequest)
                                { result, error ->
                                    result?.let { response ->
                                        response.products?.let { products ->
                                            for (p in products) {
                                                counter++
                                                productsOfferDay.add(p)
                                                // initHome runs once the number of returned products
                                                // reaches the number of SKUs. With 5 SKUs and 5
                                                // products it runs on the fifth product; if only 4
                                                // come back, it is not reached here.
                                                validateCounter(counter, codes.size)
                                            }
                                        }
                                    } ?: kotlin.run {
                                        // A null detail response, a missing SKU list or a null
                                        // collection answer each fall back to one initHome call,
                                        // so the rest of the home is still rebuilt.
                                        initHome()
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            initHome()
                        }
                    } ?: kotlin.run {
                        initHome()
                    }
                }
                // Same steps as slot 0, writing to productsOfferDayTwo and nameOfferDayTwo.
                1 -> {
                    productsOfferDayTwo.clear()
                    nameOfferDayTwo.clear()
                    var counter = 0
                    result?.let {
                        it.second?.let { codes ->
                            nameOfferDayTwo.add(result.first ?: "")
                            val productsCodeRequest = RequestProductsCode()
                            val listProductsCode = arrayListOf<ProductCode>()
                            for (product in codes) {
                                val productRequest = ProductCode()
                                productRequest.sku = product
                                listProductsCode.add(productRequest)
                                codeProductsResquets += "$product,"
                            }
                            productsCodeRequest.productsCode = listProductsCode

                            if (listProductsCode.isNotEmpty()) {
                                ProductsManager.getProductDetailMassive(productsCodeRequest)
                                { result, error ->
                                    result?.let { response ->
                                        response.products?.let { products ->
                                            for (p in products) {
                                                counter++
                                                productsOfferDayTwo.add(p)
                                                validateCounter(counter, codes.size)
                                            }
                                        }
                                    } ?: kotlin.run {
                                        initHome()
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            initHome()
                        }
                    } ?: kotlin.run {
                        initHome()
                    }
                }
                // Same steps as slot 0, writing to productsOfferDayThree and nameOfferDayThree.
                2 -> {
                    productsOfferDayThree.clear()
                    nameOfferDayThree.clear()
                    var counter = 0
                    result?.let {
                        it.second?.let { codes ->
                            nameOfferDayThree.add(result.first ?: "")
                            val productsCodeRequest = RequestProductsCode()
                            val listProductsCode = arrayListOf<ProductCode>()
                            for (product in codes) {
                                val productRequest = ProductCode()
                                productRequest.sku = product
                                listProductsCode.add(productRequest)
                                codeProductsResquets += "$product,"
                            }
                            productsCodeRequest.productsCode = listProductsCode

                            if (listProductsCode.isNotEmpty()) {
                                ProductsManager.getProductDetailMassive(productsCodeRequest)
                                { result, error ->
                                    result?.let { response ->
                                        response.products?.let { products ->
                                            for (p in products) {
                                                counter++
                                                productsOfferDayThree.add(p)
                                                validateCounter(counter, codes.size)
                                            }
                                        }
                                    } ?: kotlin.run {
                                        initHome()
                                    }
                                }
                            }
                        } ?: kotlin.run {
                            initHome()
                        }
                    } ?: kotlin.run {
                        initHome()
                    }
                }
            }
        }
    }

    /**
     * Banner images are kept in CMSManager.imagesHome, so they are requested only when that list
     * is empty. On an answer the list is cleared and refilled, and validateCounter calls initHome
     * after the last banner. An empty answer leaves the list empty and calls nothing; a null
     * answer calls initHome once.
     */
    private fun loadBannersFromFirebase() {
        if (CMSManager.imagesHome.imagesBannerHeader.isEmpty()) {
            CMSManager.getBannersFromFirebase { result, error ->
                CMSManager.imagesHome.imagesBannerHeader.clear()
                var counter = 0
                result?.let {
                    for (banner in result) {
                        counter++
                        CMSManager.imagesHome.imagesBannerHeader.add(banner)
                        validateCounter(counter, result.size)
                    }
                } ?: kotlin.run {
                    initHome()
                }
            }
        }
    }

    /**
     * Store image slots 0 to 2; each is shared with the HomeOutletModel row built for the matching
     * store section.
     */
    private var servicenterImages = arrayListOf<ServicenterCMS>()
    private var servicenterImagesTwo = arrayListOf<ServicenterCMS>()
    private var servicenterImagesThree = arrayListOf<ServicenterCMS>()

    /**
     * Outlet image slots 0 to 2; loadSectionsInHome also stores each list object in
     * AccountManager.
     */
    private var outletImages = arrayListOf<ServicenterCMS>()
    private var outletImagesTwo = arrayListOf<ServicenterCMS>()
    private var outletImagesThree = arrayListOf<ServicenterCMS>()

    /**
     * Single dynamic-landing slot, also stored as AccountManager.dynamicLandingImages.
     */
    private var DynamicLandingImages = arrayListOf<ServicenterCMS>()


    /**
     * Back-to-school images; every back-to-school section shares this one list.
     */
    private var backToSchoolImage = arrayListOf<ServicenterCMS>()

    /**
     * Fills the store image slot named by clone. Items are appended without clearing, so the
     * caller clears the slot first. initHome follows the last item, or a null answer.
     */
    private fun loadImagesFormServicenterFromFirebase(keyCollection: String, clone: Int) {
        CMSManager.getImagesFromServicenterFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { images ->
                when (clone) {
                    0 -> {
                        for (image in images) {
                            counter++
                            servicenterImages.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    1 -> {
                        for (image in images) {
                            counter++
                            servicenterImagesTwo.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    2 -> {
                        for (image in images) {
                            counter++
                            servicenterImagesThree.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }
    /**
     * Uses the same CMSManager fetch as the store loader, with the outlet lists as targets; only
     * the collection key passed in differs.
     */
    private fun loadImagesFormOutletFromFirebase(keyCollection: String, clone: Int) {
        CMSManager.getImagesFromServicenterFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { images ->
                when (clone) {
                    0 -> {
                        for (image in images) {
                            counter++
                            outletImages.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    1 -> {
                        for (image in images) {
                            counter++
                            outletImagesTwo.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    2 -> {
                        for (image in images) {
                            counter++
                            outletImagesThree.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }

    /**
     * Only slot 0 is handled. For any other clone value the answer is dropped, and initHome is not
     * called.
     */
    private fun loadImagesFormDynamicLandingFromFirebase(keyCollection: String, clone: Int) {
        CMSManager.getImagesFromSDynamicLandingFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { images ->
                when (clone) {
                    0 -> {
                        for (image in images) {
                            counter++
                            DynamicLandingImages.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }
    /**
     * Appends to the shared back-to-school list, so every back-to-school section's images land in
     * that one list.
     */
    private fun loadImagesFormBackToSchoolFromFirebase(keyCollection: String) {
        CMSManager.getImagesFromBackToSchoolFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { images ->
                for (image in images) {
                    counter++
                    backToSchoolImage.add(image)
                    validateCounter(counter, images.size)
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }

    private var secondaryImagesBankingPromotions = arrayListOf<ServicenterCMS>()
    /**
     * Takes no collection key; the source is chosen inside CMSManager. Appends to the list the
     * banking promotions row holds.
     */
    private fun loadImagesFormBankingPromotionsFromFirebase() {
        CMSManager.loadImagesFormBankingPromotionsFromFirebase() { result, error ->
            var counter = 0
            result?.let {
                for (image in result) {
                    counter++
                    secondaryImagesBankingPromotions.add(image)
                    validateCounter(counter, result.size)
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }

    /**
     * Last secondary campaign received; each answer overwrites it.
     */
    private var secondaryCampaignBanner: Campaign = Campaign()
    /**
     * Passes the campaign and the caller's codeClone to loadNextSection unchanged;
     * loadSectionsInHome supplies codeClone as an insert position. When there is no campaign,
     * initHome runs so the list is still rebuilt.
     */
    private fun loadSecondaryCampaignFromFirebase(codeClone: Int, loadNextSection: (Campaign, Int) -> Unit) {
        PromotionsManager.getSecondaryCampaign { promotion ->
            if (promotion != null) {
                this.secondaryCampaignBanner = promotion
                loadNextSection(promotion, codeClone)
            } else {
                initHome()
            }
        }
    }

    private var imagesPopularCategories = arrayListOf<PopularCategoriesCMS>()
    /**
     * Appends images to the list held by the popular categories row. The key is an empty string
     * when the section has no collection name.
     */
    private fun loadImagesFormPopularCategoriesFromFirebase(keyCollection: String) {
        CMSManager.loadImagesFormBPopularCategoriesFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let {
                for (image in result) {
                    counter++
                    imagesPopularCategories.add(image)
                    validateCounter(counter, result.size)
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }
    /**
     * Same caching rule as the banners: CMSManager.allShortCutsHome is fetched only when empty,
     * cleared on the answer and refilled, with initHome after the last shortcut.
     */
    private fun loadShortCutsFromFirebase() {
        if (CMSManager.allShortCutsHome.isEmpty()) {
            CMSManager.getShortCutsFromFirebase { result, error ->
                CMSManager.allShortCutsHome.clear()
                var counter = 0
                result?.let {
                    for (banner in result) {
                        counter++
                        CMSManager.allShortCutsHome.add(banner)
                        validateCounter(counter, result.size)
                    }
                } ?: kotlin.run {
                    initHome()
                }
            }
        }
    }

    /**
     * Brand slots 0 to 2, each shared with one HomeBrandsModel row.
     */
    private var allBrands = arrayListOf<BrandsCMS>()
    private var allBrandsTwo = arrayListOf<BrandsCMS>()
    private var allBrandsThree = arrayListOf<BrandsCMS>()

    /**
     * Appends to the brand slot chosen by clone and calls initHome after the last brand; a null
     * answer calls it once.
     */
    private fun loadBrandsFromFirebase(keyCollection: String, clone: Int) {
        CMSManager.getBrandsFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { brands ->
                when (clone) {
                    0 -> {
                        for (brand in brands) {
                            counter++
                            allBrands.add(brand)
                            validateCounter(counter, brands.size)
                        }
                    }
                    1 -> {
                        for (brand in brands) {
                            counter++
                            allBrandsTwo.add(brand)
                            validateCounter(counter, brands.size)
                        }
                    }
                    2 -> {
                        for (brand in brands) {
                            counter++
                            allBrandsThree.add(brand)
                            validateCounter(counter, brands.size)
                        }
                    }
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }

    /**
     * Sections are kept in CMSManager.sections, which the postal-code sheet clears after a code
     * change. Either way the next step is getStoreNearby, which ends in loadSectionsInHome. That
     * method reads CMSManager.sections directly, not this callback's values.
     */
    private fun loadSectionsFromFirebase() {
        if (CMSManager.sections.isEmpty()) {

            CMSManager.getSectionsFromFirebase { _, response ->
                getStoreNearby()
                // The shimmer is hidden here only when the fetch returned a response;
                // loadSectionsInHome hides it again at its end.
                response?.let {
                    skeleton?.hideShimmer()
                    skeleton?.visibility = View.GONE
                }
            }
        } else {
            getStoreNearby()
        }
    }

    /**
     * Runs before loadSectionsInHome so the nearby stores row gets its data. Without a header
     * postal code the lookup is skipped and storesNearby stays as it was, which is null on the
     * first load.
     */
    private fun getStoreNearby() {
        if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
            // Clears the current list in place before the lookup. An empty answer keeps that
            // cleared list instead of replacing it.
            storesNearby?.clear()
            StoresManager.getStoresPostalCode(AccountManager.getPostalCodeHeader()) { data ->
                if (data.isNotEmpty()) {
                    storesNearby = data
                    loadSectionsInHome()
                } else {
                    loadSectionsInHome()
                }
            }
        } else {
            loadSectionsInHome()
        }
    }

    /**
     * At most three flash-offer products, shared with FlashOfferProductModel.
     */
    private var productsFlashOffer = arrayListOf<ProductDetailResponseDTO>()

    /**
     * Only the first carousel returned is used, and at most its first 3 products. For example, a
     * carousel with 8 products adds indexes 0, 1 and 2, then initHome shows them in the row that
     * loadSectionsInHome added with this list. A missing carousel is only logged.
     */
    private fun loadProductsSectionFlashOffer(){
        // Cleared before the request, so the row holds only this answer's products.
        productsFlashOffer.clear()
        ProductsManager.getFlashOfferCarousel { carouselList, error ->
            carouselList?.let { list ->
                list.firstOrNull()?.let { carousel ->
                    if(carousel.products?.isNotEmpty() == true){
                        carousel.products?.forEachIndexed { index, product ->
                            if(index < 3){
                                productsFlashOffer.add(product)
                            }
                        }
                        // initHome runs only when the first carousel had products. An empty
                        // carousel, a missing one or an error leaves the row empty and starts no
                        // rebuild from here.
                        initHome()
                    }
                } ?: kotlin.run {
                    Log.e("Flash Offers Service Request","Empty product carousel")
                }
            }
            // Errors are only logged, under the OkHttp tag, with the error's message.
            error?.let {
                    carouselError ->
                Log.e("OkHttp",carouselError.message)
            }
        }
    }

    private fun initLastPurchaseBs() {
        val idOrder = CMSManager.lastPurchaseOfUser.code
        if (idOrder != null && idOrder.isNotEmpty()) {
            showLoader()
            OrdersManager.getOrderDetail(CMSManager.lastPurchaseOfUser.code ?: "") { result, _ ->
                if (result != null) {
                    result.groups.firstOrNull()?.let { deliveryGroup ->
                        val deliveryType = when {
                            deliveryGroup.name == getString(R.string.order_delivery_type_fast_delivery) -> {
                                DetailsProductActivity.DeliveryType.EXPRESS
                            }
                            deliveryGroup.name == getString(R.string.order_delivery_type_pickup) -> {
                                DetailsProductActivity.DeliveryType.COLLECT
                            }
                            else -> {
                                DetailsProductActivity.DeliveryType.NORMAL
                            }
                        }
                        val products: ArrayList<SearchProduct> = arrayListOf()
                        deliveryGroup.entries.forEach { entry ->
                            entry.product?.let { product ->
                                products.add(product)
                            }
                        }
                        //SHOW REVIEW
                        val reviewBSheet = ReviewLastOrderBottomSheet.newInstance(
                            Bundle(),
                            requireContext(),
                            deliveryType,
                            products
                        )
                        reviewBSheet.setOnDismiss {
                            if (!it) (requireActivity() as? HomeActivity)?.showMessage(getString(
                                R.string.label_review_from_historial
                            ))
                        }

                        reviewBSheet.show(parentFragmentManager, "BottomSheetReviewLastOrder")
                    }
                    dismissLoader()
                } else {
                    dismissLoader()
                }
            }
        }
    }

    /**
     * Turns each section into rows appended to homeModels, in the order of CMSManager.sections, by
     * switching on section.type. Each row is added at once with an empty list, and a loader is
     * started to fill that list; the loaders call initHome when done. For most types a per-type
     * counter gives the first three sections their own slot lists, and later sections of that type
     * add nothing. Unknown types are skipped.
     */
    private fun loadSectionsInHome() {
        // Starts at 1 for the preloaded banner row, and most appends raise it by one first, so it
        // tracks the list size as this method builds it. The dynamic list rows do not raise it.
        // Its value is read only in the secondary promotion branch, where it becomes the insert
        // position.
        var counterRow = 1
        val numberSectionSize = CMSManager.sections.size
        //countBanner if there are more then one banner/slider've
        var countBannersOffers = 0
        var countAllBrands = 0
        var countAllProducts = 0
        var countBackToSchoolImage = 0
        var countCarousel = 0
        var countWatchTrending = 0
        var countOutletCarousel = 0
        var countLastViewerProductsThree = 0
        var countShippingCostButton = 0
        var countStore = 0
        var countDiscovery = 0
        var countDynamicLandings = 0
        var countExpress = 0
        for (section in CMSManager.sections) {
            when (section.type) {
                // All brands
                2 -> {
                    // Brand sections take slots by countAllBrands. Each adds a title row and then
                    // the brand row before any brands have arrived.
                    when (countAllBrands) {
                        0 -> {
                            val collectionName = section.collectionName
                            allBrands.clear()
                            if (collectionName != null) {
                                loadBrandsFromFirebase(collectionName, 0)
                            }
                            val titleHome = section.title
                            counterRow++
                            homeModels.add(HomeSectionModel("$titleHome", EMPTY, false, false, ""))
                            counterRow++
                            homeModels.add(HomeBrandsModel(allBrands))
                        }
                        1 -> {
                            val collectionName = section.collectionName
                            allBrandsTwo.clear()
                            if (collectionName != null) {
                                loadBrandsFromFirebase(collectionName, 1)
                            }
                            val titleHome = section.title
                            counterRow++
                            homeModels.add(HomeSectionModel("$titleHome", EMPTY, false, false, ""))
                            counterRow++
                            homeModels.add(HomeBrandsModel(allBrandsTwo))
                        }
                        2 -> {
                            val collectionName = section.collectionName
                            allBrandsThree.clear()
                            if (collectionName != null) {
                                loadBrandsFromFirebase(collectionName, 2)
                            }
                            val titleHome = section.title
                            counterRow++
                            homeModels.add(HomeSectionModel("$titleHome", EMPTY, false, false, ""))
                            counterRow++
                            homeModels.add(HomeBrandsModel(allBrandsThree))
                        }
                    }
                    // Raised for every brand section, so a fourth or later one matches no slot and
                    // adds no rows.
                    countAllBrands++
                }

                // Banner
                0 -> {
                    // A banner section named Historias starts the stories fetch for its
                    // collection; initHome inserts the stories row itself.
                    if (section.name == "Historias") {
                        context?.let { context ->
                            section.collectionName?.let { collectionName ->
                                StoriesManager.fetchStories(context, collectionName)
                            }
                        }
                    }
                    // The shipping cost button row is added once, on the first banner section
                    // seen, when the flag is on.
                    if (ConfigManager.flagsConfigurations.isButtonShippingCostEnabled && countShippingCostButton == 0) {
                        counterRow++
                        homeModels.add(HomeItemModel(HomeViewType.SHIPPING_COST_BUTTON))
                        countShippingCostButton++
                    }
                    // Only a banner section whose collection is shortcuts brings the shortcuts row
                    // and the rows tied to it: the update banner, the last-purchase row and the
                    // dynamic list.
                    if (section.collectionName == "shortcuts"){
                        counterRow++
                        homeModels.add(HomeItemModel(HomeViewType.SHORTCUTS))

                        if (AccountManager.shouldShowUnforcedUpdateBanner) {
                            ++counterRow
                            // Added when AccountManager asks for the unforced update banner. Its
                            // update action opens the store listing through openUrlStore. The
                            // close action also lowers counterRow, after this method's last read
                            // of that value.
                            homeModels.add(UnforcedUpdateBannerModel(
                                closeBanner = {
                                    AccountManager.isUnforcedUpdateBannerAlreadyShowed = true //-> when the user cancel this window we change this to true to avoid open it
                                    AccountManager.shouldShowUnforcedUpdateBanner = false  // when the user cancel this window we change this to false to not open it
                                    --counterRow

                                    // The update banner is removed by its model type, so its
                                    // position does not depend on the shipping-cost button, the
                                    // main campaign or the coupon above it.
                                    homeModels.removeAll { it is UnforcedUpdateBannerModel }
                                    homeAdapter?.notifyDataSetChanged()
                                },
                                updateApp = { openUrlStore() })
                            )
                        }
                        //home item last purchase
                        if (userHaveLastPurchase) {
                            // Present only when getLastPurchase found a recent order; the row
                            // reads the order that was stored in CMSManager.lastPurchaseOfUser.
                            ++counterRow
                            homeModels.add(
                                HomeLastPurchaseModel(
                                    lastPurchase = CMSManager.lastPurchaseOfUser
                                )
                            )
                        }
                        // The dynamic list is set up once per pass, on the first shortcuts
                        // section. Its products are requested now and arrive in
                        // dynamicListProducts, which is also stored in CMSManager.
                        if (countAllProducts == 0) {
                            dynamicListProducts.clear()
                            requestProductsToDynamicList()
                            countAllProducts++
                            if (AccountManager.haveSession()) {
                                // A host with isRegister true, and any guest, get
                                // HomeDynamicListModel. Other users with a session get
                                // HomeDynamicListSessionModel, and only that branch calls initHome
                                // at once.
                                if (parentViewContainer?.isRegister == true) {
                                    homeModels.add(HomeDynamicListModel(this@HomeFragment))
                                } else {
                                    homeModels.add(HomeDynamicListSessionModel(this@HomeFragment))
                                    initHome()
                                }
                            } else {
                                homeModels.add(HomeDynamicListModel(this@HomeFragment))
                            }
                        }
                    }
                }
                // Banking promotions
                8 -> {
                    // The banking promotions list is cleared and reloaded for each such section,
                    // and every banking row holds that same list.
                    secondaryImagesBankingPromotions.clear()
                    loadImagesFormBankingPromotionsFromFirebase()
                    ++counterRow
                    homeModels.add(HomeSecondaryBankingPromotionsModel(images = secondaryImagesBankingPromotions))
                }
                // Back to school
                12 -> {
                    // Both the fragment's list and AccountManager.backToSchoolImage are cleared.
                    // countBackToSchoolImage gives each back-to-school row its own index while
                    // they share one image list.
                    val collectionName = section.collectionName
                    backToSchoolImage.clear()
                    AccountManager.backToSchoolImage.clear()
                    collectionName?.let { loadImagesFormBackToSchoolFromFirebase(it) }
                    counterRow++
                    homeModels.add(
                        HomeOutletModel(
                            section,
                            backToSchoolImage,
                            countBackToSchoolImage,
                            true
                        )
                    )
                    countBackToSchoolImage++
                }
                // Dynamic landings
                13 -> {
                    // Only the first dynamic landing section is used; later ones only raise the
                    // counter. The list object is stored in AccountManager after the row is added.
                    when (countDynamicLandings) {
                        0 -> {
                            val collectionName = section.collectionName
                            DynamicLandingImages.clear()
                            AccountManager.dynamicLandingImages.clear()
                            if (collectionName != null) {
                                loadImagesFormDynamicLandingFromFirebase(collectionName, 0)
                            }
                            ++counterRow
                            homeModels.add(HomeOutletModel(section, DynamicLandingImages, countOutletCarousel, false))
                            AccountManager.dynamicLandingImages = DynamicLandingImages
                        }
                    }
                    countDynamicLandings++
                }
                // Carousel
                5 -> {
                    // typeCarousel and products are read through toString().toInt(), so a value
                    // that is not a whole number throws NumberFormatException and ends this pass.
                    // Carousel kinds other than 0 to 3 add no rows.
                    when (section.typeCarousel.toString().toInt()) {
                        //CASO 1 = CARRUSEL NORMAL
                        0 -> {
                            when (countCarousel) {
                                // Slot 0 of the normal carousels. Non-empty subcategory names from
                                // the section are collected and passed to the carousel, or null is
                                // passed when none were found.
                                0 -> {
                                    relatedOfProducts.clear()
                                    val title = section.categoryName
                                    val titleHome = section.name
                                    val limitProducts = section.products.toString().toInt()
                                    section.subcategoriesArray?.let {
                                        for (categoryName in it as ArrayList<HashMap<String, String>>) {
                                            if ("${categoryName["name"]}".isNotEmpty()){
                                                categoriesArray.add("${categoryName["name"]}")
                                            }
                                        }
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            true,
                                            "$title",
                                            true
                                        )
                                    )
                                    // A product limit above 1 is used as given, and 1 or less
                                    // becomes 10, so a section with products 0 still asks for 10.
                                    // requestRelatedOfProducts then replaces this slot's list.
                                    if (limitProducts > 1) {
                                        requestRelatedOfProducts(title, limitProducts, 0)
                                    } else {
                                        requestRelatedOfProducts(title, 10, 0)
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            relatedOfProducts,
                                            CarrouselStyle.BLACK,
                                            if (categoriesArray.isNotEmpty()) categoriesArray else null
                                        )
                                    )
                                }
                                // Slots 1 and 2 repeat slot 0's steps with their own product and
                                // category lists.
                                1 -> {
                                    relatedOfProductsTwo.clear()
                                    val title = section.categoryName
                                    val titleHome = section.name
                                    val limitProducts = section.products.toString().toInt()
                                    section.subcategoriesArray?.let {
                                        for (categoryName in it as ArrayList<HashMap<String, String>>) {
                                            if ("${categoryName["name"]}".isNotEmpty())
                                                categoriesArrayTwo.add("${categoryName["name"]}")
                                        }
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            true,
                                            "$title",
                                            true
                                        )
                                    )
                                    if (limitProducts > 1) {
                                        requestRelatedOfProducts(title, limitProducts, 1)
                                    } else {
                                        requestRelatedOfProducts(title, 10, 1)
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            relatedOfProductsTwo,
                                            CarrouselStyle.BLACK,
                                            if (categoriesArrayTwo.size > 0) categoriesArrayTwo else null
                                        )
                                    )
                                }
                                2 -> {
                                    relatedOfProductsThree.clear()
                                    val title = section.categoryName
                                    val titleHome = section.name
                                    val limitProducts = section.products.toString().toInt()
                                    section.subcategoriesArray?.let {
                                        for (categoryName in it as ArrayList<HashMap<String, String>>) {
                                            if ("${categoryName["name"]}".isNotEmpty())
                                                categoriesArrayThree.add("${categoryName["name"]}")
                                        }
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            true,
                                            "$title",
                                            true
                                        )
                                    )
                                    if (limitProducts > 1) {
                                        requestRelatedOfProducts(title, limitProducts, 2)
                                    } else {
                                        requestRelatedOfProducts(title, 10, 2)
                                    }
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            relatedOfProductsThree,
                                            CarrouselStyle.BLACK,
                                            if (categoriesArrayThree.size > 0) categoriesArrayThree else null
                                        )
                                    )
                                }
                            }
                            countCarousel++
                            //CASO 2 = BEST SELLERS
                        }
                        1 -> {
                            when (countWatchTrending) {
                                // The title changes only with a session, and only for the section
                                // named Similar a lo que viste. That title becomes Pensado en ti
                                // followed by the first name, or nothing after it when the name is
                                // missing.
                                0 -> {
                                    bestSellersProducts.clear()
                                    var titleHome = section.name
                                    if (AccountManager.haveSession()) {
                                        titleHome = if (section.name == "Similar a lo que viste") {
                                            "Pensado en ti, ${AccountManager.user.firstName ?: ""}"
                                        } else {
                                            section.name
                                        }
                                    }
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            false,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    // requestBestSellers fills this slot's list. Slot 0 is the
                                    // only one drawn with the WHITE style, and the only one also
                                    // stored in CMSManager.bestSellerProducts.
                                    requestBestSellers(limitProducts,countWatchTrending)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            bestSellersProducts,
                                            CarrouselStyle.WHITE,
                                            null
                                        )
                                    )
                                }
                                1 -> {
                                    bestSellersProductsTwo.clear()
                                    var titleHome = section.name
                                    if (AccountManager.haveSession()) {
                                        titleHome = if (section.name == "Similar a lo que viste") {
                                            "Pensado en ti, ${AccountManager.user.firstName ?: ""}"
                                        } else {
                                            section.name
                                        }
                                    }
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            false,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    requestBestSellers(limitProducts, countWatchTrending)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            bestSellersProductsTwo,
                                            CarrouselStyle.BLACK,
                                            null
                                        )
                                    )
                                }
                                2 -> {
                                    bestSellersProductsThree.clear()
                                    var titleHome = section.name
                                    if (AccountManager.haveSession()) {
                                        titleHome = if (section.name == "Similar a lo que viste") {
                                            "Pensado en ti, ${AccountManager.user.firstName ?: ""}"
                                        } else {
                                            section.name
                                        }
                                    }
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$titleHome",
                                            EMPTY,
                                            true,
                                            false,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    requestBestSellers(limitProducts, countWatchTrending)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            bestSellersProductsThree,
                                            CarrouselStyle.BLACK,
                                            null
                                        )
                                    )
                                }
                            }
                            //CASO 3 = Va quedando
                            countWatchTrending++
                        }
                        2 -> {
                            when (countLastViewerProductsThree) {
                                0 -> {
                                    lastViewerProducts.clear()
                                    // Last-viewed carousels use section.name as the title and
                                    // categoryName as the search term. requestLastViewProducts
                                    // appends to the slot list cleared just above.
                                    val title = section.name
                                    val titleHome = section.categoryName
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$title",
                                            EMPTY,
                                            true,
                                            true,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    requestLastViewProducts(titleHome, limitProducts, countLastViewerProductsThree)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            lastViewerProducts,
                                            CarrouselStyle.BLACK,
                                            null
                                        )
                                    )
                                }
                                1 -> {
                                    lastViewerProductsTwo.clear()
                                    val title = section.name
                                    val titleHome = section.categoryName
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$title",
                                            EMPTY,
                                            true,
                                            true,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    requestLastViewProducts(titleHome, limitProducts, countLastViewerProductsThree)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            lastViewerProductsTwo,
                                            CarrouselStyle.BLACK,
                                            null
                                        )
                                    )
                                }
                                2 -> {
                                    lastViewerProductsThree.clear()
                                    val title = section.name
                                    val titleHome = section.categoryName
                                    val limitProducts = section.products.toString().toInt()
                                    ++counterRow
                                    homeModels.add(
                                        HomeSectionModel(
                                            "$title",
                                            EMPTY,
                                            true,
                                            true,
                                            "$titleHome",
                                            true
                                        )
                                    )
                                    requestLastViewProducts(titleHome, limitProducts, countLastViewerProductsThree)
                                    ++counterRow
                                    homeModels.add(
                                        HomeCarouselProductsModel(
                                            lastViewerProductsThree,
                                            CarrouselStyle.BLACK,
                                            null
                                        )
                                    )
                                }
                            }
                            countLastViewerProductsThree++
                        }
                        3 -> {
                            // Every section with carousel kind 3 gets its own product list, and
                            // requestOutStandingProducts appends to that list.
                            val sectionOutstandingProducts = ArrayList<Product>()
                            val titleHome = section.name
                            val idRequest = section.searchWord
                            // Unlike kinds 0 to 2, this kind has no slot limit, and its product
                            // limit is passed on unchanged, with no fallback to 10.
                            val limitProducts = section.products.toString().toInt()
                            ++counterRow
                            homeModels.add(
                                HomeSectionModel(
                                    "$titleHome",
                                    EMPTY,
                                    true,
                                    true,
                                    "$idRequest",
                                    true
                                )
                            )
                            requestOutStandingProducts(idRequest, limitProducts, sectionOutstandingProducts)
                            ++counterRow
                            homeModels.add(
                                HomeCarouselProductsModel(
                                    sectionOutstandingProducts,
                                    CarrouselStyle.BLACK,
                                    null
                                )
                            )
                        }
                    }
                }
                // Outlet promotion landings
                7 -> {
                    // Outlet sections clear both the slot list and its AccountManager copy, then
                    // start the loader. The same list object is then stored in AccountManager, so
                    // AccountManager holds the list the row shows.
                    when (countOutletCarousel) {
                        0 -> {
                            val collectionName = section.collectionName
                            outletImages.clear()
                            AccountManager.outletImages.clear()
                            if (collectionName != null) {
                                loadImagesFormOutletFromFirebase(collectionName, 0)
                            }
                            ++counterRow
                            homeModels.add(HomeOutletModel(section, outletImages, countOutletCarousel, false))
                            AccountManager.outletImages = outletImages
                        }
                        1 -> {
                            val collectionName = section.collectionName
                            outletImagesTwo.clear()
                            AccountManager.outletImagesTwo.clear()
                            if (collectionName != null) {
                                loadImagesFormOutletFromFirebase(collectionName, 1)
                            }
                            ++counterRow
                            homeModels.add(HomeOutletModel(section, outletImagesTwo, countOutletCarousel, false))
                            AccountManager.outletImagesTwo = outletImagesTwo
                        }
                        2 -> {
                            val collectionName = section.collectionName
                            outletImagesThree.clear()
                            AccountManager.outletImagesThree.clear()
                            if (collectionName != null) {
                                loadImagesFormOutletFromFirebase(collectionName, 2)
                            }
                            ++counterRow
                            homeModels.add(HomeOutletModel(section, outletImagesThree, countOutletCarousel, false))
                            AccountManager.outletImagesThree = outletImagesThree
                        }
                    }
                    countOutletCarousel++
                }
                // Secondary promotion landing
                11 -> {
                    ++counterRow
                    val fragment = this@HomeFragment
                    // counterRow is raised first and its value is handed to the loader as the
                    // insert position. The callback inserts the secondary campaign one past that
                    // value, and no initHome follows that insert here.
                    loadSecondaryCampaignFromFirebase(counterRow) { secondaryCampaign, position ->
                        if (secondaryCampaign != null) {
                            ++counterRow
                            fragment.homeModels.add(position+1, HomeItemModel(type = HomeViewType.PROMOTIONS_LANDING_SECONDARY, campaign = secondaryCampaign))
                        } else {
                            fragment.initHome()
                        }
                    }
                }
                // Store
                3 -> {
                    // Store sections pass fixed indexes 0, 1 and 2 to their HomeOutletModel.
                    when (countStore) {
                        0 -> {
                            val collectionName = section.collectionName
                            servicenterImages.clear()
                            collectionName?.let { loadImagesFormServicenterFromFirebase(it, 0) }
                            ++counterRow
                            homeModels.add(
                                HomeOutletModel(
                                    section,
                                    servicenterImages,
                                    0,
                                    false
                                )
                            )
                        }
                        1 -> {
                            val collectionName = section.collectionName
                            servicenterImagesTwo.clear()
                            collectionName?.let { loadImagesFormServicenterFromFirebase(it, 1) }
                            ++counterRow
                            homeModels.add(
                                HomeOutletModel(
                                    section,
                                    servicenterImagesTwo,
                                    1,
                                    false
                                )
                            )
                        }
                        2 -> {
                            val collectionName = section.collectionName
                            servicenterImagesThree.clear()
                            collectionName?.let { loadImagesFormServicenterFromFirebase(it, 2) }
                            ++counterRow
                            homeModels.add(
                                HomeOutletModel(
                                    section,
                                    servicenterImagesThree,
                                    2,
                                    false
                                )
                            )
                        }
                    }
                    countStore++
                }
                // Discovery
                4 -> {
                    // A discovery section without a collection name adds no row, although it still
                    // uses up one of the three slots.
                    when (countDiscovery) {
                        0 -> {
                            val collectionName = section.collectionName
                            val title = section.title
                            if (collectionName != null) {
                                discoveryImages.clear()
                                loadImagesForDiscoveryFromFirebase(collectionName, 0)
                                ++counterRow
                                homeModels.add(
                                    HomeDiscoveryModel(
                                        discoveryImages,
                                        title
                                    )
                                )
                            }
                        }
                        1 -> {
                            val collectionName = section.collectionName
                            val title = section.title

                            if (collectionName != null) {
                                discoveryImagesTwo.clear()
                                loadImagesForDiscoveryFromFirebase(collectionName, 1)
                                ++counterRow
                                homeModels.add(
                                    HomeDiscoveryModel(
                                        discoveryImagesTwo,
                                        title
                                    )
                                )
                            }
                        }
                        2 -> {
                            val collectionName = section.collectionName
                            val title = section.title
                            if (collectionName != null) {
                                discoveryImagesThree.clear()
                                loadImagesForDiscoveryFromFirebase(collectionName, 2)
                                ++counterRow
                                homeModels.add(
                                    HomeDiscoveryModel(
                                        discoveryImagesThree,
                                        title
                                    )
                                )
                            }
                        }
                    }
                    countDiscovery++
                }
                // Popular categories
                9 -> {
                    // A missing collection, name or quantity becomes an empty string. The row
                    // keeps the shared popular-categories list.
                    val collectionName = section.collectionName ?: ""
                    val title = section.name ?: ""
                    val cuantity = section.quantity ?: ""
                    imagesPopularCategories.clear()
                    loadImagesFormPopularCategoriesFromFirebase(collectionName)
                    counterRow++
                    homeModels.add(
                        HomePopularCategoriesModel(
                            imagesPopularCategories,cuantity,title
                        )
                    )
                }
                // Services
                6 -> {
                    // The button colors, label, collection and title come straight from the
                    // section. Each slot's CMSManager settings list is then replaced with this
                    // single entry.
                    val buttonSettings = ArrayButtonSettings()
                    buttonSettings.colorButton = section.colorButton
                    buttonSettings.textColor = section.colorText
                    buttonSettings.labelButton = section.nameButton
                    buttonSettings.collection = section.collectionName
                    buttonSettings.title = section.title

                    when (countExpress) {
                        0 -> {
                            CMSManager.buttonSettingsExpress.clear()
                            CMSManager.buttonSettingsExpress.add(buttonSettings)
                            // The row takes its images from CMSManager.imagesOfExpress;
                            // loadImagesForExpressFromFirebase is given the same slot number.
                            loadImagesForExpressFromFirebase(section.collectionName, 0)
                            ++counterRow
                            homeModels.add(
                                HomeExpressModel(
                                    CMSManager.buttonSettingsExpress,
                                    CMSManager.imagesOfExpress
                                )
                            )
                        }
                        1 -> {
                            CMSManager.buttonSettingsExpressTwo.clear()
                            CMSManager.buttonSettingsExpressTwo.add(buttonSettings)
                            loadImagesForExpressFromFirebase(section.collectionName, 1)
                            ++counterRow
                            homeModels.add(
                                HomeExpressModel(
                                    CMSManager.buttonSettingsExpressTwo,
                                    CMSManager.imagesOfExpressTwo
                                )
                            )
                        }
                        2 -> {
                            CMSManager.buttonSettingsExpressThree.clear()
                            CMSManager.buttonSettingsExpressThree.add(buttonSettings)
                            loadImagesForExpressFromFirebase(section.collectionName, 2)
                            ++counterRow
                            homeModels.add(
                                HomeExpressModel(
                                    CMSManager.buttonSettingsExpressThree,
                                    CMSManager.imagesOfExpressThree
                                )
                            )
                        }
                    }
                    countExpress++
                }
                // Offer of the day products
                1 -> {
                    // Offer-of-day sections clear the slot lists here before the load. With no
                    // collection name, the row is still added but stays empty.
                    when (countBannersOffers) {
                        0 -> {
                            val collectionName = section.collectionName
                            productsOfferDay.clear()
                            this.nameOfferDay.clear()
                            if (collectionName != null) {
                                loadProductsOfferDayFromFirebase(collectionName, 0)
                            }
                            ++counterRow
                            homeModels.add(
                                HomeOfferDayProductsModel(
                                    productsOfferDay,
                                    nameOfferDay
                                )
                            )
                        }
                        1 -> {
                            val collectionName = section.collectionName
                            productsOfferDayTwo.clear()
                            nameOfferDayTwo.clear()
                            if (collectionName != null) {
                                loadProductsOfferDayFromFirebase(collectionName, 1)
                            }
                            ++counterRow
                            homeModels.add(
                                HomeOfferDayProductsModel(
                                    productsOfferDayTwo,
                                    nameOfferDayTwo
                                )
                            )
                        }
                        2 -> {
                            val collectionName = section.collectionName
                            productsOfferDayThree.clear()
                            nameOfferDayThree.clear()
                            if (collectionName != null) {
                                loadProductsOfferDayFromFirebase(collectionName, 2)
                            }
                            ++counterRow
                            homeModels.add(
                                HomeOfferDayProductsModel(
                                    productsOfferDayThree,
                                    nameOfferDayThree
                                )
                            )
                        }
                    }
                    countBannersOffers++
                }

                // Flash offers
                10 -> {
                    // The shared flash list is cleared inside loadProductsSectionFlashOffer before
                    // the row takes it, so several flash sections would all show the same
                    // products.
                    loadProductsSectionFlashOffer()
                    ++counterRow
                    homeModels.add(FlashOfferProductModel(products = productsFlashOffer))
                }
            }
        }
        // The nearby stores and help rows are appended after all section rows. initHome may still
        // append the actions row, and delayed inserts can land later.
        homeModels.add(NearbyStoresModel(stores = storesNearby))
        homeModels.add(HomeItemModel(HomeViewType.HELP_SECTION))
        // Builds the adapter now with whatever lists are already filled; loaders that finish later
        // call initHome again.
        initHome()
        skeleton?.hideShimmer()
        skeleton?.visibility = View.GONE
    }

    /**
     * Fetches the express images for a slot. On each answer the fragment's expressImages is
     * cleared and refilled; nothing is requested when the key is null.
     */
    private fun loadImagesForExpressFromFirebase(keyCollection: String?, clone: Int) {
        keyCollection?.let {
            CMSManager.getImagesFromExpressFromFirebase(keyCollection,clone) { result, error ->
                var counter = 0
                result?.let { images ->
                    expressImages.clear()
                    for (image in images) {
                        counter++
                        expressImages.add(image)
                        validateCounter(counter, images.size)
                    }
                } ?: kotlin.run {
                    initHome()
                }
            }
        }
    }

    /**
     * Holds only the latest express answer, because each answer clears it before refilling it.
     */
    private var expressImages = arrayListOf<ExpressCMS>()

    /**
     * Discovery image slots 0 to 2, each shared with one HomeDiscoveryModel row.
     */
    private var discoveryImages = arrayListOf<DiscoveryCMS>()
    private var discoveryImagesTwo = arrayListOf<DiscoveryCMS>()
    private var discoveryImagesThree = arrayListOf<DiscoveryCMS>()

    /**
     * Appends to the discovery slot chosen by clone and calls initHome after the last image; a
     * null answer calls it once.
     */
    private fun loadImagesForDiscoveryFromFirebase(keyCollection: String, clone: Int) {
        CMSManager.getImagesFromDiscoveryFromFirebase(keyCollection) { result, error ->
            var counter = 0
            result?.let { images ->
                when (clone) {
                    0 -> {
                        for (image in images) {
                            counter++
                            discoveryImages.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    1 -> {
                        for (image in images) {
                            counter++
                            discoveryImagesTwo.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                    2 -> {
                        for (image in images) {
                            counter++
                            discoveryImagesThree.add(image)
                            validateCounter(counter, images.size)
                        }
                    }
                }
            } ?: kotlin.run {
                initHome()
            }
        }
    }

    /**
     * Turns a running count into a single initHome call after the last item of a batch. With a
     * batch of 3, counter 1 and 2 do nothing and counter 3 rebuilds. An empty batch never gets
     * here, because its loop does not run.
     */
    private fun validateCounter(counter: Int, sizeArray: Int) {
        if (counter == sizeArray) {
            initHome()
        }
    }

    /**
     * Replaces CategoriesManager.allCategories with the fetched tree and rebuilds
     * categoriesSubCategoriesSubSubCategories as a flat list of id and name entries, three levels
     * deep. The previous tree's children are cleared as soon as the answer arrives, even when data
     * is null; the flat list is rebuilt only for non-null data.
     */
    private fun initServiceGetCategoriesSubCategoriesSubSubcategories() {
        CategoriesManager.getCategoriesSubCategoriesSubSubCategories { data, error ->
            //clean old data
            CategoriesManager.allCategories.subcategories?.clear()
            if(data != null){
                CategoriesManager.allCategories = data
                CategoriesManager.categoriesSubCategoriesSubSubCategories.clear()
                // Depth-first order: each top category, then each child followed by that child's
                // own children. A category A whose child A1 has child A1a, followed by B, gives A,
                // A1, A1a, B. Missing ids or names become empty strings.
                data.subcategories.let { subcategories ->
                    subcategories?.forEach { subCategory ->
                        val firstLevelCategory = BasicInformationCategoryDTO()
                        firstLevelCategory.id = subCategory.id ?: ""
                        firstLevelCategory.name = subCategory.name ?: ""
                        CategoriesManager.categoriesSubCategoriesSubSubCategories.add(firstLevelCategory)

                        subCategory.subcategories?.forEach { subSubCategory ->
                            val secondLevelCategory = BasicInformationCategoryDTO()
                            secondLevelCategory.id = subSubCategory.id ?: ""
                            secondLevelCategory.name = subSubCategory.name ?: ""
                            CategoriesManager.categoriesSubCategoriesSubSubCategories.add(secondLevelCategory)

                            subSubCategory.subcategories?.forEach { subSubSubCategory ->
                                val threeLevelCategory = BasicInformationCategoryDTO()
                                threeLevelCategory.id = subSubSubCategory.id ?: ""
                                threeLevelCategory.name = subSubSubCategory.name ?: ""
                                CategoriesManager.categoriesSubCategoriesSubSubCategories.add(threeLevelCategory)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the ribbon categories; the host is stored in CategoriesManager only when data
     * arrives.
     */
    private fun initCategoriesRibbon() {
        CategoriesManager.getCategoriesRibbon { data, error ->
            data?.let {
                CategoriesManager.parentViewContainer = parentViewContainer
            }
        }
    }

    //To Categories Products
    private val relatedOfProducts = ArrayList<Product>()
    /**
     * Product lists for normal carousel slots 1 and 2, next to slot 0's list above; each is held
     * by its HomeCarouselProductsModel.
     */
    private val relatedOfProductsTwo = ArrayList<Product>()
    private val relatedOfProductsThree = ArrayList<Product>()

    //To HomeItemListager Tus mas vendidos
    private val bestSellersProducts = ArrayList<Product>()
    /**
     * Best-seller slots 1 and 2, next to slot 0's list above.
     */
    private val bestSellersProductsTwo = ArrayList<Product>()
    private val bestSellersProductsThree = ArrayList<Product>()

    //Visto ultimamente
    private val lastViewerProducts = ArrayList<Product>()
    /**
     * Last-viewed slots 1 and 2, next to slot 0's list above.
     */
    private val lastViewerProductsTwo = ArrayList<Product>()
    private val lastViewerProductsThree = ArrayList<Product>()

    /**
     * Subcategory names collected per normal carousel slot and passed to that carousel.
     */
    private var categoriesArray = arrayListOf<String>()
    private var categoriesArrayTwo = arrayListOf<String>()
    private var categoriesArrayThree = arrayListOf<String>()


    /**
     * Appends search results to the list owned by one section's carousel. No rebuild follows; the
     * carousel sees the products through the shared list. A null result leaves the list as it was.
     */
    private fun requestOutStandingProducts(title: String?, limit: Int, target: ArrayList<Product>) {
        EmarsysManager.predictItemsSearch("$title", limit) { success, _ ->
            if (success != null) {
                target.addAll(success)
            }
        }
    }

    /**
     * Replaces the slot's products with the search results; a null result keeps the slot as it
     * was. A positionClone outside 0 to 2 discards the results.
     */
    private fun requestRelatedOfProducts(title: String?, limit: Int, positionClone: Int) {
        EmarsysManager.predictItemsSearch("$title", limit) { success, _ ->
            if (success != null) {
                when (positionClone) {
                    0 -> {
                        relatedOfProducts.clear()
                        relatedOfProducts.addAll(success)
                    }
                    1 -> {
                        relatedOfProductsTwo.clear()
                        relatedOfProductsTwo.addAll(success)
                    }
                    2 -> {
                        relatedOfProductsThree.clear()
                        relatedOfProductsThree.addAll(success)
                    }
                }
            }
        }
    }

    /**
     * Appends rather than replaces, so it relies on loadSectionsInHome clearing the slot before
     * the call.
     */
    private fun requestLastViewProducts(title: String?, limit: Int, countLastViewerProductsThree: Int) {
        EmarsysManager.predictItemsSearch("$title", limit) { success, _ ->
            if (success != null) {
                when (countLastViewerProductsThree) {
                    0 -> {
                        lastViewerProducts.addAll(success)
                    }
                    1 -> {
                        lastViewerProductsTwo.addAll(success)
                    }
                    2 -> {
                        lastViewerProductsThree.addAll(success)
                    }
                }
            }
        }
    }

    /**
     * With a session, products come from lastViewedOnSearch, falling back to
     * lastViewedProductHistory when that list is empty; guests get lastViewedProductHistory only.
     * The chosen list replaces the slot's contents, and slot 0 is also stored in
     * CMSManager.bestSellerProducts as the same list object. A null answer leaves the slot
     * unchanged.
     */
    private fun requestBestSellers(limit: Int, slot: Int) {
        if (AccountManager.haveSession()) {
            EmarsysManager.lastViewedOnSearch(limit) { success, _ ->
                if (success != null) {
                    if (success.isEmpty()) {
                        EmarsysManager.lastViewedProductHistory(limit) { successTwo, _ ->
                            if (successTwo != null) {
                                when (slot) {
                                    0 -> {
                                        bestSellersProducts.clear()
                                        bestSellersProducts.addAll(successTwo)
                                        CMSManager.bestSellerProducts = bestSellersProducts
                                    }
                                    1 -> {
                                        bestSellersProductsTwo.clear()
                                        bestSellersProductsTwo.addAll(successTwo)
                                    }
                                    2 -> {
                                        bestSellersProductsThree.clear()
                                        bestSellersProductsThree.addAll(successTwo)
                                    }
                                }
                            }
                        }
                    } else {
                        when (slot) {
                            0 -> {
                                bestSellersProducts.clear()
                                bestSellersProducts.addAll(success)
                                CMSManager.bestSellerProducts = bestSellersProducts
                            }
                            1 -> {
                                bestSellersProductsTwo.clear()
                                bestSellersProductsTwo.addAll(success)
                            }
                            2 -> {
                                bestSellersProductsThree.clear()
                                bestSellersProductsThree.addAll(success)
                            }
                        }
                    }
                }
            }
        } else {
            EmarsysManager.lastViewedProductHistory(limit) { success, _ ->
                if (success != null) {
                    when (slot) {
                        0 -> {
                            bestSellersProducts.clear()
                            bestSellersProducts.addAll(success)
                            CMSManager.bestSellerProducts = bestSellersProducts
                        }
                        1 -> {
                            bestSellersProductsTwo.clear()
                            bestSellersProductsTwo.addAll(success)
                        }
                        2 -> {
                            bestSellersProductsThree.clear()
                            bestSellersProductsThree.addAll(success)
                        }
                    }
                }
            }
        }
    }

    /**
     * Products for the dynamic list row, also stored in CMSManager.listProductsDynamic.
     */
    private val dynamicListProducts = ArrayList<Product>()

    /**
     * Asks for up to 20 products. With a session, viewing history comes first and the search-based
     * list is the fallback when history is empty, the reverse of requestBestSellers; guests get
     * history only. Results are appended, so loadSectionsInHome clears the list before calling.
     */
    private fun requestProductsToDynamicList() {
        if (AccountManager.haveSession()) {
            EmarsysManager.lastViewedProductHistory(20) { success, _ ->
                if (success != null) {
                    if (success.isEmpty()) {
                        EmarsysManager.lastViewedOnSearch(20) { successTwo, _ ->
                            if (successTwo != null) {
                                dynamicListProducts.addAll(successTwo)
                                CMSManager.listProductsDynamic = dynamicListProducts
                            }
                        }
                    } else {
                        dynamicListProducts.addAll(success)
                        CMSManager.listProductsDynamic = dynamicListProducts
                    }
                }
            }
        } else {
            EmarsysManager.lastViewedProductHistory(20) { success, _ ->
                if (success != null) {
                    dynamicListProducts.addAll(success)
                    CMSManager.listProductsDynamic = dynamicListProducts
                }
            }
        }
    }

    /**
     * The product goes through getProductDetail, because the full detail is needed before anything
     * is added.
     */
    private fun openDeliveryMethodSelector(product: Product) {
        getProductDetail(product.productId)
    }

    /**
     * Fetches the detail and decides whether the item can be added. && binds tighter than ||, so
     * the first branch is taken for an online offer, or for an ESD product whose codeType is RS in
     * any letter case. Everything else needs stock above 0 or pickup availability. The loader from
     * the add-to-cart click is dismissed on every path.
     */
    private fun getProductDetail(idProduct:String) {
        ProductsManager.getProductDetail(idProduct) { data, error ->
            if (data != null) {
                // Stored for addProductToCartDelivery and the pickup steps, which read the field.
                productDetailResponse = data

                // A missing stock object or level counts as 0, so such a product is added only
                // when availableForPickup is true.
                val haveStock = data?.stock?.stockLevel ?: 0

                if (data.codeTypeESD && data.codeType.equals("RS", true) || data.isOnlineOffer) {

                    dismissLoader()

                    addProductToCartDelivery(data)
                } else {
                    if (haveStock > 0 || data.availableForPickup) {
                        addProductToCartDelivery(data)
                    } else {
                        showError("Lo sentimos, no contamos con inventario")
                    }
                    dismissLoader()
                }
            } else {
                dismissLoader()
            }
        }
    }

    /**
     * Only stores reporting stock, with getStockLevel() of at least 1, are offered; a missing
     * stock level counts as 1. A null response still opens the dialog, with no stores.
     */
    private fun getAvailableStores(safeDetailProduct: ProductDetailResponseDTO) {
        StoresManager.getStoresAvailabilityOfProduct(productDetailResponse?.code ?: "",AccountManager.user.lastLocationUser.latitude.toString(),AccountManager.user.lastLocationUser.longitude.toString()) { storesResponse, err ->
            dismissLoader()
            if (storesResponse != null) {
                storesResponse.stores.filter {
                    it.stockInfo?.haveStock() == true && (it.stockInfo?.getStockLevel()
                        ?: 1) >= 1
                }.let {
                    toShowDeliveryDialog(safeDetailProduct, ArrayList(it))
                }
            } else {
                toShowDeliveryDialog(safeDetailProduct, null)
            }
        }
    }

    /**
     * Shows the delivery method sheet with the given stores, or null. Home delivery checks
     * warranties first, and an omnichannel product with the omnichannel flag on also needs
     * location permission. Fast delivery refreshes the header, needs location permission and then
     * checks warranties. Any other method looks up stores for pickup. Products with warranties
     * open WarrantiesActivity instead of being added directly.
     */
    private fun toShowDeliveryDialog(safeDetailProduct: ProductDetailResponseDTO, storesAvailable: ArrayList<StoreLocation>? ) {
        try {
            val fragment = DeliveryMethodsBottomSheet.newInstance(
                bundle = Bundle(),
                producto = safeDetailProduct,
                stores = storesAvailable,
                isCollect = false
            )
            fragment.onClickDeliveryChangeMethod { _, shoppingType ->

                when (shoppingType) {
                    ShoppingType.DELIVERY -> {
                        // An empty warranty list means the product can be added straight away;
                        // otherwise the warranty screen decides.
                        if (safeDetailProduct.productWarranties.isEmpty()){
                            if (safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled){
                                if (havePermissionsLocation()) {
                                    addProductToCartDelivery(safeDetailProduct)
                                } else {
                                    requestPermissionDialog()
                                }
                            }else{
                                addProductToCartDelivery(safeDetailProduct)
                            }
                        } else {
                            openWarrantiesActivity(safeDetailProduct, ShoppingType.DELIVERY)
                        }
                    }
                    ShoppingType.FAST_DELIVERY -> {
                        initViewCPHeader()
                        if (havePermissionsLocation()) {
                            if (safeDetailProduct.productWarranties.isEmpty()) {
                                addProductToFastDelivery(safeDetailProduct)
                            } else {
                                openWarrantiesActivity(
                                    safeDetailProduct,
                                    ShoppingType.FAST_DELIVERY
                                )
                            }
                        } else {
                            requestPermissionDialog()
                        }
                    }
                    else -> {
                        // The product code is needed for the store lookup, so a product without
                        // one does nothing here.
                        safeDetailProduct.code?.let {
                            getAvailableStores(it, safeDetailProduct.availableForPickup)
                        }
                    }
                }
            }

            // Errors reported by the sheet are shown with the warning icon. An exception while
            // creating or showing the sheet is shown the same way when it has a message.
            fragment.onListenerError {
                showCustomError(message = it, showWarningIcon = true)
            }
            fragment.show(childFragmentManager, "DeliveryMethodSelector")
        } catch (ex: Exception) {
            ex.message?.let { showCustomError(message = it, showWarningIcon = true) }
        }
    }

    /**
     * Adds one unit for fast delivery, using the store ShoppingCartManager holds for fast delivery
     * and the user's header postal code, with no warranty. A success or lowStock status counts as
     * added: the local item count rises by one, the host count is updated, a snackbar shows and
     * the home tab is selected again 1.5 s later.
     */
    private fun addProductToFastDelivery(safeDetailProduct: ProductDetailResponseDTO) {
        ShoppingCartManager.addProductToFS(
                code = safeDetailProduct.code ?: "",
                quantity = 1,
                cardCode = AccountManager.user.shoppingCart?.code ?: "",
                pickupStore = ShoppingCartManager.storeIDFastDelivery,
                zipCode = AccountManager.user.postalCodeHeader ?: "",
                warrantyCode = "",
        { cart ->
            dismissLoader()
            if (cart?.statusCode.equals("success") || cart?.statusCode.equals("lowStock")) {
                val totalItems = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                // allTotalItems plus one is written to totalItems, so a cart reporting 4 items
                // ends with totalItems 5.
                AccountManager.user.shoppingCart?.totalItems = totalItems + 1
                parentViewContainer?.updateShoppingCount()
                showMessageSnack(getString(R.string.shoppingcart_add_success))
                reloadHome()
            } else {
                showMessageCustom(
                    getString(R.string.shoppingcart_add_view_notHave),
                    10,21,19,
                    R.color.light_pink, R.color.dark_red
                )
            }
        }, { err ->
            dismissLoader()
            // Errors are matched in order. An invalid token asks for sign-in. Insufficient stock
            // and the exact no-stock-in-store message get their own texts, and a message
            // containing out of stock gets the not-available text. Anything else shows the raw
            // message.
            when {
                err?.type == "InvalidTokenError" -> {
                    requestSingIn()
                }
                err?.type == "InsufficientStockError" -> {
                    showMessageCustom(getString(R.string.no_stock_label),10,21,19,
                        R.color.light_pink, R.color.dark_red)
                }
                err?.message == "El producto no cuenta con stock en la tienda seleccionada" ->{
                    showError(getString(R.string.add_to_cart_error_omnichannel))
                }
                err?.message?.contains("out of stock") == true -> {
                    showCustomError(getString(R.string.label_error_products_not_available), showWarningIcon = true)
                }
                else->{
                    showMessageError(err?.message ?: "",15)
                }
            }
        })
    }

    /**
     * Passes the product to WarrantiesActivity through ProductsManager.productDetail; only the
     * quantity of 1 and the shopping type go as extras. Request code 10 brings the outcome back to
     * the warranty messages in onActivityResult.
     */
    private fun openWarrantiesActivity(productResponse: ProductDetailResponseDTO, shoppingType: ShoppingType) =
        doLet(context, productResponse) { context, _ ->
            ProductsManager.productDetail = productResponse

            val intent = Intent(context, WarrantiesActivity::class.java)
            intent.putExtra("Quantity", 1)
            intent.putExtra("ShoppingType", shoppingType)
            startActivityForResult(intent, 10)
        }

    /**
     * Sends one unit to the cart. ESD, codeType RS and online-offer items go through
     * DetailProductPresenter's online digital add. Physical items need a stock object reporting
     * stock and go to the presenter's addToCurrentShoppingCart for home delivery; otherwise an
     * unavailable message shows. context must be a BaseActivity, or the cast throws
     * ClassCastException.
     */
    private fun addProductToCartDelivery(safeDetailProduct: ProductDetailResponseDTO) {
        val detailProductPresenter = DetailProductPresenter(context as BaseActivity)
        if (safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", true) || safeDetailProduct.isOnlineOffer) {
            var quantity = 1
            detailProductPresenter.quantity = quantity
            // The presenter gets the productDetailResponse field, which getProductDetail set to
            // this same response on the path from the add-to-cart button.
            detailProductPresenter.product = productDetailResponse
            detailProductPresenter.addDigitalToCartOnline()
        } else {
            val stockProduct = safeDetailProduct.stock
            if (stockProduct != null && stockProduct.haveStock()) {
                var quantity = 1
                detailProductPresenter.quantity = quantity
                detailProductPresenter.addToCurrentShoppingCart(
                    safeDetailProduct,
                    AccountManager.user.shoppingCart?.code ?: "",
                    ShoppingType.DELIVERY,
                    this
                )
            } else {
                (context as BaseActivity).showMessage(getString(R.string.error_not_available))
            }
        }
    }

    /**
     * Selects the home tab again after 1.5 s on the main looper; nothing happens if the host is
     * null by then.
     */
    fun reloadHome() {
        val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                parentViewContainer?.binding?.bottomNavigationView?.selectedItemId = R.id.nav_home
            }, 1500)
    }

    /**
     * Uses the device's last location to find stores with stock for the product. A store is kept
     * when stockInfo reports stock and its level is at least 1, a missing level counting as 1; the
     * kept stores go to storesAvailable. Pickup continues only when the pickup flag is on and the
     * product allows pickup; otherwise a not-available message shows. A null answer only dismisses
     * the loader.
     */
    private fun getAvailableStores(codeProduct: String, availablePickup:Boolean) {
        showLoader()
        getLastLocation { location ->
            StoresManager.getStoresAvailabilityOfProduct(codeProduct,location.latitude.toString() ,location.longitude.toString()) { storesResponse, err ->
                dismissLoader()
                if (storesResponse != null) {
                    storesResponse.stores.filter {
                        it.stockInfo?.haveStock() == true && (it.stockInfo?.getStockLevel() ?: 1) >= 1
                    }.let {
                        storesAvailable = ArrayList(it)
                    }

                    if (ConfigManager.flagsConfigurations.isPickupEnable) {
                        if (availablePickup) {
                            selectedStoreToAdd()
                        } else {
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
     * Continues pickup with the store chosen in ShoppingCartManager, recognised by a non-empty
     * displayName. Without warranties, availability at that store is checked by its name and the
     * item is added for PICKUP; with warranties, WarrantiesActivity opens. With no store chosen,
     * PickupProductOnStoreActivity opens instead. Both screens return through request code 10.
     * Nothing happens when productDetailResponse is null.
     */
    private fun selectedStoreToAdd() {
        productDetailResponse?.let { product ->
            if (ShoppingCartManager.storeLocation.displayName.isNotEmpty()) {
                if (product.productWarranties.isEmpty()) {
                    val idCart = AccountManager.user.shoppingCart?.code ?: ""
                    val postalCodePickup = ShoppingCartManager.storeLocation.name
                    StoresManager.getAvailabilityProduct(product.code ?: "", postalCodePickup, { stock ->
                        if (stock.haveStock()) {
                            addToCurrentShoppingCart(product, idCart, ShoppingType.PICKUP)
                        } else {
                            // On no stock the loader is dismissed first, and the message is shown
                            // from its callback.
                            dismissLoader {
                                showMessageDeleteItemOfCart(getString(R.string.error_pickup))
                            }
                        }
                    }, { err ->
                        dismissLoader()
                        showMessageError(err.message,15)
                    })
                } else {
                    ProductsManager.productDetail = product
                    val intent = Intent(requireContext(), WarrantiesActivity::class.java)
                    intent.putExtra("Quantity", 1)
                    intent.putExtra("ShoppingType", ShoppingType.PICKUP)
                    startActivityForResult(intent, 10)
                }
            } else {
                val intent = Intent(requireContext(), PickupProductOnStoreActivity::class.java)
                ProductsManager.productDetail = product
                intent.putExtra(CODE_PRODUCT_TO_ADD_ENABLE, true)
                intent.putExtra(PRODUCT_SIZE, 1)
                startActivityForResult(intent, 10)
            }
        }
    }

    /**
     * Adds one unit to the cart whose code is currentCart. The store id is the chosen store's
     * name, but DELIVERY and DIGITAL clear it so no store is sent.
     */
    private fun addToCurrentShoppingCart(safeProduct: ProductDetailResponseDTO, currentCart: String, shoppingType: ShoppingType) {
        showLoader()
        var store: String? = null
        if (ShoppingCartManager.storeLocation.displayName.isNotEmpty()) {
            store = ShoppingCartManager.storeLocation.name
        }

        if (shoppingType == ShoppingType.DELIVERY || shoppingType == ShoppingType.DIGITAL) {
            store = null
        }

        // The add-to-cart analytics event for quantity 1 is sent before the cart code is checked.
        OfficeAnalitycs.addtoCart(safeProduct, 1)

        if (currentCart.isNotEmpty()) {
            // An omnichannel product goes through the omnichannel add, with the postal code and
            // the last known coordinates, when the config flag is on and the type is not PICKUP.
            // Everything else uses the plain add.
            if (safeProduct.isProductOmnichannel
                && ConfigManager.flagsConfigurations.isOmnichannelEnabled
                && shoppingType != ShoppingType.PICKUP){
                ShoppingCartManager.addProductInOmniChannel(
                    code = safeProduct.code ?: "",
                    quantity = 1,
                    cardCode = currentCart,
                    warrantyCode = "",
                    postalCode = AccountManager.user.postalCodeHeader ?: "",
                    latitude = AccountManager.user.lastLocationUser.latitude.toString(),
                    longitude = AccountManager.user.lastLocationUser.longitude.toString(),
                    {
                        // success and lowStock both count as added. A null cart matches neither
                        // and shows the not-available message.
                        if (it?.statusCode.equals("success") || it?.statusCode.equals("lowStock")) {
                            addMessageProduct()

                            val totalItems = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                            AccountManager.user.shoppingCart?.totalItems = totalItems + 1
                            parentViewContainer?.updateShoppingCount()
                        } else {
                            dismissLoader()
                            showMessage(getString(R.string.shoppingcart_add_view_notHave))
                        }
                    },
                    {
                        dismissLoader()
                        when {
                            it?.type == "InvalidTokenError" -> {
                                requestSingIn()
                            }
                            it?.type == "InsufficientStockError" -> {
                                showError(getString(R.string.InsufficientStockError))
                            }
                            it?.message == "El producto no cuenta con stock en la tienda seleccionada" ->{
                                showMessageError(getString(R.string.add_to_cart_error_omnichannel),15)
                            }
                            it?.message?.contains("out of stock") == true -> {
                                showCustomError(getString(R.string.label_error_products_not_available), showWarningIcon = true)
                            }
                            else ->{
                                showMessageError(it?.message ?: "",15)
                            }
                        }
                    })
            }else{
                // Without a store, the product's own shipping deliveryMode is sent, or an empty
                // string when it is missing; with a store, the mode is empty.
                ShoppingCartManager.addProduct(
                    code = safeProduct.code ?: "",
                    quantity = 1,
                    cardCode = currentCart,
                    idStore = store,
                    warrantyCode = "",
                    deliveryMode = if (store.isNullOrEmpty()) safeProduct.shippingData?.deliveryMode ?: "" else "",
                    { cart ->
                        if (cart?.statusCode.equals("success") || cart?.statusCode.equals("lowStock")) {
                            addMessageProduct()
                            val totalItems = AccountManager.user.shoppingCart?.allTotalItems ?: 0
                            AccountManager.user.shoppingCart?.totalItems = totalItems + 1
                            parentViewContainer?.updateShoppingCount()
                        } else {
                            dismissLoader()
                            showMessage(getString(R.string.shoppingcart_add_view_notHave))
                        }
                    }, { err ->
                        dismissLoader()
                        when {
                            err?.type == "InvalidTokenError" -> {
                                requestSingIn()
                            }
                            err?.type == "InsufficientStockError" -> {
                                showError(getString(R.string.InsufficientStockError))
                            }
                            err?.message?.contains("Este producto ya se encuentra en tu carrito") == true -> {
                                showCustomError(getString(R.string.error_split_repeat), showWarningIcon = true)
                            }
                            err?.message?.contains("out of stock") == true -> {
                                showCustomError(getString(R.string.label_error_products_not_available), showWarningIcon = true)
                            }
                            err?.message == "El producto no cuenta con stock en la tienda seleccionada" ->{
                                showMessageError(getString(R.string.add_to_cart_error_omnichannel),15)
                            }
                            else->{
                                showCustomError(err?.message ?: "", showWarningIcon = true)
                            }
                        }
                    })
            }
        } else {
            // An empty cart code adds nothing and only dismisses the loader.
            dismissLoader()
        }
    }

    /**
     * For a guest, the success snackbar and the count update happen right away. For everyone the
     * cart is then reloaded, and on success the snackbar and count update run again. A reload
     * failure only dismisses the loader.
     */
    private fun addMessageProduct() {
        if (!AccountManager.haveSession()) {
            dismissLoader()
            showMessageSnack(getString(R.string.shoppingcart_add_success))
            val activity = requireActivity() as? HomeActivity
            activity?.updateShoppingCount()
        }
        ShoppingCartManager.reloadShoppingCart( {
            dismissLoader()
            showMessageSnack(getString(R.string.shoppingcart_add_success))
            val activity = requireActivity() as? HomeActivity
            activity?.updateShoppingCount()
        }, {
            dismissLoader()
        })
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle and keeps the host in
         * parentViewContainer; the host is not put into the bundle.
         */
        fun newInstance(parent: HomeActivity): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            fragment.parentViewContainer = parent
            return fragment
        }
    }
}
