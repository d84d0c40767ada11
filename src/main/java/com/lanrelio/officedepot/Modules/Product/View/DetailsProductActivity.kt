/*
 * Shows one product's detail page. getExtras reads the product code from the launching Intent and
 * asks DetailProductPresenter to load it. Public methods such as setTextView, setStockView,
 * setPreviewImages, setSpecificationsOfProduct and the two carousel setters take the loaded data
 * and fill the layout. Each onResume first refreshes the signed-in user's cart through
 * ShoppingCartManager and then reloads the product. The delivery selector built by
 * initDeliveryTypes feeds setOnClickSenderItem, setTypeDeliveryModel and setDeliveryInfo, which
 * share typeDelivery and presenter.hasDeliveryTypeSelected to drive the add button and the
 * shipping card. The add button then dispatches on typeDelivery to pickup, fast-delivery or
 * home-delivery cart calls, sometimes through WarrantiesActivity, whose outcome returns in
 * onActivityResult under request code 10.
 */
package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.PopupWindow
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Account.Views.BottomSheetCenterPreferences
import com.lanrelio.officedepot.Modules.Account.Views.InterestsActivity
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryDataAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryItem
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.SpecificationsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import android.graphics.Paint
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Network.ConfigManager
import android.widget.LinearLayout
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import com.lanrelio.officedepot.Common.Extension.shareDeepLink
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import android.content.Context
import com.lanrelio.officedepot.Modules.Product.Presenter.ViewPagerProductAdapter
import com.lanrelio.officedepot.Network.ListFavoritesManager
import com.lanrelio.officedepot.Network.Models.ImagesDTO
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Extension.toDoubleTwoDecimals
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Network.ProductsManager
import android.os.Parcel
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.emarsys.predict.api.model.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.Home.Views.Cells.CarouselProductsAdapter
import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletPdpView
import com.lanrelio.officedepot.Modules.Product.Presenter.ZoomImageProductFragment
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.StoresManager

/**
 * Implements MembershipInterface so that memberShipInto receives the membership info requested in
 * onResume. The four order and checkout callbacks at the end of the class are left empty.
 */
class DetailsProductActivity : BaseActivity(), MembershipInterface {

    /**
     * Created at most once per activity by configFlashOfferInfo, which only builds a timer while
     * this is null. A later product refresh updates the texts but keeps the running timer.
     * onDestroy cancels it and clears it.
     */
    internal var countDownTimer: CountDownTimer? = null
    /**
     * Set from the product in paintPromotions. configFlashOfferInfo clears it when a date is
     * missing or the offer has ended, and the timer's onFinish clears it when the countdown
     * reaches zero.
     */
    internal var isFlashOffer: Boolean = false
    /**
     * The tooltip window most recently created. Both popup helpers return early while it is
     * showing, so only one tooltip is on screen at a time. A new PopupWindow replaces it on every
     * show.
     */
    private var popUpToolTip: PopupWindow? = null
    /**
     * One inflated layout, reused as the content of every tooltip window. popUpText, icTextBox and
     * icTextBoxDown are looked up inside it once, in onCreate.
     */
    private lateinit var popUpLayout: View
    private lateinit var popUpText: MaterialTextView
    /**
     * Points at binding.cpHeader once onCreate has run, and is null before that. The postal-code
     * header reads the current postal code whenever setPostalCode is called.
     */
    var cpHeaderView : CPHeader? = null
    private lateinit var icTextBox: ShapeableImageView
    private lateinit var icTextBoxDown: ShapeableImageView

    /**
     * Set to true when the share button is tapped. The next onResume uses it to offer the
     * preferences sheet once, then resets it.
     */
    var isSharedProduct: Boolean = false

    lateinit var binding: ActivityDetailsProductBinding

    override fun getRootLayout(): View = binding.root

