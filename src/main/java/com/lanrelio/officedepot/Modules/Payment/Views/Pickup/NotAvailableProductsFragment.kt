/*
 * Lists the cart entries that cannot be picked up and, when the user continues, deletes them from
 * the user's cart before moving on to payment. The continue button starts a chain of asynchronous
 * callbacks. removeProducsNotAbiaibles deletes the first entry through deletFromShoppinCart, waits
 * for the cart reload, drops that entry and calls itself again. When the list is empty,
 * validateInventoryStore builds a pickup cart for the store and checks its stock.
 * realodShoppinCart then refreshes the cart and opens the next payment screen. Every step reads or
 * replaces the shared AccountManager.user.shoppingCart, and the loader shown on click is closed
 * only on the final success or error paths.
 */
package com.lanrelio.officedepot.Modules.Payment.Views.Pickup

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.lanrelio.officedepot.Common.BaseFragment
import com.lanrelio.officedepot.Common.Extension.doLet
import com.lanrelio.officedepot.Modules.Payment.Presenter.PaymentPresenter
import com.lanrelio.officedepot.Modules.Payment.Presenter.openDeliveryResumeFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.openPaymentsMethodFragment
import com.lanrelio.officedepot.Modules.Payment.Presenter.showContinueResume
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAdapter
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.R

class NotAvailableProductsFragment: BaseFragment() {

    /**
     * Supplies shoppingCartType for the list, paymentData for choosing the next screen, and
     * receives showContinueResume on destroy.
     */
    var presenter: PaymentPresenter? = null
    /**
     * Consumed from the front by removeProducsNotAbiaibles; the same list instance is handed to
     * the adapter.
     */
    var notAvaibleProducs: ArrayList<ShoppingCartEntry> = arrayListOf()
    /**
     * Its name is sent as the store id to both pickup calls in validateInventoryStore.
     */
    var store: StoreLocation = StoreLocation()
    var actionType:NoAvailableProducsActionType = NoAvailableProducsActionType.OnValidateStore


    companion object {
        /**
         * A null actionType keeps the field's default, OnValidateStore. The arguments bundle stays
         * empty; every value is assigned straight to the fields.
         */
        fun newInstance(presenter: PaymentPresenter, producs: ArrayList<ShoppingCartEntry>, store: StoreLocation, actionType: NoAvailableProducsActionType? = NoAvailableProducsActionType.OnValidateStore) : NotAvailableProductsFragment{
            val args = Bundle()
            val fragment = NotAvailableProductsFragment()
            fragment.arguments = args
            fragment.presenter = presenter
            fragment.notAvaibleProducs = producs
            fragment.store = store
            actionType?.let {
                fragment.actionType = it
            }

            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notavaibleproducs, container, false)

       doLet(this.activity, presenter?.shoppingCartType){ activity, shoppingCartType ->
           val rv = view.findViewById<RecyclerView>(R.id.my_products_rv)
           rv.layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
           // The adapter gets notAvaibleProducs itself, not a copy.
           rv.adapter = OrderResumeAdapter(activity,notAvaibleProducs, shoppingCartType)
       }

        view.findViewById<MaterialButton>(R.id.continue_remove_from_checkout).setOnClickListener{
            // The loader stays visible through every deletion and is dismissed only inside
            // validateInventoryStore or realodShoppinCart.
            showLoader()
            removeProducsNotAbiaibles()
        }
        return view
    }

    /**
     * Always reports the data as invalid.
     */
    override fun validateData(): Boolean {
        return false
    }

    // Removes the unavailable entries one at a time, then validates the store inventory
    fun removeProducsNotAbiaibles(){
        // The next call happens only inside the delete callback, so deletions run one after
        // another. For example, three entries give three removeProduct calls, each followed by a
        // reload, and then one validation. An empty list goes straight to validation.
        if (notAvaibleProducs.isEmpty()){
            validateInventoryStore()
        } else {
            val productToDelet = notAvaibleProducs.first()
            deletFromShoppinCart(productToDelet){
                // The head is dropped whether the server delete succeeded or failed, because
                // deletFromShoppinCart completes on both paths.
                notAvaibleProducs.removeAt(0)
                removeProducsNotAbiaibles()
            }


        }
    }

