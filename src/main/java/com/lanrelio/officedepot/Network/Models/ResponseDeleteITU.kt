/*
 * Reply envelope made of a status flag, a message and a plain string payload.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

class ResponseDeleteITU (
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("object")
    val _object: String
)
