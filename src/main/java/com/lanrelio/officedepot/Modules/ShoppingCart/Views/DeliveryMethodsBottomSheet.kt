/*
 * Shows a bottom sheet where the user picks standard delivery, pickup, locker or fast delivery,
 * and reports the choice through a callback. It runs in product mode (a product detail, stores and
 * a collect flag, from the first newInstance) or cart mode (a presenter and a delivery group, from
 * the third). On attach it shows the activity's loader and fetches the cart, and either outcome
 * wires the listeners, preselects the group's type, reads the change-delivery flag and sets which
 * options are visible. For fast delivery, a typed postal code looks up a serving store, and the
 * answer sets the store label, its colours and whether the confirm button is enabled. Confirming
 * reports the chosen type, or reports an error for a product already in the cart under another
 * type.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ProductAvailableType
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.BottomSheetDeliveryMethodsBinding

/**
 * The whole flow runs on view-binding state, so every method that touches binding relies on
 * onCreateView having inflated the layout first.
 */
class DeliveryMethodsBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDeliveryMethodsBinding? = null
    /**
     * Throws if read while _binding is still null, so it is only usable once onCreateView has
     * assigned the inflated layout.
     */
    private val binding get() = _binding!!
    /**
     * Receives the delivery group passed in (null in product mode) and the chosen type after any
     * remapping in dismissSelector.
     */
    private var onClickDeliveryMethod: ((DeliveryGroup?, ShoppingType?) -> Unit)? = null
    /**
     * Receives the split-error message when the chosen type conflicts with how the product already
     * sits in the cart.
     */
    private var onErrorDeliverMethod: ((String) -> Unit)? = null
    var storesAvailable = arrayListOf<StoreLocation>()
    internal var producto: ProductDetailResponseDTO? = null
    /**
     * When true, configureViews hides standard and fast delivery so only pickup-style options
     * remain.
     */
    var isCollect = false
    /**
     * Copied from the remote flags in prepareData and used by prepareConfigByProduct to decide
     * pickup visibility.
     */
    private var isVisibleChangeDelivery = false
    /**
     * Switches labels, the postal-code lookup path and the not-available text between cart mode
     * and product mode.
     */
    var isShoppingCart = false
    internal var presenter: ShoppingCartPresenter? = null
    internal var deliveryGroup: DeliveryGroup? = null
    /**
     * Filled by the cart fetch in onAttach; stays null if that fetch fails, which leaves every
     * cart-based hiding rule inactive.
     */
    private var shoppingCart: ShoppingCart? = null

    companion object {
        /**
         * Product-mode factory: a null stores list becomes an empty list, and cart mode is forced
         * off.
         */
        fun newInstance(
            bundle: Bundle,
            producto: ProductDetailResponseDTO? = null,
            stores: ArrayList<StoreLocation>? = null,
            isCollect: Boolean
        ): DeliveryMethodsBottomSheet{
            return DeliveryMethodsBottomSheet().apply {
                storesAvailable = stores ?: arrayListOf()
                arguments = bundle
                this. producto = producto
                this.isCollect = isCollect
                isShoppingCart = false
            }
        }

        @JvmStatic
        fun newInstance(
            bundle: Bundle,
            presenter: ShoppingCartPresenter? = null
        ) = DeliveryMethodsBottomSheet().apply {
            arguments = bundle
            this.presenter = presenter
        }

        /**
         * Cart-mode factory: the delivery group's type drives the default selection and the
         * visibility rules in prepareConfigByGroupCome.
         */
        fun newInstance(
            bundle: Bundle,
            presenter: ShoppingCartPresenter? = null,
            deliveryGroup: DeliveryGroup? = null
        ) = DeliveryMethodsBottomSheet().apply {
            arguments = bundle
            this.presenter = presenter
            this.deliveryGroup = deliveryGroup
            isShoppingCart = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        _binding = BottomSheetDeliveryMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        try {
            super.onAttach(context)
            // Makes the dialog window resize when the keyboard opens, so the postal code input is
            // not covered.
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            activity?.let {
                (activity as BaseActivity).showLoader()
            }
            // Both the success and the failure callback run the same setup, so the sheet is usable
            // without a cart; only success stores the cart for the group-based rules.
            ShoppingCartManager.getShoppingCartEccomerce(
                { it ->
                    hiddenSkeleton()
                    shoppingCart = it
                    prepareData()
                    initMainLabel()
                },
                {
                    hiddenSkeleton()
                    prepareData()
                    initMainLabel()
                }
            )

        } catch (e: Exception) {}

    }

    private fun initMainLabel() {
        context?.let {
            // Cart mode uses the change-delivery label; product mode uses the
            // change-delivery-method title.
            if(isShoppingCart){
                binding.texViewMainLabel.text = it.getString(R.string.label_change_delivery)
            }else{
                binding.texViewMainLabel.text = it.getString(R.string.change_delivery_method_title)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
        super.onSaveInstanceState(outState)
    }

    private fun hiddenSkeleton(){
        // Does nothing when detached; otherwise dismisses the loader shown in onAttach and reveals
        // the options container.
        activity?.let {
            (activity as BaseActivity).dismissLoader()
            binding.deliverymodeNester.visibility = View.VISIBLE
        }
    }

    private fun prepareData(){
        // Listeners go first, and the flag must be read before configureViews, because
        // prepareConfigByProduct reads isVisibleChangeDelivery.
        initListeners()
        setDefaultSelection()
        isVisibleChangeDelivery = ConfigManager.flagsConfigurations.isVisibleChangeDelivery
        configureViews()
    }

    private fun configureViews() {
        binding.apply {
            this.storeName.apply {
                // The selected store and locker names are shown only when non-empty; an empty name
                // hides the row and clears its text.
                val name = ShoppingCartManager.storeLocation.displayName
                if (name.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = name
                } else {
                    visibility = View.GONE
                    text = ""
                }
            }

            this.lockerName.apply {
                val name = ShoppingCartManager.lockerLocation.displayName
                if (name.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = name
                } else {
                    visibility = View.GONE
                    text = ""
                }
            }

            if (isCollect) {
                this.contianerFastDelivery.visibility = View.GONE
                this.deliveryContainer.visibility = View.GONE
                producto?.let {
                    // In collect mode the locker option needs both the product's smart-locker
                    // availability and the locker flag; with no product its visibility is left as
                    // laid out.
                    this.containerRecogerLockers.visibility = if (!it.availableSmartLocker || !ConfigManager.flagsConfigurations.isLockerEnable) View.GONE else View.VISIBLE
                }
            } else {
                // Outside collect mode the locker option shows only when the host is
                // ShoppingCartActivity and lockers are enabled.
                this.containerRecogerLockers.visibility = if ( activity is ShoppingCartActivity && ConfigManager.flagsConfigurations.isLockerEnable  ){  View.VISIBLE }else{ View.GONE }
                producto?.let {
                    // Fast delivery needs both the product's fastDelivery flag and the remote
                    // fast-delivery flag.
                    this.contianerFastDelivery.visibility = if (!it.fastDelivery || !ConfigManager.flagsConfigurations.isFastDeliveryEnabled) View.GONE else View.VISIBLE
                }

                prepareConfigByProduct()

                if (isShoppingCart) {
                    prepareConfigByGroupCome()
                } else {
                    validateFastDeliveryCart()
                }
            }
        }
    }

    /**
     * Reads the user's stored cart rather than the freshly fetched one; a non-empty zip on its
     * first fast-delivery group becomes the header postal code and locks the input.
     */
    private fun validateFastDeliveryCart() {
        this.binding.apply {
            AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.firstOrNull()?.zipCode?.let { zipcode ->
                if (zipcode.isNotEmpty()) {
                    AccountManager.user.postalCodeHeader = zipcode
                    etPostalCode.setText(zipcode)
                    etPostalCode.isEnabled = false
                }
            }
        }
    }

    /**
     * Hides options that would mix with groups already in the cart. For a DELIVERY or
     * FAST_DELIVERY group, pickup is hidden if the locker group has entries and lockers are hidden
     * if the pickup group has entries. For a LOCKER group, fast delivery is hidden if the delivery
     * group has entries and delivery is hidden if the fast-delivery group has entries.
     */
    private fun prepareConfigByGroupCome() {
        this.binding.apply {
            shoppingCart?.let {
                deliveryGroup?.type?.let { typeShopping ->
                    when (typeShopping) {
                        ShoppingType.FAST_DELIVERY, ShoppingType.DELIVERY->{
                            // A missing group, a null entries list or no groups all count as false
                            // here.
                            val hasPickupProducts = it.groups?.find { it.type == ShoppingType.PICKUP }?.entries?.isNotEmpty()?: false
                            val hasLockerProducts = it.groups?.find { it.type == ShoppingType.LOCKER }?.entries?.isNotEmpty()?: false
                            if (hasLockerProducts) containerPickup.visibility = View.GONE
                            if (hasPickupProducts) containerRecogerLockers.visibility = View.GONE
                        }
                        ShoppingType.LOCKER->{
                            val hasDeliveryProducts = it.groups?.find { it.type == ShoppingType.DELIVERY }?.entries?.isNotEmpty()?: false
                            val hasFastDeliveryProducts = it.groups?.find { it.type == ShoppingType.FAST_DELIVERY }?.entries?.isNotEmpty()?: false
                            if (hasDeliveryProducts) contianerFastDelivery.visibility = View.GONE
                            if (hasFastDeliveryProducts) deliveryContainer.visibility = View.GONE
                        }
                        else->{}
                    }

                    // The first fast-delivery group's zip code is written to the user header and
                    // the input before the enabled state is chosen.
                    it.fastDeliveryOrderGroups?.firstOrNull()?.zipCode?.let { zipCode ->
                        AccountManager.user.postalCodeHeader = zipCode
                        etPostalCode.setText(zipCode)
                        if ( typeShopping == ShoppingType.FAST_DELIVERY){
                            etPostalCode.isEnabled = isShoppingCart
                            this.llContainerPostalCodeInput.visibility = View.VISIBLE
                            this.llContainerPostalCodeInputType.visibility = View.VISIBLE
                            // This assignment replaces the one set from isShoppingCart just above,
                            // so the input is editable only when the user's stored cart has an
                            // empty fast-delivery group list; a null list also leaves it disabled.
                            etPostalCode.isEnabled = AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.isEmpty() == true
                        }
                        // For any other group type, a non-empty zip locks the input.
                        if (zipCode.isNotEmpty() && typeShopping != ShoppingType.FAST_DELIVERY) {
                            etPostalCode.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    private fun prepareConfigByProduct() {
        this.binding.apply {
            // Only runs in product mode; without a product none of these pickup or delivery rules
            // apply.
            this@DeliveryMethodsBottomSheet.producto?.let { product ->
                if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                    etPostalCode.setText(AccountManager.getPostalCodeHeader())
                }
                deliveryContainer.visibility = View.VISIBLE
                // The pickup visibility set here and in the next block is replaced by the check on
                // availableForPickup below.
                containerPickup.visibility = if (product.isOnlineOffer && !isVisibleChangeDelivery) View.GONE else View.VISIBLE

                if (isVisibleChangeDelivery && product.availableType == ProductAvailableType.PICKUP) {
                    containerPickup.visibility = View.VISIBLE
                    deliveryContainer.visibility = View.GONE
                }
                // Final pickup rule: visible only when the change-delivery flag is on and the
                // product can be picked up. For example, with the flag off, pickup is hidden even
                // for a PICKUP-only product, while delivery stays hidden by the block above only
                // when the flag is on.
                if (isVisibleChangeDelivery && product.availableForPickup) {
                    containerPickup.visibility = View.VISIBLE
                } else {
                    containerPickup.visibility = View.GONE
                }
                val hasProductLocker = shoppingCart?.groups?.find { it.type == ShoppingType.LOCKER }?.entries?.isNotEmpty() ?: false
                // A cart that already holds locker entries hides pickup, but only while the
                // change-delivery flag is on.
                if (hasProductLocker && isVisibleChangeDelivery) containerPickup.visibility = View.GONE
            }
        }
    }

    fun onClickDeliveryChangeMethod(onClick: ((DeliveryGroup?, ShoppingType?) -> Unit)) {
        this.onClickDeliveryMethod = onClick
    }

    fun onListenerError(event: ((String) -> Unit)) {
        this.onErrorDeliverMethod = event
    }

    /**
     * Each select method clears all four radio buttons first, so exactly one is checked
     * afterwards; only fast delivery shows the postal code rows.
     */
    private fun selectDeliveryMethod() {
        this.binding.apply {
            clearSelections()
            deliveryRb.isChecked = true
            this.llContainerPostalCodeInput.visibility = View.GONE
            this.llContainerPostalCodeInputType.visibility = View.GONE
            selectDelivery.isEnabled = true
        }
    }

    private fun selectPickupMethod() {
        this.binding.apply {
            clearSelections()
            pickupRb.isChecked = true
            this.llContainerPostalCodeInput.visibility = View.GONE
            this.llContainerPostalCodeInputType.visibility = View.GONE
            selectDelivery.isEnabled = true
        }
    }

    private fun selectLockersMethod() {
        this.binding.apply {
            clearSelections()
            lockerRb.isChecked = true
            this.llContainerPostalCodeInput.visibility = View.GONE
            this.llContainerPostalCodeInputType.visibility = View.GONE
            selectDelivery.isEnabled = true
        }
    }

    /**
     * The button is first disabled, then enabled only when a header postal code exists and the
     * last lookup did not leave the no-service label. So a previously failed lookup keeps it
     * disabled until a new code succeeds.
     */
    private fun selectFastDeliveryMethod() {
        this.binding.apply {
            clearSelections()
            fastdeliveryRb.isChecked = true
            this.llContainerPostalCodeInput.visibility = View.VISIBLE
            this.llContainerPostalCodeInputType.visibility = View.VISIBLE
            this.etPostalCode.setText(AccountManager.getPostalCodeHeader())
            selectDelivery.isEnabled = false


            val notServiceLabel = if(isShoppingCart) {
                resources.getString(R.string.label_stock_unsuccessful_bottom_cp)
            } else{
                resources.getString(R.string.no_stock_label)
            }

            selectDelivery.isEnabled = AccountManager.getPostalCodeHeader().isNotEmpty()&&
                    textViewFastDeliveryStore.text!=notServiceLabel
        }
    }

    /**
     * Starts with the confirm button disabled; it becomes enabled only through a select method or
     * a successful fast-delivery lookup.
     */
    fun initListeners() {
        this.binding.apply {
            selectDelivery.isEnabled = false
            deliveryContainer.setOnClickListener { this@DeliveryMethodsBottomSheet.selectDeliveryMethod() }
            deliveryRb.setOnClickListener { this@DeliveryMethodsBottomSheet.selectDeliveryMethod() }
            pickupRb.setOnClickListener { this@DeliveryMethodsBottomSheet.selectPickupMethod() }
            containerPickup.setOnClickListener { this@DeliveryMethodsBottomSheet.selectPickupMethod() }
            llContainerShoppingCartDeliveryMethods.setOnClickListener { this@DeliveryMethodsBottomSheet.selectLockersMethod() }
            lockerRb.setOnClickListener { this@DeliveryMethodsBottomSheet.selectLockersMethod() }
            fastdeliveryRb.setOnClickListener{ this@DeliveryMethodsBottomSheet.selectFastDeliveryMethod() }
            contianerFastDelivery.setOnClickListener { this@DeliveryMethodsBottomSheet.selectFastDeliveryMethod() }
            close.setOnClickListener { dismiss() }
            selectDelivery.setOnClickListener {
                // Read before any branching, so the check below compares what the user picked,
                // before dismissSelector's remapping.
                val shoppingTypeSelected = getSelectedDeliveryType()
                this@DeliveryMethodsBottomSheet.producto?.let {  productDetail ->
                    val productInShoppingCart = shoppingCart?.getDeliveryTypeBy(productDetail)
                    // True when there is no cart or no cart entry has this product's code, meaning
                    // the product is not yet in the cart.
                    val isReserved = shoppingCart?.entries?.filter { it.product?.code == productDetail.code}.isNullOrEmpty()

                    // A product already in the cart under one type (for example PICKUP) that the
                    // user now moves to DELIVERY closes the sheet and reports the split error
                    // instead of the choice.
                    if (shoppingTypeSelected != productInShoppingCart && !isReserved){
                        this@DeliveryMethodsBottomSheet.dismiss()
                        onErrorDeliverMethod?.invoke("${getString(R.string.error_split_repeat)}")
                    }else{
                        dismissSelector()
                    }
                }?:run{
                    dismissSelector()
                }


            }
        }
        setEditTextListener()
    }

    /**
     * With a product set, LOCKER is reported as PICKUP, and FAST_DELIVERY becomes DELIVERY only in
     * cart mode. Without a product the type is reported unchanged.
     */
    private fun dismissSelector(){
        var shoppingType = getSelectedDeliveryType()
        producto?.let {
            if ( shoppingType == ShoppingType.FAST_DELIVERY && isShoppingCart)   shoppingType = ShoppingType.DELIVERY
            if ( shoppingType == ShoppingType.LOCKER) shoppingType = ShoppingType.PICKUP
        }
        // The callback fires before dismiss, with the group passed in at creation, which is null
        // in product mode.
        onClickDeliveryMethod?.invoke(this.deliveryGroup, shoppingType)
        dismiss()
    }

    /**
     * Preselects the radio button matching the incoming group type without touching the postal
     * rows; with no group nothing is checked and confirm stays disabled.
     */
    private fun setDefaultSelection() {
        binding.apply {
            when (deliveryGroup?.type) {
                ShoppingType.DELIVERY -> deliveryRb.isChecked = true
                ShoppingType.FAST_DELIVERY -> fastdeliveryRb.isChecked = true
                ShoppingType.PICKUP -> pickupRb.isChecked = true
                ShoppingType.LOCKER -> lockerRb.isChecked = true
                else -> {
                    selectDelivery.isEnabled = false
                }
            }
        }
    }

    /**
     * Checks in a fixed order and falls back to DELIVERY when nothing is checked, so callers
     * always get a type.
     */
    private fun getSelectedDeliveryType(): ShoppingType {
        this.binding.apply {
            when {
                deliveryRb.isChecked -> return ShoppingType.DELIVERY
                pickupRb.isChecked -> return ShoppingType.PICKUP
                lockerRb.isChecked -> return ShoppingType.LOCKER
                fastdeliveryRb.isChecked -> return ShoppingType.FAST_DELIVERY
                else -> return ShoppingType.DELIVERY
            }
        }
    }

    private fun clearSelections() {
        this.binding.apply {
            deliveryRb.isChecked = false
            pickupRb.isChecked = false
            lockerRb.isChecked = false
            fastdeliveryRb.isChecked = false
        }
    }

    /**
     * Fires after every edit, including the setText calls made during setup. Cart mode queries the
     * presenter on each change using the group's type, skipped when there is no group or type.
     * Product mode looks up stock only at exactly five characters: "0612" does nothing, "06120"
     * starts a lookup.
     */
    private fun setEditTextListener() {
        binding.etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.etPostalCode.text?.toString()?.let { postalCode ->
                    if(isShoppingCart){
                        deliveryGroup?.type?.let { type ->
                            presenter?.serviceFastDelivery(postalCode, type,
                                { availableStore ->
                                    applyUIUpdatesFastDelivery(availableStore)
                                }
                            )
                        }
                    }else if(binding.etPostalCode.text?.length == 5) {
                        binding.etPostalCode.text?.let {
                            producto?.code?.let {
                                getStoresAvailabilityOfProduct(it,binding.etPostalCode.text.toString())
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * A hit with a non-empty store display name saves the postal code on the account, and its
     * completion marks fast delivery available, stores the store ID and updates the label. A hit
     * with an empty or null name changes nothing. A failure shows the not-available state.
     */
    internal fun getStoresAvailabilityOfProduct(codeProduct:String, postalCode:String){
        try {
            StoresManager.getVerifyProductStockByPostalCode(codeProduct,postalCode, {

                it?.let {
                    if(it.displayName?.isNotEmpty() == true){
                        AccountManager.setPostalCodeHeader(postalCode) { profile, error ->
                            ShoppingCartManager.postalCodeFastDeliveryIsAviable = true
                            AccountManager.user.postalCodeHeader = postalCode
                            ShoppingCartManager.storeIDFastDelivery = it.name.toString()
                            applyUIUpdatesFastDelivery(it.displayName)
                            // The returned profile replaces the user's data when signed in; for
                            // guests only its postal code header is kept.
                            profile?.let {
                                if(AccountManager.haveSession()){
                                    AccountManager.user.setData(profile)
                                }else{
                                    AccountManager.postalCodeHeaderGuest = profile.postalCodeHeader
                                }
                            }
                        }
                    }
                }
            },{
                applyUIUpdatesFastDelivery("")
            })
        }catch (e:Exception){
        }
    }

    /**
     * A non-empty store name shows the formatted express-store text in grey; an empty one shows
     * the mode's not-available text in red and colours the input hint red too.
     */
    internal fun applyUIUpdatesFastDelivery(availableStore:String){
        binding.apply {
            try {
                if(availableStore.isNotEmpty()){
                    textViewFastDeliveryStore.text =  String.format(resources.getString(R.string.express_delivery_store),availableStore)
                    context!!.let{
                        textViewFastDeliveryStore.setTextColor(
                            ContextCompat.getColor (
                                it,
                                R.color.brownish_grey
                            )
                        )
                        textLayoutPostalCode.setHintTextColor( ColorStateList.valueOf(
                            ContextCompat.getColor(
                                it,
                                R.color.brownish_grey
                            )
                        ))
                    }
                }else{

                    if(isShoppingCart) {
                        textViewFastDeliveryStore.text = resources.getString(R.string.label_stock_unsuccessful_bottom_cp)
                    } else{
                        textViewFastDeliveryStore.text = resources.getString(R.string.no_stock_label)
                    }

                    context!!.let{
                        textViewFastDeliveryStore.setTextColor( ContextCompat.getColor(
                            it,
                            R.color.cherry_red))
                        textLayoutPostalCode.setHintTextColor( ColorStateList.valueOf(ContextCompat.getColor(
                            it,
                            R.color.cherry_red)))
                    }
                }

                val notServiceLabel = if(isShoppingCart) {
                    resources.getString(R.string.label_stock_unsuccessful_bottom_cp)
                } else{
                    resources.getString(R.string.no_stock_label)
                }

                // Confirm is enabled only when all three hold: fast delivery is marked available,
                // a header postal code exists and the label is not the not-available text. For
                // example, after the error path the label equals notServiceLabel, so the button
                // stays disabled.
                selectDelivery.isEnabled = ShoppingCartManager.postalCodeFastDeliveryIsAviable &&
                                           AccountManager.getPostalCodeHeader().isNotEmpty()&&
                                            textViewFastDeliveryStore.text!=notServiceLabel
            }catch (e:Exception){
            }

        }
    }



}
