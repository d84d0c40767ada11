/*
 * Runs the checkout step where the user chooses how to pay: saved cards in a pager, a list of
 * other payment methods, and controls for wallet points, a discount code and a coupon. On creation
 * it asks the presenter to copy the address and then fetches the user's saved payment methods. On
 * success it builds the card pager and the wallet view. Unless it is only refreshing cards, it
 * then decides whether PayPal is offered, fetching the last PayPal order first if so, and builds
 * the method list in initRecycler. Selections are written into presenter.paymentData (current
 * method, previous method, haveSelected flag) and the next screen is opened through the
 * presenter's open* extensions. Promotion changes call ShoppingCartManager or PaymentManager,
 * reload the wallet view and report the result through BaseActivity messages.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrelio.officedepot.BuildConfig
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Membership.Wallet.WalletAndDiscountsPaymentView
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openOnStoreBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPayPal
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPayWhitCash
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPaymentCreditCard
import com.lanrelio.officedepot.Modules.Payment.Presenter.openSelectedBankFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openSelectedStorePayUFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinueResume
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.CouponListInPayment
import com.lanrelio.officedepot.Network.Models.CouponsList
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.Models.Paypal.PayPalAgreementsResponseDTO
import com.lanrelio.officedepot.Network.OrdersManager
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.PaymentsMethodsFragmentBinding

import java.util.ArrayList

/**
 * Several methods cast the host with a plain `as` to PaymentCheckOutActivity or BaseActivity, so
 * the fragment must be hosted by PaymentCheckOutActivity.
 */
class PaymentMethodsFragment : BaseFragment() {

    lateinit var binding: PaymentsMethodsFragmentBinding
    /**
     * Assigned only by newInstance and not kept in the arguments Bundle.
     */
    var presenter: PaymentPresenter? = null
    private var paymentAdapter: PaymentMethodsAdapter? = null
    /**
     * Replaced as a whole by each successful getPaymentsMethods call. It decides whether the
     * empty-cards or cards container is shown and what the pager displays.
     */
    private var cardsOfUser: ArrayList<PaymentMethodDTO> = arrayListOf()
    private var adapterOfCardsUser: ViewPagerPaymentCardsAdapter? = null
    /**
     * The same list object is cleared and refilled by initRecycler, handed to the adapter, copied
     * into the presenter by addPaymentMethodsToList, and has its selection flags changed in place
     * by initListeners.
     */
    private var paymentsMethods: ArrayList<PaymentMethod> = arrayListOf()
    private var walletAndDiscountsPaymentViewInstance: WalletAndDiscountsPaymentView? = null
    /**
     * Last wallet amount sent to addCouponLoyalty, or null when none is applied. It is sent with
     * every coupon request so that adding a coupon keeps the points.
     */
    private var appliedWalletPoints: Double? = null
    /**
     * Holds at most one coupon, because initServiceCoupons replaces the whole list. It is sent
     * with every points request.
     */
    private var couponsAddedList: CouponsList = CouponsList(arrayListOf())
    /**
     * Computed just before points and coupons are cleared, so the snackbar can use the combined
     * removal message when both had been applied.
     */
    private var isPointsAndCoupon: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PaymentsMethodsFragmentBinding.inflate(layoutInflater, container, false)
        val rootView = binding.root

        (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation?.visibility =
            View.GONE

        // First load uses the defaults: rebuild the whole method list and do not open the on-store
        // sheet.
        initSavePaymentsMethods()
        onClickListeners()

        return rootView
    }

    private fun onClickListeners() {
        // Marks CreditCart as the current method so that the card pager and later screens treat
        // card payment as chosen.
        binding.containerAddCard.setOnClickListener {
            presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.CreditCart
            presenter?.let { it.openPaymentCreditCard() }
            presenter?.paymentData?.paymentMethodCurrentSelected = PaymentMethod.CreditCart
        }

        // Hides linearLayout before moving on to the delivery resume screen.
        binding.btnContinue.setOnClickListener {
            binding.linearLayout.visibility = View.GONE
            presenter?.let { it.openDeliveryResumeFragment() }
        }
    }

