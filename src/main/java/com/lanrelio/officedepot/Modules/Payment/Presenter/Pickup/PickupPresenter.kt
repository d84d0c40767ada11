/*
 * Re-adds to the user's cart any entry from the original list whose product code is missing from
 * the current list, then closes the activity. addBackProducts builds productsToAdd and starts one
 * ShoppingCartManager.addProduct call per entry. validateFinish counts each success, failure or
 * skipped entry, and when the count reaches the list size it dismisses the loader and finishes the
 * activity.
 */
package com.lanrelio.officedepot.Modules.Payment.Presenter.Pickup

import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.ShoppingCartManager

class PickupPresenter(
    var view: BaseFragment,
    var originalProducts: ArrayList<ShoppingCartEntry>,
    var currentProduts: ArrayList<ShoppingCartEntry>
) {


    /**
     * Counts finished entries. It is reset before any request starts and is compared against
     * productsToAdd.size.
     */
    var prosessProduts = 0
    val productsToAdd = arrayListOf<ShoppingCartEntry>()

    fun addBackProducts() {
        view.showLoader()
        productsToAdd.clear()
        val shoppingCartCode = AccountManager.user.shoppingCart?.code ?: ""
        originalProducts.forEach { product ->
            if (!isInTheCurrent(product)) {
                productsToAdd.add(product)
            }
        }

        prosessProduts = 0
        if (productsToAdd.isEmpty()) {
            // With nothing to add, this one call moves the counter to 1, which meets a size of 0,
            // so the screen still closes.
            validateFinish()
        }
        productsToAdd.forEach { cartEntry ->
            val productCode = cartEntry.product?.code
            if (productCode != null) {
                ShoppingCartManager.addProduct(
                    productCode, cartEntry.quantity, shoppingCartCode, null,
                    "", cartEntry.product?.shippingData?.deliveryMode.orEmpty(),
                    onSuccess = {
                        validateFinish()
                    }, onFailure = {
                        validateFinish()
                    }
                )
            } else {
                // An entry without a product code counts as done, so the total can still reach the
                // list size.
                validateFinish()
            }
        }

    }

    fun validateFinish() {
        // Failures count too. With 3 entries and one failed request, the screen still closes on
        // the third callback.
        prosessProduts++
        if (prosessProduts >= productsToAdd.size) {
            view.dismissLoader {
                view.activity?.finish()
            }
        }
    }

    fun isInTheCurrent(product: ShoppingCartEntry): Boolean {
        currentProduts.forEach { current ->
            if (current.product?.code == product.product?.code) {
                return true
            }
        }

        return false
    }
}
