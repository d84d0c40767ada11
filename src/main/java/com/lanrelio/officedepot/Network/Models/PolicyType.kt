/*
 * Gson model of a policy type code and name, both nullable.
 */
package com.lanrelio.officedepot.Network.Models

import com.google.gson.annotations.SerializedName

data class PolicyType(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
