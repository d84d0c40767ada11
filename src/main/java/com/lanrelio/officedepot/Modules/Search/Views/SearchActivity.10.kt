package com.lanrelio.officedepot.Modules.Search.Views

import android.content.Intent
import android.view.View
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.CustomView.CustomSnackBarActionView
import com.lanrelio.officedepot.Common.Helper.ViewsController
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.Search.Presenter.SearchAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.ConfigManager
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class SearchActivity : BaseActivity() {

    private var searchAdapter: SearchAdapter? = null

    // MARK: Methods


    private fun addToCurrentShoppingCart(product: ProductDetailResponseDTO, shoppingCart: String, typeShoppigCard: ShoppingType) {
        showLoader()
        // The store name serves as the zip code only when the stored location has a display name;
        // otherwise it stays null.
        var zipCode = if(ShoppingCartManager.getStoreLocation().displayName.isEmpty()) null else ShoppingCartManager.getStoreLocation().name
        val deliverMode = when(typeShoppigCard){
            ShoppingType.DELIVERY, ShoppingType.DIGITAL ->  {
                zipCode = null
                ""
            }
            else -> ""
        }

        OfficeAnalitycs.addtoCart(product, 1)
        if (shoppingCart.isNotEmpty()) {
            // The omnichannel call is used only when the product is omnichannel, the config flag
            // is on and the order is not pickup; pickup always goes through addProduct with the
            // store zip code.
            if (product.isProductOmnichannel && ConfigManager.getFlagsConfigurations().isOmnichannelEnabled && typeShoppigCard != ShoppingType.PICKUP) {
                ShoppingCartManager.addProductInOmniChannel(
                        product.code ?: "", 1,
                        shoppingCart, "",
                        AccountManager.getPostalCodeHeader(), AccountManager.getUser().lastLocationUser.latitude.toString(),
                        AccountManager.getUser().lastLocationUser.longitude.toString(), { response ->
                    if (response?.statusCode.equals("success", false) || response?.statusCode.equals("lowStock", false)) {
                        // A "lowStock" status counts as a successful add, the same as "success".
                        addMessageProduct()
                        AccountManager.getUser().shoppingCart?.let {
                            // The local count restarts from allTotalItems and then adds the single
                            // unit just sent.
                            it.totalItems = it.allTotalItems
                            it.totalItems = it.totalItems + 1
                        }
                        updateShoppingCartCount()
                    } else {
                        dismissLoader()
                        showMessage(getString(R.string.shoppingcart_add_view_notHave))
                    }
                }, { error ->
                    dismissLoader()
                    // Errors are matched by type first, then by exact or partial message text, so
                    // a change in server wording drops them to the generic branch.
                    if (error?.type.equals("InvalidTokenError", false)) {
                        requestSingIn()
                    } else if (error?.type.equals("InsufficientStockError", false)) {
                        showError(getString(R.string.InsufficientStockError))
                    } else if (error?.message.equals("El producto no cuenta con stock en la tienda seleccionada", false)) {
                        showMessageError(getString(R.string.add_to_cart_error_omnichannel), 15)
                    } else {
                        if (error?.message?.contains("out of stock") == true) {
                            showError(getString(R.string.label_error_products_not_available), true)
                        } else {
                            showMessageError(error?.message ?: "", 15)
                        }
                    }
                })
            } else {
                // With no zip code, which is always the case for delivery and digital orders, the
                // delivery mode comes from the product's own shipping data.
                ShoppingCartManager.addProduct(product.code ?: "", 1, shoppingCart, zipCode,
                        "", if (zipCode.isNullOrEmpty()) product.shippingData?.deliveryMode ?: "" else deliverMode, { response ->
                    if (response?.statusCode.equals("success", false) || response?.statusCode.equals("lowStock", false)) {
                        addMessageProduct()
                        AccountManager.getUser().shoppingCart?.let {
                            it.totalItems = it.allTotalItems
                            it.totalItems = it.totalItems + 1
                        }
                        updateShoppingCartCount()
                    } else {
                        showMessage(getString(R.string.shoppingcart_add_view_notHave))
                    }
                }, { error ->
                    dismissLoader()
                    if (error?.type.equals("InvalidTokenError", false)) {
                        requestSingIn()
                    } else if (error?.type.equals("InsufficientStockError", false)) {
                        showError(getString(R.string.InsufficientStockError))
                    } else if (error?.message?.contains("out of stock") == true) {
                        showError(getString(R.string.label_error_products_not_available), true)
                    } else {
                        showError(error?.message ?: "")
                    }
                })
            }
        } else {
            // With no cart code no request is made; only the loader is hidden.
            dismissLoader()
        }
    }

    private fun addMessageProduct() {
        // Without a session the confirmation shows at once; the reload below still runs in both
        // cases and shows it again on success.
        if (!AccountManager.haveSession()) {
            dismissLoader()
            showMessageSnack(getString(R.string.shoppingcart_add_success))
        }
        ShoppingCartManager.reloadShoppingCart({
            dismissLoader()
            val total = AccountManager.getUser().shoppingCart?.totalPrice?.value ?: 0.0
            showMessageSnack(getString(R.string.shoppingcart_add_success))
        }, {
            // A failed reload only hides the loader, and the add itself still stands.
            dismissLoader()
        })
    }

    fun addProductToFastDelivery(codeProduct: String) {
        showLoader()
        // The product goes into the user's current cart, or an empty code when there is none, with
        // the fast-delivery store ID.
        ShoppingCartManager.addProductToFS(codeProduct, 1, AccountManager.getUser().shoppingCart?.code
                ?: "", ShoppingCartManager.getStoreIDFastDelivery()
                , AccountManager.getUser().postalCodeHeader
                ?: "", "", { response ->
            if (response?.statusCode.equals("success", false)
                    || response?.statusCode.equals("lowStock", false)) {
                // The reload is asynchronous, so the local count below is updated before it
                // finishes.
                ShoppingCartManager.reloadShoppingCart({
                    dismissLoader()
                    val total = AccountManager.getUser().shoppingCart?.totalPrice?.value ?: 0.0
                    showMessageSnack(getString(R.string.shoppingcart_add_success))
                }, {
                    dismissLoader()
                })
                AccountManager.getUser().shoppingCart?.let {
                    it.totalItems = it.allTotalItems
                    it.totalItems = it.totalItems + 1
                }
                updateShoppingCartCount()
            } else {
                showMessage(getString(R.string.shoppingcart_add_view_notHave))
            }
        }, { error ->
            dismissLoader()
            if (error?.type.equals("InvalidTokenError", false)) {
                requestSingIn()
            } else if (error?.type.equals("InsufficientStockError", false)) {
                showMessage(getString(R.string.InsufficientStockError))
            } else if (error?.message.equals("El producto no cuenta con stock en la tienda seleccionada", false)) {
                showMessage(getString(R.string.add_to_cart_error_omnichannel))
            } else {
                if (error?.message?.contains("out of stock") == true) {
                    showError(getString(R.string.label_error_products_not_available), true)
                } else {
                    showMessageCustom(error?.message ?: "", 10, 21, 19, R.color.light_pink, R.color.dark_red)
                }
            }
        })
    }

    // MARK: Life cicle

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 10 reads the warranty result left in ViewsController flags, and each flag that
        // is set shows its own message.
        if (requestCode == 10) {
            AccountManager.getUser().shoppingCart?.totalAmount ?: 0.0
            if (ViewsController.viewControllerSnackBarWarrantyApplied) {
                showMessageSnack(getString(R.string.shopping_cart_add_success_with_warranty))
            }

            if (ViewsController.viewControllerSnackBarWarrantyNotApplied) {
                showMessageSnack(getString(R.string.shoppingcart_add_success))
            }

            if (ViewsController.viewControllerSnackBarWarrantyError.isNotEmpty()) {
                // The split-repeat error is shown as an error, and any other warranty error
                // appears as a pink custom message.
                if (ViewsController.viewControllerSnackBarWarrantyError == getString(R.string.error_split_repeat)) {
                    showError(ViewsController.viewControllerSnackBarWarrantyError, true)
                } else {
                    showMessageCustom(ViewsController.viewControllerSnackBarWarrantyError, 10, 21, 19, R.color.light_pink, R.color.dark_red)
                }
            }
        }
        // Request 9 redraws the list only when a favorite status changed, which may be a no-op if
        // the adapter is still null.
        if (requestCode == 9) {
            if (ViewsController.viewControllerProductChangeStatusFavorite) {
                searchAdapter?.notifyDataSetChanged()
            }
        }
    }

    private fun showMessageSnack(message: String) {
        val rootview = findViewById(android.R.id.content) as View
        // The action button, the card and the text all open the shopping cart.
        val bar = CustomSnackBarActionView.make(rootview, message, 0)
                .setAction(getString(R.string.shoppingcart_add_view)) {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }.setCardAction {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }.setTextAction {
                    startActivity(Intent(this, ShoppingCartActivity::class.java))
                }
        bar.show()
    }

    // MARK: Permissions

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }
}
