/*
 * Row in the shopping cart list where the user types a postal code to check fast delivery.
 * initHolder stores the context and attaches a watcher, and each edit either queries
 * ShoppingCartManager with the code or marks it unavailable. Both outcomes set the shared
 * ShoppingCartManager.postalCodeFastDeliveryIsAviable flag and the store label, then call the
 * caller's checkPostalCode callback so it can react.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Presenter.ShoppingCartType
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R
import com.lanrelio.officedepot.databinding.ItemShoppinCartFastDeliveryBinding

class ShoppinCartFastDeliveryViewHolder(
    itemView: View, val shoppingCartType: ShoppingCartType
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemShoppinCartFastDeliveryBinding.bind(itemView)
    /**
     * Set in initHolder and read by the two label setters, so initHolder must run before any text
     * change reaches them.
     */
    lateinit var context: Context
    fun initHolder(
        allStores: ArrayList<StoreLocation>?,
        checkPostalCode: () -> Unit,
        passedContext: Context
    ) = with(binding) {

        this@ShoppinCartFastDeliveryViewHolder.context = passedContext

        // A complete postal code (5 digits) triggers the fast delivery lookup
        etPostalCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

                // Reads the field itself rather than s. Any length other than 5, such as after
                // typing the fourth digit, marks fast delivery unavailable and still fires
                // checkPostalCode.
                if (etPostalCode.text?.length == 5) {
                    serviceFastDelivery(allStores, checkPostalCode)
                } else {
                    setNotAvailablePostalCode(checkPostalCode)
                }
            }

        })

        // The section is shown only when fast delivery is among the cart's delivery methods; the
        // watcher is attached either way.
        containerPostalCode.isVisible =
            ShoppingCartManager.deliveryMethods.contains(ShoppingType.FAST_DELIVERY)
    }

    private fun serviceFastDelivery(
        allStores: ArrayList<StoreLocation>?,
        checkPostalCode: () -> Unit
    ) {
        // ECCOMERCE carts query fastDeliveryPostalCode and every other cart type queries
        // fastDeliveryPostalCodeSC; success and failure are handled the same in both.
        if (shoppingCartType == ShoppingCartType.ECCOMERCE)
            ShoppingCartManager.fastDeliveryPostalCode(postalCode = binding.etPostalCode.text.toString(),
                onSuccess = {
                    val nameStore = it.getNameStoreByPostalCode(
                        it.posFastDelivery.toString(),
                        allStores
                    )
                    if (nameStore != "") {
                        setAvailablePostalCode(nameStore, checkPostalCode)
                    } else {
                        setNotAvailablePostalCode(checkPostalCode)
                    }
                },
                onFailure = {
                    setNotAvailablePostalCode(checkPostalCode)
                })
        else
            ShoppingCartManager.fastDeliveryPostalCodeSC(postalCode = binding.etPostalCode.text.toString(),
                {
                    // Resolves the returned point of sale to a store name from allStores, which
                    // decides between the available and not available labels.
                    val nameStore = it.getNameStoreByPostalCode(
                        it.posFastDelivery.toString(),
                        allStores
                    )
                    if (nameStore != "") {
                        setAvailablePostalCode(nameStore, checkPostalCode)
                    } else {
                        setNotAvailablePostalCode(checkPostalCode)
                    }
                },
                {
                    setNotAvailablePostalCode(checkPostalCode)
                })

    }

    private fun setAvailablePostalCode(
        store: String,
        checkPostalCode: () -> Unit
    ) {
        // The flag is set before checkPostalCode runs, so the callback sees the new state.
        ShoppingCartManager.postalCodeFastDeliveryIsAviable = true
        binding.tvFastDeliveryStore.text = String.format(
            context.getString(R.string.express_delivery_store),
            store
        )
        // Only an accepted code is stored on the user's postalCodeHeader;
        // setNotAvailablePostalCode leaves the previous value in place.
        AccountManager.user.postalCodeHeader = binding.etPostalCode.text.toString()
        checkPostalCode()
    }

    private fun setNotAvailablePostalCode(checkPostalCode: () -> Unit) {
        // Also reached for incomplete codes and for lookup failures, which the label then cannot
        // tell apart.
        ShoppingCartManager.postalCodeFastDeliveryIsAviable = false
        binding.tvFastDeliveryStore.text =
            context.getString(R.string.express_delivery_store_not_available)
        checkPostalCode()
    }

}
