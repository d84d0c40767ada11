/*
 * Extension functions on PaymentPresenter that drive the checkout screen. Most of them cast the
 * presenter's view to PaymentCheckOutActivity, switch the toolbar and resume container on its
 * binding, and open a fragment built with the presenter itself, so each step can call back into
 * the same presenter. The builder functions read the shopping cart, the order-creation response,
 * paymentData and AccountManager to produce ordered lists of ItemDeliveryResume rows for the
 * review, loader and result screens. getResumeDelivery also writes the receiver fields in
 * AccountManager and can reset the selected payment method, so later reads see those changes.
 * Functions that use a hard `as` cast throw ClassCastException when the view is another activity,
 * while the `as?` variants do nothing in that case.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter

import android.content.Context
import android.content.Intent
import android.text.Html
import android.text.Spanned
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onCancel
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Modules.PayPal.PayPalPaymentFragment
import com.lanrelio.officedepot.Modules.Payment.PaymentCheckOutActivity
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemDeliveryResume
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemDeliveryResumeWalletAndDiscounts
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemDeliveryType
import com.lanrelio.officedepot.Modules.Payment.Presenter.Delivery.ItemLoaderResume
import com.lanrelio.officedepot.Modules.Payment.View.MyProductsResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Billing.BillingDataSelectedFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryAddressSelectionFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryFormAddressFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Delivery.DeliveryUserDataFragment
import com.lanrelio.officedepot.Modules.Payment.Views.LoaderPaymentFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.CreditCartMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.FinancingOptionsCreditCardFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.FinancingOptionsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PayOnStoreBottomSheet
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PayWhitCashFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.PaymentMethodsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.SelectedBankFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.SelectedPayUStoreFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.UpondeliveryMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Views.PaymentsMethods.Validate3dsFragment
import com.lanrelio.officedepot.Modules.Payment.Views.Pickup.PickupStoreFragment
import com.lanrelio.officedepot.Modules.Payment.Views.ResultPaymentFragment
import com.lanrelio.officedepot.Modules.Rewards.Presenter.CouponItem
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.TermsAndConditionsLockerActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ThreeDomainSecureMap
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

/**
 * Uses safe casts throughout, so a view that is not the checkout activity leaves everything
 * unchanged. prepareResume runs before the toolbar and the resume container are made visible
 * again, for example after openResultFragment or openValidate3ds hid them.
 */
fun PaymentPresenter.showContinueResume() {
    val currentView = view as? PaymentCheckOutActivity
    currentView?.prepareResume()
    currentView?.bindingPaymentCheckout?.let { binding ->
        binding.toolbar.visibility = View.VISIBLE
        binding.resumeContainer.visibility = View.VISIBLE
    }
}

/**
 * Picks the toolbar navigation icon: the white arrow when whiteColor is true, otherwise the
 * default back arrow. The default argument lets most callers omit the flag.
 */
fun PaymentPresenter.prepareBackToolbar(whiteColor: Boolean = false) {
    val currentView = view as PaymentCheckOutActivity
    if (whiteColor) {
        currentView.bindingPaymentCheckout.toolbar.setNavigationIcon(R.drawable.ic_arrow_white)
    } else {
        currentView.bindingPaymentCheckout.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
    }
}

/**
 * Hides the bottom resume container first, so the summary bar is not drawn over the product list.
 * The fragment class's canonicalName is the tag handed to openFragment, a pattern every open*
 * function here follows.
 */
fun PaymentPresenter.openResumeFragment() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = MyProductsResumeFragment.newInstance(this)
    currentView.openFragment(fragment, MyProductsResumeFragment::class.java.canonicalName)
}

/**
 * Empties the back stack before showing the result, so pressing back on the result screen cannot
 * return to the payment steps of an order that has already been created.
 */
fun PaymentPresenter.openResultFragment(responseCreatedOrder: PaymentCreditCardResponseDTO) {
    (view as? PaymentCheckOutActivity)?.supportFragmentManager?.run {
        // FragmentManager throws IllegalStateException when the stack is popped after its state is
        // saved. The pops are therefore skipped in that case, and the earlier fragments stay on
        // the stack.
        if (!isStateSaved) {
            // repeat reads backStackEntryCount once and queues that many asynchronous pops. For
            // example, a count of 3 queues three popBackStack calls, and all of them run after
            // this function returns.
            repeat(backStackEntryCount) {
                popBackStack()
            }
        }
    }

    // This is a hard cast, unlike the safe one above, so a view that is not the checkout activity
    // throws here even though the pop step was skipped.
    val currentView = view as PaymentCheckOutActivity
    // Hides both the toolbar and the resume container so the result fragment fills the screen;
    // showContinueResume is what makes them visible again.
    currentView.bindingPaymentCheckout.toolbar.visibility = View.GONE
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = ResultPaymentFragment.newInstance(this, responseCreatedOrder)
    currentView.openFragment(fragment, ResultPaymentFragment::class.java.canonicalName)
}

/**
 * Opens the upon-delivery method fragment. The resume container's visibility is left as it is,
 * whereas openValidate3ds, openPayPal and the financing screens hide it.
 */
fun PaymentPresenter.openOnDelivery() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = UpondeliveryMethodFragment.newInstance(this)
    currentView.openFragment(fragment, UpondeliveryMethodFragment::class.java.canonicalName)
}

/**
 * Opens the cash payment fragment, tagged with its canonicalName, and leaves the summary bar
 * unchanged.
 */
fun PaymentPresenter.openPayWhitCash() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = PayWhitCashFragment.newInstance(this)
    currentView.openFragment(fragment, PayWhitCashFragment::class.java.canonicalName)
}

/**
 * Shows a bottom sheet over the current fragment instead of adding to the activity's fragment
 * stack. "PayOnStore" is the tag under which the sheet is registered in the activity's fragment
 * manager.
 */
fun PaymentPresenter.openOnStoreBottomSheet() {
    val bottomSheet = PayOnStoreBottomSheet(this)
    val currentView = view as PaymentCheckOutActivity
    bottomSheet.show(currentView.supportFragmentManager, "PayOnStore")
}

