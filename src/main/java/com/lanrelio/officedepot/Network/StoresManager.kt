/*
 * Wraps the store-lookup web requests in a singleton that enqueues Retrofit calls and reports each
 * outcome through caller-supplied callbacks rather than return values. Each request method
 * enqueues one asynchronous call on accountClient or storeClient and turns failures into an
 * ErrorDTO, a message string or an empty list, depending on the method. Requests that need the
 * user's cart first fetch it through ShoppingCartManager and send the store request only once a
 * cart code is available. The list requests replace the shared storesCache with their filtered
 * result, and getStoresAvailabilityOfProduct replaces storesWithProductAvailable, so whichever
 * response arrives last determines what these fields hold.
 */
package com.lanrelio.officedepot.Network

import com.google.android.gms.maps.model.LatLng
import com.lanrelio.officedepot.Models.ProductCode
import com.lanrelio.officedepot.Modules.Payment.Presenter.ShoppingType
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.StockDTO
import com.lanrelio.officedepot.Network.Models.Store.SearchStoreResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation
import com.lanrelio.officedepot.Network.Models.Store.StoresResponseDTO
import com.lanrelio.officedepot.Network.Models.Store.VerifyStockPostalCodeDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object StoresManager: RequestManager() {
    /**
     * Only read here, by getStoreById; nothing in this object assigns it, so it must be filled
     * from outside, and while it is null every lookup yields an empty StoreLocation.
     */
    var arrayAllStores: ArrayList<StoreLocation>? = null
    /**
     * Reassigned on every response of getStoresAvailabilityOfProduct, including with null when the
     * response has no body.
     */
    var storesWithProductAvailable: ArrayList<StoreLocation>? = null
    var codeProducto  = ProductCode()

    /**
     * Read once, from AccountManager.user, when the object is first accessed. The default lat/long
     * arguments below read the current value of these vars at each call, so reassigning them
     * changes later defaults.
     */
    var DEBUG_LATITUD = AccountManager.user.latitudUser
    var DEBUG_LONGITUD = AccountManager.user.longitudUser
    val CENTER_MEXICO =  LatLng(19.432848, -99.133329)
    var DEFAULR_ZOOM_MAP = 13f

    /**
     * Each successful list request replaces this list rather than adding to it. The same instance
     * is handed to onSuccess, so a caller that mutates the list also changes the cache until the
     * next replacement.
     */
    private var storesCache = arrayListOf<StoreLocation>()

    fun getStoreById(idStore: String): StoreLocation {
        // Matches on displayName, not on any id field. With duplicate names, the first one in list
        // order wins.
        val store = arrayAllStores?.filter { it.displayName == idStore}?.firstOrNull()
        // Returns a default-constructed store instead of null, so callers never receive null,
        // whether the list is unset or no name matches.
        return  store ?: StoreLocation()
    }

    fun getStores(responseSearch: (SearchStoreResponseDTO?, ErrorDTO?) -> Unit) {
        // responseSearch is called exactly once, either with a body or with an error.
        accountClient.getStoresAll("FULL").enqueue(object: Callback<SearchStoreResponseDTO> {
            override fun onFailure(call: Call<SearchStoreResponseDTO>, t: Throwable) {
                val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseSearch(null, errorDTO)
            }

            override fun onResponse(
                call: Call<SearchStoreResponseDTO>,
                response: Response<SearchStoreResponseDTO>
            ) {
                // Retrofit gives a null body for unsuccessful responses, so a failure arrives as
                // (null, error). A successful response with an empty body arrives as (null, null).
                val array: SearchStoreResponseDTO? = response.body()
                var errorDTO: ErrorDTO? = null
                if (!response.isSuccessful){
                    errorDTO = ErrorDTO(failRequest, failRequestServerMessage)
                }

                responseSearch(array, errorDTO)
            }
        })
    }

    fun getAvailabilityProduct(codeProduct: String,
                               storeID: String,
                               onSuccess: (StockDTO) -> Unit,
                               onFailure: (ErrorDTO) -> Unit) {
        // Exactly one of onSuccess or onFailure runs for each request.
        storeClient.getAvailabilityProduct(codeProduct, storeID).enqueue(object : Callback<StockDTO?> {
            override fun onFailure(call: Call<StockDTO?>, t: Throwable) {
                onFailure(ErrorDTO(failRequest, t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<StockDTO?>, response: Response<StockDTO?>) {
                // A successful response with no body is treated as a failure, so onSuccess never
                // receives null.
                if (response.isSuccessful && response.body() != null) {
                    onSuccess(response.body()!!)
                } else {
                    // The error DTO is built by ShoppingCartManager.getAPIError from the raw error
                    // body.
                    onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
                }
            }
        })
    }

    /**
     * Busca las tiendas que solo tienen la existencia disponible de un producto
     */
    fun getStoresAvailable(codeProduct: String, latitud: String, longitud: String, postalCode: String, responseStore: (StoresResponseDTO?, ErrorDTO?) -> Unit) {
        // A missing email or token is sent as an empty string rather than stopping the request.
        val clientID = AccountManager.user.email ?: ""
        val auth = AccountManager.user.session?.access_token ?: ""

        // responseStore runs with an error when the cart request fails or the cart has no code.
        ShoppingCartManager.getShoppingCartEccomerce ({ shoppingCartEcommerce ->
            shoppingCartEcommerce.code?.let {
                // The code of the fetched cart is sent together with the product code, the
                // position and the postal code.
                storeClient.getStores(clientID, it, codeProduct, latitud, longitud, postalCode, auth, FULL).enqueue(object: Callback<StoresResponseDTO> {
                    override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                        val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                        responseStore(null, errorDTO)
                    }

                    override fun onResponse(call: Call<StoresResponseDTO>, response: Response<StoresResponseDTO>) {
                        // Same (body, error) pairing as in getStores above: a non-success status
                        // adds an error and the body is usually null.
                        val array: StoresResponseDTO? = response.body()
                        var errorDTO: ErrorDTO? = null
                        if (!response.isSuccessful) {
                            errorDTO = ErrorDTO(failRequest, failRequestServerMessage)
                        }

                        responseStore(array, errorDTO)
                    }
                })
            } ?: responseStore(null, ErrorDTO(failRequest, failRequestMessage))
        }, { responseStore(null, ErrorDTO(failRequest, failRequestMessage)) })
    }

    fun getStoresAvailabilityOfProduct(codeProduct: String, latitud: String, longitud: String,
                                       responseStore: (StoresResponseDTO?, ErrorDTO?) -> Unit) {

        // Needs no cart or session, unlike getStoresAvailable.
        storeClient.getStoresAvailabilityOfProduct(codeProduct, latitud, longitud, FULL).enqueue(object: Callback<StoresResponseDTO> {
            override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                val errorDTO = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                responseStore(null, errorDTO)
            }

            override fun onResponse(
                call: Call<StoresResponseDTO>,
                response: Response<StoresResponseDTO>
            ) {
                val array: StoresResponseDTO? = response.body()
                // Assigned before the status is checked, so a failed response clears the field to
                // null.
                storesWithProductAvailable = array?.stores
                var errorDTO: ErrorDTO? = null
                if (!response.isSuccessful){
                    errorDTO = ErrorDTO(failRequest, failRequestServerMessage)
                }

                responseStore(array, errorDTO)
            }
        })
    }


    /**
     * Obtiene todas las tiendas de office depot
     */
    fun getStores(refresh: Boolean, lat: String = DEBUG_LATITUD,
                  long: String = DEBUG_LONGITUD,
                  onSuccess: (ArrayList<StoreLocation>) -> Unit) {
        // A network failure and an unsuccessful response both end in onSuccess with an empty list,
        // so callers cannot tell a failure from an area with no stores.
        storeClient.getAllStores(lat, long, FULL)
            .enqueue(object : Callback<StoresResponseDTO> {
                override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                    onSuccess(arrayListOf())
                }

                override fun onResponse(
                    call: Call<StoresResponseDTO>,
                    response: Response<StoresResponseDTO>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // Filtramos las tiendas con dirección y display name
                        // disponibles (que no son nulas).
                        storesCache = response.body()!!.stores.filter {
                            // Compares against the text "null", not a null reference. For example,
                            // a store with an address and displayName "null" is dropped, while one
                            // with a real name and a null address is also dropped.
                            it.address != null && it.displayName != "null"
                        }.let { ArrayList(it) }
                        // The filtered list is stored as the cache and handed over as the same
                        // instance.
                        onSuccess(storesCache)
                    } else {
                        onSuccess(arrayListOf())
                    }
                }
            })
    }

    /**
     * Obtiene todas las tiendas de disponibles para un carrito,
     * si es servicenter, se le ordena que traiga todas las tiendas.
     * @param isServicenter Determina si el carrito es servicenter para obtener todas las tiendas
     * @param toType Nos indica que tipo de tiendas quiere obtener.
     * @param lat Latitud actual de la dirección del usuario en el mapa.
     * @param long Longitud actual de la dirección del usuario en el mapa.
     * @param onSuccess Se ejecuta al terminar el llamado de la petición.
     * @param onFailure Se ejecuta si el llamado falló.
     */
    fun getAllAvailableStores(isServicenter: Boolean, toType: ShoppingType,
                              lat: String = DEBUG_LATITUD,
                              long: String = DEBUG_LONGITUD,
                              onSuccess: (ArrayList<StoreLocation>) -> Unit,
                              onFailure: (String) -> Unit) {
        // Read before the branch, although only the cart branch uses them.
        val clientID = AccountManager.user.email ?: ""
        val auth = AccountManager.user.session?.access_token ?: ""

        // The servicenter path skips the cart lookup and sends no delivery type, so toType has no
        // effect here.
        if (isServicenter) {
            storeClient.getAllStoresForServicenter(lat, long, FULL)
                .enqueue(object : Callback<StoresResponseDTO> {
                    override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                        // A failure with a null message is reported with the default message.
                        onFailure(t.message ?: failRequestMessage)
                    }

                    override fun onResponse(
                        call: Call<StoresResponseDTO>,
                        response: Response<StoresResponseDTO>
                    ) {
                        if (response.isSuccessful && response.body() != null) {
                            storesCache = response.body()!!.stores.filter {
                                it.address != null && it.displayName != "null"
                            }.let { ArrayList(it) }
                            onSuccess(storesCache)
                        } else {
                            onFailure(response.message())
                        }
                    }
                })
        } else {
            // As in getStoresAvailable, a failed cart request or a cart without a code calls
            // onFailure.
            ShoppingCartManager.getShoppingCartEccomerce({
                it.code?.let { code ->
                    val entryNumber = it.pickupOrderGroups?.firstOrNull()?.entries?.firstOrNull()?.entryNumber ?: 0
                    // toType is mapped to the delivery-method text, for example LOCKER becomes
                    // "pickUpLocker".
                    storeClient.getAllAvailableStores(
                        clientID, code, entryNumber, lat, long, getTypeMethod(toType),
                        auth, FULL
                    ).enqueue(object : Callback<StoresResponseDTO> {
                        override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                            onFailure(t.message ?: failRequestMessage)
                        }

                        override fun onResponse(
                            call: Call<StoresResponseDTO>,
                            response: Response<StoresResponseDTO>
                        ) {
                            if (response.isSuccessful && response.body() != null) {
                                storesCache = response.body()!!.stores.filter {
                                    it.address != null && it.displayName != "null"
                                }.let { ArrayList(it) }
                                onSuccess(storesCache)
                            } else {
                                onFailure(response.message())
                            }
                        }
                    })
                } ?: onFailure(failRequestMessage)
            }, { onFailure(failRequestMessage) })
        }
    }

    /**
     * Obtiene el índice de la última entry del carrito (0 si no tiene entries).
     * @param shoppingCart Carrito que contiene las entries.
     * @return Número de entries menos uno, o 0.
     */
    private fun getEntriesNumber(shoppingCart: ShoppingCart): Int {
        // Example: 3 entries give 2, 1 entry gives 0, and an empty list or null entries also give
        // 0, so 0 alone cannot tell an empty cart from a single item.
        return shoppingCart.entries?.let {
            var count = it.size
            if (count > 0) count --
            count
        } ?: 0
    }

    fun getStoresPostalCode(postalCode: String, onSuccess: (ArrayList<StoreLocation>)-> Unit) {
            // Follows the same pattern as getStores(refresh, …): failures turn into an empty list,
            // and successful results are filtered and stored in storesCache.
            storeClient.getStoresPostalCode(postalCode).enqueue(object: Callback<StoresResponseDTO> {
                override fun onFailure(call: Call<StoresResponseDTO>, t: Throwable) {
                    onSuccess(arrayListOf())
                }

                override fun onResponse(
                    call: Call<StoresResponseDTO>,
                    response: Response<StoresResponseDTO>
                ) {
                    if (response.isSuccessful && response.body() != null) {
                        // Filtramos las tiendas con dirección y display name
                        // disponibles (que no son nulas).
                        storesCache = response.body()!!.stores.filter {store ->
                            store.address != null && store.displayName != "null"
                        }.let { ArrayList(it) }
                        onSuccess(storesCache)
                    } else {
                        onSuccess(arrayListOf())
                    }
                }
            })
    }

    fun getVerifyProductStockByPostalCode(codeProduct: String, postalCode: String,
                                           onSuccess: (VerifyStockPostalCodeDTO?) -> Unit,
                                           onFailure: (ErrorDTO) -> Unit) {
        // The postal code goes first and the product code second, the reverse of this method's own
        // parameter order.
        storeClient.verifyProductStockByPostalCode(postalCode, codeProduct, FULL)
            .enqueue(object: Callback<VerifyStockPostalCodeDTO> {
                override fun onFailure(call: Call<VerifyStockPostalCodeDTO>, t: Throwable) {
                    onFailure(ErrorDTO(failRequest, t.message ?: failRequestMessage))
                }

                override fun onResponse(
                    call: Call<VerifyStockPostalCodeDTO>,
                    response: Response<VerifyStockPostalCodeDTO>
                ) {
                    // Unlike getAvailabilityProduct, a successful response with no body still goes
                    // to onSuccess, with null.
                    if (response.isSuccessful) {
                        onSuccess(response.body())
                    } else {
                        // Only non-success statuses reach this branch; network failures are
                        // handled in onFailure above.
                        onFailure(ShoppingCartManager.getAPIError(response.errorBody()))
                    }
                }
            })
    }

    /**
     * Retorna el tipo de método de entrega en texto para obtener las tiendas.
     * @param toType Nos indica que tipo de método de entrega quiere obtener.
     * @return Tipo de método de entrega en texto.
     */
    private fun getTypeMethod(toType: ShoppingType = ShoppingType.PICKUP):String {
        // Only PICKUP, LOCKER and FAST_DELIVERY have their own text; every other ShoppingType
        // falls back to "pickUp", the same as PICKUP.
        return when(toType) {
            ShoppingType.PICKUP -> "pickUp"
            ShoppingType.LOCKER -> "pickUpLocker"
            ShoppingType.FAST_DELIVERY -> "pickUpExpress"
            else -> "pickUp"
        }
    }
}
