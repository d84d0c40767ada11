/*
 * Holds the app's shopping-cart state in one process-wide singleton and wraps each cart endpoint
 * of shoppinClient. Most network methods read the email, the access token and often the cart code
 * from AccountManager.user. If any of these is missing they send an empty string instead of
 * stopping. They then enqueue the call with a dedicated callback object that routes the result to
 * onSuccess or onFailure. The chosen delivery methods, store and locker locations, fast-delivery
 * fields and the offline cart map are read by the computed flags and totals and cleared by
 * fullResetShoppingCart. reloadShoppingCart and validateInventoryStorePickUP chain calls together
 * and write the fetched cart back into AccountManager.user.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Models.PaymentMethod
import com.lanrelio.officedepot.Models.ShoppingCartLocal
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.CouponsResponseDTO
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.FastDeliveryStockDTO
import com.lanrelio.officedepot.Network.Models.Product.ResponseAddToCartDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation

/**
 * Being an object, every var below is shared by all callers for the life of the process, so a
 * change made on one screen is seen by every other screen that reads this manager.
 */
object ShoppingCartManager: RequestManager() {
    /**
     * Only read through isPickupOnStore and isLockerOnStore. A selected store or locker counts
     * there only when its ShoppingType is also in this list. The reset clears it in place, so
     * anyone holding this same list sees it empty.
     */
    var deliveryMethods = ArrayList<ShoppingType>()
    /**
     * The getters and removeProduct treat a non-empty displayName as meaning a pickup store is
     * selected.
     */
    var storeLocation = StoreLocation()
    var lockerLocation = StoreLocation()
    var storeIDFastDelivery = ""
    var postalCodeFastDelivery = ""
    var acceptTermsAndConditions = false
    var postalCodeFastDeliveryIsAviable = false
    var paymentMethod = PaymentMethod.CreditCart
    /**
     * Each cart entry maps to a pair whose first value is the quantity and whose second value is
     * the product; localSize and localShoppinCost both depend on that layout.
     */
    var localShoppingCar = ShoppingCartLocal()
    var errors = hashMapOf<String, String>()
    /**
     * Starts as null, but the reset sets it to an empty StoreLocation. After a reset,
     * addMasiveProductsOnShopinCar therefore reads that object's name instead of falling back to
     * "".
     */
    var localStoreLocation: StoreLocation? = null
    var localLockerLocation: StoreLocation? = null
    var couponProductData = CouponOrGiftProductData()
    var giftProductData = CouponOrGiftProductData()


    /**
     * Clears the selection and local cart only. storeIDFastDelivery, paymentMethod, errors and the
     * coupon and gift data keep their values across this call.
     */
    fun fullResetShoppingCart() {
        deliveryMethods.clear()
        storeLocation = StoreLocation()
        lockerLocation = StoreLocation()
        postalCodeFastDelivery = ""
        acceptTermsAndConditions = false
        postalCodeFastDeliveryIsAviable = false
        localShoppingCar = ShoppingCartLocal()
        // The two local locations become non-null empty objects here, not null, which changes the
        // branch taken by any null check on them.
        localStoreLocation = StoreLocation()
        localLockerLocation = StoreLocation()
    }

    /**
     * This getter has a side effect: when displayName is empty it copies name into it. Reading
     * this flag once can therefore make isPickUpInShoppingCart and removeProduct see a selected
     * store. Example: displayName "" and name "S1" make both checks see "S1".
     */
    val isPickupOnStore: Boolean
        get() {
            if (storeLocation.displayName.count() == 0) {
                storeLocation.displayName = storeLocation.name
            }
            return deliveryMethods.contains(ShoppingType.PICKUP) && storeLocation.displayName.count() > 0
        }

    val isLockerOnStore: Boolean
        get() {
            // Unlike the pickup getter, this one never copies name into displayName, so a locker
            // with only a name reads as not selected.
            return deliveryMethods.contains(ShoppingType.LOCKER) && lockerLocation.displayName.count() > 0
        }

    /**
     * Ignores deliveryMethods and only checks that a store has a display name, so it can be true
     * while isPickupOnStore is false.
     */
    val isPickUpInShoppingCart: Boolean
        get() {
            return storeLocation.displayName.count() > 0
        }

    val isLockerInShoppingCart: Boolean
        get() {
            return lockerLocation.displayName.count() > 0
        }