/**
 * Opens the bank selection fragment on top of the current step.
 */
fun PaymentPresenter.openSelectedBankFragment() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = SelectedBankFragment.newInstance(this)
    currentView.openFragment(fragment, SelectedBankFragment::class.java.canonicalName)
}

/**
 * Opens the store selection fragment for the PayU store payment, with the same tagging as the
 * other open* functions.
 */
fun PaymentPresenter.openSelectedStorePayUFragment() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = SelectedPayUStoreFragment.newInstance(this)
    currentView.openFragment(fragment, SelectedPayUStoreFragment::class.java.canonicalName)
}

/**
 * Both boolean arguments of newInstance are false on this path; their meaning is defined by
 * CreditCartMethodFragment.
 */
fun PaymentPresenter.openPaymentCreditCard() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = CreditCartMethodFragment.newInstance(this, false, false)
    currentView.openFragment(fragment, CreditCartMethodFragment::class.java.canonicalName)
}

/**
 * The 3-D Secure map is handed unchanged to the validation fragment. The summary bar is hidden
 * first so it does not cover that screen.
 */
fun PaymentPresenter.openValidate3ds(dataBody: ThreeDomainSecureMap) {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = Validate3dsFragment.newInstance(this, dataBody)
    currentView.openFragment(fragment, Validate3dsFragment::class.java.canonicalName)
}

/**
 * Uses openReplaceFragment without a tag, unlike the open* functions that pass a canonicalName.
 * The resume container is hidden while the loader shows.
 */
fun PaymentPresenter.openLoaderPayment() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    currentView.openReplaceFragment(LoaderPaymentFragment.newInstance(this))
}

/**
 * Both arguments default to null and are passed through unchanged to PayPalPaymentFragment, so
 * callers may supply either value, both or neither.
 */
fun PaymentPresenter.openPayPal(addgrements: String? = null, token: String? = null) {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = PayPalPaymentFragment.newInstance(this, addgrements, token)
    currentView.openFragment(fragment, PayPalPaymentFragment::class.java.canonicalName)
}

/**
 * Hides the summary bar and shows the payment method list through openReplaceFragment.
 */
fun PaymentPresenter.openPaymentsMethodFragment() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    currentView.openReplaceFragment(PaymentMethodsFragment.newInstance(this))
}

/**
 * Sets up the summary bar for the review step: the container is shown, the total-payments layout
 * and the expandable cost area are hidden, and only the total price text stays visible. The next
 * button color is set with false before DeliveryResumeFragment replaces the current content.
 */
fun PaymentPresenter.openDeliveryResumeFragment() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.VISIBLE
    currentView.bindingPaymentCheckout.layoutTotalPayments.visibility = View.GONE
    currentView.bindingPaymentCheckout.costExpandContainer.visibility = View.GONE
    currentView.bindingPaymentCheckout.tvTotalPricePaymentActivity.visibility = View.VISIBLE
    currentView.changeBtnNextColor(false)
    currentView.openReplaceFragment(DeliveryResumeFragment.newInstance(this))
}

/**
 * Opens the address form on top of the current step; the summary bar is not touched.
 */
fun PaymentPresenter.openDeliveryAddressFragment() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = DeliveryFormAddressFragment.newInstance(this)
    currentView.openFragment(fragment, DeliveryFormAddressFragment::class.java.canonicalName)
}

/**
 * Hides the summary bar, then opens the financing options list.
 */
fun PaymentPresenter.openFinancingOptions() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = FinancingOptionsFragment.newInstance(this)
    currentView.openFragment(fragment, FinancingOptionsFragment::class.java.canonicalName)
}

/**
 * Same as openFinancingOptions, but opens the credit-card variant of the financing screen.
 */
fun PaymentPresenter.openFinancingOptionsCreditCard() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
    val fragment = FinancingOptionsCreditCardFragment.newInstance(this)
    currentView.openFragment(fragment, FinancingOptionsCreditCardFragment::class.java.canonicalName)
}

/**
 * Both flags are passed unchanged to DeliveryAddressSelectionFragment, which is shown through
 * openReplaceFragment instead of being added with a tag.
 */
fun PaymentPresenter.openDeliveryFullAddressFragment(
    isFromCheckOut: Boolean,
    isFromEdit: Boolean,
) {
    val currentView = view as PaymentCheckOutActivity
    currentView.openReplaceFragment(
        DeliveryAddressSelectionFragment.newInstance(
            this, isFromCheckOut, isFromEdit
        )
    )
}

/**
 * Opens the receiver data form, whose values end up in the AccountManager receiver fields that
 * getResumeDelivery reads.
 */
fun PaymentPresenter.openDeliveryUserInfoFragment() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = DeliveryUserDataFragment.newInstance(this)
    currentView.openFragment(fragment, DeliveryUserDataFragment::class.java.canonicalName)
}

/**
 * Opens the store pickup fragment; containsPickUpInStore detects it while it is attached.
 */
fun PaymentPresenter.openPickUpDelivery() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = PickupStoreFragment.newInstance(this)
    currentView.openFragment(fragment, PickupStoreFragment::class.java.canonicalName)
}

/**
 * Opens the billing data selector. The billing flag and text that the review builders show come
 * from paymentData.
 */
fun PaymentPresenter.openBillSelector() {
    val currentView = view as PaymentCheckOutActivity
    val fragment = BillingDataSelectedFragment.newInstance(this)
    currentView.openFragment(fragment, BillingDataSelectedFragment::class.java.canonicalName)
}

fun PaymentPresenter.openTermsAndConditionsLocker() {
    // The view, a BaseActivity, is the Context the intent starts from.
    val iTermsAndCondition =
        Intent(view, TermsAndConditionsLockerActivity::class.java)
    // The terms activity is started on top of checkout, so the checkout activity and its fragments
    // remain underneath it.
    view.startActivity(iTermsAndCondition)
}

/**
 * Only hides the summary bar; this function opens no fragment.
 */
fun PaymentPresenter.openMyRewardsCouponsFragment() {
    val currentView = view as PaymentCheckOutActivity
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.GONE
}

