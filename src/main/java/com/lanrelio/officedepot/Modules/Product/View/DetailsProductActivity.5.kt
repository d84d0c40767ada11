package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Common.Extension.shareDeepLink
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryDataAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryItem
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Search.Views.SearchActivity
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    lateinit var binding: ActivityDetailsProductBinding
    private var cpHeaderView: CPHeader? = null
    private var isStoreName: Boolean = false

    private var presenter: DetailProductPresenter = DetailProductPresenter(this)
    private var skuProduct = EMPTY
    private var isSharedProduct: Boolean = false
    private var deliveryTypes = arrayListOf<DeliveryItem>()
    private var deliveryAdapter: DeliveryDataAdapter? = null
    private var typeDelivery = DeliveryType.NORMAL
    private var popUpToolTip: PopupWindow? = null
    private lateinit var popUpText: MaterialTextView
    private lateinit var popUpLayout: View
    private lateinit var icTextBox : ShapeableImageView
    private lateinit var icTextBoxDown : ShapeableImageView
    private var postalCodeDetail: String? = null
    private var pickupStoreID: String? = null

    /**
     * All items are cleared first, so only the chosen one stays default.
     */
    private fun setDefaultDeliveryTypes(setDefault: DeliveryItem) {
        for (deliveryItem in deliveryTypes) {
            deliveryItem.setDefault(false)
        }
        setDefault.setDefault(true)
        deliveryAdapter?.notifyDataSetChanged()
    }

    private fun showVerifyPostalCodeBottom(item: DeliveryItem?, title: String, subtitle: String) {
        try {
            val code = BottomSheetVerifyPostalCode.newInstance(
                Bundle(),
                skuProduct,
                title,
                subtitle
            )
            // Not cancelable, so the sheet closes only through its own callbacks.
            code.isCancelable = false
            code.onClickSearchBottomSheet { data, storeLocation, error ->
                error?.let {
                    showMessageDeleteItemOfCart(it)
                    return@onClickSearchBottomSheet
                }

                // Both values are needed later for the product reload and the store message, so a
                // partial result is ignored.
                if (data == null || storeLocation == null) {
                    return@onClickSearchBottomSheet
                }

                AccountManager.setPostalCodeHeader(data) { profile, errorResponse ->
                        dismissLoader()
                        profile?.let {
                            // A logged-in user stores the whole profile. A guest keeps only the
                            // postal code header.
                            if (AccountManager.haveSession()) {
                                AccountManager.getUser().setData(it)
                            } else {
                                AccountManager.setPostalCodeHeaderGuest(it.postalCodeHeader)
                            }

                            cpHeaderView?.setPostalCode()

                            // An empty code is sent when no product is loaded yet.
                            presenter.getProductDetail(
                                this.presenter.getProduct()?.getCode() ?: ""
                            )
                            setDeliveryInfo()

                            this.postalCodeDetail = data
                            item?.let {
                                item.setDefault(true)
                                item.setExpressTitle(false)
                                item.setSubTitle(getString(R.string.label_receive_in))
                                deliveryAdapter?.notifyDataSetChanged()
                                // The delivery type switches to express only when an item was
                                // passed in.
                                typeDelivery = DeliveryType.EXPRESS
                            }

                            this.pickupStoreID = storeLocation.name
                            showWhatStoreAttendYourOrder(storeLocation.displayName ?: "")
                        } ?: run {
                            code.dismiss()
                            showError("¡Vaya! Algo falló, ingresa nuevamente tu código postal", true)
                        }
                    }
            }
            // Closing the sheet rebuilds the delivery types from their current state.
            code.onClickDismissDialog {
                initDeliveryTypes()
            }

            code.show(supportFragmentManager, "BottomSheetVerifyPostalCode")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    fun showWhatStoreAttendYourOrder(storeName: String) {
        val text = String.format(
            getString(R.string.label_stock_successful_bottom_cp),
            storeName
        )
        showMessageCustom(
            text,
            74,
            26,
            26,
            R.color.background_add_to_cart,
            R.color.action_add_to_cart
        )
    }

    private fun initListeners() {
        with(binding) {
            cartAtDetail.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, ShoppingCartActivity::class.java))
            }

            searchAtDetail.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, SearchActivity::class.java))
            }

            buttonDescription.setOnClickListener {
                showBottomSheetDescription()
            }

            shareProduct.setOnClickListener {
                // The link is built from the SKU text shown at tap time, and the flag is set after
                // the share call.
                this@DetailsProductActivity.shareDeepLink("https://www.store.example/p/" + skuProduct.text.toString())
                this@DetailsProductActivity.isSharedProduct = true
            }

            textViewShipping.setOnClickListener {
                val store =
                    AccountManager.getUser().getShoppingCart()?.getPickupOrderGroups()?.firstOrNull()?.deliveryPointOfService
                // In store-pickup mode, a cart that already has a pickup store with a non-empty
                // name only shows a tooltip. A null or empty name falls through to store
                // selection.
                if (this@DetailsProductActivity.isStoreName) {
                    store?.displayName?.let {
                        if (it.isNotEmpty()) {
                            val text = getString(R.string.label_text_box_have_already_products_in_pickup)
                            setPopUpView(text)
                            return@setOnClickListener
                        }
                    }
                    presenter.openSelectStore()
                } else {
                    this@DetailsProductActivity.showCPHeaderBottomSheet()
                }
            }

            icShippingInfo.setOnClickListener {
                setPopUpView()
            }

            tvShippingInfoQuestion.setOnClickListener {
                startActivity(Intent(this@DetailsProductActivity, DeliveryMethodsActivity::class.java))
            }

            // The container starts in its empty style, and the label has no drawables until a
            // delivery method is chosen.
            cvShippingInformationContainer.setBackgroundResource(R.drawable.button_rounded_empty_gray_address)
            tvSelectDeliveryMethod.apply {
                text = getString(R.string.label_select_delivery_method)
                compoundDrawablePadding = 0
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            btnOpenInBrowser.setOnClickListener {
                val intent = Intent(this@DetailsProductActivity, WebViewActivity::class.java)
                intent.putExtra(URL_WEB_VIEW_EXTRA, URL_SERVICENTER)
                startActivity(intent)
                // Finishing here means back from the web view does not return to this product.
                finish()
            }

            btnContinueBrowsing.setOnClickListener {
                backAction()
            }
        }
    }

    private fun showPopupAboveView(message:String, anchorView: View) {
        // If the popup is already showing, return
        if (popUpToolTip?.isShowing == true) {
            return
        }

        // Create the popup
        popUpToolTip = PopupWindow(
            popUpLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popUpText.text = message
        icTextBox.visibility = View.GONE
        icTextBoxDown.visibility = View.VISIBLE

        // Measure the popup to get its size
        popUpLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popUpHeight = popUpLayout.measuredHeight
        val popUpWidth = popUpLayout.measuredWidth

        // Get the location of the anchor view on the screen
        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)

        // Calculate the position of the popup so that it appears above the anchor view
        val x = anchorLocation[0]
        // Subtracting the measured height puts the popup's bottom edge on the anchor's top edge.
        val y = anchorLocation[1] - popUpHeight

        // Calculate the position to show the popup
        val popUpX = x + anchorView.width / 2 - popUpWidth / 2
        popUpToolTip?.showAtLocation(anchorView, Gravity.NO_GRAVITY, popUpX, y)

        // Dismiss the popup after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            popUpToolTip?.dismiss()
        }, 3000)
    }

    private fun setPopUpView(message: String = "") {
        if (popUpToolTip?.isShowing == true) {
            return
        }
        popUpToolTip = PopupWindow(
            popUpLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // The popup is shown before its text is set. The text view belongs to popUpLayout, so it
        // updates in place.
        popUpToolTip?.showAsDropDown(binding.textViewShipping)
        // An empty message means the text comes from the session, postal code and cart state.
        if (message.isEmpty())
            setPopUpText()
        else
            popUpText.text = message

        // Dismiss the popup after 3 seconds
        Handler(Looper.getMainLooper()).postDelayed({
            popUpToolTip?.dismiss()
        }, 3000)
    }

    private fun setPopUpText(){
        if (AccountManager.haveSession()){
            val postalCode = AccountManager.getPostalCodeHeader()
            if (postalCode.isNotEmpty()){
                // When a session user has a postal code but no cart, the text is left as it was.
                val shoppingCart = AccountManager.getUser().getShoppingCart()
                shoppingCart?.let {
                    if (it.allTotalItems > 0) {
                        popUpText.text =
                            getString(R.string.label_text_box_select_store_with_cart_products)
                    }
                    else {
                        popUpText.text =
                            getString(R.string.label_text_box_select_store_no_cart_products)
                    }
                }
            } else {
                popUpText.text = getString(R.string.label_text_box_verify_location)
            }
        } else {
            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                popUpText.text = getString(R.string.label_text_box_select_store_no_cart_products)
            } else {
                popUpText.text = getString(R.string.label_text_box_verify_location)
            }
        }
    }

    private fun showItemCount() {
        // Guests never reach this block, so the badge keeps whatever visibility it had.
        if (AccountManager.haveSession()) {
            binding.carBadge.visibility = View.VISIBLE
            val shoppingCart = AccountManager.getUser().getShoppingCart()
            var totalProductsInCart = shoppingCart?.allTotalItems.toString()
            // shoppingCart?.allTotalItems.toString() gives the string "null" when there is no
            // cart, so that case is checked along with empty and "0" to hide the badge.
            if (totalProductsInCart == "null" || totalProductsInCart.isEmpty() || totalProductsInCart == "0")
                binding.carBadge.visibility = View.GONE
            // The count text is set even when the badge is hidden.
            binding.shoppingCartItemsCount.text = totalProductsInCart
        }
    }
}
