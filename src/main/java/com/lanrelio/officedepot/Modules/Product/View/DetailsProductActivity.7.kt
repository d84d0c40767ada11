package com.lanrelio.officedepot.Modules.Product.View

import android.graphics.Paint
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.Extension.getPercentageDiscount
import com.lanrelio.officedepot.Common.Extension.takeTwoDecimals
import com.lanrelio.officedepot.Common.Extension.toDoubleTwoDecimals
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.Product.Presenter.SpecificationsAdapter
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.Product.SpecificationsProduct
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.R

class DetailsProductActivity : BaseActivity(), MembershipInterface {
    private var presenter: DetailProductPresenter = DetailProductPresenter(this)
    private var itemsWebView: String? = null
    private var descriptionProduct: String? = null
    private var specificationsShort = ArrayList<SpecificationsProduct>()
    private var specificationsComplete = ArrayList<SpecificationsProduct>()
    private var specificationsAdapter: SpecificationsAdapter? = null
    var isFlashOffer: Boolean = false
    private var typeDelivery = DeliveryType.NORMAL

    private fun paintPromotions(productDetail: ProductDetailResponseDTO) {
        with(binding) {
            isFlashOffer = productDetail.isFlashOffer
            if (isFlashOffer) {
                configFlashOfferInfo(productDetail)
            }
            icFlashOffer.visibility = if (isFlashOffer) VISIBLE else GONE
            containerFlashOfferInfo.visibility = if (isFlashOffer) VISIBLE else GONE
            msiTag.visibility =
                if (productDetail.partialities.isNullOrEmpty()) GONE else VISIBLE
            // The container mirrors the tag, so the MSI texts are filled only when partialities is
            // non-empty; missing biases give empty strings.
            msiContainer.visibility = if (msiTag.visibility == VISIBLE) VISIBLE else GONE
            if (msiContainer.visibility == VISIBLE) {
                val biases = productDetail.biases
                untilMSI.text = String.format(getString(R.string.label_until_msi), biases?.firstOrNull()?.msi ?: "")
                amountMSI.text = String.format(getString(R.string.label_amount_msi), biases?.firstOrNull()?.amount ?: "")
            }
            productOnline.visibility =
                if (productDetail.isOnlineOffer || productDetail.dsvActivate) VISIBLE else GONE
            productLocker.visibility =
                if (productDetail.availableType == "LOCKER") VISIBLE else GONE
            // Express is hidden for DSV products even when fastDelivery is set.
            productExpress.visibility =
                if (productDetail.fastDelivery && !productDetail.dsvActivate) VISIBLE else GONE


            if (productDetail.havePromotion()) {
                textViewPriceProduct.text = productDetail.discountedPrice?.formattedValue ?: ""
                textViewPriceOld.text = productDetail.price?.formattedValue ?: ""
                textViewPriceOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                discountTag.visibility = VISIBLE
                val price = productDetail.discountedPrice?.formattedValue?.toDoubleTwoDecimals() ?: 0.0
                val oldPrice = productDetail.price?.formattedValue?.toDoubleTwoDecimals() ?: 0.0
                // The difference is rounded to two decimals first, e.g. 200.00 - 150.00 = 50.00,
                // and passed with oldPrice; a missing price becomes 0.0.
                val percentageDiscount =
                    oldPrice.getPercentageDiscount(oldPrice.minus(price).takeTwoDecimals())
                discountTag.text = discountOrPriceSpecial(percentageDiscount)
            } else {
                textViewPriceProduct.text = productDetail.price?.formattedValue ?: ""
                textViewPriceOld.visibility = INVISIBLE
                discountTag.visibility = GONE
            }
        }
    }

    // Fields are separated by '^': 1 is the description, 2 the '|'-separated items, 4 the specifications.
    private fun description(
        longDescriptionProduct: String
    ) {
        // With fewer than five '^' fields nothing is assigned, so the description and items stay
        // null and no specifications are loaded.
        val text = longDescriptionProduct.split("^")
        if (text.size >= 5) {
            descriptionProduct = text[1]
            loadItems(text[2])
            presenter.loadSpecifications(text[4])
        }
    }

    private fun loadItems(items: String) {
        var temp = ""
        // The pipe sits in a character class so the regex matches it literally; a bare "|" would
        // be an alternation of empty patterns.
        for (i in items.split(Regex("[|]"))) {
            // Only empty and single-space entries are skipped, e.g. "a||b| " gives
            // "<li>a</li><li>b</li>"; entries with other whitespace are kept.
            if (i != " " && i != "") {
                temp += "<li>$i</li>"
            }
        }
        itemsWebView = temp
    }

