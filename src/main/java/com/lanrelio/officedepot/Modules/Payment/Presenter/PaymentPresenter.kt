/*
 * Runs the checkout flow of PaymentCheckOutActivity: it picks the step to show, checks stock,
 * builds and sends the payment request, and stores the finished order. initCheckout loads the
 * saved payment methods, and in that request's callback redirectFlowCheckOutType routes by
 * shoppingType and deliveryMethods to an address, pickup, locker or payment-method step.
 * continueAction looks at the topmost fragment, validates it, and moves to the next step or to a
 * stock check; the stock checks lead to the payment calls, one PaymentManager endpoint per
 * PaymentMethod. Steps share state through this presenter's fields (paymentData, deliveryAddress,
 * storeLocation, lockerLocation, currentlySelectedCoupons) and through AccountManager's receiver
 * fields and user.shoppingCart, which several callbacks replace. deliveryMethods must be filled
 * before the first network callback arrives, because routing reads it there.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.content.Context
import android.content.SharedPreferences
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.Models.PaymentData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Payment.Model.OrderReceiver
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItem
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.EntitlementCoupon
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardRequestDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Models.Paypal.QualifyingFinancingOptions
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Product.VerifyProductResponseDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import android.view.View.GONE
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryFormAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Locker.PickUpLockerUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotAvailableProductsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.NotStockInStoreProductsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ServiCenterManager
import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.Models.BodyPayment3ds
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.lanrelio.officedepot.Models.ModelLastPurchase
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsBottomSheet
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import java.util.Calendar
import android.widget.Toast
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.CouponListInPayment
import com.lanrelio.officedepot.Network.Models.CouponsList
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.StockDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.lanrelio.officedepot.Network.ConfigManager

/**
 * Presenter bound to one PaymentCheckOutActivity, which is handed to BasePresenter. Wherever
 * tracking steps, the continue button or the resume container are needed, the code casts `view` to
 * PaymentCheckOutActivity. Constants used without a qualifier, such as IS_RATE, EMPTY and
 * CHECKANOTHERSTORE, come from the supertypes.
 */
class PaymentPresenter(val paymentActivity: PaymentCheckOutActivity): BasePresenter(paymentActivity), OfficeConstants {

    /**
     * Selects the branch in redirectFlowCheckOutType and continueAction. initCheckout overwrites
     * it only with a non-null type. validateIsHaveDigitalProduct can force it to FAST_DELIVERY or
     * DELIVERY when digital items share the cart with home delivery.
     */
    var shoppingType: ShoppingType = ShoppingType.DELIVERY
    /**
     * requestPaymentData resets this to an empty AddressDTO, and requestDeliveryAddress fills it.
     * Its id decides whether continueAction patches the receiver on the server. Its postalCode
     * drives validateStockDelivery, and its id becomes the PayPal billingAddress.
     */
    var deliveryAddress: AddressDTO = AddressDTO()
    var idAddressSelected: String? = null
    /**
     * Holds the checkout selections that later steps read. continueAction and requestPayment use
     * cvv, paymentDetailsId and paymentMethodCurrentSelected to decide whether to ask for a CVV;
     * the payment builders copy card, billing and invoice fields from it.
     */
    var paymentData: PaymentData = PaymentData()
    var groupsOfCart: List<DeliveryGroup> = ArrayList()
    /**
     * Set by redirectFlowCheckOutType for pickup carts. When non-null, payment requests get
     * pickupStore set to its name and billingAddress nulled. getAddressDelivery then returns the
     * store's address, unless the cart is digital.
     */
    var storeLocation: StoreLocation? = null
    /**
     * Works like storeLocation for locker carts. The payment builders apply it after
     * storeLocation, so when both are set the locker name ends up in pickupStore.
     */
    var lockerLocation: StoreLocation? = null
    /**
     * Passed unchanged to PaymentManager.createBodyPayPal in requestPayPalPayment.
     */
    private var financingOptions: QualifyingFinancingOptions? = null
    private var firstPurchase: Boolean = false
    private var counterPurchases: Int = 0
    private var alreadyRate: Boolean = false
    private var coupone: String? = null
    /**
     * Read once, when the presenter is built, from the cart that exists at that moment. Replacing
     * AccountManager.user.shoppingCart later (as setServicentroCart and the stock checks do) does
     * not update it. It chooses channelType, the locker cart type and the stock-check shortcuts.
     */
    var shoppingCartType: ShoppingCartType? = AccountManager.user.shoppingCart?.shoppingCartType
    var cartId: String = ""
    var orderReceiver: OrderReceiver = OrderReceiver()
    val enableNExtButton = MutableLiveData<Boolean>(false)
    /**
     * The presenter's own copy of the cart's delivery methods, which routing and the digital
     * checks read. copyAddresses, isOnlyDelivery and getPaymentMethods read
     * ShoppingCartManager.deliveryMethods instead. Nothing in this class fills it.
     */
    var deliveryMethods: ArrayList<ShoppingType> = ArrayList()
    private var redeemableCoupons = emptyList<CouponItem>()
    /**
     * Coupons the user has picked. canApplyCoupon sums their values, processCoupons marks matching
     * coupons as selected, and every payment call sends them through getArrayCouponsApplied.
     */
    var currentlySelectedCoupons: ArrayList<EntitlementCoupon> = ArrayList()
    var showAlertChangedPaymentMethod: Boolean = false
    var showAlertFacturationData: Boolean = true
    /**
     * When false, a valid DeliveryFormAddressFragment does not advance in continueAction; the flow
     * waits until this becomes true.
     */
    var showedValidateAddressInMap = false
    var requireBirthdayDate: Boolean = true
    var paymentsMethodsList: ArrayList<PaymentMethod> = ArrayList<PaymentMethod>()
    /**
     * goToDestinationPayment sets this to true when credit card is chosen from the alert bottom
     * sheet.
     */
    var openedBottomSheetPaymentMethods = false
    /**
     * Set only in requestPaymentTest's credit-card branch, before payment() runs. payment() reuses
     * it for the 3DS follow-up call, and skips that call when it is still null.
     */
    private var paymentDataSecure: PaymentCreditCardRequestDTO? = null
    private var isBBVAPromotion = false
    var bbvaPromotionDescription: String? = null
    var bbvaPromotionTitle: String? = null
    /**
     * Set by dynamicAddressAsync when the dynamic address call reports no inventory. copyAddresses
     * then skips its failure log, because the stock dialog already covers that case.
     */
    private var isDialogNotStockDynamic = false

    fun getFinancingOptions(): QualifyingFinancingOptions? {
        return financingOptions
    }

    fun setFinancingOptions(financingOptions: QualifyingFinancingOptions?) {
        this.financingOptions = financingOptions
    }

    fun getFirstPurchase(): Boolean {
        return firstPurchase
    }

    fun setFirstPurchase(firstPurchase: Boolean) {
        this.firstPurchase = firstPurchase
    }

    fun getCounterPurchases(): Int {
        return counterPurchases
    }

    fun setCounterPurchases(counterPurchases: Int) {
        this.counterPurchases = counterPurchases
    }

    fun getAlreadyRate(): Boolean {
        return alreadyRate
    }

    fun setAlreadyRate(alreadyRate: Boolean) {
        this.alreadyRate = alreadyRate
    }

    fun getCoupone(): String? {
        return coupone
    }

    fun setCoupone(coupone: String?) {
        this.coupone = coupone
    }

    fun getRedeemableCoupons(): List<CouponItem> {
        return redeemableCoupons
    }

    fun setRedeemableCoupons(redeemableCoupons: List<CouponItem>) {
        this.redeemableCoupons = redeemableCoupons
    }

    fun getPaymentDataSecure(): PaymentCreditCardRequestDTO? {
        return paymentDataSecure
    }

    fun setPaymentDataSecure(paymentDataSecure: PaymentCreditCardRequestDTO?) {
        this.paymentDataSecure = paymentDataSecure
    }

    fun isBBVAPromotion(): Boolean {
        return isBBVAPromotion
    }

    fun setBBVAPromotion(BBVAPromotion: Boolean) {
        isBBVAPromotion = BBVAPromotion
    }

    /**
     * True only when a shopping cart exists and this coupon's value plus the coupons already
     * selected is strictly below the cart total; with no cart it is false. A sum worth exactly
     * the total is refused.
     */
    fun canApplyCoupon(couponToApply: EntitlementCoupon) = AccountManager.user.shoppingCart?.let { newIntendedTotalDiscountedWithCoupons(couponToApply) < it.total } ?: false

    private fun newIntendedTotalDiscountedWithCoupons(couponToApply: EntitlementCoupon)
            : Double {
        // Uses the second element of the coupon's amount-or-discount pair, added to the amount
        // of the coupons already selected.
        return getCurrentAmountDiscountedWithCoupons() + couponToApply.getCouponAmountOrDiscountValue().second
    }

    /**
     * Sums the second element of getCouponAmountOrDiscountValue() over the selected coupons; with
     * no selection it returns 0.0. Example: coupons worth 100.0 and 50.0 give 150.0. With a cart
     * total of 200.0, canApplyCoupon for another 50.0 coupon checks 200.0 < 200.0 and refuses it.
     */
    fun getCurrentAmountDiscountedWithCoupons(): Double {
        var discountedTotal = 0.0
        currentlySelectedCoupons.forEach { discountedTotal += it.getCouponAmountOrDiscountValue().second }
        return discountedTotal
    }

    /**
     * Rebuilds the list from RewardsManager.couponsRewards each time, stores it in
     * redeemableCoupons and returns that same list. Coupons built here always have isIntel false,
     * because processCoupons gets its default argument.
     */
    fun obtainRedeemableCoupons(): List<CouponItem> {

        val redeemableCoupons = ArrayList<CouponItem>()

        redeemableCoupons.addAll(processCoupons(RewardsManager.couponsRewards))

        this.redeemableCoupons = orderCouponsBySelectedAndByExpireDate(redeemableCoupons)
        return this.redeemableCoupons
    }

    /**
     * Keeps only redeemable coupons whose deal name has a dollar sign. A coupon whose id is in
     * currentlySelectedCoupons is marked selected on both the new CouponItem and the source
     * EntitlementCoupon. Flags already true on the source are never set back to false here.
     */
    private fun processCoupons(entitlementCoupons: List<EntitlementCoupon>, isIntel: Boolean = false): List<CouponItem> {
        val validCouponList = ArrayList<CouponItem>()
        for (couponRequested in entitlementCoupons) {
            if (couponRequested.redeemable) {
                val coupon = CouponItem(couponRequested)
                coupon.isIntel = isIntel

                // Coupons are matched by id, not by identity, so a coupon fetched again from
                // RewardsManager still shows as selected.
                val isCouponSelected = currentlySelectedCoupons.any { it.id == couponRequested.id }
                if (isCouponSelected) {
                    coupon.isSelected = true
                    couponRequested.isSelected = true
                }
                // Only coupons whose deal name carries an amount are kept
                if (couponRequested.entitlementDeal.name.contains("$")) {
                    validCouponList.add(coupon)
                }
            }
        }
        return validCouponList
    }

