/*
 * Declares the Retrofit endpoints for the main shopping cart. It covers moving a cart between
 * delivery, pickup, locker and fast delivery, checking stock by store or postal code, and reading,
 * creating or emptying carts. It also covers adding single, omnichannel, selected or bulk
 * products, adding and removing warranties, changing quantities, and applying vouchers or special
 * promotions. Each method returns a Call that does nothing until the caller executes or enqueues
 * it. Nearly every request carries the user email as a path segment and access_token as a query.
 * Calls on a cart need a cart code the caller already holds, for example from creat,
 * getAllShoppingCart or getShoppingCartByID. Calls typed Call<Void> report only success or
 * failure, while the others return a ShoppingCart or an add-to-cart DTO.
 */
package com.lanrelio.officedepot.Network.Services

import com.lanrelio.officedepot.Network.Models.CouponsResponseDTO
import com.lanrelio.officedepot.Network.Models.FastDeliveryStockDTO
import com.lanrelio.officedepot.Network.Models.Product.ResponseAddToCartDTO
import com.lanrelio.officedepot.Network.Models.RequestProductsCode
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface GGShoppingCartServices {

    //CARRO DE COMPRAS (Metodo que mueve un carro de pickup a delivery )
    @Deprecated("Funcionalidad Inabilitada")
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{idCart}/splitCart/delivery")
    fun makeShoppingCartToDelivery(@Path("email") email: String?,
                                   @Path("idCart") idCart: String?,
                                   @Query("access_token") access_token: String?,
                                   @Query("fields") fields: String?) : Call<Void>


    //CARRO DE COMPRAS (Metodo que mueve un carro de delivery a pickup )
    @Deprecated("Funcionalidad Inabilitada")
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{idCart}/{idStore}/splitCart/pickUp")
    fun makeShoppingCartToPickUp(@Path("email") email: String?,
                                 @Path("idCart") idCart: String?,
                                 @Path("idStore") idStore: String?,
                                 @Query("access_token") access_token: String?,
                                 @Query("fields") fields: String?) : Call<Void>


    //CARRO DE COMPRAS (Metodo que mueve un carro de delivery a locker )
    @Deprecated("Funcionalidad Inabilitada")
    @POST("occ/v2/mc/officedepot/users/{email}/carts/{idCart}/{shoppingType}/{idLocker}/splitCart/locker")
    fun makeShoppingCartToLocker(@Path("email") email: String?,
                                 @Path("idCart") idCart: String?,
                                 @Path("shoppingType") shoppingType : String?,
                                 @Path("idLocker") idLocker: String?,
                                 @Query("access_token") access_token: String?,
                                 @Query("fields") fields: String?) : Call<Void>


    //CARRO DE COMPRAS (Metodo para validar el stock de los productos del carro en una tienda )
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{idCart}/stock/{idStore}/interface")
    fun valiateProdutosOnStockInterface(@Path("email") email: String?,
                                        @Path("idCart") idCart: String?,
                                        @Path("idStore") idStore: String?,
                                        @Query("access_token") access_token: String?) : Call<ShoppingCart>


    //CARRO DE COMPRAS (Metodo para validar el stock de los productos del carro por codigo postal )
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{idCart}/stock/dynamic/{postalCode}/interface")
    fun validateProductsOnStockInterfaceDynamic(@Path("email") email: String?,
                                                @Path("idCart") idCart: String?,
                                                @Path("postalCode") postalCode: String?,
                                                @Query("access_token") access_token: String?) : Call<ShoppingCart>


    /**
     * The typeTo path segment picks the target mode and the fromSplitType query names the current
     * one. For example, typeTo=delivery with fromSplitType=pickUp posts to
     * .../carts/{cartId}/OCC/splitCart/delivery?access_token=...&fields=...&fromSplitType=pickUp.
     * The response is Call<Void>, so the caller must fetch the cart again to see the result.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/OCC/splitCart/{typeTo}")
    fun splitCart(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("typeTo") typeTo: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("fromSplitType") fromSplitType: String?) : Call<Void>

    /**
     * Unlike the other split calls, this one uses the servicentro path and a fixed fastDelivery
     * target. It returns a FastDeliveryStockDTO rather than Void, so the caller gets availability
     * data back from the split itself. The channel value is sent as is, and a null channel is left
     * out.
     */
    @POST("/occ/v2/mc/officedepot/servicentro/users/{email}/carts/{cartId}/OCC/{postalCode}/splitCart/fastDelivery")
    fun fastDeliverySplitSC(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("postalCode") postalCode: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("channel") channel: String?) : Call<FastDeliveryStockDTO>

    /**
     * Uses the same URL shape as splitCartToLocker, .../OCC/{segment}/splitCart/{typeTo}. The
     * server therefore tells a postal code from a store id only by value and typeTo, so callers
     * must pass the matching pair.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/OCC/{postalCode}/splitCart/{typeTo}")
    fun splitCartToFastDelivery(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("postalCode") postalCode: String?,
        @Path("typeTo") typeTo: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("fromSplitType") fromSplitType: String?) : Call<Void>

    /**
     * A read-only GET that returns the same DTO as fastDeliverySplitSC, letting stock be checked
     * for a postal code (the cp segment) without moving the cart. It still sends fromSplitType
     * when that value is not null.
     */
    @GET("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/cp/{postalCode}/fastDelivery/stock")
    fun fastDeliveryStock(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("postalCode") postalCode: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("fromSplitType") fromSplitType: String?) : Call<FastDeliveryStockDTO>

    /**
     * The storeId segment fills the same position that splitCartToFastDelivery uses for a postal
     * code. The target is not fixed to locker, because typeTo comes from the caller.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/OCC/{storeId}/splitCart/{typeTo}")
    fun splitCartToLocker(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("storeId") storeId: String?,
        @Path("typeTo") typeTo: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("fromSplitType") fromSplitType: String?) : Call<Void>

    /**
     * Uses the APP segment in place of OCC. Otherwise it matches the servicentro
     * splitCarritoServicentro template, but here it sends fields and returns Void.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/APP/{storeId}/splitCart/{typeTo}")
    fun splitCartToPickUp(
        @Path("email") email: String?,
        @Path("cartId") cartId: String?,
        @Path("storeId") storeId: String?,
        @Path("typeTo") typeTo: String?,
        @Query("access_token") access_token: String?,
        @Query("fields") fields: String?,
        @Query("fromSplitType") fromSplitType: String?) : Call<Void>



    //CARRO DE COMPRAS (Metodo que obtiene todos los carros de compras del usuario )
    @GET("/occ/v2/mc/officedepot/users/{userEmail}/carts")
    fun getAllShoppingCart(@Path("userEmail") email: String?,
                           @Query("access_token") accessToken: String?,
                           @Query("fields") files: String?)  : Call<ShoppingCartResponseDTO>


    //CARRO DE COMPRAS (Metodo para obtener un carro de compras mediante su id de carro )
    @GET("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}")
    fun getShoppingCartByID(@Path("userEmail") email: String?,
                            @Path("cartCode") cardCode: String?,
                            @Query("access_token") accessToken: String?,
                            @Query("fields") files: String?) : Call<ShoppingCart>

    //CARRO DE COMPRAS (Metodo para obtener un carro de compras con el hijo de promociones del carro )
    @GET("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/withpromotions")
    fun getShoppingCartByIdWithPromos(@Path("userEmail") email: String?,
                                      @Path("cartCode") cardCode: String?,
                                      @Query("access_token") accessToken: String?,
                                      @Query("fields") files: String?) : Call<ShoppingCart>


    ////CARRO DE COMPRAS (vaciar un carro de compras )
    @DELETE("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/deleteAllProducts")
    fun  cleanShoppingCart(@Path("userEmail") email: String?,
                           @Path("cartCode") cartCode: String?,
                           @Query("access_token") accessToken: String?) : Call<Void>


    //CARRO DE COMPRAS (Metodo crear un nuevo carro de compras )
    @POST("/occ/v2/mc/officedepot/users/{userEmail}/carts")
    fun creat(@Path("userEmail") email: String?,
              @Query("access_token") accessToken: String?,
              @Query("hiddenCart") hiddenCart: Boolean = false) : Call<ShoppingCartResponseDTO>


    /**
     * Posts to the omnichannel entries path. Location goes as postalCode plus latitude and
     * longitude strings, and any that are null are left out. qty is an Int, so it is always
     * present.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartID}/OCC/omnichannel/entries")
    fun addProductInOmniChannel(@Path("email") email: String?,
                                @Path("cartID") cartID: String?,
                                @Query("access_token") accessToken: String?,
                                @Query("code") code: String?,
                                @Query("qty") qty: Int,
                                @Query("warrantyCode") warrantyCode: String?,
                                @Query("postalCode") postalCode: String?,
                                @Query("latitude") latitude: String?,
                                @Query("longitude") longitude: String?) : Call<ResponseAddToCartDTO>

    //CARRO DE COMPRAS (Metodo para agregar un producto a un carro de compras )
    @POST("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/OCC/entries")
    fun addProduct(@Path("userEmail") email: String?,
                   @Path("cartCode") cartCode: String?,
                   @Query("access_token") accessToken: String?,
                   @Query("code") code: String?,
                   @Query("qty") qty: Int,
                   @Query("pickupStore") pickupStore: String?,
                   @Query("warrantyCode") warrantyCode: String?,
                   @Query("deliveryMode") deliveryMode: String?) : Call<ResponseAddToCartDTO>

    //CARRO DE COMPRAS (Metodo para agregar un producto a un carro de compras Fast delivery)
    @POST("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/OCC/entries")
    fun addProductFS(@Path("userEmail") email: String?,
                   @Path("cartCode") cartCode: String?,
                   @Query("code") code: String?,
                   @Query("access_token") accessToken: String?,
                   @Query("qty") qty: Int,
                   @Query("pickupStore") pickupStore: String?,
                   @Query("zipCode") zipCode: String?,
                   @Query("warrantyCode") warrantyCode: String?,
                   @Query("fields") fields: String? = "FULL") : Call<ResponseAddToCartDTO>


    //CARRO DE COMPRAS (Metodo para agregar varios productos a un carro de compras )
    @POST("/occ/v2/mc/officedepot/users/{email}/carts/{cartId}/OCC/entries/allselection")
    fun addMultipleProductsOnShoppingCar(@Body productCode: RequestProductsCode,
                                         @Path("email") email: String?,
                                         @Path("cartId") cartId: String?,
                                         @Query("fields") fields: String?,
                                         @Query("access_token") access_token: String?,
                                         @Query("postalCode") postalCode: String?,
                                         @Query("latitudeParam") latitude: String?,
                                         @Query("longitudeParam") longitude: String?): Call<ShoppingCart>


    //CARRO DE COMPRAS (Metodo para trabajar sobre cualquier carro de compras)
    @PUT("occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/entries/{entry}?")
    fun addWarrantyToProduct(@Path("userEmail") email: String?,
                             @Path("cartCode") cartCode: String?,
                             @Path("entry") entry: Int,
                             @Query("access_token") accessToken: String?,
                             @Query("qty") qty: Int,
                             @Query("warrantyCode") warrantyCode: String?) : Call<Void>


    ////CARRO DE COMPRAS (Metodo para trabajar sobre cualquier carro de compras)
    @DELETE("occ/v2/mc/officedepot/users/{userEmail}/carts/{cartId}/entries/{entry}/warranty?")
    fun removeWarrantyInProduct(@Path("userEmail") userEmail: String?,
                                @Path("cartId") cartId: String?,
                                @Path("entry") entry: Int,
                                @Query("access_token") accessToken: String?) : Call<Void>


    //CARRO DE COMPRAS (Actualizar la cantidad de un producto del carro )
    @PUT("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/entries/{entri}")
    fun updateProduct(@Path("userEmail") email: String?,
                      @Path("cartCode") cartCode: String?,
                      @Path("entri") entry: Int,
                      @Query("access_token") accessToken: String?,
                      @Query("qty") qty: Int,
                      @Query("pickupStore") pickupStore: String?) : Call<ResponseAddToCartDTO>

    //CARRO DE COMPRAS (Eliminar productos de un carro )
    @DELETE("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartCode}/entries/{entri}")
    fun removeProduct(@Path("userEmail") email: String?,
                      @Path("cartCode") cartCode: String?,
                      @Path("entri") entry: Int,
                      @Query("access_token") accessToken: String?,
                      @Query("qty") qty: Int,
                      @Query("pickupStore") pickupStore: String?) : Call<Void>


    //AGREGAR MULTIPLES PRODUCTOS AL CARRO CON UNA RUTA EN MASIVO
    @POST("/occ/v2/mc/officedepot/users/{email}/multiproduct")
    fun addMasiveProducts(@Path("email") email: String?,
                          @Query("fields") fields: String?,
                          @Query("access_token") access_token: String?,
                          @Query("product") product: String?) : Call<ShoppingCart>

    /**
     * Like addMasiveProducts, but it targets an existing cart by the codeShoppinCar path segment
     * and also sends warrantyCode and storeId. The products travel in the single product query
     * string.
     */
    @POST("/occ/v2/mc/officedepot/users/{email}/multiproduct/{codeShoppinCar}")
    fun addMasiveProductsOnShoppinCar(@Path("email") email: String?,
                                      @Path("codeShoppinCar") codeShoppinCar: String?,
                                      @Query("fields") fields: String?,
                                      @Query("access_token") access_token: String?,
                                      @Query("product") product: String?,
                                      @Query("warrantyCode") warrantyCode: String?,
                                      @Query("storeId") storeID: String?) : Call<ShoppingCart>


    //CUPONES
    @GET("")
    fun coupons() : Call<CouponsResponseDTO>

    //Eliminar cupón del carrito
    @DELETE("/occ/v2/mc/officedepot/users/{mail}/carts/{idCart}/vouchers/{idVoucher}")
    fun deleteDiscountCodeInCart(@Path("mail") mail: String?,
                                 @Path("idCart") idCart: String?,
                                 @Path("idVoucher") discountCode: String?,
                                 @Query("access_token") access_token: String?) : Call<Void>

    //Asignar cupón al carrito
    @POST("/occ/v2/mc/officedepot/users/{mail}/carts/{idCart}/vouchers")
    fun toAssignDiscountCodeCart(@Path("mail") mail: String?,
                                 @Path("idCart") idCart: String?,
                                 @Query("access_token") access_token: String?,
                                 @Query("voucherId") discountCode: String?) : Call<Void>

    /**
     * Posts the chosen coupon or gift option in the selection query. A Kotlin caller who leaves
     * out fields sends fields=FULL, and the call returns the updated ShoppingCart.
     */
    @POST("/occ/v2/mc/officedepot/users/{userEmail}/carts/{cartId}/updateVentaEspecialPromo")
    fun changeCouponOrGift(@Path("userEmail") email: String?,
                           @Path("cartId") cartId: String?,
                           @Query("access_token") accessToken: String?,
                           @Query("selection") selection: String?,
                           @Query("fields") fields: String? = "FULL") : Call<ShoppingCart>

}