    /**
     * Each time the fragment resumes, it restores the host's toolbar, hides the host's resume
     * container, marks step 3 of the tracking stepper and refreshes the total price.
     */
    override fun onResume() {
        super.onResume()
        activity?.let { _activity ->
            (_activity as PaymentCheckOutActivity).let { paymentActivity ->
                paymentActivity.bindingPaymentCheckout.toolbar.title =
                    _activity.getString(R.string.payment_boxExpress)
                paymentActivity.bindingPaymentCheckout.toolbar.setNavigationIcon(R.drawable.ic_arrow_white)

                paymentActivity.bindingPaymentCheckout.resumeContainer.visibility = View.GONE

                // When the cart has pickup or digital groups, the receiver fields are filled from
                // the user's own profile. middleName goes to the first last name, lastName to the
                // second last name, and null values become "".
                if (AccountManager.user.shoppingCart?.pickupOrderGroups?.isNotEmpty() == true || AccountManager.user.shoppingCart?.digitalDeliveryOrderGroups?.isNotEmpty() == true) {
                    AccountManager.nameReceiver = AccountManager.user.name ?: ""
                    AccountManager.firstLastnameReceiver = AccountManager.user.middleName ?: ""
                    AccountManager.secondLastnameReceiver = AccountManager.user.lastName ?: ""
                    AccountManager.phoneNumberReceiver = AccountManager.user.phone ?: ""
                }

                when {
                    // The branches are checked in order, so pickup tracking wins over digital
                    // tracking when both flags are true. The common stepper is used only when
                    // neither flag is set.
                    paymentActivity.isPickupTracking -> {
                        paymentActivity.setTrackingStepsPickup(
                            activeSteps = 3,
                            icon = R.drawable.ic_payment_white
                        )
                        paymentActivity.stepTrackingAdapter.notifyDataSetChanged()
                    }
                    paymentActivity.isDigitalTracking -> {
                        paymentActivity.setTrackingStepsDigital(
                            activeSteps = 3,
                            icon = R.drawable.ic_payment_white
                        )
                        paymentActivity.stepTrackingAdapter.notifyDataSetChanged()
                    }
                    else -> {
                        paymentActivity.setTrackingStepsCommon(
                            activeSteps = 3,
                            icon = R.drawable.ic_payment_white
                        )
                        paymentActivity.stepTrackingAdapter.notifyDataSetChanged()
                    }
                }
                updatePrice()
            }
        }

        // These two lines go through presenter.paymentActivity, not the fragment's activity, so
        // they run even when activity is null.
        presenter?.paymentActivity?.bindingPaymentCheckout?.recyclerViewStepsPayments?.visibility =
            View.VISIBLE
        presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator?.visibility =
            View.VISIBLE
    }

    /**
     * Runs when the fragment is destroyed. It gives the host back its continue resume and enables
     * its continue button.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.let { it.showContinueResume() }

        (presenter?.view as? PaymentCheckOutActivity)?.buttonContinueController(true)
    }

    /**
     * Appends " MXN" to the cart's formatted total. If the cart or its total is missing, the label
     * shows " MXN" alone.
     */
    private fun updatePrice() {
        binding.tvTotalPrice.text = "${AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?: ""} MXN"
    }

    companion object {
        /**
         * The arguments Bundle stays empty. The presenter is passed only through the field.
         */
        fun newInstance(presenter: PaymentPresenter): PaymentMethodsFragment {
            val args = Bundle()
            val fragment = PaymentMethodsFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            return fragment
        }
    }

