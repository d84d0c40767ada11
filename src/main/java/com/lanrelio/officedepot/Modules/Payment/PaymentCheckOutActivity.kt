/*
 * Runs the checkout screen. It reads the list of shopping types from the launching intent and uses
 * the first entry to choose the toolbar title and the step-progress strip for delivery, pickup or
 * digital purchases. It then hands the flow to PaymentPresenter through initCheckout. Each
 * checkout stage is a fragment stacked in paymentFrame by openFragment or openReplaceFragment,
 * which also switch the billing button and, for the card fragment, tie the continue button to the
 * presenter's LiveData. Continue clicks go to presenter.continueAction, and back presses go
 * through backActions, which inspects the top fragment. Cart totals are read from AccountManager's
 * current user, and the pay step may ask for a birthday before it asks for a CVV.
 */
package com.lanrelio.officedepot.Modules.Payment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.google.android.material.textfield.TextInputEditText
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipPresenter
import com.lanrelio.officedepot.Modules.Orders.Models.StepTracking
import com.lanrelio.officedepot.Modules.Orders.Presenter.StepViewCustomAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.CompletionNotifier
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Payment.Presenter.containsDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryFullAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openLoaderPayment
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingInfoActivity
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Modules.Product.View.BirthdayCalendarCustomDialog
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.AddressDTO
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Payment.PaymentMethodDTO
import com.lanrelio.officedepot.Network.PaymentManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityPaymentCheckoutBinding
import com.dalsalio.TrustDefender.TMXConfig
import com.dalsalio.TrustDefender.TMXProfiling
import com.dalsalio.TrustDefender.TMXProfilingHandle
import com.dalsalio.TrustDefender.TMXProfilingOptions
import java.util.Date

/**
 * Acts as the view for two presenters: PaymentPresenter receives this activity when it is
 * constructed, and MembershipPresenter reports back through the MembershipInterface overrides at
 * the bottom of the class.
 */
class PaymentCheckOutActivity : BaseActivity(), MembershipInterface {
    /**
     * onCreate inflates the binding before calling super.onCreate, so this root already exists for
     * anything the base class does during its own onCreate.
     */
    override fun getRootLayout(): View {
        return bindingPaymentCheckout.root
    }

    lateinit var bindingPaymentCheckout: ActivityPaymentCheckoutBinding
    /**
     * True while the cost breakdown is expanded. Each costExpand click flips it.
     */
    private var costContainerStatus: Boolean = false

    /**
     * Built at construction with this activity as its view. It holds checkout state that this
     * activity both writes and reads, such as deliveryMethods, shoppingCartType, cartId,
     * paymentData and requireBirthdayDate.
     */
    var presenter: PaymentPresenter = PaymentPresenter(this)
    private var membershipPresenter: MembershipPresenter = MembershipPresenter(this)
    /**
     * Backs the step strip. Each setTrackingSteps* call clears and refills it, and
     * setAdapterStePayments wraps it in a new adapter, so the strip shows the list as it is at
     * that call.
     */
    private val stepsPaymentProgressBar: ArrayList<StepTracking> = ArrayList()
    lateinit var stepTrackingAdapter: StepViewCustomAdapter
    /**
     * These two flags are set in onCreate according to which title branch was taken.
     */
    var isPickupTracking = false
    var isDigitalTracking = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflation must come first because super.onCreate may ask getRootLayout for the binding
        // root.
        bindingPaymentCheckout = ActivityPaymentCheckoutBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(bindingPaymentCheckout.root)
        // Profiling starts before any intent data is read, using whatever cart code the user holds
        // at this moment.
        configureSDKDeviceFingerPrint()

