/*
 * Wraps the order-related remote calls for the signed-in user behind one singleton, with each
 * public method enqueuing one Retrofit call and reporting the outcome asynchronously. Most methods
 * read the user's email and access token from AccountManager at call time, pick a client from
 * RequestManager, and pass one callback receiving a body and an error, where the error is null
 * when the HTTP status was successful. getOrdersPhysical bounds its request with the two private
 * date helpers. getLastPayPalOrder instead splits the outcome into separate success and failure
 * callbacks and uses the payments client. The two mutable properties are shared by every caller of
 * this object.
 */
package com.lanrelio.officedepot.Network

import com.lanrelio.officedepot.Models.CouponOrGiftProductData
import com.lanrelio.officedepot.Models.User
import com.lanrelio.officedepot.Network.Models.ErrorDTO
import com.lanrelio.officedepot.Network.Models.OrderDetailResponseDTO
import com.lanrelio.officedepot.Network.Models.OrderPhysical
import com.lanrelio.officedepot.Network.Models.OrderResponseDTO
import com.lanrelio.officedepot.Network.Models.TrackerOrderRequest
import com.lanrelio.officedepot.Network.Models.TrackerOrderResponseDTO
import com.lanrelio.officedepot.Network.Models.TrackerOrderWSResponseDTO
import com.lanrelio.officedepot.Network.Services.GGConstants

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Being an object, this is one process-wide instance, so its mutable properties are shared by
 * every caller.
 */
object OrdersManager : RequestManager(), GGConstants {

    /**
     * The signed-in user, read on every call (registration replaces AccountManager.user).
     */
    val user: User get() = AccountManager.user
    /**
     * Starts as an empty instance and stays the same shared object until some caller reassigns it.
     */
    var couponProductData = CouponOrGiftProductData()
    /**
     * Null until a caller stores an order here.
     */
    var detailOrderPhysical: OrderPhysical? = null