    /**
     * Only prepares views and shows the loader. All data loading starts in onResume, so it also
     * runs again when the user returns to this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is inflated before super.onCreate. getRootLayout reads this lateinit property,
        // and any read before this assignment would throw UninitializedPropertyAccessException.
        binding = ActivityDetailsProductBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The tooltip layout is inflated without a parent and measured by hand in
        // showPopupAboveView, because it lives inside a PopupWindow rather than in the activity's
        // view tree.
        val popUpLayout: View = layoutInflater.inflate(R.layout.popup_tool_tip, null)
        this@DetailsProductActivity.popUpLayout = popUpLayout
        this@DetailsProductActivity.popUpText = popUpLayout.findViewById(R.id.tvToolTip)
        this@DetailsProductActivity.icTextBox = popUpLayout.findViewById(R.id.icTextBox)
        this@DetailsProductActivity.icTextBoxDown = popUpLayout.findViewById(R.id.icTextBoxDown)

        cpHeaderView = binding.cpHeader

        val title = getString(R.string.detailsProduct)
        initToolbar(title)
        enableBack()
        // The loader stays up until one of the cart callbacks in onResume dismisses it.
        showLoader()
        // Clears the shared favourite-changed flag, so that the back handlers return RESULT_OK
        // only for changes made on this screen.
        ViewsController.viewControllerProductChangeStatusFavorite = false
    }

    /**
     * Has four paths. A session with a cart reloads that cart. A session without a cart but with
     * an email fetches all carts and adopts the "occ" one. A guest loads directly. A session with
     * neither a cart nor an email runs none of the loading steps. The loading paths end in
     * getExtras, onClickQuantityProduct and initListeners, so the product request starts only
     * after the cart state is settled.
     */
    override fun onResume() {
        super.onResume()
        try {
            // Requested first on every resume. The answer arrives in memberShipInto, which sets
            // presenter.isActiveMS, and setDeliveryInfoExpressAndNormal reads that flag to show
            // the free-delivery text.
            membershipPresenter.getMembershipInfo()
            if (AccountManager.haveSession()) {
                if (AccountManager.user.shoppingCart != null) {
                    // Both the success and the failure callbacks run the same sequence, so the
                    // page still loads when the cart reload fails. getExtras must run after the
                    // reload because it picks getAvailableStores or getProductDetail depending on
                    // whether the user has a cart.
                    ShoppingCartManager.reloadShoppingCart({
                        dismissLoader()
                        getExtras()
                        onClickQuantityProduct()
                    initListeners()
                    showItemCount()
                    updateShoppingCount()
                }, {
                    dismissLoader()
                    getExtras()
                    onClickQuantityProduct()
                    initListeners()
                    showItemCount()
                    updateShoppingCount()
                })
                } else {
                    if (AccountManager.user.email != null) {
                        // Reached only for a signed-in user with no cart attached yet. The
                        // callback adopts one of the returned carts before the product loads.
                        ShoppingCartManager.getShoppingCarts({ shoppingCarts ->
                            dismissLoader()

                            // An empty list leaves the user's cart null. getExtras then takes the
                            // getProductDetail path, because it only calls getAvailableStores when
                            // a cart exists.
                            if (shoppingCarts.isNotEmpty()) {
                                // Pick the first cart generated through the "occ" channel
                                val itemCartPickUp: ShoppingCart? = shoppingCarts
                                    .filter { it.channelGenerationTypeData?.code.equals("occ", true) }
                                    .getOrNull(0)
                                // Example: carts on channels "web" and "OCC" give the "OCC" one,
                                // because equals is called with ignoreCase true. When none
                                // matches, getOrNull(0) returns null, nothing is assigned and the
                                // badge is not refreshed here.
                                itemCartPickUp?.let {
                                    AccountManager.user.shoppingCart = it
                                    showItemCount()
                                    updateShoppingCount()
                                }
                                // Runs whenever at least one cart came back, even if none was
                                // adopted. With no adopted cart the user's cart is still null, so
                                // typeDelivery becomes NORMAL.
                                getDeliveryTypeContainsOnCart()
                            }
                            getExtras()
                            onClickQuantityProduct()
                            initListeners()
                        }, {
                            dismissLoader()
                            getExtras()
                            onClickQuantityProduct()
                            initListeners()
                            showItemCount()
                        })
                    }
                }
            } else {
                // The guest path is synchronous, so the product request starts at once. The loader
                // shown in onCreate is not dismissed on this path.
                getExtras()
                onClickQuantityProduct()
                initListeners()
                showItemCount()
            }
            // Runs right after the branches above, so it can run before the asynchronous cart
            // callbacks finish. It only re-requests the product when presenter.product already
            // holds a code, which is the case on later resumes.
            initViewCPHeader()

            // Rebuilds the image pager from the product already loaded. While presenter.product is
            // still null, nothing happens here.
            presenter.product?.let { product ->
                setPreviewImages(this@DetailsProductActivity, product.images)
            }
            // Runs after returning from the share flow. It applies only to a signed-in user whose
            // occupation is empty, and clearing isSharedProduct afterwards means the sheet is
            // offered once per share.
            if (isSharedProduct && AccountManager.haveSession() && AccountManager.user.occupation.isNullOrEmpty()) {
                val bottom = BottomSheetCenterPreferences.newInstance(Bundle())
                bottom.isCancelable = true
                bottom.onClickDismissDialog {
                    bottom.dismiss()
                }
                bottom.onClickContinue {
                    startActivity(Intent(this@DetailsProductActivity, InterestsActivity::class.java))
                    bottom.dismiss()
                }
                bottom.show(
                    supportFragmentManager,
                    "BottomSheetCenterPreferences"
                )
                isSharedProduct = false;
            }
        } catch (e: Exception) {
            // Any exception thrown by the synchronous part of this method becomes a generic error
            // built from the label_error_update_profile string. Exceptions thrown later inside the
            // asynchronous callbacks are not caught here.
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops further onTick calls, which would otherwise keep
        // writing into this activity's binding.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    var nameProduct: String? = null
    private var postalCodeDetail: String? = null
    /**
     * Zip code of the cart's first fast-delivery group, captured in getExtras. When it is set,
     * getExtras refreshes the delivery card even for a user without a header postal code.
     */
    private var postalCodeCart: String? = null
    var isExpress: Boolean = false
    /**
     * Overwritten on every getExtras call with the posName of the cart's first fast-delivery
     * group. openDeliveryMethodSelector and showVerifyPostalCodeBottom also write it.
     */
    var pickupStoreID: String? = null
    /**
     * Decides what tapping textViewShipping does: true opens store selection or the pickup
     * tooltip, false opens the postal-code sheet. Only the two setDeliveryInfo variants change it.
     */
    private var isStoreName: Boolean = false
    /**
     * Inside with(binding) and binding.apply blocks, the name skuProduct resolves to the binding's
     * view of the same name, not to this field. addProductToFastDelivery sends this field when it
     * is non-empty and presenter.product's code otherwise.
     */
    private var skuProduct: String = EMPTY
    var imagePreviewProduct: String? = null
    var imageReviewProduct: String? = null
    var descriptionProduct: String? = null
    var titleReviewProduct: String? = null
    /**
     * Created in setSpecificationsOfProduct. The show more and show less buttons swap its list
     * between specificationsComplete and specificationsShort.
     */
    private var specificationsAdapter: SpecificationsAdapter? = null
    var specificationsComplete: ArrayList<SpecificationsProduct> = ArrayList()
    var specificationsShort: ArrayList<SpecificationsProduct> = ArrayList()
    var deliveryAdapter: DeliveryDataAdapter? = null
    /**
     * Assigned near the end of setTextView. initDeliveryTypes does nothing while it is null, and
     * the add-button handlers in onClicks read it for the cart checks.
     */
    var detailProduct: ProductDetailResponseDTO? = null
    private var membershipInfo: MemberShipInfo? = null
    /**
     * Built during construction with this activity as the callback target, so memberShipInto can
     * be called on any resume.
     */
    private var membershipPresenter = MembershipPresenter(this)
    var itemsWebView: String? = null
    /**
     * Cleared and refilled by every initDeliveryTypes call. The same list object is handed to
     * DeliveryDataAdapter, so changes to isDefault made by setDefaultDeliveryTypes show after
     * notifyDataSetChanged.
     */
    var deliveryTypes: ArrayList<DeliveryItem> = ArrayList()
    /**
     * The current delivery choice. setDeliveryInfo uses it to pick the card layout and the add
     * button dispatches on it. In initDeliveryTypes it marks the default item, so it must be set
     * before the list is rebuilt.
     */
    var typeDelivery: DeliveryType = DeliveryType.NORMAL
    var isClickLayoutFastDelivery = true

    /**
     * Holds the product, the quantity, the selected delivery type and the availability flags that
     * the methods below read and write.
     */
    var presenter = DetailProductPresenter(this)

    /**
     * Determines the delivery type from the cart group that already holds the current product.
     */
    fun getDeliveryTypeContainsOnCart() {
        // Checks the first group of each cart group list, in a fixed order, for an entry whose
        // product code equals the loaded product's code. A later match overrides an earlier one,
        // so fast delivery beats pickup and locker, which beat the other groups. Example: a
        // product in both the first pickup group and the first fast group ends as EXPRESS. If no
        // group holds the product, typeDelivery keeps its previous value.
        if (AccountManager.haveSession()) {
            val shopping = AccountManager.user.shoppingCart
            if (shopping != null) {
                // Only deliveryOrderGroups' first group is searched. Entries in later groups of
                // the same list are not considered.
                shopping.deliveryOrderGroups?.let { deliveryOrderGroups ->
                    if (deliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.omnichannelInventoryDeliveryOrderGroups?.let { omnichannelInventoryDeliveryOrderGroups ->
                    if (omnichannelInventoryDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.digitalDeliveryOrderGroups?.let { digitalDeliveryOrderGroups ->
                    if (digitalDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.deliveryRSOrderEntryGroups?.let { deliveryRSOrderEntryGroups ->
                    if (deliveryRSOrderEntryGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                // Pickup and locker groups both map to COLLECT.
                shopping.pickupOrderGroups?.let { pickupOrderGroups ->
                    if (pickupOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.COLLECT
                    }
                }
                shopping.lockerDeliveryOrderGroups?.let { lockerDeliveryOrderGroups ->
                    if (lockerDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.COLLECT
                    }
                }
                // Checked last, so a fast-delivery match wins over every earlier one.
                shopping.fastDeliveryOrderGroups?.let { fastDeliveryOrderGroups ->
                    if (fastDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { entry -> entry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.EXPRESS
                    }
                }
            } else {
                // A session without a cart resets the choice to NORMAL, the same as the guest
                // branch below.
                typeDelivery = DeliveryType.NORMAL
            }
        }
        else{
            typeDelivery = DeliveryType.NORMAL
        }
    }

    /**
     * Se inicializan datos de CPHeader
     */
    private fun initViewCPHeader() {
        // Redraws the header with the current postal code on every resume.
        cpHeaderView?.let {
            it.setPostalCode()
        }
        presenter.product?.let {  product ->
            if(!product.code.isNullOrEmpty()){
                // Re-requests the detail for the product already loaded, so prices and stock
                // follow a postal code that may have changed while the user was away.
                presenter.getProductDetail(presenter.product?.code ?: "", false)
            }
        }

        // With no connection, tapping the header does nothing.
        cpHeaderView?.setOnClickListener {
            if (AccountManager.haveConnection(this)) {
                showCPHeaderBottomSheet()
            }
        }

        // The shipping-days tooltip opens above the icon that was tapped and shows the text that
        // depends on the product's volume.
        binding.tooltipShippingDays.setOnClickListener {
            showPopupAboveView(getString(R.string.label_time_depends_volume_product) ?: "", it)
        }
    }

    /**
     * Se configura logica para valores dentro de CPHeader
     */
    private fun showCPHeaderBottomSheet() {
        // The whole setup is wrapped, so a failure while building or showing the sheet becomes the
        // generic error message.
        try {
            val cpHeaderBottomSheet =
                supportFragmentManager.findFragmentByTag("CPHeaderBottomSheet")
            // Looking the sheet up by tag stops a second sheet from stacking when another caller
            // has already added it. Callers include setTextView, setNoDsvProduct and the
            // shipping-label click.
            if (cpHeaderBottomSheet == null) {
                val bundle = Bundle()
                val cpHeaderBottomSheetFragment: CPHeaderBottomSheet = CPHeaderBottomSheet.newInstance(bundle)
                // The sheet is dismissed before sign-in is requested.
                cpHeaderBottomSheetFragment.onClickRequestSignIn {
                    cpHeaderBottomSheetFragment.dismiss()
                    requestSingIn(true)
                }

                // A typed postal code is saved through AccountManager. On success the signed-in
                // user's data or the guest's header postal code is updated, the sheet closes, the
                // header is redrawn and the product is fetched again. The fromSessionAccount
                // argument is not used.
                cpHeaderBottomSheetFragment.onClickSearchCPHeader { postalCode, fromSessionAccount ->
                    showLoader()
                    AccountManager.setPostalCodeHeader(postalCode) { user, error ->
                        dismissLoader()
                        user?.let {
                            if(AccountManager.haveSession()){
                                AccountManager.user.setData(it)
                            }
                            else{
                                AccountManager.postalCodeHeaderGuest = user.postalCodeHeader
                            }

                            cpHeaderBottomSheetFragment.dismiss()
                            cpHeaderView?.setPostalCode()
                            // The error text is set on the sheet only when getProductDetail
                            // returns null. Any non-null return falls into the empty let.
                            presenter.getProductDetail(presenter.product?.code ?: "", true)?.let {  }
                                ?: cpHeaderBottomSheetFragment.setErrorMessage(
                                    getString(R.string.label_invalid_postal_code)
                                )
                        } ?: kotlin.run {
                            // A null user means the postal code was rejected. The sheet stays open
                            // and shows the invalid postal code message.
                            cpHeaderBottomSheetFragment.setErrorMessage(
                                getString(R.string.label_invalid_postal_code)
                            )
                        }
                    }

                }


                cpHeaderBottomSheetFragment.onClickSearchByLocationCPHeader {
                    // The sheet closes before the location is read.
                    cpHeaderBottomSheetFragment.dismiss()
                    // Without the location permission, only the permission dialog is shown and no
                    // lookup runs.
                    if (havePermissionsLocation()) {
                        getLastLocation {
                            showLoader()
                            // The postal code argument is null and the coordinates are sent as
                            // strings, so the header postal code is resolved from the location.
                            AccountManager.setPostalCodeHeader(null, it.latitude.toString(), it.longitude.toString()){ user, error ->
                                dismissLoader()
                                user?.let {
                                    if(AccountManager.haveSession()){
                                        AccountManager.user.setData(it)
                                    }
                                    else{
                                        AccountManager.postalCodeHeaderGuest = user.postalCodeHeader
                                    }

                                    cpHeaderView?.setPostalCode()
                                    // Unlike the typed path, this call passes only the product
                                    // code.
                                    presenter.getProductDetail(presenter.product?.code ?: "")?.let {  }
                                        ?: cpHeaderBottomSheetFragment.setErrorMessage(
                                            getString(R.string.label_invalid_postal_code)
                                        )
                                } ?: kotlin.run {
                                    // The sheet was already dismissed before the location was
                                    // read, so a failed lookup is reported through the activity's
                                    // own error message.
                                    showError(getString(R.string.label_invalid_postal_code), true)
                                }
                            }

                        }
                    } else {
                        requestPermissionLocationDialog()
                    }
                }

                cpHeaderBottomSheetFragment.show(supportFragmentManager, "CPHeaderBottomSheet")
            }
        } catch (exception: Exception) {
            showError(getString(R.string.label_error_update_profile)?:"", true)
        }
    }

    /**
     * Rebuilds the delivery selector from detailProduct, typeDelivery and
     * presenter.hasDeliveryTypeSelected, then picks an item. The items are Express, Normal and
     * Collect, in that order. ESD products get an emptied list and no new adapter.
     */
    fun initDeliveryTypes() {
        deliveryTypes.clear()

        // Read once. The nullable flags are copied into every item so the adapter can render DSV,
        // online-offer and type-15 states.
        val isDsvActivate = presenter.product?.dsvActivate
        val isOnlineOffer = presenter.product?.isOnlineOffer
        val isType15 = presenter.product?.isType15

        detailProduct?.apply {
            // Si el producto no es digital o ESD, se muestran los modos de entrega
            if(!codeTypeESD) {
                // The postal code decides the Express item's subtitle and whether it can be the
                // default. Without a postal code the item has an empty subtitle, its third
                // argument is true, and it is never marked as default.
                if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                    deliveryTypes.add(
                        DeliveryItem(
                            R.drawable.ic_entrega_express,
                            getString(R.string.label_expres),
                            getString(R.string.label_receive_in),
                            false,
                            typeDelivery == DeliveryType.EXPRESS,
                            false,
                            isDsvActivate,
                            isOnlineOffer,
                            isType15,
                            DeliveryType.EXPRESS,
                            fastDeliveryStatusViewType = if (ShoppingCartManager.storeIDFastDelivery
                                    .isNotEmpty() && isDsvActivate != true && (presenter.product != null && !presenter.product!!.isOnlineOffer && ConfigManager.flagsConfigurations.isFastDeliveryEnabled)
                            ) {
                                // WITH_STOCK needs all of the following: a fast-delivery store id,
                                // a product that is not DSV and not an online offer, and the
                                // fast-delivery flag switched on. Example: the same product with
                                // an empty storeIDFastDelivery is OUT_OF_STOCK.
                                FastDeliveryStatusViewType.WITH_STOCK
                            } else FastDeliveryStatusViewType.OUT_OF_STOCK
                        )
                    )
                    isExpress = true
                } else {
                    // Without a postal code the store id is not checked. A product that would
                    // otherwise qualify gets PENDING, meaning the location still has to be set.
                    deliveryTypes.add(
                        DeliveryItem(
                            R.drawable.ic_entrega_express,
                            getString(R.string.label_expres),
                            "",
                            true,
                            false,
                            false,
                            isDsvActivate,
                            isOnlineOffer,
                            isType15,
                            DeliveryType.EXPRESS,
                            fastDeliveryStatusViewType = if (isDsvActivate != true && (presenter.product != null && !presenter.product!!.isOnlineOffer && ConfigManager.flagsConfigurations.isFastDeliveryEnabled)) FastDeliveryStatusViewType.PENDING else FastDeliveryStatusViewType.OUT_OF_STOCK
                        )
                    )
                    isExpress = true
                }

                // Products available online are WITH_STOCK. Otherwise an omnichannel product with
                // the flag on is WITH_STOCK, and a DSV product follows stock.haveStock(). Example:
                // not online, not omnichannel, DSV, no stock gives OUT_OF_STOCK.
                deliveryTypes.add(
                    DeliveryItem(
                        R.drawable.ic_envio_a_domicilio,
                        getString(R.string.label_normal),
                        getString(R.string.label_receives_three_days),
                        isExpressTitle = null,
                        isDefault = typeDelivery == DeliveryType.NORMAL,
                        isEmpty = false,
                        deliveryType = DeliveryType.NORMAL,
                        isDsv = isDsvActivate,
                        isOnlineOffer = isOnlineOffer,
                        isType15 = isType15,
                        fastDeliveryStatusViewType = when {
                            // Verifica si el producto no está disponible en línea
                            !presenter.isAvailableOnline() -> {
                                // This branch is reached only when the product is not available
                                // online.
                                when {
                                    // Si es un producto de omnicanalidad Y las banderas lo permiten, SIEMPRE se muestra WITH_STOCK.
                                    presenter.product?.isProductOmnichannel == true && ConfigManager.flagsConfigurations.isOmnichannelEnabled -> FastDeliveryStatusViewType.WITH_STOCK
                                    // Si NO es omnicanalidad (o las banderas lo deshabilitan), entonces evaluar stock físico.
                                    isDsvActivate == true -> presenter.product?.stock?.haveStock()
                                        ?.let { if (it) FastDeliveryStatusViewType.WITH_STOCK else FastDeliveryStatusViewType.OUT_OF_STOCK }
                                        ?: FastDeliveryStatusViewType.OUT_OF_STOCK
                                    else -> FastDeliveryStatusViewType.OUT_OF_STOCK
                                }
                            }
                            else -> FastDeliveryStatusViewType.WITH_STOCK
                        }
                    )
                )

                // Collect is checked in this order: pickup flag off gives OUT_OF_STOCK, a DSV
                // product gives OUT_OF_STOCK, a store product needs the conditions below, and
                // online offers or a missing product give OUT_OF_STOCK.
                deliveryTypes.add(
                    DeliveryItem(
                        R.drawable.ic_pickup_store_bag,
                        getString(R.string.label_recollect_in),
                        getString(R.string.label_hours),
                        isExpressTitle = null,
                        isDefault = typeDelivery == DeliveryType.COLLECT,
                        isEmpty = false,
                        deliveryType = DeliveryType.COLLECT,
                        isDsv = isDsvActivate,
                        isOnlineOffer = isOnlineOffer,
                        isType15 = isType15,
                        fastDeliveryStatusViewType = when {
                            !ConfigManager.flagsConfigurations.isPickupEnable -> FastDeliveryStatusViewType.OUT_OF_STOCK
                            isDsvActivate == true -> FastDeliveryStatusViewType.OUT_OF_STOCK
                            presenter.product?.isOnlineOffer == false -> {
                                // With a postal code, pickup needs a non-empty aviableInStore.
                                // Without one, pickup is shown as available and the store question
                                // is left for later.
                                if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                                    if (!presenter.product?.aviableInStore.isNullOrEmpty() && ConfigManager.flagsConfigurations.isPickupEnable) FastDeliveryStatusViewType.WITH_STOCK else FastDeliveryStatusViewType.OUT_OF_STOCK
                                } else if (ConfigManager.flagsConfigurations.isPickupEnable) {
                                    FastDeliveryStatusViewType.WITH_STOCK
                                } else {
                                    FastDeliveryStatusViewType.OUT_OF_STOCK
                                }
                            }

                            else -> FastDeliveryStatusViewType.OUT_OF_STOCK
                        }

                    )
                )
                if (!isExpress) {
                    // Elemento vacío que solo muestra la línea separadora
                    deliveryTypes.add(
                        DeliveryItem(
                            null,
                            "",
                            "",
                            isExpressTitle = null,
                            isDefault = false,
                            isEmpty = true,
                            isDsv = isDsvActivate,
                            isOnlineOffer = isOnlineOffer,
                            isType15 = isType15,
                            deliveryType = null,
                        )
                    )
                }

                // Taps on an item go through setOnClickSenderItem, the same path the selection
                // pass below uses.
                deliveryAdapter = DeliveryDataAdapter(
                    deliveryTypes, this@DetailsProductActivity
                ) { setOnClickSenderItem(it) }

                // The span count equals the number of items, so all items sit on one row. Three
                // items give three columns.
                binding.recyclerSenderList.layoutManager =
                    GridLayoutManager(this@DetailsProductActivity, deliveryTypes.size)
                binding.recyclerSenderList.adapter = deliveryAdapter
                // Selects at most one item in one of two ways. With a stored selection and a
                // postal code, the item of that type is re-applied as if tapped, which restores
                // the UI after a reload. Otherwise the first item that is the default is handled
                // by the branches below.
                var wasSelected = false
                deliveryTypes.forEach { model ->
                    if (presenter.hasDeliveryTypeSelected != null && AccountManager.getPostalCodeHeader().isNotEmpty()) {
                        // Example: the user picked Collect, then the detail reloaded. The Collect
                        // item's subtitle and default mark are restored and setOnClickSenderItem
                        // recomputes the button state.
                        if (presenter.hasDeliveryTypeSelected == model.deliveryType) {
                            wasSelected = true
                            model.subTitle.also { subTitle -> setSubtitleDeliveryTimeInfo(subTitle ?: "") }
                            presenter.hasDeliveryTypeSelected?.let { typeDelivery = it }
                            setDefaultDeliveryTypes(model)
                            setOnClickSenderItem(model)

                        }
                    } else if (model.isDefault == true && !wasSelected) {
                        // An out-of-stock default item goes to setTypeDeliveryModel with a
                        // message. Normal gets the normal message, and Express or Collect get the
                        // collect message. wasSelected stays false in that case.
                        if(model.deliveryType == DeliveryType.EXPRESS || model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK){
                            if(model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK){
                                if(model.deliveryType == DeliveryType.NORMAL){
                                    setTypeDeliveryModel(model, getString(R.string.label_out_of_stock_normal))
                                }else{
                                    setTypeDeliveryModel(model, getString(R.string.label_out_of_stock_collect))
                                }
                            }else{
                                    // An Express default that is WITH_STOCK or PENDING is treated
                                    // as a tap on that item.
                                    model.deliveryType?.let { typeDelivery = it }
                                    setOnClickSenderItem(model)
                                    wasSelected = true
                                }
                        }else {
                            // A Normal or Collect default with stock becomes the stored selection.
                            // The next rebuild with a postal code then takes the first branch
                            // above.
                            model.subTitle.also { subTitle -> setSubtitleDeliveryTimeInfo(subTitle ?: "") }
                            model.deliveryType?.let { typeDelivery = it }
                            presenter.hasDeliveryTypeSelected = typeDelivery
                            setDefaultDeliveryTypes(model)
                            wasSelected = true
                            setDeliveryInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * For NORMAL, the product's deliveryTime is used unless it is null or empty; only then does
     * the item subtitle show.
     */
    private fun setSubtitleDeliveryTimeInfo(subtitle: String){
        // NORMAL prefers the product's own deliveryTime, formatted into label_shipping_data. Other
        // types show the item subtitle parsed as HTML and hide the shipping-days tooltip.
        if (typeDelivery == DeliveryType.NORMAL) {
            binding.textViewShippingSubtitleLabel.text =
                if (presenter.product?.shippingData?.deliveryTime.isNullOrEmpty()) {
                    subtitle.setTextHTML()
                } else
                    String.format(
                        getString(R.string.label_shipping_data),
                        presenter.product?.shippingData?.deliveryTime
                    )
            // Visibility changes here only for code types "15" and "A15". For other NORMAL
            // products the tooltip keeps whatever visibility it had before.
            if (presenter.product?.codeType == "15" || presenter.product?.codeType == "A15")
                binding.tooltipShippingDays.visibility = View.VISIBLE
        } else {
            binding.tooltipShippingDays.visibility = View.GONE
            binding.textViewShippingSubtitleLabel.text = subtitle.setTextHTML()
        }
    }

    /**
     * Called with no arguments to enable buying, or with hasStock false and an optional message to
     * block it. The blocked case picks the message shown from presenter.isAvailable.
     */
    private fun setDeliveryInfo(
        hasStock: Boolean = true,
        notApplyDeliveryMessage: String = ""
    ) {
        // Digital products get the buy-and-download label and no shipping card.
        if (hasStock) {
            binding.productDetailAdd.text = if (!presenter.isDigital) getString(R.string.addKart) else getString(R.string.buy_and_download)
            binding.productDetailAdd.isEnabled = true
            binding.cvShippingInformationContainer.visibility = if (presenter.isDigital) View.GONE else View.VISIBLE
            binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            // OR-ing the underline flag leaves it set once, however often this runs.
            binding.textViewShipping.paintFlags = binding.textViewShipping.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvShippingInfoQuestion.paintFlags = binding.tvShippingInfoQuestion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The when covers all three DeliveryType values. EXPRESS and NORMAL share one card
            // layout.
            when(typeDelivery) {
                DeliveryType.EXPRESS, DeliveryType.NORMAL -> setDeliveryInfoExpressAndNormal()
                DeliveryType.COLLECT -> setDeliveryInfoCollect()
            }
        } else {
            // The add button is disabled and its text replaced by the not-available label.
            binding.productDetailAdd.text = getString(R.string.label_not_available)
            binding.productDetailAdd.isEnabled = false
            binding.cvShippingInformationContainer.visibility = View.GONE
            // The message appears only for a product that is available in general but not for the
            // chosen method. An unavailable product gets the red alert text in the method label
            // instead.
            if (notApplyDeliveryMessage.isNotEmpty() && presenter.isAvailable) {
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.VISIBLE
                binding.labelCpNotApplyFastDeliveryMessage.text = notApplyDeliveryMessage
            } else if (!presenter.isAvailable) {
                binding.tvSelectDeliveryMethod.text = getString(R.string.label_product_not_available_by_the_moment)
                binding.tvSelectDeliveryMethod.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red), null, null, null)
                binding.tvSelectDeliveryMethod.compoundDrawablePadding = 4
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            } else {
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the shipping card for home and express delivery. Without a postal code the columns are
     * location prompts and the cost column is pending. With one, the cost is the free-delivery
     * text for members or the product's computed shipping cost.
     */
    private fun setDeliveryInfoExpressAndNormal() {
        with(binding) {
            icShippingInfo.visibility = View.GONE
            containerLabelShipping.visibility = View.VISIBLE
            labelShipping.text = getString(R.string.label_shipping_send_to)

            labelShippingNote.visibility = View.GONE
            containerLabelDeliveryCost.visibility = View.VISIBLE
            labelDeliveryCost.text = getString(R.string.send_cost)

            iconShippingInfoQuestion.setImageResource(R.drawable.ic_envio_a_domicilio)
            tvShippingInfoQuestion.text = getString(R.string.label_doubts_about_delivery)
            tvShippingInfoNote.text = getString(R.string.label_shipping_cost_may_vary)
            // The business-day line goes with this note. setDeliveryInfoCollect hides it again
            // together with its own note.
            if (tvShippingInfoNote.text == getString(R.string.label_shipping_cost_may_vary)) {
                tvShippingInfoBusinessDay.visibility = View.VISIBLE
            }

            isStoreName = false
            // Clears the display name on ShoppingCartManager's shared store location, so any later
            // reader of that object sees no store.
            ShoppingCartManager.storeLocation.displayName = ""

            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                productDetailAdd.isEnabled = true
                containerLabelDeliveryTime.visibility = View.VISIBLE
                // presenter.isActiveMS comes from configWalletPdpView. Members get the
                // free-delivery text in black and the layout with a wider cost column.
                if (presenter.isActiveMS) {
                    deliveryCostValue.text = getString(R.string.message_membership_free_delivery)
                    deliveryCostValue.setTextColor(deliveryCostValue.resources.getColor(R.color.black))
                    setLayoutParams(layouts = 4)
                } else {
                    // getShippingCost receives the product price, or 0.0 when the price is
                    // missing. A null deliveryCost leaves the previous text in place.
                    val deliveryCost = presenter.product?.shippingData?.deliveryCost
                    deliveryCost?.let {
                        deliveryCostValue.text = it.getShippingCost(presenter.product?.price?.value ?: 0.0)
                    }
                    deliveryCostValue.setTextColor(resources.getColor(R.color.green_category))
                    setLayoutParams(layouts = 3)
                }
                cpHeaderView?.setPostalCode()
                textViewShipping.text = AccountManager.getPostalCodeHeader()
            } else {
                // Without a postal code, DSV products keep the add button disabled. When the
                // product is null, the button's state is left as it was.
                presenter.product?.let { productDetailAdd.isEnabled = !it.dsvActivate }
                textViewShipping.text = getString(R.string.label_verify_your_location)
                deliveryCostValue.text = getString(R.string.label_pending_location)
                deliveryCostValue.setTextColor(resources.getColor(R.color.text_color_secondary))
                containerLabelDeliveryTime.visibility = View.GONE
                setLayoutParams(layouts = 2)
            }
        }
    }

    /**
     * Fills the card for store pickup. Layout 1 gives the shipping column all the width and hides
     * cost and time. The store label comes from setStoreName when a postal code or a cart pickup
     * store exists.
     */
    private fun setDeliveryInfoCollect() {
        with(binding) {
            icShippingInfo.visibility = View.VISIBLE
            containerLabelShipping.visibility = View.VISIBLE

            labelShippingNote.visibility = View.VISIBLE
            labelShipping.text = getString(R.string.label_pickup_in_nearest_store)

            iconShippingInfoQuestion.setImageResource(R.drawable.ic_pickup_store_bag)
            tvShippingInfoQuestion.text = getString(R.string.label_doubts_about_pickup)
            tvShippingInfoNote.text = getString(R.string.label_shipping_only_coverage_areas)
            if (tvShippingInfoNote.text == getString(R.string.label_shipping_only_coverage_areas)) {
                tvShippingInfoBusinessDay.visibility = View.GONE
            }

            containerLabelDeliveryCost.visibility = View.GONE
            containerLabelDeliveryTime.visibility = View.GONE

            setLayoutParams(layouts = 1)

            // With a postal code the store name is always resolved by setStoreName, which falls
            // back to a generic label.
            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                isStoreName = true
                setStoreName()
            } else {
                // Without a postal code, a named pickup store in the cart's first pickup group
                // still counts as a known location.
                val cart = AccountManager.user.shoppingCart
                val pickupOrderGroups = cart?.pickupOrderGroups?.firstOrNull()
                val deliveryPointOfService = pickupOrderGroups?.deliveryPointOfService
                if (!deliveryPointOfService?.displayName.isNullOrEmpty()) {
                    isStoreName = true
                    setStoreName()
                } else {
                    textViewShipping.text = getString(R.string.label_verify_your_location)
                    isStoreName = false
                }
            }
        }
    }

    /**
     * The store shown is resolved in this order: the cart's first pickup store, then the product's
     * aviableInStore, then a generic label. The presenter's store name and display name are set
     * only in the first two cases.
     */
    private fun setStoreName() {
        val cart = AccountManager.user.shoppingCart
        val pickupOrderGroups = cart?.pickupOrderGroups?.firstOrNull()
        val deliveryPointOfService = pickupOrderGroups?.deliveryPointOfService
        if (deliveryPointOfService != null && !deliveryPointOfService.displayName.isNullOrEmpty()) {
            binding.textViewShipping.text = deliveryPointOfService.displayName
            presenter.storeLocationDisplayName = deliveryPointOfService.displayName
            presenter.storeLocationName = deliveryPointOfService.name
        } else if (!presenter.product?.aviableInStore.isNullOrEmpty()) {
            // aviableInStore is shown as it is, and splitStoreName derives the store id from it.
            binding.textViewShipping.text = presenter.product?.aviableInStore
            presenter.product?.aviableInStore?.let {
                presenter.storeLocationDisplayName = it
                presenter.storeLocationName = splitStoreName(
                    it
                )
            }
        } else {
            // The presenter's store fields keep their previous values in this case.
            binding.textViewShipping.text = getString(R.string.label_generic_name_of_the_store)
        }
    }

    /**
     * Takes the leading digits before the first hyphen and left-pads them with zeros to four
     * characters. Examples: "12-Some store" gives "0012", "12345-X" gives "12345" because padStart
     * does not truncate, and a name without leading digits and a hyphen gives "".
     */
    private fun splitStoreName(storeName: String): String {
        // Expresión regular para capturar números al inicio seguidos de un guion
        val regex = Regex("^(\\d+)-.*")
        val matchResult = regex.find(storeName)
        return matchResult?.groups?.get(1)?.value?.padStart(4, '0')
            ?: ""
    }

    /**
     * Maps a layout code to column weights and dividers. 1 is pickup, 2 is missing location, 3 is
     * priced shipping and 4 is membership free delivery. Any other value changes nothing.
     */
    private fun setLayoutParams(layouts: Int) {
        with(binding) {
            // Example: 3 gives equal thirds with both dividers. 4 gives the cost column double
            // weight.
            when (layouts) {
                // Layout para Collect
                1 -> setLayoutContainerDeliveryInfo(3f, 0f, 0f, false, false)
                2 -> setLayoutContainerDeliveryInfo(1.5f, 1.5f, 0f, true, false)
                // Layout para ShippingCost con precio de envío
                3 -> setLayoutContainerDeliveryInfo(1f, 1f, 1f, true, true)
                // Layout para ShippingCost con FreeDelivery de Membership
                4 -> setLayoutContainerDeliveryInfo(0.75f, 1.5f, 0.75f, true, true)
            }
        }
    }

    /**
     * A weight of 0 also hides the column, so each layout code decides which columns exist. The
     * casts need the containers' layout params to be LinearLayout.LayoutParams, otherwise they
     * throw ClassCastException.
     */
    private fun setLayoutContainerDeliveryInfo(
        shipping: Float,
        deliveryCost: Float,
        deliveryTime: Float,
        dividerLeft: Boolean,
        dividerRight: Boolean
    ) {
        with(binding) {
            val paramsShipping = containerLabelShipping.layoutParams as LinearLayout.LayoutParams
            val paramsDeliveryCost = containerLabelDeliveryCost.layoutParams as LinearLayout.LayoutParams
            val paramsDeliveryTime = containerLabelDeliveryTime.layoutParams as LinearLayout.LayoutParams

            // The params are reassigned after the weight changes so that the new weight takes
            // effect.
            paramsShipping.weight = shipping
            containerLabelShipping.visibility = if (shipping > 0f) View.VISIBLE else View.GONE
            containerLabelShipping.layoutParams = paramsShipping

            paramsDeliveryCost.weight = deliveryCost
            containerLabelDeliveryCost.visibility = if (deliveryCost > 0f) View.VISIBLE else View.GONE
            containerLabelDeliveryCost.layoutParams = paramsDeliveryCost

            paramsDeliveryTime.weight = deliveryTime
            containerLabelDeliveryTime.visibility = if (deliveryTime > 0f) View.VISIBLE else View.GONE
            containerLabelDeliveryTime.layoutParams = paramsDeliveryTime

            dividerShippingInformationLeft.visibility = if (dividerLeft) View.VISIBLE else View.GONE
            dividerShippingInformationRight.visibility = if (dividerRight) View.VISIBLE else View.GONE
        }
    }

    /**
     * Dispatches on the item title compared with the current localized labels. It sets
     * typeDelivery and the message shown if the method is unavailable. A title matching no label,
     * such as an empty one, returns without changing anything.
     */
    private fun setOnClickSenderItem(model: DeliveryItem) {
        // Any open tooltip closes when the delivery method changes.
        popUpToolTip?.dismiss()
        var message = ""

        with(binding) {
            when (model.title) {
                getString(R.string.label_expres) -> {
                    typeDelivery = DeliveryType.EXPRESS

                    // Checked in order: online offer, DSV, omnichannel, then no fast delivery. For
                    // the last case the wording depends on whether the product has stock.
                    // Otherwise the message is empty.
                    message = when {
                        presenter.product?.isOnlineOffer == true -> getString(R.string.label_out_of_stock_delivery_method_not_available)
                        presenter.product?.dsvActivate == true -> getString(R.string.label_out_of_stock_express_product_not_available_in_this_zone)
                        presenter.product?.isProductOmnichannel == true -> getString(R.string.label_out_of_stock_express_product_not_available)
                        presenter.product?.fastDelivery == false -> getString(
                            (if (presenter.product?.stock?.haveStock() == true) R.string.label_out_of_stock_express_not_available_zone else R.string.label_out_of_stock_express_product_not_available_in_this_zone)
                        )
                        else -> ""
                    }
                }
                // The normal-delivery message is fixed and has no product-specific cases.
                getString(R.string.label_normal) -> {
                    typeDelivery = DeliveryType.NORMAL
                    message = getString(R.string.label_out_of_stock_normal)
                }
                // For collect, only online offers get the method-unavailable wording.
                getString(R.string.label_recollect_in) -> {
                    typeDelivery = DeliveryType.COLLECT

                    message = when {
                        presenter.product?.isOnlineOffer == true -> getString(R.string.label_out_of_stock_delivery_method_not_available)
                        else -> getString(R.string.label_out_of_stock_collect)
                    }
                }
                else -> return
            }
            // The message is used only if the chosen item turns out to be unavailable.
            setTypeDeliveryModel(model, message)
        }
    }

    /**
     * Applies a selection: subtitle, single default item, stored selection, reset method label,
     * then the stock decision. typeDelivery must already hold the chosen type, because it is
     * copied into presenter.hasDeliveryTypeSelected.
     */
    private fun setTypeDeliveryModel(model: DeliveryItem, message: String) {
        with(binding) {
            setSubtitleDeliveryTimeInfo(model.subTitle)
            setDefaultDeliveryTypes(model)
            presenter.hasDeliveryTypeSelected = typeDelivery

            tvSelectDeliveryMethod.apply {
                text = getString(R.string.label_select_delivery_method)
                compoundDrawablePadding = 0
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // The comparison with false sends a null product to the DSV branch as well.
            if (presenter.product?.dsvActivate == false) {
                setNoDsvProduct(model, message)
            } else {
                // A DSV product with stock can be bought only with NORMAL. EXPRESS and COLLECT
                // show the blocked state with the message.
                if (presenter.product?.stock?.haveStock() == true) {
                    if (typeDelivery == DeliveryType.NORMAL) {
                        setDeliveryInfo()
                    } else {
                        setDeliveryInfo(false, message)
                    }
                } else {
                    // Without stock the whole selector disappears and the method label turns into
                    // the red not-available alert.
                    containerTypeSender.visibility = View.GONE
                    tvSelectDeliveryMethod.apply {
                        text = getString(R.string.label_product_not_available_by_the_moment)
                        setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red), null, null, null)
                        compoundDrawablePadding = 4
                    }
                    setDeliveryInfo(false)
                }
            }
        }
    }

    private fun setNoDsvProduct(model: DeliveryItem, message: String) {
        // The item's status computed in initDeliveryTypes decides whether the product can be
        // bought with this method.
        if (model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK) {
            setProductOutOfStock(message)
        } else {
            // With stock the button is enabled. Express or collect without a postal code then also
            // open the postal-code sheet.
            setDeliveryInfo()

            // Se muestra alguna información aclaratoria si aún no se coloca su ubicación
            // y quiere adquirir el producto en Express o en Recolectar.
            if (AccountManager.getPostalCodeHeader()
                    .isEmpty() && typeDelivery != DeliveryType.NORMAL
            ) showCPHeaderBottomSheet()
        }
    }

    private fun setProductOutOfStock(message: String) {
        // Online offers and type-15 products can still be bought through NORMAL even when its item
        // is out of stock. Example: a type-15 product whose Normal item is OUT_OF_STOCK keeps the
        // add button enabled.
        if (presenter.product?.isOnlineOffer == true || presenter.product?.isType15 == true) {
            if (typeDelivery == DeliveryType.NORMAL) {
                setDeliveryInfo()
            } else {
                setDeliveryInfo(false, message)
            }
        } else {
            setDeliveryInfo(false, message)
        }
    }

    /**
     * Keeps exactly one item marked as default, then redraws the whole selector.
     */
    private fun setDefaultDeliveryTypes(setDefault: DeliveryItem) {
        for (deliveryItem in deliveryTypes) {
            deliveryItem.isDefault = false
        }
        setDefault.isDefault = true
        deliveryAdapter?.notifyDataSetChanged()
    }

    /**
     * Opens a non-cancelable postal-code check for the product id in skuProduct. On success it
     * saves the postal code, refreshes the detail, marks the given item as the Express default and
     * reports which store will serve the order.
     */
    private fun showVerifyPostalCodeBottom(item: DeliveryItem?, title: String, subtitle: String) {
        try {
            val verifyPostalCodeSheet = BottomSheetVerifyPostalCode.newInstance(
                Bundle(),
                skuProduct,
                title,
                subtitle
            )
            // Because the sheet is not cancelable, its own dismiss callback is the way out, and
            // that callback rebuilds the delivery items.
            verifyPostalCodeSheet.isCancelable = false
            // An error from the sheet is shown with showMessageDeleteItemOfCart and stops the
            // flow. A missing postal code or store also stops it, without any message.
            verifyPostalCodeSheet.onClickSearchBottomSheet { data, storeLocation, error ->
                error?.let {
                    showMessageDeleteItemOfCart(it)
                    return@onClickSearchBottomSheet
                }

                if (data == null || storeLocation == null) {
                    return@onClickSearchBottomSheet
                }

                // The postal code is saved through AccountManager the same way as in the header
                // sheet. Signed-in users get their data updated and guests their header postal
                // code.
                AccountManager.setPostalCodeHeader(data) { profile, errorResponse ->
                        dismissLoader()
                        profile?.let {
                            if (AccountManager.haveSession()) {
                                AccountManager.user.setData(it)
                            } else {
                                AccountManager.postalCodeHeaderGuest = it.postalCodeHeader
                            }

                            cpHeaderView?.setPostalCode()

                            // The detail is requested again before the card is refreshed with
                            // setDeliveryInfo using its default arguments.
                            presenter.getProductDetail(
                                this.presenter.product?.code ?: ""
                            )
                            setDeliveryInfo()

                            this.postalCodeDetail = data
                            // The item passed in becomes the Express default. Its subtitle and
                            // adapter are refreshed, and typeDelivery follows.
                            item?.let {
                                item.isDefault = true
                                item.isExpressTitle = false
                                item.subTitle = getString(R.string.label_receive_in)
                                deliveryAdapter?.notifyDataSetChanged()
                                typeDelivery = DeliveryType.EXPRESS
                            }

                            // The store's name becomes pickupStoreID, and its display name, or ""
                            // when null, goes into the confirmation message.
                            this.pickupStoreID = storeLocation.name
                            showWhatStoreAttendYourOrder(storeLocation.displayName ?: "")
                        } ?: run {
                            verifyPostalCodeSheet.dismiss()
                            showError("¡Vaya! Algo falló, ingresa nuevamente tu código postal", true)
                        }
                    }
            }
            verifyPostalCodeSheet.onClickDismissDialog {
                initDeliveryTypes()
            }

            verifyPostalCodeSheet.show(supportFragmentManager, "BottomSheetVerifyPostalCode")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    fun showWhatStoreAttendYourOrder(storeName: String) {
        val text = String.format(
            getString(R.string.label_stock_successful_bottom_cp),
            storeName
        )
        // Formats the store name into the success string and passes it, with fixed numbers and the
        // add-to-cart colors, to showMessageCustom.
        showMessageCustom(
            text,
            74,
            26,
            26,
            R.color.background_add_to_cart,
            R.color.action_add_to_cart
        )
    }

    /**
     * Runs on every onResume. setOnClickListener replaces the previous listener, so repeated calls
     * do not stack handlers.
     */
    private fun initListeners() {
        with(binding) {
            // The cart and search buttons open their screens without finishing this one.
            cartAtDetail.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, ShoppingCartActivity::class.java))
            }

            searchAtDetail.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, SearchActivity::class.java))
            }

            buttonDescription.setOnClickListener {
                showBottomSheetDescription()
            }

            // Builds the link from the SKU view's text, which setTextView sets to the bare product
            // code. Marking the share lets the next onResume offer the preferences sheet.
            shareProduct.setOnClickListener {
                this@DetailsProductActivity.shareDeepLink("https://www.store.example/p/" + skuProduct.text.toString())
                this@DetailsProductActivity.isSharedProduct = true
            }

            // Tapping the shipping label does one of three things: a store tooltip, store
            // selection, or the postal-code sheet, depending on isStoreName and the cart's pickup
            // store.
            textViewShipping.setOnClickListener {
                val store =
                    AccountManager.user.shoppingCart?.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService
                // When the cart already has a named pickup store, only a tooltip explains that it
                // cannot be changed here. openSelectStore runs only when no such name exists.
                if (this@DetailsProductActivity.isStoreName) {
                    store?.displayName?.let {
                        if (it.isNotEmpty()) {
                            val text = getString(R.string.label_text_box_have_already_products_in_pickup)
                            setPopUpView(text)
                            return@setOnClickListener
                        }
                    }
                    // Reached when isStoreName is true but the cart has no named pickup store.
                    presenter.openSelectStore()
                } else {
                    this@DetailsProductActivity.showCPHeaderBottomSheet()
                }
            }

            icShippingInfo.setOnClickListener {
                setPopUpView()
            }

            tvShippingInfoQuestion.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, DeliveryMethodsActivity::class.java))
            }

            // Resets the method label on each resume and removes any red alert. setStockView or
            // setTypeDeliveryModel set it again when the product is unavailable.
            cvShippingInformationContainer.setBackgroundResource(R.drawable.button_rounded_empty_gray_address)
            tvSelectDeliveryMethod.apply {
                text = getString(R.string.label_select_delivery_method)
                compoundDrawablePadding = 0
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // These two buttons belong to the container that setTextView shows for service-center
            // products.
            btnOpenInBrowser.setOnClickListener {
                val intent = Intent(this@DetailsProductActivity, WebViewActivity::class.java)
                intent.putExtra(URL_WEB_VIEW_EXTRA, URL_SERVICENTER)
                startActivity(intent)
                // Finishing here means back from the web view does not return to this product.
                finish()
            }

            btnContinueBrowsing.setOnClickListener {
                backAction()
            }
        }
    }

    /**
     * Shows a focusable tooltip centered above the anchor, with the down icon visible, and
     * dismisses it after 3000 ms through the main looper. Example: anchor at x=100 with width 40
     * and a popup 200 wide gives popUpX = 100 + 20 - 100 = 20. y is the anchor's top minus the
     * popup height.
     */
    private fun showPopupAboveView(message:String, anchorView: View) {
        // If the popup is already showing, return
        if (popUpToolTip?.isShowing == true) {
            return
        }

        // Create the popup
        popUpToolTip = PopupWindow(
            popUpLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        // Text and icons are set before measuring, so the measured size fits this message.
        popUpText.text = message
        icTextBox.visibility = View.GONE
        icTextBoxDown.visibility = View.VISIBLE

        // Measure the popup to get its size
        popUpLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // Measuring with UNSPECIFIED gives the size the content wants, because the popup has no
        // parent to constrain it.
        val popUpHeight = popUpLayout.measuredHeight
        val popUpWidth = popUpLayout.measuredWidth

        // Get the location of the anchor view on the screen
        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)

        // Calculate the position of the popup so that it appears above the anchor view
        val x = anchorLocation[0]
        val y = anchorLocation[1] - popUpHeight

        // Calculate the position to show the popup
        val popUpX = x + anchorView.width / 2 - popUpWidth / 2
        // With NO_GRAVITY, the x and y values are absolute screen coordinates.
        popUpToolTip?.showAtLocation(anchorView, Gravity.NO_GRAVITY, popUpX, y)

        // Dismiss the popup after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            popUpToolTip?.dismiss()
        }, 3000)
    }

    /**
     * Shows a non-focusable tooltip below the shipping label and dismisses it after 3000 ms. An
     * empty message means the text is chosen by setPopUpText from the session and location state.
     */
    private fun setPopUpView(message: String = "") {
        if (popUpToolTip?.isShowing == true) {
            return
        }
        // The three-argument constructor creates a popup that is not focusable, unlike the one in
        // showPopupAboveView.
        popUpToolTip = PopupWindow(
            popUpLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The text is set after the popup is shown, because both point at the same shared layout.
        popUpToolTip?.showAsDropDown(binding.textViewShipping)
        if (message.isEmpty())
            setPopUpText()
        else
            popUpText.text = message

        // Dismiss the popup after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            popUpToolTip?.dismiss()
        }, 3000)
    }

    private fun setPopUpText(){
        // Signed-in users with a postal code get a text that depends on whether the cart has
        // items. Users without a postal code are asked to verify the location. Guests with a
        // postal code get the no-products text.
        if (AccountManager.haveSession()){
            val postalCode = AccountManager.getPostalCodeHeader()
            if (postalCode.isNotEmpty()){
                val shoppingCart = AccountManager.user.shoppingCart
                // With a postal code but no cart, the text is not changed and keeps its previous
                // value.
                shoppingCart?.let {
                    if (it.allTotalItems > 0) {
                        popUpText.text =
                            getString(R.string.label_text_box_select_store_with_cart_products)
                    }
                    else {
                        popUpText.text =
                            getString(R.string.label_text_box_select_store_no_cart_products)
                    }
                }
            } else {
                popUpText.text = getString(R.string.label_text_box_verify_location)
            }
        } else {
            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                popUpText.text = getString(R.string.label_text_box_select_store_no_cart_products)
            } else {
                popUpText.text = getString(R.string.label_text_box_verify_location)
            }
        }
    }

    /**
     * Guests are skipped entirely, so the badge keeps its layout state for them.
     */
    private fun showItemCount() {
        if (AccountManager.haveSession()) {
            binding.carBadge.visibility = View.VISIBLE
            val shoppingCart = AccountManager.user.shoppingCart
            // toString on a null count gives the string "null", which the check below treats like
            // zero.
            var totalProductsInCart = shoppingCart?.allTotalItems.toString()
            // Example: a null cart or 0 items hide the badge, but the count text is still set. 3
            // items show "3".
            if (totalProductsInCart == "null" || totalProductsInCart.isEmpty() || totalProductsInCart == "0")
                binding.carBadge.visibility = View.GONE
            binding.shoppingCartItemsCount.text = totalProductsInCart
        }
    }

    /**
     * Starts the product load and captures fast-delivery state from the cart. It must run after
     * the cart is refreshed, because the presence of a cart picks the request.
     */
    fun getExtras() {
        // A missing extra skips the request entirely. The cart values below are still read.
        val CODE = intent.getStringExtra(CODE_PRODUCT)
        if (CODE != null) {
            // With a cart, the presenter looks up store availability for the code. Without one it
            // requests only the detail.
            if (AccountManager.haveSession() && AccountManager.user.shoppingCart != null) {
                presenter.getAvailableStores(CODE)
            }
            else {
                presenter.getProductDetail(CODE)
            }
        }

        // Both values come from the first fast-delivery group and become null when the cart has
        // none.
        postalCodeCart = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.zipCode
        pickupStoreID = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.posName

        // Any known location, from the cart's zip or the header, refreshes the delivery card at
        // once.
        if (!postalCodeCart.isNullOrEmpty() || AccountManager.getPostalCodeHeader().isNotEmpty()) {
            isClickLayoutFastDelivery = false
            setDeliveryInfo()
        }
    }


    /**
     * A null list leaves the pager as it was. Only getImagesFinal() images are shown, and the
     * first one becomes the review image.
     */
    fun setPreviewImages(context: Context, images: ArrayList<ImagesDTO>?) {
        if (images != null) {
            try {
                // Keeps only the images for which getImagesFinal() is true, preserving their
                // order.
                val finalImages: List<ImagesDTO> = images.filter { imagesDTO -> imagesDTO.getImagesFinal() }
                if (finalImages.isNotEmpty()) {
                    imageReviewProduct = finalImages[0].getURL()
                }
                // A new adapter is set even when nothing passed the filter, which empties the
                // pager.
                val imageViewAdapter = ViewPagerProductAdapter(context, ArrayList(finalImages))
                binding.apply {
                    viewPagerProduct.adapter = imageViewAdapter
                    // The dots indicator is bound after the adapter is set, so it counts the new
                    // pages.
                    dotsIndicator.setViewPager(viewPagerProduct)
                    if (finalImages.isNotEmpty()) {
                        // The tapped item is converted with toInt() and used as the start position
                        // of the zoom view over the filtered images.
                        imageViewAdapter.setOnClickZoomImage { item ->
                            zoomImageDialog(ArrayList(finalImages), item.toInt())
                        }
                    }
                }
            } catch (e: Exception) {
                showError(getString(R.string.label_error_update_profile), true)
            }


        }
    }


    private fun showGift(safeDetailProduct: ProductDetailResponseDTO) {
        val haveGift = safeDetailProduct.productHaveGift()
        binding.apply {
            productGift.visibility = if (haveGift) View.VISIBLE else View.GONE
            if (haveGift) {
                textViewGiftPrice.text = getText(R.string.label_gift_product)
                val descriptionPromotionDTO = safeDetailProduct.potentialPromotion?.description
                // The gift tooltip shows the promotion's description, or an empty text when there
                // is none.
                icTooltip.setOnClickListener { view ->
                    showPopupAboveView(descriptionPromotionDTO ?: "", view)
                }
            }
        }
    }

    /**
     * Service-center products swap the whole detail for their own container and skip everything
     * else. Other products fill texts, promotions, description, buttons and detailProduct. An
     * omnichannel product with the flag on and no postal code then asks for one.
     */
    fun setTextView(safeDetailProduct: ProductDetailResponseDTO) {
        showGift(safeDetailProduct)
        binding.apply {
            if (safeDetailProduct.isServicenterProduct) {
                containerServicenterProduct.visibility = View.VISIBLE
                nestedDetailProduct.visibility = View.GONE
            } else {
                containerServicenterProduct.visibility = View.GONE
                nestedDetailProduct.visibility = View.VISIBLE

                textViewTitleProduct.text = safeDetailProduct.name
                titleReviewProduct = safeDetailProduct.name
                // Replaced further down by the bare code, which is the text the share,
                // availability and warranty flows read.
                skuProduct.text =
                    String.format(getString(R.string.label_sku_format), safeDetailProduct.code.toString())
                ratingNumber.text = safeDetailProduct.ratingString
                // An unparseable rating string gives 0 stars, while ratingNumber still shows the
                // raw string.
                ratingBar.rating = safeDetailProduct.ratingString.toFloatOrNull() ?: 0.0f
                numbersReviews.text =
                    String.format(getString(R.string.label_number_reviews_format), safeDetailProduct.numberOfReviews().toString())
                setDeliveryInfo()

                ratingBar.visibility = if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE
                ratingNumber.visibility =
                    if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE
                numbersReviews.visibility =
                    if (safeDetailProduct.isVisibleRatingContainer) View.VISIBLE else View.GONE

                containerHaveWarranties.visibility = if (safeDetailProduct.productWarranties.isNotEmpty()) View.VISIBLE else View.GONE
                shapeableImageViewIsFavorite.setImageResource(if (ListFavoritesManager.isFavorite(safeDetailProduct.code ?: "")) R.drawable.ic_heart_fill
                else R.drawable.ic_heart_empty)
                paintPromotions(safeDetailProduct)
                skuProduct.text = safeDetailProduct.code.toString()
                onClickViewMore()
                // A null long description hides both the specifications block and its show more
                // button.
                if (safeDetailProduct.longDescription != null) {
                    description(safeDetailProduct.longDescription.toString())
                    constraintEspecifications.visibility = View.VISIBLE
                } else {
                    showMore.visibility = View.GONE
                    constraintEspecifications.visibility = View.GONE
                }
                // setStockView and addProductToCartPickUp read this flag.
                presenter.availableForPickup = safeDetailProduct.availableForPickup
                // The add, availability and favourite listeners are rebound with this product on
                // every load.
                onClicks(safeDetailProduct)
                detailProduct = safeDetailProduct

                // detailProduct is assigned before this prompt, so the sheet opens with the
                // product already known.
                if(safeDetailProduct.isProductOmnichannel && ConfigManager.flagsConfigurations.isOmnichannelEnabled &&  AccountManager.getPostalCodeHeader().isEmpty())
                {
                    showCPHeaderBottomSheet()
                }
            }
        }
    }

    /**
     * Turns a percentage into a label through its Double.toString text. 25.0 splits into "25" and
     * "0" and gives "25%". 10.004 has a fraction starting "00" and gives "10%". 19.99 starts with
     * "99" and rounds up to "20%". 33.33 matches no case and gives "Precio especial".
     */
    private fun discountOrPriceSpecial(discount : Double) : String
    {
        // Double.toString contains a point in most cases, so the final else is rarely reached.
        if (discount.toString().contains("."))
        {
            val auxSplit = discount.toString().split(".")

            when {
                // A fraction starting "00" is dropped. Example: "5.001" gives "5%".
                auxSplit[1].startsWith("00") -> {
                    return "${auxSplit[0]}%"
                }

                auxSplit[1].length == 1 && auxSplit[1].startsWith("0") -> {
                    return "${auxSplit[0]}%"
                }

                // A fraction starting "99" adds one to the integer part. Example: "49.995" gives
                // "50%".
                auxSplit[1].startsWith("99") -> {
                    return "${Integer.parseInt(auxSplit[0])+1}%"
                }

                else -> return "Precio especial"

            }
        }

        else return "Precio especial"

    }

    /**
     * Splits milliseconds into hours, minutes and seconds, with no day roll-over. Examples:
     * 3,725,000 gives "01:02:05" and 90,000,000 gives "25:00:00". Sub-second remainders are
     * truncated.
     */
    fun convertMillisToFormattedTime(millis: Long): String
    {
        // Integer division, so 999 ms shows as "00:00:00".
        val seconds = millis / 1000
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds)
    }

    /**
     * Needs the start, the end and the server time. If any is null, the offer is switched off and
     * paintPromotions hides its views. Otherwise it shows either the remaining time or the
     * remaining pieces and runs the countdown.
     */
    private fun configFlashOfferInfo(productDetail: ProductDetailResponseDTO){

        binding.apply {


            // Each run block clears isFlashOffer and returns from the whole method.
            val startDate = productDetail.flashOffer?.ofertaRelampagoStartDateFormatted ?: run { isFlashOffer = false; return }
            val endDate = productDetail.flashOffer?.ofertaRelampagoLimitDateFormatted ?: run { isFlashOffer = false; return }
            val currentDateString = productDetail.flashOffer?.serverTime ?: run { isFlashOffer = false; return }

            // The server time is read in ISO local format. The offer dates use "dd-MM-yyyy
            // HH:mm:ss". A string in another format throws DateTimeParseException out of this
            // method.
            val localDateTime = LocalDateTime.parse(currentDateString)
            val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss")
            val startDateLocal = LocalDateTime.parse(startDate, formatter)
            val endDateLocal = LocalDateTime.parse(endDate, formatter)
            // Round-tripping through the formatter drops fractions of a second, so "now" has the
            // same precision as the offer dates.
            val nowLocal = LocalDateTime.parse(localDateTime.format(formatter), formatter)

            // An offer already past its end is hidden at once.
            if (nowLocal > endDateLocal){

                isFlashOffer = false

                icFlashOffer.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
                containerFlashOfferInfo.visibility = if (isFlashOffer) View.VISIBLE else View.GONE
            }
            else {

                // progress is the remaining share of the offer in percent. Example: start 10:00,
                // end 12:00, now 11:30 gives total 7,200,000 ms, remaining 1,800,000 ms and
                // progress 25. When start equals end, this Long division throws
                // ArithmeticException.
                val ofertaRelampagoTimeMillis = ChronoUnit.MILLIS.between(startDateLocal, endDateLocal)
                val nowInMillis = ChronoUnit.MILLIS.between(nowLocal, endDateLocal)
                var progress = nowInMillis * 100 / ofertaRelampagoTimeMillis

                when {
                    // Online and omnichannel offers show the countdown in the pieces slot. Store
                    // offers show the stock level, or "00", there, and the countdown in its own
                    // row.
                    productDetail.isOnlineOffer || productDetail.isProductOmnichannel -> {

                        labelRemainingPieces.text = this@DetailsProductActivity.getString(R.string.offers_home_label_flash_time_ends_in)
                        tvRemainingPieces.text = this@DetailsProductActivity.convertMillisToFormattedTime(nowInMillis)
                        flashTime.visibility = View.GONE
                        labelFlashTime.visibility = View.GONE

                    }
                    else -> {

                        labelRemainingPieces.text =  this@DetailsProductActivity.getString(R.string.offers_label_flash_remaining_pieces)
                        tvRemainingPieces.text = productDetail.stock?.stockLevel?.toString() ?: "00"
                        flashTime.text = this@DetailsProductActivity.convertMillisToFormattedTime(nowInMillis)
                        flashTime.visibility = View.VISIBLE
                        labelFlashTime.visibility = View.VISIBLE

                    }
                }

                // Only the first call builds the timer. Later calls leave the running countdown
                // and its original length untouched.
                if(countDownTimer == null) {
                    progressFlashTimeIndicator.progress = progress.toInt()
                    // Counts down to the end of the offer, updating the remaining time and progress
                    countDownTimer = object : CountDownTimer(nowInMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Recomputed every second from the time left. The bar shrinks toward 0
                            // as the end approaches.
                            progress = millisUntilFinished * 100 / ofertaRelampagoTimeMillis
                            progressFlashTimeIndicator.progress = progress.toInt()
                            if (productDetail.isOnlineOffer || productDetail.isProductOmnichannel) {
                                tvRemainingPieces.text = this@DetailsProductActivity.convertMillisToFormattedTime(millisUntilFinished)
                            } else {
                                flashTime.text = this@DetailsProductActivity.convertMillisToFormattedTime(millisUntilFinished)
                            }
                        }

                        // The views are hidden when the countdown ends. The product is not
                        // reloaded.
                        override fun onFinish() {
                            this@DetailsProductActivity.isFlashOffer = false
                            icFlashOffer.visibility = View.GONE
                            containerFlashOfferInfo.visibility = View.GONE
                        }
                    }.start()
                }
            }
        }
    }

    /**
     * Draws the badges and prices. The flash offer runs first, because configFlashOfferInfo can
     * switch isFlashOffer off before the visibility lines below read it.
     */
    private fun paintPromotions(productDetail: ProductDetailResponseDTO) {
        with(binding) {
            isFlashOffer = productDetail.isFlashOffer
            if (isFlashOffer) {
                configFlashOfferInfo(productDetail)
            }
            // Uses the value of isFlashOffer after configFlashOfferInfo, so an expired or
            // incomplete offer stays hidden.
            icFlashOffer.visibility = if (isFlashOffer) VISIBLE else GONE
            containerFlashOfferInfo.visibility = if (isFlashOffer) VISIBLE else GONE
            // The installment block is shown only when partialities is non-empty, and it shows the
            // first bias's msi and amount, or "" when that is missing.
            msiTag.visibility =
                if (productDetail.partialities.isNullOrEmpty()) GONE else VISIBLE
            msiContainer.visibility = if (msiTag.visibility == VISIBLE) VISIBLE else GONE
            if (msiContainer.visibility == VISIBLE) {
                val biases = productDetail.getBiases()
                untilMSI.text = String.format(getString(R.string.label_until_msi), biases?.firstOrNull()?.msi ?: "")
                amountMSI.text = String.format(getString(R.string.label_amount_msi), biases?.firstOrNull()?.amount ?: "")
            }
            productOnline.visibility =
                if (productDetail.isOnlineOffer || productDetail.dsvActivate) VISIBLE else GONE
            // Compares the enum constant's name, so renaming the LOCKER constant would hide this
            // badge.
            productLocker.visibility =
                if (productDetail.availableType.name == "LOCKER") VISIBLE else GONE
            productExpress.visibility =
                if (productDetail.fastDelivery && !productDetail.dsvActivate) VISIBLE else GONE


            // With a promotion, the discounted price is shown and the old price struck through.
            // Without one, the list price is shown and the old price and tag are hidden.
            if (productDetail.havePromotion()) {
                textViewPriceProduct.text = productDetail.discountedPrice?.formattedValue ?: ""
                textViewPriceOld.text = productDetail.price?.formattedValue ?: ""
                textViewPriceOld.paintFlags = textViewPriceOld.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountTag.visibility = VISIBLE
                // Both prices come from their formatted strings, and each falls back to 0.0 when
                // missing.
                val price = productDetail.discountedPrice?.formattedValue?.toDoubleTwoDecimals() ?: 0.0
                val oldPrice = productDetail.price?.formattedValue?.toDoubleTwoDecimals() ?: 0.0
                val percentageDiscount =
                    oldPrice.getPercentageDiscount(oldPrice.minus(price).takeTwoDecimals())
                // The percentage from getPercentageDiscount is turned into a rounded label or the
                // special-price text.
                discountTag.text = discountOrPriceSpecial(percentageDiscount)
            } else {
                textViewPriceProduct.text = productDetail.price?.formattedValue ?: ""
                textViewPriceOld.visibility = INVISIBLE
                discountTag.visibility = GONE
            }
        }
    }

    // Fields are separated by '^': 1 is the description, 2 the '|'-separated items, 4 the specifications.
    private fun description(
        longDescriptionProduct: String
    ) {
        // Example: "x^Desc^A|B^y^specs" gives the description "Desc", the items from "A|B" and the
        // specifications "specs". Field 3 and any later fields are ignored.
        val text = longDescriptionProduct.split("^")
        // With fewer than five fields, nothing is updated and the earlier values stay.
        if (text.size >= 5) {
            descriptionProduct = text[1]
            loadItems(text[2])
            presenter.loadSpecifications(text[4])
        }
    }

    /**
     * Builds the <li> items used by the description sheet. The items are inserted as HTML without
     * escaping.
     */
    private fun loadItems(items: String) {
        var temp = ""
        // The character class matches a literal pipe. Example: "A| |B|" splits into "A", " ", "B"
        // and "", which give "<li>A</li><li>B</li>".
        for (i in items.split(Regex("[|]"))) {
            // Only an exact single space or an empty piece is skipped. Two spaces still make an
            // item.
            if (i != " " && i != "") {
                temp += "<li>$i</li>"
            }
        }
        itemsWebView = temp
    }

    /**
     * Decides availability in this order, each case returning early: digital, DSV, RS out of
     * stock, not available anywhere, then the general case. Each case sets presenter.isAvailable,
     * which setDeliveryInfo uses to choose its blocked message.
     */
    fun setStockView(
        isDigital: Boolean,
        codeType: String?,
        isDSV: Boolean = false,
        isService: Boolean = false
    ) {
        with(binding) {
            // Set from the pickup flag first, then hidden again by the digital, RS and unavailable
            // cases.
            linearLayoutGetDisponibility.visibility = if (presenter.availableForPickup) VISIBLE else GONE
            tvProviderWarranty.visibility = if (isDSV) VISIBLE else GONE
            // Digital products hide every delivery control. The button is enabled unless isService
            // is true, and the count is fixed at "1".
            if (isDigital) {
                productDetailAdd.isEnabled = isService.not()
                productDetailAdd.text = getString(R.string.buy_and_download)
                textViewCountProduct.text = "1"
                productDownload.visibility = VISIBLE
                linearLayoutGetDisponibility.visibility = GONE
                containerTypeSender.visibility = GONE
                tvSelectDeliveryMethod.visibility = GONE
                cvShippingInformationContainer.visibility = GONE
                labelCpNotApplyFastDeliveryMessage.visibility = GONE
                presenter.isAvailable = true
                return
            }
            containerTypeSender.visibility = VISIBLE
            productDownload.visibility = GONE
            // DSV products can be added only with a postal code, are forced to NORMAL, and leave
            // the rest of the setup to the delivery flow.
            if (isDSV) {
                productDetailAdd.apply {
                    if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                        isEnabled = true
                            text = getString(R.string.addKart)
                    } else {
                        isEnabled= false
                        text = getString(R.string.label_not_available)
                    }
                }
                containerHaveWarranties.visibility = GONE
                textViewCountProduct.text = "1"
                productOnline.visibility = VISIBLE
                typeDelivery = DeliveryType.NORMAL
                presenter.isAvailable = true
                return
            } else {
                // RS products that are out of stock are still offered, with the home-delivery
                // label.
                if (codeType.equals("RS", true) && presenter.product?.stock?.isOutOfStock == true) {
                    productDetailAdd.isEnabled = true
                    productDetailAdd.text = getString(R.string.label_home_delivery)
                    textViewCountProduct.text = "1"
                    linearLayoutGetDisponibility.visibility = GONE
                    presenter.isAvailable = true
                    return
                }
                // Unavailable means all of these: no pickup, not online, not omnichannel with the
                // flag on, not an online offer, not type 15. Example: a store-only product that
                // can be picked up skips this block.
                if ((!presenter.availableForPickup &&
                            !presenter.isAvailableOnline()) && (presenter.product?.isProductOmnichannel != true ||
                            ConfigManager.flagsConfigurations.isOmnichannelEnabled.not()) &&
                    presenter.product?.isOnlineOffer != true &&
                    presenter.product?.isType15 != true
                ) {
                    // The plus button is disabled and the count becomes "0".
                    // onClickQuantityProduct reads that text as its starting count on the next
                    // resume.
                    btnAddProduct.isEnabled = false
                    textViewCountProduct.text = "0"
                    containerTypeSender.visibility = GONE
                    labelCpNotApplyFastDeliveryMessage.visibility = GONE
                    presenter.isAvailable = false
                    setDeliveryInfo(false)
                    tvSelectDeliveryMethod.text = getString(R.string.label_product_not_available_by_the_moment)
                    tvSelectDeliveryMethod.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red),null,null,null)
                    tvSelectDeliveryMethod.compoundDrawablePadding = 4
                    linearLayoutGetDisponibility.visibility = GONE
                    return
                }

                // The general case is available, and the details depend on how the product can be
                // bought.
                presenter.isAvailable = true
                setProductByCodeType()
            }
        }
    }

    private fun setProductByCodeType() {
        // Online or enabled omnichannel products turn the plus button on and refresh the card.
        // Online offers and type 15 only refresh the card. Others choose COLLECT when pickup is
        // possible and NORMAL otherwise.
        if (presenter.isAvailableOnline() || (presenter.product?.isProductOmnichannel == true &&
                    ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
            binding.btnAddProduct.isEnabled = true
            setDeliveryInfo()
        } else if (presenter.product?.isOnlineOffer == true ||
            presenter.product?.isType15 == true) {
            setDeliveryInfo()
        } else {
            // The card is not redrawn here, so this type shows only after the next selection or
            // refresh.
            typeDelivery = if (presenter.product?.availableForPickup == true) DeliveryType.COLLECT else DeliveryType.NORMAL
        }
    }

    private fun onClickViewMore() {
        with(binding){
            showMore.setOnClickListener {
                // The show more and show less listeners only swap the adapter's list and the
                // buttons. With no adapter yet, only the buttons change.
                specificationsAdapter?.specifications = specificationsComplete
                specificationsAdapter?.notifyDataSetChanged()
                showMore.visibility = GONE
                showLess.visibility = VISIBLE
            }

            showLess.setOnClickListener {
                specificationsAdapter?.specifications = specificationsShort
                specificationsAdapter?.notifyDataSetChanged()
                showLess.visibility = GONE
                showMore.visibility = VISIBLE
            }
        }

    }

    private fun onClickQuantityProduct() {
        with(binding){
            // The starting count is read from the view once per call, and toInt() throws
            // NumberFormatException if the text is not a number. The two listeners share this
            // local variable.
            var count = binding.textViewCountProduct.text.toString().toInt()
            binding.textViewCountProduct.text = count.toString()
            // The plus button has no upper limit and updates both the text and presenter.quantity
            // on every tap.
            btnAddProduct.setOnClickListener {
                count++
                binding.textViewCountProduct.text = count.toString()
                presenter.quantity = count
            }

            // The minus button leaves the count unchanged when it is 1. presenter.quantity changes
            // only through these taps.
            btnDeleteProduct.setOnClickListener {
                if (count != 1) {
                    count--
                }
                binding.textViewCountProduct.text = count.toString()
                presenter.quantity = count
            }
        }

    }

    /**
     * Binds the add, availability and favourite buttons to this product. The add button needs a
     * session and a cart, then dispatches on typeDelivery.
     */
    private fun onClicks(safeDetailProduct: ProductDetailResponseDTO) {
        try {
            // Without a session the user is asked to sign in. With a session but no cart, an error
            // is shown.
            binding.productDetailAdd.setOnClickListener {
                if (AccountManager.haveSession()) {
                    if (AccountManager.user.shoppingCart != null) {
                        when (typeDelivery) {

                            // Pickup is allowed when the cart already files this product under
                            // PICKUP or holds no entry for it. Example: the product already in the
                            // cart under DELIVERY gives the repeat error.
                            DeliveryType.COLLECT -> {
                                val shoppingType = ShoppingType.PICKUP
                                detailProduct?.let { detail ->
                                    val deliveryCartSaved = AccountManager.user.shoppingCart?.getDeliveryTypeBy(detail)

                                    // True when the cart holds no entry for this product yet
                                    val  validSoCreate = AccountManager.user.shoppingCart?.entries?.let {
                                        AccountManager.user.shoppingCart?.entries
                                            ?.filter { entry -> entry.product?.code == detail.code }.isNullOrEmpty()
                                    } ?: true

                                    // A null entries list counts as no entry, so the first add to
                                    // an empty cart passes.
                                    if (shoppingType == deliveryCartSaved || validSoCreate ) {
                                        addProductToCartPickUp()
                                    } else {
                                        showError(this.getString(R.string.error_split_repeat), true)
                                    }
                                }
                            }

                            // Express needs the location permission. Products with warranties go
                            // to WarrantiesActivity, and the others are added directly.
                            DeliveryType.EXPRESS -> {
                                if (havePermissionsLocation()) {
                                    // Clearing the field makes addProductToFastDelivery use
                                    // presenter.product's code when EMPTY is empty.
                                    skuProduct = EMPTY
                                    if(presenter.product?.productWarranties.isNullOrEmpty()) addProductToFastDelivery()
                                    else openWarrantiesActivity(presenter.product, ShoppingType.FAST_DELIVERY)
                                }else {
                                    requestPermissionLocationDialog()
                                }
                            }

                            // DSV, digital and omnichannel products skip the repeat check. Other
                            // products must pass it before being added.
                            DeliveryType.NORMAL -> {
                                val shoppingType = ShoppingType.DELIVERY
                                detailProduct?.let { detail ->
                                    val deliveryCartSaved = AccountManager.user.shoppingCart?.getDeliveryTypeBy(detail)
                                    // True when the cart holds no entry for this product yet
                                    val  validSoCreate = AccountManager.user.shoppingCart?.entries?.let {
                                        AccountManager.user.shoppingCart?.entries
                                            ?.filter { entry -> entry.product?.code == detail.code }.isNullOrEmpty()
                                    } ?: true
                                    // ESD, RS and online offers go through the digital add. Other
                                    // products go through warranties unless they have none or are
                                    // DSV.
                                    if (detail.isDsvProduct || detail.isDigitalProduct || detail.isProductOmnichannel ) {
                                       if(safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", true) || safeDetailProduct.isOnlineOffer == true) addProductToCartDelivery(true)
                                       else {
                                           if(presenter.product?.productWarranties.isNullOrEmpty() || presenter.product?.dsvActivate == true)
                                               addProductToCartDelivery(false)
                                           else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
                                       }
                                    } else {
                                        // Same rule as pickup: a matching saved type, or no entry
                                        // for this product.
                                        if (shoppingType == deliveryCartSaved || validSoCreate) {
                                            if(safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", true) || safeDetailProduct.isOnlineOffer == true ){
                                                addProductToCartDelivery(true)
                                                return@setOnClickListener
                                            }
                                            // Products without warranties, and active DSV
                                            // products, skip the warranties screen.
                                            if(presenter.product?.productWarranties.isNullOrEmpty() || presenter.product?.dsvActivate == true) addProductToCartDelivery(false)
                                            else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
                                        } else {
                                            showError(this.getString(R.string.error_split_repeat), true)
                                        }
                                    }
                                }
                            }
                        }
                    }else {
                        showError(this.getString(R.string.error_cart_not_found), true)
                    }
                }else {
                    requestSingIn(true)
                }
            }
            // The availability screen gets the product code from the SKU view's text.
            binding.linearLayoutGetDisponibility.setOnClickListener {
                this.startActivity(
                    Intent(
                        this,
                        ProductAviableInStoreActivity::class.java
                    )
                        .putExtra(CODE_PRODUCT, binding.skuProduct.text.toString())
                )
            }
            // An empty string is passed when the code is null.
            binding.shapeableImageViewIsFavorite.setOnClickListener {
                validateFavoriteProduct(safeDetailProduct.code.orEmpty(), safeDetailProduct.firstImageURL)
            }
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }


    /**
     * Adds the product to fast delivery with the fast-delivery store id and the header postal
     * code. On success it reloads the cart, updates the badge, shows the added sheet and re-runs
     * onResume.
     */
    private fun addProductToFastDelivery() {
        showLoader()
        // The product is the skuProduct field when non-empty, otherwise presenter.product's code.
        // A null code gives the text "null".
        ShoppingCartManager.addProductToFS(
            if (skuProduct.isEmpty())
                presenter.product?.code.toString()
            else skuProduct,
            presenter.quantity,
            AccountManager.user.shoppingCart?.code ?: "",
            ShoppingCartManager.storeIDFastDelivery, AccountManager.getPostalCodeHeader(), "", { addDto ->
                if (addDto?.statusCode.equals("success") || addDto?.statusCode.equals("lowStock")) {
                    // Only the statuses "success" and "lowStock" count as added. Any other status
                    // shows the not-available message.
                    ShoppingCartManager.reloadShoppingCart({
                        dismissLoader()
                        val shoppingItems = (AccountManager.user.shoppingCart?.allTotalItems ?: 0)
                        // Sets totalItems to the reloaded allTotalItems plus the quantity just
                        // added, before updateShoppingCount runs.
                        AccountManager.user.shoppingCart?.totalItems  = shoppingItems +  presenter.quantity
                        updateShoppingCount()
                        presenter.showAddedToCartBottomSheet(presenter.product, false)
                        isClickLayoutFastDelivery = false
                        // Calling onResume directly re-runs the whole load, including the product
                        // request and the listeners, without a lifecycle change.
                        onResume()
                    }, {
                        dismissLoader()
                    })
                } else {
                    dismissLoader()
                    showMessageCustom(
                        this.getString(R.string.shoppingcart_add_view_notHave),
                        10,
                        21,
                        19,
                        R.color.light_pink,
                        R.color.dark_red
                    )
                }
            }, {
                dismissLoader()
                // The error type is checked first: an invalid token asks for sign-in and
                // insufficient stock shows the no-stock message.
                if (it?.type == "InvalidTokenError") {
                    requestSingIn()
                } else {
                    if (it?.type == "InsufficientStockError") {
                         showMessageCustom(
                             this.getString(R.string.no_stock_label),
                             10,
                             21,
                             19,
                             R.color.light_pink,
                             R.color.dark_red
                         )
                    }else {
                        // Known message texts from the service are compared as given. The
                        // store-stock text and "out of stock" return early, the repeat text maps
                        // to the repeat error, and any other message is shown as it is.
                        if (it?.message == "El producto no cuenta con stock en la tienda seleccionada") {
                            showMessageError(this.getString(R.string.add_to_cart_error_omnichannel), 15)
                            return@addProductToFS
                        }
                        if (it?.message?.contains("out of stock") == true) {
                            showError(this.getString(R.string.label_error_products_not_available), true)
                            return@addProductToFS
                        }
                        if (it?.message?.contains("Este producto ya se encuentra en tu carrito") == true) {
                            showError(this.getString(R.string.error_split_repeat), true)
                        } else showMessageError(it?.message ?: "", 15)

                    }
                }
            })

    }

    /**
     * The filled heart marks a favourite and the empty heart a non-favourite.
     */
    private fun controllerImageViewIsFavorite(isFavorite: Boolean) {
        binding.shapeableImageViewIsFavorite.setImageResource(
            if (isFavorite) {
                R.drawable.ic_heart_fill
            } else {
                R.drawable.ic_heart_empty
            }
        )
    }

    private fun openDeliveryMethodSelector(isCollect: Boolean, product: ProductDetailResponseDTO) {
        try {
            // Used by the carousel add-to-cart flow. The sheet gets that product and
            // presenter.storesAvailable. The shown callers pass false for isCollect.
            val bottomSheet = DeliveryMethodsBottomSheet.newInstance(
                Bundle(),
                product,
                presenter.storesAvailable,
                isCollect
            )
            // The product passed in replaces presenter.product only after a method is chosen.
            bottomSheet.onClickDeliveryChangeMethod { _, deliveryType ->
                    // The carousel product becomes the screen's product only once a method is
                    // chosen, so closing the selector keeps this screen's product.
                    presenter.product = product
                    when (deliveryType) {
                        // Fast delivery re-runs the header setup for the new product, needs the
                        // location permission, and records the postal code and store id before
                        // adding.
                        ShoppingType.FAST_DELIVERY -> {
                            initViewCPHeader()
                            if (havePermissionsLocation()) {
                                if (!presenter.product?.productWarranties.isNullOrEmpty()) {
                                    postalCodeDetail = AccountManager.user.postalCodeHeader ?: ""
                                    pickupStoreID =  ShoppingCartManager.storeIDFastDelivery
                                    openWarrantiesActivity(presenter.product, ShoppingType.FAST_DELIVERY)
                                } else {
                                    // Setting skuProduct to the carousel product's code makes
                                    // addProductToFastDelivery add that product.
                                    skuProduct = presenter.product?.code.toString()
                                    postalCodeDetail = AccountManager.user.postalCodeHeader ?: ""
                                    pickupStoreID =  ShoppingCartManager.storeIDFastDelivery
                                    addProductToFastDelivery()
                                }
                            }else {
                                requestPermissionLocationDialog()
                            }
                        }
                        ShoppingType.DELIVERY -> {
                            shoppingTypeDeliverySelected()
                        }
                        else -> {
                            // Any type other than fast delivery or delivery is handled as pickup.
                            addProductToCartPickUp()
                        }
                    }
                }
            bottomSheet.onListenerError {
                    showError(it, true)
                }
            bottomSheet.show(supportFragmentManager, "DeliveryMethodSelector")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    private fun shoppingTypeDeliverySelected (){
        // Both branches need the location permission and send products with warranties to
        // WarrantiesActivity. The others are added through addProductToCartDelivery.
        if (presenter.product?.isProductOmnichannel == true
            && ConfigManager.flagsConfigurations.isOmnichannelEnabled
        ) {
            if (havePermissionsLocation()) {
                if (presenter.product?.productWarranties.isNullOrEmpty()
                ) addProductToCartDelivery()
                else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
            }else {
                requestPermissionLocationDialog()
            }
        } else {
            if (havePermissionsLocation()) {
                if ( presenter.product?.productWarranties.isNullOrEmpty() ) {
                    addProductToCartDelivery()
                }
                else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
            }else {
                requestPermissionLocationDialog()
            }
        }
    }

    private fun openWarrantiesActivity(productResponse: ProductDetailResponseDTO?, shoppingType: ShoppingType ){
        productResponse?.let {
            // The product goes to the warranties screen through ProductsManager.productDetail, not
            // through the Intent.
            ProductsManager.productDetail = it
            val warrantiesIntent = Intent(this,WarrantiesActivity::class.java)
            // An unparseable count falls back to 1.
            warrantiesIntent.putExtra("Quantity", binding.textViewCountProduct.text.toString().toIntOrNull() ?: 1)
            warrantiesIntent.putExtra("ShoppingType", shoppingType)
            // Request code 10 is the one onActivityResult checks.
            startActivityForResult(warrantiesIntent, 10)
        }
    }

    private fun addProductToCartDelivery(isDigital: Boolean = false){
        presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
              // The quantity is read from the count text, and toInt() throws on non-numeric text.
              // Physical products also need online availability or enabled omnichannel, and the
              // digital path adds without those checks.
              when(isDigital){
                  false -> {
                      if (presenter.isAvailableOnline() || (presenter.product?.isProductOmnichannel == true
                              && ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
                          presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
                          presenter.addToCartOnline()
                          onResume()
                      }else showMessage(getString(R.string.error_not_available))
                  }
                  // Both add paths re-run onResume after calling the presenter.
                  true -> {
                      presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
                      presenter.addDigitalToCartOnline()
                      onResume()
                  }
              }

    }

    private fun addProductToCartPickUp() {
        // Pickup needs both the product flag from setTextView and the pickup feature flag. Either
        // one missing shows the same message.
        if (presenter.availableForPickup) {
            if (ConfigManager.flagsConfigurations.isPickupEnable) {
                presenter.selectedStoreToAdd()
                onResume()
            } else {
                showMessage(getString(R.string.error_not_available_pickup))
            }
        } else {
            showMessage(getString(R.string.error_not_available_pickup))
        }
    }

    fun setReviewsOfProduct(product: ProductDetailResponseDTO) {
        ReviewProductView.initInstance(this, binding.includeReviewProduct, product)
    }

    /**
     * A new adapter is built from the list given. The show more and show less buttons later switch
     * it to the complete or short list.
     */
    fun setSpecificationsOfProduct(specifications: ArrayList<SpecificationsProduct>) {
        this.specificationsAdapter = SpecificationsAdapter(
            specifications = specifications,
            context = this
        )

        with(binding) {
            recyclerViewSpecifications.layoutManager = LinearLayoutManager(
                this@DetailsProductActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            recyclerViewSpecifications.adapter = specificationsAdapter
        }
    }

    private fun zoomImageDialog(
        images: ArrayList<ImagesDTO>,
        position: Int
    ) {
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // The zoom fragment replaces whatever is in frameContainer and starts at the tapped
        // position.
        fragmentTransaction.replace(
            R.id.frameContainer,
            ZoomImageProductFragment.newInstance(
                images,
                this@DetailsProductActivity,
                position
            )
        )
        // commitAllowingStateLoss does not throw when called after the state is saved, but such a
        // commit can be lost when the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()

        // Only the container is shown here. closeZoomImageDialog hides it and leaves the fragment
        // in place.
        binding.containerZoom.visibility = View.VISIBLE
    }

    fun closeZoomImageDialog() {
        binding.containerZoom.visibility = View.GONE
    }

    /**
     * convert html label as string to spanned
     */
    private fun setTextHTML(html: String): Spanned {
        // Flag 0 is FROM_HTML_MODE_LEGACY. This two-argument overload exists from API 24.
        return Html.fromHtml(html, 0)
    }

    /**
     * show buttom sheet view for the description and caracteristics of the product
     */
    private fun showBottomSheetDescription() {

        // doLet receives both values, and the sheet is built inside its block.
        doLet(
            itemsWebView,
            descriptionProduct,
        ) { safeItemsWebView, safeDescriptionProduct ->

            val view: View =
                layoutInflater.inflate(R.layout.item_bottom_sheet_description_product, null)

            // A new dialog and view are created on every tap.
            val dialog = BottomSheetDialog(this)

            view.findViewById<ShapeableImageView>(R.id.btn_down).setOnClickListener {
                dialog.dismiss()
            }

            val textViewDescription: MaterialTextView = view.findViewById(R.id.textViewDescription)
            val textViewItems: MaterialTextView = view.findViewById(R.id.textViewItems)
            textViewDescription.text = setTextHTML(safeDescriptionProduct)
            // The stored <li> items are wrapped in a <ul> so that fromHtml renders them as a list.
            textViewItems.text =
                setTextHTML("<ul>${itemsWebView}</ul>")
            // The scrolling movement method lets a long item list scroll inside its text view.
            textViewItems.movementMethod = ScrollingMovementMethod()

            dialog.setContentView(view)
            dialog.show()
        }
    }

    fun setRelatedCarrousel(safeResponse: List<Product>) {
        // An empty list leaves the section and its title as they were.
        if (safeResponse.isNotEmpty()) {
            val adapter =
                CarouselProductsAdapter(
                    context = this,
                    products = ArrayList(safeResponse)
                )
            with(binding) {
                titleRelated.visibility = View.VISIBLE
                recyclerViewRelated.layoutManager =
                    LinearLayoutManager(
                        this@DetailsProductActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                recyclerViewRelated.adapter = adapter
            }
            // Opening details, adding favourites and adding to the cart all need a session here.
            // Without one, the user is asked to sign in.
            adapter.setOnClickedViewDetailsProduct { product ->
                if (AccountManager.haveSession()) {
                    openProductDetailActivity(product)
                } else {
                    requestSingIn()
                }
            }

            //Favorite
            adapter.setOnClickAddToFavoriteListProduct { product ->
                if (AccountManager.haveSession()) {
                    validateFavoriteProduct(
                        product.productId,
                        product.imageUrl?.toString().orEmpty()
                    )
                } else {
                    requestSingIn()
                }

            }

            // Add to Cart
            adapter.setOnClickedAddToCart { product ->
                if (AccountManager.haveSession()) {
                    // Adding from the carousel loads that product's detail and leads to the
                    // delivery method selector.
                    getProductDetail(product.productId)
               } else {
                    requestSingIn()
                }
            }
        }
    }

    fun setAlsoBoughtCarrousel(safeResponse: List<Product>){
        if (safeResponse.isNotEmpty()) {
            val adapter =
                CarouselProductsAdapter(
                    context = this,
                    products = ArrayList(safeResponse)
                )
            with(binding) {
                titleAlsoBought.visibility = View.VISIBLE
                recyclerViewAlsoBought.layoutManager =
                    LinearLayoutManager(
                        this@DetailsProductActivity,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                recyclerViewAlsoBought.adapter = adapter
            }
            // Here opening details and adding favourites have no session check.
            // validateFavoriteProduct asks for sign-in itself.
            adapter.setOnClickedViewDetailsProduct { product ->
                openProductDetailActivity(product)
            }

            //Favorite
            adapter.setOnClickAddToFavoriteListProduct { product ->
                validateFavoriteProduct(
                    product.productId,
                    product.imageUrl.toString()
                )
            }

            // Add to Cart
            adapter.setOnClickedAddToCart { product ->
                if (AccountManager.haveSession()) {
                    getProductDetail(product.productId)
                } else {
                    requestSingIn()
                }
            }
        }
    }

    /**
     * Returns true for every item, so all menu selections are consumed here. Only home triggers
     * backAction.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backAction()
        }
        return true
    }

    override fun onBackPressed() {
        // A favourite changed on this screen returns RESULT_OK so the launching screen can
        // refresh. backAction applies the same rule.
        if (ViewsController.viewControllerProductChangeStatusFavorite) {
            this.setResult(RESULT_OK, Intent())
        }
        super.onBackPressed()
    }

    private fun backAction() {
        if (ViewsController.viewControllerProductChangeStatusFavorite) {
            this.setResult(RESULT_OK, Intent())
        }
        this.finish()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the warranties result is handled. The detail screens started with request code 9
        // are not checked here.
        if (requestCode == 10) {
            // The outcome comes through shared ViewsController flags, not through resultCode or
            // data. Each flag is checked on its own and none is cleared here.
            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                ShoppingCartManager.reloadShoppingCart({
                    presenter.showAddedToCartBottomSheet(presenter.product, true)
                    isClickLayoutFastDelivery = false
                }, {
                    dismissLoader()
                })
            }
            // When no warranty was applied, the added sheet is shown without reloading the cart.
            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                presenter.showAddedToCartBottomSheet(presenter.product, false)
                isClickLayoutFastDelivery = false
            }

            // An error containing the duplicate-product text maps to the repeat error, and any
            // other text is shown as it is.
            if (ViewsController.viewControllerSnackBarWarrantyError.isNotEmpty()) {
                if (ViewsController.viewControllerSnackBarWarrantyError.contains(
                        "Este producto ya se encuentra en tu carrito"
                    )
                ) {
                    val errorOfSplit = getString(R.string.error_split_repeat)
                    showError(errorOfSplit, false)
                } else {
                    showMessageCustom(
                        ViewsController.viewControllerSnackBarWarrantyError,
                        10,
                        21,
                        19,
                        R.color.light_pink,
                        R.color.dark_red
                    )
                }
            }
        }
    }

    /** MemberShipInfo membership */
    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        // The info is stored first because configWalletPdpView reads it.
        this.membershipInfo = memberShipInfo
        configWalletPdpView()
    }

    /**
     * Shows or hides the wallet view from presenter.isWalletAvailable, then passes it the
     * membership info. Membership counts as active when isActiveMs is true or the status is
     * "cancelada".
     */
    fun configWalletPdpView() {
        binding.includeWalletPdpView.root.visibility =
            if (presenter.isWalletAvailable) View.VISIBLE else View.GONE

        WalletPdpView.initInstance(this,binding.includeWalletPdpView,membershipInfo)
        // presenter.isActiveMS decides whether the shipping card shows free delivery.
        presenter.isActiveMS = (membershipInfo?.isActiveMs == true
                || membershipInfo?.statusString == "cancelada")
    }

    private fun openProductDetailActivity(productE: Product) {
        // Empty ids and this one fixed id are not opened. Every other id opens a new instance of
        // this screen with request code 9.
        if (productE.productId.isNotEmpty() && productE.productId != "100135851") {
            val intent = Intent(this, DetailsProductActivity::class.java)
            intent.putExtra(CODE_PRODUCT, productE.productId)
            startActivityForResult(intent, 9)
        }
    }


    // Adds the product to favorites, or shows its wish lists if it already is a favorite
    fun validateFavoriteProduct(productId: String, productImageUrl: String) {
        // With a session, it registers a change callback that sets the favourite-changed flag and
        // redraws this screen's heart. A product that is already a favourite opens its wish lists,
        // and any other product is added to the "Favoritos" list.
        if (AccountManager.haveSession()) {
            ViewsController.setOnChangeStatusFavoriteProduct { isFavorite ->
                ViewsController.viewControllerProductChangeStatusFavorite = true
                controllerImageViewIsFavorite(isFavorite)
            }

            if (ListFavoritesManager.isFavorite(productId)) {
                ListFavoritesManager.showWishListsBs(
                    this,
                    supportFragmentManager,
                    productId,
                    productImageUrl
                )
            } else {
                ListFavoritesManager.addProductToWishList(this, "Favoritos", productId, productImageUrl)
            }
        } else {
            requestSingIn(true)
        }
    }

    /**
     * Loads a carousel product for adding to the cart. ESD RS products and online offers become
     * presenter.product and go through the digital add. Others need stock or pickup and open the
     * delivery selector through the store lookup.
     */
    private fun getProductDetail(codeProduct: String) {
        ProductsManager.getProductDetail(codeProduct) { safeDetailProduct, error ->
            if (safeDetailProduct != null) {
                val stockExistent: Int = safeDetailProduct.stock?.stockLevel ?: 0
                // Each carousel add starts from quantity 1 and shows it in the count view.
                presenter.quantity = 1
                binding.textViewCountProduct.text = presenter.quantity.toString()

                // In this branch and the online-offer branch, presenter.product is replaced by the
                // carousel product.
                if (safeDetailProduct.codeTypeESD && safeDetailProduct.codeType.equals("RS", true)) {
                    AccountManager.user.shoppingCart?.let { cart ->
                        cart.code
                    }
                    presenter.product = safeDetailProduct
                    presenter.addDigitalToCartOnline()

                } else if (safeDetailProduct.isOnlineOffer) {
                    AccountManager.user.shoppingCart?.let { cart ->
                        cart.code
                    }
                    presenter.product = safeDetailProduct
                    presenter.addDigitalToCartOnline()
                } else {
                    // Example: stock level 0 with pickup available still looks up stores. Stock 0
                    // without pickup shows the no-inventory error.
                    if (stockExistent > 0 || safeDetailProduct.availableForPickup) {
                        getAvailableStores(safeDetailProduct)
                    } else {
                        dismissLoader()
                        showError("Lo sentimos, no contamos con inventario")
                    }
                }
            } else {
                dismissLoader()
            }
        }
    }

    // getAvailableStores of the product
    private fun getAvailableStores(safeDetailProduct: ProductDetailResponseDTO) {
        // Queries stores near the user's last known location. The selector opens whether or not
        // the lookup succeeds.
        StoresManager.getStoresAvailabilityOfProduct(
            codeProduct = safeDetailProduct.code.orEmpty(),
            latitud = AccountManager.user.lastLocationUser.latitude.toString(),
            longitud = AccountManager.user.lastLocationUser.longitude.toString()
        ) { storeAvailability, error ->
            dismissLoader()
            if (storeAvailability != null) {
                val safeAvailability = ArrayList(
                    storeAvailability.stores.filter {
                        // A store stays only if haveStock() is true. A missing stock level counts
                        // as 1, so those stores pass when haveStock() holds.
                        it.stockInfo?.haveStock() == true && (it.stockInfo?.getStockLevel() ?: 1) >= 1
                    }
                )
                // Replaced only on success. When the lookup fails, the selector gets the previous
                // list.
                presenter.storesAvailable = safeAvailability
                openDeliveryMethodSelector(false, safeDetailProduct)
            } else {
                openDeliveryMethodSelector(false, safeDetailProduct)
            }
        }
    }

    /**
     * Required by MembershipInterface, and nothing here handles these events.
     */
    override fun orderCreated() {
    }

    override fun updatePaymentData() {
    }

    override fun failedCreatedOrder(message: String) {
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
    }

    /**
     * Parcelable by constant name. The writer stores name and the creator reads it back with
     * valueOf.
     */
    enum class DeliveryType : Parcelable {
        NORMAL,
        EXPRESS,
        COLLECT;

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the name is written, so reading back requires a constant with that exact name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android
         * looks up to rebuild the parcel.
         */
        companion object CREATOR : Parcelable.Creator<DeliveryType> {
            /**
             * A null string fails at !! with NullPointerException, and an unknown name makes
             * valueOf throw IllegalArgumentException.
             */
            override fun createFromParcel(parcel: Parcel): DeliveryType {
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DeliveryType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