/**
 * Like showContinueResume, but with a hard cast and without touching the toolbar.
 */
fun PaymentPresenter.showContinue() {
    val currentView = view as PaymentCheckOutActivity
    currentView.prepareResume()
    currentView.bindingPaymentCheckout.resumeContainer.visibility = View.VISIBLE
}

/**
 * Only fragments currently added to the view's fragment manager are in this list. The loop returns
 * true at the first PickupStoreFragment and false when none is found, including when the list is
 * empty.
 */
fun PaymentPresenter.containsPickUpInStore(): Boolean {
    val fragmentList = view.supportFragmentManager.fragments
    for (fragment in fragmentList) {
        if (fragment is PickupStoreFragment) return true
    }
    return false
}

/**
 * Same scan as containsPickUpInStore, but it looks for DeliveryResumeFragment.
 */
fun PaymentPresenter.containsDeliveryResumeFragment(): Boolean {
    val fragmentList = view.supportFragmentManager.fragments
    for (fragment in fragmentList) {
        if (fragment is DeliveryResumeFragment) return true
    }
    return false
}

/**
 * Turns a server error text into a list of unavailable product names, shows them in a blocking
 * dialog, and closes the checkout activity whichever way the dialog is left.
 */
fun PaymentPresenter.showErrorNotAvailable(errorMessages: String) {
    // The fixed prefix is removed, each remaining "producto:" marker becomes a comma, and the text
    // is split on commas. For example, "Revisa tu carrito.  producto: A1 producto: B2" becomes "
    // A1 , B2" and then the tokens " A1 " and " B2".
    val noProductsArray = errorMessages.replace("Revisa tu carrito.  producto:", "")
        .replace("producto:", ",").split(",")

    // Collects one line per match in the form "*Name\n"; a product with no name still adds a line
    // with just the asterisk.
    var noProductsName = ""
    // Cart entries without a product are skipped. Each product code is compared with every token
    // after both sides are trimmed, so a code that appears twice in the message adds its name
    // twice.
    AccountManager.user.shoppingCart?.entries?.filter { it.product != null }?.forEach { items ->
        items.product?.code?.let {
            noProductsArray.forEach { noProduct ->
                if (noProduct.trim() == it.trim()) {
                    noProductsName += "*${(items.product?.name ?: "")}\n"
                }
            }
        }
    }

    // The title depends on shoppingType. For any type other than delivery, pickup or fast
    // delivery, no title is set and only the message is shown.
    val dialog = MaterialDialog(view)
    if (shoppingType == ShoppingType.DELIVERY) {
        dialog.title(text = view.getString(R.string.not_have_product_delivery))
    } else if (shoppingType == ShoppingType.PICKUP) {
        dialog.title(text = view.getString(R.string.not_have_product_pickup))
    } else if (shoppingType == ShoppingType.FAST_DELIVERY) {
        dialog.title(text = view.getString(R.string.not_have_product_fastdelivery))
    }
    // The message can be an empty string when no cart code matched any token.
    dialog.message(text = noProductsName)
    // Touching outside does not dismiss the dialog, so the user can leave it only through back
    // (which cancels) or the button.
    dialog.cancelOnTouchOutside(false)
    // Cancelling also finishes the activity, so every way out of the dialog leaves checkout.
    dialog.onCancel {
        view.finish()
    }
    // The continue button finishes the activity as well; the dialog gives no path back into the
    // payment flow.
    dialog.positiveButton(R.string.continue_label) {
        view.finish()
    }
    dialog.show()
}

/**
 * Builds the rows for the result screen from the created order and the cart. The rows come in this
 * order: the success row, order information with the recipient and any address rows, the payment
 * method with an optional promotion row and the wallet row, optional billing, and order details
 * with the products. The obtainRedeemableCoupons parameter is not read here.
 */
