package com.lanrelio.officedepot.Modules.Product.View

import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CPHeader
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryItem
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    private var cpHeaderView: CPHeader? = null

    private var presenter = DetailProductPresenter(this)
    private var popUpToolTip: PopupWindow? = null

    private var isStoreName = false

    private var typeDelivery = DeliveryType.NORMAL

    /**
     * Switching to shipping clears the stored pickup store name, so a store chosen under Collect
     * does not carry over.
     */
    private fun setDeliveryInfoExpressAndNormal() {
        with(binding) {
            icShippingInfo.visibility = View.GONE
            containerLabelShipping.visibility = View.VISIBLE
            labelShipping.text = getString(R.string.label_shipping_send_to)

            labelShippingNote.visibility = View.GONE
            containerLabelDeliveryCost.visibility = View.VISIBLE
            labelDeliveryCost.text = getString(R.string.send_cost)

            iconShippingInfoQuestion.setImageResource(R.drawable.ic_envio_a_domicilio)
            tvShippingInfoQuestion.text = getString(R.string.label_doubts_about_delivery)
            tvShippingInfoNote.text = getString(R.string.label_shipping_cost_may_vary)
            if (tvShippingInfoNote.text == getString(R.string.label_shipping_cost_may_vary)) {
                tvShippingInfoBusinessDay.visibility = View.VISIBLE
            }

            isStoreName = false
            ShoppingCartManager.getStoreLocation().displayName = ""

            // Without a postal code no cost or time can be shown. The add button then depends only
            // on dsvActivate, and it keeps its previous state when there is no product.
            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                productDetailAdd.isEnabled = true
                containerLabelDeliveryTime.visibility = View.VISIBLE
                if (presenter.isActiveMS) {
                    deliveryCostValue.text = getString(R.string.message_membership_free_delivery)
                    deliveryCostValue.setTextColor(deliveryCostValue.resources.getColor(R.color.black))
                    setLayoutParams(layouts = 4)
                } else {
                    // When there is no delivery cost, the previous text stays. A missing price is
                    // passed as 0.0.
                    val deliveryCost = presenter.getProduct()?.shippingData?.deliveryCost
                    deliveryCost?.let {
                        deliveryCostValue.text = it.getShippingCost(presenter.getProduct()?.price?.value ?: 0.0)
                    }
                    deliveryCostValue.setTextColor(resources.getColor(R.color.green_category))
                    setLayoutParams(layouts = 3)
                }
                cpHeaderView?.setPostalCode()
                textViewShipping.text = AccountManager.getPostalCodeHeader()
            } else {
                presenter.getProduct()?.let { productDetailAdd.isEnabled = !it.dsvActivate }
                textViewShipping.text = getString(R.string.label_verify_your_location)
                deliveryCostValue.text = getString(R.string.label_pending_location)
                deliveryCostValue.setTextColor(resources.getColor(R.color.text_color_secondary))
                containerLabelDeliveryTime.visibility = View.GONE
                setLayoutParams(layouts = 2)
            }
        }
    }

    private fun setDeliveryInfoCollect() {
        with(binding) {
            icShippingInfo.visibility = View.VISIBLE
            containerLabelShipping.visibility = View.VISIBLE

            labelShippingNote.visibility = View.VISIBLE
            labelShipping.text = getString(R.string.label_pickup_in_nearest_store)

            iconShippingInfoQuestion.setImageResource(R.drawable.ic_pickup_store_bag)
            tvShippingInfoQuestion.text = getString(R.string.label_doubts_about_pickup)
            tvShippingInfoNote.text = getString(R.string.label_shipping_only_coverage_areas)
            if (tvShippingInfoNote.text == getString(R.string.label_shipping_only_coverage_areas)) {
                tvShippingInfoBusinessDay.visibility = View.GONE
            }

            containerLabelDeliveryCost.visibility = View.GONE
            containerLabelDeliveryTime.visibility = View.GONE

            setLayoutParams(layouts = 1)

            // With a postal code set, the store name is always shown. Without one, it is shown
            // only if the first pickup group in the cart has a store name.
            if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                isStoreName = true
                setStoreName()
            } else {
                val cart = AccountManager.getUser().shoppingCart
                val pickupOrderGroups = cart?.pickupOrderGroups?.firstOrNull()
                val deliveryPointOfService = pickupOrderGroups?.deliveryPointOfService
                if (!deliveryPointOfService?.displayName.isNullOrEmpty()) {
                    isStoreName = true
                    setStoreName()
                } else {
                    textViewShipping.text = getString(R.string.label_verify_your_location)
                    isStoreName = false
                }
            }
        }
    }

    /**
     * The name is taken from the cart's pickup store first, then from the product's
     * aviableInStore, then from a generic label. The generic label leaves the presenter's store
     * location unchanged.
     */
    private fun setStoreName() {
        val cart = AccountManager.getUser().shoppingCart
        val pickupOrderGroups = cart?.pickupOrderGroups?.firstOrNull()
        val deliveryPointOfService = pickupOrderGroups?.deliveryPointOfService
        if (deliveryPointOfService != null && !deliveryPointOfService.displayName.isNullOrEmpty()) {
            binding.textViewShipping.text = deliveryPointOfService.displayName
            presenter.setStoreLocationDisplayName(deliveryPointOfService.displayName)
            presenter.setStoreLocationName(deliveryPointOfService.name)
        } else if (!presenter.getProduct()?.aviableInStore.isNullOrEmpty()) {
            binding.textViewShipping.text = presenter.getProduct()?.aviableInStore
            presenter.getProduct()?.aviableInStore?.let {
                presenter.setStoreLocationDisplayName(it)
                presenter.setStoreLocationName(splitStoreName(
                    it
                ))
            }
        } else {
            binding.textViewShipping.text = getString(R.string.label_generic_name_of_the_store)
        }
    }

    /**
     * Takes the leading digits before the first hyphen and left-pads them to four, e.g.
     * "12-Centro" gives "0012". Longer runs are kept whole ("12345-X" gives "12345"), and a name
     * with no "digits-" prefix gives "".
     */
    private fun splitStoreName(storeName: String): String {
        // Expresión regular para capturar números al inicio seguidos de un guion
        val regex = Regex("^(\\d+)-.*")
        val matchResult = regex.find(storeName)
        return matchResult?.groups?.get(1)?.value?.padStart(4, '0')
            ?: ""
    }

    /**
     * Each case's weights add up to 3, so the row keeps the same total width. Any value other than
     * 1 to 4 leaves the current layout as it is.
     */
    private fun setLayoutParams(layouts: Int) {
        with(binding) {
            when (layouts) {
                // Layout para Collect
                1 -> setLayoutContainerDeliveryInfo(3f, 0f, 0f, false, false)
                2 -> setLayoutContainerDeliveryInfo(1.5f, 1.5f, 0f, true, false)
                // Layout para ShippingCost con precio de envío
                3 -> setLayoutContainerDeliveryInfo(1f, 1f, 1f, true, true)
                // Layout para ShippingCost con FreeDelivery de Membership
                4 -> setLayoutContainerDeliveryInfo(0.75f, 1.5f, 0.75f, true, true)
            }
        }
    }

    /**
     * A weight of 0 also hides that container. Each container's parent must be a LinearLayout or
     * the casts throw. The params are assigned back so the new weight is applied to the view.
     */
    private fun setLayoutContainerDeliveryInfo(
        shipping: Float,
        deliveryCost: Float,
        deliveryTime: Float,
        dividerLeft: Boolean,
        dividerRight: Boolean
    ) {
        with(binding) {
            val paramsShipping = containerLabelShipping.layoutParams as LinearLayout.LayoutParams
            val paramsDeliveryCost = containerLabelDeliveryCost.layoutParams as LinearLayout.LayoutParams
            val paramsDeliveryTime = containerLabelDeliveryTime.layoutParams as LinearLayout.LayoutParams

            paramsShipping.weight = shipping
            containerLabelShipping.visibility = if (shipping > 0f) View.VISIBLE else View.GONE
            containerLabelShipping.layoutParams = paramsShipping

            paramsDeliveryCost.weight = deliveryCost
            containerLabelDeliveryCost.visibility = if (deliveryCost > 0f) View.VISIBLE else View.GONE
            containerLabelDeliveryCost.layoutParams = paramsDeliveryCost

            paramsDeliveryTime.weight = deliveryTime
            containerLabelDeliveryTime.visibility = if (deliveryTime > 0f) View.VISIBLE else View.GONE
            containerLabelDeliveryTime.layoutParams = paramsDeliveryTime

            dividerShippingInformationLeft.visibility = if (dividerLeft) View.VISIBLE else View.GONE
            dividerShippingInformationRight.visibility = if (dividerRight) View.VISIBLE else View.GONE
        }
    }

    /**
     * The delivery type is matched by its localized title, so titles must equal these strings. An
     * unknown title returns after the tooltip is dismissed, without changing typeDelivery.
     */
    private fun setOnClickSenderItem(model: DeliveryItem) {
        popUpToolTip?.dismiss()
        var message = ""

        with(binding) {
            when (model.title) {
                getString(R.string.label_expres) -> {
                    typeDelivery = DeliveryType.EXPRESS

                    // The first matching reason wins, so the order sets which message shows. A
                    // null fastDelivery falls through to "".
                    message = when {
                        presenter.getProduct()?.isOnlineOffer == true -> getString(R.string.label_out_of_stock_delivery_method_not_available)
                        presenter.getProduct()?.dsvActivate == true -> getString(R.string.label_out_of_stock_express_product_not_available_in_this_zone)
                        presenter.getProduct()?.isProductOmnichannel == true -> getString(R.string.label_out_of_stock_express_product_not_available)
                        presenter.getProduct()?.fastDelivery == false -> getString(
                            (if (presenter.getProduct()?.stock?.haveStock() == true) R.string.label_out_of_stock_express_not_available_zone else R.string.label_out_of_stock_express_product_not_available_in_this_zone)
                        )
                        else -> ""
                    }
                }
                getString(R.string.label_normal) -> {
                    typeDelivery = DeliveryType.NORMAL
                    message = getString(R.string.label_out_of_stock_normal)
                }
                getString(R.string.label_recollect_in) -> {
                    typeDelivery = DeliveryType.COLLECT

                    message = when {
                        presenter.getProduct()?.isOnlineOffer == true -> getString(R.string.label_out_of_stock_delivery_method_not_available)
                        else -> getString(R.string.label_out_of_stock_collect)
                    }
                }
                else -> return
            }
            setTypeDeliveryModel(model, message)
        }
    }

    /**
     * typeDelivery must already be set by the caller, because the presenter and the branches below
     * read it.
     */
    private fun setTypeDeliveryModel(model: DeliveryItem, message: String) {
        with(binding) {
            setSubtitleDeliveryTimeInfo(model.subTitle)
            setDefaultDeliveryTypes(model)
            presenter.setHasDeliveryTypeSelected(typeDelivery)

            // Resets the label and clears any alert icon left by a previous out-of-stock
            // selection.
            tvSelectDeliveryMethod.apply {
                text = getString(R.string.label_select_delivery_method)
                compoundDrawablePadding = 0
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            // Only an explicit false takes this path. A missing product goes to the stock check
            // below.
            if (presenter.getProduct()?.dsvActivate == false) {
                setNoDsvProduct(model, message)
            } else {
                if (presenter.getProduct()?.stock?.haveStock() == true) {
                    if (typeDelivery == DeliveryType.NORMAL) {
                        setDeliveryInfo()
                    } else {
                        setDeliveryInfo(false, message)
                    }
                } else {
                    // With no stock, the type selector is hidden and only the unavailable notice
                    // is shown.
                    containerTypeSender.visibility = View.GONE
                    tvSelectDeliveryMethod.apply {
                        text = getString(R.string.label_product_not_available_by_the_moment)
                        setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red), null, null, null)
                        compoundDrawablePadding = 4
                    }
                    setDeliveryInfo(false)
                }
            }
        }
    }

    private fun setNoDsvProduct(model: DeliveryItem, message: String) {
        if (model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK) {
            setProductOutOfStock(message)
        } else {
            setDeliveryInfo()

            // Se muestra alguna información aclaratoria si aún no se coloca su ubicación
            // y quiere adquirir el producto en Express o en Recolectar.
            if (AccountManager.getPostalCodeHeader()
                    .isEmpty() && typeDelivery != DeliveryType.NORMAL
            ) showCPHeaderBottomSheet()
        }
    }

    private fun setProductOutOfStock(message: String) {
        // Online offers and type 15 products still show regular info for Normal delivery. Every
        // other out-of-stock case shows the message.
        if (presenter.getProduct()?.isOnlineOffer == true || presenter.getProduct()?.isType15 == true) {
            if (typeDelivery == DeliveryType.NORMAL) {
                setDeliveryInfo()
            } else {
                setDeliveryInfo(false, message)
            }
        } else {
            setDeliveryInfo(false, message)
        }
    }

}
