/*
 * Runs the shopping cart screen. It loads the cart through ShoppingCartPresenter, by one path for
 * a signed-in user and another for a guest. It turns the result into one flat list for
 * ShoppingCartAdapter: group headers, entries, spacers, error rows, and delivery-method rows added
 * by this class. Delivery choice is kept in two places. The item* rows of this activity carry
 * isSelected flags that gate checkout. The shared ShoppingCartManager.deliveryMethods collection
 * is what onResume reads to rebuild those rows, and it is sent to PaymentCheckOutActivity as an
 * extra. Postal-code and locker-terms checks switch the continue button on or off. Clearing the
 * cart, deleting items and removing warranties go through ShoppingCartManager or the presenter,
 * then reload or rebuild the list.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Common.CustomView.CustomAlertDialog
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Account.Views.LoginActivity
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickUpStoreActivity
import com.lanrelio.officedepot.Modules.Product.View.DetailsProductActivity
import com.lanrelio.officedepot.Modules.Product.View.WarrantiesActivity
import com.lanrelio.officedepot.Modules.Search.Presenter.Product
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartPresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.ErrorMessageItem
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryMethod
import com.lanrelio.officedepot.Network.Models.ShoppingCartDeliveryStore
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartFastDeliveryMethod
import com.lanrelio.officedepot.Network.Models.ShoppingCartSeccion
import com.lanrelio.officedepot.Network.Models.SpaceItem
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityShoppinCartBinding

import java.io.Serializable
import java.util.ArrayList

/**
 * Implements MembershipInterface so that membershipPresenter, which is built with this activity,
 * can report back to it.
 */
