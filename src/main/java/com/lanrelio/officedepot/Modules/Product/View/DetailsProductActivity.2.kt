package com.lanrelio.officedepot.Modules.Product.View

import android.os.Bundle
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Modules.Account.Views.CPHeaderBottomSheet
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    private val presenter = DetailProductPresenter(this)

    private var cpHeaderView: CPHeader? = null

    private var typeDelivery: DeliveryType = DeliveryType.NORMAL

    /**
     * Determines the delivery type from the cart group that already holds the current product.
     */
    fun getDeliveryTypeContainsOnCart() {
        // The checks run in a fixed order and each match overwrites the last, so a product in
        // several lists ends as EXPRESS over COLLECT over NORMAL. If no list holds the product,
        // the type stays at its previous value.
        if (AccountManager.haveSession()) {
            val shopping = AccountManager.user.shoppingCart
            if (shopping != null) {
                // A null list is skipped rather than treated as a match or a reset.
                shopping.deliveryOrderGroups?.let { deliveryOrderGroups ->
                    if (deliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.omnichannelInventoryDeliveryOrderGroups?.let { omnichannelInventoryDeliveryOrderGroups ->
                    if (omnichannelInventoryDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.digitalDeliveryOrderGroups?.let { digitalDeliveryOrderGroups ->
                    if (digitalDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.deliveryRSOrderEntryGroups?.let { deliveryRSOrderEntryGroups ->
                    if (deliveryRSOrderEntryGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.NORMAL
                    }
                }
                shopping.pickupOrderGroups?.let { pickupOrderGroups ->
                    if (pickupOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.COLLECT
                    }
                }
                shopping.lockerDeliveryOrderGroups?.let { lockerDeliveryOrderGroups ->
                    if (lockerDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.COLLECT
                    }
                }
                shopping.fastDeliveryOrderGroups?.let { fastDeliveryOrderGroups ->
                    if (fastDeliveryOrderGroups.firstOrNull()?.entries?.firstOrNull { obvEntry -> obvEntry.product?.code == presenter.product?.code } != null) {
                        typeDelivery = DeliveryType.EXPRESS
                    }
                }
            } else {
                // Without a cart or without a session the type falls back to NORMAL.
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
        cpHeaderView?.let {
            it.setPostalCode()
        }
        presenter.product?.let {  product ->
            if(!product.code.isNullOrEmpty()){
                presenter.getProductDetail(presenter.product?.code ?: "", false)
            }
        }

        cpHeaderView?.setOnClickListener {
            // Without a connection a tap on the header does nothing and shows no message.
            if (AccountManager.haveConnection(this)) {
                showCPHeaderBottomSheet()
            }
        }

        binding.tooltipShippingDays.setOnClickListener {
            showPopupAboveView(getString(R.string.label_time_depends_volume_product) ?: "", it)
        }
    }

    /**
     * Se configura logica para valores dentro de CPHeader
     */
    private fun showCPHeaderBottomSheet() {
        try {
            val cpHeaderBottomSheet =
                supportFragmentManager.findFragmentByTag("CPHeaderBottomSheet")
            if (cpHeaderBottomSheet == null) {
                val bundle = Bundle()
                val cpHeaderBottomSheetFragment: CPHeaderBottomSheet = CPHeaderBottomSheet.newInstance(bundle)
                cpHeaderBottomSheetFragment.onClickRequestSignIn {
                    cpHeaderBottomSheetFragment.dismiss()
                    requestSingIn(true)
                }

                cpHeaderBottomSheetFragment.onClickSearchCPHeader { postalCode, fromSessionAccount ->
                    showLoader()
                    // A null user means the postal code was rejected, so the sheet stays open with
                    // the error message.
                    AccountManager.setPostalCodeHeader(postalCode) { user, error ->
                        dismissLoader()
                        user?.let {
                            // With a session the whole user record is replaced. A guest only keeps
                            // the postal code.
                            if(AccountManager.haveSession()){
                                AccountManager.user.setData(it)
                            }
                            else{
                                AccountManager.setPostalCodeHeaderGuest(user.postalCodeHeader)
                            }

                            cpHeaderBottomSheetFragment.dismiss()
                            cpHeaderView?.setPostalCode()
                            // A null result from the detail request also shows the invalid postal
                            // code message, even after the sheet was dismissed.
                            presenter.getProductDetail(presenter.product?.code ?: "", true)?.let {  }
                                ?: cpHeaderBottomSheetFragment.setErrorMessage(
                                    getString(R.string.label_invalid_postal_code)
                                )
                        } ?: kotlin.run {
                            cpHeaderBottomSheetFragment.setErrorMessage(
                                getString(R.string.label_invalid_postal_code)
                            )
                        }
                    }

                }


                cpHeaderBottomSheetFragment.onClickSearchByLocationCPHeader {
                    // The sheet closes before the location is read, so it is already dismissed
                    // when a later error message is set on it.
                    cpHeaderBottomSheetFragment.dismiss()
                    if (havePermissionsLocation()) {
                        getLastLocation {
                            showLoader()
                            AccountManager.setPostalCodeHeader(null, it.latitude.toString(), it.longitude.toString()){ user, error ->
                                dismissLoader()
                                user?.let {
                                    if(AccountManager.haveSession()){
                                        AccountManager.user.setData(it)
                                    }
                                    else{
                                        AccountManager.setPostalCodeHeaderGuest(user.postalCodeHeader)
                                    }

                                    cpHeaderView?.setPostalCode()
                                    presenter.getProductDetail(presenter.product?.code ?: "")?.let {  }
                                        ?: cpHeaderBottomSheetFragment.setErrorMessage(
                                            getString(R.string.label_invalid_postal_code)
                                        )
                                } ?: kotlin.run {
                                    cpHeaderBottomSheetFragment.setErrorMessage(
                                        getString(R.string.label_invalid_postal_code)
                                    )
                                }
                            }

                        }
                    } else {
                        // Without location permission no lookup runs. Only the permission dialog
                        // is shown.
                        requestPermissionLocationDialog()
                    }
                }

                cpHeaderBottomSheetFragment.show(supportFragmentManager, "CPHeaderBottomSheet")
            }
        } catch (exception: Exception) {
            // Any exception while building or showing the sheet ends here, and the sheet is not
            // shown.
            showError(getString(R.string.label_error_update_profile)?:"", true)
        }
    }

}