fun PaymentPresenter.getResultPayment(
    responseCreatedOrder: PaymentCreditCardResponseDTO,
    obtainRedeemableCoupons: List<CouponItem>?
): ArrayList<ItemDeliveryResume> {
    // The cart comes from AccountManager and may be null; in that case no per-group address rows
    // are added.
    val shoppingCart = AccountManager.user.shoppingCart
    // Takes the first group of the first list that is non-null and non-empty, in this fixed order.
    // For example, with delivery empty, fast delivery null and pickup holding [g1, g2], the result
    // is g1. When every list is null or empty, the result is null and both name and phone become
    // "".
    val orderGroupsForAddress = listOf(responseCreatedOrder.deliveryOrderGroups,
        responseCreatedOrder.fastDeliveryOrderGroups,
        responseCreatedOrder.pickupOrderGroups,
        responseCreatedOrder.lockerDeliveryOrderGroups,
        responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups,
        responseCreatedOrder.digitalDeliveryOrderGroups,
        responseCreatedOrder.deliveryRSOrderEntryGroups,
        responseCreatedOrder.dvsDeliveryOrderGroups).firstOrNull { !it.isNullOrEmpty() }?.firstOrNull()

    // The recipient's name and phone both come from the delivery address of that group's first
    // entry.
    val nameRecipient =
        orderGroupsForAddress?.entries?.firstOrNull()?.deliveryAddress?.fullName ?: ""
    val phoneRecipient = orderGroupsForAddress?.entries?.firstOrNull()?.deliveryAddress?.phone ?: ""

    val listAboutOrder = arrayListOf<ItemDeliveryResume>()
    // Positional arguments: the type, then the order code as the title, which is "" when the
    // response has no code.
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.PAYMENT_SUCCESS,
            responseCreatedOrder.code ?: "",
            subTitle = EMPTY,
            icon = NO_IMAGE
        )
    )
    // Section header for the order information block.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.label_order_information)
        )
    )

    // Recipient row, placed right after the section header and before any address rows.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.ITEM,
            title = nameRecipient,
            subTitle = phoneRecipient,
            icon = R.drawable.ic_person_cover_red,
            header = EMPTY,
            isModificable = true
        )
    )

    // Walks the cart's groups, not the response's, and adds address rows according to each group's
    // type. Group types not listed in the when add nothing.
    shoppingCart?.groups?.forEach { group ->
        when (group.type) {
            // The address row is added only when the fast-delivery zip code, the DVS formatted
            // address and the pickup formatted address are all null or empty. For example, if the
            // pickup group has an address, addressDelivery holds it but no row is added for this
            // group.
            ShoppingType.DELIVERY -> {
                //Verify if contains fast delivery
                var addressDelivery =
                    responseCreatedOrder.fastDeliveryOrderGroups?.firstOrNull()?.zipCode
                if (addressDelivery.isNullOrEmpty()) {
                    addressDelivery =
                        responseCreatedOrder.dvsDeliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                    if (addressDelivery.isNullOrEmpty()) {
                        addressDelivery =
                            responseCreatedOrder.pickupOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                        if (addressDelivery.isNullOrEmpty()) {
                            // This branch runs only when all three lookups came back empty; the
                            // helper then picks the address from the delivery, omnichannel or RS
                            // groups.
                            addressDelivery = getDeliveryAddressFromResponse(responseCreatedOrder)
                            listAboutOrder.add(
                                ItemDeliveryResume(
                                    itemDeliveryType = ItemDeliveryType.ITEM,
                                    title = view.getString(R.string.label_shipping_delivery_address),
                                    subTitle = addressDelivery,
                                    icon = R.drawable.ic_reference_house_red,
                                    header = EMPTY,
                                    isModificable = true
                                )
                            )
                        }
                    }
                }
            }
            // The address is taken from the cart's DVS groups, not the response's. The row is
            // added only when the response's delivery, fast, RS and omnichannel lists are all
            // non-null and empty; any null list makes the condition false.
            ShoppingType.DVS -> {
                val address =
                    shoppingCart.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress
                if (responseCreatedOrder.deliveryOrderGroups?.isEmpty() == true && responseCreatedOrder.fastDeliveryOrderGroups?.isEmpty() == true && responseCreatedOrder.deliveryRSOrderEntryGroups?.isEmpty() == true && responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups?.isEmpty() == true) {
                    listAboutOrder.add(
                        ItemDeliveryResume(
                            itemDeliveryType = ItemDeliveryType.ITEM,
                            title = view.getString(R.string.label_shipping_delivery_address),
                            subTitle = address,
                            icon = R.drawable.ic_reference_house_red,
                            header = EMPTY,
                            isModificable = true
                        )
                    )
                }
            }
            // A fast-delivery group always adds its row, using "" when the response has no
            // fast-delivery address.
            ShoppingType.FAST_DELIVERY -> {
                listAboutOrder.add(
                    ItemDeliveryResume(
                        itemDeliveryType = ItemDeliveryType.ITEM,
                        title = view.getString(R.string.label_shipping_delivery_address),
                        subTitle = responseCreatedOrder.fastDeliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                            ?: "",
                        icon = R.drawable.ic_reference_house_red,
                        header = EMPTY,
                        isModificable = true
                    )
                )
            }
            // The title is the locker name held in ShoppingCartManager, and the subtitle is the
            // address of the point of service on the group's first entry.
            ShoppingType.LOCKER -> {
                val addressLocker = ShoppingCartManager.lockerLocation.displayName
                val address =
                    group.entries?.firstOrNull()?.deliveryPointOfService?.address?.formattedAddress
                listAboutOrder.add(
                    ItemDeliveryResume(
                        itemDeliveryType = ItemDeliveryType.ITEM,
                        title = addressLocker,
                        subTitle = address ?: "",
                        icon = R.drawable.ic_method_delivery,
                        header = EMPTY,
                        isModificable = true
                    )
                )

                // After the locker row come a section with the pickup time limit text and a link
                // row; the third positional argument is EMPTY in both.
                listAboutOrder.add(
                    ItemDeliveryResume(
                        ItemDeliveryType.SECTION, view.getString(R.string.max_limit_hours_locker), EMPTY
                    )
                )
                listAboutOrder.add(
                    ItemDeliveryResume(
                        ItemDeliveryType.LINK, view.getString(R.string.more_info), EMPTY
                    )
                )
            }
            else -> {
            }
        }
    }
    // A spacer row closes the order information block.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE, title = EMPTY
        )
    )
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.payment_method),
        )
    )

    // For PayPal the subtitle is the holder name; every other method uses getSubTitle.
    // getLoaderPayment and getResumeDelivery use the same rule.
    val subtitle = if (paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal) {
        paymentData.holderName
    } else {
        paymentData.getSubTitle()
    }

    // The payment row has no right icon, because NO_IMAGE is passed, and it is marked modifiable.
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.ITEM,
            title = paymentData.getTitle(view),
            icon = paymentData.getIcon(),
            subTitle = subtitle,
            iconRight = NO_IMAGE,
            isModificable = true
        )
    )

    // The promotion row needs both the presenter's own check and the remote configuration flag to
    // be true.
    if (isBBVAPromotion() && ConfigManager.flagsConfigurations.isBbvaPromotionActive) {
        // The default title is used when the applied promotions list is null or empty; otherwise
        // the title is the first promotion's description.
        val bbvaTitle =
            if (responseCreatedOrder.appliedProductPromotions.isNullOrEmpty()) view.getString(
                R.string.label_25_porcent_to_bonus
            ) else responseCreatedOrder.appliedProductPromotions?.firstOrNull()?.promotion?.description.toString()

        // The default subtitle is used only when the first promotion's own description is missing
        // or empty; otherwise the applied promotion's description is shown.
        val deliveryApplied =
            if (responseCreatedOrder.appliedProductPromotions?.firstOrNull()?.promotion?.description.isNullOrEmpty()) view.getString(
                R.string.label_final_discount_apply
            ) else responseCreatedOrder.appliedProductPromotions?.firstOrNull()?.description.toString()

        // The promotion row has no right icon and uses the presenter's default modifiable setting.
        listAboutOrder.add(
            ItemDeliveryResume(
                itemDeliveryType = ItemDeliveryType.ITEM,
                title = bbvaTitle,
                subTitle = deliveryApplied,
                icon = R.drawable.ic_card_permission,
                iconRight = null
            )
        )
    }

    (view as? PaymentCheckOutActivity)?.apply {
        // The wallet and discounts row is added only when the view is the checkout activity, which
        // is passed as its context together with the response. Both flags are false here, while
        // the review screen passes true for both.
        listAboutOrder.add(
            ItemDeliveryResumeWalletAndDiscounts(
                mContext = this, false, false, responseCreatedOrder
            )
        )
    }

    // A spacer row separates the payment block from billing.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE, title = EMPTY
        )
    )

    // The billing rows appear only when paymentData.billingInformation is true; a spacer follows
    // them.
    if (paymentData.billingInformation) {
        // Ten positional arguments in the constructor's order. The four trailing booleans are all
        // true here, while the billing row in getResumeDelivery passes false, true, false, true.
        listAboutOrder.add(
            ItemDeliveryResume(
                ItemDeliveryType.ITEM,
                view.getString(R.string.your_data_bills),
                paymentData.getInformationOfBillingResultPayment(),
                null,
                null,
                "",
                true,
                true,
                true,
                true
            )
        )
        listAboutOrder.add(
            ItemDeliveryResume(
                itemDeliveryType = ItemDeliveryType.SPACE, title = EMPTY
            )
        )
    }

    // Section header for the order details block.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.label_order_details)
        )
    )

    // A null group list counts as not empty
    val haveSplitOrder =
        (responseCreatedOrder.deliveryOrderGroups?.size != 0 && responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups?.size != 0) ||
            (responseCreatedOrder.deliveryRSOrderEntryGroups?.size != 0 && responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups?.size != 0)

    // The product summary row carries haveSplitOrder, so the list it renders can use that flag;
    // its texts are empty and both icons are 0. For example, delivery size 2 with omnichannel size
    // 1 gives true, while delivery 0, RS 3 and omnichannel 0 gives false.
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.RESUME_PRODUCTS,
            title = "",
            subTitle = "",
            icon = 0,
            iconRight = 0,
            header = "",
            haveSplitOrder = haveSplitOrder
        )
    )

    // The SPLIT_ORDER row is added only when the flag above is true.
    if (haveSplitOrder) {
        listAboutOrder.add(
            ItemDeliveryResume(
                ItemDeliveryType.SPLIT_ORDER, title = EMPTY
            )
        )
    }

    // The list ends with a spacer row and then a section row, both titled with the order details
    // string.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE,
            title = view.getString(R.string.order_details)
        )
    )

    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.order_details)
        )
    )
    return listAboutOrder
}