class ShoppingCartActivity : BaseActivity(), MembershipInterface {
    /**
     * Null until initShopCart creates it, and replaced on each later initShopCart call. Every use
     * goes through ?., so taps or refreshes before the first load do nothing.
     */
    private var shoppingCartAdapter: ShoppingCartAdapter? = null
    lateinit var binding: ActivityShoppinCartBinding
    /**
     * Built at field initialisation with this activity. Its shoppingCartType keeps its default
     * unless getBundle finds a ShoppingCartType extra in the launching intent.
     */
    var presenter = ShoppingCartPresenter(this)
    /**
     * True while the cost breakdown is expanded. Each tap on costExpand flips it and picks the
     * expand or collapse branch.
     */
    private var costContainerStatus = false
    /**
     * Holds the same list object last passed to setProducts, not a copy, so later edits made
     * through the adapter to that list show here too.
     */
    private var productsInCart: ArrayList<ShoppingCartEntry> = ArrayList()
    /**
     * binding is lateinit, so calling this before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override fun getRootLayout(): View {
        return binding.root
    }
    private var cpHeader: CPHeader? = null

    /**
     * These rows are rebuilt by prepareShoppingCartType on every onResume. Their isSelected flags
     * are what validateCart and openCheckOut test, and each flag starts from whether
     * ShoppingCartManager.deliveryMethods holds its type.
     */
    private var itemPickUp: ShoppingCartDeliveryMethod? = null
    private var itemStoreSelected: ShoppingCartDeliveryStore? = null
    private var itemPostalCodeSelected: ShoppingCartFastDeliveryMethod? = null
    private var itemFastDelivery: ShoppingCartDeliveryMethod? = null
    private var itemDelivery : ShoppingCartDeliveryMethod? = null
    private var itemDvs : ShoppingCartDeliveryMethod? = null
    private var itemDigital : ShoppingCartDeliveryMethod? = null
    private var itemLocker : ShoppingCartDeliveryMethod? = null
    private var membershipPresenter = MembershipPresenter(this)
    /**
     * Copied from ConfigManager.flagsConfigurations.isVisibleChangeDelivery in initShopCart. Until
     * then it is false, which sends validateCart into the branch that rejects pickup,
     * fast-delivery and locker selections.
     */
    var isEnableChangeDeliveryMethod = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated before super.onCreate, so getRootLayout already has a view if the base class
        // asks for it during its own onCreate.
        binding = ActivityShoppinCartBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        cpHeader = findViewById(R.id.cpHeader)
        initToolbar(getString(R.string.shopping_cart))
        enableBack()
        // Must run before selectDefaultDeliveryMethod, which reads presenter.shoppingCartType.
        // getBundle is where that type is taken from the intent.
        getBundle()
        setTextLegalLocker()
        // For SERVICENTER carts this puts PICKUP into the shared delivery methods, so the pickup
        // row starts selected when onResume builds the rows.
        selectDefaultDeliveryMethod()
        initViewCPHeader()
    }

    /**
     * Runs on first show and on every return, for example from PickUpStoreActivity, LoginActivity
     * or checkout. The order matters: the cart reload starts first, then the delivery rows are
     * rebuilt, and only then are the two button checks applied.
     */
    override fun onResume() {
        super.onResume()
        loadSession()
        // Restored from the shared flag. The checkbox listener stores true there only when the
        // locker row is also selected, so otherwise the box comes back unchecked.
        binding.cbTermsConditions.isChecked = ShoppingCartManager.acceptTermsAndConditions
        prepareShoppingCartType()
        validateAcceptTermsAndConditions()
        validatePostalCodeNotEmpty()
        shoppingCartAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Error messages kept in ShoppingCartManager are dropped when this screen is destroyed, so
        // a later cart screen starts without them.
        ShoppingCartManager.errors.clear()
    }

    /**
     * The header opens the postal-code bottom sheet only when AccountManager.haveConnection
     * reports a connection; without one the tap does nothing.
     */
    private fun initViewCPHeader() {
        if (cpHeader != null) {
            cpHeader?.setPostalCode()
            cpHeader?.setOnClickListener {
                if (AccountManager.haveConnection(this)) {
                    showCPHeaderBottomSheet()
                }
            }
        }
    }

    /**
     * The sheet offers three paths: sign in, search by a typed postal code, and search by the
     * device's last location. Each successful search updates the stored postal code and then
     * redraws the header.
     */
    private fun showCPHeaderBottomSheet() {
        val cpHeaderBottomSheet = CPHeaderBottomSheet.newInstance(Bundle())
        cpHeaderBottomSheet.onClickRequestSignIn {
            cpHeaderBottomSheet.dismiss()
            requestSingIn(true)
        }
        // A non-null profile means the postal code was accepted. A signed-in user gets the whole
        // profile copied into AccountManager.user, while a guest keeps only postalCodeHeaderGuest.
        // On a null profile the sheet stays open and shows the invalid-postal-code message.
        cpHeaderBottomSheet.onClickSearchCPHeader { postalCode, fromCurrentLocation ->
            showLoader()
            AccountManager.setPostalCodeHeader(postalCode) { profile, error ->
                dismissLoader()
                if (profile != null) {
                    if (AccountManager.haveSession()) {
                        AccountManager.user.setData(profile)
                    } else {
                        AccountManager.postalCodeHeaderGuest = profile.postalCodeHeader
                    }
                    cpHeaderBottomSheet.dismiss()
                    if (this.cpHeader != null) {
                        this.cpHeader?.setPostalCode()
                    } else {
                        cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                    }
                } else {
                    cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                }
            }
        }

        // This path dismisses the sheet before asking for location, so a rejected location is
        // reported with showError on the activity instead of inside the sheet.
        cpHeaderBottomSheet.onClickSearchByLocationCPHeader {
            cpHeaderBottomSheet.dismiss()
            if (havePermissionsLocation()) {
                getLastLocation { location ->
                    showLoader()
                    // Sends no postal code, only the latitude and longitude as strings, and leaves
                    // it to AccountManager to resolve the postal code from them.
                    AccountManager.setPostalCodeHeader(
                        null,
                        location.latitude.toString(),
                        location.longitude.toString()
                    ) { profile, error ->
                        dismissLoader()
                        if (profile != null) {
                            if (AccountManager.haveSession()) {
                                AccountManager.user.setData(profile)
                            } else {
                                AccountManager.postalCodeHeaderGuest = profile.postalCodeHeader
                            }
                            if (this.cpHeader != null) {
                                this.cpHeader?.setPostalCode()
                            } else {
                                cpHeaderBottomSheet.setErrorMessage(getString(R.string.label_invalid_postal_code))
                            }
                        } else {
                            showError(getString(R.string.label_invalid_postal_code), true)
                        }
                    }
                }
            } else {
                // Without location permission no lookup is made; only the permission dialog is
                // shown.
                requestPermissionLocationDialog()
            }
        }
        cpHeaderBottomSheet.show(supportFragmentManager, "CPHeaderBottomSheet")
    }

    /**
     * Also called by openCheckOutActivity, so every checkout launch for a SERVICENTER cart adds
     * PICKUP to the methods it sends. Whether a repeated add creates a duplicate depends on the
     * collection type behind deliveryMethods.
     */
    private fun selectDefaultDeliveryMethod(){
        if(presenter.shoppingCartType == ShoppingCartType.SERVICENTER) {
            ShoppingCartManager.deliveryMethods.add(ShoppingType.PICKUP)
        }
    }

    /**
     * Creates new row objects on every call, so rows already placed in an adapter list are not the
     * objects these fields now point to. Example: if deliveryMethods holds only FAST_DELIVERY,
     * itemFastDelivery starts selected and every other row starts unselected.
     */
    fun prepareShoppingCartType(){
        itemPickUp = ShoppingCartDeliveryMethod(getString(R.string.pickup_title), ShoppingType.PICKUP,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP))
        itemFastDelivery = ShoppingCartDeliveryMethod(getString(R.string.fast_delivery), ShoppingType.FAST_DELIVERY,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY))
        itemPostalCodeSelected = ShoppingCartFastDeliveryMethod()
        itemDelivery = ShoppingCartDeliveryMethod(getString(R.string.delivery_title), ShoppingType.DELIVERY,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY))
        itemLocker = ShoppingCartDeliveryMethod(getString(R.string.locker_title), ShoppingType.LOCKER,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER))
        itemDvs = ShoppingCartDeliveryMethod(getString(R.string.label_DVS), ShoppingType.DELIVERY,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY))
        itemDigital = ShoppingCartDeliveryMethod(getString(R.string.digital_product), ShoppingType.DELIVERY,
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY))
        itemStoreSelected = ShoppingCartDeliveryStore()
        // The continue button state is recomputed right away, because the fast-delivery row's
        // selected flag may have just changed.
        validatePostalCodeNotEmpty()
    }

    /**
     * Both branches hide the empty-cart and no-session views. The session branch also hides the
     * cart container until presenter.updateCart delivers data, while a guest sees the container at
     * once and gets the invited cart. initListeners runs each time, but setOnClickListener
     * replaces the previous listener rather than adding another.
     */
    private fun loadSession() {
        with(binding) {
            if (AccountManager.haveSession()) {
                shoppingCartNot.visibility = View.GONE
                shoppingCartContainer.visibility = View.GONE
                shoppingCartNotSession.visibility = View.GONE
                presenter.updateCart()
                initListeners()
            } else {
                shoppingCartNot.visibility = View.GONE
                shoppingCartContainer.visibility = View.VISIBLE
                shoppingCartNotSession.visibility = View.GONE
                presenter.loadInvitedCar()
                initListeners()
            }
        }
    }

    private fun initListeners() {

        with(binding) {
            costExpand.setOnClickListener {
                // Flipped before the branch, so the first tap expands and the second collapses.
                costContainerStatus = !costContainerStatus
                if (costContainerStatus) {

                    costDescriptionContainer.visibility = View.VISIBLE
                    // Visibility is set and alpha dropped to zero before animating to one, giving
                    // a fade-in. setListener(null) removes the listener the collapse animation
                    // left behind; otherwise that listener would set the view to GONE when the
                    // fade-in ends.
                    costDescriptionContainer.alpha = 0F

                    costDescriptionContainer.animate()
                        .alpha(1f)
                        .setListener(null)

                    costExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)

                } else {
                    // Fades out and sets GONE only when the animation ends, so the breakdown stays
                    // in the layout while it fades.
                    costDescriptionContainer.animate()
                        .translationY(0F)
                        .alpha(0F)
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                costDescriptionContainer.visibility = View.GONE
                            }
                        })
                    costExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                }
            }
            searchProductsAction.setOnClickListener{
                startActivity(Intent(this@ShoppingCartActivity,SearchActivity::class.java))
            }

            binding.cbTermsConditions.setOnClickListener {
                validateAcceptTermsAndConditions()
                // Acceptance is stored as true only when the box is checked and the locker row is
                // selected. openCheckOut relies on this stored flag for SERVICENTER locker
                // checkouts.
                ShoppingCartManager.acceptTermsAndConditions = (binding.cbTermsConditions.isChecked &&
                        itemLocker?.isSelected == true)
            }

            binding.tvAccessToTermsAndConditions.setOnClickListener {
                startActivity(Intent(this@ShoppingCartActivity, TermsAndConditionsLockerActivity::class.java))
            }
            // The pickup test comes first. A cart that holds both pickup entries and FAST_DELIVERY
            // is therefore checked only against isPickupEnable, and the fast-delivery flag is
            // never read for it. Carts with neither go straight to validateCart.
            continueCheckOut.setOnClickListener {
                if(ShoppingCartManager.isPickUpInShoppingCart) {
                    if (ConfigManager.flagsConfigurations.isPickupEnable) {
                        validateCart()
                    } else {
                        showError(getString(R.string.label_review_shopping_cart), true)
                    }
                    return@setOnClickListener
                }
               if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)) {
                    if (ConfigManager.flagsConfigurations.isFastDeliveryEnabled) {
                        validateCart()
                    } else {
                        showError(getString(R.string.label_review_shopping_cart), true)
                    }
                   return@setOnClickListener
                } else {
                   validateCart()
               }
            }

            containerHowPickup.setOnClickListener {
                startActivity(Intent(this@ShoppingCartActivity, InstructionsHowPickupActivity::class.java))
            }

            // Routed through the confirmation dialog in deleteAllEntries; nothing is deleted until
            // the user confirms.
            binding.cleanShoppingCart.setOnClickListener {
                deleteAllEntries()
            }
        }


    }

    /**
     * When changing the delivery method is enabled, a cart with locker items must first pass
     * confirmTermsLocker, whose accept button calls openCheckOut. When it is disabled, a selected
     * pickup, fast-delivery or locker row stops checkout with the review message, and only the
     * remaining cases open checkout.
     */
    private fun validateCart() {
        if (isEnableChangeDeliveryMethod) {
            if (ShoppingCartManager.isLockerInShoppingCart) {
                confirmTermsLocker()
            } else {
                openCheckOut()
            }
        } else {
            if (itemPickUp?.isSelected == true || itemFastDelivery?.isSelected == true || itemLocker?.isSelected == true) {
                showError(getString(R.string.label_review_shopping_cart), true)
            } else {
                openCheckOut()
            }
        }
    }

    /**
     * Does the same clearing as deleteAllEntries but uses CustomAlertDialog. If the user has no
     * cartIdMC, confirming only closes the dialog.
     */
    private fun cleanShoppingCartDialogMessage() {
        with(binding){
            val dialog = CustomAlertDialog(this@ShoppingCartActivity)
            dialog.set(
                title = getString(R.string.label_delete_products),
                message = getString(R.string.label_confirm_clean_shopping_cart),
                negativeButtonText = getString(R.string.cancel),
                negativeButtonListener = {
                    dialog.dismiss()
                },
                positiveButtonText = getString(R.string.label_yes_delete),
                positiveButtonListener = {
                    dialog.dismiss()
                    val cartId = AccountManager.user.cartIdMC
                    if(cartId != null) {
                        showLoader()
                        ShoppingCartManager.cleanShoppingCart(
                            cartId,
                            onSuccess = {
                                dismissLoader()
                                presenter.currentShoppingCart = null
                                clearAllCart()
                                shoppingCartContainer.visibility = View.GONE
                                shoppingCartNot.visibility = View.VISIBLE
                                initShopCart(ShoppingCart(), arrayListOf())
                                showMessageCustom(getString(R.string.label_products_deleted), 46, 21, 15, R.color.light_pink, R.color.dark_red)
                            },
                            onFailure = { error ->
                                dismissLoader()
                                if (error?.type == "InvalidTokenError") {
                                    requestSingIn()
                                } else{
                                    showError(error?.message ?: "")
                                }
                            })
                    }
                }
            )
            dialog.show()
        }
        }

    /**
     * Empties the locally held copy of the user's cart, so screens that read
     * AccountManager.user.shoppingCart see no items without a reload. If that cart is null, every
     * step is skipped except resetting the store display name.
     */
    private fun clearAllCart(){
        AccountManager.user.shoppingCart?.totalItems = 0
        AccountManager.user.shoppingCart?.entries?.clear()
        AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.clear()
        AccountManager.user.shoppingCart?.deliveryOrderGroups?.clear()
        AccountManager.user.shoppingCart?.pickupOrderGroups?.clear()
        AccountManager.user.shoppingCart?.lockerDeliveryOrderGroups?.clear()
        AccountManager.user.shoppingCart?.deliveryRSOrderEntryGroups?.clear()
        AccountManager.user.shoppingCart?.omnichannelInventoryDeliveryOrderGroups?.clear()
        AccountManager.user.shoppingCart?.digitalDeliveryOrderGroups?.clear()
        ShoppingCartManager.storeLocation.displayName = ""
    }

    /**
     * The list passed in is filled or rebuilt in place and then handed to a new adapter. Callers
     * see the rebuilt contents in their own list object.
     */
    fun initShopCart(
        shoppingCart: ShoppingCart?,
        products: ArrayList<ShoppingCartEntry>
    ){
        with(binding){
            // Called here for its side effect of storing the tagged coupon and gift data in
            // ShoppingCartManager; the returned list is not used. setOnClickItem later compares
            // product codes against those stored objects.
            shoppingCart?.ventaEspecial?.let { especial ->
                getArrayOfCouponAndGift(especial.couponProductData,
                    especial.giftProductData,
                    especial.couponValue.value)
            }
            // For ECCOMERCE carts the flat entry list is replaced by a grouped layout built from
            // groupsAccordion. Example: two groups, the first with entries e1 and e2 and an error,
            // the second with e3, give header, e1, e2, spacer, error row, header, e3, spacer. An
            // empty incoming list stays empty even if groups exist.
            if (presenter.shoppingCartType == ShoppingCartType.ECCOMERCE){
                if (products.isNotEmpty()) {
                    val groups = shoppingCart?.groupsAccordion
                    // Clears the caller's list before refilling it. If groupsAccordion is null,
                    // the list ends up empty.
                    products.clear()
                    groups?.forEach { group ->
                        products.add(ShoppingCartSeccion(group))
                        products.addAll(group.entries)
                        products.add(SpaceItem())
                        if (group.haveError()) {
                            products.add(ErrorMessageItem(group.getErrorSplit()))
                        }
                    }
                }
            } else {
                // Non-ECCOMERCE carts keep their entries and get the pickup rows added. The search
                // button is relabelled, and it and addOtherService both close this screen,
                // returning to the previous one.
                addFieldPickUp(products)
                binding.searchProductsAction.text = getString(R.string.add_service)
                binding.searchProductsAction.setOnClickListener{
                    finish()
                }
                binding.addOtherService.visibility = View.VISIBLE
                binding.addOtherService.setOnClickListener{
                    finish()
                }


            }
            rvShoppinCart.layoutManager = LinearLayoutManager(this@ShoppingCartActivity)
            AccountManager.user.shoppingCart?.shoppingCartType = presenter.shoppingCartType
            // Read here, so the flag follows the configuration loaded at the time the cart data
            // arrives.
            isEnableChangeDeliveryMethod = ConfigManager.flagsConfigurations.isVisibleChangeDelivery
            // The adapter callback recomputes the continue button whenever the adapter reports a
            // postal-code-related change.
            shoppingCartAdapter = ShoppingCartAdapter(this@ShoppingCartActivity, products, StoresManager.arrayAllStores, presenter.shoppingCartType) {
                validatePostalCodeNotEmpty()
            }
            rvShoppinCart.adapter = shoppingCartAdapter
            setProducts(products)
            val handler = ShoppingCartSwipeHandler(this@ShoppingCartActivity, products)
            val itemTouchHelper = ItemTouchHelper(handler)
            itemTouchHelper.attachToRecyclerView(rvShoppinCart)
            // Has to come after the new adapter is assigned, because every callback is registered
            // on shoppingCartAdapter and would otherwise go to the previous adapter or to null.
            prepareOnClickListener()
            dismissLoader()
        }
    }


    private fun setProducts(products: ArrayList<ShoppingCartEntry>) {
        productsInCart = products
        dismissLoader()
    }
    /**
     * Picks where a delivery row goes; the default is the end. A PICKUP row goes right after the
     * first DELIVERY row, a LOCKER row right before the first FAST_DELIVERY row, and a store row
     * right after the PICKUP row. Example: [DELIVERY, entry] becomes [DELIVERY, PICKUP, entry],
     * and adding the store row then gives [DELIVERY, PICKUP, store, entry].
     */
    private fun addFieldInOrder(products: ArrayList<ShoppingCartEntry>, currentItem: ShoppingCartEntry) {
        var position : Int = products.size

        if(currentItem is ShoppingCartDeliveryMethod && currentItem.type == ShoppingType.PICKUP) {
            val item = products.firstOrNull { item -> item is ShoppingCartDeliveryMethod && (item).type == ShoppingType.DELIVERY }
            if(item != null) {
                position = products.indexOf(item) + 1
            }
        }

        if(currentItem is ShoppingCartDeliveryMethod && currentItem.type == ShoppingType.LOCKER) {
            val item = products.firstOrNull { item -> item is ShoppingCartDeliveryMethod && (item).type == ShoppingType.FAST_DELIVERY }
            if(item != null) {
                position = products.indexOf(item)
            }
        }

        if(currentItem is ShoppingCartDeliveryStore) {
            val item = products.firstOrNull { item -> item is ShoppingCartDeliveryMethod && (item).type == ShoppingType.PICKUP }
            if(item != null) {
                position = products.indexOf(item) + 1
            }
        }

        // Each branch above yields an index between zero and the list size, so add at that index
        // is used; the fallback appends.
        if (products.size >= position) {
            products.add(position,currentItem)
        } else {
            products.add(currentItem)
        }
    }

    /**
     * Adds nothing unless the pickup row exists and the configuration enables pickup. The store
     * row follows only when pickup is selected. On the first initShopCart the adapter is still
     * null, so the notify call does nothing; the adapter created right after reads the filled
     * list.
     */
    private fun addFieldPickUp(products: ArrayList<ShoppingCartEntry>){
        if (itemPickUp != null && ConfigManager.flagsConfigurations.isPickupEnable) {
            if(presenter.shoppingCartType == ShoppingCartType.ECCOMERCE) {
                itemPickUp?.let { addFieldInOrder(products, it) }
            } else{
                itemPickUp?.let {  products.add(it) }
            }
            if(itemPickUp?.isSelected == true){
                itemStoreSelected?.let {
                    if (presenter.shoppingCartType == ShoppingCartType.ECCOMERCE) {
                        addFieldInOrder(products, it)
                    } else {
                        products.add(it)
                    }
                }
            }
            shoppingCartAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * All adapter callbacks are registered inside one try. An exception with a message is shown as
     * an error, and one without a message is ignored.
     */
    private fun prepareOnClickListener(){
        with(binding){
            try {
                // Dispatches a change of delivery method for an existing group. Pickup and locker
                // split the cart at once when the cart already has a store or locker location;
                // otherwise they open the store picker with the group's current type and the
                // target type. Delivery splits with an empty location. Fast delivery refreshes the
                // header and then splits with the header postal code, or with an empty string when
                // there is none.
                shoppingCartAdapter?.onClickDeliveryChangeMethod { _, item ->
                    val manager = supportFragmentManager
                    val bottomSheet = DeliveryMethodsBottomSheet.newInstance(Bundle(), presenter, item)
                    bottomSheet.onClickDeliveryChangeMethod { item, type  ->

                        when(type) {
                            ShoppingType.PICKUP -> {
                                if(ShoppingCartManager.isPickUpInShoppingCart){
                                    item?.let { presenter.splitCart(it, type, ShoppingCartManager.storeLocation.name)}
                                } else {
                                    item?.let {
                                        openPickUpStoreActivity(it.type, type)
                                    }
                                }
                            }
                            ShoppingType.DELIVERY -> {
                                item?.let { presenter.splitCart(it, type, "")}
                            }
                            ShoppingType.FAST_DELIVERY -> {
                                initViewCPHeader()
                                item?.let { presenter.splitCartFastDelivery(it, type, "", AccountManager.user.postalCodeHeader?: "")}
                            }
                            ShoppingType.LOCKER -> {
                                if(ShoppingCartManager.isLockerInShoppingCart){
                                    item?.let { presenter.splitCart(it, type, ShoppingCartManager.lockerLocation.name)}
                                } else {
                                    item?.let {
                                        openPickUpStoreActivity(it.type, type)
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                    bottomSheet.show(manager, "DeliveryMethodSelector")
                }

                // Changing the point of service passes the same type as both source and target, so
                // the picker only changes the store.
                shoppingCartAdapter?.onClickChangeDeliveryPointOfService { entry ->
                    openPickUpStoreActivity(entry, entry)
                }

                // Records the choice in the shared methods collection, so it survives the row
                // rebuild in onResume. Earlier choices are not removed here; choosing DELIVERY and
                // then PICKUP leaves both present. Exactly one row is then marked selected, and
                // openCheckOut runs at once.
                shoppingCartAdapter?.onClickDeliveryMethod { item ->
                    ShoppingCartManager.deliveryMethods.add(item)
                    when (item) {
                        ShoppingType.DELIVERY,ShoppingType.DVS -> {
                            itemDelivery?.isSelected = true
                            itemPickUp?.isSelected = false
                            itemFastDelivery?.isSelected = false
                            itemLocker?.isSelected = false
                            ShoppingCartManager.storeLocation = StoreLocation()
                            binding.lockerTermsAndConditions.visibility = View.GONE
                            binding.continueCheckOut.isEnabled = true
                            // Choosing delivery drops the chosen store location and removes the
                            // store row, so pickup details do not carry over into a delivery
                            // checkout.
                            itemStoreSelected?.let { shoppingCartAdapter?.products?.remove(it) }
                        }
                        ShoppingType.PICKUP -> {
                            itemDelivery?.isSelected = false
                            itemFastDelivery?.isSelected = false
                            itemPickUp?.isSelected = true
                            itemLocker?.isSelected = false
                            binding.continueCheckOut.isEnabled = true
                            binding.lockerTermsAndConditions.visibility = View.GONE
                            itemStoreSelected?.let { item ->
                                if (shoppingCartAdapter?.products?.contains(item) == false) {
                                    shoppingCartAdapter?.products?.add(item)
                                }
                            }
                        }
                        ShoppingType.FAST_DELIVERY -> {
                            itemDelivery?.isSelected = false
                            itemFastDelivery?.isSelected = true
                            itemPickUp?.isSelected = false
                            itemLocker?.isSelected = false
                            validatePostalCodeNotEmpty()
                            binding.lockerTermsAndConditions.visibility = View.GONE
                            // The postal-code row is added only when the adapter list does not
                            // already hold that exact object, which avoids a second copy on
                            // repeated taps.
                            itemPostalCodeSelected?.let { item ->
                                if (shoppingCartAdapter?.products?.contains(item) == false) {
                                    shoppingCartAdapter?.products?.add(item)
                                }
                            }
                        }
                        ShoppingType.LOCKER -> {
                            itemDelivery?.isSelected = false
                            itemFastDelivery?.isSelected = false
                            itemPickUp?.isSelected = false
                            itemLocker?.isSelected = true
                            validateAcceptTermsAndConditions()
                        }
                        else -> {}
                    }

                    openCheckOut()
                    shoppingCartAdapter?.notifyDataSetChanged()
                }

                // Tapping a store selects pickup and clears the stored location before checkout.
                // The fast-delivery and locker flags are left as they were.
                shoppingCartAdapter?.onClickStore {
                    setPickupConfig()
                    openCheckOut()
                }

                // The index comes from the product code, not from the adapter position, because
                // the presenter deletes by the entry's place in the user's cart.
                shoppingCartAdapter?.setOnClickLongItem{ entry, groupPosition ->
                    deleteEntry(entry, getPositionOfProductOnCart(entry.product?.code ?: ""))
                }

                shoppingCartAdapter?.setOnUpdate{ entry, groupPosition, add ->
                    val shoppingCart = AccountManager.user.shoppingCart
                    val products = shoppingCart?.entries ?: ArrayList<ShoppingCartEntry>()
                    // pos is -1 when the user cart has no entries or does not hold this entry
                    // (same entry number and product). groupPosition from the adapter is not used here.
                    val pos = if (products.isNotEmpty()) products.indexOf(entry) else -1
                    // Example: quantity 1 minus one gives 0, so the delete dialog opens instead of
                    // an update. Quantity 3 plus one gives 4, so updateItem is called with add
                    // true. The computed number only picks the path; the presenter receives the
                    // add flag.
                    var qty = entry.quantity
                    qty = if(add){
                        qty.plus(1)
                    }else{
                        qty.minus(1)
                    }
                    if(qty > 0){
                        presenter.updateItem(entry, pos, add)
                    }else{
                        deleteEntry(entry, pos)
                    }
                }

                // The gift, the coupon and one fixed product code open nothing; every other entry
                // opens its product details. An entry with no product passes an empty code.
                shoppingCartAdapter?.setOnClickItem{ entry ->
                    when(entry.product?.code) {
                        ShoppingCartManager.giftProductData.code -> {}
                        ShoppingCartManager.couponProductData.code -> {}
                        "100135851" -> {
                        }
                        else -> {
                            val intent = Intent(this@ShoppingCartActivity, DetailsProductActivity::class.java)
                            intent.putExtra(CODE_PRODUCT, entry.product?.code ?: "")
                            startActivity(intent)
                        }
                    }
                }

                shoppingCartAdapter?.setOnClikZoomImage { entry ->
                    zoomInImages(entry)
                }

                shoppingCartAdapter?.setOnClickDeleteWarrantyApplied{ entry ->
                    showDialogConfirmDeleteWarranty(entry)
                }

                // Opened with request code 10, which onActivityResult uses to show the warranty
                // message on return.
                shoppingCartAdapter?.setOnClickOpenWarrantiesView{ entry ->
                     openWarrantiesView(entry.product, entry.warranty?.code, entry.warranty?.qty)
                }

                // Does nothing until the presenter holds a current cart.
                shoppingCartAdapter?.setOnClickedChangeCouponOrGift {
                    presenter.currentShoppingCart?.let { safeCart ->
                        canChangeCouponOrGift(safeCart)
                    }
                }
            } catch (exception: Exception) {
                exception.message?.let {
                    showError(it, true)
                }
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so one of its two buttons must be
     * used. Confirming closes it before the removal request starts.
     */
    private fun showDialogConfirmDeleteWarranty(entry: ShoppingCartEntry) {
        val dialog = MaterialDialog(this)
            .customView(R.layout.dialog_confirm_delete_warranty).apply {
                cornerRadius(16F)
                cancelable(false)
            }
        val doneBtn = dialog.findViewById<TextView>(R.id.dialog_acept)
        val cancelTV = dialog.findViewById<TextView>(R.id.dialog_cancel)
        doneBtn.setOnClickListener {
            dialog.dismiss()
            deleteWarrantyApplied(entry)
        }
        cancelTV.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The warranty code is sent under the key "ShoppingType", and the product and quantity are
     * cast to Serializable for the extras.
     */
    private fun openWarrantiesView(entry: Product?, code: String?, qty: Int?) {
        val intent = Intent(this@ShoppingCartActivity, WarrantiesActivity::class.java)
        intent.putExtra("PRODUCT_DATA", entry as Serializable?)
        intent.putExtra("ShoppingType", code)
        intent.putExtra("WARRANTY_QTY", qty as Serializable?)
        startActivityForResult(intent, 10)
    }

    /**
     * Passes the user's cart code as cartId; when the user has no cart loaded the extra is null.
     */
    private fun openPickUpStoreActivity(fromType: ShoppingType, toType: ShoppingType) {
        val intent = Intent(this@ShoppingCartActivity, PickUpStoreActivity::class.java)
        intent.putExtra("DeliveryFrom",fromType as Serializable)
        intent.putExtra("DeliveryTo", toType as Serializable)
        intent.putExtra("cartId", AccountManager.user.shoppingCart?.code)
        startActivity(intent)
    }

    /**
     * Acts only for SERVICENTER carts whose methods include LOCKER. It then shows the terms and
     * enables continue only when the box is checked and the locker row is selected. In every other
     * case it leaves both the button and the visibility unchanged.
     */
    private fun validateAcceptTermsAndConditions(){
        with(binding) {
            if (presenter.shoppingCartType == ShoppingCartType.SERVICENTER
                && ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER)
            ) {
                lockerTermsAndConditions.visibility = View.VISIBLE
                continueCheckOut.isEnabled = cbTermsConditions.isChecked && itemLocker?.isSelected == true
            }
        }
    }

    /**
     * Acts only when FAST_DELIVERY is among the methods. Continue is then enabled only when the
     * fast-delivery postal-code flag is set, the fast row is selected, and the header postal code
     * is non-empty. Example: a postalCodeHeader of "" has length 0, so the button is disabled. In
     * onResume this runs after the locker check, so it decides the button when both apply.
     */
    private fun validatePostalCodeNotEmpty(){
        if (ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)) {
            binding.continueCheckOut.isEnabled =
                ShoppingCartManager.postalCodeFastDeliveryIsAviable && (itemFastDelivery?.isSelected == true && (AccountManager.user.postalCodeHeader?.length ?: 0) > 0)
        }
    }

    // Collects the first image URL; the list is not shown anywhere yet
    private fun zoomInImages(entry: ShoppingCartEntry){
        if ((entry.product?.images?.size ?: 0) >= 1) {
            val images = arrayListOf<String?>()
            entry.product?.images?.first { item -> images.add(item.getURL()) }
        }
    }

    /**
     * Sessionless users go to LoginActivity with AccountManager.openCheckOut set before launch.
     * With a session: fast delivery needs a header postal code, and a missing one shows a message
     * only when the fast-delivery postal-code flag is set, otherwise nothing happens. Locker on a
     * SERVICENTER cart needs the stored terms acceptance. Every other selection opens checkout
     * directly.
     */
    private fun openCheckOut() {
        if(AccountManager.haveSession() &&
            itemFastDelivery?.isSelected != true &&
            itemLocker?.isSelected != true)  {
            openCheckOutActivity()
        }
        else if(AccountManager.haveSession() &&
            itemFastDelivery?.isSelected == true) {
            if((AccountManager.user.postalCodeHeader?.length ?: 0) > 0) {
                openCheckOutActivity()
            } else {
                if (ShoppingCartManager.postalCodeFastDeliveryIsAviable) {
                    showMessage(getString(R.string.requiere_postalCode_label))
                }
                return
            }
        }
        else if(AccountManager.haveSession() &&
            itemLocker?.isSelected == true) {
            if(presenter.shoppingCartType ==  ShoppingCartType.SERVICENTER) {
                if (ShoppingCartManager.acceptTermsAndConditions) {
                    openCheckOutActivity()
                } else {
                    showMessage(getString(R.string.requiere_acept_terms_conditions_label))
                    return
                }
            } else {
                openCheckOutActivity()
            }
        } else {
            val login = Intent(this, LoginActivity::class.java)
            AccountManager.openCheckOut = true
            startActivity(login)
        }
    }


    /**
     * Sends the delivery methods and the cart type as Serializable extras. The cast fails at
     * runtime if the collection behind deliveryMethods is not Serializable.
     */
    private fun openCheckOutActivity(){
        selectDefaultDeliveryMethod()
        val intent = Intent(this, PaymentCheckOutActivity::class.java)
        intent.putExtra(SHOPPINGTYPE, ShoppingCartManager.deliveryMethods as Serializable)
        intent.putExtra(SHOPPIN_CART_TYPE, presenter.shoppingCartType as Serializable)
        startActivity(intent)
    }


    /**
     * A missing extra, or one of another type, leaves the presenter's default cart type. The
     * SERVICENTER check compares the enum name with the SERVICENTER constant rather than the enum
     * value.
     */
    private fun getBundle(){
        val info = intent.getSerializableExtra(SHOPPIN_CART_TYPE) as? ShoppingCartType
        info?.let {
            presenter.shoppingCartType = it
        }
        val noStores = intent.getBooleanExtra("noStores", false)
        if(noStores){
            noStoresMessage()
        }
        if (presenter.shoppingCartType.name == SERVICENTER) {
            binding.containerHowPickup.visibility = View.VISIBLE
        }
    }

    private fun setPickupConfig(){
        itemDelivery?.isSelected = false
        itemPickUp?.isSelected = true
        ShoppingCartManager.storeLocation = StoreLocation()
    }

    /**
     * Dialog texts depend on the adapter's cart type; with no adapter yet, the default texts are
     * used. Confirming starts presenter.deleteItem and only then shows the loader. Cancelling
     * reloads the data through presenter.initData and refreshes the list, so the row returns to
     * its loaded state.
     */
    fun deleteEntry(entry: ShoppingCartEntry, index: Int) {
        val title = if(shoppingCartAdapter?.shoppingCartType?.name == SERVICENTER) {
            R.string.shoppingcart_delet_title_two
        } else {
            R.string.shoppingcart_delet_title
        }
        val message = if(shoppingCartAdapter?.shoppingCartType?.name == SERVICENTER) {
            R.string.shoppingcart_delet_message_two
        } else {
            R.string.shoppingcart_delet_message
        }

        MaterialDialog(this).show {
            cornerRadius(10f)
            title(title)
            cancelable(false)
            message(message)
            positiveButton(R.string.eliminar) {
                dismiss()
                presenter.deleteItem(entry, index)
                showLoader()
            }
            negativeButton(R.string.shoppingcart_delet_negative) {
                presenter.initData()
                dismiss()
                shoppingCartAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * The dialog cannot be cancelled from outside its buttons. With no cartIdMC, confirming just
     * closes it. On success the presenter's cart and the local copy are emptied, the empty-cart
     * view is shown, and initShopCart rebuilds the list from an empty ShoppingCart.
     */
    fun deleteAllEntries(){
        MaterialDialog(this).show {
            cornerRadius(10f)
            title(R.string.shoppingcart_delet_title)
            cancelable(false)
            message(R.string.shoppingcart_delet_message)
            positiveButton(R.string.eliminar) {
                dismiss()
                AccountManager.user.cartIdMC?.let { it ->
                    showLoader()
                    ShoppingCartManager.cleanShoppingCart(
                        it,
                        onSuccess = {
                            dismissLoader()
                            presenter.currentShoppingCart = null
                            clearAllCart()
                            binding.shoppingCartContainer.visibility = View.GONE
                            binding.shoppingCartNot.visibility = View.VISIBLE
                            initShopCart(ShoppingCart(), arrayListOf())
                            showMessageCustom(getString(R.string.label_products_deleted), 46, 21, 15, R.color.light_pink, R.color.dark_red)
                        },
                        onFailure = { error ->
                            dismissLoader()
                            if (error?.type == "InvalidTokenError") {
                                // An InvalidTokenError failure sends the user to sign in. Any
                                // other failure shows its message, or an empty string when the
                                // error or its message is null.
                                requestSingIn()
                            } else{
                                showError(error?.message ?: "")
                            }
                        })
                }
            }


            negativeButton(R.string.shoppingcart_delet_negative) {
                dismiss()
            }
        }
    }

    /**
     * Sends an empty cart id when the user has none. The entry index comes from the product code,
     * so it shares getPositionOfProductOnCart's fallback to 0. On success the cart is reloaded
     * through presenter.initData.
     */
    private fun deleteWarrantyApplied(entry: ShoppingCartEntry){
        showLoader()
        ShoppingCartManager.removeWarrantyInProduct(
            AccountManager.user.cartIdMC?:"",
            getPositionOfProductOnCart(entry.product?.code?:""),
            onSuccess = {
                dismissLoader()
                presenter.initData()
                showMessageCustom(
                    getString(R.string.shopping_cart_update_success_warranty),
                    64,
                    25,
                    25,
                    R.color.background_add_to_cart, R.color.action_add_to_cart
                )
            },
            onFailure = {
                dismissLoader()
            }
        )
    }

    /**
     * Returns the index of the last non-gift entry with this product code. Example: for entries
     * [A, gift B, B] and code B it returns 2. With no match or no entries it returns 0, so callers
     * cannot tell "not found" from "first entry".
     */
    fun getPositionOfProductOnCart(codeProduct: String): Int{
        var position = 0
        AccountManager.user.shoppingCart?.entries?.forEachIndexed { index, entry ->
            if(entry?.product?.code == codeProduct && !entry.isGift){
                position = index
            }
        }

        return position
    }

    /**
     * The heading switches to the wording that includes shipping whenever DELIVERY or
     * FAST_DELIVERY is among the delivery methods, whichever row is selected.
     */
    fun setTotalAmountCart(total: String){
        with(binding){
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY) ||
                ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY) ){
                totalTitle.text = getString(R.string.total_with_send)
            }else{
                totalTitle.text = getString(R.string.total)
            }
            totalShopping.text = total
        }
    }

    /**
     * The discount row is shown only for a discount above zero; the text is formatted from the
     * total string passed in, not from the discount number.
     */
    fun setTotalDiscount(discount: Double, total: String?){
        with(binding){
            discountContainer.visibility = if(discount > 0.00) View.VISIBLE else View.GONE
            discountShopping.text = String.format(getString(R.string.amount_pay_total), total)
        }

    }

    fun setSubTotal(total: String?){
        with(binding){
            subtotalShopping.text = String.format(getString(R.string.amount_pay_total), total)
        }
    }

    /**
     * Starts a membership request, then reads AccountManager.user.membershipActive as it stands at
     * this moment to choose between the free-shipping label and the given cost.
     */
    fun setSendCost(total: String){
        membershipPresenter.getMembershipInfo()
        if(AccountManager.user.membershipActive) {
            binding.deliveryCost.text = getString(R.string.label_free_shipping_with_membership_activated)
        } else {
            binding.deliveryCost.text = total
        }
    }

    /**
     * Colours and underlines characters 36 to 58 of the terms string. setSpan throws
     * IndexOutOfBoundsException if that string is shorter than 58 characters.
     */
    private fun setTextLegalLocker(){
        val text = SpannableString(getString(R.string.i_read_terms_and_coditions_locker))
        text.setSpan(
            ForegroundColorSpan(Color.RED),
            36,
            58,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        text.setSpan(
            UnderlineSpan(),
            36,
            58,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvAccessToTermsAndConditions.text = text
    }

    /**
     * Accepting calls openCheckOut. The dialog does not set cancelable(false), so it can also be
     * closed without going on.
     */
    private fun confirmTermsLocker(){
        MaterialDialog(this).show {
            cornerRadius(10f)
            title(R.string.locker_toolbar_title)
            message(R.string.locker_adverting_hours)
            positiveButton(R.string.acept_btn) { dialog ->
                openCheckOut()
                dialog.dismiss()
            }
        }
    }

    /**
     * Shown once from getBundle when the launching intent sets noStores to true.
     */
    private fun noStoresMessage(){
        val mensaje = "No hay tiendas disponibles para este producto en el m\u00e9todo seleccionado"
        Toast.makeText(this, mensaje, Toast.LENGTH_SHORT).show()
    }

    /**
     * The sheet opens only when both the coupon code and the gift code are non-empty. Building its
     * list also stores the tagged coupon and gift in ShoppingCartManager. On continue, the
     * selected tag is sent to presenter.changeCouponOrGift.
     */
    private fun canChangeCouponOrGift(safeCart: ShoppingCart) {
        safeCart.ventaEspecial?.let { ventaEspecial ->
            if(ventaEspecial.couponProductData.code.isNotEmpty()
                && ventaEspecial.giftProductData.code.isNotEmpty()){
                val couponOrGiftBottomSheet =
                    CouponOrGiftBottomSheet.newInstance(
                        Bundle(),
                        getArrayOfCouponAndGift(ventaEspecial.couponProductData, ventaEspecial.giftProductData, ventaEspecial.couponValue.value),
                        ventaEspecial.isLoyaltyMember,
                        ventaEspecial.currentlyItemAdded
                    )
                couponOrGiftBottomSheet.onClickContinueBottomSheet { couponOrGiftProductData ->
                    presenter.changeCouponOrGift(couponOrGiftProductData.selection)
                }
                couponOrGiftBottomSheet.show(supportFragmentManager, "CouponOrGiftBottomSheet")
            }
        }
    }

    /**
     * Changes the two objects it receives: the coupon gets its amount and both get their selection
     * tag. It then stores them in ShoppingCartManager and returns them with the gift first and the
     * coupon second.
     */
    private fun getArrayOfCouponAndGift(couponProductData: CouponOrGiftProductData, giftProductData: CouponOrGiftProductData, valueCoupon:Double ): ArrayList<CouponOrGiftProductData> {
        val array = arrayListOf<CouponOrGiftProductData>()
        couponProductData.couponAmount = valueCoupon
        couponProductData.selection = "COUPON"
        giftProductData.selection = "GIFT"
        ShoppingCartManager.couponProductData = couponProductData
        ShoppingCartManager.giftProductData = giftProductData
        array.add(giftProductData)
        array.add(couponProductData)
        return array
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The warranty message appears only for request code 10 with RESULT_OK, and only when
        // either ViewsController warranty flag is set.
        if(requestCode == 10 && resultCode == RESULT_OK && (ViewsController.viewControllerSnackBarWarrantyApplied || ViewsController.viewControllerSnackBarWarrantyNotApplied )){
            showMessageCustom(
                getString(R.string.shopping_cart_update_success_warranty),
                64,
                25,
                25,
                R.color.background_add_to_cart, R.color.action_add_to_cart
            )
        }
    }

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        memberShipInfo?.isActiveMs
    }

    override fun failedCreatedOrder(message: String) {
    }

    override fun orderCreated() {
    }

    override fun setDataCheckout(address: AddressDTO, payment: PaymentMethodDTO) {
    }

    override fun updatePaymentData() {
    }
}
