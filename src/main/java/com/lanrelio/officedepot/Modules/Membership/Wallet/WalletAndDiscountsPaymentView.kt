/*
 * Shows wallet points, a discount code and coupons as sections of a vertical RecyclerView, either
 * while paying or on an order result. initInstance sets the binding, context and flags, then
 * initViews builds a first list and attaches the adapter. initServices loads redeemable coupons
 * and point balances, then the cart with promos, and rebuilds the list from what the cart has
 * applied. initResultPaymentServices builds the list from an order response with no network call.
 * Edits made in the adapter are copied onto the entry with the same sectionName and passed to the
 * callbacks set through the setters.
 */
package com.lanrelio.officedepot.Modules.Membership.Wallet

import android.app.Activity

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.databinding.IncludeRecyclerWalletAndDiscountsBinding

/**
 * Create instances through initInstance, because mBinding and mContext are lateinit and only set
 * there; using an instance made with the bare constructor throws
 * UninitializedPropertyAccessException.
 */
class WalletAndDiscountsPaymentView {

    private lateinit var mBinding: IncludeRecyclerWalletAndDiscountsBinding
    private lateinit var mContext: Activity
    private var mFragmentManager: FragmentManager? = null
    private var isEditable: Boolean = false
    private var isFromCheckout: Boolean = false

    private var mOrderCreatedCart: PaymentCreditCardResponseDTO? = null

    /**
     * Null means no points applied; the loaders store a value only when the cart or order reports
     * more than 0.0.
     */
    private var appliedWalletPoints: Double? = null
    /**
     * Comes from totalWalletPoints in the coupons response, defaulting to 0.0, and is reset to 0.0
     * for the result view.
     */
    private var accumulatedWalletPoints: Double = 0.0
    private var maxPointsToUse: Double = 0.0

    private var appliedDiscountCode: String? = null

    private var appliedCouponId: String? = null
    private var appliedCouponName: String? = null

    /**
     * Replaced on every load, while the adapter listeners in initViews change its entries in
     * place.
     */
    private var modelsList: ArrayList<WalletAndDiscountsModel>? = null

    private var walletAndDiscountsAdapter: WalletAndDiscountsAdapter? = null

    /**
     * The defaults do nothing, so events that arrive before a setter is called are dropped without
     * error.
     */
    private var onUpdatePrice: () -> Unit = {}
    private var onWalletSaveData: (WalletAndDiscountsModel) -> Unit = {}
    private var onDiscountCodeSaveData: (WalletAndDiscountsModel, Boolean) -> Unit = {_, _ ->}
    private var onCouponSaveData: (WalletAndDiscountsModel, Boolean) -> Unit = {_, _ ->}

    private var goToPayment: () -> Unit = {}

    companion object {
        /**
         * Fields are set before initViews because it reads the binding, context and both flags;
         * the flags only reach the adapter's constructor, so they cannot change later.
         */
        fun initInstance(context: Activity, binding: IncludeRecyclerWalletAndDiscountsBinding, fragmentManager: FragmentManager? = null, isEditable: Boolean = false, isFromCheckout: Boolean = false): WalletAndDiscountsPaymentView {
            val walletAndDiscountsPaymentView = WalletAndDiscountsPaymentView()
            walletAndDiscountsPaymentView.mContext = context
            walletAndDiscountsPaymentView.mBinding = binding
            walletAndDiscountsPaymentView.mFragmentManager = fragmentManager
            walletAndDiscountsPaymentView.isEditable = isEditable
            walletAndDiscountsPaymentView.isFromCheckout = isFromCheckout
            walletAndDiscountsPaymentView.initViews()
            return walletAndDiscountsPaymentView
        }
    }


    /**
     * Reloads the cart by its code and then runs initServices whether the load succeeds or fails;
     * only success replaces the stored cart.
     */
    fun resetPromos(onComplete: (Boolean) -> Unit) {
        (mContext as? BaseActivity)?.showLoader()
        ShoppingCartManager.getShoppingCartByID(AccountManager.user.shoppingCart?.code ?: "", {
            AccountManager.user.shoppingCart = it
            (mContext as? BaseActivity)?.dismissLoader()
            initServices(onComplete)
        }, {
            (mContext as? BaseActivity)?.dismissLoader()
            initServices(onComplete)
        })
    }


    /**
     * The loader shown here is dismissed in both cart callbacks; onComplete gets true on success
     * and false on failure.
     */
    fun initServices(onComplete: ((Boolean) -> Unit)? = null) {
        (mContext as? BaseActivity)?.showLoader()
        RewardsManager.getCouponsLoyaltyAvailable { response, _ ->

            RewardsManager.allMyCoupons.clear()

            response?.apply {
                entitlementCouponListMonto?.forEach {
                    if (it.redeemable) {
                        RewardsManager.allMyCoupons.add(it)
                    }
                }
                // With a null response the two balances keep their previous values.
                accumulatedWalletPoints = totalWalletPoints ?: 0.0
                maxPointsToUse = aviableWalletPoints ?: 0.0
            }

            ShoppingCartManager.getShoppingCartByIdWithPromos(AccountManager.user.shoppingCart?.code
                    ?: "", { cart ->
                AccountManager.user.shoppingCart = cart
                // If the cart is null, the applied values from the previous load are kept.
                cart?.also { completeShoppingCart ->
                    appliedWalletPoints =
                        if ((completeShoppingCart.appliedWalletPoints ?: 0.0) > 0.0) completeShoppingCart.appliedWalletPoints else null

                    // Only the first voucher and the first redeemed coupon are shown.
                    appliedDiscountCode =
                        completeShoppingCart.appliedVouchers?.firstOrNull()?.code

                    appliedCouponId =
                        completeShoppingCart.redemsCoupons?.firstOrNull()?.id
                    appliedCouponName =
                        completeShoppingCart.redemsCoupons?.firstOrNull()?.name

                }

                modelsList = WalletAndDiscountsModel.getListOfModelsToPaymentView(
                    mBinding.root.context,
                    appliedWalletPoints,
                    accumulatedWalletPoints,
                    maxPointsToUse,
                    appliedDiscountCode,
                    appliedCouponId,
                    appliedCouponName,
                    RewardsManager.allMyCoupons
                )

                // Replaces the adapter's data with the rebuilt list, or with an empty list when it
                // is null.
                walletAndDiscountsAdapter?.updateData(modelsList ?: arrayListOf())

                // Price listeners run only after a successful cart load.
                onUpdatePrice.invoke()
                (mContext as? BaseActivity)?.dismissLoader()
                onComplete?.invoke(true)
            }, {
                (mContext as? BaseActivity)?.dismissLoader()
                onComplete?.invoke(false)
            })
        }
    }

