package com.lanrelio.officedepot.Modules.Product.View

import android.content.Intent
import android.os.Bundle
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Modules.Membership.Presenter.MembershipInterface
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Product.Presenter.DetailProductPresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.DeliveryMethodsBottomSheet
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.ProductsManager
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ActivityDetailsProductBinding
import java.io.Serializable

class DetailsProductActivity : BaseActivity(), MembershipInterface {

    lateinit var binding: ActivityDetailsProductBinding
    /**
     * The presenter is created with this activity during construction, before onCreate runs.
     */
    private var presenter = DetailProductPresenter(this)
    private var detailProduct : ProductDetailResponseDTO? = null
    private var pickupStoreID: String? = null
    private var postalCodeDetail: String? = null
    private var skuProduct: String = EMPTY
    /**
     * The delivery type starts as NORMAL, so the add button uses home delivery until another type
     * is chosen.
     */
    private var typeDelivery: DeliveryType = DeliveryType.NORMAL
    private var isClickLayoutFastDelivery : Boolean = true


    private fun onClicks(safeDetailProduct: ProductDetailResponseDTO) {
        try {
            binding.productDetailAdd.setOnClickListener {
                if (AccountManager.haveSession()) {
                    // A signed-in user without a cart gets an error, and nothing is added.
                    if (AccountManager.user.shoppingCart != null) {
                        when (typeDelivery) {

                            DeliveryType.COLLECT -> {
                                val shoppingType = ShoppingType.PICKUP
                                detailProduct?.let { detail ->
                                    val deliveryCartSaved = AccountManager.user.shoppingCart?.getDeliveryTypeBy(detail)

                                    // True when the cart holds no entry for this product yet
                                    val  validSoCreate = AccountManager.user.shoppingCart?.entries?.let {
                                        // Null entries, or no entry matching this product code,
                                        // both count as "not in cart yet", so the add is allowed.
                                        AccountManager.user.shoppingCart?.entries
                                            ?.filter { entry -> entry.product?.code == detail.code }.isNullOrEmpty()
                                    } ?: true

                                    // Pickup is allowed when the product is new to the cart or was
                                    // already saved as PICKUP. Mixing types for one product is
                                    // rejected.
                                    if (shoppingType == deliveryCartSaved || validSoCreate ) {
                                        addProductToCartPickUp()
                                    } else {
                                        showError(this.getString(R.string.error_split_repeat), true)
                                    }
                                }
                            }

                            DeliveryType.EXPRESS -> {
                                if (havePermissionsLocation()) {
                                    // The warranties screen is opened instead of adding directly
                                    // whenever the product has warranties.
                                    if(presenter.product?.productWarranties.isNullOrEmpty()) addProductToFastDelivery()
                                    else openWarrantiesActivity(presenter.product, ShoppingType.FAST_DELIVERY)
                                }else {
                                    requestPermissionLocationDialog()
                                }
                            }

                            DeliveryType.NORMAL -> {
                                val shoppingType = ShoppingType.DELIVERY
                                detailProduct?.let { detail ->
                                    val deliveryCartSaved = AccountManager.user.shoppingCart?.getDeliveryTypeBy(detail)
                                    // True when the cart holds no entry for this product yet
                                    val  validSoCreate = AccountManager.user.shoppingCart?.entries?.let {
                                        AccountManager.user.shoppingCart?.entries
                                            ?.filter { entry -> entry.product?.code == detail.code }.isNullOrEmpty()
                                    } ?: true
                                    if (detail.isDsvProduct || detail.isDigitalProduct || detail.isProductOmnichannel ) {
                                       // Digital (ESD), "RS"-coded and online-offer products go
                                       // through addProductToCartDelivery(true), which skips
                                       // warranties. Every other DSV, digital or omnichannel
                                       // product also skips the repeat-split check.
                                       if(safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", true) || safeDetailProduct.isOnlineOffer == true) addProductToCartDelivery(true)
                                       else {
                                           // DSV-activated products skip warranties even when
                                           // warranties are listed.
                                           if(presenter.product?.productWarranties.isNullOrEmpty() || presenter.product?.dsvActivate == true)
                                               addProductToCartDelivery(false)
                                           else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
                                       }
                                    } else {
                                        // A product already in the cart can be added again only if
                                        // its saved delivery type is DELIVERY. Otherwise the user
                                        // sees the split-repeat error.
                                        if (shoppingType == deliveryCartSaved || validSoCreate) {
                                            if(safeDetailProduct.codeTypeESD || safeDetailProduct.codeType.equals("RS", true) || safeDetailProduct.isOnlineOffer == true ){
                                                addProductToCartDelivery(true)
                                                // Leaves the listener so the warranty branch below
                                                // does not also run for digital items.
                                                return@setOnClickListener
                                            }
                                            if(presenter.product?.productWarranties.isNullOrEmpty() || presenter.product?.dsvActivate == true) addProductToCartDelivery(false)
                                            else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
                                        } else {
                                            showError(this.getString(R.string.error_split_repeat), true)
                                        }
                                    }
                                }
                            }
                        }
                    }else {
                        showError(this.getString(R.string.error_cart_not_found), true)
                    }
                }else {
                    // Users without a session are asked to sign in before any add.
                    requestSingIn(true)
                }
            }
            binding.linearLayoutGetDisponibility.setOnClickListener {
                this.startActivity(
                    Intent(
                        this,
                        ProductAviableInStoreActivity::class.java
                    )
                        .putExtra(CODE_PRODUCT, binding.skuProduct.text.toString())
                )
            }
            binding.shapeableImageViewIsFavorite.setOnClickListener {
                validateFavoriteProduct(safeDetailProduct.code.orEmpty(), safeDetailProduct.firstImageURL)
            }
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }


    private fun addProductToFastDelivery() {
        showLoader()
        ShoppingCartManager.addProductToFS(
            if (skuProduct.isEmpty())
                presenter.product?.code.toString()
            else skuProduct,
            presenter.quantity,
            AccountManager.user.shoppingCart?.code ?: "",
            ShoppingCartManager.storeIDFastDelivery, AccountManager.postalCodeHeader, "", { addDto ->
                if (addDto?.statusCode.equals("success") || addDto?.statusCode.equals("lowStock")) {
                    ShoppingCartManager.reloadShoppingCart({
                        dismissLoader()
                        val shoppingItems = (AccountManager.user.shoppingCart?.allTotalItems ?: 0)
                        // The badge count is the reloaded allTotalItems plus the quantity just
                        // added, e.g. 3 + 2 = 5. A missing cart counts as 0.
                        AccountManager.user.shoppingCart?.totalItems  = shoppingItems +  presenter.quantity
                        updateShoppingCount()
                        presenter.showAddedToCartBottomSheet(presenter.product, false)
                        // Cleared before the direct onResume() call so the refresh sees the
                        // fast-delivery add as done.
                        isClickLayoutFastDelivery = false
                        onResume()
                    }, {
                        dismissLoader()
                    })
                } else {
                    showMessageCustom(
                        this.getString(R.string.shoppingcart_add_view_notHave),
                        10,
                        21,
                        19,
                        R.color.light_pink,
                        R.color.dark_red
                    )
                }
            }, {
                dismissLoader()
                // An invalid token sends the user to sign in again instead of showing an error.
                if (it?.type == "InvalidTokenError") {
                    requestSingIn()
                } else {
                    if (it?.type == "InsufficientStockError") {
                         showMessageCustom(
                             this.getString(R.string.no_stock_label),
                             10,
                             21,
                             19,
                             R.color.light_pink,
                             R.color.dark_red
                         )
                    }else {
                        // The order matters here. The exact store-stock message and "out of stock"
                        // return early, so they never reach the generic message fallback.
                        if (it?.message == "El producto no cuenta con stock en la tienda seleccionada") {
                            showMessageError(this.getString(R.string.add_to_cart_error_omnichannel), 15)
                            return@addProductToFS
                        }
                        if (it?.message?.contains("out of stock") == true) {
                            showError(this.getString(R.string.label_error_products_not_available), true)
                            return@addProductToFS
                        }
                        if (it?.message?.contains("Este producto ya se encuentra en tu carrito") == true) {
                            showError(this.getString(R.string.error_split_repeat), true)
                        } else showMessageError(it?.message ?: "", 15)

                    }
                }
            })

    }

    private fun controllerImageViewIsFavorite(isFavorite: Boolean) {
        binding.shapeableImageViewIsFavorite.setImageResource(
            if (isFavorite) {
                R.drawable.ic_heart_fill
            } else {
                R.drawable.ic_heart_empty
            }
        )
    }

    private fun openDeliveryMethodSelector(isCollect: Boolean) {
        try {
            val bottomSheet = DeliveryMethodsBottomSheet.newInstance(
                Bundle(),
                presenter.product,
                presenter.storesAvailable,
                isCollect
            )
            bottomSheet.onClickDeliveryChangeMethod { _, deliveryType ->
                    when (deliveryType) {
                        ShoppingType.FAST_DELIVERY -> {
                            initViewCPHeader()
                            if (havePermissionsLocation()) {
                                // Products with warranties keep the postal code and store ID and
                                // go to the warranties screen. Only products without warranties
                                // set skuProduct and add right away.
                                if (!presenter.product?.productWarranties.isNullOrEmpty()) {
                                    postalCodeDetail = AccountManager.user.postalCodeHeader ?: ""
                                    pickupStoreID =  ShoppingCartManager.storeIDFastDelivery
                                    openWarrantiesActivity(presenter.product, ShoppingType.FAST_DELIVERY)
                                } else {
                                    skuProduct = presenter.product?.code.toString()
                                    postalCodeDetail = AccountManager.user.postalCodeHeader ?: ""
                                    pickupStoreID =  ShoppingCartManager.storeIDFastDelivery
                                    addProductToFastDelivery()
                                }
                            }else {
                                // Fast delivery needs location permission. Without it, the request
                                // dialog is shown and nothing is added.
                                requestPermissionLocationDialog()
                            }
                        }
                        ShoppingType.DELIVERY -> {
                            shoppingTypeDeliverySelected()
                        }
                        else -> {
                            // Every type other than fast delivery and delivery is handled as
                            // pickup.
                            addProductToCartPickUp()
                        }
                    }
                }
            bottomSheet.onListenerError {
                    showError(it, true)
                }
            bottomSheet.show(supportFragmentManager, "DeliveryMethodSelector")
        } catch (e: Exception) {
            showError(getString(R.string.label_error_update_profile), true)
        }
    }

    private fun shoppingTypeDeliverySelected (){
        if (presenter.product?.isProductOmnichannel == true
            && ConfigManager.flagsConfigurations.isOmnichannelEnabled
        ) {
            if (havePermissionsLocation()) {
                if (presenter.product?.productWarranties.isNullOrEmpty()
                ) addProductToCartDelivery()
                else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
            }else {
                requestPermissionLocationDialog()
            }
        } else {
            if (havePermissionsLocation()) {
                if ( presenter.product?.productWarranties.isNullOrEmpty() ) {
                    addProductToCartDelivery()
                }
                else openWarrantiesActivity(presenter.product, ShoppingType.DELIVERY)
            }else {
                requestPermissionLocationDialog()
            }
        }
    }

    private fun openWarrantiesActivity(productResponse: ProductDetailResponseDTO?, shoppingType: ShoppingType ){
        productResponse?.let {
            ProductsManager.setProductDetail(it)
            val warrantiesIntent = Intent(this,WarrantiesActivity::class.java)
            // Non-numeric quantity text falls back to 1.
            warrantiesIntent.putExtra("Quantity", binding.textViewCountProduct.text.toString().toIntOrNull() ?: 1)
            warrantiesIntent.putExtra("ShoppingType", shoppingType as Serializable)
            // The warranties result comes back with request code 10.
            startActivityForResult(warrantiesIntent, 10)
        }
    }

    private fun addProductToCartDelivery(isDigital: Boolean = false){
        // toInt() throws NumberFormatException if the quantity text is not an integer. This
        // function is called from inside click handlers, outside the try in onClicks.
        presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
              when(isDigital){
                  false -> {
                      // Non-digital items are added only when the product is available online, or
                      // when it is omnichannel and the omnichannel flag is on.
                      if (presenter.isAvailableOnline || (presenter.product?.isProductOmnichannel == true
                              && ConfigManager.flagsConfigurations.isOmnichannelEnabled)) {
                          presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
                          presenter.addToCartOnline()
                          // onResume() is called directly to refresh the screen after the add
                          // request is started.
                          onResume()
                      }else showMessage(getString(R.string.error_not_available))
                  }
                  true -> {
                      presenter.quantity = binding.textViewCountProduct.text.toString().toInt()
                      presenter.addDigitalToCartOnline()
                      onResume()
                  }
              }

    }

}