    /**
     * In Kotlin, false sorts before true, so unselected coupons come first and selected ones last;
     * within each group, coupons are ordered by expiryDate from earliest to latest. Example: A
     * (selected, expires in May), B (unselected, June) and C (unselected, April) sort as C, B, A.
     */
    private fun orderCouponsBySelectedAndByExpireDate(coupons: List<CouponItem>): List<CouponItem> {
        return coupons.sortedWith(compareBy<CouponItem> { it.isSelected }
            .thenBy { it.entitlementCoupon.expiryDate })
    }

    /**
     * Looks only at the first entry of the fragment list, which is the earliest added, and
     * refreshes its adapter if it is a DeliveryResumeFragment. The list must not be empty, because
     * first() throws NoSuchElementException when it is.
     */
    fun reloadResume() {
        val fragments = view.supportFragmentManager.fragments
        val firstFragment: Fragment? = fragments.first()
        if (firstFragment is DeliveryResumeFragment) {
            firstFragment.resumeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns true when the rating prompt should show, and keeps its counters in the IS_RATE
     * preferences. The first call writes IS_FIRST_PURCHASE false and returns true without touching
     * the counter. Later calls increment and store the counter and return false, until a call
     * reads exactly 5 while ALREADY_RATE is false. That call resets the counter to 0 and returns
     * true. Example: after the first purchase, the next five calls store 1 to 5, and the sixth
     * reads 5 and returns true.
     */
    fun validateRateMessage(): Boolean {

        var rate: SharedPreferences = view.getSharedPreferences(IS_RATE, Context.MODE_PRIVATE)
        var editor = rate.edit()

        firstPurchase = rate.getBoolean(IS_FIRST_PURCHASE, true)
        alreadyRate = rate.getBoolean(ALREADY_RATE, false)
        counterPurchases = rate.getInt(PURCHASE_COUNTER, 0)

        if (firstPurchase){

            editor.putBoolean(IS_FIRST_PURCHASE, false)
            editor.apply()
            return true
        }else{

            // Once ALREADY_RATE is true, the counter keeps growing past 5, so this branch is not
            // taken again. The ALREADY_RATE preference is not written here.
            if (counterPurchases == 5 && !alreadyRate){

                counterPurchases = 0
                editor.putInt(PURCHASE_COUNTER, counterPurchases)
                editor.apply()
                return true
            }else{

                counterPurchases++
                editor.putInt(PURCHASE_COUNTER, counterPurchases)
                editor.apply()

                return false
            }
        }
    }

    @Volatile
    private var successfulCalls: Boolean = true

    /**
     * A null type keeps the current shoppingType. requestPaymentData returns before its network
     * answer arrives, so paymentsMethodsList is built right away from the cart and flags as they
     * are now, while the routing happens later in the callback.
     */
    fun initCheckout(type: ShoppingType?){
        type?.let {
            this.shoppingType = type
        }
        requestPaymentData()
        paymentsMethodsList = getPaymentMethods()
    }

    private var dataAddress: AddressDTO = AddressDTO()
    private var dataPayment: PaymentMethodDTO = PaymentMethodDTO()

    private var orquestationCheckout : CheckoutMembershipOrquestation = CheckoutMembershipOrquestation()
    private var membershipInterface:MembershipInterface? = null

    /**
     * Makes the cart a delivery cart first and fetches the saved addresses only if that succeeds;
     * the result is handled after the loader is dismissed. A null response opens the full address
     * form, and an empty address list opens address selection. A cart-type error from the first
     * call is shown as "not available", and any other error as a plain error.
     */
    private fun requestDeliveryAddress(){
        view.showLoader()
        ShoppingCartManager.makeShoppingCartToDelivery({
            AccountManager.getAddresses { data, error ->
                view.dismissLoader {
                    if (data != null){
                        if (!data.addresses.isNullOrEmpty()){

                            // The last clause makes this true for every method set except one that
                            // has DIGITAL and none of the other six types. So only purely digital
                            // carts skip the address lookup and go straight to the payment
                            // methods.
                            if (deliveryMethods.contains(ShoppingType.DELIVERY) ||
                                deliveryMethods.contains(ShoppingType.PICKUP) ||
                                deliveryMethods.contains(ShoppingType.FAST_DELIVERY) ||
                                deliveryMethods.contains(ShoppingType.DVS) ||
                                deliveryMethods.contains(ShoppingType.OMN) ||
                                deliveryMethods.contains(ShoppingType.LOCKER) ||
                                !deliveryMethods.contains(ShoppingType.DIGITAL)){

                                val address:AddressDTO?

                                if (AccountManager.getPostalCodeHeader().isNotEmpty()){

                                    address = data.addresses?.firstOrNull {
                                        it.postalCode == AccountManager.getPostalCodeHeader()
                                    }

                                    if (address != null) {
                                        // Each receiver field is taken from the postal-code
                                        // match, which also becomes deliveryAddress.
                                        AccountManager.nameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.firstName ?: ""
                                            else
                                                address.firstName ?: ""

                                        AccountManager.firstLastnameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.middleName ?: ""
                                            else
                                                address.middleName ?: ""

                                        AccountManager.secondLastnameReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.lastName ?: ""
                                            else
                                                address.lastName ?: ""

                                        AccountManager.phoneNumberReceiver =
                                            if (data.addresses.isNullOrEmpty())
                                                address.phone ?: ""
                                            else
                                                address.phone ?: ""

                                        deliveryAddress = address

                                        redirectDeliveryFlowExpressCheckout()
                                    } else {
                                        openDeliveryAddressFragment()
                                    }

                                } else {
                                    //Default shipping address
                                    address = data.addresses?.firstOrNull {
                                        it.defaultAddress
                                    }

                                    if (address != null) {
                                        AccountManager.nameReceiver = address.firstName ?: ""
                                        AccountManager.firstLastnameReceiver = address.middleName ?: ""
                                        AccountManager.secondLastnameReceiver = address.lastName ?: ""
                                        AccountManager.phoneNumberReceiver = address.phone ?: ""

                                        deliveryAddress = address
                                    } else {
                                        AccountManager.nameReceiver = data.addresses?.firstOrNull()?.firstName ?: ""
                                        AccountManager.firstLastnameReceiver = data.addresses?.firstOrNull()?.middleName ?: ""
                                        AccountManager.secondLastnameReceiver = data.addresses?.firstOrNull()?.lastName ?: ""
                                        AccountManager.phoneNumberReceiver = data.addresses?.firstOrNull()?.phone ?: ""

                                        deliveryAddress = data.addresses?.firstOrNull() ?: AddressDTO()
                                    }

                                    redirectDeliveryFlowExpressCheckout()
                                }

                            } else {

                                openPaymentsMethodFragment()
                            }


                        } else {
                            openDeliveryAddressFragment()
                        }
                    } else {
                        openDeliveryFullAddressFragment(isFromCheckOut = false,
                            isFromEdit = false)
                    }

                }
            }

        }) { error ->
            view.dismissLoader {
                val message = error.message
                when (error.type){
                    "CartError" -> {
                        showErrorNotAvailable(message)
                    }
                    else -> {
                        view.showError(message)
                    }
                }
            }
        }
    }

    private fun setDefaultAddress(addressDTO:AddressDTO){

        AccountManager.defaultAddress(addressDTO.id ?: "",
            "true",addressDTO.betweenStreet1 ?: "",addressDTO.betweenStreet2 ?: ""
        , addressDTO.phone ?: ""){ address,error->

            if(address != null){
                redirectDeliveryFlowExpressCheckout()
            } else {
                val errorException = error ?: ErrorDTO(view.getString(R.string.error_unknow_type), view.getString(R.string.fatal_error))

                view.showError(errorException.message)
            }

        }

    }

    private fun setUpdateAddress(addressDTO:AddressDTO){

        val address = Address()

        address.defaultAddress = true
        address.betweenStreet1 = addressDTO.betweenStreet1
        address.betweenStreet2 = addressDTO.betweenStreet2
        address.codePostal = addressDTO.postalCode
        address.district = addressDTO.district
        address.phone = addressDTO.phone
        address.town = addressDTO.town
        address.townCity = addressDTO.townCity
        address.interiorNo = addressDTO.numberInt
        address.regionisocode = addressDTO.regionCode
        address.references = addressDTO.reference
        address.firstName = addressDTO.firstName
        address.middleName = addressDTO.middleName
        address.lastName = addressDTO.lastName
        address.latitud = addressDTO.latitud ?: ""
        address.longitud = addressDTO.longitud ?: ""
        address.line1 =  addressDTO.line1
        address.line2 =  addressDTO.line2
        address.streetNumber = addressDTO.numberExt
        address.busnessActivity = "F"


        AccountManager.updateAddress(address,addressDTO.id ?: ""){addressToUpdate,error->

            if (addressToUpdate != null){

                redirectDeliveryFlowExpressCheckout()

            } else {
                val errorException = error ?: ErrorDTO(view.getString(R.string.error_unknow_type), view.getString(
                                    R.string.fatal_error))
                view.showError(errorException.message)
            }

        }

    }

    private fun requestFastDeliveryAddress(){
        openDeliveryAddressFragment()
    }

    /**
     * Moves the step tracker to step 3 with the payment icon, on the pickup or the common track
     * depending on isPickupTracking. It then decides whether an address step is needed.
     * Digital-only carts (DIGITAL without DELIVERY) set isDigitalTracking and open payment
     * methods; every other cart opens the full address form with both flags false.
     */
    private fun redirectDeliveryFlowExpressCheckout(){

        if ((view as PaymentCheckOutActivity).isPickupTracking){
            (view as PaymentCheckOutActivity).setTrackingStepsPickup(3,"",null,R.drawable.ic_payment_white)
            (view as PaymentCheckOutActivity).stepTrackingAdapter.notifyDataSetChanged()
        } else {
            (view as PaymentCheckOutActivity).setTrackingStepsCommon(3,"",null,R.drawable.ic_payment_white)
            (view as PaymentCheckOutActivity).stepTrackingAdapter.notifyDataSetChanged()
        }

        if (!deliveryMethods.contains(ShoppingType.DELIVERY)
            && deliveryMethods.contains(ShoppingType.DIGITAL)){
            (view as PaymentCheckOutActivity).isDigitalTracking = true
            openPaymentsMethodFragment()
        } else {
            (view as PaymentCheckOutActivity).isDigitalTracking = false
            openDeliveryFullAddressFragment(false,false)
        }

    }

    /**
     * When digital items share the cart with delivery or fast delivery, shoppingType becomes
     * FAST_DELIVERY if that method is present and DELIVERY otherwise. Example: {DIGITAL,
     * FAST_DELIVERY, DELIVERY} gives FAST_DELIVERY. Otherwise shoppingType is left unchanged.
     * Routing follows in both cases.
     */
    private fun validateIsHaveDigitalProduct(){

        val itemsDelivery = deliveryMethods.contains(ShoppingType.DELIVERY)
        val isDigitalProduct = deliveryMethods.contains(ShoppingType.DIGITAL)
        val isFastDelivery = deliveryMethods.contains(ShoppingType.FAST_DELIVERY)

        if (isDigitalProduct && (itemsDelivery || isFastDelivery)){
            shoppingType = if (isFastDelivery) ShoppingType.FAST_DELIVERY else ShoppingType.DELIVERY
            redirectFlowCheckOutType()
        } else {
            redirectFlowCheckOutType()
        }
    }

    /**
     * Copies the store and locker chosen in ShoppingCartManager into this presenter, so later
     * payment requests can set pickupStore, and then dispatches on shoppingType. Home-delivery
     * types go through the address lookup, except when fast delivery is present, which opens
     * address selection directly. PICKUP opens payment methods when isPickupOnStore is true and
     * the pickup delivery step otherwise. LOCKER opens the resume when isLockerOnStore is true and
     * the pickup delivery step otherwise.
     */
    private fun redirectFlowCheckOutType(){

        if (deliveryMethods.contains(ShoppingType.LOCKER)){
            lockerLocation = ShoppingCartManager.lockerLocation
        }

        if (deliveryMethods.contains(ShoppingType.PICKUP)){
            storeLocation = ShoppingCartManager.storeLocation
        }

        // Applies only when the cart has exactly one method and it is PICKUP, LOCKER or
        // FAST_DELIVERY. Example: {PICKUP, DELIVERY} keeps the current receiver fields.
        if (deliveryMethods.size == 1 && (deliveryMethods.contains(ShoppingType.PICKUP) || deliveryMethods.contains(ShoppingType.LOCKER) || deliveryMethods.contains(ShoppingType.FAST_DELIVERY))){
            //Set receiver from the user when the only method is pickup, locker or fast delivery
            AccountManager.nameReceiver = AccountManager.user.name ?: ""
            AccountManager.firstLastnameReceiver = AccountManager.user.middleName ?: ""
            AccountManager.secondLastnameReceiver = AccountManager.user.lastName ?: ""
            AccountManager.phoneNumberReceiver = AccountManager.user.phone ?: ""
        }

        when (shoppingType){
            ShoppingType.DELIVERY,ShoppingType.FAST_DELIVERY,ShoppingType.DIGITAL,ShoppingType.DVS,ShoppingType.OMN -> {

                if (deliveryMethods.contains(ShoppingType.FAST_DELIVERY)){
                    requestFastDeliveryAddress()
                }else{
                    requestDeliveryAddress()
                }

            }
            ShoppingType.PICKUP -> {

                storeLocation = ShoppingCartManager.storeLocation

                if (ShoppingCartManager.isPickupOnStore){
                    openPaymentsMethodFragment()
                } else {
                    openPickUpDelivery()
                }

            }
            ShoppingType.LOCKER -> {
                lockerLocation = ShoppingCartManager.lockerLocation

                if (ShoppingCartManager.isLockerOnStore){
                    openDeliveryResumeFragment()
                } else {
                    openPickUpDelivery()
                }
            }
        }

    }

    /**
     * Clears deliveryAddress, so a later address step starts empty, and loads the saved payment
     * methods. On success, the first saved method is preloaded into paymentData. Success and
     * failure both set saveInAccount and continue to routing, so a failed lookup only means no
     * saved card is preselected.
     */
    private fun requestPaymentData() {
        view.showLoader()

        deliveryAddress = AddressDTO()

        PaymentManager.getPaymentsMethods(onSuccess = {
            view.dismissLoader { _ ->
                paymentData.saveInAccount = true
                if (it.payments.isNotEmpty()) {
                    paymentData.setPaymentDataSave(it.payments.first())
                }
                validateIsHaveDigitalProduct()
            }
        }, onFailure = {
            view.dismissLoader {
                paymentData.saveInAccount = true
                validateIsHaveDigitalProduct()
            }
        })

    }

    /**
     * Address sent in the PayPal body. Digital carts always use deliveryAddress; otherwise a
     * chosen store's location is converted into a new AddressDTO; if neither applies,
     * deliveryAddress is used.
     */
    private fun getAddressDelivery(): AddressDTO {
        if (deliveryMethods.contains(ShoppingType.DIGITAL)) {
            return deliveryAddress
        }

        val storeLocationItem = storeLocation
        if (storeLocationItem != null) {
            val addressTemp = AddressDTO()
            addressTemp.setFrom(storeLocationItem)
            return addressTemp
        }

        return deliveryAddress
    }

    /**
     * Moves the checkout forward from whatever step is on top. The type checks below are separate
     * ifs, not else-ifs. A SupportRequestManagerFragment on top can therefore run both the resume
     * branch (when a resume fragment is in the stack) and the pickup availability branch (when a
     * pickup fragment is in the stack).
     */
    fun continueAction() {

        // Any exception thrown while routing, including from the stock checks called below, is
        // caught, a generic error is shown and the continue button is enabled again.
        try {
            // Fragments whose tag ends in "LifecycleFragmentImpl" are skipped, so the last
            // remaining fragment is taken as the visible step; an empty list gives null and
            // nothing happens.
            val currentFragment = if (view.supportFragmentManager.fragments.isNotEmpty())
                view.supportFragmentManager.fragments.lastOrNull { !it.tag.orEmpty().endsWith("LifecycleFragmentImpl") } else null

            if (currentFragment != null) {

                if (currentFragment is DeliveryFormAddressFragment) {
                    if (currentFragment.validateData()) {
                        if (showedValidateAddressInMap) {
                            redirectDeliveryFlowExpressCheckout()
                        }
                    }
                }

                // Editing the receiver marks AccountManager.hasChangedReceiver. A saved address
                // (non-null id) outside fast delivery is patched on the server before the resume
                // opens; a new address, or a fast-delivery cart, goes to the resume directly.
                if (currentFragment is DeliveryUserDataFragment) {
                    if (currentFragment.validateData()) {

                        AccountManager.hasChangedReceiver = true

                        if (deliveryAddress.id != null) {
                            if (!deliveryMethods.contains(ShoppingType.FAST_DELIVERY)) {
                                patchUserDataDelivery()
                            } else {
                                openDeliveryResumeFragment()
                            }
                        } else {
                            openDeliveryResumeFragment()
                        }
                    }
                }
                if (currentFragment is CreditCartMethodFragment) {
                    if (currentFragment.validateData()) {
                        openDeliveryResumeFragment()
                    }
                }


                if (currentFragment is PaymentMethodsFragment) {
                    openDeliveryResumeFragment()
                }

                // From here on, the button is switched off before the payment route. The paths in
                // this class that fail afterwards call buttonContinueController(true) again, as
                // the catch block below does.
                if ((currentFragment is SupportRequestManagerFragment && containsDeliveryResumeFragment()) || currentFragment is DeliveryResumeFragment) {
                    (view as PaymentCheckOutActivity).buttonContinueController(false)
                    // In every branch, an empty cvv with a non-null paymentDetailsId means a saved
                    // card chosen without its CVV. For PICKUP, PayPal skips the prompt; any other
                    // method asks for the birth date when a warranty entry exists, or else for the
                    // CVV. When the CVV is already set, or no saved card is used, the store stock
                    // check runs.
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        validateStock()
                                    }
                                    else -> {
                                        // entries with warranty type "2" need the birth date before paying
                                        val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                        if (!warrantyEntries.isNullOrEmpty()) {
                                            (view as PaymentCheckOutActivity).requireDateBirthday()
                                        } else {
                                            (view as PaymentCheckOutActivity).requestCVVDialog()
                                        }
                                    }
                                }
                            } else {
                                validateStock()
                            }
                        }
                        // For home delivery, only CreditCart asks for the CVV; PayPal and the
                        // remaining methods go straight to the postal-code stock check in
                        // validateStockDelivery.
                        ShoppingType.DVS, ShoppingType.OMN, ShoppingType.DELIVERY, ShoppingType.DIGITAL -> {
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        validateStockDelivery()
                                    }
                                    PaymentMethod.CreditCart -> (view as PaymentCheckOutActivity).requestCVVDialog()
                                    else -> {
                                        validateStockDelivery()
                                    }
                                }
                            } else {
                                validateStockDelivery()
                            }
                        }
                        // Fast delivery has no stock check here: every path except the CVV prompt
                        // goes straight to openLoaderPayment.
                        ShoppingType.FAST_DELIVERY -> {
                            if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                when (paymentData.paymentMethodCurrentSelected) {
                                    PaymentMethod.PayPal -> {
                                        openLoaderPayment()
                                    }
                                    PaymentMethod.CreditCart -> (view as PaymentCheckOutActivity).requestCVVDialog()
                                    else -> {
                                        openLoaderPayment()
                                    }
                                }
                            } else {
                                openLoaderPayment()
                            }
                        }
                        // Lockers branch on the cart type: ECCOMERCE carts end in
                        // validateStockLocker, SERVICENTER carts go straight to openLoaderPayment,
                        // and other cart types do nothing.
                        ShoppingType.LOCKER -> {
                            when (shoppingCartType) {
                                ShoppingCartType.ECCOMERCE -> {
                                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                        when (paymentData.paymentMethodCurrentSelected) {
                                            PaymentMethod.PayPal -> {
                                                validateStockLocker()
                                            }

                                            else -> {
                                                // entries with warranty type "2" need the birth date before paying
                                                val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                                if (!warrantyEntries.isNullOrEmpty()) {
                                                    (view as PaymentCheckOutActivity).requireDateBirthday()
                                                } else {
                                                    (view as PaymentCheckOutActivity).requestCVVDialog()
                                                }
                                            }
                                        }
                                    } else {
                                        validateStockLocker()
                                    }
                                }
                                ShoppingCartType.SERVICENTER -> {
                                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                                        when (paymentData.paymentMethodCurrentSelected) {
                                            PaymentMethod.PayPal -> {
                                                openLoaderPayment()
                                            }
                                            else -> {
                                                // entries with warranty type "2" need the birth date before paying
                                                val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }
                                                if (!warrantyEntries.isNullOrEmpty()) {
                                                    (view as PaymentCheckOutActivity).requireDateBirthday()
                                                } else {
                                                    (view as PaymentCheckOutActivity).requestCVVDialog()
                                                }
                                            }
                                        }
                                    } else {
                                        openLoaderPayment()
                                    }
                                }
                                else -> {}
                            }
                        }
                    }


                }

                // Reached when a pickup step sits under a SupportRequestManagerFragment.
                // Availability is checked against the store for PICKUP and against the locker for
                // LOCKER; other types do nothing.
                if (currentFragment is SupportRequestManagerFragment && containsPickUpInStore() && (storeLocation != null || lockerLocation != null)) {
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            val store = storeLocation
                            if (store != null) {
                                checkAvailability(store)
                            }
                        }
                        ShoppingType.LOCKER -> {
                            val locker = lockerLocation
                            if (locker != null) {
                                checkAvailabilityLocker(locker)
                            }
                        }
                        else -> {}
                    }
                }


                // Same availability check, started from PickupStoreFragment once its data
                // validates. A null location for the current type skips the check silently.
                if (currentFragment is PickupStoreFragment && (storeLocation != null || lockerLocation != null) && currentFragment.validateData()) {
                    when (shoppingType) {
                        ShoppingType.PICKUP -> {
                            val store = storeLocation
                            if (store != null) {
                                checkAvailability(store)
                            }
                        }
                        ShoppingType.LOCKER -> {
                            val locker = lockerLocation
                            if (locker != null) {
                                checkAvailabilityLocker(locker)
                            }
                        }
                        else -> {}
                    }
                }

                // On the address selection screen, continue behaves like the back button.
                if (currentFragment is DeliveryAddressSelectionFragment) {
                    view.onBackPressed()
                }

                if (currentFragment is PickUpLockerUserDataFragment) {
                    if (paymentData.saveInAccount) {
                        openDeliveryResumeFragment()
                    } else {
                        openPaymentsMethodFragment()
                    }
                }

            }

        } catch (ex: Exception) {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            view.showError(view.getString(R.string.error_proces))
        }

    }

    /**
     * SERVICENTER carts skip the check. Otherwise the cart entries are copied, stock is validated
     * at the chosen store, and the cart is reloaded with promotions, replacing
     * AccountManager.user.shoppingCart. If the reloaded cart has the same number of entries
     * (quantities are not compared), payment starts; if not, the resume is hidden and a screen
     * listing old and new entries opens. Any network failure proceeds to payment.
     */
    fun validateStock() {
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            openLoaderPayment()
        } else {

            // The cart must have a non-null entry list here; with none, the cast of null to
            // ArrayList throws.
            val cart = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>


            val idStore = storeLocation?.name ?: ""


            val currentCartCode = AccountManager.user.shoppingCart?.code ?: ""

            view.showLoader()
            ShoppingCartManager.valiateProdutosOnStockInterface(idStore, onSuccess = {

                ShoppingCartManager.getShoppingCartByIdWithPromos(cardCode = currentCartCode, onSuccess = { updatedCart ->
                    view.dismissLoader {
                        AccountManager.user.shoppingCart = updatedCart

                        // Example: 3 entries before and 3 after go on to openLoaderPayment; 3
                        // before and 2 after open NotStockInStoreProductsFragment with both lists.
                        if (updatedCart != null && updatedCart.entries != null && cart.size == updatedCart.entries?.size) {

                            openLoaderPayment()
                        } else {

                            (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility =
                                    GONE

                            val validateFragment = NotStockInStoreProductsFragment.newInstance(this, cart, updatedCart?.entries ?: arrayListOf())

                            (view as PaymentCheckOutActivity).openFragment(
                                    validateFragment,
                                    NotAvailableProductsFragment::class.java.canonicalName
                            )

                        }

                    }
                }, onFailure = {
                    view.dismissLoader {
                        openLoaderPayment()
                    }
                })
            }, onFailure = {
                view.dismissLoader {
                    openLoaderPayment()
                }
            })
        }

    }

    /**
     * Only ECCOMERCE carts are stock-checked, against the locker's sponsorSmartLocker store; all
     * other cart types call requestPayment directly. Unlike validateStock, this path calls
     * requestPayment rather than openLoaderPayment, and a failed stock call also continues to
     * requestPayment.
     */
    fun validateStockLocker() {

        if (shoppingCartType == ShoppingCartType.ECCOMERCE) {
            val cart = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>


            val idStore = lockerLocation?.sponsorSmartLocker ?: ""



            val currentCartCode = AccountManager.user.shoppingCart?.code ?: ""

            view.showLoader()
            ShoppingCartManager.valiateProdutosOnStockInterface(idStore, onSuccess = {
                onStockLockerValidated(currentCartCode, this, cart, it)
            }, onFailure = {
                view.dismissLoader {
                    requestPayment()
                }
            })
        } else {
            requestPayment()
        }

    }

    /**
     * Success branch of the locker stock check: the cart is reloaded with its promotions; the
     * same entry count goes on to payment, otherwise the products without stock are shown.
     */
    private fun onStockLockerValidated(currentCartCode: String, presenter: PaymentPresenter, cart: ArrayList<ShoppingCartEntry>, checkedCart: ShoppingCart) {
        // The reloaded cart replaces AccountManager.user.shoppingCart before the entry counts are
        // compared. A failed reload still goes on to payment.
        ShoppingCartManager.getShoppingCartByIdWithPromos(currentCartCode, { updatedCart ->
            view.dismissLoader {
                AccountManager.user.shoppingCart = updatedCart
                if (updatedCart.entries != null && cart.size == updatedCart.entries?.size) {
                    presenter.requestPayment()
                } else {
                    (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility = GONE
                    val validateFragment = NotStockInStoreProductsFragment.newInstance(presenter, cart, updatedCart.entries ?: arrayListOf())
                    (view as PaymentCheckOutActivity).openFragment(validateFragment, NotAvailableProductsFragment::class.java.canonicalName)
                }
            }
        }, {
            view.dismissLoader {
                presenter.requestPayment()
            }
        })
    }

    /**
     * Sums quantity over the given entries; for example, quantities 2 and 3 give 5, and an empty
     * list gives 0.
     */
    private fun getNumberOfProducts(cart: ArrayList<ShoppingCartEntry>): Int {
        var counter = 0
        cart.forEach { item ->
            counter += item.quantity
        }
        return counter
    }

    /**
     * Does nothing, not even show the loader, when the cart has no entries. Otherwise it compares
     * units, not entries: the summed quantity of old entries that have a product against the
     * summed quantity in the cart returned for deliveryAddress's postal code. Equal totals start
     * payment, a non-zero difference shows the check-your-cart message, and a returned total of 0
     * finishes the activity. Example: old 2+1=3; a returned 3 pays, 2 shows the message, 0 closes.
     */
    private fun validateStockDelivery() {
        if (AccountManager.user.shoppingCart?.entries.isNullOrEmpty().not()) {
            val oldEntries = AccountManager.user.shoppingCart?.entries?.clone() as ArrayList<ShoppingCartEntry>
            val postalCode = deliveryAddress.postalCode ?: ""
            val shoppingCartCode = AccountManager.user.shoppingCart?.code ?: ""
            view.showLoader()
            ShoppingCartManager.validateProductsOnStockInterfaceDynamic(postalCode, { shoppingCart ->
                val newNumberOfProducts = shoppingCart?.entries?.let {
                    getNumberOfProducts(it)
                } ?: 0
                val checkNewEntries = arrayListOf<ShoppingCartEntry>()
                oldEntries.forEach { item ->
                    if (item.product != null) {
                        checkNewEntries.add(item)
                    }
                }
                val oldNumberOfProducts = getNumberOfProducts(checkNewEntries)
                view.dismissLoader()
                if (newNumberOfProducts == oldNumberOfProducts) {
                    openLoaderPayment()
                } else if (newNumberOfProducts > 0) {
                    view.showMessage(view.getString(R.string.check_cart_stock_products))
                } else {
                    view.finish()
                }
            }, {
                // A failed stock validation does not block the purchase; the flow continues to
                // payment.
                view.dismissLoader({
                    openLoaderPayment()
                })
            })
        }
    }

    /**
     * Switches the service cart to the store. After a first failure it retries the same call once,
     * and only a second failure shows CHECKANOTHERSTORE. Either success opens the resume when
     * saveInAccount is true, and payment methods otherwise.
     */
    private fun checkAvailabilityServiCener(store: StoreLocation, shoppingCartCode: String) {
        view.showLoader()
        ServiCenterManager.changeStore(store.name, shoppingCartCode, {
            view.dismissLoader({
                if (paymentData.saveInAccount) {
                    openDeliveryResumeFragment()
                } else {
                    openPaymentsMethodFragment()
                }
            })
        }, {
            ServiCenterManager.changeStore(store.name, shoppingCartCode, {
                view.dismissLoader({
                    if (paymentData.saveInAccount) {
                        openDeliveryResumeFragment()
                    } else {
                        openPaymentsMethodFragment()
                    }
                })
            }, {
                view.dismissLoader({
                    view.showErrorLong(CHECKANOTHERSTORE)
                })
            })
        })
    }

    /**
     * SERVICENTER carts skip the per-product check and only switch stores. Otherwise one
     * availability request is sent per entry that has a product, and counter counts the answers;
     * the answer that brings counter up to totalProducts ends the loader. If nothing was flagged,
     * store inventory is validated before the next step; if something was, openNotAvailable runs.
     * Example: 3 products answering ok, short, ok; the third answer finds one flagged entry and
     * opens the not-available list.
     */
    private fun checkAvailability(store: StoreLocation, shoppingCartCode: String = "") {
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            checkAvailabilityServiCener(store, shoppingCartCode)
            return
        }

        var counter = 0
        val idStore = store.name
        var newNotAvibleProducts = arrayListOf<ShoppingCartEntry>()
        // Only entries with a non-null product are counted, which matches the entries that get a
        // request below.
        var totalProducts = AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.size ?: 0
        view.showLoader()
        AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.forEach {
            val idProduct = it.product?.code ?: ""
            val onStock: (VerifyProductResponseDTO?) -> Unit = onStock@{ product ->
                counter += 1
                // ESD products count as available even without store stock
                if ((product?.stockLevel ?: 0) >= it.quantity || it.product?.codeTypeESD == true) {
                    if (counter >= totalProducts) {
                        view.dismissLoader({
                            if (newNotAvibleProducts.isEmpty()) {
                                view.showLoader()
                                ShoppingCartManager.validateInventoryStorePickUP(store.name, {
                                    view.dismissLoader({
                                        if (paymentData.saveInAccount) {
                                            openDeliveryResumeFragment()
                                        } else {
                                            openPaymentsMethodFragment()
                                        }
                                    })
                                }, { error ->
                                    this.view.dismissLoader({
                                        val message = error.message
                                        if (error.type == "CartError") {
                                            showErrorNotAvailable(message)
                                        } else {
                                            view.showError(message)
                                        }
                                    })
                                })
                            } else {
                                this.openNotAvailable(newNotAvibleProducts, store)
                            }
                        })
                    }
                } else if (it.product?.codeTypeESD == false) {
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                        return@onStock
                    }
                }

            }
            // A failed request counts as a missing answer: a non-ESD product is flagged as
            // unavailable, and any other product is passed to onStock with no response, which
            // treats its stock level as 0.
            ProductsManager.checkAvailabilityInStore(idStore, idProduct, onStock, { _ ->
                if (it.product?.codeTypeESD == false) {
                    counter += 1
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                    }
                } else {
                    // An ESD product needs no store stock, so a failed request counts as its
                    // response like one without stock.
                    onStock(null)
                }
            })
        }
    }

    /**
     * Same counting scheme as checkAvailability, but every request and the final inventory
     * validation use the locker's sponsorSmartLocker, while makeLockerCart gets the locker's name.
     * SERVICENTER carts skip the check and build the locker cart directly.
     */
    private fun checkAvailabilityLocker(store: StoreLocation) {
        if (shoppingCartType == ShoppingCartType.SERVICENTER) {
            makeLockerCart(store.name)
            return
        }

        var counter = 0
        var newNotAvibleProducts = arrayListOf<ShoppingCartEntry>()
        var totalProducts = AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.size ?: 0
        view.showLoader()
        AccountManager.user.shoppingCart?.entries?.filter {
            it.product != null
        }?.forEach {
            val idProduct = it.product?.code ?: ""
            val onStock: (VerifyProductResponseDTO?) -> Unit = onStock@{ product ->
                counter += 1
                // As in checkAvailability, ESD products count as available even without stock at
                // the sponsor store.
                if ((product?.stockLevel ?: 0) >= it.quantity || it.product?.codeTypeESD == true) {
                    if (counter >= totalProducts) {
                        view.dismissLoader({
                            if (newNotAvibleProducts.isEmpty()) {
                                view.showLoader()
                                ShoppingCartManager.validateInventoryStorePickUP(store.sponsorSmartLocker, {
                                    view.dismissLoader({
                                        makeLockerCart(store.name)
                                    })
                                }, { error ->
                                    this.view.dismissLoader({
                                        val message = error.message
                                        if (error.type == "CartError") {
                                            showErrorNotAvailable(message)
                                        } else {
                                            view.showError(message)
                                        }
                                    })
                                })
                            } else {
                                this.openNotAvailable(newNotAvibleProducts, store)
                            }
                        })
                    }
                } else {
                    if (it.product?.codeTypeESD == false) {
                        newNotAvibleProducts.add(it)
                        if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                            view.dismissLoader({
                                this.openNotAvailable(newNotAvibleProducts, store)
                            })
                            return@onStock
                        }
                    }
                }
            }
            ProductsManager.checkAvailabilityInStore(store.sponsorSmartLocker, idProduct, onStock, { _ ->
                if (it.product?.codeTypeESD == false) {
                    counter += 1
                    newNotAvibleProducts.add(it)
                    if (counter >= totalProducts && newNotAvibleProducts.isNotEmpty()) {
                        view.dismissLoader({
                            this.openNotAvailable(newNotAvibleProducts, store)
                        })
                    }
                } else {
                    onStock(null)
                }
            })
        }
    }

    /**
     * Cart type sent to makeShoppingCartToLocker: SERVICENTER becomes "OCC", APP becomes "APP",
     * and any other type, including null, sends EMPTY. On success, saveInAccount chooses between
     * the resume and payment methods; on failure, CartError gets the not-available message.
     */
    private fun makeLockerCart(idLocker: String) {
        view.showLoader()
        val type = when (shoppingCartType) {
            ShoppingCartType.SERVICENTER -> "OCC"
            ShoppingCartType.APP -> "APP"
            else -> EMPTY
        }
        ShoppingCartManager.makeShoppingCartToLocker(type, idLocker, {
            view.dismissLoader()
            if (paymentData.saveInAccount) {
                openDeliveryResumeFragment()
            } else {
                openPaymentsMethodFragment()
            }
        }, { error ->
            view.dismissLoader({
                val message = error.message
                if (error.type == "CartError") {
                    showErrorNotAvailable(message)
                } else {
                    view.showError(message)
                }
            })
        })
    }

    /**
     * Compares the flagged count with the number of cart entries that have a product. Example: 2
     * of 2 flagged shows the error and opens nothing, while 1 of 2 hides the resume and opens
     * NotAvailableProductsFragment. With no cart, the right side is null, so the fragment always
     * opens.
     */
    private fun openNotAvailable(
        notAvibleProducts: ArrayList<ShoppingCartEntry>,
        store: StoreLocation
    ) {
        /*Error generado cuando todos los productos son no dispinibles*/
        if (
            notAvibleProducts.size == AccountManager.user.shoppingCart?.entries?.filter { product ->
                product.product != null
            }?.size
        ) {
            view.showError(view.getString(R.string.not_available_product))
            logError("Ninguno de los producto")
            return
        }

        (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility =
            View.GONE
        val fragment = NotAvailableProductsFragment.newInstance(
            this@PaymentPresenter,
            notAvibleProducts, store
        )
        val tag = NotAvailableProductsFragment::class.java.canonicalName as String
        (view as PaymentCheckOutActivity).openFragment(fragment, tag)
    }

    /**
     * Sends a PayPal payment for the current cart, with the body from createBodyPayPal and a
     * request with no card number and blank payer, token and paymentID fields. Without a cart, it
     * shows the process error and returns before anything is built.
     */
    private fun requestPayPalPayment() {

        val shoppingCart = AccountManager.user.shoppingCart ?: return run {
            view.showError(view.getString(R.string.error_proces))
        }

        val bodyPayPal = PaymentManager.createBodyPayPal(
            lockerLocation,
            shoppingCart,
            this.financingOptions,
            getAddressDelivery(),
            getArrayCouponsApplied()
        )

        val paymentRequestDTO = PaymentCreditCardRequestDTO().apply {
            billingAddress = deliveryAddress.id ?: ""
            billingInformation = paymentData.billingInformation
            cardNumber = null
            cvv = paymentData.cvv
            // expirationDate is split on "/": "08/27" gives month "08" and year "27"; a value with
            // no slash puts the whole string in both fields.
            expiryMonth = paymentData.expirationDate.split("/").first()
            expiryYear = paymentData.expirationDate.split("/").last()
            holderName = paymentData.holderName
            printAddressFiscalBill = paymentData.printAddressFiscalBill
            payerId = ""
            token = ""
            paymentID = ""
            rememberedCards = ""
            cartId = AccountManager.user.shoppingCart?.code ?: ""
            nameType = "PayPal"
            storeLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            lockerLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            // DELIVERY carts send channel "occ" and SERVICENTER carts "SCAPPOcc"; other cart types
            // leave channelType unset.
            when (shoppingCartType) {
                ShoppingCartType.DELIVERY -> {
                    channelType = "occ"
                }
                ShoppingCartType.SERVICENTER -> {
                    channelType = "SCAPPOcc"
                }
                else -> {
                }
            }
            this.deliveryModeCode =
                (AccountManager.user.shoppingCart?.deliveryMode?.code ?: "").trim()
        }
        PaymentManager.payWhitPayPal(
            paymentRequestDTO,
            bodyPayPal,
            shoppingCart.code ?: "",
            {
                // A success response without an order code is treated as a failure: the button is
                // re-enabled and the process error shown.
                if (it.code == null) {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    view.showError(view.getString(R.string.error_proces))
                } else {
                    purchaseSuccessful(it)
                }
            },
            {
                openDeliveryResumeFragment()
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                // Failure returns to the resume and re-enables the button. A message with the
                // stock error text is parsed into the products without stock; any other message is
                // shown as it is.
                val errorList = it.message
                if (errorList.contains("Error de stock en la OR06")) {
                    getProductsNotHaveStock(errorList)
                } else {
                    view.showError(errorList)
                }
            }
        )
    }

    /**
     * Builds the request for every non-PayPal method and sends it to the endpoint of the given
     * method. Card number (spaces removed), expiry, CVV and the saved-card id are read before
     * paymentData.initializeDataPayment() runs; holder, billing and invoice fields are read after
     * it.
     */
    private fun requestPaymentTest(paymentMethod: PaymentMethod) {
        val paymentRequestDTO = PaymentCreditCardRequestDTO()
        paymentRequestDTO.apply {
            this.cardNumber = paymentData.cardNumber.replace(" ", "")
            this.expiryMonth = paymentData.expirationDate.split("/").first()
            this.expiryYear = paymentData.expirationDate.split("/").last()
            this.cvv = paymentData.cvv
            paymentData.paymentDetailsId
                ?.let {
                    this.paymentDetailsId = it
                    this.paymentDetailsId = it
                    this.previouslySavedCard = true
                    this.saveInAccount = false
                }
            paymentData.initializeDataPayment()
            this.holderName = paymentData.holderName
            this.cartId = AccountManager.user.shoppingCart?.code ?: ""
            // Assigned after the saved-card block, so paymentData.saveInAccount is the value that
            // gets sent, even for a previously saved card.
            this.saveInAccount = paymentData.saveInAccount
            this.billingInformation = paymentData.billingInformation
            this.rfc = paymentData.rfc
            this.cfdi = paymentData.cfdi
            this.regimenFiscal = paymentData.regimenFiscal
            this.shcpt = paymentData.shcpt
            this.razonSocial = paymentData.socialRazon
            this.nombreFactura = paymentData.nombreFactura
            this.aMaternoFactura = paymentData.aMaternoFactura
            this.aPaternoFactura = paymentData.aPaternoFactura
            this.nameType = paymentData.nameType
            this.cardType = paymentData.cardType
            this.codeType = paymentData.codeType
            this.printAddressFiscalBill = paymentData.printAddressFiscalBill
            this.binUI = paymentData.financialOption?.uid
            storeLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }
            lockerLocation?.let {
                pickupStore = it.name
                billingAddress = null
            }

            when (shoppingCartType) {
                ShoppingCartType.DELIVERY -> {
                    channelType = "occ"
                }
                ShoppingCartType.SERVICENTER -> {
                    channelType = "SCAPPOcc"
                }

                else -> {

                }
            }
            this.deliveryModeCode =
                (AccountManager.user.shoppingCart?.deliveryMode?.code ?: "").trim()
        }
        /*Si el carrito es de servicentro, se obtiene el carrito de servicentro antes de pagar*/
        if (shoppingCartType != ShoppingCartType.SERVICENTER) {
            // CreditCart stores the request in paymentDataSecure before paying, so a later 3DS
            // step can reuse it. PayPal and Cash send nothing from here.
            when (paymentMethod) {
                PaymentMethod.CreditCart -> {
                    paymentDataSecure = paymentRequestDTO
                    payment(paymentRequestDTO)
                }
                PaymentMethod.OnDelivery -> {
                    paymentOnDelivery(paymentRequestDTO)
                }
                PaymentMethod.DepositTransfer -> {
                    paymentDepositTransfer(paymentRequestDTO)
                }
                PaymentMethod.PayU -> {
                    paymentPayU(paymentRequestDTO)
                }
                PaymentMethod.OnStore -> {
                    paymentOnStore(paymentRequestDTO)
                }
                else -> {
                }
            }
        } else {
            // For SERVICENTER carts the chosen method is not checked here: the service cart is
            // fetched and the card endpoint payment() is called.
            setServicentroCart(paymentRequestDTO)
        }
    }

    /**
     * Obtiene el carrito de servicentro y lo asigna al usuario; el pago continúa aunque falle la consulta.
     */
    private fun setServicentroCart(mPayment: PaymentCreditCardRequestDTO) {
        ShoppingCartManager.getServicenterCart(onSuccess = {
            AccountManager.user.shoppingCart = it.first()
            payment(mPayment)
        }, onFailure = {
            payment(mPayment)
        })
    }

    /**
     * Sends the card payment with the applied coupons. Without a 3DS map, a response with a code
     * completes the purchase and one without is an error. With a map, "REQUIRED" opens the 3DS
     * page when redirectHtml exists; a null payerInteraction only dismisses the loader; any other
     * value resends through paymentSecure with the stored request, expiry digits and coupons.
     */
    private fun payment(payment: PaymentCreditCardRequestDTO) {

        PaymentManager.payWhitCreditCartV2(
            payment,
            getArrayCouponsApplied(),
            onSuccess = {
                if (it.threeDomainSecureMap == null) {
                    if (it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        view.dismissLoader()
                        view.showError(view.getString(R.string.error_proces))
                    } else {
                        view.dismissLoader()
                        purchaseSuccessful(it)
                    }
                } else {
                    view.dismissLoader()
                    it.threeDomainSecureMap?.let { threeDomainSecureMap ->
                        when (threeDomainSecureMap.payerInteraction) {
                            "REQUIRED" -> {
                                if (it.threeDomainSecureMap != null && it.threeDomainSecureMap!!.redirectHtml != null)
                                    openValidate3ds(threeDomainSecureMap)
                            }
                            null -> {
                            }
                            else -> {
                                val payment3ds = BodyPayment3ds().apply {
                                    this.threeDomainSecureMap = threeDomainSecureMap
                                    this.threeDomainSecureMap?.expirationMonth =
                                        paymentData.getFirstDigitsMonth()
                                    this.threeDomainSecureMap?.expirationYear =
                                        paymentData.getLastDigitsYear()
                                    this.couponList = getArrayCouponsApplied()
                                }
                                // Skipped when paymentDataSecure is null, because the secure call
                                // reuses the original request.
                                paymentDataSecure?.let { payment ->
                                    paymentSecure(payment, payment3ds)
                                }
                            }
                        }
                    }
                }
            },
            onFailure = { error, rawRequest ->
                openDeliveryResumeFragment()
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                val errorList = error.first().message
                if (errorList.contains("Error de stock en la OR06")) {
                    getProductsNotHaveStock(errorList)
                } else {
                    view.dismissLoader()
                    showErrorAlert(errorList)
                    // For a saved card used without typing its number, the CVV is cleared, so the
                    // next continueAction finds an empty cvv with a paymentDetailsId and asks for
                    // the CVV again.
                    if (this.paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                        this.paymentData.cvv = ""
                    }

                    if (checkIfReturnToCart(errorList)) {
                        view.startActivity(
                            Intent(
                                view,
                                ShoppingCartActivity::class.java
                            )
                        )
                    }
                }
            }
        )
    }

    /**
     * Second leg of a 3DS card payment; it shows its own loader. A response with a code and no 3DS
     * map completes the purchase. A response that still carries a map but has no code shows the
     * process error, and one with both a map and a code only dismisses the loader. Failures follow
     * payment()'s rules inside the loader's dismiss callback.
     */
    fun paymentSecure(payment: PaymentCreditCardRequestDTO, body: BodyPayment3ds) {

        view.showLoader()

        PaymentManager.payWithCreditCardSecure(
            payment,
            body,
            onSuccess = {
                if (it.threeDomainSecureMap == null) {
                    if (it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        view.dismissLoader()
                        view.showError(view.getString(R.string.error_proces))
                    } else {
                        view.dismissLoader()
                        purchaseSuccessful(it)
                    }
                } else {
                    view.dismissLoader()
                    if (it.threeDomainSecureMap != null && it.code == null) {
                        (view as PaymentCheckOutActivity).buttonContinueController(true)
                        view.showError(view.getString(R.string.error_proces))
                    }
                }
            },
            onFailure = { error, rawRequest ->

                view.dismissLoader {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    val list = error.first().message
                    if (list.contains("Error de stock en la OR06")) {
                        getProductsNotHaveStock(list)
                    } else {
                        showErrorAlert(list)
                        if (this.paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                            this.paymentData.cvv = ""
                        }

                        if (checkIfReturnToCart(list)) {
                            view.startActivity(
                                Intent(
                                    view,
                                    ShoppingCartActivity::class.java
                                )
                            )
                        }
                    }
                }
            }
        )
    }

    // Payment flow logic: routing the selected payment method, showing error and alert sheets,
    // submitting the payment requests and handling out-of-stock responses.
    private fun goToDestinationPayment(paymentMethod: PaymentMethod) {
        // PayU opens payment methods first and then the PayU store picker on top of it; deposit
        // transfer hides the resume before opening the bank picker. Whatever the choice,
        // paymentMethodHaveSelected is set afterwards.
        when (paymentMethod) {
            PaymentMethod.PayPal -> openPayPal()
            PaymentMethod.OnDelivery -> openDeliveryResumeFragment()
            PaymentMethod.PayU -> {
                openPaymentsMethodFragment()
                openSelectedStorePayUFragment()
            }
            PaymentMethod.CreditCart -> {
                openPaymentCreditCard()
                openedBottomSheetPaymentMethods = true
            }
            PaymentMethod.DepositTransfer -> {
                (view as PaymentCheckOutActivity).bindingPaymentCheckout.resumeContainer.visibility = View.GONE
                openSelectedBankFragment()
            }
            PaymentMethod.OnStore -> openOnStoreBottomSheet()
            PaymentMethod.Cash -> openPayWhitCash()

        }

        paymentData.paymentMethodHaveSelected = true

    }

    /**
     * Picks the alert by substring, checking "101" first, then 202, 102, 231, 481, 700 and 701 to
     * 703; the first match wins. Example: a message containing both "101" and "202" gets the 101
     * snackbar. Bottom-sheet cases offer paymentsMethodsList so the user can switch method. Only
     * the fallback branch dismisses the loader itself.
     */
    private fun showErrorAlert(errorCode: String) {
        when {
            errorCode.contains("101") -> {
                view.showErrorSnackBarSpannable(getAlertSpannableString(), true)
            }
            errorCode.contains("202") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_202), true)
            }
            errorCode.contains("102") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_102), true)
            }
            errorCode.contains("231") -> {
                view.showErrorSnackBar(view.baseContext.getString(R.string.label_error_code_231), true)
            }
            errorCode.contains("481") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_payment_error), view.baseContext.getString(R.string.label_message_payment_error), paymentsMethodsList)
            }
            errorCode.contains("700") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_wait), paymentsMethodsList)
            }
            errorCode.contains("701") || errorCode.contains("702") || errorCode.contains("703") -> {
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_bank_error), paymentsMethodsList)
            }
            else -> {
                view.dismissLoader()
                showCheckoutAlertBottomSheet(view.baseContext.getString(R.string.label_title_wait), view.baseContext.getString(R.string.label_message_bank_error), paymentsMethodsList)
            }
        }
    }

    /**
     * Shown only while the fragment manager's state is not saved, because showing a dialog
     * fragment after onSaveInstanceState throws IllegalStateException. Choosing a method stores it
     * in paymentData and routes to that method's screen.
     */
    private fun showCheckoutAlertBottomSheet(title: String, message: String, paymentsMethodsList: ArrayList<PaymentMethod>) {
        val fragmentManager = view.supportFragmentManager
        if (!fragmentManager.isStateSaved) {
            PaymentMethodsBottomSheet.newInstance(title, message, paymentsMethodsList).apply {
                setOnClickListener {
                    paymentData.paymentMethodCurrentSelected = it
                    goToDestinationPayment(paymentData.paymentMethodCurrentSelected)
                }
            }.show(fragmentManager, "bottomSheetCheckoutAlert")
        }
    }

    /**
     * Shares its handling with the transfer, PayU and store payments: a response without a code
     * re-enables the button and shows an error; a stock error is parsed into products; other
     * errors go through getMessageError, clear the CVV of a saved card, and may send the user back
     * to the cart.
     */
    private fun paymentOnDelivery(payment: PaymentCreditCardRequestDTO) {
        PaymentManager.paymentOnDelivery(payment, getArrayCouponsApplied(), { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
            if (message.contains("Error de stock en la OR06")){
                getProductsNotHaveStock(message)
            } else {
            val messageError = getMessageError(message)
            view.showError(messageError)
            if(paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                paymentData.cvv = ""
            }
            if (checkIfReturnToCart(message)) {
                view.startActivity(Intent(view, ShoppingCartActivity::class.java))
            }
        }
        })
    }

    /**
     * Only the middle phrase is bold. "¡Vaya! " is 7 characters and "Algo falló " is 11, so the
     * StyleSpan covers indices 7 to 18, exclusive at both ends.
     */
    private fun getAlertSpannableString(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()

        ssb.append("¡Vaya! ")
        var currentIndex = ssb.length
        ssb.append("Algo falló ")
        ssb.setSpan(StyleSpan(Typeface.BOLD), currentIndex, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.append("y tu pago no pudo ser procesado. Valida la información de tu tarjeta")
        return ssb
    }

    private fun paymentDepositTransfer(payment: PaymentCreditCardRequestDTO) {
        PaymentManager.paymentDepositTransfer(payment, getArrayCouponsApplied(), { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
             if (message.contains("Error de stock en la OR06")) {
                 getProductsNotHaveStock(message)
            }else {
            val messageError = getMessageError(message)
            view.showError(messageError)
            if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                paymentData.cvv = ""
            }
            if (checkIfReturnToCart(message)) {
                view.startActivity(Intent(view, ShoppingCartActivity::class.java))
            }

        }
        })
    }

    /**
     * With no PayU store selected in paymentData, no request is sent and the continue button is
     * not re-enabled.
     */
    private fun paymentPayU(payment: PaymentCreditCardRequestDTO) {
        paymentData.storePayUSelected?.let { storeSeleted ->
            PaymentManager.paymentPayU(payment, storeSeleted.code, getArrayCouponsApplied(), { response ->
                if (response.code == null) {
                    (view as PaymentCheckOutActivity).buttonContinueController(true)
                    view.showError(view.getString(R.string.error_proces))
                } else purchaseSuccessful(response)
            }, {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                val message = it.message.orEmpty()
                if(message.contains("Error de stock en la OR06")){
                    getProductsNotHaveStock(message)
                }else {
                    val messageError = getMessageError(message)
                    view.showError(messageError)
                    if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                        paymentData.cvv = ""
                    }
                    if (checkIfReturnToCart(message)) {
                        view.startActivity(Intent(view, ShoppingCartActivity::class.java))
                    }
                }
            })
        }
    }

    private fun paymentOnStore(payment: PaymentCreditCardRequestDTO) {
        PaymentManager.paymentOnStore(payment, getArrayCouponsApplied(), { response ->
            if (response.code == null) {
                (view as PaymentCheckOutActivity).buttonContinueController(true)
                view.showError(view.getString(R.string.error_proces))
            } else purchaseSuccessful(response)
        }, {
            (view as PaymentCheckOutActivity).buttonContinueController(true)
            val message = it.message.orEmpty()
            if(message.contains("Error de stock en la OR06")){
                getProductsNotHaveStock(message)
            }else {
                val messageError = getMessageError(message)
                view.showError(messageError)
                if (paymentData.paymentDetailsId != null && paymentData.cardNumber.isEmpty()) {
                    paymentData.cvv = ""
                }
                if (checkIfReturnToCart(message)) {
                    view.startActivity(Intent(view, ShoppingCartActivity::class.java))
                }
            }
        })
    }

    /**
     * Records the order code and the current time as the last purchase. The result screen opens
     * whether saving succeeds or fails. Nothing happens when the user has no uid.
     */
    private fun purchaseSuccessful(responseCreatedOrder: PaymentCreditCardResponseDTO) {

        val lastPurchaseInfo = ModelLastPurchase()
        lastPurchaseInfo.orderID = responseCreatedOrder.code.orEmpty()
        lastPurchaseInfo.date = Calendar.getInstance().time
        AccountManager.user?.uid?.let { uuid ->
            PaymentManager.saveLastPurchase(uuid, lastPurchaseInfo, {
                openResultFragment(responseCreatedOrder)
            }, {
                openResultFragment(responseCreatedOrder)
            })
        }
    }

    /**
     * Keeps the text after the last ":" and turns each ";" into a blank line. Example: "Sin
     * disponibilidad de inventario: A;B" gives "A\n\nB". A message without ":" shows the generic
     * stock error and finishes the activity after 1500 ms.
     */
    private fun getProductsNotHaveStockDynamic(message:String){
        if(message.contains(":")){
            val arrayStrings = message.split(":")
            if(arrayStrings.size > 0){
                val productsNotStock = arrayStrings[arrayStrings.size -1]
                val productsFinal = productsNotStock.replace(";","\n\n").trim()
                showProductsNotStockDynamic(productsFinal)

            }else{
                view.showError("Al parecer no contamos con inventario en alguno de tus productos")
                Handler(Looper.getMainLooper()).postDelayed({
                    (view as PaymentCheckOutActivity).finish()
                }, 1500)
            }
        }else {
            view.showError("Al parecer no contamos con inventario en alguno de tus productos")
            Handler(Looper.getMainLooper()).postDelayed({
                (view as PaymentCheckOutActivity).finish()
            }, 1500)
        }
    }

    /**
     * Keeps the text after the last "[" with "]" removed and each comma turned into a blank line.
     * Example: "Error de stock en la OR06 [A,B]" gives "A\n\nB". Without both brackets, the
     * generic stock error shows and the activity finishes after 1500 ms.
     */
    private fun getProductsNotHaveStock(message:String){
        if(message.contains("[") && message.contains("]")){
            val arrayStrings = message.split("[")
            if(arrayStrings.size > 0){
                val productsNotStock = arrayStrings[arrayStrings.size -1].replace("[","").replace("]", "").replace(",","\n\n")
                showProductsNotStock(productsNotStock)
            }else{
                view.showError("Al parecer no contamos con inventario en alguno de tus productos")
                Handler(Looper.getMainLooper()).postDelayed({
                    (view as PaymentCheckOutActivity).finish()
                }, 1500)
            }
        }else {
            view.showError("Al parecer no contamos con inventario en alguno de tus productos")
            Handler(Looper.getMainLooper()).postDelayed({
                (view as PaymentCheckOutActivity).finish()
            }, 1500)
        }
    }

    /**
     * runOnUiThread runs the dialog at once on the main thread, or posts it there from any other
     * thread. Its continue button finishes the checkout activity.
     */
    private fun showProductsNotStockDynamic(productsFinal:String){

        view.runOnUiThread{
            view.showAlertDialog(
                mContext= view,
                title = view.getString(R.string.label_info_alert_title_check_your_order),
                message = view.getString(R.string.label_info_alert_message_some_products_not_available),
                positiveBtn = view.getString(R.string.continue_label),
                onClickPositive = {
                    redirectToHome()
                }
            )
        }

    }

    private fun showProductsNotStock(productsFinal: String) {
        view.showAlertDialog(view,
            view.getString(R.string.label_info_alert_title_check_your_order),
            view.getString(R.string.label_info_alert_message_some_products_not_available),
            view.getString(R.string.continue_label),
            onClickPositive = { redirectToHome() })
    }

    private fun redirectToHome() {
        (view as PaymentCheckOutActivity).finish()
    }


    /**
     * An empty selection gives an empty CouponsList.
     */
    fun getArrayCouponsApplied(): CouponsList {
        // One entry per selected coupon, in selection order, each flagged true; the ids come
        // straight from the EntitlementCoupon objects.
        val couponsList = ArrayList<CouponListInPayment>()
        for (coupon in currentlySelectedCoupons) couponsList.add(CouponListInPayment(coupon.id, true))
        return CouponsList(couponList = couponsList)
    }

    /**
     * Same ids and order as getArrayCouponsApplied, but each flagged false.
     */
    fun getArrayCouponsAppliedDisabled(): CouponsList {
        val couponsList = ArrayList<CouponListInPayment>()
        for (coupon in currentlySelectedCoupons) couponsList.add(CouponListInPayment(coupon.id, false))
        return CouponsList(couponList = couponsList)
    }

    private fun noStock() {
        view.dismissLoader()
        view.finish()
        Toast.makeText(view, R.string.check_cart_stock_products, Toast.LENGTH_LONG).show()
        view.startActivity(Intent(view, ShoppingCartActivity::class.java))
    }

    // Digital (ESD) products do not need stock
    private fun getAvailability(mShoppingCart: ShoppingCart): Boolean {
        var stock = true
        mShoppingCart.entries?.let { entries ->
            for (entry in entries) {
                if (!checkStock(entry.product?.stock) && entry.product?.codeTypeESD == false) {
                    stock = false
                    break
                }
            }
        }

        return stock
    }

    private fun checkStock(stock: StockDTO?): Boolean {
        return stock?.stockLevelStatus != "outOfStock" && stock != null && stock.haveStock()
    }

    // Maps the reason code after "=" in the payment error to a user message
    private fun getMessageError(typeError: String): String {
        // Only the piece after the first "=" is used. Example: "reason = 204" gives "204", the
        // insufficient-funds text, and "a=b=c" looks up "b". An unknown code or a message without
        // "=" keeps the generic text, and the stock phrase always overrides the result.
        val typeErrorFormated = typeError.split("=")
        var messageErrorResponse = "Ocurrió un error, revisa tus datos e intenta de nuevo"
        if (typeErrorFormated.size >= 2) {
            val code = typeErrorFormated[1].trim()
            when(code) {
                "101" -> messageErrorResponse = "Falta uno o más campos"
                "102" -> messageErrorResponse = "Uno o más campos en la solicitud contienen datos no válidos"
                "104" -> messageErrorResponse = "El merchantReferenceCode enviado con esta solicitud de autorización coincide con el merchantReferenceCode de otra solicitud de autorización que envió en los últimos 15 minutos"
                "250" -> messageErrorResponse = "Se recibió la solicitud, pero hubo un tiempo de espera en el procesador de pagos, intente nuevamente"
                "453" -> messageErrorResponse = "Se encontraron coincidencias de direcciones múltiples"
                "457" -> messageErrorResponse = "Código postal no encontrado en la base de datos"
                "150" -> messageErrorResponse = "Falla general del sistema"
                "151" -> messageErrorResponse = "Se recibió la solicitud pero hubo un tiempo de espera del servidor. Este error no incluye los tiempos de espera entre el cliente y el servidor"
                "152" -> messageErrorResponse = "Se recibió la solicitud, pero un servicio no terminó de ejecutarse a tiempo"
                "200" -> messageErrorResponse = "La solicitud de autorización fue aprobada por el banco emisor, pero rechazada por TiendaEjemplo porque no pasó el control del Servicio de verificación de direcciones"
                "201" -> messageErrorResponse = "El banco emisor tiene preguntas sobre la solicitud. No recibe un código de autorización mediante programación, pero puede recibir uno verbalmente llamando al procesador"
                "202" -> messageErrorResponse = "Tarjeta vencida ó fecha de vencimiento no coincide con la de su tarjeta"
                "203" -> messageErrorResponse = "Rechazo general de la tarjeta"
                "204" -> messageErrorResponse = "Fondos insuficientes en la cuenta"
                "205" -> messageErrorResponse = "Tarjeta robada o perdida"
                "207" -> messageErrorResponse = "El banco emisor no está disponible"
                "208" -> messageErrorResponse = "La tarjeta o tarjeta inactiva no está autorizada para transacciones que no están presentes en la tarjeta"
                "209" -> messageErrorResponse = "El número de verificación de la tarjeta (CVN) no coincidió"
                "210" -> messageErrorResponse = "La tarjeta ha alcanzado el límite de crédito"
                "211" -> messageErrorResponse = "Número de verificación de tarjeta no válida (CVN)."
                "220" -> messageErrorResponse = "Rechazo general"
                "221" -> messageErrorResponse = "El cliente hizo coincidir una entrada en el archivo de lista negra del procesador"
                "222" -> messageErrorResponse = "La cuenta del cliente está congelada"
                "230" -> messageErrorResponse = "La solicitud de autorización fue aprobada por el banco emisor, pero rechazada por TiendaEjemplo porque no pasó el cheque del número de verificación de la tarjeta"
                "231" -> messageErrorResponse = "Número de cuenta no válido"
                "232" -> messageErrorResponse = "El procesador de pagos no acepta este tipo de tarjeta"
                "233" -> messageErrorResponse = "Disminución general por parte del procesador"
                "234" -> messageErrorResponse = "Existe un problema con la configuración de comerciante"
                "235" -> messageErrorResponse = "El monto solicitado excede el monto originalmente autorizado"
                "236" -> messageErrorResponse = "Falla del procesador."
                "237" -> messageErrorResponse = "La autorización ya se ha revertido"
                "475" -> messageErrorResponse = "El titular de la tarjeta está inscrito en la autenticación de Payer. Por favor, autentifique al titular de la tarjeta antes de continuar con la transacción"
                "476" -> messageErrorResponse = "Encontró un problema de autenticación de Payer. Payer no se pudo autenticar"
            }
        }

        if(typeError.contains("Error de stock en la OR06")) messageErrorResponse = "Al parecer no contamos con inventario en alguno de tus productos"
        return messageErrorResponse
    }

    /**
     * Reports the selected method to EmarsysManager before dispatching. A card choice with neither
     * a card number nor a saved reference goes back to payment methods. A saved card lacking its
     * CVV asks for the birth date (when a warranty entry exists) or the CVV. Everything else
     * builds and sends the request.
     */
    fun requestPayment() {
        EmarsysManager.trackPaymentMethod(paymentData.paymentMethodCurrentSelected)
        when (paymentData.paymentMethodCurrentSelected) {
            PaymentMethod.PayPal-> requestPayPalPayment()
            PaymentMethod.CreditCart -> {
                if (paymentData.cardNumber.isEmpty() && paymentData.creditCartRefence.isEmpty()) {
                    openPaymentsMethodFragment()
                } else {
                    if (paymentData.cvv.isEmpty() && paymentData.paymentDetailsId != null) {
                        val itemsWarranty = AccountManager.user.shoppingCart?.entries?.filter { it.warranty?.tipoGarantia == "2" }

                        if(itemsWarranty != null && itemsWarranty.isNotEmpty()) (view as PaymentCheckOutActivity).requireDateBirthday() else  (view as PaymentCheckOutActivity).requestCVVDialog()
                    } else {
                        requestPaymentTest(paymentMethod = paymentData.paymentMethodCurrentSelected)
                    }
                }
            }
            else -> requestPaymentTest(paymentMethod = paymentData.paymentMethodCurrentSelected)
        }
    }

    /**
     * Runs on an IO coroutine and returns its Job to the caller. The copy calls run one after
     * another in method order, reading ShoppingCartManager.deliveryMethods. Only FAST_DELIVERY
     * passes idAddress to the dynamic address call; the other home types pass EMPTY.
     * makePaymentFun runs on that IO thread, and only if no copy call has reported a failure by
     * then.
     */
    fun copyAddresses(idAddress: String?, makePaymentFun: ()->Unit): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            successfulCalls = true
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.DELIVERY) || ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)
                || ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL) || ShoppingCartManager.deliveryMethods.contains(ShoppingType.DVS)) {
                if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY))
                    dynamicAddressAsync(idAddress)
                else
                    dynamicAddressAsync(EMPTY)
            }
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)) copyIndividualAddressAsync(ShoppingType.PICKUP, null, ShoppingCartManager.storeLocation.name, null, null)
            if(ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER)) copyIndividualAddressAsync(ShoppingType.LOCKER, null, null, ShoppingCartManager.lockerLocation.name, null)
            if(successfulCalls) makePaymentFun() else if(!isDialogNotStockDynamic) logError("No se pudieron copiar las direcciones")
        }
    } 

    /**
     * A failure first shows the mapped message. It then either parses the stock products or shows
     * the raw message as a second error, and marks the run as failed so copyAddresses skips the
     * payment.
     */
    private suspend fun copyIndividualAddressAsync(shoppingType: ShoppingType,addressId:String?, storeName: String?, idLocker: String?, codigoPostal: String?) {
        PaymentManager.copyAddress(shoppingType,addressId, storeName,idLocker,codigoPostal, {
            this.logError("Dirección copiada con éxito")
        }) { error ->

            val messageError = error.message
            this.view.showError(getMessageError(messageError))
            if (messageError.contains( "Error de stock en la OR06")){
                getProductsNotHaveStock(messageError)
            }else{
                this.view.showError(messageError)
            }
            successfulCalls = false
        }
    }

    /**
     * A no-inventory failure sets isDialogNotStockDynamic and opens the stock dialog. Any other
     * failure shows the message and finishes the activity after 1500 ms. Both mark the run as
     * failed.
     */
    private suspend fun dynamicAddressAsync(idAddress: String?) {
        PaymentManager.dynamicAddress(idAddress, {
            this.logError("Dirección copiada con éxito")
        }) { error ->

            val messageError = error.message
            if (messageError.contains( "Sin disponibilidad de inventario")){
                isDialogNotStockDynamic = true
                getProductsNotHaveStockDynamic(messageError)
            }else{
                this.view.dismissLoader()
                this.view.showError(messageError)
                Handler(Looper.getMainLooper()).postDelayed({
                    (this.view as PaymentCheckOutActivity).finish()
                },1500)
            }
            successfulCalls = false
        }
    }


    private suspend fun copyFastDeliveryAddressAsync(address: AddressDTO, shoppingType: ShoppingType, postalCode: String) {
        PaymentManager.copyAddressFastDelivery(address, shoppingType, postalCode, { addressResponse: AddressDTO? ->
           if(addressResponse != null){ deliveryAddress.id = addressResponse.id }
            this.logError("Dirección copiada con éxito")
        }) { error ->
            this.view.dismissLoader()
            val messageError = error.message
            this.view.showError(getMessageError(messageError))
            successfulCalls = false
        }
    }

    // Se regresa al carrito si el mensaje contiene más de dos palabras de los mensajes de error del carrito
    private fun checkIfReturnToCart(message: String): Boolean {
        // Splits on single spaces and counts words that appear exactly, with case, in
        // R.array.cart_error_message; a repeated word counts each time. At least 3 matches are
        // needed, so a message with two matching words stays in checkout.
        val messages = view.resources.getStringArray(R.array.cart_error_message).toMutableList()
        return message.split(" ").count {
            messages.contains(it)
        } > 2
    }

    /**
     * Sends the receiver fields from AccountManager and the current deliveryAddress as the default
     * address. dataAddres refers to the same object as deliveryAddress, so filling in the street
     * lines changes deliveryAddress too.
     */
    private fun patchUserDataDelivery() {
        val dataAddres = deliveryAddress
        view.showLoader()
        if (
            (dataAddres.line1.isNullOrEmpty() && dataAddres.line2.isNullOrEmpty())
            ) {
            // Used only when both lines are empty. Example: "Calle 1, 23, Centro" gives line1
            // "Calle 1" and line2 "23". A null formattedAddress leaves both null, so empty strings
            // are sent. line1 is sent as streetName and line2 as streetNumber.
            val calle = dataAddres.formattedAddress?.split(",")
            dataAddres.line1 = calle?.get(0)
            dataAddres.line2 = calle?.getOrNull(1)?.trim()
        }
        val address = Address()
        address.firstName = AccountManager.nameReceiver
        address.middleName = AccountManager.firstLastnameReceiver
        address.lastName = AccountManager.secondLastnameReceiver
        address.phone = AccountManager.phoneNumberReceiver
        address.defaultAddress = true
        address.codePostal = dataAddres.postalCode ?: ""
        address.streetName = dataAddres.line1 ?: ""
        address.betweenStreet1 = dataAddres.betweenStreet1 ?: ""
        address.betweenStreet2 = dataAddres.betweenStreet2 ?: ""
        address.streetNumber = dataAddres.line2 ?: ""
        address.district = dataAddres.district ?: ""
        address.town = dataAddres.town ?: ""
        address.townCity = dataAddres.townCity ?: ""
        address.regionisocode = dataAddres.region?.isocode ?: ""
        address.references = dataAddres.reference ?: ""
        address.saveInAddressBook = dataAddres.saveInAddressBook?: false
        address.busnessActivity = "F"
        address.countryisocode = dataAddres.country?.isocode ?: ""
        address.interiorNo = dataAddres.numberInt ?: ""
        address.latitud = dataAddres.latitud ?: ""
        address.longitud = dataAddres.longitud ?: ""

        // The loader is dismissed either way; the resume screen opens only when the update
        // comes back without an error, otherwise the error is shown.
        AccountManager.updateAddress(address, dataAddres.id ?: "", { _, error ->
            if (error == null) {
          this.view.showSuccessSnackbar(this.view.getString(R.string.label_update_shipping_recive_name), true)
            view.dismissLoader()
            openDeliveryResumeFragment()
            } else {
                view.dismissLoader()
                view.showError(error.message)
            }
        })
    }

    private fun verifyData() {
        if (orquestationCheckout.address && orquestationCheckout.payment) {
            membershipInterface?.setDataCheckout(dataAddress, dataPayment)
        }
        view.dismissLoader()
    }

    /**
     * CreditCard always comes first, with PayPal second when enabled. The other methods are added
     * only for non-SERVICENTER, non-dynamic carts that are delivery-only, total 50.00 to 10000.00
     * inclusive, and have no RS, omnichannel or DVS groups. Example: a total of 49.99 offers only
     * card and PayPal. Deposit transfer, store payment and PayU also need isOnlyProducts;
     * on-delivery only needs its flag.
     */
    private fun getPaymentMethods(): ArrayList<PaymentMethod> {
        val paymentMethods = ArrayList<PaymentMethod>()
        val isDynamicOrder: Boolean = AccountManager.user.isDynamicOrder ?: false
        val purchaseTotal = AccountManager.user.shoppingCart?.total ?: 0.0

        // Se válida que el método de pago con PayPal se encuentre activo y autorizado
        if (ConfigManager.flagsConfigurations.isPayPalEnabled) paymentMethods.add(PaymentMethod.PayPal)
        // La tarjeta de crédito se coloca en la primera posición del array con los métodos de pago
        paymentMethods.add(0, PaymentMethod.CreditCart)
        val deliveryGroupRs = AccountManager.user.shoppingCart?.deliveryRSOrderEntryGroups.isNullOrEmpty()
        val deliveryGroupOmnichannel = AccountManager.user.shoppingCart?.omnichannelInventoryDeliveryOrderGroups.isNullOrEmpty()
        // Se validan las condiciones para mostrar el método de pago contraentrega
        val onlyHaveDelivery =
            isOnlyDelivery() && (purchaseTotal >= 50.00) && (purchaseTotal <= 10000.00)
        val deliveryGroup = AccountManager.user.shoppingCart?.dvsDeliveryOrderGroups.isNullOrEmpty()
        // A null cart type becomes false, which never equals SERVICENTER, so the extra methods
        // stay possible.
        val validate = (shoppingCartType ?: false) == ShoppingCartType.SERVICENTER

        if (!validate
            && onlyHaveDelivery
            && deliveryGroupRs
            && deliveryGroupOmnichannel
            && !isDynamicOrder
            && deliveryGroup
        ) {
            val onlyProducts = isOnlyProducts()
            val flagsConfigurations = ConfigManager.flagsConfigurations
            // Se validan es que el método de pago sea Depósito en efectivo
            if (flagsConfigurations.isPayDepositTransferEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.DepositTransfer
            )

            // Se validan es que el método de pago sea contraentrega y que se encuentre activo y autorizado
            if (flagsConfigurations.isPayOnDeliveryEnabled) paymentMethods.add(
                PaymentMethod.OnDelivery
            )

            // Se validan es que el método de pago sea en tienda y que se encuentre activo
            if (flagsConfigurations.isPayOnStoreEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.OnStore
            )

            // Se válida que el método de pago PayU se encuentre activo y autorizado
            if (flagsConfigurations.isPayUEnabled && onlyProducts) paymentMethods.add(
                PaymentMethod.PayU
            )
        }
        return paymentMethods
    }

    /**
     * True when none of FAST_DELIVERY, PICKUP, LOCKER or DIGITAL is present. This includes an
     * empty method list and carts with only DVS or OMN.
     */
    private fun isOnlyDelivery(): Boolean {
        return !ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)
                && !ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP)
                && !ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER)
                && !ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL)
    }

    /**
     * True when every entry has codeType "15", or every entry has codeType "01". Example:
     * ["15","15"] is true, ["15","01"] is false, and a cart with no entries counts 0 equal to 0,
     * so it is true.
     */
    private fun isOnlyProducts(): Boolean {
        val allProducts = AccountManager.user.shoppingCart?.entries?.size ?: 0
        val productWhitoutTypeProducts =
            AccountManager.user.shoppingCart?.entries?.count { it.product?.codeType == "15" } ?: 0
        val productWhitTypeProducts =
            AccountManager.user.shoppingCart?.entries?.count { it.product?.codeType == "01" } ?: 0

        return if (allProducts == productWhitoutTypeProducts) {
            true
        }else allProducts == productWhitTypeProducts
    }

}
