/*
 * Manages the user's print-service shopping cart and the option catalogs used to configure a
 * service, and loads FAQ entries from Firestore. Cart calls read the email and access token from
 * AccountManager.user at call time, send them through the cart client, and report back only
 * through the caller's callbacks, because each Retrofit request is enqueued and answers later.
 * getShoppingCart finds or creates a cart and stores it in currentCart. addService and
 * addServiceSC read currentCart.code, so one of those must succeed first or the add is refused
 * locally. Catalog calls go through sCConfigClient and turn network failures, non-2xx replies and
 * missing bodies into ErrorDTO values.
 */
package com.lanrelio.officedepot.Network

import com.google.firebase.firestore.FirebaseFirestore
import com.lanrelio.officedepot.Models.Servicentro.ServiceType
import com.lanrelio.officedepot.Network.Models.AddToCartSCRequest
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.Product.ResponseAddToCartDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CoverTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.CrimpedTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperSizeByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PaperTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.PastaColorTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.SpineTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailAcByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompDetailByIDSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.TypeCompSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.orientationTypeSCDTO
import com.lanrelio.officedepot.Network.Models.Servicenter.paperSizeSCDTO
import com.lanrelio.officedepot.Network.Models.ShoppingCart
import com.lanrelio.officedepot.Network.Models.ShoppingCartEntry
import com.lanrelio.officedepot.Network.Models.ShoppingCartResponseDTO

import java.net.URLEncoder

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * As a Kotlin object it has a single instance for the whole process, so currentCart and
 * cacheServices are shared. A cart chosen through one caller is the cart that every later add
 * uses.
 */
object ServiCenterManager : RequestManager() {
    /**
     * Representa el carrito de compras actualmente seleccionado de Servicentro
     */
    var currentCart: ShoppingCart? = null

    /**
     * Se almacenan los servicios que se agregan momentánemente en esta lista
     */
    var cacheServices: ArrayList<ShoppingCartEntry> = ArrayList()

