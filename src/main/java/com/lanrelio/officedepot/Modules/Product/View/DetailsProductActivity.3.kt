package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.setTextHTML
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryDataAdapter
import com.lanrelio.officedepot.Modules.Product.Presenter.DeliveryItem
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

/**
 * Product detail screen; builds the delivery-option row (express, home, pickup) from the
 * presenter's product and shows the add-to-cart state.
 */
class DetailsProductActivity: BaseActivity(), MembershipInterface {
    private var presenter: DetailProductPresenter = DetailProductPresenter(this)
    private var deliveryAdapter: DeliveryDataAdapter? = null
    private var deliveryTypes = ArrayList<DeliveryItem>()
    private var detailProduct: ProductDetailResponseDTO? = null
    /**
     * Current delivery mode; each item built in initDeliveryTypes is marked selected by comparing
     * against this value.
     */
    private var typeDelivery = DeliveryType.NORMAL
    private var isExpress = false

    /**
     * Rebuilds the list from scratch; the clear keeps repeated calls from stacking duplicate
     * items. Nothing is built when detailProduct is null or the product is ESD, and then the
     * adapter is not replaced.
     */
    fun initDeliveryTypes() {
        deliveryTypes.clear()

        val isDsvActivate = presenter.product?.dsvActivate
        val isOnlineOffer = presenter.product?.isOnlineOffer
        val isType15 = presenter.product?.isType15

        detailProduct?.apply {
            // Si el producto no es digital o ESD, se muestran los modos de entrega
            if(!codeTypeESD) {
                // With a postal code, express is WITH_STOCK only if a fast-delivery store ID
                // exists, the product is not DSV, presenter.product is non-null and not an online
                // offer, and the flag is on. A null product gives OUT_OF_STOCK.
                if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                    deliveryTypes.add(
                        DeliveryItem(
                            R.drawable.ic_entrega_express,
                            getString(R.string.label_expres),
                            getString(R.string.label_receive_in),
                            false,
                            typeDelivery == DeliveryType.EXPRESS,
                            false,
                            isDsvActivate,
                            isOnlineOffer,
                            isType15,
                            DeliveryType.EXPRESS,
                            fastDeliveryStatusViewType = if (ShoppingCartManager.getStoreIDFastDelivery()
                                    .isNotEmpty() && isDsvActivate != true && (presenter.product != null && !presenter.product!!.isOnlineOffer && ConfigManager.flagsConfigurations.isFastDeliveryEnabled)
                            ) {
                                FastDeliveryStatusViewType.WITH_STOCK
                            } else FastDeliveryStatusViewType.OUT_OF_STOCK
                        )
                    )
                    isExpress = true
                } else {
                    // Without a postal code, the same checks minus the store ID give PENDING
                    // instead of WITH_STOCK, with an empty subtitle.
                    deliveryTypes.add(
                        DeliveryItem(
                            R.drawable.ic_entrega_express,
                            getString(R.string.label_expres),
                            "",
                            true,
                            false,
                            false,
                            isDsvActivate,
                            isOnlineOffer,
                            isType15,
                            DeliveryType.EXPRESS,
                            fastDeliveryStatusViewType = if (isDsvActivate != true && (presenter.product != null && !presenter.product!!.isOnlineOffer && ConfigManager.flagsConfigurations.isFastDeliveryEnabled)) FastDeliveryStatusViewType.PENDING else FastDeliveryStatusViewType.OUT_OF_STOCK
                        )
                    )
                    isExpress = true
                }

                deliveryTypes.add(
                    DeliveryItem(
                        R.drawable.ic_envio_a_domicilio,
                        getString(R.string.label_normal),
                        getString(R.string.label_receives_three_days),
                        isDefault = null,
                        isSelected = typeDelivery == DeliveryType.NORMAL,
                        showLine = false,
                        deliveryType = DeliveryType.NORMAL,
                        dsvActivate = isDsvActivate,
                        isOnlineOffer = isOnlineOffer,
                        isType15 = isType15,
                        fastDeliveryStatusViewType = when {
                            // Verifica si el producto no está disponible en línea
                            !presenter.isAvailableOnline -> {
                                // Omnichannel plus its flag wins over everything else. Otherwise
                                // only a DSV product can have stock, and a null stock counts as
                                // OUT_OF_STOCK.
                                when {
                                    // Si es un producto de omnicanalidad Y las banderas lo permiten, SIEMPRE se muestra WITH_STOCK.
                                    presenter.product?.isProductOmnichannel == true && ConfigManager.flagsConfigurations.isOmnichannelEnabled -> FastDeliveryStatusViewType.WITH_STOCK
                                    // Si NO es omnicanalidad (o las banderas lo deshabilitan), entonces evaluar stock físico.
                                    isDsvActivate == true -> presenter.product?.stock?.haveStock()
                                        ?.let { if (it) FastDeliveryStatusViewType.WITH_STOCK else FastDeliveryStatusViewType.OUT_OF_STOCK }
                                        ?: FastDeliveryStatusViewType.OUT_OF_STOCK
                                    else -> FastDeliveryStatusViewType.OUT_OF_STOCK
                                }
                            }
                            else -> FastDeliveryStatusViewType.WITH_STOCK
                        }
                    )
                )

                deliveryTypes.add(
                    DeliveryItem(
                        R.drawable.ic_pickup_store_bag,
                        getString(R.string.label_recollect_in),
                        getString(R.string.label_hours),
                        isDefault = null,
                        isSelected = typeDelivery == DeliveryType.COLLECT,
                        showLine = false,
                        deliveryType = DeliveryType.COLLECT,
                        dsvActivate = isDsvActivate,
                        isOnlineOffer = isOnlineOffer,
                        isType15 = isType15,
                        fastDeliveryStatusViewType = when {
                            // Order matters: the pickup flag and DSV are checked first. A null
                            // product falls to the else branch, because `== false` is false for
                            // null.
                            !ConfigManager.flagsConfigurations.isPickupEnable -> FastDeliveryStatusViewType.OUT_OF_STOCK
                            isDsvActivate == true -> FastDeliveryStatusViewType.OUT_OF_STOCK
                            presenter.product?.isOnlineOffer == false -> {
                                if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                                    if (!presenter.product?.aviableInStore.isNullOrEmpty() && ConfigManager.flagsConfigurations.isPickupEnable) FastDeliveryStatusViewType.WITH_STOCK else FastDeliveryStatusViewType.OUT_OF_STOCK
                                } else if (ConfigManager.flagsConfigurations.isPickupEnable) {
                                    // Without a postal code, pickup is offered without checking
                                    // aviableInStore.
                                    FastDeliveryStatusViewType.WITH_STOCK
                                } else {
                                    FastDeliveryStatusViewType.OUT_OF_STOCK
                                }
                            }

                            else -> FastDeliveryStatusViewType.OUT_OF_STOCK
                        }

                    )
                )
                if (!isExpress) {
                    // Elemento vacío que solo muestra la línea separadora
                    deliveryTypes.add(
                        DeliveryItem(
                            null,
                            "",
                            "",
                            isDefault = null,
                            isSelected = false,
                            showLine = true,
                            dsvActivate = isDsvActivate,
                            isOnlineOffer = isOnlineOffer,
                            isType15 = isType15,
                            deliveryType = null,
                        )
                    )
                }

                // The adapter is built only after the list is complete. A click goes through the
                // same handler the default logic calls below.
                deliveryAdapter = DeliveryDataAdapter(
                    deliveryTypes, this@DetailsProductActivity
                ) { setOnClickSenderItem(it) }

                // Span count equals the item count, so all options share a single row; 3 items
                // give 3 columns.
                binding.recyclerSenderList.layoutManager =
                    GridLayoutManager(this@DetailsProductActivity, deliveryTypes.size)
                binding.recyclerSenderList.adapter = deliveryAdapter
                var wasSelected = false
                // A previously chosen type plus a postal code takes priority. While that holds,
                // the default branch is never evaluated for any item.
                deliveryTypes.forEach { model ->
                    if (presenter.hasDeliveryTypeSelected != null && AccountManager.getPostalCodeHeader().isNotEmpty()) {
                        if (presenter.hasDeliveryTypeSelected == model.deliveryType) {
                            wasSelected = true
                            model.subTitle.also { it1 -> setSubtitleDeliveryTimeInfo(it1 ?: "") }
                            presenter.hasDeliveryTypeSelected?.let { typeDelivery = it }
                            setDefaultDeliveryTypes(model)
                            setOnClickSenderItem(model)

                        }
                    } else if (model.isDefault == true && !wasSelected) {
                        // An out-of-stock default only gets a message and is not selected.
                        // wasSelected stays false, so a later default item can still be taken.
                        // NORMAL gets the normal text; any other type gets the collect text.
                        if(model.deliveryType == DeliveryType.EXPRESS || model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK){
                            if(model.fastDeliveryStatusViewType == FastDeliveryStatusViewType.OUT_OF_STOCK){
                                if(model.deliveryType == DeliveryType.NORMAL){
                                    setTypeDeliveryModel(model, getString(R.string.label_out_of_stock_normal))
                                }else{
                                    setTypeDeliveryModel(model, getString(R.string.label_out_of_stock_collect))
                                }
                            }else{
                                    // An in-stock express default is applied as if tapped.
                                    model.deliveryType?.let { typeDelivery = it }
                                    setOnClickSenderItem(model)
                                    wasSelected = true
                                }
                        }else {
                            // Other defaults are selected without a click. They are stored in the
                            // presenter so a rebuild with a postal code goes through the first
                            // branch.
                            model.subTitle.also { it1 -> setSubtitleDeliveryTimeInfo(it1 ?: "") }
                            model.deliveryType?.let { typeDelivery = it }
                            presenter.hasDeliveryTypeSelected = typeDelivery
                            setDefaultDeliveryTypes(model)
                            wasSelected = true
                            setDeliveryInfo()
                        }
                    }
                }
            }
        }
    }

    /**
     * For NORMAL, the product's deliveryTime is used unless it is an empty string; only then does
     * the item subtitle show.
     */
    private fun setSubtitleDeliveryTimeInfo(subtitle: String){
        if (typeDelivery == DeliveryType.NORMAL) {
            binding.textViewShippingSubtitleLabel.text =
                if (presenter.product?.shippingData?.deliveryTime?.length == 0) {
                    subtitle.setTextHTML()
                } else
                    String.format(
                        getString(R.string.label_shipping_data),
                        presenter.product?.shippingData?.deliveryTime
                    )
            // The tooltip is hidden only in the non-NORMAL branch. A NORMAL product with another
            // codeType keeps whatever visibility it had.
            if (presenter.product?.codeType == "15" || presenter.product?.codeType == "A15")
                binding.tooltipShippingDays.visibility = View.VISIBLE
        } else {
            binding.tooltipShippingDays.visibility = View.GONE
            binding.textViewShippingSubtitleLabel.text = subtitle.setTextHTML()
        }
    }

    /**
     * The defaults describe the in-stock case, so a call with no arguments enables the add button.
     */
    private fun setDeliveryInfo(
        hasStock: Boolean = true,
        notApplyDeliveryMessage: String = ""
    ) {
        if (hasStock) {
            binding.productDetailAdd.text = if (!presenter.isDigital) getString(R.string.addKart) else getString(R.string.buy_and_download)
            binding.productDetailAdd.isEnabled = true
            binding.cvShippingInformationContainer.visibility = if (presenter.isDigital) View.GONE else View.VISIBLE
            binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            // OR keeps the existing paint flags, so repeated calls leave the underline set once.
            binding.textViewShipping.paintFlags = binding.textViewShipping.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.tvShippingInfoQuestion.paintFlags = binding.tvShippingInfoQuestion.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            when(typeDelivery) {
                DeliveryType.EXPRESS, DeliveryType.NORMAL -> setDeliveryInfoExpressAndNormal()
                DeliveryType.COLLECT -> setDeliveryInfoCollect()
            }
        } else {
            binding.productDetailAdd.text = getString(R.string.label_not_available)
            binding.productDetailAdd.isEnabled = false
            binding.cvShippingInformationContainer.visibility = View.GONE
            // The not-apply message is shown only for an available product. An unavailable product
            // gets the generic notice instead, and any message is dropped.
            if (notApplyDeliveryMessage.isNotEmpty() && presenter.isAvailable) {
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.VISIBLE
                binding.labelCpNotApplyFastDeliveryMessage.text = notApplyDeliveryMessage
            } else if (!presenter.isAvailable) {
                binding.tvSelectDeliveryMethod.text = getString(R.string.label_product_not_available_by_the_moment)
                binding.tvSelectDeliveryMethod.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red), null, null, null)
                // This setter takes pixels, not dp.
                binding.tvSelectDeliveryMethod.compoundDrawablePadding = 4
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            } else {
                binding.labelCpNotApplyFastDeliveryMessage.visibility = View.GONE
            }
        }
    }
}
