/*
 * Forwards servicenter cart loading and entry removal to ShoppingCartManager for
 * ShoppingCartSCActivity, adding analytics and choosing the message the view shows.
 * getServicentroCart passes results and failures straight through. deleteItem logs a REMOVE event,
 * asks for removal by index from the user's current cart, then reports back to the caller before
 * showing any message.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartSCActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.ToCartMethod
import com.lanrelio.officedepot.R

import java.util.ArrayList

class ShoppingCartSCPresenter constructor(view: ShoppingCartSCActivity
): BasePresenter(view) {

    fun getServicentroCart(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: () -> Unit){
        ShoppingCartManager.getServicenterCart(
            onSuccess = { cart ->
                onSuccess(cart)
            },
            onFailure = {
                onFailure()
            }
        )
    }


    fun deleteItem(
        entry: ShoppingCartEntry,
        index: Int,
        showMessage: Boolean = true,
        isPluginWithPrint: Boolean = false,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // With no cart on the user, the code is an empty string and the removal request is still
        // sent.
        val cartCode = AccountManager.user.shoppingCart?.code ?: ""
        // The REMOVE event, with quantity 1, is logged only when the entry has both a base price
        // and a product. It is logged before the server replies, so it is recorded even if the
        // removal fails.
        entry.basePrice?.let { basePrice ->
            entry.product?.let {
                OfficeAnalitycs.toCart(ToCartMethod.REMOVE, it, basePrice, 1)
            }
        }
        // On success the caller's onSuccess runs before any message. On failure onFailure runs
        // first, then the error's message is shown.
        ShoppingCartManager.removeProduct(
            cartCode,
            index,
            onSuccess = {
                onSuccess()
                if (showMessage) {
                    // Plugin-with-print takes precedence. Otherwise an entry with a null or empty
                    // entryConfigType gets the removed-from-cart text, and one with a config type
                    // gets the additional-item text. All three go through showMessageError with
                    // code 204.
                    if (isPluginWithPrint) {
                        view.showMessageError(
                            view.getString(R.string.message_deleted_additional_with_print_sc_success),
                            204
                        )
                    } else {
                        if (entry.entryConfigType.isNullOrEmpty()) {
                            view.showMessageError(
                                view.getString(R.string.message_deleted_of_cart_sc_success),
                                204
                            )
                        } else {
                            view.showMessageError(
                                view.getString(R.string.message_deleted_additional_sc_success),
                                204
                            )
                        }
                    }
                }
            },
            onFailure = { error ->
                onFailure()
                view.showError(error.message)
            }
        )
    }

}