    /**
     * Sums the quantity of every local entry. For example, entries with quantities 2 and 3 give 5,
     * and an empty cart gives 0.
     */
    val localSize : Int
      get() {
          var result = 0
          localShoppingCar.cart.forEach { product ->
              result += product.value.first
          }
          return result
      }

    /**
     * Multiplies each entry's quantity by its price, counting a missing price as 0.0. For example,
     * 2 × 10.5 plus 3 of an unpriced product gives 21.0.
     */
    val localShoppinCost : Double
      get() {
          var result : Double = 0.0
          localShoppingCar.cart.forEach { product ->
              result += product.value.first.toDouble() * (product.value.second.price?.value ?: 0.0)
          }
          return result
      }

    /**
     * Empties the local cart map but keeps the same ShoppingCartLocal instance, unlike
     * fullResetShoppingCart, which replaces it.
     */
    fun clearLocalShoppinCart(){
        localShoppingCar.cart.clear()
    }

    /**
     * getServicenterCart, getMemberShipCart, getOccCart, getShoppingCartEccomerce and
     * getShoppingCarts all send the same getAllShoppingCart request with the same arguments. Any
     * difference in what reaches onSuccess comes only from the callback class each one uses.
     */
    fun getServicenterCart(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: (ErrorDTO) -> Unit){
         // A missing session or email is not an error here; the request still goes out with empty
         // strings, and the outcome is left to the callback.
         val accessToken = AccountManager.user.session?.access_token ?: ""
         val email = AccountManager.user.email ?: ""
         shoppinClient.getAllShoppingCart(email, accessToken, FULL).enqueue(ShoppingCartManagerGetServicenterCartCallback(onSuccess, onFailure))
    }

    fun getMemberShipCart(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.getAllShoppingCart(email, accessToken, FULL).enqueue(ShoppingCartManagerGetMemberShipCartCallback(onSuccess, onFailure))
    }

    fun getOccCart(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.getAllShoppingCart(email, accessToken, FULL).enqueue(ShoppingCartManagerGetOccCartCallback(onSuccess, onFailure))
    }

    fun getShoppingCartEccomerce(onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // This callback's constructor takes the failure handler first, the reverse of the three
        // callbacks above, so keep argument order matched to each class.
        shoppinClient.getAllShoppingCart(email, accessToken, FULL).enqueue(ShoppingCartManagerGetShoppingCartEccomerceCallback(onFailure, onSuccess))
    }

    fun getShoppingCarts(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.getAllShoppingCart(email, accessToken, FULL).enqueue(ShoppingCartsCallback(onFailure, onSuccess))
    }

    /**
     * Removes the code from the user's current cart, taken from AccountManager.user, not from a
     * parameter. With no cart it sends an empty cart code.
     */
    fun deleteDiscountCodeInCart(discountCode: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        val code = AccountManager.user.shoppingCart?.code ?: ""
        shoppinClient.deleteDiscountCodeInCart(email, code, discountCode, accessToken).enqueue(DeleteDiscountCodeCallback(onFailure, onSuccess))
    }

    fun getShoppingCartByID(cardCode: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // cardCode is the cart's code and is supplied by the caller; reloadShoppingCart passes the
        // user's stored cart code here.
        shoppinClient.getShoppingCartByID(email, cardCode, accessToken, FULL).enqueue(ShoppingCartManagerGetShoppingCartByIdCallback(onFailure, onSuccess))
    }

    fun creatShoppinCart(onSuccess: (ArrayList<ShoppingCart>) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // Sends only the email and token. The resulting carts are handed to onSuccess and are not
        // stored in AccountManager.user here.
        shoppinClient.creat(email, accessToken).enqueue(CreateShoppingCartCallback(onFailure, onSuccess))
    }

    fun cleanShoppingCart(cartCode: String,  onSuccess: (Void?) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.cleanShoppingCart(email, cartCode, accessToken).enqueue(CleanShoppingCartCallback(onFailure, onSuccess))
    }

    /**
     * storeId is forwarded as given, including null, unlike removeProduct, which derives the store
     * from storeLocation.
     */
    fun updateProduct(cardCode: String, indexEntry: Int, quantity: Int, storeId: String?,  onSuccess: (ResponseAddToCartDTO) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.updateProduct(email, cardCode, indexEntry, accessToken, quantity, storeId).enqueue(UpdateProductCallback(onFailure, onSuccess))
    }

