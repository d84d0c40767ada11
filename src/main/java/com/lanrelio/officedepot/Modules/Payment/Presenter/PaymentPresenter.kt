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

class PaymentPresenter(val paymentActivity: PaymentCheckOutActivity): BasePresenter(paymentActivity), OfficeConstants {

    private var shoppingType: ShoppingType = ShoppingType.DELIVERY
    private var deliveryAddress: AddressDTO = AddressDTO()
    private var idAddressSelected: String? = null
    private var paymentData: PaymentData = PaymentData()
    private var groupsOfCart: List<DeliveryGroup> = ArrayList()
    private var storeLocation: StoreLocation? = null
    private var lockerLocation: StoreLocation? = null
    private var financingOptions: QualifyingFinancingOptions? = null
    private var firstPurchase: Boolean = false
    private var counterPurchases: Int = 0
    private var alreadyRate: Boolean = false
    private var coupone: String? = null
    /**
     * Read once when the presenter is built. Later changes to the user's cart do not show up here
     * unless the setter is called.
     */
    private var shoppingCartType: ShoppingCartType? = AccountManager.user.shoppingCart?.shoppingCartType
    private var cartId: String = ""
    private var orderReceiver: OrderReceiver = OrderReceiver()
    /**
     * Starts as false, so the next button stays disabled until something posts true.
     */
    private val enableNExtButton = MutableLiveData<Boolean>(false)
    private var deliveryMethods: ArrayList<ShoppingType> = ArrayList()
    private var redeemableCoupons = emptyList<CouponItem>()
    private var currentlySelectedCoupons: List<EntitlementCoupon> = ArrayList()
    private var showAlertChangedPaymentMethod: Boolean = false
    private var showAlertFacturationData: Boolean = true
    private var showedValidateAddressInMap = false
    private var requireBirthdayDate: Boolean = true
    private var paymentsMethodsList: ArrayList<PaymentMethod> = ArrayList<PaymentMethod>()
    private var openedBottomSheetPaymentMethods = false
    private var paymentDataSecure: PaymentCreditCardRequestDTO? = null
    private var isBBVAPromotion = false
    private var bbvaPromotionDescription: String? = null
    private var bbvaPromotionTitle: String? = null
    private var isDialogNotStockDynamic = false

    fun getShoppingType(): ShoppingType {
        return shoppingType
    }

    fun setShoppingType(shoppingType: ShoppingType) {
        this.shoppingType = shoppingType
    }

    fun getDeliveryAddress(): AddressDTO {
        return deliveryAddress
    }

    fun setDeliveryAddress(deliveryAddress: AddressDTO) {
        this.deliveryAddress = deliveryAddress
    }

    fun getIdAddressSelected(): String? {
        return idAddressSelected
    }

    fun setIdAddressSelected(idAddressSelected: String?) {
        this.idAddressSelected = idAddressSelected
    }

    fun getPaymentData(): PaymentData {
        return paymentData
    }

    fun setPaymentData(paymentData: PaymentData) {
        this.paymentData = paymentData
    }

    fun getGroupsOfCart(): List<DeliveryGroup> {
        return groupsOfCart
    }

    fun setGroupsOfCart(groupsOfCart: List<DeliveryGroup>) {
        this.groupsOfCart = groupsOfCart
    }

    fun getStoreLocation(): StoreLocation? {
        return storeLocation
    }

    fun setStoreLocation(storeLocation: StoreLocation?) {
        this.storeLocation = storeLocation
    }

    fun getLockerLocation(): StoreLocation? {
        return lockerLocation
    }

    fun setLockerLocation(lockerLocation: StoreLocation?) {
        this.lockerLocation = lockerLocation
    }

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

    fun getShoppingCartType(): ShoppingCartType? {
        return shoppingCartType
    }

    fun setShoppingCartType(shoppingCartType: ShoppingCartType?) {
        this.shoppingCartType = shoppingCartType
    }

    fun getCartId(): String {
        return cartId
    }

    fun setCartId(cartId: String) {
        this.cartId = cartId
    }

    fun getOrderReceiver(): OrderReceiver {
        return orderReceiver
    }

