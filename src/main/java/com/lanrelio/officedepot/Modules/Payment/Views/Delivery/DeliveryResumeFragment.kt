/*
 * Shows the final order-summary step of checkout and keeps it in step with the cart, billing, card
 * promotion and financing state. On each resume it copies any selected billing data from
 * PaymentManager into presenter.paymentData. When there is a connection it then refreshes the
 * address, card promotion, financing months, totals, toolbar and birth-date check.
 * getFinancingCredit always ends in initResumeWithLoyalty, which reloads the cart with promotions
 * and loads loyalty coupons. It then rebuilds the summary list and sends item clicks to presenter
 * navigation, and asks for map validation of delivery addresses that lack coordinates. State is
 * shared through AccountManager (cart, idAddress, coordinate flags), PaymentManager and the
 * presenter, which newInstance must supply.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Delivery

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Common.Extension.setPrivacyAndTermsClickableText
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Models.Address
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.Account.Views.ValidateAddressActivity
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.DeliveryResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemDeliveryResumeWalletAndDiscounts
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Presenter.getResumeDelivery
import com.lanrelio.officedepot.Modules.Payment.Presenter.openBillSelector
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryFullAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryUserInfoFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openFinancingOptions
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPaymentsMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openTermsAndConditionsLocker
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.FinancingOptionsCreditCartBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.FinancingOptionsPaypalBottomSheet
import com.lanrelio.officedepot.Modules.Product.View.BirthdayCalendarCustomDialog
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.RewardsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeliveryResumeFragment: BaseFragment() {
    /**
     * Assigned only inside the loyalty-coupon callback of initResumeWithLoyalty, and replaced with
     * a new instance on every reload, so its listeners are reattached each time.
     */
    lateinit var resumeAdapter: DeliveryResumeAdapter
    /**
     * Set only by newInstance, directly on the instance and not through arguments; if the system
     * recreates the fragment it stays null and every presenter?. call below does nothing.
     */
    var presenter: PaymentPresenter? = null

    /**
     * The lateinit views are bound in onCreateView; initViews, setValuesOfDetailPrices and the
     * terms helpers read them, so they must run only after the view exists.
     */
    lateinit var resumeRV: RecyclerView
    lateinit var totalAmount: TextView
    lateinit var subTotalAmount: TextView
    lateinit var sendCost: TextView
    lateinit var delivery_discount_container: LinearLayout
    lateinit var delivery_discount: TextView
    lateinit var couponDiscount : TextView
    lateinit var couponResumeContainer: LinearLayout
    lateinit var containerPaymentInformation: LinearLayout
    lateinit var containerLegalCheckout: LinearLayout
    private lateinit var termsPrivacy: MaterialTextView
    private lateinit var warningAccept: MaterialTextView
    private lateinit var cbTermsPrivacy: MaterialCheckBox
    private lateinit var auth: FirebaseAuth
    private val db: FirebaseFirestore = FirebaseFirestore.getInstance()
    var couponCurrentApplied: Double = 0.0

    var isCouponRemovedCoupon: Boolean = false
    var isCouponApply: Boolean = false
    var contentMainLegal: String? = null
    var pointsAddInfo: ArrayList<String> = arrayListOf()
    var errorSpecialSales: String? = null
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created; openValidateCoordinate is its only launcher.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Set on every successful result, including the case where idAddress is not empty and
            // no address update is sent.
            AccountManager.isValidateCoordinates = true
            val idAddress = AccountManager.idAddress
            // Saves the coordinates only when AccountManager.idAddress is empty and the delivery
            // address has an id. Otherwise a successful result only sets isValidateCoordinates.
            if (idAddress == "") {
                presenter?.deliveryAddress?.let { deliveryAddress ->
                    if (!deliveryAddress.id.isNullOrEmpty()) {
                        // Maps the presenter's delivery address onto the Address model used for
                        // updates: line1 becomes streetName, line2 becomes streetNumber, numberInt
                        // becomes interiorNo and the region isocode becomes regionisocode; each
                        // null field becomes an empty string.
                        val address = Address().apply {
                            firstName = deliveryAddress.firstName ?: ""
                            middleName = deliveryAddress.middleName ?: ""
                            lastName = deliveryAddress.lastName ?: ""
                            phone = deliveryAddress.phone ?: ""
                            // The updated address is always marked as the default one.
                            defaultAddress = true
                            codePostal = deliveryAddress.postalCode ?: ""
                            streetName = deliveryAddress.line1 ?: ""
                            betweenStreet1 = deliveryAddress.betweenStreet1 ?: ""
                            betweenStreet2 = deliveryAddress.betweenStreet2 ?: ""
                            streetNumber = deliveryAddress.line2 ?: ""
                            district = deliveryAddress.district ?: ""
                            town = deliveryAddress.town ?: ""
                            townCity = deliveryAddress.townCity ?: ""
                            regionisocode = deliveryAddress.region?.isocode ?: ""
                            references = deliveryAddress.reference ?: ""
                            saveInAddressBook = deliveryAddress.saveInAddressBook ?: false
                            busnessActivity = "F"
                            countryisocode = deliveryAddress.country?.isocode ?: ""
                            interiorNo = deliveryAddress.numberInt ?: ""
                            // The coordinates come from AccountManager.latLngInMapForCoordinates,
                            // which openValidateCoordinate seeded before launching the map screen;
                            // a null LatLng gives the text null from toString.
                            latitud = AccountManager.latLngInMapForCoordinates?.latitude.toString()
                            longitud = AccountManager.latLngInMapForCoordinates?.longitude.toString()
                        }
                        // Sends the update under the delivery address id, which the enclosing
                        // check has already required to be non-empty, so the fallback to an empty
                        // id is not reached here.
                        AccountManager.updateAddress(address, deliveryAddress.id ?: "") { response, _ ->
                            if (response == null) {
                                context?.getString(R.string.label_error_update_profile)?.let {
                                    showCustomError(it, true)
                                }
                            } else {
                                // Copying the saved coordinates back into the presenter means the
                                // next coordinate check in initResumeWithLoyalty finds them
                                // non-empty and does not prompt again.
                                presenter?.deliveryAddress?.latitud = address.latitud
                                presenter?.deliveryAddress?.longitud = address.longitud
                                // A birth date is asked for only after the address update succeeds.
                                validateWarranty()
                            }
                        }
                    }
                }
            }
        } else {
            // Any result other than RESULT_OK, such as backing out of the map screen, clears the
            // validation flag and closes checkout.
            backValidateCoordinates()
        }
    }

    /**
     * Binds every view, hides the host's loading overlay, starts an anonymous Firebase sign-in
     * when AccountManager reports no Firebase login, and clears the error text and previously
     * selected coupons, so each new view starts with no coupon chosen.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_delivery_resume, container, false).apply {
            totalAmount = findViewById(R.id.delivery_total_amount)
            subTotalAmount = findViewById(R.id.delivery_subtotal_amount)
            sendCost = findViewById(R.id.send_cost)
            delivery_discount_container = findViewById(R.id.delivery_discount_container)
            delivery_discount = findViewById(R.id.delivery_discount)
            resumeRV = findViewById(R.id.items_resume_rv)
            couponDiscount = findViewById(R.id.tv_couponDiscount)
            couponResumeContainer = findViewById(R.id.ll_container_couponResume)
            containerPaymentInformation = findViewById(R.id.containerResumePaymentInformation)
            containerLegalCheckout = findViewById(R.id.container_legal_in_checkout)
            // The terms views live inside the legal container, so they are looked up from it
            // rather than from the root view.
            termsPrivacy = containerLegalCheckout.findViewById(R.id.tvTermsPrivacy)
            warningAccept = containerLegalCheckout.findViewById(R.id.tvWarningAccept)
            cbTermsPrivacy = containerLegalCheckout.findViewById(R.id.cbTermsPrivacy)
            // Must come after cbTermsPrivacy is bound, because the listener is attached to that
            // lateinit field.
            termsAndPrivacyListener()
            (activity as? PaymentCheckOutActivity)?.bindingPaymentCheckout?.loadInformation?.visibility =
                View.GONE
            // auth has to be assigned before loginAnonymously, which reads it.
            auth = FirebaseAuth.getInstance()
            if (!AccountManager.isSuccessLoginFirebase) {
                loginAnonymously()
            }
            termsPrivacy.setPrivacyAndTermsClickableText(requireContext())
            errorSpecialSales = null
            clearPreviousCouponSelection()
        }
    }

    /**
     * Opens the birth-date dialog only when the presenter requires a birth date and no dialog with
     * this tag is already attached. The tag check keeps the two callers of validateWarranty,
     * onResume and the map result, from stacking two dialogs.
     */
    private fun requireDateBirthday() {

        presenter?.let { pre ->
            if (pre.requireBirthdayDate &&
                childFragmentManager.findFragmentByTag("BirthdayCalendarCustomDialog") == null) {
                val birthdayDialog = BirthdayCalendarCustomDialog.newInstance(Bundle().apply {

                })
                // Not cancelable, so the user leaves only through accept, which checks the date,
                // or dismiss, which closes checkout.
                birthdayDialog.isCancelable = false
                birthdayDialog.onClickAcceptDateDialog { formattedBirthday, date ->
                    val years = getNumberYearsBetweenTwoDates(date, Date())
                    // compareTo is at most 0 only for a date up to now. A date 20 years back
                    // passes both tests and is sent. A future date, or one 100 or more years back,
                    // gets the invalid-date message and nothing is sent.
                    val dateCompare = date.compareTo(Date())
                    if (dateCompare <= 0 && years < 100) {
                        // Valid dates under 18 years, for example 17, show the warranty message
                        // and close checkout, the same as dismissing the dialog.
                        if (years >= 18) {
                            sendDateBirthdayDate(formattedBirthday)
                        } else {
                            val message = getString(R.string.you_need_add_birthday_warranty)
                            showMessageCustom(message, 64, 25, 25, R.color.light_pink, R.color.dark_red)
                            // The 1500 ms delay leaves the message on screen before the activity
                            // is finished.
                            Handler(Looper.getMainLooper()).postDelayed({
                                activity?.finish()
                            }, 1500)
                        }
                    } else {
                        val message = getString(R.string.input_valid_birthday_warranty)
                        showMessageCustom(message, 64, 25, 25, R.color.light_pink, R.color.dark_red)
                    }
                }
                // Dismissing without a date is treated like an under-age date: message, then
                // finish after 1500 ms.
                birthdayDialog.onClickDismissDialog {
                    val message = getString(R.string.you_need_add_birthday_warranty)
                    showMessageCustom(message, 64, 25, 25, R.color.light_pink, R.color.dark_red)
                    Handler(Looper.getMainLooper()).postDelayed({
                        activity?.finish()
                    }, 1500)
                }
                birthdayDialog.show(childFragmentManager, "BirthdayCalendarCustomDialog")
            }
        }
    }

    /**
     * Stores the formatted birth date on the current cart (or an empty code when there is no
     * cart). On success it clears requireBirthdayDate, so later validateWarranty calls do not
     * reopen the dialog. On failure it shows the first error's message and leaves the flag set.
     */
    private fun sendDateBirthdayDate(
        formattedDate: String
    ) {
        showLoader()
        PaymentManager.setWarrantyBirthday(AccountManager.user.shoppingCart?.code ?: "", formattedDate, {
            dismissLoader()
            presenter?.requireBirthdayDate = false
        }, { errors, _ ->
            dismissLoader()
            showError(errors.first().message)
        })
    }

    companion object {
        /**
         * The presenter is passed by reference and not through the empty arguments bundle, so it
         * does not survive fragment recreation.
         */
        fun newInstance(presenter: PaymentPresenter): DeliveryResumeFragment {
            return DeliveryResumeFragment().apply {
                arguments = Bundle().apply {

                }
                this.presenter = presenter
            }
        }
    }

    /**
     * Starts anonymous Firebase sign-in tied to the host activity's lifecycle; the completion
     * listener is empty, so the outcome is not checked here.
     */
    private fun loginAnonymously() {
        activity?.let { activity ->
            auth.signInAnonymously()
                .addOnCompleteListener(activity) { }
        }
    }

    /**
     * Runs on first display and each time the user returns from a sub-screen, and is also called
     * directly after a financing choice. Each call repeats the full refresh, including its network
     * requests.
     */
    override fun onResume() {
        super.onResume()
        // Any error text from a previous pass is dropped before the refresh.
        errorSpecialSales = null
        (activity as? PaymentCheckOutActivity)?.let { paymentActivity ->
            paymentActivity.bindingPaymentCheckout.resumeContainer.visibility =
                View.VISIBLE
            paymentActivity.bindingPaymentCheckout.next.visibility =
                View.VISIBLE
            paymentActivity.bindingPaymentCheckout.toolbar.visibility =
                View.VISIBLE
            paymentActivity.bindingPaymentCheckout.recyclerViewStepsPayments.visibility = View.VISIBLE
            // Marks step four in the step tracker for one of three flows. Pickup is checked first,
            // so it wins if both the pickup and digital flags are true. Common is used when
            // neither is set.
            if (presenter?.paymentActivity?.isPickupTracking == true) {
                presenter?.paymentActivity?.setTrackingStepsPickup(4,"",null,R.drawable.ic_step_four_payment_flow_white)
                presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()
            } else {
                if (presenter?.paymentActivity?.isDigitalTracking == true) {
                    presenter?.paymentActivity?.setTrackingStepsDigital(4, "", null, R.drawable.ic_step_four_payment_flow_white)
                    presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()
                } else {
                    presenter?.paymentActivity?.setTrackingStepsCommon(4, "", null, R.drawable.ic_step_four_payment_flow_white)
                    presenter?.paymentActivity?.stepTrackingAdapter?.notifyDataSetChanged()
                }
            }
            presenter?.paymentActivity?.bindingPaymentCheckout?.viewSeparator?.visibility = View.VISIBLE
        }
        // When billing data has been chosen, its fiscal fields are copied into paymentData and
        // billingInformation is set to true; otherwise billingInformation is set to false and the
        // other fiscal fields keep their values.
        PaymentManager.selectedBillingData?.let {
            presenter?.paymentData?.run {
                billingInformation = true
                rfc = it.RFC
                cfdi = it.cfdiName
                regimenFiscal = it.regimenFiscal
                postalCodeBilling = it.postalCodeBilling
                tipoPersona = it.tipoPersona
                busnessActivity = it.busnessActivity
                formatedAddress = it.formattedAddress
                socialRazon = it.nameOrReason()
                nombreFactura = it.firstName
                aMaternoFactura = it.lastName
                aPaternoFactura = it.middleName
            }
        } ?:
        run {
            presenter?.paymentData?.run {
                billingInformation = false
            }
        }
        // Without a connection nothing is refreshed and the screen keeps the values of the
        // previous pass. The address, promotion and financing calls are asynchronous, while
        // initViews fills totals right away from the cached cart; setValuesOfDetailPrices fills
        // them again after the reload.
        if (AccountManager.haveConnection(requireContext())) {
            updateAddressAfterEdit()
            getBankingBin()
            getFinancingCredit()
            initViews()
            prepareCloseAction()
            validateWarranty()
            lifecycleScope.launch {
                hideLoader()
            }
        }
    }

    // Entries with a warranty of type "2" need the buyer's birth date
    private fun validateWarranty() {
        // A missing cart or entry list gives null here, and then no birth date is asked for.
        val warrantyEntries = AccountManager.user.shoppingCart?.entries?.filter { item ->
            item.warranty?.tipoGarantia == "2"
        }
        if (!warrantyEntries.isNullOrEmpty()) {
            requireDateBirthday()
        }
    }

    private suspend fun hideLoader() {
        delay(15000)
        showLoader()
        dismissLoader()
    }

    /**
     * Replaces the presenter's delivery address with the first address returned; a null response
     * or an empty list leaves the current one in place.
     */
    private fun updateAddressAfterEdit() {
        AccountManager.getAddresses { response, _ ->
            response?.let {
                it.addresses?.firstOrNull()?.let { address ->
                    presenter?.deliveryAddress = address
                }
            }
        }
    }

    /**
     * Turns the host's toolbar and next button into the confirm-payment state and re-enables the
     * button.
     */
    private fun prepareCloseAction() {
        (activity as? PaymentCheckOutActivity)?.let { activity ->
            with(activity.bindingPaymentCheckout.toolbar) {
                title = activity.getString(R.string.label_confirm_your_order)
                setNavigationIcon(R.drawable.ic_arrow_white)
            }
            with(activity.bindingPaymentCheckout) {
                next.text = getString(R.string.confirm_payment)
                next.isAllCaps = false
                next.isEnabled = true
            }
        }
    }

    /**
     * Fills the price block from the cart as cached in AccountManager, before the promotion
     * reload. A missing delivery cost falls back to the localized free label. With an active
     * membership the shipping line always shows the membership text.
     */
    fun initViews() {
        totalAmount.text = AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?: ""
        subTotalAmount.text = AccountManager.user.shoppingCart?.subTotal?.formattedValue ?: ""
        var formattedDeliveryCost =
            AccountManager.user.shoppingCart?.deliveryCost?.formattedValue ?: getString(R.string.gratis)
        val formattedTotalDiscount = AccountManager.user.shoppingCart?.totalDiscounts?.formattedValue
        if (AccountManager.user.membershipActive) {
            sendCost.text = getString(R.string.label_free_shipping_with_membership_activated)
            sendCost.setTextColor(Color.parseColor("#333333"))
        } else {
            // A cost of "$0 MXN" or "$0.00" is shown as "Gratis" with the highlight color; any
            // other value, for example "$99.00", is shown as it is with the default color.
            sendCost.text = if (formattedDeliveryCost != "$0 MXN" && formattedDeliveryCost != "$0.00") {
                formattedDeliveryCost
            } else {
                "Gratis"
            }
            if (formattedDeliveryCost == "$0 MXN" || formattedDeliveryCost == "$0.00") {
                sendCost.setTextColor(Color.parseColor("#decc0033"))
            }
        }

        // A missing or empty discount still shows the discount line, filled with "$0.00".
        if ( formattedTotalDiscount.isNullOrEmpty() || formattedTotalDiscount == "0.00") {
            delivery_discount.text = getString(R.string.discount_text, "$0.00")
        } else {
            delivery_discount.text =
                getString(R.string.discount_text, formattedTotalDiscount)
        }
        // Called for its effect of hiding the coupon summary row.
        addCouponFieldToTransactionDetail()

        (presenter?.view as? PaymentCheckOutActivity)?.prepareResume()
    }

    /**
     * Redraws the price block after the cart has been reloaded with promotions. It applies the
     * same shipping rules as initViews but handles the discount line differently.
     */
    private fun setValuesOfDetailPrices() {
        totalAmount.text = AccountManager.user.shoppingCart?.totalPrice?.formattedValue ?:""
        subTotalAmount.text = AccountManager.user.shoppingCart?.subTotal?.formattedValue ?: ""
        var formattedDeliveryCost = AccountManager.user.shoppingCart?.deliveryCost?.formattedValue ?: getString(R.string.gratis)
        val formattedTotalDiscount = AccountManager.user.shoppingCart?.totalDiscounts?.formattedValue
        if (AccountManager.user.membershipActive) {
            sendCost.text = getString(R.string.label_free_shipping_with_membership_activated)
            sendCost.setTextColor(Color.parseColor("#333333"))
        } else {
            sendCost.text = if (formattedDeliveryCost != "$0 MXN" && formattedDeliveryCost != "$0.00") {
                formattedDeliveryCost
            } else {
                "Gratis"
            }
            if (formattedDeliveryCost == "$0 MXN" || formattedDeliveryCost == "$0.00") {
                sendCost.setTextColor(Color.parseColor("#decc0033"))
            }
        }
        // A missing, empty or "$0.00" discount hides the whole discount container; this method
        // never sets it back to visible.
        if (formattedTotalDiscount.isNullOrEmpty() || formattedTotalDiscount == "$0.00") {
            delivery_discount_container.visibility = View.GONE
        } else {
            delivery_discount.text = String.format(getString(R.string.discount_text), formattedTotalDiscount)

            // With a discount, the subtotal shown is the total plus the discounts, for example
            // 900.0 + 100.0 shown as 1000.0 formatted by twoDecimalsFormatSignedWithMXN, in place
            // of the cart's own subtotal text.
            val subtotalValue = AccountManager.user.shoppingCart?.totalPrice?.value?.plus(AccountManager.user.shoppingCart?.totalDiscounts?.value!!)
            subTotalAmount.text = subtotalValue?.twoDecimalsFormatSignedWithMXN() ?: 0.0.twoDecimalsFormatSignedWithMXN()
        }
    }

    /**
     * Only hides the coupon row; it is called from initViews and again after loyalty coupons load.
     */
    private fun addCouponFieldToTransactionDetail() {
        couponResumeContainer.visibility = View.GONE
    }

    /**
     * Empties the presenter's selected-coupon list when a new view is created.
     */
    private fun clearPreviousCouponSelection() {
        presenter?.currentlySelectedCoupons?.clear()
    }

    /**
     * Reloads the cart with promotions and stores it in AccountManager.user.shoppingCart, copying
     * its groups to the presenter. It then loads loyalty coupons, and in that callback builds the
     * summary list, wires its clicks, shows pending alerts and checks delivery coordinates. Each
     * stage runs only when the previous one returns a non-null response.
     */
    private fun initResumeWithLoyalty(
        clearUICoupons: Boolean = false
    ) {
        // The catch covers only exceptions thrown while the request is being started, or in
        // callbacks that run before the call returns.
        try {
            ShoppingCartManager.getShoppingCartByIdWithPromos(
                AccountManager.user.shoppingCart?.code ?: "",
                { response ->
                    if (response != null) {
                        // The reloaded cart replaces the cached one, so setValuesOfDetailPrices
                        // and getResumeDelivery below read the promotion-priced data.
                        AccountManager.user.shoppingCart = response
                        (presenter?.view as? PaymentCheckOutActivity)?.prepareResume()
                        AccountManager.user.shoppingCart?.run {
                            this.groups?.let {
                                presenter?.run {
                                    groupsOfCart = it
                                }
                            }
                        }
                        RewardsManager.getCouponsLoyaltyAvailable { coupons, _ ->
                            RewardsManager.couponsRewards.clear()
                            if (coupons != null) {
                                addCouponFieldToTransactionDetail()
                                coupons.entitlementCouponListMonto?.forEach { mCoupon ->
                                    RewardsManager.couponsRewards.add(mCoupon)
                                }
                                presenter?.obtainRedeemableCoupons()
                            }
                            // The block receives activity, presenter and shoppingCartType as
                            // non-null parameters, which is why presenter is used without ?.
                            // inside it.
                            doLet(activity, presenter, presenter?.shoppingCartType) { activity, presenter, shoppingCartType ->
                                resumeRV.layoutManager = LinearLayoutManager(activity)
                                setValuesOfDetailPrices()

                                // The list rows are built from the reloaded cart response, not
                                // from the cached cart.
                                val items = presenter.getResumeDelivery(response, requireContext())

                                resumeAdapter = DeliveryResumeAdapter(activity, items, shoppingCartType)
                                resumeRV.adapter = resumeAdapter
                                containerPaymentInformation.visibility = View.VISIBLE
                                containerLegalCheckout.visibility = View.VISIBLE
                                // The bill switch flips billingInformation and then branches on
                                // the old value. Turning billing off clears the fiscal fields and
                                // selectedBillingData, so the next onResume also reads billing as
                                // off, and reloads financing. Turning it on opens the bill
                                // selector.
                                resumeAdapter.setOnSwitchBillItem {
                                    val billingInformation = presenter.paymentData.billingInformation
                                    presenter.paymentData.billingInformation = !billingInformation
                                    if (billingInformation) {
                                        presenter.paymentData.rfc = null
                                        presenter.paymentData.cfdi = null
                                        presenter.paymentData.regimenFiscal = null
                                        presenter.paymentData.postalCodeBilling = null
                                        presenter.paymentData.printAddressFiscalBill = false
                                        PaymentManager.selectedBillingData = null
                                        getFinancingCredit()
                                    } else {
                                        presenter.openBillSelector()
                                    }
                                }
                                resumeAdapter.setCheckedPrintAddressFiscalBillItem {
                                    presenter.paymentData.printAddressFiscalBill = it
                                }

                                // Row clicks are checked one by one against the row's icon, not as
                                // exclusive cases, so a single row can trigger more than one
                                // action. Every click first sets showedValidateAddressInMap.
                                resumeAdapter.setOnClickItem { item ->
                                    presenter.showedValidateAddressInMap = true
                                    if (item is ItemDeliveryResumeWalletAndDiscounts) {
                                        presenter.openPaymentsMethodFragment()
                                    }
                                    // An empty promotion title is replaced by the fixed bonus
                                    // label before the comparison below.
                                    val paymentTitle = presenter.bbvaPromotionTitle.run {
                                        if (this?.isEmpty() == true) {
                                            getString(R.string.label_25_porcent_to_bonus)
                                        } else {
                                            presenter.bbvaPromotionTitle.toString()
                                        }
                                    }
                                    // For the card-permission row, unless its title equals the
                                    // promotion title: PaymentMethod.PayPal opens the financing
                                    // options screen, and PaymentMethod.CreditCart opens a
                                    // non-cancelable bottom sheet. Continuing in that sheet
                                    // dismisses it, reruns onResume and shows the update snackbar.
                                    if (item.inconRef == R.drawable.ic_card_permission && item.title != paymentTitle) {
                                        if (presenter.paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal) {
                                            presenter.openFinancingOptions()
                                        }
                                        if (presenter.paymentData.paymentMethodCurrentSelected == PaymentMethod.CreditCart) {
                                            val bottomSheetFragment = FinancingOptionsCreditCartBottomSheet.newInstance(Bundle(), presenter)
                                            bottomSheetFragment.isCancelable = false
                                            bottomSheetFragment.onClickOnDismissFinancingOptionsCreditCart {
                                                bottomSheetFragment.dismiss()
                                            }
                                            bottomSheetFragment.onClickOnFinancingOptionsCreditCartContinue {
                                                bottomSheetFragment.dismiss()
                                                onResume()
                                                showSuccessSnackbar(getString(R.string.label_update_payment_month), true)
                                            }
                                            bottomSheetFragment.show(childFragmentManager, "FinancingOptionsCreditCartBottomSheet")
                                        }
                                    }

                                    // The months-payment row opens the financing sheet only for
                                    // PaymentMethod.PayPal; other methods do nothing here.
                                    if (item.inconRef == R.drawable.ic_months_payment) {
                                        if (presenter.paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal) {
                                            val bottomSheetFragment = FinancingOptionsPaypalBottomSheet.newInstance(Bundle(), presenter)
                                            bottomSheetFragment.isCancelable = false
                                            bottomSheetFragment.onClickOnDismissFinancingOptionsPaypal {
                                                bottomSheetFragment.dismiss()
                                            }
                                            bottomSheetFragment.onClickOnFinancingOptionsPaypalContinue {
                                                bottomSheetFragment.dismiss()
                                                onResume()
                                                showSuccessSnackbar(getString(R.string.label_update_payment_month), true)
                                            }
                                            bottomSheetFragment.show(childFragmentManager, "FinancingOptionsCreditCartBottomSheet")
                                        }
                                    }

                                    if (item.inconRef == R.drawable.ic_buy_resume) {
                                        presenter.openResumeFragment()
                                    }

                                    // The address row acts only when it shows icons and its action
                                    // icon is the edit icon. It then asks for confirmation before
                                    // opening the full address form.
                                    if (item.inconRef == R.drawable.ic_reference_house_red &&
                                        !item.noIcons) {
                                        item.iconAction?.let {
                                            if (it == R.drawable.ic_edit) {
                                                showAlertDialog(requireContext(), getString(R.string.label_info_wait_before_change_address), getString(
                                                    R.string.label_info_message_change_address), getString(R.string.continue_label), getString(R.string.cancel), {
                                                    presenter.openDeliveryFullAddressFragment(false, false)
                                                })
                                            }
                                        }
                                    }

                                    if (item.inconRef == R.drawable.ic_person_cover_red &&
                                        !item.noIcons) {
                                        presenter.openDeliveryUserInfoFragment()
                                    }

                                    if (item.inconRef == R.drawable.ic_bill_payment_red) {
                                        presenter.openBillSelector()
                                    }

                                    // Compares the row icon with the icon of the current payment
                                    // method, so this action follows whichever method is selected
                                    // in paymentData.
                                    if (item.inconRef == presenter.paymentData.getIcon()) {
                                        presenter.openPaymentsMethodFragment()
                                    }
                                }

                                resumeAdapter.setOnClickLinkItem {
                                    presenter.openTermsAndConditionsLocker()
                                }

                                resumeAdapter.setOnClickLinkItem {
                                    presenter.openTermsAndConditionsLocker()
                                }
                            }
                            dismissLoader()
                            // The billing success message is shown once: its flag is cleared right
                            // after.
                            if (presenter?.paymentData?.billingInformation == true &&
                                presenter?.showAlertFacturationData == true) {
                                showIconMessage(getString(R.string.success_data_billing), true)
                                presenter?.showAlertFacturationData = false
                            }
                            // The changed-payment-method flag is not cleared here, so this message
                            // appears on every reload while the flag stays true.
                            if (presenter?.showAlertChangedPaymentMethod == true) {
                                showMessageCustom("Debido al cambio de tu ubicación actualizamos el método de pago",
                                    114, 14, 14, R.color.background_add_to_cart, R.color.action_add_to_cart)
                            }
                            // Coordinates are checked only when AccountManager.idAddress is empty,
                            // the same condition the map result uses before saving coordinates.
                            if (AccountManager.idAddress == "") {
                                presenter?.groupsOfCart?.forEach { group ->
                                    when(group.type) {
                                        ShoppingType.DELIVERY -> {
                                            // A delivery group whose address lacks latitude or
                                            // longitude (null or empty) gets a dialog. Accept
                                            // opens map validation, and cancel closes checkout
                                            // through backValidateCoordinates. With no context, no
                                            // dialog is shown.
                                            if (presenter?.deliveryAddress?.latitud.isNullOrEmpty() ||
                                                presenter?.deliveryAddress?.longitud.isNullOrEmpty()) {
                                                val dialog = context?.let { MaterialDialog(it) }?.cornerRadius(10F)
                                                dialog?.apply {
                                                    title(R.string.title_validate_coordinates)
                                                    message(R.string.title_validate_coordinates_description)
                                                    positiveButton(R.string.acept_btn, click = { it.dismiss()
                                                        openValidateCoordinate()
                                                    })
                                                    negativeButton(R.string.cancel, click = { it.dismiss()
                                                        backValidateCoordinates()})
                                                    this.show()
                                                }
                                            }
                                        }
                                        ShoppingType.DVS -> {
                                            // Takes the address of the first entry in the first
                                            // DVS order group; if any level is missing, every
                                            // field falls back to an empty value and the id is
                                            // null.
                                            val deliveryAddress = AccountManager.user.shoppingCart?.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress
                                            val address = AddressDTO().apply {
                                                // Keeping the id lets the map result update this
                                                // same address; with a null id that update is
                                                // skipped.
                                                id = deliveryAddress?.id
                                                firstName = deliveryAddress?.firstName ?: ""
                                                middleName = deliveryAddress?.middleName ?: ""
                                                lastName = deliveryAddress?.lastName ?: ""
                                                phone = deliveryAddress?.phone ?: ""
                                                defaultAddress = true
                                                postalCode = deliveryAddress?.postalCode ?: ""
                                                line1 = deliveryAddress?.line1 ?: ""
                                                betweenStreet1 = deliveryAddress?.betweenStreet1 ?: ""
                                                betweenStreet2 = deliveryAddress?.betweenStreet2 ?: ""
                                                line2 = deliveryAddress?.line2 ?: ""
                                                district = deliveryAddress?.district ?: ""
                                                town = deliveryAddress?.town ?: ""
                                                // townCity is filled from the region name here,
                                                // unlike the map-result path, which copies townCity
                                                // directly.
                                                townCity = deliveryAddress?.region?.name ?: ""
                                                saveInAddressBook = true
                                                numberInt = deliveryAddress?.numberInt ?: ""
                                                latitud = deliveryAddress?.latitud ?: ""
                                                longitud = deliveryAddress?.longitud ?: ""
                                                delegacion = deliveryAddress?.delegacion
                                                reference = deliveryAddress?.reference
                                            }
                                            // Overwrites the presenter's delivery address, so the
                                            // coordinate check and any later map result work on
                                            // the DVS address.
                                            presenter?.deliveryAddress = address
                                            if (presenter?.deliveryAddress?.latitud.isNullOrEmpty() ||
                                                presenter?.deliveryAddress?.longitud.isNullOrEmpty()) {
                                                val dialog = context?.let { MaterialDialog(it) }?.cornerRadius(10F)
                                                dialog?.apply {
                                                    title(R.string.title_validate_coordinates)
                                                    message(R.string.title_validate_coordinates_description)
                                                    positiveButton(R.string.acept_btn, click = { it.dismiss()
                                                        openValidateCoordinate()
                                                    })
                                                    negativeButton(R.string.cancel, click = { it.dismiss()
                                                        backValidateCoordinates()})
                                                    this.show()
                                                }
                                            }
                                        }
                                        else -> {

                                        }
                                    }
                                }
                            }
                        }
                    }
                },
                {
                    // A failed cart reload hides the loader and shows the generic update error;
                    // the list and prices keep whatever they showed before.
                    dismissLoader()
                    context?.getString(R.string.label_error_update_profile)?.let { message ->
                        showCustomError(message, true)
                    }
                }
            )
        } catch (exc: Exception) {
            showCustomError(getString(R.string.label_error_update_profile), true)
        }
    }

    /**
     * Seeds the shared map position from the stored coordinates before opening the map screen. A
     * null or unparsable value becomes 0.0, so latitud "19.43" with longitud "" gives
     * LatLng(19.43, 0.0).
     */
    private fun openValidateCoordinate() {
        val validateMapAddressIntent = Intent(activity, ValidateAddressActivity::class.java)
        val addressValidationInMap = presenter?.deliveryAddress?.addressValidationInMap ?: ""
        AccountManager.latLngInMapForCoordinates = LatLng(presenter?.deliveryAddress?.latitud?.toDoubleOrNull() ?: 0.0,
            if (presenter?.deliveryAddress?.longitud?.toDoubleOrNull() == null) {
                0.0
            } else
                presenter?.deliveryAddress?.longitud?.toDoubleOrNull() as Double)
        validateMapAddressIntent.putExtra(VALIDATE_ADDRESS, addressValidationInMap)
        validateMapAddressIntent.putExtra(IS_ACTIVE_MAP, true)
        validateMapAddressIntent.putExtra(FROM_CHECKOUT, true)
        validateMapAddressIntent.putExtra(SET_MARKER_WITH_LATLNG, true)
        // The result is handled by resultLauncher: success saves coordinates, anything else closes
        // checkout.
        resultLauncher.launch(validateMapAddressIntent)
    }

    /**
     * Clears isValidateCoordinates before finishing, so it is not left true after a refused
     * validation.
     */
    private fun backValidateCoordinates() {
        AccountManager.isValidateCoordinates = false
        activity?.finish()
    }

    private fun addCouponMessage(successful: Boolean, isIntel: Boolean = false) {
        val sbMessage = if (successful) {
            if (isIntel) {
                context?.getString(R.string.coupon_intel_applied_success_message) ?: ""
            } else {
                context?.getString(R.string.coupon_applied_success_message) ?: ""
            }
        } else {
            if (isIntel) {
                "El cupón seleccionado no es compatible con alguno de los productos"
            } else {
                getString(R.string.coupon_added_fail_message)
            }
        }
        val snackbar = view?.let { Snackbar.make(it, sbMessage, Snackbar.LENGTH_SHORT) }
        context?.let { ctx ->
            snackbar?.view?.let { snackBar ->
                val textView = snackBar.findViewById<TextView>(R.id.snackbar_text)
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                if (successful) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green, 0, 0, 0)
                    snackbar.setBackgroundTint(ContextCompat.getColor(ctx, R.color.light_green))
                    snackbar.setTextColor(ContextCompat.getColor(ctx, R.color.dark_green))
                } else {
                    textView.textSize = 12F
                    textView.typeface = ctx.resources.getFont(R.font.montserrat_regular)
                    textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                    snackbar.setBackgroundTint(ContextCompat.getColor(ctx, R.color.light_pink))
                    snackbar.setTextColor(ContextCompat.getColor(ctx, R.color.lighter_red))
                }
                params.setMargins(0, 1150, 0, 0)
                snackBar.layoutParams = params
            }
        }
        snackbar?.show()
        dismissLoader()
    }

    /**
     * This step has no form checks of its own; readiness of the terms is read through
     * isTermsAndPrivacyAccepted.
     */
    override fun validateData(): Boolean = true

    /**
     * The card id is cardType when not empty, otherwise the card type DTO code, otherwise an empty
     * string. The loader is shown unless called for a cart reload.
     */
    private fun getFinancingCredit(fromReloadCart: Boolean = false) {
        val creditCartRefence = presenter?.paymentData?.creditCartRefence?:""
        val cardType = presenter?.paymentData?.cardType ?: ""
        val cardId = if (!cardType.isEmpty()) {
            cardType
        } else {
            presenter?.paymentData?.cardTypeDTO?.code ?: ""
        }
        if (!fromReloadCart) {
            showLoader()
        }
        PaymentManager.getMonthsInterestFinancing(
            creditCartRefence,
            cardId,
            AccountManager.user.shoppingCart?.code ?: "",
            { data ->
                if (data.isNotEmpty()) {
                    presenter?.apply {
                        if (paymentData.financialOption == null) {
                            paymentData.financialOption = data.first()
                        }
                    }
                    initResumeWithLoyalty(fromReloadCart.not())
                } else {
                    initResumeWithLoyalty(fromReloadCart.not())
                }
            },
            {
                // On failure the financing option is cleared, then the summary still reloads, as
                // on every path of this method.
                presenter?.paymentData?.financialOption = null
                initResumeWithLoyalty(fromReloadCart.not())
            }
        )
    }

    /**
     * Looks up card promotions for the current card. It uses the same card-id fallback as
     * getFinancingCredit and runs in parallel with it, without waiting.
     */
    private fun getBankingBin() {
        val creditCartRefence = presenter?.paymentData?.creditCartRefence?:""
        val cardType = presenter?.paymentData?.cardType ?: ""
        val cardId = if (!cardType.isEmpty()) {
            cardType
        } else {
            presenter?.paymentData?.cardTypeDTO?.code ?: ""
        }
        PaymentManager.getBankingBin(
            creditCartRefence,
            cardId,
            AccountManager.user.shoppingCart?.code ?: "",
            { shoppingCartDTO ->
                if (!shoppingCartDTO.appliedProductPromotions.isNullOrEmpty()) {
                    // Only the first promotion is examined. If its description contains the fixed
                    // text, the flag, description and title are set from it; otherwise only the
                    // flag is turned off.
                    if (shoppingCartDTO.appliedProductPromotions?.firstOrNull()?.description?.contains("BBVA") == true) {
                        presenter?.setBBVAPromotion(true)
                        presenter?.bbvaPromotionDescription = shoppingCartDTO.appliedProductPromotions?.firstOrNull()?.description
                        presenter?.bbvaPromotionTitle = shoppingCartDTO.appliedProductPromotions?.firstOrNull()?.promotion?.description
                    } else {
                        presenter?.setBBVAPromotion(false)
                    }
                }
            }, {
                // On failure the promotion flag, description and title are all cleared.
                presenter?.setBBVAPromotion(false)
                presenter?.bbvaPromotionDescription = null
                presenter?.bbvaPromotionTitle = null
            }
        )
    }

    /**
     * Shows the warning text while the terms checkbox is unchecked and hides it once checked.
     */
    fun showHideWarningTerms() {
        warningAccept.visibility =
            if (isTermsAndPrivacyAccepted()) View.GONE else View.VISIBLE
    }

    /**
     * Reads the checkbox directly, so it can be called only after onCreateView has bound
     * cbTermsPrivacy.
     */
    fun isTermsAndPrivacyAccepted() = cbTermsPrivacy.isChecked

    private fun termsAndPrivacyListener() {
        // Each tap updates the warning and recolors the host's next button to match the new
        // checked state.
        cbTermsPrivacy.setOnClickListener {
            showHideWarningTerms()
            (presenter?.view as? PaymentCheckOutActivity)?.changeBtnNextColor(isTermsAndPrivacyAccepted())
        }
    }
}