/**
 * Builds the loader screen rows from the given cart: a header with the receiver's full name, one
 * ITEM_LOADER row per matching group type, and finally the payment method row.
 */
fun PaymentPresenter.getLoaderPayment(shoppingCart: ShoppingCart): ArrayList<ItemDeliveryResume> {
    val listAboutOrder = arrayListOf<ItemDeliveryResume>()

    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION_HEADER_LOADER,
            title = AccountManager.getFullNameReceiver()
        )
    )

    // Uses the cart passed in, not AccountManager's cart. Group types not listed in the when add
    // no row.
    shoppingCart.groups.forEach { group ->
        when (group.type) {
            ShoppingType.DELIVERY -> {
                // Adds up entry quantities across the delivery, omnichannel and RS groups. For
                // example, delivery entries of 2 and 1 plus an RS entry of 3 give 6, shown as "6
                // Productos".
                var totalQuantity = 0
                shoppingCart.deliveryOrderGroups?.forEach { orderGroup ->
                    orderGroup.entries?.forEach { entry -> totalQuantity += entry.quantity }
                }
                shoppingCart.omnichannelInventoryDeliveryOrderGroups?.forEach { orderGroup ->
                    orderGroup.entries?.forEach { entry -> totalQuantity += entry.quantity }
                }
                shoppingCart.deliveryRSOrderEntryGroups?.forEach { orderGroup ->
                    orderGroup.entries?.forEach { entry -> totalQuantity += entry.quantity }
                }
                // Only counts above 1 use the plural, so both 1 and 0 get the singular form, as in
                // "0 Producto".
                val subTitle = "${totalQuantity}${if (totalQuantity > 1) " Productos" else " Producto"}"

                // The address comes from the first delivery group's first entry, falling back to
                // the presenter's deliveryAddress when that is null or empty.
                var address = shoppingCart.deliveryOrderGroups?.firstOrNull()?.entries?.firstOrNull()
                    ?.deliveryAddress?.formattedAddress

                address =
                    address.takeIf { !it.isNullOrEmpty() } ?: deliveryAddress.formattedAddress

                // The RS groups are tried last, and only when both earlier sources gave nothing
                // and RS groups exist.
                if (address.isNullOrEmpty() && !shoppingCart.deliveryRSOrderEntryGroups.isNullOrEmpty()) {
                    address =
                        shoppingCart.deliveryRSOrderEntryGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress
                }

                // The quantity text goes into iconRight and the tag is empty, which separates this
                // row from the DVS row with the same title and icon.
                listAboutOrder.add(
                    ItemLoaderResume(
                        itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
                        title = view.getString(R.string.label_shipping_to_address),
                        subTitle = address,
                        icon = R.drawable.ic_method_delivery_on,
                        iconRight = subTitle,
                        tag = ""
                    )
                )
            }
            // pickupItemsQuantity must be non-null here, because the !! throws
            // NullPointerException otherwise; the digital, fast and DVS branches have the same
            // precondition on their own counts.
            ShoppingType.PICKUP -> {
                val subTitle =
                    "${shoppingCart.pickupItemsQuantity}${if (shoppingCart.pickupItemsQuantity!! > 1) " Productos" else " Producto"}"
                // The subtitle is the display name of the first entry's pickup point, or "" when
                // there is none.
                listAboutOrder.add(
                    ItemLoaderResume(
                        itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
                        title = view.getString(R.string.pickup_title_payment),
                        subTitle = group.entries?.firstOrNull()?.deliveryPointOfService?.displayName
                            ?: "",
                        icon = R.drawable.ic_pickup_store_bag,
                        iconRight = subTitle,
                        tag = ""
                    )
                )
            }
            // Digital products show the account email as the subtitle, since there is no physical
            // address.
            ShoppingType.DIGITAL -> {
                val subTitle =
                    "${shoppingCart.digitalDeliveryItemsQuantity}${if (shoppingCart.digitalDeliveryItemsQuantity!! > 1) " Productos" else " Producto"}"
                listAboutOrder.add(
                    ItemLoaderResume(
                        itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
                        title = view.getString(R.string.digital_product),
                        subTitle = AccountManager.user.email,
                        icon = R.drawable.ic_digital_product,
                        iconRight = subTitle,
                        tag = ""
                    )
                )
            }
            // The quantity comes from the cart's precomputed fast-delivery count instead of being
            // summed from entries.
            ShoppingType.FAST_DELIVERY -> {
                val subTitle =
                    "${shoppingCart.fastDeliveryItemsQuantity}${if (shoppingCart.fastDeliveryItemsQuantity!! > 1) " Productos" else " Producto"}"

                var address =
                    shoppingCart.fastDeliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress

                // Falls back to the presenter's deliveryAddress when the first fast-delivery group
                // has no address.
                address = address.takeIf { !it.isNullOrEmpty() } ?: deliveryAddress.formattedAddress

                listAboutOrder.add(
                    ItemLoaderResume(
                        itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
                        title = view.getString(R.string.fast_delivery),
                        subTitle = address,
                        icon = R.drawable.ic_delivery_express,
                        iconRight = subTitle,
                        tag = ""
                    )
                )
            }
            // The DVS row reuses the delivery title and icon, but its tag carries the DVS label
            // string.
            ShoppingType.DVS -> {
                val subTitle =
                    "${shoppingCart.dvsDeliveryItemsQuantity}${if (shoppingCart.dvsDeliveryItemsQuantity!! > 1) " Productos" else " Producto"}"

                var address =
                    shoppingCart.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress

                address = address.takeIf { !it.isNullOrEmpty() } ?: deliveryAddress.formattedAddress

                listAboutOrder.add(
                    ItemLoaderResume(
                        itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
                        title = view.getString(R.string.label_shipping_to_address),
                        subTitle = address,
                        icon = R.drawable.ic_method_delivery_on,
                        iconRight = subTitle,
                        tag = view.getString(R.string.label_DVS)
                    )
                )
            }
            else -> {
            }
        }
    }


    // Same PayPal subtitle rule as in getResultPayment.
    val subtitle = if (paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal) {
        paymentData.holderName
    } else {
        paymentData.getSubTitle()
    }

    // The payment row closes the loader list and has no right icon.
    listAboutOrder.add(
        ItemLoaderResume(
            itemDeliveryType = ItemDeliveryType.ITEM_LOADER,
            title = paymentData.getTitle(view),
            icon = paymentData.getIcon(),
            subTitle = subtitle,
            iconRight = null
        )
    )
    return listAboutOrder
}

