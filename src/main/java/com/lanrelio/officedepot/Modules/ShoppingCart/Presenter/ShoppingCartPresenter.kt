/*
 * Drives the shopping-cart screen for ShoppingCartActivity. For a signed-in user it fetches the
 * server cart by AccountManager.user.cartIdMC and publishes it as shared state on
 * AccountManager.user and ShoppingCartManager (locations, delivery methods, fast-delivery postal
 * code). It then pushes entries, promotion messages and totals to the activity. For a guest it
 * reads ShoppingCartManager.localShoppingCar and computes the total locally. Quantity edits,
 * deletions, coupon changes and delivery-group splits call ShoppingCartManager, and several of
 * them reload through initData so the screen is rebuilt from the server response. Callers that
 * show the loader depend on the request callbacks to dismiss it.
 */
package com.lanrelio.officedepot.Modules.ShoppingCart.Presenter

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrelio.officedepot.Common.BaseActivity
import com.lanrelio.officedepot.Common.BasePresenter
import com.lanrelio.officedepot.Common.Extension.logError
import com.lanrelio.officedepot.Common.Extension.twoDecimalsFormatSignedWithMXN
import com.lanrelio.officedepot.Modules.Payment.Presenter.Resumer.OrderResumeAdapter
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Modules.ShoppingCart.Views.ShoppingCartActivity
import com.lanrelio.officedepot.Network.AccountManager
import com.lanrelio.officedepot.Network.EmarsysManager
import com.lanrelio.officedepot.Network.Models.DeliveryGroup
import com.lanrelio.officedepot.Network.Models.ProductDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.OfficeAnalitycs
import com.lanrelio.officedepot.Network.ShoppingCartManager
import com.lanrelio.officedepot.Network.StoresManager
import com.lanrelio.officedepot.Network.ToCartMethod
import com.lanrelio.officedepot.Common.OfficeConstants
import com.lanrelio.officedepot.R

/**
 * Plantilla para cargar datos a la vista y crear su comportamiento
 *
 */
class ShoppingCartPresenter(view: BaseActivity): BasePresenter(view), OfficeConstants {

    /**
     * Most recent cart received by a load, clear or coupon request; it is replaced only when a
     * non-null cart arrives and is left as is on failure.
     */
    var currentShoppingCart: ShoppingCart? = null
    /**
     * Chooses the branch taken by initData, splitCartFastDelivery and serviceFastDelivery; because
     * it defaults to ECCOMERCE, updateCart fetches the server cart unless this is changed first.
     */
    var shoppingCartType: ShoppingCartType = ShoppingCartType.ECCOMERCE
    var entrysToVerify = arrayListOf<ShoppingCartEntry>()
    /**
     * Read by showProducsOutStock, which shows its size and lists only the entries whose product
     * is non-null.
     */
    var notStockProduct = arrayListOf<ShoppingCartEntry>()

    /**
     * Shows the loader only when loadEccomerceCart will make a request, whose callbacks dismiss it.
     */
    fun updateCart() {
        if (shoppingCartType == ShoppingCartType.ECCOMERCE && AccountManager.user.cartIdMC != null) view.showLoader()
        initData()
    }