    /**
     * A null access token is forwarded as is, unlike cancelOrder and getOrderDetailByIOPS, which
     * send an empty string instead. A 2xx reply with an empty body reaches the callback as (null,
     * null), so callers cannot rely on a non-null body whenever the error is null.
     */
    fun getOrders(responseOrder: (orderResponse: OrderResponseDTO?, error: ErrorDTO?) -> Unit) {

        val apiService = accountClient
        apiService.getOrders(user.email, user.session?.access_token)
            .enqueue(object : Callback<OrderResponseDTO> {
                // Reached when no HTTP response was obtained. The throwable's message is used,
                // with the generic message only when that is null.
                override fun onFailure(call: Call<OrderResponseDTO>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<OrderResponseDTO>,
                    response: Response<OrderResponseDTO>
                ) {
                    // Retrofit's body() is null for non-2xx replies, so a server error arrives as
                    // (null, error) while a success arrives as (body, null).
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    /**
     * Asks for the physical orders dated between three years ago and today, both rendered as
     * slash-separated strings.
     */
    fun getOrdersPhysical(responseOrder: (orderResponse: ArrayList<OrderPhysical>?, error: ErrorDTO?) -> Unit) {

        val apiService = accountClient
        apiService.getOrdersPhysical(
            user.email,
            user.session?.access_token,
            getOldDate(),
            getCurrentDate()
        ).enqueue(object : Callback<ArrayList<OrderPhysical>> {
            override fun onFailure(call: Call<ArrayList<OrderPhysical>>, t: Throwable) {
                responseOrder(
                    null, ErrorDTO(
                        failRequest,
                        t.message ?: failRequestMessage
                    )
                )
            }

            override fun onResponse(
                call: Call<ArrayList<OrderPhysical>>,
                response: Response<ArrayList<OrderPhysical>>
            ) {
                responseOrder(
                    response.body(),
                    if (response.isSuccessful) null
                    else ErrorDTO(
                        failRequest,
                        failRequestServerMessage
                    )
                )
            }
        })
    }

    /**
     * Reads AccountManager.user directly rather than the user property, which gives the same
     * value. A null email or token becomes an empty string before the call.
     */
    fun cancelOrder(idOrder: String, responseOrder: (orderResponse: Void?, error: ErrorDTO?) -> Unit) {

        val apiService = accountClient
        apiService.cancelOrder(AccountManager.user.email ?: "", idOrder, AccountManager.user.session?.access_token ?: "")
            .enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<Void>,
                    response: Response<Void>
                ) {
                    // With a Void body this is always null, so the caller can only tell success by
                    // the error being null.
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    /**
     * Sends the caller's request object through the tracker client without adding the user's email
     * or token.
     */
    fun getTrackerOrders(trackerOrderRequest: TrackerOrderRequest, responseOrder: (orderResponse: TrackerOrderResponseDTO?, error: ErrorDTO?) -> Unit) {

        val apiService = trackerAccountClient
        apiService.getTrackOrder(trackerOrderRequest)
            .enqueue(object : Callback<TrackerOrderResponseDTO> {
                override fun onFailure(call: Call<TrackerOrderResponseDTO>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<TrackerOrderResponseDTO>,
                    response: Response<TrackerOrderResponseDTO>
                ) {
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    /**
     * Uses the split-tracking client and sends only the order number, with no user credentials.
     */
    fun getTrackerOrdersWS(orderNumber: String, responseOrder: (orderResponse: TrackerOrderWSResponseDTO?, error: ErrorDTO?) -> Unit) {

        val apiService = trackerWithSplitAccountClient
        apiService.getTrackingOrderWithSplit(orderNumber)
            .enqueue(object : Callback<TrackerOrderWSResponseDTO> {
                override fun onFailure(call: Call<TrackerOrderWSResponseDTO>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<TrackerOrderWSResponseDTO>,
                    response: Response<TrackerOrderWSResponseDTO>
                ) {
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    /**
     * Same callback contract as getOrders, and the access token is also forwarded even when it is
     * null.
     */
    fun getOrderDetail(idOrder: String, responseOrder: (trackerOrderResponse: OrderDetailResponseDTO?, error: ErrorDTO?) -> Unit) {

        val apiService = accountClient
        apiService.getDetailOrder(user.email, idOrder, user.session?.access_token)
            .enqueue(object : Callback<OrderDetailResponseDTO> {
                override fun onFailure(call: Call<OrderDetailResponseDTO>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<OrderDetailResponseDTO>,
                    response: Response<OrderDetailResponseDTO>
                ) {
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    /**
     * Differs from getOrderDetail only in the endpoint and in turning a null token into an empty
     * string.
     */
    fun getOrderDetailByIOPS(idOrder: String, responseOrder: (trackerOrderResponse: OrderDetailResponseDTO?, error: ErrorDTO?) -> Unit) {

        val apiService = accountClient
        apiService.getDetailOrderByIOPS(user.email, idOrder, user.session?.access_token ?: "")
            .enqueue(object : Callback<OrderDetailResponseDTO> {
                override fun onFailure(call: Call<OrderDetailResponseDTO>, t: Throwable) {
                    responseOrder(
                        null, ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<OrderDetailResponseDTO>,
                    response: Response<OrderDetailResponseDTO>
                ) {
                    responseOrder(
                        response.body(),
                        if (response.isSuccessful) null
                        else ErrorDTO(
                            failRequest,
                            failRequestServerMessage
                        )
                    )
                }
            })
    }

    private fun getCurrentDate(): String {
        // Year first, with month and day both padded to two digits. It uses the device's default
        // locale and time zone.
        val sdf = SimpleDateFormat("yyyy/MM/dd")
        return sdf.format(Date())
    }

    // Start of the order history window: three years back
    private fun getOldDate(): String {
        val cal = Calendar.getInstance()
        // Calendar adjusts an invalid day after subtracting, so February 29 moves back three years
        // to February 28.
        cal.add(Calendar.YEAR, -3)
        // Single-letter M prints months one to nine as one digit, while getCurrentDate always uses
        // two.
        val sdf = SimpleDateFormat("yyyy/M/dd")

        return sdf.format(cal.time)
    }

    /**
     * Unlike the other methods, exactly one of the two callbacks fires per call, and onSuccess
     * always gets a non-null order.
     */
    fun getLastPayPalOrder(onSuccess: (orderResponse: OrderDetailResponseDTO) -> Unit,
                      onFailure: (error: ErrorDTO) -> Unit) {

        // The client belongs to PaymentManager rather than to this object's RequestManager
        // clients. "FULL" is passed through unchanged as the third argument.
        val apiService = PaymentManager.paymentsClient
        apiService.getLastOrderPayPal(AccountManager.user.email ?: "", AccountManager.user.session?.access_token ?: "", "FULL")
            .enqueue(object : Callback<OrderDetailResponseDTO> {
                override fun onFailure(call: Call<OrderDetailResponseDTO>, t: Throwable) {
                    onFailure(
                        ErrorDTO(
                            failRequest,
                            t.message ?: failRequestMessage
                        )
                    )
                }

                override fun onResponse(
                    call: Call<OrderDetailResponseDTO>,
                    response: Response<OrderDetailResponseDTO>
                ) {
                    // The let block evaluates to Unit, which is non-null, so the elvis branch runs
                    // only when the body itself is null. A non-2xx reply, or a 2xx reply with no
                    // body, ends in onFailure with the generic request message rather than the
                    // server message the other methods use.
                    response.body()?.let {
                        if (response.isSuccessful) onSuccess(it)
                        else onFailure(ErrorDTO(failRequest, failRequestMessage))
                    } ?: onFailure(ErrorDTO(failRequest, failRequestMessage))
                }
            })
    }
}