        (intent.getSerializableExtra(SHOPPINGTYPE) as? ArrayList<ShoppingType>)?.let {
            // An extra that is present but empty takes this path: the common strip with address as
            // the current step, the full-address fragment, and initCheckout with null, because
            // firstOrNull of an empty list is null. A missing extra, or one that is not an
            // ArrayList, skips the whole block.
            if (it.isEmpty()) {
                setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                presenter.openDeliveryFullAddressFragment(false, false)
                presenter.initCheckout(it.firstOrNull())
            } else {
                // The receiver name is filled only when fast delivery is among the types.
                setDataNameReceiver(it)

                // All types are kept on the presenter, but only the first one chooses the title
                // and the strip.
                presenter.deliveryMethods = it
                // Example: [PICKUP, DELIVERY] gives pickup_title. A first entry of DVS, OMN or
                // null falls to label_DVS.
                val title = when (it.firstOrNull()) {
                    ShoppingType.DELIVERY -> R.string.delivery_title
                    ShoppingType.FAST_DELIVERY -> R.string.fast_delivery
                    ShoppingType.LOCKER -> R.string.locker_title
                    ShoppingType.PICKUP -> R.string.pickup_title
                    ShoppingType.DIGITAL -> R.string.digital_title
                    else -> R.string.label_DVS
                }
                val titleString = getString(title)
                initToolbar(titleString)

                // Branches on the title resource rather than on the type. Pickup and digital get
                // their own strips, and every other title gets the common four-step strip with
                // step 2 current.
                when (title) {
                    R.string.pickup_title -> {
                        isPickupTracking = true
                        isDigitalTracking = false
                        setTrackingStepsPickup(3, icon = R.drawable.ic_payment_white)
                        setAdapterStePayments()
                    }

                    R.string.digital_title -> {
                        isPickupTracking = false
                        // The mail-based digital strip is used only when all three delivery group
                        // lists are known and empty. A null cart or a null list makes its
                        // comparison with true fail, so the common strip is used instead.
                        if (AccountManager.user.shoppingCart?.fastDeliveryOrderGroups?.isEmpty() == true
                            && AccountManager.user.shoppingCart?.deliveryOrderGroups?.isEmpty() == true
                            && AccountManager.user.shoppingCart?.omnichannelInventoryDeliveryOrderGroups?.isEmpty() == true
                        ) {
                            isDigitalTracking = true
                            setTrackingStepsDigital(3, icon = R.drawable.ic_payment_white)
                            setAdapterStePayments()
                        } else {
                            isDigitalTracking = false
                            setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                            setAdapterStePayments()
                        }
                    }

                    else -> {
                        isPickupTracking = false
                        isDigitalTracking = false
                        setTrackingStepsCommon(2, icon = R.drawable.ic_tracking_step_delivery)
                        setAdapterStePayments()
                    }
                }

                // initCheckout runs only after the strip has been built for the chosen type.
                presenter.initCheckout(it.firstOrNull())
            }
        }