    /**
     * isOnlyRefreshCards true reloads the cards and the wallet view without rebuilding the method
     * list. isOpenOnStoreBottomSheet true opens the on-store sheet once the fetch succeeds. The
     * OnStore selection calls this with both set to true.
     */
    private fun initSavePaymentsMethods(
        isOnlyRefreshCards: Boolean = false,
        isOpenOnStoreBottomSheet: Boolean = false
    ) {
        // The BBVA banner is only ever made visible here. Nothing in this method hides it again.
        if (ConfigManager.flagsConfigurations.isBbvaPromotionActive){
            binding.lnBbvaPromotion.visibility = View.VISIBLE
        }
        showLoader()
        // The payment-method fetch starts only inside the copyAddresses callback, so the address
        // copy always runs first.
        presenter?.copyAddresses(AccountManager.idAddress) {
            PaymentManager.getPaymentsMethods({
                cardsOfUser = it.payments
                binding.containerEmptyPaymentsCards.visibility =
                    if (cardsOfUser.isEmpty()) View.VISIBLE else View.GONE

                binding.containerPaymentsCards.visibility =
                    if (cardsOfUser.isEmpty()) View.GONE else View.VISIBLE
                // The card pager and the wallet view are rebuilt on every successful fetch, before
                // the method list is decided.
                setDataViewPagerCards()
                initWalletAndDiscountsView()
                if (!isOnlyRefreshCards) {
                    // The BuildConfig flag forces PayPal on whatever the remote flag says. Both
                    // PayPal branches leave it to preparePayPalMethods to dismiss the loader and
                    // build the list after the PayPal lookup.
                    if (BuildConfig.FORCE_ENABLE_PAY_PAL) {
                        preparePayPalMethods(true)
                    } else if (ConfigManager.flagsConfigurations.isPayPalEnabled) {
                        preparePayPalMethods(ConfigManager.flagsConfigurations.isPayPalEnabled)
                    } else {
                        // In this branch isPayPalEnabled is false, so the list is built without
                        // PayPal.
                        dismissLoader()
                        initRecycler(ConfigManager.flagsConfigurations.isPayPalEnabled)
                    }
                }
                // After a refresh triggered by OnStore, the loader is dismissed and the on-store
                // sheet is opened.
                if (isOpenOnStoreBottomSheet) {
                    dismissLoader()
                    presenter?.let { it.openOnStoreBottomSheet() }
                }
            }, {
                // On failure the cards pager and wallet view are not rebuilt, and the list is
                // built without PayPal.
                dismissLoader()
                showError(it.message)
                initRecycler(false)
            })
        }
    }

    /**
     * Builds the non-card methods in a fixed order: PayPal, DepositTransfer, OnDelivery, OnStore,
     * PayU. Credit cards are shown by the pager and the add-card button instead, and Cash is never
     * added here.
     */
    private fun initRecycler(isEnable: Boolean) {
        context?.let { context ->
            paymentsMethods.clear()
            val isDynamicOrder = AccountManager.user.isDynamicOrder ?: false
            val shippingOption = AccountManager.user.shoppingCart?.deliveryMethod
            // A missing total becomes 0.0, which fails the amount range below, so no alternative
            // methods are offered.
            val price = AccountManager.user.shoppingCart?.total ?: 0.0

            if (isEnable) {
                paymentsMethods.add(PaymentMethod.PayPal)
            }

            // Each of these flags is true when the named group list in the cart is null or empty.
            val isVTEX =
                AccountManager.user.shoppingCart?.deliveryRSOrderEntryGroups.isNullOrEmpty()
            val isOmnichannel =
                AccountManager.user.shoppingCart?.omnichannelInventoryDeliveryOrderGroups.isNullOrEmpty()
            // The range is inclusive. A total of 50.0 or 10000.0 passes, while 49.99 or 10000.01
            // leaves only PayPal, if enabled. Delivery must also be the only shopping type.
            val amountRange = isOnlyDelivery() && price in 50.0..10000.0
            val isMixedCart =
                AccountManager.user.shoppingCart?.dvsDeliveryOrderGroups.isNullOrEmpty()

            // Alternative methods appear only when all of these hold: the amount passes, the cart
            // type is not SERVICENTER, the cart has none of the three checked group lists, and the
            // order is not dynamic.
            if (amountRange && (presenter?.shoppingCartType != ShoppingCartType.SERVICENTER && isVTEX && isOmnichannel) && !isDynamicOrder && isMixedCart) {
                // They also require the cart to have no delivery method set. Each method then
                // needs its own remote flag, and all except OnDelivery also need isOnlyProducts.
                if (shippingOption.isNullOrEmpty()) {
                    if (ConfigManager.flagsConfigurations.isPayDepositTransferEnabled && isOnlyProducts()) {
                        paymentsMethods.add(PaymentMethod.DepositTransfer)
                    }

                    if (ConfigManager.flagsConfigurations.isPayOnDeliveryEnabled) {
                        paymentsMethods.add(PaymentMethod.OnDelivery)
                    }

                    if (ConfigManager.flagsConfigurations.isPayOnStoreEnabled && isOnlyProducts()) {
                        paymentsMethods.add(PaymentMethod.OnStore)
                    }

                    if (ConfigManager.flagsConfigurations.isPayUEnabled && isOnlyProducts()) {
                        paymentsMethods.add(PaymentMethod.PayU)
                    }
                }
            }

            binding.rvPaymentMethods.layoutManager = LinearLayoutManager(context)
            paymentAdapter = PaymentMethodsAdapter(context, paymentsMethods)
            binding.rvPaymentMethods.adapter = paymentAdapter

            // Selection flags are restored before the list is copied to the presenter.
            initListeners(paymentAdapter)
            addPaymentMethodsToList()
        }
    }