    fun removeProduct(cardCode: String, indexEntry: Int, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // Sends the store name only when a pickup store has a display name; otherwise it sends
        // null. The request always carries quantity 0.
        val idStore = if (storeLocation.displayName.count() == 0) null else storeLocation.name
        shoppinClient.removeProduct(email, cardCode, indexEntry, accessToken, 0, idStore).enqueue(RemoveProductCallback(onFailure, onSuccess))
    }

    /**
     * idStore and deliveryMode may be null and are passed through unchanged; which one matters is
     * up to the add-to-cart request.
     */
    fun addProduct(code: String, quantity: Int, cardCode: String, idStore: String?,  warrantyCode: String, deliveryMode: String?, onSuccess: (ResponseAddToCartDTO) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.addProduct(email, cardCode, accessToken, code, quantity, idStore, warrantyCode, deliveryMode).enqueue(AddProductCallback(onFailure, onSuccess))
    }

    /**
     * Variant of addProduct that sends a pickup store and a zip code instead of a delivery mode;
     * both may be null.
     */
    fun addProductToFS(code: String, quantity: Int, cardCode: String, pickupStore: String?, zipCode: String?, warrantyCode: String, onSuccess: (ResponseAddToCartDTO) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.addProductFS(email, cardCode, code, accessToken, quantity, pickupStore, zipCode, warrantyCode).enqueue(AddProductToFSCallback(onFailure, onSuccess))
    }

    /**
     * Sends the caller's postal code with optional coordinates. Note that the cart code is an
     * argument here, while addMultipleProductsOnShoppingCar reads it from the user.
     */
    fun addProductInOmniChannel(code: String, quantity: Int, cardCode: String, warrantyCode: String?, postalCode: String, latitude:String?, longitude:String?, onSuccess: (ResponseAddToCartDTO) -> Unit, onFailure: (ErrorDTO) -> Unit){
            val accessToken = AccountManager.user.session?.access_token ?: ""
            val email = AccountManager.user.email ?: ""
            shoppinClient.addProductInOmniChannel(email, cardCode, accessToken, code, quantity, warrantyCode, postalCode, latitude, longitude).enqueue(AddProductInOmniChannelCallback(onFailure, onSuccess))
    }

    /**
     * entry is the index of the cart entry that receives the warranty, and the fixed 0 fills the
     * same argument slot that removeProduct uses for quantity.
     */
    fun addWarrantyToProduct(cardCode: String, entry: Int, warrantyCode: String, onSuccess: (Void?) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.addWarrantyToProduct(email, cardCode, entry, accessToken, 0, warrantyCode).enqueue(AddWarrantyToProductCallback(onFailure, onSuccess))
    }

    /**
     * Drops the warranty from one entry by index; it needs no warranty code, unlike
     * addWarrantyToProduct.
     */
    fun removeWarrantyInProduct (cardCode: String, indexEntry: Int, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.removeWarrantyInProduct(email, cardCode, indexEntry, accessToken).enqueue(RemoveWarrantyInProductCallback(onFailure, onSuccess))
    }

    /**
     * Sends no email, token or cart code. The single callback receives a coupons DTO or an
     * ErrorDTO, so callers must check which one is non-null.
     */
    fun getCoupons(responseCouponsDTO: (CouponsResponseDTO?, ErrorDTO?) -> Unit) {
       shoppinClient.coupons().enqueue(ShoppingCartManagerGetCouponsCallback(responseCouponsDTO))
    }

    /**
     * Like deleteDiscountCodeInCart, this uses the user's stored cart code, so it affects
     * whichever cart AccountManager.user currently holds.
     */
    fun assignDiscountCode(discountCode: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        val code = AccountManager.user.shoppingCart?.code ?: ""
        shoppinClient.toAssignDiscountCodeCart(email, code, accessToken, discountCode).enqueue(AssignDiscountCodeCallback(onFailure, onSuccess))
    }

    // Hands back the current cart only when a cart code, user and access token are present
    fun valiateProdutosOnStockInterface(idStore: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit){
        val code = AccountManager.user.shoppingCart
        val idUser = AccountManager.user.email
        val accessToken = AccountManager.user.session?.access_token
        // Runs synchronously without any request, so onSuccess or onFailure fires before this
        // method returns; idStore takes no part in the decision.
        if (code == null || code.code == null || idUser == null || accessToken == null) {
            onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
        } else {
            onSuccess(code)
        }
    }