    /**
     * Redraws the guest cart from localShoppingCar, whose values pair a quantity with a product
     * detail. The total is the sum of price times quantity: for example, 10.5 × 2 plus 4.0 × 1
     * gives 25.0. Discount and shipping are shown as zero.
     */
    fun loadInvitedCar(){
        (view as? ShoppingCartActivity)?.prepareShoppingCartType()
        // Used only to decide whether the empty-state view is shown; the entries are not handed to
        // the activity here.
        var allProducts = arrayListOf<ShoppingCartEntry>()
        // Remains an empty string when the local cart has no items, so the total label receives an
        // empty string.
        var formatedTotal = ""
        var totalprice = 0.0
        for (x in ShoppingCartManager.localShoppingCar.cart){
            val product = ShoppingCartEntry()
            product.setFrom(x.value.second,x.value.first)
            allProducts.add(product)
            // A product with no price adds 0.0, so it still counts toward emptiness but not toward
            // the total.
            totalprice += (x.value.second.price?.value?:0.0) * x.value.first
            // Reformatted on every pass; after the loop it holds the formatted full sum.
            formatedTotal = totalprice.twoDecimalsFormatSignedWithMXN()
        }
        (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = if (allProducts.isEmpty()) View.VISIBLE else View.GONE
        (view as? ShoppingCartActivity)?.setTotalAmountCart(formatedTotal)
        (view as? ShoppingCartActivity)?.setTotalDiscount(0.0,"$0.0")
        (view as? ShoppingCartActivity)?.setSubTotal(totalprice.toString())
       (view as? ShoppingCartActivity)?.setSendCost("$0.0")
    }

    /**
     * Shows the empty-state view unless entries is non-empty. Carts that have entries, or whose
     * entries is null, are stored right away. Carts with an empty entry list first go through
     * makeShoppingCartToDelivery and are then stored on either outcome, so the cart is published
     * whether that request succeeds or fails.
     */
    private fun setNewShoppinCartHome(shoppingCart: ShoppingCart){
        (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = if (shoppingCart.entries?.isNotEmpty() == true) View.GONE else View.VISIBLE

        // `isEmpty() != true` is also true when entries is null, so a null list takes the direct
        // path.
        if (shoppingCart.entries?.isEmpty() != true){
            this.setCurrentCart(shoppingCart)
        }else{
            ShoppingCartManager.makeShoppingCartToDelivery({
                this.setCurrentCart(shoppingCart)
            },{
                this.setCurrentCart(shoppingCart)
            })
        }

    }

    /**
     * Publishes the cart as global state: user.shoppingCart, store and locker locations (live and
     * local copies), delivery methods and the fast-delivery postal code. It then asks the activity
     * to re-render the cart type, so every field must be set before that final call.
     */
    private fun setCurrentCart(shoppingCart : ShoppingCart){
        AccountManager.user.shoppingCart = shoppingCart

        if (AccountManager.user.shoppingCart != null) {
            if (AccountManager.user.shoppingCart?.entries?.isEmpty() == true) {
                when (this.shoppingCartType) {
                    ShoppingCartType.ECCOMERCE -> {
                        ShoppingCartManager.deliveryMethods.add(ShoppingType.PICKUP)
                    }
                    ShoppingCartType.SERVICENTER -> {
                        ShoppingCartManager.deliveryMethods.add(ShoppingType.PICKUP)
                    }
                    else -> {

                    }
                }
            }
        }

        // The first pickup group's point of service becomes both store locations. Without one,
        // both are reset to a new StoreLocation instead of keeping values from a previous cart.
        shoppingCart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.let {
            ShoppingCartManager.storeLocation = it
            ShoppingCartManager.localStoreLocation = it
        } ?: kotlin.run {
            ShoppingCartManager.storeLocation = StoreLocation()
            ShoppingCartManager.localStoreLocation = StoreLocation()
        }

        // Same rule for lockers: the first locker group wins, otherwise both locker locations are
        // reset.
        shoppingCart.lockerDeliveryOrderGroups?.firstOrNull()?.lockerPointOfService?.let {
            ShoppingCartManager.lockerLocation = it
            ShoppingCartManager.localLockerLocation = it
        } ?: kotlin.run {
            ShoppingCartManager.lockerLocation = StoreLocation()
            ShoppingCartManager.localLockerLocation = StoreLocation()
        }

        // Runs after the PICKUP step above and assigns the cart's own shoppingTypes as the
        // delivery method list.
        ShoppingCartManager.deliveryMethods = shoppingCart.shoppingTypes

        // Only the first fast-delivery group is read. If there is none, postalCodeHeader and the
        // availability flag keep their earlier values. A null or empty zip stores an empty header
        // and marks fast delivery unavailable.
        shoppingCart.fastDeliveryOrderGroups?.firstOrNull()?.let {
            AccountManager.user.postalCodeHeader = it.zipCode?:""
            ShoppingCartManager.postalCodeFastDeliveryIsAviable = !(it.zipCode == null || it.zipCode == "")
        }
        (view as? ShoppingCartActivity)?.prepareShoppingCartType()

    }

    /**
     * Only ECCOMERCE issues a request; every other type returns without touching the view.
     */
    fun initData(){
        when(shoppingCartType){
            ShoppingCartType.ECCOMERCE -> {
                loadEccomerceCart()
            }
            ShoppingCartType.SERVICENTER -> {}
            else -> {}
        }
    }

    /**
     * Does nothing, not even loader handling, when cartIdMC is null. On success with a cart, it
     * collects promotion positions and texts, stores the cart, toggles the container, builds the
     * entry list and sets discount, subtotal, shipping and total, dismissing the loader last. A
     * null cart or a failure shows the empty-state view.
     */
    fun loadEccomerceCart(){
        // Parallel lists: index k of each describes the same applied promotion, which addMessage
        // relies on.
        var promotionalMessage = arrayListOf<String>()
        var promotionalMessagePosition = arrayListOf<Int>()

        AccountManager.user.cartIdMC?.let {
            ShoppingCartManager.getShoppingCartByID(it, onSuccess = {
                EmarsysManager.trackShoppingCart()
                it?.let { s ->
                    logError("LoadedSCSuccessSCLet")
                    currentShoppingCart = s
                    // Each promotion is attached at the orderEntryNumber of its first consumed
                    // entry, and at 0 when that number is missing.
                    s.appliedProductPromotions?.forEach {x ->
                        promotionalMessagePosition.add(x.consumedEntries?.first()?.orderEntryNumber ?: 0)
                        promotionalMessage.add(x.description ?: EMPTY)
                    }

                    // Must run before the entries and total are read from
                    // AccountManager.user.shoppingCart below, because it is what assigns that
                    // field on the direct path.
                    setNewShoppinCartHome(s)

                    (view as? ShoppingCartActivity)?.binding?.shoppingCartContainer?.visibility = if (s.entries?.isEmpty() == true) View.GONE else View.VISIBLE

                    var allProducts : ArrayList<ShoppingCartEntry> = arrayListOf()

                    AccountManager.user.shoppingCart?.entries?.let {x ->
                        allProducts = ArrayList(x)
                    }

                    // Formatted from the stored cart's total; it falls back to "$0.00" when the
                    // total is missing.
                    val formatedTotal = AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()?:"$0.00"

                    // Promotion texts are merged into the entries only when at least one promotion
                    // was applied.
                    if(promotionalMessagePosition.size > 0){
                        (view as? ShoppingCartActivity)?.initShopCart(s,addMessage(promotionalMessage,promotionalMessagePosition,allProducts))
                    }else{
                        (view as? ShoppingCartActivity)?.initShopCart(s,allProducts)
                    }

                    (view as? ShoppingCartActivity)?.setTotalDiscount(s.totalDiscounts?.value?:0.0,s.totalDiscounts?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSubTotal(s.subTotal?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSendCost(s.deliveryCost?.getShippinCost() ?: "Gratis")
                    (view as? ShoppingCartActivity)?.setTotalAmountCart(formatedTotal)
                    // Dismissed only after every view setter has run, so the loader covers the
                    // whole redraw.
                    view.dismissLoader()
                }?:run {
                    // A successful response with no cart body is treated like an empty cart.
                    view.dismissLoader()
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE
                }
            }, onFailure = {
                view.dismissLoader {
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE
                }
            })
        }
    }

    /**
     * Repeats the loadEccomerceCart flow for the same cartIdMC. In the null-cart branch it only
     * shows the empty-state view.
     */
    fun clearShoppingCartCart(){
        var promotionalMessage = arrayListOf<String>()
        var promotionalMessagePosition = arrayListOf<Int>()

        AccountManager.user.cartIdMC?.let {


            ShoppingCartManager.getShoppingCartByID(it, onSuccess = {
                EmarsysManager.trackShoppingCart()
                it?.let { s ->
                    currentShoppingCart = s
                    // Builds the same parallel position and text lists as loadEccomerceCart.
                    s.appliedProductPromotions?.forEach {x ->
                        promotionalMessagePosition.add(x.consumedEntries?.first()?.orderEntryNumber ?: 0)
                        promotionalMessage.add(x.description ?: EMPTY)
                    }
                    // Stores the cart globally before the entries and total below are read from
                    // AccountManager.user.
                    setNewShoppinCartHome(s)

                    (view as? ShoppingCartActivity)?.binding?.shoppingCartContainer?.visibility = if (s.entries?.isEmpty() == true) View.GONE else View.VISIBLE

                    var allProducts : ArrayList<ShoppingCartEntry> = arrayListOf()

                    AccountManager.user.shoppingCart?.entries?.let {x ->
                        allProducts = ArrayList(x)
                    }

                    val formatedTotal = AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()?:"$0.00"

                    if(promotionalMessagePosition.size > 0){
                        (view as? ShoppingCartActivity)?.initShopCart(s,addMessage(promotionalMessage,promotionalMessagePosition,allProducts))
                    }else{
                        (view as? ShoppingCartActivity)?.initShopCart(s,allProducts)
                    }

                    (view as? ShoppingCartActivity)?.setTotalDiscount(s.totalDiscounts?.value?:0.0,s.totalDiscounts?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSubTotal(s.subTotal?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSendCost(s.deliveryCost?.getShippinCost() ?: "Gratis")
                    (view as? ShoppingCartActivity)?.setTotalAmountCart(formatedTotal)

                    // Closes the loader once the totals are set.
                    view.dismissLoader()
                }?:run {
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE
                }
            }, onFailure = {
                view.dismissLoader {
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE

                }

            })
        }
    }


    /**
     * Shows the loader itself, sends the coupon or gift selection for the current cart, and
     * redraws from the returned cart exactly as loadEccomerceCart does. Nothing happens when
     * cartIdMC is null.
     */
    fun changeCouponOrGift(selection:String){
        var promotionalMessage = arrayListOf<String>()
        var promotionalMessagePosition = arrayListOf<Int>()

        AccountManager.user.cartIdMC?.let {
            // Shown only after a cart id is known, so a missing id leaves no loader open.
            view.showLoader()
            ShoppingCartManager.changeCouponOrGift(it, selection,onSuccess = {
                EmarsysManager.trackShoppingCart()
                it?.let { s ->
                    currentShoppingCart = s
                    s.appliedProductPromotions?.forEach {x ->
                        promotionalMessagePosition.add(x.consumedEntries?.first()?.orderEntryNumber ?: 0)
                        promotionalMessage.add(x.description ?: EMPTY)
                    }
                    // The returned cart replaces the global cart and the locations before the view
                    // is filled.
                    setNewShoppinCartHome(s)

                    (view as? ShoppingCartActivity)?.binding?.shoppingCartContainer?.visibility = if (s.entries?.isEmpty() == true) View.GONE else View.VISIBLE

                    var allProducts : ArrayList<ShoppingCartEntry> = arrayListOf()

                    AccountManager.user.shoppingCart?.entries?.let {x ->
                        allProducts = ArrayList(x)
                    }

                    val formatedTotal = AccountManager.user.shoppingCart?.totalPrice?.value?.twoDecimalsFormatSignedWithMXN()?:"$0.00"

                    if(promotionalMessagePosition.size > 0){
                        (view as? ShoppingCartActivity)?.initShopCart(s,addMessage(promotionalMessage,promotionalMessagePosition,allProducts))
                    }else{
                        (view as? ShoppingCartActivity)?.initShopCart(s,allProducts)
                    }

                    (view as? ShoppingCartActivity)?.setTotalDiscount(s.totalDiscounts?.value?:0.0,s.totalDiscounts?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSubTotal(s.subTotal?.formattedValue)
                    (view as? ShoppingCartActivity)?.setSendCost(s.deliveryCost?.getShippinCost() ?: "Gratis")
                    (view as? ShoppingCartActivity)?.setTotalAmountCart(formatedTotal)
                    view.dismissLoader()
                }?:run {
                    view.dismissLoader()
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE
                }
            }, onFailure = {
                view.dismissLoader {
                    (view as? ShoppingCartActivity)?.binding?.shoppingCartNot?.visibility = View.VISIBLE
                }
            })
        }

    }


    /**
     * Makes one forward pass that attaches promotion texts to entries in place and returns the
     * same list. For positions [1,3] and entry numbers 0,1,2,3, entry 1 gets messages[0] and entry
     * 3 gets messages[1]. Positions must appear in entry order: j advances only on a match, so a
     * position with no matching entry stops every later text from being attached.
     */
    private fun addMessage(messages : ArrayList<String>,positions : ArrayList<Int>,allProducts: ArrayList<ShoppingCartEntry>): ArrayList<ShoppingCartEntry>{
        var j=0
        // The range is empty when there are no products, so the list is returned unchanged.
        for (i in 0..allProducts.size-1){
            // Entries whose entryNumber is null are skipped, and the bounds checks stop matching
            // once either list runs out.
            if (j < messages.size && j < positions.size && allProducts.get(i).entryNumber != null && positions[j] == allProducts.get(i).entryNumber){
                allProducts[i].description = messages[j]
                j+=1
            }
        }
        return allProducts
    }

    /**
     * Changes entry.quantity on the passed object first in both paths. A guest's count is adjusted
     * in localShoppingCar and the view is redrawn at once. A signed-in user's new quantity is sent
     * with an empty location id and the cart is reloaded afterwards.
     */
    fun updateItemWithInvite(entry: ShoppingCartEntry, index: Int, isAdd: Boolean){
        view.showLoader()

        entry.quantity = if (isAdd) entry.quantity + 1 else entry.quantity - 1

        // Cart code used by the server call; it is an empty string when no cart is stored.
        val nameCar = AccountManager.user.shoppingCart?.code?:""
        var summ: Int

        if (!AccountManager.haveSession()){
            val codeProduct = entry.product?.code
            if (codeProduct != null){
                // A product missing from the local cart is treated as quantity 1, so a decrement
                // removes it and an increment stores 2.
                summ = ShoppingCartManager.localShoppingCar.cart[codeProduct]?.first?: 1

                summ =  if (isAdd) summ.plus(1) else summ.minus(1)
                val productNow = ShoppingCartManager.localShoppingCar.cart[codeProduct]


                // Reaching zero or less removes the product from the local cart instead of storing
                // a non-positive count.
                if (summ <= 0){
                    ShoppingCartManager.localShoppingCar.cart.remove(codeProduct)
                }else{
                    // Keeps the stored product detail and creates an empty one only when no pair
                    // existed.
                    ShoppingCartManager.localShoppingCar.cart[codeProduct] = Pair(summ,productNow?.second ?: ProductDetailResponseDTO())
                }

                // Redraws the guest cart right away, since no request is involved.
                loadInvitedCar()
            }
        }else{
            // Analytics is sent only when both the base price and the product are present, always
            // with a count of 1.
            entry.basePrice?.let {
                entry.product?.let {x ->
                    OfficeAnalitycs.toCart(method = if (isAdd) ToCartMethod.ADD else ToCartMethod.REMOVE,product = x,price = it,count = 1)
                }
            }

            ShoppingCartManager.updateProduct(nameCar,index,entry.quantity,"",onSuccess = {
                if (it != null && it.statusCode != null && it.statusCode != "lowStock"){
                    logError(view.getString(R.string.success_operation))
                }else{
                    view.showMessage(view.getString(R.string.InsufficientStockError))
                }
                initData()
            }, onFailure = {
                view.dismissLoader()
                view.showError(it.message)
            })
        }
    }

    /**
     * Changes the quantity optimistically and restores it if the request fails or if the new
     * quantity is not positive. For example, decrementing quantity 1 gives 0, which is restored to
     * 1 without any request, and the loader is closed.
     */
    fun updateItem(entry: ShoppingCartEntry, index: Int, isAdd: Boolean){
        view.showLoader()

        entry.quantity = if (isAdd) entry.quantity + 1 else entry.quantity - 1

        val nameCar = AccountManager.user.shoppingCart?.code?:""

       entry.basePrice?.let {
           entry.product?.let {x ->
               OfficeAnalitycs.toCart(method = if (isAdd) ToCartMethod.ADD else ToCartMethod.REMOVE,product = x,price = it,count = 1)
           }
       }

        // Pickup entries that have a point of service use its name as the location id.
        val idLocation = if(entry.deliveryMode?.code.equals("pickup",ignoreCase = true) && entry.deliveryPointOfService!= null)
            entry.deliveryPointOfService?.name else
            null

        // FASTDELIVERY entries also send the point-of-service name, even when it is null. Other
        // modes send idLocation, which is null for non-pickup entries.
        val id = if(entry.deliveryMode?.code.equals("FASTDELIVERY",ignoreCase = true))
            entry.deliveryPointOfService?.name else
            idLocation

        if (entry.quantity>0){
            ShoppingCartManager.updateProduct(nameCar,index,entry.quantity,id,onSuccess = {
                if (it != null && it.statusCode != null && it.statusCode != "lowStock"){
                    logError(view.getString(R.string.success_operation))
                }else{
                    view.showMessage(view.getString(R.string.InsufficientStockError))
                }
                initData()
            }, onFailure = {
                entry.quantity = if (isAdd) entry.quantity - 1 else entry.quantity + 1
                view.dismissLoader()
                view.showError(it.message)
            })
        }else{
            // Undoes the change made above, so the entry keeps its previous positive quantity.
            entry.quantity = if (isAdd) entry.quantity - 1 else entry.quantity + 1
            view.dismissLoader()
        }

    }

    /**
     * Returns after an error message when the index is negative. A guest's product is removed by
     * its code and the guest cart is redrawn. For a signed-in user the removal is requested with
     * empty callbacks, so neither outcome reloads the cart or touches the loader.
     */
    fun deleteExtraItem(entry: ShoppingCartEntry, index: Int){

        if (index < 0) {
            view.showMessage(view.getString(R.string.error_operation))
            return
        }

        if (!AccountManager.haveSession()){
            // An entry without a product code removes nothing and redraws nothing.
            entry.product?.code?.let {
                ShoppingCartManager.localShoppingCar.cart.remove(it)
                loadInvitedCar()
            }
        }else{
            val nameCar = AccountManager.user.shoppingCart?.code?:""
            entry.basePrice?.let {x ->
                entry.product?.let { product ->
                    OfficeAnalitycs.toCart(method = ToCartMethod.REMOVE,product = product,price = x,count = 1)
                }
            }

            // The index addresses the entry in the server cart named by nameCar.
            ShoppingCartManager.removeProduct(nameCar,index,{},{})
        }
    }

    /**
     * Same flow as deleteExtraItem, except that a signed-in removal reloads the cart through
     * initData on success and, on failure, dismisses the loader and shows the error.
     */
    fun deleteItem(entry: ShoppingCartEntry, index: Int){
        if (index < 0) {
            view.showMessage(view.getString(R.string.error_operation))
            return
        }

        // Guests have no server cart, so only the local map changes.
        if (!AccountManager.haveSession()){
            entry.product?.code?.let {
                ShoppingCartManager.localShoppingCar.cart.remove(it)
                loadInvitedCar()
            }
        }else{
            val nameCar = AccountManager.user.shoppingCart?.code?:""
            entry.basePrice?.let {x ->
                entry.product?.let { product ->
                    OfficeAnalitycs.toCart(method = ToCartMethod.REMOVE,product = product,price = x,count = 1)
                }
            }
            // The loader is not shown here; success relies on initData's request to refresh the
            // view.
            ShoppingCartManager.removeProduct(nameCar,index,{
                logError(view.getString(R.string.success_operation))
                initData()
            }, { error ->
                view.dismissLoader()
                view.showError(error.message)
            })
        }
    }

    /**
     * Has no index check and never reloads the cart. The caller's callbacks run first, then the
     * feedback. When showMessage is true, the text depends on isPluginWithPrint, then on whether
     * entryConfigType is empty (plain deletion) or not (additional item), and is always shown
     * through showMessageError with 204.
     */
    fun deleteItemOfCart(entry: ShoppingCartEntry, index: Int, showMessage: Boolean = true, isPluginWithPrint: Boolean = false, onSuccess: () -> Unit, onFailure: () -> Unit){
        // Falls back to an empty cart code when no cart is stored.
        val nameCar = AccountManager.user.shoppingCart?.code?:""
        entry.basePrice?.let {x ->
            entry.product?.let { product ->
                OfficeAnalitycs.toCart(method = ToCartMethod.REMOVE,product = product,price = x,count = 1)
            }
        }
        // onSuccess runs before any message, so the caller can update its list first.
        ShoppingCartManager.removeProduct(nameCar,index,{
            onSuccess()
            if(showMessage){
                if (isPluginWithPrint) {
                    view.showMessageError(view.getString(R.string.message_deleted_additional_with_print_sc_success), 204)
                } else {
                    if (entry.entryConfigType.isNullOrEmpty()) {
                        view.showMessageError(view.getString(R.string.message_deleted_of_cart_sc_success),204)
                    } else {
                        view.showMessageError(view.getString(R.string.message_deleted_additional_sc_success),204)
                    }
                }
            }
        }, { error ->
            onFailure()
            // The caller's onFailure runs before the error text is shown.
            view.showError(error.message)
        })
    }



    /**
     * Reports how many products are out of stock, reveals the container and fills the list with
     * only the entries whose product is non-null.
     */
    private fun showProducsOutStock(){
        view.showError("No contamos con los " + notStockProduct.size)
        (view as? ShoppingCartActivity)?.binding?.notOnStoreContainer?.visibility = View.VISIBLE
        // Configured only if the view holds a RecyclerView with this id.
        view.findViewById<RecyclerView>(R.id.noAvailableProducts)?.apply {
            layoutManager = LinearLayoutManager(view, RecyclerView.VERTICAL, false)
            adapter = OrderResumeAdapter(view, ArrayList(notStockProduct.filter { it.product != null }), shoppingCartType)
        }
    }

    /**
     * Moves the delivery group of from.type to the target type for the given store. Both outcomes
     * reload the cart, and a failure also shows the error.
     */
    fun splitCart(from: DeliveryGroup, to: ShoppingType, idStore: String){
        view.showLoader()
        ShoppingCartManager.splitCart(
            from.type,
            idStore,
            toType = to,
            onSuccess = {
                view.dismissLoader()
                initData()
            },
            onFailure = {
                view.dismissLoader()
                view.showError(it.message,true)
                initData()
            })
    }

    /**
     * Shows the loader, then either runs a postal-code split or closes the loader again. An EMPTY
     * postal code only shows a toast. Only ECCOMERCE performs the split, and every other type just
     * closes the loader.
     */
    fun splitCartFastDelivery(from: DeliveryGroup, to: ShoppingType, idStore: String,postalCodeFastDelivery:String){
        view.showLoader()

        // The postal code is required by the fast-delivery split request, so it is checked before
        // anything is sent.
        if (postalCodeFastDelivery != EMPTY) {
            //Eccomerce
            when(shoppingCartType){
                ShoppingCartType.ECCOMERCE -> {
                    ShoppingCartManager.splitCart(
                        from.type,
                        idStore,
                        postalCodeFastDelivery,
                        to,
                        onSuccess = {
                            view.dismissLoader()
                            initData()
                        },
                        onFailure = {
                            view.showError(it.message,true)
                            initData()
                            view.dismissLoader()
                        })
                }
                else -> {
                    // No split exists for other cart types, so this only closes the loader that
                    // was opened above.
                    view.dismissLoader()
                }
            }
        } else{
            view.dismissLoader()
            // Shown after the loader is closed, so the toast is not covered.
            Toast.makeText(view,"Debes ingresar un CP", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     *  Checks whether fast delivery is available for the given postal code
     *
     *  */
    fun serviceFastDelivery(postalCode: String, fromType: ShoppingType, applyUIUpdatesFastDelivery: (String) -> Unit){
        // Any exception raised while this block runs shows the profile-update error instead of
        // updating the availability state.
        try {
            // A null store list is replaced by an empty one, so the name lookup still runs and
            // returns no match.
            val storesList = StoresManager.arrayAllStores ?: arrayListOf()

            //Eccomerce
            when(shoppingCartType){
                ShoppingCartType.ECCOMERCE -> {
                    // Only five-character codes are queried. Any other length, such as "0123", is
                    // reported unavailable without a request.
                    if (postalCode.length == 5){
                            ShoppingCartManager.fastDeliveryPostalCode(postalCode, fromType,{

                                // An empty store name means no store covers that postal code.
                                val storePickUp = it.getNameStoreByPostalCode(it.posFastDelivery.toString(),storesList)
                                if (storePickUp != ""){
                                    setAvailablePostalCode(storePickUp,postalCode,applyUIUpdatesFastDelivery)
                                } else {
                                    // If not have available postalCOde
                                    setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                                }
                            },{
                                // if error to call service, passed postalCode as not available
                                setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                            })

                    } else {
                        setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                    }
                }

                //Servicenter
                else -> {
                    // Other cart types use the SC lookup, which does not take fromType.
                    if (postalCode.length == 5){
                            ShoppingCartManager.fastDeliveryPostalCodeSC(postalCode, {

                                val storePickUp = it.getNameStoreByPostalCode(it.posFastDelivery.toString(),storesList)
                                if (storePickUp != ""){
                                    setAvailablePostalCode(storePickUp,postalCode,applyUIUpdatesFastDelivery)
                                } else {
                                    // If not have available postalCOde
                                    setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                                }
                            },{

                                setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                            })

                    } else {
                        setNotAvailablePostalCode(applyUIUpdatesFastDelivery)
                    }
                }
            }
        } catch (e: Exception) {
            // error al actualizar la información
            view.showError(view.getString(R.string.label_error_update_profile), true)
        }
    }

    /**
     * Sets the availability flag and the header before invoking the UI callback, so the callback
     * sees the updated state. The callback receives the matched store name.
     */
    private fun setAvailablePostalCode(storeName: String, postalCode: String, applyUIUpdatesFastDelivery: (String) -> Unit) {
        try {
            ShoppingCartManager.postalCodeFastDeliveryIsAviable = true
            AccountManager.user.postalCodeHeader = postalCode
            applyUIUpdatesFastDelivery(storeName)


        } catch (e: Exception) {
            // error al actualizar la información
            view.showError(view.getString(R.string.label_error_update_profile), true)
        }

    }

    /**
     * An empty store name is how the callback learns that fast delivery is unavailable.
     * postalCodeHeader is left unchanged.
     */
    private fun setNotAvailablePostalCode(applyUIUpdatesFastDelivery: (String) -> Unit) {
        ShoppingCartManager.postalCodeFastDeliveryIsAviable = false
        applyUIUpdatesFastDelivery("")

    }
}