    /**
     * Makes the presenter's list CreditCart followed by the fragment's list. For example, [PayPal,
     * OnDelivery] becomes [CreditCart, PayPal, OnDelivery].
     */
    private fun addPaymentMethodsToList() {
        presenter?.paymentsMethodsList?.clear()
        presenter?.paymentsMethodsList?.addAll(paymentsMethods)
        presenter?.paymentsMethodsList?.add(0, PaymentMethod.CreditCart)
    }

    /**
     * True when deliveryMethods contains none of fast delivery, pickup, locker or digital. An
     * empty set therefore counts as delivery only.
     */
    private fun isOnlyDelivery(): Boolean =
        !ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.PICKUP) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.LOCKER) &&
                !ShoppingCartManager.deliveryMethods.contains(ShoppingType.DIGITAL)

    /**
     * True when every entry has codeType "15" or every entry has codeType "01". For example, 3
     * entries all "15" gives true, while 2 "15" plus 1 "01" gives false. An empty or missing cart
     * gives 0 == 0, which is true.
     */
    private fun isOnlyProducts(): Boolean {
        val totalEntries = AccountManager.user.shoppingCart?.entries?.size ?: 0
        val totalVTEXEntries =
            AccountManager.user.shoppingCart?.entries?.filter { it.product?.codeType == "15" }?.size
                ?: 0
        val totalDvsEntries =
            AccountManager.user.shoppingCart?.entries?.filter { it.product?.codeType == "01" }?.size
                ?: 0

        return totalEntries == totalVTEXEntries || totalEntries == totalDvsEntries
    }

    private fun initListeners(paymentAdapter: PaymentMethodsAdapter?) {
        // Restores the highlight by matching names against paymentData, so coming back to this
        // screen shows the earlier choice.
        paymentsMethods.map {
            it.isPreviouslySelected =
                it.name == presenter?.paymentData?.paymentMethodPreviouslySelected?.name
            it.isSelected =
                it.name == presenter?.paymentData?.paymentMethodCurrentSelected?.name
        }

        paymentAdapter?.paymentsMethods = paymentsMethods
        paymentAdapter?.notifyDataSetChanged()
        // On a click, the handler clears every highlight, enables the host's continue button,
        // highlights the clicked method, records the selection history and then opens the screen
        // for that method.
        paymentAdapter?.onClickPaymentsMethods {
            ShoppingCartManager.paymentMethod = it
            paymentsMethods.map { method -> method.isSelected = false }

            (presenter?.view as PaymentCheckOutActivity).buttonContinueController(true)

            it.isSelected = true
            paymentAdapter.paymentsMethods = paymentsMethods
            paymentAdapter.notifyDataSetChanged()
            // The current method moves to "previously selected" only after a first selection has
            // been made. On the first click, the previous value is left as it was.
            presenter?.paymentData?.let { data ->
                if (presenter?.paymentData?.paymentMethodHaveSelected == true) {
                    data.paymentMethodPreviouslySelected =
                        presenter?.paymentData?.paymentMethodCurrentSelected
                            ?: PaymentMethod.CreditCart
                }
            }
            presenter?.paymentData?.paymentMethodCurrentSelected = it
            when (it) {
                PaymentMethod.CreditCart -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openPaymentCreditCard() }
                    // For card payment the list highlight is cleared again right after the card
                    // screen opens.
                    paymentsMethods
                        .map { method -> method.isSelected = false }

                    paymentAdapter.notifyDataSetChanged()
                }
                PaymentMethod.DepositTransfer -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openSelectedBankFragment() }
                }
                PaymentMethod.OnDelivery -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openDeliveryResumeFragment() }
                }
                PaymentMethod.OnStore -> {
                    // OnStore does nothing unless the previous method was CreditCart. In that case
                    // it reloads the cards without rebuilding the list and then opens the on-store
                    // sheet through initSavePaymentsMethods.
                    if (presenter?.paymentData?.paymentMethodPreviouslySelected == PaymentMethod.CreditCart) {
                        initSavePaymentsMethods(true, true)
                    }
                }
                PaymentMethod.PayU -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openSelectedStorePayUFragment() }
                }
                PaymentMethod.Cash -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openPayWhitCash() }
                }
                PaymentMethod.PayPal -> {
                    presenter?.let { paymentPresenter -> paymentPresenter.openPayPal() }
                }
            }
            // Set after the dispatch, so the next click stores this method as the previous one.
            presenter?.paymentData?.paymentMethodHaveSelected = true
        }
    }

    private fun initWalletAndDiscountsView() {
        context?.let {
            // Created only while a context is attached. Each call replaces the earlier instance,
            // and the callbacks below are registered on the new one.
            walletAndDiscountsPaymentViewInstance = WalletAndDiscountsPaymentView.initInstance(
                requireActivity(),
                binding.includeRecyclerWalletAndDiscountsView, childFragmentManager, true
            )
        }

        walletAndDiscountsPaymentViewInstance?.apply {
            // A non-null pointsToUse applies points. A null value removes every promotion: local
            // points and coupons are cleared, and resetPromos reports success as a boolean.
            setOnWalletSaveData { data ->
                data.pointsToUse?.let { points ->
                    initServiceWalletPoints(points)
                } ?: kotlin.run {
                    // For example, with points applied and one coupon in the list, this is true
                    // and the combined removal message is shown.
                    isPointsAndCoupon =
                        appliedWalletPoints != null && couponsAddedList.couponList
                            .isEmpty().not()
                    appliedWalletPoints = null
                    couponsAddedList = CouponsList(arrayListOf())
                    walletAndDiscountsPaymentViewInstance?.resetPromos {
                        if (it) {
                            showSuccessSnackBar(true, PromotionType.WALLET_POINTS, isPointsAndCoupon)
                        } else {
                            showErrorMessage(ErrorDTO(message = "Algo salió mal."))
                        }
                    }
                }
            }

            // A missing code becomes "", which initServiceDiscountCode rejects with an error and
            // no request.
            setOnDiscountCodeSaveData { data, isDelete ->
                initServiceDiscountCode(data.discountCodeToUse ?: "", isDelete)
            }

            setOnCouponSaveData { data, isDelete ->
                if (isDelete) {
                    isPointsAndCoupon =
                        appliedWalletPoints != null && couponsAddedList.couponList
                            .isEmpty().not()
                    appliedWalletPoints = null
                    couponsAddedList = CouponsList(arrayListOf())
                    walletAndDiscountsPaymentViewInstance?.resetPromos {
                        if (it) {
                            showSuccessSnackBar(
                                true,
                                PromotionType.COUPON_CE,
                                isPointsAndCoupon
                            )
                        } else {
                            showErrorMessage(ErrorDTO(message = "Algo salió mal."))
                        }
                    }
                } else {
                    // A missing coupon id becomes "" and is still sent.
                    initServiceCoupons(data.couponIdToUse ?: "")
                }
            }

            setOnUpdatePrice {
                updatePrice()
            }

            // Loads the wallet view's data once all callbacks are registered.
            initServices()
        }
    }

    private fun setDataViewPagerCards() {
        // Nothing is built when the user has no saved cards. The empty-cards container covers that
        // case.
        if (cardsOfUser.isNotEmpty()) {
            // The pager preselects paymentDetailsId only when the current method is CreditCart.
            // Otherwise it receives "", so no card is preselected.
            doLet(context, binding.viewPagerPaymentCards) { _context, viewPager ->
                adapterOfCardsUser =
                    ViewPagerPaymentCardsAdapter(
                        _context,
                        cardsOfUser,
                        if (presenter?.paymentData?.paymentMethodCurrentSelected == PaymentMethod.CreditCart)
                            presenter?.paymentData?.paymentDetailsId ?: ""
                        else
                            ""
                    )
                binding.viewPagerPaymentCards.adapter = adapterOfCardsUser
                binding.viewPagerDotsIndicator.setViewPager(viewPager)
                // A card tap follows the same history rule as the method list, makes CreditCart
                // current and marks a selection as made.
                adapterOfCardsUser?.setOnClickPaymentCard {
                    it.selected = true

                    adapterOfCardsUser?.notifyDataSetChanged()

                    presenter?.paymentData?.let { data ->
                        if (presenter?.paymentData?.paymentMethodHaveSelected == true) {
                            data.paymentMethodPreviouslySelected =
                                presenter?.paymentData?.paymentMethodCurrentSelected
                                    ?: PaymentMethod.CreditCart
                        }
                    }
                    presenter?.paymentData?.paymentMethodCurrentSelected =
                        PaymentMethod.CreditCart
                    presenter?.paymentData?.paymentMethodHaveSelected = true
                    // The stored card is cleared before the tapped card is saved, and only then
                    // does the delivery resume screen open.
                    presenter?.paymentData?.setEmptyCard()

                    presenter?.paymentData?.setPaymentDataSave(it)
                    presenter?.let { it.openDeliveryResumeFragment() }
                }
            }
        }
    }

    /**
     * The PayPal order is used only for its token. Success and failure both dismiss the loader
     * first and then build the list with the given flag.
     */
    fun preparePayPalMethods(isEnable: Boolean) {
        OrdersManager.getLastPayPalOrder({ orderResponse ->
            dismissLoader {
                // Replaces any earlier agreement object with one holding only the last order's
                // token, which may be null.
                PaymentManager.agrements = PayPalAgreementsResponseDTO().apply {
                    this.token_id = orderResponse.paymentInfo?.token
                }

                initRecycler(isEnable)
            }
        }, {
            dismissLoader {
                initRecycler(isEnable)
            }
        })
    }

    private fun initServiceDiscountCode(discountCodeId: String, isDelete: Boolean) {
        // An empty id shows the discount-code error and returns before the loader is shown or any
        // request is made.
        if (discountCodeId.isEmpty()) {
            val message = ErrorDTO(
                message = getString(R.string.label_discount_code_error)
            )
            showErrorMessage(message)
            return
        }
        showLoader()

        if (isDelete) {

            // A successful delete sets the user's applied code to EMPTY. A failed delete shows the
            // server's error and does not reload the wallet view.
            ShoppingCartManager.deleteDiscountCodeInCart(discountCodeId , onSuccess = {
                AccountManager.user.discountCodeApply = EMPTY
                showSuccessSnackBar(isDelete, PromotionType.DISCOUNT_CODE)
                walletAndDiscountsPaymentViewInstance?.initServices()
                dismissLoader()
            }, onFailure = {
                showErrorMessage(it)
                dismissLoader()
            })
        } else {

            // A successful assign stores the code on the user. A failed assign always shows the
            // generic discount-code error, not the server's message, and reloads the wallet view
            // so it shows the current state.
            ShoppingCartManager.assignDiscountCode(discountCodeId , onSuccess = {
                AccountManager.user.discountCodeApply = discountCodeId
                showSuccessSnackBar(isDelete, PromotionType.DISCOUNT_CODE)
                walletAndDiscountsPaymentViewInstance?.initServices()
                dismissLoader()
            }, onFailure = {
                showErrorMessage(
                    ErrorDTO(
                        message = getString(R.string.label_discount_code_error)
                    )
                )
                walletAndDiscountsPaymentViewInstance?.initServices()
                dismissLoader()
            })
        }
    }

    private fun initServiceWalletPoints(walletPointsToUse: Double) {
        showLoader()

        // Stored before the request and not rolled back if it fails, so later coupon requests
        // still send this amount.
        appliedWalletPoints = walletPointsToUse

        PaymentManager.addCouponLoyalty(
            AccountManager.user.shoppingCart?.code ?: "",
            couponsAddedList, appliedWalletPoints, onSuccess = {
                if (it.alertCE.isNullOrEmpty().not()) {
                    // A non-empty alertCE from the server is shown as an error with a bottom
                    // margin of 64 instead of the success snackbar.
                    showMessageError(
                        it.alertCE ?: "",
                        64
                    )
                } else {
                    showSuccessSnackBar(false, PromotionType.WALLET_POINTS)
                }

                walletAndDiscountsPaymentViewInstance?.initServices()

                dismissLoader()
            }, onFailure = {
                walletAndDiscountsPaymentViewInstance?.initServices()
                showErrorMessage(it)
                dismissLoader()
            })

    }

    private fun initServiceCoupons(couponId: String) {
        showLoader()

        // Replaces any earlier coupon with this one, flagged true. The current wallet points are
        // sent along with it.
        couponsAddedList = CouponsList(
            arrayListOf(
                CouponListInPayment(couponId, true)
            )
        )

        PaymentManager.addCouponLoyalty(
            AccountManager.user.shoppingCart?.code ?: "",
            couponsAddedList, appliedWalletPoints, onSuccess = {
                if (it.alertCE.isNullOrEmpty().not()) {
                    // The same alertCE rule as for wallet points applies here.
                    showMessageError(
                        it.alertCE ?: "",
                        64
                    )
                } else {
                    showSuccessSnackBar(false, PromotionType.COUPON_CE)
                }

                walletAndDiscountsPaymentViewInstance?.initServices()

                dismissLoader()

            }, onFailure = {
                showErrorMessage(it)

                walletAndDiscountsPaymentViewInstance?.initServices()
                dismissLoader()
            })
    }

    private fun showErrorMessage(error: ErrorDTO) {
        with(binding) {
            val duration = 5_000

            // The VoucherOperationError type swaps the server text for the generic discount-code
            // message. Both branches dismiss the host's loader and show the message for 5 seconds.
            if (error.type == "VoucherOperationError") {
                (activity as BaseActivity).dismissLoader()
                (activity as BaseActivity).showMessageError(
                    message = getString(R.string.label_discount_code_error),
                    marginBottom = 64,
                    duration = duration
                )
            } else {
                (activity as BaseActivity).dismissLoader()
                (activity as BaseActivity).showMessageError(
                    message = error.message,
                    marginBottom = 64,
                    duration = duration
                )
            }
        }
    }

    private fun showSuccessSnackBar(isDelete: Boolean, type: PromotionType, isPointsAndCoupon: Boolean = false) {
        // isPointsAndCoupon overrides type and isDelete. Otherwise type picks the message family
        // and isDelete picks between the add and remove text. For example, COUPON_CE with isDelete
        // true shows the coupon removal message.
        val message = if (isPointsAndCoupon) {
           getString(R.string.label_message_delete_saldo_wallet_and_coupon_ce)
        } else {
            when (type) {
                PromotionType.WALLET_POINTS -> {
                    if (!isDelete) getString(R.string.label_message_add_saldo_wallet) else {
                        getString(R.string.label_message_delete_saldo_wallet)
                    }
                }
                PromotionType.DISCOUNT_CODE -> {
                    if (!isDelete) getString(R.string.label_discount_code_applied) else {
                        getString(R.string.label_eliminated_discount_code)
                    }
                }
                PromotionType.COUPON_CE -> {
                    if (!isDelete) getString(R.string.label_message_add_coupon_ce) else {
                        getString(R.string.label_message_delete_coupon_ce)
                    }
                }
            }
        }

        (activity as BaseActivity).showSuccessSnackbar(message, showIcon = true)
    }

    /**
     * Selects which success message family showSuccessSnackBar uses.
     */
    private enum class PromotionType {
        WALLET_POINTS, DISCOUNT_CODE, COUPON_CE
    }
}
