/*
 * Wraps the membership endpoints of membershipClient in callback-style methods: each builds a
 * Retrofit call from its arguments and, for most calls, the current AccountManager.user email,
 * enqueues it, and turns the asynchronous outcome into a call to an onSucess or onFailure lambda,
 * usually with a plain string. The object's shared state is ACCESS_TOKEN, written by
 * creatAccesToken, and membershipInfo, which no method here assigns. addProductToShoppingCart and
 * the three createOrder methods all take a cartId, and the createOrder methods read the server's
 * error body so that billing-related rejections reach the caller as ERROR_REQUIRE_BILLING. getFAQs
 * reads from Firestore instead of membershipClient.
 */
package com.lanrelio.officedepot.Network

import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.ErrorsMembership
import com.lanrelio.officedepot.Network.Models.FAQ
import com.lanrelio.officedepot.Network.Models.Membership.MSAccesToken
import com.lanrelio.officedepot.Network.Models.Membership.MSShoppingCart
import com.lanrelio.officedepot.Network.Models.Membership.MemberShipInfo
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTO
import com.lanrelio.officedepot.Network.Models.Membership.MembershipProductsDTOItem
import com.lanrelio.officedepot.Network.Models.Payment.PaymentCreditCardRequestDTO
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declared as a Kotlin object, so ACCESS_TOKEN and membershipInfo are single process-wide values
 * shared by every caller.
 */
object MembershipManager : RequestManager() {

    /**
     * Nothing in this object reads or writes this field, so its value depends entirely on outside
     * callers.
     */
    var membershipInfo: MemberShipInfo? = null
    /**
     * Changes only when creatAccesToken gets a 2xx response; a failed request leaves the earlier
     * value in place.
     */
    var ACCESS_TOKEN: String? = null

    /**
     * The callback does not show whether a token was obtained: it receives the throwable's text on
     * a transport failure and "Ok" for every HTTP response. Callers have to check ACCESS_TOKEN to
     * find out whether the request worked.
     */
    fun creatAccesToken(onComplet: (String) -> Unit) {
        membershipClient.creatAccesToken().enqueue(object : Callback<MSAccesToken> {

            override fun onFailure(call: Call<MSAccesToken>, t: Throwable) {
                onComplet(t.toString())
            }

            override fun onResponse(
                call: Call<MSAccesToken>,
                response: Response<MSAccesToken>
            ) {
                if (response.isSuccessful) {
                    // A 2xx response with no body or no access_token sets ACCESS_TOKEN to null,
                    // which overwrites any token stored earlier.
                    ACCESS_TOKEN = response.body()?.access_token
                }
                // This runs outside the isSuccessful check, so a 401 or 500 also reports "Ok" and
                // leaves ACCESS_TOKEN unchanged.
                onComplet("Ok")
            }

        })
    }

    /**
     * A 2xx response with an empty body still goes to onSucess, so the DTO it receives may be
     * null.
     */
    fun getMembershipProducts(onSucess: (MembershipProductsDTO?) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.getMembershipProducts().enqueue(object : Callback<MembershipProductsDTO> {
            override fun onResponse(
                call: Call<MembershipProductsDTO>,
                response: Response<MembershipProductsDTO>
            ) {
                if (response.isSuccessful)
                    onSucess(response.body())
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<MembershipProductsDTO>, t: Throwable) {
                // The failure text is the Call object's toString, not the throwable's message, so
                // it describes the request rather than the cause.
                onFailure(call.toString())
            }
        })
    }

    /**
     * A null email is sent as "". Every HTTP response goes to onSucess, and Retrofit's body() is
     * null for non-2xx statuses, so a server error shows up as onSucess(null) rather than
     * onFailure.
     */
    fun getMembership(onSucess: (MemberShipInfo?) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.getMembership(AccountManager.user.email ?: "").enqueue(object :Callback<MemberShipInfo>{
            override fun onFailure(call: Call<MemberShipInfo>, t: Throwable) {
                // Only transport failures take this path. The ErrorDTO pairs the failRequest code
                // with the throwable message, or failRequestMessage if there is none, and it is
                // passed on as its toString text.
                val dto = ErrorDTO(failRequest, t.message ?: failRequestMessage)
                onFailure(dto.toString())
            }

            override fun onResponse(
                call: Call<MemberShipInfo>,
                response: Response<MemberShipInfo>
            ) {
                onSucess(response.body())
            }
        })
    }