    /**
     * With a null order nothing changes. Points are zeroed so the result view shows no balance,
     * and coupons come from whatever the last initServices left in RewardsManager.
     */
    fun initResultPaymentServices(orderCreatedCart: PaymentCreditCardResponseDTO?) {
        mOrderCreatedCart = orderCreatedCart
        orderCreatedCart?.also {

            accumulatedWalletPoints = 0.0
            maxPointsToUse = 0.0

            appliedWalletPoints =
                if ((it.appliedWalletPoints ?: 0.0) > 0.0) orderCreatedCart.appliedWalletPoints else null

            appliedDiscountCode =
                it.appliedVouchers?.firstOrNull()?.code

            appliedCouponId =
                it.redemsCoupons?.firstOrNull()?.id
            appliedCouponName =
                it.redemsCoupons?.firstOrNull()?.name

            modelsList = WalletAndDiscountsModel.getListOfModelsToResultView(
                mBinding.root.context,
                appliedWalletPoints,
                accumulatedWalletPoints,
                maxPointsToUse,
                appliedDiscountCode,
                appliedCouponId,
                appliedCouponName,
                RewardsManager.allMyCoupons
            )

            walletAndDiscountsAdapter?.updateData(modelsList ?: arrayListOf())

        }
    }

    /**
     * The listeners in initViews read these fields when an event fires, so setters may be called
     * after initInstance.
     */
    fun setOnUpdatePrice(action: () -> Unit) {
        this.onUpdatePrice = action
    }

    fun setOnWalletSaveData(action: (WalletAndDiscountsModel) -> Unit) {
        this.onWalletSaveData = action
    }

    fun setOnDiscountCodeSaveData(action: (WalletAndDiscountsModel, Boolean) -> Unit) {
        this.onDiscountCodeSaveData = action
    }

    fun setOnCouponSaveData(action: (WalletAndDiscountsModel, Boolean) -> Unit) {
        this.onCouponSaveData = action

    }

    fun setGoBackToPayment(action: () -> Unit) {
        this.goToPayment = action
    }

    /**
     * The first list uses the field defaults (nothing applied, 0.0 points) plus any coupons
     * RewardsManager already holds; initServices refreshes it later.
     */
    private fun initViews() {

        mBinding.apply {

            modelsList = WalletAndDiscountsModel.getListOfModelsToPaymentView(
                mBinding.root.context,
                appliedWalletPoints,
                accumulatedWalletPoints,
                maxPointsToUse,
                appliedDiscountCode,
                appliedCouponId,
                appliedCouponName,
                RewardsManager.allMyCoupons
            )

            walletAndDiscountsAdapter = WalletAndDiscountsAdapter(
                modelsList ?: arrayListOf(),
                mFragmentManager,
                isEditable,
                isFromCheckout,
                mContext
            )

            rvWalletAndDiscounts.adapter = walletAndDiscountsAdapter
            rvWalletAndDiscounts.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)

            // The adapter's model is matched to a list entry by sectionName. Its points are copied
            // onto that entry, and the list entry is what gets forwarded, so the caller sees the
            // view's own object.
            walletAndDiscountsAdapter?.setOnWalletSaveData {
                modelsList?.forEach { data ->
                    if (it.sectionName == data.sectionName) {
                        data.pointsToUse = it.pointsToUse
                        onWalletSaveData.invoke(data)
                    }
                }
            }

            // isDelete is passed through unchanged, so the caller decides whether the code is
            // being applied or removed.
            walletAndDiscountsAdapter?.setOnDiscountCodeSaveData { model, isDelete ->
                modelsList?.forEach { data ->
                    if (model.sectionName == data.sectionName) {
                        data.discountCodeToUse = model.discountCodeToUse
                        onDiscountCodeSaveData.invoke(data, isDelete)
                    }
                }
            }

            walletAndDiscountsAdapter?.setOnCouponSaveData { model, isDelete ->
                modelsList?.forEach { data ->
                    if (model.sectionName == data.sectionName) {
                        // Both id and name are copied, keeping the coupon pair together in the
                        // list entry.
                        data.couponIdToUse = model.couponIdToUse
                        data.couponNameToUse = model.couponNameToUse
                        onCouponSaveData.invoke(data, isDelete)
                    }
                }
            }

            // The back-to-payment link is wired only for checkout, and this is decided once, at
            // creation.
            if(isFromCheckout) {
                walletAndDiscountsAdapter?.setGoBackToPayment {
                    goToPayment.invoke()
                }
            }

        }
    }

}