    fun validateInventoryStore(){
        // Stock is checked only after the pickup cart for the store has been created successfully.
        ShoppingCartManager.makeShoppingCartToPickUp(
            idStore = store.name,
            onSuccess = {
                    ShoppingCartManager.valiateProdutosOnStockInterface(
                        idStore = store.name,
                        onSuccess = { pickList->
                            if (pickList != null) {
                                // A non-null pick list counts as success; the cart is then fetched
                                // again.
                                realodShoppinCart()
                            } else {
                                dismissLoader { showError("Error Faild") }
                            }
                        },
                        onFailure ={ error ->
                            dismissLoader {
                                showError(error?.message ?: "Error Faild")
                            } },
                    )

            },
            onFailure = { error -> dismissLoader { showError(error.message) } }
        )


    }

    /**
     * Without a cart code the flow stops here with an error, after closing the loader.
     */
    fun realodShoppinCart(){
        val cartId = AccountManager.user.shoppingCart?.code
        if (cartId == null) {
            dismissLoader { showError("No se encontro el carrito") }
            return
        }
        ShoppingCartManager.getShoppingCartByID(
            cardCode = cartId,
            onSuccess = { cart ->
                dismissLoader {
                    cart?.let { cart ->
                        AccountManager.user.shoppingCart = cart
                        if (!cart.entries.isNullOrEmpty()) {
                            // This fragment is popped before the next payment screen opens.
                            this.activity?.supportFragmentManager?.popBackStack()
                            this.presenter?.let { presenter ->
                                if(presenter.paymentData.saveInAccount && presenter.paymentData.paymentDetailsId != null ) {
                                    this.presenter?.let { presenter ->
                                        presenter.openDeliveryResumeFragment()
                                    }
                                } else {
                                    this.presenter?.let { presenter ->
                                        presenter.openPaymentsMethodFragment()
                                    }
                                }
                            }
                        } else {
                            // The cart came back with no entries, so no next screen is opened.
                            showError("Upss no se encontro ningun producto en tu carrito")
                        }

                    }
                        ?: showError("Upss no se encontro ningun carrito")
                }

            },
            onFailure = {
                dismissLoader { showError("Upss no se encontro ningun carrito") }
            }
        )

    }

    /**
     * Linear search by product code that returns the first matching position, or -1 when there is
     * no cart, no entries or no match. The return inside the inline forEach exits the whole
     * function. Example: codes [A, B, C] and entry B give 1. Two null codes compare equal.
     */
    fun getIndexOfProduct(entry: ShoppingCartEntry): Int {
        var index = -1
        var position = 0
        AccountManager.user.shoppingCart?.entries?.forEach {
            if (it.product?.code == entry.product?.code) {
                index = position
                return index
            }
            position += 1
        }
        return index
    }

    fun deletFromShoppinCart(entry: ShoppingCartEntry, onCompletDelet: () -> Unit) {
        // The index comes from the current cart, which is reloaded after each delete, so later
        // entries are found at their shifted positions. Example: removing A from [A, B, C] reloads
        // [B, C], and B is then found at 0.
        val entryIndex = this.getIndexOfProduct(entry)
        val currentShoppingCarCode = AccountManager.user.shoppingCart?.code ?: ""
        ShoppingCartManager.removeProduct(
            cardCode = currentShoppingCarCode,
            indexEntry = entryIndex,
            onSuccess = {
                simpleReloadShoppinCart(currentShoppingCarCode) {
                    onCompletDelet()
                }
            },
            onFailure = {
                simpleReloadShoppinCart(currentShoppingCarCode) {
                    onCompletDelet()
                }
            }
        )
    }

    /**
     * Replaces the shared cart only when a non-null cart arrives; otherwise it logs and keeps the
     * old one. The callback runs in every case.
     */
    fun simpleReloadShoppinCart(carCode: String, onCompletReload: () -> Unit) {
        ShoppingCartManager.getShoppingCartByID(
            cardCode = carCode,
            onSuccess = { cart ->
                cart?.let {
                    AccountManager.user.shoppingCart = it
                } ?: run {
                    Log.e("ShoppinCart", "Cant Not Reload de Shoppin Cart")
                }
                onCompletReload()
            },
            onFailure = {
                Log.e("ShoppinCart", "Cant Not Reload de Shoppin Cart")
                onCompletReload()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Sets the host ShoppingCartActivity's toolbar title each time the fragment resumes.
        this.activity?.let {
            (it as ShoppingCartActivity).binding.toolbar.title = it.getString(R.string.not_abible)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the payment presenter restore its continue/resume state when this screen goes away.
        this.presenter?.let { it.showContinueResume() }
    }

}