/**
 * Builds the editable review rows. As side effects, it can overwrite the receiver fields in
 * AccountManager, switch the selected payment method to credit card, and raise
 * showAlertChangedPaymentMethod, so it must run before anything that reads those values.
 */
fun PaymentPresenter.getResumeDelivery(
    shoppingCart: ShoppingCart,
    mContext: Context
): ArrayList<ItemDeliveryResume> {
    val listAboutOrder = arrayListOf<ItemDeliveryResume>()
    // This section header sits at index 0; the receiver row is inserted at index 1 later on.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.label_about_order_payment)
        )
    )

    // Unless the user has changed the receiver, each call overwrites the receiver fields from the
    // cart's delivery address. middleName maps to the first last name and lastName to the second.
    val hasChangedReceiver = AccountManager.hasChangedReceiver
    if (!hasChangedReceiver && shoppingCart.deliveryAddress != null) {
        AccountManager.nameReceiver = shoppingCart.deliveryAddress?.firstName ?: ""
        AccountManager.firstLastnameReceiver = shoppingCart.deliveryAddress?.middleName ?: ""
        AccountManager.secondLastnameReceiver = shoppingCart.deliveryAddress?.lastName ?: ""
        AccountManager.phoneNumberReceiver = shoppingCart.deliveryAddress?.phone ?: ""
    }

    // Iterates the presenter's groupsOfCart rather than shoppingCart.groups.
    groupsOfCart.forEach { group ->
        when (group.type) {
            ShoppingType.DELIVERY -> {
                // The address row is built only for the ECCOMERCE cart type, and only when the
                // first fast-delivery group has no zip code.
                if (shoppingCartType == ShoppingCartType.ECCOMERCE) {
                    //Verify if contains fast delivery
                    if (shoppingCart.fastDeliveryOrderGroups?.firstOrNull()?.zipCode.isNullOrEmpty()) {
                        // Uses the first delivery group's address, falling back to the cart's own
                        // delivery address when that is null or empty.
                        var address =
                            shoppingCart.deliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                        if (address.isNullOrEmpty()) {
                            address = shoppingCart.deliveryAddress?.formattedAddress
                        }
                        listAboutOrder.add(
                            ItemDeliveryResume(
                                itemDeliveryType = ItemDeliveryType.ITEM,
                                title = view.getString(R.string.label_shipping_delivery_address),
                                subTitle = address,
                                icon = R.drawable.ic_reference_house_red,
                                iconRight = R.drawable.ic_edit
                            )
                        )
                    }
                }
            }
            // Pickup adds no row here; it only fills the receiver fields, which the receiver row
            // built after the loop then reads.
            ShoppingType.PICKUP -> {
                // Without a receiver yet, the account holder picks up the order
                if (AccountManager.nameReceiver.isEmpty()) {
                    AccountManager.nameReceiver = AccountManager.user.name ?: ""
                    AccountManager.firstLastnameReceiver = AccountManager.user.firstName ?: ""
                    AccountManager.secondLastnameReceiver = AccountManager.user.lastName ?: ""
                    AccountManager.phoneNumberReceiver = AccountManager.user.phone ?: ""
                }
            }
            // The locker name and address come from ShoppingCartManager.lockerLocation, not from
            // the cart group as in getResultPayment; the header is the locker toolbar title.
            ShoppingType.LOCKER -> {
                val addressLocker = ShoppingCartManager.lockerLocation.displayName
                val address = ShoppingCartManager.lockerLocation.address?.formattedAddress ?: ""
                listAboutOrder.add(
                    ItemDeliveryResume(
                        itemDeliveryType = ItemDeliveryType.ITEM,
                        title = addressLocker,
                        subTitle = address,
                        icon = R.drawable.ic_locker_resume,
                        header = view.getString(R.string.locker_toolbar_title),
                        isModificable = true
                    )
                )
                listAboutOrder.add(
                    ItemDeliveryResume(
                        ItemDeliveryType.SECTION,
                        view.getString(R.string.max_limit_hours_locker),
                        EMPTY
                    )
                )
                listAboutOrder.add(
                    ItemDeliveryResume(
                        ItemDeliveryType.LINK, view.getString(R.string.more_info), EMPTY
                    )
                )

            }
            // The row needs the delivery, fast, RS and omnichannel lists to be non-null and empty.
            // Within that condition the fast list is empty, so iconRight is always the edit icon
            // and isModificable is always false.
            ShoppingType.DVS -> {
                if (shoppingCart.deliveryOrderGroups?.isEmpty() == true && shoppingCart.fastDeliveryOrderGroups?.isEmpty() == true && shoppingCart.deliveryRSOrderEntryGroups?.isEmpty() == true && shoppingCart.omnichannelInventoryDeliveryOrderGroups?.isEmpty() == true) {
                    val address =
                        shoppingCart.dvsDeliveryOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.deliveryAddress?.formattedAddress
                    listAboutOrder.add(
                        ItemDeliveryResume(
                            itemDeliveryType = ItemDeliveryType.ITEM,
                            title = view.getString(R.string.label_shipping_delivery_address),
                            subTitle = address,
                            icon = R.drawable.ic_reference_house_red,
                            iconRight = if (shoppingCart.fastDeliveryOrderGroups?.isEmpty() == true) R.drawable.ic_edit else null,
                            isModificable = shoppingCart.fastDeliveryOrderGroups?.isNotEmpty() == true,
                        )
                    )
                }
            }
            // For the ECCOMERCE type only, the row uses the first fast group's address, or the
            // cart's delivery address when that is missing, and is marked modifiable.
            ShoppingType.FAST_DELIVERY -> {
                if (shoppingCartType == ShoppingCartType.ECCOMERCE) {
                    var address =
                        shoppingCart.fastDeliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                    if (address.isNullOrEmpty()) {
                        address = shoppingCart.deliveryAddress?.formattedAddress
                    }
                    listAboutOrder.add(
                        ItemDeliveryResume(
                            itemDeliveryType = ItemDeliveryType.ITEM,
                            title = view.getString(R.string.label_shipping_delivery_address),
                            subTitle = address,
                            icon = R.drawable.ic_reference_house_red,
                            isModificable = true
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    // The receiver row is inserted at index 1 after the loop, so it sits right below the header
    // whatever number of group rows were added, and it reads the receiver fields the pickup branch
    // may have just filled.
    listAboutOrder.add(
        1,
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.ITEM,
            title = AccountManager.getFullNameReceiver(),
            icon = R.drawable.ic_person_cover_red,
            iconRight = getEditUser(shoppingCart),
            subTitle = AccountManager.phoneNumberReceiver
        )
    )

    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE, title = EMPTY
        )
    )

    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.payment_method)
        )
    )

    // For a dynamic order, any method other than credit card or PayPal is replaced with credit
    // card and the alert flag is set. For example, cash becomes CreditCart. This happens before
    // the title and subtitle below are computed, so the row already shows the new method.
    if (AccountManager.user.isDynamicOrder == true && paymentData.paymentMethodCurrentSelected != PaymentMethod.CreditCart && paymentData.paymentMethodCurrentSelected != PaymentMethod.PayPal) {
        showAlertChangedPaymentMethod = true
        paymentData.paymentMethodCurrentSelected = PaymentMethod.CreditCart
    }

    val subtitle = if (paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal) {
        paymentData.holderName
    } else {
        paymentData.getSubTitle()
    }

    // The payment method row always shows the edit icon.
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.ITEM,
            title = paymentData.getTitle(view),
            icon = paymentData.getIcon(),
            subTitle = subtitle,
            iconRight = R.drawable.ic_edit,
        )
    )

    // The months row is added only for credit card and only when a financing option with a
    // description is selected.
    if (paymentData.paymentMethodCurrentSelected == PaymentMethod.CreditCart) {
        val description = paymentData.financialOption?.description
        if (description != null) {
            // A spacer row titled with the months label comes just before the months row.
            listAboutOrder.add(
                ItemDeliveryResume(
                    ItemDeliveryType.SPACE,
                    view.getString(R.string.label_payment_to_month),
                )
            )
            // The description is treated as HTML, and toString keeps only its text, so any markup
            // does not appear in the subtitle.
            listAboutOrder.add(
                ItemDeliveryResume(
                    itemDeliveryType = ItemDeliveryType.ITEM,
                    title = view.getString(R.string.label_payment_to_month),
                    subTitle = setTextHTML(description).toString(),
                    icon = R.drawable.ic_card_permission,
                    iconRight = R.drawable.ic_edit
                )
            )
        }
    }

    // Same gate as in getResultPayment, but the texts come from the presenter's stored promotion
    // title and description.
    if (isBBVAPromotion() && ConfigManager.flagsConfigurations.isBbvaPromotionActive) {
        // Only an empty value, not a null one, switches to the default strings; a null description
        // is passed through as the subtitle.
        val bbvaTitle =
            if (bbvaPromotionTitle?.isEmpty() == true) view.getString(R.string.label_25_porcent_to_bonus) else bbvaPromotionTitle.toString()
        val bbvaSubTitle =
            if (bbvaPromotionDescription?.isEmpty() == true) view.getString(R.string.label_final_discount_apply) else bbvaPromotionDescription

        listAboutOrder.add(
            ItemDeliveryResume(
                itemDeliveryType = ItemDeliveryType.ITEM,
                title = bbvaTitle,
                subTitle = bbvaSubTitle,
                icon = R.drawable.ic_card_permission,
                iconRight = null
            )
        )
    }
    // A financing row is added only for PayPal with monthly installments, and its subtitle is the
    // name returned by getFinancingOptions, if any.
    if (paymentData.paymentMethodCurrentSelected == PaymentMethod.PayPal && paymentData.haveMonthlyInstallments) {
        listAboutOrder.add(
            ItemDeliveryResume(
                itemDeliveryType = ItemDeliveryType.ITEM,
                title = view.getString(R.string.financing_options_meesaje),
                subTitle = getFinancingOptions()?.getNamed(),
                icon = R.drawable.ic_months_payment,
                iconRight = R.drawable.ic_edit
            )
        )
    }
    (view as? PaymentCheckOutActivity)?.apply {
        // Here the wallet row is editable and marked as coming from checkout, and no order
        // response is given.
        listAboutOrder.add(
            ItemDeliveryResumeWalletAndDiscounts(
                this,
                isEditable = true,
                isFromCheckout = true
            )
        )
    }

    // A spacer row separates the payment block from the order details.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE, title = EMPTY
        )
    )

    // Section header for the order details block.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.label_order_details)
        )
    )

    // A null group list counts as not empty
    val haveSplitOrder =
        (shoppingCart.deliveryOrderGroups?.size != 0 && shoppingCart.omnichannelInventoryDeliveryOrderGroups?.size != 0) ||
            (shoppingCart.deliveryRSOrderEntryGroups?.size != 0 && shoppingCart.omnichannelInventoryDeliveryOrderGroups?.size != 0)

    // Same product summary row as in getResultPayment, with haveSplitOrder computed from the cart
    // instead of the response.
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.RESUME_PRODUCTS,
            title = "",
            subTitle = "",
            icon = 0,
            iconRight = 0,
            header = "",
            haveSplitOrder = haveSplitOrder
        )
    )

    // The SPLIT_ORDER row is added only when haveSplitOrder is true.
    if (haveSplitOrder) {
        listAboutOrder.add(
            ItemDeliveryResume(
                ItemDeliveryType.SPLIT_ORDER, title = EMPTY
            )
        )
    }

    // A spacer titled with the bill string, followed by the bill section header.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE,
            title = view.getString(R.string.bill)
        )
    )

    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.SECTION, view.getString(R.string.bill)
        )
    )

    // The title is the RFC text when billing is on and the bill label otherwise; the subtitle is
    // the flag written as the string "true" or "false".
    listAboutOrder.add(
        ItemDeliveryResume(
            ItemDeliveryType.BILL,
            if (paymentData.billingInformation) paymentData.getInformationRFC() else view.getString(R.string.bill),
            paymentData.billingInformation.toString(),
        )
    )

    // The billing details row, with the edit icon, is added only when billing is on.
    if (paymentData.billingInformation) {
        listAboutOrder.add(
            ItemDeliveryResume(
                ItemDeliveryType.ITEM,
                EMPTY,
                paymentData.getInformationOfBilling(mContext),
                R.drawable.ic_bill_payment_red,
                R.drawable.ic_edit,
                "",
                false,
                true,
                false,
                true
            )
        )
    }

    // The list ends with a spacer and a section row, both titled with the order details string.
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SPACE,
            title = view.getString(R.string.order_details)
        )
    )
    listAboutOrder.add(
        ItemDeliveryResume(
            itemDeliveryType = ItemDeliveryType.SECTION,
            title = view.getString(R.string.order_details)
        )
    )
    return listAboutOrder
}