        // If a cartId extra is present, the presenter switches to the SERVICENTER cart type and
        // stores that id.
        if (intent.hasExtra("cartId")) {
            presenter.shoppingCartType = ShoppingCartType.SERVICENTER
            presenter.cartId = intent.getStringExtra("cartId").toString()
        }
        enableBack()
        // The safe call skips tinting when no navigation icon is set.
        bindingPaymentCheckout.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(
                baseContext,
                R.color.white
            )
        )
        prepareResume()
        initListeners()
        // Clears any billing selection left from earlier, so this checkout starts with none.
        PaymentManager.selectedBillingData = null
        // The groups are copied only when both the cart and its groups are non-null; otherwise the
        // presenter keeps its own value.
        AccountManager.user.shoppingCart?.groups?.let {
            presenter.groupsOfCart = it
        }
    }

    /**
     * Creates a new adapter on every call and lays the steps out horizontally. The fixed-size hint
     * fits the strip because the list is rebuilt, not edited in place.
     */
    private fun setAdapterStePayments() {
        stepTrackingAdapter = StepViewCustomAdapter(stepsPaymentProgressBar)
        bindingPaymentCheckout.recyclerViewStepsPayments.apply {
            setHasFixedSize(true)
            visibility = VISIBLE
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = stepTrackingAdapter
        }
    }

    /**
     * Builds four steps: cart, address, payment and confirm. The step at 1-based position n is
     * completed when activeSteps > n and current when activeSteps == n. Example: activeSteps = 2
     * leaves the cart completed, the address current, and payment and confirm pending. Confirm is
     * never built as completed.
     */
    fun setTrackingStepsCommon(
        activeSteps: Int,
        stepName: String = "",
        color: Int? = null,
        icon: Int
    ) {
        // Clearing first means repeated calls replace the steps instead of appending more.
        stepsPaymentProgressBar.clear()
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.shopping_cart),
                if (activeSteps > 1) true else false,
                if (activeSteps == 1) true else false,
                icon,
                R.color.status_order_completed
            )
        )
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.address_label),
                if (activeSteps > 2) true else false,
                if (activeSteps == 2) true else false,
                icon
            )
        )
        // An empty stepName falls back to the payment_boxExpress label, and a null color falls
        // back to status_order_completed.
        stepsPaymentProgressBar.add(
            StepTracking(
                stepName.ifEmpty { getString(R.string.payment_boxExpress) },
                if (activeSteps > 3) true else false,
                if (activeSteps == 3) true else false,
                icon,
                color ?: R.color.status_order_completed
            )
        )
        // The address and confirm steps get no color argument, so the StepTracking default applies
        // to them.
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.label_confirm),
                false,
                if (activeSteps == 4) true else false,
                icon
            )
        )
    }

    /**
     * Pickup has no address step, but payment keeps position 3. With activeSteps = 3 the cart is
     * done and payment is current. Only the confirm step is built with isPickupSpace = false.
     */
    fun setTrackingStepsPickup(
        activeSteps: Int,
        stepName: String = "",
        color: Int? = null,
        icon: Int
    ) {
        stepsPaymentProgressBar.clear()
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.shopping_cart),
                if (activeSteps > 1) true else false,
                if (activeSteps == 1) true else false,
                icon,
                R.color.status_order_completed,
                isPickupSpace = true
            )
        )
        // With activeSteps = 2 the cart is completed but payment is neither completed nor current,
        // because this step still tests against 3.
        stepsPaymentProgressBar.add(
            StepTracking(
                stepName.ifEmpty { getString(R.string.payment_boxExpress) },
                if (activeSteps > 3) true else false,
                if (activeSteps == 3) true else false,
                icon,
                color ?: R.color.status_order_completed,
                isPickupSpace = true
            )
        )
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.label_confirm),
                false,
                if (activeSteps == 4) true else false,
                icon,
                isPickupSpace = false
            )
        )
    }

    /**
     * Same rules as the common strip, but step two is labelled with mail_label. Example:
     * activeSteps = 3 marks the cart and mail steps completed and makes payment current.
     */
    fun setTrackingStepsDigital(
        activeSteps: Int,
        stepName: String = "",
        color: Int? = null,
        icon: Int
    ) {
        stepsPaymentProgressBar.clear()
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.shopping_cart),
                if (activeSteps > 1) true else false,
                if (activeSteps == 1) true else false,
                icon,
                R.color.status_order_completed
            )
        )
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.mail_label),
                if (activeSteps > 2) true else false,
                if (activeSteps == 2) true else false,
                icon
            )
        )
        stepsPaymentProgressBar.add(
            StepTracking(
                stepName.ifEmpty { getString(R.string.payment_boxExpress) },
                if (activeSteps > 3) true else false,
                if (activeSteps == 3) true else false,
                icon,
                color ?: R.color.status_order_completed
            )
        )
        stepsPaymentProgressBar.add(
            StepTracking(
                getString(R.string.label_confirm),
                false,
                if (activeSteps == 4) true else false,
                icon
            )
        )
    }

    /**
     * Copies the user's name into the receiver fields, mapping middleName to the first last name
     * and lastName to the second. Null values become empty strings. For other types the receiver
     * fields keep whatever they held before.
     */
    private fun setDataNameReceiver(shoppingTypes: ArrayList<ShoppingType>) {
        if (shoppingTypes.contains(ShoppingType.FAST_DELIVERY)) {
            AccountManager.nameReceiver = AccountManager.user.name ?: ""
            AccountManager.firstLastnameReceiver = AccountManager.user.middleName ?: ""
            AccountManager.secondLastnameReceiver = AccountManager.user.lastName ?: ""
            AccountManager.phoneNumberReceiver = AccountManager.user.phone ?: ""
        }
    }

    /**
     * The try only covers registering the listeners. Exceptions thrown later inside a click
     * handler are not caught here.
     */
    fun initListeners() {
        with(bindingPaymentCheckout) {
            try {
                next.setOnClickListener {
                    // Connectivity is checked on every click. When offline, the connection dialog
                    // is shown and nothing moves forward.
                    if (AccountManager.haveConnection(applicationContext)) {
                        // When a resume fragment is in the stack, the topmost non-helper fragment
                        // decides. A resume fragment needs the terms accepted first, a user-data
                        // fragment continues directly, and any other top fragment ignores the
                        // click.
                        if (presenter.containsDeliveryResumeFragment()) {
                            // Skips tags ending in LifecycleFragmentImpl, the same helper filter
                            // that backActions applies.
                            val topFragment = supportFragmentManager.fragments.lastOrNull { !it.tag.orEmpty().endsWith("LifecycleFragmentImpl") }

                            topFragment?.let {
                                if (it is DeliveryResumeFragment) {
                                    if (it.isTermsAndPrivacyAccepted()) {
                                        presenter.continueAction()
                                    } else
                                        it.showHideWarningTerms()
                                } else if (it is DeliveryUserDataFragment) {
                                    presenter.continueAction()
                                }
                            }
                        } else {
                            // With no resume fragment in the stack, continue is passed on
                            // unconditionally.
                            presenter.continueAction()
                        }
                    } else {
                        showDialogCheckConnection()
                    }

                }

                costExpand.setOnClickListener {
                    costContainerStatus = !costContainerStatus
                    if (costContainerStatus) {
                        // Fades in from alpha 0. The null listener drops the hide listener set by
                        // an earlier collapse; otherwise the shared view animator would set GONE
                        // again when this fade ends.
                        costDescriptionContainer.apply {
                            visibility = VISIBLE
                            alpha = 0f
                            animate().alpha(1f).setListener(null)
                        }
                        costExpand.setImageResource(R.drawable.ic_baseline_expand_more_24)
                    } else {
                        // Fades out and sets GONE only once the animation ends, so the container
                        // stays laid out while it fades.
                        costDescriptionContainer.animate().translationY(0f).alpha(0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator) {
                                    super.onAnimationEnd(animation)
                                    costDescriptionContainer.visibility = GONE
                                }
                            })
                        costExpand.setImageResource(R.drawable.ic_baseline_expand_less_24)
                    }
                }

                // Billing info is started without a request code, so its return does not reach
                // onActivityResult.
                btnBillingInfo.setOnClickListener {
                    startActivity(
                        Intent(
                            this@PaymentCheckOutActivity,
                            BillingInfoActivity::class.java
                        )
                    )
                }
            } catch (e: Exception) {
                showError(e.message.toString())
            }
        }
    }

    /**
     * Resets the button label on every resume. It hides the button only when the last fragment is
     * ResultPaymentFragment; with no fragments the visibility is left unchanged.
     */
    override fun onResume() {
        super.onResume()
        bindingPaymentCheckout.next.text = getString(R.string.continue_label)
        if (supportFragmentManager.fragments.isNotEmpty()) {
            if (supportFragmentManager.fragments.last() is ResultPaymentFragment) {
                bindingPaymentCheckout.next.visibility = GONE
            } else {
                bindingPaymentCheckout.next.visibility = VISIBLE
            }
        }
    }

    /**
     * Sets up the TMX profiling SDK: it builds a config, initialises the singleton, then starts a
     * profile whose session id is tied to the cart. CompletionNotifier receives the result. The
     * return value is the handle's session id, or an empty string if it has none.
     */
    private fun configureSDKDeviceFingerPrint(): String {
        //setting configuration settings for profiling
        val config = TMXConfig().setOrgId("YOUR_TMX_ORG_ID").setFPServer("h.online-metrix.net")
            .setContext(applicationContext)

        // A fixed prefix plus the cart code. With no cart, the id is the prefix alone.
        val cartId: String = "officedepot" + (AccountManager.user.shoppingCart?.code ?: "")

        //initialize the SDK
        TMXProfiling.getInstance().init(config)

        //create profile handle
        val profileOptions = TMXProfilingOptions().setCustomAttributes(null)

        profileOptions.sessionID = cartId
        //and now profile
        val profileHandle: TMXProfilingHandle =
            TMXProfiling.getInstance().profile(profileOptions, CompletionNotifier())

        return profileHandle.sessionID ?: ""
    }

    /**
     * Each request code is tested on its own, and most branches require RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After a billing selection, the presenter's resume and the cost totals are both
        // refreshed.
        if (requestCode == BILL_SELECTOR && resultCode == Activity.RESULT_OK) {
            presenter.reloadResume()
            prepareResume()
        }
        // On RESULT_OK for request code 9, a snackbar says whether the address was added or
        // updated, the map check is flagged as shown, and the full-address fragment is reopened.
        if (requestCode == 9) {
            if (resultCode == Activity.RESULT_OK) {
                if (PaymentManager.isNewAddressAdded) {
                    // A null addressSelected becomes an empty AddressDTO, so the presenter never
                    // holds null here.
                    presenter.deliveryAddress = PaymentManager.addressSelected ?: AddressDTO()
                    showSuccessSnackbar(getString(R.string.label_address_added_successful), true)
                } else {
                    showSuccessSnackbar(getString(R.string.label_address_updated_successful), true)
                }

                presenter.showedValidateAddressInMap = true
                presenter.openDeliveryFullAddressFragment(false, false)
            }
        }
        if (requestCode == MENU_VIEW_SELECTOR && resultCode == Activity.RESULT_OK) {
            presenter.openDeliveryResumeFragment()
        }
        if (requestCode == BILLING_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // The update snackbar appears only when the result carries the edit extra set to true.
            if (data?.getBooleanExtra(EDIT_BILLING_EXTRA, false) == true) {
                showSuccessSnackbar(getString(R.string.label_billing_data_updated_successful), true)
            }
        }
    }

    /**
     * Formats total, subtotal, delivery cost and discounts with the MXN formatter. A missing cart
     * or amount is formatted as 0.0. The total is written to two views, and the method ends by
     * requesting membership info.
     */
    fun prepareResume() {
        val total =
            AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()
                ?: 0.0.twoDecimalsFormatSignedWithMXN()
        val subtotal =
            AccountManager.user.shoppingCart?.subTotal?.value?.twoDecimalsFormatSignedWithMXN()
                ?: 0.0.twoDecimalsFormatSignedWithMXN()
        val deliveryCost =
            AccountManager.user.shoppingCart?.deliveryCost?.value?.twoDecimalsFormatSignedWithMXN()
                ?: 0.0.twoDecimalsFormatSignedWithMXN()
        val discounts =
            AccountManager.user.shoppingCart?.totalDiscounts?.value?.twoDecimalsFormatSignedWithMXN()
                ?: 0.0.twoDecimalsFormatSignedWithMXN()
        // The discount row is shown only for a positive discount. Example: 0.0 or a missing value
        // hides it.
        bindingPaymentCheckout.discountContainer.visibility =
            if ((AccountManager.user.shoppingCart?.totalDiscounts?.value ?: 0.0) > 0) VISIBLE else GONE
        bindingPaymentCheckout.paymentTotal.text = total
        bindingPaymentCheckout.subtotalShopping.text = subtotal
        bindingPaymentCheckout.deliveryCostPayment.text = deliveryCost
        bindingPaymentCheckout.discountShopping.text = discounts
        bindingPaymentCheckout.tvTotalPricePaymentActivity.text = total
        membershipPresenter.getMembershipInfo()
    }

    /**
     * Changes only the tint. Enabling is handled separately by buttonContinueController.
     */
    fun changeBtnNextColor(enabled: Boolean) {
        bindingPaymentCheckout.next.backgroundTintList =
            ColorStateList.valueOf(getColor(if (enabled) R.color.colorPrimary else R.color.light))
    }

    fun buttonContinueController(isEnabled: Boolean) {
        with(bindingPaymentCheckout) {
            next.isEnabled = isEnabled
        }
    }

    /**
     * When the presenter does not need a birthday, the CVV dialog opens at once. Otherwise a
     * non-cancelable calendar dialog opens. Accepting a date at least 18 years back sends it; a
     * younger date, or dismissing the dialog, re-enables continue and shows a warning.
     */
    fun requireDateBirthday() {
        if (presenter.requireBirthdayDate.not()) {
            requestCVVDialog()
            return
        }
        BirthdayCalendarCustomDialog.newInstance(Bundle().apply {
        }).apply {
            isCancelable = false
            onClickAcceptDateDialog { birthDayDate, calendar ->
                if (getNumberYearsBetweenTwoDates(calendar, Date()) >= 18) {
                    sendDateBirthdayDate(birthDayDate)
                } else {
                    // Re-enabling continue lets the user try again after the warning.
                    buttonContinueController(true)
                    showMessageCustom(
                        this@PaymentCheckOutActivity.getString(R.string.input_valid_birthday_warranty),
                        64,
                        paddingTopText = 25,
                        paddingBottomText = 25,
                        backgroundColor = R.color.light_pink,
                        textColor = R.color.dark_red
                    )
                }
            }
            onClickDismissDialog {
                buttonContinueController(true)
                showMessageCustom(
                    this@PaymentCheckOutActivity.getString(R.string.you_need_add_birthday_warranty),
                    64,
                    paddingTopText = 25,
                    paddingBottomText = 25,
                    backgroundColor = R.color.light_pink,
                    textColor = R.color.dark_red
                )
            }
            show(supportFragmentManager, "BirthdayCalendarCustomDialog")
        }
    }

    /**
     * Sends the birthday for the cart code, or an empty code if there is no cart. On success
     * requireBirthdayDate is cleared, so later attempts skip the calendar, and the CVV dialog
     * opens. On failure continue is re-enabled and the first error message is shown.
     */
    private fun sendDateBirthdayDate(birthdayDate: String) {
        showLoader()

        PaymentManager.setWarrantyBirthday(
            AccountManager.user.shoppingCart?.code ?: "",
            birthdayDate, {
                dismissLoader()
                presenter.requireBirthdayDate = false
                requestCVVDialog()
            }, { errors, _ ->
                dismissLoader()
                buttonContinueController(true)
                showError(errors.first().message)
            })
    }

    /**
     * Shows a non-cancelable CVV dialog whose title includes the card reference. Any exception
     * while building it shows a generic error and reopens the resume fragment.
     */
    fun requestCVVDialog() {
        try {
            val finalDialog = MaterialDialog(this)
                .customView(R.layout.dialog_require_cvv)
            finalDialog.cornerRadius(16f)
            finalDialog.cancelable(false)
            val title = finalDialog.findViewById<TextView>(R.id.title_cvv_require)
            title.text =
                String.format(getString(R.string.message_require_cvv), presenter.paymentData.creditCartRefence)
            val positiveBtn = finalDialog.findViewById<TextView>(R.id.dialog_acept)
            val negativeBtn = finalDialog.findViewById<TextView>(R.id.dialog_cancel)
            val cvvET = finalDialog.findViewById<TextInputEditText>(R.id.cvv)
            cvvET.requestFocus()
            cvvET.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {

                    // The accept button's color only signals readiness: primary at three or more
                    // characters, grey below that.
                    if (cvvET.text.toString().length >= 3) {
                        positiveBtn.setTextColor(ContextCompat.getColor(this@PaymentCheckOutActivity, R.color.colorPrimary))
                    } else {
                        positiveBtn.setTextColor(ContextCompat.getColor(this@PaymentCheckOutActivity, R.color.brownish_grey))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            positiveBtn.setOnClickListener {
                // Clicks with fewer than three characters are ignored, and the dialog stays open.
                if (cvvET.text.toString().length >= 3) {
                    presenter.paymentData.cvv = cvvET.text.toString()

                    // Example: DELIVERY opens the payment loader, LOCKER validates locker stock,
                    // and PICKUP validates store stock before payment.
                    when (presenter.shoppingType) {
                        ShoppingType.DELIVERY, ShoppingType.DVS, ShoppingType.OMN, ShoppingType.FAST_DELIVERY, ShoppingType.DIGITAL -> presenter.openLoaderPayment()
                        ShoppingType.LOCKER -> presenter.validateStockLocker()
                        ShoppingType.PICKUP -> presenter.validateStock()
                    }

                    finalDialog.dismiss()
                }
            }
            negativeBtn.setOnClickListener {
                // Cancelling re-enables continue, so the user can start the pay step again.
                buttonContinueController(true)
                finalDialog.dismiss()
            }
            finalDialog.show()
        } catch (ex: Exception) {
            showError(getString(R.string.error_unknow_message))
            presenter.openDeliveryResumeFragment()
        }
    }

    /**
     * Chooses what back does based on the top real fragment. A result fragment shows its
     * preferences sheet. Payment methods or address selection clear any discount and exit. The
     * resume fragment asks for confirmation first. Any other fragment either pops or finishes,
     * depending on the count.
     */
    fun backActions() {
        val fragments = supportFragmentManager.fragments
        var fragmentCount = fragments.size
        if (fragmentCount == 0) {
            finish()
        }
        // Helper fragments added by Glide and Play Services are removed and not counted
        supportFragmentManager.fragments.forEach {
            if (it is SupportRequestManagerFragment) {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            // Only these lifecycle helpers reduce fragmentCount, and that count is what the later
            // finish checks use.
            if (it.tag.orEmpty().endsWith("LifecycleFragmentImpl")) {
                supportFragmentManager.beginTransaction().remove(it).commit()
                fragmentCount--
            }
        }
        // Filters the snapshot taken on entry, so the transactions just committed do not change
        // it.
        val fragmentList =
            fragments.filter { it !is SupportRequestManagerFragment && !it.tag.orEmpty().endsWith("LifecycleFragmentImpl") }
        if (fragmentList.isNotEmpty()) {
            // Hides the billing button and shows the step strip before the top fragment is
            // handled.
            setButtonBillingInfo(false)
            if (fragmentList.last() is ResultPaymentFragment) {
                (fragmentList.last() as ResultPaymentFragment).showBottomSheetCenterPreferences()
            } else if (fragmentList.last() is PaymentMethodsFragment) {
                verifyAppliedDiscountCodeBeforeExit()
            } else if (fragmentList.last() is DeliveryAddressSelectionFragment) {
                verifyAppliedDiscountCodeBeforeExit()
            } else if (fragmentList.last() is DeliveryResumeFragment) {
                val finalDialog = MaterialDialog(this).apply {
                    cornerRadius(10f)
                    title(R.string.title_exit_shop)
                    message(R.string.message_exit_shop)
                    positiveButton(R.string.acept_btn) {
                        it.dismiss()
                        // Passing true also resets isValidateCoordinates before leaving.
                        verifyAppliedDiscountCodeBeforeExit(true)
                    }
                    negativeButton(R.string.cancel) {
                        it.dismiss()
                    }
                }
                finalDialog.show()
            } else {
                // Example: with fragmentCount 2 and a PickupStoreFragment first in the unfiltered
                // list, the screen finishes; with a count of 3 the top fragment is popped.
                when {
                    fragmentCount <= 1 -> {
                        finish()
                    }
                    fragments.first() is PickupStoreFragment && fragmentCount == 2 -> {
                        finish()
                    }
                    else -> {
                        finishFragment()
                    }
                }
            }
        } else {
            finish()
        }
    }

    /**
     * When a discount code is applied, it is deleted from the cart first and the screen finishes
     * whether or not the deletion succeeds. Only a successful deletion clears the stored code.
     * With no code, the screen finishes at once.
     */
    private fun verifyAppliedDiscountCodeBeforeExit(isResume: Boolean = false) {
        if (isResume) {
            AccountManager.isValidateCoordinates = false
        }
        if (AccountManager.user.discountCodeApply.isNullOrEmpty().not()) {
            showLoader()
            ShoppingCartManager.deleteDiscountCodeInCart(AccountManager.user.discountCodeApply ?: "", {
                AccountManager.user.discountCodeApply = EMPTY
                dismissLoader()
                finish()
            }, {
                dismissLoader()
                finish()
            })
        } else {
            finish()
        }
    }

    /**
     * Returns true for every item, so all menu events are consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            backActions()
        }
        return true
    }

    /**
     * super is not called, so backActions alone decides between popping and finishing.
     */
    override fun onBackPressed() {
        backActions()
    }

    /**
     * The billing button and the step strip are mutually exclusive, and the separator follows the
     * strip.
     */
    fun setButtonBillingInfo(show: Boolean) {
        bindingPaymentCheckout.btnBillingInfo.visibility = if (show) VISIBLE else GONE
        bindingPaymentCheckout.recyclerViewStepsPayments.visibility = if (!show) VISIBLE else GONE
        bindingPaymentCheckout.viewSeparator.visibility = if (show) GONE else VISIBLE
    }

    /**
     * Adds the fragment on top of the previous one, which stays in the container underneath.
     * commitAllowingStateLoss lets this run after state is saved, at the cost of the transaction
     * possibly being lost on restore.
     */
    fun openFragment(fragment: Fragment, id: String) {
        observeFragmentChanges(fragment)

        supportFragmentManager.beginTransaction()
            .add(R.id.paymentFrame, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Unlike openFragment, this removes the current fragment from the container. The replace is
     * still recorded on the back stack.
     */
    fun openReplaceFragment(fragment: Fragment) {
        observeFragmentChanges(fragment)

        supportFragmentManager.beginTransaction()
            .replace(R.id.paymentFrame, fragment)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    /**
     * Runs before the transaction, so the billing button and continue state are set for the
     * incoming fragment. The billing button is shown only for BillingDataSelectedFragment. For the
     * card fragment, continue starts disabled until enableNExtButton emits a value, and null
     * emissions are ignored.
     */
    private fun observeFragmentChanges(fragment: Fragment) {
        try {
            setButtonBillingInfo(fragment is BillingDataSelectedFragment)
            if (fragment is CreditCartMethodFragment) {
                bindingPaymentCheckout.next.isEnabled = false
                presenter.enableNExtButton.observe(this) { enable ->
                    enable?.let {
                        bindingPaymentCheckout.next.isEnabled = it
                    }
                }
            }
        } catch (exc: Exception) {
            exc.printStackTrace()
        }
    }

    /**
     * Pops synchronously, then calls onResume on the new last fragment so it refreshes. If no
     * fragment is left, the activity finishes.
     */
    private fun finishFragment() {
        if (supportFragmentManager.fragments.isNotEmpty()) {
            supportFragmentManager.popBackStackImmediate()
            if (supportFragmentManager.fragments.isNotEmpty()) {
                supportFragmentManager.fragments.last().onResume()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * An empty cart list leads to creating a cart. A non-empty list leaves the first cart as the
     * user's cart before home opens. On error, the message is shown and home opens once the loader
     * is dismissed.
     */
    private fun reloadShoppingCart() {
        showLoader()
        ShoppingCartManager.getShoppingCarts({
            if (it.isNotEmpty()) {
                it.firstOrNull { cartItem ->
                    cartItem.channelGenerationTypeData?.code.equals(
                        "occ", true
                    )
                }?.let { cartSelected ->
                    AccountManager.user.shoppingCart = cartSelected
                }
                dismissLoader()
                AccountManager.user.shoppingCart = it.first()
                openHome()
            } else {
                createShoppingCart()
            }
        }, { error ->
            dismissLoader {
                showError(error.message)
                openHome()
            }
        })
    }

    /**
     * On success it opens home. On error, the message is shown and home opens after the loader is
     * dismissed.
     */
    private fun createShoppingCart() {
        ShoppingCartManager.creatShoppinCart({
            openHome()
        }, { error ->
            dismissLoader {
                showError(error.message)
                openHome()
            }
        })
    }

    override fun memberShipInto(memberShipInfo: MemberShipInfo?) {
        memberShipInfo?.isActiveMs
    }

    override fun setDataCheckout(
        address: AddressDTO,
        payment: PaymentMethodDTO,
    ) {
    }

    override fun updatePaymentData() {
    }

    override fun orderCreated() {
    }

    override fun failedCreatedOrder(message: String) {
    }
}