    /**
     * Envía la peición necesaria para obtener los carritos de compra del usuario actual
     * En caso de error o exito, da respuestas en los callback que se pasan por parametro
     *
     * @param onResponse : success callBack
     * @param errorResponse : error callBack
     */
    fun getShoppingCart(onResponse: (ShoppingCart?) -> Unit, errorResponse: (ErrorDTO) -> Unit) {

        // A missing session gives an empty token instead of stopping the call. Only a null email
        // stops it, and that is checked next.
        val access_token = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email
        // Without an email no request is made, and the error callback runs at once, synchronously,
        // with the session message.
        if (email != null) {
            // Only this call passes an explicit base URL to getSCCartClient. The other cart calls
            // use its default.
            getSCCartClient("https://api-p1.shop.example").getShoppinCarts(email, access_token).enqueue(object :
                    retrofit2.Callback<ShoppingCartResponseDTO> {

                override fun onResponse(call: Call<ShoppingCartResponseDTO>, response: Response<ShoppingCartResponseDTO>) {

                    if (response.isSuccessful) {

                        // A null body counts as an empty list, so it leads to creating a new cart
                        // instead of failing. Only carts whose channel generation code is one of
                        // the two listed codes are kept. Carts from other channels, or with no
                        // channel data, are ignored.
                        val carts = (response.body()?.carts ?: ArrayList()).filter {
                            it.channelGenerationTypeData?.code == "SCAPPOcc" || it.channelGenerationTypeData?.code == "SCAPPLkrOcc"
                        }

                        // If several carts match, the first in server order wins. It becomes
                        // currentCart before the caller is notified, so the callback can already
                        // rely on it.
                        if (carts.isNotEmpty()) {
                            currentCart = carts.first()
                            onResponse(carts.first())
                        } else {
                            // creatShoppinCart does not store its result, so this lambda sets
                            // currentCart itself. The creation error is replaced here by the
                            // generic server message.
                            creatShoppinCart({
                                currentCart = it
                                onResponse(it)
                            }, {
                                errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                            })
                        }
                    } else {
                        // Non-2xx replies are reported with the generic server message, and the
                        // response's error body is not read.
                        errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                    }
                }

                override fun onFailure(call: Call<ShoppingCartResponseDTO>, t: Throwable) {
                    // Network or parsing failures pass the throwable's message. If it has none,
                    // the generic request message is used.
                    errorResponse(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
                }
            })
        } else {
            errorResponse(ErrorDTO(type = failRequest, message = failRequestSessionMessage))
        }

    }

    /**
     * Moves a cart to the given store, with the delivery mode fixed to "pickUp". Unlike
     * getShoppingCart, a missing email is sent as an empty string instead of stopping the call.
     * currentCart is neither read nor changed, and cartId comes from the caller.
     */
    fun changeStore(store: String, cartId: String, onResponse: (String?) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
        val access_token = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        getSCCartClient().changeStoreServicentro(email, cartId, store, "pickUp", access_token).enqueue(
                object : retrofit2.Callback<Any> {
                    override fun onResponse(call: Call<Any>, response: Response<Any>) {
                        if (response.isSuccessful) {
                            // The response body is ignored and success is signalled by an empty
                            // string. Callers can rely on the callback firing, not on its value.
                            onResponse("")
                        } else {
                            errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                        }
                    }

                    override fun onFailure(call: Call<Any>, t: Throwable) {

                        errorResponse(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
                    }
                })
    }

    /**
     * Envía la peición necesaria para crear un nuevo carrito de compra del usuario actual
     * En caso de error o exito, da respuestas en los callback que se pasan por parametro
     *
     * @param onResponse : success callBack
     * @param errorResponse : error callBack
     */
    fun creatShoppinCart(onResponse: (ShoppingCart) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
        // A missing session or email is sent as an empty string, and the server decides the
        // outcome.
        val access_token = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // Creates a cart for the email and hands it to onResponse without storing it in
        // currentCart. Storing it is left to the caller, as getShoppingCart does.
        getSCCartClient().crearCart(email, access_token).enqueue(object : retrofit2.Callback<ShoppingCart> {
            override fun onResponse(call: Call<ShoppingCart>, response: Response<ShoppingCart>) {

                if (response.isSuccessful) {

                    // A 2xx reply with no body is still reported as a server error, so onResponse
                    // always receives a non-null cart.
                    response.body()?.let { cart -> onResponse(cart) }
                            ?: kotlin.run { errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage)) }
                } else {

                    errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                }
            }

            override fun onFailure(call: Call<ShoppingCart>, t: Throwable) {

                errorResponse(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * Se envía la petición para agregar un nuevo servicio a la API
     * Se obtienen los datos necesarios para el servicio de [AccountManager.user] y
     * [currentCart] obteniendo así el email y el id de carrito respectivamente
     * El [productConfig] son las configuraciones ya parseadas y listas para ser agregadas al pedido
     */
    fun addService(
            urlFile: String, productConfig: String, productCode: String,
            pagesRange: String, copyQtity: String, numberOfPages: Int,
            responseServiceCenter: (ResponseAddToCartDTO) -> Unit,
            errorResponse: (ErrorDTO) -> Unit
    ) {
        // Credentials are read at call time. If the logged-in user changes after getShoppingCart,
        // this call sends the new user's email with the old cart code.
        val access_token = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // An empty cart code means currentCart has not been set, and the check below then refuses
        // the add without a request.
        val cartCode = currentCart?.code ?: ""

        /**
         * Para saber el total de copias se multiplica copyQtity
         * con el numero de paginas de los archivos seleccionados
         */
        val totalCopies = copyQtity.toInt() * numberOfPages

        // copyQtity.toInt() above runs before this check, so a copyQtity that is not a whole
        // number throws NumberFormatException whatever the cart state. Example: copyQtity "3" with
        // numberOfPages 12 sends totalCopies "36", copies "3" and pages "12".
        if (productCode.isNotEmpty() && cartCode.isNotEmpty()) {
            // Values are sent in this order: email, cart code, token, encoded file URL, product
            // code, total copies, copies, pages, page range, configuration, then the fixed "FULL"
            // value.
            getSCCartClient().addToCart(
                    email, cartCode, access_token, getURLEncoded(urlFile),
                    productCode, totalCopies.toString(), copyQtity, numberOfPages.toString(), pagesRange, productConfig, "FULL"
            ).enqueue(object : Callback<ResponseAddToCartDTO> {

                override fun onResponse(call: Call<ResponseAddToCartDTO>, response: Response<ResponseAddToCartDTO>) {

                    if (response.isSuccessful) {

                        // A successful reply without a body is reported as a server error, so
                        // responseServiceCenter never receives null.
                        response.body()?.let { res -> responseServiceCenter(res) }
                                ?: kotlin.run { errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage)) }
                    } else {

                        errorResponse(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                    }
                }

                override fun onFailure(call: Call<ResponseAddToCartDTO>, t: Throwable) {
                    errorResponse(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
                }
            })
        } else {
            // Reached when productCode or the cart code is empty. No request is sent and the
            // callback runs synchronously with the generic request message.
            errorResponse(ErrorDTO(type = failRequest, message = failRequestMessage))
        }
    }

    /**
     * Follows the same add flow as addService, with three differences. It also sends bodyRequest,
     * it has no page range, and it reports failures as a list of ErrorDTO plus a diagnostic string
     * instead of a single error.
     */
    fun addServiceSC(
            bodyRequest: AddToCartSCRequest,
            urlFile: String, productConfig: String,
            productCode: String, copyQtity: String,
            numberOfPages: Int, responseServiceCenter: (ResponseAddToCartDTO) -> Unit,
            onFailure: (ArrayList<ErrorDTO>, String?) -> Unit
    ) {
        val access_token = AccountManager.user.session?.access_token ?: ""
        val email = AccountManager.user.email ?: ""
        // This depends on currentCart in the same way as addService. Without a loaded cart the
        // code is empty and the add is refused below.
        val cartCode = currentCart?.code ?: ""

        /**
         * Para saber el total de copias se multiplica copyQtity
         * con el numero de paginas de los archivos seleccionados
         */
        val totalCopies = copyQtity.toInt() * numberOfPages

        if (productCode.isNotEmpty() && cartCode.isNotEmpty()) {
            // totalCopies is copies times pages, as in addService. For example, "2" copies of a
            // 5-page file sends "10".
            getSCCartClient().addToCartSC(
                    bodyRequest, email, cartCode, access_token, getURLEncoded(urlFile),
                    productCode, totalCopies.toString(), copyQtity, numberOfPages.toString(), productConfig, "FULL"
            ).enqueue(object : Callback<ResponseAddToCartDTO> {

                override fun onResponse(call: Call<ResponseAddToCartDTO>, response: Response<ResponseAddToCartDTO>) {

                    if (response.isSuccessful) {
                        // Errors are built by getAPIErrors from the error body. The second
                        // argument is the string form of the raw HTTP response, which is useful
                        // for logging the failed exchange.
                        response.body()?.let { res -> responseServiceCenter(res) }
                                ?: kotlin.run { onFailure(getAPIErrors(response.errorBody()), response.raw().toString()) }
                    } else {
                        onFailure(getAPIErrors(response.errorBody()), response.raw().toString())
                    }
                }

                override fun onFailure(call: Call<ResponseAddToCartDTO>, t: Throwable) {

                    // A connection failure becomes a one-item list. The second argument is the
                    // string form of the throwable's cause.
                    onFailure(arrayListOf(ErrorDTO(type = failRequest, message = t.message ?: failRequestServerConnectioMessage)), t.cause.toString())
                }
            })
        } else {
            // The first matching check wins, so when both values are empty the productCode message
            // is the one produced.
            val errorMessage = when {
                productCode.isEmpty() -> "El productCode está vacío"
                cartCode.isEmpty() -> "El carrito está vacío"
                else -> "El carrito y el product code están vacío"
            }
            // The ErrorDTO carries only a generic message. The specific reason travels in the
            // second argument.
            onFailure(arrayListOf(ErrorDTO(type = failRequest, message = "Items vacíos")), errorMessage)
        }
    }

    /**
     * @param url String que representa la URL del documento
     * @return url : String codificado de forma que sea aceptado por la API (ASCII)
     */
    private fun getURLEncoded(url: String): String {

        // Applies form encoding in UTF-8: reserved characters become percent escapes and spaces
        // become '+'. For example, "a b/c.pdf" becomes "a+b%2Fc.pdf", so the whole file URL
        // travels as a single parameter value.
        return URLEncoder.encode(url, "UTF-8")
    }

    /**
     * Se borra un servicio de [cacheServices]
     *
     * @param shoppingCartEntry : servicio que se desea eliminar
     */
    fun removeService(shoppingCartEntry: ShoppingCartEntry) {
        // Removes the first entry equal to the argument by equals(). An absent entry leaves the
        // list unchanged, and nothing is sent to the server.
        cacheServices.remove(shoppingCartEntry)
    }

    /**
     * Reports through one callback with a body slot and an error slot. A network failure gives
     * (null, error) and a non-2xx reply gives (null, error), since Retrofit has no body then. A
     * 2xx reply gives (body, null), which can still be (null, null) when the body is empty, so
     * callers must check both slots.
     */
    fun orientationType(responseServiceCenter: (orientationTypeSCDTO?, ErrorDTO?) -> Unit): Unit {

        // sCConfigClient is used without a token or email, so the catalog requests in this object
        // carry no user credentials.
        sCConfigClient.getOrientationType().enqueue(object : Callback<orientationTypeSCDTO> {
            override fun onFailure(call: Call<orientationTypeSCDTO>, t: Throwable) {
                responseServiceCenter(null, ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<orientationTypeSCDTO>, response: Response<orientationTypeSCDTO>) {

                responseServiceCenter(response.body(), if (response.isSuccessful) null
                else {
                    ErrorDTO(type = failRequest, message = failRequestServerMessage)
                })
            }
        })
    }


    /**
     * Unlike orientationType, success and failure go to separate callbacks, and only the body is
     * tested. Any reply without a parsed body, including every non-2xx reply, goes to error with
     * the server message.
     */
    fun getPaperSize(serviceCode: String, responseServiceCenter: (paperSizeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getPaperSize(serviceCode).enqueue(object : Callback<paperSizeSCDTO> {
            override fun onFailure(call: Call<paperSizeSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<paperSizeSCDTO>, response: Response<paperSizeSCDTO>) {
                response.body()?.let { serviceCenter -> responseServiceCenter(serviceCenter) }
                        ?: error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
            }
        })
    }

    /**
     * Uses the same body-or-error handling as getPaperSize, filtered by serviceCode.
     */
    fun getTypeComp(serviceCode: String, responseServiceCenter: (TypeCompSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getTypeComp(serviceCode).enqueue(object : Callback<TypeCompSCDTO> {
            override fun onFailure(call: Call<TypeCompSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<TypeCompSCDTO>, response: Response<TypeCompSCDTO>) {
                response.body()?.let { serviceCenter -> responseServiceCenter(serviceCenter) }
                        ?: error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
            }
        })
    }

    /**
     * Queries the same getPaperTypeByID endpoint as getPaperTypeBy, but with a raw code string
     * supplied by the caller.
     */
    fun getPhotoPaperById(serviceTipe: String, responseServicenter: (PaperTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getPaperTypeByID(serviceTipe).enqueue(object :
                Callback<PaperTypeSCDTO> {

            override fun onResponse(call: Call<PaperTypeSCDTO>, response: Response<PaperTypeSCDTO>) {

                response.body()?.let { serviceCenter -> responseServicenter(serviceCenter) }
                        ?: run { error(ErrorDTO(type = failRequest, message = failRequestServerMessage)) }

            }

            override fun onFailure(call: Call<PaperTypeSCDTO>, t: Throwable) {

                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))

            }
        })
    }

    /**
     * Takes the code from the ServiceType's getCode() instead of a caller string. Otherwise it
     * behaves like getPhotoPaperById.
     */
    fun getPaperTypeBy(type: ServiceType, responseServiceCenter: (PaperTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getPaperTypeByID(type.getCode()).enqueue(object : Callback<PaperTypeSCDTO> {

            override fun onResponse(call: Call<PaperTypeSCDTO>, response: Response<PaperTypeSCDTO>) {

                response.body()?.let { res -> responseServiceCenter(res) }
                        ?: run { error(ErrorDTO(type = failRequest, message = failRequestServerMessage)) }
            }

            override fun onFailure(call: Call<PaperTypeSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }
        })
    }

    /**
     * Takes no filter and uses the same body-or-error handling as getPaperSize.
     */
    fun getCrimpedType(responseServiceCenter: (CrimpedTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getCrimpedType().enqueue(object : Callback<CrimpedTypeSCDTO> {
            override fun onFailure(call: Call<CrimpedTypeSCDTO>, t: Throwable) {

                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<CrimpedTypeSCDTO>, response: Response<CrimpedTypeSCDTO>) {

                response
                        .body()
                        ?.let { responseServiceCenter(it) }
                        ?: kotlin.run {

                            error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
                        }
            }
        })
    }

    /**
     * Passes the four filters in this order. totalPages travels as an Int here, while the add
     * calls send their counts as strings.
     */
    fun getPastaColor(typeService: String, paperSize: String, totalPages: Int, typeCrimped: String, responseServiceCenter: (PastaColorTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getPastaColor(typeService, paperSize, totalPages, typeCrimped).enqueue(object : Callback<PastaColorTypeSCDTO> {
            override fun onFailure(call: Call<PastaColorTypeSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<PastaColorTypeSCDTO>, response: Response<PastaColorTypeSCDTO>) {
                response.body()?.let { serviceCenter -> responseServiceCenter(serviceCenter) }
                        ?: error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
            }
        })
    }

    /**
     * A parameterless request with the same body-or-error handling as getPaperSize.
     */
    fun getCoverType(responseServiceCenter: (CoverTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getCoverType().enqueue(object : Callback<CoverTypeSCDTO> {
            override fun onFailure(call: Call<CoverTypeSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<CoverTypeSCDTO>, response: Response<CoverTypeSCDTO>) {
                response.body()?.let { serviceCenter -> responseServiceCenter(serviceCenter) }
                        ?: error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
            }
        })
    }

    /**
     * Filters by the chosen typePasta and the page count, and uses the same body-or-error handling
     * as getPaperSize.
     */
    fun getSpineType(typePasta: String, totalPages: Int, responseServiceCenter: (SpineTypeSCDTO) -> Unit, error: (ErrorDTO) -> Unit): Unit {
        sCConfigClient.getSpineType(typePasta, totalPages).enqueue(object : Callback<SpineTypeSCDTO> {
            override fun onFailure(call: Call<SpineTypeSCDTO>, t: Throwable) {
                error(ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<SpineTypeSCDTO>, response: Response<SpineTypeSCDTO>) {
                response.body()?.let { serviceCenter -> responseServiceCenter(serviceCenter) }
                        ?: error(ErrorDTO(type = failRequest, message = failRequestServerMessage))
            }
        })
    }

    /**
     * Uses orientationType's paired-callback style, so a 2xx reply with an empty body arrives as
     * (null, null).
     */
    fun getPaperSizeByID(responseServiceCenter: (PaperSizeByIDSCDTO?, ErrorDTO?) -> Unit): Unit {

        sCConfigClient.getPaperSizeByID().enqueue(object : Callback<PaperSizeByIDSCDTO> {
            override fun onFailure(call: Call<PaperSizeByIDSCDTO>, t: Throwable) {
                responseServiceCenter(null, ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<PaperSizeByIDSCDTO>, response: Response<PaperSizeByIDSCDTO>) {

                responseServiceCenter(response.body(), if (response.isSuccessful) null
                else {
                    ErrorDTO(type = failRequest, message = failRequestServerMessage)
                })
            }
        })
    }

    /**
     * Takes no arguments and uses the same paired callback as getPaperSizeByID, including the
     * (null, null) case for an empty 2xx body.
     */
    fun getTypeCompByID(responseServiceCenter: (TypeCompByIDSCDTO?, ErrorDTO?) -> Unit): Unit {

        sCConfigClient.getTypeCompByID().enqueue(object : Callback<TypeCompByIDSCDTO> {
            override fun onFailure(call: Call<TypeCompByIDSCDTO>, t: Throwable) {
                responseServiceCenter(null, ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<TypeCompByIDSCDTO>, response: Response<TypeCompByIDSCDTO>) {

                responseServiceCenter(response.body(), if (response.isSuccessful) null
                else {
                    ErrorDTO(type = failRequest, message = failRequestServerMessage)
                })
            }
        })
    }

    /**
     * Takes no arguments and uses the same paired callback as getPaperSizeByID.
     */
    fun getTypeCompDetailByID(responseServiceCenter: (TypeCompDetailByIDSCDTO?, ErrorDTO?) -> Unit): Unit {

        sCConfigClient.getTypeCompDetailByID().enqueue(object : Callback<TypeCompDetailByIDSCDTO> {
            override fun onFailure(call: Call<TypeCompDetailByIDSCDTO>, t: Throwable) {
                responseServiceCenter(null, ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<TypeCompDetailByIDSCDTO>, response: Response<TypeCompDetailByIDSCDTO>) {

                responseServiceCenter(response.body(), if (response.isSuccessful) null
                else {
                    ErrorDTO(type = failRequest, message = failRequestServerMessage)
                })
            }
        })
    }

    /**
     * Takes no arguments and uses the same paired callback as getPaperSizeByID.
     */
    fun getTypeCompDetailAcByID(responseServiceCenter: (TypeCompDetailAcByIDSCDTO?, ErrorDTO?) -> Unit): Unit {

        sCConfigClient.getTypeCompDetailAcByID().enqueue(object : Callback<TypeCompDetailAcByIDSCDTO> {
            override fun onFailure(call: Call<TypeCompDetailAcByIDSCDTO>, t: Throwable) {
                responseServiceCenter(null, ErrorDTO(type = failRequest, message = t.message ?: failRequestMessage))
            }

            override fun onResponse(call: Call<TypeCompDetailAcByIDSCDTO>, response: Response<TypeCompDetailAcByIDSCDTO>) {

                responseServiceCenter(response.body(), if (response.isSuccessful) null
                else {
                    ErrorDTO(type = failRequest, message = failRequestServerMessage)
                })
            }
        })

    }

    /**
     * Reads one fixed Firestore document and turns its QuestionsAndAnswers array into FAQ objects.
     * Each fetch fires exactly one callback: on failure the completion listener returns early, and
     * the failure listener reports the generic server message.
     */
    fun getFAQs(responseFAQs: (ArrayList<FAQ>) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
        FirebaseFirestore.getInstance().collection("AditionalInformation").document("NewFrequentQuestions").get()
                .addOnCompleteListener {
                    // A failed task is reported by the failure listener
                    if (!it.isSuccessful) return@addOnCompleteListener

                    // let runs even on a null result. A missing document or field, or a value that
                    // is not an ArrayList, becomes null and leads to an empty list instead of an
                    // error.
                    val faqs = it.result?.get("QuestionsAndAnswers").let {
                        when (it) {
                            is ArrayList<*> -> it
                            else -> null
                        }
                    }

                    // Each element must be a map, or the cast throws. A missing "question" or
                    // "answer" key becomes an empty string. Example: an array holding one map with
                    // only question "Q1" gives one FAQ with question "Q1" and answer "".
                    responseFAQs(
                            faqs?.let { array ->
                                array.map { it as HashMap<String, String> }.map { FAQ(question = it["question"] ?: "", answer = it["answer"] ?: "") }.toCollection(ArrayList())
                            } ?: ArrayList())
                }
                .addOnFailureListener { errorResponse(ErrorDTO(type = ServiCenterManager.failRequest, message = ServiCenterManager.failRequestServerMessage)) }
    }
}
