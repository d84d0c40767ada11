/*
 * Status and message envelope whose object payload is parsed into an ObjectBillingDTO.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

class ResponseValidateITU(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("object")
    val _object: ObjectBillingDTO
)