    fun setOrderReceiver(orderReceiver: OrderReceiver) {
        this.orderReceiver = orderReceiver
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe it and post new values.
     */
    fun getEnableNExtButton(): MutableLiveData<Boolean> {
        return enableNExtButton
    }

    fun getDeliveryMethods(): ArrayList<ShoppingType> {
        return deliveryMethods
    }

    fun setDeliveryMethods(deliveryMethods: ArrayList<ShoppingType>) {
        this.deliveryMethods = deliveryMethods
    }

    fun getRedeemableCoupons(): List<CouponItem> {
        return redeemableCoupons
    }

    fun setRedeemableCoupons(redeemableCoupons: List<CouponItem>) {
        this.redeemableCoupons = redeemableCoupons
    }

    fun getCurrentlySelectedCoupons(): List<EntitlementCoupon> {
        return currentlySelectedCoupons
    }

    fun setCurrentlySelectedCoupons(currentlySelectedCoupons: List<EntitlementCoupon>) {
        this.currentlySelectedCoupons = currentlySelectedCoupons
    }

    fun getShowAlertChangedPaymentMethod(): Boolean {
        return showAlertChangedPaymentMethod
    }

    fun setShowAlertChangedPaymentMethod(showAlertChangedPaymentMethod: Boolean) {
        this.showAlertChangedPaymentMethod = showAlertChangedPaymentMethod
    }

    fun getShowAlertFacturationData(): Boolean {
        return showAlertFacturationData
    }

    fun setShowAlertFacturationData(showAlertFacturationData: Boolean) {
        this.showAlertFacturationData = showAlertFacturationData
    }

    fun getShowedValidateAddressInMap(): Boolean {
        return showedValidateAddressInMap
    }

    fun setShowedValidateAddressInMap(showedValidateAddressInMap: Boolean) {
        this.showedValidateAddressInMap = showedValidateAddressInMap
    }

    fun getRequireBirthdayDate(): Boolean {
        return requireBirthdayDate
    }

    fun setRequireBirthdayDate(requireBirthdayDate: Boolean) {
        this.requireBirthdayDate = requireBirthdayDate
    }

    fun getPaymentsMethodsList(): ArrayList<PaymentMethod> {
        return paymentsMethodsList
    }

    fun setPaymentsMethodsList(paymentsMethodsList: ArrayList<PaymentMethod>) {
        this.paymentsMethodsList = paymentsMethodsList
    }

    fun getOpenedBottomSheetPaymentMethods(): Boolean {
        return openedBottomSheetPaymentMethods
    }

    fun setOpenedBottomSheetPaymentMethods(openedBottomSheetPaymentMethods: Boolean) {
        this.openedBottomSheetPaymentMethods = openedBottomSheetPaymentMethods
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

    fun getBbvaPromotionDescription(): String? {
        return bbvaPromotionDescription
    }

    fun setBbvaPromotionDescription(bbvaPromotionDescription: String?) {
        this.bbvaPromotionDescription = bbvaPromotionDescription
    }

    fun getBbvaPromotionTitle(): String? {
        return bbvaPromotionTitle
    }

    fun setBbvaPromotionTitle(bbvaPromotionTitle: String?) {
        this.bbvaPromotionTitle = bbvaPromotionTitle
    }

    /**
     * True only when a shopping cart exists and this coupon's value is strictly below the cart
     * total; with no cart it is false. A coupon worth exactly the total is refused.
     */
    fun canApplyCoupon(couponToApply: EntitlementCoupon) = AccountManager.user.shoppingCart?.let { newIntendedTotalDiscountedWithCoupons(couponToApply) < it.total } ?: false

    private fun newIntendedTotalDiscountedWithCoupons(couponToApply: EntitlementCoupon)
            : Double {
        // Uses only the second element of the coupon's amount-or-discount pair, for this one
        // coupon; coupons already selected are not added in here.
        return couponToApply.couponAmountOrDiscountValue.second
    }

    fun getCurrentAmountDiscountedWithCoupons(): Double {
        var discountedTotal = 0.0
        // Sums the second element of each selected coupon's pair; no coupons gives 0.0. For
        // example, coupons of 50.0 and 25.5 give 75.5.
        currentlySelectedCoupons.forEach { discountedTotal += it.couponAmountOrDiscountValue.second }
        return discountedTotal
    }

    fun obtainRedeemableCoupons(): List<CouponItem> {

        val redeemableCoupons = ArrayList<CouponItem>()

        redeemableCoupons.addAll(processCoupons(RewardsManager.couponsRewards))

        // Replaces the stored list on every call rather than adding to it.
        this.redeemableCoupons = orderCouponsBySelectedAndByExpireDate(redeemableCoupons)
        return this.redeemableCoupons
    }

    /**
     * Coupons that are not redeemable are dropped. isIntel is copied onto every item kept.
     */
    private fun processCoupons(entitlementCoupons: List<EntitlementCoupon>, isIntel: Boolean = false): List<CouponItem> {
        val validCouponList = ArrayList<CouponItem>()
        for (couponRequested in entitlementCoupons) {
            if (couponRequested.redeemable) {
                val coupon = CouponItem(couponRequested)
                coupon.isIntel = isIntel

                // A coupon counts as selected by matching id. The flag is set on both the new item
                // and the source coupon object, so the source list from RewardsManager is changed
                // as well.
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
     * false sorts before true, so unselected coupons come first and selected ones last. Within
     * each group the earliest end date comes first. The sort is stable, so ties keep their input
     * order.
     */
    private fun orderCouponsBySelectedAndByExpireDate(coupons: List<CouponItem>): List<CouponItem> {
        return coupons.sortedWith(compareBy<CouponItem> { it.isSelected }
            .thenBy { it.coupon.endDate })
    }

    fun reloadResume() {
        val fragments = view.supportFragmentManager.fragments
        // first() throws if the fragment manager holds no fragments. Only the first fragment is
        // checked, so a resume fragment in any other position is not refreshed.
        val firstFragment: Fragment? = fragments.first()
        if (firstFragment is DeliveryResumeFragment) {
            firstFragment.getResumeAdapter().notifyDataSetChanged()
        }
    }

    /**
     * Decides whether to show the rate message. It returns true on the very first call, when the
     * flag is absent and defaults to true. Each later call adds one to a stored counter, and the
     * call that finds the counter at 5 returns true and resets it. For example, call 1 returns
     * true; calls 2 to 6 raise the counter to 1 through 5 and return false; call 7 returns true
     * and stores 0.
     */
    fun validateRateMessage(): Boolean {

        var rate: SharedPreferences = view.getSharedPreferences(getIS_RATE(), Context.MODE_PRIVATE)
        var editor = rate.edit()

        firstPurchase = rate.getBoolean(getIS_FIRST_PURCHASE(), true)
        alreadyRate = rate.getBoolean(getALREADY_RATE(), false)
        counterPurchases = rate.getInt(getPURCHASE_COUNTER(), 0)

        if (firstPurchase){

            editor.putBoolean(getIS_FIRST_PURCHASE(), false)
            // apply() writes in the background, so a read straight after may still see the old
            // value in storage. This object's fields are already updated.
            editor.apply()
            return true
        }else{

            // The check is exact equality. Once already rated, the counter passes 5 and keeps
            // growing, so this branch is never taken again.
            if (counterPurchases == 5 && !alreadyRate){

                counterPurchases = 0
                editor.putInt(getPURCHASE_COUNTER(), counterPurchases)
                editor.apply()
                return true
            }else{

                counterPurchases++
                editor.putInt(getPURCHASE_COUNTER(), counterPurchases)
                editor.apply()

                return false
            }
        }
    }

    @Volatile
    private var successfulCalls: Boolean = true

    fun initCheckout(types: ShoppingType?){
        // A null argument keeps the current shopping type, which starts as DELIVERY.
        types?.let {
            this.shoppingType = types
        }
        requestPaymentData()
        paymentsMethodsList = getPaymentMethods()
    }

    private var dataAddress: AddressDTO = AddressDTO()
    private var dataPayment: PaymentMethodDTO = PaymentMethodDTO()

    private var orquestationCheckout : CheckoutMembershipOrquestation = CheckoutMembershipOrquestation()
    private var membershipInterface:MembershipInterface? = null

}