    /**
     * Unlike the synchronous check above, this asks the server to validate stock for the user's
     * stored cart against the given postal code.
     */
    fun validateProductsOnStockInterfaceDynamic(postalCode: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        val code = AccountManager.user.shoppingCart?.code ?: ""
        shoppinClient.validateProductsOnStockInterfaceDynamic(email, code, postalCode, accessToken).enqueue(ValidateProductsOnStockInterfaceDynamicCallback(onFailure, onSuccess))
    }

    fun makeShoppingCartToDelivery(onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        onSuccess()
    }

    fun makeShoppingCartToLocker(shoppingType: String, idLocker: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        onSuccess()
    }

    fun makeShoppingCartToPickUp(idStore: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        onSuccess()
    }

    /**
     * Chains three steps: makeShoppingCartToPickUp, then the local session and cart check, and
     * then reloadShoppingCart. onSuccess therefore fires only once a freshly fetched cart with at
     * least one entry has been stored.
     */
    fun validateInventoryStorePickUP(storeId: String, onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit){
        ShoppingCartManager.makeShoppingCartToPickUp(storeId, {
            ShoppingCartManager.valiateProdutosOnStockInterface(storeId,
                    { cart ->
                        if (cart != null){
                            // Success of the whole chain depends on the reload, so an empty cart
                            // on the server still ends in onFailure.
                            ShoppingCartManager.reloadShoppingCart(onSuccess, onFailure)
                        }
                        else {
                            onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
                        }
                    },
                    {
                        // Any failure of the local check is replaced with the generic
                        // StoresManager error, not passed through.
                        onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
                    })
        }, { error ->
            onFailure(error)
        })
    }


    /**
     * Requires a stored cart code and fails immediately without a request when there is none.
     */
    fun reloadShoppingCart(onSuccess: () -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val myCode = AccountManager.user.shoppingCart?.code
        if (myCode == null) {
            onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
            return
        }
        ShoppingCartManager.getShoppingCartByID(myCode, {
            if (it != null) {
                // The fetched cart is stored before its entries are checked. An empty cart still
                // replaces the user's cart even though onFailure is then called.
                AccountManager.user.shoppingCart = it
                val entries = it.entries
                // Treats both null entries and an empty list as failure; only one or more entries
                // count as success.
                if (entries?.isNotEmpty() == true) {
                    onSuccess()
                }
                else {
                    onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
                }
            }
            else {
                onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
            }
        } ,{
            // The server's ErrorDTO is discarded and replaced by the generic StoresManager error,
            // so callers cannot tell a network failure from an empty cart.
            onFailure(ErrorDTO(StoresManager.failRequest, StoresManager.failRequestMessage))
        })
    }

    /**
     * Passes no cart code, unlike addMasiveProductsOnShopinCar, which adds into the cart named by
     * cartCode.
     */
    fun addMasiveProducts(products: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""
        shoppinClient.addMasiveProducts(email, "FULL", accessToken, products).enqueue(AddMasiveProductsCallback(onFailure, onSuccess))
    }

    fun addMasiveProductsOnShopinCar(products: String, cartCode: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""
        // The store comes from localStoreLocation, not from storeLocation, and is "" when no local
        // store has been set.
        val storeId = localStoreLocation?.name ?: ""
        shoppinClient.addMasiveProductsOnShoppinCar(email, cartCode, "FULL", accessToken, products, "0000", storeId).enqueue(AddMasiveProductsOnShopinCarCallback(onFailure, onSuccess))
    }

    /**
     * Takes the cart code from AccountManager.user; if no cart is stored, the request goes out
     * with an empty cart code.
     */
    fun addMultipleProductsOnShoppingCar(products: RequestProductsCode, postalCode: String, latitude: String, longitude: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val cartCode = AccountManager.user.shoppingCart?.code ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""

        shoppinClient.addMultipleProductsOnShoppingCar(products, email, cartCode, "FULL", accessToken, postalCode, latitude, longitude)
                .enqueue(AddMultipleProductsOnShoppingCarCallback(onFailure, onSuccess))
    }