    fun crearShoppingCart(onSucess: (MSShoppingCart) -> Unit, onFailure: (String) -> Unit) {
        // The session access token is empty when the user has no session.
        val accessToken = AccountManager.user.session?.access_token ?: ""
        membershipClient.creatShoppingCart(AccountManager.user.email ?: "", accessToken ).enqueue(object : Callback<MSShoppingCart> {

            override fun onResponse(
                call: Call<MSShoppingCart>,
                response: Response<MSShoppingCart>
            ) {
                if (response.isSuccessful)
                    // The elvis return calls onFailure and leaves onResponse when a 2xx body is
                    // null, so onSucess never gets null. The same pattern is used in the methods
                    // below.
                    onSucess(response.body() ?: return onFailure("Cant not parce data"))
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<MSShoppingCart>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Each field that is null goes out as "". If the product item itself is null, both
     * recurrenceMembership and code are sent as "" while the id and name still come from
     * memberShipInfo.
     */
    fun updateMemberShip(memberShipInfo: MemberShipInfo, membershipProductsDTO: MembershipProductsDTOItem?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.updateMembership(memberShipInfo.idMembership ?: "", memberShipInfo.name ?: "", membershipProductsDTO?.recurrenceMembership ?: "", membershipProductsDTO?.code ?: "").enqueue(object : Callback<Any> {

            override fun onResponse(
                call: Call<Any>,
                response: Response<Any>
            ) {
                if (response.isSuccessful)
                    // On success the caller gets the response body's toString, not a typed object.
                    onSucess(response.body()?.toString() ?: return onFailure("Cant not parce data"))
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Sends only the membership id to updateStatusMembership. Results are mapped the same way as
     * in updateMemberShip.
     */
    fun cancelMemberShip(idMemberShip: String, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.updateStatusMembership(idMemberShip).enqueue(object : Callback<Any> {

            override fun onResponse(
                call: Call<Any>,
                response: Response<Any>
            ) {
                if (response.isSuccessful)
                    onSucess(response.body()?.toString() ?: return onFailure("Cant not parce data"))
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Mirrors cancelMemberShip but calls reactiveMembership. The same body-to-string mapping
     * applies.
     */
    fun reactiveMemberShip(idMemberShip: String, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.reactiveMembership(idMemberShip).enqueue(object : Callback<Any> {

            override fun onResponse(
                call: Call<Any>,
                response: Response<Any>
            ) {
                if (response.isSuccessful)
                    onSucess(response.body()?.toString() ?: return onFailure("Cant not parce data"))
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * The parameter order (idBilling, idMemberShip) is the reverse of the order in the client call
     * (email, idMemberShip, idBilling). Callers must pass the billing id first.
     */
    fun updateBilling(idBilling: String, idMemberShip: String, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.updateBillingData(AccountManager.user.email ?: "", idMemberShip, idBilling).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful)
                    onSucess(response.body()?.toString() ?: return onFailure("Cant not parce data"))
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * A single user-facing message reused for every payment and order failure. The server's or
     * transport's own error detail does not reach the caller in these paths, except for the
     * billing case in the createOrder methods.
     */
    private const val ADD_CREDIT_CARD_ERROR = "Ha ocurrido un error con tu forma de pago intenta con otra tarjeta."

    /**
     * Sends the raw card fields, which may be null, together with the user's email. An HTTP error,
     * an empty body and a transport failure all end in the same ADD_CREDIT_CARD_ERROR message.
     */
    fun updatePaymentData(idMemberShip: String?, accountHolderName: String?, cardType: String?, cardNumber: String?, expiryMonth: String?, expiryYear: String?, cvv: String?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.updatePaymentData(AccountManager.user.email ?: "", idMemberShip, accountHolderName, cardType, cardNumber, expiryMonth, expiryYear, cvv).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful)
                    onSucess(response.body()?.toString() ?: return onFailure(ADD_CREDIT_CARD_ERROR))
                else
                    onFailure(ADD_CREDIT_CARD_ERROR)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(ADD_CREDIT_CARD_ERROR)
            }
        })
    }

    /**
     * Selects an already stored payment method by paymentDetailsId and needs only the cvv again.
     * Failures are mapped the same way as in updatePaymentData.
     */
    fun updatePaymentDataSelect(idMemberShip: String?, paymentDetailsId: String?, cvv: String?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.updatePaymentDataSelect(AccountManager.user.email ?: "", idMemberShip, paymentDetailsId, cvv).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful)
                    onSucess(response.body()?.toString() ?: return onFailure(ADD_CREDIT_CARD_ERROR))
                else
                    onFailure(ADD_CREDIT_CARD_ERROR)
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(ADD_CREDIT_CARD_ERROR)
            }
        })
    }

    /**
     * If productsDTO is null, the name, recurrence and code arguments are null. On a 2xx response
     * the body is ignored and the caller always gets "Ok".
     */
    fun addProductToShoppingCart(productsDTO: MembershipProductsDTOItem?, cartId: String, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.addProducto(AccountManager.user.email ?: "", cartId, productsDTO?.name, productsDTO?.recurrenceMembership, "true", productsDTO?.code).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful)
                    onSucess("Ok")
                else
                    onFailure("Cant not parce data")
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Places an order from stored address, billing and payment ids plus the security code. Named
     * arguments keep these nullable ids in the right client parameters.
     */
    fun createOrderDataSave(cartId: String, idAddress: String?, idBilling: String?, paymentDetailsId: String?, securityCode: String?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.createOrderDataSave(AccountManager.user.email ?: "", cartId, idAddress = idAddress, idBilling = idBilling, paymentDetailsId = paymentDetailsId, securityCode = securityCode).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    // A 2xx response counts only if it has a body. The caller then gets the fixed
                    // string "safeResponce", never the body's content.
                    response.body()?.let {
                        onSucess("safeResponce")
                    } ?: onFailure(ADD_CREDIT_CARD_ERROR)
                } else {
                    if (response.errorBody() != null) {
                        // string() reads the one-shot OkHttp error body. Any read or parse
                        // exception becomes a null body, which falls through to the generic
                        // message.
                        val body = try { Gson().fromJson(response.errorBody()?.string(), ErrorsMembership::class.java) } catch (e: Exception) { null }
                        val em =
                            if (body?.errors?.size ?: 0 > 0)
                                body?.errors?.get(0)?.message
                            else
                                EMPTY
                        // Both server wordings map to the single ERROR_REQUIRE_BILLING constant,
                        // so callers can compare against one value to send the user to billing
                        // entry.
                        if (em == ERROR_REQUIRE_BILLING || em == ERROR_REQUIRE_BILLING_SECOND) {
                            onFailure(ERROR_REQUIRE_BILLING)
                        } else {
                            onFailure(ADD_CREDIT_CARD_ERROR)
                        }
                    } else {
                        onFailure(ADD_CREDIT_CARD_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                // Unlike HTTP errors, transport failures return the Call's toString instead of a
                // user-facing message.
                onFailure(call.toString())
            }
        })
    }

    /**
     * Places an order with newly entered card details instead of a stored paymentDetailsId. The
     * response handling is the same as in createOrderDataSave, so any change to the error mapping
     * has to be repeated in all three order methods.
     */
    fun createOrderNewData(cartId: String, idAddress: String?, idBilling: String?, holderName: String?, cardType: String?, cardNumber: String?, expiryMonth: String?, expiryYear: String?, ccv: String?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.createOrderNewPaymentData(AccountManager.user.email ?: "", cartId, idAddress = idAddress, idBilling = idBilling, holderName = holderName, cardType = cardType, cardNumber = cardNumber, expiryMonth = expiryMonth, expiryYear = expiryYear, ccv = ccv).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        onSucess("safeResponce")
                    } ?: onFailure(ADD_CREDIT_CARD_ERROR)
                } else {
                    if (response.errorBody() != null) {
                        val body = try { Gson().fromJson(response.errorBody()?.string(), ErrorsMembership::class.java) } catch (e: Exception) { null }
                        val em =
                            if (body?.errors?.size ?: 0 > 0)
                                body?.errors?.get(0)?.message
                            else
                                EMPTY
                        if (em == ERROR_REQUIRE_BILLING || em == ERROR_REQUIRE_BILLING_SECOND) {
                            onFailure(ERROR_REQUIRE_BILLING)
                        } else {
                            onFailure(ADD_CREDIT_CARD_ERROR)
                        }
                    } else {
                        onFailure(ADD_CREDIT_CARD_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Takes the new-card fields and a paymentDetailsId together and hands both to
     * createOrderStore. The result mapping is the same as in the other two order methods.
     */
    fun createOrderstore(cartId: String, idAddress: String?, idBilling: String?, holderName: String?, cardType: String?, cardNumber: String?, expiryMonth: String?, expiryYear: String?, ccv: String?, paymentDetailsId: String?, onSucess: (String) -> Unit, onFailure: (String) -> Unit) {
        membershipClient.createOrderStore(AccountManager.user.email ?: "", cartId, idAddress = idAddress, idBilling = idBilling, holderName = holderName, cardType = cardType, cardNumber = cardNumber, expiryMonth = expiryMonth, expiryYear = expiryYear, ccv = ccv, paymentDetailsId = paymentDetailsId).enqueue(object : Callback<Any> {

            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                if (response.isSuccessful) {
                    response.body()?.let {
                        onSucess("safeResponce")
                    } ?: onFailure(ADD_CREDIT_CARD_ERROR)
                } else {
                    if (response.errorBody() != null) {
                        val body = try { Gson().fromJson(response.errorBody()?.string(), ErrorsMembership::class.java) } catch (e: Exception) { null }
                        val em =
                            if (body?.errors?.size ?: 0 > 0)
                                body?.errors?.get(0)?.message
                            else
                                EMPTY
                        if (em == ERROR_REQUIRE_BILLING || em == ERROR_REQUIRE_BILLING_SECOND) {
                            onFailure(ERROR_REQUIRE_BILLING)
                        } else {
                            onFailure(ADD_CREDIT_CARD_ERROR)
                        }
                    } else {
                        onFailure(ADD_CREDIT_CARD_ERROR)
                    }
                }
            }

            override fun onFailure(call: Call<Any>, t: Throwable) {
                onFailure(call.toString())
            }
        })
    }

    /**
     * Reads a single Firestore document. Errors from a missing document or a failed get reach
     * errorResponse as an ErrorDTO; the failure listener uses the exception message, or
     * failRequestServerMessage if there is none.
     */
    fun getFAQs(responceFAQs: (ArrayList<FAQ>) -> Unit, errorResponse: (ErrorDTO) -> Unit) {
        FirebaseFirestore.getInstance().collection("AditionalInformation")
            .document("MemberShipFAQ").get().addOnSuccessListener {
                if (it.exists()) {
                    // Because of erasure, the as? cast checks only that the value is an ArrayList.
                    // If the field is missing or not a list, FAQs is null and neither callback is
                    // called.
                    val FAQs = it.get("QuestionsAndAnswers") as? ArrayList<HashMap<String, String>>
                    val setFAQs = ArrayList<FAQ>()

                    FAQs?.let {
                        for (item in FAQs) {
                            // A missing key becomes "". For example, an entry with only a question
                            // gives a FAQ with that question and an empty answer.
                            setFAQs.add(FAQ((item?.get("question") ?: ""), (item?.get("answer") ?: "")))
                        }
                        responceFAQs(setFAQs)
                    }
                } else {
                    // A missing document is reported with the documentNotExist message instead of
                    // an empty list.
                    errorResponse(ErrorDTO(failRequest, documentNotExist))
                }
            }.addOnFailureListener{ ex ->
                errorResponse(ErrorDTO(failRequest, ex.message ?: failRequestServerMessage))
            }
    }

    fun testCreatOrderNewPaymentMethod(cart: MSShoppingCart) {
        val detail = PaymentCreditCardRequestDTO()
        detail.cardNumber = "5123 4567 8901 2346"
        detail.cardType = "VS"
        detail.expiryMonth = "01"
        detail.holderName = "Juan Perez"
        detail.expiryYear = "39"
        detail.cvv = "123"
    }

}