/**
 * Returns the edit icon only when the delivery, DVS, RS, locker and omnichannel lists are all null
 * or empty and at least one of the fast, digital or pickup lists has groups; otherwise it returns
 * null. For example, pickup alone gives the edit icon, while delivery plus pickup gives null.
 */
fun getEditUser(shoppingCart: ShoppingCart): Int? {
    return if (shoppingCart.deliveryOrderGroups.isNullOrEmpty() && shoppingCart.dvsDeliveryOrderGroups.isNullOrEmpty() && shoppingCart.deliveryRSOrderEntryGroups.isNullOrEmpty() && shoppingCart.lockerDeliveryOrderGroups.isNullOrEmpty() && shoppingCart.omnichannelInventoryDeliveryOrderGroups.isNullOrEmpty()) {
        when {
            !shoppingCart.fastDeliveryOrderGroups.isNullOrEmpty() -> R.drawable.ic_edit
            !shoppingCart.digitalDeliveryOrderGroups.isNullOrEmpty() -> R.drawable.ic_edit
            !shoppingCart.pickupOrderGroups.isNullOrEmpty() -> R.drawable.ic_edit
            else -> null
        }
    } else null
}

/**
 * Falls through the lists in order, moving on only when a list is non-null and empty. For example,
 * an empty delivery list with a non-empty omnichannel list returns the omnichannel address. A null
 * delivery list takes the else branch, which returns "".
 */
private fun getDeliveryAddressFromResponse(responseCreatedOrder: PaymentCreditCardResponseDTO): String {
    return if (responseCreatedOrder.deliveryOrderGroups?.isEmpty() == true) {
        if (responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups?.isEmpty() == true) {
            responseCreatedOrder.deliveryRSOrderEntryGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                ?: ""
        } else {
            responseCreatedOrder.omnichannelInventoryDeliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
                ?: ""
        }
    } else {
        responseCreatedOrder.deliveryOrderGroups?.firstOrNull()?.deliveryAddress?.formattedAddress
            ?: ""
    }
}

/**
 * Converts an HTML string into styled text using FROM_HTML_MODE_LEGACY, which requires API level
 * 24 and separates block elements with blank lines.
 */
fun setTextHTML(html: String): Spanned {
    return Html.fromHtml(
        html,
        Html.FROM_HTML_MODE_LEGACY
    )
}