    fun setStockView(
        isDigital: Boolean,
        codeType: String,
        isDSV: Boolean = false,
        isService: Boolean = false
    ) {
        with(binding) {
            // Set before the branches because the digital and "RS" paths override it to GONE.
            linearLayoutGetDisponibility.visibility = if (presenter.getAvailableForPickup()) VISIBLE else GONE
            tvProviderWarranty.visibility = if (isDSV) VISIBLE else GONE
            // Digital products return early with quantity fixed at 1; services keep the add button
            // disabled.
            if (isDigital) {
                productDetailAdd.isEnabled = isService.not()
                productDetailAdd.text = getString(R.string.buy_and_download)
                textViewCountProduct.text = "1"
                productDownload.visibility = VISIBLE
                linearLayoutGetDisponibility.visibility = GONE
                containerTypeSender.visibility = GONE
                tvSelectDeliveryMethod.visibility = GONE
                cvShippingInformationContainer.visibility = GONE
                labelCpNotApplyFastDeliveryMessage.visibility = GONE
                presenter.setAvailable(true)
                return
            }
            containerTypeSender.visibility = VISIBLE
            productDownload.visibility = GONE
            // DSV products can be added only when a postal code header is present, and always
            // return before the availability check.
            if (isDSV) {
                productDetailAdd.apply {
                    if (AccountManager.getPostalCodeHeader().isNotEmpty()) {
                        isEnabled = true
                            text = getString(R.string.addKart)
                    } else {
                        isEnabled= false
                        text = getString(R.string.label_not_available)
                    }
                }
                containerHaveWarranties.visibility = GONE
                textViewCountProduct.text = "1"
                productOnline.visibility = VISIBLE
                typeDelivery = DeliveryType.NORMAL
                presenter.setAvailable(true)
                return
            } else {
                // An out-of-stock "RS" product is still offered for home delivery and returns
                // before the unavailable check below.
                if (codeType.equals("RS", true) && presenter.product?.stock?.isOutOfStock == true) {
                    productDetailAdd.isEnabled = true
                    productDetailAdd.text = getString(R.string.label_home_delivery)
                    textViewCountProduct.text = "1"
                    linearLayoutGetDisponibility.visibility = GONE
                    presenter.setAvailable(true)
                    return
                }
                // Unavailable only when there is no pickup, no online availability, no enabled
                // omnichannel, no online offer and no type 15.
                if ((!presenter.getAvailableForPickup() &&
                            !presenter.isAvailableOnline) && (presenter.product?.isProductOmnichannel != true ||
                            ConfigManager.flagsConfigurations.isOmnichannelEnabled.not()) &&
                    presenter.product?.isOnlineOffer != true &&
                    presenter.product?.isType15 != true
                ) {
                    btnAddProduct.isEnabled = false
                    textViewCountProduct.text = "0"
                    containerTypeSender.visibility = GONE
                    labelCpNotApplyFastDeliveryMessage.visibility = GONE
                    presenter.setAvailable(false)
                    setDeliveryInfo(false)
                    tvSelectDeliveryMethod.text = getString(R.string.label_product_not_available_by_the_moment)
                    tvSelectDeliveryMethod.setCompoundDrawablesWithIntrinsicBounds(getDrawable(R.drawable.ic_alert_error_red),null,null,null)
                    tvSelectDeliveryMethod.compoundDrawablePadding = 4
                    linearLayoutGetDisponibility.visibility = GONE
                    return
                }

                presenter.setAvailable(true)
                setProductByCodeType()
            }
        }
    }

    private fun setProductByCodeType() {
        // Online availability or enabled omnichannel comes first; only products that match neither
        // rule and no offer fall back to COLLECT when pickup is available.
        if (presenter.isAvailableOnline || (presenter.product?.isProductOmnichannel == true &&
                    ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
            binding.btnAddProduct.isEnabled = true
            setDeliveryInfo()
        } else if (presenter.product?.isOnlineOffer == true ||
            presenter.product?.isType15 == true) {
            setDeliveryInfo()
        } else {
            typeDelivery = if (presenter.product?.availableForPickup == true) DeliveryType.COLLECT else DeliveryType.NORMAL
        }
    }

    private fun onClickViewMore() {
        with(binding){
            showMore.setOnClickListener {
                // The adapter's list is replaced, so the full dataset change must be announced.
                specificationsAdapter?.specifications = specificationsComplete
                specificationsAdapter?.notifyDataSetChanged()
                showMore.visibility = GONE
                showLess.visibility = VISIBLE
            }

            showLess.setOnClickListener {
                specificationsAdapter?.specifications = specificationsShort
                specificationsAdapter?.notifyDataSetChanged()
                showLess.visibility = GONE
                showMore.visibility = VISIBLE
            }
        }

    }

    private fun onClickQuantityProduct() {
        with(binding){
            // count is read once when the listeners are attached and shared by both; toInt throws
            // if the text is not an integer, and later writes to the text by other code do not
            // change count.
            var count = binding.textViewCountProduct.text.toString().toInt()
            binding.textViewCountProduct.text = count.toString()
            btnAddProduct.setOnClickListener {
                count++
                binding.textViewCountProduct.text = count.toString()
                presenter.setQuantity(count)
            }

            btnDeleteProduct.setOnClickListener {
                // Decrement stops when count is 1.
                if (count != 1) {
                    count--
                }
                binding.textViewCountProduct.text = count.toString()
                presenter.setQuantity(count)
            }
        }

    }
}