    /**
     * fromType defaults to DELIVERY, and only its iDRouteFrome value is sent, which tells the
     * stock request which flow the check comes from.
     */
    fun fastDeliveryPostalCode(postalCode: String, fromType: ShoppingType = ShoppingType.DELIVERY, onSuccess: (FastDeliveryStockDTO) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val cartCode = AccountManager.user.shoppingCart?.code ?: ""
        val idRouteFrom = fromType.iDRouteFrome
        shoppinClient.fastDeliveryStock(email, cartCode, postalCode, accessToken, "FULL", idRouteFrom)
            .enqueue(ShoppingCartManagerFastDeliveryPostalCodeCallback(onFailure, onSuccess))
    }

    /**
     * Same inputs as fastDeliveryPostalCode, but it uses the split endpoint with a fixed route
     * value instead of one taken from a ShoppingType.
     */
    fun fastDeliveryPostalCodeSC(postalCode: String, onSuccess: (FastDeliveryStockDTO) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val cartCode = AccountManager.user.shoppingCart?.code ?: ""
        shoppinClient.fastDeliverySplitSC(email, cartCode, postalCode, accessToken, "FULL", "SCAPPOcc").enqueue(ShoppingCartManagerFastDeliveryPostalCodeScCallback(onFailure, onSuccess))
    }

    /**
     * Any toType not listed in the branches below sends no request, and neither onSuccess nor
     * onFailure is ever called, so a caller waiting on them would not continue.
     */
    fun splitCart(fromType: ShoppingType, storeId: String, postalCode: String = "", toType: ShoppingType, onSuccess: (String) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val email = AccountManager.user.email ?: ""
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val cartCode = AccountManager.user.shoppingCart?.code ?: ""
        val storeId = if (storeId.count() > 0) storeId else ""

        // Each target uses a different locator: storeId for pickup and locker, postalCode for fast
        // delivery, and neither for delivery. The route pair is always toType.iDRoute with
        // fromType.iDRouteFrome.
        when (toType) {
            ShoppingType.DELIVERY -> {
                shoppinClient.splitCart(email, cartCode, toType.iDRoute, accessToken, "FULL", fromType.iDRouteFrome)
                    .enqueue(SplitCartCallback(onSuccess, onFailure))
            }
            // Only the pickup callback also receives toType and fromType, so it can act on the
            // route pair as well as on the result.
            ShoppingType.PICKUP -> {
                shoppinClient.splitCartToPickUp(email, cartCode, storeId, toType.iDRoute, accessToken, "FULL", fromType.iDRouteFrome)
                    .enqueue(SplitCartToPickUpCallback(onSuccess, toType, fromType, onFailure))
            }
            ShoppingType.LOCKER -> {
                shoppinClient.splitCartToLocker(email, cartCode, storeId, toType.iDRoute, accessToken, "FULL", fromType.iDRouteFrome)
                    .enqueue(SplitCartToLockerCallback(onSuccess, onFailure))
            }
            // postalCode defaults to "", so callers that split to fast delivery must pass it
            // explicitly or the request carries an empty postal code.
            ShoppingType.FAST_DELIVERY -> {
                shoppinClient.splitCartToFastDelivery(email, cartCode, postalCode, toType.iDRoute, accessToken, "FULL", fromType.iDRouteFrome).enqueue(SplitCartToFastDeliveryCallback(onSuccess, onFailure))
            }
            else -> {}
        }
    }

    /**
     * selection is sent as given. The updated cart is handed to onSuccess but is not written back
     * into AccountManager.user here.
     */
    fun changeCouponOrGift(cartCode: String, selection: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.changeCouponOrGift(email, cartCode, accessToken, selection).enqueue(ChangeCouponOrGiftCallback(onFailure, onSuccess))
    }

    /**
     * Same lookup as getShoppingCartByID but through the promotions endpoint, with its own
     * callback class that takes the failure handler first.
     */
    fun getShoppingCartByIdWithPromos(cardCode: String, onSuccess: (ShoppingCart) -> Unit, onFailure: (ErrorDTO) -> Unit) {
        val accessToken = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        shoppinClient.getShoppingCartByIdWithPromos(email, cardCode, accessToken, FULL).enqueue(ShoppingCartManagerGetShoppingCartByIdWithPromosCallback(onFailure, onSuccess))
    }
}
