/*
 * Gson request body that carries one integer order number under the key orderNumber.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class TrackerOrderRequest (
    @SerializedName("orderNumber")
    val orderNumber: Int
)
